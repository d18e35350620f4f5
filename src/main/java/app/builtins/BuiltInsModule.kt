package app.builtins

import app.naming.ModuleName

/**
 * The module that holds the built-in types; [initialize] sets it up, once its owner asks for it.
 */
open class BuiltInsModule(val name: ModuleName) {
    /**
     * Set only by initialize and never cleared. A second call overwrites fromClassLoader.
     */
    var isInitialized = false
        private set

    /** True when the built-ins are loaded from this class loader rather than given. */
    var fromClassLoader = false
        private set

    fun initialize(fromClassLoader: Boolean) {
        this.fromClassLoader = fromClassLoader
        isInitialized = true
    }
}
