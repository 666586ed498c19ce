/*
 * Holds a private auto-dismiss time of 5000 and three public argument keys, for the network name,
 * the account name and the business account.
 */
package com.pritario.feature.identity.screens.smm;

import org.jetbrains.annotations.NotNull;

public final class SmmDeleteConfirmationBottomSheetFragmentKt {
    private static final long TIME_TO_AUTO_DISMISS = 5000;

    // Create constants for arguments being used
    @NotNull public static final String ARG_NETWORK_NAME = "arg_network_name";
    @NotNull public static final String ARG_ACCOUNT_NAME = "arg_account_name";
    @NotNull public static final String ARG_BUSINESS_ACCOUNT = "arg_business_account";
}
