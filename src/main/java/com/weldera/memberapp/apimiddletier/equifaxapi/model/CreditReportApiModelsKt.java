/*
 * String constants for account type codes: full-word values such as "CREDIT_CARD", and
 * single-letter values in the constants ending in _TU.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model;

import org.jetbrains.annotations.NotNull;

public final class CreditReportApiModelsKt {
    @NotNull
    public static final String FLEXIBLE_CREDIT_CARD = "FLEXIBLE_CREDIT_CARD";

    @NotNull
    public static final String CREDIT_CARD = "CREDIT_CARD";

    @NotNull
    public static final String CHARGE_ACCOUNT = "CHARGE_ACCOUNT";

    @NotNull
    public static final String CREDIT_LINE_SECURED = "CREDIT_LINE_SECURED";

    /**
     * Name and value differ here: the value is just "MORTGAGE", without the ACCOUNT_ prefix.
     */
    @NotNull
    public static final String ACCOUNT_MORTGAGE = "MORTGAGE";

    @NotNull
    public static final String ACCOUNT_INSTALLMENT = "INSTALLMENT";

    @NotNull
    public static final String ACCOUNT_MORTGAGE_TU = "M";

    @NotNull
    public static final String ACCOUNT_INSTALLMENT_TU = "I";

    @NotNull
    public static final String ACCOUNT_COLLECTION_TU = "Y";
}
