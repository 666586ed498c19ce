/*
 * Holds a private key string that begins with the fragment's class name; only this class can read
 * it.
 */
package com.weldera.memberapp.ui.txm;

import org.jetbrains.annotations.NotNull;

public final class CountryPickerBottomSheetFragmentKt {
   @NotNull
   private static final String EXTRA_SELECTED_COUNTRY = "CountryPickerBottomSheetFragment.EXTRA_SELECTED_COUNTRY";
}
