package com.avast.android.campaigns.http.metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Additional data stored with our feeds.
 */
public interface Metadata {
  /**
   * Returns a timestamp.
   */
  long getTimestamp();

  /**
   * Returns an eTag identifying feed's content.
   */
  @NotNull
  String getETag();

  /**
   * Returns a file name to use in the file cache.
   */
  @NotNull
  String getCacheFileName();
}
