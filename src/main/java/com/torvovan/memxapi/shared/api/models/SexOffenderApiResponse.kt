package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.Serializable

/**
 * Reply of the safety-stream search. No caller reads its data, so only the error code
 * ([ParentResponse]) is kept; other keys are ignored by the client's JSON settings.
 */
@Serializable
class SexOffenderApiResponse : ParentResponse()
