/*
 * Shows an error screen whose text can come from the launching intent. The user can leave it only
 * through the OK button, which restarts MainActivity in a fresh task.
 */
package com.weldera.memberapp.ui.pin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldera.memberapp.BaseActivity;
import com.weldera.memberapp.databinding.ActivityResumeFailureBinding;
import com.weldera.memberapp.ui.main.MainActivity;

public class ResumeFailureActivity extends BaseActivity {
    /**
     * Callers put the message to show under this intent extra key.
     */
    public static String EXTRA_LOGOUT_MESSAGE = "extra_logout_message";

    private ActivityResumeFailureBinding binding;

    @Override
    protected void setupDependencies() {
        //noop
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityResumeFailureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initiateViews();
    }

    @Override
    protected void initiateViews() {
        // When the message extra is present, the title is hidden with INVISIBLE, which keeps its
        // layout space, and the message replaces the error text. Without the extra, the layout's
        // own texts stay.
        if(getIntent()!= null && getIntent().getStringExtra(EXTRA_LOGOUT_MESSAGE)!= null) {
            binding.pinBlockViewTitle.setVisibility(View.INVISIBLE);
            binding.errorTv.setText(getIntent().getStringExtra(EXTRA_LOGOUT_MESSAGE));
        }
        binding.pinBlockOkBtn.setOnClickListener(this::tapOk);
    }

    public void tapOk(View view) {
        // NEW_TASK together with CLEAR_TASK clears every activity in the current task, this one
        // included, so Back cannot return here.
        this.startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Back is swallowed, so the OK button is the only way out of this screen.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // nothing
    }
}
