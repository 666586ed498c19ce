package com.rendavia.credit.network.client.exception

/** The kind of failure a network call ended in, as the mapper and the APIs classify it. */
enum class ExceptionType {
    NETWORK_ERROR,
    TIMEOUT_ERROR,
    UNAUTHORIZED_ERROR,
    BAD_REQUEST_ERROR,
    NOT_FOUND_ERROR,
    SERVER_ERROR,
    UNKNOWN_ERROR,
}
