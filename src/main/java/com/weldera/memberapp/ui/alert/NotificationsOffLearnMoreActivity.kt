package com.weldera.memberapp.ui.alert

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.quaterio.blurbehind.BlurBehind
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ActivityNotificationInfoBinding
import com.weldera.memberapp.utility.log.LogUtil
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker

private const val EVENT_ACTION_PUSH_ENABLED = "PushEnabled"
private const val EVENT_LABEL_SYSTEM_ALLOW_PUSH = "SystemAllowPush"
private const val EVENT_LABEL_GOTO_SETTINGS = "GoToSettings"
private const val REQUEST_CODE_SETTINGS = 2000

/**
 * This modal activity provides user a [Button] to open the notification settings of the
 * application in Android. If the user enables the notifications there, this activity is
 * dismissed on return.
 */
class NotificationsOffLearnMoreActivity : BaseActivity() {

    private val settingsIntent = Intent()   // Notification Settings activity intent launcher
    /**
     * Unsynchronized lazy: the binding is only touched on the main thread.
     */
    private val binding: ActivityNotificationInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNotificationInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarBackgroundFlag()
        setContentView(binding.root)

        // Blur the background of the activity
        val blurBehind = BlurBehind.getInstance().withAlpha(26)
        blurBehind.withFilterColor(
            ContextCompat.getColor(
                this@NotificationsOffLearnMoreActivity,
                R.color.black
            )
        )
            .setBackground(this@NotificationsOffLearnMoreActivity)

        // Action bar configuration.
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            // Create and add a back button to the app bar.
            setBackArrow()
            it.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this@NotificationsOffLearnMoreActivity,
                        android.R.color.transparent
                    )
                )
            )
        }
        // Initiate the Notification Settings activity to be launched on Button click
        settingsIntent.apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // From O onward the platform extra carries the package; earlier releases read the
            // "app_package" and "app_uid" extras instead.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        packageName
                    )
                }
                else -> {
                    putExtra("app_package", packageName)
                    putExtra("app_uid", applicationInfo.uid)
                }
            }
        }

        // Must run after settingsIntent is filled, because initiateViews resolves that intent.
        initiateViews()
        screenName = "Learn Modal"
    }

    override fun initiateViews() {
        // Check whether the system Settings app has Settings activity to handle the Intent
        val activities: List<ResolveInfo> =
            packageManager.queryIntentActivities(settingsIntent, PackageManager.MATCH_DEFAULT_ONLY)
        // The button is only made visible when some activity handles the intent, so a click never
        // launches an unresolvable intent.
        if (activities.isNotEmpty()) {
            with(binding) {
                openSettingsBtn.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        MarketingEventsTracker.trackEventGA(
                            this@NotificationsOffLearnMoreActivity,
                            "PushSafetyNet",
                            "Click",
                            EVENT_LABEL_GOTO_SETTINGS
                        )
                        // The request code lets onActivityResult recognise the return from this
                        // screen.
                        startActivityForResult(settingsIntent, REQUEST_CODE_SETTINGS)
                    }
                }
            }
        }
    }

    override fun setupDependencies() {
        // do nothing
    }

    /**
     * Listen for the up arrow option selection from the user and dismiss the activity
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * On receiving the result code of the launched system Notification settings activity,
     * check if the notifications are enabled and if so, dismiss this activity.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.debug(true, "User returned from the system settings screen")
        // resultCode is not checked; the notification state is read directly on return.
        if (requestCode == REQUEST_CODE_SETTINGS && NotificationManagerCompat.from(this)
                .areNotificationsEnabled()
        ) {
            MarketingEventsTracker.trackEventGA(
                this,
                "PushSafetyNet",
                EVENT_ACTION_PUSH_ENABLED,
                EVENT_LABEL_SYSTEM_ALLOW_PUSH
            )
            LogUtil.debug(true, "User enabled notifications in the system settings")
            // Dismisses only once notifications are on; otherwise the modal stays open for another
            // try.
            onBackPressed()
        }
    }
}
