/*
 * Defines a child graph under ProviderScope that is created with a PurchaseHistoryProvider and a
 * SubscriptionOffersProvider. It exposes both providers back and performs member injection on a
 * MessagingWebView. Each create call yields a separate subcomponent that holds the two providers
 * it was given.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.internal.web.MessagingWebView;
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider;
import com.avast.android.campaigns.purchases.data.PurchaseHistoryProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ProviderScope
@Subcomponent
public interface ProviderSubcomponent {

	@Subcomponent.Factory
	interface Factory {
		@NotNull
		ProviderSubcomponent create(
			@NotNull @BindsInstance PurchaseHistoryProvider purchaseHistoryProvider,
			@NotNull @BindsInstance SubscriptionOffersProvider subscriptionOffersProvider
		);
	}

	@NotNull
	PurchaseHistoryProvider purchaseHistoryProvider();

	@NotNull
	SubscriptionOffersProvider subscriptionOffersProvider();

	void inject(@Nullable MessagingWebView messagingWebView);
}
