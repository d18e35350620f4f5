/*
 * Lists the images saved in the app's folder under the public Pictures directory and shows them in
 * a grid. Paths go into a static list before the adapter is built. Tapping an item stores its
 * position in the static selectedIndex and opens FullScreenActivity. The tap listener is attached
 * only after the interstitial callback runs.
 */
package image.intocartoon.comicccc.comica;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.toon.GalleryAdapter;

import com.cartoon.toonmeapp.pelravo.R;

import ads.AdHelper;

import image.intocartoon.comicccc.activity.FullScreenActivity;

import java.io.File;
import java.util.ArrayList;

import think.outside.the.box.ui.BaseActivity;

public class Mycreation extends BaseActivity {

    /**
     * Position of the last tapped grid item, kept static with imagePaths instead of being sent as
     * an intent extra.
     */
    public static int selectedIndex;

    public GridView gridView;
    public ImageView backButton;
    public GalleryAdapter adapter;
    public LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycreation);

        this.gridView = (GridView) findViewById(R.id.gridview);
        this.backButton = (ImageView) findViewById(R.id.fback);
        this.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Mycreation.this.finish();
            }
        });
        // The list is static and outlives the activity, so without clearing, each visit would add
        // duplicate paths.
        imagePaths.clear();
        // Resolves to Pictures/<app_name>/ on external storage.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + File.separator).getAbsolutePath() + "/" + getString(R.string.app_name) + "/");
        scanImages(directory);
        this.adapter = new GalleryAdapter(this, imagePaths);
        this.gridView.setAdapter(this.adapter);
        // Until this callback runs, taps on the grid do nothing.
        AdHelper.showInterstitial(this, false, this::setupItemClick);
        initViews();
    }

    public final void initViews() {
        GridView grid = findViewById(R.id.gridview);
        adContainer = findViewById(R.id.adView);
        AdHelper.loadAdView(adContainer);
    }

    private void setupItemClick(boolean splashShown) {
        gridView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                int id = (int) adapter.getItemId(i);
                selectedIndex = i;
                startActivity(new Intent(Mycreation.this, FullScreenActivity.class));
            }
        });
    }

    /**
     * Holds paths in scan order; it persists across activity instances because it is static.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Scans one level only, walking the array from its end; listFiles gives no fixed order, and a
     * missing or unreadable folder yields null, so nothing is added.
     */
    public final void scanImages(File sourceLocation) {
        File[] listFiles = sourceLocation.listFiles();
        if (listFiles != null) {
            for (int length = listFiles.length - 1; length >= 0; length--) {
                String name = listFiles[length].toString();
                File file = new File(name);
                StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(file.length());
                StringBuilder sb2 = new StringBuilder();
                sb2.append("");
                sb2.append(file.length());
                Log.d(sb.toString(), sb2.toString());
                // Files of 1024 bytes or less are logged and skipped, not added.
                if (file.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                    imagePaths.add(name);
                }
            }
        }
    }
}
