/*
 * Decides whether a file name looks like an image by guessing its MIME type from the name.
 */
package app.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.net.URLConnection;

public final class StringUtils {
    public static final boolean isImageFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<this>");
        String mimetype = URLConnection.guessContentTypeFromName(fileName);
        // An unrecognised name gives a null type and so false.
        return mimetype != null && StringsKt.startsWith(mimetype, "image", false);
    }
}
