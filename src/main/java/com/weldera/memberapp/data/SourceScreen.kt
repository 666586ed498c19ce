package com.weldera.memberapp.data

/**
 * Names the screen a flow was opened from.
 */
enum class SourceScreen {
    Dashboard,
    Credit
}
