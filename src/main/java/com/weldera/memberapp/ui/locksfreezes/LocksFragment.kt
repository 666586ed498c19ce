/*
 * Shows a credit lock row and a payday lock row, lets the member switch each one, and keeps a
 * coloured status bar that summarises how many are locked. onViewCreated injects dependencies,
 * builds the rows in initializeUI, reads theme colours and subscribes to
 * locksManager.statusSubject. Each Data emission is passed to updateLockRows and then to
 * updateStatusText. A switch toggle calls locksManager.changeLock on the io scheduler and hands
 * the result to updateLockRow on the UI thread. updateLockRow then rebuilds the status text from
 * the subject's latest value, with the changed lock swapped in. statusSubscription lives from
 * onViewCreated to onDestroyView, while each changeLock disposable goes into subscriptions.
 */
package com.weldera.memberapp.ui.locksfreezes

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionSet
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.torvovan.memxapi.shared.api.models.FreezeEndPoints
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.LockOperation
import com.weldera.memberapp.apimiddletier.memapi.model.LockType
import com.weldera.memberapp.businesslogic.domain.locks.Lock
import com.weldera.memberapp.businesslogic.domain.locks.LockStatus
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager
import com.weldera.memberapp.businesslogic.domain.locks.LocksStatusViewModel
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentLocksBinding
import com.weldera.memberapp.ui.customview.LockRowView
import com.weldera.memberapp.ui.customview.showAlert
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.extension.setCheckedChangeListener
import com.weldera.memberapp.ui.extension.setLinkText
import com.evtevo.authenticator.styledAttrs
import com.weldera.memberapp.ui.util.LaunchPrompts
import com.weldera.memberapp.ui.util.PromptRequest
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.AppLogger
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.isPaydayOnboardingSeen
import com.weldera.memberapp.utility.marketing.setPaydayOnboardingSeen
import com.pritario.weldera.util.animate
import com.pritario.weldera.util.callPhoneNumber
import com.pritario.weldera.util.setOnRefresh
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.weldera.memberapp.businesslogic.SchedulerProvider

class LocksFragment : BaseFragment() {

    /**
     * These fields are filled by the member component's inject call in onViewCreated, so nothing
     * may read them before that call runs.
     */
    @Inject
    lateinit var locksManager: LocksManager

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * This is disposed in onDestroyView, so status emissions stop reaching a binding whose view
     * has been destroyed.
     */
    private var statusSubscription: Disposable? = null
    /**
     * The four colour fields hold theme colour resource ids read in onViewCreated. They stay 0
     * until then, so the refresh colours and the status bar depend on that block having run first.
     */
    @ColorRes
    var refreshColorPrimary: Int = 0
    @ColorRes
    var refreshColorSecondary: Int = 0
    @ColorRes
    var successColor: Int = 0
    @ColorRes
    var errorColor: Int = 0
    /**
     * Holds a snapshot of parentCl's constraints. Each disclaimer toggle edits only the
     * disclaimer's visibility in it and animates to it, so the set carries the last toggled state
     * across clicks.
     */
    private val constraintSet = ConstraintSet()
    private val binding: FragmentLocksBinding by viewBinding { FragmentLocksBinding.bind(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackScreen(
            WeldeRaIdentityConstants.SubSection.LOCKS,
            WeldeRaIdentityConstants.ScreenName.LOCKS
        )
        return inflater.inflate(R.layout.fragment_locks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before initializeUI, because initializeUI reads locksManager and
        // memberManager.
        App.getAppComponent(view.context).memberComponent().inject(this)

        initializeUI()

        // The constraints are cloned once here, and later only the disclaimer visibility inside
        // this set changes.
        constraintSet.clone(binding.parentCl)

        // The index passed to each getResourceId matches that attribute's position in this array,
        // from 0 to 3. An attribute missing from the theme yields the default 0.
        requireContext().styledAttrs(
            intArrayOf(
                designsystem.R.attr.colorRefreshPrimary,
                designsystem.R.attr.colorRefreshSecondary,
                designsystem.R.attr.colorSuccess,
                designsystem.R.attr.colorFailure
            )
        ) {
            refreshColorPrimary = getResourceId(0, 0)

            refreshColorSecondary = getResourceId(1, 0)

            successColor = getResourceId(2, 0)

            errorColor = getResourceId(3, 0)
        }

        binding.swipeRefresh.apply {
            // This has to run after the styledAttrs block, because it passes the colour ids read
            // there.
            setColorSchemeResources(successColor, refreshColorPrimary, refreshColorSecondary)
            setOnRefresh {
                // No result is handled here. The refreshed status arrives through statusSubject,
                // whose handler clears isRefreshing.
                locksManager.refreshLocks()
            }
        }

        // The credit text is chosen whenever credit lock is enabled, even if payday lock is also
        // enabled.
        binding.disclaimerMessageTv.text = resources.getString(
            if (productFeatureStatusProvider.creditLockEnabled)
                R.string.credit_lock_disclaimer
            else
                R.string.payday_lock_disclaimer
        )

        binding.creditLockRow.activateButton.setOnClickListener {
            onActivateClicked()
        }

        binding.disclaimerToggle.setOnClickListener {
            onDisclaimerToggleClicked()
        }

        // Every emission, whatever its type, stops the refresh spinner first. An error is logged,
        // and under RxJava rules it also ends this subscription, so later status changes are no
        // longer shown.
        statusSubscription = locksManager.statusSubject.observeOn(schedulerProvider.ui())
            .subscribe(
                { lockStatusViewModel ->
                    binding.swipeRefresh.isRefreshing = false
                    // Only the Data case updates the rows and the status bar.
                    when (lockStatusViewModel) {
                        is LocksStatusViewModel.Data -> {
                            updateLockRows(lockStatusViewModel.locks, lockStatusViewModel.showPaydayLoanOnboarding)
                            updateStatusText(lockStatusViewModel.locks)
                        }
                    }
                },
                { throwable ->
                    AppLogger.getInstance().logError(
                        throwable, "${this@LocksFragment.javaClass.simpleName}:" +
                            " Exception while fetching locks status"
                    )
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        statusSubscription?.dispose()
    }

    private fun openLocksFeaturePlaceholder() {
        // Opens the placeholder activity for LOCKS_AND_FREEZES.
        val intent = FeaturePlaceHolderActivity.createIntent(
            requireContext(),
            FeatureType.LOCKS_AND_FREEZES
        )
        // CLEAR_TOP together with SINGLE_TOP reuses an instance of that activity already in the
        // task and clears the activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("KEY_FREEZES", true)
        startActivity(intent)
    }

    private fun initializeUI() {
        // Counts the true flags. For example, [true, false] gives 1, so whyLocks is shown, while
        // [true, true] or [false, false] hides it.
        val hasOneFeature = locksManager.lockFeatureFlags.toList().count { it } == 1
        binding.whyLocks.visibility = if (hasOneFeature) View.VISIBLE else View.GONE
        // Inside apply, this is the row itself, so each switch listener passes its own row to the
        // handler.
        binding.creditLockRow.apply {
            lockProviderLogo = ContextCompat.getDrawable(requireContext(), R.drawable.credit_lock_provider_logo)
            setContentDesc(context.getString(R.string.credit_lock_content_description))
            lockTitle = getString(R.string.credit_lock_title)
            lockTitle2 = getString(R.string.credit_lock_subtitle)
            lockMessage2Tv.setLinkText(
                strRes = R.string.credit_lock_freezes_link,
                onLinkClick = {
                    openLocksFeaturePlaceholder()
                }
            )
            lockSwitch.setCheckedChangeListener { v, checked ->
                onCreditLockSwitched(this, v, checked)
            }
        }
        binding.paydayLockRow.apply {
            lockTitle = getString(R.string.payday_lock_title)
            lockMessage1Tv.text = getString(R.string.payday_lock_message)
            // This is null while member data or its freezeEndPoints is missing, and setLinkText
            // then receives a null linkText.
            val paydayLoanLinkText = memberManager.memberData.value?.freezeEndPoints?.paydayLearnMoreLink
            lockMessage2Tv.setLinkText(
                strRes = R.string.payday_lock_learn_more,
                linkText = paydayLoanLinkText,
                onLinkClick = {
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.LOCKS_LEARN_MORE_PAYDAY_LOCKS
                    )
                }
            )
            lockSwitch.setCheckedChangeListener { v, checked ->
                onPaydayLockSwitched(this, v, checked)
            }
        }
    }

    /**
     * Maps checked to LOCK or UNLOCK along with its analytics event, then shows the row's loader
     * while changeLock runs on the io scheduler. On success the switch is set to checked and the
     * row is refreshed from the returned lock. On failure the loader is hidden and the row is set
     * to !checked. For example, a failed attempt to switch on ends with setLocked(false).
     */
    private fun onCreditLockSwitched(lockRow: LockRowView, v: CompoundButton, checked: Boolean) {
        val (operation, name) = if (checked) {
            LockOperation.LOCK to WeldeRaIdentityConstants.EventName.LOCKS_LOCK_TU
        } else {
            LockOperation.UNLOCK to WeldeRaIdentityConstants.EventName.LOCKS_UNLOCK_TU
        }
        AnalyticsTracker.trackEvent(name)
        lockRow.showPendingLoader = true
        locksManager.changeLock(
            lockType = LockType.CREDIT,
            lockOperation = operation
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { subscriptions.add(it) }
            .subscribe({ lock ->
                lockRow.lockSwitch.isChecked = checked
                updateLockRow(lockRow, lock)
            }, { throwable ->
                lockRow.showPendingLoader = false
                lockRow.setLocked(!checked)
                AppLogger.getInstance().logError(
                    throwable,
                    "${lockRow.javaClass.simpleName}: Error While Switching Credit Lock"
                )
            })
    }

    /**
     * Works the same way as onCreditLockSwitched, but with LockType.PAYDAY and the payday event
     * names.
     */
    private fun onPaydayLockSwitched(lockRow: LockRowView, v: CompoundButton, checked: Boolean) {
        val (operation, name) = if (checked) {
            LockOperation.LOCK to WeldeRaIdentityConstants.EventName.LOCKS_LOCK_PAYDAY
        } else {
            LockOperation.UNLOCK to WeldeRaIdentityConstants.EventName.LOCKS_UNLOCK_PAYDAY
        }
        AnalyticsTracker.trackEvent(name)
        lockRow.showPendingLoader = true
        subscriptions.add(
            locksManager.changeLock(
                lockType = LockType.PAYDAY,
                lockOperation = operation
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { subscriptions.add(it) }
                .subscribe({ lock ->
                    lockRow.lockSwitch.isChecked = checked
                    updateLockRow(lockRow, lock)
                }, { throwable ->
                    lockRow.showPendingLoader = false
                    lockRow.setLocked(!checked)
                    AppLogger.getInstance().logError(
                        throwable,
                        "${lockRow.javaClass.simpleName}: Error While Switching Payday Loan Lock"
                    )
                })
        )
    }

    /**
     * The host activity is finished first, and the PromptRequest is then emitted on LaunchPrompts
     * from the fragment's lifecycleScope.
     */
    private fun onActivateClicked() {
        requireActivity().finish()
        lifecycleScope.launch {
            LaunchPrompts.emit(PromptRequest("launchIDPPM", true))
        }
    }

    private fun onDisclaimerToggleClicked() {
        // The target visibility is the opposite of the message's current visibility.
        val visibility =
            if (binding.disclaimerMessageTv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // config_shortAnimTime is a platform integer in milliseconds. It is used both for the
        // animation and for the scroll delay below.
        val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        binding.parentCl.animate(
            constraintSet,
            duration,
            transitionSet
        ) {
            setVisibility(R.id.disclaimer_message_tv, visibility)
        }

        if (binding.disclaimerMessageTv.visibility == View.VISIBLE) {
            binding.disclaimerArrow.setImageResource(R.drawable.ic_disclaimer_expanded)
            // The scroll is posted after the animation duration, so it runs once the expanded
            // message has its full height.
            binding.locksScrollView.postDelayed(
                { binding.locksScrollView.fullScroll(View.FOCUS_DOWN) },
                duration
            )
        } else {
            binding.disclaimerArrow.setImageResource(R.drawable.ic_disclaimer_collapsed)
        }
    }

    /**
     * Applies one lock's result to a row. A non-error status shows the lock state, and each error
     * code gets its own handling. Every path then hides the loader and recomputes the status bar.
     */
    private fun updateLockRow(
        lockRow: LockRowView,
        lock: Lock
    ) {
        // A lock without an error status clears the row error and shows its locked state.
        val status = lock.status as? LockStatus.Error
        if (status == null) {
            lockRow.setError(null)
            lockRow.setLocked(lock.locked)
        } else when (status.errorCode) {
            "LOCKS_ERROR_NO_TU_CODE" -> {
                lockRow.setError(status.errorMessage)
                (memberManager.memberData.value)?.supportConfig?.let {
                    it.getSupportUrl(memberManager.supportPhoneKey)
                }?.let { tfn ->
                    binding.creditLockRow.setLink(R.string.call_support) {
                        onErrorSupportClicked(tfn)
                    }
                }
            }
            "160006" -> {
                // For this code the message appears only in an alert with yes and no buttons, no
                // listeners are passed, and the row's error text is not set.
                context.showAlert(
                    message = status.errorMessage,
                    yesButtonText = R.string.alert_yes_button,
                    noButtonText = R.string.alert_no_button
                )
            }
            "160022" -> {
                // For this code only a yes button is shown, and its listener only records the
                // payday error event.
                context.showAlert(
                    message = status.errorMessage,
                    yesButtonText = R.string.alert_yes_button,
                    yesButtonListener = { dialogInterface, i ->
                        onErrorDialogOkClicked(dialogInterface, i)
                    }
                )
            }
            else -> {
                lockRow.setError(status.errorMessage)
            }
        }
        lockRow.showPendingLoader = false
        // Precondition: the subject's latest value must be a Data. The non-null cast throws for
        // any other value, including null.
        val lockStatusViewModel =
            locksManager.statusSubject.value as LocksStatusViewModel.Data
        // Swaps in the changed lock by type. For example, [CREDIT unlocked, PAYDAY locked] with a
        // new locked CREDIT becomes [CREDIT locked, PAYDAY locked], which reads as 2 of 2 when
        // both features are enabled.
        updateStatusText(
            lockStatusViewModel.locks.map { if (it.type == lock.type) lock else it }.toTypedArray()
        )
    }

    private fun onErrorSupportClicked(tfn: String) {
        context.callPhoneNumber(tfn)
    }

    /**
     * Only records the payday error analytics event. Neither dialogInterface nor i is used.
     */
    private fun onErrorDialogOkClicked(dialogInterface: DialogInterface, i: Int) {
        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.LOCKS_ERROR_OK_PAYDAY)
    }

    private fun setStatusText(
        @ColorRes color: Int,
        @StringRes stringResId: Int
    ) {
        setStatusBar(color, requireContext().getString(stringResId))
    }

    private fun setStatusBar(@ColorRes color: Int, text: String) {
        // color is a resource id, which getColor resolves against the current theme.
        binding.statusBar.setBackgroundColor(requireContext().getColor(color))
        binding.statusText.text = text
    }

    /**
     * Row visibility comes from the feature flags, and only visible rows are filled. The credit
     * row checks pending first, then error, then the normal frozen or unfrozen display. The payday
     * row is either in error or normal.
     */
    private fun updateLockRows(locks: Array<Lock>, showPaydayLoanOnboarding: Boolean) {
        binding.creditLockRow.visibility =
            if (productFeatureStatusProvider.creditLockEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.paydayLockRow.visibility =
            if (productFeatureStatusProvider.paydayLockEnabled && locksManager.isPaydayLoanFeatureEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (binding.creditLockRow.visibility == View.VISIBLE) {
            // Precondition: locks must contain a CREDIT entry whenever the credit row is visible,
            // otherwise !! throws.
            val creditLock = locks.find { it.type == LockType.CREDIT }!!
            when {
                // The pending state wins over both an error and a frozen lock.
                productFeatureStatusProvider.creditPending -> {
                    binding.creditLockRow.setPendingCredit(true)
                    binding.creditLockRow.lockMessage1Tv.setLinkText(
                        strRes = R.string.credit_lock_learn_more,
                        linkText = paydayLoanText,
                        onLinkClick = {
                            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.LOCKS_LEARN_MORE_LOCKS)
                        }
                    )
                }
                creditLock.hasError -> {
                    updateLockRow(binding.creditLockRow, creditLock)
                }
                else -> {
                    binding.creditLockRow.setError(null)
                    binding.creditLockRow.setFrozen(creditLock.frozen)
                    // A frozen lock shows a message that links to the placeholder, and the switch
                    // and loader are left as they were.
                    if (creditLock.frozen) {
                        binding.creditLockRow.lockMessage1Tv.setLinkText(
                            strRes = R.string.credit_lock_frozen_message,
                            onLinkClick = {
                                openLocksFeaturePlaceholder()
                            }
                        )
                    } else {
                        binding.creditLockRow.lockMessage1Tv.setLinkText(
                            strRes = R.string.credit_lock_learn_more,
                            linkText = paydayLoanText,
                            onLinkClick = {
                                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.LOCKS_LEARN_MORE_LOCKS)
                            }
                        )
                        binding.creditLockRow.setLocked(creditLock.locked)
                        // The loader stays on while locksManager still lists a credit change as
                        // pending, for example when a refresh lands in the middle of a change.
                        binding.creditLockRow.showPendingLoader =
                            locksManager.pendingLocks.contains(LockType.CREDIT)
                    }
                }
            }
        }

        if (binding.paydayLockRow.visibility == View.VISIBLE) {
            val paydayLock = locks.find { it.type == LockType.PAYDAY }!!
            if (paydayLock.hasError) {
                updateLockRow(binding.paydayLockRow, paydayLock)
            } else {
                binding.paydayLockRow.setError(null)
                binding.paydayLockRow.setLocked(paydayLock.locked)
                binding.paydayLockRow.lockTitle2Tv.visibility = View.GONE
                // The loader shows if either the lock's own status is in progress or locksManager
                // holds a pending payday change.
                binding.paydayLockRow.showPendingLoader =
                    paydayLock.status?.isInProgress == true ||
                    locksManager.pendingLocks.contains(LockType.PAYDAY)

                // mark seen and reset status
                if (!context.isPaydayOnboardingSeen && showPaydayLoanOnboarding) {
                    // The stored flag keeps this reset from running again on later emissions, even
                    // when showPaydayLoanOnboarding is still true.
                    context.setPaydayOnboardingSeen(true)
                    locksManager.resetLocks()
                }
            }
        }
    }

    private fun updateStatusText(locks: Array<Lock>) {
        // Counts the enabled features. With both enabled, one locked gives "1 of 2" in the success
        // colour, and zero locked gives "0 of 2" in the error colour.
        val locksCount = listOf(
            productFeatureStatusProvider.creditLockEnabled,
            productFeatureStatusProvider.paydayLockEnabled
        ).count { it }
        if (locksCount > 1) {
            val lockedCount = locks.count { it.locked }
            setStatusBar(
                if (lockedCount > 0) successColor else errorColor,
                getString(R.string.x_of_y_locked, lockedCount, locksCount)
            )
        } else {
            // When neither flag is on, locksCount is 0 and the PAYDAY lock is looked up. That
            // entry must exist, or !! throws.
            val lock = if (productFeatureStatusProvider.creditLockEnabled) {
                locks.find { it.type == LockType.CREDIT }!!
            } else {
                locks.find { it.type == LockType.PAYDAY }!!
            }

            // A frozen or failed lock reads as unavailable, whatever its locked value.
            if (lock.frozen || lock.hasError) {
                setStatusText(errorColor, R.string.status_unavailable)
            } else if (lock.locked) {
                setStatusText(successColor, R.string.status_locked)
            } else {
                setStatusText(errorColor, R.string.status_unlocked)
            }
        }
    }

    /**
     * This is null while member data or freezeEndPoints is missing. Otherwise it is the
     * paydayLoanLink mapped by LockFreezeStatusMapper, and it is used as the credit row's
     * learn-more link text.
     */
    private val paydayLoanText: String?
        get() {
            val appConfig = memberManager.memberData.value
            val freezeEndPoints: FreezeEndPoints? = appConfig?.freezeEndPoints
            return freezeEndPoints?.let { LockFreezeStatusMapper.map(it.paydayLoanLink) }
        }

    private val transitionSet = TransitionSet().apply {
        // ORDERING_TOGETHER starts all the added transitions at the same time rather than one
        // after another.
        ordering = TransitionSet.ORDERING_TOGETHER
        addTransition(androidx.transition.d_2())
        addTransition(androidx.transition.k_2(1))
    }
}
