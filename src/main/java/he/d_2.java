package he;

/**
 * Which kinds of declarations a scope query asks for, as a bit mask.
 */
public final class d_2 {
    public static final int FUNCTIONS_MASK = 1;
    public static final int VARIABLES_MASK = 2;
    public static final int CLASSIFIERS_MASK = 4;

    /** every kind */
    public static final d_2 o = new d_2(FUNCTIONS_MASK | VARIABLES_MASK | CLASSIFIERS_MASK);
    /** functions */
    public static final d_2 r = new d_2(FUNCTIONS_MASK);
    /** variables (properties) */
    public static final d_2 s = new d_2(VARIABLES_MASK);

    public final int kindMask;

    public d_2(int kindMask) {
        this.kindMask = kindMask;
    }
}
