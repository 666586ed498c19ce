/*
 * Adapts an alert-preferences response for Rx mapping by returning the same instance typed as its
 * ParentResponse supertype.
 */
package com.weldera.memberapp.businesslogic.domain.member

import com.rendavia.weldera.core.api.models.ParentResponse
import com.weldera.memberapp.apimiddletier.memapi.model.AlertPreferencesResponse

import io.reactivex.rxjava3.functions.Function

internal object AlertPreferencesMapper : Function<AlertPreferencesResponse, ParentResponse> {

    override fun apply(alertPreferencesResponse: AlertPreferencesResponse): ParentResponse {
        // No copy or conversion happens; callers receive the original object.
        return alertPreferencesResponse
    }
}
