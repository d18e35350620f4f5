package di.builder

/**
 * Values handed to a definition when it builds its bean, each under its [Key].
 */
abstract class Extras {
    private val values: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Returns the live map, not a copy, so writes change these extras.
     */
    fun map(): MutableMap<Key<*>, Any?> = values

    /** No values. */
    object Empty : Extras()
}

/**
 * The key of one value in [Extras].
 */
interface Key<T>
