package com.lanretro.mynorton

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lanretro.mynorton.internal.dashboard.ClientStateFragment
import com.lanretro.mynorton.internal.dashboard.FeatureListFragment
import com.lanretro.mynorton.internal.dashboard.MoreNortonFragment
import com.lanretro.mynorton.internal.dashboard.ProductStateFragment
import com.weldera.memberapp.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The my-account dashboard, opened in the started program (the manifest's App) by its host as the
 * member app's my-account screen opens it: its sections come up, and for an account that nothing
 * licenses (the licence servers' stand-ins refuse, the nag client never bound) the licence section
 * and the client state stay hidden and no feature is listed as active.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.lanretro.mynorton.dashboardtest"])
class MyNortonDashboardTest {

    @Test
    fun theDashboardShowsTheUnlicensedAccount() {
        MyNortonHost.newStart()
        assertNotNull(ApplicationProvider.getApplicationContext<App>())

        val host = Robolectric.buildActivity(MyNortonHost::class.java).setup().get()
        MyNortonHost.idleUntil { host.section<MoreNortonFragment>()?.view != null }

        assertEquals(
            listOf(
                "com.lanretro.mynorton.internal.dashboard.DashboardSections.DataModelFragment.SECTION_ID_DATA_MODEL",
                MyNorton.SectionInfo.LICENSE_STATE_SECTION_ID,
                MyNorton.SectionInfo.FEATURE_STATE_SECTION_ID,
                MyNorton.SectionInfo.MORE_NORTON_SECTION_ID
            ),
            host.supportFragmentManager.fragments.map { it.tag }
        )
        assertTrue(MyNortonHost.idleUntil { host.section<ProductStateFragment>()?.view?.visibility == View.GONE })
        assertEquals(View.GONE, host.section<ClientStateFragment>()!!.requireView().visibility)
        val features = host.section<FeatureListFragment>()!!
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mynorton_features_list)
        assertEquals(0, features.adapter?.itemCount ?: 0)
    }
}
