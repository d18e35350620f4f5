/*
 * GLSurfaceView that asks for an OpenGL ES 2.0 context with GL error checks and call logging;
 * setPipeline installs an ImagePipeline as its renderer and redraws only on request.
 */
package image.intocartoon.comicccc.imageprocessing;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import gl.ImagePipeline;

public class FastImageProcessingView extends GLSurfaceView {
    public FastImageProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDebugFlags(DEBUG_CHECK_GL_ERROR | DEBUG_LOG_GL_CALLS);
        configureGl();
    }

    public void configureGl() {
        // GLSurfaceView needs the client version set before setRenderer, which is why this runs in
        // the constructor.
        setEGLContextClientVersion(2);
    }

    public void setPipeline(ImagePipeline pipeline) {
        // GLSurfaceView allows setRenderer only once per view, so setPipeline can be called only
        // once.
        setRenderer(pipeline);
        // Render mode may be set only after setRenderer; frames then draw only when requestRender
        // is called.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }
}
