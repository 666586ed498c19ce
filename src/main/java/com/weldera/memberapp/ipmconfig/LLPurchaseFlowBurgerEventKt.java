/*
 * Holds two compile-time int constants; Java copies such values into every class that reads them,
 * so those classes must be rebuilt when a value changes.
 */
package com.weldera.memberapp.ipmconfig;

public final class LLPurchaseFlowBurgerEventKt {
   public static final int PURCHASED_BURGER_EVENT = 23;
   public static final int PURCHASE_FLOW_BURGER_EVENT_PREFIX = 63;
}
