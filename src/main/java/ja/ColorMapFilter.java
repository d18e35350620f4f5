package ja;

import params.FilterParams;
import strings.StringDecoder;

/**
 * Maps the colours of the picture.
 */
public class ColorMapFilter extends FilterParams {

    /**
     * Has no uniforms of its own, only describe() is overridden.
     */
    @Override
    public String describe() {
        return StringDecoder.decode("");
    }
}
