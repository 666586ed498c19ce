/*
 * Builds the action objects behind a dashboard feature tile's button, choosing by the feature id
 * held in a FeatureState and an int state passed to getFeatureAction. Each action is an inner
 * FeatureAction subclass that supplies a name resource, an icon resource and an onAction body, and
 * takeAction runs that body with the ping helper taken from FeatureActionHelper. Direct actions
 * send a ping and then open a store page, launch an installed app, follow a deep link or offer a
 * dial dialog. "More" actions instead build one or two nested actions and pass them to
 * FeatureActionHelper.showAsDropDown; each of those items later sends its own ping and opens a
 * browser page or an app. The partner id and puid are read once from the helper at construction
 * and decide which redirect URL the browser items build.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.browser.BrowserActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One factory serves one feature, because the FeatureState given to the constructor fixes the id
 * that getFeatureAction switches on. The actions are inner classes, so every one of them reads
 * that same state, the helper, the callback and the partner ids held here.
 */
class FeatureActionFactory {

    /**
     * Tag passed to every MyNortonLog.d call, so one filter shows which action ran.
     */
    private static final String TAG = "FeatureActionFactory";

    private final Context mContext;
    /**
     * Created fresh in the constructor and read only by isInstalled, which uses it to map a
     * feature id to an app package name.
     */
    private final DashboardUIConfig.FeatureAppConfig mFeatureAppConfig;
    private final FeatureState mFeatureState;
    /**
     * Read only by the Device Security "open app" item, which updates the account state through it
     * instead of launching an app.
     */
    private final MyNorton.DashboardViewModel mContainerCallback;
    private final FeatureActionHelper mFeatureActionHelper;

    /**
     * Taken once from the helper in the constructor, so later changes in the helper are not seen
     * here. Both must be non-empty before any URL gets partnerid and puid parameters; if either is
     * empty, each browser item uses its own fallback URL.
     */
    private final String mPid;
    private final String mPuid;

    /**
     * The package name is appended as is, so "com.lanretro.securewifi" becomes the value of the
     * trailing id parameter.
     */
    private static final String APP_DOWNLOAD_LINK_PREFIX = "https://play.google.com/store/apps/details?id=";
    /**
     * The host app's own package name is appended as the value of the trailing app parameter, read
     * from the view's context when the action runs.
     */
    private static final String LIFE_LOCK_CREDIT_SCORE_DEEP_LINK_PREFIX = "weldera://credit/efx?source=MyNorton&app=";
    private static final String LIFE_LOCK_ALERTS_DEEP_LINK_PREFIX = "weldera://alerts/inbox?source=MyNorton&app=";
    /**
     * Fixed pages used by the Device Security manage item and the Backup items when pid or puid is
     * empty.
     */
    private static final String NGP_DM = "https://my.vendor.example/devices/home";
    private static final String NORTON_BACKUP = "https://my.vendor.example/backup/home";
    /**
     * Site ids for SiteRedirectorUrl: the first is used only when the partner check in the enroll
     * items matches, the second is the default for those items.
     */
    private static final String SSDID_LL_AON = "167";
    private static final String SSDID_LL_GENERAL = "381";

    /**
     * Does no work beyond storing references and reading the partner ids, so featureActionHelper
     * must already be able to answer getPid and getPuid.
     */
    FeatureActionFactory(Context context, MyNorton.DashboardViewModel containerCallback,
            FeatureState featureState, FeatureActionHelper featureActionHelper) {
        mContext = context;
        mContainerCallback = containerCallback;
        mFeatureState = featureState;
        mFeatureActionHelper = featureActionHelper;
        mPid = mFeatureActionHelper.getPid();
        mPuid = mFeatureActionHelper.getPuid();
        // A config owned by this factory alone; no other object reaches it.
        mFeatureAppConfig = new DashboardUIConfig.FeatureAppConfig();
    }

    /**
     * Returns a new action on every call. The argument is compared only with 1, and with 5 for ids
     * 30 and 40; for ids 20, 30 and 40 any other value also checks isInstalled. For example, id 30
     * with state 5 gives the enroll menu, id 30 with state 2 and the app installed gives the open
     * action, and id 30 with state 2 and no app gives the download action. Ids 101 and 102 ignore
     * the argument.
     */
    FeatureAction getFeatureAction(int featureState) {
        // The switch uses the id from the stored FeatureState, not the int argument, which only
        // picks the variant.
        switch (mFeatureState.getId()) {
            case 10:
                if (featureState == 1) {
                    return new DeviceSecurityDownloadAction();
                } else {
                    return new DeviceSecurityEnrolledMoreAction();
                }
            case 20:
                if (featureState == 1) {
                    return new DarkwebMonitoringNotEnrolledMoreAction();
                } else if (isInstalled()) {
                    return new DarkwebMonitoringEnrolledMoreAction();
                } else {
                    return new DarkwebMonitoringDownloadAction();
                }
            case 30:
                // Both 1 and 5 lead to the enroll menu for identity and credit, while every other
                // state picks open or download by install status.
                if (featureState == 1 || featureState == 5) {
                    return new IdentityProtectionNotEnrolledMoreAction();
                } else if (isInstalled()) {
                    return new IdentityProtectionOpenAction();
                } else {
                    return new IdentityProtectionDownloadAction();
                }
            case 40:
                if (featureState == 1 || featureState == 5) {
                    return new CreditScoreNotEnrolledMoreAction();
                } else if (isInstalled()) {
                    return new CreditScoreOpenAction();
                } else {
                    return new CreditScoreDownloadAction();
                }
            case 50:
                if (featureState == 1) {
                    return new VPNDownloadAction();
                } else {
                    return new VPNOpenAction();
                }
            // The case order does not matter because each branch returns; 70 is listed before 60
            // without effect.
            case 70:
                if (featureState == 1) {
                    return new PasswordManageDownloadAction();
                } else {
                    // Password Manager and VPN pick open for any state other than 1 without
                    // checking install status.
                    return new PasswordManagerOpenAction();
                }
            case 60:
                if (featureState == 1) {
                    return new BackupFeatureNotEnrolledMoreAction();
                } else {
                    return new BackupEnrolledMoreAction();
                }
            case 80:
                if (featureState == 1) {
                    return new ParentalControlNotEnrolledMoreAction();
                } else {
                    return new ParentalControlEnrolledMoreAction();
                }
            case 101:
                return new CompleteConciergeCallAction();
            case 102:
                return new RiskAssessmentMoreAction();
            // Any id not listed above fails here, so callers may only build factories for the ids
            // in this switch.
            default:
                throw new IllegalArgumentException("No Action is found for feature: " + mFeatureState.getId());
        }
    }



    /**
     * Icon-only "more" button; tapping it shows a one-item dropdown whose item pings and opens the
     * parental control redirect page in the in-app browser.
     */
    private class ParentalControlEnrolledMoreAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_more;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Parental Control, Action: Enrolled More, is executed");
            // The dropdown item is the opposite of the button: it has a string name and icon 0.
            FeatureAction action = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_parentalcontrol_offline_state_more_action_manage;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Parental Control, Action: Manage, is executed");
                    // The ping code is appended before sendPing, so it travels with this ping;
                    // each action adds its own code under the "Error" key.
                    pingHelper.appendParameter("Error", "17");
                    pingHelper.sendPing(view.getContext());
                    String url;
                    // With both ids present, partnerid and puid are inserted between os and env;
                    // otherwise the same redirect site is used without them rather than a fixed
                    // fallback page.
                    if (!TextUtils.isEmpty(mPid) && !TextUtils.isEmpty(mPuid)) {
                        url = new SiteRedirectorUrl("261")
                                .appendParam("os", "Android")
                                .appendParam("partnerid", mPid)
                                .appendParam("puid", mPuid)
                                .appendParam("env", "prod")
                                .appendParam("origin", "dsp")
                                .toUrl();
                    } else {
                        url = new SiteRedirectorUrl("261")
                                .appendParam("os", "Android")
                                .appendParam("env", "prod")
                                .appendParam("origin", "dsp")
                                .toUrl();
                    }
                    // The feature's title from FeatureState becomes the browser screen's title.
                    BrowserActivity.launch(view.getContext(),
                            mFeatureState.getTitle(), url);
                }
            };
            // The dropdown is anchored to the tapped view and gets a fixed one-element list.
            mFeatureActionHelper.showAsDropDown(view, Collections.singletonList(action), mFeatureState);
        }
    }

    /**
     * Builds the same URL as the enrolled variant; only the item label and the ping code differ.
     */
    private class ParentalControlNotEnrolledMoreAction extends FeatureAction {
        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_more;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Parental Control, Action: Not Enrolled More, is executed");
            FeatureAction action = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_parentalcontrol_none_state_more_action_setUp;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Parental Control, Action: Setup, is executed");
                    // The ping code differs from the enrolled variant, so the two menu items can
                    // be told apart in pings.
                    pingHelper.appendParameter("Error", "18");
                    pingHelper.sendPing(view.getContext());
                    String url;
                    if (!TextUtils.isEmpty(mPid) && !TextUtils.isEmpty(mPuid)) {
                        url = new SiteRedirectorUrl("261")
                                .appendParam("os", "Android")
                                .appendParam("partnerid", mPid)
                                .appendParam("puid", mPuid)
                                .appendParam("env", "prod")
                                .appendParam("origin", "dsp")
                                .toUrl();
                    } else {
                        url = new SiteRedirectorUrl("261")
                                .appendParam("os", "Android")
                                .appendParam("env", "prod")
                                .appendParam("origin", "dsp")
                                .toUrl();
                    }
                    BrowserActivity.launch(view.getContext(),
                            mFeatureState.getTitle(), url);
                }
            };
            mFeatureActionHelper.showAsDropDown(view, Collections.singletonList(action), mFeatureState);
        }
    }

    /**
     * Chosen for any Password Manager state other than 1; it launches the app through its launcher
     * intent.
     */
    private class PasswordManagerOpenAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_open;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Password Manager, Action: Open, is executed");
            pingHelper.appendParameter("Error", "80");
            pingHelper.sendPing(view.getContext());
            // buildLaunchIntent adds FLAG_ACTIVITY_NEW_TASK, so the launch works even if the
            // view's context is not an Activity.
            view.getContext().startActivity(buildLaunchIntent(view.getContext(), "com.lanretro.mobile.idsafe"));
        }
    }

    /**
     * Opens the store details page for the Password Manager package.
     */
    private class PasswordManageDownloadAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_download;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Password Manager, Action: Download, is executed");
            pingHelper.appendParameter("Error", "81");
            pingHelper.sendPing(view.getContext());
            view.getContext().startActivity(buildDownloadIntent("com.lanretro.mobile.idsafe"));
        }
    }

    /**
     * One-item dropdown that opens the backup sets page. Unlike the parental control items, an
     * empty pid or puid switches to the fixed NORTON_BACKUP page instead of a redirect without
     * partner parameters.
     */
    private class BackupEnrolledMoreAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_more;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Backup, Action: Enrolled More, is executed");
            FeatureAction action = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_backup_offline_state_more_action_viewBackSets;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Backup, Action: View BackSets, is executed");
                    pingHelper.appendParameter("Error", "10");
                    pingHelper.sendPing(view.getContext());
                    String url;
                    if (!TextUtils.isEmpty(mPid) && !TextUtils.isEmpty(mPuid)) {
                        // This redirect carries no origin parameter, unlike the parental control
                        // URL.
                        url = new SiteRedirectorUrl("172")
                                .appendParam("os", "Android")
                                .appendParam("partnerid", mPid)
                                .appendParam("puid", mPuid)
                                .appendParam("env", "prod")
                                .toUrl();
                    } else {
                        url = NORTON_BACKUP;
                    }
                    BrowserActivity.launch(view.getContext(), mFeatureState.getTitle(), url);
                }
            };
            mFeatureActionHelper.showAsDropDown(view, Collections.singletonList(action), mFeatureState);
        }
    }

    /**
     * Builds the same URL as the enrolled Backup item; only the label and ping code differ.
     */
    private class BackupFeatureNotEnrolledMoreAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_more;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Backup, Action: Not Enrolled More, is executed");
            FeatureAction action = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_backup_none_state_more_action_learnMore;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Backup, Action: Learn More, is executed");
                    pingHelper.appendParameter("Error", "91");
                    pingHelper.sendPing(view.getContext());
                    String url;
                    if (!TextUtils.isEmpty(mPid) && !TextUtils.isEmpty(mPuid)) {
                        url = new SiteRedirectorUrl("172")
                                .appendParam("os", "Android")
                                .appendParam("partnerid", mPid)
                                .appendParam("puid", mPuid)
                                .appendParam("env", "prod")
                                .toUrl();
                    } else {
                        url = NORTON_BACKUP;
                    }
                    BrowserActivity.launch(view.getContext(), mFeatureState.getTitle(), url);
                }
            };
            mFeatureActionHelper.showAsDropDown(view, Collections.singletonList(action), mFeatureState);
        }
    }


    /**
     * Chosen for any VPN state other than 1; it launches the VPN app via its launcher intent.
     */
    private class VPNOpenAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_open;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: VPN, Action: Open, is executed");
            pingHelper.appendParameter("Error", "82");
            pingHelper.sendPing(view.getContext());
            view.getContext().startActivity(buildLaunchIntent(view.getContext(), "com.lanretro.securewifi"));
        }
    }

    /**
     * Opens the store details page for the VPN package.
     */
    private class VPNDownloadAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_download;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: VPN, Action: Download, is executed");
            pingHelper.appendParameter("Error", "83");
            pingHelper.sendPing(view.getContext());
            view.getContext().startActivity(buildDownloadIntent("com.lanretro.securewifi"));
        }
    }

    /**
     * Chosen for credit states other than 1 and 5 only when isInstalled reports the mapped package
     * present; it follows the credit deep link.
     */
    private class CreditScoreOpenAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_open;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Credit Score, Action: Open, is executed");
            pingHelper.appendParameter("Error", "67");
            pingHelper.sendPing(view.getContext());
            // The URI is the credit prefix plus the host's package name, so a host named "a.b"
            // yields prefix + "a.b". If no installed app handles the scheme, the platform's
            // startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(LIFE_LOCK_CREDIT_SCORE_DEEP_LINK_PREFIX + view.getContext().getPackageName()));
            view.getContext().startActivity(intent);
        }
    }

    /**
     * Shares its target package with the Identity Protection and Dark Web download actions; only
     * the log text and ping code differ.
     */
    private class CreditScoreDownloadAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_download;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Credit Score, Action: Download, is executed");
            pingHelper.appendParameter("Error", "90");
            pingHelper.sendPing(view.getContext());
            view.getContext().startActivity(buildDownloadIntent("com.lanretro.weldera.memberapp"));
        }
    }

    /**
     * Package-private, unlike most actions here. It builds a dial intent but does not start it;
     * the intent, the feature title and the number text go to showCallDialog, which decides what
     * happens next.
     */
    class CompleteConciergeCallAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_call;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Complete Concierge, Action: Call, is executed");
            pingHelper.appendParameter("Error", "24");
            pingHelper.sendPing(view.getContext());
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel: 1-800-555-0100"));
            mFeatureActionHelper.showCallDialog(intent, mFeatureState.getTitle(), "1-800-555-0100");
        }
    }

    /**
     * Package-private "more" button whose one dropdown item opens the risk assessment info page.
     */
    class RiskAssessmentMoreAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_more;
        }

        /**
         * The parameters are final and the outer one is named anchorView, so the dropdown anchors
         * to this view while the item's own onAction gets its view as a separate argument.
         */
        @Override
        void onAction(final View anchorView, final PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Risk Assessment, Action: More, is executed");
            FeatureAction action = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_riskassessment_offline_state_more_action_getInfo;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Risk Assessment, Action: Get Info, is executed");
                    pingHelper.appendParameter("Error", "85");
                    pingHelper.sendPing(view.getContext());
                    // The redirect has no parameters at all, so pid and puid play no part here.
                    BrowserActivity.launch(view.getContext(), mFeatureState.getTitle(), new SiteRedirectorUrl("166").toUrl());
                }
            };
            mFeatureActionHelper.showAsDropDown(anchorView, Collections.singletonList(action), mFeatureState);
        }
    }

    /**
     * Chosen for identity states other than 1 and 5 when the mapped package is not found; it opens
     * the member app's store page.
     */
    private class IdentityProtectionDownloadAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_download;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Identity Protection, Action: Download, is executed");
            pingHelper.appendParameter("Error", "89");
            pingHelper.sendPing(view.getContext());
            view.getContext().startActivity(buildDownloadIntent("com.lanretro.weldera.memberapp"));
        }
    }

    /**
     * Follows the alerts deep link, the same link the Dark Web "view alerts" item uses.
     */
    private class IdentityProtectionOpenAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_open;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Identity Protection, Action: Open, is executed");
            pingHelper.appendParameter("Error", "68");
            pingHelper.sendPing(view.getContext());
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(LIFE_LOCK_ALERTS_DEEP_LINK_PREFIX + view.getContext().getPackageName()));
            view.getContext().startActivity(intent);
        }
    }

    /**
     * Chosen for Dark Web states other than 1 when isInstalled is false; it opens the same member
     * app store page as the identity and credit download actions.
     */
    private class DarkwebMonitoringDownloadAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_download;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Darkweb Monitoring, Action: Download, is executed");
            pingHelper.appendParameter("Error", "87");
            pingHelper.sendPing(view.getContext());
            view.getContext().startActivity(buildDownloadIntent("com.lanretro.weldera.memberapp"));
        }
    }

    /**
     * One-item dropdown that follows the alerts deep link when the app is installed.
     */
    private class DarkwebMonitoringEnrolledMoreAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_more;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Darkweb Monitoring, Action: Enrolled More, is executed");
            FeatureAction action = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_darkweb_offline_state_more_action_viewAlerts;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Darkweb Monitoring, Action: View Alerts, is executed");
                    pingHelper.appendParameter("Error", "70");
                    pingHelper.sendPing(view.getContext());
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(LIFE_LOCK_ALERTS_DEEP_LINK_PREFIX + view.getContext().getPackageName()));
                    view.getContext().startActivity(intent);
                }
            };

            mFeatureActionHelper.showAsDropDown(view, Collections.singletonList(action), mFeatureState);
        }
    }

    /**
     * Reached only for state 1; its one item opens a setup page built from fixed parameters.
     */
    private class DarkwebMonitoringNotEnrolledMoreAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_more;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Darkweb Monitoring, Action: Not Enrolled More, is executed");
            FeatureAction action = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_darkweb_none_state_more_action_setUp;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Darkweb Monitoring, Action: Setup, is executed");
                    pingHelper.appendParameter("Error", "69");
                    pingHelper.sendPing(view.getContext());
                    // The setup URL ignores pid and puid and always carries the same four
                    // parameters.
                    BrowserActivity.launch(view.getContext(), mFeatureState.getTitle(), new SiteRedirectorUrl("382")
                            .appendParam("action", "setup")
                            .appendParam("os", "Android")
                            .appendParam("env", "prod")
                            .appendParam("plang", "sym:EN")
                            .toUrl());
                }
            };

            mFeatureActionHelper.showAsDropDown(view, Collections.singletonList(action), mFeatureState);
        }
    }

    /**
     * Reached for identity states 1 and 5; its one item opens an enroll page whose URL may depend
     * on the partner id.
     */
    private class IdentityProtectionNotEnrolledMoreAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_more;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Identity Protection, Action: Not Enroll More, is executed");
            FeatureAction action = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_identity_none_state_more_action_enrollNow;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Identity Protection, Action: Enroll Now, is executed");
                    pingHelper.appendParameter("Error", "75");
                    pingHelper.sendPing(view.getContext());
                    // The general URL is built first and is replaced only when pid and puid are
                    // both non-empty and pid equals the literal in the check. For example, that
                    // pid with puid "x" gives the SSDID_LL_AON URL with partnerid and puid, while
                    // that pid with an empty puid keeps the general URL.
                    String url = new SiteRedirectorUrl(SSDID_LL_GENERAL)
                            .appendParam("action", "enrollcs")
                            .appendParam("os", "Android")
                            .appendParam("env", "prod")
                            .appendParam("plang", "sym:EN")
                            .toUrl();
                    if (!TextUtils.isEmpty(mPid) && !TextUtils.isEmpty(mPuid)) {
                        if (mPid.equals("1013340")) { // AON
                            // The partner URL drops the action, env and plang parameters and adds
                            // partnerid and puid.
                            url = new SiteRedirectorUrl(SSDID_LL_AON)
                                    .appendParam("os", "Android")
                                    .appendParam("partnerid", mPid)
                                    .appendParam("puid", mPuid)
                                    .toUrl();
                        }
                    }
                    BrowserActivity.launch(view.getContext(), mFeatureState.getTitle(), url);
                }
            };

            mFeatureActionHelper.showAsDropDown(view, Collections.singletonList(action), mFeatureState);
        }
    }

    /**
     * Uses the same enroll URL logic and the same "enrollcs" action as the identity item; only the
     * label and ping code differ.
     */
    private class CreditScoreNotEnrolledMoreAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_more;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Credit Score, Action: Not Enrolled More, is executed");
            FeatureAction action = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_credit_none_state_more_action_enrollNow;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Credit Score, Action: Enroll Now, is executed");
                    pingHelper.appendParameter("Error", "74");
                    pingHelper.sendPing(view.getContext());
                    String url = new SiteRedirectorUrl(SSDID_LL_GENERAL)
                            .appendParam("action", "enrollcs")
                            .appendParam("os", "Android")
                            .appendParam("env", "prod")
                            .appendParam("plang", "sym:EN")
                            .toUrl();
                    if (!TextUtils.isEmpty(mPid) && !TextUtils.isEmpty(mPuid)) {
                        if (mPid.equals("1013340")) { // AON
                            url = new SiteRedirectorUrl(SSDID_LL_AON)
                                    .appendParam("os", "Android")
                                    .appendParam("partnerid", mPid)
                                    .appendParam("puid", mPuid)
                                    .toUrl();
                        }
                    }
                    BrowserActivity.launch(view.getContext(), mFeatureState.getTitle(), url);
                }
            };

            mFeatureActionHelper.showAsDropDown(view, Collections.singletonList(action), mFeatureState);
        }
    }

    /**
     * "More" button for Device Security whose dropdown holds two items, open app and then manage
     * devices.
     */
    private class DeviceSecurityEnrolledMoreAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_more;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Device Security, Action: More, is executed");
            FeatureAction openAppAction = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_devicesecurity_offline_state_more_action_openApp;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Device Security, Action: Open App, is executed");
                    pingHelper.appendParameter("Error", "3");
                    pingHelper.sendPing(view.getContext());
                    // The host's application package is compared with the security app's package.
                    // When the host is that app, the account state is set through the callback
                    // instead of starting a launcher intent for the app already running.
                    if (view.getContext().getApplicationContext().getPackageName().equals(
                            "com.lanretro.mobilesecurity")) {
                        mContainerCallback.setAccountState(300);
                    } else {
                        view.getContext().startActivity(
                                buildLaunchIntent(view.getContext(),
                                        "com.lanretro.mobilesecurity"));
                    }
                }
            };

            FeatureAction manageAction = new FeatureAction() {

                @Override
                int getNameId() {
                    return R.string.mynorton_devicesecurity_offline_state_more_action_manageDevices;
                }

                @Override
                int getIconId() {
                    return 0;
                }

                @Override
                void onAction(View view, PingHelper pingHelper) {
                    MyNortonLog.d(TAG, "Feature: Device Security, Action: Manage Device, is executed");
                    pingHelper.appendParameter("Error", "88");
                    pingHelper.sendPing(view.getContext());
                    // url starts empty and stays empty unless both ids are present; the launch
                    // below then falls back to NGP_DM. For example, an empty puid opens NGP_DM,
                    // and both ids present open the 171 redirect with partner parameters.
                    String url = "";
                    if (!TextUtils.isEmpty(mPid) && !TextUtils.isEmpty(mPuid)) {
                        url = new SiteRedirectorUrl("171")
                                .appendParam("os", "Android")
                                .appendParam("partnerid", mPid)
                                .appendParam("puid", mPuid)
                                .appendParam("env", "prod")
                                .toUrl();
                    }
                    BrowserActivity.launch(view.getContext(), mFeatureState.getTitle(), TextUtils.isEmpty(url) ? NGP_DM : url);
                }
            };

            // The list order sets the dropdown order, so open app appears above manage devices;
            // Arrays.asList gives a fixed-size list.
            List<FeatureAction> actions = Arrays.asList(openAppAction, manageAction);
            mFeatureActionHelper.showAsDropDown(view, actions, mFeatureState);
        }
    }

    /**
     * Chosen for Device Security state 1; it opens the store details page for the security app.
     */
    private class DeviceSecurityDownloadAction extends FeatureAction {

        @Override
        int getNameId() {
            return 0;
        }

        @Override
        int getIconId() {
            return R.drawable.mynorton_ic_download;
        }

        @Override
        void onAction(View view, PingHelper pingHelper) {
            MyNortonLog.d(TAG, "Feature: Device Security, Action: Download, is executed");
            pingHelper.appendParameter("Error", "86");
            pingHelper.sendPing(view.getContext());
            view.getContext().startActivity(buildDownloadIntent("com.lanretro.mobilesecurity"));
        }
    }

    /**
     * Builds a store details intent whose id parameter is pkgName; for example
     * "com.lanretro.securewifi" is appended directly after the prefix. FLAG_ACTIVITY_NEW_TASK lets
     * startActivity run from a context that is not an Activity.
     */
    private Intent buildDownloadIntent(String pkgName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(APP_DOWNLOAD_LINK_PREFIX + pkgName));
        return intent;
    }

    /**
     * Asks the package utility from Provider for the launcher intent of pkgName. setFlags then
     * replaces any flags already on that intent with FLAG_ACTIVITY_NEW_TASK alone, so the launch
     * works from a non-Activity context.
     */
    private Intent buildLaunchIntent(Context context, String pkgName) {
        Intent intent = Provider.get().getPackageUtil(context).getLauncherIntent(pkgName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Returns false without querying the package manager when the config has no package for this
     * feature id. getFeatureAction then falls through to the download action for ids 20, 30 and
     * 40.
     */
    private boolean isInstalled() {
        String pkgName = mFeatureAppConfig.getFeatureAppPkgName(mFeatureState.getId());
        return pkgName != null && Provider.get().getPackageUtil(mContext).isPackageInstalled(pkgName);
    }

    /**
     * Inner rather than static, so each action is tied to a factory and reaches its helper. Every
     * top-level action here returns name 0 with a drawable icon, and every dropdown item returns a
     * string name with icon 0.
     */
    abstract class FeatureAction {

        abstract int getNameId();

        abstract int getIconId();

        /**
         * Receives the view it is anchored to, which "more" actions use to position their dropdown
         * and other actions use for its context.
         */
        abstract void onAction(View anchorView, PingHelper pingHelper);

        /**
         * Entry point for callers: it fetches the ping helper from FeatureActionHelper on each
         * call, so onAction always gets the helper's current instance.
         */
        void takeAction(View anchorView) {
            onAction(anchorView, mFeatureActionHelper.getPingHelper());
        }
    }
}
