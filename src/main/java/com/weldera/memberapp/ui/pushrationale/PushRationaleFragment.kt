package com.weldera.memberapp.ui.pushrationale

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.weldera.memberapp.App
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentPushRationaleBinding
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationActivity
import com.weldera.memberapp.utility.marketing.setPushRationaleDisplayed
import javax.inject.Inject

/**
 * Explains push notifications before the system asks for them (OnboardingPushRationaleActivity's
 * screen). Either answer marks the rationale as shown and goes on the way the sign-in goes on
 * without it: the onboarding animations when the member still has to see them, else home.
 */
class PushRationaleFragment : Fragment() {

    @Inject
    lateinit var memberManager: MemberManager

    private var binding: FragmentPushRationaleBinding? = null

    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { next() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App[context].memberComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPushRationaleBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.yesBtn?.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                next()
            }
        }
        binding?.skipBtn?.setOnClickListener { next() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun next() {
        val activity = activity ?: return
        activity.setPushRationaleDisplayed(true)
        val target = if (memberManager.loggedInMember_.value?.showLLOnboarding == true) {
            OnboardingAnimationActivity::class.java
        } else {
            HomeActivity::class.java
        }
        startActivity(Intent(activity, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}
