/*
 * Paints soft shadows, drawing corners as radial gradients and edges as linear gradients that fade
 * one base color through three alpha levels set by setBaseColor. Callers pass a transform matrix
 * that the canvas concatenates for each draw, and both draw methods change the RectF they are
 * given. The gradient stop and color arrays are static, so all instances share them, and each draw
 * call rewrites them before building its shader.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {
    /**
     * The base color at alpha 68 of 255; this is the strongest shadow level and also the fill
     * paint's color.
     */
    public int darkColor;
    public final Paint fillPaint;
    public int midColor;
    public int lightColor;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Path path;
    public Paint pathPaint;
    public static final float[] radialStops;
    public static final int[] radialColors;
    public static final float[] linearStops;
    public static final int[] linearColors;

    public ShadowRenderer() {
        // -16777216 is opaque black, 0xFF000000.
        this(-16777216);
    }

    public ShadowRenderer(int shadowColor) {
this.path = new Path();
        this.pathPaint = new Paint();
        this.fillPaint = new Paint();
        this.setBaseColor(shadowColor);
        // Alpha 0, so drawing the wedge path with this paint adds no visible color.
        this.pathPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG, which dithers the faint gradient.
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // Copies the corner paint's flags and fill style, but gets its own shader in drawEdge.
        this.edgePaint = new Paint(cornerPaint);
    }

    public void drawCorner(Canvas canvas, Matrix matrix, RectF cornerBounds, int cornerRadius, float startAngle, float sweepAngle) {
        int radiusY;
        float radiusX;
        // A negative sweep takes the inverted branch: the color ramp runs the other way and no
        // wedge is built, clipped or inset.
        boolean bl = sweepAngle < 0.0f;
        Path cornerPath = this.path;
        if (bl) {
           radialColors[0] = 0;
           radialColors[1] = this.lightColor;
           radialColors[2] = this.midColor;
           radialColors[3] = this.darkColor;
        } else {
            cornerPath.rewind();
            cornerPath.moveTo(cornerBounds.centerX(), cornerBounds.centerY());
            cornerPath.arcTo(cornerBounds, startAngle, sweepAngle);
            cornerPath.close();
            // A negative inset grows the bounds by cornerRadius on each side, so the gradient
            // reaches past the shape's own corner.
            radiusX = -cornerRadius;
            radiusY = (int)radiusX;
            cornerBounds.inset(radiusX, (float)radiusY);
           radialColors[0] = 0;
           radialColors[1] = this.darkColor;
           radialColors[2] = this.midColor;
           radialColors[3] = this.lightColor;
        }
        radiusX = cornerBounds.width() / 2.0f;
        radiusY = (Float.compare(radiusX, 0.0f) > 0 ? 1 : 0);
        // Empty or inverted bounds give no positive radius, and nothing is drawn.
        if (radiusY <= 0) {
            return;
        }
        // The gradient stays transparent out to where the shadow band starts. For example, width
        // 40 gives radius 20, and with cornerRadius 8 the stops become 0, 0.6, 0.8 and 1.
        float gdxX = 1.0f - (float)cornerRadius / radiusX;
       radialStops[1] = gdxX;
       radialStops[2] = gdxX + (1.0f - gdxX) / 2.0f;
        RadialGradient radialGradient = new RadialGradient(cornerBounds.centerX(), cornerBounds.centerY(), radiusX, radialColors, radialStops, Shader.TileMode.CLAMP);
        this.cornerPaint.setShader(radialGradient);
        canvas.save();
        canvas.concat(matrix);
        // Scaling by height over width stretches the circular gradient to the bounds' aspect
        // ratio.
        canvas.scale(1.0f, cornerBounds.height() / cornerBounds.width());
        if (!bl) {
            // For a positive sweep the wedge is cut out of the clip, so only the area outside the
            // shape gets shaded.
            canvas.clipPath(cornerPath, Region.Op.DIFFERENCE);
            canvas.drawPath(cornerPath, this.pathPaint);
        }
        canvas.drawArc(cornerBounds, startAngle, sweepAngle, true, this.cornerPaint);
        canvas.restore();
    }

    public void drawEdge(Canvas canvas, Matrix shadowTransform, RectF edgeBounds, int shadowElevation) {
        // Together these two steps move the top up by the elevation and leave the bottom in place;
        // for example, top 10, bottom 20 and elevation 5 become top 5, bottom 20.
        edgeBounds.bottom += (float)shadowElevation;
        edgeBounds.offset(0, -shadowElevation);
       linearColors[0] = this.lightColor;
       linearColors[1] = this.midColor;
       linearColors[2] = this.darkColor;
        // The ramp is vertical, running from transparent at the top through mid alpha to the
        // darkest alpha at the bottom.
        LinearGradient linearGradient = new LinearGradient(edgeBounds.left, edgeBounds.top, edgeBounds.left, edgeBounds.bottom, linearColors, linearStops, Shader.TileMode.CLAMP);
        this.edgePaint.setShader(linearGradient);
        canvas.save();
        canvas.concat(shadowTransform);
        canvas.drawRect(edgeBounds, this.edgePaint);
        canvas.restore();
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    public void setBaseColor(int baseColor) {
        // For example, a black base gives 0x44000000, 0x14000000 and fully transparent.
        this.darkColor = ColorUtils.setAlphaComponent(baseColor, 68);
        this.midColor = ColorUtils.setAlphaComponent(baseColor,20);
        this.lightColor = ColorUtils.setAlphaComponent(baseColor,0);
        this.fillPaint.setColor(this.darkColor);
    }

    static {
        radialStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
        radialColors = new int[4];
        linearStops = new float[]{0.0f, 0.5f, 1.0f};
        linearColors = new int[3];
    }
}
