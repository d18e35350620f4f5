// Stand-in (stubs/): the multi-input filter of the GL image-processing renderer, not rebuilt.
package ha;

import java.util.ArrayList;
import java.util.List;

import na.GLTexture;
import params.FilterParams;

/**
 * A pass with several inputs, each registered at its index: it draws once a frame has come from
 * every input, with input 0's frame.
 */
public class GLFilter extends FilterParams {
    public final List<GLTexture> inputs = new ArrayList<>();
    private final List<GLTexture> received = new ArrayList<>();
    private final int[] inputTextureIds;

    public GLFilter(int inputCount) {
        inputTextureIds = new int[inputCount];
    }

    public void registerInput(GLTexture input, int index) {
        while (inputs.size() <= index) {
            inputs.add(null);
        }
        inputs.set(index, input);
    }

    public void clearInputs() {
        inputs.clear();
        received.clear();
    }

    @Override
    public void draw(int textureId, GLTexture source, boolean newData) {
        int index = inputs.indexOf(source);
        if (index < 0) {
            return;
        }
        if (index < inputTextureIds.length) {
            inputTextureIds[index] = textureId;
        }
        if (!received.contains(source)) {
            received.add(source);
        }
        for (GLTexture input : inputs) {
            if (input != null && !received.contains(input)) {
                return;
            }
        }
        received.clear();
        super.draw(inputTextureIds[0], inputs.get(0), newData);
    }
}
