/*
 * Tests for FixedSet, an immutable set that keeps first-seen order, and for the IterableUtils
 * helpers. FixedSet is checked against the java.util.Set contract using HashSet as the reference.
 * The helpers are run on both a List and a bare Iterable built from a method reference, so both
 * the List path and the plain-iterator path are exercised.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class FixedSetTest {

    @Test
    public void dedupesAndEqualsAHashSet() {
        // The repeated "a" is dropped and first-seen order is kept, so asList gives [a, b].
        FixedSet<String> set = FixedSet.of("a", "b", "a");

        assertEquals(2, set.size());
        assertEquals(Arrays.asList("a", "b"), set.asList());
        assertTrue(set.contains("b"));
        assertFalse(set.contains("c"));
        // equals and hashCode must follow the Set contract in both directions: a HashSet with the
        // same elements in another order is equal to the FixedSet, and the FixedSet is equal to
        // it.
        HashSet<String> same = new HashSet<>(Arrays.asList("b", "a"));
        assertEquals(same, set);
        assertEquals(set, same);
        assertEquals(same.hashCode(), set.hashCode());
        assertFalse(set.equals(new HashSet<>(Arrays.asList("a", "c"))));

        // duplicates that leave one element give the single-element set
        assertEquals(Collections.singleton("x"), FixedSet.of("x", "x"));
    }

    @Test
    public void copyOfAFixedSetIsTheSameObject() {
        // copyOf removes the duplicate 2, leaving three elements, and returns its argument
        // unchanged when that argument is already a FixedSet.
        FixedSet<Integer> set = FixedSet.copyOf(Arrays.asList(1, 2, 3, 2));
        assertSame(set, FixedSet.copyOf(set));
        assertEquals(3, set.size());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void refusesChanges() {
        FixedSet.of("a", "b").add("c");
    }

    @Test
    public void removeIfOnAListAndOnAPlainIterable() {
        List<Integer> list = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5));
        // removeIf returns true only when something was removed: dropping the even numbers leaves
        // [1, 3, 5], and a predicate that matches nothing returns false.
        assertTrue(IterableUtils.removeIf(list, n -> n % 2 == 0));
        assertEquals(Arrays.asList(1, 3, 5), list);
        assertFalse(IterableUtils.removeIf(list, n -> n > 10));

        LinkedList<Integer> backing = new LinkedList<>(Arrays.asList(1, 2, 3, 4));
        // The method reference hides the List type, so removals must go through the iterator and
        // write through to the backing LinkedList.
        Iterable<Integer> plain = backing::iterator;
        assertTrue(IterableUtils.removeIf(plain, n -> n < 3));
        assertEquals(Arrays.asList(3, 4), backing);
    }

    @Test
    public void getLastOnAListAndOnAPlainIterable() {
        List<String> list = Arrays.asList("x", "y", "z");
        Iterable<String> plain = list::iterator;
        assertEquals("z", IterableUtils.getLast(list));
        assertEquals("z", IterableUtils.getLast(plain));
        // On an empty collection getLastOrDefault returns the default instead of failing.
        assertEquals("d", IterableUtils.getLastOrDefault(new ArrayList<String>(), "d"));
    }
}
