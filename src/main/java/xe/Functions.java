/*
 * Hands out one shared accept-everything filter, cast to whatever element type the caller needs.
 * The cast holds because the lambda never reads its argument.
 */
package xe;

import kotlin.jvm.functions.Function1;

public final class Functions {
    private static final Function1<Object, Boolean> ALWAYS_TRUE = value -> true;

    private Functions() {
    }

    /** A filter that lets everything through. */
    @SuppressWarnings("unchecked")
    public static <T> Function1<T, Boolean> alwaysTrue() {
        return (Function1<T, Boolean>) (Function1<?, Boolean>) ALWAYS_TRUE;
    }
}
