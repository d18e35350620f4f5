package blend;

import ha.GLFilter;
import strings.StringDecoder;

/**
 * Blends its two inputs, the texture at 0 over the picture at 1.
 */
public class TextureBlendFilter extends GLFilter {

    public TextureBlendFilter() {
        // 2 is the number of inputs in the comment above.
        super(2);
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }
}
