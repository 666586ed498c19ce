package com.avast.analytics.payload.id

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Each constant carries its wire number in value, and that number, not its position in the list,
 * is what gets encoded.
 */
public enum class UpdateType(
  override val `value`: Int,
) : WireEnum {
  UPDATE_ACCOUNT_VERIFIED(0),
  /**
   * user clicked on "Forgotten password" link and generated verification link (= is waiting for new password)
   */
  UPDATE_FORGOT_PASSWORD_TRIGGERED(1),
  UPDATE_PASSWORD_SET(2),
  /**
   * user has used that verification link to set a new password
   */
  UPDATE_PASSWORD_RECOVERED(3),
  /**
   * user migrated away from Liferay
   */
  UPDATE_SHADOW_UPGRADED(4),
  UPDATE_PRIMARY_EMAIL_CHANGED(5),
  /**
   * e.g. from US to FR
   */
  UPDATE_LOCALE_CHANGED(6),
  /**
   * connected account added/removed/changed
   */
  UPDATE_GOOGLE_CHANGED(7),
  UPDATE_FACEBOOK_CHANGED(8),
  UPDATE_APPLE_CHANGED(9),
  UPDATE_VERIFIED_EMAIL_ADD(10),
  /**
   * name keeps the misspelling "UDPATE"
   */
  UDPATE_VERIFIED_EMAIL_REMOVE(11),
  UPDATE_VERIFIED_EMAIL_ADD_REMOVE(12),
  UPDATE_TOTP_SET(13),
  UPDATE_TOTP_REMOVED(14),
  /**
   * Default bucket for unknown/new types
   */
  UPDATE_OTHER(20),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateType> = object : EnumAdapter<UpdateType>(
      UpdateType::class,
      Syntax.PROTO_2,
      UPDATE_ACCOUNT_VERIFIED
    ) {
      // Delegates to the companion lookup, so only the numbers listed there map to a constant.
      override fun fromValue(`value`: Int): UpdateType? = UpdateType.fromValue(value)
    }

    /**
     * Maps the wire number to a constant. It returns null for 15 to 19, for anything above 20, and
     * for negative numbers.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): UpdateType? = when (value) {
      0 -> UPDATE_ACCOUNT_VERIFIED
      1 -> UPDATE_FORGOT_PASSWORD_TRIGGERED
      2 -> UPDATE_PASSWORD_SET
      3 -> UPDATE_PASSWORD_RECOVERED
      4 -> UPDATE_SHADOW_UPGRADED
      5 -> UPDATE_PRIMARY_EMAIL_CHANGED
      6 -> UPDATE_LOCALE_CHANGED
      7 -> UPDATE_GOOGLE_CHANGED
      8 -> UPDATE_FACEBOOK_CHANGED
      9 -> UPDATE_APPLE_CHANGED
      10 -> UPDATE_VERIFIED_EMAIL_ADD
      11 -> UDPATE_VERIFIED_EMAIL_REMOVE
      12 -> UPDATE_VERIFIED_EMAIL_ADD_REMOVE
      13 -> UPDATE_TOTP_SET
      14 -> UPDATE_TOTP_REMOVED
      20 -> UPDATE_OTHER
      else -> null
    }
  }
}
