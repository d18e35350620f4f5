package di.core

/**
 * An object that a definition builds.
 */
interface Bean
