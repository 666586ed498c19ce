/*
 * Collects ping parameters into one map and sends it through Ping. appendParameter stores a pair
 * and returns the same instance so calls can be chained. sendPing first writes common fields into
 * the map, taken from PropertyManager, the license, package info and the system locale, then logs
 * the map and sends it. None is a PingHelper whose calls only log.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.internal.models.LicenseDto;
import com.lanretro.ping.Ping;
import com.lanretro.propertymanager.PropertyManager;

import java.util.HashMap;

class PingHelperImpl implements PingHelper {

    private static final String TAG = "MyNorton.Ping";
    /**
     * The map is never cleared, so pairs added before one sendPing are still present in the next;
     * a repeated key keeps the last value written.
     */
    final HashMap<String, String> mPingData = new HashMap<>();
    final LicenseDto mLicenseDto;

    PingHelperImpl(LicenseDto licenseDto) {
        mLicenseDto = licenseDto;
    }

    @Override
    public PingHelper appendParameter(String paramName, String paramValue) {
        mPingData.put(paramName, paramValue);
        return this;
    }

    @Override
    public void sendPing(Context context) {
        // Common fields are written after the caller's pairs, so a caller pair using the same key,
        // such as version, is overwritten.
        buildCommonPingData(context, mPingData);
        MyNortonLog.d(TAG, mPingData.toString());
        Ping.getInstance(context).sendPing(mPingData);
    }

    private void buildCommonPingData(Context context, HashMap<String, String> pingData) {
        pingData.put("module", new PropertyManager().getProperty("mynorton.ping.module.id"));
        pingData.put("product", getValueFromLicenseInfo("displayName"));
        pingData.put("SKU", getValueFromLicenseInfo("sku"));
        pingData.put("version", getAppVersion(context));
        pingData.put("language", Resources.getSystem().getConfiguration().locale.getLanguage());
        pingData.put("platform", "Android");
        // Time of sending in epoch milliseconds, written as decimal text.
        pingData.put("A", Long.toString(System.currentTimeMillis()));
        pingData.put("B", context.getPackageName());
    }

    private String getAppVersion(Context context) {
        String versionName = "";
        try {
             // An unknown package leaves the empty string after the stack trace is printed.
             versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(),
                     0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private String getValueFromLicenseInfo(String fieldName) {
        // A null license gives empty product and SKU values rather than null.
        return mLicenseDto != null ? mLicenseDto.getString(fieldName) : "";
    }

    static class None implements PingHelper {
        @Override
        public PingHelper appendParameter(String paramName, String paramValue) {
            return this;
        }

        @Override
        public void sendPing(Context context) {
            MyNortonLog.d(TAG, "None, do nothing");
        }
    }
}
