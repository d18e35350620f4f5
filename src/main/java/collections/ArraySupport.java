/*
 * Gives the fixed collections one null check whose message names the index that failed.
 */
package collections;

final class ArraySupport {
    private ArraySupport() {
    }

    /** Fixed collections hold no null. */
    static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }
}
