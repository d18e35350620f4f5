package descriptors;

/**
 * Data attached to a descriptor under a key; a key is one object, compared by identity.
 */
public interface UserData {
    /**
     * No members; V is the type of the data stored under the key.
     */
    interface Key<V> {
    }
}
