/*
 * A FilterParams pass with no settings of its own; only describe is overridden.
 */
package gray;

import params.FilterParams;
import strings.StringDecoder;

/**
 * Turns the picture grey.
 */
public class GrayFilter extends FilterParams {

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }
}
