/*
 * Holds the string keys for rate-me state: an open count, a block count, a temporary block flag,
 * an opt-out flag and two date keys. The key names are public, but the file name constant is
 * private, so only this class can refer to it.
 */
package com.weldera.memberapp.utility.marketing;

import org.jetbrains.annotations.NotNull;

public final class RateMePrefsKt {
    @NotNull
    private static final String FILE_NAME_RATE_ME = "com.weldera.rateme";
    @NotNull
    public static final String KEY_APP_OPEN_COUNT = "appOpenCount";
    @NotNull
    public static final String KEY_BLOCK_COUNT = "blockCount";
    @NotNull
    public static final String KEY_BLOCK_TEMPORARILY = "blockTemporarily";
    @NotNull
    public static final String KEY_LAST_RATED_DATE = "dateWhenAppWasRated";
    @NotNull
    public static final String KEY_LAST_TIME_DIALOG_WAS_SHOWN = "dateWhenRateDialogWasShown";
    @NotNull
    public static final String KEY_NO_RATE_ME = "doNotRateMe";
}
