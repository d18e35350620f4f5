package he;

/**
 * Which kinds of declarations a scope query asks for, as a bit mask.
 */
public final class DescriptorKindFilter {
    /**
     * Distinct powers of two, so masks combine with |; ALL is 1 | 2 | 4 = 7.
     */
    public static final int FUNCTIONS_MASK = 1;
    public static final int VARIABLES_MASK = 2;
    public static final int CLASSIFIERS_MASK = 4;

    /** every kind */
    public static final DescriptorKindFilter ALL = new DescriptorKindFilter(FUNCTIONS_MASK | VARIABLES_MASK | CLASSIFIERS_MASK);
    /** functions */
    public static final DescriptorKindFilter FUNCTIONS = new DescriptorKindFilter(FUNCTIONS_MASK);
    /** variables (properties) */
    public static final DescriptorKindFilter VARIABLES = new DescriptorKindFilter(VARIABLES_MASK);

    public final int kindMask;

    public DescriptorKindFilter(int kindMask) {
        this.kindMask = kindMask;
    }
}
