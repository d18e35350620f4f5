package app.naming

/**
 * The name of a module.
 */
data class ModuleName(val name: String)
