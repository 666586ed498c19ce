package com.weldera.memberapp.ui.login

import android.os.Bundle
import android.view.View
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityDwmLlLoginRedirectionBinding
import com.weldera.memberapp.call
import com.weldera.memberapp.getPhone
import com.weldera.memberapp.ui.extension.isWeldeRaLegacyAppInstalled
import com.weldera.memberapp.ui.extension.openWeldeRaLegacyApp
import com.pritario.feature.identity.data.alertListGreeting
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

/**
 * Points the member to the WeldeRa app, opening it if installed and its store link otherwise.
 */
class DwmLlRedirectActivity : BaseActivity() {

    /**
     * NONE suffices because the binding is only touched from lifecycle callbacks and click
     * listeners on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDwmLlLoginRedirectionBinding.inflate(layoutInflater) }

    @Inject
    lateinit var memberManager: MemberManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    /**
     * Checked on every resume so the label and action update once the app is installed and the
     * member returns.
     */
    override fun onResume() {
        super.onResume()
        // if WeldeRa mobile app is installed in the device update CTA label to "Open" and set onclick listener to open the WeldeRa app
        if (isWeldeRaLegacyAppInstalled()) {
            binding.welderaStoreDownloadBtn.setText(getString(R.string.open))
            binding.welderaStoreDownloadBtn.setOnClickListener {
                openWeldeRaLegacyApp()
                // This screen closes once the other app is launched.
                finish()
            }
        } else {
            binding.welderaStoreDownloadBtn.text = getString(com.pritario.feature.identity.R.string.ll_install).replaceFirstChar { it.titlecase() }
            binding.welderaStoreDownloadBtn.setOnClickListener {
                openBrowser(getString(R.string.app_link))
                finish()
            }
        }
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        binding.welderaStoreDownloadBtn.visibility = View.VISIBLE
        binding.speakToAgentBtn.visibility = View.GONE
        binding.dwmLlLoginMsgTv.text = getString(R.string.weldera_login_redirection_subtitle)
        binding.dwmLlImg.setImageResource(R.drawable.ic_csp_bundle)
        // show logged in user's name in the banner at top
        memberManager.activeMemberName?.let { name ->
            val updatedName = if (name.isNotEmpty()) {
                "\n${name.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }}!"
            } else {
                ""
            }
            // The name is lowercased, then its first letter title-cased, so "SAM" gives "\nSam!"
            // on its own line. An empty name adds nothing, and a null name leaves the greeting
            // unset.
            binding.dwmLlLoginGreetingTv.text = alertListGreeting(this, GregorianCalendar(), updatedName)
        }
        // on click of "Speak to an Agent" place a call and close the screen
        binding.speakToAgentBtn.setOnClickListener {
            call(getPhone(memberManager), this)
            finish()
        }
    }
}
