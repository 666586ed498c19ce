/*
 * Sets up the identity feature, building its navigation graph and its alert level and setup status
 * from the same dependentFeatures list, and initializing ITPS on creation.
 */
package com.pritario.feature.identity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureListNavGraph
import com.pritario.appsdk.FeatureMetadata
import com.pritario.appsdk.FeatureStatus

class IdentityFeature(context: Context, metadata: FeatureMetadata) : Feature(context, metadata) {

    /**
     * The lazy list is built once, on first access, and that one instance is shared by the nav
     * graph and the status delegates.
     */
    private val dependentFeatures: List<Feature> by lazy {
        listOf(
        )
    }

    override fun onCreate() {
        super.onCreate()

        // This runs after super.onCreate, so the base Feature setup has already run.
        ITPS.initialize(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override val entitlement: LiveData<FeatureStatus.Entitlement> by FeatureStatus.ManagedEntitlement()

    override fun onCreateNavGraph(navInflater: NavInflater): NavGraph? {
        // dynamic nested composite-feature nav graph pattern
        // combining graphs of each dependent feature
        return FeatureListNavGraph(
            dependentFeatures,
            R.navigation.ll_mobile_navigation
        ).onCreateNavGraph(navInflater)
    }

    /**
     * The delegate gets a lambda rather than the list, so it reads dependentFeatures only when the
     * lambda is invoked.
     */
    override val alertLevel: LiveData<FeatureStatus.AlertLevel> by FeatureStatus.FeatureListAlertLevel { dependentFeatures }

    override val setup: LiveData<FeatureStatus.Setup> by FeatureStatus.FeatureListSetup { dependentFeatures }
}

// Public feature identifier.
const val IDENTITY_FEATURE_ID = "identity"
