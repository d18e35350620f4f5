/*
 * Checks that PrefsStore writes a list of strings and reads it back unchanged through encrypted
 * preferences.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;

import keystore.FakeAndroidKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsStoreTest {

    @Test
    public void listRoundTripsThroughEncryptedPrefs() {
        // Installed before the store is created, since the store needs a key store for its
        // encryption.
        FakeAndroidKeyStore.install();
        PrefsStore store = new PrefsStore(ApplicationProvider.getApplicationContext());

        // A value with a space and an empty value both survive, in their order.
        store.putList("ids", new ArrayList<>(Arrays.asList("a", "b c", "")));
        assertEquals(Arrays.asList("a", "b c", ""), store.getList("ids"));

        // an empty list is stored as "" and reads back empty, as is a key never written
        store.putList("ids", new ArrayList<>());
        assertEquals(0, store.getList("ids").size());
        // A key never written reads back as an empty list, not null.
        assertEquals(0, store.getList("missing").size());
    }
}
