package com.pritario.feature.identity

/** Holds the token value used to authorize API calls. */
class TokenProvider {
    /**
     * Starts empty; callers read whatever value was last assigned.
     */
    var value: String = ""
}
