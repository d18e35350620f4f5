/*
 * Holds brightness, saturation and contrast for a shader program and converts between slider
 * values and the values sent as uniforms, using one linear map per key. fetchLocations reads the
 * three uniform locations from programId, so it has to run once the program exists and before
 * applyUniforms uploads the current values. For example, a slider value of 10 gives brightness
 * 0.0, saturation 1.0 and contrast 1.25.
 */
package filter;

import android.opengl.GLES20;

import params.FilterParams;

public class BrightnessContrastFilter extends FilterParams {

    public int saturationLocation;
    public int contrastLocation;
    public int brightnessLocation;
    /**
     * The default contrast of 1.0 matches a slider value of about 6.67, while the default
     * brightness and saturation both match a slider value of 10.
     */
    public float contrast = 1.0F;
    public float saturation = 1.0F;
    public float brightness = 0.0F;

    // Maps the stored uniform value back to the slider scale of the given key.
    @Override
    public float getFloat(String filterKey) {
        // Inverts the setFloat maps, so getFloat(k) after setFloat(k, v) returns v up to float
        // rounding; an unknown key yields 0.
        return filterKey.equals(FilterKeys.BRIGHTNESS) ? (this.brightness + 0.3F) / 0.03F :
                (filterKey.equals(FilterKeys.SATURATION) ? this.saturation / 0.1F :
                (filterKey.equals(FilterKeys.CONTRAST) ? (this.contrast - 0.5F) / 0.075F : 0.0F));
    }

    // Maps a slider value to the uniform value of the given key.
    @Override
    public void setFloat(String filterKey, float value) {
        if (filterKey.equals(FilterKeys.BRIGHTNESS)) {
            // Slider 0 gives -0.3, 10 gives 0.0 and 20 gives 0.3.
            this.brightness = value * 0.03F - 0.3F;
        }

        if (filterKey.equals(FilterKeys.SATURATION)) {
            this.saturation = value * 0.1F;
        }

        if (filterKey.equals(FilterKeys.CONTRAST)) {
            // Slider 0 gives 0.5 and 10 gives 1.25; keys match none of the branches leave every
            // field unchanged.
            this.contrast = value * 0.075F + 0.5F;
        }

    }

    /**
     * These setters store raw uniform values and bypass the slider mapping used by setFloat.
     */
    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public String describe() {
        return strings.StringDecoder.decode("");
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        this.saturationLocation = GLES20.glGetUniformLocation(this.programId, "u_Saturation");
        this.contrastLocation = GLES20.glGetUniformLocation(this.programId, "u_Contrast");
        this.brightnessLocation = GLES20.glGetUniformLocation(this.programId, "u_Brightness");
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        // Each value is uploaded through the location cached by fetchLocations.
        GLES20.glUniform1f(this.saturationLocation, this.saturation);
        GLES20.glUniform1f(this.contrastLocation, this.contrast);
        GLES20.glUniform1f(this.brightnessLocation, this.brightness);
    }
}
