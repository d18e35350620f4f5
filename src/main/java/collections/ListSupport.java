package collections;

import java.util.List;

final class ListSupport {
    private ListSupport() {
    }

    /** The cast that Guava's Lists keeps to itself: callers check that the iterable is a list. */
    @SuppressWarnings("unchecked")
    static <T> List<T> castToList(Iterable<T> iterable) {
        // Erased to List, so a non-list throws ClassCastException at this cast.
        return (List<T>) iterable;
    }
}
