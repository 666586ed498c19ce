/*
 * Shows an animated progress screen while a breach scan runs, then leaves the screen when a new
 * scan result arrives. After a 500 ms delay it fades in two messages and plays the intro segment
 * of the progress animation. When the intro ends, a looping scan segment starts. Meanwhile it
 * subscribes to the member manager's scan results. A Left pops back, and a Right plays the end
 * animation and then navigates to the results. The shared handler holds only the delayed intro
 * start and is cleared on pause and on any result.
 */
package com.weldera.memberapp.ui.intro.breach

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.domain.breach.BreachScanResultViewModel
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentBreachScanProgressBinding
import com.rendavia.weldera.util.animate
import com.weldera.memberapp.ui.util.viewBinding
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class BreachScanProgressFragment : BaseFragment() {

    /**
     * Posts to the main thread, so the delayed intro runs where the views may be touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val binding by viewBinding(FragmentBreachScanProgressBinding::bind)

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_breach_scan_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before memberManager and schedulerProvider are read below, since
        // reading a lateinit field before it is set throws.
        App[requireActivity().baseContext].memberComponent().inject(this)

        // fade in the messages, then play the intro animation followed by the scan loop
        handler.postDelayed({
            ConstraintSet().run {
                // Cloning the current constraints means the fade changes only the two messages'
                // visibility.
                clone(binding.root)
                binding.root.animate(this, 1000, Fade(Fade.IN)) {
                    setVisibility(R.id.message_tv, ConstraintSet.VISIBLE)
                    setVisibility(R.id.message_2_tv, ConstraintSet.VISIBLE)
                }
                startInTransitionAnimation(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        startScanAnimation()
                    }
                })
            }
        }, 500)

        // skip the value already held so only a new scan result is handled
        with(memberManager.scanResults) {
            if (hasValue()) skip(1) else this
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                object : CustomApiObserver<Either<String, BreachScanResultViewModel>>() {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is kept in subscriptions, whose isDisposed flag the
                        // Right branch checks before animating.
                        subscriptions.add(d)
                    }

                    override fun onNext(t: Either<String, BreachScanResultViewModel>) {
                        // A result that arrives within the first 500 ms cancels the intro before
                        // it starts.
                        handler.removeCallbacksAndMessages(null)
                        when (t) {
                            is Either.Left -> {
                                // Any Left just returns to the previous destination, and its
                                // string is not displayed.
                                findNavController().popBackStack()
                            }
                            is Either.Right -> if (!subscriptions.isDisposed) {
                                endAnimation(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        // The fragment's own arguments are passed on unchanged to
                                        // the results destination.
                                        findNavController().navigate(
                                            R.id.showScanResults,
                                            arguments
                                        )
                                    }
                                })
                            }
                        }
                    }

                    override fun onException(e: Throwable?) {}

                    override fun onHttpError(formattedErrorMessage: String) {}
                }
            )
    }

    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun startInTransitionAnimation(animationListener: AnimatorListenerAdapter) {
        binding.breachScanProgress.run {
            // Clearing earlier listeners makes this listener the only one, so the scan loop is
            // started once.
            removeAllAnimatorListeners()
            addAnimatorListener(animationListener)
            setAnimation(R.raw.breach_progress_start)
            repeatCount = 0
            // The frame range is bounded by named markers in the animation resource, and with
            // repeatCount 0 the intro segment plays once.
            setMinFrame(MARKER_TRANZIN_START)
            setMaxFrame(MARKER_TRANZIN_END)
            playAnimation()
        }
    }

    internal fun startScanAnimation() {
        binding.breachScanProgress.run {
            // This uses the same resource as the intro, but the segment between the scan markers
            // repeats until endAnimation swaps in another animation.
            setAnimation(R.raw.breach_progress_start)
            repeatCount = Animation.INFINITE
            setMinAndMaxFrame(MARKER_SCAN_START, MARKER_SCAN_END, true)
            playAnimation()
        }
    }

    private fun endAnimation(animationListener: AnimatorListenerAdapter) {
        (this.toString() + " => END ANIMATION").run(::println)
        with(binding.breachScanProgress) {
            // This drops the intro listener, so the end of this animation triggers only
            // navigation.
            removeAllAnimatorListeners()
            addAnimatorListener(animationListener)
            setAnimation(R.raw.breach_progress_end)
            repeatCount = 0
            playAnimation()
            addAnimatorUpdateListener {
                // The messages fade over the last 9% of the animation. At fraction 0.91 the alpha
                // is 0.09 × 10 = 0.9, at 0.95 it is 0.5, and at 1.0 it is 0.
                if (it.animatedFraction >= 0.91) {
                    (1 - it.animatedFraction).times(10).run(binding.messageTv::setAlpha)
                    (1 - it.animatedFraction).times(10).run(binding.message2Tv::setAlpha)
                }
            }
        }
    }

    companion object {
        /**
         * These marker names are looked up in the animation resource to set the frame ranges
         * played.
         */
        private const val MARKER_SCAN_START = "ScanStart"
        private const val MARKER_SCAN_END = "ScanEnd"
        private const val MARKER_TRANZIN_START = "TranzInStart"
        private const val MARKER_TRANZIN_END = "TranzInEnd"
    }
}
