/*
 * Plays a sequence of Lottie feature animations, one per enabled product feature, each with a
 * matching title, while one progress bar spans the whole run. The member is then routed to
 * secondary-auth setup or the main onboarding screen. initiateViews fills titleList and
 * animationList side by side from the feature flags and prebuilds one chaining listener for each
 * entry after the first. startAnimation shows entry 0 and attaches either the first chaining
 * listener or the exit listener. Each chaining listener, when its animation ends, attaches the
 * next listener and fades in the next animation, so the lists must be filled before startAnimation
 * runs.
 */
package com.weldera.memberapp.ui.intro.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.viewBinding
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.ActivityOnBoardingAnimationBinding
import com.weldera.memberapp.launchSecondaryAuthScreen
import com.weldera.memberapp.ui.extension.startFadeOutThenInAnimation
import com.weldera.memberapp.ui.login.SecondaryAuthEnum
import com.scottyab.rootbeer.RootBeer
import javax.inject.Inject

class OnboardingAnimationActivity : BaseActivity() {
    private val binding: ActivityOnBoardingAnimationBinding by viewBinding(ActivityOnBoardingAnimationBinding::inflate)
    private val titleList = arrayListOf<String>()
    private val animationList = arrayListOf<Int>()
    /**
     * Holds continueAnimation(i) for i = 1 up to the last index, so entry k moves playback from
     * animation k to animation k+1; with three features it holds continueAnimation(1) and
     * continueAnimation(2).
     */
    private val animationListenerList = arrayListOf<AnimatorListenerAdapter>()
    /**
     * Per-feature share of the progress bar; the total ramp is titleList.size times this, for
     * example 3 features give 15000 ms.
     */
    private val progressAnimationDuration = 5000L
    private val fadeDuration = 500L

    private lateinit var onboardingAnimationsViewModel: OnboardingAnimationsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    @Inject
    lateinit var rootBeer: RootBeer

    @ColorInt
    var colorAction: Int = 0

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must run before startAnimation, which reads index 0 of both lists, so at least one
        // feature has to be enabled.
        initiateViews()
        binding.viewSwitcherForOnboardingAnimation.setInAnimation(this, R.anim.fade_in)
        binding.viewSwitcherForOnboardingAnimation.setOutAnimation(this, R.anim.fade_out)
        onboardingAnimationsViewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingAnimationsViewModel::class.java)
        // After 2500 ms the switcher fades to its next child and startAnimation runs again, which
        // restarts the progress bar and the first animation.
        binding.viewSwitcherForOnboardingAnimation.postDelayed({
            binding.viewSwitcherForOnboardingAnimation.run {
                showNext()
                startAnimation()
            }
        }, 2500)
        startAnimation()
        // The call is not awaited here; the view model only logs its outcome.
        onboardingAnimationsViewModel.updateOnboardingFlag()
        // Back navigation is disabled while the onboarding animation runs
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }

    override fun initiateViews() {
        // Reads colorAccent from the theme, falling back to 0 if it is unset; the TypedArray is
        // recycled straight after reading.
        val typedArray = obtainStyledAttributes(null, intArrayOf(com.avast.android.ui.R.attr.colorAccent), 0, 0)
        colorAction = typedArray.getColor(0, 0)
        typedArray.recycle()

        // The order of these checks sets the display order (insurance, restoration, dark web
        // monitoring); a title and an animation are always added together, so their indices stay
        // aligned.
        if (productFeatureStatusProvider.isCyberInsurance() ||
                productFeatureStatusProvider.isRestorationShowReviewEvidenceOfCoverage()) {
            titleList.add(getString(R.string.identity_insurance))
            animationList.add(R.raw.onboarding_1)
        }
        if (productFeatureStatusProvider.isRestorationAvailable()) {
            titleList.add(getString(R.string.id_restoration))
            animationList.add(R.raw.onboarding_2)
            addAnimationListeners()
        }
        if (productFeatureStatusProvider.isDarkWebMonitoringAvailable()) {
            titleList.add(getString(R.string.dark_web_monitoring))
            animationList.add(R.raw.onboarding_3)
            addAnimationListeners()
        }
    }

    private fun addAnimationListeners() {
        // The first entry needs no chaining listener because startAnimation handles it; for
        // example, after the second append the size is 2 and continueAnimation(1) is added.
        if (animationList.size > 1) {
            animationListenerList.add(continueAnimation(animationList.size - 1))
        }
    }

    private fun startAnimation() {
        startProgressAnimation(titleList.size * progressAnimationDuration)
        val mainView = binding.onboardingAv

        binding.featureTitleTv.text = titleList[0]
        setLottieAnimation(animationList[0])
        // With a single feature the exit listener is attached directly; otherwise
        // continueAnimation(1) chains to the second animation.
        if (animationList.size - 1 == 0) mainView.addAnimatorListener(openSecondaryAuthSetupScreenAdapter())
        else mainView.addAnimatorListener(animationListenerList[0])
    }

    private fun continueAnimation(index: Int): AnimatorListenerAdapter {
        return object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removing itself stops this listener from firing again when the next animation
                // ends.
                binding.onboardingAv.removeAnimatorListener(this)
                // If index is past the end of the titles, the member is routed onward at once.
                if (titleList.size > index) {
                    // With three entries, continueAnimation(1) attaches continueAnimation(2), and
                    // continueAnimation(2) sees 2 == size - 1 and attaches the exit adapter
                    // instead.
                    if (titleList.size - 1 == index) {
                        binding.onboardingAv.addAnimatorListener(openSecondaryAuthSetupScreenAdapter())
                    } else
                        binding.onboardingAv.addAnimatorListener(animationListenerList[index])
                    binding.onboardingAv.startFadeOutThenInAnimation(animationList[index], fadeDuration) {
                        setLottieAnimation(it)
                    }
                    binding.featureTitleTv.text = titleList[index]
                } else openSecondaryAuthScreen()
            }
        }
    }

    private fun openSecondaryAuthSetupScreenAdapter(): AnimatorListenerAdapter {
        return object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                openSecondaryAuthScreen()
            }
        }
    }

    private fun openSecondaryAuthScreen() {
        // Secondary auth setup is offered only when RootBeer reports no root and the device has a
        // screen lock; otherwise the member goes to OnboardingActivityMain.
        if (!rootBeer.isRootedWithoutBusyBoxCheck() && OsUtil.isScreenLockSet(baseContext)) {
            val secondaryAuthEnum = SecondaryAuthEnum.SETUP
            this.launchSecondaryAuthScreen(secondaryAuthEnum)
        } else navigateToOnboardingActivityMain()
    }

    private fun navigateToOnboardingActivityMain() {
        // NEW_TASK together with CLEAR_TASK starts a fresh task, so back cannot return to this
        // animation screen.
        startActivity(Intent(this, OnboardingActivityMain::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    private fun setLottieAnimation(@RawRes animation: Int) {
        // Any id other than onboarding_1 or onboarding_2 loads onboarding_3.
        val animFactory = when (animation) {
            R.raw.onboarding_1 -> LottieCompositionFactory.fromRawRes(this, R.raw.onboarding_1)
            R.raw.onboarding_2 -> LottieCompositionFactory.fromRawRes(this, R.raw.onboarding_2)
            else -> LottieCompositionFactory.fromRawRes(this, R.raw.onboarding_3)
        }
        // Loading runs asynchronously; playback starts in animationLoadedListener once the
        // composition is ready.
        animFactory.addListener(animationLoadedListener)
    }

    private val animationLoadedListener = LottieListener<LottieComposition> {
        binding.onboardingAv.setComposition(it)
        binding.onboardingAv.playAnimation()
    }

    private fun startProgressAnimation(duration: Long) {
        // Drives the bar's progress property from 0 to 100 at a constant rate over the given
        // duration.
        ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100)
            .run {
                this.duration = duration
                interpolator = LinearInterpolator()
                start()
            }
    }
}
