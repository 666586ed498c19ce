package com.avast.android.campaigns.fragment.purchases.presentation;

import com.avast.android.campaigns.OnCloseListener;
import com.avast.android.campaigns.PageListener;
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener;
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseProvider;
import com.avast.android.campaigns.fragment.purchases.domain.RedeemLicenseListener;
import com.avast.android.campaigns.fragment.purchases.model.PurchaseInfo;
import com.avast.android.purchaseflow.tracking.data.LicenseInformation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A screen you can use to show custom messaging value proposition screens.
 */
public interface PurchaseFragment {

    /**
     * Key for the current license schema id; Companion re-exports this same constant, so a change
     * here reaches both access paths.
     */
    @NotNull
    String INSTANCE_KEY_CURRENT_LICENSE_SCHEMA_ID = "current_schema_id";

    /**
     * Single Companion instance; its constructor is private, so this field is the only way to
     * obtain one.
     */
    @NotNull
    Companion Companion = new Companion();

    int getScreenType();

    /**
     * Returns the SKUs of the visible offers.
     *
     * @return SKU list of the visible offers, may be null.
     */
    @Nullable
    List<String> getVisibleOffersSkuList();

    /**
     * Null means no current license information is known when the purchase starts.
     */
    void notifyPurchaseStarted(@Nullable LicenseInformation currentSchemaId);

    void notifyPurchaseSuccessful(@NotNull PurchaseInfo purchaseInfo);

    /**
     * The purchase details must be given, while the error message may be null.
     */
    void notifyPurchaseError(@NotNull PurchaseInfo purchaseInfo, @Nullable String errorMessage);

    /**
     * Registers an {@link OnCloseListener} to be called when a close event occurs.
     *
     * @param closeListener a listener, which is going to be invoked when a close button is clicked. Passing `null` will
     *                      unregister the listener.
     */
    void registerOnCloseListener(@Nullable OnCloseListener closeListener);

    /**
     * Registers a {@link PurchaseListener} to notify an owner of this {@link PurchaseFragment} about
     * purchase related lifecycle events.
     * <p/>
     * Should be invoked shortly after the {@link #registerPurchaseProvider(PurchaseProvider)} method is executed.
     * <p/>
     * Be sure to call this method before any purchase attempt is in progress.
     *
     * @param purchaseListener a listener, which is going to be invoked on purchase related lifecycle events.
     */
    void registerPurchaseListener(@Nullable PurchaseListener purchaseListener);

    /**
     * Registers a {@link PageListener} to notify an owner of this {@link PurchaseFragment} about
     * page related lifecycle events.
     *
     * @param pageListener a listener, which is going to be invoked when page related lifecycle events occur.
     */
    void registerPageListener(@Nullable PageListener pageListener);

    /**
     * Registers a {@link RedeemLicenseListener} to notify an owner of this {@link PurchaseFragment}
     * that "Redeem" button was clicked.
     *
     * @param redeemLicenseListener a listener, which is going to be invoked when the "Redeem" button is clicked.
     */
    void registerRedeemLicenseListener(@Nullable RedeemLicenseListener redeemLicenseListener);

    /**
     * Clients must call this method before any
     * purchase attempt is started.
     *
     * @param purchaseProvider a provider, which is going to be invoked to trigger purchases.
     */
    void registerPurchaseProvider(@Nullable PurchaseProvider purchaseProvider);

    /**
     * Set current license schema id
     *
     * @param currentSchemaId schema in which page is loaded
     */
    void setCurrentSchemaId(@Nullable LicenseInformation currentSchemaId);

    /**
     * Holds the schema id key again as a static field of a final class, for callers that go
     * through Companion.
     */
    final class Companion {
        @NotNull
        public static final String INSTANCE_KEY_CURRENT_LICENSE_SCHEMA_ID = PurchaseFragment.INSTANCE_KEY_CURRENT_LICENSE_SCHEMA_ID;

        /**
         * Private so that no instance besides the interface constant can be created.
         */
        private Companion() {
        }
    }
}
