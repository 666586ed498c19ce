/*
 * Answers whether scam reimbursement and the AI assistant are available by fetching product
 * features from WeldeRaAuthenticator's shared instance on each call, with no caching. A null
 * features object reaches isFeatureStatusAvailable as a null receiver, which then decides the
 * answer.
 */
package com.rendavia.feature.scamsupport

import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.scamsupport.model.support.ScamSupportProductFeaturesProvider

/**
 * Implementation of ScamSupportProductFeaturesProvider that uses WeldeRaAuthenticator
 * to get feature status from the product features.
 */
class ScamSupportProductFeaturesProviderImpl : ScamSupportProductFeaturesProvider {
    
    companion object {
        private var INSTANCE: ScamSupportProductFeaturesProviderImpl? = null

        /**
         * Returns a singleton instance of ScamSupportProductFeaturesProviderImpl.
         */
        fun getInstance(): ScamSupportProductFeaturesProviderImpl {
            // Checked again inside the lock so that a caller who waited on it reuses the instance
            // the first caller stored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ScamSupportProductFeaturesProviderImpl().also { INSTANCE = it }
            }
        }
    }
    
    override fun isScamReimbursement10KAvailable(): Boolean {
        return try {
            val features = WeldeRaAuthenticator.instance.getProductFeatures()
            features?.scamReimbursement10K.isFeatureStatusAvailable()
        } catch (e: Exception) {
            LH.scamSupport.e(e, "ScamSupportProductFeaturesProvider: Error getting product features")
            false
        }
    }
    
    override fun isAiAssistantAvailable(): Boolean {
        return try {
            val features = WeldeRaAuthenticator.instance.getProductFeatures()
            features?.aiAssistant.isFeatureStatusAvailable()
        } catch (e: Exception) {
            LH.scamSupport.e(e, "ScamSupportProductFeaturesProvider: Error getting AI Assistant feature status")
            false
        }
    }
}
