/*
 * Holds the cipher settings that DataCipher fills in and turns them into an initialised
 * javax.crypto Cipher for encrypting or decrypting. Each to-method builds a fresh Cipher from the
 * current fields, so one builder can be used more than once.
 */
package com.lanretro.internal.keystore;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

class CipherBuilder {
    private String mAlgorithm;
    private String mBlockMode;
    private String mPadding;
    private Key mKey;
    private AlgorithmParameterSpec mSpec;

    CipherBuilder setAlgorithm(String algorithm) {
        mAlgorithm = algorithm;
        return this;
    }

    CipherBuilder setBlockMode(String mode) {
        mBlockMode = mode;
        return this;
    }

    CipherBuilder setPadding(String padding) {
        mPadding = padding;
        return this;
    }

    CipherBuilder setKey(Key key) {
        mKey = key;
        return this;
    }

    CipherBuilder setSpec(AlgorithmParameterSpec spec) {
        mSpec = spec;
        return this;
    }

    Cipher toEncrypt() throws GeneralSecurityException {
        // Algorithm, mode and padding must all be set, because an unset field joins the
        // transformation as the text null, which getInstance cannot match. Without a spec, init
        // lets the provider pick parameters such as the IV, which DataCipher then reads back.
        Cipher c = Cipher.getInstance(mAlgorithm + "/" + mBlockMode + "/" + mPadding);
        if (mSpec != null)
            c.init(Cipher.ENCRYPT_MODE, mKey, mSpec);
        else
            c.init(Cipher.ENCRYPT_MODE, mKey);
        return c;
    }

    Cipher toDecrypt() throws GeneralSecurityException {
        Cipher c = Cipher.getInstance(mAlgorithm + "/" + mBlockMode + "/" + mPadding);
        if (mSpec != null)
            c.init(Cipher.DECRYPT_MODE, mKey, mSpec);
        else
            c.init(Cipher.DECRYPT_MODE, mKey);
        return c;
    }
}
