package he;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A scope of members: functions and properties by name, and the names it knows. A null set of
 * names means the scope does not know them.
 */
public interface MemberScope extends ResolutionScope {
    Collection<? extends xc.SimpleFunctionDescriptor> getContributedFunctions(wd.Name name, fd.LookupLocation location);

    Set<wd.Name> getFunctionNames();

    Collection<? extends xc.PropertyDescriptor> getContributedVariables(wd.Name name, fd.LookupLocation location);

    Set<wd.Name> getVariableNames();

    /**
     * Null when the scope does not know them; ScopeUtils then treats the whole union as unknown.
     */
    Set<wd.Name> getClassifierNames();

    final class Companion {
        private Companion() {
        }

        /** The name filter that accepts every name. */
        public static Function1<wd.Name, Boolean> getAllNameFilter() {
            // The default name filter used by ResolutionScope.DefaultImpls.
            return xe.Functions.alwaysTrue();
        }
    }
}
