/*
 * Defines a closed set of lead failures as one sealed Exception hierarchy; each subclass fixes its
 * own message and passes on any given cause.
 */
package com.rendavia.marketplace.shared.domain

sealed class LeadException(message: String, cause: Throwable? = null) : Exception(message, cause) {
	class LeadCreationFailed(cause: Throwable?) : LeadException("Failed to create lead", cause)
	class FetchLeadIdFailed(cause: Throwable?) : LeadException("Failed to fetch the lead ids", cause)
	/**
	 * LoadingFailed, PollingTimeout and UnexpectedStatus take no cause, so theirs stays null.
	 */
	class LoadingFailed(leadId: String) : LeadException("Lead loading failed for id: $leadId")
	class PollingTimeout(leadId: String) : LeadException("Max retries reached for lead status polling: $leadId")
	class UnexpectedStatus(message: String) : LeadException(message)
	class NetworkError(cause: Throwable) : LeadException("Network operation failed", cause)
}
