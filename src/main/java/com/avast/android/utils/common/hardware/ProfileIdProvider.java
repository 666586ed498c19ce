package com.avast.android.utils.common.hardware;

import android.content.Context;

import com.avast.android.utils.device.DeviceUtils;
import com.avast.android.utils.common.Utils;

import java.security.NoSuchAlgorithmException;

/**
 * Provides unique Profile ID needed for various services.
 */
public final class ProfileIdProvider {
    /**
     * Computed on the first call and cached for the process lifetime. Later calls ignore their
     * context argument.
     */
    private static String sProfileId = null;

    /**
     * Returns Profile ID needed for various services independently of the phone.
     *
     * @param context Context of the application.
     * @return 80 characters long unique Profile ID created from the serial number and Android ID.
     */
    public static String getProfileId(Context context) {
        if (sProfileId == null) {
            try {
                // Each SHA-1 digest is 20 bytes. The two hex strings together make up the
                // 80-character ID described above.
                String serialNumberSHA = Utils.bytesToHex(Utils.computeSha1(DeviceUtils.getSerialNumber()));
                String androidIdSHA = Utils.bytesToHex(Utils.computeSha1(DeviceUtils.getAndroidId(context)));
                //unique id represented by 80 characters long string
                //(concatenation of serial number and android id SHA-1 hash)
                sProfileId = serialNumberSHA + androidIdSHA;
            } catch (NoSuchAlgorithmException e) {
                // The fallback value is cached as well, so hashing is not attempted again in this
                // process.
                sProfileId = "id_not_available";
            }
        }

        return sProfileId;
    }

}
