package xe;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    private static final Function1<Object, Boolean> ALWAYS_TRUE = value -> true;

    private d_2() {
    }

    /** A filter that lets everything through. */
    @SuppressWarnings("unchecked")
    public static <T> Function1<T, Boolean> a() {
        return (Function1<T, Boolean>) (Function1<?, Boolean>) ALWAYS_TRUE;
    }
}
