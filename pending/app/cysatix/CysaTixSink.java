package app.cysatix;

import shader.ShaderSource;

import base.FilterParams;

public class CysaTixSink extends FilterParams {
    
    @Override
    public String getShader() {
        return ShaderSource.resolve("");
    }
}
