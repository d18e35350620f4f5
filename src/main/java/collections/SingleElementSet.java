/*
 * Holds its one element directly, so contains, iteration and size need no table. Its hash code is
 * the element's own, which is the Set sum of hashes for a single element.
 */
package collections;

import java.util.Collections;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * A FixedSet of one element.
 */
final class SingleElementSet<E> extends FixedSet<E> {
    private final E element;

    SingleElementSet(E element) {
        this.element = element;
    }

    @Override
    public boolean contains(@CheckForNull Object target) {
        return element.equals(target);
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
