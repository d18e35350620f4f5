package he;

import java.util.HashSet;
import java.util.Set;

import wb.v_2;

public final class j_2 {
    /**
     * An empty input yields an empty set, not null.
     */
    public static final Set<wd.f_2> a(Iterable<? extends h_2> scopes) {
        ic.j_2.f(scopes, "<this>");
        HashSet result = new HashSet<>();
        for (h_2 scope : scopes) {
            Set classifierNames = scope.f();
            if (classifierNames == null) {
                // a single scope without known classifier names makes the union unknown
                result = null;
                break;
            }
            v_2.w(result, classifierNames);
        }
        return result;
    }
}
