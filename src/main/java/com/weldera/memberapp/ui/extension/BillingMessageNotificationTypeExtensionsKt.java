/*
 * Maps a billing message notification type to an HppFlow. Null or any unmatched type gives
 * InMobileApp_Manage, and BILLING_FAILED gives Dashboard_PayFail_Alert. CC_EXPIRING, CC_EXPIRED
 * and RENEWAL_DUE all give Dashboard_Health_Alert. The switch reads its case numbers from the
 * ordinal table in WhenMappings rather than from the enum constants.
 */
package com.weldera.memberapp.ui.extension;

import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType;
import com.weldera.memberapp.ui.settings.HppFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillingMessageNotificationTypeExtensionsKt {
   @NotNull
   public static final HppFlow toHppFlow(@Nullable BillingMessageNotificationType type) {
      HppFlow flow;
      if (type == null) {
         flow = HppFlow.InMobileApp_Manage;
      } else {
         // A type that has no entry in the table reads slot 0 and takes the default branch; for
         // example, any constant other than the four listed gives InMobileApp_Manage.
         switch(WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
         case 1:
            flow = HppFlow.Dashboard_PayFail_Alert;
            break;
         case 2:
         case 3:
         case 4:
            flow = HppFlow.Dashboard_Health_Alert;
            break;
         default:
            flow = HppFlow.InMobileApp_Manage;
            break;
         }
      }

      return flow;
   }

   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         // The array is sized to every enum value, so any ordinal is in range. Catching
         // NoSuchFieldError leaves a slot at 0 when that constant is absent at run time, instead
         // of failing class initialization.
         int[] mapping = new int[BillingMessageNotificationType.values().length];
         try {
            mapping[BillingMessageNotificationType.BILLING_FAILED.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
            mapping[BillingMessageNotificationType.CC_EXPIRING.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
         }
         try {
            mapping[BillingMessageNotificationType.CC_EXPIRED.ordinal()] = 3;
         } catch (NoSuchFieldError e) {
         }
         try {
            mapping[BillingMessageNotificationType.RENEWAL_DUE.ordinal()] = 4;
         } catch (NoSuchFieldError e) {
         }
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
