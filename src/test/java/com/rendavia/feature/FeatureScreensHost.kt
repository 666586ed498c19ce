package com.rendavia.feature

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokens
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.pritario.appsdk.Feature
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.weldera.memberapp.initializer.AppSdkInitializer
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Starts the feature screens as the member app does: the property manager and the feature-plugin
 * SDK through App Startup, the member's core (WeldeRaAuthenticator.init, which the app's ID vault
 * and scam protect features run when it creates them), then the feature created from the
 * manifest's feature configuration.
 */
object FeatureScreensHost {
    fun start(context: Application, featureId: String): Feature {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        @Suppress("UNCHECKED_CAST")
        listOf(PropertyManagerInitializer::class.java, AppSdkInitializer::class.java)
            .forEach { AppInitializer.getInstance(context).initializeComponent(it as Class<Initializer<Any>>) }
        WeldeRaAuthenticator.init(context)
        context.requireApp().createFeatures(setOf(featureId))
        return context.requireApp().features.findWithId<Feature>(featureId)!!
    }

    /** The sign-in host's part: the signed-in member's access token is [token]. */
    fun signIn(context: Context, token: String) {
        AccountManager.sInstance = object : AccountManager(context) {
            override fun getAccessToken(scope: String?, ignoreCache: Boolean, callback: OidcTokens.AccessTokenCallback) =
                callback.onOidcAccessTokenSuccess(token)
        }
    }

    /** Waits up to 60 s for [value], the main looper's clock advancing meanwhile. */
    fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /** The nav host of [activity] under [hostId], after the main looper has run. */
    fun navHost(activity: FragmentActivity, hostId: Int): NavHostFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment
    }

    private fun composeNodes(root: View): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // laid out first: Robolectric draws no frame, and a lazy layout (a pager, a lazy list) composes its
        // items only when measured, which a compose view of fixed size otherwise does in its draw pass
        return roots(root).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.text() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString("") { it.text }

    /** The texts the composables in [activity] (or in the window of [root]) show. */
    fun composeTexts(activity: Activity): List<String> = composeTexts(activity.window.decorView)

    fun composeTexts(root: View): List<String> = composeNodes(root).map { it.text() }.filter { it.isNotEmpty() }

    /** Taps the composable that shows [text] or carries the test tag [text] (or the first clickable one inside it, or around it). */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tap(root: View, text: String) {
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull { clickable(it) }
        val node = composeNodes(root).first { it.text() == text || it.config.getOrElse(SemanticsProperties.TestTag) { "" } == text }
        // else the clickable composable that holds it (a button's text is a node of its own)
        val target = clickable(node) ?: generateSequence(node.parent) { it.parent }.first { SemanticsActions.OnClick in it.config }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
