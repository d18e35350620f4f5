package model;

import java.util.Collection;

import builtins.BuiltinType;

/**
 * A type given by a reflected Class, with the built-in type it stands for.
 */
public interface ClassTypeModel extends TypeModel {
    Class<?> getReflectType();

    BuiltinType getType();

    Collection<AnnotationModel> getAnnotations();

    boolean isDeprecated();
}
