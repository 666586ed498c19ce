/*
 * Wraps a repeated list of SecurityCenterRecord messages at tag 1 and one optional EnvelopeCommon
 * at tag 2 into an immutable proto2 message. Values reach the constructor either directly or
 * through the Builder's build(). The constructor copies the record list, while common is stored as
 * passed. ADAPTER writes records, then common, then the retained unknown bytes, and encodedSize()
 * sums the same parts. decode() rebuilds the message from tags read in any order. A null common is
 * skipped when encoding and printing, and it contributes 0 to the hash.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import java.io.IOException

/**
 * common is a plain constructor property kept as the same reference, while record is copied in the
 * class body below.
 */
public class SecurityCenterEnvelope(
  record: List<SecurityCenterRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SecurityCenterEnvelope, SecurityCenterEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SecurityCenterRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<SecurityCenterRecord> = immutableCopyOf("record", record)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, who use copy() instead. From Java it returns a Builder that shares
   * the current list, common and unknown bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SecurityCenterEnvelope) return false
    // Unknown fields count toward equality, and two envelopes that both lack common compare equal
    // on that field.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      // A null common adds 0. Example: an unknown-fields hash of 0, record hash 1 and no common
      // give (0*37+1)*37+0 = 37.
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "SecurityCenterEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<SecurityCenterRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): SecurityCenterEnvelope = SecurityCenterEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<SecurityCenterEnvelope, Builder>() {
    @JvmField
    public var record: List<SecurityCenterRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<SecurityCenterRecord>): Builder {
      // Rejects a list that contains null; setting the public field directly bypasses this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    // Accepts null, which clears a common set earlier on this builder.
    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): SecurityCenterEnvelope = SecurityCenterEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SecurityCenterEnvelope> = object :
        ProtoAdapter<SecurityCenterEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      SecurityCenterEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SecurityCenterEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: SecurityCenterEnvelope): Int {
        var size = value.unknownFields.size
        size += SecurityCenterRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        // For a null common this adds nothing, so an envelope without common costs no bytes for
        // tag 2.
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: SecurityCenterEnvelope): Unit {
        SecurityCenterRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes follow the known fields, so fields this adapter does not recognize survive
        // a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): SecurityCenterEnvelope {
        val record = mutableListOf<SecurityCenterRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(SecurityCenterRecord.ADAPTER.decode(reader))
            // A later tag-2 occurrence replaces the earlier decoded value rather than merging with
            // it.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SecurityCenterEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts every record and, only when present, common, each through its own adapter. Unknown
      // bytes are cleared.
      public override fun redact(`value`: SecurityCenterEnvelope): SecurityCenterEnvelope =
          value.copy(
        record = value.record.redactElements(SecurityCenterRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
