package com.weldera.memberapp.ui

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.App
import com.weldera.memberapp.AppStartTest
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.businesslogic.awaitFirst
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.ui.membership.MembershipActivity
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import servers.BurgerServer
import servers.MemXServer
import servers.MemberApiServer
import servers.ShepherdServer
import servers.SignInServer

/**
 * The program's start for the member screens' job tests: the stand-in servers, then the manifest's
 * App (one start a test class), a member signed in at the sign-in stand-in and taken in by the
 * member manager as the sign-in screen does it.
 */
object MemberJobs {
    val signInServer = SignInServer()

    fun startServers(): List<AutoCloseable> = listOf(
        MemXServer(signIn = signInServer).start(), MemberApiServer(signIn = signInServer).start(), signInServer.start(),
        ShepherdServer().start(), BurgerServer().start()
    )

    /** Starts the App and signs [user] in as the sign-in does it; the member component's manager that took them in. */
    @OptIn(DelicateCoroutinesApi::class)
    fun signIn(user: String): MemberManager {
        AppStartTest.newStart()
        val app = ApplicationProvider.getApplicationContext<App>()
        MemberSession(app).signIn(signInServer, user)
        // the member component's manager (any injected view of it hands it out)
        val memberManager = MembershipActivity.MembershipInfoView(app).memberManager
        memberManager.killSwitch("3.2", Locale.US).awaitFirst()
        val login = GlobalScope.async(Dispatchers.IO) { memberManager.login(Referrer.STANDALONE, "Login") }
        await("the member's sign-in") { login.takeIf { it.isCompleted } }
        assertTrue(login.getCompleted())
        // then MainActivity's sign-in fetches the member's data (setAuthAndGotoDashboard), with the
        // member component's managers (an injected MainActivity holds them)
        val main = MainActivity().also { app.memberComponent().inject(it) }
        memberManager.fetchAllContactPreferences()
        memberManager.fetchIdRestorationCases()
        val memberId = memberManager.loggedInMemberId
        main.txmManager.fetchInstitutions(memberId, memberManager.productFeatures_)
        main.txmManager.getRecurringTxsFromApi(app.country().code)
        main.txmManager.fetchRecentTransactions(memberId, memberManager.productFeatures_)
        main.txmManager.fetchLast30DaysTransactionsCount(memberId, memberManager.productFeatures_)
        main.creditScoresManager.showLLOnboardingCredit = memberManager.loggedInMember.showLLOnboardingCredit == true
        main.creditScoresManager.requestCreditScores(memberManager.productFeatures_)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return memberManager
    }

    /** Waits (60 s at most) for [done] to give a value, running the main looper meanwhile; a failure tells what [screen] shows. */
    fun <T : Any> await(what: String, screen: Activity? = null, done: () -> T?): T {
        val until = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what in 60 s" + (screen?.let { " (the screen shows ${texts(it) + composeTexts(it.window.decorView)})" } ?: ""))
    }

    /** [await], with the shown Lottie animations playing: Robolectric never tells their drawables that they are visible, as a device does. */
    fun <T : Any> awaitPlaying(what: String, activity: Activity, done: () -> T?): T {
        fun showAnimations(view: View) {
            if (view is LottieAnimationView && view.isShown) view.drawable?.takeIf { !it.isVisible }?.setVisible(true, false)
            if (view is ViewGroup) (0 until view.childCount).forEach { showAnimations(view.getChildAt(it)) }
        }
        return await(what, activity) { showAnimations(activity.window.decorView); done() }
    }

    /** The texts the views under [view] show. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The texts Compose shows under [view]. */
    fun composeTexts(view: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
            node.children.forEach(::walk)
        }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { found += composeTexts(view.getChildAt(it)) }
        return found
    }

    /** Runs the click of the Compose node that shows [text] (or of its nearest clickable parent); null when none shows it. */
    fun composeClick(view: View, text: String): Unit? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        val roots = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v.semanticsOwner.unmergedRootSemanticsNode
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        var node = roots.firstNotNullOfOrNull(::find) ?: return null
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: return null
        node.config[SemanticsActions.OnClick].action?.invoke()
        return Unit
    }
}
