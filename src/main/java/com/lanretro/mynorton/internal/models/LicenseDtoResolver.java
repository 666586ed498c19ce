package com.lanretro.mynorton.internal.models;

import android.text.TextUtils;

import com.lanretro.mynorton.MyNorton;

/**
 * Decides which licence the dashboard shows: the one the app hands in, with the values the nag
 * server reported laid over it when that report is for the account's current product serial
 * number (PSN).
 */
public class LicenseDtoResolver {
    private String mPsn;
    private MyNorton.LicenseDetails mLicenseFromApp;
    private LicenseDto mLicenseFromNag;

    public LicenseDtoResolver(String psn) {
        mPsn = psn;
    }

    public void updatePsn(String psn) {
        mPsn = psn;
    }

    public void setLicenseFromApp(MyNorton.LicenseDetails license) {
        mLicenseFromApp = license;
    }

    public void setLicenesFromNag(LicenseDto license) {
        mLicenseFromNag = license;
    }

    public LicenseDto resolve() {
        LicenseDto license = new LicenseDto();
        license.copyFrom(mLicenseFromApp);
        if (mLicenseFromNag != null && !TextUtils.isEmpty(mPsn)
                && TextUtils.equals(mPsn, mLicenseFromNag.getString("psn"))) {
            license.copyFrom(mLicenseFromNag);
        }
        return license;
    }
}
