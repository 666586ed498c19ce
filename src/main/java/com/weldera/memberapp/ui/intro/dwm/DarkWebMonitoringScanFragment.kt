/*
 * Shows a looping scan animation while it watches the view model's scan summary state, then sends
 * the user on once the last play of that animation ends. A start state loops the Lottie view.
 * Either outcome state stops the looping and adds an end listener that picks the next step. When
 * there are exposures, the result goes in a bundle to the scan result destination. When there are
 * none, a second animation plays with a header and message fade, and then HomeActivity opens in a
 * fresh task.
 */
package com.weldera.memberapp.ui.intro.dwm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.FragmentDwmScanBinding
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.extension.startFadeOutThenInAnimation
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class DarkWebMonitoringScanFragment : BaseFragment() {

    private lateinit var viewModel: DWMScanViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(FragmentDwmScanBinding::bind)

    /**
     * Set once the no-exposure animation has been requested, so the next onAnimationEnd call goes
     * to the dashboard instead of loading the animation again.
     */
    var noExposedShown = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_dwm_scan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills viewModelFactory, so it must run before the ViewModelProvider call below, or
        // reading the lateinit property throws.
        App.get(requireActivity().baseContext).memberComponent().inject(this)

        AnalyticsTracker.trackScreenName(
            WeldeRaIdentityConstants.SubSection.ONBOARDING,
            WeldeRaIdentityConstants.ScreenName.DWM_SCAN
        )

        viewModel = ViewModelProvider(this, viewModelFactory).get(DWMScanViewModel::class.java)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and restarts on resume, so
            // a state can be handled again after the user comes back.
            viewModel.scanSummaryState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { response ->
                    when (response) {
                        is DWMScanViewModel.Response.StartAnimation -> {
                            binding.dwmAv.setRepeatCount(LottieDrawable.INFINITE)
                            binding.dwmAv.playAnimation()
                        }
                        is DWMScanViewModel.Response.NoExposedInfo -> {
                            // A repeat count of 0 lets the current loop finish once, so
                            // onAnimationEnd fires; with INFINITE still set it would never end.
                            binding.dwmAv.repeatCount = 0
                            binding.dwmAv.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    // The same listener stays attached across the composition
                                    // swap. The first end is the scan loop finishing, which loads
                                    // the new animation. The second end is that animation
                                    // finishing, which opens the dashboard.
                                    if(noExposedShown){
                                        binding.dwmAv.removeAnimatorListener(this)
                                        goToDashboard()
                                    } else {
                                        noExposedShown = true
                                        // The composition loads asynchronously, and the view is
                                        // only changed once the listener gets it.
                                        LottieCompositionFactory.fromRawRes(context, R.raw.dwm_no_exposed_info)
                                            .addListener {
                                                binding.dwmAv.setComposition(it)
                                                // Keeps the new animation to a single play, so it
                                                // ends and calls this listener a second time.
                                                binding.dwmAv.repeatCount = 0

                                                //header
                                                binding.dwmHeader.startFadeOutThenInAnimation(0, 1000L) {
                                                    binding.dwmHeader.visibility = View.VISIBLE
                                                }
                                                //Message
                                                binding.dwmMessage.startFadeOutThenInAnimation(0, 1000L) {
                                                    binding.dwmMessage.text = response.text
                                                }

                                                binding.dwmAv.playAnimation()
                                            }

                                    }
                                }
                            })

                        }
                        is DWMScanViewModel.Response.ExposedInfo -> {
                            // As with the no-exposure case, this stops the loop so the end
                            // callback below can fire.
                            binding.dwmAv.repeatCount = 0
                            binding.dwmAv.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    // bundleOf throws IllegalArgumentException if the value is a
                                    // type a Bundle cannot hold.
                                    val bundle = bundleOf("dwm_results" to response.dwmResultViewModel)
                                    // Removed before navigating, so a later end event on this view
                                    // cannot navigate a second time.
                                    binding.dwmAv.removeAnimatorListener(this)
                                    findNavController().navigate(R.id.dwm_scan_result, bundle)
                                }
                            })
                        }
                    }
                }
        }
    }

    private fun goToDashboard(){
        val intent = Intent(activity, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK makes HomeActivity the root of a new task and removes the
        // current task's activities, so Back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

}
