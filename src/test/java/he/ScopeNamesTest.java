/*
 * Tests ScopeUtils.flatMapClassifierNamesOrNull, which joins the classifier names of several
 * member scopes. Scopes are built as anonymous MemberScopeImpl subclasses that either report a
 * fixed set of names or override nothing. The test checks the union, the unknown (null) result,
 * and the empty-list case.
 */
package he;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import wd.Name;

public class ScopeNamesTest {

    private static MemberScopeImpl scopeKnowing(String... names) {
        // The subclass overrides only getClassifierNames and builds a new set on every call.
        return new MemberScopeImpl() {
            @Override
            public Set<Name> getClassifierNames() {
                Set<Name> known = new HashSet<>();
                for (String name : names) {
                    known.add(new Name(name));
                }
                return known;
            }
        };
    }

    @Test
    public void unionOfClassifierNamesIsUnknownOnceOneScopeIsUnknown() {
        MemberScopeImpl first = scopeKnowing("A", "B");
        MemberScopeImpl second = scopeKnowing("B", "C");
        // This scope overrides nothing, so it answers with MemberScopeImpl's default, which the
        // asserts below show is treated as unknown.
        MemberScopeImpl unknown = new MemberScopeImpl() {
        };

        // {A, B} joined with {B, C} gives {A, B, C}. One unknown scope anywhere in the list makes
        // the whole result null, while an empty list gives an empty set rather than null.
        assertEquals(new HashSet<>(Arrays.asList(new Name("A"), new Name("B"), new Name("C"))),
                ScopeUtils.flatMapClassifierNamesOrNull(Arrays.asList(first, second)));
        assertNull(ScopeUtils.flatMapClassifierNamesOrNull(Arrays.asList(first, unknown, second)));
        assertEquals(Collections.emptySet(), ScopeUtils.flatMapClassifierNamesOrNull(Collections.<MemberScope>emptyList()));
    }
}
