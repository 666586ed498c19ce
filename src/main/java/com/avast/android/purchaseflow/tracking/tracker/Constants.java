/*
 * Fixed default strings for campaign id and category, a domain event name prefix, and a purchase
 * screen messaging id.
 */
package com.avast.android.purchaseflow.tracking.tracker;

import org.jetbrains.annotations.NotNull;

public final class Constants {
  @NotNull
  public static final String DEFAULT_CAMPAIGN_ID = "nocampaign";

  @NotNull
  public static final String DEFAULT_CAMPAIGN_CATEGORY = "default";

  @NotNull
  public static final String DOMAIN_EVENT_PREFIX = "com.avast.android.purchaseflow";

  @NotNull
  public static final String DEFAULT_PURCHASE_SCREEN_MESSAGING_ID = "purchase_screen";
}
