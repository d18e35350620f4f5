/*
 * Lays out the children of a ConstraintLayout evenly on a circle of radius around the view with id
 * circle_center, over a white, fully rounded background. The center view and any child tagged
 * "skip" are left out of the circle. The layout is rebuilt directly after inflation and on radius
 * changes. When children are added or removed, the rebuild is posted to the view's Handler
 * instead, so several changes produce one pass.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;

public class RadialViewGroup extends ConstraintLayout {


    public int radius;

    public MaterialShapeDrawable shapeDrawable;

    public RadialViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadialViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This inflates the layout into this group; updateLayout then positions every other child
        // relative to the child with id circle_center.
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

        // shapeDrawable is created here, and setBackgroundColor depends on it existing.
        ViewCompat.setBackground(this, createBackground());

        // Load the radius from the TypedArray.
        TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.RadialViewGroup, defStyle, 0);
        // The default is 0, so without the attribute every placed child sits on the center point.
        radius =
                attributes.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);

        updateRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        updateLayout();
                    }
                };

        // The TypedArray is recycled only after the radius has been read from it.
        attributes.recycle();
    }

    public static boolean isSkippedView(View view) {
        // Matching is exact, and a child with a null tag is not skipped.
        return "skip".equals(view.getTag());
    }

    public final Drawable createBackground() {
        shapeDrawable = new MaterialShapeDrawable();
        // A relative corner size of 0.5 makes each corner radius half the shorter side, so a
        // square view draws as a circle.
        shapeDrawable.setCornerSize(new RelativeCornerSize(0.5f));
        shapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        return shapeDrawable;
    }

    /** Returns the circle radius. */
    public int getRadius() {
        return radius;
    }

    /** Sets the circle radius. */
    public void setRadius(int radius) {
        this.radius = radius;
        updateLayout();
    }

    /** Update the layout based on the number of views you have using constraintlayout. */
    public void updateLayout() {
        int childCount = getChildCount();
        float angle = 0;
        // skipCount starts at 1 for the center view; the children left after subtracting it are
        // the ones spread over 360 degrees.
        int skipCount = 1; // 1 accounts for the center view
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (isSkippedView(child)) {
                skipCount++;
            }
        }

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning keeps the constraints already on the children, so only their circle constraints
        // change.
        constraintSet.clone(this);

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            int id = child.getId();
            if(id == R.id.circle_center || isSkippedView(child)) {
                continue;
            }
            constraintSet.constrainCircle(child.getId(), R.id.circle_center, radius, angle);
            // For example, with 5 children, the center, and one skipped child, 3 are placed, at
            // angles 0, 120 and 240 degrees.
            angle += 360f / (childCount - skipCount);

        }
        constraintSet.applyTo(this);
    }

    public final Runnable updateRunnable;

    public final void scheduleUpdate() {
        // getHandler returns null when the view is not attached, and then no update is posted.
        Handler handler = getHandler();
        if (handler != null) {
            // Any pending update is removed before posting, so several changes made together lead
            // to a single layout pass.
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        }
    }

    // Updates the layout when new views are added or removed so that the layout is consistent.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Children without an id get one, because constrainCircle refers to the child by its id.
        if (child.getId() == View.NO_ID) {
            child.setId(ViewCompat.generateViewId());
        }
        scheduleUpdate();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // This builds the circle once all children from XML are present.
        updateLayout();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        scheduleUpdate();
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only the fill of the shape drawable changes, so the rounded shape stays instead of
        // becoming a plain colour background.
        shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }
}
