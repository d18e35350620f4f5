/*
 * Extends FilterParams and overrides describe to return what StringDecoder produces from a
 * constant argument.
 */
package app.glfilter;

import params.FilterParams;
import strings.StringDecoder;

public class TitleProvider extends FilterParams {
    @Override
    public String describe() {
        return StringDecoder.decode("");
    }
}
