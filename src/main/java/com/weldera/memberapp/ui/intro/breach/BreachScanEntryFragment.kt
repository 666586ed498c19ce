/*
 * Lets the user enter an email for a breach scan, checks it and starts the scan. onViewCreated
 * injects dependencies, clears the field error while typing, and wires back navigation, the
 * privacy-policy disclaimer link, a debounced results button and the keyboard search action. Both
 * triggers call search, which checks the address, asks MemberManager to scan and moves to the
 * progress screen with the email under EXTRA_EMAIL. The text-change subscription joins the
 * inherited subscriptions, while the click subscription lives in its own field and is disposed in
 * onDestroy.
 */
package com.weldera.memberapp.ui.intro.breach

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf
import androidx.core.util.PatternsCompat
import androidx.navigation.fragment.findNavController

import com.rendavia.weldera.util.getTypedValueData
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentBreachScanEntryBinding
import com.weldera.memberapp.ui.extension.setTextWithColorIntLink
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BreachScanEntryFragment : BaseFragment() {

    private val binding: FragmentBreachScanEntryBinding by viewBinding(FragmentBreachScanEntryBinding::bind)

    /**
     * Injected in onViewCreated, so neither injected field is usable before the view exists.
     */
    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    /**
     * Held separately so that a recreated view disposes the previous click stream before
     * subscribing again.
     */
    private var clickDebounceDisposable: Disposable? = null

    companion object {
        /**
         * Argument key under which search hands the entered address to the progress destination.
         */
        const val EXTRA_EMAIL = "breach.EXTRA_EMAIL"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_breach_scan_entry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before memberManager and schedulerProvider are read further down.
        App[requireActivity().baseContext].memberComponent().inject(this)

        // Emits only while an error is shown, so the first edit after a failed check clears the
        // message; stream errors are ignored.
        val onTextChangedDisposable = binding.emailTv.textChanges()
            .filter { binding.emailTil.error != null }
            .subscribe(
                { binding.emailTil.error = null },
                { }
            )
        subscriptions.add(onTextChangedDisposable)

        binding.backArrow.setOnClickListener {
            hideKeyboard()
            // On the first screen of the graph there is nothing to pop, so the hosting activity is
            // finished instead.
            if (parentFragmentManager.backStackEntryCount > 0) {
                findNavController().popBackStack()
            } else {
                requireActivity().finish()
            }
        }

        // The link target is null until app config has loaded; the link colour comes from the
        // theme's accent attribute.
        binding.disclaimerTv.setTextWithColorIntLink(
            requireContext().getText(R.string.breach_scan_disclaimer),
            memberManager.appConfig_.value?.endPoints?.privacyPolicyUrl,
            requireContext().getTypedValueData(com.avast.android.ui.R.attr.colorAccent)
        )
        clickDebounceDisposable?.dispose()
        // A burst of taps runs search once, 200 ms after the last tap, on the ui scheduler so that
        // search can touch views.
        clickDebounceDisposable = binding.seeYourResultsBtn.clicks()
            .debounce(200, TimeUnit.MILLISECONDS, schedulerProvider.ui())
            .subscribe {
                search()
            }
        // Only the search IME action is consumed; other actions return false so default handling
        // still runs.
        binding.emailTv.setOnEditorActionListener { view, id, event ->
            when (id) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        AnalyticsTracker.trackEventFirebase(
            "DWSEnterEmailScreen",
            "DWS",
            "Dark Web Enter email screen view",
            "Dark Web Scan Enter Email"
        )
    }

    private fun hideKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.emailTv.windowToken, 0)
    }

    private fun search() {
        val email = binding.emailTv.text.toString()

        // Empty or malformed input focuses the field, shows an error and stops before analytics,
        // the scan or navigation.
        if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailTil.requestFocus()
            binding.emailTil.error = getString(R.string.error_no_email)
            return
        }

        AnalyticsTracker.trackEventFirebase(
            "DWSSeeMyResultsCTA",
            "DWS",
            "Dark Web See My Results tap",
            "See My Results CTA tap"
        )

        binding.emailTil.error = null
        // The scan starts before navigating, and its return value is not used here.
        memberManager.scanResults(
            getString(R.string.basic_auth_token),
            email
        )
        hideKeyboard()
        findNavController().navigate(
            R.id.showScanProgress,
            bundleOf(EXTRA_EMAIL to email)
        )
    }

    /**
     * Disposed at fragment destruction rather than view destruction; the dispose at the start of
     * onViewCreated covers views that are recreated.
     */
    override fun onDestroy() {
        clickDebounceDisposable?.dispose()
        super.onDestroy()
    }
}
