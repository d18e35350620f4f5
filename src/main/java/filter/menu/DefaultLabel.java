package filter.menu;

/**
 * The title of a filter item until the item gives its own.
 */
public final class DefaultLabel {
    /**
     * Static and shared, so assigning it changes the label for every item.
     */
    public static String label = "";

    private DefaultLabel() {
    }
}
