/*
 * Robolectric tests for the platform Dialogs that the app builds through AdHelper and
 * DialogHelper. Each test reads the newest dialog from ShadowDialog, finds views by id, and clicks
 * them. The checks are the dialog's showing state and, for the terms dialog, the rows that the
 * RecyclerView binds.
 */
package app.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;
import com.cartoon.toonmeapp.pelravo.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import think.outside.the.box.model.PromoItem;
import testhost.TestHost;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void privacyDialogListsEveryEntryAndClosesOnAccept() {
        String[] terms = {"We keep your photos on the device.", "Ads may be shown.", "You can delete pictures any time."};
        // showTermsOfService returns nothing that the test keeps, so the dialog is read back as
        // the most recently created one.
        AdHelper.showTermsOfService(activity, terms);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        RecyclerView list = dialog.findViewById(R.id.policiesRecyclerView);
        // Robolectric does not lay out views by itself; measuring and laying out gives the
        // RecyclerView bounds, so it binds child rows and getChildAt(i) returns them. The loop
        // assumes that 2000 pixels fit every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The adapter holds one item per term, in the order given.
        assertEquals(terms.length, list.getAdapter().getItemCount());
        for (int i = 0; i < terms.length; i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_item);
            assertEquals(terms[i], row.getText().toString());
        }

        dialog.findViewById(R.id.acceptButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promoDownloadWithNoAppForTheLinkStillClosesTheDialog() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when no
        // activity resolves the intent, as on a device. The test therefore requires the download
        // click to close the dialog even when that launch fails.
        shadowOf(activity.getApplication()).checkActivities(true);
        DialogHelper.INSTANCE.promoAdDialog(activity, new PromoItem("1", "file:///android_asset/images/promo_1.png", "https://example.com/promo", "Try our photo frames"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.id_download).performClick();
        assertFalse(dialog.isShowing());
    }
}
