/*
 * Holds two base URL strings and two adapter name strings as private constants, so no code outside
 * this class can read them directly.
 */
package com.weldera.memberapp.apimiddletier;

import org.jetbrains.annotations.NotNull;

public final class ApiModuleKt {
    @NotNull
    private static final String EQUIFAX_BASE_URL = "https://api.creditmonitor.example/";
    @NotNull
    private static final String EQUIFAX_REST_ADAPTER = "EquifaxRestAdapter";
    @NotNull
    private static final String MEMBER_API_BASE_URL = "https://api.equifax.com/personal/consumer-data-suite/";
    @NotNull
    private static final String MEMBER_API_ADAPTER = "MemberApiAdapter";
}
