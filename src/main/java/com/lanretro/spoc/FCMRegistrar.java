/*
 * Registers this device for Firebase Cloud Messaging push, reports its token to a SPOC server, and
 * gives the outcome to a listener as a RegisterStatus. register checks, in order, that a
 * FirebaseApp exists, that the spoc.fcm.enabled property is true and that the Play services check
 * passes. Then updateFcmToken asks Firebase for a token and hands it to SpocServerRegister, which
 * posts it off the main thread via sendRegistrationIdToServer. The last array posted with an HTTP
 * 200 is saved as text under server_registration_array, so an identical array is not posted again.
 * getRegisterStatus separately reads a per-network cache to reuse a status recorded within the
 * past day.
 */
package com.lanretro.spoc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanretro.propertymanager.PropertyManager;
import com.lanretro.spoc.messages.Spoc;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;

class FCMRegistrar {
    /**
     * 86,400,000 ms; getRegisterStatus reuses a cached status only while it is younger than this.
     */
    private static final long ONE_DAY_IN_MS = 1000L * 60 * 60 * 24;

    private static final String TAG = "FCMRegistrar";
    /**
     * Thirty seconds, applied as the connect timeout in sendRegistrationIdToServer.
     */
    private static final int CONNECTION_TIMEOUT_IN_MS = 30000;

    @NonNull
    private final Context mContext;
    @NonNull
    private final Utilities mUtilities;
    @NonNull
    private final RegisterManager mRegisterManager;

    /**
     * When null, getSenderId returns an empty string, and register and updateFcmToken report
     * NOT_WORKING at once.
     */
    @Nullable
    private final FirebaseApp mFirebaseApp;

    /**
     * The numeric codes 1 to 3 let a status be held as an int, as the register cache does, and be
     * read back with valueOf(int).
     */
    public enum RegisterStatus {
        WORKING(1),
        NOT_WORKING(2),
        EXPIRED(3);

        private final int mValue;

        RegisterStatus(int value) {
            mValue = value;
        }

        /**
         * Overloads the enum's built-in valueOf(String); any code outside 1 to 3 throws
         * IllegalArgumentException, which getRegisterStatus does not catch.
         */
        public static RegisterStatus valueOf(int value) {
            switch (value) {
                case 1:
                    return WORKING;
                case 2:
                    return NOT_WORKING;
                case 3:
                    return EXPIRED;
                default:
                    throw new IllegalArgumentException("Un-supported status: " + value);
            }
        }
        public int getValue() {
            return mValue;
        }
    }

    /**
     * Called once per attempt with the final outcome; early failures call it synchronously, while
     * the Firebase and AsyncTask paths call it after register or updateFcmToken has returned.
     */
    interface FCMOnCompleteListener {
        void onComplete(@NonNull RegisterStatus status);
    }

    FCMRegistrar(@NonNull Context context, @NonNull RegisterManager registerManager, @Nullable FirebaseApp firebaseApp) {
        mContext = context;
        mRegisterManager = registerManager;
        mUtilities = Provider.get().getUtilities(mContext);
        mFirebaseApp = firebaseApp;
    }

    /**
     * FirebaseMessagingClient compares this with each incoming message's sender; the empty string
     * stands for no Firebase app.
     */
    String getSenderId() {
        if (null == mFirebaseApp) {
            return "";
        }

        return mFirebaseApp.getOptions().getGcmSenderId();
    }

    void register(@NonNull FCMOnCompleteListener fcmOnCompleteListener) {
        if (null == mFirebaseApp) {
            SymLog.d(TAG, "FCM is disabled due to null firebase app or empty sender id");
            fcmOnCompleteListener.onComplete(RegisterStatus.NOT_WORKING);
            return;
        }

        final PropertyManager propManager = new PropertyManager();
        // Boolean.parseBoolean gives false for a missing value or anything but "true" in any case,
        // so FCM stays off unless the property is set to true.
        boolean fcmEnabled = Boolean.parseBoolean(propManager.getProperty("spoc.fcm.enabled"));
        if (!fcmEnabled) {
            SymLog.d(TAG, "FCM is disabled by config.");
            fcmOnCompleteListener.onComplete(RegisterStatus.NOT_WORKING);
            return;
        }

        int conditionCheckCode = mUtilities.checkFcmSupportCondition();
        // Any result other than ConnectionResult.SUCCESS from the Play services check means FCM
        // cannot be used on this device.
        if (conditionCheckCode != ConnectionResult.SUCCESS) {
            SymLog.d(TAG, "Play services is not available on this device. Error code: " + conditionCheckCode);
            fcmOnCompleteListener.onComplete(RegisterStatus.NOT_WORKING);
            return;
        }

        updateFcmToken(fcmOnCompleteListener);
    }

    /**
     * Also called straight from the token-change callback, which skips the config and Play
     * services checks that register makes first.
     */
    void updateFcmToken(@NonNull final FCMOnCompleteListener fcmOnCompleteListener) {
        if (mFirebaseApp == null) {
            SymLog.d(TAG, "FirebaseApp is not set");
            fcmOnCompleteListener.onComplete(RegisterStatus.NOT_WORKING);
            return;
        }
        FirebaseMessaging messaging = mFirebaseApp.get(FirebaseMessaging.class);
        if (messaging == null) {
            SymLog.d(TAG, "Failed to get firebase messaging.");
            fcmOnCompleteListener.onComplete(RegisterStatus.NOT_WORKING);
            return;
        }

        // getToken is asynchronous; the listener runs later, once the token is available or the
        // task has failed.
        messaging.getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            SymLog.e(TAG, "Task is failed with : ", task.getException());
                            fcmOnCompleteListener.onComplete(RegisterStatus.NOT_WORKING);
                            return;
                        }

                        final String token = task.getResult();
                        SymLog.v(TAG, "Token : " + token);
                        SpocServerRegister spocServerRegister =
                                new SpocServerRegister(fcmOnCompleteListener);
                        // The network post runs on the AsyncTask's background thread instead of in
                        // this callback, which by default runs on the main thread.
                        spocServerRegister.execute(token);
                    }
                });
    }

    /**
     * As a non-static inner class it holds the enclosing FCMRegistrar until it finishes; the lint
     * warning about that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    class SpocServerRegister extends AsyncTask<String, Void, Boolean> {
        FCMOnCompleteListener mFcmOnCompleteListener;
        SpocServerRegister(@NonNull FCMOnCompleteListener fcmOnCompleteListener) {
            mFcmOnCompleteListener = fcmOnCompleteListener;
        }

        @Override
        protected Boolean doInBackground(String... tokenStrings) {
            // Only the first token passed to execute is used.
            return sendRegistrationIdToServer(tokenStrings[0]);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // True both after an HTTP 200 and when the array matches the last one sent, so a
            // skipped post still reports WORKING.
            if (success) {
                mFcmOnCompleteListener.onComplete(RegisterStatus.WORKING);
                return;
            }
            mFcmOnCompleteListener.onComplete(RegisterStatus.NOT_WORKING);
        }
    }

    /**
     * Sends the registration ID to the registration server.
     * This function is to post the registration id to registration server
     */
    @WorkerThread
    boolean sendRegistrationIdToServer(@NonNull final String regId) {
        final Spoc.SpocRegistrationArray registrationArray =
                mRegisterManager.buildSpocRegistrationArray(mContext, regId);
        // With no registrations to send, false is returned and the caller reports NOT_WORKING.
        if (registrationArray == null || registrationArray.getRegistrationCount() == 0) {
            SymLog.e(TAG, "Register Fcm-Spoc: No entity.");
            return false;
        }
        SymLog.v(TAG, "Registration array:" + registrationArray.toString());

        // Compares the array's text form with the copy saved after the last HTTP 200; if they are
        // equal the server already has it, so no request is made and success is returned.
        if (!shouldRegister(registrationArray.toString())) {
            return true;
        }

        PropertyManager propManager = Provider.get().getPropertyManager();
        // The endpoint is the spoc.server property with /register appended.
        String server = propManager.getProperty("spoc.server") + "/register";
        SymLog.d(TAG, "SPOC server:" + server);

        HttpURLConnection conn = null;
        OutputStream outStream = null;
        boolean result = false;
        try {
            conn = mUtilities.createURLconnection(server);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(CONNECTION_TIMEOUT_IN_MS);
            conn.setRequestProperty("content-type", "application/x-protobuf");
            conn.setRequestProperty("Accept", "application/x-protobuf");
            final String userAgent = propManager.getUserAgent();
            conn.setRequestProperty("User-Agent", userAgent);

            SymLog.d(TAG, "User-Agent: " + userAgent);

            // send SPOC registration message to SPOC server.
            outStream = conn.getOutputStream();
            // The body is the raw protobuf encoding of the registration array, matching the
            // content-type set above.
            outStream.write(registrationArray.toByteArray());

            // getResponseCode completes the request and waits for the server's reply.
            final int statusCode = conn.getResponseCode();
            SymLog.d(TAG, "SPOC response status code: " + statusCode);
            // Only 200 counts; any other status, even 204, leaves result false and keeps the old
            // saved array, so the next call posts again.
            if (statusCode == HttpURLConnection.HTTP_OK) {
                result = true;
                mUtilities.setString("server_registration_array", registrationArray.toString());
            }
        } catch (MalformedURLException muException) {
            SymLog.e(TAG, "sendRegistrationIdToServer MalformedURLException", muException);
        } catch (IOException ioException) {
            SymLog.e(TAG, "sendRegistrationIdToServer IOException", ioException);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

            if (outStream != null) {
                try {
                    outStream.close();
                } catch (final IOException closeException) {
                    SymLog.e(TAG, "outStream close IOException", closeException);
                    // A close failure makes the method return false; an array saved after a 200
                    // stays as it is.
                    result = false;
                }
            }
        }

        return result;
    }

    /**
     * Get the register status based on the cache data
     */
    RegisterStatus getRegisterStatus() {
        // Starts as EXPIRED, so a missing cache, an unknown network or a stale entry all report
        // EXPIRED.
        RegisterStatus status = RegisterStatus.EXPIRED;
        final SpocRegistrarCacheDB.RegisterCache registerCache = getRegisterCache();
        if (registerCache == null) {
            SymLog.d(TAG, "no register cache found");
        } else {
            String currentId = getActiveNetworkId();
            if (TextUtils.isEmpty(currentId)) {
                SymLog.d(TAG, "failed to get active network id");
            } else {
                String cachedId = registerCache.getNetworkId();
                long lastCheckTime = registerCache.getLastCheckTime();
                long currentTime = System.currentTimeMillis();
                long interval = currentTime - lastCheckTime;
                // The cached status is reused only for the same network identity, a check time in
                // the past and an age under one day; checked at 10:00 and read at 09:59 the next
                // day gives 86,340,000 ms, which is under the limit, while a clock set back before
                // lastCheckTime falls back to EXPIRED.
                if (currentId.equals(cachedId) && currentTime > lastCheckTime && interval < ONE_DAY_IN_MS) {
                    status = RegisterStatus.valueOf(registerCache.getStatus());
                    SymLog.d(TAG, "The last FCM register status less than one day, use cached status: " + status);
                }
            }
        }
        return status;
    }

    @Nullable
    private SpocRegistrarCacheDB.RegisterCache getRegisterCache() {
        SpocRegistrarCacheDB.RegisterCache registerCache = null;

        // The cache is looked up by network type only; getRegisterStatus compares the network
        // identity separately.
        NetworkInfo networkInfo = mUtilities.getActiveNetworkInfo();
        if (networkInfo != null) {
            registerCache = SpocRegistrarCacheDB.getInstance(mContext)
                    .getRegisterCache(networkInfo.getType());
        }
        return registerCache;
    }

    /**
     * Returns a hashed Wi-Fi SSID or a hashed operator name; with no network, or any other type,
     * it returns an empty string, which getRegisterStatus treats as unknown.
     */
    String getActiveNetworkId()
    {
        String id = "";

        NetworkInfo networkInfo = mUtilities.getActiveNetworkInfo();
        if (networkInfo == null) {
            SymLog.d(TAG, "no active network found");
        } else {
            int netType = networkInfo.getType();
            SymLog.v(TAG, "network type: " + netType + ": " + networkInfo.getTypeName());

            if (netType == ConnectivityManager.TYPE_WIFI) {
                id = mUtilities.getHashedWifiSSID();
            } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                id = mUtilities.getHashedOperatorName();
            }
        }

        return id;
    }

    private boolean shouldRegister(final String registrationArray) {
        // An exact text match; any change in the built array, such as a new token, changes its
        // text and forces a post.
        if (mUtilities.getString("server_registration_array").equals(registrationArray)) {
            SymLog.d(TAG, "No need to re-register");
            return false;
        } else {
            SymLog.d(TAG, "Need to register");
            return true;
        }
    }
}
