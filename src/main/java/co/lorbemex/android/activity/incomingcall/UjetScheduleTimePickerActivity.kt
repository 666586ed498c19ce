/*
 * Hosts ScheduleTimePickerFragment under a toolbar coloured with the style's primary colour, and
 * passes on an optional deflection type from the launching intent. launch is the entry point, and
 * the incoming call screen calls it after a cancel response. It starts the activity in a new task
 * or brings an existing instance forward. The activity listens to the fragment back stack to show
 * the up button only while entries remain, and stops listening in onDestroy. The exit item, the
 * home item and finish all go through ActivityHelper.finishActivity.
 */
package co.lorbemex.android.activity.incomingcall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import co.lorbemex.android.R
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.common.util.WebViewUtil
import co.lorbemex.android.libs.logger.Logger
import java.util.Locale

/**
 * Activity hosting the schedule time picker fragment.
 */
class UjetScheduleTimePickerActivity : UjetBaseActivity(),
    FragmentManager.OnBackStackChangedListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ujet_activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val colorPrimary = style.colorPrimary
        toolbar.setBackgroundColor(colorPrimary)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(R.string.ujet_common_support).uppercase(Locale.getDefault())
            // Up is shown at first even though the back stack is empty; onBackStackChanged adjusts
            // it only after the first back stack change.
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        window.statusBarColor = colorPrimary

        // Create the fragment only when it is not already there.
        // Otherwise it has been auto recreated via the fragment manager.
        val fm = supportFragmentManager
        if (fm.findFragmentByTag("ScheduleTimePickerFragment") == null) {
            // The deflection type may be null; it is passed to the fragment unchanged under the
            // same key.
            val deflectionType = intent?.extras?.getString(EXTRA_ID, null)
            val arguments = Bundle()
            arguments.putString(EXTRA_ID, deflectionType)
            val fragment: Fragment = ScheduleTimePickerFragment()
            fragment.arguments = arguments
            fm.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    fragment,
                    "ScheduleTimePickerFragment"
                )
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()
        }
        // Removed again in onDestroy, so the fragment manager does not keep a reference to a
        // destroyed activity.
        fm.addOnBackStackChangedListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.ujet_menu_item_exit, android.R.id.home -> {
                ActivityHelper.finishActivity(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        // Calls to finish() go through ActivityHelper.finishActivity, the same path as the exit
        // and home items.
        ActivityHelper.finishActivity(this)
    }

    override fun initViews() {
        if (WebViewUtil.isWebViewMissing(applicationContext)) {
            Logger.warning("Web view is disabled")
            WebViewUtil.showWebViewError(applicationContext)
        }
    }

    // Shows the up button only while there are entries on the back stack.
    override fun onBackStackChanged() {
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(supportFragmentManager.backStackEntryCount > 0)
    }

    override fun onDestroy() {
        // Pairs with addOnBackStackChangedListener in onCreate.
        supportFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ID = "schedule_call_deflection_type"

        fun launch(context: Context, ScheduleCallDeflectionType: String?) {
            val intent = Intent(context, UjetScheduleTimePickerActivity::class.java)
            intent.putExtra(EXTRA_ID, ScheduleCallDeflectionType)
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen, and
            // REORDER_TO_FRONT brings a running instance forward instead of creating another.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }
}
