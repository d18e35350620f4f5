/*
 * Models a record component held as a plain Object and resolves its accessor method and type
 * through RecordComponentLoader on every call, with no caching. When the loader returns null,
 * either getter throws NoSuchMethodError, so a missing accessor or type shows up as an error
 * rather than as null.
 */
package reflect;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import model.RecordComponentModel;
import model.TypeModel;

public final class RuntimeRecordComponent extends ReflectMember implements RecordComponentModel {
    public final Object recordComponent;

    public RuntimeRecordComponent(Object recordComponent) {
        Intrinsics.checkNotNullParameter(recordComponent, "recordComponent");

        this.recordComponent = recordComponent;
    }

    @Override
    public boolean isSynthetic() {
        return false;
    }

    @Override
    public Member getMember() {
        Method method = RecordComponentLoader.INSTANCE.loadAccessor(recordComponent);
        if (method == null) throw new NoSuchMethodError("Can't find `getAccessor` method");
        return method;
    }

    @Override
    public TypeModel getType() {
        Class type = RecordComponentLoader.INSTANCE.loadType(recordComponent);
        if (type == null) throw new NoSuchMethodError("Can't find `getType` method");
        // Each call wraps the loaded class in a new ReflectClassType.
        return new ReflectClassType(type);
    }
}
