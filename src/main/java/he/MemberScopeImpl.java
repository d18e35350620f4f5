package he;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import xc.PropertyDescriptor;
import xc.SimpleFunctionDescriptor;

/**
 * Default scope: every lookup returns nothing and getClassifierNames() reports unknown names, so
 * subclasses override only what they hold.
 */
public abstract class MemberScopeImpl implements MemberScope {
    @Override
    public Collection<? extends SimpleFunctionDescriptor> getContributedFunctions(wd.Name name, fd.LookupLocation location) {
        // A null name or location throws even though the result is always empty.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return CollectionsKt.emptyList();
    }

    @Override
    public Set<wd.Name> getFunctionNames() {
        // Only SimpleFunctionDescriptor entries of getContributedDescriptors() contribute names; the
        // LinkedHashSet drops duplicates and keeps first-seen order. This stays empty unless
        // getContributedDescriptors() is overridden.
        Iterable descriptors = getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, xe.Functions.alwaysTrue());
        LinkedHashSet<wd.Name> names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof SimpleFunctionDescriptor) {
                wd.Name name = ((SimpleFunctionDescriptor) descriptor).getName();
                // A descriptor that reports a null name throws here instead of adding null to the
                // set.
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                names.add(name);
            }
        }
        // A fresh set on every call, so callers may change it.
        return names;
    }

    @Override
    public Collection<? extends PropertyDescriptor> getContributedVariables(wd.Name name, fd.LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // No properties by default; subclasses that hold them override this.
        return CollectionsKt.emptyList();
    }

    @Override
    public Set<wd.Name> getVariableNames() {
        // Same as getFunctionNames() but with filter DescriptorKindFilter.VARIABLES; results are
        // still narrowed to SimpleFunctionDescriptor.
        Iterable descriptors = getContributedDescriptors(DescriptorKindFilter.VARIABLES, xe.Functions.alwaysTrue());
        LinkedHashSet<wd.Name> names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof SimpleFunctionDescriptor) {
                wd.Name name = ((SimpleFunctionDescriptor) descriptor).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public xc.ClassifierDescriptor getContributedClassifier(wd.Name name, fd.LookupLocation location) {
        // Null arguments throw before the default of no classifier.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Null means no classifier of that name in this scope.
        return null;
    }

    @Override
    public Set<wd.Name> getClassifierNames() {
        // Null means the names are unknown, so ScopeUtils.flatMapClassifierNamesOrNull returns null
        // for any group holding this scope.
        return null;
    }

    @Override
    public Collection<xc.DeclarationDescriptor> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1<? super wd.Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // Empty by default, which keeps getFunctionNames() and getVariableNames() empty as well.
        return CollectionsKt.emptyList();
    }
}
