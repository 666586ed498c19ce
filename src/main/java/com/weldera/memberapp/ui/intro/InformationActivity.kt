/*
 * Shows an intro screen whose buttons go back, open the sign-up URL from the member manager's app
 * config in a browser, start CCTLoginActivity, or call the number getPhone takes from the member
 * manager. setupDependencies injects memberManager, which the click handlers read only when
 * tapped.
 */
package com.weldera.memberapp.ui.intro

import android.content.Intent
import android.os.Bundle
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.call
import com.weldera.memberapp.databinding.ActivityInformationBinding
import com.weldera.memberapp.getPhone
import com.weldera.memberapp.ui.extension.openBrowser
import com.weldera.memberapp.ui.login.CCTLoginActivity
import javax.inject.Inject

class InformationActivity : BaseActivity() {


    @Inject
    lateinit var memberManager: MemberManager

    /**
     * NONE skips locking, so the binding must only be read from the UI thread, as it is here.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInformationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView and initiateViews use the same lazy binding, so the listeners are
        // attached to the views on screen.
        setContentView(binding.root)
        initiateViews()
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        binding.backArrow.setOnClickListener {
            customFinish()
        }

        binding.startMembershipBtn.setOnClickListener {
            openBrowser(
                activity = this,
                url = memberManager.appConfig_.value?.endPoints?.signMeUpUrl
            )
        }

        binding.signInBtn.setOnClickListener {
            startActivity(Intent(this, CCTLoginActivity::class.java))
        }
        binding.speakToAgentBtn.setOnClickListener {
            call(getPhone(memberManager), this)
        }

        // Sets the logo's accessibility label from a constant.
        binding.logoWeldera.contentDescription = LOGO_CONTENT_DESC;

    }
}
