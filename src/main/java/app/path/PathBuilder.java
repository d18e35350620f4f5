/*
 * Records a shape outline twice: as PathSegments, which applyTo replays onto an android Path, and
 * as DrawOps, which paint its shadow through a ShadowRenderer. Each lineTo or addArc adds to both
 * lists and moves the current point and the heading angle. addDrawOp calls sweepTo first, so a
 * turn in heading between two pieces is filled by a zero-size corner arc op. moveTo and reset
 * clear both lists and start again at a point. toDrawOp sweeps to the target angle and then copies
 * the ops into a single DrawOp.
 */
package app.path;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PathBuilder {
    /**
     * Outline pieces in the order they were added. applyTo replays them and reset clears them.
     */
    public final List<PathSegment> segments = new ArrayList<>();
    /**
     * reset sets this to false and isClosed reports it.
     */
    public boolean closed;
    /**
     * Heading in degrees at the end of the last draw op. sweepTo measures turns from this value.
     */
    @Deprecated
    public float angle;
    /**
     * The point given to the last moveTo or reset.
     */
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    /**
     * End point of the last piece. lineTo starts its next line here.
     */
    @Deprecated
    public float currentX;
    @Deprecated
    public float currentY;

    /**
     * The heading toDrawOp sweeps to. reset sets it to (start_angle + sweep_angle) % 360.
     */
    @Deprecated
    public float targetAngle;
    /**
     * Shadow ops, including the corner arcs that sweepTo inserts, so this list can be longer than
     * segments.
     */
    public final List<DrawOp> drawOps = new ArrayList<>();

    /**
     * Starts at the origin with heading 270, target 270 and both lists empty.
     */
    public PathBuilder() {
        moveTo(0f, 0f);
    }

    /**
     * Adds the part of the oval bounded by the two corner points that starts at start_angle and
     * sweeps sweep_angle degrees. Afterwards the current point lies on the oval at the end angle.
     */
    public void addArc(float from_x, float from_y, float to_x, float to_y,
                       float start_angle, float sweep_angle) {
        ArcSegment arc = new ArcSegment(from_x, from_y, to_x, to_y);
        ArcSegment.setStartAngleOf(arc, start_angle);
        ArcSegment.setSweepAngleOf(arc, sweep_angle);
        segments.add(arc);
        ArcDrawOp op = new ArcDrawOp(arc);

        // Example: start 180 and sweep 90 give an end of 270, so the heading goes from 180 to 270.
        float end_angle = start_angle + sweep_angle;

        // a negative sweep turns both angles by 180 degrees
        boolean reverse = sweep_angle < 0;
        // Example: start 0 and sweep -90 give heading 180 before the op and (-90 + 180) % 360 = 90
        // after it. Java's % keeps the sign, so a sum that is still negative stays negative.
        addDrawOp(op, reverse ? (start_angle + 180) % 360 : start_angle,
                reverse ? (end_angle + 180) % 360 : end_angle);
        // Centre of the oval plus half its width times the cosine of the end angle. For an oval
        // from x 0 to x 10 and an end of 0 degrees, x = 5 + 5 · 1 = 10.
        setCurrentX((from_x + to_x) * 0.5f + (to_x - from_x) / 2 * (float) Math.cos(Math.toRadians(end_angle)));
        setCurrentY((from_y + to_y) * 0.5f + (to_y - from_y) / 2 * (float) Math.sin(Math.toRadians(end_angle)));
    }

    /**
     * Adds a corner arc op that turns the heading from angle to angleTo. It adds no segment, so
     * the Path outline does not change.
     */
    public final void sweepTo(float angleTo) {
        if (getAngle() == angleTo) {
            return;
        }
        // Turn size folded into 0..360 by adding 360 first. Example: angle 270 and angleTo 0 give
        // (0 - 270 + 360) % 360 = 90.
        float deltaAngle = (angleTo - getAngle() + 360) % 360;
        // A turn over 180 degrees adds no corner and also leaves the heading as it was, because
        // this returns before setAngle runs.
        if (deltaAngle > 180) {
            return;
        }
        // A zero-size oval at the current point, so the op draws only a corner there.
        ArcSegment arc = new ArcSegment(getCurrentX(), getCurrentY(), getCurrentX(), getCurrentY());
        ArcSegment.setStartAngleOf(arc, getAngle());
        ArcSegment.setSweepAngleOf(arc, deltaAngle);
        drawOps.add(new ArcDrawOp(arc));
        setAngle(angleTo);
    }

    /**
     * Fills any turn up to start_angle, then appends op and takes end_angle as the new heading.
     * The corner must come before op so the ops stay in drawing order.
     */
    public final void addDrawOp(DrawOp op, float start_angle, float end_angle) {
        sweepTo(start_angle);

        drawOps.add(op);
        setAngle(end_angle);
    }

    /**
     * Replays the segments in order. Each one maps path back by the inverse of matrix, adds
     * itself, and maps path forward again, so segment coordinates are in untransformed space.
     */
    public void applyTo(Matrix matrix, Path path) {
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            PathSegment o = segments.get(i);
            o.apply(matrix, path);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public float getCurrentX() {
        return currentX;
    }

    public final void setCurrentX(float currentX) {
        this.currentX = currentX;
    }

    public float getCurrentY() {
        return currentY;
    }

    public final void setCurrentY(float currentY) {
        this.currentY = currentY;
    }

    public float getStartX() {
        return startX;
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public final void setStartY(float startY) {
        this.startY = startY;
    }

    public final float getAngle() {
        return angle;
    }

    public final void setAngle(float angle) {
        this.angle = angle;
    }

    public final float getTargetAngle() {
        return targetAngle;
    }

    public final void setTargetAngle(float targetAngle) {
        this.targetAngle = targetAngle;
    }

    /**
     * Adds a line from the current point to (x, y).
     */
    public void lineTo(float x, float y) {
        LineSegment line = new LineSegment();
        LineSegment.setXOf(line, x);
        LineSegment.setYOf(line, y);
        segments.add(line);

        // The op keeps the old current point as its start, so it has to be built before the
        // current point moves.
        LineDrawOp op = new LineDrawOp(line, getCurrentX(), getCurrentY());
        // Start and end heading are the same because a straight edge does not turn. A horizontal
        // line gives an atan angle of 0 and a heading of 270.
        addDrawOp(op, op.getAngle() + 270, op.getAngle() + 270);
        setCurrentX(x);
        setCurrentY(y);
    }

    /**
     * Starts again at (x, y) with heading 270 and a target of 270, and drops everything recorded
     * so far.
     */
    public void moveTo(float x, float y) {
        reset(x, y, 270, 0);
    }

    /**
     * Clears both lists and puts the start and current point at (x, y). Example: start 270 and
     * sweep 180 give a target of 450 % 360 = 90.
     */
    public void reset(float x, float y, float start_angle, float sweep_angle) {
        setStartX(x);
        setStartY(y);
        setCurrentX(x);
        setCurrentY(y);
        setAngle(start_angle);
        setTargetAngle((start_angle + sweep_angle) % 360);
        segments.clear();
        drawOps.clear();
        closed = false;
    }

    /**
     * Sweeping to the target changes drawOps and angle. Once the heading matches the target, a
     * second call adds nothing.
     */
    public DrawOp toDrawOp(final Matrix matrix) {
        sweepTo(getTargetAngle());
        // Copying the matrix and the op list means a later reset or new piece does not change the
        // op returned here.
        final Matrix m = new Matrix(matrix);
        final List<DrawOp> ops = new ArrayList<>(drawOps);
        return new DrawOp() {
            @Override
            public void draw(Matrix matrix, shadow.ShadowRenderer renderer, int shadowColor, Canvas canvas) {
                // Every op is drawn with the copy m; the matrix argument to draw is not used.
                for (DrawOp op : ops) {
                    op.draw(m, renderer, shadowColor, canvas);
                }
            }
        };
    }

    /**
     * A piece that adds itself to a Path. matrix is scratch space for the inverse transform in
     * apply.
     */
    public abstract static class PathSegment {
        public final Matrix matrix = new Matrix();

        public abstract void apply(Matrix matrix, Path path);
    }

    public static class ArcSegment extends PathSegment {
        /**
         * Shared by all ArcSegments and refilled on each apply.
         */
        public static final RectF tempRect = new RectF();
        @Deprecated
        public float left;
        @Deprecated
        public float top;
        @Deprecated
        public float right;
        @Deprecated
        public float bottom;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;

        public ArcSegment(float from_x, float from_y, float to_x, float to_y) {
            setLeft(from_x);
            setTop(from_y);
            setRight(to_x);
            setBottom(to_y);
        }

        /**
         * The static accessors below pass straight through to the instance getters and setters.
         */
        public static float leftOf(ArcSegment segment) {
            return segment.getLeft();
        }

        public static float topOf(ArcSegment segment) {
            return segment.getTop();
        }

        public static float rightOf(ArcSegment segment) {
            return segment.getRight();
        }

        public static float bottomOf(ArcSegment segment) {
            return segment.getBottom();
        }

        public static void setStartAngleOf(ArcSegment segment, float start_angle) {
            segment.setStartAngle(start_angle);
        }

        public static void setSweepAngleOf(ArcSegment segment, float sweep_angle) {
            segment.setSweepAngle(sweep_angle);
        }

        public static float startAngleOf(ArcSegment segment) {
            return segment.getStartAngle();
        }

        public static float sweepAngleOf(ArcSegment segment) {
            return segment.getSweepAngle();
        }

        @Override
        public void apply(Matrix matrix, Path path) {
            Matrix cache = this.matrix;
            // Android's invert writes the inverse into cache and returns true. If matrix cannot be
            // inverted it returns false and leaves cache as it was.
            matrix.invert(cache);
            path.transform(cache);
            tempRect.set(getLeft(), getTop(), getRight(), getBottom());
            // With forceMoveTo false, the arc is joined to the path's last point by a line if the
            // two points differ.
            path.arcTo(tempRect, getStartAngle(), getSweepAngle(), false);
            path.transform(matrix);
        }

        public final float getLeft() {
            return left;
        }

        public final void setLeft(float left) {
            this.left = left;
        }

        public final float getTop() {
            return top;
        }

        public final void setTop(float top) {
            this.top = top;
        }

        public final float getRight() {
            return right;
        }

        public final void setRight(float right) {
            this.right = right;
        }

        public final float getBottom() {
            return bottom;
        }

        public final void setBottom(float bottom) {
            this.bottom = bottom;
        }

        public final float getStartAngle() {
            return startAngle;
        }

        public final void setStartAngle(float startAngle) {
            this.startAngle = startAngle;
        }

        public final float getSweepAngle() {
            return sweepAngle;
        }

        public final void setSweepAngle(float sweepAngle) {
            this.sweepAngle = sweepAngle;
        }
    }

    /**
     * End point of a line. The start is wherever the path is when apply runs.
     */
    public static class LineSegment extends PathSegment {
        public float x;
        public float y;

        public static float xOf(LineSegment segment) {
            return segment.x;
        }

        /**
         * Returns the value it stored, and the same holds for setYOf.
         */
        public static float setXOf(LineSegment segment, float value) {
            return segment.x = value;
        }

        public static float yOf(LineSegment segment) {
            return segment.y;
        }

        public static float setYOf(LineSegment segment, float value) {
            return segment.y = value;
        }

        @Override
        public void apply(Matrix matrix, Path path) {
            Matrix cache = this.matrix;
            matrix.invert(cache);
            path.transform(cache);
            path.lineTo(x, y);
            path.transform(matrix);
        }
    }

    public static abstract class DrawOp {
        /**
         * Identity matrix shared by every DrawOp and used by drawIdentity.
         */
        public static final Matrix identity = new Matrix();

        public final void drawIdentity(shadow.ShadowRenderer renderer, int shadowColor, Canvas canvas) {
            draw(identity, renderer, shadowColor, canvas);
        }

        public abstract void draw(Matrix matrix, shadow.ShadowRenderer renderer, int shadowColor, Canvas canvas);
    }

    /**
     * Draws the arc's corner shadow through drawCorner. It reads the arc when it draws, so later
     * changes to that arc show up.
     */
    public static class ArcDrawOp extends DrawOp {
        public final ArcSegment arc;

        public ArcDrawOp(ArcSegment arc) {
            this.arc = arc;
        }

        @Override
        public void draw(Matrix matrix, shadow.ShadowRenderer renderer, int shadowColor, Canvas canvas) {
            final float start = ArcSegment.startAngleOf(arc);
            final float sweep = ArcSegment.sweepAngleOf(arc);
            RectF rect = new RectF(ArcSegment.leftOf(arc),
                    ArcSegment.topOf(arc),
                    ArcSegment.rightOf(arc),
                    ArcSegment.bottomOf(arc));

            renderer.drawCorner(canvas, matrix, rect, shadowColor, start, sweep);
        }
    }

    /**
     * Shadow of a straight edge from (x, y), the point where the line began, to the line's end
     * point.
     */
    public static class LineDrawOp extends DrawOp {
        public final LineSegment line;
        public final float x;
        public final float y;

        public LineDrawOp(LineSegment line, float x, float y) {
            this.line = line;
            this.x = x;
            this.y = y;
        }

        @Override
        public void draw(Matrix matrix, shadow.ShadowRenderer renderer, int shadowColor, Canvas canvas) {
            float dy = LineSegment.yOf(line) - y;
            float dx = LineSegment.xOf(line) - x;
            RectF rect = new RectF(0, 0,
                    // zero-height rectangle as long as the line
                    (float) Math.hypot(dy, dx),
                    0);
            // Draws on a copy so the caller's matrix is not changed. Because these are
            // pre-operations, the rectangle is rotated to the line's angle first and then moved to
            // the line's start.
            Matrix matr = new Matrix(matrix);
            matr.preTranslate(x, y);
            matr.preRotate(getAngle());
            renderer.drawEdge(canvas, matr, rect, shadowColor);
        }

        /**
         * atan of dy/dx converted to degrees, so results fall in -90..90. For example, dx 1 and dy
         * 1 give 45. A vertical line gives ±90, and a zero-length line gives NaN.
         */
        public float getAngle() {
            return (float) Math.toDegrees(Math.atan((LineSegment.yOf(line) - y) / (LineSegment.xOf(line) - x)));
        }
    }
}
