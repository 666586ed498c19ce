package co.lorbemex.android;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.internal.UjetInternal;

import java.util.Map;

/**
 * UJET public APIs.
 */
@SuppressWarnings("unused")
public class Ujet {
    /**
     * Initialize UJET with default options.
     *
     * @param application Application
     * @return true if initialized successfully. Otherwise, false.
     */
    public static boolean init(@NonNull Application application) {
        // Builds an option set with every builder default and delegates to the two-argument
        // overload.
        final UjetOption ujetOptions = new UjetOption.Builder().build();
        return init(application, ujetOptions);
    }

    /**
     * Initialize UJET with options.
     *
     * @param application Application
     * @param uJetOption  UJET option
     * @return true if initialized successfully. Otherwise, false.
     */
    public static boolean init(@NonNull Application application, @NonNull UjetOption uJetOption) {
        // Both init overloads end here, so the result reported to the caller is whatever the
        // internal init returns.
        return UjetInternal.init(application, uJetOption);
    }

    /**
     * Set error callback.
     *
     * @param ujetErrorCallback the callback to receive the results
     */
    @Deprecated
    public static void setUjetErrorCallback(@NonNull UjetErrorCallback ujetErrorCallback) {
        UjetInternal.setUjetErrorCallback(ujetErrorCallback);
    }

    /**
     * Set error listener.
     *
     * @param ujetErrorListener the listener to receive the results
     */
    public static void setUjetErrorListener(@NonNull UjetErrorListener ujetErrorListener) {
        UjetInternal.setUjetErrorListener(ujetErrorListener);
    }

    /**
     * Set listener to be notified of UJET events.
     *
     * @param listener the listener to receive the results
     */
    public static void setUjetEventNotificationListener(@NonNull UjetEventListener listener) {
        UjetInternal.setUjetEventListener(listener);
    }

    /**
     * Set WebForm listener.
     *
     * @param listener the listener to receive the results
     */
    public static void setUjetWebFormListener(@NonNull UjetWebFormListener listener) {
        UjetInternal.setUjetWebFormListener(listener);
    }

    /**
     * Start UJET with options.
     *
     * @param options UjetStartOption
     */
    public static void start(@NonNull UjetStartOptions options) {
        UjetInternal.start(options);
    }

    /**
     * Start UJET.
     *
     * @deprecated use {@link #start(UjetStartOptions)}
     */
    @Deprecated
    public static void start() {
        // The legacy start overloads all map onto one internal call. Its arguments are a menu key,
        // custom data, an IVR menu key, an IVR flag and a skip-splash flag.
        UjetInternal.start(null, null, null, false, false);
    }

    /**
     * Start UJET.
     *
     * @param key ignored
     *
     * @deprecated use {@link #start(UjetStartOptions)}
     */
    @Deprecated
    public static void start(@NonNull String key) {
        // The key argument is never forwarded, so this behaves exactly like start().
        UjetInternal.start(null, null, null, false, false);
    }

    /**
     * Start UJET with menu key.
     *
     * @param key     ignored
     * @param menuKey menu key
     *
     * @deprecated use {@link #start(UjetStartOptions)}
     */
    @Deprecated
    public static void start(@NonNull String key, @NonNull String menuKey) {
        // Only menuKey is passed on, in the first slot; the key argument is dropped.
        UjetInternal.start(menuKey, null, null, false, false);
    }


    /**
     * Set custom data.
     *
     * @param customData UJET Custom data
     *
     * @deprecated use {@link #start(UjetStartOptions)}
     */
    @Deprecated
    public static void startWithCustomData(@NonNull UjetCustomData customData) {
        UjetInternal.start(null, customData, null, false, false);
    }

    /**
     * Set custom data.
     *
     * @param key        ignored
     * @param customData UJET Custom data
     *
     * @deprecated use {@link #start(UjetStartOptions)}
     */
    @Deprecated
    public static void startWithCustomData(@NonNull String key, @NonNull UjetCustomData customData) {
        // Same call as startWithCustomData(customData); key has no effect.
        UjetInternal.start(null, customData, null, false, false);
    }

    /**
     * Set custom data and menu key.
     *
     * @param key        ignored
     * @param menuKey    menu key
     * @param customData UJET Custom data
     *
     * @deprecated use {@link #start(UjetStartOptions)}
     */
    @Deprecated
    public static void startWithCustomData(@NonNull String key, @NonNull String menuKey,
                                           @NonNull UjetCustomData customData) {
        UjetInternal.start(menuKey, customData, null, false, false);
    }

    /**
     * Start IVR call.
     */
    @Deprecated
    public static void startIvr() {
        // Differs from start() only in the fourth argument, which is true here.
        UjetInternal.start(null, null, null, true, false);
    }

    /**
     * Start call with IVR menu ID.
     *
     * @param menuKey IVR
     */
    @Deprecated
    public static void startIvr(@NonNull String menuKey) {
        // Unlike startWithMenuKey, the menu key goes into the third slot, not the first, and the
        // fourth argument is true.
        UjetInternal.start(null, null, menuKey, true, false);
    }

    /**
     * Start call with menu key
     *
     * @param menuKey IVR
     */
    @Deprecated
    public static void startWithMenuKey(@NonNull String menuKey) {
        UjetInternal.start(menuKey, null, null, false, false);
    }

    /**
     * Start call with menu key and custom data.
     *
     * @param menuKey IVR
     */
    @Deprecated
    public static void startWithMenuKeyAndCustomData(@NonNull String menuKey, @NonNull UjetCustomData customData) {
        UjetInternal.start(menuKey, customData, null, false, false);
    }

    /**
     * Set options.
     *
     * @param options UjetOption
     */
    public static void setOptions(@NonNull UjetOption options) {
        UjetInternal.setOptions(options);
    }

    /**
     * Get the current {@link UjetStatus} of the UJET SDK.
     * @return UjetStatus status of the UJET SDK
     * @see UjetStatus
     */
    @NonNull
    public static UjetStatus getStatus() {
        return UjetInternal.getStatus();
    }

    /**
     * Hide the UJET SDK.
     * @return true - successfully hide, false - otherwise
     */
    public static Boolean hideSDK()
    {
        // Returns a boxed Boolean straight from the internal call.
        return UjetInternal.hideSDK();
    }

    /**
     * Set a provider to show a custom alert for QuaraRa feature.
     */
    public static void setQuaraRaAlertProvider(@NonNull QuaraRaAlertProvider provider) {
        UjetInternal.setQuaraRaAlertProvider(provider);
    }

    /**
     * Disconnect from UJET.
     */
    public static void disconnect(@Nullable UjetResponseCallback callback) {
        // callback may be null; it is passed through unchanged.
        UjetInternal.disconnect(callback);
    }

    /**
     * Clear all user's data.
     */
    public static void clearUserData() {
        UjetInternal.clearUserData();
    }

    /**
     * Checked push notification data can be handled by UJET
     *
     * @param data push notification data
     * @return true if it's push notification from UJET.
     * Otherwise, false
     */
    public static boolean canHandlePush(@NonNull Map<String, String> data) {
        // data is the key/value payload of a push message, passed on unchanged.
        return UjetInternal.canHandlePush(data);
    }

    /**
     * Start UJET without the splash screen.
     */
    @Deprecated
    public static void startWithoutSplash() {
        // The only overload that sets the fifth argument to true.
        UjetInternal.start(null, null, null, false, true);
    }
}
