package reflect;

import model.TypeModel;

/**
 * A type given by a reflected Class.
 */
public final class ReflectClassType extends ReflectType implements TypeModel {
    /**
     * The Class itself, the only state this type holds.
     */
    public final Class<?> reflectType;

    public ReflectClassType(Class<?> reflectType) {
        this.reflectType = reflectType;
    }
}
