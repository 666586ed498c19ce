/*
 * Generic screen progress over an offer type; non-success states extend ScreenState<Nothing>,
 * which out T lets fit any ScreenState<T>.
 */
package com.rendavia.marketplace.shared.domain

sealed class ScreenState<out T> {
	data object Initial : ScreenState<Nothing>()
	data object Loading : ScreenState<Nothing>()

	data class Polling(
		val attempt: Int = 0,
		val maxAttempts: Int = 0,
		val isExtendedProgress: Boolean = false
	) : ScreenState<Nothing>()

	data class LongPolling(
		val attempt: Int = 0,
		val maxAttempts: Int = 0,
		val isExtendedProgress: Boolean = false
	) : ScreenState<Nothing>()

	/**
	 * exception is a var, so it is reassignable after construction.
	 */
	data class Error(var exception: Throwable) : ScreenState<Nothing>()
	data class Success<T>(
		val offers: List<T>
	) : ScreenState<T>() {
		/**
		 * hasOffers is recomputed from offers on each read, false for an empty list.
		 */
		val hasOffers: Boolean get() = offers.isNotEmpty()
	}
}
