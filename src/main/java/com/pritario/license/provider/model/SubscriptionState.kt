package com.pritario.license.provider.model

/**
 * The state of a subscription: [ActiveSubscriptionState] or [InactiveSubscriptionState].
 */
sealed interface SubscriptionState
