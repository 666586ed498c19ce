/*
 * Declares an empty internal class with no constructor parameters or members.
 */
package co.lorbemex.android.app.chat

internal class UriTimeLimitVerifier
