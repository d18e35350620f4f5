/*
 * Robolectric tests for two UI helpers. The first drives MaxValueInputFilter.filter directly with
 * the typed text and the current field contents. The second checks that RadialViewGroup lays its
 * children out on a circle through ConstraintLayout's circle constraints, with the angles spread
 * evenly.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannedString;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiPartsTest {

    @Test
    public void maxValueFilterKeepsValuesUpToItsBound() {
        // With a bound of 20: "1" followed by "5" gives 15 and is kept (null keeps the input), "2"
        // then "0" gives 20 and is kept, "2" then "1" gives 21 and is dropped (empty result), and
        // "x" is not a number and is dropped.
        MaxValueInputFilter filter = new MaxValueInputFilter(20);
        SpannedString typed = new SpannedString("1");

        assertNull(filter.filter("5", 0, 1, typed, 1, 1));
        assertNull(filter.filter("0", 0, 1, new SpannedString("2"), 1, 1));
        assertEquals("", filter.filter("1", 0, 1, new SpannedString("2"), 1, 1));
        assertEquals("", filter.filter("x", 0, 1, typed, 1, 1));
    }

    @Test
    public void radialViewGroupPlacesItsChildrenOnACircle() {
        RadialViewGroup group = new RadialViewGroup(ApplicationProvider.getApplicationContext(), null);
        for (int i = 0; i < 3; i++) {
            group.addView(new View(group.getContext()));
        }
        // setRadius is called after the children are added, so it must update the layout params of
        // the children that are already there.
        group.setRadius(40);

        int centre = com.google.android.material.R.id.circle_center;
        float angle = 0f;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A child carrying the centre id is skipped, because the other children are
            // constrained to it and it has no angle of its own.
            if (child.getId() == centre) {
                continue;
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            assertEquals(centre, params.circleConstraint);
            assertEquals(40, params.circleRadius);
            assertEquals(angle, params.circleAngle, 1e-3f);
            // With three children the expected angles are 0, 120 and 240; the final 360 confirms
            // that exactly three children were checked.
            angle += 120f;
        }
        assertEquals(360f, angle, 1e-3f);
    }
}
