/*
 * Declares a final class with no members.
 */
package co.lorbemex.android.app.chat;

public final class DownloadUtilKt {
}
