/*
 * Starts SPOC, Lifecycle and the account manager, then account settings, the Oxygen client and
 * licensing, in that fixed order. The account settings need the stored machine id, hence the
 * dependency on MachineIdentifierInitializer, and getTrustedPublicKeys turns a raw JSON resource
 * into key bytes for them.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import android.util.Base64
import androidx.startup.Initializer
import com.weldera.memberapp.Provider
import com.weldera.memberapp.R
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.getMachineId
import com.pritario.license.genrepo.GenLicenseProvider
import com.pritario.license.genrepo.PlatformCallback
import com.pritario.license.genrepo.android.AndroidPlatformCallback
import com.pritario.license.genrepo.android.setApplicationContext
import com.pritario.license.provider.LicenseProvider
import com.pritario.oxygenclient.OxygenClient
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.account.AccountManagerConfig
import com.lanretro.android.lifecycle.Lifecycle
import com.lanretro.spoc.SPOC
import java.io.InputStreamReader
import java.nio.charset.Charset
import kotlin.io.readText
import kotlinx.serialization.json.Json

internal class NortonSDKInitializer : Initializer<Unit> {

    override fun create(context: Context) {

        SPOC.getInstance().init(context.applicationContext)

        Lifecycle.init(context.applicationContext, false)

        AccountManager.init(context.applicationContext)

        AccountManagerConfig(context).run {
            // Falls back to the fixed host when the nslApi.host.url property is missing.
            hostName =
                Provider.getPropertyManager().getProperty("nslApi.host.url") ?: "https://login.example"
            userAgent = Provider.getPropertyManager().userAgent
            // Relies on MachineIdentifierInitializer having stored the id; the !! throws
            // NullPointerException if it is absent.
            machineId = context.getMachineId()!!
            addTrustedPublicKey(getTrustedPublicKeys(context))
        }

        OxygenClient.init(context.applicationContext, object : OxygenClient.AppInfo {
            override val appName: String
                get() = context.getString(R.string.app_name)

            override val siloGuid: String
                get() = "{00000000-0000-0000-0000-000000000000}"
        })

        // Init for Licensing
        setApplicationContext(context)

        PlatformCallback.setInstance(AndroidPlatformCallback())

        // Installed as the shared instance before init is called on it, and only after the
        // application context and platform callback are set.
        LicenseProvider.instance = GenLicenseProvider()
        LicenseProvider.instance.init()

        AvastLog.app.d("NortonSDKInitializer: create() called")
    }

    override fun dependencies(): List<Class<MachineIdentifierInitializer>> {
        return listOf(MachineIdentifierInitializer::class.java)
    }

    private fun getTrustedPublicKeys(context: Context): List<ByteArray> {
        val pairToBeReturned = mutableListOf<ByteArray>()
        // Expects a JSON object of string values; keys are ignored and each value is
        // Base64-decoded, so {"a":"AQI="} yields one array holding bytes 1 and 2. Malformed JSON
        // or Base64 throws, and use still closes the stream.
        context.resources.openRawResource(R.raw.trusted_keys).use { inputStream ->
            val keys = InputStreamReader(inputStream, Charset.forName("UTF-8")).readText()
            val jsonMap: Map<String, String> = Json.decodeFromString(keys)
            for (value in jsonMap.values) {
                pairToBeReturned.add(Base64.decode(value, Base64.DEFAULT))
            }
        }
        return pairToBeReturned
    }
}
