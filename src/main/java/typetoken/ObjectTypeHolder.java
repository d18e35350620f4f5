/*
 * Holds one shared UserData.Key instance, created once when the class initializes. The public
 * field and getObjectType both return that same object.
 */
package typetoken;

import descriptors.UserData;

public final class ObjectTypeHolder {
    public static final UserData.Key<Object> objectType;

    static {
        objectType = new UserData.Key<java.lang.Object>() {
        };
    }

    public static final UserData.Key<Object> getObjectType() {
        return objectType;
    }
}
