/*
 * Process-wide factory for platform dependencies: RPC clients, WorkManager, package info,
 * TaskScheduler and Build fields. Callers reach it through get, and set lets tests install a
 * subclass whose overrides replace these calls everywhere at once.
 */
package com.lanretro.android.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.work.WorkManager;

import com.lanretro.rpc.RpcClient;

public class Provider {

    /**
     * The category chosen here decides whether the bind intent reaches the license service or the
     * threat service.
     */
    private static final String RPC_LICENCE_INTENT_CATEGORY = "rpc.intent.category.license.API";
    private static final String RPC_THREAT_INTENT_CATEGORY = "rpc.intent.category.threat.API";
    private static Provider sProvider = new Provider();

    static Provider get() {
        return sProvider;
    }

    @VisibleForTesting
    static void set(@NonNull Provider provider) {
        sProvider = provider;
    }

    public RpcClient getRpcLicenseClient(Context context) {
        return new RpcClient.Builder(context)
                .setService(getRpcServiceIntent(context, RPC_LICENCE_INTENT_CATEGORY))
                .build();
    }

    public RpcClient getRpcThreatClient(Context context) {
        return new RpcClient.Builder(context)
                .setService(getRpcServiceIntent(context, RPC_THREAT_INTENT_CATEGORY))
                .build();
    }

    private Intent getRpcServiceIntent(Context context, String rpcThreatIntentCategory) {
        // The intent carries the bind action plus the given category (license or threat), and
        // setPackage limits resolution to this app's own package.
        final Intent serviceIntent = new Intent("rpc.intent.action.RPC_SERVICE_BIND");
        serviceIntent.addCategory(rpcThreatIntentCategory);
        serviceIntent.setPackage(context.getPackageName());
        return serviceIntent;
    }

    public boolean getBuildConfig(){
        // Always false here; only a subclass installed with set can return anything else.
        return false;
    }

    public WorkManager getWorkManager(Context context) {
        return WorkManager.getInstance(context);
    }

    public PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flags of 0 request no optional fields, so signatures are not filled in.
        return context.getPackageManager().
                getPackageInfo(context.getPackageName(), 0);
    }

    public TaskScheduler getTaskScheduler(Context context) {
        return new TaskScheduler(context);
    }

    /**
     * Build fields are static constants; reading them through these methods lets a test provider
     * return other values.
     */
    public String getBuildFingerPrint() {
        return Build.FINGERPRINT;
    }
    public String getBuildModel() {
        return Build.MODEL;
    }

    public String getBuildManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getBuildProduct() {
        return Build.PRODUCT;
    }

    public String getBuildBrand() {
        return Build.BRAND;
    }

    public String getDeviceBuild() {
        return Build.DEVICE;
    }
}
