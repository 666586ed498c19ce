/*
 * Provides the shared screen for confirming one alert-preference change. It reads an
 * UpdateAlertPreferencesBundle from the launching intent and shows its old and new choices. On tap
 * it sends the update, then refetches preferences. While the request runs, the button is disabled
 * and a loader is shown. Success closes the screen; an error shows a message and re-enables the
 * button.
 */
package com.weldera.memberapp.ui.settings.contactpreferences

import android.os.Bundle
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.rendavia.weldera.core.api.models.ParentResponse
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityUpdateAlertPreferencesBinding
import com.weldera.memberapp.ui.extension.animateVisibility
import com.weldera.memberapp.ui.extension.setNetworkAwareClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

abstract class UpdateAlertPreferencesActivity : BaseActivity() {

    @Inject
    lateinit var memberManager: MemberManager

    /**
     * NONE locking fits because the binding is reached only from lifecycle and main-thread
     * callbacks.
     */
    protected val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUpdateAlertPreferencesBinding.inflate(layoutInflater)
    }

    /**
     * Holds the root layout's constraints, cloned once in onCreate, which animateVisibility uses
     * to show or hide the error text.
     */
    protected val constraint = ConstraintSet()

    /**
     * Null when the extra is missing or is not an UpdateAlertPreferencesBundle. onCreate finishes
     * the screen in that case, so the later !! uses assume it is set.
     */
    private val metaData by lazy {
        intent.getParcelableExtra<Parcelable>(EXTRAS_PREFERENCE_DATA) as? UpdateAlertPreferencesBundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Resolves colorOnBackground from the theme to a resource id (0 when absent) for the back
        // arrow. This runs even when the screen is about to close.
        val typedArray = obtainStyledAttributes(
            null,
            intArrayOf(com.avast.android.ui.R.attr.colorOnBackground),
            0,
            0,
        )
        setBackArrow(typedArray.getResourceId(0, 0))
        typedArray.recycle()
        if (metaData == null) {
            customFinish()
            return
        }
        binding.oldContentTv.text = metaData!!.oldChoice
        binding.newContentTv.text = metaData!!.newChoice
        binding.disclaimerTv.apply {
            movementMethod = ScrollingMovementMethod()
        }

        // Must follow setContentView so the cloned constraints match the inflated layout.
        constraint.clone(binding.rootCl)

        // Each tap disables the button and hides any earlier error before sending, so no second
        // request starts until a callback re-enables it. The fetch runs only after the update
        // emits, and results arrive on the main thread.
        binding.updateBtn.setNetworkAwareClickListener {
            binding.apply {
                updateBtn.isEnabled = false
                pulsingLoader.isVisible = true
                rootCl.animateVisibility(constraint, R.id.err_tv, View.GONE)
            }
            memberManager.updateAlertPreferences(metaData!!).flatMap {
                memberManager.fetchAlertPreferences()
            }.observeOn(
                AndroidSchedulers.mainThread(),
            ).subscribe(object : CustomApiObserver<ParentResponse>() {
                // Shows the generic message from Errors; onHttpError below shows the formatted
                // message it receives instead.
                override fun onException(e: Throwable?) {
                    binding.apply {
                        pulsingLoader.isVisible = false
                        errTv.text = Errors.defaultMessage()
                        rootCl.animateVisibility(constraint, R.id.err_tv, View.VISIBLE)
                        updateBtn.isEnabled = true
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    compositeSubscription.add(d)
                }

                override fun onNext(t: ParentResponse) {
                    binding.pulsingLoader.isVisible = false
                    customFinish()
                }

                override fun onHttpError(formattedErrorMessage: String) {
                    binding.apply {
                        pulsingLoader.isVisible = false
                        errTv.text = formattedErrorMessage
                        rootCl.animateVisibility(constraint, R.id.err_tv, View.VISIBLE)
                        updateBtn.isEnabled = true
                    }
                }
            })
        }
    }

    companion object {
        const val EXTRAS_PREFERENCE_DATA = "UpdateAlertPreferencesActivity.PreferencesData"
    }

    /**
     * The toolbar's up button behaves like the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
