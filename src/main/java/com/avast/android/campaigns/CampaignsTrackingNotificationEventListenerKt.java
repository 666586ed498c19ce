/*
 * Holds one private long constant, TTL_DAYS, with the value 90.
 */
package com.avast.android.campaigns;

public final class CampaignsTrackingNotificationEventListenerKt {
 private static final long TTL_DAYS=90L;
}
