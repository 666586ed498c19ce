package com.qualevan.beagle.logOkHttp;

import com.qualevan.beagle.commonBase.BeagleNetworkLoggerContract;
import com.qualevan.beagle.commonBase.model.NetworkLogEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The only instance, since the constructor is private. Every method forwards unchanged to
 * BeagleNetworkLoggerContract's default implementation, so its behaviour is exactly the
 * contract's.
 */
public final class BeagleOkHttpLogger implements BeagleNetworkLoggerContract {
    @NotNull
    public static final BeagleOkHttpLogger INSTANCE = new BeagleOkHttpLogger();

    @Override
    @Nullable
    public Object getLogger() {
        // This may return null.
        return BeagleNetworkLoggerContract.DefaultImpls.getLogger(this);
    }

    @Override
    public void clearNetworkLogEntries() {
        BeagleNetworkLoggerContract.DefaultImpls.clearNetworkLogEntries(this);
    }

    @Override
    public void logNetwork(boolean isOutgoing, @NotNull String url, @Nullable String payload, @Nullable List<String> headers, @Nullable Long duration, long timestamp, @NotNull String id) {
        // All arguments, including null payload, headers and duration, are passed through in the
        // same order.
        BeagleNetworkLoggerContract.DefaultImpls.logNetwork(this, isOutgoing, url, payload, headers, duration, timestamp, id);
    }

    @Override
    public void register(@NotNull Function1<? super NetworkLogEntry, Unit> onNewLog, @NotNull Function0<Unit> clearLogs) {
        BeagleNetworkLoggerContract.DefaultImpls.register(this, onNewLog, clearLogs);
    }

    private BeagleOkHttpLogger() {
    }
}
