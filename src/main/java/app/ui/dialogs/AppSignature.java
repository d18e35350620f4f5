/*
 * Computes a Base64 SHA digest of the app's own first signing certificate, giving a short text
 * identifier of the signing key, or an empty string when it cannot.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.security.MessageDigest;

public final class AppSignature {
    public static final AppSignature INSTANCE = new AppSignature();

    public final String getAppSignatureHash(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, needed so packageInfo.signatures is filled
            // in.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "context.packageManager.g\u2026_SIGNATURES\n            )");
            Signature[] signatures = packageInfo.signatures;
            Intrinsics.checkNotNullExpressionValue(signatures, "info.signatures");
            // The double negation reduces to returning an empty string when there are no
            // signatures.
            if (!(!(signatures.length == 0))) {
                return "";
            }
            MessageDigest md = MessageDigest.getInstance("SHA");
            Intrinsics.checkNotNullExpressionValue(md, "getInstance(\"SHA\")");
            md.update(signatures[0].toByteArray());
            // Flag 2 is Base64.NO_WRAP, so the result has no line breaks; each '+' is then swapped
            // for '*', while '/' and '=' stay as they are.
            String something = Base64.encodeToString(md.digest(), 2);
            Intrinsics.checkNotNullExpressionValue(something, "something");
            return StringsKt.replace(something, "+", "*", false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (Exception e2) {
            return "";
        }
    }
}
