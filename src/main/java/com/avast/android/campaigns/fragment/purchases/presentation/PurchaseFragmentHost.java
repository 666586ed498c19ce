/*
 * Declares a host callback through which a purchase fragment is registered, together with its
 * purchase details and the listener that receives purchase outcomes.
 */
package com.avast.android.campaigns.fragment.purchases.presentation;

import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener;
import com.avast.android.campaigns.fragment.purchases.model.PurchaseDetail;

import org.jetbrains.annotations.NotNull;

public interface PurchaseFragmentHost {

    void registerPurchaseFragment(@NotNull PurchaseDetail purchaseDetail,
                                  @NotNull PurchaseListener purchaseListener,
                                  @NotNull PurchaseFragment purchaseFragment);

}
