/*
 * Checks Lifecycle.init's argument and thread checks, and checks that Facts finishes collecting. A
 * null context must throw LifecycleIllegalArgumentException. A call from a worker thread must end
 * in LifecycleIllegalThreadException. The last test empties the package signatures, creates an
 * anonymous Facts subclass, and idles the main looper every 20 ms for up to 10 s until onCollected
 * runs.
 */
package com.lanretro.android.lifecycle

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanretro.android.lifecycle.exceptions.LifecycleIllegalArgumentException
import com.lanretro.android.lifecycle.exceptions.LifecycleIllegalThreadException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifecycleTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test(expected = LifecycleIllegalArgumentException::class)
    fun initWithoutAContextIsRefused() {
        Lifecycle.init(null, true)
    }

    @Test
    fun initOffTheMainThreadIsRefused() {
        var error: Throwable? = null
        // The throwable is caught inside the thread and checked after join, since an exception on
        // another thread would not fail the test by itself.
        val t = Thread { try { Lifecycle.init(context, true) } catch (e: Throwable) { error = e } }
        t.start(); t.join()
        assertTrue(error is LifecycleIllegalThreadException)
    }

    @Test
    fun factsAreCollectedWhenTheRpcServicesRefuseTheCall() {
        // unsigned, so neither RPC service is trusted: both answer -6
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures = arrayOf()
        var collected = false
        object : Facts(context) { override fun onCollected() { collected = true } }
        val deadline = System.currentTimeMillis() + 10_000
        while (!collected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(collected)
    }
}
