/*
 * Names the private cache directory, gen_license_client, used for cache storage.
 */
package com.pritario.license.genclient.cache;

import org.jetbrains.annotations.NotNull;

public final class OkioCacheStorageKt {
  @NotNull
  private static final String CACHE_DIR_NAME = "gen_license_client";
}
