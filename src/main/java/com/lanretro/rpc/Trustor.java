/*
 * Decides whether a client package may call the service by comparing the package's encoded signing
 * public keys with a list fixed at construction. That list holds the keys passed in, plus this
 * app's own keys when trustSelf is set. shouldTrust looks up the package, reuses a cached verdict
 * while the package's lastUpdateTime is unchanged, and otherwise checks its keys again and stores
 * the new result.
 */
package com.lanretro.rpc;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.lanretro.symlog.SymLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keep track of trustworthiness of client app.
 * The cached result for a client is only reused while the client's
 * lastUpdateTime is unchanged.
 */
class Trustor {
    private static final String TAG = "rpc.Trustor";

    private final Context mContext;
    private final List<byte[]> mTrustedPublicKeys;
    /**
     * Verdicts are keyed by package name and are overwritten in place, never removed.
     */
    private final Map<String, CachedPackage> mCachedPackages = new HashMap<>();

    static class CachedPackage {
        long lastUpdateTime;
        boolean trusted;
    }

    @VisibleForTesting
    Trustor(@NonNull Context context, @Nullable List<byte[]> trustedPublicKeys, boolean trustSelf) {
        mContext = context;
        // The list is copied, so later changes to the caller's list have no effect. A null list
        // becomes empty, so with trustSelf false every package is refused.
        mTrustedPublicKeys = new ArrayList<>(
                trustedPublicKeys == null ? Collections.EMPTY_LIST : trustedPublicKeys);

        if (trustSelf) {
            // also trust apps signed with this app's own keys
            mTrustedPublicKeys.addAll(
                    PackageUtils.getEncodedPublicKeys(context, context.getPackageName()));
        }
    }

    Trustor(@NonNull Context context, @Nullable List<byte[]> trustedPublicKeys) {
        this(context, trustedPublicKeys, true);
    }

    boolean shouldTrust(@Nullable String packageName) {
        SymLog.d(TAG, "shouldTrust:" + packageName);
        // A request without a PendingIntent arrives here as null.
        if (packageName == null) {
            return false;
        }

        PackageInfo pi = PackageUtils.getPackageInfo(mContext, packageName);
        // An unknown or uninstalled package is refused and nothing is cached for it.
        if (pi == null) {
            return false;
        }

        CachedPackage cached = mCachedPackages.get(packageName);
        // An update or reinstall changes lastUpdateTime, so a package re-signed with other keys is
        // checked again rather than reusing an old verdict.
        if (cached != null && cached.lastUpdateTime == pi.lastUpdateTime) {
            SymLog.d(TAG, "shouldTrust: cache is good");
            return cached.trusted;
        }

        boolean trusted = false;
        List<byte[]> encodedPublicKeys = PackageUtils.getEncodedPublicKeys(mContext, packageName);
        // One matching key is enough; packages signed with several keys need only one on the list.
        for (byte[] encodedPublicKey : encodedPublicKeys) {
            SymLog.d(TAG, "encodedPublicKey:" + encodedPublicKey);

            if (isPublicKeyTrusted(encodedPublicKey)) {
                SymLog.d(TAG, "Trusted encodedPublicKey:" + encodedPublicKey);
                trusted = true;
                break;
            }
        }

        // An existing entry is reused, so a stale verdict is replaced rather than duplicated.
        if (cached == null) {
            cached = new CachedPackage();
            mCachedPackages.put(packageName, cached);
        }
        cached.lastUpdateTime = pi.lastUpdateTime;
        cached.trusted = trusted;

        return trusted;
    }

    boolean isPublicKeyTrusted(byte[] encodedPublicKey) {
        for (byte[] trustKey : mTrustedPublicKeys) {
            // Arrays.equals compares contents, whereas equals on byte[] would compare identity and
            // never match.
            if (Arrays.equals(trustKey, encodedPublicKey)) {
                return true;
            }
        }

        return false;
    }
}
