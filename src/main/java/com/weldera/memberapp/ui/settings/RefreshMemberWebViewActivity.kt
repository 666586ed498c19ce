/*
 * Shows an SSO web page for a destination taken from "extra_destination", or "memberwebapp" if it
 * is absent. The page loads with a one-time token appended to its URL. Pressing back first reloads
 * member data, then hands off to the parent's back handling.
 */
package com.weldera.memberapp.ui.settings

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.weldera.memberapp.App
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import javax.inject.Inject

open class RefreshMemberWebViewActivity : SsoTokenWebViewActivity() {
    @Inject
    lateinit var txmManager: TxmManager

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override val destination: String
        get() = intent.getStringExtra("extra_destination") ?: "memberwebapp"

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Removes the callback first so it cannot run a second time, then delegates the rest
            // of the back handling to the parent callback.
            this.remove()
            memberManager.loadMemberData()
            onBackPressedCallbackParent.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        loadWebViewWithToken()
    }

    override fun onTokenReceived(oneTimeToken: String) {
        val updatedUrl = urlWithSsoQuery(url, oneTimeToken, query)
        binding.settingsWv.loadUrl(updatedUrl)
    }
}
