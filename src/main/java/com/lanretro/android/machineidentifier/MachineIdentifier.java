package com.lanretro.android.machineidentifier;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/** Machine identifier to generate mid and androidId hash. */
public class MachineIdentifier {

  private static String MID_KEY = "mid_key";
  private static String PREFS_FILENAME = "com.lanretro.mid";
  private static MachineIdentifier mInstance;

  private UUID mUUID;
  private String mMID;

  private MachineIdentifier(@NonNull Context context) {
    // android_id may be null. The fallback id is random and kept in shared preferences, so it
    // stays stable across runs.
    mMID = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "android_id");

    // if android_id is not available, we generate a random id and save it in
    // shared preference
    if (mMID == null) {
      mMID = getMidFromLocalStorage(context);
    }
    // A name-based UUID, so the same id always yields the same MID string.
    mUUID = UUID.nameUUIDFromBytes(mMID.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Throws until initialize has run once.
   */
  public static MachineIdentifier getInstance() {
    if (mInstance == null) {
      throw new IllegalStateException("Not initialized yet. ");
    }
    return mInstance;
  }

  /**
   * Initialize the machine id instance with given context.
   *
   * @param context application context
   */
  public static void initialize(@NonNull Context context) {
    // Must be called on the main thread, and the thread is checked before the context.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalThreadStateException();
    }
    if (context == null) {
      throw new IllegalArgumentException();
    }
    // The first call wins, and later calls ignore their context.
    if (mInstance == null) {
      mInstance = new MachineIdentifier(context);
    }
  }

  UUID getUUID() {
    return mUUID;
  }

  public String getMID() {
    return getUUID().toString();
  }

  /** Only get called if android_id is not available. */
  @SuppressLint("ApplySharedPref")
  private String getMidFromLocalStorage(@NonNull Context context) {
    final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE);
    String deviceId = prefs.getString(MID_KEY, null);
    if (deviceId == null) {
      Random generator = new Random();
      long timestamp = 0L;
      // Zero is rejected. Long.toHexString gives up to 16 lowercase characters with no leading
      // zeros.
      do {
        // Get a random number
        timestamp = generator.nextLong();
      } while (timestamp == 0L);

      deviceId = Long.toHexString(timestamp);
      // commit writes synchronously, so the id is stored before it is returned.
      prefs.edit().putString(MID_KEY, deviceId).commit();
    }

    return deviceId;
  }

  /**
   * Calculate the MD5 hash of android id
   * 
   * @return android id hash, if failed, return null
   */
  public String getAndroidIdHash() {
    byte[] androidIdBytes = null;
    byte[] androidIdHashBytes = new byte[16];
    String androidIdHash = null;

    try {
      androidIdBytes = MessageDigest.getInstance("MD5").digest(mMID.getBytes(StandardCharsets.UTF_8));
    } catch (NoSuchAlgorithmException e1) {
      LH.INSTANCE.getMid().e(e1, "getAndroidIdHash: " + e1.getMessage());
    }

    // Null here only when MD5 is unavailable.
    if (androidIdBytes == null) {
      LH.INSTANCE.getMid().e("error in generating android id hash");
      return null;
    } else {
      // A srcLen of 16 produces 16 hex characters, taken from the first 8 of the 16 digest bytes.
      ByteUtils.bytesToHex(androidIdHashBytes, 0, 16, androidIdBytes);
    }

    androidIdHash = new String(androidIdHashBytes);
    androidIdHash = androidIdHash.toUpperCase(Locale.US);
    LH.INSTANCE.getMid().d("androidIdHash=" + androidIdHash);
    return androidIdHash;
  }
}
