/*
 * Holds two public argument keys, one for finishing the activity and one for a delete error.
 */
package com.pritario.feature.identity.screens.smm;

import org.jetbrains.annotations.NotNull;

public final class SmmErrorBottomSheetFragmentKt {

    // Create constants for arguments being used
    @NotNull public static final String ARG_FINISH_ACTIVITY = "arg_finish_activity";
    @NotNull public static final String ARG_DELETE_ERROR = "arg_delete_error";
}
