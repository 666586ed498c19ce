package com.rendavia.feature.scamsupport

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import com.rendavia.feature.scamsupport.ui.ScamSupportFeatureEntryPoints
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureMetadata
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.NavGraphInfo
import kotlinx.coroutines.launch

class ScamSupportFeature(context: Context, featureMetadata: FeatureMetadata) : Feature(context, featureMetadata) {

    /**
     * Set to ENABLED at construction; nothing in this class updates it afterwards.
     */
    override val entitlement: LiveData<FeatureStatus.Entitlement> = MutableLiveData(FeatureStatus.Entitlement.ENABLED)

    override val navGraphInfo: NavGraphInfo = NavGraphInfo {
        // The graph id doubles as its start destination id.
        id = R.id.scamsupport_nav_graph
        startDestinationIds = listOf(R.id.scamsupport_nav_graph)
    }

    /**
     * Built on first access, which is the onCreate call below.
     */
    private val scamSupportFeatureEntryPoints: ScamSupportFeatureEntryPoints by lazy {
        ScamSupportFeatureEntryPoints()
    }

    /**
     * Initializes the engines and adds the scam support entry points to the EntryPoints.
     */
    override fun onCreate() {
        super.onCreate()
        // Initialize engines
        ScamSupportEngineInitializer(context).initEngines()

        // initialize entry points and add the entry points to the EntryPoints callback
        scamSupportFeatureEntryPoints.init(entryPoints)
        // Must follow init(entryPoints): the helper's entryPoints is lateinit, so calling this
        // first throws UninitializedPropertyAccessException.
        scamSupportFeatureEntryPoints.addScamSupportEntryPoints()
    }

    override fun onClearData() {
        super.onClearData()

        lifecycleScope.launch {
        }
    }

    /**
     * @return NavGraph - the NavGraph created from the xml.
     */
    override fun onCreateNavGraph(navInflater: NavInflater): NavGraph? {
        return navInflater.inflate(R.navigation.scamsupport_nav_graph)
    }
}
