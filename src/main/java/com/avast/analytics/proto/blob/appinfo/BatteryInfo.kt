/*
 * Wraps a single optional 64-bit cpu_usage count as an immutable proto2 message on the Wire
 * runtime. The Builder, copy and the companion ADAPTER all produce instances through the same
 * constructor. ADAPTER writes cpu_usage as field 1, followed by any unknown bytes kept from
 * decoding, so fields from a newer schema pass through unchanged.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

class BatteryInfo(
  cpu_usage: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatteryInfo, BatteryInfo.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  /**
   * Tag 1; null means absent. INT64 is a plain varint, so any negative value takes 10 bytes on the
   * wire.
   */
  @JvmField
  val cpu_usage: Long? = cpu_usage

  override fun newBuilder(): Builder = Builder().also {
    it.cpu_usage = cpu_usage
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatteryInfo) return false
    if (unknownFields != other.unknownFields) return false
    // Preserved unknown bytes count toward equality, not just cpu_usage.
    if (cpu_usage != other.cpu_usage) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not computed. With cpu_usage null, the
    // result is unknownFields.hashCode() * 37 + 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (cpu_usage?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cpu_usage != null) result += "cpu_usage=$cpu_usage"
    return result.joinToString(prefix = "BatteryInfo{", separator = ", ", postfix = "}")
  }

  fun copy(cpu_usage: Long? = this.cpu_usage, unknownFields: ByteString = this.unknownFields):
      BatteryInfo = BatteryInfo(cpu_usage, unknownFields)

  class Builder : Message.Builder<BatteryInfo, Builder>() {
    @JvmField
    var cpu_usage: Long? = null

    fun cpu_usage(cpu_usage: Long?): Builder {
      this.cpu_usage = cpu_usage
      return this
    }

    // Unknown bytes added to the builder, e.g. those copied in by newBuilder, carry over into the
    // built message.
    override fun build(): BatteryInfo = BatteryInfo(cpu_usage, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatteryInfo> = object : ProtoAdapter<BatteryInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatteryInfo::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.BatteryInfo",
      PROTO_2,
      null
    ) {
      override fun encodedSize(value: BatteryInfo): Int {
        var size = value.unknownFields.size
        // For example, cpu_usage = 5 gives 1 key byte + 1 value byte = 2, cpu_usage = 300 gives 1
        // + 2 = 3, and null gives 0.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.cpu_usage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatteryInfo) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cpu_usage)
        // Unknown bytes follow the known field, and encodedSize counts them too, so both stay in
        // step.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BatteryInfo {
        var cpu_usage: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If field 1 appears more than once, each occurrence overwrites the last, so the final
            // value in the input wins.
            1 -> cpu_usage = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BatteryInfo(
          cpu_usage = cpu_usage,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the preserved unknown bytes; cpu_usage is kept unchanged.
      override fun redact(value: BatteryInfo): BatteryInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
