package com.avast.android.campaigns.fragment.purchases.domain;

import org.jetbrains.annotations.NotNull;

/**
 * Used to trigger purchases from a custom messaging Purchase Fragment.
 */
public interface PurchaseProvider {

    /**
     * Triggers the purchase of provided SKU.
     *
     * @param skuDetails valid SKU of an available product
     * @param purchaseListener listener to be notified about the purchase progress
     */
    void purchaseSku(@NotNull String skuDetails, @NotNull PurchaseListener purchaseListener) throws Exception;
}
