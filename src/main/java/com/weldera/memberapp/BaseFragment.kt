package com.weldera.memberapp

import android.content.Context
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job

abstract class BaseFragment : Fragment() {

    /**
     * Replaced in every onResume and disposed in onPause. Add disposables only between those
     * calls, because a disposed CompositeDisposable disposes anything added to it.
     */
    protected var subscriptions = CompositeDisposable()

    /**
     * Jobs added here are cancelled and removed on every onPause.
     */
    protected val jobs = HashSet<Job>()

    /**
     * Fragment subclasses should override this to provide the Google Analytics screen name
     */
    internal open val gaScreenName: String? = null
        get() {
            if (field.isNullOrBlank()) {
                // For example, SettingsFragment becomes SettingsScreen.
                return this.javaClass.simpleName.replace("Fragment", "Screen")
            }
            return field
        }

    @Deprecated(
        message = "Use BaseFragment's subscriptions instance",
        replaceWith = ReplaceWith("subscriptions.add")
    )
    protected fun unsubscribing(vararg subscriptions: Disposable) {
        for (s in subscriptions) {
            s.dispose()
        }
    }

    /**
     * Fragment subclasses should override this to provide any custom Google Analytics params when tracking screen views (optional)
     */
    internal open val trackScreenAdditionalParams: Map<String, String>?
        get() = null

    override fun onResume() {
        super.onResume()
        // The base getter never returns null, so this only throws if an override returns null.
        Actions.save(gaScreenName!!)
        subscriptions = CompositeDisposable()
    }

    override fun onPause() {
        super.onPause()
        if(!subscriptions.isDisposed) {
            subscriptions.dispose() //this is here to make sure that nobody missed to unsubscribe the disposables.
        }
        subscriptions.clear()
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    /**
     * Returns a non-nullable context. Should only be used if the context is required for non-
     * optional context features (e.g. getting a String resource).
     *
     * @throws IllegalStateException if the context is null (should never happen - should only happen in very rare cases if a coroutine executes after the fragment's onDestroy method fires)
     */
    internal val context: Context
        get() = requireContext()

}
