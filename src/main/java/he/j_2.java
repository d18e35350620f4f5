package he;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    /**
     * An empty input yields an empty set, not null.
     */
    public static final Set<wd.f_2> a(Iterable<? extends h_2> scopes) {
        Intrinsics.checkNotNullParameter(scopes, "<this>");
        HashSet result = new HashSet<>();
        for (h_2 scope : scopes) {
            Set classifierNames = scope.f();
            if (classifierNames == null) {
                // a single scope without known classifier names makes the union unknown
                result = null;
                break;
            }
            CollectionsKt.addAll(result, classifierNames);
        }
        return result;
    }
}
