package plain;

import android.content.Context;

import app.pelravo.BitmapTextureFilter;

import filter.ColorSmoothGroup;

/**
 * Smooths the picture and lays the texture that its item hands it over it.
 */
public class PlainFilter extends ColorSmoothGroup {

    /**
     * The texture pass comes last, so it is the terminal filter and feeds the group.
     */
    public PlainFilter(Context context, boolean flag, int textureRes) {
        super(context);
        // the item passes false for flag, which nothing here reads
        chain(colorFilter, smoothFilter, new BitmapTextureFilter(context, textureRes));
    }
}
