package com.pritario.oxygenclient

/**
 * Work Item for [OxygenClientImpl.getSersAccessToken].
 */
internal class SersAccessTokenWork(private val impl: OxygenClientImpl) {
    /**
     * @return The SERS access token from [OxygenClientImpl.getSersAccessToken].
     */
    suspend fun run(): String? {
        // A null from getSersAccessToken is passed to the caller unchanged.
        return impl.getSersAccessToken()
    }
}
