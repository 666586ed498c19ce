package com.rendavia.engine.migration;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataMigration {
    @NotNull
    String getTag();

    boolean isMigrationNeeded();

    /**
     * Suspending call whose outcome arrives as a Result<Unit>.
     */
    @Nullable
    Object migrate_IoAF18A(@NotNull Continuation<? super Result<Unit>> continuation);
}
