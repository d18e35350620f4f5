/*
 * Extends TextureBase and overrides describe to return what StringDecoder produces from a constant
 * argument.
 */
package app.glfilter;

import strings.StringDecoder;

public class SubtitleProvider extends TextureBase {
    @Override
    public String describe() {
        return StringDecoder.decode("");
    }
}
