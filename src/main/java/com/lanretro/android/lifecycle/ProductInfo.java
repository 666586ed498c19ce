/*
 * Collects facts about the app this library runs in: package name, version name and code, major
 * and minor numbers split from the version name, installer package name, and a hash of the signing
 * certificates. getProductInfo looks the package up once with signatures requested and hands the
 * result, or the lookup exception, to each step, so a failed lookup becomes an error fact under
 * every dependent key rather than aborting. Every step writes success or error through
 * LifeCycleHelper into one shared map, which is returned as a read-only view. The version name
 * must be fetched before the major and minor steps, which parse it.
 */
package com.lanretro.android.lifecycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.lanretro.symlog.SymLog;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible to return the product information
 * of the application the library runs in.
 *
 * {@link ProductInfo#getProductInfo()} returns the product information
 */

class ProductInfo {

    private static final String TAG = "ProductInfo";

    private static final String PRODUCTPACKAGENAME_KEY = "pPiCtxPn";
    private static final String PRODUCTVERSION_KEY = "pPiCtxPmPiVc";
    private static final String PRODUCTVERSION_MAJOR_KEY = "pPiCtxPmPiMjVn";
    private static final String PRODUCTVERSION_MINOR_KEY = "pPiCtxPmPiMnVn";
    private static final String PRODUCTVERSIONNAME_KEY = "pPiCtxPmPiVn";
    private static final String PRODUCTINSTALLERPACKAGENAME_KEY = "pPiCtxPmIpn";
    private static final String PRODUCTSIGNATURE_KEY = "pPiCtxPmPiSigSortCatMD5";

    private final Context mContext;

    /**
     * Kept across calls, so a second getProductInfo overwrites the same keys, and views returned
     * earlier see those changes.
     */
    private final Map<String, String> mProductInfo = new HashMap<>();

    ProductInfo(Context context) {
        mContext = context;
    }

    Map<String, String> getProductInfo() {

        final String packageName = mContext.getPackageName();
        LifeCycleHelper.setFactSuccess(mProductInfo, PRODUCTPACKAGENAME_KEY, packageName);

        // After the try block exactly one of these two is non-null; the update methods below
        // branch on packageInfo and report the exception only when it is null.
        PackageInfo packageInfo = null;
        PackageManager.NameNotFoundException nameFoundException = null;
        try {
            packageInfo = getPackageInfo(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            nameFoundException = e;
            SymLog.e(TAG, "NameNotFoundException occurred " + e.getMessage());
        }

        // Returns an empty string when the lookup failed, which makes the major and minor steps
        // record "0" as an error.
        String packageVersion = getVersionName(packageInfo, nameFoundException);

        updateMD5SignatureHash(packageInfo, nameFoundException);

        updateVersionCode(packageInfo, nameFoundException);

        updateMajorVersion(packageVersion);

        updateMinorVersion(packageVersion);

        updateProductInstallOrigin(packageName);

        return Collections.unmodifiableMap(mProductInfo);
    }

    /**
     * Turns each signature into its character string, sorts them, concatenates them, hashes the
     * result with MD5 and stores it as lowercase hex. A null signature array records
     * "MissingSignature" and no hash.
     */
    @SuppressWarnings("ConstantConditions")
    private void updateMD5SignatureHash(PackageInfo packageInfo, PackageManager.NameNotFoundException nameNotFoundException) {
        if (packageInfo == null) {
            LifeCycleHelper.setFactError(mProductInfo, PRODUCTSIGNATURE_KEY, nameNotFoundException);
            return;
        }

        try {
            final Signature[] mSignatures = packageInfo.signatures;
            final StringBuilder mSignatureStrBuilder = new StringBuilder();

            if (mSignatures != null) {
                List<String> mSignatureStrs = new ArrayList<>();
                for (final Signature sig : mSignatures) {
                    mSignatureStrs.add(sig.toCharsString());
                }
                // Sorting makes the hash independent of the order the package manager lists
                // certificates in; for example, "b1" and "a2" always hash as "a2b1".
                Collections.sort(mSignatureStrs);
                for (String mSig : mSignatureStrs) {
                    mSignatureStrBuilder.append(mSig);
                }
            }
            else {
                LifeCycleHelper.setFactError(mProductInfo, PRODUCTSIGNATURE_KEY, "MissingSignature");
                return;
            }
            MessageDigest mAlgorithm = MessageDigest.getInstance("MD5");
            // Uses the platform default charset, so the hashed bytes follow that setting.
            mAlgorithm.update(mSignatureStrBuilder.toString().getBytes(Charset.defaultCharset()));
            final byte[] mHashBytes = mAlgorithm.digest();
            String mMd5Hash = bytesToHexString(mHashBytes);
            LifeCycleHelper.setFactSuccess(mProductInfo, PRODUCTSIGNATURE_KEY, mMd5Hash);
        } catch (NoSuchAlgorithmException e) {
            LifeCycleHelper.setFactError(mProductInfo, PRODUCTSIGNATURE_KEY, e);
            SymLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Masking with 0xff maps a signed byte to 0 to 255 before conversion, and single digits get a
     * leading zero. For example, -1 becomes "ff" and 10 becomes "0a", so 16 digest bytes always
     * give 32 characters.
     */
    private String bytesToHexString(byte[] bytes) {
        StringBuilder sBuilder = new StringBuilder();
        for (byte aByte : bytes) {
            String temp = Integer.toHexString(0xff & aByte);
            if (temp.length() == 1) {
                sBuilder.append('0');
            }
            sBuilder.append(temp);
        }
        return sBuilder.toString();
    }

    private void updateVersionCode(PackageInfo packageInfo, PackageManager.NameNotFoundException nameNotFoundException) {
        if (packageInfo != null) {
            final String mVersionCode = Integer.toString(packageInfo.versionCode);
            LifeCycleHelper.setFactSuccess(mProductInfo, PRODUCTVERSION_KEY, mVersionCode);
        }
        else {
            LifeCycleHelper.setFactError(mProductInfo, PRODUCTVERSION_KEY, nameNotFoundException);
        }
    }

    String getVersionName(PackageInfo packageInfo, PackageManager.NameNotFoundException nameNotFoundException) {
        String packageVersion = "";
        if (packageInfo != null) {
            // versionName can be null; it is still recorded as success, and getSplitValue treats
            // null like empty.
            packageVersion = packageInfo.versionName;
            LifeCycleHelper.setFactSuccess(mProductInfo, PRODUCTVERSIONNAME_KEY, packageVersion);
        }
        else {
            LifeCycleHelper.setFactError(mProductInfo, PRODUCTVERSIONNAME_KEY, nameNotFoundException);
        }
        return packageVersion;
    }

    private void updateMajorVersion(String packageVersion) {
        // For "4.2.1" this yields "4"; for an empty or null name it yields "", recorded as an
        // error with value "0".
        String majorVersion = getSplitValue(packageVersion, 0);
        if (TextUtils.isEmpty(majorVersion)) {
            majorVersion = Integer.toString(0);
            LifeCycleHelper.setFactError(mProductInfo, PRODUCTVERSION_MAJOR_KEY, majorVersion);
        }
        else {
            LifeCycleHelper.setFactSuccess(mProductInfo, PRODUCTVERSION_MAJOR_KEY, majorVersion);
        }
    }

    private void updateMinorVersion(String packageVersion) {
        // For "4.2.1" this yields "2"; for "5" there is no second part, so "0" is recorded as an
        // error.
        String minorVersion = getSplitValue(packageVersion, 1);
        if (TextUtils.isEmpty(minorVersion)) {
            minorVersion = Integer.toString(0);
            LifeCycleHelper.setFactError(mProductInfo, PRODUCTVERSION_MINOR_KEY, minorVersion);
        }
        else {
            LifeCycleHelper.setFactSuccess(mProductInfo, PRODUCTVERSION_MINOR_KEY, minorVersion);
        }
    }

    /**
     * GET_SIGNATURES is what fills packageInfo.signatures for the hash step; it is visible for
     * testing so tests can substitute the lookup.
     */
    @SuppressLint("PackageManagerGetSignatures")
    @VisibleForTesting
    PackageInfo getPackageInfo(String packageName) throws PackageManager.NameNotFoundException {
        return mContext.getPackageManager().
                getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    }

    private void updateProductInstallOrigin(String packageName) {
        // The platform returns null when no installer is known, and that null is still recorded as
        // a success.
        final String productInstallerOrigin = mContext.getPackageManager().getInstallerPackageName(packageName);

        LifeCycleHelper.setFactSuccess(mProductInfo, PRODUCTINSTALLERPACKAGENAME_KEY, productInstallerOrigin);
    }

    private String getSplitValue(String packageVersion, int valuePos) {
        if (!TextUtils.isEmpty(packageVersion)) {
            // split takes a regular expression, so the dot is escaped; trailing empty parts are
            // dropped, so "4." splits to just "4".
            final String[] packageVersionSplit = packageVersion.split("\\.");
            // Guards against an index past the parts, returning "" instead.
            if (packageVersionSplit.length > valuePos) {
                return packageVersionSplit[valuePos];
            }
        }
        return "";
    }
}
