/*
 * Key-value string cache over one SharedPreferences file. Each value is encrypted with a
 * DataCipher tied to a keystore alias and stored under an EncryptedContent_ key, or kept under a
 * PlainContent_ key when encryption is unavailable or fails. putString, remove and clear stage
 * changes in one pending editor that reaches the file only when apply() runs, while reads go to
 * the file directly. On construction, data written under an older cipher version is decrypted and
 * rewritten with the current one.
 */
package com.lanretro.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.lanretro.internal.keystore.DataCipher;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * This class uses an encrypted shared-preference as a key-value cache.
 *
 */
public class SSOSecureCache {
    private static final String TAG = "SSOSecureCache";

    /**
     * The prefixes keep the two storage forms of one key apart; putString leaves only one of them
     * present for each key.
     */
    private static final String PREF_PLAINTEXT_KEY = "PlainContent_";
    private static final String PREF_ENCRYPT_KEY = "EncryptedContent_";

    private final Context mCtx;
    private final SharedPreferences mSP;
    /**
     * Pending editor shared by all write methods, created lazily and reset to null by apply().
     */
    private SharedPreferences.Editor mSPEditor;
    private DataCipher mDataCipher;
    private final String mKeyStoreAlias;

    private static final int ENCRYPT_VERSION = 1;
    private static final String KEY_ENCRYPT_VERSION = "SsoSecureCacheEncryptVersion";

    /**
     * SSOSecureCache constructor.
     *
     * @param ctx Context
     * @param prefName Shared preference name
     * @param keyStoreAlias keyStore alias
     */
    public SSOSecureCache(Context ctx, String prefName, String keyStoreAlias) {
        mCtx = ctx;
        mSP = ctx.getSharedPreferences(prefName, 0);
        mKeyStoreAlias = keyStoreAlias;
        // Runs in the constructor so stored data is converted to ENCRYPT_VERSION before any read
        // or write.
        checkVersionUpgrade();
    }

    private DataCipher getDataCipher() throws GeneralSecurityException, IOException {
        if (mDataCipher == null) {
            mDataCipher = new DataCipher(mCtx, mKeyStoreAlias, ENCRYPT_VERSION);
        }
        return mDataCipher;
    }

    private void checkVersionUpgrade() {
        int encryptVersion = mSP.getInt(KEY_ENCRYPT_VERSION, 0);
        if (encryptVersion == ENCRYPT_VERSION) {
            return;
        }

        Map<String, String> decryptedData = new HashMap<>();
        // The editor is made before the re-puts below so that putString adds to it instead of
        // opening its own, and everything is applied in one step.
        mSPEditor = mSP.edit();
        DataCipher oldDataCipher = null;
        try {
            oldDataCipher = new DataCipher(mCtx, mKeyStoreAlias, encryptVersion);
            decryptOldData(oldDataCipher, decryptedData);
        } catch (GeneralSecurityException | IOException e) {
            // On a decrypt failure the old contents are dropped. Because the editor applies clear
            // before its puts, entries decrypted before the failure are still rewritten below,
            // along with the new version number.
            SymLog.e(TAG, "Failed to decrypt old data. Clearing them", e);
            mSPEditor.clear();
        } finally {
            // The old-version cipher's key is cleared whether decryption succeeded or not.
            if (oldDataCipher != null) {
                oldDataCipher.clearKey();
            }
        }

        for (Map.Entry<String, String> entry : decryptedData.entrySet()) {
            // Each value is re-encrypted with the current version, or stored as plain text if that
            // fails.
            putString(entry.getKey(), entry.getValue());
        }

        mSPEditor.putInt(KEY_ENCRYPT_VERSION, ENCRYPT_VERSION);
        apply();
    }

    private void decryptOldData(DataCipher dataCipher, Map<String, String> decryptedData)
            throws GeneralSecurityException, UnsupportedEncodingException {
        Map<String, ?> all = mSP.getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            // Entries without either prefix, such as the version number itself, are skipped.
            if (!key.startsWith(PREF_ENCRYPT_KEY) && !key.startsWith(PREF_PLAINTEXT_KEY))
                continue;
            String value;
            if (key.startsWith(PREF_ENCRYPT_KEY)) {
                String ev = (String) entry.getValue();
                value = dataCipher.decrypt(ev);
            } else {
                value = (String) entry.getValue();
            }
            // The prefix is stripped so the value is re-put under its bare key; for example,
            // EncryptedContent_token becomes token.
            if (key.startsWith(PREF_ENCRYPT_KEY))
                key = key.substring(PREF_ENCRYPT_KEY.length());
            else
                key = key.substring(PREF_PLAINTEXT_KEY.length());
            decryptedData.put(key, value);
        }
    }

    /**
     * Store a String value.
     *
     * @param key Key
     * @param value StringValue
     * @return SSOSecureCache instance
     */
    public SSOSecureCache putString(String key, String value) {
        boolean isEncrypted = false;
        // Encryption is tried only on API 18 and up. Below that, or when the cipher throws, the
        // value is kept as plain text.
        if (Build.VERSION.SDK_INT >= 18) {
            /* JELLY_BEAN_MR2 and above */
            try {
                DataCipher dc = getDataCipher();
                value = dc.encrypt(value);
                isEncrypted = true;
            } catch (GeneralSecurityException | IOException | RuntimeException e) {
                SymLog.e(TAG, "An exception occurs during encryption. Use alternative solution.", e);
                isEncrypted = false;
            }
        }
        if (mSPEditor == null) {
            mSPEditor = mSP.edit();
        }
        // Writing one form and removing the other keeps at most one entry per key, so contains and
        // getString cannot read a stale copy.
        if (isEncrypted) {
            mSPEditor.putString(getEncryptedContentPrefKey(key), value);
            mSPEditor.remove(getPlainContentPrefKey(key));
        } else {
            mSPEditor.putString(getPlainContentPrefKey(key), value);
            mSPEditor.remove(getEncryptedContentPrefKey(key));
        }
        return this;
    }

    /**
     * Indicates whether contain a value by key.
     *
     * @param key Key
     * @return Indicate whether exists or not.
     */
    public boolean contains(String key) {
        return mSP.contains(getEncryptedContentPrefKey(key))
                || mSP.contains(getPlainContentPrefKey(key));
    }

    /**
     * Get a String value by Key.
     *
     * @param key Key
     * @param your_default_String Default String
     * @return Get String value
     */
    public String getString(String key, String your_default_String) {
        String value = your_default_String;

        try {
            // The encrypted form is checked first. If decryption throws, the exception is logged
            // and the caller's default is returned, as it is for a missing key.
            if (mSP.contains(getEncryptedContentPrefKey(key))) {
                String encryptedData = mSP.getString(getEncryptedContentPrefKey(key), "");
                value = getDataCipher().decrypt(encryptedData);
            } else if (mSP.contains(getPlainContentPrefKey(key))){
                value = mSP.getString(getPlainContentPrefKey(key), "");
            }
        } catch (GeneralSecurityException | IOException | RuntimeException e) {
            SymLog.e(TAG, "Failed to get String.", e);
        }
        return value;
    }

    /**
     * Remove data from SSOSecureCache.
     *
     * @param key the key to be removed.
     * @return SSOSecureCache instance.
     */
    public SSOSecureCache remove(String key) {
        if (mSPEditor == null) {
            mSPEditor = mSP.edit();
        }
        mSPEditor.remove(getEncryptedContentPrefKey(key)).remove(getPlainContentPrefKey(key));
        return this;
    }

    /**
     * Remove all data from SSOSecureCache.
     *
     * @return SSOSecureCache instance.
     */
    public SSOSecureCache clear() {
        if (mSPEditor == null) {
            mSPEditor = mSP.edit();
        }
        // The version is written again after clear so the emptied file counts as current: the next
        // constructor skips the upgrade, and apply sees only the version entry and clears the
        // keystore key.
        mSPEditor.clear();
        mSPEditor.putInt(KEY_ENCRYPT_VERSION, ENCRYPT_VERSION);
        return this;
    }

    /**
     * Apply all actions taken before call this function.
     */
    public void apply() {
        if (mSPEditor == null) {
            mSPEditor = mSP.edit();
        }
        mSPEditor.apply();
        // Reset so the next write opens a fresh editor rather than reusing one already applied.
        mSPEditor = null;
        // Once the file holds nothing but the version, for example after clear(), the keystore
        // key for this alias is deleted too. getAll already reflects the changes because apply
        // updates memory first.
        Map<String, ?> all = mSP.getAll();
        if (all.isEmpty() || (all.size() == 1 && all.containsKey(KEY_ENCRYPT_VERSION))) {
            try {
                getDataCipher().clearKey();
            } catch (GeneralSecurityException | IOException e) {
                SymLog.e(TAG, "failed to clear keys", e);
            }
        }
    }

    private String getEncryptedContentPrefKey(String key) {
        return PREF_ENCRYPT_KEY + key;
    }

    private String getPlainContentPrefKey(String key) {
        return PREF_PLAINTEXT_KEY + key;
    }
}
