/*
 * Static helpers for license handling. They split SKU strings into two numbers, check and
 * re-encode activation keys through T8 templates, verify ECC signatures, convert between bytes and
 * hex text, run a 32-round decryption over a two-int block, parse date strings, read an HTTP
 * response body, write an endpoint ID into four T8 elements, hash the Android ID and test network
 * state. The class keeps no mutable state, only constant tables and templates, so the methods can
 * be called in any order. Both activation-key methods build their decode template from the key's
 * first character plus the base template minus its first character.
 */
package com.lanretro.drm.malt.license;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanretro.crypto.ecc.ECC_Verify;
import com.lanretro.crypto.t8.Base10;
import com.lanretro.crypto.t8.Base16;
import com.lanretro.crypto.t8.Base64;
import com.lanretro.crypto.t8.T8;
import com.lanretro.symlog.SymLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class LicenseUtil {

    public static final String UTF8 = "UTF-8";

    /**
     * Template that generateT8EndpointID passes to T8.decode for device IDs that UUID.fromString
     * rejects.
     */
    private static final String ENDPOINT_ID_T8_TEMPLATE = "%7g%7u%7x%7y";

    private static final String TAG = "LicenseUtil";

    /**
     * Digit tables indexed by a nibble value from 0 to 15 in toHexString.
     */
    private static final String HEXES_LOWER = "0123456789abcdef";
    private static final String HEXES_UPPER = "0123456789ABCDEF";

    private static final String ZHS = "ZHS";
    private static final String ZHT = "ZHT";

    /**
     * Parses the part before the first '-' with Base10.btoi, or the whole string when there is no
     * dash, so "12-ab" passes "12". Null or empty input gives 0 without parsing.
     */
    public static int getSkuLeft(String sku) {
        if (TextUtils.isEmpty(sku)) {
            return 0;
        }

        int idx = sku.indexOf('-');
        if (-1 == idx) {
            return Base10.btoi(sku);
        } else {
            return Base10.btoi(sku.substring(0, idx));
        }
    }

    /**
     * Parses the part after the first '-' with Base64.btoi, so "12-ab" passes "ab". A SKU without
     * a dash, and null or empty input, give 0 without parsing. A trailing dash passes an empty
     * string.
     */
    public static int getSkuRight(String sku) {
        if (TextUtils.isEmpty(sku)) {
            return 0;
        }
        int idx = sku.indexOf('-');
        if (-1 == idx) {
            return 0;
        } else {
            return Base64.btoi(sku.substring(idx + 1, sku.length()));
        }
    }

    /**
     * Returns null if any argument is null or empty, or if the key does not decode. Otherwise it
     * returns vid encoded by the same T8 object that decoded the key, using a CRC32 check.
     */
    public static String getBaseFormat(String vid, String baseTemplate, String activationKey) {
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(baseTemplate)
                || TextUtils.isEmpty(activationKey)) {
            return null;
        }

        // The key's first character replaces the template's first character, so key "Kxyz" with
        // template "Tabc" gives "Kabc". The activationKey check above guarantees that substring(0,
        // 1) exists.
        String inputTemplateTemp = activationKey.substring(0, 1) + baseTemplate.substring(1);

        T8 tempT8 = new T8();
        // getBytes uses the platform default charset. encode below runs on tempT8 only after this
        // decode returns true.
        if (!tempT8.decode(inputTemplateTemp, activationKey.getBytes())) {
            SymLog.v(TAG, "invalid activationKey=" + activationKey + " inputTemplateTemp=" +
                    inputTemplateTemp);

            return null;
        }

        return tempT8.encode(vid, T8.ChkAlgorithm.CRC32);
    }

    /**
     * Logs each named T8 element at verbose level and skips any element whose value is -1. mfp and
     * tail are logged on every call.
     */
    public static void printT8(String str, T8 t8) {
        SymLog.v(TAG, "T8: " + str);
        if (-1 != t8.getElement(T8.Element.vid)) {
            SymLog.v(TAG, "T8:vid=" + t8.getElement(T8.Element.vid));
        }
        if (-1 != t8.getElement(T8.Element.pid)) {
            SymLog.v(TAG, "T8:pid=" + t8.getElement(T8.Element.pid));
        }
        if (-1 != t8.getElement(T8.Element.sid)) {
            SymLog.v(TAG, "T8:sid=" + t8.getElement(T8.Element.sid));
        }
        if (-1 != t8.getElement(T8.Element.blk)) {
            SymLog.v(TAG, "T8:blk=" + t8.getElement(T8.Element.blk));
        }
        if (-1 != t8.getElement(T8.Element.uid)) {
            SymLog.v(TAG, "T8:uid=" + t8.getElement(T8.Element.uid));
        }
        if (-1 != t8.getElement(T8.Element.chk)) {
            SymLog.v(TAG, "T8:chk=" + t8.getElement(T8.Element.chk));
        }
        if (-1 != t8.getElement(T8.Element.a)) {
            SymLog.v(TAG, "T8:a=" + t8.getElement(T8.Element.a));
        }
        if (-1 != t8.getElement(T8.Element.b)) {
            SymLog.v(TAG, "T8:b=" + t8.getElement(T8.Element.b));
        }
        if (-1 != t8.getElement(T8.Element.c)) {
            SymLog.v(TAG, "T8:c=" + t8.getElement(T8.Element.c));
        }
        if (-1 != t8.getElement(T8.Element.d)) {
            SymLog.v(TAG, "T8:d=" + t8.getElement(T8.Element.d));
        }
        if (-1 != t8.getElement(T8.Element.e)) {
            SymLog.v(TAG, "T8:e=" + t8.getElement(T8.Element.e));
        }
        if (-1 != t8.getElement(T8.Element.f)) {
            SymLog.v(TAG, "T8:f=" + t8.getElement(T8.Element.f));
        }
        if (-1 != t8.getElement(T8.Element.g)) {
            SymLog.v(TAG, "T8:g=" + t8.getElement(T8.Element.g));
        }
        if (-1 != t8.getElement(T8.Element.h)) {
            SymLog.v(TAG, "T8:h=" + t8.getElement(T8.Element.h));
        }
        if (-1 != t8.getElement(T8.Element.i)) {
            SymLog.v(TAG, "T8:i=" + t8.getElement(T8.Element.i));
        }
        if (-1 != t8.getElement(T8.Element.j)) {
            SymLog.v(TAG, "T8:j=" + t8.getElement(T8.Element.j));
        }
        if (-1 != t8.getElement(T8.Element.k)) {
            SymLog.v(TAG, "T8:k=" + t8.getElement(T8.Element.k));
        }
        if (-1 != t8.getElement(T8.Element.l)) {
            SymLog.v(TAG, "T8:l=" + t8.getElement(T8.Element.l));
        }
        if (-1 != t8.getElement(T8.Element.m)) {
            SymLog.v(TAG, "T8:m=" + t8.getElement(T8.Element.m));
        }
        if (-1 != t8.getElement(T8.Element.n)) {
            SymLog.v(TAG, "T8:n=" + t8.getElement(T8.Element.n));
        }
        if (-1 != t8.getElement(T8.Element.o)) {
            SymLog.v(TAG, "T8:o=" + t8.getElement(T8.Element.o));
        }
        if (-1 != t8.getElement(T8.Element.p)) {
            SymLog.v(TAG, "T8:p=" + t8.getElement(T8.Element.p));
        }
        if (-1 != t8.getElement(T8.Element.q)) {
            SymLog.v(TAG, "T8:q=" + t8.getElement(T8.Element.q));
        }
        if (-1 != t8.getElement(T8.Element.r)) {
            SymLog.v(TAG, "T8:r=" + t8.getElement(T8.Element.r));
        }
        if (-1 != t8.getElement(T8.Element.s)) {
            SymLog.v(TAG, "T8:s=" + t8.getElement(T8.Element.s));
        }
        if (-1 != t8.getElement(T8.Element.t)) {
            SymLog.v(TAG, "T8:t=" + t8.getElement(T8.Element.t));
        }
        if (-1 != t8.getElement(T8.Element.u)) {
            SymLog.v(TAG, "T8:u=" + t8.getElement(T8.Element.u));
        }

        if (-1 != t8.getElement(T8.Element.v)) {
            SymLog.v(TAG, "T8:v=" + t8.getElement(T8.Element.v));
        }
        if (-1 != t8.getElement(T8.Element.w)) {
            SymLog.v(TAG, "T8:w=" + t8.getElement(T8.Element.w));
        }
        if (-1 != t8.getElement(T8.Element.x)) {
            SymLog.v(TAG, "T8:x=" + t8.getElement(T8.Element.x));
        }
        if (-1 != t8.getElement(T8.Element.y)) {
            SymLog.v(TAG, "T8:y=" + t8.getElement(T8.Element.y));
        }
        if (-1 != t8.getElement(T8.Element.z)) {
            SymLog.v(TAG, "T8:z=" + t8.getElement(T8.Element.z));
        }

        // mfp and tail are byte arrays, so they skip the -1 test. toHexString returns null for a
        // null array, and concatenation logs that as "null".
        byte[] mfp = t8.getBytes(T8.Element.mfp);
        SymLog.v(TAG, "T8:mfp=" + LicenseUtil.toHexString(mfp));

        byte[] tail = t8.getBytes(T8.Element.tail);
        SymLog.v(TAG, "T8:tail=" + new String(tail));
    }

    /**
     * A null or empty key counts as valid and returns true. Otherwise it returns true only if the
     * key decodes against a template built as in getBaseFormat. The decoded T8 is discarded. When
     * the key is non-empty, baseTemplate must be non-null and at least one character long, because
     * substring(1) runs without a check.
     */
    public static boolean checkActivationKey(String activationKey, String baseTemplate) {
        if (TextUtils.isEmpty(activationKey)) {
            return true;
        }

        String inputTemplateTemp = activationKey.substring(0, 1) + baseTemplate.substring(1);

        T8 tempT8 = new T8();
        if (!tempT8.decode(inputTemplateTemp, activationKey.getBytes())) {
            SymLog.v(TAG, "invalid activationKey=" + activationKey + " inputTemplateTemp=" +
                    inputTemplateTemp);
            return false;
        }

        return true;
    }

    /**
     * Returns true only when all three steps pass: authPublicKey is non-empty, ECC_Verify.init
     * accepts it, and the signature verifies over message. Each failing step logs an error and
     * returns false, so the boolean alone does not tell which step failed.
     */
    public static boolean verifySignature(byte[] message, String signature, String authPublicKey) {
        SymLog.v(TAG, "signature=" + signature);

        if (TextUtils.isEmpty(authPublicKey)) {
            SymLog.e(TAG, "public key is empty in wrap data");
            return false;
        }
        SymLog.v(TAG, "publicKey=" + authPublicKey);

        ECC_Verify posVerify = new ECC_Verify();
        if (!posVerify.init(authPublicKey)) {
            SymLog.e(TAG, "ecc init failed");
            return false;
        }
        SymLog.v(TAG, "begin verify signature");

        if (!posVerify.verify_ecc_signature(message, signature)) {
            SymLog.e(TAG, "signature verification failed");
            return false;
        }

        SymLog.d(TAG, "signature verified successfully");
        return true;
    }

    /**
     * Two hex characters make one byte. An odd-length string is given a leading '0', so "abc"
     * (length 3) fills a 2-byte array from "0abc". The even and odd branches differ only in that
     * padding and the rounded-up size.
     */
    public static byte[] fromHexString(String hexString) {
        int len = hexString.length();
        if (0 == len % 2) {
            byte[] result = new byte[len / 2];
            Base16.hextob(result, 0, result.length, hexString.getBytes());
            return result;
        } else {
            byte[] result = new byte[len / 2 + 1];
            Base16.hextob(result, 0, result.length, ("0" + hexString).getBytes());
            return result;
        }
    }

    /**
     * Returns null, not an exception, when key does not hold exactly four ints or data exactly
     * two. Otherwise it runs 32 rounds. sum starts at DELTA shifted left by 5, which is DELTA
     * times 32 with int wrap-around, and falls by DELTA each round, so it ends at 0.
     */
    public static int[] teavDecrypt(int[] key, int[] data) {
        int n = 32;
        int y, z, sum;
        int DELTA = 0x9E3779B9;

        /* the key must hold four values and the data two */
        if (4 != key.length || 2 != data.length) {
            return null;
        }

        /* get two values from data */
        y = data[0];
        z = data[1];

        /* decrypt */
        sum = DELTA << 5;
        /* a key schedule constant */
        for (; n > 0; n--) {
            // Java binds + tighter than ^, so each step XORs (shift mix plus the value) with (key
            // word plus sum). The z step picks its key word from bits 11 and 12 of sum before the
            // subtraction, and the y step uses bits 0 and 1 after it. Reordering these three lines
            // changes every output. The >>> shifts keep sign bits from entering the mix.
            z -= (y << 4 ^ y >>> 5) + y ^ key[sum >>> 11 & 3] + sum;
            sum -= DELTA;
            y -= (z << 4 ^ z >>> 5) + z ^ key[sum & 3] + sum;
        }

        return new int[] {y, z};
    }

    /**
     * Tries two patterns in turn and returns null for null input or when both fail. A new
     * SimpleDateFormat is made per call, so no instance is shared between threads, since that
     * class is not thread-safe. The quoted 'Z' matches only a literal character, so the first
     * pattern reads the time in the device's default time zone.
     */
    public static Date getFormattedDate(String dateStr) {
        if (dateStr == null) {
            return null;
        }

        DateFormat pUntilDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        try {
            return pUntilDateFormat.parse(dateStr);
        } catch (ParseException e) {
            SymLog.i(TAG, "paid until date: [" + dateStr + "] is not in yyyy-MM-ddTHH:mm:ssZ." +
                    " It is expected to be in GMT.");
            // The fallback ends in zzz, which takes a general time zone such as "GMT" or "PST"
            // right after the seconds.
            pUntilDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzz", Locale.US);
            try {
                return pUntilDateFormat.parse(dateStr);
            } catch (ParseException e1) {
                SymLog.e(TAG, "ParseException while parsing paid until date: ["
                        + dateStr + "]. Paid until date should be in yyyy-MM-ddTHH:mm:ss[Z|zzz] format.");
                return null;
            }
        }
    }

    /**
     * Returns null for a null connection or on any IOException. This includes one from
     * getInputStream, which HttpURLConnection throws for error responses. Only the stream is
     * closed; the connection is not disconnected.
     */
    public static String getResponseString(HttpURLConnection connection) {
        String result = null;
        if (connection == null) {
            SymLog.d(TAG, "Invalid connection object");
            return result;
        }
        InputStream inputStream = null;
        try {
            inputStream = connection.getInputStream();
            //This a buffer that holds the incoming data
            byte[] dataBuffer = new byte[1024];
            int size;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((size = inputStream.read(dataBuffer)) != -1) {
                bos.write(dataBuffer, 0, size);
            }

            byte[] data = bos.toByteArray();
            // All chunks are collected before decoding, so a multi-byte UTF-8 character split
            // across two reads still decodes whole.
            result = new String(data, Charset.forName(UTF8));
        } catch (IOException e) {
            SymLog.d(TAG, "Exception while retrieving connection object " + e.getMessage());
        } finally {
            // An error while closing is ignored, so it cannot replace a body that was already
            // read.
            if (inputStream != null) {
                try {
                    SymLog.v(TAG, "Closing connection");
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
        }
        return result;
    }

    /**
     * Uses the UUID form when UUID.fromString accepts the device ID, and otherwise falls back to
     * the T8 template. In both forms the elements g, u, x and y of injector are set, except when
     * the T8 decode fails, which leaves injector unchanged.
     */
    public static void generateOLPEndpointID(T8 injector, String androidDeviceId) {
        try {
            generateUUIDEndpointID(injector, UUID.fromString(androidDeviceId));
            SymLog.d(TAG, "Endpoint ID is in UUID form");
        } catch (IllegalArgumentException e) {
            generateT8EndpointID(injector, androidDeviceId);
            SymLog.d(TAG, "Endpoint ID is in T8 form");
        }
    }

    /**
     * Splits the 128-bit UUID into four 32-bit ints, high to low. For example, msb
     * 0x0000000100000002 gives g = 1 and u = 2, and lsb fills x and y the same way.
     */
    private static void generateUUIDEndpointID(T8 injector, UUID uuid) {
        long msb = uuid.getMostSignificantBits();
        long lsb = uuid.getLeastSignificantBits();

        // The arithmetic >> copies the sign bit into the upper half. The mask drops those bits
        // before the int cast keeps the low 32.
        injector.setElement(T8.Element.g, (int)(msb >> 32 & 0xFFFFFFFFL));
        injector.setElement(T8.Element.u, (int)(msb & 0xFFFFFFFFL));
        injector.setElement(T8.Element.x, (int)(lsb >> 32 & 0xFFFFFFFFL));
        injector.setElement(T8.Element.y, (int)(lsb & 0xFFFFFFFFL));
    }

    private static void generateT8EndpointID(T8 injector, String androidDeviceId) {
        T8 t8 = new T8();
        t8.init();

        // The four elements are copied from the scratch t8 only after a successful decode, so a
        // failed decode writes nothing into injector.
        if (t8.decode(ENDPOINT_ID_T8_TEMPLATE, androidDeviceId.getBytes()) != false) {
            injector.setElement(T8.Element.g, t8.getElement(T8.Element.g));
            injector.setElement(T8.Element.u, t8.getElement(T8.Element.u));
            injector.setElement(T8.Element.x, t8.getElement(T8.Element.x));
            injector.setElement(T8.Element.y, t8.getElement(T8.Element.y));
        } else {
            SymLog.d(TAG, "Endpoint ID is supposed to be T8 form but it is not");
        }
    }

    /**
     * Hashes the UTF-8 bytes of the Android ID with MD5 and writes the digest as hex into a
     * T8.MFP_LEN-byte buffer. The result is upper-cased. Returns null if the ID cannot be read or
     * the digest cannot be computed.
     */
    public static String getAndroidIdHash(Context context) {
        String androidId =
                Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            SymLog.e(TAG, "error in retrieving android id");
            return null;
        }

        byte[] buffer = null;

        try {

            MessageDigest mdNative = MessageDigest.getInstance("MD5");
            buffer = mdNative.digest(androidId.getBytes(UTF8));

        } catch (NoSuchAlgorithmException e) {
            SymLog.e(TAG, "getAndroidIdHash: " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            SymLog.e(TAG, "getAndroidIdHash: " + e.getMessage());
        }

        if (buffer == null) {
            SymLog.e(TAG, "error in generating android id hash");
            return null;
        }

        byte[] hash = new byte[T8.MFP_LEN];
        Base16.btohex(hash, 0, hash.length, buffer);

        String onDiskDeviceIDHash = new String(hash);
        // Locale.US makes the upper-casing independent of the device locale.
        onDiskDeviceIDHash = onDiskDeviceIDHash.toUpperCase(Locale.US);

        SymLog.d(TAG, "androidIdHash=" + onDiskDeviceIDHash);

        return onDiskDeviceIDHash;
    }

    /**
     * This method returns true : if network is connected, and by checking
     * {@code TelephonyManager.isNetworkRoaming} for networks other than
     * {@code ConnectivityManager.TYPE_WIFI}, it is not roaming.
     */
    static Boolean isNetworkAvailable(@NonNull Context context) {
        ConnectivityManager manager =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        if (info == null) {
            return Boolean.FALSE;
        }

        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return info.isConnected();
        }

        TelephonyManager telephonyManager =
                (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager is treated as not roaming, so the result then depends only on
        // isConnected.
        if (telephonyManager != null && telephonyManager.isNetworkRoaming()) {
            return Boolean.FALSE;
        }

        return info.isConnected();
    }

    /**
     * Upper case is the default.
     */
    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, true);
    }

    /**
     * Each byte becomes two characters, high nibble first. Masking with 0xF0 before the shift
     * removes the sign bits of negative bytes, so byte -1 gives "FF" or "ff". Null returns null
     * and an empty array returns an empty string.
     */
    public static String toHexString(byte[] bytes, boolean useUpperCase) {

        if (bytes == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte r : bytes) {
            if (useUpperCase) {
                sb.append(LicenseUtil.HEXES_UPPER.charAt((r & 0xF0) >> 4)).
                        append(LicenseUtil.HEXES_UPPER.charAt((r & 0x0F)));
            } else {
                sb.append(LicenseUtil.HEXES_LOWER.charAt((r & 0xF0) >> 4)).
                        append(LicenseUtil.HEXES_LOWER.charAt((r & 0x0F)));
            }
        }
        return sb.toString();
    }


}
