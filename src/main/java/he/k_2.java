package he;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface k_2 {
    xc.h_2 e(wd.f_2 name, fd.b_2 location);

    Collection<xc.m_2> g(d_2 kindFilter, Function1<? super wd.f_2, Boolean> nameFilter);

    final class a_2 {
        /**
         * Each mask bit replaces one argument with its default: bit 1 the kind filter, bit 2 the
         * name filter. For example, mask 3 replaces both.
         */
        public static Collection a(k_2 scope, d_2 kindFilter, Function1 nameFilter, int mask, Object superMarker) {
            // A non-null marker is rejected before any default is applied.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            if ((mask & 1) != 0) {
                kindFilter = d_2.o;
            }
            if ((mask & 2) != 0) {
                nameFilter = h_2.a_5.a();
            }
            return scope.g(kindFilter, nameFilter);
        }
    }
}
