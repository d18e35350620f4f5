/*
 * Picks a smoothing pipeline from GLES 3.0 support. With GLES 3.0, a provider feeds a half-size
 * SigmaPass and then a PlainPass, whose output joins a mixer's output in a FaceSmoothPass that
 * ends the group. Otherwise a tone filter feeds an edge filter. Only the GLES 3.0 path takes sigma
 * and face vectors; on the other path facePass stays null, so getFloat returns 0 and the setters
 * do nothing.
 */
package app.glfilter;

import android.content.Context;
import android.util.Log;
import filter.FilterKeys;
import gles.DeviceCaps;
import ha.FilterGroup;
import blend.ShaderMixer;
import edge.EdgeFilter;
import adjust.ToneFilter;

public class SmoothFilter extends FilterGroup {
    public FaceSmoothPass facePass;

    public SmoothFilter(Context context, float sigma0, float sigma1) {
        Log.e("TAG",""+DeviceCaps.gles30);
        if (DeviceCaps.gles30) {
            SubtitleProvider provider=new SubtitleProvider();
            SigmaPass pass=new SigmaPass(sigma0);
            PlainPass plain=new PlainPass();
            ShaderMixer mixer=new ShaderMixer();
            facePass=new FaceSmoothPass();
            facePass.setSigma(sigma1);

            provider.addTarget(pass);
            pass.addTarget(plain);
            mixer.addTarget(facePass);
            plain.addTarget(facePass);
            // Slot 0 is the mixer and slot 1 is the plain pass; swapping them changes which result
            // the face pass receives at each index.
            facePass.registerInput(mixer, 0);
            facePass.registerInput(plain, 1);
            facePass.addTarget(this);

            addInitialFilter(provider);
            // The mixer is a second initial filter beside the provider, not a target of the sigma
            // chain.
            addInitialFilter(mixer);
            addFilter(pass);
            addFilter(plain);
            setTerminalFilter(facePass);
        } else {
            ToneFilter chain=new ToneFilter(-1.8f, 2);
            EdgeFilter edgePass=new EdgeFilter(2, 1);
            chain.addTarget(edgePass);
            edgePass.addTarget(this);
            addInitialFilter(chain);
            setTerminalFilter(edgePass);
        }
    }

    @Override
    public float getFloat(String key) {
        Log.e("TAG",""+facePass);
        if (facePass!=null){
          // The key is not checked, so any key returns the face pass sigma.
          return facePass.getSigma();
        }
        Log.e("TAG","");
        return 0;
    }

    @Override
    public void setFloat(String key, float v) {
        if (key.equals(FilterKeys.FUZINESS)) {
            if (facePass!=null){
                facePass.setSigma(v);
            }
        }
    }

    @Override
    public void setVector(String key, float[] v) {
        if (facePass!=null){
           facePass.setVector(key, v); 
        }
    }
}
