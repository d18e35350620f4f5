/*
 * Terminal chain stage whose description comes from StringDecoder.
 */
package app.cysatix;

import strings.StringDecoder;

import params.FilterParams;

public class CysaTixSink extends FilterParams {
    
    @Override
    public String describe() {
        return StringDecoder.decode("");
    }
}
