/*
 * Provides a base fragment that ties Rx subscriptions and coroutine jobs to the resumed state, a
 * snackbar linking to this app's system settings page, and an Observable extension that drives a
 * SwipeRefreshLayout. Subclasses add work to subscriptions and jobs while resumed, and onPause
 * disposes or cancels all of it.
 */
package com.pritario.feature.identity.screens

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.pritario.feature.identity.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job

open class ITPSFeatureFragment : Fragment() {

    protected var subscriptions = CompositeDisposable()
    protected val jobs = HashSet<Job>()

    protected fun showPermissionSnackBar(view: View, viewResId: Int) {
        val snack = Snackbar.make(view, viewResId, Snackbar.LENGTH_LONG)
        // setDuration(5000) replaces the LENGTH_LONG passed to make.
        snack.setDuration(5000).setAction(R.string.ll_settings) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:${view.context.packageName}")
            // NEW_TASK lets startActivity run from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
        }
        snack.show()
    }

    override fun onResume() {
        super.onResume()
        // A disposed CompositeDisposable disposes anything added later, so each resume needs a
        // fresh one.
        subscriptions = CompositeDisposable()
    }

    override fun onPause() {
        super.onPause()
        if (!subscriptions.isDisposed) {
            subscriptions.dispose()
        }

        subscriptions.clear()

        for (job in jobs) {
            job.cancel()
        }

        jobs.clear()
    }
}

/**
 * The spinner stops on the first item, on completion or on error, while subscribing only enables
 * pull-to-refresh without starting it.
 */
fun <T : Any> Observable<T>.handleRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout): Observable<T> {
    return this
        .doOnNext { swipeRefreshLayout.isRefreshing = false }
        .doOnSubscribe {
            swipeRefreshLayout.isEnabled = true
        }
        .doOnTerminate {
            swipeRefreshLayout.isRefreshing = false
        }
        .doOnError {
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled = true
        }
}
