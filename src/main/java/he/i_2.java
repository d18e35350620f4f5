package he;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import xc.s0_2;
import xc.x0_2;

/**
 * Default scope: every lookup returns nothing and f() reports unknown names, so subclasses
 * override only what they hold.
 */
public abstract class i_2 implements h_2 {
    @Override
    public Collection<? extends x0_2> a(wd.f_2 name, fd.b_2 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return CollectionsKt.emptyList();
    }

    @Override
    public Set<wd.f_2> b() {
        // Only x0_2 entries of g() contribute names; the LinkedHashSet drops duplicates and keeps
        // first-seen order. This stays empty unless g() is overridden.
        Iterable descriptors = g(d_2.r, xe.d_2.a());
        LinkedHashSet<wd.f_2> names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof x0_2) {
                wd.f_2 name = ((x0_2) descriptor).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public Collection<? extends s0_2> c(wd.f_2 name, fd.b_2 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return CollectionsKt.emptyList();
    }

    @Override
    public Set<wd.f_2> d() {
        // Same as b() but with filter d_2.s; results are still narrowed to x0_2.
        Iterable descriptors = g(d_2.s, xe.d_2.a());
        LinkedHashSet<wd.f_2> names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof x0_2) {
                wd.f_2 name = ((x0_2) descriptor).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public xc.h_2 e(wd.f_2 name, fd.b_2 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return null;
    }

    @Override
    public Set<wd.f_2> f() {
        // Null means the names are unknown, so j_2.a returns null for any group holding this
        // scope.
        return null;
    }

    @Override
    public Collection<xc.m_2> g(d_2 kindFilter, Function1<? super wd.f_2, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return CollectionsKt.emptyList();
    }
}
