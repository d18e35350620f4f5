/*
 * A mutable Extras that starts with a copy of another Extras' entries.
 */
package di.builder

class ExtrasBuilder(initialExtras: Extras = Extras.Empty) : Extras() {
    init {
        map().putAll(initialExtras.map())
    }

    operator fun <T> set(key: Key<T>, value: T?) {
        map().put(key, value)
    }
}
