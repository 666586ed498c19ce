package com.pritario.nagclient

/**
 * A sealed class that represents the possible responses from performing a sync operation.
 */
sealed class NagSyncResponse {
    // A successful response
    object Success : NagSyncResponse()

    // A connection error occurred while attempting to sync.
    object ConnectionError : NagSyncResponse()

    // The server responded with an error.
    // This will contain the http status code returned.
    data class ServerError(val httpStatusCode: Int) : NagSyncResponse()

    // The data returned from the server was invalid.
    data class InvalidDataFromServer(val message: String) : NagSyncResponse()

    // A network error occurred during the sync process.
    // This will contain an error message.
    data class NetworkError(val message: String) : NagSyncResponse()

    // The sync failed because the access token has expired.
    object ExpiredTokenError : NagSyncResponse()

    // The sync failed because no access token was available.
    object NoTokenError : NagSyncResponse()
}
