/*
 * Helpers over Iterable that take a List or Collection fast path when the runtime type allows it,
 * and otherwise fall back to Guava's Iterators. removeIf compacts RandomAccess lists in place with
 * set calls and a single sublist clear. It switches to element-by-element removal if the list
 * refuses set.
 */
package collections;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public final class IterableUtils {
    public static <T> boolean anyMatch(Iterable<T> iterable, Predicate<? super T> condition) {
        return Iterators.any(iterable.iterator(), condition);
    }

    public static <E> Collection<E> asCollection(Iterable<E> iterable) {
        return iterable instanceof Collection ? (Collection) iterable : Lists.newArrayList(iterable.iterator());
    }

    public static <T> T getNext(Iterable<? extends T> iterable, T def) {
        return Iterators.getNext(iterable.iterator(), def);
    }

    /**
     * Lists read the last index directly; an empty list throws NoSuchElementException, as the
     * iterator path does.
     */
    public static <T> T getLast(Iterable<T> iterable) {
        if (!(iterable instanceof List)) {
            return Iterators.getLast(iterable.iterator());
        }
        List<T> list = (List<T>) iterable;
        if (!list.isEmpty()) {
            return lastOf(list);
        }
        throw new NoSuchElementException();
    }

    /**
     * Empty collections return def without iterating; collections that are not lists still walk
     * the iterator to its end.
     */
    public static <T> T getLastOrDefault(Iterable<? extends T> iterable, T def) {
        if (iterable instanceof Collection) {
            if (((Collection) iterable).isEmpty()) {
                return def;
            }
            if (iterable instanceof List) {
                return lastOf(ListSupport.castToList((Iterable<? extends T>) iterable));
            }
        }
        return Iterators.getLast(iterable.iterator(), def);
    }

    public static <T> T lastOf(List<T> list) {
        return list.get(list.size() - 1);
    }

    @CanIgnoreReturnValue
    public static <T> boolean removeIf(Iterable<T> iterable, Predicate<? super T> condition) {
        // Index-based compaction needs both List and RandomAccess; any other iterable removes
        // through its iterator.
        if (!(iterable instanceof RandomAccess) || !(iterable instanceof List)) {
            return Iterators.removeIf(iterable.iterator(), condition);
        }
        return removeIfFromList((List) iterable, Preconditions.checkNotNull(condition));
    }

    /**
     * Keeps a write index i2 behind the read index i and copies each kept element down. Example:
     * in [a, X, b] with X matching, a stays at 0, X is skipped and b is set at 1. Index 2 onward
     * is then cleared, giving [a, b], and the call returns true since 3 != 2.
     */
    public static <T> boolean removeIfFromList(List<T> list, Predicate<? super T> condition) {
        int i = 0;
        int i2 = 0;
        while (i < list.size()) {
            T t = list.get(i);
            if (!condition.apply(t)) {
                if (i > i2) {
                    // A list that rejects the set call, or the value, has had only slots below i2
                    // overwritten; removeIfInRange then finishes the job with remove calls.
                    try {
                        list.set(i2, t);
                    } catch (UnsupportedOperationException unused) {
                        removeIfInRange(list, condition, i2, i);
                        return true;
                    } catch (IllegalArgumentException unused2) {
                        removeIfInRange(list, condition, i2, i);
                        return true;
                    }
                }
                i2++;
            }
            i++;
        }
        list.subList(i2, list.size()).clear();
        return i != i2;
    }

    /**
     * On entry, slots i through i2-1 hold elements that either matched or were already copied
     * down, and slot i2 holds a kept element. Matching elements after i2 are removed first, back
     * to front so the indices stay valid, and then the stale range is removed.
     */
    public static <T> void removeIfInRange(List<T> list, Predicate<? super T> condition, int i, int i2) {
        for (int size = list.size() - 1; size > i2; size--) {
            if (condition.apply(list.get(size))) {
                list.remove(size);
            }
        }
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            list.remove(i3);
        }
    }

    public static Object[] toArray(Iterable<?> iterable) {
        return asCollection(iterable).toArray();
    }
}
