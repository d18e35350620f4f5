/*
 * Builds a BuiltInsModule named DefaultBuiltIns that initializes itself on construction by
 * default; Default holds one shared initialized instance.
 */
package app.builtins

import app.naming.ModuleName

class DefaultBuiltInsModule(shouldInitialize: Boolean = true) :
    BuiltInsModule(ModuleName("DefaultBuiltIns")) {

    init {
        if (shouldInitialize) {
            initialize(false)
        }
    }

    companion object {
        @JvmStatic
        val Default = DefaultBuiltInsModule(true)

    }
}
