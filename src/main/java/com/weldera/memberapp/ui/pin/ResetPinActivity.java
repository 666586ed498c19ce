/*
 * A variant of the set-PIN screen used to reset the PIN. It relies on SetPinActivity's flow and
 * overrides only its hooks. The hooks set the action-bar title and back arrow, the heading text,
 * and dependency injection through the member component. After a successful set, the hooks open
 * the finish screen and close this one. Back navigation closes the screen through customFinish
 * rather than the default handling.
 */
package com.weldera.memberapp.ui.pin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.weldera.memberapp.App;
import com.weldera.memberapp.R;

public class ResetPinActivity extends SetPinActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initiateViews() {
        // The action-bar setup is skipped when there is no support action bar, so the screen still
        // opens without one.
        setSystemBarBackgroundFlag();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.reset_pin);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void setupDependencies() {
        // Injects through the member component's inject(this), which fills the fields declared on
        // SetPinActivity and its base.
        App.Companion.get(this).memberComponent().inject(this);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling with customFinish, so back closes the screen without
        // any further step.
        customFinish();
    }

    @Override
    public void onViewInitiated(TextView headingTitle) {
        headingTitle.setText(R.string.reset_pin_instruction_text);
    }

    @Override
    public void onSetPinSuccess() {
        // The finish screen is started before this one closes, so the user goes straight on to it.
        startActivity(new Intent(this, ResetPinFinishActivity.class));
        customFinish();
    }
}
