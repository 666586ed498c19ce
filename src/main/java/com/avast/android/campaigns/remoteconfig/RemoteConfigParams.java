/*
 * Holds the string keys for remote configuration parameters, along with fallback values for some
 * of them. Every field is static and can be read without an instance. The single INSTANCE and its
 * getters give object-style access to the two millisecond defaults and to the deprecated key. Both
 * durations are converted to milliseconds once, during class initialization, through TimeUnit.
 */
package com.avast.android.campaigns.remoteconfig;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigParams {

    /**
     * These defaults are compile-time constants, so their values are copied into the code that
     * reads them.
     */
    public static final int DEFAULT_NOTIFICATION_TEMPLATE = 0;
    public static final int DEFAULT_DIALOG_SIZE = -1;
    public static final int DEFAULT_PURCHASE_SCREEN_ELEMENT_ID = 340;
    public static final boolean DEFAULT_GEN_STACK_MOBILE_READY = false;
    public static final boolean DEFAULT_RESOURCES_CACHING_ENABLED = true;

    @NotNull
    public static final String PARAMETER_CAMPAIGNS_JSON = "Campaigns";

    @NotNull
    public static final String PARAMETER_REMOTE_CONFIG_VERSION = "RemoteConfigVersion";

    @NotNull
    public static final String PARAMETER_REMOTE_CONFIG_IPM_SAFEGUARD_INTERVAL = "IpmSafeguardPeriod";

    @NotNull
    public static final String PARAMETER_RESOURCES_CACHING_ENABLED = "ResourcesCachingEnabled";

    /**
     * This private constant holds the same text as PARAMETER_NOTIFICATION_TEMPLATE, so the
     * deprecated getter and the public key give identical strings.
     */
    @NotNull
    private static final String NOTIFICATION_TEMPLATE = "NotificationTemplate";

    @NotNull
    public static final String PARAMETER_NOTIFICATION_TEMPLATE = "NotificationTemplate";

    @NotNull
    public static final String PARAMETER_PSN = "PSN";

    @NotNull
    public static final String PARAMETER_UUID = "AccountUUID";

    @NotNull
    public static final String PARAMETER_DIALOG_SIZE = "DefaultDialogSmallestSide";

    @NotNull
    public static final String PARAMETER_REMOTE_CONFIG_AB_TESTS = "ActiveTests";

    @NotNull
    public static final String PARAMETER_MESSAGING_JSON = "Messaging";

    @NotNull
    public static final String PARAMETER_NORTON_ACCOUNT_ID = "NortonAccountId";

    @NotNull
    public static final String PARAMETER_GEN_STACK_MOBILE_READY = "GenStackMobileReady";

    @NotNull
    public static final String PARAMETER_SCREEN_THEME = "ScreenTheme";

    @NotNull
    public static final String PARAMETER_IPM_SERVER = "IpmServer";

    @NotNull
    public static final String PARAMETER_CAMPAIGNS_DISABLE = "CampaignsDisabled";

    @NotNull
    public static final String PARAMETER_CONTAINER_ID = "AlphaContainerId";

    @NotNull
    public static final String PURCHASE_SCREEN_ELEMENT_ID = "DefaultPurchaseScreenElementId";

    @NotNull
    public static final String EXIT_OVERLAY_DELAY = "PurchaseExitOverlayDelay";

    @NotNull
    public static final String PARAMETER_BURGER_ADHOC_SUBTOPIC = "EnableBurgerAdHocSubtopic";

    @NotNull
    public static final String SECTION_NAME_CAMPAIGN_DEFINITIONS = "CampaignDefinitions";

    /**
     * INSTANCE is created before the duration fields further down are set. This causes no problem,
     * because the private constructor reads no fields.
     */
    @NotNull
    public static final RemoteConfigParams INSTANCE = new RemoteConfigParams();

    private RemoteConfigParams() {
    }

    /**
     * The getter reads the static field at call time, and by then class initialization has already
     * set it.
     */
    public final long getDEFAULT_IPM_REFRESH_SAFEGUARD_INTERVAL_MILLIS() {
        return DEFAULT_IPM_REFRESH_SAFEGUARD_INTERVAL_MILLIS;
    }

    /**
     * TimeUnit.HOURS.toMillis(12) gives 12 × 3,600,000 = 43,200,000 ms. Because the value comes
     * from a method call and is not a compile-time constant, it is set when the class initializes.
     */
    public static final long DEFAULT_IPM_REFRESH_SAFEGUARD_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12);

    /**
     * TimeUnit.DAYS.toMillis(10) gives 10 × 86,400,000 = 864,000,000 ms, which fits well within a
     * long.
     */
    public static final long DEFAULT_EXIT_OVERLAY_DELAY = TimeUnit.DAYS.toMillis(10);

    public final long getDEFAULT_EXIT_OVERLAY_DELAY() {
        return DEFAULT_EXIT_OVERLAY_DELAY;
    }

    /**
     * @deprecated This parameter constant was incorrectly named and is replaced by
     * {@link #PARAMETER_NOTIFICATION_TEMPLATE}.
     */
    @Deprecated
    @NotNull
    public final String getNOTIFICATION_TEMPLATE() {
        return NOTIFICATION_TEMPLATE;
    }
}
