package com.avast.android.campaigns.http.metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Extends Metadata, so campaign entries also carry a timestamp, an eTag and a cache file name.
 */
public interface CampaignMetadata extends Metadata {
  /**
   * Returns campaign ID.
   */
  @NotNull
  String getCampaignId();

  /**
   * Returns campaigns category.
   */
  @NotNull
  String getCategory();

  /**
   * Returns the names of all resource files used by the content of this campaign in a form of an encoded string.
   */
  @NotNull
  String getEncodedIncludedResourceFilenames();

  /**
   * Returns content identifier.
   */
  @NotNull
  String getContentIdentifier();

  /**
   * Returns ipm test id/name so that we can track it when showing message.
   *
   * @return not null, if empty string then no ipm test
   */
  @NotNull
  String getIpmTest();
}
