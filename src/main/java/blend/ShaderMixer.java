package blend;

import params.FilterParams;
import strings.StringDecoder;

/**
 * Mixes the tones of the picture for the smoothing pass.
 */
public class ShaderMixer extends FilterParams {

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }
}
