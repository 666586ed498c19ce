package com.lanretro.drm.malt.license;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS#5 padding) over data kept on the device. Key and IV come from PBKDF2 (HMAC-SHA1)
 * over the device id, salted with the given salt, so only the same salt and id read the data back.
 */
final class AESObfuscator {

	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final int ITERATIONS = 1024;

	private final byte[] mKey;
	private final byte[] mIv;

	AESObfuscator(String salt, String id) {
		try {
			SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
			// 32 bytes of key material followed by 16 bytes of IV
			byte[] material = factory.generateSecret(
					new PBEKeySpec(id.toCharArray(), salt.getBytes(UTF8), ITERATIONS, 48 * 8)).getEncoded();
			mKey = Arrays.copyOfRange(material, 0, 32);
			mIv = Arrays.copyOfRange(material, 32, 48);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the text that was obfuscated with the same salt and id
	 * @throws GeneralSecurityException if the data was not (or not with these) obfuscated
	 */
	String unobfuscate(byte[] data) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(mKey, "AES"), new IvParameterSpec(mIv));
		return new String(cipher.doFinal(data), UTF8);
	}
}
