/*
 * Wraps one value; because T is covariant, an Event of a subtype is also an Event of its
 * supertype.
 */
package com.pritario.feature.identity.viewmodel

public data class Event<out T>(val data: T)
