/*
 * Builds the scam support view models from one product features provider and two lazily created
 * repositories, giving each view model only the dependencies its constructor takes. Callers must
 * call init before getInstance. Each getter constructs a new view model, but the repositories are
 * created once and shared by every view model this instance makes.
 */
package com.rendavia.scamsupport.model

import com.rendavia.scamsupport.model.support.ScamSupportProductFeaturesProvider
import com.rendavia.scamsupport.model.support.repository.AppConfigRepository
import com.rendavia.scamsupport.model.support.repository.ScamSupportRepository
import com.rendavia.scamsupport.model.support.viewmodel.FinancialProtectionDetailViewModel
import com.rendavia.scamsupport.model.support.viewmodel.GetHelpViewModel
import com.rendavia.scamsupport.model.support.viewmodel.ScamRecoveryViewModel
import com.rendavia.scamsupport.model.support.viewmodel.ScamReimbursementViewModel
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportEntryPointViewModel
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportViewModel

class ScamSupportProvider(private val scamSupportProductFeaturesProvider: ScamSupportProductFeaturesProvider) {

    /**
     * Created by the first getter that needs it and then reused, so the support, detail, help and
     * reimbursement view models share these repository objects.
     */
    private val scamSupportRepository by lazy { ScamSupportRepository() }
    private val appConfigRepository by lazy { AppConfigRepository() }

    fun getScamSupportEntryPointViewModel(): ScamSupportEntryPointViewModel = ScamSupportEntryPointViewModel()

    fun getScamSupportViewModel(): ScamSupportViewModel = ScamSupportViewModel(
        scamSupportRepository,
        appConfigRepository,
        scamSupportProductFeaturesProvider
    )

    fun getScamSupportDetailViewModel(): FinancialProtectionDetailViewModel = FinancialProtectionDetailViewModel(
        scamSupportProductFeaturesProvider,
        appConfigRepository
    )

    fun getGetHelpViewModel(): GetHelpViewModel = GetHelpViewModel(
        scamSupportRepository,
        scamSupportProductFeaturesProvider
    )

    fun getScamRecoveryViewModel(): ScamRecoveryViewModel = ScamRecoveryViewModel()

    fun getScamReimbursementViewModel(): ScamReimbursementViewModel = ScamReimbursementViewModel(
        appConfigRepository,
        scamSupportProductFeaturesProvider
    )

    companion object {
        private var instance: ScamSupportProvider? = null

        // Only the first call creates the instance; any later call returns it unchanged and
        // ignores the provider passed in.
        fun init(scamSupportProductFeaturesProvider: ScamSupportProductFeaturesProvider): ScamSupportProvider {
            return if (instance != null) {
                instance!!
            } else {
                instance = ScamSupportProvider(scamSupportProductFeaturesProvider)
                instance!!
            }
        }

        // Throws IllegalStateException until init has run at least once.
        fun getInstance(): ScamSupportProvider = instance ?: throw IllegalStateException("ScamSupport model not initialized")
    }
}
