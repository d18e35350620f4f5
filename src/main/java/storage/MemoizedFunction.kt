package storage

/**
 * A function that computes its value once per argument and then answers from its cache.
 */
interface MemoizedFunction<K, V> : (K) -> V
