package com.avast.android.campaigns.offers.data;

import com.avast.android.campaigns.offers.model.SubscriptionOffer;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscriptionOffersProvider {
    /**
     * This is a suspend function seen from Java. It returns the offers directly or returns the
     * coroutine suspension marker.
     */
    @Nullable
    Object getSubscriptionOffers(@NotNull List<String> list, @NotNull Continuation<? super List<SubscriptionOffer>> continuation);
}
