/*
 * Holds integer error codes as compile-time constants in a single-instance holder whose private
 * constructor leaves INSTANCE as the only object.
 */
package com.pritario.license.genclient.model;

import org.jetbrains.annotations.NotNull;

/**
 * Error constants.
 */
public final class ColpErrorCode {
    @NotNull
    public static final ColpErrorCode INSTANCE = new ColpErrorCode();

    public static final int XLOK_SKU_ID_MISMATCH = 7000;

    public static final int ACCESS_DENIED = 150;

    public static final int SEAT_DISABLED = 12330;

    public static final int SEAT_NOT_FOUND = 14340;

    public static final int HARDWARE_CHANGE_LIMIT_REACHED = 10257;

    /**
     * PRODUCT_DISABLED, PRODUCT_REFUNDED and PRODUCT_FRAUD take the consecutive values 12291 to
     * 12293, so compare each against its exact constant.
     */
    public static final int PRODUCT_DISABLED = 12291;

    public static final int SEAT_DISABLED_ON_REDUCTION = 12331;

    public static final int PRODUCT_REFUNDED = 12292;

    public static final int PRODUCT_FRAUD = 12293;

    private ColpErrorCode() {
    }
}
