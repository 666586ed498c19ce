/*
 * Defines proto2 messages for user settings, read and written with the Wire runtime: UserSettings
 * holds an optional flag, an optional Advanced block and a repeated string list, and Advanced
 * nests three optional config messages, each with its own visibility enum. Every message is
 * immutable, so changes go through copy or through newBuilder, the builder setters and build. Each
 * companion ADAPTER writes known fields in tag order and then appends the raw unknown-field bytes.
 * Its decode gathers unrecognised tags, and enum numbers that match no constant, into
 * unknownFields so they survive a decode and re-encode. Outer adapters delegate to the nested ones
 * for embedded fields, and redact clears unknown fields down the tree.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * User defined settings
 */
public class UserSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val show_automatic: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter =
        "com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings${'$'}Advanced#ADAPTER",
  )
  public val advanced: Advanced? = null,
  custom_list: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserSettings, UserSettings.Builder>(ADAPTER, unknownFields) {
  /**
   * REPEATED means each list element is written as its own tag-3 entry, in list order, and decode
   * appends them back in the order read.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * custom_list is the only constructor argument that is not itself a property; Wire's
   * immutableCopyOf turns it into an unmodifiable list here, so the decoder's mutable list or a
   * caller's list cannot change the message afterwards.
   */
  public val custom_list: List<String> = immutableCopyOf("custom_list", custom_list)

  /**
   * The builder gets the same field values and unknown bytes; editing it and calling build yields
   * a new message while this one stays unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.show_automatic = show_automatic
    builder.advanced = advanced
    builder.custom_list = custom_list
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages with identical known fields still differ if
   * their unrecognised bytes differ; advanced is compared through its own equals and custom_list
   * by element content and order.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (show_automatic != other.show_automatic) return false
    if (advanced != other.advanced) return false
    if (custom_list != other.custom_list) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the base class's hashCode field, where 0 means not yet computed, so
    // a hash that really comes out as 0 is recomputed on each call; the arithmetic overflows
    // silently.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (show_automatic?.hashCode() ?: 0)
      result = result * 37 + (advanced?.hashCode() ?: 0)
      result = result * 37 + custom_list.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are printed: with show_automatic = true, no advanced and an empty list the
   * result is UserSettings{show_automatic=true}, and a message with nothing set prints
   * UserSettings{}.
   */
  public override fun toString(): String  {
    val result = mutableListOf<String>()
    if (show_automatic != null) result += """show_automatic=$show_automatic"""
    if (advanced != null) result += """advanced=$advanced"""
    if (custom_list.isNotEmpty()) result += """custom_list=${sanitize(custom_list)}"""
    return result.joinToString(prefix = "UserSettings{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(show_automatic = false) changes only
   * that field and keeps advanced, the list and the unknown bytes.
   */
  public fun copy(
    show_automatic: Boolean? = this.show_automatic,
    advanced: Advanced? = this.advanced,
    custom_list: List<String> = this.custom_list,
    unknownFields: ByteString = this.unknownFields,
  ): UserSettings = UserSettings(show_automatic, advanced, custom_list, unknownFields)

  public class Builder : Message.Builder<UserSettings, Builder>() {
    @JvmField
    public var show_automatic: Boolean? = null

    @JvmField
    public var advanced: Advanced? = null

    @JvmField
    public var custom_list: List<String> = emptyList()

    public fun show_automatic(show_automatic: Boolean?): Builder {
      this.show_automatic = show_automatic
      return this
    }

    public fun advanced(advanced: Advanced?): Builder {
      this.advanced = advanced
      return this
    }

    public fun custom_list(custom_list: List<String>): Builder {
      // Rejects a list that contains null, which a Java caller can pass despite the non-null
      // element type.
      checkElementsNotNull(custom_list)
      this.custom_list = custom_list
      return this
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, such as those copied
    // in by newBuilder; the builder keeps its state, so calling build twice gives two equal
    // messages.
    public override fun build(): UserSettings = UserSettings(
      show_automatic = show_automatic,
      advanced = advanced,
      custom_list = custom_list,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * App Advanced settings field
   */
  public class Advanced(
    @field:WireField(
      tag = 1,
      adapter =
          "com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings${'$'}Advanced${'$'}OffersConfigs#ADAPTER",
    )
    public val offers_configs: OffersConfigs? = null,
    @field:WireField(
      tag = 2,
      adapter =
          "com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings${'$'}Advanced${'$'}CouponsConfigs#ADAPTER",
    )
    public val coupons_configs: CouponsConfigs? = null,
    @field:WireField(
      tag = 3,
      adapter =
          "com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings${'$'}Advanced${'$'}RedirectConfigs#ADAPTER",
    )
    public val redirect_configs: RedirectConfigs? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Advanced, Advanced.Builder>(ADAPTER, unknownFields) {
    /**
     * Nested config messages are handed over as they are, not rebuilt, which is sound because they
     * are immutable too.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.offers_configs = offers_configs
      builder.coupons_configs = coupons_configs
      builder.redirect_configs = redirect_configs
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Each nested config is compared through its own equals, so equality reaches the enum values
     * at the bottom of the tree.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Advanced) return false
      if (unknownFields != other.unknownFields) return false
      if (offers_configs != other.offers_configs) return false
      if (coupons_configs != other.coupons_configs) return false
      if (redirect_configs != other.redirect_configs) return false
      return true
    }

    public override fun hashCode(): Int {
      // Same cached scheme as UserSettings; a null config contributes 0, so Advanced with only
      // coupons_configs set hashes to (h*37 + 0)*37 + c, times 37, plus 0, where h is the
      // unknown-field hash and c that config's hash.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (offers_configs?.hashCode() ?: 0)
        result = result * 37 + (coupons_configs?.hashCode() ?: 0)
        result = result * 37 + (redirect_configs?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Nested configs print with their own toString, giving output such as
     * Advanced{redirect_configs=RedirectConfigs{redirect_visibility=SHOW_ALWAYS}}.
     */
    public override fun toString(): String  {
      val result = mutableListOf<String>()
      if (offers_configs != null) result += """offers_configs=$offers_configs"""
      if (coupons_configs != null) result += """coupons_configs=$coupons_configs"""
      if (redirect_configs != null) result += """redirect_configs=$redirect_configs"""
      return result.joinToString(prefix = "Advanced{", separator = ", ", postfix = "}")
    }

    /**
     * copy(offers_configs = null) drops that block and keeps the other two, along with the unknown
     * bytes.
     */
    public fun copy(
      offers_configs: OffersConfigs? = this.offers_configs,
      coupons_configs: CouponsConfigs? = this.coupons_configs,
      redirect_configs: RedirectConfigs? = this.redirect_configs,
      unknownFields: ByteString = this.unknownFields,
    ): Advanced = Advanced(offers_configs, coupons_configs, redirect_configs, unknownFields)

    /**
     * All three fields start null, so build on a fresh builder gives an Advanced with every block
     * absent.
     */
    public class Builder : Message.Builder<Advanced, Builder>() {
      @JvmField
      public var offers_configs: OffersConfigs? = null

      @JvmField
      public var coupons_configs: CouponsConfigs? = null

      @JvmField
      public var redirect_configs: RedirectConfigs? = null

      public fun offers_configs(offers_configs: OffersConfigs?): Builder {
        this.offers_configs = offers_configs
        return this
      }

      public fun coupons_configs(coupons_configs: CouponsConfigs?): Builder {
        this.coupons_configs = coupons_configs
        return this
      }

      public fun redirect_configs(redirect_configs: RedirectConfigs?): Builder {
        this.redirect_configs = redirect_configs
        return this
      }

      // Builder values pass straight to the constructor; no field is required, so build never
      // fails for a missing value.
      public override fun build(): Advanced = Advanced(
        offers_configs = offers_configs,
        coupons_configs = coupons_configs,
        redirect_configs = redirect_configs,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Offers configuration
     */
    public class OffersConfigs(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
      )
      public val offer_limit: Int? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
      )
      public val include_flag: Int? = null,
      @field:WireField(
        tag = 3,
        adapter =
            "com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings${'$'}Advanced${'$'}OffersConfigs${'$'}OffersVisibility#ADAPTER",
      )
      public val offers_visibility: OffersVisibility? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
      )
      public val accommodations_limit: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<OffersConfigs, OffersConfigs.Builder>(ADAPTER, unknownFields) {
      /**
       * Every one of the four optional fields and the unknown bytes is carried over, so build on
       * the returned builder reproduces an equal message.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.offer_limit = offer_limit
        builder.include_flag = include_flag
        builder.offers_visibility = offers_visibility
        builder.accommodations_limit = accommodations_limit
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Both include_flag and offer_limit are nullable Int, so an unset value (null) differs from
       * an explicit 0.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OffersConfigs) return false
        if (unknownFields != other.unknownFields) return false
        if (offer_limit != other.offer_limit) return false
        if (include_flag != other.include_flag) return false
        if (offers_visibility != other.offers_visibility) return false
        if (accommodations_limit != other.accommodations_limit) return false
        return true
      }

      public override fun hashCode(): Int {
        // Worked number: with offer_limit = 5, the rest null and unknown-field hash h, the result
        // is ((h*37 + 5)*37*37)*37 = h*1874161 + 253265, wrapping on Int overflow.
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (offer_limit?.hashCode() ?: 0)
          result = result * 37 + (include_flag?.hashCode() ?: 0)
          result = result * 37 + (offers_visibility?.hashCode() ?: 0)
          result = result * 37 + (accommodations_limit?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Enum values print by constant name, for example OffersConfigs{offer_limit=3,
       * offers_visibility=USE_OFFER_LIMIT}.
       */
      public override fun toString(): String  {
        val result = mutableListOf<String>()
        if (offer_limit != null) result += """offer_limit=$offer_limit"""
        if (include_flag != null) result += """include_flag=$include_flag"""
        if (offers_visibility != null) result += """offers_visibility=$offers_visibility"""
        if (accommodations_limit != null) result += """accommodations_limit=$accommodations_limit"""
        return result.joinToString(prefix = "OffersConfigs{", separator = ", ", postfix = "}")
      }

      /**
       * copy(accommodations_limit = 10) keeps offer_limit, include_flag, offers_visibility and the
       * unknown bytes unchanged.
       */
      public fun copy(
        offer_limit: Int? = this.offer_limit,
        include_flag: Int? = this.include_flag,
        offers_visibility: OffersVisibility? = this.offers_visibility,
        accommodations_limit: Int? = this.accommodations_limit,
        unknownFields: ByteString = this.unknownFields,
      ): OffersConfigs = OffersConfigs(offer_limit, include_flag, offers_visibility,
          accommodations_limit, unknownFields)

      /**
       * Setters store what they receive, including null, so passing null clears a field already
       * set.
       */
      public class Builder : Message.Builder<OffersConfigs, Builder>() {
        @JvmField
        public var offer_limit: Int? = null

        @JvmField
        public var include_flag: Int? = null

        @JvmField
        public var offers_visibility: OffersVisibility? = null

        @JvmField
        public var accommodations_limit: Int? = null

        public fun offer_limit(offer_limit: Int?): Builder {
          this.offer_limit = offer_limit
          return this
        }

        public fun include_flag(include_flag: Int?): Builder {
          this.include_flag = include_flag
          return this
        }

        public fun offers_visibility(offers_visibility: OffersVisibility?): Builder {
          this.offers_visibility = offers_visibility
          return this
        }

        public fun accommodations_limit(accommodations_limit: Int?): Builder {
          this.accommodations_limit = accommodations_limit
          return this
        }

        // No range checks are applied; a negative offer_limit or accommodations_limit is kept as
        // given and encoded as usual.
        public override fun build(): OffersConfigs = OffersConfigs(
          offer_limit = offer_limit,
          include_flag = include_flag,
          offers_visibility = offers_visibility,
          accommodations_limit = accommodations_limit,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Offer visibility settings
       */
      public enum class OffersVisibility(
        public override val `value`: Int,
      ) : WireEnum {
        /**
         * On the wire each constant is written as its value number, so renaming a constant keeps
         * compatibility but renumbering does not.
         */
        SHOW_ALL_OFFERS(0),

        SHOW_BETTER_THAN_ORIGINAL_PRICE(1),

        USE_OFFER_LIMIT(2),

        DO_NOT_SHOW(3),
        ;

        public companion object {
          /**
           * Passing SHOW_ALL_OFFERS as the identity constant marks it as the enum's zero value for
           * Wire.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<OffersVisibility> = object :
              EnumAdapter<OffersVisibility>(
            OffersVisibility::class, 
            Syntax.PROTO_2, 
            SHOW_ALL_OFFERS
          ) {
            // Delegating to the companion fromValue keeps one mapping; a null result makes the
            // adapter throw EnumConstantNotFoundException, which the OffersConfigs decoder
            // catches.
            public override fun fromValue(`value`: Int): OffersVisibility? =
                OffersVisibility.fromValue(value)
          }

          @JvmStatic
          public fun fromValue(`value`: Int): OffersVisibility? = when (value) {
            0 -> SHOW_ALL_OFFERS
            1 -> SHOW_BETTER_THAN_ORIGINAL_PRICE
            2 -> USE_OFFER_LIMIT
            3 -> DO_NOT_SHOW
            else -> null
          }
        }
      }

      public companion object {
        /**
         * LENGTH_DELIMITED means an OffersConfigs embedded in Advanced is written as a tag, a byte
         * length and then its own fields.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<OffersConfigs> = object : ProtoAdapter<OffersConfigs>(
          FieldEncoding.LENGTH_DELIMITED, 
          OffersConfigs::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings.Advanced.OffersConfigs", 
          PROTO_2, 
          null
        ) {
          // The result must match what encode writes, since it is used for the length prefix when
          // this message is embedded; null fields add 0. Example: offer_limit = 5 costs 1 tag byte
          // plus 1 varint byte = 2, while -1 costs 11, because a negative int32 varint takes 10
          // bytes.
          public override fun encodedSize(`value`: OffersConfigs): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.offer_limit)
            size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.include_flag)
            size += OffersVisibility.ADAPTER.encodedSizeWithTag(3, value.offers_visibility)
            size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.accommodations_limit)
            return size
          }

          // Known fields go first in tag order and the stored unknown bytes last, so after a round
          // trip unknown fields follow the known ones whatever their first position.
          public override fun encode(writer: ProtoWriter, `value`: OffersConfigs): Unit {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.offer_limit)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.include_flag)
            OffersVisibility.ADAPTER.encodeWithTag(writer, 3, value.offers_visibility)
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.accommodations_limit)
            writer.writeBytes(value.unknownFields)
          }

          // forEachTag reads tags until this message's bytes end and returns the bytes collected
          // for unknown tags; a tag that appears twice leaves the last value read.
          public override fun decode(reader: ProtoReader): OffersConfigs {
            var offer_limit: Int? = null
            var include_flag: Int? = null
            var offers_visibility: OffersVisibility? = null
            var accommodations_limit: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> offer_limit = ProtoAdapter.INT32.decode(reader)
                2 -> include_flag = ProtoAdapter.INT32.decode(reader)
                // Example: tag 3 holding 7 matches no constant, so offers_visibility stays null
                // and 7 is saved as a tag-3 varint unknown field, written back out by encode.
                3 -> try {
                  offers_visibility = OffersVisibility.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                4 -> accommodations_limit = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return OffersConfigs(
              offer_limit = offer_limit,
              include_flag = include_flag,
              offers_visibility = offers_visibility,
              accommodations_limit = accommodations_limit,
              unknownFields = unknownFields
            )
          }

          // Only unknown fields are dropped; all four known values survive, since none is marked
          // redacted.
          public override fun redact(`value`: OffersConfigs): OffersConfigs = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Message is Serializable, so a fixed id keeps serialized forms readable across builds of
         * this class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Coupons configuration
     */
    public class CouponsConfigs(
      @field:WireField(
        tag = 1,
        adapter =
            "com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings${'$'}Advanced${'$'}CouponsConfigs${'$'}CouponsVisibility#ADAPTER",
      )
      public val coupons_visibility: CouponsVisibility? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
      )
      public val include_flag: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<CouponsConfigs, CouponsConfigs.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies both fields and the unknown bytes into a fresh builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.coupons_visibility = coupons_visibility
        builder.include_flag = include_flag
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * include_flag here is a field of CouponsConfigs and unrelated to the OffersConfigs field
       * with the same name and tag.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CouponsConfigs) return false
        if (unknownFields != other.unknownFields) return false
        if (coupons_visibility != other.coupons_visibility) return false
        if (include_flag != other.include_flag) return false
        return true
      }

      public override fun hashCode(): Int {
        // Worked number: with coupons_visibility null, include_flag = 1 and unknown-field hash h,
        // the result is (h*37 + 0)*37 + 1 = h*1369 + 1.
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (coupons_visibility?.hashCode() ?: 0)
          result = result * 37 + (include_flag?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * An all-null message prints CouponsConfigs{}.
       */
      public override fun toString(): String  {
        val result = mutableListOf<String>()
        if (coupons_visibility != null) result += """coupons_visibility=$coupons_visibility"""
        if (include_flag != null) result += """include_flag=$include_flag"""
        return result.joinToString(prefix = "CouponsConfigs{", separator = ", ", postfix = "}")
      }

      /**
       * Passing unknownFields = ByteString.EMPTY gives the same result as redact.
       */
      public fun copy(
        coupons_visibility: CouponsVisibility? = this.coupons_visibility,
        include_flag: Int? = this.include_flag,
        unknownFields: ByteString = this.unknownFields,
      ): CouponsConfigs = CouponsConfigs(coupons_visibility, include_flag, unknownFields)

      /**
       * Both fields start null; the setters allow null to clear a value.
       */
      public class Builder : Message.Builder<CouponsConfigs, Builder>() {
        @JvmField
        public var coupons_visibility: CouponsVisibility? = null

        @JvmField
        public var include_flag: Int? = null

        public fun coupons_visibility(coupons_visibility: CouponsVisibility?): Builder {
          this.coupons_visibility = coupons_visibility
          return this
        }

        public fun include_flag(include_flag: Int?): Builder {
          this.include_flag = include_flag
          return this
        }

        // Wraps the builder values and any added unknown bytes into an immutable message.
        public override fun build(): CouponsConfigs = CouponsConfigs(
          coupons_visibility = coupons_visibility,
          include_flag = include_flag,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Coupon visibility settings
       */
      public enum class CouponsVisibility(
        public override val `value`: Int,
      ) : WireEnum {
        /**
         * The numbers differ from RedirectVisibility: DO_NOT_NOTIFY is 2 here but 1 there, so
         * constants with the same name do not share a wire value across these enums.
         */
        SHOW_ALWAYS(0),

        SHOW_ON_FIRST_VISIT(1),

        DO_NOT_NOTIFY(2),
        ;

        public companion object {
          /**
           * Same scheme as OffersVisibility: SHOW_ALWAYS is the identity constant and unknown
           * numbers go through the EnumConstantNotFoundException path.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<CouponsVisibility> = object :
              EnumAdapter<CouponsVisibility>(
            CouponsVisibility::class, 
            Syntax.PROTO_2, 
            SHOW_ALWAYS
          ) {
            public override fun fromValue(`value`: Int): CouponsVisibility? =
                CouponsVisibility.fromValue(value)
          }

          @JvmStatic
          public fun fromValue(`value`: Int): CouponsVisibility? = when (value) {
            0 -> SHOW_ALWAYS
            1 -> SHOW_ON_FIRST_VISIT
            2 -> DO_NOT_NOTIFY
            else -> null
          }
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CouponsConfigs> = object : ProtoAdapter<CouponsConfigs>(
          FieldEncoding.LENGTH_DELIMITED, 
          CouponsConfigs::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings.Advanced.CouponsConfigs", 
          PROTO_2, 
          null
        ) {
          // Example: coupons_visibility = DO_NOT_NOTIFY with include_flag unset costs 2 bytes, a
          // tag byte plus a one-byte varint for 2.
          public override fun encodedSize(`value`: CouponsConfigs): Int {
            var size = value.unknownFields.size
            size += 
                CouponsVisibility.ADAPTER.encodedSizeWithTag(1, value.coupons_visibility)
            size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.include_flag)
            return size
          }

          // Writes tag 1 before tag 2, with unknown bytes after both.
          public override fun encode(writer: ProtoWriter, `value`: CouponsConfigs): Unit {
            CouponsVisibility.ADAPTER.encodeWithTag(writer, 1, value.coupons_visibility)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.include_flag)
            writer.writeBytes(value.unknownFields)
          }

          // A tag-1 entry whose number matches no constant leaves coupons_visibility null, and the
          // number is kept among the unknown bytes.
          public override fun decode(reader: ProtoReader): CouponsConfigs {
            var coupons_visibility: CouponsVisibility? = null
            var include_flag: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> try {
                  coupons_visibility = CouponsVisibility.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // The raw number is stored as a VARINT under its own tag, so encode writes it
                  // back unchanged.
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> include_flag = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return CouponsConfigs(
              coupons_visibility = coupons_visibility,
              include_flag = include_flag,
              unknownFields = unknownFields
            )
          }

          // Keeps both known fields and empties only the unknown bytes.
          public override fun redact(`value`: CouponsConfigs): CouponsConfigs = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serialization id, as in the other message classes.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Redirect configuration
     */
    public class RedirectConfigs(
      @field:WireField(
        tag = 1,
        adapter =
            "com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings${'$'}Advanced${'$'}RedirectConfigs${'$'}RedirectVisibility#ADAPTER",
      )
      public val redirect_visibility: RedirectVisibility? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<RedirectConfigs, RedirectConfigs.Builder>(ADAPTER, unknownFields) {
      /**
       * A single field plus the unknown bytes is all the builder needs.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.redirect_visibility = redirect_visibility
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal only when the unknown bytes and redirect_visibility both match.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RedirectConfigs) return false
        if (unknownFields != other.unknownFields) return false
        if (redirect_visibility != other.redirect_visibility) return false
        return true
      }

      public override fun hashCode(): Int {
        // With unknown-field hash h the result is h*37 plus the enum's hash, or h*37 exactly when
        // redirect_visibility is null.
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (redirect_visibility?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Prints RedirectConfigs{} when the field is unset.
       */
      public override fun toString(): String  {
        val result = mutableListOf<String>()
        if (redirect_visibility != null) result += """redirect_visibility=$redirect_visibility"""
        return result.joinToString(prefix = "RedirectConfigs{", separator = ", ", postfix = "}")
      }

      /**
       * copy() with no arguments returns a new, equal instance.
       */
      public fun copy(redirect_visibility: RedirectVisibility? = this.redirect_visibility,
          unknownFields: ByteString = this.unknownFields): RedirectConfigs =
          RedirectConfigs(redirect_visibility, unknownFields)

      /**
       * One nullable field, settable directly or through the chained setter.
       */
      public class Builder : Message.Builder<RedirectConfigs, Builder>() {
        @JvmField
        public var redirect_visibility: RedirectVisibility? = null

        public fun redirect_visibility(redirect_visibility: RedirectVisibility?): Builder {
          this.redirect_visibility = redirect_visibility
          return this
        }

        // Builds a message with the builder's current value and its collected unknown bytes.
        public override fun build(): RedirectConfigs = RedirectConfigs(
          redirect_visibility = redirect_visibility,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Redirect visibility settings
       */
      public enum class RedirectVisibility(
        public override val `value`: Int,
      ) : WireEnum {
        /**
         * Two constants: 0 is SHOW_ALWAYS and 1 is DO_NOT_NOTIFY.
         */
        SHOW_ALWAYS(0),

        DO_NOT_NOTIFY(1),
        ;

        public companion object {
          /**
           * SHOW_ALWAYS is the identity constant; numbers other than 0 and 1 make decode throw
           * EnumConstantNotFoundException.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<RedirectVisibility> = object :
              EnumAdapter<RedirectVisibility>(
            RedirectVisibility::class, 
            Syntax.PROTO_2, 
            SHOW_ALWAYS
          ) {
            public override fun fromValue(`value`: Int): RedirectVisibility? =
                RedirectVisibility.fromValue(value)
          }

          @JvmStatic
          public fun fromValue(`value`: Int): RedirectVisibility? = when (value) {
            0 -> SHOW_ALWAYS
            1 -> DO_NOT_NOTIFY
            else -> null
          }
        }
      }

      public companion object {
        /**
         * Adapter for the length-delimited RedirectConfigs embedded at tag 3 of Advanced.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<RedirectConfigs> = object :
            ProtoAdapter<RedirectConfigs>(
          FieldEncoding.LENGTH_DELIMITED, 
          RedirectConfigs::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings.Advanced.RedirectConfigs", 
          PROTO_2, 
          null
        ) {
          // Unknown bytes plus the tagged enum; an unset field adds nothing, so an empty message
          // sizes to 0.
          public override fun encodedSize(`value`: RedirectConfigs): Int {
            var size = value.unknownFields.size
            size += 
                RedirectVisibility.ADAPTER.encodedSizeWithTag(1, value.redirect_visibility)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: RedirectConfigs): Unit {
            RedirectVisibility.ADAPTER.encodeWithTag(writer, 1, value.redirect_visibility)
            writer.writeBytes(value.unknownFields)
          }

          // Tag 1 is the only known tag; every other tag goes to the unknown bytes.
          public override fun decode(reader: ProtoReader): RedirectConfigs {
            var redirect_visibility: RedirectVisibility? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> try {
                  redirect_visibility = RedirectVisibility.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // Example: tag 1 holding 5 leaves redirect_visibility null and keeps 5 as an
                  // unknown tag-1 varint.
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            return RedirectConfigs(
              redirect_visibility = redirect_visibility,
              unknownFields = unknownFields
            )
          }

          // Empties the unknown bytes and keeps redirect_visibility.
          public override fun redact(`value`: RedirectConfigs): RedirectConfigs = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      /**
       * Adapter for Advanced; it writes and reads each config block through that block's own
       * adapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Advanced> = object : ProtoAdapter<Advanced>(
        FieldEncoding.LENGTH_DELIMITED, 
        Advanced::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings.Advanced", 
        PROTO_2, 
        null
      ) {
        // Each nested size already includes that block's own unknown bytes, so the length prefixes
        // written by encode stay consistent with these sizes.
        public override fun encodedSize(`value`: Advanced): Int {
          var size = value.unknownFields.size
          size += OffersConfigs.ADAPTER.encodedSizeWithTag(1, value.offers_configs)
          size += CouponsConfigs.ADAPTER.encodedSizeWithTag(2, value.coupons_configs)
          size += RedirectConfigs.ADAPTER.encodedSizeWithTag(3, value.redirect_configs)
          return size
        }

        // Each config is written as a tag, a length and its bytes, in tag order 1, 2, 3, with
        // Advanced's unknown bytes after all of them.
        public override fun encode(writer: ProtoWriter, `value`: Advanced): Unit {
          OffersConfigs.ADAPTER.encodeWithTag(writer, 1, value.offers_configs)
          CouponsConfigs.ADAPTER.encodeWithTag(writer, 2, value.coupons_configs)
          RedirectConfigs.ADAPTER.encodeWithTag(writer, 3, value.redirect_configs)
          writer.writeBytes(value.unknownFields)
        }

        // Each nested decode reads only its embedded bytes and then the loop resumes at the next
        // Advanced tag; a repeated tag replaces the earlier decoded block instead of combining
        // with it.
        public override fun decode(reader: ProtoReader): Advanced {
          var offers_configs: OffersConfigs? = null
          var coupons_configs: CouponsConfigs? = null
          var redirect_configs: RedirectConfigs? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> offers_configs = OffersConfigs.ADAPTER.decode(reader)
              2 -> coupons_configs = CouponsConfigs.ADAPTER.decode(reader)
              3 -> redirect_configs = RedirectConfigs.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Advanced(
            offers_configs = offers_configs,
            coupons_configs = coupons_configs,
            redirect_configs = redirect_configs,
            unknownFields = unknownFields
          )
        }

        // Recurses into each non-null config so unknown bytes are stripped at every level; blocks
        // that are null stay null.
        public override fun redact(`value`: Advanced): Advanced = value.copy(
          offers_configs = value.offers_configs?.let(OffersConfigs.ADAPTER::redact),
          coupons_configs = value.coupons_configs?.let(CouponsConfigs.ADAPTER::redact),
          redirect_configs = value.redirect_configs?.let(RedirectConfigs.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization id for Advanced.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Top-level adapter; decode(bytes) on it yields a UserSettings and encode(message) gives its
     * bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<UserSettings> = object : ProtoAdapter<UserSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserSettings::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings", 
      PROTO_2, 
      null
    ) {
      // Example: show_automatic = true costs 2 bytes; custom_list of two strings, each two bytes
      // long, costs 2 × (1 tag + 1 length + 2 data) = 8; Advanced adds its length-prefixed size.
      public override fun encodedSize(`value`: UserSettings): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_automatic)
        size += Advanced.ADAPTER.encodedSizeWithTag(2, value.advanced)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.custom_list)
        return size
      }

      // The list is written element by element under tag 3; an empty list writes nothing.
      public override fun encode(writer: ProtoWriter, `value`: UserSettings): Unit {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_automatic)
        Advanced.ADAPTER.encodeWithTag(writer, 2, value.advanced)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.custom_list)
        writer.writeBytes(value.unknownFields)
      }

      // Scalars start null and the list empty, so missing tags yield null fields and an empty
      // list.
      public override fun decode(reader: ProtoReader): UserSettings {
        var show_automatic: Boolean? = null
        var advanced: Advanced? = null
        val custom_list = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> show_automatic = ProtoAdapter.BOOL.decode(reader)
            2 -> advanced = Advanced.ADAPTER.decode(reader)
            // Each tag-3 entry appends one string, so entries spread across the input are merged
            // in reading order.
            3 -> custom_list.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list handed over here is turned into an unmodifiable list by the
        // constructor.
        return UserSettings(
          show_automatic = show_automatic,
          advanced = advanced,
          custom_list = custom_list,
          unknownFields = unknownFields
        )
      }

      // show_automatic and custom_list are kept; only unknown bytes are removed, here and inside
      // Advanced through its redact.
      public override fun redact(`value`: UserSettings): UserSettings = value.copy(
        advanced = value.advanced?.let(Advanced.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization id for UserSettings.
     */
    private const val serialVersionUID: Long = 0L
  }
}
