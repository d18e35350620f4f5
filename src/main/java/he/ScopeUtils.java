/*
 * Collects the union of classifier names across several scopes into a new HashSet; an empty
 * iterable gives an empty set rather than null.
 */
package he;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeUtils {
    public static final Set<wd.Name> flatMapClassifierNamesOrNull(Iterable<? extends MemberScope> scopes) {
        Intrinsics.checkNotNullParameter(scopes, "<this>");
        HashSet result = new HashSet<>();
        for (MemberScope scope : scopes) {
            Set classifierNames = scope.getClassifierNames();
            if (classifierNames == null) {
                // a single scope without known classifier names makes the union unknown
                result = null;
                break;
            }
            // Names repeated across scopes collapse into one set entry.
            CollectionsKt.addAll(result, classifierNames);
        }
        return result;
    }
}
