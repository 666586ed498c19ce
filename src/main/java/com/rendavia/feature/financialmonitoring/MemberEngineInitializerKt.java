/*
 * Property key names for the member API base URL and client id, held as constants.
 */
package com.rendavia.feature.financialmonitoring;

import org.jetbrains.annotations.NotNull;

public final class MemberEngineInitializerKt {
   @NotNull
   public static final String PROPERTY_BASE_URL = "member.api.base.url";
   @NotNull
   public static final String PROPERTY_CLIENT_ID = "member.api.client.id";
}
