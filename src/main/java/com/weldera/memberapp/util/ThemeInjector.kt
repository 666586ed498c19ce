/*
 * Gives each activity its theme through activity lifecycle callbacks, before the activity's own
 * onCreate runs. Three marketplace and credit activity types always get one fixed theme. Every
 * other activity gets whatever ThemeManager.getTheme reports for the app context, and that choice
 * is recorded through ThemeManager.markApplied. On resume, activities that are not BaseActivity
 * subclasses and are outside that fixed set are recreated when ThemeManager.shouldRecreate says
 * so, which sends them through pre-create again.
 */
package com.weldera.memberapp.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.rendavia.feature.marketplace.MarketplaceHomeActivity
import com.rendavia.feature.marketplace.cc.CreditOffersMainActivity
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import com.rendavia.itps.ui.theme.ThemeManager
import com.weldera.memberapp.BaseActivity

class ThemeInjector(private val appContext: Context) : Application.ActivityLifecycleCallbacks {

    /**
     * Left empty because setTheme must run before the activity inflates its views, and that
     * inflation can already happen inside onCreate.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Implement in onActivityPreCreated to set the theme of the app
    }

    /**
     * Runs before the activity's onCreate, so the theme is set before any layout is inflated, and
     * the choice is then recorded for that activity.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        val theme = if (requiresNortonTheme(activity)) {
            ThemeManager.AppTheme.NORTON
        } else {
            ThemeManager.getTheme(appContext)
        }

        activity.setTheme(theme.themeResId)
        ThemeManager.markApplied(activity, theme)
    }

    override fun onActivityStarted(activity: Activity) {
        // No action required
    }

    override fun onActivityResumed(activity: Activity) {
        // BaseActivity subclasses return at once, so only other activities are checked here.
        when (activity) {
            is BaseActivity -> return

            else -> {
                val currentTheme = ThemeManager.getTheme(appContext)
                if(requiresNortonTheme(activity)) return //Norton theme is always applied
                // recreate() rebuilds the activity, so onActivityPreCreated runs again and applies
                // the theme ThemeManager then reports.
                if (ThemeManager.shouldRecreate(activity, currentTheme)) {
                    activity.recreate()
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // No action required
    }

    override fun onActivityStopped(activity: Activity) {
        // No action required
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No action required
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No action required
    }

    /**
     * Matched with is, so subclasses of these three types also get the fixed theme.
     */
    private fun requiresNortonTheme(activity: Activity): Boolean {
        return activity is MarketplaceHomeActivity ||
                activity is CreditOffersMainActivity ||
                activity is CreditStandardActivity
    }
}
