/*
 * Tests the accessibility service's listener hook and the setup helper's alarm path.
 * RecordingListener appends one label per callback to a shared companion list. The first test
 * names that listener in the service's meta-data, builds the service with Robolectric, sends one
 * window-state event and destroys the service. The second test makes accessibility settings
 * resolve and starts setup with a next-step PendingIntent. It takes the intent of the scheduled
 * alarm, passes it to AccessibilitySetupHelper.onReceive, and expects the next-step broadcast.
 */
package com.lanretro.mobilesecurity.appadvisor

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import androidx.test.core.app.ApplicationProvider
import com.lanretro.accessibilityhelper.AccessibilityListener
import com.lanretro.accessibilityhelper.AccessibilitySetupHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A listener named in the service's meta-data gets the service's lifecycle and events. */
class RecordingListener : AccessibilityListener {
    override fun onCreate(service: ScanAccessibilityService) { calls += "create" }
    override fun onServiceConnected() { calls += "connected" }
    override fun onAccessibilityEvent(event: AccessibilityEvent) { calls += "event ${event.eventType}" }
    override fun onConfigurationChanged(configuration: Configuration) { calls += "config" }
    override fun onDestroy() { calls += "destroy" }

    /**
     * One list shared by every instance; it outlives a single test, so the test clears it before
     * use.
     */
    companion object { val calls = mutableListOf<String>() }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanAccessibilityServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theListenerInItsMetaDataGetsTheEvents() {
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .services.single { it.name == ScanAccessibilityService::class.java.name }
        // The meta-data key is the listener's class name and the value is accessibility.listener.
        info.metaData.putString(RecordingListener::class.java.name, "accessibility.listener")
        RecordingListener.calls.clear()

        val controller = Robolectric.buildService(ScanAccessibilityService::class.java).create()
        controller.get().onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED))
        controller.destroy()
        // Expected order: create, the event by its integer type (32 for
        // TYPE_WINDOW_STATE_CHANGED), then destroy; there is no connected or config call, as the
        // controller only creates and destroys the service.
        assertEquals(listOf("create", "event 32", "destroy"), RecordingListener.calls)
    }

    @Test
    fun theSetupAlarmSendsTheNextStepThroughTheRegisteredReceiver() {
        // Gives ACTION_ACCESSIBILITY_SETTINGS a resolving activity before startSetup, which must
        // then return true.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS),
            ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.settings"; name = "Settings" } })
        // The next.step action is what the last assert looks for once the alarm has been handled.
        val next = PendingIntent.getBroadcast(context, 7, Intent("next.step"), PendingIntent.FLAG_IMMUTABLE)
        assertTrue(AccessibilitySetupHelper(context).startSetup(next))

        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        assertNotNull(alarm)
        // the alarm reaches the receiver registered in the manifest, which sends the next step
        val fired = shadowOf(alarm!!.operation).savedIntent
        // Exactly one manifest receiver must match the alarm's intent; the test then calls
        // onReceive on a new AccessibilitySetupHelper itself.
        assertEquals(1, context.packageManager.queryBroadcastReceivers(fired, 0).size)
        AccessibilitySetupHelper().onReceive(context, fired)
        // The most recent broadcast sent through the context must carry the next-step action.
        assertEquals("next.step", shadowOf(context).broadcastIntents.last().action)
    }
}
