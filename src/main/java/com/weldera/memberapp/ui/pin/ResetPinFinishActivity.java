/*
 * Shows a short confirmation screen after a PIN reset and closes itself. onCreate inflates the
 * view binding, sets the system-bar flag and text color, and then starts a one-shot timer. After
 * 1500 ms the timer calls customFinish on the main thread. The screen injects nothing, so
 * setupDependencies stays empty.
 */
package com.weldera.memberapp.ui.pin;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.weldera.memberapp.BaseActivity;
import com.weldera.memberapp.R;
import com.weldera.memberapp.databinding.ActivityResetPinFinishBinding;
import com.weldera.memberapp.utility.log.LogExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ResetPinFinishActivity extends BaseActivity {

    private ActivityResetPinFinishBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before initiateViews runs, because initiateViews reads
        // binding.
        binding = ActivityResetPinFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSystemBarBackgroundFlag();
        initiateViews();

        // Close the screen automatically after a short delay
        compositeSubscription.add(Observable.just(true)
                .subscribeOn(Schedulers.newThread())
                .delay(1500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // Runs on the main thread, after the delay. If the stream fails, the error is
                    // only logged and the screen stays open.
                    customFinish();
                }, e -> LogExtensionsKt.logE(ResetPinFinishActivity.class.getSimpleName(), e)));
    }

    @Override
    protected void initiateViews() {
        // Only the text color is set here; the text itself comes from the layout.
        binding.activitySetPinFinishTv.setTextColor(
                ContextCompat.getColor(this, R.color.ll_text_light));
    }

    /**
     * Left empty because this screen has no injected fields.
     */
    @Override
    protected void setupDependencies() {

    }
}
