/*
 * Gates Android logging on the AdHelper.isDebug flag: each helper null-checks its arguments, then
 * writes to Log at debug, error or info level, or prints a throwable's stack trace, only while
 * that flag is set, so nothing is emitted when it is off.
 */
package app.ui.dialogs;

import android.util.Log;

import ads.AdHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AppLog {
    static {
        // Creates one instance that is then discarded; all members are static, so nothing reads
        // it.
        new AppLog();
    }

    public static final void logDebug(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (AdHelper.isDebug) {
            Log.d(tag, msg);
        }
    }

    public static final void printStackTraceIfDebug(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        if (AdHelper.isDebug) {
            throwable.printStackTrace();
        }
    }

    public static final void logError(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (AdHelper.isDebug) {
            Log.e(tag, msg);
        }
    }

    public static final void logInfo(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (AdHelper.isDebug) {
            Log.i(tag, msg);
        }
    }
}
