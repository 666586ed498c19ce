/*
 * Holds two meter-type strings as compile-time constants, which are inlined at each use.
 */
package com.pritario.license.genclient.model;

import org.jetbrains.annotations.NotNull;

public final class LicenseTermsUsageMeterKt {
    @NotNull
    public static final String LICENSE_METER_TYPE_STORAGE = "STORAGE";
    @NotNull
    public static final String LICENSE_METER_TYPE_SEAT = "SEAT";
}
