/*
 * Keeps two arrays built elsewhere. The first size slots of elements give the iteration order and
 * toArray, and contains probes table. The hash code is precomputed and returned as is.
 */
package collections;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * A FixedSet of two or more elements (or none): the elements in their first-seen order, and an
 * open-addressed hash table of them for contains.
 */
final class HashedFixedSet<E> extends FixedSet<E> {
    static final HashedFixedSet<Object> EMPTY = new HashedFixedSet<>(new Object[0], 0, new Object[0], 0, 0);

    private final Object[] elements;
    private final int hashCode;
    private final Object[] table;
    private final int mask;
    private final int size;

    HashedFixedSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(@CheckForNull Object target) {
        // A zero-length table, as in EMPTY, has no slot to read, so it and a null target both
        // return false at once.
        if (target == null || table.length == 0) {
            return false;
        }
        // Linear probing: the search starts at the spread hash and steps one slot at a time,
        // wrapped by mask. It ends at an equal element or at an empty slot, which marks the end of
        // the chain.
        for (int i = Hashes.spread(target.hashCode()); ; i++) {
            Object candidate = table[i & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        // elements may be longer than size, so only the first size slots are iterated. The
        // iterator's remove throws UnsupportedOperationException.
        return ((List<E>) Arrays.asList(elements)).subList(0, size).iterator();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(elements, size);
    }

    @Override
    public boolean isHashCodeFast() {
        return true;
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
