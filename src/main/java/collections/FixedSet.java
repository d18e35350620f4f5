/*
 * Builds immutable hash-based sets. construct deduplicates the given elements into an
 * open-addressed table sized by chooseTableSize. It then returns an empty set, a single-element
 * set, or a HashedFixedSet holding the unique elements in first-seen order plus their summed hash
 * code. A table left oversized by duplicates causes a rebuild at the smaller size, and the element
 * array is trimmed when fewer than three quarters of its slots are used. copyOf reuses an existing
 * FixedSet that needs no copy, and asList results are cached per instance.
 */
package collections;

import com.google.errorprone.annotations.concurrent.LazyInit;
import com.google.j2objc.annotations.RetainedWith;

import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public abstract class FixedSet<E> extends FixedCollection<E> implements Set<E> {
    private static final int MAX_TABLE_SIZE = 1073741824;

    @LazyInit
    @CheckForNull
    @RetainedWith
    public transient FixedList<E> asListCache;

    /**
     * Example: setSize 3 starts at 4, and 4*0.7=2.8 is below 3, so the table doubles to 8, whose
     * 5.6 is enough. Sizes at or above 751619276 (0.7 of 2^30) get the maximum table, and sizes of
     * 2^30 or more are rejected.
     */
    public static int chooseTableSize(int setSize) {
        // At least 2, because for 1 the start would be highestOneBit(0)<<1 = 0, and a zero table
        // never grows in the loop below.
        int max = Math.max(setSize, 2);
        if (max < 751619276) {
            // Double the power-of-two table size until the set fills at most 70% of it
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (((double) highestOneBit) * 0.7d < ((double) max)) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        Preconditions.checkArgument(max < MAX_TABLE_SIZE, "collection too large");
        return MAX_TABLE_SIZE;
    }

    public static <E> FixedSet<E> of() {
        return (FixedSet<E>) HashedFixedSet.EMPTY;
    }

    public static <E> FixedSet<E> of(E e) {
        return new SingleElementSet(e);
    }

    public static <E> FixedSet<E> of(E e1, E e2) {
        return construct(2, e1, e2);
    }

    public static <E> FixedSet<E> of(E e1, E e2, E e3) {
        return construct(3, e1, e2, e3);
    }

    /**
     * Reorders objArr in place: unique elements move to its front and the tail up to n is nulled.
     * This is why copyOf(E[]) passes a clone.
     */
    public static <E> FixedSet<E> construct(int n, Object... objArr) {
        if (!(n == 0 || n == 1)) {
            int chooseTableSize = chooseTableSize(n);
            Object[] objArr2 = new Object[chooseTableSize];
            int i = chooseTableSize - 1;
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            while (i2 < n) {
                Object a = ArraySupport.checkElementNotNull(objArr[i2], i2);
                int hashCode = a.hashCode();
                int b = Hashes.spread(hashCode);
                while (true) {
                    // Linear probing: masking with table size minus one wraps the index, and an
                    // equal element ends the probe without storing a duplicate.
                    int i5 = b & i;
                    Object obj = objArr2[i5];
                    if (obj == null) {
                        objArr[i3] = a;
                        objArr2[i5] = a;
                        // Sums the hash codes of the unique elements only; the sum is passed to
                        // HashedFixedSet as i4.
                        i4 += hashCode;
                        i3++;
                        break;
                    } else if (obj.equals(a)) {
                        break;
                    } else {
                        b++;
                    }
                }
                i2++;
            }
            Arrays.fill(objArr, i3, n, null);
            if (i3 == 1) {
                Object obj2 = objArr[0];
                Objects.requireNonNull(obj2);
                return new SingleElementSet(obj2);
            } else if (chooseTableSize(i3) < chooseTableSize / 2) {
                return construct(i3, objArr);
            } else {
                if (shouldTrim(i3, objArr.length)) {
                    objArr = Arrays.copyOf(objArr, i3);
                }
                return new HashedFixedSet(objArr, i4, objArr2, i, i3);
            }
        } else if (n == 0) {
            return of();
        } else {
            Object obj3 = objArr[0];
            Objects.requireNonNull(obj3);
            return of((E) obj3);
        }
    }

    public static <E> FixedSet<E> copyOf(Collection<? extends E> collection) {
        // A FixedSet that is also a SortedSet is never returned as-is; everything else that is
        // copied goes through toArray and construct, which compacts that fresh array.
        if ((collection instanceof FixedSet) && !(collection instanceof SortedSet)) {
            FixedSet fixedSet = (FixedSet) collection;
            if (!fixedSet.requiresCopy()) {
                return fixedSet;
            }
        }
        Object[] array = collection.toArray();
        return construct(array.length, array);
    }

    public static <E> FixedSet<E> copyOf(E[] eArr) {
        int length = eArr.length;
        if (length == 0) {
            return of();
        }
        if (length != 1) {
            return construct(eArr.length, eArr.clone());
        }
        return of(eArr[0]);
    }

    /**
     * True when fewer than three quarters of the length are used: i=5 and i2=8 give 4+2=6, and 5
     * is below 6, so the array is trimmed.
     */
    public static boolean shouldTrim(int i, int i2) {
        return i < (i2 >> 1) + (i2 >> 2);
    }

    public FixedList<E> createAsList() {
        return FixedList.fromArray(toArray());
    }

    public boolean isHashCodeFast() {
        return false;
    }

    @Override
    public FixedList<E> asList() {
        // Built on the first call from toArray and reused afterwards.
        FixedList<E> list = this.asListCache;
        if (list != null) {
            return list;
        }
        FixedList<E> createAsList = createAsList();
        this.asListCache = createAsList;
        return createAsList;
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        // The hash shortcut applies only when both sides report a fast hash code. isHashCodeFast
        // returns false here, so by default the comparison falls through to SetSupport.equalsImpl.
        if ((obj instanceof FixedSet) && isHashCodeFast() && ((FixedSet) obj).isHashCodeFast() && hashCode() != obj.hashCode()) {
            return false;
        }
        return SetSupport.equalsImpl(this, obj);
    }

    @Override
    public int hashCode() {
        return SetSupport.hashCodeImpl(this);
    }
}
