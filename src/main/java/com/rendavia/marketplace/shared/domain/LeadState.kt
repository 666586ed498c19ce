/*
 * Models lead-loading progress as a sealed hierarchy: idle, loading, two polling phases with
 * counters, a loaded LeadResource, or a failure.
 */
package com.rendavia.marketplace.shared.domain

import com.rendavia.itps.networking.api.models.marketplace.LeadResource

sealed class LeadState {
	data object Initial : LeadState()
	data object Loading : LeadState()
	data class Polling(val attempt: Int, val maxAttempts: Int, val leadId: String) : LeadState()
	data class ExtendedPolling(val attempt: Int, val maxAttempts: Int, val leadId: String) : LeadState()
	data class Success(val lead: LeadResource) : LeadState()
	/**
	 * Error wraps only LeadException, never an arbitrary Throwable.
	 */
	data class Error(val error: LeadException) : LeadState()
}
