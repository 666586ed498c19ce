package com.avast.android.campaigns.internal.web

/**
 * Singleton class representing an error - incoming content is null.
 */
object NoContentError
