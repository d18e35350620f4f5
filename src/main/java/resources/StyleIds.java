package resources;

/**
 * Each constant copies the same-named field of R.style.
 */
public final class StyleIds {

    /**
     * Same value as R.style.lib_rate_round_corner; change the style there, not here.
     */
    public static final int lib_rate_round_corner = R.style.lib_rate_round_corner;
}
