/*
 * Holds three optional strings describing a payment method and converts them to and from the
 * protocol buffer wire format through the companion ADAPTER. Instances are immutable: changes go
 * through copy, or through newBuilder, which seeds a Builder with every field and the
 * unknown-field bytes, and then build. Decoding keeps tags other than 1 to 3 as unknown bytes,
 * which encode writes back after the known fields, so unrecognised data survives a decode-encode
 * round trip.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class PaymentMethodInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val group_type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val sub_group_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodInfo, PaymentMethodInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied too, so newBuilder().build() yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.group_type = group_type
    builder.sub_group_type = sub_group_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodInfo) return false
    // Unknown bytes take part in equality, so two messages with the same three strings but
    // different preserved extra data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (group_type != other.group_type) return false
    if (sub_group_type != other.sub_group_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result; 0 means not yet computed, so a message whose
    // hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (group_type?.hashCode() ?: 0)
      result = result * 37 + (sub_group_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out; with only type set the output has the form
    // PaymentMethodInfo{type=...}, the value passed through sanitize.
    if (type != null) result += """type=${sanitize(type)}"""
    if (group_type != null) result += """group_type=${sanitize(group_type)}"""
    if (sub_group_type != null) result += """sub_group_type=${sanitize(sub_group_type)}"""
    return result.joinToString(prefix = "PaymentMethodInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(type = x) changes only type.
   */
  public fun copy(
    type: String? = this.type,
    group_type: String? = this.group_type,
    sub_group_type: String? = this.sub_group_type,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodInfo = PaymentMethodInfo(type, group_type, sub_group_type, unknownFields)

  public class Builder : Message.Builder<PaymentMethodInfo, Builder>() {
    @JvmField
    public var type: String? = null

    @JvmField
    public var group_type: String? = null

    @JvmField
    public var sub_group_type: String? = null

    public fun type(type: String?): Builder {
      this.type = type
      return this
    }

    public fun group_type(group_type: String?): Builder {
      this.group_type = group_type
      return this
    }

    public fun sub_group_type(sub_group_type: String?): Builder {
      this.sub_group_type = sub_group_type
      return this
    }

    public override fun build(): PaymentMethodInfo = PaymentMethodInfo(
      type = type,
      group_type = group_type,
      sub_group_type = sub_group_type,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethodInfo> = object :
        ProtoAdapter<PaymentMethodInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentMethodInfo::class, 
      "type.googleapis.com/com.avast.hera.PaymentMethodInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal what encode writes: each non-null field's tagged string, null counting 0, plus
      // the raw unknown bytes.
      public override fun encodedSize(`value`: PaymentMethodInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sub_group_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PaymentMethodInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sub_group_type)
        // Unknown bytes are written last, after the known tags, whatever order they had in the
        // input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PaymentMethodInfo {
        var type: String? = null
        var group_type: String? = null
        var sub_group_type: String? = null
        // forEachTag runs the block once per tag and returns the bytes kept by readUnknownField; a
        // repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> group_type = ProtoAdapter.STRING.decode(reader)
            3 -> sub_group_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodInfo(
          type = type,
          group_type = group_type,
          sub_group_type = sub_group_type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the three strings are kept as they are.
      public override fun redact(`value`: PaymentMethodInfo): PaymentMethodInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
