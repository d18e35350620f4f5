package app.glfilter;

import filter.FilterParams;
import menu.StringDecoder;

public class TitleProvider extends FilterParams {
    @Override
    public String getLabel() {
        return StringDecoder.decode("");
    }
}
