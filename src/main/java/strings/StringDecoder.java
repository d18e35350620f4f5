package strings;

/**
 * The helper that the app's hidden strings (shaders, labels, keys, names) go through. They stay
 * hidden here: it hands back what it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Returns its argument unchanged; null in gives null out.
     */
    public static String decode(String hidden) {
        return hidden;
    }
}
