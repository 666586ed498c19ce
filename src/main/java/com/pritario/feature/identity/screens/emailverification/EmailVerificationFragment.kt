/*
 * Runs the screen where a member types an emailed code to verify an email address. Digits come in
 * from the pin pad listener and are kept in a CodeModel while the code view shows them; the verify
 * button is enabled only when the model reports the code complete. Verifying calls MemberManager
 * on the io scheduler and sends the Boolean result to a result dialog. Replies from that dialog
 * come back through a DialogActionViewModel scoped to the navigation graph, which can retry, close
 * the activity or request a new code.
 */
package com.pritario.feature.identity.screens.emailverification

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.weldera.util.animate
import com.rendavia.weldera.util.setTextWithLink
import com.rendavia.weldera.util.slideDown
import com.rendavia.weldera.util.slideUp
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.databinding.LlFragmentEmailVerificationBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.screens.ITPSFeatureFragment
import com.pritario.feature.identity.screens.customview.pinpad.CustomPinPad
import com.pritario.feature.identity.util.ISchedulerProvider
import com.pritario.feature.identity.viewmodel.CodeModel
import com.pritario.feature.identity.viewmodel.DialogActionViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class EmailVerificationFragment : ITPSFeatureFragment(), CustomPinPad.OnPinKeyTappedListener, ItpsSdkKoinComponent {

    private lateinit var alertId: String
    private lateinit var emailToBeVerified: String
    val binding: LlFragmentEmailVerificationBinding by viewBinding(LlFragmentEmailVerificationBinding::bind)
    private val memberManager: MemberManager by inject()
    private val scheduleProvider: ISchedulerProvider by inject()
    val tracker: AnalyticsTracker by inject()
    private val codeModel: CodeModel by inject {
        parametersOf(6)
    }

    /**
     * Scoped to the navigation graph rather than to this fragment, so the dialogs this screen
     * opens can post the member's choice here and setObservers receives it.
     */
    private val dialogResultViewModel: DialogActionViewModel by navGraphViewModels(R.id.ll_email_verification_navigation)

    /**
     * Requests whose callbacks touch the view. Cleared (not disposed, so it stays usable) when the
     * view is destroyed; unlike [subscriptions] it is not emptied on pause, so a new code is still
     * sent when the member switches to the mail app right after asking for it.
     */
    private val viewRequests = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.ll_fragment_email_verification, container, false)

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the arguments are read, but LiveData only delivers once
        // the view lifecycle is started, which comes after this method, so the lateinit fields are
        // set by then.
        setObservers()
        // Both arguments are required: if either key is missing, !! throws and the screen fails to
        // open.
        emailToBeVerified = arguments?.getString("KEY_EMAIL_TO_BE_VERIFIED")!!
        alertId = arguments?.getString("KEY_ALERT_ID")!!
        initiateViews()
        // The listener returns true for every event, so the layout takes all touches itself; a
        // touch that starts while the pin pad is hidden shows and enables it with a slide-up.
        binding.llCodeVerificationLayout.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (binding.llPinPad.visibility != View.VISIBLE) {
                    binding.llPinPad.apply {
                        visibility = View.VISIBLE
                        isEnabled = true
                        slideUp()
                    }
                }
            }
            true
        }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                // Inside apply, isEnabled is the pin pad's; in the else branch it is the
                // callback's own flag, which is turned off before re-dispatching so the default
                // back handling runs instead of this callback again.
                if (binding.llPinPad.visibility == View.VISIBLE) {
                    binding.llPinPad.apply {
                        slideDown()
                        visibility = View.GONE
                        isEnabled = false
                    }
                } else {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    private fun setObservers() {
        dialogResultViewModel.getAction().observe(viewLifecycleOwner, Observer { result ->
            when (result.data) {
                0 -> {
                    requireActivity().finish()
                }
                1 -> {
                    codeModel.clearCode()
                    binding.llVerifyButton.isEnabled = codeModel.isCodeCompleted()
                    binding.llCodeVerificationLayout.clearCode()
                    tracker.trackEvent(EventName.PASSWORDCOMBOMODAL_TRY_AGAIN)
                }
                2 -> {
                    codeModel.clearCode()
                    binding.llCodeVerificationLayout.clearCode()
                    requireActivity().finish()
                }
                3 -> {
                    tracker.trackEvent(EventName.PASSWORDCOMBOMODAL_GET_NEW_CODE)
                    // Both handlers are empty, so a failed request only hides the progress view
                    // and no error is shown to the member.
                    viewRequests.add(
                        memberManager.generateVerificationCode(alertId, emailToBeVerified).observeOn(scheduleProvider.ui())
                            .doOnSubscribe { binding.llProgress.visibility = View.VISIBLE }
                            .doAfterTerminate { binding.llProgress.visibility = View.GONE }
                            .subscribe(
                                { },
                                { }
                            )
                    )
                }
            }
        })
    }

    override fun onDestroyView() {
        // Cleared before super so pending callbacks that touch binding are dropped while the view
        // still exists and cannot run after it is gone.
        viewRequests.clear()
        super.onDestroyView()
    }

    private fun initiateViews() {
        binding.llPinPad.setOnPinKeyTappedListener(this)
        binding.llRequestNewCodeTv.setTextWithLink(R.string.ll_did_not_get_email) {
            // The dialog receives the address under the same key that
            // launchEmailVerificationCompleteDialog uses.
            findNavController().navigate(R.id.ll_email_verification_get_code_dialogFragment, bundleOf("KEY_EMAIL_VERIFIFIED" to emailToBeVerified))
        }
        binding.llMonitoringItemCount.text = getString(
            R.string.ll_enter_the_code_sent_to_email_address,
            this.emailToBeVerified
        )
        binding.llVerifyButton.setOnClickListener {
            tracker.trackEvent(EventName.PASSWORDCOMBOMODAL_VERIFY_CLICK)
            // The Boolean result from verifyEmail goes straight to the result dialog, and an error
            // is reported to it as an unsuccessful verification.
            subscriptions.add(
                memberManager.verifyEmail(
                    this.emailToBeVerified,
                    codeModel.code()
                )
                    .subscribeOn(scheduleProvider.io())
                    .observeOn(scheduleProvider.ui())
                    .doOnSubscribe { toggleProgress(true) }
                    .doAfterTerminate { toggleProgress(false) }
                    .subscribe({
                        launchEmailVerificationCompleteDialog(it)
                        tracker.trackEvent(EventName.PASSWORDCOMBOMODAL_EMAIL_VERIFIED)
                    }, {
                        launchEmailVerificationCompleteDialog(false)
                        tracker.trackEvent(EventName.PASSWORDCOMBOMODAL_ERROR_VALIDATING_CODE)
                    })
            )
        }
    }

    /**
     * The result dialog receives both the outcome and the address, so it can offer a retry or a
     * new code for the same email.
     */
    fun launchEmailVerificationCompleteDialog(operationSuccessful: Boolean) {
        findNavController()
            .navigate(
                R.id.ll_email_verification_dialogFragment,
                bundleOf(
                    "KEY_OPERATION_SUCCESSFUL" to operationSuccessful,
                    "KEY_EMAIL_VERIFIFIED" to emailToBeVerified
                )
            )
    }

    /**
     * Backspace arrives as -1; all other values are treated as digits.
     */
    override fun onPinKeyTapped(digit: Int) {
        // -1 is sent by the backspace key
        if (digit == -1) {
            if (!codeModel.isCodeEmpty()) {
                // The removal call is chosen from the size before the digit is removed: with
                // digitsLength 6, a full code of 6 uses removeLastDigitOfCode, a single digit uses
                // removeFirstDigitOfCode, and sizes 2 to 5 use removeDigit.
                when (codeModel.currentCodeSize) {
                    codeModel.digitsLength -> binding.llCodeVerificationLayout.removeLastDigitOfCode()

                    1 -> binding.llCodeVerificationLayout.removeFirstDigitOfCode()
                    else -> binding.llCodeVerificationLayout.removeDigit()
                }
                codeModel.removeLastDigit()
            }
        } else {
            // Once currentCodeSize reaches digitsLength, further digit taps are ignored, so the
            // model and the view never hold more digits than the code allows.
            if (codeModel.currentCodeSize < codeModel.digitsLength) {
                codeModel.addDigitToCode(digit.toString())
                binding.llCodeVerificationLayout.addDigit(digit.toString())
            }
        }
        // The verify button is re-checked after every tap, so deleting a digit from a complete
        // code disables it again.
        binding.llVerifyButton.isEnabled = codeModel.isCodeCompleted()
    }
    /**
     * True shows the progress view and hides the email icon, and false restores the icon; the
     * change is animated by cloning the container's current constraints and applying the new
     * visibilities to them.
     */
    fun toggleProgress(show: Boolean) {
        val (prog, normal) = if (show) View.VISIBLE to View.GONE else View.GONE to View.VISIBLE
        val set = ConstraintSet()
        set.clone(binding.llEmailVerificationContainer)
        binding.llEmailVerificationContainer.animate(set) {
            setVisibility(R.id.ll_email_icon, normal)
            setVisibility(R.id.ll_progress, prog)
        }
    }
}
