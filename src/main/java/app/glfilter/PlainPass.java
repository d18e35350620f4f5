/*
 * A TextureBase pass that adds no uniforms of its own.
 */
package app.glfilter;

import strings.StringDecoder;

public class PlainPass extends TextureBase {

    @Override
    public String describe() { return StringDecoder.decode(""); }

}
