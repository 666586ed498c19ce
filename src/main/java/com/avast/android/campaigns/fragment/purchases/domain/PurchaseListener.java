package com.avast.android.campaigns.fragment.purchases.domain;

import com.avast.android.campaigns.fragment.purchases.model.PurchaseInfo;
import com.avast.android.purchaseflow.tracking.data.LicenseInformation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An internal listener used to register IAB callbacks invoked by the custom messaging purchase
 * screen.
 */
public interface PurchaseListener {

    /**
     * This method should be invoked when purchase starts. It will notify Campaigns that a new purchase flow started.
     * @param currentSchemaId Schema id of the current license
     */
    void onPurchaseStarted(@Nullable LicenseInformation currentSchemaId);

    /**
     * This method should be invoked only if a purchase does not succeed. It will notify Campaigns that a purchase
     * exit event was called from a custom messaging purchase screen page.
     */
    void onPurchaseExit();

    /**
     * This method should be invoked only when a purchase does not succeed. Please remember to supply
     * a {@link PurchaseInfo} instance containing the product id (SKU) of the product being purchased.
     *
     * @param purchaseInfo Should contain a valid product id (SKU) of the product being purchased.
     * @param purchaseToken token of the failed purchase, if there is one, otherwise NULL.
     */
    void onPurchaseError(@NotNull PurchaseInfo purchaseInfo, @Nullable String purchaseToken);

    /**
     * This callback needs to be invoked only when a purchase was successful. Please remember to supply a
     * {@link PurchaseInfo} instance containing the product id (SKU) of the purchased product.
     *
     * @param purchaseInfo Should contain a valid product id (SKU) of the purchased product.
     */
    void onPurchaseSuccessful(@NotNull PurchaseInfo purchaseInfo);

    /**
     * This callback should be invoked after purchase is successful at Store Provider side, before
     * {@link #onPurchaseSuccessful(PurchaseInfo)}.
     *
     * @param purchaseToken is provided by Store Provider after a successful purchase at Store Provider side.
     */
    void onPurchaseStoreProviderTransactionSuccessful(@Nullable String purchaseToken);
}
