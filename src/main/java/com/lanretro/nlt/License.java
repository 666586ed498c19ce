/*
 * Describes one license as a read-only view split into nested facets: product, user, device, state
 * flags, paid state, SKU, seat counts, partner and a coarse product state. Every accessor is
 * declared non-null or returns a primitive, so callers can read a facet and then its fields
 * without null checks. Nothing here stores data or computes a value, so each implementation
 * decides how the facets stay consistent with one another.
 */
package com.lanretro.nlt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a single license.
 */
public interface License {
  @NotNull Product getProduct();
  @NotNull User getUser();
  @NotNull Device getDevice();
  @NotNull State getState();
  @NotNull PaidState getPaidState();
  @NotNull Sku getSku();
  @NotNull Seat getSeat();
  @NotNull Partner getPartner();
  @NotNull ProductState getProductState();

  interface Device {
    int getDaysSinceActivation();
    @NotNull
    String getAndroidIdHash();
    @NotNull
    String getEndpointId();
  }

  interface PaidState {
    boolean getPremium();

    boolean getTrial();
  }

  interface Partner {
    @NotNull String getId();
    @NotNull String getVendorId();
    @NotNull String getName();
    @NotNull String getDisplayName();
    @NotNull String getUnitId();
  }

  /**
   * Six coarse lifecycle values; getEntries returns them in declaration order, FreshInstalled
   * first and Premium last.
   */
  enum ProductState {
    FreshInstalled,

    Canceled,

    Expired,
    Freemium,
    Trial,
    Premium;

    /**
     * Built once at class initialization from values(), so every getEntries call returns the same
     * list instead of the fresh array copy that values() makes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProductState> getEntries() {
      return $ENTRIES;
    }
  }

  /**
   * Total and remaining seat counts are longs; the interface itself does not require remaining to
   * stay within total.
   */
  interface Seat {
    long getTotal();
    long getRemaining();
    @NotNull
    String getTransactionId();
    boolean getCancelled();
  }

  interface Sku {
    @NotNull String getPsn();
    @NotNull String getLicenseType();
    @NotNull String getX();

    @NotNull String getXInProperty();

    @NotNull String getM();

    @NotNull String getP();

    @NotNull String getF();

    long getFeatureSetId();

    @NotNull AutoBillingProvider getAutoBillingProvider();
  }

  interface State {
    boolean getFreemium();

    boolean getActive();
    boolean getProvisional();

    boolean getActivated();
    boolean getPostActivationGrace();

    boolean getCancelled();
    boolean getExpired();

    boolean getAutoRenew();
    boolean getBetterSubscriptionAvailable();
    boolean getAutoRenewBillingFailed();

    boolean getShouldSuppressSubscriptionWarning();

    boolean getLocalCopyValid();
    int getRemainingDays();

    boolean getSubscriptionValidityEnabled();

    int getSasStatus();
  }

  interface User {
    @NotNull String getAccountGuid();
  }

  interface Product {
    @NotNull String getIdInProperty();
    @NotNull String getId();
    @NotNull String getManifestId();
    @NotNull String getKey();
    @NotNull String getLineId();
    @NotNull String getLineGroupId();
    @NotNull String getDisplayName();
    @NotNull String getLineDisplayName();
    @NotNull String getLanguage();
  }
}
