package di.core

/**
 * Provides beans from their definitions.
 */
interface BeanProvider {
    /** The definitions that a provider builds beans from. */
    interface Definitions
}
