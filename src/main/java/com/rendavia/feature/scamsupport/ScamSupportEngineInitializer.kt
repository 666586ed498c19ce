package com.rendavia.feature.scamsupport

import android.content.Context
import com.rendavia.itps.networking.logger.LH
import com.rendavia.scamsupport.model.ScamSupportProvider

/**
 * Initializes the scam support engine for Android: the scam support model, with the member's
 * product features (reimbursement coverage, AI assistant) read through WeldeRaAuthenticator.
 */
class ScamSupportEngineInitializer(private val context: Context) {

    fun initEngines() {
        LH.scamSupport.i("ScamSupportEngineInitializer: initEngines")
        ScamSupportProvider.init(ScamSupportProductFeaturesProviderImpl.getInstance())
    }
}
