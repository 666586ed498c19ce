/*
 * Contract for applying authentication by changing the given request header and query-parameter
 * maps.
 */
package com.rendavia.itps.networking.api.auth;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract interface Authentication {
   public abstract void apply(@NotNull Map<String, List<String>> headers, @NotNull Map<String, String> queryParams);
}
