/*
 * Re-exports the animation resource identifiers from R.anim under identical names. Each constant
 * equals the R.anim field of the same name.
 */
package resources;

public final class AnimIds {

    public static final int lib_airplane_end = R.anim.lib_airplane_end;
    public static final int lib_airplane_start = R.anim.lib_airplane_start;
    public static final int lib_fade_in = R.anim.lib_fade_in;
    public static final int lib_wave_1 = R.anim.lib_wave_1;
    public static final int lib_wave_2 = R.anim.lib_wave_2;
    public static final int lib_zoom_in = R.anim.lib_zoom_in;
    public static final int lib_zoom_out = R.anim.lib_zoom_out;
}
