/*
 * Holds the paywall screen's twelve navigation arguments as an immutable value and converts them
 * to and from a Bundle or a SavedStateHandle under the same snake_case keys. Both readers check
 * each key first, and when it is absent they fall back to the same default the constructor
 * declares, so a missing argument and an omitted constructor parameter give the same value. Any
 * key renamed in one method must be renamed in its reader or writer too, or the value silently
 * reverts to its default on the way back.
 */
package com.pritario.feature.licensing.paywall

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults differ by field: plansSpec falls back to an empty string rather than null,
 * campaignOriginType to -1, and startSignIn and signUp to true, so callers cannot treat every
 * absent argument as null.
 */
public data class MainFragmentArgs(
  public val returnUrl: String? = null,
  public val plansSpec: String? = "",
  public val campaignOrigin: String? = null,
  public val campaignCategory: String? = null,
  public val campaignOriginType: Int = -1,
  public val campaignAnalyticsSessionId: String? = null,
  public val campaignExitOverlay: Boolean = false,
  public val campaignMessagingId: String? = null,
  public val policyType: String? = null,
  public val startSignIn: Boolean = true,
  public val signUp: Boolean = true,
  public val requiredProfile: String? = null,
) : NavArgs {
  /**
   * Writes every field, nulls included, so each key exists afterwards and fromBundle returns the
   * stored value, never the default; for example plansSpec = null is written as a null string and
   * read back as null, not as the empty-string default.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("return_url", this.returnUrl)
    result.putString("plans_spec", this.plansSpec)
    result.putString("campaign_origin", this.campaignOrigin)
    result.putString("campaign_category", this.campaignCategory)
    result.putInt("campaign_origin_type", this.campaignOriginType)
    result.putString("campaign_analytics_session_id", this.campaignAnalyticsSessionId)
    result.putBoolean("campaign_exit_overlay", this.campaignExitOverlay)
    result.putString("campaign_messaging_id", this.campaignMessagingId)
    result.putString("policy_type", this.policyType)
    result.putBoolean("start_sign_in", this.startSignIn)
    result.putBoolean("sign_up", this.signUp)
    result.putString("required_profile", this.requiredProfile)
    return result
  }

  /**
   * Mirrors toBundle key for key, with the Int and Boolean fields stored boxed; because every key
   * is written, fromSavedStateHandle's null checks pass for a handle built here.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["return_url"] = this.returnUrl
    result["plans_spec"] = this.plansSpec
    result["campaign_origin"] = this.campaignOrigin
    result["campaign_category"] = this.campaignCategory
    result["campaign_origin_type"] = this.campaignOriginType
    result["campaign_analytics_session_id"] = this.campaignAnalyticsSessionId
    result["campaign_exit_overlay"] = this.campaignExitOverlay
    result["campaign_messaging_id"] = this.campaignMessagingId
    result["policy_type"] = this.policyType
    result["start_sign_in"] = this.startSignIn
    result["sign_up"] = this.signUp
    result["required_profile"] = this.requiredProfile
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MainFragmentArgs {
      bundle.setClassLoader(MainFragmentArgs::class.java.classLoader)
      val __returnUrl : String?
      if (bundle.containsKey("return_url")) {
        __returnUrl = bundle.getString("return_url")
      } else {
        __returnUrl = null
      }
      val __plansSpec : String?
      if (bundle.containsKey("plans_spec")) {
        __plansSpec = bundle.getString("plans_spec")
      } else {
        __plansSpec = ""
      }
      val __campaignOrigin : String?
      if (bundle.containsKey("campaign_origin")) {
        __campaignOrigin = bundle.getString("campaign_origin")
      } else {
        __campaignOrigin = null
      }
      val __campaignCategory : String?
      if (bundle.containsKey("campaign_category")) {
        __campaignCategory = bundle.getString("campaign_category")
      } else {
        __campaignCategory = null
      }
      // A present key whose value is not an Int makes Bundle.getInt return 0, not -1, so -1
      // appears only when the key is absent.
      val __campaignOriginType : Int
      if (bundle.containsKey("campaign_origin_type")) {
        __campaignOriginType = bundle.getInt("campaign_origin_type")
      } else {
        __campaignOriginType = -1
      }
      val __campaignAnalyticsSessionId : String?
      if (bundle.containsKey("campaign_analytics_session_id")) {
        __campaignAnalyticsSessionId = bundle.getString("campaign_analytics_session_id")
      } else {
        __campaignAnalyticsSessionId = null
      }
      val __campaignExitOverlay : Boolean
      if (bundle.containsKey("campaign_exit_overlay")) {
        __campaignExitOverlay = bundle.getBoolean("campaign_exit_overlay")
      } else {
        __campaignExitOverlay = false
      }
      val __campaignMessagingId : String?
      if (bundle.containsKey("campaign_messaging_id")) {
        __campaignMessagingId = bundle.getString("campaign_messaging_id")
      } else {
        __campaignMessagingId = null
      }
      val __policyType : String?
      if (bundle.containsKey("policy_type")) {
        __policyType = bundle.getString("policy_type")
      } else {
        __policyType = null
      }
      // As with getInt, getBoolean returns false on a type mismatch even though the absent-key
      // default here is true.
      val __startSignIn : Boolean
      if (bundle.containsKey("start_sign_in")) {
        __startSignIn = bundle.getBoolean("start_sign_in")
      } else {
        __startSignIn = true
      }
      val __signUp : Boolean
      if (bundle.containsKey("sign_up")) {
        __signUp = bundle.getBoolean("sign_up")
      } else {
        __signUp = true
      }
      val __requiredProfile : String?
      if (bundle.containsKey("required_profile")) {
        __requiredProfile = bundle.getString("required_profile")
      } else {
        __requiredProfile = null
      }
      // Arguments are positional and must stay in the constructor's declaration order; swapping
      // two String fields would compile and misassign them.
      return MainFragmentArgs(__returnUrl, __plansSpec, __campaignOrigin, __campaignCategory, __campaignOriginType, __campaignAnalyticsSessionId, __campaignExitOverlay, __campaignMessagingId, __policyType, __startSignIn, __signUp, __requiredProfile)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainFragmentArgs {
      val __returnUrl : String?
      if (savedStateHandle.contains("return_url")) {
        __returnUrl = savedStateHandle["return_url"]
      } else {
        __returnUrl = null
      }
      val __plansSpec : String?
      if (savedStateHandle.contains("plans_spec")) {
        __plansSpec = savedStateHandle["plans_spec"]
      } else {
        // An absent plans_spec yields "" while a present key mapped to null yields null, matching
        // the constructor default and fromBundle.
        __plansSpec = ""
      }
      val __campaignOrigin : String?
      if (savedStateHandle.contains("campaign_origin")) {
        __campaignOrigin = savedStateHandle["campaign_origin"]
      } else {
        __campaignOrigin = null
      }
      val __campaignCategory : String?
      if (savedStateHandle.contains("campaign_category")) {
        __campaignCategory = savedStateHandle["campaign_category"]
      } else {
        __campaignCategory = null
      }
      // Example: a handle without "campaign_origin_type" gives -1, one mapping it to 7 gives 7,
      // and one mapping it to null throws.
      val __campaignOriginType : Int?
      if (savedStateHandle.contains("campaign_origin_type")) {
        __campaignOriginType = savedStateHandle["campaign_origin_type"]
        if (__campaignOriginType == null) {
          throw IllegalArgumentException("Argument \"campaign_origin_type\" of type integer does not support null values")
        }
      } else {
        __campaignOriginType = -1
      }
      val __campaignAnalyticsSessionId : String?
      if (savedStateHandle.contains("campaign_analytics_session_id")) {
        __campaignAnalyticsSessionId = savedStateHandle["campaign_analytics_session_id"]
      } else {
        __campaignAnalyticsSessionId = null
      }
      val __campaignExitOverlay : Boolean?
      if (savedStateHandle.contains("campaign_exit_overlay")) {
        __campaignExitOverlay = savedStateHandle["campaign_exit_overlay"]
        if (__campaignExitOverlay == null) {
          throw IllegalArgumentException("Argument \"campaign_exit_overlay\" of type boolean does not support null values")
        }
      } else {
        __campaignExitOverlay = false
      }
      val __campaignMessagingId : String?
      if (savedStateHandle.contains("campaign_messaging_id")) {
        __campaignMessagingId = savedStateHandle["campaign_messaging_id"]
      } else {
        __campaignMessagingId = null
      }
      val __policyType : String?
      if (savedStateHandle.contains("policy_type")) {
        __policyType = savedStateHandle["policy_type"]
      } else {
        __policyType = null
      }
      // Absent start_sign_in gives true, so sign-in starts unless a caller stores false
      // explicitly.
      val __startSignIn : Boolean?
      if (savedStateHandle.contains("start_sign_in")) {
        __startSignIn = savedStateHandle["start_sign_in"]
        if (__startSignIn == null) {
          throw IllegalArgumentException("Argument \"start_sign_in\" of type boolean does not support null values")
        }
      } else {
        __startSignIn = true
      }
      val __signUp : Boolean?
      if (savedStateHandle.contains("sign_up")) {
        __signUp = savedStateHandle["sign_up"]
        if (__signUp == null) {
          throw IllegalArgumentException("Argument \"sign_up\" of type boolean does not support null values")
        }
      } else {
        __signUp = true
      }
      val __requiredProfile : String?
      if (savedStateHandle.contains("required_profile")) {
        __requiredProfile = savedStateHandle["required_profile"]
      } else {
        __requiredProfile = null
      }
      // Same positional order as fromBundle; the nullable locals for Int and Boolean are
      // smart-cast to non-null by the preceding throws.
      return MainFragmentArgs(__returnUrl, __plansSpec, __campaignOrigin, __campaignCategory, __campaignOriginType, __campaignAnalyticsSessionId, __campaignExitOverlay, __campaignMessagingId, __policyType, __startSignIn, __signUp, __requiredProfile)
    }
  }
}
