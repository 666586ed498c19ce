package com.avast.android.campaigns.purchases.data;

import com.avast.android.campaigns.purchases.model.OwnedProduct;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PurchaseHistoryProvider {

    /**
     * Suspending call. It returns either the owned products or the coroutine suspension marker.
     */
    @Nullable
    Object getHistory(@NotNull Continuation<? super Iterable<OwnedProduct>> continuation);
}
