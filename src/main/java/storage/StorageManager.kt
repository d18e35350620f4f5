package storage

/**
 * Makes the caches of lazily resolved values.
 */
class StorageManager {
    /** Null is a value too: it is cached like any other. */
    fun <K, V> createMemoizedFunction(compute: (K) -> V): MemoizedFunction<K, V> =
        object : MemoizedFunction<K, V> {
            private val cache = HashMap<K, V>()

            @Synchronized
            override fun invoke(key: K): V {
                // containsKey, not a null check, since a cached null must count as a hit.
                if (cache.containsKey(key)) {
                    @Suppress("UNCHECKED_CAST")
                    return cache[key] as V
                }
                // A compute that throws caches nothing, so the next call for that key computes
                // again.
                return compute(key).also { cache[key] = it }
            }
        }
}
