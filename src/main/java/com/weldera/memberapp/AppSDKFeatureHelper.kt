/*
 * Merges the setup state of the onboarding features into one lazily built LiveData, then starts or
 * stops the app's features whenever that state flips. The first read of setupLiveData creates the
 * onboarding features and starts an EventBus listener that recreates the features named in
 * "EVENT_FEATURE_SETUP" events. It then folds the setup LiveData of each feature it finds into a
 * single REQUIRED/DONE value. observerOnboardingFeatures is the entry point and triggers that
 * first read. LiveData.observe and the unlocked lazy both mean it must be called on the main
 * thread.
 */
package com.weldera.memberapp

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.rendavia.weldera.util.EventBus
import com.weldera.memberapp.utility.AvastLog
import com.pritario.appsdk.App
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import kotlinx.coroutines.launch

/**
 * Set up AppSDK features added for onboarding.
 */
class AppSDKFeatureHelper(private val context: Context) {

    companion object {
        const val TAG = "OnboardingHelper"
        const val FEATURE_LICENSING = "licensing"
        const val FEATURE_PRIVACY_MONITOR = "privacy_monitor"
        const val FEATURE_ID_VAULT = "id_vault"
        const val FEATURE_MARKETPLACE = "marketplace"
        const val FEATURE_FINANCIAL_MONITORING = "financial_monitoring"
        const val FEATURE_SCAM_SUPPORT = "scam_support"
        const val FEATURE_CREDIT_MONITORING = "credit_monitoring"
        const val FEATURE_LOCKS_FREEZES = "locks_freezes"

        /**
         * These ids are created on first setup and torn down while the state is REQUIRED. The
         * merge covers only the ids among them that getFeature finds.
         */
        val onboardingFeatureIds = listOf(
            FEATURE_LICENSING,
            FEATURE_PRIVACY_MONITOR,
            FEATURE_ID_VAULT,
            FEATURE_MARKETPLACE,
            FEATURE_FINANCIAL_MONITORING,
            FEATURE_SCAM_SUPPORT,
            FEATURE_CREDIT_MONITORING,
            FEATURE_LOCKS_FREEZES
        )
    }

    val app: App = context.requireApp()

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so the first access must not race. The block's
     * side effects, creating features and launching the collector, run once per helper instance.
     */
    private val setupLiveData: LiveData<FeatureStatus.Setup> by lazy(LazyThreadSafetyMode.NONE) {
        app.createFeatures(onboardingFeatureIds.toSet())

        // for re-setup of features
        app.lifecycleScope.launch {
            // This collector lives as long as app.lifecycleScope. A payload that is not a List is
            // ignored, and non-String elements are dropped. For example, a payload of
            // listOf("id_vault", 3) recreates only id_vault.
            EventBus.filterForEvent("EVENT_FEATURE_SETUP").collect { event ->
                (event.data as? List<*>)?.let { setupFeatureList ->
                    val featureIds = setupFeatureList.filterIsInstance<String>()
                    app.createFeatures(featureIds.toSet())
                }
            }
        }

        // The lookup runs after createFeatures, so the onboarding features already exist. Ids with
        // no matching feature are skipped.
        val features = onboardingFeatureIds.mapNotNull { getFeature(app.context, it) }
        // With nothing to wait on, the result is a fixed DONE, so the observer starts the app
        // straight away.
        if (features.isEmpty()) {
            AvastLog.app.d("$TAG: No licensing feature. App should include it.")
            return@lazy MutableLiveData(FeatureStatus.Setup.DONE)
        }

        val result = MediatorLiveData<FeatureStatus.Setup>()
        // There is one slot per found feature, in list order, and every slot starts as REQUIRED. A
        // feature whose setup is null never gets a source, so its slot stays REQUIRED.
        val resultSource = mutableListOf<FeatureStatus.Setup>().apply {
            repeat(features.size) { add(FeatureStatus.Setup.REQUIRED) }
        }

        result.value = FeatureStatus.Setup.REQUIRED
        features.forEachIndexed { index, feature ->
            result.addSource(feature.setup?: return@forEachIndexed){ setupState ->
                resultSource[index] = setupState!!
                // The result is DONE only when no slot is REQUIRED. With three features reporting
                // DONE, DONE and REQUIRED, the result stays REQUIRED until the third one changes.
                result.value = if(resultSource.any{it == FeatureStatus.Setup.REQUIRED })
                    FeatureStatus.Setup.REQUIRED
                else
                    FeatureStatus.Setup.DONE
            }
        }
        result
    }

    fun observerOnboardingFeatures() {
        // distinctUntilChanged stops a repeated value from starting the app again or destroying
        // features again. Using app as the owner ties the observation to the app's lifecycle.
        setupLiveData.distinctUntilChanged().observe(app) { state ->
            if (state == FeatureStatus.Setup.DONE) {
                app.createFeatures()
                app.onStart()
            } else {
                app.onStop()
                // Only the onboarding features are kept here; the rest are torn down, and the DONE
                // branch recreates them through createFeatures().
                app.destroyFeatures(onboardingFeatureIds.toSet())
            }
        }
    }

    /**
     * Resolves the App from the context passed in, not from the app field. The result is null when
     * no feature has that id.
     */
    fun getFeature(context: Context, featureId: String): Feature? {
        return context.requireApp().features.findWithId(featureId)
    }

}
