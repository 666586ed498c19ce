/*
 * Predicates over frequency units and feature info that accept null. Each compares one enum value
 * by identity to a single constant, so a null unit, info or status yields false instead of
 * throwing. isAvailableAndEnrolled requires both the feature-status and fulfillment-status checks
 * to hold.
 */
package com.rendavia.weldera.core.api;

import com.rendavia.weldera.core.api.models.FeatureInfo;
import com.rendavia.weldera.core.api.models.FeatureStatus;
import com.rendavia.weldera.core.api.models.FrequencyUnit;
import com.rendavia.weldera.core.api.models.FulfillmentStatus;

import org.jetbrains.annotations.Nullable;

public final class ProductFeatureExtensionsKt {
   public static final boolean isAnnual(@Nullable FrequencyUnit unit) {
      boolean result;
      // Identity comparison works because enum constants are singletons; a null unit fails it,
      // e.g. isAnnual(null) is false.
      if (unit == FrequencyUnit.ANNUAL) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean isDaily(@Nullable FrequencyUnit unit) {
      boolean result;
      if (unit == FrequencyUnit.DAILY) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean isMonthly(@Nullable FrequencyUnit unit) {
      boolean result;
      if (unit == FrequencyUnit.MONTHLY) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean isFeatureStatusAvailable(@Nullable FeatureInfo info) {
      FeatureStatus status;
      // A null info leaves status null, which cannot equal AVAILABLE, so the result is false.
      if (info != null) {
         status = info.getFeatureStatus();
      } else {
         status = null;
      }

      boolean result;
      if (status == FeatureStatus.AVAILABLE) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean isFeatureStatusNotAvailable(@Nullable FeatureInfo info) {
      FeatureStatus status;
      if (info != null) {
         status = info.getFeatureStatus();
      } else {
         status = null;
      }

      boolean result;
      // This is not simply the negation of isFeatureStatusAvailable: a null info makes both
      // methods return false.
      if (status == FeatureStatus.NOT_AVAILABLE) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean isFulfillmentStatusEnrolled(@Nullable FeatureInfo info) {
      FulfillmentStatus status;
      if (info != null) {
         status = info.getFulfillmentStatus();
      } else {
         status = null;
      }

      boolean result;
      if (status == FulfillmentStatus.ENROLLED) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean isAvailableAndEnrolled(@Nullable FeatureInfo info) {
      boolean result;
      if (info != null) {
         // Short-circuits, so fulfillment is read only when the feature status is AVAILABLE; e.g.
         // AVAILABLE with ENROLLED gives true, and AVAILABLE with any other fulfillment status
         // gives false.
         result = isFeatureStatusAvailable(info) && isFulfillmentStatusEnrolled(info);
      } else {
         result = false;
      }

      return result;
   }
}
