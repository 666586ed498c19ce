/*
 * Wraps the application context so the SPOC code can store values in the "pref_spoc" preferences,
 * check connectivity, broadcast push bumps and build hashed network identifiers.
 * getActiveNetworkInfo feeds both isNetworkAvailable and updateSpocCacheStatus. The second picks a
 * hashed operator name for mobile or a hashed Wi-Fi SSID for Wi-Fi, then writes the registration
 * status to SpocRegistrarCacheDB on a new thread. Hashing runs getShaHex and then getHexString,
 * which gives uppercase SHA-1 hex.
 */
package com.lanretro.spoc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Utilities {

    static final String PROPERTY_SPOC_LOOPBACK_ENTITY_ID = "loopback_entity_id";
    static final String PROPERTY_SPOC_REG_ARRAY = "server_registration_array";

    private static final String TAG = "SPOCUtilities";
    private static final String PREF_SPOC_FILE_NAME = "spoc.prefs";
    private static final String PREF_SPOC_REG_FILE_NAME = "spoc.reg.prefs";
    private static final String PREF_OLD_SPOC_FILE_NAME = "spocPref";
    private static final String SPOC_PREF_NAME = "pref_spoc";
    private static final int ANDROID_VERSION_GINGERBREAD = Build.VERSION_CODES.GINGERBREAD;
    private static final int SDK_VERSION_LOW = -1;

    /**
     * Taken from the constructor's getApplicationContext(), so keeping this object does not hold
     * the caller's Activity or Service in memory.
     */
    private final Context mContext;

    Utilities(@NonNull final Context context) {
        mContext = context.getApplicationContext();
    }

    SharedPreferences getSpocPreference() {
        return mContext.getSharedPreferences(SPOC_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Empties three other preference files but leaves "pref_spoc" untouched; apply() writes
     * asynchronously, so the files may still hold data right after this returns.
     */
    void clearOldPreferences() {
        mContext.getSharedPreferences(
                PREF_SPOC_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        mContext.getSharedPreferences(
                PREF_SPOC_REG_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        mContext.getSharedPreferences(
                PREF_OLD_SPOC_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    void setString(@NonNull final String key, final String value) {
        SharedPreferences.Editor prefEditor = getSpocPreference().edit();
        prefEditor.putString(key, value);
        prefEditor.apply();
    }

    /**
     * A missing key yields "", so callers cannot tell an absent value from a stored empty string.
     */
    String getString(@NonNull final String key) {
        return getSpocPreference().getString(key, "");
    }

    void setInt(@NonNull final String key, final int value) {
        SharedPreferences.Editor prefEditor = getSpocPreference().edit();
        prefEditor.putInt(key, value);
        prefEditor.apply();
    }

    /**
     * A missing key yields 1, so an absent value reads the same as a stored 1.
     */
    int getInt(@NonNull final String key) {
        return getSpocPreference().getInt(key, 1);
    }

    /**
     * Hands back the Play services result code unchanged; a non-SUCCESS code is only logged here,
     * and the caller decides what to do with it.
     */
    int checkFcmSupportCondition() {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);
        SymLog.d(TAG, "isGooglePlayServicesAvailable return code " + resultCode);
        if (resultCode != ConnectionResult.SUCCESS) {
            SymLog.w(TAG, "Google play service is not available on this device");
        }
        return resultCode;
    }

    void sendBumpBroadcast(final int pushType,
                           final String msgId,
                           final int serverId,
                           final int syncId,
                           final byte[] payload) {
        Intent bumpIntent = new Intent("com.lanretro.spoc.ACTION_SPOC_BUMP_INTERNAL");
        // Restricting the intent to this app's package keeps other apps' receivers from getting
        // the bump and its payload.
        bumpIntent.setPackage(mContext.getPackageName());
        bumpIntent.putExtra("com.lanretro.spoc.EXTRA_TYPE", pushType);
        bumpIntent.putExtra("com.lanretro.spoc.EXTRA_ENTITY_ID", msgId);
        bumpIntent.putExtra("com.lanretro.spoc.EXTRA_CHANNEL", serverId);
        bumpIntent.putExtra("com.lanretro.spoc.EXTRA_REVISION", syncId);
        bumpIntent.putExtra("com.lanretro.spoc.EXTRA_PAYLOAD", payload);
        mContext.sendBroadcast(bumpIntent);
    }

    boolean isNetworkAvailable() {
        NetworkInfo ni = getActiveNetworkInfo();
        if (ni == null) {
            return false;
        }
        int networkType = ni.getType();
        // Wi-Fi counts as available whenever it is connected; any other type must also not be
        // roaming, so a connected mobile link while roaming returns false.
        return networkType == ConnectivityManager.TYPE_WIFI ?
                ni.isConnected() : !isRoaming() && ni.isConnected();
    }

    boolean isRoaming() {
        // If looking up or calling the telephony service throws, the device is treated as not
        // roaming.
        try {
            return ((TelephonyManager) mContext.getSystemService(
                    Context.TELEPHONY_SERVICE)).isNetworkRoaming();
        } catch (Exception e) {
            return false;
        }
    }

    HttpURLConnection createURLconnection(final String url) throws IOException {
        // trim() drops surrounding whitespace before parsing; openConnection does not connect yet,
        // and a scheme that does not give an HttpURLConnection makes the cast throw
        // ClassCastException.
        final URL target = new URL(url.trim());
        return (HttpURLConnection)target.openConnection();
    }

    void updateSpocCacheStatus(final FCMRegistrar.RegisterStatus status) {
        String operator = null;
        final NetworkInfo ni = getActiveNetworkInfo();
        if (ni == null) {
            return;
        }
        final int networkType = ni.getType();
        if (networkType == ConnectivityManager.TYPE_MOBILE) {
            operator = getHashedOperatorName();
        } else if (networkType == ConnectivityManager.TYPE_WIFI) {
            operator = getHashedWifiSSID();
        }
        // Nothing is cached for other network types, when no identifier was found, or for an
        // EXPIRED status.
        if (operator == null || status == FCMRegistrar.RegisterStatus.EXPIRED) {
            return;
        }
        final String finalNetworkId = operator;
        // Runs the database write off the calling thread; the timestamp is taken when that thread
        // runs, not when this method was called.
        new Thread(new Runnable() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                SpocRegistrarCacheDB.getInstance(mContext).updateRegisterCache(
                        networkType, finalNetworkId, currentTime, status.getValue());
            }
        }).start();
    }

    NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    String getHashedOperatorName() {
        final String operator = getOperatorName();
        if (!TextUtils.isEmpty(operator)) {
            // A null or empty name is returned as is, unhashed; the "FCM" prefix has no space,
            // unlike the Wi-Fi prefix, so the same text hashes differently for the two network
            // types.
            return getShaHex("FCM" + operator);
        }
        return operator;
    }

    String getHashedWifiSSID() {
        final String ssid = getWifiSSID();
        if (!TextUtils.isEmpty(ssid)) {
            return getShaHex("FCM " + ssid);
        }
        return ssid;
    }

    private String getOperatorName() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(
                Context.TELEPHONY_SERVICE);
        String networkOperator = null;
        if (telephonyManager != null) {
            networkOperator = telephonyManager.getNetworkOperatorName();
            SymLog.v(TAG, "Operator name: " + networkOperator);
        }
        return networkOperator;
    }

    private String getWifiSSID() {
        String ssid = null;
        final WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        if (wm != null) {
            final WifiInfo wifiInfo = wm.getConnectionInfo();
            if (wifiInfo != null) {
                SymLog.v("wifiInfo", wifiInfo.toString());
                // Android wraps an SSID that decodes as UTF-8 in double quotes, and those quotes
                // become part of the text that gets hashed.
                ssid = wifiInfo.getSSID();

            }
        }
        return ssid;
    }

    String replaceBlank(final String src) {
        String dest;
        if (null != src) {
            // The \s* alternative already matches every whitespace run, so " a b\n" becomes "ab";
            // a null input gives "".
            final Pattern pattern = Pattern.compile("\\s*|\t|\r|\n|\r\n");
            final Matcher matcher = pattern.matcher(src);
            dest = matcher.replaceAll("");
        } else {
            dest = "";
        }
        return dest;
    }

    private static String getShaHex(final String data) {
        String rv = data;
        try {
            // If SHA1 is missing, the input is logged as an error and returned unhashed.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // getBytes() uses the platform default charset, so the digest depends on that charset
            // for non-ASCII names.
            md.update(data.getBytes());
            rv = getHexString(md.digest());
        } catch (NoSuchAlgorithmException e) {
            SymLog.e(TAG, "No SHA1 algorithm");
        }
        return rv;
    }

    private static String getHexString(final byte[] b) {
        final StringBuilder sb = new StringBuilder();
        for (final byte value : b) {
            // Masking stops negative bytes from sign-extending: byte -1 becomes 255 and then "ff"
            // rather than "ffffffff".
            final int v = 0xFF & value;
            final String hv = Integer.toHexString(v);
            // Pads single-digit values so each byte takes two characters, for example 10 becomes
            // "0a"; a SHA-1 digest therefore always gives 40 characters.
            if (hv.length() == 1) {
                sb.append("0").append(hv);
            } else {
                sb.append(hv);
            }
        }
        return sb.toString().toUpperCase(Locale.US);
    }
}
