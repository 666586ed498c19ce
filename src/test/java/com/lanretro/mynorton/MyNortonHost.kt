package com.lanretro.mynorton

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.startup.AppInitializer
import com.lanretro.mynorton.internal.controls.ComponentContext
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The my-account dashboard's host as the member app's my-account screen (ui/norton MyNortonFragment,
 * an older form that the build leaves out) is written: it is the dashboard's container callback
 * (MyNorton.DashboardViewModel: the account and licence it hands in, the actions the dashboard asks
 * of it) and adds the sections of MyNorton.getDashboard() to the member app's my-account container.
 * Like that screen, it hands in no licence of its own. The component is started first through its
 * initializer (MyNorton.Initializer: the app's settings; it starts the app-store analyzer that the
 * dashboard's "more apps" section asks), as the app that hosts it starts it.
 */
class MyNortonHost : AppCompatActivity(), MyNorton.DashboardViewModel {
    val account = MutableLiveData<MyNorton.AccountDetails>()
    val license = MutableLiveData<MyNorton.LicenseDetails>()
    val seatTypes = MutableLiveData<Collection<Int>>()

    override fun observeAccount() = account
    override fun observeLicense() = license
    override fun observeSeatTypes() = seatTypes
    override fun setCurrentTab(tab: Int) {}
    override fun setSelectedSection(section: Int) {}
    override fun setAccountState(state: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.weldera.memberapp.R.style.UI_Theme)
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            id = com.weldera.memberapp.R.id.my_norton_container
            orientation = LinearLayout.VERTICAL
        })
        if (savedInstanceState == null) {
            ComponentContext().initializer.setConfig(applicationContext, MyNorton.Config())
            val transaction = supportFragmentManager.beginTransaction()
            MyNorton.getDashboard().get().forEach {
                transaction.add(com.weldera.memberapp.R.id.my_norton_container, it.createFragment(this), it.id)
            }
            transaction.commitNow()
        }
    }

    /** A dashboard section (a top-level one, or one nested in a compound section) by its class. */
    inline fun <reified T : Fragment> section(): T? = sections(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

    fun sections(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + sections(it.childFragmentManager.fragments) }

    companion object {
        /**
         * Before the manifest's App is created (as AppStartTest.newStart of the member app's start
         * tests): App Startup keeps the first application of its sandbox, and a device has an Android
         * id before any app starts.
         */
        fun newStart() {
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        }

        /** Runs the main looper until the condition holds (up to a minute: the machine is shared). */
        fun idleUntil(condition: () -> Boolean): Boolean {
            val until = System.currentTimeMillis() + 60_000
            while (!condition() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
            return condition()
        }
    }
}
