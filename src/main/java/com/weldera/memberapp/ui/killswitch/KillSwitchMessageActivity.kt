/*
 * Shows a page that stops the member from going on into the app. onCreate sets the layout and then
 * calls initiateViews. initiateViews reads the message from the intent, hides the spinner and
 * loads the message into the web view as HTML. setupDependencies fills the injected fields from
 * the member component.
 */
package com.weldera.memberapp.ui.killswitch

import android.os.Bundle
import androidx.core.view.isVisible
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityKillSwitchBinding
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject

/**
 * Shown when the app config stops the app (its kill switch is on): the config's HTML message, and
 * no way on into the app.
 */
class KillSwitchMessageActivity : BaseActivity() {

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityKillSwitchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "Kill Switch Screen"
        initiateViews()
    }

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    override fun initiateViews() {
        // The HTML extra wins. Without it the plain message extra is used. With neither, the web
        // view loads an empty page. The plain message is still loaded as text/html, so any markup
        // in it renders.
        val message = intent.getStringExtra(EXTRA_HTML_CONTENT) ?: intent.getStringExtra(EXTRA_MESSAGE).orEmpty()
        binding.progress.isVisible = false
        // With a null base URL, the web view treats the page as about:blank, so relative links in
        // the message have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null)
    }

    companion object {
        /**
         * The keys callers put the message under. They carry the full package name so they cannot
         * clash with other extras on the same intent.
         */
        const val EXTRA_HTML_CONTENT = "com.weldera.memberapp.ui.killswitch.EXTRA_HTML_CONTENT"
        const val EXTRA_MESSAGE = "com.weldera.memberapp.ui.killswitch.EXTRA_MESSAGE"
    }
}
