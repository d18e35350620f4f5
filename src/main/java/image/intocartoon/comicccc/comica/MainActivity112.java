/*
 * Home screen with a gallery button, a saved-creations button, a terms button and ad banners. Taps
 * on the first two first go through an interstitial, then handleClick. The gallery path sets
 * pickFromGallery, asks for camera and storage permissions on Android M and later, and opens the
 * system image picker once any of them is granted. A picked image's file path goes to
 * ImageviewActivity through pickLauncher. If that screen returns result code 456, the permission
 * request and picker run again.
 */
package image.intocartoon.comicccc.comica;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;

import com.cartoon.toonmeapp.pelravo.R;

import utils.UriUtils;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.ActivityResultLauncher;

import strings.StringDecoder;

import ads.AdHelper;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;

import think.outside.the.box.ui.BaseActivity;

public class MainActivity112 extends BaseActivity implements OnClickListener {
    public RelativeLayout adBanner;

    public boolean permissionGranted;

    /**
     * File the camera app is asked to write its photo into.
     */
    public File tempFile;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Views are wired before ads start, since loadBanner needs adBanner.
        initViews();
        AdHelper.initAds(this, true);
    }

    public final void initViews() {

        this.galleryButton = (ImageView) findViewById(R.id.ivGallery);

        this.privacyButton = (ImageView) findViewById(R.id.privacy);
        this.allPhotoButton = (ImageView) findViewById(R.id.ivAllPhoto);

        // Only these two buttons use this activity's onClick with its interstitial; the terms
        // button has its own listener.
        this.galleryButton.setOnClickListener(this);
        this.allPhotoButton.setOnClickListener(this);

        LinearLayout bg = findViewById(R.id.bg);
        adBanner = findViewById(R.id.ad_banner);

        AdHelper.loadBanner(adBanner);

        this.privacyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.showTermsOfService(
                        MainActivity112.this,
                        MainActivity112.this.getResources().getStringArray(R.array.terms_of_service)
                );
            }
        });
    }

    /**
     * GALLERY_REQUEST is matched in onActivityResult and PERMISSION_REQUEST in
     * onRequestPermissionsResult.
     */
    private static final int CAMERA_REQUEST = 200, GALLERY_REQUEST = 100, PERMISSION_REQUEST = 11111;
    public ImageView galleryButton;
    public ImageView privacyButton;

    public ImageView allPhotoButton;

    /**
     * Chooses the picker when true and the camera when false, once permission is settled.
     */
    public boolean pickFromGallery = false;

    /**
     * Registered in a field initializer, so it exists before the activity starts, as the AndroidX
     * result API requires.
     */
    public ActivityResultLauncher<Intent> pickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    if (o.getResultCode() == 456) {
                        pickFromGallery = true;
                        requestPermissionsThenOpen();
                    }
                }
            }
    );


    private void showExitDialog() {
        AdHelper.showExit(MainActivity112.this);
    }

    /**
     * The boolean from the interstitial callback is not read.
     */
    private void handleClick(View view, boolean x) {
        switch (view.getId()) {
            case R.id.ivAllPhoto:
                startActivity(new Intent(this, Mycreation.class));

                break;
            case R.id.ivGallery:
                pickFromGallery = true;
                requestPermissionsThenOpen();
                return;
            default:
                return;
        }
    }

    public final void launchCamera() {
        // A fixed name on external storage, deleted first so the camera writes a fresh file.
        tempFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        if (tempFile.exists()) tempFile.delete();
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // "output" is the key of MediaStore.EXTRA_OUTPUT; the authority must match a FileProvider
        // declared in the manifest, or getUriForFile throws.
        cameraIntent.putExtra("output", FileProvider.getUriForFile(this, "it.sephiroth.android.library.imagezoom.provider", tempFile));
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }

    public final void requestPermissionsThenOpen() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Below M, permissions are granted at install, so the target opens at once.
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            requestPermissions(permissions, PERMISSION_REQUEST);
        }
        else {
            if (!pickFromGallery)
                launchCamera();
            else startActivityForResult(new Intent("android.intent.action.PICK",
                    Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or capture does nothing.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == GALLERY_REQUEST && intent != null) {
            Uri path = intent.getData();
            Intent editorIntent = new Intent(getApplicationContext(), ImageviewActivity.class);

            // Passes the file path resolved from the URI and the integer 0 under keys produced by
            // StringDecoder.
            editorIntent.putExtra(StringDecoder.decode(""), UriUtils.getPathFromUri(this, path));
            editorIntent.putExtra(StringDecoder.decode(""), 0);
            // Started through pickLauncher, so its result goes to the callback above, not to this
            // method.
            pickLauncher.launch(editorIntent);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST) {
            // Any granted permission opens the picker: newer Android never grants the storage write.
            permissionGranted = false;
            // An empty result, as when the request is interrupted, leaves permissionGranted false
            // and opens nothing.
            for (int i = 0; i < grantResults.length; i++) {
                String str = permissions[i];
                // 0 is PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
                permissionGranted |= grantResults[i] == 0;
                if (grantResults[i] == -1 && VERSION.SDK_INT >= VERSION_CODES.M) {
                    shouldShowRequestPermissionRationale(str);
                }
            }
            if (permissionGranted) {
                if (!pickFromGallery)
                    launchCamera();
                else startActivityForResult(new Intent("android.intent.action.PICK",
                        Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // The tap only takes effect once the interstitial flow calls back.
        AdHelper.showInterstitial(this, false, x -> handleClick(view, x));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not finish the activity on its own.
        AdHelper.showExitInterstitial(this, this::showExitDialog);
    }

}
