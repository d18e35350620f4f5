/*
 * Wraps a java.lang.Class as a class-type model whose builtin type is looked up from the class
 * name. It carries no annotations and reports deprecation from a mutable flag that starts out
 * false.
 */
package reflect;

import java.util.Collection;

import builtins.BuiltinType;
import jvm.JvmTypeKind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import model.AnnotationModel;
import model.ClassTypeModel;

public final class RuntimeClass extends ReflectType implements ClassTypeModel {
    public final Class<?> reflectType;
    /**
     * This field is public and non-final, so callers can set it after construction; isDeprecated
     * just reads it.
     */
    public boolean deprecated;
    public final Collection<AnnotationModel> annotations;

    public RuntimeClass(Class<?> reflectType) {
        Intrinsics.checkNotNullParameter(reflectType, "reflectType");

        this.reflectType = reflectType;
        this.annotations = CollectionsKt.emptyList();
    }

    @Override
    public Class<?> getReflectType() {
        return reflectType;
    }

    // void has no matching type
    @Override
    public BuiltinType getType() {
        return Intrinsics.areEqual(getReflectType(), void.class)
                ? null
                : JvmTypeKind.byName(getReflectType().getName()).getBuiltinType();
    }

    @Override
    public Collection<AnnotationModel> getAnnotations() {
        return annotations;
    }

    @Override
    public boolean isDeprecated() {
        return deprecated;
    }
}
