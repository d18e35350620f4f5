/*
 * Drives APIHandler's config request against the test host's server under Robolectric and checks
 * each outcome. A known app stores the response and starts the ads. An unknown package gets false,
 * with nothing stored. An unreachable server with no network shows the no-internet dialog and
 * retries once connectivity returns. A config that names a new package shows a forced install
 * dialog without answering the caller.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import ad.handler.APIHandler;
import app.ui.dialogs.PrefKeys;
import com.cartoon.toonmeapp.pelravo.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import testhost.TestHost;
import think.outside.the.box.AppClass;
import think.outside.the.box.oopsnointernet.dialogs.signal.NoInternetDialogSignal;

@RunWith(RobolectricTestRunner.class)
public class ConfigRequestTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    @Test
    public void splashRequestStoresTheResponseAndReportsSuccess() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdHelper.loadSplash(activity, () -> results.add(true));
        TestHost.idleUntil(() -> !results.isEmpty());

        // The served settings put Admob1 first.
        assertEquals("Admob1", AdHelper.INSTANCE.getAdConfig().getAppSettings().getPrimaryAdOrder());
        // The raw response is kept in prefs. The first-request flag, which reads true when absent,
        // is now false.
        assertFalse(AppClass.holder.getPrefsStore().getString(PrefKeys.responseRoot, "").isEmpty());
        assertFalse(AppClass.holder.getPrefsStore().getBoolean(PrefKeys.firstRequestKey(), true));
        // the settings turned the ad managers on
        assertTrue(ad.handler.AdManager.getInterstitialAd() != null);
    }

    @Test
    public void unknownPackageReportsFailure() {
        // The same app, but reporting a package the server does not know.
        Context otherApp = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.unknown";
            }
        };
        APIHandler.INSTANCE.sendRequest(otherApp, results::add);
        TestHost.idleUntil(() -> !results.isEmpty());

        // One false answer, and nothing stored.
        assertEquals(List.of(false), results);
        assertNull(AdHelper.INSTANCE.response());
    }

    @Test
    public void unreachableServerShowsNoInternetDialogAndRetriesOnceConnected() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // With no active network and no server, the request fails and takes the no-internet path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestHost.stopServer();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        APIHandler.INSTANCE.sendRequest(activity, results::add);
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NoInternetDialogSignal);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The caller waits while offline; no answer is given yet.
        assertTrue(results.isEmpty());

        TestHost.startServer();
        // Connectivity returns as an active, connected Wi-Fi network info for NetworkUtils to
        // find.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Each registered callback gets onAvailable twice; the repeated events must still lead to
        // a single answer.
        for (int i = 0; i < 2; i++) {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        }
        TestHost.idleUntil(() -> !results.isEmpty());
        // A short real-time wait lets any late second answer arrive before the main looper is
        // drained and checked.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(List.of(true), results);
        // The dialog was closed once the connection came back.
        assertFalse(dialog.isShowing());
    }

    /** An app whose config says it moved to a new package. */
    public static class MovedAppActivity extends AppCompatActivity {
        /**
         * The request goes out under this package name, for which the served config names a new
         * package.
         */
        @Override
        public String getPackageName() {
            return "com.cartoon.toonmeapp.pelravo.moved";
        }
    }

    @Test
    public void redirectToANewPackageShowsTheForcedInstallDialog() {
        MovedAppActivity activity = Robolectric.buildActivity(MovedAppActivity.class).setup().get();
        APIHandler.INSTANCE.sendRequest(activity, results::add);
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A forced install cannot be cancelled, and the remind-later link is hidden too.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Install New App", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_remindlater).getVisibility());
        TextView install = dialog.findViewById(R.id.tv_updatenow);
        assertEquals("Install Now", install.getText().toString());
        // the caller is not answered on this path
        assertTrue(results.isEmpty());

        install.performClick();
        // Tapping install opens the store page of the new package.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.cartoon.toonmeapp.comica", store.getDataString());
        assertTrue("a forced install dialog stays", dialog.isShowing());
    }
}
