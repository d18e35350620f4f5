package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list over an array that nobody else holds.
 */
public final class FixedList<E> extends AbstractList<E> implements RandomAccess {
    private final Object[] elements;

    /**
     * Only fromArray builds one.
     */
    private FixedList(Object[] elements) {
        this.elements = elements;
    }

    /** The array becomes the list's own: the caller must not change it afterwards. */
    public static <E> FixedList<E> fromArray(Object[] elements) {
        return new FixedList<>(elements);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException, which is an
        // IndexOutOfBoundsException.
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
