/*
 * Shows the credit and payday lock rows and a summary, driven by the uiState flow of the
 * activity-scoped LocksViewModel. observeUiState collects that flow while the view is started and
 * hands each state to a show or render method. renderContent fills each row through updateLockRow
 * and sets the summary through updateSummary. A switch tap goes to the view model through setLock
 * and turns the row's pending loader on; if an error state follows, showError puts that switch
 * back. The isUpdatingSwitches flag is set around the switch changes made by showError and
 * updateLockRow, so the switch listeners ignore them.
 */
package com.rendavia.feature.locksfreezes.ui

import android.content.Context
import com.rendavia.weldera.util.getMemberPrefs
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet
import com.rendavia.feature.locksfreezes.R
import com.rendavia.feature.locksfreezes.databinding.LfFragmentLocksBinding
import com.rendavia.feature.locksfreezes.ui.view.LockRowView
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.itps.networking.logger.LH
import com.rendavia.itps.ui.animate
import com.rendavia.itps.ui.setUserCheckedChangeListener
import com.rendavia.itps.ui.showMessageAlert
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.isFulfillmentStatusEnrolled
import com.rendavia.weldera.core.api.models.FulfillmentStatus
import com.rendavia.weldera.util.EventBus
import com.rendavia.weldera.util.FlowEvent
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.setNetworkAwareRefreshListener
import com.rendavia.weldera.util.setTextWithLink
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.locksfreezes.model.locks.LockError
import com.rendavia.locksfreezes.model.locks.LockStatus
import com.rendavia.locksfreezes.model.locks.LockViewModel
import com.rendavia.locksfreezes.model.locks.LocksData
import com.rendavia.locksfreezes.model.locks.LocksViewModel
import com.rendavia.locksfreezes.model.locks.isError
import com.rendavia.locksfreezes.model.locks.isFrozen
import com.rendavia.locksfreezes.model.locks.isLocked
import com.rendavia.locksfreezes.model.locks.isPending
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Holds the same string as the event name that the credit row's activate button sends on the
 * EventBus.
 */
const val EVENT_LAUNCH_IDPPM = "launchIDPPM"

private const val FREEZES_TAB_INDEX = 1

/**
 * Member preference key that records whether the payday loan onboarding has been seen. It is read
 * and written only through the two Context extensions below.
 */
private const val LOCKS_PAYDAY_LOAN_ONBOARDING_DISPLAYED =
    "member.locksPaydayLoanOnboardingDisplayed"

/**
 * Returns false when the key has never been written, so a new member counts as not having seen the
 * payday onboarding.
 */
fun Context.getLocksPaydayLoanOnboardingDisplayed(): Boolean =
    this.getMemberPrefs()
        .getBoolean(LOCKS_PAYDAY_LOAN_ONBOARDING_DISPLAYED, false)

/**
 * apply() updates the in-memory preferences at once and writes to disk in the background, so a
 * read right after this sees the new value.
 */
fun Context.setLocksPaydayLoanOnboardingDisplayed(value: Boolean) {
    val sharedPref = this.getMemberPrefs()
    val editor = sharedPref.edit()
    editor.putBoolean(LOCKS_PAYDAY_LOAN_ONBOARDING_DISPLAYED, value)
    editor.apply()
}

/**
 * Fragment displaying all available locks (credit, payday) for the current user.
 */
class LocksFragment : Fragment(R.layout.lf_fragment_locks) {

    private val binding by viewBinding(LfFragmentLocksBinding::bind)
    /**
     * Copy of parentCl's constraints, taken in onViewCreated. toggleDisclaimer changes this copy
     * to show or hide the disclaimer and applies it with a transition.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Scoped to the activity, so the fragments of the host activity that request LocksViewModel
     * this way share one instance and its uiState.
     */
    internal val locksViewModel by activityViewModels<LocksViewModel> { LocksViewModel.Factory }
    /**
     * True while code, not the user, is changing switch states. Both switch listeners return at
     * once while it is set.
     */
    private var isUpdatingSwitches = false

    /**
     * The four color resource ids are resolved from theme attributes in onViewCreated. They stay 0
     * until then, so they must only be used after onViewCreated has run.
     */
    @ColorRes
    private var colorSuccessRes = 0

    @ColorRes
    private var colorInactiveRes = 0

    @ColorRes
    private var colorAccentRes = 0

    @ColorRes
    private var colorDangerRes = 0

    private val tracker: AnalyticsTracker by lazy { AnalyticsTracker() }

    /**
     * Runs the bounds change and a fade-in together, so the views around the disclaimer move while
     * its text fades in.
     */
    private val fadingBoundsChangeTransition =
        TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeBounds())
            addTransition(Fade(Fade.IN))
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        tracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.LOCKS.value,
            WeldeRaIdentityConstants.ScreenName.LOCKS.value,
        )

        // Cloned before any animation, so the set starts from the constraints of the inflated
        // layout.
        constraintSet.clone(binding.parentCl)

        // Reads four theme attributes into one TypedArray. The getResourceId indexes 0 to 3 below
        // follow the order of this array, so adding or reordering an attribute means changing
        // those calls too. Each call returns 0 when the theme lacks the attribute.
        val a =
            requireContext().obtainStyledAttributes(
                null,
                intArrayOf(
                    com.avast.android.ui.R.attr.colorSuccess,
                    com.avast.android.ui.R.attr.colorOnPremiumDisabled,
                    com.avast.android.ui.R.attr.colorAccent,
                    com.avast.android.ui.R.attr.colorCritical,
                ),
                0,
                0,
            )
        colorSuccessRes = a.getResourceId(0, 0)
        colorInactiveRes = a.getResourceId(1, 0)
        colorAccentRes = a.getResourceId(2, 0)
        colorDangerRes = a.getResourceId(3, 0)
        // The TypedArray is recycled only after all four ids have been copied out; it must not be
        // read after this.
        a.recycle()

        binding.swipeRefresh.apply {
            setColorSchemeResources(colorSuccessRes, colorAccentRes, colorDangerRes)
            // A pull forces a refresh. The next state handler turns the spinner off, since all
            // five of them set isRefreshing to false.
            setNetworkAwareRefreshListener {
                locksViewModel.refresh(forceRefresh = true)
            }
        }

        binding.disclaimerTitleTv.setOnClickListener {
            toggleDisclaimer()
        }

        setupToggleListeners()
        observeUiState()
    }

    private fun setupToggleListeners() {
        // Logs a lock or unlock event, turns on the row's pending loader and asks the view model
        // to change the credit lock. The loader stays on until the next rendered state or
        // showError clears it.
        binding.creditLockRow.lockSwitch.setUserCheckedChangeListener { _, isChecked ->
            if (isUpdatingSwitches) return@setUserCheckedChangeListener
            val creditEventName =
                if (isChecked) {
                    WeldeRaIdentityConstants.EventName.LOCKS_LOCK_TU
                } else {
                    WeldeRaIdentityConstants.EventName.LOCKS_UNLOCK_TU
                }
            AnalyticsTracker().trackEvent(creditEventName)
            binding.creditLockRow.showPendingLoader = true
            locksViewModel.setLock(LockType.CREDIT, isChecked)

            // Show credit offers bottom sheet when user disables credit lock
            if (!isChecked && shouldShowCreditOffersBottomSheet()) {
                LocksBottomSheetFragment()
                    .show(parentFragmentManager, LocksBottomSheetFragment::class.java.simpleName)
            }
        }

        // Follows the same steps as the credit switch, with payday events and no offers sheet.
        binding.paydayLockRow.lockSwitch.setUserCheckedChangeListener { _, isChecked ->
            if (isUpdatingSwitches) return@setUserCheckedChangeListener
            val paydayEventName =
                if (isChecked) {
                    WeldeRaIdentityConstants.EventName.LOCKS_LOCK_PAYDAY
                } else {
                    WeldeRaIdentityConstants.EventName.LOCKS_UNLOCK_PAYDAY
                }
            AnalyticsTracker().trackEvent(paydayEventName)
            binding.paydayLockRow.showPendingLoader = true
            locksViewModel.setLock(LockType.PAYDAY, isChecked)
        }

        // Finishes the host activity first, then sends the launch event on the EventBus from the
        // fragment's lifecycleScope.
        binding.creditLockRow.activateButton.setOnClickListener {
            requireActivity().finish()
            lifecycleScope.launch {
                EventBus.sendEvent(FlowEvent("launchIDPPM", true))
            }
        }
    }

    /**
     * The sheet is wanted only when financial offers are available and the credit score enrollment
     * is enrolled and not pending. If no product features are loaded, features is null and each
     * check runs on a null value.
     */
    private fun shouldShowCreditOffersBottomSheet(): Boolean {
        val features = WeldeRaAuthenticator.instance.productFeaturesFlow.value
        val isAvailable = features?.financialOffers.isFeatureStatusAvailable()
        val isPending = features?.creditScore1b?.fulfillmentStatus == FulfillmentStatus.PENDING
        val isEnrolled = features?.creditScore1b.isFulfillmentStatusEnrolled()

        return isAvailable && !isPending && isEnrolled
    }

    private fun observeUiState() {
        // Collection stops when the view drops below STARTED and starts again when it returns, so
        // coming back to the screen renders the flow's current state again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                locksViewModel.uiState.collectLatest { state ->
                    LH.locksFreezes.d("uiState: $state")
                    when (state) {
                        is ViewState.Loading -> showLoading()
                        is ViewState.FTUX -> showOnboardingPlaceholder()
                        is ViewState.Error -> showError(state.error)
                        is ViewState.Empty -> showEmpty()
                        is ViewState.Content -> renderContent(state.content)
                    }
                }
            }
        }
    }

    /**
     * Hides the content and shows the loading overlay.
     */
    private fun showLoading() {
        binding.swipeRefresh.isRefreshing = false
        binding.locksScrollView.isVisible = false
        binding.loadingOverlay.isVisible = true
    }

    /**
     * Uses the same views as showLoading, so on this screen the FTUX state looks the same as
     * loading.
     */
    private fun showOnboardingPlaceholder() {
        binding.swipeRefresh.isRefreshing = false
        binding.locksScrollView.isVisible = false
        binding.loadingOverlay.isVisible = true
    }

    /**
     * Keeps the rows visible and shows the error on the credit row or in an alert. It first finds
     * which rows were pending, because only those had their switch moved by a request that has now
     * failed.
     */
    private fun showError(error: LockError) {
        binding.swipeRefresh.isRefreshing = false
        binding.locksScrollView.isVisible = true
        binding.loadingOverlay.isVisible = false

        // Falls back to a generic message when the error carries none.
        val message = error.message?.toString(requireContext()) ?: getString(R.string.lf_an_error_has_occurred)
        val errorCode = error.code

        // The pending flags are read before they are cleared; clearing them first would lose which
        // switch to turn back.
        val wasCreditPending = binding.creditLockRow.showPendingLoader
        val wasPaydayPending = binding.paydayLockRow.showPendingLoader
        binding.creditLockRow.showPendingLoader = false
        binding.paydayLockRow.showPendingLoader = false
        // Puts the switch of the row whose request was pending back to where it was before the
        // failed request. The flag stops this change from starting a new setLock call.
        isUpdatingSwitches = true
        if (wasCreditPending) {
            // Example: the user turned the credit switch on and setLock failed, so isChecked goes
            // from true back to false.
            binding.creditLockRow.lockSwitch.isChecked = !binding.creditLockRow.lockSwitch.isChecked
        }
        if (wasPaydayPending) {
            binding.paydayLockRow.lockSwitch.isChecked = !binding.paydayLockRow.lockSwitch.isChecked
        }
        isUpdatingSwitches = false

        // Codes with their own handling return early. Any other code, null included, ends in the
        // else branch, which puts the message on the credit row.
        when (errorCode) {
            "LOCKS_ERROR_NO_TU_CODE", "160004" -> {
                binding.creditLockRow.error = message
                // The toll-free number is fetched in a coroutine tied to the view lifecycle. The
                // link is set even when the number is null, and in that case tapping it does
                // nothing.
                viewLifecycleOwner.lifecycleScope.launch {
                    val tollFreeNumber = locksViewModel.getDefaultTollFreeNumber()
                    binding.creditLockRow.setLink(R.string.lf_call_us_upper) {
                        tollFreeNumber?.let { phone -> requireContext().openDialer(phone) }
                    }
                }
                return
            }

            "160006" -> {
                requireContext().showMessageAlert(
                    message,
                    R.string.lf_cap_ok,
                    com.rendavia.itps.core.ui.R.style.ITPSCoreAlertDialogStyle,
                    R.string.lf_lock_action_already_completed_error_title,
                )

                return
            }

            "160022" -> {
                // This alert has no title. The analytics event is logged as soon as the alert is
                // shown, not when OK is tapped.
                requireContext().showMessageAlert(
                    message,
                    R.string.lf_cap_ok,
                    com.rendavia.itps.core.ui.R.style.ITPSCoreAlertDialogStyle,
                )
                AnalyticsTracker().trackEvent(WeldeRaIdentityConstants.EventName.LOCKS_ERROR_OK_PAYDAY)
                return
            }

            else -> binding.creditLockRow.error = message
        }
    }

    /**
     * Both rows are hidden and the summary reads unavailable.
     */
    private fun showEmpty() {
        binding.swipeRefresh.isRefreshing = false
        binding.locksScrollView.isVisible = true
        binding.loadingOverlay.isVisible = false
        binding.locksStatusTv.text = getString(R.string.lf_unavailable)
        binding.creditLockRow.isVisible = false
        binding.paydayLockRow.isVisible = false
    }

    private fun renderContent(content: LocksData) {
        binding.swipeRefresh.isRefreshing = false
        binding.locksScrollView.isVisible = true
        binding.loadingOverlay.isVisible = false

        val locks = content.locks
        // These flags come from the authenticator's current product features, not from the lock
        // list, so a change in features shows up only on the next rendered uiState.
        val isCreditLocksAvailable =
            WeldeRaAuthenticator.instance.productFeaturesFlow.value?.creditLocks
                .isFeatureStatusAvailable()
        val isPaydayLoanLocksAvailable =
            WeldeRaAuthenticator.instance.productFeaturesFlow.value?.paydayLoanLocks
                .isFeatureStatusAvailable()
        val isPending =
            WeldeRaAuthenticator.instance.productFeaturesFlow.value
                ?.creditScore1b
                ?.fulfillmentStatus == FulfillmentStatus.PENDING

        binding.creditLockRow.isVisible = isCreditLocksAvailable
        binding.paydayLockRow.isVisible = isPaydayLoanLocksAvailable
        // The explanation shows only when exactly one lock type is available. With both types or
        // none, the count is 2 or 0 and it stays hidden.
        binding.whyLocks.isVisible =
            listOf(
                isCreditLocksAvailable,
                isPaydayLoanLocksAvailable,
            ).count { it } == 1

        binding.disclaimerMessageTv.text =
            if (isCreditLocksAvailable) {
                getString(
                    R.string.lf_locks_disclaimer_message,
                )
            } else {
                getString(
                    R.string.lf_locks_disclaimer_message_non_credit,
                )
            }

        // Update credit lock row
        updateLockRow(
            view = binding.creditLockRow,
            lock = locks.find { it.lockType == LockType.CREDIT },
            isCreditLock = true,
            showSnapshotsRow = false,
            isCreditLockPending = isPending,
        )

        // Update payday lock row
        updateLockRow(
            view = binding.paydayLockRow,
            lock = locks.find { it.lockType == LockType.PAYDAY },
            isCreditLock = false,
            showSnapshotsRow = content.onboarding.showPaydayLoanOnboarding,
            isCreditLockPending = false,
        )

        // Update summary
        updateSummary(locks, isCreditLocksAvailable, isPaydayLoanLocksAvailable)
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * enabledCount counts available lock types, not locks. A count of 0 shows unavailable on the
     * inactive color. A count of 2 shows "x of y locked"; for example, a locked credit lock and an
     * unlocked payday lock give 1 of 2. A count of 1 takes its text from the first lock of that
     * type.
     */
    private fun updateSummary(
        locks: List<LockViewModel>,
        isCreditLocksAvailable: Boolean,
        isPaydayLoanLocksAvailable: Boolean,
    ) {
        val enabledCount =
            listOf(
                isCreditLocksAvailable,
                isPaydayLoanLocksAvailable,
            ).count { it }

        when (enabledCount) {
            0 -> {
                binding.locksStatusTv.text = getString(R.string.lf_unavailable)
                binding.featureBg.setBackgroundColor(requireContext().getColor(colorInactiveRes))
                return
            }

            else -> {
                // Counts locked entries in the whole list, whether or not their type is available.
                val lockedCount = locks.count { it.isLocked }
                val statusText =
                    when {
                        enabledCount > 1 -> {
                            // For Arabic, the string is formatted with US locale conventions
                            // instead of the default locale's, which affects how the two counts
                            // are written.
                            if (Locale.getDefault().language.lowercase() == "ar") {
                                String.format(
                                    Locale(Locale.US.language),
                                    requireContext().getString(R.string.lf_x_of_y_locked),
                                    lockedCount,
                                    enabledCount,
                                )
                            } else {
                                getString(R.string.lf_x_of_y_locked, lockedCount, enabledCount)
                            }
                        }

                        else -> {
                            // With exactly one lock type available, the status text comes from the
                            // first lock of that type in the list. A missing, frozen or
                            // error lock all show as unavailable.
                            val availableType = if (isCreditLocksAvailable) LockType.CREDIT else LockType.PAYDAY
                            val firstLock = locks.firstOrNull { it.lockType == availableType }
                            when {
                                firstLock == null -> getString(R.string.lf_unavailable)
                                firstLock.isFrozen -> getString(R.string.lf_unavailable)
                                firstLock.isError -> getString(R.string.lf_unavailable)
                                firstLock.isLocked -> getString(R.string.lf_locked)
                                else -> getString(R.string.lf_unlocked)
                            }
                        }
                    }
                binding.locksStatusTv.text = statusText
                // One locked lock is enough for the success color: 1 of 2 gets colorSuccessRes,
                // and 0 gets colorInactiveRes.
                val bgColor = if (lockedCount > 0) colorSuccessRes else colorInactiveRes
                binding.featureBg.setBackgroundColor(requireContext().getColor(bgColor))
            }
        }
    }

    /**
     * Fills one row from its lock. A missing lock puts unavailable in the row's error and returns
     * before isUpdatingSwitches is touched. Otherwise the branches are checked in order: Error,
     * then Frozen, then Locked or Unlocked, then pending credit enrollment. Any other status is
     * drawn as a normal row.
     */
    private fun updateLockRow(
        view: LockRowView,
        lock: LockViewModel?,
        isCreditLock: Boolean,
        showSnapshotsRow: Boolean,
        isCreditLockPending: Boolean = false,
    ) {
        view.isVisible = true
        view.lockTitle = getString(if (isCreditLock) R.string.lf_credit_lock else R.string.lf_payday_loan_lock)

        if (isCreditLock) {
            view.lockProviderLogo = ContextCompat.getDrawable(requireContext(), R.drawable.lf_logo_transunion)
            view.contentDesc = getString(R.string.lf_accessibility_transunion_logo)
        }

        if (lock == null) {
            view.error = getString(R.string.lf_unavailable)
            return
        }

        val isLockedOrUnlocked = lock.status is LockStatus.Locked || lock.status is LockStatus.Unlocked
        // Set before the handlers change switch state and cleared at the end, so the user-change
        // listeners ignore these changes.
        isUpdatingSwitches = true

        when {
            lock.status is LockStatus.Error -> showErrorWithModel(view, lock)
            lock.status is LockStatus.Frozen -> handleFrozenState(view, isCreditLock)
            isLockedOrUnlocked -> handleNormalState(view, lock, isCreditLock)
            isCreditLock && isCreditLockPending -> handlePendingCreditEnrollment(view)
            else -> handleNormalState(view, lock, isCreditLock)
        }

        // The first time the payday row is drawn with onboarding requested, the local flag is
        // stored and the view model is told. Later renders then skip the inner block.
        if (!isCreditLock && showSnapshotsRow) {
            if (!requireContext().getLocksPaydayLoanOnboardingDisplayed()) {
                requireContext().setLocksPaydayLoanOnboardingDisplayed(true)
                locksViewModel.markOnboardingSeen()
            }
        }

        isUpdatingSwitches = false
    }

    /**
     * Marks the row as pending credit, then waits for the support URL in a view-lifecycle
     * coroutine. The linked message is set only after that call returns.
     */
    private fun handlePendingCreditEnrollment(view: LockRowView) {
        view.setPendingCredit(true)
        viewLifecycleOwner.lifecycleScope.launch {
            val whyLocksSupportUrl = locksViewModel.getWhyLocksSupportUrl()
            view.lockMessage1Tv.setTextWithLink(
                R.string.lf_credit_lock_message_1,
                whyLocksSupportUrl,
            ) {
                AnalyticsTracker().trackEvent(
                    WeldeRaIdentityConstants.EventName.LOCKS_LEARN_MORE_LOCKS,
                )
            }
        }
    }

    /**
     * Clears the row's error and loader. Only the credit row gets a message, and its link opens
     * the freezes tab.
     */
    private fun handleFrozenState(
        view: LockRowView,
        isCreditLock: Boolean,
    ) {
        view.error = null
        view.isFrozen = true
        view.showPendingLoader = false

        if (isCreditLock) {
            view.lockMessage1Tv.setTextWithLink(
                text = R.string.lf_credit_lock_frozen_message,
                onLinkTapped = {
                    switchToFreezesTab()
                },
            )
        }
    }

    /**
     * Resets the error, loader and frozen state, and shows the switch and all message views before
     * filling them. For Locked and Unlocked, the switch state and the loader follow the status and
     * its isPending. Other statuses leave the switch as it is. The payday row hides its second
     * title again at the end.
     */
    private fun handleNormalState(
        view: LockRowView,
        lock: LockViewModel,
        isCreditLock: Boolean,
    ) {
        view.error = null
        view.showPendingLoader = false
        view.isFrozen = false
        view.showSwitch = true

        view.lockMessage1Tv.isVisible = true
        view.lockMessage2Tv.isVisible = true
        view.lockTitle2Tv.isVisible = true

        if (isCreditLock) {
            setupCreditLockMessages(view)
        } else {
            setupPaydayLockMessages(view)
        }

        val status = lock.status
        when (status) {
            is LockStatus.Locked -> {
                view.isLocked = true
                view.showPendingLoader = status.isPending
            }

            is LockStatus.Unlocked -> {
                view.isLocked = false
                view.showPendingLoader = status.isPending
            }

            else -> {}
        }

        if (!isCreditLock) {
            view.lockTitle2Tv.isVisible = false
        }
    }

    /**
     * The second message is set at once. The first waits for the support URL, so it can appear
     * after the second.
     */
    private fun setupCreditLockMessages(view: LockRowView) {
        view.lockTitle2 = getString(R.string.lf_credit_lock_title_2)
        viewLifecycleOwner.lifecycleScope.launch {
            val whyLocksSupportUrl = locksViewModel.getWhyLocksSupportUrl()
            view.lockMessage1Tv.setTextWithLink(
                text = R.string.lf_credit_lock_message_1,
                linkUrl = whyLocksSupportUrl,
            ) {
                AnalyticsTracker().trackEvent(
                    WeldeRaIdentityConstants.EventName.LOCKS_LEARN_MORE_LOCKS,
                )
            }
        }

        view.lockMessage2Tv.setTextWithLink(
            text = R.string.lf_credit_lock_message_2,
            onLinkTapped = {
                switchToFreezesTab()
            },
        )
    }

    private fun setupPaydayLockMessages(view: LockRowView) {
        view.lockMessage1Tv.text = getString(R.string.lf_payday_lock_message_1)
        viewLifecycleOwner.lifecycleScope.launch {
            val paydayLoanLearnMoreUrl = locksViewModel.getPaydayLoanLearnMoreUrl()
            view.lockMessage2Tv.setTextWithLink(
                text = R.string.lf_payday_lock_message_2,
                linkUrl = paydayLoanLearnMoreUrl,
            ) {
                AnalyticsTracker().trackEvent(
                    WeldeRaIdentityConstants.EventName.LOCKS_LEARN_MORE_PAYDAY_LOCKS,
                )
            }
        }
    }

    /**
     * Called only for a lock whose status is Error, as updateLockRow checks, so the cast holds. It
     * shows the message on this row or in an alert and never moves a switch. It then stops the
     * loader and redraws the summary with this lock swapped in.
     */
    private fun showErrorWithModel(
        view: LockRowView,
        lock: LockViewModel,
    ) {
        val errorStatus = lock.status as LockStatus.Error
        val message = errorStatus.message.toString(requireContext())
        val errorCode = errorStatus.errorCode

        when (errorCode) {
            "LOCKS_ERROR_NO_TU_CODE" -> {
                view.error = message
                // Here the call-us link is added only when a number is returned.
                viewLifecycleOwner.lifecycleScope.launch {
                    val tollFreeNumber = locksViewModel.getDefaultTollFreeNumber()
                    tollFreeNumber?.let { phone ->
                        view.setLink(R.string.lf_call_us_upper) {
                            requireContext().openDialer(phone)
                        }
                    }
                }
            }

            "160006" -> {
                requireContext().showMessageAlert(
                    message,
                    R.string.lf_cap_ok,
                    com.rendavia.itps.core.ui.R.style.ITPSCoreAlertDialogStyle,
                    R.string.lf_lock_action_already_completed_error_title,
                )
            }

            "160022" -> {
                // The analytics event is logged from the alert's listener, not when the alert is
                // shown.
                requireContext().showMessageAlert(
                    message,
                    R.string.lf_cap_ok,
                    com.rendavia.itps.core.ui.R.style.ITPSCoreAlertDialogStyle,
                    listener = { _, _ ->
                        AnalyticsTracker().trackEvent(
                            WeldeRaIdentityConstants.EventName.LOCKS_ERROR_OK_PAYDAY,
                        )
                    },
                )
            }

            else -> {
                view.error = message
            }
        }
        view.showPendingLoader = false
        updateSummaryAfterError(lock)
    }

    /**
     * Takes the first entry of uiState's replay cache. If that entry is not Content or has no
     * locks, the summary is left as it is. Example: [credit Locked, payday Unlocked] with an
     * errored payday lock becomes [credit Locked, payday Error], and the summary reads 1 of 2.
     */
    private fun updateSummaryAfterError(lock: LockViewModel) {
        val currentState = locksViewModel.uiState.replayCache.firstOrNull()
        if (currentState is ViewState.Content) {
            val currentLocks = currentState.content?.locks ?: return
            val updatedLocks = currentLocks.map { if (it.lockType == lock.lockType) lock else it }
            val isCreditLocksAvailable =
                WeldeRaAuthenticator.instance.productFeaturesFlow.value?.creditLocks
                    .isFeatureStatusAvailable()
            val isPaydayLoanLocksAvailable =
                WeldeRaAuthenticator.instance.productFeaturesFlow.value?.paydayLoanLocks
                    .isFeatureStatusAvailable()
            updateSummary(updatedLocks, isCreditLocksAvailable, isPaydayLoanLocksAvailable)
        }
    }

    /**
     * Does nothing when the parent fragment is not a LocksTabsFragment.
     */
    private fun switchToFreezesTab() {
        (parentFragment as? LocksTabsFragment)?.switchTab(1)
    }

    /**
     * Reads the disclaimer's visibility before animating, so the icon and the scroll direction
     * follow the state before the tap.
     */
    private fun toggleDisclaimer() {
        val isExpanded = binding.disclaimerMessageTv.isVisible
        val duration =
            resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        binding.parentCl.animate(
            constraintSet,
            duration,
            fadingBoundsChangeTransition,
        ) {
            setVisibility(
                binding.disclaimerMessageTv.id,
                if (isExpanded) View.GONE else View.VISIBLE,
            )
        }
        binding.expandArrowIv.setImageResource(
            if (isExpanded) {
                R.drawable.lf_ic_add
            } else {
                R.drawable.lf_ic_minus
            },
        )
        // Collapsing scrolls to the top on the next posted frame. Expanding waits the animation
        // duration, then scrolls to the bottom of the scroll view's first child, which by then
        // holds the shown disclaimer.
        if (isExpanded) {
            binding.locksScrollView.post {
                binding.locksScrollView.smoothScrollTo(0, 0)
            }
        } else {
            binding.locksScrollView.postDelayed({
                binding.locksScrollView.post {
                    binding.locksScrollView.apply {
                        getChildAt(0)?.let { smoothScrollTo(0, it.bottom) }
                    }
                }
            }, duration)
        }
    }
}
