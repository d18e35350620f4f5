package app.glfilter;

import gles.DeviceCaps;

public class PlainPass extends TextureBase {

    @Override
    public String getShaderName() { return DeviceCaps.shaderFor(""); }

}
