package com.lanretro.rpc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.lanretro.symlog.SymLog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers that read signing public keys from installed packages.
 */
public class PackageUtils {

    private static final String TAG = "rpc.PackageUtils";

    private PackageUtils() {
    }

    /**
     * Gets the list of public keys of the supplied package.
     *
     * @param context The context.
     * @param packageName The package.
     * @return The list of public keys.
     */
    static List<byte[]> getEncodedPublicKeys(Context context, String packageName) {
        SymLog.d(TAG, "getEncodedPublicKeys:" + packageName);
        List<byte[]> encodedKeys = new ArrayList<>();
        PackageInfo packageInfo = getPackageInfo(context, packageName);
        if (packageInfo != null) {
            for (Signature value : packageInfo.signatures) {
                byte[] encodedKey = getEncodedPublicKey(value);
                if (encodedKey != null) {
                    encodedKeys.add(encodedKey);
                }
            }
        }
        return encodedKeys;
    }

    /**
     * Gets the package info of the given package.
     *
     * @param context The context.
     * @param packageName The package.
     * @return The package info.
     */
    static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // GET_SIGNATURES is what makes PackageInfo.signatures filled in. Without it the loop
            // in getEncodedPublicKeys has nothing to read.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            SymLog.w(TAG, "getPackageInfo: package not found " + packageName);
        }
        return null;
    }

    /**
     * Gets the public key from a signature.
     *
     * @param signature The signature.
     * @return The encoded public key.
     */
    static byte[] getEncodedPublicKey(Signature signature) {
        try {
            // A new factory is created on each call, so the method keeps no shared state.
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            InputStream in = new ByteArrayInputStream(signature.toByteArray());
            X509Certificate cert = (X509Certificate) cf.generateCertificate(in);
            printCertificate(cert);
            PublicKey publicKey = cert.getPublicKey();
            return publicKey.getEncoded();
        } catch (CertificateException e) {
            SymLog.e(TAG, "getEncodedPublicKey: " + e);
        }
        return null;
    }

    /**
     * Dumps a X509Certificate to the log
     *
     * @param cert the certificate to print
     */
    static void printCertificate(X509Certificate cert) {
        SymLog.d(TAG, "IssuerX500Principal=" + cert.getIssuerX500Principal().getName());
        SymLog.d(TAG, "Type=" + cert.getType());
        SymLog.d(TAG, "SigAlgName=" + cert.getSigAlgName());
        SymLog.d(TAG, "SigAlgOID=" + cert.getSigAlgOID());
        SymLog.d(TAG, "SerialNumber=" + cert.getSerialNumber());
        SymLog.d(TAG, "PublicKey=" + Arrays.toString(cert.getPublicKey().getEncoded()));
        SymLog.d(TAG, "PublicKey=" + Base64.encodeToString(cert.getPublicKey().getEncoded(), Base64.NO_WRAP | Base64.NO_PADDING));
        SymLog.d(TAG, "PublicKey=" + Base64.encodeToString(cert.getPublicKey().getEncoded(), Base64.NO_WRAP));
    }

}
