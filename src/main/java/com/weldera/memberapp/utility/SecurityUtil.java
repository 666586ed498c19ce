/*
 * Provides AES-256 string encryption with an in-memory key, plus an RSA-2048 key pair kept in the
 * Android KeyStore under one fixed alias. createKeypairInAndroidKeyStore builds its spec through
 * getSpec and hands back the public key; the private key is fetched later by the same alias
 * through getPrivateKeyFromAndroidKeyStore, so creation must come first or that lookup returns
 * null. getPublicKeyFromBytes restores a stored public key, and the two RSA helpers encrypt and
 * decrypt with PKCS#1 v1.5 padding.
 */
package com.weldera.memberapp.utility;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.weldera.memberapp.utility.log.LogExtensionsKt;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.DestroyFailedException;
import javax.security.auth.Destroyable;
import javax.security.auth.x500.X500Principal;

public class SecurityUtil {
    private static final String KEYSTORE_NAME = "AndroidKeyStore";
    /**
     * Shared by getSpec and getPrivateKeyFromAndroidKeyStore; the lookup only finds a key
     * generated under this exact alias.
     */
    private static final String RSA_KEY_ALIAS = "dsplifelock";
    /**
     * Must match the ENCRYPTION_PADDING_RSA_PKCS1 authorized in getSpec, or the keystore rejects
     * Cipher.init with the private key.
     */
    private static final String RSA_CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final int RSA_KEY_SIZE = 2048;

    private static final int AES_KEY_SIZE = 256; // in bits

    public static final String AES = "AES"; // AES-256
    public static final String RSA = "RSA";

    public static SecretKey createAesKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance(AES);
        keyGen.init(AES_KEY_SIZE);
        return keyGen.generateKey();
    }

    public static byte[] encryptWithAES(String data, SecretKey key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // The bare "AES" transformation takes the provider's default mode and padding;
        // decryptWithAES uses the same string, so the two stay reversible.
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // getBytes() here and new String() in decryptWithAES both use the platform default
        // charset, so a round trip returns the same text only when both run with the same default.
        return cipher.doFinal(data.getBytes());
    }

    public static String decryptWithAES(byte[] encryptedData, SecretKey key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decryptedBytes = cipher.doFinal(encryptedData);
        return new String(decryptedBytes);
    }

    /**
     * This method creates a new RSA key pair inside Android KeyStore and returns only the public key.
     * Using the public key, we can encrypt symmetric keys/data. To decrypt, however, the private key is
     * required, and it stays inside the KeyStore.
     */
    public static PublicKey createKeypairInAndroidKeyStore(Context context, boolean limitedSecurity) throws InvalidAlgorithmParameterException, NoSuchProviderException, NoSuchAlgorithmException {
        Date nowDate = Calendar.getInstance().getTime();
        Calendar endCal = Calendar.getInstance();
        endCal.add(Calendar.YEAR, 10); // end after 10 years

        AlgorithmParameterSpec spec = getSpec(context, nowDate, endCal.getTime(), limitedSecurity);

        // Naming the AndroidKeyStore provider makes the pair get generated and stored inside the
        // keystore under the alias set in the spec.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(RSA, KEYSTORE_NAME);
        kpg.initialize(spec);
        KeyPair kp = kpg.generateKeyPair();

        // Only the returned private-key handle is passed to destroyPrivateKey, which acts only on
        // API 26+; callers reach the private key again by alias.
        destroyPrivateKey(kp.getPrivate());

        return kp.getPublic();
    }

    private static AlgorithmParameterSpec getSpec(Context context, Date nowDate, Date endDate, boolean limitedSecurity) {
        AlgorithmParameterSpec spec;
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;

        X500Principal x500Principal = new X500Principal(String.format("CN=%s, OU=%s", "WeldeRa", context.getPackageName()));
        // API 23+ uses KeyGenParameterSpec and older devices the legacy KeyPairGeneratorSpec; both
        // set the same alias, subject, validity dates and serial number 1.
        if (currentApiVersion >=  android.os.Build.VERSION_CODES.M) {
            KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(RSA_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            specBuilder.setKeySize(RSA_KEY_SIZE)
                    .setCertificateSubject(x500Principal)
                    .setCertificateNotAfter(endDate)
                    .setCertificateNotBefore(nowDate)
                    .setCertificateSerialNumber(BigInteger.ONE)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);

            // Without limitedSecurity the private key needs user authentication and stays usable
            // for 180 seconds after it; past that, decryptWithRSAPrivateKey fails at Cipher.init
            // until the user authenticates again.
            specBuilder.setUserAuthenticationRequired(!limitedSecurity);
            if (!limitedSecurity) {
                specBuilder.setUserAuthenticationValidityDurationSeconds(180);
            }

            spec = specBuilder
                    .build();
        } else {
            KeyPairGeneratorSpec.Builder specBuilder = new KeyPairGeneratorSpec.Builder(context);
            specBuilder.setAlias(RSA_KEY_ALIAS)
            .setSubject(x500Principal)
            .setStartDate(nowDate)
            .setEndDate(endDate)
            .setEncryptionRequired()
            .setSerialNumber(BigInteger.ONE);

            // setKeySize is applied only from API 19; on API 18 the provider's default key size
            // applies.
            if (currentApiVersion > 18) {
                specBuilder.setKeySize(RSA_KEY_SIZE);
            }

            spec = specBuilder.build();
        }
        return spec;
    }

    public static PrivateKey getPrivateKeyFromAndroidKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableEntryException {
        KeyStore ks = KeyStore.getInstance(KEYSTORE_NAME);
        ks.load(null);

        // Returns null if no key exists under the alias; the keystore entry needs no password,
        // hence null.
        return (PrivateKey) ks.getKey(RSA_KEY_ALIAS, null);
    }

    public static PublicKey getPublicKeyFromBytes(byte[] keyBytes) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Expects the X.509 SubjectPublicKeyInfo bytes that getEncoded() yields for an RSA public
        // key, so a public key saved as bytes can be rebuilt.
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance(RSA);
        return kf.generatePublic(pubKeySpec);
    }

    public static byte[] encryptWithRSAPublic(byte[] stringToEncrypt, PublicKey key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher inputCipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM);
        inputCipher.init(Cipher.ENCRYPT_MODE, key);
        // With a 2048-bit key and PKCS#1 v1.5 padding the input can be at most 256 - 11 = 245
        // bytes; a 32-byte AES-256 key fits, longer input fails.
        return inputCipher.doFinal(stringToEncrypt);
    }

    public static byte[] decryptWithRSAPrivateKey(byte[] stringToDecrypt, PrivateKey key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher outputCipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM);
        outputCipher.init(Cipher.DECRYPT_MODE, key);
        return outputCipher.doFinal(stringToDecrypt);
    }

    public static void destroyPrivateKey(Key privateKey) {
        try {
            // Skipped below API 26 and for keys that are not Destroyable; a
            // DestroyFailedException, which the default Destroyable.destroy throws, is logged as a
            // warning instead of propagated, so key creation still returns.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    privateKey instanceof Destroyable) {
                ((Destroyable) privateKey).destroy();
            }
        } catch (DestroyFailedException e) {
            LogExtensionsKt.logW("SecurityUtil", e.getMessage() + " destroy() method not working");
        }
    }
}
