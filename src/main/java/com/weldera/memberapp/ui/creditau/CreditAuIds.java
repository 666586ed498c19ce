/*
 * Holds one fixed set of string identifiers for the credit-au screen, each value beginning with
 * credit_au_. They cover the title and subtitle, three activation steps with a promo-code variant
 * of step one, sign-in confirmation texts, and three feature title and subtitle pairs. Every
 * member is a compile-time constant, so callers read them directly and never need an instance.
 */
package com.weldera.memberapp.ui.creditau;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class CreditAuIds {
   public static final int $stable = 0;
   /**
    * Single shared instance; the private constructor below stops any other from being made.
    */
   @NotNull
   public static final CreditAuIds INSTANCE = new CreditAuIds();
   @NotNull
   public static final String TITLE = "credit_au_title";
   @NotNull
   public static final String SUBTITLE = "credit_au_subtitle";
   @NotNull
   public static final String HOW_TO_ACTIVATE = "credit_au_how_to_activate";
   /**
    * The value reads submit_claim rather than step_1, so search by value, not by constant name,
    * when tracing where a key is used.
    */
   @NotNull
   public static final String HOW_TO_ACTIVATE_STEP_1 = "credit_au_submit_claim";
   @NotNull
   public static final String HOW_TO_ACTIVATE_STEP_1_PROMO_CODE = "credit_au_promo_code";
   @NotNull
   public static final String HOW_TO_ACTIVATE_STEP_2 = "credit_au_credit_protect_norton_email";
   @NotNull
   public static final String HOW_TO_ACTIVATE_STEP_3 = "credit_au_credit_protect_sign_up";
   /**
    * Value ends in dismiss_text, not mark_it_done; the constant and key names differ.
    */
   @NotNull
   public static final String HOW_TO_ACTIVATE_MARK_IT_DONE = "credit_au_how_to_activate_dismiss_text";
   @NotNull
   public static final String HOW_TO_ACTIVATE_SIGN_IN_TEXT = "credit_au_how_to_activate_sign_in_text";
   @NotNull
   public static final String SIGN_IN_CONFIRMATION_TEXT = "credit_au_sign_in_confirmation_text";
   @NotNull
   public static final String SIGN_IN_CONFIRMATION_BUTTON_TEXT = "credit_au_sign_in_confirmation_button_text";
   @NotNull
   public static final String SIGN_IN_CONFIRMATION_REVIEW_INSTRUCTIONS_TEXT = "credit_au_sign_in_confirmation_review_instructions_text";
   @NotNull
   public static final String CREDIT_SCORE_FEATURE_TITLE = "credit_au_credit_score_feature_title";
   /**
    * Subtitle keys end in camel-case subTitle, unlike the lower-case title keys, so a changed
    * spelling would be a different key.
    */
   @NotNull
   public static final String CREDIT_SCORE_FEATURE_SUBTITLE = "credit_au_credit_score_feature_subTitle";
   @NotNull
   public static final String ALERTS_FEATURE_TITLE = "credit_au_alerts_feature_title";
   @NotNull
   public static final String ALERTS_FEATURE_SUBTITLE = "credit_au_alerts_feature_subTitle";
   @NotNull
   public static final String SCORE_FACTOR_FEATURE_TITLE = "credit_au_score_factor_feature_title";
   @NotNull
   public static final String SCORE_FACTOR_SUBTITLE = "credit_au_score_factor_feature_subTitle";

   /**
    * Private so INSTANCE stays the only object of this class.
    */
   private CreditAuIds() {
   }
}
