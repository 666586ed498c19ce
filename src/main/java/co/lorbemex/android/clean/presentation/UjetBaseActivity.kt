/*
 * Base activity that subclasses extend for their screens. onCreate captures the starting locale,
 * subscribes to language changes and registers a close-broadcast receiver and an auto-rotate
 * settings observer; onDestroy unregisters both. The auto-rotate setting and the landscape flag in
 * Configuration choose between sensor and portrait orientation. The status bar is hidden when
 * configured. attachBaseContext clamps the accessibility font scale before the activity's context
 * is attached.
 */
package co.lorbemex.android.clean.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.database.ContentObserver
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.ui.style.UjetStyle
import java.util.Locale

/**
 * Subclasses supply initViews, which onCreate calls before AppCompatActivity's own onCreate runs.
 */
abstract class UjetBaseActivity : AppCompatActivity() {

    /**
     * Set true after super.onPause and false after super.onResume; onWindowFocusChanged reads it.
     */
    private var isPaused = false
    /**
     * Starts true for each instance and is cleared once onCreate has picked the first orientation.
     */
    private var needsOrientationSetup = true
    /**
     * Assigned first in onCreate and read in onPause; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var originLocale: Locale

    override fun onCreate(savedInstanceState: Bundle?) {
        // Captured before observeInjection can switch languages, so onPause can restore the locale
        // the activity started with.
        originLocale = LocaleUtil.getCurrentLocale(this)

        observeInjection()

        // Taps outside a dialog-styled window do not finish the activity.
        setFinishOnTouchOutside(false)

        Logger.d("onCreate %s", this.javaClass.simpleName)

        // Paired with the unregister call in onDestroy; the receiver finishes this activity when
        // the close action arrives.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            closeSdkReceiver,
            IntentFilter("co.lorbemex.broadcast.close_sdk")
        )

        // Sets rotation on if accelerometer rotation enabled
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true,
            autoRotationObserver
        )

        // Subclass view setup runs before super.onCreate.
        initViews()

        super.onCreate(savedInstanceState)

        enterImmersiveMode()

        if (needsOrientationSetup) {
            // A missing setting reads as 0, which is treated as auto-rotate off and leads to
            // portrait.
            val accelerometerRotation = Settings.System.getInt(
                contentResolver,
                Settings.System.ACCELEROMETER_ROTATION, 0
            )
            // Example: a setting of 1 with landscape allowed gives SENSOR; a setting of 0, or 1
            // with landscape disabled, gives PORTRAIT.
            val requestedRotation: Int =
                if (accelerometerRotation == 1 && !Configuration.getInstance().disableLandscapeOrientation) {
                    SCREEN_ORIENTATION_SENSOR
                } else {
                    SCREEN_ORIENTATION_PORTRAIT
                }
            requestedOrientation = requestedRotation
            needsOrientationSetup = false
        }
    }

    /**
     * Final so subclasses cannot skip flushing the remote logger before the activity stops.
     */
    final override fun onStop() {
        Logger.remoteLogger?.flush()
        Logger.d("onStop %s", this.javaClass.simpleName)

        super.onStop()
    }

    /**
     * Does nothing unless Configuration.hideStatusBar is set; it is called again on focus gain, so
     * it must stay safe to repeat.
     */
    fun enterImmersiveMode() {
        if (!Configuration.getInstance().hideStatusBar) {
            return
        }

        val decorView = window.decorView
        if (Build.VERSION.SDK_INT >= 30) {
            decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())

            // From API 30 onward the bar can reappear, so each inset change that shows it hides it
            // again.
            decorView.setOnApplyWindowInsetsListener { _, insets: WindowInsets ->
                if (insets.isVisible(WindowInsets.Type.statusBars())) {
                    decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
                }

                // Hands the insets on to the view's default handling after the check.
                return@setOnApplyWindowInsetsListener decorView.onApplyWindowInsets(insets)
            }
        } else {
            // Below API 30 the older fullscreen visibility flag hides the status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * Called from onCreate, onNewIntent and onResume; the guard drops language codes delivered
     * once the activity is finishing or destroyed.
     */
    fun observeInjection() {
        Injection.provideLanguageChooser(this).observe { languageCode ->
            if (!isFinishing && !isDestroyed) {
                applyLocale(languageCode)
            }
        }
    }

    abstract fun initViews()

    /**
     * Recomputed on every read from UjetStyle.getInstance with this activity and the configuration
     * entry point.
     */
    val style: UjetStyle
        get() = UjetStyle.getInstance(
            this,
            EntryPointFactory.provideEntryPoint(co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration::class.java)
        )

    /**
     * Runs only when the stored accessibility config has changed. A font scale above the limit is
     * capped at getMaxFontSize, and one below the limit is reset to 1. Either change builds a new
     * configuration context. For example, if the max is 1.5 and the system scale is 2.0, fontScale
     * becomes 1.5.
     */
    final override fun attachBaseContext(newBase: Context) {
        var updatedContext = newBase

        if (ResizeTextAccessibilityUtil.isResizeAccessibilityConfigUpdated(newBase)) {
            // These shared static flags are cleared so that the check below reflects only this
            // call's adjustments.
            ResizeTextAccessibilityUtil.isFontSizeAdjustedAfterExceeding = false
            ResizeTextAccessibilityUtil.isFontSizeAdjustedAfterShrunken = false
            val configuration = newBase.resources.configuration
            if (ResizeTextAccessibilityUtil.isFontSizeExceededLimit(newBase) && configuration != null) {
                val maxFontScale = ResizeTextAccessibilityUtil.getMaxFontSize(newBase)
                configuration.fontScale = maxFontScale
                val displayDensityScaleFactor =
                    ResizeTextAccessibilityUtil.getDisplayDensityScaleFactor(newBase)
                ResizeTextAccessibilityUtil.saveResizeAccessibilityConfig(
                    newBase,
                    maxFontScale,
                    displayDensityScaleFactor
                )
                ResizeTextAccessibilityUtil.isFontSizeAdjustedAfterExceeding = true
                updatedContext = newBase.createConfigurationContext(configuration)
            }

            // The two checks run independently; if both were to match, this branch's context
            // replaces the first.
            if (ResizeTextAccessibilityUtil.isFontSizeShrunkenBelowLimit(newBase) && configuration != null) {
                configuration.fontScale = 1f
                ResizeTextAccessibilityUtil.saveResizeAccessibilityConfig(
                    newBase,
                    1f,
                    ResizeTextAccessibilityUtil.getDisplayDensityScaleFactor(
                        newBase
                    )
                )
                ResizeTextAccessibilityUtil.isFontSizeAdjustedAfterShrunken = true
                updatedContext = newBase.createConfigurationContext(configuration)
            }

            // With no adjustment, the current scale and density factor are saved unchanged, with
            // false as the last argument.
            if (!ResizeTextAccessibilityUtil.isFontSizeAdjustedAfterExceeding && !ResizeTextAccessibilityUtil.isFontSizeAdjustedAfterShrunken) {
                val configurationFontScale = configuration?.fontScale ?: return
                val displayDensityScaleFactor =
                    ResizeTextAccessibilityUtil.getDisplayDensityScaleFactor(newBase)
                ResizeTextAccessibilityUtil.saveResizeAccessibilityConfig(
                    newBase,
                    configurationFontScale,
                    displayDensityScaleFactor,
                    false
                )
            }
        }

        // Attaches the adjusted context when a clamp happened, otherwise the original one.
        super.attachBaseContext(updatedContext)
    }

    override fun onDestroy() {
        Logger.d("onDestroy %s", this.javaClass.simpleName)

        // Undoes both registrations made in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeSdkReceiver)
        contentResolver.unregisterContentObserver(autoRotationObserver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Subscribes to language changes again when an existing instance receives a new intent.
        observeInjection()

        Logger.d("onNewIntent %s", this.javaClass.simpleName)
    }

    override fun onPause() {
        // Restore the locale captured in onCreate
        LocaleUtil.applyLocale(this, originLocale)

        Logger.d("onPause %s", this.javaClass.simpleName)

        super.onPause()

        isPaused = true
    }

    override fun onResume() {
        // Subscribes before super.onResume so that a pending language change is handled as the
        // screen returns.
        observeInjection()

        super.onResume()

        isPaused = false

        Logger.d("onResume %s", this.javaClass.simpleName)
    }

    final override fun onStart() {
        super.onStart()

        Logger.d("onStart %s", this.javaClass.simpleName)
    }

    /**
     * Regaining focus while still resumed hides the status bar again; paused activities are left
     * alone.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && !isPaused) {
            enterImmersiveMode()
        }
    }

    /**
     * Returns false when the activity is finishing or destroyed, or when the code is null;
     * otherwise returns LocaleUtil.applyLanguage's result. It is open so subclasses can override
     * it.
     */
    open fun applyLocale(languageCode: String?): Boolean {
        if (isFinishing || isDestroyed) {
            return false
        }
        return languageCode?.let {
            LocaleUtil.applyLanguage(this, it)
        } ?: false
    }

    /**
     * The handler is bound to the main looper, so onChange runs on the main thread and can set
     * requestedOrientation. It uses the same rule as onCreate.
     */
    private val autoRotationObserver: ContentObserver = object : ContentObserver(
        Handler(Looper.getMainLooper())
    ) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // UNSET_VALUE equals onCreate's literal default of 0, so both paths treat a missing
            // setting the same way.
            val accelerometerRotation = Settings.System.getInt(
                contentResolver,
                Settings.System.ACCELEROMETER_ROTATION,
                UNSET_VALUE
            )
            val requestedRotation: Int =
                if (accelerometerRotation == 1 && !Configuration.getInstance().disableLandscapeOrientation) {
                    SCREEN_ORIENTATION_SENSOR
                } else {
                    SCREEN_ORIENTATION_PORTRAIT
                }

            requestedOrientation = requestedRotation
        }
    }

    private val closeSdkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Matches the action again even though the filter already limits it, so only the close
            // action finishes the activity.
            if ("co.lorbemex.broadcast.close_sdk" == intent.action) {
                finish()
            }
        }
    }

    companion object {
        private const val UNSET_VALUE = 0

        /**
         * Runs once when the companion is first initialised, enabling AppCompat vector drawables
         * from resources for every subclass.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
