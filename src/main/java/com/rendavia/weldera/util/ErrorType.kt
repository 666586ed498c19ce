package com.rendavia.weldera.util

/**
 * The kinds of failure a screen shows, carried as UiState.Error's message.
 */
enum class ErrorType(val error: String) {
    API_ERROR("api_error"),
    GENERAL_ERROR("general_error"),
    WIFI_ERROR("wifi_error"),
}
