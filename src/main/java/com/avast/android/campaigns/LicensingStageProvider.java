package com.avast.android.campaigns;

import org.jetbrains.annotations.NotNull;

public interface LicensingStageProvider {

    /**
     * Must not return null. UNKNOWN is the value for a stage that cannot be determined, and it
     * only disables campaigns that target it.
     */
    @NotNull
    LicensingStage licensingStage();

    /**
     * SOFT_TRIAL_OR_BLACKLISTED covers two different situations, so consumers cannot tell them
     * apart from this value alone.
     */
    enum LicensingStage {
        /**
         * Paid user. User is logged in with an account that has the subscription.
         */
        REGISTERED_LICENSED,
        /**
         * Paid user. User is logged in with an account that has the subscription which is
         * expiring soon.
         */
        REGISTERED_LICENSED_EXPIRING,
        /**
         * Paid user. User is logged in with an account that has the subscription which has
         * expired.
         */
        REGISTERED_LICENSED_EXPIRED,
        /**
         * User is logged in with an account, but the subscription hasn't been purchased yet -
         * the trial is active
         */
        UNREGISTERED_TRIAL,
        /**
         * User is logged in with an account, but the subscription hasn't been purchased yet -
         * the trial is active and is expiring soon.
         */
        UNREGISTERED_TRIAL_EXPIRING,
        /**
         * User is logged in with an account, but the subscription hasn't been purchased yet -
         * the trial has expired.
         */
        UNREGISTERED_TRIAL_EXPIRED,
        /**
         * User has not logged in with an account at all.
         * - A SOFT (user triggered) trial is available and can be activated once only per user,
         * - Or, a BLACKLISTED account is logged in.
         */
        SOFT_TRIAL_OR_BLACKLISTED,
        /**
         * Other or unknown statuses.
         * Campaigns based on this target will not work, but other will.
         */
        UNKNOWN,
    }
}
