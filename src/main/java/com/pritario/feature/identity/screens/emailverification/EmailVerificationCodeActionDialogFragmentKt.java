/*
 * Holds one private auto-dismiss time constant, a long value of 5000.
 */
package com.pritario.feature.identity.screens.emailverification;

public final class EmailVerificationCodeActionDialogFragmentKt {
    private static final long TIME_TO_AUTO_DISMISS = 5000;
}
