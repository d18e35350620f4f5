package app.glfilter;

import android.content.Context;
import android.util.Log;
import filter.FilterKeys;
import gles.DeviceCaps;
import pipeline.FilterGroup;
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

            provider.link(pass);
            pass.link(plain);
            mixer.link(facePass);
            plain.link(facePass);
            facePass.attach(mixer, 0);
            facePass.attach(plain, 1);
            facePass.link(this);

            addHead(provider);
            addHead(mixer);
            addMiddle(pass);
            addMiddle(plain);
            addTail(facePass);
        } else {
            ToneFilter chain=new ToneFilter(-1.8f, 2);
            EdgeFilter edgePass=new EdgeFilter(2, 1);
            chain.link(edgePass);
            edgePass.link(this);
            addHead(chain);
            addTail(edgePass);
        }
    }

    @Override
    public float getFloat(String key) {
        Log.e("TAG",""+facePass);
        if (facePass!=null){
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
