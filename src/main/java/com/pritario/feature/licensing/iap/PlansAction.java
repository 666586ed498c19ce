/*
 * Contract through which a plans screen reads its catalog action, products and optional campaign
 * from its host, and reports user purchase actions and campaign outcomes back to it.
 */
package com.pritario.feature.licensing.iap;

import com.avast.android.campaigns.RequestCampaignFragmentListener;
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener;
import com.pritario.license.provider.model.StoreCatalogAction;
import com.pritario.license.provider.model.StoreCatalogItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for plans actions.
 */
public interface PlansAction {

  @NotNull
  StoreCatalogAction getStoreCatalogAction();

  @NotNull
  String getHashtags();

  /**
   * May be null, so callers must handle the case where there is no current SKU.
   */
  @Nullable
  String getCurrentProductSku();

  @Nullable
  Campaign getCampaign();

  @NotNull
  List<StoreCatalogItem> getProducts();

  void onRedeemActiveSubscription();

  void onPurchaseAndActivate(@NotNull StoreCatalogItem product);

  /**
   * Unlike the catalog-item overload, this takes a raw SKU and a listener that receives the
   * purchase outcome.
   */
  void onPurchaseAndActivate(@NotNull String productSku, @NotNull PurchaseListener purchaseListener);

  void onCampaignClose();

  void onPurchaseScreenShown();

  void onCampaignError(@NotNull RequestCampaignFragmentListener.CampaignError campaignError, @NotNull String message);
}
