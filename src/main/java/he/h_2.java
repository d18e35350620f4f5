package he;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A scope of members: functions and properties by name, and the names it knows. A null set of
 * names means the scope does not know them.
 */
public interface h_2 extends k_2 {
    Collection<? extends xc.x0_2> a(wd.f_2 name, fd.b_2 location);

    Set<wd.f_2> b();

    Collection<? extends xc.s0_2> c(wd.f_2 name, fd.b_2 location);

    Set<wd.f_2> d();

    Set<wd.f_2> f();

    final class a_5 {
        private a_5() {
        }

        /** The name filter that accepts every name. */
        public static Function1<wd.f_2, Boolean> a() {
            return xe.d_2.a();
        }
    }
}
