/*
 * Registers scam protection as an app SDK Feature. It always reports its entitlement as ENABLED,
 * inflates its navigation graph from scam_protect_navigation, and sets up its dependencies in
 * onCreate.
 */
package com.rendavia.scamprotect

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.util.AvastLog
import com.rendavia.scamprotect.koin.ScamProtectKoinComponent
import com.rendavia.scamprotect.koin.ScamProtectKoinContext
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureMetadata
import com.pritario.appsdk.FeatureStatus
import kotlinx.coroutines.launch

open class ScamProtectFeature(context: Context, metadata: FeatureMetadata) :
    Feature(context, metadata),
    ScamProtectKoinComponent {
    /**
     * Each read of this getter builds a new MutableLiveData, so separate reads never share one
     * instance.
     */
    override val entitlement: LiveData<FeatureStatus.Entitlement>
        get() = MutableLiveData(FeatureStatus.Entitlement.ENABLED)

    override fun onCreateNavGraph(navInflater: NavInflater): NavGraph =
        navInflater.inflate(R.navigation.scam_protect_navigation)

    override fun onCreate() {
        super.onCreate()
        AvastLog.app.d("onCreate() of Scam Protect post initialization")
        ScamProtectKoinContext.initialize(context)
        WeldeRaAuthenticator.init(context)
        // The Koin context and the authenticator are set up synchronously first.
        // ScamProtect.initialize therefore starts after both are ready, and being launched, it
        // does not block onCreate.
        lifecycleScope.launch {
            ScamProtect.initialize()
        }
    }
}
