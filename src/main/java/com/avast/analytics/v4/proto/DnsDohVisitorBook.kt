/*
 * Defines an immutable proto2 message holding four optional numeric counters plus any unrecognised
 * fields, together with the Wire adapter that converts it to and from protobuf bytes. Bytes come
 * in through ADAPTER.decode, which calls the constructor; going out, encodedSize and then encode
 * write them back. Builder and copy are the two ways to derive a changed instance. A null field
 * means the field is absent on the wire, and unknownFields is carried along so that re-encoding
 * keeps tags this class does not recognise.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Tags 1–3 are read as UINT64 into a signed Long, so a wire value above Long.MAX_VALUE appears
 * negative here; tag 4 is a signed INT32.
 */
public class DnsDohVisitorBook(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val capacity: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val updates: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val records: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val blob_version: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsDohVisitorBook, DnsDohVisitorBook.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin, which uses copy instead. Java callers get a Builder preloaded with
   * every field and the unknown bytes, so calling build() without changes yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.capacity = capacity
    builder.updates = updates
    builder.records = records
    builder.blob_version = blob_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes are compared too, so two instances with the same four values but different
   * unrecognised data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohVisitorBook) return false
    if (unknownFields != other.unknownFields) return false
    if (capacity != other.capacity) return false
    if (updates != other.updates) return false
    if (records != other.records) return false
    if (blob_version != other.blob_version) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (capacity?.hashCode() ?: 0)
      result = result * 37 + (updates?.hashCode() ?: 0)
      result = result * 37 + (records?.hashCode() ?: 0)
      result = result * 37 + (blob_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so a message with only capacity = 5 prints as
   * DnsDohVisitorBook{capacity=5}; unknown fields never appear here.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (capacity != null) result += """capacity=$capacity"""
    if (updates != null) result += """updates=$updates"""
    if (records != null) result += """records=$records"""
    if (blob_version != null) result += """blob_version=$blob_version"""
    return result.joinToString(
      prefix = "DnsDohVisitorBook{",
      separator = ", ",
      postfix = "}",
    )
  }

  public fun copy(
    capacity: Long? = this.capacity,
    updates: Long? = this.updates,
    records: Long? = this.records,
    blob_version: Int? = this.blob_version,
    unknownFields: ByteString = this.unknownFields,
  ): DnsDohVisitorBook = DnsDohVisitorBook(capacity, updates, records, blob_version, unknownFields)

  /**
   * Mutable counterpart used for Java-style construction; each setter returns the builder for
   * chaining, and build() attaches whatever unknown fields were added.
   */
  public class Builder : Message.Builder<DnsDohVisitorBook, Builder>() {
    @JvmField
    public var capacity: Long? = null

    @JvmField
    public var updates: Long? = null

    @JvmField
    public var records: Long? = null

    @JvmField
    public var blob_version: Int? = null

    public fun capacity(capacity: Long?): Builder {
      this.capacity = capacity
      return this
    }

    public fun updates(updates: Long?): Builder {
      this.updates = updates
      return this
    }

    public fun records(records: Long?): Builder {
      this.records = records
      return this
    }

    public fun blob_version(blob_version: Int?): Builder {
      this.blob_version = blob_version
      return this
    }

    public override fun build(): DnsDohVisitorBook =
        DnsDohVisitorBook(capacity, updates, records, blob_version, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DnsDohVisitorBook> = object :
        ProtoAdapter<DnsDohVisitorBook>(
      FieldEncoding.LENGTH_DELIMITED,
      DnsDohVisitorBook::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohVisitorBook",
      Syntax.PROTO_2,
      null
    ) {
      // This must match encode byte for byte. A null field adds nothing, while capacity = 300 adds
      // 3 bytes: one key byte for tag 1 and two varint bytes. A negative blob_version costs 11
      // bytes because negative INT32 values are written as ten-byte varints.
      public override fun encodedSize(value: DnsDohVisitorBook): Int {
        var size = value.unknownFields.size
        size += UINT64.encodedSizeWithTag(1, value.capacity)
        size += UINT64.encodedSizeWithTag(2, value.updates)
        size += UINT64.encodedSizeWithTag(3, value.records)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.blob_version)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DnsDohVisitorBook) {
        UINT64.encodeWithTag(writer, 1, value.capacity)
        UINT64.encodeWithTag(writer, 2, value.updates)
        UINT64.encodeWithTag(writer, 3, value.records)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.blob_version)
        // Unknown bytes are written after the known tags, so a round trip keeps data this schema
        // does not define.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DnsDohVisitorBook {
        var capacity: Long? = null
        var updates: Long? = null
        var records: Long? = null
        var blob_version: Int? = null
        // forEachTag gathers the bytes of unhandled tags into unknownFields; if a tag repeats, the
        // later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> capacity = UINT64.decode(reader)
            2 -> updates = UINT64.decode(reader)
            3 -> records = UINT64.decode(reader)
            4 -> blob_version = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohVisitorBook(
          capacity = capacity,
          updates = updates,
          records = records,
          blob_version = blob_version,
          unknownFields = unknownFields
        )
      }

      // None of the four fields is marked as redacted, so only the unknown bytes are dropped.
      public override fun redact(value: DnsDohVisitorBook): DnsDohVisitorBook =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
