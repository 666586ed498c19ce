package com.avast.android.campaigns.internal.web.content.loader;

import com.avast.android.campaigns.util.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContentLoader {
    @NotNull
    ContentLoader load();

    /**
     * Suspend function; Java callers pass a Continuation and may get a suspension marker.
     */
    @Nullable
    Object publishResult(@NotNull Continuation<? super Result<Integer, ? extends String>> continuation);
}
