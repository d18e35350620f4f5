/*
 * A GLFilter built with 2 for its two inputs; only describe is overridden.
 */
package ia;

import ha.GLFilter;
import strings.StringDecoder;

/**
 * Blends its two inputs.
 */
public class BlendFilter extends GLFilter {

    public BlendFilter() {
        super(2);
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }
}
