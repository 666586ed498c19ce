/*
 * Defines five integer dialog result codes, 0 to 4, which DialogActionViewModel.takeAction can
 * carry.
 */
package com.pritario.feature.identity.viewmodel;

public final class ResultDialogViewModelKt {
    public static final int ACTION_DISMISS = 0;
    public static final int ACTION_ADD_ANOTHER = 1;
    public static final int ACTION_SUCCESS = 2;
    public static final int ACTION_VERIFICATION_CODE_GENERATE_CODE = 3;
    public static final int ACTION_ERROR = 4;
}
