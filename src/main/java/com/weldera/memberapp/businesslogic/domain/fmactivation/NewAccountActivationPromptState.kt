package com.weldera.memberapp.businesslogic.domain.fmactivation

/**
 * State representing the New Account Activation prompt lifecycle.
 */
sealed class NewAccountActivationPromptState {
    /** Initial state, no check performed yet */
    data object Idle : NewAccountActivationPromptState()
    
    /** Currently fetching data */
    data object Loading : NewAccountActivationPromptState()
    
    /** Feature is not enabled */
    data object NotEnabled : NewAccountActivationPromptState()
    
    /** No eligible alerts found */
    data object NoEligibleAlerts : NewAccountActivationPromptState()
    
    /** Ready to show prompt with cached data */
    data class Ready(val cachedData: NewAccountActivationCachedData) : NewAccountActivationPromptState()
    
    /** Prompt is being shown */
    data object Shown : NewAccountActivationPromptState()
    
    /** Error occurred */
    data class Error(val message: String) : NewAccountActivationPromptState()
}
