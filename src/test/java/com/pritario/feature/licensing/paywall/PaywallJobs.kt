package com.pritario.feature.licensing.paywall

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.AppStartTest
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.intro.IntroActivity
import com.weldera.memberapp.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import servers.LicenceServer

/**
 * The paywall as the program opens it for a member without a licence: the launcher's MainActivity
 * sends a first start to the intro, whose placeholder opens the licensing feature's onboard link
 * (internal://licensing/onboard); the feature's main screen routes it, with no licence (the licence
 * server's stand-in refuses), to the onboarding paywall. App starts once per sandbox, so each job is
 * a class of its own.
 */
abstract class PaywallJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    /** The intro from the launcher, its nav host, and the onboarding paywall it shows. */
    protected fun openPaywall(): Triple<IntroActivity, NavHostFragment, Fragment> {
        AppStartTest.newStart()
        // an installed app has its signing certificate list (Robolectric leaves it unset); the onboarding's
        // lifecycle event reads it
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        val toIntro = MemberJobs.await("the intro") { shadowOf(main).nextStartedActivity }
        val intro = Robolectric.buildActivity(IntroActivity::class.java, toIntro).setup().get()
        val host = intro.supportFragmentManager.findFragmentById(R.id.fragment_placeholder) as NavHostFragment
        val paywall = MemberJobs.await("the onboarding paywall", intro) {
            host.childFragmentManager.fragments.firstOrNull { it is OnboardingSpec1Fragment || it is OnboardingSpec2Fragment }
                ?.takeIf { it.view?.findViewById<View>(R.id.btn_select_purchase)?.isShown == true }
        }
        return Triple(intro, host, paywall)
    }

    /** Every fragment under [fragment], itself first. */
    protected fun below(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::below)

    /** The view under [view] that reads [text]. */
    protected fun withText(view: View, text: String): View? = when {
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    companion object {
        private val servers = mutableListOf<AutoCloseable>()

        /** The licence server's stand-in, which refuses every request. */
        val licence = LicenceServer.licenseService()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers += MemberJobs.startServers()
            servers += licence.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
