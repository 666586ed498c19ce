/*
 * Defines a proto2 message on the Wire runtime with three optional nested message fields under
 * tags 1 to 3, plus a nested license-type enum. Instances are immutable: changes go through
 * newBuilder or copy, and Builder.build creates the new instance. The companion ADAPTER turns
 * instances into bytes and back. Its encodedSize and encode must agree field for field, and decode
 * keeps tags it does not recognise as raw bytes so that re-encoding writes them back after the
 * known fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class Ipm(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Common#ADAPTER"
  )
  @JvmField
  val common: Common? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Content#ADAPTER"
  )
  @JvmField
  val content: Content? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Action#ADAPTER"
  )
  @JvmField
  val action: Action? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Ipm, Ipm.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the three fields and the retained unknown-field bytes, so building without changes
   * yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.common = common
    builder.content = content
    builder.action = action
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ipm) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (common != other.common) return false
    if (content != other.content) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result and 0 means not yet computed, so a hash that
    // happens to come out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, or 0 for null; with only common set,
      // the result is (unknownFields hash * 37 + common hash) * 37 * 37.
      result = result * 37 + (common?.hashCode() ?: 0)
      result = result * 37 + (content?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and unknown fields are left out, so an instance with nothing set prints as
    // Ipm{}.
    if (common != null) result += """common=$common"""
    if (content != null) result += """content=$content"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "Ipm{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named fields change and the other
   * nested messages are the same objects as in the original.
   */
  fun copy(
    common: Common? = this.common,
    content: Content? = this.content,
    action: Action? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): Ipm = Ipm(common, content, action, unknownFields)

  /**
   * Wire enum whose wire number is value, not ordinal: the constants are declared out of numeric
   * order and INVALID is -1, so BUSINESS_TRIAL has ordinal 13 but value 15.
   */
  enum class LicenseType(
    override val value: Int,
  ) : WireEnum {
    INVALID(-1),
    STANDARD(0),
    EDUCATIONAL(1),
    GOVERNMENT(2),
    OEM(3),
    TRIAL(4),
    HEALTHCARE(5),
    NON_PROFIT(6),
    NOT_FOR_SALE(7),
    SOFT_TRIAL(8),
    EDUCATIONAL_FREE(9),
    AUTO_RENEWAL(10),
    RESELLER_TRIAL(11),
    BUSINESS_TRIAL(15),
    BOLETO_TRIAL(20),
    MOBILE_SUBSCRIPTION(21),
    MOBILE_ONE_TIME_PURCHASE(22),
    MOBILE_VOUCHER(23),
    MOBILE_RECOMMENDATION(12),
    AVAST_BUSINESS_FREE_NOT_APPROVED(13),
    AVAST_BUSINESS_FREE_APPTOVED(14),
    AVAST_BUSINESS_TEMP(16),
    FREE(17),
    CCLEANER_TYPES(999),
    GF_CNT(500),
    GF_SRV(501),
    BETA(503),
    ;

    companion object {
      /**
       * Adapter for the enum on the wire; STANDARD is passed as its identity value, and numbers
       * are resolved through fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<LicenseType> = object : EnumAdapter<LicenseType>(
          LicenseType::class,
          Syntax.PROTO_2,
          STANDARD
      ) {
        override fun fromValue(value: Int): LicenseType? = LicenseType.fromValue(value)
      }

      /**
       * Looks up by wire number rather than by ordinal; any number not listed, such as 18 or 502,
       * gives null.
       */
      @JvmStatic
      fun fromValue(value: Int): LicenseType? = when (value) {
        -1 -> INVALID
        0 -> STANDARD
        1 -> EDUCATIONAL
        2 -> GOVERNMENT
        3 -> OEM
        4 -> TRIAL
        5 -> HEALTHCARE
        6 -> NON_PROFIT
        7 -> NOT_FOR_SALE
        8 -> SOFT_TRIAL
        9 -> EDUCATIONAL_FREE
        10 -> AUTO_RENEWAL
        11 -> RESELLER_TRIAL
        15 -> BUSINESS_TRIAL
        16 -> AVAST_BUSINESS_TEMP
        17 -> FREE
        20 -> BOLETO_TRIAL
        21 -> MOBILE_SUBSCRIPTION
        22 -> MOBILE_ONE_TIME_PURCHASE
        23 -> MOBILE_VOUCHER
        12 -> MOBILE_RECOMMENDATION
        13 -> AVAST_BUSINESS_FREE_NOT_APPROVED
        14 -> AVAST_BUSINESS_FREE_APPTOVED
        999 -> CCLEANER_TYPES
        500 -> GF_CNT
        501 -> GF_SRV
        503 -> BETA
        else -> null
      }
    }
  }

  /**
   * Mutable counterpart used to assemble an Ipm; each setter returns the builder for chaining and
   * accepts null.
   */
  class Builder : Message.Builder<Ipm, Builder>() {
    @JvmField
    var common: Common? = null

    @JvmField
    var content: Content? = null

    @JvmField
    var action: Action? = null

    fun common(common: Common?): Builder {
      this.common = common
      return this
    }

    fun content(content: Content?): Builder {
      this.content = content
      return this
    }

    fun action(action: Action?): Builder {
      this.action = action
      return this
    }

    override fun build(): Ipm = Ipm(
        common = common,
        content = content,
        action = action,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Ipm> = object : ProtoAdapter<Ipm>(
        FieldEncoding.LENGTH_DELIMITED, 
        Ipm::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.Ipm", 
        Syntax.PROTO_2, 
        null
    ) {
      // An absent field has a tagged size of zero, so null fields add 0 bytes; the total must
      // match exactly what encode writes, unknown bytes included.
      override fun encodedSize(value: Ipm): Int = Common.ADAPTER.encodedSizeWithTag(1, value.common) +
          Content.ADAPTER.encodedSizeWithTag(2, value.content) +
          Action.ADAPTER.encodedSizeWithTag(3, value.action) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Ipm) {
        Common.ADAPTER.encodeWithTag(writer, 1, value.common)
        Content.ADAPTER.encodeWithTag(writer, 2, value.content)
        Action.ADAPTER.encodeWithTag(writer, 3, value.action)
        // Unknown-field bytes are written raw after the known fields, so tags this code does not
        // understand survive when a message is decoded and re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Ipm {
        var common: Common? = null
        var content: Content? = null
        var action: Action? = null
        // forEachTag loops over every field in the input and returns the bytes gathered by
        // readUnknownField for tags other than 1 to 3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value replaces the earlier one.
            1 -> common = Common.ADAPTER.decode(reader)
            2 -> content = Content.ADAPTER.decode(reader)
            3 -> action = Action.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ipm(
          common = common,
          content = content,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested message and drops all unknown-field bytes.
      override fun redact(value: Ipm): Ipm = value.copy(
        common = value.common?.let(Common.ADAPTER::redact),
        content = value.content?.let(Content.ADAPTER::redact),
        action = value.action?.let(Action.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
