package collections;

import java.util.Set;

import javax.annotation.CheckForNull;

final class SetSupport {
    private SetSupport() {
    }

    /** Set.equals: another set of the same size that holds every element of this one. */
    static boolean equalsImpl(Set<?> set, @CheckForNull Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /** Set.hashCode: the sum of the elements' hash codes. */
    static int hashCodeImpl(Set<?> set) {
        int hashCode = 0;
        for (Object element : set) {
            // The int sum wraps on overflow, as Set.hashCode specifies; a null counts as 0.
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }
}
