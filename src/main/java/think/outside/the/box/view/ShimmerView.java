package think.outside.the.box.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * The placeholder that stands where a promo video will play until its size is known.
 */
public class ShimmerView extends View {
    /**
     * Code and inflation both reach the two-argument constructor, so every instance gets the gray
     * fill.
     */
    public ShimmerView(Context context) {
        this(context, null);
    }

    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }
}
