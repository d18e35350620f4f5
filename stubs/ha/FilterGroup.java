// Stand-in (stubs/): the filter group of the GL image-processing renderer, which is not rebuilt.
package ha;

import app.render.FrameRenderer;

import java.util.ArrayList;
import java.util.List;

import na.GLTexture;
import params.FilterParams;

/**
 * A graph of passes used as one: a frame from outside goes to the initial filters; the frame of
 * the terminal filter (whose target is the group) goes on to the group's targets.
 */
public class FilterGroup extends FilterParams {
    public final List<FilterParams> initialFilters = new ArrayList<>();
    public final List<FilterParams> filters = new ArrayList<>();
    public FilterParams terminalFilter;

    public void addInitialFilter(FilterParams filter) {
        initialFilters.add(filter);
    }

    public void addFilter(FilterParams filter) {
        filters.add(filter);
    }

    public void setTerminalFilter(FilterParams filter) {
        terminalFilter = filter;
    }

    @Override
    public void draw(int textureId, GLTexture source, boolean newData) {
        if (source == terminalFilter) {
            setWidth(source.width());
            setHeight(source.height());
            frame = source.frame;
            for (FrameRenderer target : new ArrayList<>(targets)) {
                target.draw(textureId, this, newData);
            }
        } else {
            for (FilterParams filter : new ArrayList<>(initialFilters)) {
                filter.draw(textureId, source, newData);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        for (FilterParams filter : initialFilters) {
            filter.release();
        }
        for (FilterParams filter : filters) {
            filter.release();
        }
        if (terminalFilter != null) {
            terminalFilter.release();
        }
    }
}
