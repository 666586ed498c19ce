package com.avast.android.utils.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Avast App Launcher is a tool for launching other apps and decorating their launch intents with special parameters for
 * tracing & marketing.
 * <p/>
 */
public final class AvastAppLauncher {

    /**
     * This key is read by receiving apps. Renaming it breaks getUtmSource for intents from apps
     * still using the old key.
     */
    public static final String EXTRA_UTM_SOURCE = "UTM_SOURCE";

    private AvastAppLauncher() {
        // do nothing
    }

    /**
     * Launches desired application.
     *
     * @param context    current context
     * @param appPackage package name of desired app launcher activity to start
     * @return true if the launch activity was started, false otherwise
     */
    public static boolean launchApp(@NonNull Context context, @NonNull String appPackage) {
        Intent intent = createLaunchIntent(context, appPackage);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        if (intent == null)
            return false;

        try {
            // Only ActivityNotFoundException is turned into false. Other exceptions from
            // startActivity propagate to the caller.
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Creates launching intent for specified context and target package.
     *
     * @param context    context
     * @param appPackage target package name
     * @return complete intent with extras or null if intent could not be created
     */
    @Nullable
    public static Intent createLaunchIntent(@NonNull Context context, @NonNull String appPackage) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
        if (intent != null) {
            // Extras are added only when a launch intent exists, so a null result carries nothing.
            decorateIntentByUtmSource(context, intent);
            return intent;
        } else {
            return null;
        }
    }

    /**
     * Decorates {@link Intent} with mandatory extras for later incoming intent identifications (tracing & marketing). This method does NOT remove previously set extras which ensures decorating intents
     * during traveling via several apps.
     *
     * @param context current context
     * @param intent  current intent
     */
    public static void decorateIntentByUtmSource(@NonNull Context context, @NonNull Intent intent) {
        // putExtra replaces any value already stored under this key. The source is therefore the
        // last app that decorated the intent, while other extras are kept.
        intent.putExtra(EXTRA_UTM_SOURCE, context.getPackageName());
    }

    /**
     * Extracts the utm_source parameter from Intent extras.
     *
     * @param incomingIntent Incoming intent (current Activity's intent) of opened application.
     * @return utm_source parameter or null if none found
     */
    @Nullable
    public static String getUtmSource(@Nullable Intent incomingIntent) {
        if (incomingIntent != null) {
            // getStringExtra returns null both when the extra is absent and when it is not a
            // String.
            return incomingIntent.getStringExtra(EXTRA_UTM_SOURCE);
        }
        return null;
    }
}
