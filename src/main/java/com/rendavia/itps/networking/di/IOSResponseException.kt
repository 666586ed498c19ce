package com.rendavia.itps.networking.di

import com.rendavia.itps.networking.api.models.ParentResponse

// ─────────────────────────────────────────────
// IOS RESPONSE EXCEPTION
// Wraps a response; toString() returns the response's own string form.
// ─────────────────────────────────────────────
class IOSResponseException(val response: ParentResponse) : Exception() {

    /**
     * Replaces the default class-name-plus-message form with the response's own string.
     */
    override fun toString(): String {
        return response.toString()
    }
}
