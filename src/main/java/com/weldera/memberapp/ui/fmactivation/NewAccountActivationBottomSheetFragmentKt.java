/*
 * Holds private string constants for the new-account activation bottom sheet. They are a log tag,
 * two app deep links, an activation-source key and its value, and three argument keys for creditor
 * name, alert id and provider count.
 */
package com.weldera.memberapp.ui.fmactivation;

import org.jetbrains.annotations.NotNull;

public final class NewAccountActivationBottomSheetFragmentKt {
   @NotNull
   private static final String TAG = "NewAccountActivationBottomSheet";
   @NotNull
   private static final String DEEPLINK_ADD_ACCOUNT_UDM = "weldera://monitoring/add-account";
   @NotNull
   private static final String FM_ACTIVATION_SOURCE = "fm_activation_source";
   @NotNull
   private static final String FM_SOURCE_NEW_ACCOUNT = "FmNewAccountActivation";
   /**
    * These three keys share an arg_ prefix, and each key's value is the lower-case form of its
    * constant name.
    */
   @NotNull
   private static final String ARG_CREDITOR_NAME = "arg_creditor_name";
   @NotNull
   private static final String ARG_ALERT_ID = "arg_alert_id";
   @NotNull
   private static final String ARG_PROVIDER_COUNT = "arg_provider_count";
   @NotNull
   private static final String DEEPLINK_PLAID_LINK = "weldera://monitoring/plaid-link";

   // Carries the annotations of DEEPLINK_ADD_ACCOUNT_UDM
   private static void getDEEPLINK_ADD_ACCOUNT_UDM$annotations() {
   }
}
