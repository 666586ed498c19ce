/*
 * Defines an immutable protobuf message with an optional Event under tag 1, an optional string
 * test_id under tag 1000, and any unrecognised fields kept as raw bytes. The companion ADAPTER
 * moves instances to and from the wire format. Its decode reads tags into locals and then calls
 * the constructor, and its encode writes the known fields followed by the saved unknown bytes.
 * Builder offers a mutable way in, while newBuilder and copy both carry the unknown bytes along,
 * so a decode-and-re-encode round trip keeps data this class does not model.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class TestRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    @JvmField
    public val event: Event? = null,
    @field:WireField(
      tag = 1000,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val test_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TestRecord, TestRecord.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.test_id = test_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two records with the same event and test_id but
   * different unrecognised data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TestRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (test_id != other.test_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base-class field, where 0 means not yet computed; a record whose
    // computed hash happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (test_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (test_id != null) result += """test_id=${sanitize(test_id)}"""
    return result.joinToString(prefix = "TestRecord{", separator = ", ", postfix = "}")
  }

  public fun copy(
    event: Event? = this.event,
    test_id: String? = this.test_id,
    unknownFields: ByteString = this.unknownFields
  ): TestRecord = TestRecord(event, test_id, unknownFields)

  class Builder : Message.Builder<TestRecord, Builder>() {
    @JvmField
    public var event: Event? = null

    @JvmField
    public var test_id: String? = null

    public fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    public fun test_id(test_id: String?): Builder {
      this.test_id = test_id
      return this
    }

    // buildUnknownFields gathers whatever was passed to addUnknownFields, which is how
    // newBuilder's copy of the unknown bytes reaches the new record.
    public override fun build(): TestRecord = TestRecord(
          event = event,
          test_id = test_id,
          unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TestRecord> = object : ProtoAdapter<TestRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      TestRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.TestRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: TestRecord): Int {
        var size = value.unknownFields.size
        // A null field adds nothing here. For test_id "ab", tag 1000 needs a two-byte key (1000
        // shifted left three bits plus wire type 2 gives 8002, which takes two varint bytes), then
        // one length byte and two data bytes, for 5 bytes in total.
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.test_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TestRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.test_id)
        // Unknown bytes are written last, after the known fields, and encodedSize counts them in
        // the same sum.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): TestRecord {
        var event: Event? = null
        var test_id: String? = null
        // forEachTag walks every field in the message and returns the bytes of the tags that
        // readUnknownField skipped. If tag 1 or 1000 appears twice, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            1000 -> test_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TestRecord(
          event = event,
          test_id = test_id,
          unknownFields = unknownFields
        )
      }

      // Redaction sends the event through Event's own redact and drops the unknown bytes, while
      // test_id is kept unchanged.
      public override fun redact(`value`: TestRecord): TestRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
