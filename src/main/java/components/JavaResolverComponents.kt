package components

import storage.StorageManager

/**
 * What the lazy Java resolution shares.
 */
class JavaResolverComponents(val storageManager: StorageManager)
