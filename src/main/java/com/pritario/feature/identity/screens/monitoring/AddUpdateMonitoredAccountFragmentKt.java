/*
 * Holds private constants for the monitored-account screen, a minimum digit count of 3 and four
 * category labels, and a helper that hooks an EditText so that only its after-change event reaches
 * a function the caller supplies. The other two TextWatcher events are received and ignored.
 */
package com.pritario.feature.identity.screens.monitoring;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddUpdateMonitoredAccountFragmentKt {

    private static final int MINIMUM_DIGIT = 3;
    
    @NotNull private static final String DRIVERS_LICENSE = "Drivers License";
    @NotNull private static final String INSURANCE = "Insurance";
    @NotNull private static final String BANK_ACCOUNTS = "Bank Accounts";
    @NotNull private static final String ADDRESS = "Address";
    
   /**
    * Adds a new watcher on each call and never removes one, so calling it twice on the same field
    * runs both actions on every edit.
    */
   static final void afterTextChanged(EditText editText, final Function1<? super Editable, Unit> afterTextChangedAction) {
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            // Passes the Editable straight through, so the action must accept null as annotated;
            // its Unit result is discarded.
            public void afterTextChanged(@Nullable Editable s) {
                afterTextChangedAction.invoke(s);
            }
        });
    }
}
