package app.ui.dialogs;

import android.content.Context;
import android.provider.Settings;

/**
 * The id that the config request names the device by: its Android id.
 */
public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes an empty string, so callers never get null.
        return id != null ? id : "";
    }
}
