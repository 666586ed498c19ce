/*
 * DSL factory that runs the initializer on a new Builder and then builds; state must be set inside
 * the initializer.
 */
@file:JvmName("SubscriptionLifecycleKt")

package com.pritario.license.provider.model

public inline fun SubscriptionLifecycle(initializer: SubscriptionLifecycle.Builder.() -> Unit): SubscriptionLifecycle =
    SubscriptionLifecycle.Builder().also(initializer).build()
