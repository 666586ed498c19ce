/*
 * Receives each change of call transport state as a CallTransportState.
 */
package co.lorbemex.android.modulemanager.entrypoints.call;

import org.jetbrains.annotations.NotNull;

public interface CallTransportListener {

    void onTransportStateChanged(@NotNull CallTransportState callTransportState);
}
