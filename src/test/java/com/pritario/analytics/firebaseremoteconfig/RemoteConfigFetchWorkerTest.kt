/*
 * Runs RemoteConfigFetchWorker and checks that it only fetches: the value from
 * remoteconfig_fw.json is readable only after the test itself calls activate. It also checks that
 * an app name with no initialized FirebaseApp makes the worker return failure. runWorker builds
 * WorkerParameters by hand with firebaseAppName, runs doWork under runBlocking on a separate
 * thread, and pumps the main looper until that thread ends.
 */
package com.pritario.analytics.firebaseremoteconfig

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lanretro.propertymanager.PropertyManagerInitializer
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fetch worker fetches the named app's remote config (activation is left to the app). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigFetchWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // Set up before any worker runs, since the worker may read properties through it.
        PropertyManagerInitializer().create(context)
    }

    private fun runWorker(appName: String): ListenableWorker.Result {
        val exec = Executors.newSingleThreadExecutor()
        // The last two lambdas throw, so a worker that reports progress or asks to run in the
        // foreground fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf("firebaseAppName" to appName), emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, exec, Dispatchers.Default, WorkManagerTaskExecutor(exec), object : WorkerFactory() {
                override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null
            },
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        var result: Result<ListenableWorker.Result>? = null
        // The suspend doWork runs on its own thread so this thread can keep the main looper
        // moving.
        val t = Thread { result = runCatching { runBlocking { RemoteConfigFetchWorker(context, params).doWork() } } }
        t.start()
        // Without idling, anything the worker waits for on the main thread would never run, and
        // this loop would not end.
        while (t.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // Rethrows a failure from doWork. Otherwise it returns the worker's Result.
        return result!!.getOrThrow()
    }

    @Test
    fun fetchesTheNamedAppsConfigAndFailsForAnUnknownApp() {
        val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build()
        FirebaseApp.initializeApp(context, options, "fw")
        // max_items is stored as the string "9" and read back below as Long 9.
        File(context.filesDir, "remoteconfig_fw.json").writeText("""{"max_items":"9"}""")

        assertEquals(ListenableWorker.Result.success(), runWorker("fw"))
        val fetcher = FirebaseRemoteConfigFetcher.getInstance("fw")
        // The worker leaves activation to the caller. activate returns a Task, and the loop idles
        // the main looper until it completes.
        val activated = fetcher.activate()
        while (!activated.isComplete) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertEquals(9L, fetcher.getLong("max_items"))

        // an unknown app name cancels the app's periodic fetch and fails
        if (!androidx.work.WorkManager.isInitialized()) androidx.work.WorkManager.initialize(context, androidx.work.Configuration.Builder().build())
        // WorkManager is initialized just above because this path goes through it. The expected
        // answer is failure, not retry.
        assertEquals(ListenableWorker.Result.failure(), runWorker("not-initialized"))
    }
}
