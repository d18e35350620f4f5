package he;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import wd.f_2;

public class ScopeNamesTest {

    private static i_2 scopeKnowing(String... names) {
        return new i_2() {
            @Override
            public Set<f_2> f() {
                Set<f_2> known = new HashSet<>();
                for (String name : names) {
                    known.add(new f_2(name));
                }
                return known;
            }
        };
    }

    @Test
    public void unionOfClassifierNamesIsUnknownOnceOneScopeIsUnknown() {
        i_2 first = scopeKnowing("A", "B");
        i_2 second = scopeKnowing("B", "C");
        i_2 unknown = new i_2() {
        };

        assertEquals(new HashSet<>(Arrays.asList(new f_2("A"), new f_2("B"), new f_2("C"))),
                j_2.a(Arrays.asList(first, second)));
        assertNull(j_2.a(Arrays.asList(first, unknown, second)));
        assertEquals(Collections.emptySet(), j_2.a(Collections.<h_2>emptyList()));
    }
}
