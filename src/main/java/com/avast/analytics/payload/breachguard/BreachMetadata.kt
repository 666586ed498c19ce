/*
 * Holds one breach record (two optional strings, a repeated list of BreachedAttribute messages and
 * an optional uint64 timestamp kept in a signed Long) and converts it to and from protobuf wire
 * format. The companion ADAPTER does the conversion: encode writes tags 1 to 4 in order and then
 * the preserved unknown bytes, encodedSize sums the same parts, and decode rebuilds the message,
 * handing each tag 3 entry to BreachedAttribute.ADAPTER. Builder, copy and decode all end in the
 * primary constructor. hashCode is cached after its first computation.
 */
package com.avast.analytics.payload.breachguard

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BreachMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val entryId: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val scanId: String? = null,
  breachedAttribute: List<BreachedAttribute> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val recordTimestamp: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BreachMetadata, BreachMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body rather than in the constructor so the incoming parameter goes
   * through immutableCopyOf before it is stored. Tag 3 is repeated, so an empty list means no
   * entries were encoded.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.breachguard.BreachedAttribute#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val breachedAttribute: List<BreachedAttribute> = immutableCopyOf("breachedAttribute", breachedAttribute)

  /**
   * Seeds a Builder with every field, including the unknown bytes, so calling build() on an
   * untouched builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.entryId = entryId
    builder.scanId = scanId
    builder.breachedAttribute = breachedAttribute
    builder.recordTimestamp = recordTimestamp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachMetadata) return false
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (entryId != other.entryId) return false
    if (scanId != other.scanId) return false
    if (breachedAttribute != other.breachedAttribute) return false
    if (recordTimestamp != other.recordTimestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field stays 0 until it is computed, so a message whose hash really is
    // 0 recomputes it on every call. Each step multiplies by 37 and adds the next field, and a
    // null field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (entryId?.hashCode() ?: 0)
      result = result * 37 + (scanId?.hashCode() ?: 0)
      result = result * 37 + breachedAttribute.hashCode()
      result = result * 37 + (recordTimestamp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (entryId != null) result += """entryId=${sanitize(entryId)}"""
    if (scanId != null) result += """scanId=${sanitize(scanId)}"""
    // Null fields and an empty list are left out, so a message with only recordTimestamp = 5
    // prints BreachMetadata{recordTimestamp=5} and an empty one prints BreachMetadata{}.
    if (breachedAttribute.isNotEmpty()) result += """breachedAttribute=$breachedAttribute"""
    if (recordTimestamp != null) result += """recordTimestamp=$recordTimestamp"""
    return result.joinToString(prefix = "BreachMetadata{", separator = ", ", postfix = "}")
  }

  fun copy(
    entryId: String? = this.entryId,
    scanId: String? = this.scanId,
    breachedAttribute: List<BreachedAttribute> = this.breachedAttribute,
    recordTimestamp: Long? = this.recordTimestamp,
    unknownFields: ByteString = this.unknownFields,
  ): BreachMetadata = BreachMetadata(entryId, scanId, breachedAttribute, recordTimestamp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BreachMetadata> = object : ProtoAdapter<BreachMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      BreachMetadata::class, 
      "type.googleapis.com/com.avast.analytics.payload.breachguard.BreachMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the fields that encode writes, with the same encodings, because this
      // size serves as the length prefix when the message is nested. Changing one method without
      // the other corrupts the output.
      override fun encodedSize(value: BreachMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.entryId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.scanId)
        size += BreachedAttribute.ADAPTER.asRepeated().encodedSizeWithTag(3, value.breachedAttribute)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.recordTimestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BreachMetadata) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.entryId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scanId)
        BreachedAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.breachedAttribute)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.recordTimestamp)
        // Unknown bytes are written last, after the known tags, so a decode-then-encode round trip
        // keeps fields this class does not recognize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BreachMetadata {
        var entryId: String? = null
        var scanId: String? = null
        val breachedAttribute = mutableListOf<BreachedAttribute>()
        var recordTimestamp: Long? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField. Tag 3 appends one
        // element per occurrence, while a repeated tag 1, 2 or 4 overwrites the earlier value, so
        // the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> entryId = ProtoAdapter.STRING.decode(reader)
            2 -> scanId = ProtoAdapter.STRING.decode(reader)
            3 -> breachedAttribute.add(BreachedAttribute.ADAPTER.decode(reader))
            4 -> recordTimestamp = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BreachMetadata(
          entryId = entryId,
          scanId = scanId,
          breachedAttribute = breachedAttribute,
          recordTimestamp = recordTimestamp,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and redacts each list element through BreachedAttribute.ADAPTER.
      // The two strings and the timestamp carry no redaction marker and are kept unchanged.
      override fun redact(value: BreachMetadata): BreachMetadata = value.copy(
        breachedAttribute = value.breachedAttribute.redactElements(BreachedAttribute.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  class Builder : Message.Builder<BreachMetadata, Builder>() {
    @JvmField
    var entryId: String? = null

    @JvmField
    var scanId: String? = null

    @JvmField
    var breachedAttribute: List<BreachedAttribute> = emptyList()

    @JvmField
    var recordTimestamp: Long? = null

    fun entryId(entryId: String?): Builder {
      this.entryId = entryId
      return this
    }

    fun scanId(scanId: String?): Builder {
      this.scanId = scanId
      return this
    }

    fun breachedAttribute(breachedAttribute: List<BreachedAttribute>): Builder {
      checkElementsNotNull(breachedAttribute)
      this.breachedAttribute = breachedAttribute
      return this
    }

    fun recordTimestamp(recordTimestamp: Long?): Builder {
      this.recordTimestamp = recordTimestamp
      return this
    }

    /**
     * buildUnknownFields merges the bytes added through addUnknownFields, which newBuilder uses to
     * carry over the source message's unknown fields.
     */
    override fun build(): BreachMetadata = BreachMetadata(
      entryId = entryId,
      scanId = scanId,
      breachedAttribute = breachedAttribute,
      recordTimestamp = recordTimestamp,
      unknownFields = buildUnknownFields()
    )
  }
}
