/*
 * Holds one analytics record with four optional fields (an event kind, a UI category, a UI source
 * and a free-text UI id) and converts it to and from proto2 binary through Wire. The companion
 * ADAPTER writes the known fields in tag order 1 to 4 and then appends any retained unknown bytes.
 * Its decode rebuilds an instance from a ProtoReader and keeps unrecognized enum numbers and
 * unknown tags in unknownFields, so a decode followed by an encode does not lose them. A new
 * variant comes from either Builder or copy, and newBuilder seeds a Builder from an existing
 * message, unknown bytes included.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.collections.joinToString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Immutable value type in which null means the field is absent; an absent field is neither encoded
 * nor printed by toString.
 */
class AditionalInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.AditionalInfo${'$'}EventType#ADAPTER"
  )
  @JvmField
  public val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.AditionalInfo${'$'}UiCategory#ADAPTER"
  )
  @JvmField
  public val ui_category: UiCategory? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.AditionalInfo${'$'}UiSource#ADAPTER"
  )
  @JvmField
  public val ui_source: UiSource? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val ui_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AditionalInfo, AditionalInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched builder gives an
   * instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.ui_category = ui_category
    builder.ui_source = ui_source
    builder.ui_id = ui_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AditionalInfo) return false
    // Retained unknown bytes count toward equality, so two messages with identical known fields
    // but different unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (ui_category != other.ui_category) return false
    if (ui_source != other.ui_source) return false
    if (ui_id != other.ui_id) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
   * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, with 0 for null. For example, unknown hash u and only event_type
   * set with hash e gives ((u*37+e)*37)*37*37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (ui_category?.hashCode() ?: 0)
      result = result * 37 + (ui_source?.hashCode() ?: 0)
      result = result * 37 + (ui_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (ui_category != null) result += """ui_category=$ui_category"""
    if (ui_source != null) result += """ui_source=$ui_source"""
    // ui_id is passed through sanitize, while the enum fields are printed by constant name.
    if (ui_id != null) result += """ui_id=${sanitize(ui_id)}"""
    return result.joinToString(prefix = "AditionalInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so only the named arguments change; the unknown
   * bytes carry over unless they are replaced.
   */
  public fun copy(
    event_type: EventType? = this.event_type,
    ui_category: UiCategory? = this.ui_category,
    ui_source: UiSource? = this.ui_source,
    ui_id: String? = this.ui_id,
    unknownFields: ByteString = this.unknownFields,
  ): AditionalInfo = AditionalInfo(event_type, ui_category, ui_source, ui_id, unknownFields)

  public class Builder : Message.Builder<AditionalInfo, Builder>() {
    @JvmField
    public var event_type: EventType? = null

    @JvmField
    public var ui_category: UiCategory? = null

    @JvmField
    public var ui_source: UiSource? = null

    @JvmField
    public var ui_id: String? = null

    public fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    public fun ui_category(ui_category: UiCategory?): Builder {
      this.ui_category = ui_category
      return this
    }

    public fun ui_source(ui_source: UiSource?): Builder {
      this.ui_source = ui_source
      return this
    }

    public fun ui_id(ui_id: String?): Builder {
      this.ui_id = ui_id
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, for example the bytes copied
    // in by newBuilder.
    public override fun build(): AditionalInfo = AditionalInfo(
      event_type = event_type,
      ui_category = ui_category,
      ui_source = ui_source,
      ui_id = ui_id,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's number is the value written on the wire. Numbers 0 to 3 map to constants, and
   * fromValue returns null for anything else, which makes decoding treat the field as unknown.
   */
  public enum class UiSource(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN(0),

    MAIN_UI_OFFERS_TAB(1),

    MAIN_UI_COUPONS_TAB(2),

    CHECKOUT(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<UiSource> = object : EnumAdapter<UiSource>(
        type = UiSource::class,
        syntax = Syntax.PROTO_2,
        identity = UNKNOWN
      ) {
        // Delegates to the companion lookup, so adding a constant means extending both the enum
        // list and the when below.
        public override fun fromValue(`value`: Int): UiSource? = UiSource.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): UiSource? = when (value) {
        0 -> UNKNOWN
        1 -> MAIN_UI_OFFERS_TAB
        2 -> MAIN_UI_COUPONS_TAB
        3 -> CHECKOUT
        else -> null
      }
    }
  }

  /**
   * Holds 27 constants numbered contiguously from 0 to 26. Any number outside that range has no
   * constant and decodes as an unknown field.
   */
  public enum class UiCategory(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_CATEGORY(0),

    LOADING(1),

    OFFERS(2),

    COUPONS(3),

    OFFERS_AND_COUPONS(4),

    SPECIAL_DEALS(5),

    SIMILAR_COUPONS(6),

    ALTERNATIVE_HOTELS(7),

    POPULAR_HOTELS(8),

    DEAL_SEARCH(9),

    OFFERS_TAB_HIGHLIGHTED(10),

    COUPONS_TAB_HIGHLIGHTED(11),

    OTHERS_TAB_HIGHLIGHTED(12),

    COUPON_APPLIED_NOTIFICATION(13),

    MAIN(14),

    LIKE(15),

    DISLIKE(16),

    TOP(17),

    BOTTOM(18),

    BAD_SHOP(19),

    PHISHING(20),

    TOOLTIP_CLICK_X(21),

    REPORT_TYPE(22),

    REPORT_GENERAL(23),

    REPORT_SHOP(24),

    SETTINGS_TOOLTIP(25),

    CHECKOUT_COUPONS(26),
    ;

    /**
     * The adapter declares UNKNOWN_CATEGORY (0) as its identity value.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<UiCategory> = object : EnumAdapter<UiCategory>(
        type = UiCategory::class,
        syntax = Syntax.PROTO_2,
        identity = UNKNOWN_CATEGORY
      ) {
        public override fun fromValue(`value`: Int): UiCategory? = UiCategory.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): UiCategory? = when (value) {
        0 -> UNKNOWN_CATEGORY
        1 -> LOADING
        2 -> OFFERS
        3 -> COUPONS
        4 -> OFFERS_AND_COUPONS
        5 -> SPECIAL_DEALS
        6 -> SIMILAR_COUPONS
        7 -> ALTERNATIVE_HOTELS
        8 -> POPULAR_HOTELS
        9 -> DEAL_SEARCH
        10 -> OFFERS_TAB_HIGHLIGHTED
        11 -> COUPONS_TAB_HIGHLIGHTED
        12 -> OTHERS_TAB_HIGHLIGHTED
        13 -> COUPON_APPLIED_NOTIFICATION
        14 -> MAIN
        15 -> LIKE
        16 -> DISLIKE
        17 -> TOP
        18 -> BOTTOM
        19 -> BAD_SHOP
        20 -> PHISHING
        21 -> TOOLTIP_CLICK_X
        22 -> REPORT_TYPE
        23 -> REPORT_GENERAL
        24 -> REPORT_SHOP
        25 -> SETTINGS_TOOLTIP
        26 -> CHECKOUT_COUPONS
        else -> null
      }
    }
  }

  /**
   * Holds 23 constants numbered 0 to 22. As with the other enums, a new constant needs a matching
   * branch in fromValue, or values carrying its number will decode as unknown.
   */
  public enum class EventType(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_EVENT(0),

    SHOWN(1),

    CLICKED_SETTINGS(2),

    CLICKED_MINIMIZE(3),

    CLICKED_X(4),

    CLICKED_CTA(5),

    DRAGGED(6),

    HIGHLIGHTED(7),

    CLICKED_HELP(8),

    CLICKED_LOGO(9),

    CLICKED_OFFERS_TAB(10),

    CLICKED_COUPONS_TAB(11),

    CLICKED_OTHERS_TAB(12),

    CLICKED_FAQS(13),

    CLICKED_RATE_GOOD(14),

    CLICKED_RATE_BAD(15),

    CLICKED_ASK_ME_LATER(16),

    CLICKED_F(17),

    CLICKED_T(18),

    CLICKED_CONTINUE(19),

    FAILED_STRING_MATCHING(20),

    FAILED_FIND_ELEMENT(21),

    FAILED_INJECT(22),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
        type = EventType::class,
        syntax = Syntax.PROTO_2,
        identity = UNKNOWN_EVENT
      ) {
        public override fun fromValue(`value`: Int): EventType? = EventType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): EventType? = when (value) {
        0 -> UNKNOWN_EVENT
        1 -> SHOWN
        2 -> CLICKED_SETTINGS
        3 -> CLICKED_MINIMIZE
        4 -> CLICKED_X
        5 -> CLICKED_CTA
        6 -> DRAGGED
        7 -> HIGHLIGHTED
        8 -> CLICKED_HELP
        9 -> CLICKED_LOGO
        10 -> CLICKED_OFFERS_TAB
        11 -> CLICKED_COUPONS_TAB
        12 -> CLICKED_OTHERS_TAB
        13 -> CLICKED_FAQS
        14 -> CLICKED_RATE_GOOD
        15 -> CLICKED_RATE_BAD
        16 -> CLICKED_ASK_ME_LATER
        17 -> CLICKED_F
        18 -> CLICKED_T
        19 -> CLICKED_CONTINUE
        20 -> FAILED_STRING_MATCHING
        21 -> FAILED_FIND_ELEMENT
        22 -> FAILED_INJECT
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AditionalInfo> = object : ProtoAdapter<AditionalInfo>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = AditionalInfo::class,
      typeUrl =
          "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.AditionalInfo",
      syntax = Syntax.PROTO_2,
      identity = null
    ) {
      // This must agree byte for byte with encode. encodedSizeWithTag contributes 0 for a null
      // field, and the unknown bytes are counted at their raw length because encode writes them
      // unchanged.
      public override fun encodedSize(`value`: AditionalInfo): Int {
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += UiCategory.ADAPTER.encodedSizeWithTag(2, value.ui_category)
        size += UiSource.ADAPTER.encodedSizeWithTag(3, value.ui_source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ui_id)
        return size
      }

      // Unknown bytes are written after every known field, so after a decode and encode they move
      // to the end of the message even if they appeared between known tags.
      public override fun encode(writer: ProtoWriter, `value`: AditionalInfo) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        UiCategory.ADAPTER.encodeWithTag(writer, 2, value.ui_category)
        UiSource.ADAPTER.encodeWithTag(writer, 3, value.ui_source)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ui_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AditionalInfo {
        var event_type: EventType? = null
        var ui_category: UiCategory? = null
        var ui_source: UiSource? = null
        var ui_id: String? = null
        // forEachTag reads tags until the message ends and returns the bytes recorded by
        // addUnknownField and readUnknownField. If a tag repeats, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant throws EnumConstantNotFoundException. The handler
            // stores that number as a varint unknown field under the same tag and leaves the
            // variable unchanged. For example, tag 1 with value 30 leaves event_type null and
            // keeps tag 1 with varint 30 in unknownFields.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              ui_category = UiCategory.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              ui_source = UiSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Unlike the enum tags, the string needs no fallback, because every length-delimited
            // payload decodes to a String.
            4 -> ui_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AditionalInfo(
          event_type = event_type,
          ui_category = ui_category,
          ui_source = ui_source,
          ui_id = ui_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, since no known field here is marked as redacted, and
      // all four values pass through copy unchanged.
      public override fun redact(`value`: AditionalInfo): AditionalInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Declared for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
