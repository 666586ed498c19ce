/*
 * Resets stored user state and holds a one-shot completion callback. clearUserData nulls the user
 * fields in the injected context and drops the auth token and the stored user name. It then clears
 * every shared-preferences file whose name starts with the library's package prefix, except the
 * auth file. invokeFinishedCallback runs responseCallback once and then clears it.
 */
package co.lorbemex.android.common.util;

import android.content.Context;

import co.lorbemex.android.UjetResponseCallback;
import co.lorbemex.android.api.lib.Authenticator;
import co.lorbemex.android.data.UjetContext;
import co.lorbemex.android.internal.Injection;
import co.lorbemex.android.libs.logger.Logger;

import java.io.File;

public class SessionManagerUtil {

    public static UjetResponseCallback responseCallback;

    public static void clearUserData(Context context) {
        Logger.e("Clear user data");
        UjetContext ujetContext = Injection.provideUjetContext(context);
        ujetContext.userEmail = null;
        ujetContext.userName = null;
        ujetContext.userPhone = null;
        ujetContext.customData = null;
        ujetContext.setSkipSplash(false);

        Authenticator authenticator = Injection.provideAuthenticator(context);
        authenticator.invalidateAuthToken();
        authenticator.getPrefs().edit().remove("user_name").apply();

        // Lists the app's shared_prefs directory, which sits next to the files directory; list()
        // returns null when the directory is missing.
        String[] sharedPrefsList = new File(context.getFilesDir().getParent()
                + "/shared_prefs/").list();
        if (sharedPrefsList != null && sharedPrefsList.length > 0) {
            for (String prefsName : sharedPrefsList) {
                // Removing the .xml suffix gives the name that getSharedPreferences expects;
                // replace removes every ".xml" in the name, not only the ending.
                prefsName = prefsName.replace(".xml", "");
                // The prefix check ignores case, while the exclusion below needs an exact match.
                if (prefsName.toLowerCase().startsWith("co.lorbemex.android")) {
                    // The auth preferences file is kept, so only the token and user_name entry
                    // removed above leave it.
                    if (!prefsName.equals("co.lorbemex.android.data.auth")) {
                        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().apply();
                    }
                }
            }
        }
    }

    public static void invokeFinishedCallback() {
        if (responseCallback != null) {
            responseCallback.onFinished();
            // The callback is cleared after it runs, so later calls do nothing until a new
            // callback is set.
            responseCallback = null;
        }
    }
}
