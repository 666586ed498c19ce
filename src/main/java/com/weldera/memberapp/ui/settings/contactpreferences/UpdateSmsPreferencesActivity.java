/*
 * Specialises the alert-preference update screen for SMS. It sets the old-value label, new-value
 * label and disclaimer texts from SMS string resources, and asks the member component to inject
 * its fields.
 */
package com.weldera.memberapp.ui.settings.contactpreferences;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.weldera.memberapp.App;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class UpdateSmsPreferencesActivity extends UpdateAlertPreferencesActivity {
   public static final int $stable = 0;

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate returns, so it depends on getBinding() already being usable.
      this.initiateViews();
   }

   @Override
   protected void setupDependencies() {
      App.Companion.get(this).memberComponent().inject(this);
   }

   @Override
   protected void initiateViews() {
      this.getBinding().oldLabelTv.setText(com.weldera.memberapp.R.string.old_sms_prefs_label);
      this.getBinding().newLabelTv.setText(com.weldera.memberapp.R.string.new_sms_prefs_label);
      this.getBinding().disclaimerTv.setText(com.weldera.memberapp.R.string.update_sms_disclaimer);
   }
}
