// Stand-in for the debug-menu library the tree names com.qualevan.beagle: a network logger. This is
// the library's release (no-op) form: there is no OkHttp interceptor and nothing is recorded.
package com.qualevan.beagle.commonBase;

import com.qualevan.beagle.commonBase.model.NetworkLogEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface BeagleNetworkLoggerContract {
    Object getLogger();

    void clearNetworkLogEntries();

    void logNetwork(boolean isOutgoing, String url, String payload, List<String> headers, Long duration, long timestamp, String id);

    void register(Function1<? super NetworkLogEntry, Unit> onNewLog, Function0<Unit> clearLogs);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Object getLogger(BeagleNetworkLoggerContract contract) {
            return null;
        }

        public static void clearNetworkLogEntries(BeagleNetworkLoggerContract contract) {
        }

        public static void logNetwork(BeagleNetworkLoggerContract contract, boolean isOutgoing, String url, String payload, List<String> headers, Long duration, long timestamp, String id) {
        }

        public static void register(BeagleNetworkLoggerContract contract, Function1<? super NetworkLogEntry, Unit> onNewLog, Function0<Unit> clearLogs) {
        }
    }
}
