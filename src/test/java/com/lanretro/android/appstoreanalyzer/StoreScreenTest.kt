/*
 * Tests AppStoreSearchConfig.getApp and WindowSearchConfig matching on hand-built accessibility
 * node trees. SearchableNodeShadow implements AccessibilityNodeInfo's text and view-id searches as
 * a depth-first walk of the node and its children. StoreScreenTest builds a store config from JSON
 * holding one window config. That window config has an activity name, a publisher view id, a
 * format string and a Button class limited to one. The test then feeds the config a details screen
 * whose root has five children.
 */
package com.lanretro.android.appstoreanalyzer

import android.app.Application
import android.content.ComponentName
import android.view.accessibility.AccessibilityNodeInfo
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.lanretro.accessibilityhelper.AccessibilityHelper
import com.lanretro.accessibilityhelper.WindowSearchConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityNodeInfo

/** Stands in for the accessibility connection: searches a node's subtree by text and by view id. */
@Implements(AccessibilityNodeInfo::class)
class SearchableNodeShadow : ShadowAccessibilityNodeInfo() {
    /**
     * Robolectric injects the shadowed node here; each search starts from it.
     */
    @RealObject
    private lateinit var node: AccessibilityNodeInfo

    /**
     * Case-insensitive substring match on text or content description; listOfNotNull drops
     * whichever of the two is null.
     */
    @Implementation
    protected fun findAccessibilityNodeInfosByText(text: String): List<AccessibilityNodeInfo> =
        collect { n -> listOfNotNull(n.text, n.contentDescription).any { it.toString().contains(text, true) } }

    /**
     * Exact match on the full resource name, e.g. com.android.vending:id/publisher.
     */
    @Implementation
    protected fun findAccessibilityNodeInfosByViewId(id: String): List<AccessibilityNodeInfo> =
        collect { it.viewIdResourceName == id }

    /**
     * Pre-order walk that includes the starting node itself; each match is added as a copy made by
     * AccessibilityNodeInfo.obtain(n).
     */
    private fun collect(match: (AccessibilityNodeInfo) -> Boolean): List<AccessibilityNodeInfo> {
        val found = mutableListOf<AccessibilityNodeInfo>()
        fun walk(n: AccessibilityNodeInfo) {
            if (match(n)) found += AccessibilityNodeInfo.obtain(n)
            for (i in 0 until n.childCount) walk(n.getChild(i))
        }
        walk(node)
        return found
    }
}

/** The store's window config recognises the app shown on a store screen from its node tree. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [SearchableNodeShadow::class])
class StoreScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val details = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")

    /**
     * Parses the window config, and each entry's readConfig, given the app context and resources,
     * must return true. The config is then attached to a store config named Google Marketplace for
     * com.android.vending.
     */
    private fun store(): AppStoreSearchConfig {
        val window = Gson().fromJson("""{"windowConfigs": [{
            "activityNames": ["com.android.vending/.AssetBrowserActivity"],
            "viewIds": ["com.android.vending:id/publisher"],
            "formatStringConfigs": [{"formatStringId": "${context.packageName}:string/authenticator_authenticate_title", "formatStringFlag": 2}],
            "classNameConfigs": [{"className": "android.widget.Button", "maxCount": 1}]}]}""", WindowSearchConfig::class.java)
        window.windowConfigs!!.forEach { assertTrue(it.readConfig(context, context.resources)) }
        return Gson().fromJson("""{"name": "Google Marketplace", "packageName": "com.android.vending"}""",
            AppStoreSearchConfig::class.java).also { it.windowSearchConfig = window }
    }

    /**
     * A leaf node with only the fields the matchers read; fields not passed stay null.
     */
    private fun node(cls: String, text: String? = null, description: String? = null, id: String? = null) =
        AccessibilityNodeInfo.obtain().apply {
            className = cls; this.text = text; contentDescription = description; viewIdResourceName = id
        }

    /** A details screen: the app's icon ("Unlock %1$s" names it), its title, publisher and button. */
    private fun screen(publisherShown: String): AccessibilityHelper {
        // The plain Acme TextView has no view id, so only the fourth child can match the publisher
        // view id, and its text is the one the tests vary.
        val root = node("android.widget.FrameLayout")
        listOf(node("android.widget.ImageView", description = "Unlock Notes"), node("android.widget.TextView", "Notes"),
            node("android.widget.TextView", "Acme"), node("android.widget.TextView", publisherShown, id = "com.android.vending:id/publisher"),
            node("android.widget.Button", "Install")).forEach { Shadow.extract<ShadowAccessibilityNodeInfo>(root).addChild(it) }
        return AccessibilityHelper.obtain(root)
    }

    @Test
    fun theAppOnAStoreScreenIsRecognised() {
        val app = store().getApp(screen("Acme"), details)!!
        assertEquals("Google Marketplace", app.store)
        assertEquals("Notes", app.name)
        assertEquals("Acme", app.publisher)
    }

    @Test
    fun anotherActivityOrAnotherPublisherGivesNoApp() {
        // Each call changes one input from the passing case: another activity of the same package,
        // or a publisher view reading Someone Else; both give null.
        assertNull(store().getApp(screen("Acme"), ComponentName("com.android.vending", "com.android.vending.SearchActivity")))
        assertNull(store().getApp(screen("Someone Else"), details))
    }

    @Test
    fun aMatchedWindowHoldsItsNodesInConfigOrder() {
        // matchNodes fills the three matched-node lists; classNameMatchedNodes holds one list per
        // class config, hence the double single().
        val window = store().windowSearchConfig.windowConfigs!!.single()
        assertTrue(window.matchNodes(details, screen("Acme")))
        assertEquals("Acme", window.viewIdMatchedNodes.single().text.toString())
        assertEquals("Unlock Notes", window.formatStringMatchedNodes.single().contentDescription.toString())
        assertEquals("Install", window.classNameMatchedNodes.single().single().text.toString())
        // After recycleMatchedNodes the lists are null, as the viewIdMatchedNodes check shows.
        window.recycleMatchedNodes()
        assertNull(window.viewIdMatchedNodes)
    }
}
