package collections;

import java.util.AbstractCollection;

/**
 * An immutable collection: the mutators of AbstractCollection throw
 * UnsupportedOperationException, and its iterators remove nothing.
 */
public abstract class FixedCollection<E> extends AbstractCollection<E> {

    /** True when this is a view over a larger array, so that a copy should not keep it. */
    public boolean requiresCopy() {
        return false;
    }

    public FixedList<E> asList() {
        // fromArray takes the array as its own, so toArray must hand over a new one.
        return FixedList.fromArray(toArray());
    }
}
