package app.ui.dialogs;

import af.r_2;

import ic.j_2;

import java.net.URLConnection;

public final class StringUtils {
    public static final boolean isImageFile(String fileName) {
        j_2.f(fileName, "<this>");
        // The guess uses only the name's extension, never file content. An unknown extension gives
        // null, and the method returns false.
        String mimetype = URLConnection.guessContentTypeFromName(fileName);
        return mimetype != null && r_2.y(mimetype, "image", false, 2, (Object) null);
    }
}
