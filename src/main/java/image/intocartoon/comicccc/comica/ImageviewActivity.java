/*
 * Builds the editor screen. It reads a photo path from the starting intent, decodes the photo into
 * the shared ImagePipeline and the preview, and fills the menu with one cell per filter item.
 * Choosing an item makes that item's filter the pipeline root and routes its output to two
 * targets: a PixelReaderFilter built around the preview, and an ImageSavingRenderer. Each redraw
 * goes through pipeline.requestRender. Saving gives the saver a new gallery file path, asks for a
 * frame and calls capture.
 */
package image.intocartoon.comicccc.comica;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cartoon.toonmeapp.pelravo.R;

import app.render.PixelReaderFilter;
import app.toon.GalleryStorage;

import filter.menu.CMarkerItem;
import filter.menu.CandyItem;
import filter.menu.CartoonItem;
import filter.menu.ColPaperItem;
import filter.menu.ComicItem;
import filter.menu.CyanItem;
import filter.menu.CysaTix2Item;
import filter.menu.FakeItem;
import filter.menu.FilterItem;
import filter.menu.GreyItem;
import filter.menu.HatchItem;
import filter.menu.InkItem;
import filter.menu.MarkerItem;
import filter.menu.PaintItem;
import filter.menu.PlainItem;
import filter.menu.StampItem;
import filter.menu.TrackItem;

import gl.ImagePipeline;

import image.intocartoon.comicccc.imageprocessing.FastImageProcessingView;
import image.intocartoon.comicccc.saving.ImageSavingRenderer;

import params.FilterParams;

import strings.StringDecoder;

import think.outside.the.box.ui.BaseActivity;

/**
 * The editor: the photo that MainActivity112 hands over, the filters of filter/menu, the chosen
 * filter's sliders, the preview, and the save. Back returns 456, so the main screen picks again.
 */
public class ImageviewActivity extends BaseActivity {
    public FastImageProcessingView surface;
    public ImageViewTarget preview;
    public LinearLayout menuList;
    public LinearLayout controls;

    public final ImagePipeline pipeline = new ImagePipeline();
    public PixelReaderFilter pixelReader;
    public ImageSavingRenderer saver;
    public FilterItem[] items;
    public FilterItem currentItem;
    public FilterParams filter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);
        surface = findViewById(R.id.surface);
        preview = findViewById(R.id.preview);
        menuList = findViewById(R.id.menu_list);
        controls = findViewById(R.id.controls);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.save).setOnClickListener(v -> save());

        // Binds the surface to the one pipeline that choose, updatePreview and save later drive.
        surface.setPipeline(pipeline);
        pixelReader = new PixelReaderFilter(preview);
        saver = new ImageSavingRenderer(this, true, null, false);

        // the path goes under MainActivity112's hidden key; without one the editor shows no photo
        String path = getIntent().getStringExtra(StringDecoder.decode(""));
        // decodeFile also returns null for a file it cannot read. A missing extra and an
        // unreadable file therefore both leave the pipeline without input and the preview empty.
        Bitmap photo = path != null ? BitmapFactory.decodeFile(path) : null;
        if (photo != null) {
            pipeline.setInput(photo);
            preview.setImageBitmap(photo);
        }

        // The array order is the menu order, top to bottom.
        items = new FilterItem[]{new CartoonItem(this), new ComicItem(this), new InkItem(this), new MarkerItem(this),
                new CMarkerItem(this), new TrackItem(this), new HatchItem(this), new FakeItem(this), new PlainItem(this),
                new CandyItem(this), new ColPaperItem(this), new CyanItem(this), new CysaTix2Item(this),
                new GreyItem(this), new PaintItem(this), new StampItem(this)};
        LayoutInflater inflater = LayoutInflater.from(this);
        for (FilterItem item : items) {
            View cell = inflater.inflate(R.layout.item_filter, menuList, false);
            ((ImageView) cell.findViewById(R.id.filter_icon)).setImageResource(item.iconRes);
            ((TextView) cell.findViewById(R.id.filter_title)).setText(item.getTitle());
            // The lambda captures this iteration's item, so each cell chooses its own filter.
            cell.setOnClickListener(v -> choose(item));
            menuList.addView(cell);
        }
    }

    /** Puts the item's filter between the photo and the preview, with its sliders. */
    public void choose(FilterItem item) {
        // Detaches both outputs from the previous filter so it no longer feeds the preview or the
        // saver. This is skipped on the first choice, when filter is still null.
        if (filter != null) {
            filter.targets.remove(pixelReader);
            filter.targets.remove(saver);
        }
        currentItem = item;
        filter = item.getOrCreateFilter(this);
        filter.addTarget(pixelReader);
        filter.addTarget(saver);
        pipeline.setRoot(filter);
        // Clears the sliders first so those of earlier items do not pile up under the new ones.
        controls.removeAllViews();
        item.addControls(controls, this);
        updatePreview();
    }

    /** Asks the pipeline for a new frame of the preview. */
    public void updatePreview() {
        pipeline.requestRender();
    }

    /** Saves the filtered photo into the gallery folder that My creation reads. */
    public void save() {
        // The saver becomes a target only in choose, so before any choice there is nothing to
        // capture.
        if (filter == null) {
            return;
        }
        // The current time in milliseconds goes into the file name, so saves made at different
        // milliseconds get different files.
        saver.path = GalleryStorage.getFile("comica_" + System.currentTimeMillis() + ".jpg").getPath();
        updatePreview();
        saver.capture();
    }

    @Override
    public void onBackPressed() {
        // The back button set up in onCreate routes here too, so both ways end with result 456 and
        // finish.
        setResult(456);
        finish();
    }
}
