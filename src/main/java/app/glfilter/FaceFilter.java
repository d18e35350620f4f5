/*
 * Builds a three-stage group in which a tone filter feeds a line filter, which feeds a
 * SmoothFilter whose output returns to this group. The fuzziness key is cached in sigma and
 * forwarded to the smoothing stage, and every vector key goes straight to it.
 */
package app.glfilter;

import android.content.Context;
import filter.FilterKeys;
import ha.FilterGroup;
import line.LineFilter;
import adjust.ToneFilter;

public class FaceFilter extends FilterGroup {
    public SmoothFilter smoothFilter;
    public ToneFilter chain = new ToneFilter(-1, 2);
    public float sigma=13;

    public FaceFilter(Context context) {
        // sigma is read here, so the initial 13 becomes the smoothing stage's second sigma, while
        // its first sigma is fixed at 1.
        smoothFilter = new SmoothFilter(context, 1, sigma);
        LineFilter lineFilter=new LineFilter(1, 2, 0.03f);
        chain.addTarget(lineFilter);
        lineFilter.addTarget(smoothFilter);
        smoothFilter.addTarget(this);
        addInitialFilter(chain);
        addFilter(lineFilter);
        setTerminalFilter(smoothFilter);
    }

    @Override
    public float getFloat(String key) {
        if (key.equals(FilterKeys.FUZINESS)) {
            return sigma;
        }
        // Keys other than fuzziness report 0, not a stored value.
        return 0;
    }

    @Override
    public void setFloat(String key, float v) {
        if (key.equals(FilterKeys.FUZINESS)) {
            sigma = v;
            smoothFilter.setFloat(key, v);
            return;
        }
    }

    @Override
    public void setVector(String key, float[] v) {
        smoothFilter.setVector(key, v);
    }

}
