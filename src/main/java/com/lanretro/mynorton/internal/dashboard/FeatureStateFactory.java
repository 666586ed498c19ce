/*
 * Turns a list of feature records into dashboard tiles and publishes them through LiveData.
 * updateFeatureStateList stores the latest list and rebuilds it. updateFeatureAppStatus rebuilds
 * from the stored list, but only for a package that the app config knows. In toFeatureState, each
 * record must pass a status and availability check and is then wrapped in one of eight inner
 * FeatureState subclasses chosen by its id. The constructor flag then keeps either only active or
 * only inactive tiles. Each subclass derives a security state from an enrolled flag or an
 * installed package, and the shared base class turns that state into colors, icons and an action
 * through config objects.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.models.FeatureDto;
import com.lanretro.mynorton.internal.models.FeatureListDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FeatureStateFactory {
    /**
     * Security state codes returned by getSecurityState. They are the keys passed to the
     * background config and to FeatureActionFactory.getFeatureAction, so a new value needs entries
     * there too.
     */
    static final int FEATURE_SECURITY_STATE_NONE = 1;
    static final int FEATURE_SECURITY_STATE_OFFLINE = 2;
    static final int FEATURE_SECURITY_STATE_SAFE = 3;
    static final int FEATURE_SECURITY_STATE_WARNING = 4;
    static final int FEATURE_SECURITY_STATE_ALERT = 5;

    /**
     * Holds the application context rather than the caller's, so a factory that outlives an
     * Activity does not keep that Activity referenced.
     */
    private final Context mContext;
    private final FeatureActionHelper mFeatureActionHelper;
    private final DashboardUIConfig.FeatureUIConfig mFeatureUIConfig;
    private final DashboardUIConfig.FeatureStateBackgroundConfig mFeatureStateBackgroundConfig = new DashboardUIConfig.FeatureStateBackgroundConfig();
    private final DashboardUIConfig.FeatureAppConfig mFeatureAppConfig = new DashboardUIConfig.FeatureAppConfig();

    /**
     * Each FeatureState copies this value when it is constructed. Call updateContainerCallback
     * before the list is built, or existing tiles keep the old (possibly null) callback until the
     * next rebuild.
     */
    private MyNorton.DashboardViewModel mContainerCallback;
    /**
     * True keeps only active tiles, false keeps only inactive ones; no setting shows both.
     */
    private boolean mActiveFeatureOnly;
    /**
     * Last list passed to updateFeatureStateList, reused by updateFeatureAppStatus. It stays null
     * until the first update, so an app-status update before that would dereference null in
     * getFeatureStateInterfaceList.
     */
    private FeatureListDto mFeatureListDto;
    private final MutableLiveData<List<FeatureState>> mFeatureStateListLiveData = new MutableLiveData<>();

    FeatureStateFactory(final Context context, final boolean activeFeatureOnly,
            final FeatureActionHelper featureActionHelper) {
        mContext = context.getApplicationContext();
        mActiveFeatureOnly = activeFeatureOnly;
        mFeatureActionHelper = featureActionHelper;
        mFeatureUIConfig = new DashboardUIConfig.FeatureUIConfig();
    }

    /**
     * Rebuilds every tile from the stored list so that install-based states are re-evaluated.
     * Packages the app config does not know are ignored and trigger no LiveData emission.
     */
    void updateFeatureAppStatus(final String featureAppPkgName) {
        if (mFeatureAppConfig.hasFeatureApp(featureAppPkgName)) {
            // MutableLiveData.setValue must run on the main thread, so both update methods must be
            // called from it.
            mFeatureStateListLiveData.setValue(
                    getFeatureStateInterfaceList(mFeatureListDto));
        }
    }

    /**
     * Replaces the stored list before rebuilding, so later app-status refreshes work from this
     * list.
     */
    void updateFeatureStateList(final FeatureListDto featureListDto) {
        mFeatureListDto = featureListDto;
        mFeatureStateListLiveData.setValue(
                getFeatureStateInterfaceList(mFeatureListDto));
    }

    void updateContainerCallback(final MyNorton.DashboardViewModel containerCallback) {
        mContainerCallback = containerCallback;
    }

    LiveData<List<FeatureState>> getFeatureStateListLiveData() {
        return mFeatureStateListLiveData;
    }

    /**
     * Creates fresh FeatureState objects on every call and drops records that toFeatureState
     * rejects. For example, with the flag true, an installed VPN record (id 50) and a record with
     * id 70 whose package is not installed give a one-element list holding only the VPN tile.
     */
    private List<FeatureState> getFeatureStateInterfaceList(
            final FeatureListDto featureListDto) {
        final List<FeatureState> featureStates = new ArrayList<>();
        for (FeatureDto feature : featureListDto.getFeatures()) {
            final FeatureState featureState = toFeatureState(feature);
            if (mActiveFeatureOnly) {
                if (featureState != null && featureState.isActive()) {
                    featureStates.add(featureState);
                }
            } else {
                if (featureState != null && !featureState.isActive()) {
                    featureStates.add(featureState);
                }
            }
        }

        return featureStates;
    }

    /**
     * Returns null to mean skip. A record with status 3, one with status 2 that is unavailable, or
     * one with id 90 all yield null and never reach the list.
     */
    private FeatureState toFeatureState(final FeatureDto feature) {
        final int status = feature.getInt("status");
        // Only these three status values are accepted; any other status is filtered out before
        // availability or id are looked at.
        if (!Arrays.asList(1, 2, 6).contains(status)) {
            return null;
        }

        if (!feature.isAvailable()) {
            return null;
        }

        final int featureId = feature.getId();
        // The id alone picks the subclass; an id with no case here gets no tile even if available.
        switch (featureId) {
            case 10:
                return new DeviceSecurityFeatureState(feature);
            case 20:
                return new DarkwebMonitoringFeatureState(feature);
            case 30:
                return new IdentityProtectionFeatureState(feature);
            case 40:
                return new CreditMonitoringFeatureState(feature);
            case 50:
                return new VPNFeatureState(feature);
            case 60:
                return new OnlineBackupFeatureState(feature);
            case 70:
                return new PasswordManagerFeatureState(feature);
            case 80:
                return new ParentalControlFeatureState(feature);
            default:
                return null;
        }
    }

    /**
     * Shared base for all tiles. It is an inner class so that it can read the factory's context,
     * configs and current callback.
     */
    private abstract class FeatureStateImpl implements FeatureState {
        final FeatureDto mFeatureDto;
        final DashboardUIConfig.FeatureUI mFeatureUI;
        final FeatureActionFactory mFeatureActionFactory;

        FeatureStateImpl(final FeatureDto featureDto) {
            mFeatureDto = featureDto;
            // UI resources are looked up once per tile from the feature id.
            mFeatureUI = mFeatureUIConfig.getFeatureUI(mFeatureDto.getId());
            // Passes this tile to its action factory, so actions are built per tile and see the
            // callback as it was when the tile was created.
            mFeatureActionFactory = new FeatureActionFactory(mContext, mContainerCallback, this,
                    mFeatureActionHelper);
        }

        @Override
        public int getId() {
            return mFeatureDto.getId();
        }

        @Override
        public String getTitle() {
            return mContext.getString(mFeatureUI.mTitleId);
        }

        /**
         * Checks the device's packages on every call, with no caching. Features with no package in
         * the app config always count as not installed.
         */
        boolean isInstalled() {
            final String pkgName = mFeatureAppConfig.getFeatureAppPkgName(mFeatureDto.getId());
            if (pkgName != null) {
                return Provider.get().getPackageUtil(mContext).isPackageInstalled(pkgName);
            } else {
                return false;
            }
        }

        @Override
        public Drawable getFeatureIcon() {
            // Uses the active drawable whatever the security state; only the circle, sign and text
            // color follow the state.
            return ContextCompat.getDrawable(mContext, mFeatureUI.mActiveDrawableId);
        }

        @Override
        public Drawable getTrademarkIcon() {
            // A resource id of 0 marks "no trademark", and callers get null instead of a lookup on
            // an invalid id.
            if (mFeatureUI.mTrademarkDrawableId != 0) {
                return ContextCompat.getDrawable(mContext, mFeatureUI.mTrademarkDrawableId);
            } else {
                return null;
            }
        }

        @Override
        public int getDescTextColor() {
            // Text color, circle and sign are all read from the same state entry, so they change
            // together when getSecurityState changes.
            return ContextCompat.getColor(mContext,
                    mFeatureStateBackgroundConfig.getFeatureStateIcon(getSecurityState())
                            .mTextColor);
        }

        @Override
        public Drawable getCircleIcon() {
            return ContextCompat.getDrawable(mContext, mFeatureStateBackgroundConfig
                    .getFeatureStateIcon(getSecurityState()).mCircleId);
        }

        @Override
        public Drawable getSignIcon() {
            final int signId = mFeatureStateBackgroundConfig.getFeatureStateIcon(
                    getSecurityState()).mSignId ;
            // As with the trademark icon, 0 means this state has no sign drawable.
            return signId == 0 ? null : ContextCompat.getDrawable(mContext,signId);
        }

        /**
         * Raw enrollment_state value, which the credit and identity tiles compare against 4.
         */
        int getEnrollmentState() {
            return mFeatureDto.getInt("enrollment_state");
        }
    }

    /**
     * Parental control tile driven only by the enrolled flag: enrolled gives OFFLINE and the
     * monitoring text, otherwise NONE and the default text.
     */
    class ParentalControlFeatureState extends FeatureStateImpl {

        private ParentalControlFeatureState(FeatureDto featureDto) {
            super(featureDto);
        }

        @Override
        public boolean isActive() {
            // Tiles built by toFeatureState were available when checked there, so in practice this
            // follows isEnrolled.
            return mFeatureDto.isAvailable() && isEnrolled();
        }

        @Override
        public int getSecurityState() {
            if (isEnrolled()) {
                return FEATURE_SECURITY_STATE_OFFLINE;
            }
            return FEATURE_SECURITY_STATE_NONE;
        }

        @Override
        public String getDesc() {
            if (isEnrolled()) {
                return mContext.getString(R.string.mynorton_parentalcontrol_monitoring_desc);
            }
            return mContext.getString(R.string.mynorton_parentalcontrol_descriptions);
        }

        @Override
        public FeatureActionFactory.FeatureAction getFeatureAction() {
            return mFeatureActionFactory.getFeatureAction(getSecurityState());
        }

        private boolean isEnrolled() {
            return mFeatureDto.getBoolean("enrolled");
        }
    }

    /**
     * Password manager tile driven by whether its companion package is installed, not by
     * enrollment.
     */
    class PasswordManagerFeatureState extends FeatureStateImpl {

        private PasswordManagerFeatureState(FeatureDto featureDto) {
            super(featureDto);
        }

        @Override
        public boolean isActive() {
            return mFeatureDto.isAvailable() && isInstalled();
        }

        @Override
        public int getSecurityState() {
            if (isInstalled()) {
                return FEATURE_SECURITY_STATE_OFFLINE;
            }
            return FEATURE_SECURITY_STATE_NONE;
        }

        @Override
        public String getDesc() {
            if (isInstalled()) {
                return mContext.getString(R.string.mynorton_passwordmanager_installed_desc);
            }
            return mContext.getString(R.string.mynorton_passwordmanager_descriptions);
        }

        @Override
        public FeatureActionFactory.FeatureAction getFeatureAction() {
            return mFeatureActionFactory.getFeatureAction(getSecurityState());
        }
    }

    /**
     * Online backup tile. Active state follows enrollment, while the description can also show
     * storage figures.
     */
    class OnlineBackupFeatureState extends FeatureStateImpl {

        private OnlineBackupFeatureState(FeatureDto featureDto) {
            super(featureDto);
        }

        @Override
        public boolean isActive() {
            return mFeatureDto.isAvailable() && isEnrolled();
        }

        @Override
        public int getSecurityState() {
            if (isEnrolled()) {
                return FEATURE_SECURITY_STATE_OFFLINE;
            }
            return FEATURE_SECURITY_STATE_NONE;
        }

        @Override
        public String getDesc() {
            // Storage text is considered only for status 1. The other accepted statuses (2 and 6)
            // always fall through to the default description.
            if (mFeatureDto.getInt("status") == 1) {
                String unitStr = "";
                final int unitId = mFeatureDto.getInt("unit");
                // Unit codes 1 to 9 map to B up to YB. Any other code leaves unitStr empty, which
                // makes isValidQuota fail and produces the default description.
                switch (unitId) {
                    case 1:
                        unitStr = mContext.getString(R.string.mynorton_storage_unit_B);
                        break;
                    case 2:
                        unitStr = mContext.getString(R.string.mynorton_storage_unit_KB);
                        break;
                    case 3:
                        unitStr = mContext.getString(R.string.mynorton_storage_unit_MB);
                        break;
                    case 4:
                        unitStr = mContext.getString(R.string.mynorton_storage_unit_GB);
                        break;
                    case 5:
                        unitStr = mContext.getString(R.string.mynorton_storage_unit_TB);
                        break;
                    case 6:
                        unitStr = mContext.getString(R.string.mynorton_storage_unit_PB);
                        break;
                    case 7:
                        unitStr = mContext.getString(R.string.mynorton_storage_unit_EB);
                        break;
                    case 8:
                        unitStr = mContext.getString(R.string.mynorton_storage_unit_ZB);
                        break;
                    case 9:
                        unitStr = mContext.getString(R.string.mynorton_storage_unit_YB);
                        break;
                }

                final float limit = mFeatureDto.getFloat("limit");
                final float used = mFeatureDto.getFloat("used");
                // Example: enrolled, unit 4, used 25.5 and limit 100 format the usage string with
                // used, GB, limit, GB in that order. If not enrolled with a positive limit, only
                // the total storage text with limit and GB is used.
                if (isEnrolled() && isValidQuota(limit, unitStr) && isValidQuota(used, unitStr)) {
                    return String.format(mContext.getString(
                            R.string.mynorton_onlinebackup_usage_desc), used,
                            unitStr,
                            limit,
                            unitStr);
                } else if (isValidQuota(limit, unitStr)){
                    return String.format(mContext.getString(
                            R.string.mynorton_onlinebackup_total_storage_desc), limit,
                            unitStr);
                }
            }

            return mContext.getString(R.string.mynorton_onlinebackup_descriptions);
        }

        @Override
        public FeatureActionFactory.FeatureAction getFeatureAction() {
            return mFeatureActionFactory.getFeatureAction(getSecurityState());
        }

        private boolean isEnrolled() {
            return mFeatureDto.getBoolean("enrolled");
        }

        /**
         * A quota counts only if it is strictly positive and has a unit. Zero or negative values,
         * or an unknown unit, suppress the figures.
         */
        private boolean isValidQuota(float quota, String unit) {
            return quota > 0 && !TextUtils.isEmpty(unit);
        }
    }

    /**
     * VPN tile based on package installation, built the same way as the password manager and
     * device security tiles.
     */
    class VPNFeatureState extends FeatureStateImpl {

        private VPNFeatureState(FeatureDto featureDto) {
            super(featureDto);
        }

        @Override
        public boolean isActive() {
            return mFeatureDto.isAvailable() && isInstalled();
        }

        @Override
        public int getSecurityState() {
            if (isInstalled()) {
                return FEATURE_SECURITY_STATE_OFFLINE;
            }
            return FEATURE_SECURITY_STATE_NONE;
        }

        @Override
        public String getDesc() {
            if (isInstalled()) {
                return mContext.getString(R.string.mynorton_vpn_installed_desc);
            }
            return mContext.getString(R.string.mynorton_vpn_descriptions);
        }

        @Override
        public FeatureActionFactory.FeatureAction getFeatureAction() {
            return mFeatureActionFactory.getFeatureAction(getSecurityState());
        }
    }

    /**
     * Credit monitoring tile. Enrolled takes precedence; otherwise an enrollment_state of 4 raises
     * the ALERT state.
     */
    class CreditMonitoringFeatureState extends FeatureStateImpl {

        private CreditMonitoringFeatureState(FeatureDto featureDto) {
            super(featureDto);
        }

        @Override
        public boolean isActive() {
            return mFeatureDto.isAvailable() && isEnrolled();
        }

        @Override
        public int getSecurityState() {
            // Enrollment is checked first, so an enrolled record never shows ALERT even if
            // enrollment_state is 4.
            if (isEnrolled()) {
                return FEATURE_SECURITY_STATE_OFFLINE;
            }

            if (getEnrollmentState() == 4) {
                return FEATURE_SECURITY_STATE_ALERT;
            }

            return FEATURE_SECURITY_STATE_NONE;
        }

        @Override
        public String getDesc() {
            if (isEnrolled()) {
                // bureau_count both selects the plural form and fills the placeholder; for
                // example, a count of 3 picks the form for 3 and inserts 3.
                final int count = mFeatureDto.getInt("bureau_count");
                return mContext.getResources().getQuantityString(
                        R.plurals.mynorton_credit_monitoring_desc, count, count);
            }

            if (getEnrollmentState() == 4) {
                return mContext.getString(
                        R.string.mynorton_credit_monitoring_enroll_failed_desc);
            }

            return mContext.getString(R.string.mynorton_credit_descriptions);
        }

        @Override
        public FeatureActionFactory.FeatureAction getFeatureAction() {
            return mFeatureActionFactory.getFeatureAction(getSecurityState());
        }

        private boolean isEnrolled() {
            return mFeatureDto.getBoolean("enrolled");
        }
    }

    /**
     * Identity protection tile with the same precedence as credit monitoring: enrolled, then
     * enrollment_state 4, then NONE.
     */
    class IdentityProtectionFeatureState extends FeatureStateImpl {

        private IdentityProtectionFeatureState(FeatureDto featureDto) {
            super(featureDto);
        }

        @Override
        public boolean isActive() {
            return mFeatureDto.isAvailable() && isEnrolled();
        }

        @Override
        public int getSecurityState() {
            if (isEnrolled()) {
                return FEATURE_SECURITY_STATE_OFFLINE;
            }

            if (getEnrollmentState() == 4) {
                return FEATURE_SECURITY_STATE_ALERT;
            }

            return FEATURE_SECURITY_STATE_NONE;
        }

        @Override
        public String getDesc() {
            if (isEnrolled()) {
                final int count = mFeatureDto.getInt("identity_alerts");
                // A count of zero or below uses the plain monitoring text instead of the alert
                // plural.
                if (count > 0) {
                    return mContext.getResources().getQuantityString(
                            R.plurals.mynorton_identityprotection_alert_desc, count, count);
                } else {
                    return mContext
                            .getString(R.string.mynorton_identityprotection_monitoring_desc);
                }
            }

            if (getEnrollmentState() == 4) {
                return mContext
                        .getString(R.string.mynorton_identityprotection_enroll_failed_desc);
            }

            return mContext.getString(R.string.mynorton_identityprotection_descriptions);
        }

        @Override
        public FeatureActionFactory.FeatureAction getFeatureAction() {
            return mFeatureActionFactory.getFeatureAction(getSecurityState());
        }

        private boolean isEnrolled() {
            return mFeatureDto.getBoolean("enrolled");
        }
    }

    /**
     * Dark web monitoring tile. It has no enrollment_state branch, so an unenrolled record is
     * always NONE.
     */
    class DarkwebMonitoringFeatureState extends FeatureStateImpl {

        private DarkwebMonitoringFeatureState(FeatureDto featureDto) {
            super(featureDto);
        }

        @Override
        public boolean isActive() {
            return mFeatureDto.isAvailable() && isEnrolled();
        }

        @Override
        public int getSecurityState() {
            if (isEnrolled()) {
                return FEATURE_SECURITY_STATE_OFFLINE;
            }
            return FEATURE_SECURITY_STATE_NONE;
        }

        @Override
        public String getDesc() {
            if (isEnrolled()) {
                // Alert count changes only the description; the security state stays OFFLINE
                // whatever the count.
                int alertCount = mFeatureDto.getInt("darkweb_alerts");
                if (alertCount > 0) {
                    return mContext.getResources().getQuantityString(
                            R.plurals.mynorton_darkweb_monitoring_alert_desc, alertCount,
                            alertCount);
                } else {
                    return mContext.getString(R.string.mynorton_darkweb_monitoring_desc);
                }
            }

            return mContext.getString(R.string.mynorton_darkweb_descriptions);
        }

        @Override
        public FeatureActionFactory.FeatureAction getFeatureAction() {
            return mFeatureActionFactory.getFeatureAction(getSecurityState());
        }

        private boolean isEnrolled() {
            return mFeatureDto.getBoolean("enrolled");
        }
    }

    /**
     * Device security tile based on package installation. Installed gives OFFLINE and the
     * installed text, otherwise NONE and the default text.
     */
    class DeviceSecurityFeatureState extends FeatureStateImpl {

        private DeviceSecurityFeatureState(FeatureDto featureDto) {
            super(featureDto);
        }

        @Override
        public boolean isActive() {
            return mFeatureDto.isAvailable() && isInstalled();
        }

        @Override
        public int getSecurityState() {
            if (isInstalled()) {
                return FEATURE_SECURITY_STATE_OFFLINE;
            }
            return FEATURE_SECURITY_STATE_NONE;
        }

        @Override
        public String getDesc() {
            if (isInstalled()) {
                return mContext.getString(R.string.mynorton_devicesecurity_installed_desc);
            }
            return mContext.getString(R.string.mynorton_devicesecurity_descriptions);
        }

        @Override
        public FeatureActionFactory.FeatureAction getFeatureAction() {
            return mFeatureActionFactory.getFeatureAction(getSecurityState());
        }
    }

}
