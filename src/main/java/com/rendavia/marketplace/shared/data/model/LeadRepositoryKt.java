/*
 * Holds a private constant for the HTTP success status, 200.
 */
package com.rendavia.marketplace.shared.data.model;

public final class LeadRepositoryKt {
    private static final int SUCCESS_STATUS_CODE = 200;
}
