/*
 * Holds the dashboard's account, supported-action, license and feature-list values as LiveData
 * that section fragments observe. Writes arrive through the package-private update methods, which
 * DataModelFragment calls. Each setter uses setValue, which LiveData requires to run on the main
 * thread. getPingHelper chooses a real or no-op ping helper from a runtime property.
 */
package com.lanretro.mynorton.internal.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.internal.models.FeatureListDto;
import com.lanretro.mynorton.internal.models.LicenseDto;
import com.lanretro.propertymanager.PropertyManager;

import java.util.Collection;

public class DashboardViewModel extends ViewModel {
    private final MutableLiveData<MyNorton.AccountDetails> mAccountInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Collection<Integer>> mSupportedActionLiveData = new MutableLiveData<>();
    private final MutableLiveData<LicenseDto> mLicenseLiveData = new MutableLiveData<>();
    private final MutableLiveData<FeatureListDto> mFeatureListLiveData = new MutableLiveData<>();

    void updateAccount(MyNorton.AccountDetails accountInfo) {
        mAccountInfoLiveData.setValue(accountInfo);
    }

    void updateSupportedAction(Collection<Integer> actions) {
        mSupportedActionLiveData.setValue(actions);
    }

    void updateLicense(LicenseDto licenseDto) {
        mLicenseLiveData.setValue(licenseDto);
    }

    void updateFeatureList(FeatureListDto featureListDto) {
        mFeatureListLiveData.setValue(featureListDto);
    }

    LiveData<MyNorton.AccountDetails> getAccountLiveData() {
        return mAccountInfoLiveData;
    }

    LiveData<Collection<Integer>> getSupportedActionLiveData() {
        return mSupportedActionLiveData;
    }

    LiveData<LicenseDto> getLicenseLiveData() {
        return mLicenseLiveData;
    }

    LiveData<FeatureListDto> getFeatureListLiveData() {
        return mFeatureListLiveData;
    }

    /**
     * Reads the property on every call; Boolean.parseBoolean gives true only for "true" in any
     * letter case, so a missing property turns ping off.
     */
    PingHelper getPingHelper() {
        // the "mynorton.sendping" property turns ping on or off
        String enableMetricProperty = new PropertyManager().getProperty("mynorton.sendping");
        boolean enableMetric = Boolean.parseBoolean(enableMetricProperty);
        MyNortonLog.d("MyNorton.Ping", "Ping is on: " + enableMetric);
        if (enableMetric) {
            // Captures the license value current at this call, which is null if no license has
            // been published yet.
            return new PingHelperImpl(mLicenseLiveData.getValue());
        } else {
            return new PingHelperImpl.None();
        }
    }
}
