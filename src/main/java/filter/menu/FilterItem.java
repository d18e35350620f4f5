/*
 * Base for menu entries that each own one lazily built FilterParams and build seek-bar rows bound
 * to it. A subclass sets title and iconRes in its constructor, overrides createFilter to build its
 * filter and store it in the field, and implements addControls by calling createSeekRow once per
 * key. createSeekRow inflates a row layout and picks an icon, a caption, a maximum and a listener
 * by key, then seeds the bar from the filter's current value. Each listener writes the bar
 * position back into the filter as a float and asks the hosting ImageviewActivity, when it is one,
 * to refresh its preview.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cartoon.toonmeapp.pelravo.R;

import filter.FilterKeys;
import params.FilterParams;
import image.intocartoon.comicccc.comica.ImageviewActivity;

abstract public class FilterItem {

    /**
     * Default caption taken from DefaultLabel; every subclass shown overwrites it in its
     * constructor.
     */
    public String title = DefaultLabel.label;
    /**
     * Null until a subclass's createFilter stores one; rows built by createSeekRow capture
     * whatever object is here at build time.
     */
    public FilterParams filter;
    /**
     * Stays 0 until a subclass assigns a drawable resource id.
     */
    public int iconRes = 0;

    /**
     * @param container : layout that receives the seek rows
     * @param ac        : the main app instance
     */
    public abstract void addControls(LinearLayout container, Activity ac);

    /**
     * The base version returns null and leaves the field untouched, so only overrides that assign
     * filter make caching work.
     */
    public FilterParams createFilter(Context context) {
        return null;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the cached filter when set, otherwise delegates to createFilter; with the base
     * createFilter nothing is stored, and every call returns null.
     */
    public FilterParams getOrCreateFilter(Context context) {
        FilterParams f;
        if (filter != null) f = filter;
        else
            f = createFilter(context);
        return f;
    }

    /**
     * @param key      : name of the setting
     * @param activity : main app instance
     * @param filter   : the filter whose setting the row changes
     * @return the inflated seek bar row
     */
    public View createSeekRow(String key, Activity activity, FilterParams filter) {

        // Inflating with a null root and attachToRoot false returns the row detached, so the
        // caller adds it with addView.
        LayoutInflater vi = LayoutInflater.from(activity);
        RelativeLayout v = (RelativeLayout) vi.inflate(R.layout.seekbar, null,
                false);

        // The casts assume the seekbar layout's root is a RelativeLayout holding these ids; an id
        // that is not found gives null, and the first call on it throws.
        SeekBar s1 = (SeekBar) v.findViewById(R.id.seekLine);
        ImageView s2 = (ImageView) v.findViewById(R.id.seekleft);
        TextView t1 = (TextView) v.findViewById(R.id.Smooth);
        ImageView tick = (ImageView) v.findViewById(R.id.tick);

        // equals on key throws NullPointerException for a null key, and a key matching no branch
        // returns the row with no listener and the default bar range.
        if (key.equals(FilterKeys.SATURATION)) {
            s2.setImageResource(R.drawable.saturation);

            // Progress is set before the maximum, so lowering the max clamps it: a stored 35.7
            // truncates to 35, becomes 20 after setMax(20); the listener is attached last, so this
            // seeding triggers no preview refresh.
            s1.setProgress((int) filter.getFloat(key));
            s1.setMax(20);
            t1.setText("Smooth");
            s1.setOnSeekBarChangeListener(new SmoothListener(this, filter, key, activity));

        } else if (key.equals(FilterKeys.CONTRAST)) {
            s2.setImageResource(R.drawable.shadow);

            s1.setProgress((int) filter.getFloat(key));
            s1.setMax(20);
            t1.setText("Contrast");
            s1.setOnSeekBarChangeListener(new ContrastListener(this, filter, key, activity));

        } else if (key.equals(FilterKeys.GAMMA)) {

            s2.setImageResource(R.drawable.br);
            s1.setProgress((int) filter.getFloat(key));
            s1.setMax(10);
            t1.setText("Brightness");
            s1.setOnSeekBarChangeListener(new LevelListener(this, filter, key, activity));
        } else if (key.equals(FilterKeys.BRIGHTNESS)) {
            s2.setImageResource(R.drawable.br);

            t1.setText("Brightness");

            s1.setProgress((int) filter.getFloat(key));
            s1.setMax(20);
            s1.setOnSeekBarChangeListener(new BrightnessListener(this, filter, key, activity));
        } else if (key.equals(FilterKeys.FUZINESS)) {
            t1.setText("Saturation");
            s2.setImageResource(R.drawable.fuzzy);
            s1.setProgress((int) filter.getFloat(key));
            s1.setMax(20);
            s1.setOnSeekBarChangeListener(new SaturationListener(this, filter, key, activity));
        } else if (key.equals(FilterKeys.MONO)) {
            s2.setImageResource(R.drawable.br);
            t1.setText("Brightness");
            s1.setProgress((int) filter.getFloat(key));
            s1.setMax(10);
            s1.setOnSeekBarChangeListener(new ThresholdListener(this, filter, key, activity));
        }
        else if (key.equals(FilterKeys.OFFSET)) {
            s2.setImageResource(R.drawable.br);
            t1.setText("Brightness");
            s1.setProgress((int) filter.getFloat(key));
            s1.setMax(20);
            s1.setOnSeekBarChangeListener(new ExposureListener(this, filter, key, activity));
        }
        else if (key.equals(FilterKeys.LINES)) {
            s2.setImageResource(R.drawable.shadow);
            s1.setProgress((int) filter.getFloat(key));
            t1.setText("Contrast");
            s1.setMax(10);
            s1.setOnSeekBarChangeListener(new ShadowListener(this, filter, key, activity));
        }

        return v;
    }

    /**
     * Holds the filter passed in at build time, not the item's field, so replacing item.filter
     * later does not redirect an existing row.
     */
    public class SmoothListener implements SeekBar.OnSeekBarChangeListener {
        public final FilterParams filter;
        public final Activity activity;
        public final String key;

        public SmoothListener(FilterItem filterItem, FilterParams filterParams,
                              String str, Activity activity) {
            this.filter = filterParams;
            this.key = str;
            this.activity = activity;
        }


        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // The int position is stored unscaled as a float: a bar at 12 stores 12.0f. This also
            // runs for programmatic setProgress calls, since the fromUser flag is not checked.
            filter.setFloat(this.key, i);

            // Any other Activity type only gets the value stored; the refresh runs on each
            // progress step, so one drag from 0 to 20 can trigger up to 20 previews.
            if (activity instanceof ImageviewActivity)
                ((ImageviewActivity) activity).updatePreview();
        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Same store-then-refresh behaviour as SmoothListener, attached to CONTRAST rows.
     */
    public class ContrastListener implements SeekBar.OnSeekBarChangeListener {

        public final FilterParams filter;
        public final String key;
        public final Activity activity;


        public ContrastListener(FilterItem filterItem, FilterParams filterParams,
                                String str, Activity activity) {
            this.filter = filterParams;
            this.key = str;
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            filter.setFloat(this.key, i);

            if (activity instanceof ImageviewActivity)
                ((ImageviewActivity) activity).updatePreview();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }


    }

    /**
     * Attached to GAMMA rows, so values written range from 0 to 10.
     */
    public class LevelListener implements SeekBar.OnSeekBarChangeListener {


        public final FilterParams filter;
        public final String key;
        public final Activity activity;


        public LevelListener(FilterItem filterItem, FilterParams filterParams,
                             String str, Activity activity) {
            this.filter = filterParams;
            this.key = str;
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {

            filter.setFloat(this.key, i);
            if (activity instanceof ImageviewActivity)
                ((ImageviewActivity) activity).updatePreview();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }

    /**
     * Attached to BRIGHTNESS rows; positions 0 to 20 are written as floats.
     */
    public class BrightnessListener implements SeekBar.OnSeekBarChangeListener {

        public final FilterParams filter;
        public final String key;
        public final Activity activity;

        public BrightnessListener(FilterItem filterItem, FilterParams filterParams,
                                  String str, Activity activity) {
            this.filter = filterParams;
            this.key = str;
            this.activity = activity;

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {

            filter.setFloat(this.key, i);
            if (activity instanceof ImageviewActivity)
                ((ImageviewActivity) activity).updatePreview();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }

    /**
     * Attached to FUZINESS rows despite its name; it writes 0 to 20 under that key.
     */
    public class SaturationListener implements SeekBar.OnSeekBarChangeListener {

        public final String key;
        public final Activity activity;
        public final FilterParams filter;

        public SaturationListener(FilterItem filterItem, FilterParams filterParams,
                                  String str, Activity activity) {
            this.filter = filterParams;
            this.key = str;
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {


            filter.setFloat(this.key, i);
            if (activity instanceof ImageviewActivity)
                ((ImageviewActivity) activity).updatePreview();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }

    /**
     * Attached to MONO rows, writing 0 to 10 before requesting a preview refresh.
     */
    public class ThresholdListener implements SeekBar.OnSeekBarChangeListener {

        public final FilterParams filter;
        public final String key;
        public final Activity activity;

        public ThresholdListener(FilterItem filterItem, FilterParams filterParams,
                                 String str, Activity activity) {
            this.filter = filterParams;
            this.key = str;
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i,
                                      boolean z) {

                // The value lands under whatever key the row was built with, here MONO.
                filter.setFloat(this.key, i);

                if (activity instanceof ImageviewActivity)
                    ((ImageviewActivity) activity).updatePreview();

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // Called when user release the SeekBar
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Attached to LINES rows, writing positions 0 to 10 under that key.
     */
    public class ShadowListener implements SeekBar.OnSeekBarChangeListener {

        public final FilterParams filter;
        public final String key;
        public final Activity activity;

        public ShadowListener(FilterItem filterItem, FilterParams filterParams,
                              String str, Activity activity) {
            this.filter = filterParams;
            this.key = str;
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {


            filter.setFloat(this.key, i);
            if (activity instanceof ImageviewActivity)
                ((ImageviewActivity) activity).updatePreview();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }


    /**
     * Attached to OFFSET rows, writing 0 to 20 before the preview refresh.
     */
    public class ExposureListener implements SeekBar.OnSeekBarChangeListener {


        public final FilterParams filter;
        public final String key;
        public final Activity activity;

        public ExposureListener(FilterItem filterItem, FilterParams filterParams,
                                String str, Activity activity) {
            this.filter = filterParams;
            this.key = str;
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {

            filter.setFloat(this.key, i);
            if (activity instanceof ImageviewActivity)
                ((ImageviewActivity) activity).updatePreview();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

    }

    // Decodes a string whose characters are XOR-ed alternately with '+' and '3', starting from the last one.
    public static String xorDecode(Object obj) {
        // A non-String argument throws ClassCastException here, and null throws
        // NullPointerException at length().
        String str = (String) obj;

        int len = str.length();
        char[] cArr = new char[len];
        // Each pass handles two indexes, through the loop's i-- and the inner one. For length 4:
        // index 3 gets '+', 2 gets '3', 1 gets '+', 0 gets '3'. For length 3, index 0 gets '+'.
        for (int i = len - 1; i >= 0; i--) {

            cArr[i] = (char) (str.charAt(i) ^ '+');
            i--;
            // Reached when the length is odd, after index 0 is done; breaking here keeps the next
            // line from reading index -1.
            if (i < 0) {
                break;
            }
            cArr[i] = (char) (str.charAt(i) ^ '3');
        }

        // For an empty input the loop never runs, and an empty string comes back.
        return new String(cArr);
    }


}
