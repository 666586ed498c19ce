package com.rendavia.feature.scamsupport

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.feature.scamsupport.ui.ScamSupportHomeActivity
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.scamsupport.model.ScamSupportProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.MemXServer
import java.time.Duration

/**
 * The scam support screens, opened on the feature that the app created from the manifest (its
 * onCreate starts the scam support engine): the home screen of the compose graph, and its "get
 * help" action leading to the get-help screen.
 */
@RunWith(RobolectricTestRunner::class)
// the feature-plugin SDK, App Startup and the scam support engine keep process-wide state: a sandbox of its own
@Config(application = Application::class, instrumentedPackages = ["com.rendavia.feature.scamsupport.screens"])
class ScamSupportFeatureTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun nodes(activity: ScamSupportHomeActivity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun visit(view: View) {
            if (view is ViewRootForTest) {
                fun walk(node: SemanticsNode) { found += node; node.children.forEach(::walk) }
                walk(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity.window.decorView)
        return found
    }

    private fun tagged(activity: ScamSupportHomeActivity, tag: String): SemanticsNode? {
        repeat(600) {
            nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun theHomeScreenOpensAndGetHelpLeadsToItsScreen() = MemXServer().start().use {
        ScamSupportProvider::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ITPSNetworkingSDK.initialize(AppEnvironment.PROD, "memberapp_dsp", context)
        val feature = FeatureScreensHost.start(context, "scam_support")
        assertEquals(context.getString(R.string.scamsupport_feature_title), context.getString(feature.title))

        val home = Robolectric.buildActivity(ScamSupportHomeActivity::class.java).setup().get()
        val getHelp = tagged(home, "scam_support_home_get_help_button") ?: throw AssertionError("no get help button on the home screen")
        getHelp.config[SemanticsActions.OnClick].action!!.invoke()

        if (tagged(home, "get_help_screen_root") == null) throw AssertionError("the get help screen did not open")
    }
}
