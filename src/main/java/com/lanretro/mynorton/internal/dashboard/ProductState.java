/*
 * Turns account details, a license record and the set of supported call-to-action codes into
 * display state. ProductState keeps the latest value of each. Every update replaces one value and
 * publishes fresh AccountState or LicenseState objects through LiveData; account and license
 * updates also publish the recomputed license view type. AccountState and LicenseState hold no
 * data of their own and read the outer fields when called, so any instance reflects the newest
 * values. Sign-in and add-device actions go back to the host through the container callback, which
 * updateContainerCallback must set first.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.browser.BrowserActivity;
import com.lanretro.mynorton.internal.models.LicenseDto;

import java.util.Collection;
import java.util.Collections;

class ProductState {

    /**
     * Severity levels returned by LicenseState.getStateSeverity; NONE means the license record has
     * no entitlementState.
     */
    static final int UI_STATE_NONE = 0;
    static final int UI_STATE_ACTIVE = 1;
    static final int UI_STATE_EXPIRING = 2;
    static final int UI_STATE_EXPIRED = 3;
    static final int UI_STATE_CANCELLED = 4;

    /**
     * Results of calculateLicenseViewType, chosen from the account details and the seat fields.
     */
    static final int LICENSE_VIEW_TYPE_LICENSE_DETAIL_SUPPRESSED = 0;
    static final int LICENSE_VIEW_TYPE_ACCOUNT_DETAIL_SUPPRESSED = 1;
    static final int LICENSE_VIEW_TYPE_NOT_SUPPRESSED = 2;
    static final int LICENSE_VIEW_TYPE_NOT_SIGNED_IN = 3;

    /**
     * Read-only view of mAccountInfo; instances are made only by ProductState, through the private
     * constructor.
     */
    class AccountState {

        private AccountState() {

        }

        /**
         * A missing accountState counts as signed out, and only the value 1 counts as signed in.
         */
        boolean isLoggedIn() {
            boolean isLoggedIn = false;
            if (mAccountInfo.contains("accountState")) {
                isLoggedIn = mAccountInfo.getInt("accountState") == 1;
            }
            return isLoggedIn;
        }

        String getName() {
            return mAccountInfo.getString("name");
        }

        boolean hasName() {
            return mAccountInfo.contains("name");
        }

        String getEmail() {
            return mAccountInfo.getString("email");
        }

        String getManageAccountUri() {
            return mAccountInfo.getString("manageAccount");
        }

        /**
         * Does nothing when signed out; otherwise opens the manage-account URI in BrowserActivity
         * with a localized title.
         */
        void manageAccount() {
            if (isLoggedIn()) {
                BrowserActivity.launch(mContext, mContext.getString(R.string.mynorton_manage_accounts), getManageAccountUri());
            }
        }

        boolean canSignIn() {
            // 100: sign-in call to action
            return !isLoggedIn() && mSupportedCtas.contains(100);

        }

        /**
         * Passes code 100 to the container callback only when canSignIn holds, so it does nothing
         * when the user is already signed in or the host does not support that code.
         */
        void signInAccount() {
            if (canSignIn()) {
                mContainerCallback.setAccountState(100);
            }
        }
    }

    /**
     * Read-only view of mLicenseDto; every method recomputes from the current record, and several
     * call getStateSeverity again.
     */
    class LicenseState {

        private LicenseState() {

        }

        /**
         * Checks run in order and the first match wins. No entitlementState gives NONE; 2, 3 or 6
         * gives EXPIRED; 4 gives CANCELLED. Then, only without auto-renew, a known remainingDays
         * at or under the threshold gives EXPIRING, and anything else is ACTIVE. Example:
         * entitlementState 1, autoRenew false, remainingDays 10 and expiringThreshold 0 uses the
         * default threshold of 15, and since 10 <= 15 the result is EXPIRING.
         */
        int getStateSeverity() {
            if (!mLicenseDto.contains("entitlementState")) {
                return UI_STATE_NONE;
            }
            int entitlementState = mLicenseDto.getInt("entitlementState");
            if (entitlementState == 3
                    || entitlementState == 6
                    || entitlementState == 2) {
                return UI_STATE_EXPIRED;
            }
            if (entitlementState == 4) {
                return UI_STATE_CANCELLED;
            }
            if (mLicenseDto.contains("remainingDays") && !mLicenseDto.getBoolean("autoRenew")) {
                long remainingDays = mLicenseDto.getLong("remainingDays");
                long expiringThresholdDays = mLicenseDto.getLong("expiringThreshold");
                // A zero or negative threshold falls back to 15 days.
                if (expiringThresholdDays <= 0) {
                    expiringThresholdDays = 15;
                }
                // Long.MIN_VALUE is treated as no value, so it never marks the license as
                // expiring.
                if (remainingDays != Long.MIN_VALUE && remainingDays <= expiringThresholdDays) {
                    return UI_STATE_EXPIRING;
                }
            }
            return UI_STATE_ACTIVE;
        }

        /**
         * For ACTIVE, seat text comes first unless the view type suppresses account detail. If
         * that is empty, the remaining-days text is used, then a generic active text. The result
         * is parsed as HTML, so string resources may carry markup; NONE yields an empty Spanned.
         */
        Spanned getStateDesc() {
            String stateDesc = "";
            switch (getStateSeverity()) {
                case UI_STATE_ACTIVE:
                    if (calculateLicenseViewType() != LICENSE_VIEW_TYPE_ACCOUNT_DETAIL_SUPPRESSED) {
                        stateDesc = getUsedSeatDesc();
                    }
                    if (TextUtils.isEmpty(stateDesc)) {
                        stateDesc = getRemainingDaysLongDesc();
                        if (TextUtils.isEmpty(stateDesc)) {
                            stateDesc = mContext.getString(R.string.mynorton_active_desc_long);
                        }
                    }
                    break;
                case UI_STATE_EXPIRING:
                    long remainingDays = getRemainingDays();
                    // The count is narrowed to int only to pick the plural form; the long value is
                    // the format argument.
                    stateDesc = mContext.getResources().getQuantityString(R.plurals.mynorton_remaining_days_desc_long,
                            (int) remainingDays, remainingDays);
                    break;
                case UI_STATE_EXPIRED:
                    stateDesc = mContext.getString(R.string.mynorton_expired_desc_long);
                    break;
                case UI_STATE_CANCELLED:
                    stateDesc = mContext.getString(R.string.mynorton_cancelled_desc_long);
                    break;
                case UI_STATE_NONE:
                default:
                    break;
            }
            return Html.fromHtml(stateDesc);
        }

        String getSubStateTitle() {
            if (mLicenseDto.contains("displayName")) {
                return mLicenseDto.getString("displayName");
            }
            if (isTrial()) {
                return mContext.getString(R.string.mynorton_trial_state);
            }
            return mContext.getString(R.string.mynorton_subscription_state);
        }

        /**
         * Short form of getStateDesc, with no seat text; NONE and any unknown severity give an
         * empty string.
         */
        String getSubStateDesc() {
            String stateDesc;
            switch (getStateSeverity()) {
                case UI_STATE_ACTIVE:
                    stateDesc = getRemainingDaysShortDesc();
                    if (TextUtils.isEmpty(stateDesc)) {
                        stateDesc = mContext.getString(R.string.mynorton_active_desc_short);
                    }
                    break;
                case UI_STATE_EXPIRING:
                    long remainingDays = getRemainingDays();
                    stateDesc = mContext.getResources().getQuantityString(R.plurals.mynorton_remaining_days_desc_short,
                            (int) remainingDays, remainingDays);
                    break;
                case UI_STATE_EXPIRED:
                    stateDesc = mContext.getString(R.string.mynorton_expired_desc_short);
                    break;
                case UI_STATE_CANCELLED:
                    stateDesc = mContext.getString(R.string.mynorton_cancelled_desc_short);
                    break;
                case UI_STATE_NONE:
                default:
                    stateDesc = "";
                    break;
            }
            return stateDesc;
        }

        /**
         * Returns empty for a cancelled or perpetual license, or when either seat field is
         * missing. An unlimited plan with 3 used seats picks the plural by 3. A limited plan with
         * 2 of 5 seats used picks it by 5 and formats both numbers. Integer.MIN_VALUE in a needed
         * field counts as no value and also gives an empty string.
         */
        String getUsedSeatDesc() {
            if (getStateSeverity() == UI_STATE_CANCELLED) {
                return "";
            }
            if (mLicenseDto.getBoolean("perpetual")) {
                return "";
            }
            if (!mLicenseDto.contains("usedSeats") || !mLicenseDto.contains("limitSeats")) {
                return "";
            }
            boolean isUnlimitedSeat = isUnlimitedSeat();
            int limitSeats = getTotalSeat();
            int usedSeats = getUsedSeat();
            if (isUnlimitedSeat && usedSeats != Integer.MIN_VALUE) {
                return mContext.getResources().getQuantityString(R.plurals.mynorton_used_seats_unlimited_desc,
                        usedSeats, usedSeats);
            }
            if (usedSeats != Integer.MIN_VALUE && limitSeats != Integer.MIN_VALUE) {
                return mContext.getResources().getQuantityString(R.plurals.mynorton_used_seats_desc,
                        limitSeats, usedSeats, limitSeats);
            }
            return "";
        }

        /**
         * Returns empty when auto-renew is on, or when remainingDays is missing or Long.MIN_VALUE.
         */
        private String getRemainingDaysLongDesc() {
            if (mLicenseDto.getBoolean("autoRenew")) {
                return "";
            }
            if (mLicenseDto.contains("remainingDays")) {
                long remainingDays = getRemainingDays();
                if (remainingDays != Long.MIN_VALUE) {
                    return mContext.getResources().getQuantityString(R.plurals.mynorton_remaining_days_desc_long,
                            (int) remainingDays, remainingDays);
                }
            }
            return "";
        }

        /**
         * Follows the same rules as getRemainingDaysLongDesc, but uses the short plural resource.
         */
        private String getRemainingDaysShortDesc() {
            if (mLicenseDto.getBoolean("autoRenew")) {
                return "";
            }
            if (mLicenseDto.contains("remainingDays")) {
                long remainingDays = getRemainingDays();
                if (remainingDays != Long.MIN_VALUE) {
                    return mContext.getResources().getQuantityString(R.plurals.mynorton_remaining_days_desc_short,
                            (int) remainingDays, remainingDays);
                }
            }
            return "";
        }

        private long getRemainingDays() {
            return mLicenseDto.getLong("remainingDays");
        }

        private int getUsedSeat() {
            return mLicenseDto.getInt("usedSeats");
        }

        private int getTotalSeat() {
            return mLicenseDto.getInt("limitSeats");
        }

        private boolean isTrial() {
            return mLicenseDto.getBoolean("trial");
        }

        private boolean isUnlimitedSeat() {
            return mLicenseDto.getBoolean("unlimitedSeat");
        }

        /**
         * Returns null for NONE, because getStateBackgroundColorId uses 0 to mean no color.
         */
        Drawable getStateBackground() {
            int backgroundColorId = getStateBackgroundColorId();
            if (backgroundColorId != 0) {
                return new ColorDrawable(ContextCompat.getColor(mContext, backgroundColorId));
            }
            return null;
        }

        int getStateBackgroundColorId() {
            int backgroundColorId;
            switch (getStateSeverity()) {
                case UI_STATE_ACTIVE:
                    backgroundColorId = R.color.mynorton_colorLicenseNormal;
                    break;
                case UI_STATE_EXPIRING:
                    backgroundColorId = R.color.mynorton_colorLicenseExpiring;
                    break;
                case UI_STATE_EXPIRED:
                case UI_STATE_CANCELLED:
                    backgroundColorId = R.color.mynorton_colorLicenseExpired;
                    break;
                case UI_STATE_NONE:
                default:
                    backgroundColorId = 0;
                    break;
            }
            return backgroundColorId;
        }

        /**
         * Requires code 200 among the supported codes, the license's addDevice flag, and a state
         * that is neither EXPIRED nor CANCELLED; NONE still passes.
         */
        boolean canAddDevice() {
            int stateSeverity = getStateSeverity();
            // 200: add-device call to action
            return mSupportedCtas.contains(200)
                    && mLicenseDto.getBoolean("addDevice")
                    && stateSeverity != UI_STATE_EXPIRED && stateSeverity != UI_STATE_CANCELLED;
        }

        /**
         * Does nothing when canAddDevice is false; otherwise passes code 200 to the container
         * callback.
         */
        void addDevice() {
            if (canAddDevice()) {
                mContainerCallback.setAccountState(200);
            }
        }
    }

    /**
     * Set through updateContainerCallback; signInAccount and addDevice call it, so it must be set
     * before either can act.
     */
    private MyNorton.DashboardViewModel mContainerCallback;
    private final Context mContext;
    private final MutableLiveData<AccountState> mAccountStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<LicenseState> mLicenseStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mLicenseViewTypeLiveData = new MutableLiveData<>();

    /**
     * Starts as an empty code list and fresh default objects, so the state views can be read
     * before any update arrives.
     */
    private Collection<Integer> mSupportedCtas = Collections.emptyList();
    private MyNorton.AccountDetails mAccountInfo = new MyNorton.AccountDetails();
    private LicenseDto mLicenseDto = new LicenseDto();

    ProductState(Context context) {
        mContext = context;
    }

    void updateContainerCallback(MyNorton.DashboardViewModel containerCallback) {
        mContainerCallback = containerCallback;
    }

    /**
     * Both states read mSupportedCtas, through canSignIn and canAddDevice, so both are
     * republished; the view type does not depend on it and is left unchanged.
     */
    void updateSupportedCtas(Collection<Integer> itaCodes) {
        mSupportedCtas = itaCodes;
        // LiveData requires setValue to run on the main thread, so every update method must be
        // called there.
        mLicenseStateLiveData.setValue(new LicenseState());
        mAccountStateLiveData.setValue(new AccountState());
    }

    void updateAccountInfo(MyNorton.AccountDetails accountInfo) {
        mAccountInfo = accountInfo;
        mAccountStateLiveData.setValue(new AccountState());
        mLicenseViewTypeLiveData.setValue(calculateLicenseViewType());
    }

    void updateLicenseDto(LicenseDto licenseDto) {
        mLicenseDto = licenseDto;
        mLicenseStateLiveData.setValue(new LicenseState());
        mLicenseViewTypeLiveData.setValue(calculateLicenseViewType());
    }

    /**
     * No accountState gives LICENSE_DETAIL_SUPPRESSED, and a value other than 1 gives
     * NOT_SIGNED_IN. Signed in with neither name nor email gives LICENSE_DETAIL_SUPPRESSED when
     * both seat fields are Integer.MIN_VALUE, and ACCOUNT_DETAIL_SUPPRESSED otherwise. Signed in
     * with a name or an email gives NOT_SUPPRESSED.
     */
    int calculateLicenseViewType() {
        if (!mAccountInfo.contains("accountState")) {
            return LICENSE_VIEW_TYPE_LICENSE_DETAIL_SUPPRESSED;
        }
        if (mAccountInfo.getInt("accountState") != 1) {
            return LICENSE_VIEW_TYPE_NOT_SIGNED_IN;
        }
        if (!mAccountInfo.contains("name") && !mAccountInfo.contains("email")) {
            if (mLicenseDto.getInt("usedSeats") == Integer.MIN_VALUE
                    && mLicenseDto.getInt("limitSeats") == Integer.MIN_VALUE) {
                return LICENSE_VIEW_TYPE_LICENSE_DETAIL_SUPPRESSED;
            }
            return LICENSE_VIEW_TYPE_ACCOUNT_DETAIL_SUPPRESSED;
        }
        return LICENSE_VIEW_TYPE_NOT_SUPPRESSED;
    }

    /**
     * Exposed as plain LiveData so that only ProductState's update methods publish values.
     */
    LiveData<AccountState> getAccountStateLiveData() {
        return mAccountStateLiveData;
    }

    LiveData<LicenseState> getLicenseStateLiveData() {
        return mLicenseStateLiveData;
    }

    LiveData<Integer> getLicenseViewTypeLiveData() {
        return mLicenseViewTypeLiveData;
    }
}
