/*
 * Holds a proto2 protobuf message with an optional int32 product_id under tag 1 and an optional
 * bool active under tag 2, plus the raw bytes of any fields it doesn't recognise. The companion
 * ADAPTER does the wire work: decode reads tags into locals and then builds an instance, encode
 * writes the known fields and then the saved unknown bytes, and encodedSize adds up the same
 * parts. The instance is immutable, while Builder is the mutable path. newBuilder, copy and build
 * move values between the two and carry the unknown bytes along, so unread fields survive a
 * decode–encode round trip.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class VpnProductInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val product_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val active: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VpnProductInfo, VpnProductInfo.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_id = product_id
    builder.active = active
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VpnProductInfo) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unread data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (product_id != other.product_id) return false
    if (active != other.active) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means "not computed yet", so a message whose
    // hash really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_id?.hashCode() ?: 0)
      result = result * 37 + (active?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no fields set prints as VpnProductInfo{}.
    if (product_id != null) result += """product_id=$product_id"""
    if (active != null) result += """active=$active"""
    return result.joinToString(prefix = "VpnProductInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    product_id: Int? = this.product_id,
    active: Boolean? = this.active,
    unknownFields: ByteString = this.unknownFields
  ): VpnProductInfo = VpnProductInfo(product_id, active, unknownFields)

  class Builder : Message.Builder<VpnProductInfo, Builder>() {
    @JvmField
    var product_id: Int? = null

    @JvmField
    var active: Boolean? = null

    fun product_id(product_id: Int?): Builder {
      this.product_id = product_id
      return this
    }

    fun active(active: Boolean?): Builder {
      this.active = active
      return this
    }

    override fun build(): VpnProductInfo {
      return VpnProductInfo(
        product_id = product_id,
        active = active,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VpnProductInfo> = object : ProtoAdapter<VpnProductInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      VpnProductInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.VpnProductInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: VpnProductInfo): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null value, so absent fields add no bytes; this sum
        // must match exactly what encode writes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.product_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.active)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VpnProductInfo) {
        // A null value writes nothing, so an unset field stays absent on the wire instead of being
        // sent as a default.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.product_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.active)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): VpnProductInfo {
        var product_id: Int? = null
        var active: Boolean? = null
        // Tags not matched below are gathered into the returned ByteString; if a known tag appears
        // twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_id = ProtoAdapter.INT32.decode(reader)
            2 -> active = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VpnProductInfo(
          product_id = product_id,
          active = active,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; neither known field is marked redacted, so both are
      // kept.
      override fun redact(value: VpnProductInfo): VpnProductInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
