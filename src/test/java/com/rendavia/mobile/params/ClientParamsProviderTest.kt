package com.rendavia.mobile.params

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.avast.mobile.ipm.ClientParameters
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.rendavia.mobile.params.singleton.ClientParamsProviderHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The provider the app's initializer sets up builds the ClientParameters message from its parameters. */
// A sandbox of its own: the holder keeps the first provider of its sandbox, and start tests set one up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.rendavia.mobile.params.paramstest"])
class ClientParamsProviderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun licenseUpdatesReachTheBuiltMessage() {
        val provider = ClientParamsProviderHolder.init(
            context,
            AndroidStaticParameters(650, context, SdkParameters(setOf(Sdk.Antivirus("av-key", "1.2"))))
        )
        provider.updateGenLicenseParametersBlocking { it.olpSku = "SKU-1"; it.licensesCount = 3 }
        provider.updateAlphaLicenseParametersBlocking { it.avAlphaLicensingType = "Paid" }

        val params = ClientParamsProviderHolder.getInstance().buildClientParamsProto()
        assertEquals(650L, params.clientBurgerProductId)
        assertEquals("SKU-1", params.olpSku)
        assertEquals(3L, params.licensesCount)
        assertEquals("Paid", params.avAlphaLicensingType)
        assertEquals(context.packageName, params.applicationId)
        assertEquals("ANDROID", params.platform)
        assertEquals(listOf("AV_SDK"), params.usedSdks)
        assertEquals("av-key", params.androidAvSdkApiKey)
        assertEquals("1.2", params.avSDKVersion)
        assertEquals(MachineIdentifier.getInstance().mid, params.olpEndpointId)
        // the unset marker -1 is not sent
        assertNull(params.licenseType)
        // the message survives its wire form, and its hash follows the license
        assertEquals(params, ClientParameters.ADAPTER.decode(params.encode()))
        val hash = params.generateHash()
        provider.updateGenLicenseParametersBlocking { it.olpSku = "SKU-2" }
        assertNotEquals(hash, provider.buildClientParamsProto().generateHash())
    }
}
