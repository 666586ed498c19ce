/*
 * Null-tolerant flags over SubscriptionState that test the runtime type, plus builder-style
 * factories for the active and inactive state types.
 */
@file:JvmName("SubscriptionStateKt")

package com.pritario.license.provider.model

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val SubscriptionState?.active: Boolean
    get() = this is ActiveSubscriptionState

/**
 * False for null or inactive states; otherwise passes on the active state's own grace value.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val SubscriptionState?.grace: Boolean
    get() = (this as? ActiveSubscriptionState)?.grace ?: false

/**
 * True only for an inactive state whose code equals Expired; null and active states give false.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val SubscriptionState?.expired: Boolean
    get() = (this as? InactiveSubscriptionState)?.code == InactiveSubscriptionState.Expired

/**
 * True for any inactive code, so expired always implies inactive.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val SubscriptionState?.inactive: Boolean
    get() = this is InactiveSubscriptionState

public fun ActiveSubscriptionState(initializer: ActiveSubscriptionState.Builder.() -> Unit): ActiveSubscriptionState =
    ActiveSubscriptionState.Builder().also(initializer).build()

public fun InactiveSubscriptionState(initializer: InactiveSubscriptionState.Builder.() -> Unit): InactiveSubscriptionState =
    InactiveSubscriptionState.Builder().also(initializer).build()
