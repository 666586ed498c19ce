/*
 * Gathers the alert type names as string constants in a holder with a private constructor.
 */
package com.rendavia.marketplace.creditstandard;

import org.jetbrains.annotations.NotNull;

public final class AlertTypes {

    @NotNull
    public static final String CREDIT_BALANCE_CHANGE = "Credit Balance Change";

    @NotNull
    public static final String CREDIT_INQUIRY = "Credit Inquiry";

    /**
     * Shared handle; the private constructor leaves this as the one instance.
     */
    @NotNull
    public static final AlertTypes INSTANCE = new AlertTypes();

    @NotNull
    public static final String INSTANT_CREDIT_INQUIRY = "Instant Credit Inquiry";

    @NotNull
    public static final String NEW_ACCOUNT = "New Account";

    @NotNull
    public static final String TRADELINE = "Tradeline";

    private AlertTypes() {
    }
}
