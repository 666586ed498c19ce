/*
 * Reuses the inherited PIN entry screen to ask for the member's current PIN as the first step of a
 * PIN reset. It hides the logo and resume guide and shows an instruction instead. When the
 * inherited flow calls navigate, it moves on to ResetPinActivity.
 */
package com.weldera.memberapp.ui.pin

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.TaskStackBuilder
import com.weldera.memberapp.App
import com.weldera.memberapp.R

class ResetEnterCurrentPinActivity : ResumePinActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.llLogoIv.visibility = View.GONE
        binding.pinInstructionTv.visibility = View.VISIBLE
        binding.pinInstructionTv.setText(R.string.enter_current_pin)
        setSystemBarBackgroundFlag()
        setBackArrow()
        // INVISIBLE rather than GONE keeps this view's space in the layout, so the surrounding
        // views do not shift.
        binding.pinResumeTv2.visibility = View.INVISIBLE
        binding.resumeGuide.visibility = View.GONE
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun navigate(taskStackBuilder: TaskStackBuilder) {
        // Clears the inherited subscriptions before leaving, so that no pending stream callback
        // reaches this screen after it finishes.
        compositeSubscription.clear()
        // With CLEAR_TOP, an existing ResetPinActivity in the task is brought forward with the
        // activities above it removed, instead of a second copy being stacked.
        startActivity(Intent(this, ResetPinActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        customFinish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back and the toolbar home arrow both end in customFinish, so the default back handling of
     * the superclass is never reached from this screen.
     */
    override fun onBackPressed() {
        customFinish()
    }
}
