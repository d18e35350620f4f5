/*
 * Checks where the pen of PathBuilder ends after an arc and then a line.
 */
package app.path;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PathBuilderTest {

    @Test
    public void arcAndLineLeaveThePenWhereTheyEnd() {
        PathBuilder path = new PathBuilder();

        // the arc of the 10x10 box from 0 to 90 degrees ends at the bottom of its circle
        path.addArc(0f, 0f, 10f, 10f, 0f, 90f);
        // The box's circle has centre (5, 5) and radius 5, with y growing downward. At 90 degrees
        // it ends at (5, 5 + 5) = (5, 10), within a float tolerance.
        assertEquals(5f, path.getCurrentX(), 1e-4f);
        assertEquals(10f, path.getCurrentY(), 1e-4f);

        path.lineTo(3f, 4f);
        // A line ends exactly on its target, so no tolerance is needed.
        assertEquals(3f, path.getCurrentX(), 0f);
        assertEquals(4f, path.getCurrentY(), 0f);
        // One segment for the arc and one for the line.
        assertEquals(2, path.segments.size());
    }
}
