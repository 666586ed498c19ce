package com.avast.android.campaigns.config.persistence.definitions.source.migration;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.MessagingKey;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * These are Kotlin suspend functions. The Continuation parameter carries the result, and the
 * Object return is either that result or the suspension marker.
 */
public interface DefinitionsSettingsToFileMigration {
    @Nullable
    Object migrateCampaignKeys(@NotNull Function2<? super Set<CampaignKey>, ? super Continuation<? super Boolean>, ? extends Object> onSuccess, @NotNull Continuation<? super Set<CampaignKey>> $completion);

    @Nullable
    Object migrateMessagingKeys(@NotNull Function2<? super Set<MessagingKey>, ? super Continuation<? super Boolean>, ? extends Object> onSuccess, @NotNull Continuation<? super Set<MessagingKey>> $completion);

    /**
     * onSuccess is a suspending callback that receives the migrated value.
     */
    @Nullable
    Object migrateDefinitions(boolean isRemoteConfig, @NotNull Function2<? super String, ? super Continuation<? super Boolean>, ? extends Object> onSuccess, @NotNull Continuation<? super String> $completion);
}
