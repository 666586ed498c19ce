/*
 * Supplies a symmetric key for each alias, picking where it lives by platform level. From M onward
 * the key is generated inside the Android KeyStore under the alias, using the algorithm, block
 * mode, padding and size from the SymmetricCipherConfig. Before M the key is generated in software
 * and saved Base64-encoded in private shared preferences. Once a background task has created an
 * RSA key pair under the same alias, that entry is swapped for an RSA-encrypted one. A static
 * registry of those tasks, searched by alias, lets repeated calls reuse the task already made for
 * an alias until it finishes, is cancelled or the alias is deleted.
 */
package com.lanretro.internal.keystore;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Helper wraps an Android KeyStore instance and provides convenience methods for
 * deleting and retrieving symmetric keys.
 * On Android M or later the symmetric key lives in the KeyStore; on older versions it is
 * kept in shared preferences, encrypted with an RSA key pair from the KeyStore once that
 * key pair has been generated.
 */

class KeyStoreHelper {
    private static final String TAG = "KeyStoreHelper";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * Name of the private preferences file that holds both the plaintext and the encrypted key
     * entries.
     */
    private static final String PREF_NAME = "KeyStoreHelper";

    private final Context mContext;
    private final KeyStore mAndroidKeyStore;
    private final SymmetricCipherConfig mConfig;
    private final SharedPreferences mSp;

    /**
     * Loads the KeyStore eagerly, so a KeyStore that cannot be loaded makes construction throw
     * rather than failing later calls.
     */
    KeyStoreHelper(Context context, SymmetricCipherConfig config)
            throws GeneralSecurityException, IOException {
        mContext = context;
        mAndroidKeyStore = loadKeyStore();
        mConfig = config;
        mSp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the secret key, generating a new one if none exists yet.
     * @param alias The alias of the secret key to retrieve.
     * @return The secret key, or null if the KeyStore is unavailable or the stored key
     *         cannot be recovered.
     * @throws GeneralSecurityException Failed to retrieve the secret key from the KeyStore.
     */
    Key getSecretKey(String alias) throws GeneralSecurityException {
        if (mAndroidKeyStore == null) {
            return null;
        }
        // M is API 23, the level the KeyGenParameterSpec path is annotated for; older devices take
        // the preferences path.
        return isAndroidMorLater() ? getSecretKeyM(alias) : getSecretKeyJBMR2(alias);
    }

    @TargetApi(23)
    private Key getSecretKeyM(String alias) throws GeneralSecurityException {
        // An existing entry is returned as is, so repeated calls yield the same key and data
        // encrypted earlier stays decryptable.
        if (mAndroidKeyStore.containsAlias(alias)) {
            return mAndroidKeyStore.getKey(alias, null);
        }
        KeyGenerator gen = KeyGenerator.getInstance(mConfig.getAlgorithm(), ANDROID_KEY_STORE);
        // setRandomizedEncryptionRequired(false) lets the caller pass its own IV when encrypting,
        // such as one built by SymmetricCipherConfig.getSpec.
        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(mConfig.getBlockMode())
                .setEncryptionPaddings(mConfig.getPadding())
                .setRandomizedEncryptionRequired(false)
                .setKeySize(mConfig.getKeySize())
                .build();
        gen.init(keyGenParameterSpec);
        return gen.generateKey();
    }

    /**
     * Pre-M key lookup with three states: an encrypted entry is decrypted with the RSA private
     * key, a plaintext entry is decoded and reused, and with neither a new key is generated and
     * stored as plaintext. Only the last two start the RSA task that later encrypts the entry.
     */
    private Key getSecretKeyJBMR2(String alias) throws GeneralSecurityException {
        if (mSp.contains(getEncryptedPrefKey(alias))) {
            KeyStore.Entry entry = mAndroidKeyStore.getEntry(alias, null);
            // The encrypted entry is only readable with the private key of the matching RSA pair;
            // if that pair is gone, null is returned instead of a new key.
            if (entry == null || !(entry instanceof KeyStore.PrivateKeyEntry)) {
                SymLog.e(TAG, "getSecretKeyJBMR2: keyEntry is null for " + alias);
                return null;
            } else {
                // Uses the same RSA algorithm, mode and padding that the callback below used to
                // encrypt the entry, but with the private key.
                Cipher cipher = new CipherBuilder()
                        .setAlgorithm(RsaKeyGenerator.ALGORITHM)
                        .setBlockMode(RsaKeyGenerator.BLOCK_MODE)
                        .setPadding(RsaKeyGenerator.PADDING)
                        .setKey(((KeyStore.PrivateKeyEntry)entry).getPrivateKey())
                        .toDecrypt();
                byte[] input = getEncryptedKey(alias);
                byte[] encoded = cipher.doFinal(input);
                // The decrypted bytes are the raw key material, rewrapped under the configured
                // algorithm.
                return new SecretKeySpec(encoded, 0, encoded.length, mConfig.getAlgorithm());
            }
        } else {
            SecretKey secretKey;
            if (mSp.contains(getPlaintextPrefKey(alias))) {
                byte[] encoded = getPlaintextKey(alias);
                secretKey = new SecretKeySpec(encoded, 0, encoded.length, mConfig.getAlgorithm());
            } else {
                // Uses the default provider rather than the KeyStore one, so getEncoded returns
                // raw bytes that can be saved in preferences.
                KeyGenerator gen = KeyGenerator.getInstance(mConfig.getAlgorithm());
                gen.init(mConfig.getKeySize());
                secretKey = gen.generateKey();
                // apply updates the in-memory preferences at once, so the callback's contains
                // check already sees this entry even before the write reaches disk.
                mSp.edit().putString(getPlaintextPrefKey(alias), Base64.encodeToString(
                        secretKey.getEncoded(), Base64.NO_WRAP)).apply();
            }
            // Generate an RSA key pair in the background and use it to encrypt the stored key.
            RsaKeyGenerator generator = RsaKeyGenerator.get(mContext, alias);
            // Only a PENDING task is started; a task already running for this alias is left alone,
            // so repeated calls never start a second one. A finished task leaves the registry, so
            // if encryption failed, a later call gets a fresh PENDING task and tries again.
            if (generator.getStatus() == AsyncTask.Status.PENDING) {
                generator.generate(new RsaKeyGenerator.Callback() {
                    @Override
                    public void onGenerateResponse(String keyAlias, KeyPair keyPair) {
                        // A null pair means generateKeyPair failed; the plaintext entry stays and
                        // a later call retries.
                        if (keyPair == null) {
                            SymLog.d(TAG, "onGenerateResponse: "
                                    + "keyPair is null for " + keyAlias);
                            return;
                        }
                        // Without a plaintext entry, as after deleteAlias, there is nothing to
                        // encrypt, so a deleted key is not saved again.
                        if (!mSp.contains(getPlaintextPrefKey(keyAlias))) {
                            SymLog.d(TAG, "onGenerateResponse: skipping " + keyAlias);
                            return;
                        }
                        try {
                            Cipher cipher = new CipherBuilder()
                                    .setAlgorithm(RsaKeyGenerator.ALGORITHM)
                                    .setBlockMode(RsaKeyGenerator.BLOCK_MODE)
                                    .setPadding(RsaKeyGenerator.PADDING)
                                    .setKey(keyPair.getPublic())
                                    .toEncrypt();
                            byte[] input = getPlaintextKey(keyAlias);
                            byte[] encoded = cipher.doFinal(input);
                            // Removal and insertion share one edit, so both entries change in a
                            // single commit. From then on mSp.contains on the encrypted name
                            // routes calls to the decrypt branch.
                            mSp.edit()
                                    .remove(getPlaintextPrefKey(keyAlias))
                                    .putString(getEncryptedPrefKey(keyAlias), Base64.encodeToString(
                                            encoded, Base64.NO_WRAP)).apply();
                            SymLog.d(TAG, "onPostExecute: encrypted key saved for " + keyAlias);
                        } catch (GeneralSecurityException e) {
                            SymLog.w(TAG, "onPostExecute: " + e);
                        }
                    }
                });
                SymLog.d(TAG, "getSecretKeyJBMR2: getStatus=" + generator.getStatus());
            }
            // Returns before the background encryption finishes; the same key bytes later come
            // back from the encrypted entry.
            return secretKey;
        }
    }

    /**
     * Deletes the key with the specified alias from the KeyStore and from shared preferences,
     * and cancels any pending RSA key pair generation for it.
     * @param alias The alias of the key to delete.
     * @throws GeneralSecurityException Failed to delete the entry from the KeyStore.
     */
    void deleteAlias(String alias) throws GeneralSecurityException {
        if (mAndroidKeyStore != null) {
            // On M this removes the symmetric key; before M it removes the RSA pair under the same
            // alias.
            mAndroidKeyStore.deleteEntry(alias);
        }
        mSp.edit().remove(getEncryptedPrefKey(alias))
                .remove(getPlaintextPrefKey(alias)).apply();
        // Cancelling with true may interrupt a running generation; a cancelled task never reaches
        // onPostExecute, so its callback does not run.
        RsaKeyGenerator.release(alias, true);
    }

    private KeyStore loadKeyStore() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // The Android KeyStore takes no input stream, but it must still be loaded before any
        // lookup.
        keyStore.load(null);
        return keyStore;
    }

    private String getEncryptedPrefKey(String keyAlias) {
        return "EncryptedSecretKey-" + keyAlias;
    }

    private byte[] getEncryptedKey(String keyAlias) {
        // Callers check mSp.contains first; the entry must exist for the decode to get a string.
        return Base64.decode(mSp.getString(getEncryptedPrefKey(keyAlias), null), Base64.NO_WRAP);
    }

    private String getPlaintextPrefKey(String keyAlias) {
        return "PlaintextSecretKey-" + keyAlias;
    }

    private byte[] getPlaintextKey(String keyAlias) {
        return Base64.decode(mSp.getString(getPlaintextPrefKey(keyAlias), null), Base64.NO_WRAP);
    }

    boolean isAndroidMorLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Background task that creates the RSA pair in the Android KeyStore under its alias and
     * reports it on the main thread. Each instance can run only once, which is why callers reuse
     * it only while it is PENDING.
     */
    private static class RsaKeyGenerator extends AsyncTask<Void, Void, KeyPair> {
        /**
         * These three values configure both the encrypting and the decrypting RSA cipher in
         * KeyStoreHelper, so both sides match.
         */
        static final String ALGORITHM = "RSA";
        static final String BLOCK_MODE = "NONE";
        static final String PADDING = "PKCS1Padding";

        /**
         * Registry of tasks created by get and not yet released.
         */
        private static List<RsaKeyGenerator> sRsaKeyGenerators = new ArrayList<>();

        interface Callback {
            void onGenerateResponse(String keyAlias, KeyPair keyPair);
        }

        private final String mAlias;
        private final Context mContext;
        private Callback mCallback;

        /**
         * Linear search by alias; creates and registers a task when none is found. For example,
         * two calls for the same alias before the first task finishes return the same instance.
         */
        static RsaKeyGenerator get(Context context, String alias) {
            RsaKeyGenerator rsaKeyGenerator = null;
            for (int i = 0; i < sRsaKeyGenerators.size(); i++) {
                if (sRsaKeyGenerators.get(i).getAlias().equals(alias)) {
                    rsaKeyGenerator = sRsaKeyGenerators.get(i);
                    break;
                }
            }
            if (rsaKeyGenerator == null) {
                rsaKeyGenerator = new RsaKeyGenerator(context, alias);
                sRsaKeyGenerators.add(rsaKeyGenerator);
            }
            return rsaKeyGenerator;
        }

        /**
         * Removes the first task with this alias and reports whether one was found, optionally
         * cancelling it first.
         */
        static boolean release(String alias, boolean cancel) {
            for (Iterator<RsaKeyGenerator> iterator = sRsaKeyGenerators.iterator();
                    iterator.hasNext();) {
                RsaKeyGenerator generator = iterator.next();
                if (generator.getAlias().equals(alias)) {
                    if (cancel) {
                        generator.cancel(true);
                    }
                    iterator.remove();
                    return true;
                }
            }
            return false;
        }

        private RsaKeyGenerator(Context context, String alias) {
            mContext = context;
            mAlias = alias;
        }

        String getAlias() {
            return mAlias;
        }

        /**
         * The callback must be set before execution because onPostExecute calls it.
         * THREAD_POOL_EXECUTOR lets tasks for different aliases run in parallel.
         */
        void generate(Callback callback) {
            mCallback = callback;
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        @Override
        protected void onPostExecute(KeyPair keyPair) {
            SymLog.d(TAG, "onPostExecute: alias=" + mAlias);
            // Releasing before the callback clears the registry, so a later get for this alias
            // creates a new task.
            release(mAlias, false);
            mCallback.onGenerateResponse(mAlias, keyPair);
        }

        @Override
        protected void onCancelled() {
            SymLog.d(TAG, "onCancelled: alias=" + mAlias);
            super.onCancelled();
            // Cancelled tasks leave the registry here because onPostExecute will not run.
            release(mAlias, false);
        }

        @Override
        protected KeyPair doInBackground(Void... voids) {
            SymLog.d(TAG, "doInBackground: alias=" + mAlias);
            try {
                // An IllegalArgumentException triggers one more attempt under an English locale; a
                // second one propagates out of doInBackground.
                return generateKeyPair();
            } catch (IllegalArgumentException e) {
                // Retry with an English locale, then restore the previous one.
                Locale current = Locale.getDefault();
                setDefaultLocale(Locale.ENGLISH);
                KeyPair keyPair = generateKeyPair();
                setDefaultLocale(current);
                return keyPair;
            }
        }

        /**
         * Builds a self-signed certificate spec with subject CN set to the alias, a serial number
         * taken from the alias hash, and validity from now. Returns null on the listed exceptions;
         * the callback treats null as failure.
         */
        private KeyPair generateKeyPair() {
            try {
                Calendar start = new GregorianCalendar();
                Calendar end = new GregorianCalendar();
                // The certificate validity runs fifty years from the start date.
                end.add(Calendar.YEAR, 50);
                KeyPairGeneratorSpec keyPairGeneratorSpec =
                        new KeyPairGeneratorSpec.Builder(mContext)
                                .setAlias(mAlias)
                                .setSubject(new X500Principal("CN=" + mAlias))
                                .setSerialNumber(BigInteger.valueOf(Math.abs(mAlias.hashCode())))
                                .setStartDate(start.getTime())
                                .setEndDate(end.getTime())
                                .build();
                KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM,
                        ANDROID_KEY_STORE);
                generator.initialize(keyPairGeneratorSpec);
                return generator.generateKeyPair();
            } catch (GeneralSecurityException | IllegalStateException | NullPointerException e) {
                SymLog.e(TAG, "An exception occurs when generating RSA key pair.", e);
                return null;
            }
        }

        /**
         * Changes both the JVM default locale and the app resources' configuration.
         */
        private void setDefaultLocale(Locale locale) {
            Locale.setDefault(locale);
            Resources resources = mContext.getResources();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
