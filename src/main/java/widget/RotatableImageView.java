package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view that the editor's preview (ImageViewTarget) rotates its picture in.
 */
public class RotatableImageView extends ImageView {
    /**
     * Only the inflation constructor exists, so the view is made from a layout.
     */
    public RotatableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
