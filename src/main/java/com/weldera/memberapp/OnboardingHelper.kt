/*
 * Merges the setup status of each required feature into one Setup value and switches the app
 * between two paths as that value changes. The merged LiveData is built lazily on first use by
 * observerOnboardingFeatures. If no required feature is found, it is fixed at DONE; otherwise a
 * MediatorLiveData recomputes it whenever any feature's setup source emits.
 */
package com.weldera.memberapp

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.weldera.memberapp.utility.AppLogger
import com.pritario.appsdk.App
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureStatus.Setup
import com.pritario.appsdk.i_2
import com.pritario.appsdk.m

class OnboardingHelper(private val app: App) {

  private companion object {
    const val TAG = "OnboardingHelper"
  }

  private val requiredFeatureIds = listOf("licensing")
  /**
   * NONE skips locking, so the first access must come from a single thread; observe already
   * requires the main thread.
   */
  private val setupLiveData: LiveData<Setup> by lazy<MutableLiveData<Setup>>(LazyThreadSafetyMode.NONE) {
    app.c(requiredFeatureIds.toList())

    val featureList = requiredFeatureIds
        .mapNotNull { findFeature(app.h(), it) }
        .takeIf { it.isNotEmpty() } ?: return@lazy MutableLiveData<Setup>(Setup.DONE).also {
      AppLogger.instance.i("$TAG: No licensing feature. App should include it.")
    }

    val setupMutableLiveData = MediatorLiveData<Setup>()

    // One slot per feature, each REQUIRED until its source reports. The result is DONE only when
    // no slot is REQUIRED; for example, [DONE, REQUIRED] gives REQUIRED.
    val setupArray = MutableList(featureList.size) { Setup.REQUIRED }
    setupMutableLiveData.value = Setup.REQUIRED
    featureList.forEachIndexed { index, feature ->
      setupMutableLiveData.addSource(feature.setup!!) { setup ->
        AppLogger.instance.i("$TAG: Feature(${feature.featureId}) setup: $setup")
        setupArray[index] = setup
        setupMutableLiveData.value = if (setupArray.any { it == Setup.REQUIRED }) Setup.REQUIRED else Setup.DONE
      }
    }

    return@lazy setupMutableLiveData
  }

  fun findFeature(context: Context, featureId: String): Feature? {
    return m(context).m().let { featureList ->
      i_2.a(featureList, featureId)
    }
  }

  /**
   * Start to observe whether finishing setup or not.
   */
  fun observerOnboardingFeatures() {
    // distinctUntilChanged stops a repeated DONE or REQUIRED from running the same branch again.
    setupLiveData.distinctUntilChanged().observe(app) { state ->
      if (state == Setup.DONE) {
        app.e()
        app.w()
      } else {
        app.x()
        app.f(requiredFeatureIds.toList())
      }
    }
  }
}
