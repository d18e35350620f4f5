/*
 * Declares the two lookups a resolution scope answers: one classifier by name and lookup location,
 * and all descriptors that pass both a kind filter and a name filter.
 */
package he;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface ResolutionScope {
    xc.ClassifierDescriptor getContributedClassifier(wd.Name name, fd.LookupLocation location);

    Collection<xc.DeclarationDescriptor> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1<? super wd.Name, Boolean> nameFilter);

    final class DefaultImpls {
        /**
         * Fills in defaulted arguments from a bit mask. Bit 1 swaps in DescriptorKindFilter.ALL
         * and bit 2 swaps in the accept-all name filter, so mask 3 asks for every descriptor. A
         * non-null superMarker throws.
         */
        public static Collection getContributedDescriptors(ResolutionScope scope, DescriptorKindFilter kindFilter, Function1 nameFilter, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            if ((mask & 1) != 0) {
                kindFilter = DescriptorKindFilter.ALL;
            }
            if ((mask & 2) != 0) {
                nameFilter = MemberScope.Companion.getAllNameFilter();
            }
            return scope.getContributedDescriptors(kindFilter, nameFilter);
        }
    }
}
