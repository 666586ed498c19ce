/*
 * Shows an onboarding screen with the member's credit score meter and, when credit locks are
 * available, an embedded lock control, then sends the member onward. onViewCreated injects
 * dependencies, reads theme colors and the score arguments, and hands off to showContent.
 * showContent sets up the optional lock child fragment, the continue button and the onboarding
 * flag update, and then calls startAnimation. startAnimation draws either a child-fragment meter
 * or the built-in score meter and reveals the remaining views after a delay. The lock child
 * reports back through the callback methods, which show inline error text or a top-centered custom
 * snackbar kept in snackBar so the continue button can dismiss it.
 */
package com.weldera.memberapp.ui.intro.onboarding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.rendavia.feature.locksfreezes.ui.CreditLockOnboardingEntryPointFragment
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.OnboardingFlagRequest
import com.rendavia.itps.networking.api.models.OnboardingFlagRequestValue
import com.rendavia.weldera.core.api.isAvailableAndEnrolled
import com.google.android.material.snackbar.Snackbar
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.businesslogic.domain.creditscores.Range
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentOnboardCreditMeterLockBinding
import com.weldera.memberapp.databinding.SnackbarCustomLayoutBinding
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.extension.distinctUntilChangedWithDebounce
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.appsdk.App
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.getFlatEntryPointFlow
import com.pritario.appsdk.requireApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements the lock onboarding callback so toggle results from the embedded lock fragment appear
 * in this screen's error text and snackbar.
 */
class OnboardingCreditMeterLockFragment : BaseFragment(),
    CreditLockOnboardingEntryPointFragment.CreditLockOnboardingCallback {

    @ColorInt
    var textColorPrimary: Int = 0

    @ColorInt
    var colorSurface: Int = 0

    /**
     * Holds a color resource id read with getResourceId, not a color value; it is 0 until
     * onViewCreated, or if the theme lacks the attribute. This field and the next four form the
     * rating palette indexed by getCreditScoreColor.
     */
    @ColorRes
    var colorDanger = 0

    @ColorRes
    var colorWarning = 0

    @ColorRes
    var colorDataViz1 = 0

    @ColorRes
    var colorDataViz2 = 0

    @ColorRes
    var colorSuccess = 0

    /**
     * Set by the member component injection in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Binds to the layout inflated in onCreateView, so it is read only from view callbacks and
     * view-scoped coroutines.
     */
    private val binding by viewBinding(FragmentOnboardCreditMeterLockBinding::bind)

    private var animationShown: Boolean = false
    /**
     * The last snackbar built by showLockSuccessSnackbar; each call replaces it, and the continue
     * button dismisses it before leaving.
     */
    private var snackBar: Snackbar? = null

    private companion object {
        /**
         * Duration in milliseconds of the built-in meter's score animation.
         */
        const val ANIMATION_DURATION = 1200L
        const val FADE_IN_DURATION = 2000L
        /**
         * Every delayed reveal in startAnimation uses this one delay, so those views appear
         * together about 2 s after setup.
         */
        const val DELAY_TIME = 2000L
        /**
         * Must equal the entry point's fragmentTag, and is also the child fragment manager tag
         * used to avoid adding the fragment twice.
         */
        const val CREDIT_LOCK_ONBOARDING_FRAGMENT_TAG = "credit_lock_onboarding_entry_point"
        const val CREDIT_ONBOARDING_METER_FRAGMENT_TAG = "credit_feature_onboarding_entry_point"
        /**
         * Custom snackbar duration in milliseconds, which replaces the LENGTH_LONG passed at
         * creation.
         */
        const val SNACKBAR_DURATION = 3000
    }

    private fun setupCreditFeatureEntryFlow(): Flow<List<EntryPoint>> {
        val app = requireApp()
        return app.getCreditFeatureEntryPointFlow()
    }

    private fun setupCreditLockOnboardingEntryFlow(): Flow<List<EntryPoint>> {
        val app = requireApp()
        return app.getCreditLockOnboardingEntryPointFlow()
    }

    /**
     * Requests the flat entry point flow for these arguments and applies the
     * distinctUntilChangedWithDebounce extension; the collectors pick the entry whose fragmentTag
     * matches.
     */
    private fun App.getCreditFeatureEntryPointFlow(): Flow<List<EntryPoint>> =
        getFlatEntryPointFlow("CreditScore", setOf("NoSpec")).distinctUntilChangedWithDebounce()

    private fun App.getCreditLockOnboardingEntryPointFlow(): Flow<List<EntryPoint>> =
        getFlatEntryPointFlow("feature-status", setOf("Card")).distinctUntilChangedWithDebounce()

    /**
     * Passes false for attach because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(
            com.weldera.memberapp.R.layout.fragment_onboard_credit_meter_lock,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come first, because productFeatureStatusProvider is read at the end of
        // this method and memberManager is used by showContent and startAnimation.
        requireActivity().baseContext.let {
            com.weldera.memberapp.App.get(it).memberComponent().inject(this)
        }
        // Get theme colors
        requireContext().let { context ->
            val ta = context.obtainStyledAttributes(
                null,
                intArrayOf(
                    com.avast.android.ui.R.attr.colorCritical,
                    com.avast.android.ui.R.attr.colorAttention,
                    com.avast.android.ui.R.attr.colorDataViz1,
                    com.avast.android.ui.R.attr.colorDataViz2,
                    com.avast.android.ui.R.attr.colorSuccess,
                    com.avast.android.ui.R.attr.colorSurface,
                    com.avast.android.ui.R.attr.colorOnBackground,
                    com.avast.android.ui.R.attr.colorExtraBrand
                ),
                0,
                0
            )
            // Indices follow the order of the attribute array: 0 to 4 are read as resource ids for
            // the rating palette, and 5 and 6 as resolved colors; a missing attribute yields 0.
            colorDanger = ta.getResourceId(0, 0)
            colorWarning = ta.getResourceId(1, 0)
            colorDataViz1 = ta.getResourceId(2, 0)
            colorDataViz2 = ta.getResourceId(3, 0)
            colorSuccess = ta.getResourceId(4, 0)
            colorSurface = ta.getColor(5, 0)
            textColorPrimary = ta.getColor(6, 0)
            // The TypedArray must not be used after recycle, so every read comes before it.
            ta.recycle()
        }
        // Get arguments
        val creditScore = arguments?.getInt("Credit_Score") ?: 0
        // With no arguments the score becomes 0 and the range null; startAnimation then uses
        // default bounds and skips the animated rating.
        val creditScoreRange = arguments?.run {
            // API 33 adds the class-typed getParcelable, and older versions use the generic
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    "Credit_Score_Range",
                    Range::class.java
                )
            } else {
                getParcelable<Range>("Credit_Score_Range")
            }
        }
        with(binding) {
            // Hide loading indicator and show the meter
            pulsingLoader.visibility = View.GONE
            onboardingCreditMeterContainer.visibility = View.VISIBLE
            // animationShown records the first onViewCreated of this fragment instance, while the
            // listeners and collectors are set up on every new view.
            if (!animationShown) {
                // Animate score here
                animationShown = true
            }
            // Lock availability is read once for each view creation, so a later change only takes
            // effect on the next view.
            showContent(
                creditScore = creditScore,
                creditScoreRange = creditScoreRange,
                isCreditLocksAvailable = productFeatureStatusProvider.isCreditLocksAvailable
            )
        }
    }

    private fun showContent(
        creditScore: Int,
        creditScoreRange: Range?,
        isCreditLocksAvailable: Boolean
    ) {
        with(binding) {
            // When locks are unavailable, neither the lock child fragment nor the info button is
            // set up here.
            if (isCreditLocksAvailable) {
                val app = setupCreditLockOnboardingEntryFlow()
                viewLifecycleOwner.lifecycleScope.launch {
                    // repeatOnLifecycle cancels collection when the view stops and restarts it on
                    // STARTED, so entries are collected again after each return to the foreground.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        app.collect { entries ->
                            val lockOnboardingEntryPoint = entries.firstOrNull {
                                it.fragmentTag == CREDIT_LOCK_ONBOARDING_FRAGMENT_TAG
                            }
                            if (lockOnboardingEntryPoint != null) {
                                // The tag lookup keeps repeated emissions or restarted collection
                                // from adding a second lock fragment, and it also finds a fragment
                                // the manager restored after recreation.
                                val lockOnboardingFragment = childFragmentManager.findFragmentByTag(
                                    CREDIT_LOCK_ONBOARDING_FRAGMENT_TAG
                                )
                                // The entry point class is created through its no-argument
                                // constructor by reflection, so it must declare one or newInstance
                                // throws; commit applies the transaction asynchronously.
                                if (lockOnboardingFragment == null) {
                                    // If newly added view does not have an id that is when you use the tag to replace it
                                    childFragmentManager.beginTransaction().replace(
                                        creditLockOnboardingContainer.id,
                                        lockOnboardingEntryPoint.fragmentClass
                                            .getDeclaredConstructor().newInstance(),
                                        CREDIT_LOCK_ONBOARDING_FRAGMENT_TAG
                                    ).commit()
                                }
                            }
                        }
                    }
                }
                with(infoLock) {
                    this.visibility = View.VISIBLE
                    // Logs the tooltip event, then navigates to the lock info dialog through the
                    // nav controller found from the clicked view.
                    this.setOnClickListener {
                        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ONBOARDING_CREDIT_INFO_TOOLTIP)
                        it.findNavController().navigate(com.weldera.memberapp.R.id.lock_info_dialog)
                    }
                }
            }

            // Continue button
            continueButton.setOnClickListener {
                // Dismissing first keeps the lock snackbar from lingering over the next screen.
                snackBar?.dismiss()
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ONBOARDING_CREDIT_CONTINUE_CTA)
                // Check if Transaction Monitoring is enabled
                val isFinancialMonitoringEnabled =
                    memberManager.productFeatures_.value?.transactionMonitoring.isAvailableAndEnrolled()
                // Only a monitoring feature that is available and enrolled leads to the monitoring
                // intro; otherwise the member goes straight home.
                if (isFinancialMonitoringEnabled) {
                    it.findNavController()
                        .navigate(com.weldera.memberapp.R.id.go_to_financial_monitoring_intro)
                } else {
                    // NEW_TASK with CLEAR_TASK empties the existing task, so pressing back on the
                    // home screen cannot return to onboarding.
                    startActivity(
                        Intent(context, HomeActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
            }

            // The flag update runs again each time the view reaches STARTED, not only once per
            // view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    memberManager.updateOnboardingFlag(
                        OnboardingFlagRequest.OnboardingCreditFlag,
                        OnboardingFlagRequestValue.HIDE
                    )
                }
            }

            // Runs last, so the reveal animations start after the listeners and collectors are
            // already in place.
            startAnimation(
                creditScore = creditScore,
                creditScoreRange = creditScoreRange,
                isCreditLocksAvailable = isCreditLocksAvailable
            )
        }
    }

    /**
     * Hides any earlier error text before showing the confirmation snackbar over the meter
     * container.
     */
    override fun onCreditLockToggleSuccess(isLocked: Boolean) {
        binding.unableToTurnOnLockErrorMsg.visibility = View.GONE
        showLockSuccessSnackbar(binding.onboardingCreditMeterContainer, isLocked)
    }

    /**
     * Shows the lock child's message inline; it stays visible until a later success hides it.
     */
    override fun onCreditLockToggleError(message: String) {
        with(binding) {
            unableToTurnOnLockErrorMsg.text = message
            unableToTurnOnLockErrorMsg.visibility = View.VISIBLE
        }
    }

    /**
     * Each visual choice switches on isLocked: true gives the turned-on text, check icon and green
     * background, and false gives the turned-off text, cross icon and red background.
     */
    private fun showLockSuccessSnackbar(snackbarLanding: View, isLocked: Boolean) {
        val lockText = if (isLocked) {
            com.weldera.memberapp.R.string.onboarding_lock_turned_on
        } else {
            com.weldera.memberapp.R.string.onboarding_lock_turned_off
        }
        val lockIcon = if (isLocked) {
            com.weldera.memberapp.R.drawable.ic_check_white
        } else {
            com.weldera.memberapp.R.drawable.ic_cross_white
        }
        val lockIconBackgroundColor = if (isLocked) {
            com.weldera.memberapp.R.drawable.bg_green_rounded_snackbar
        } else {
            com.weldera.memberapp.R.drawable.bg_red_rounded_snackbar
        }
        // The text is empty because removeAllViews below discards the default content anyway.
        snackBar = Snackbar.make(snackbarLanding, "", Snackbar.LENGTH_LONG)
        snackBar?.duration = SNACKBAR_DURATION

        val layout = SnackbarCustomLayoutBinding.inflate(layoutInflater)
        layout.snackbarText.setText(lockText)
        layout.snackbarIcon.setImageResource(lockIcon)
        val background = ContextCompat.getDrawable(snackbarLanding.context, lockIconBackgroundColor)
        layout.customSnackbarLayout.background = background

        // Zero padding plus removing the default children leaves the custom layout as the
        // snackbar's only content.
        val snackbarContainer = snackBar?.view as? ViewGroup
        snackbarContainer?.apply {
            setPadding(0, 0, 0, 0)
            removeAllViews()
            addView(layout.root)
        }

        (snackBar?.view?.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP // Position it at the top and center it
        }
        // Assigning the params back makes the view apply the new gravity; the cast throws
        // ClassCastException if the snackbar's parent does not use FrameLayout params.
        snackBar?.view?.layoutParams = (snackBar?.view?.layoutParams as FrameLayout.LayoutParams)

        snackBar?.show()
    }

    /**
     * Builds the entrance animations, draws the score through one of two paths chosen by the
     * creditUDM switch, and schedules delayed reveals that depend on lock availability.
     */
    private fun startAnimation(
        creditScore: Int,
        creditScoreRange: Range?,
        isCreditLocksAvailable: Boolean
    ) {
        // Fade in animation
        val fadeIn = AlphaAnimation(0f, 1f).apply {
            duration = FADE_IN_DURATION
        }
        // Slide up animation
        val slideUp = TranslateAnimation(
            /* fromXDelta = */ 0.0f,
            /* toXDelta = */ 0.0f,
            /* fromYDelta = */ 150.0F,
            /* toYDelta = */0.0f
        ).apply {
            // The view starts 150 px below its final spot and moves up over the same 2 s as the
            // fade, so both motions end together.
            duration = FADE_IN_DURATION
        }
        // Combine fade in and slide up
        val fadeSlideUp = AnimationSet(true).apply {
            // AnimationSet(true) makes both children share the set's interpolator; only the lock
            // container plays this set.
            addAnimation(fadeIn)
            addAnimation(slideUp)
        }

        // A null config, or a switch that is false or null, falls through to the built-in meter.
        val featureSwitches = memberManager.appConfig_.value
        if (featureSwitches?.featureSwitch?.creditUDM == true) {
            // Show new UDM
            binding.creditMeterContainer.visibility = View.GONE
            binding.onboardingCreditFeatureMeter.visibility = View.VISIBLE
            // Same add-once pattern as the lock fragment, keyed by the meter tag and placed in
            // onboardingCreditFeatureMeter.
            val app = setupCreditFeatureEntryFlow()
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    app.collect { entries ->
                        val creditOnboardingEntryPoint = entries.firstOrNull {
                            it.fragmentTag == CREDIT_ONBOARDING_METER_FRAGMENT_TAG
                        }
                        if (creditOnboardingEntryPoint != null) {
                            val creditFeatureFragment = childFragmentManager.findFragmentByTag(
                                CREDIT_ONBOARDING_METER_FRAGMENT_TAG
                            )
                            if (creditFeatureFragment == null) {
                                // If newly added view does not have an id that is when you use the tag to replace it
                                childFragmentManager.beginTransaction().replace(
                                    binding.onboardingCreditFeatureMeter.id,
                                    creditOnboardingEntryPoint.fragmentClass.getDeclaredConstructor()
                                        .newInstance(),
                                    CREDIT_ONBOARDING_METER_FRAGMENT_TAG
                                ).commit()
                            }
                        }
                    }
                }
            }
        } else {
            // Set credit score bounds
            binding.onboardingCreditScoreMeter.apply {
                // Without a range the meter uses bounds of 300 to 850; for example, a null range
                // with score 0 still sets these bounds.
                val lowerBound = creditScoreRange?.lowerBound ?: 300
                val higherBound = creditScoreRange?.higherBound ?: 850

                setScoreBounds(lowerBound, higherBound)
                showRatingWithOutRange = true
                showRangeAndRating = false

                val rating = creditScoreRange?.rating
                // With no rating, neither color nor score is set, so the meter shows only its
                // bounds and rating flags.
                if (rating != null) {
                    setColor(getCreditScoreColor(rating.index))
                    setScoreAndRatingAnimate(
                        creditScore,
                        rating,
                        ANIMATION_DURATION
                    )
                }
            }
        }
        // The screen name tells analytics which variant, with or without locks, was shown.
        if (isCreditLocksAvailable) {
            AnalyticsTracker.trackScreenName(
                WeldeRaIdentityConstants.SubSection.DASHBOARD,
                WeldeRaIdentityConstants.ScreenName.CREDIT_METER_LOCKS
            )
            // Credit meter headline
            binding.foundYourCreditScore.postDelayed({
                // The headline's text changes and its fade starts together once DELAY_TIME has
                // passed.
                binding.foundYourCreditScore.text =
                    getString(com.weldera.memberapp.R.string.onboarding_cc_protect_with_lock_title)
                // The same fadeIn instance is started on several views in these delayed runnables.
                binding.foundYourCreditScore.startAnimation(fadeIn)
            }, DELAY_TIME)
            // Don't forget to lock message
            binding.rememberToUnlockCredit.postDelayed({
                binding.rememberToUnlockCredit.visibility = View.VISIBLE
                binding.rememberToUnlockCredit.startAnimation(fadeIn)
            }, DELAY_TIME)
            // Credit lock meter
            binding.creditLockOnboardingContainer.postDelayed({
                binding.creditLockOnboardingContainer.visibility = View.VISIBLE
                binding.creditLockOnboardingContainer.startAnimation(fadeSlideUp)
            }, DELAY_TIME)
        } else {
            AnalyticsTracker.trackScreenName(
                WeldeRaIdentityConstants.SubSection.DASHBOARD,
                WeldeRaIdentityConstants.ScreenName.CREDIT_METER
            )
        }
        // Show continue button
        binding.continueButton.postDelayed({
            // The continue button appears in both branches, so the member can only leave after the
            // delay.
            binding.continueButton.visibility = View.VISIBLE
            binding.continueButton.startAnimation(fadeIn)
        }, DELAY_TIME)
    }

    /**
     * Maps a rating index to a color resource id in the order danger, warning, data-viz 1,
     * data-viz 2, success; for example, 2 gives colorDataViz1, and any index outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun getCreditScoreColor(rating: Int): Int {
        return arrayOf(colorDanger, colorWarning, colorDataViz1, colorDataViz2, colorSuccess)[rating]
    }

}
