package app.glfilter;

import shader.ShaderUtils;

public class SubtitleProvider extends TextureBase {
    @Override
    public String getLabel() {
        return ShaderUtils.decode("");
    }
}
