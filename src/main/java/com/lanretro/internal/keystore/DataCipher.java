package com.lanretro.internal.keystore;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * This class supply a series of encrypt/decrypt method to protect data,
 * included key storage operations.
 *
 */
public class DataCipher {

    private final SymmetricCipherConfig mConfig;
    private final KeyStoreHelper mKeyStoreHelper;
    private final String mKeyStoreAlias;

    /**
     * This is prefixed to the plaintext for version > 0. If it is missing after decryption, the
     * key is wrong or the data is corrupted.
     */
    private static final String HEADER = "com.lanretro.crossappsso-1|";
    private static final String TAG = "sso.DataCipher";

    /**
     * DataCipher Constructor.
     *
     * @param ctx The application Context.
     * @param keyStoreAlias KeyAlias.
     * @param version Cipher Version, which is applied when To config the whole cipher component.
     * @throws GeneralSecurityException related security exception
     * @throws IOException ksload error
     *
     */
    public DataCipher(Context ctx, String keyStoreAlias, int version)
            throws GeneralSecurityException, IOException {
        mConfig = SymmetricCipherConfig.loadConfig(ctx, version);
        mKeyStoreHelper = new KeyStoreHelper(ctx, mConfig);
        mKeyStoreAlias = keyStoreAlias;
    }

    /**
     * Encrypt the plain-text by KeyStore key.
     *
     * @param data The plain-text.
     * @return The cipher-text.
     * @throws UnsupportedEncodingException UnsupportedEncoding.
     * @throws GeneralSecurityException General security exception.
     */
    public String encrypt(String data) throws UnsupportedEncodingException,
            GeneralSecurityException {
        // Null is encrypted as an empty string, so decrypting it gives "" rather than null.
        if (data == null) {
            data = "";
        }
        CipherBuilder cipherBuilder = new CipherBuilder();
        Cipher cipher = cipherBuilder.setAlgorithm(mConfig.getAlgorithm())
                .setBlockMode(mConfig.getBlockMode())
                .setPadding(mConfig.getPadding())
                .setSpec(mConfig.getSpec(null))
                .setKey(mKeyStoreHelper.getSecretKey(mKeyStoreAlias))
                .toEncrypt();
        // The version > 0 layout before Base64 is a 4-byte big-endian IV length, then the IV, then
        // the ciphertext of HEADER + data. A 12-byte IV and a 40-byte ciphertext make 56 bytes,
        // which is 76 Base64 characters.
        if (mConfig.getVersion() > 0) {
            byte[] result = cipher.doFinal((HEADER + data).getBytes("UTF-8"));
            // The IV is read from the cipher, so an IV the provider chose is stored as well.
            byte[] iv = cipher.getIV();
            ByteBuffer buffer = ByteBuffer.allocate(4 + iv.length + result.length);
            buffer.putInt(iv.length);
            buffer.put(iv);
            buffer.put(result);
            return Base64.encodeToString(buffer.array(), Base64.NO_WRAP);
        } else {
            // Version 0 stores only the ciphertext. No IV length, IV or header is written.
            return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        }
    }

    /**
     * Decrypt the cipher-text by KeyStore key.
     *
     * @param data The cipher-text encrypted by encrypt function.
     * @return The clear-text which is plain-text.
     * @throws GeneralSecurityException General security exception.
     * @throws UnsupportedEncodingException UnsupportedEncodingException.
     */
    public String decrypt(String data) throws GeneralSecurityException,
            UnsupportedEncodingException {
        // Null or empty input is returned unchanged without touching the key store.
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        CipherBuilder cipherBuilder = new CipherBuilder()
                .setAlgorithm(mConfig.getAlgorithm())
                .setBlockMode(mConfig.getBlockMode())
                .setPadding(mConfig.getPadding())
                .setKey(mKeyStoreHelper.getSecretKey(mKeyStoreAlias));
        if (mConfig.getVersion() > 0) {
            ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(data, Base64.NO_WRAP));
            // getSpec reads from the front of the buffer first, and whatever it leaves unread is
            // taken as the ciphertext. It must consume exactly the length and IV that encrypt
            // wrote.
            cipherBuilder.setSpec(mConfig.getSpec(buffer));
            byte[] result = new byte[buffer.remaining()];
            buffer.get(result);
            String content = new String(cipherBuilder.toDecrypt().doFinal(result), "UTF-8");
            // A result with no header is rejected as a GeneralSecurityException, which callers
            // handle like any other decrypt failure.
            if (!content.startsWith(HEADER)) {
                throw new GeneralSecurityException("header not found");
            }
            return content.substring(HEADER.length());
        } else {
            cipherBuilder.setSpec(mConfig.getSpec(null));
            byte[] toDecrypt = Base64.decode(data, Base64.NO_WRAP);
            return new String(cipherBuilder.toDecrypt().doFinal(toDecrypt), "UTF-8");
        }
    }

    /**
     * clear the keys
     */
    public void clearKey() {
        try {
            // A failure here is only logged, so callers cannot tell whether the alias was removed.
            mKeyStoreHelper.deleteAlias(mKeyStoreAlias);
        } catch (GeneralSecurityException e) {
            SymLog.d(TAG, "failed to clear keys.");
        }
    }
}
