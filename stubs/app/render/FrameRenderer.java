// Stand-in (stubs/): the frame-receiving side of the GL image-processing renderer, not rebuilt.
package app.render;

import na.GLTexture;

/**
 * Receives the frames of the filter graph: a frame in textureId, drawn by source.
 */
public interface FrameRenderer {
    void draw(int textureId, GLTexture source, boolean newData);
}
