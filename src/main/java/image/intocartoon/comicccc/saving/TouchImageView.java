/*
 * An ImageView that only forwards the two-argument constructor, the one layout inflation uses to
 * build it.
 */
package image.intocartoon.comicccc.saving;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The full-screen picture of My creation.
 */
public class TouchImageView extends ImageView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
