package com.avast.android.purchaseflow.tracking.burger;

/**
 * Contains constants required for burger event creation.
 */
public final class PurchaseFlowBurgerEventKt {
  /**
   * Topic, subtopic and blob type identifiers required for burger event creation.
   */
  private static final int BURGER_TOPIC = 63;

  private static final int BURGER_SUBTOPIC = 1;

  private static final int BLOB_TYPE = 1;
}
