package testhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import ad.handler.AdManager;
import app.ads.AppOpenAdManager;
import app.api.ApiServiceFactory;
import com.google.android.gms.ads.AdStandIn;
import configserver.ConfigServer;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import keystore.FakeAndroidKeyStore;

/**
 * What the tests share of the app's host: the device keystore and the config server stand-ins,
 * the main looper, and the ad layer's process-wide state, which a new test process would not have.
 */
public final class TestHost {
    private static ConfigServer server;
    private static int port;

    private TestHost() {
    }

    /** Call before the app reads its preferences: a fresh ad layer and a running config server. */
    public static void setUp() throws IOException {
        // Installed before anything in the app opens the keystore.
        FakeAndroidKeyStore.install();
        // a device answers the app's own icon (the system default when it names none); Robolectric
        // answers only icons it was given
        Application app = ApplicationProvider.getApplicationContext();
        PackageManager packages = app.getPackageManager();
        shadowOf(packages).setApplicationIcon(app.getPackageName(), packages.getDefaultActivityIcon());
        startServer();
        // Every test starts with no ad fill. A test that wants ads turns fill on after this call.
        AdStandIn.setFill(false);
        // Static ad state outlives a test when tests share a process, so a loaded or showing ad
        // from an earlier test would leak in.
        AdManager.initialized = false;
        AdManager.interstitialAd = null;
        AdManager.rewardedAd = null;
        AdManager.appOpenAd = null;
        AppOpenAdManager.isShowing = false;
    }

    public static synchronized void startServer() throws IOException {
        if (server == null) {
            server = ConfigServer.start(port);
            String url = server.baseUrl();
            port = Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1"));
            System.setProperty(ApiServiceFactory.CONFIG_URL_PROPERTY, url);
        }
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        // Gives up after about ten seconds of wall time. The condition is checked after each idle,
        // so it gets at least one try.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                // The pause lets other threads finish and post their answers to the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
