/*
 * Models a record with an optional rcode (uint32, tag 1) and a repeated list of NXRedirectValue
 * entries (tag 2) as an immutable proto2 message. The companion ADAPTER's decode appends one list
 * element for each tag 2 it meets, in input order, and collects any other tags as unknown bytes.
 * encode writes rcode, then each list element, then the unknown bytes, and encodedSize sums the
 * same parts. The constructor passes the list through immutableCopyOf, so the mutable list built
 * by decode or a Builder is not stored as it is. Builder and copy are the only ways to derive a
 * changed record.
 */
package com.avast.analytics.proto.blob.wininternal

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

class NXRedirectRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val rcode: Int? = null,
  `value`: List<NXRedirectValue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NXRedirectRecord, NXRedirectRecord.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.wininternal.NXRedirectValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val `value`: List<NXRedirectValue> = immutableCopyOf("value", value)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rcode = rcode
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NXRedirectRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (rcode != other.rcode) return false
    if (value != other.value) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (rcode?.hashCode() ?: 0)
      result = result * 37 + value.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (rcode != null) result += """rcode=$rcode"""
    // An empty list is omitted from the output, for example rcode 3 with no values prints
    // "NXRedirectRecord{rcode=3}".
    if (value.isNotEmpty()) result += """value=$value"""
    return result.joinToString(prefix = "NXRedirectRecord{", separator = ", ", postfix = "}")
  }

  public fun copy(
    rcode: Int? = this.rcode,
    value: List<NXRedirectValue> = this.value,
    unknownFields: ByteString = this.unknownFields,
  ): NXRedirectRecord = NXRedirectRecord(rcode, value, unknownFields)

  public class Builder : Message.Builder<NXRedirectRecord, Builder>() {
    @JvmField
    public var rcode: Int? = null

    @JvmField
    public var value: List<NXRedirectValue> = emptyList()

    public fun rcode(rcode: Int?): Builder {
      this.rcode = rcode
      return this
    }

    public fun value(`value`: List<NXRedirectValue>): Builder {
      // Null elements are rejected only through this setter, while assigning the public value
      // field directly skips the check.
      checkElementsNotNull(value)
      this.value = value
      return this
    }

    public override fun build(): NXRedirectRecord = NXRedirectRecord(
      rcode = rcode,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NXRedirectRecord> = object :
        ProtoAdapter<NXRedirectRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      NXRedirectRecord::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.NXRedirectRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: NXRedirectRecord): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rcode)
        // asRepeated writes each element as its own tag 2 entry, because protobuf never packs
        // message-typed fields. The size therefore grows once per element.
        size += NXRedirectValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.value)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NXRedirectRecord) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rcode)
        NXRedirectValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): NXRedirectRecord {
        var rcode: Int? = null
        val value = mutableListOf<NXRedirectValue>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A uint32 is held in a signed Kotlin Int, so wire values above 2147483647 read back
            // as negative numbers.
            1 -> rcode = ProtoAdapter.UINT32.decode(reader)
            // Appending, rather than replacing, lets tag 2 entries that are spread among other
            // tags all be kept in input order.
            2 -> value.add(NXRedirectValue.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return NXRedirectRecord(
          rcode = rcode,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps rcode, clears the unknown fields and applies NXRedirectValue's own
      // redaction to every element of the list.
      public override fun redact(`value`: NXRedirectRecord): NXRedirectRecord = value.copy(
        value = value.value.redactElements(NXRedirectValue.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
