/*
 * Holds the fixed lookup tables the dashboard UI uses to turn integer feature ids and state values
 * into string, drawable and color resource ids, and feature ids into package names. Each config
 * class fills a SparseArray in its constructor from a literal list, so a lookup is a single keyed
 * get that returns null for an unknown key. The package-name constants are shared by
 * FeatureAppConfig and any code in the package that compares package names. Action describes a
 * menu entry with a name resource, a URI and nested sub-actions.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.net.Uri;
import android.util.SparseArray;

import com.lanretro.mynorton.R;

import java.util.Arrays;
import java.util.List;

class DashboardUIConfig {
    static final String NORTON_WIFI_PRIVACY_PKG_NAME = "com.lanretro.securewifi";
    static final String LIFE_LOCK_PKG_NAME = "com.lanretro.weldera.memberapp";
    static final String NORTON_ID_SAFE_PKG_NAME = "com.lanretro.mobile.idsafe";
    static final String NORTON_MOBILE_SECURITY_PKG_NAME = "com.lanretro.mobilesecurity";


    /**
     * One feature's display resources: its title string, its active icon and an optional trademark
     * drawable.
     */
    static class FeatureUI {
        final int mFeatureId;
        final int mTitleId;
        final int mActiveDrawableId;
        final int mTrademarkDrawableId;

        private FeatureUI(int featureId, int titleId, int activeDrawableId, int trademarkDrawableId) {
            mFeatureId = featureId;
            mTitleId = titleId;
            mActiveDrawableId = activeDrawableId;
            mTrademarkDrawableId = trademarkDrawableId;
        }
    }

    static class FeatureUIConfig {
        /**
         * Keyed by feature id; a duplicate id in the list would leave only the last entry.
         */
        private final SparseArray<FeatureUI> mFeatureUISparseArray = new SparseArray<>();

        FeatureUIConfig() {
            // Entries 10, 40, 50, 60, 70 and 80 pass 0 as the trademark drawable id.
            List<FeatureUI> featureUIList = Arrays.asList(
                    new FeatureUI(10, R.string.mynorton_devicesecurity_title,
                            R.drawable.mynorton_device_security_active, 0),
                    new FeatureUI(20, R.string.mynorton_darkwebmonitoring_title,
                            R.drawable.mynorton_darkweb_active, R.drawable.mynorton_ic_powered_by_weldera_trademark),
                    new FeatureUI(30, R.string.mynorton_identityprotection_title,
                            R.drawable.mynorton_identityprotection_active, R.drawable.mynorton_ic_weldera_trademark),
                    new FeatureUI(40, R.string.mynorton_creditmonitornig_title,
                            R.drawable.mynorton_creditscore_active, 0),
                    new FeatureUI(50, R.string.mynorton_vpn_title,
                            R.drawable.mynorton_vpn_active, 0),
                    new FeatureUI(60, R.string.mynorton_onlinebackup_title,
                            R.drawable.mynorton_onlinebackup_active, 0),
                    new FeatureUI(70, R.string.mynorton_passwordmanager_title,
                            R.drawable.mynorton_passwordmanager_active, 0),
                    new FeatureUI(80, R.string.mynorton_parentalcontrol_title,
                            R.drawable.mynorton_parentalcontrol_active, 0)
            );

            for (FeatureUI featureUI : featureUIList) {
                mFeatureUISparseArray.put(featureUI.mFeatureId, featureUI);
            }
        }

        /**
         * Returns null for any id not in the list, e.g. 15 or 90.
         */
        FeatureUI getFeatureUI(int featureId) {
            return mFeatureUISparseArray.get(featureId, null);
        }
    }

    /**
     * Resources for one feature state value: a circle drawable, a sign drawable and a text color.
     */
    static class FeatureStateBackground {
        final int mState;
        final int mCircleId;
        final int mSignId;
        final int mTextColor;

        private FeatureStateBackground(int State, int circleId, int signId, int textColor) {
            mState = State;
            mCircleId = circleId;
            mSignId = signId;
            mTextColor = textColor;
        }
    }

    static class FeatureStateBackgroundConfig {
        private final SparseArray<FeatureStateBackground> mStateBackgroundSparseArray = new SparseArray<>();

        FeatureStateBackgroundConfig() {
            // States 1 and 2 pass 0 as the sign drawable id; states 3 to 5 have both a circle and
            // a sign.
            List<FeatureStateBackground> featureUIList = Arrays.asList(
                    new FeatureStateBackground(1, R.drawable.mynorton_feature_not_setup_circle,
                            0, R.color.mynorton_colorFeatureNone),
                    new FeatureStateBackground(2, R.drawable.mynorton_feature_service_offline_circle,
                            0, R.color.mynorton_colorFeatureOffline),
                    new FeatureStateBackground(3, R.drawable.mynorton_feature_safe_circle,
                            R.drawable.mynorton_feature_safe_sign, R.color.mynorton_colorFeatureSafe),
                    new FeatureStateBackground(4, R.drawable.mynorton_feature_warning_circle,
                            R.drawable.mynorton_feature_warning_sign, R.color.mynorton_colorFeatureWarning),
                    new FeatureStateBackground(5, R.drawable.mynorton_feature_alert_circle,
                            R.drawable.mynorton_feature_alert_sign, R.color.mynorton_colorFeatureAlert)
            );

            for (FeatureStateBackground featureUI : featureUIList) {
                mStateBackgroundSparseArray.put(featureUI.mState, featureUI);
            }
        }

        /**
         * The key is the state value, not a feature id, despite the parameter name; unknown values
         * give null.
         */
        FeatureStateBackground getFeatureStateIcon(int featureId) {
            return mStateBackgroundSparseArray.get(featureId, null);
        }
    }

    static class FeatureAppConfig {
        private SparseArray<String> mFeatureAppSparseArray = new SparseArray<>();

        FeatureAppConfig() {
            // Ids 20, 30 and 40 map to the same package; ids 60 and 80 have no entry.
            mFeatureAppSparseArray.put(10, NORTON_MOBILE_SECURITY_PKG_NAME);
            mFeatureAppSparseArray.put(30, LIFE_LOCK_PKG_NAME);
            mFeatureAppSparseArray.put(40, LIFE_LOCK_PKG_NAME);
            mFeatureAppSparseArray.put(50, NORTON_WIFI_PRIVACY_PKG_NAME);
            mFeatureAppSparseArray.put(70, NORTON_ID_SAFE_PKG_NAME);
            mFeatureAppSparseArray.put(20, LIFE_LOCK_PKG_NAME);
        }

        /**
         * Scans every value in order, so it is true when any feature id maps to pkg, and false for
         * null.
         */
        boolean hasFeatureApp(String pkg) {
            for (int i = 0; i < mFeatureAppSparseArray.size(); i++) {
                if (mFeatureAppSparseArray.valueAt(i).equals(pkg)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns null for ids without a mapped package, such as 60 and 80.
         */
        String getFeatureAppPkgName(int featureId) {
            return mFeatureAppSparseArray.get(featureId);
        }
    }

    /**
     * A node in an action tree: a name resource, a target URI and child actions.
     */
    static class Action {
        final int mNameId;
        Uri mUri;
        final List<Action> mSubActions;

        Action(int nameId, Uri uri, List<Action> subActionConfig) {
            mNameId = nameId;
            mUri = uri;
            mSubActions = subActionConfig;
        }
    }
}
