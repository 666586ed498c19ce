/*
 * Contract for reporting a limited offer banner's impressions, close clicks and call-to-action
 * clicks, each with messaging id, optional campaign id and category, and offer id; both click
 * events also take a duration.
 */
package com.avast.android.purchaseflow.tracking.tracker.limitedbanner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LimitedOfferBannerTracker {
  void limitedOfferBannerCloseClick(@NotNull String messagingId, @Nullable String campaignId,
      @Nullable 
String campaignCategory, 
long offerId, long duration);

  void limitedOfferBannerCtaClick(@NotNull String messagingId, @Nullable String campaignId,
      @Nullable 
String campaignCategory, 
long offerId, long duration);

  void limitedOfferBannerImpression(@NotNull String messagingId, @Nullable String campaignId,
      @Nullable String campaignCategory, long offerId);
}
