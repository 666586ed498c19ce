/*
 * Pairs an optional unsigned 64-bit process id with an optional nested PathRecord in a proto2
 * message on the Wire runtime. Data arrives either from decode, which reads tags 1 and 2 and keeps
 * every other tag as raw unknownFields, or from Builder.build. It leaves through encode, which
 * writes the same tags in order and appends the unknown bytes. PathRecord.ADAPTER encodes and
 * decodes the nested path, so its wire form is left to that class. Records are immutable, and copy
 * or newBuilder derive a changed one.
 */
package com.avast.analytics.proto.blob.morphisec

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class InjectingInfoRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val process_id: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.morphisec.PathRecord#ADAPTER"
  )
  val path: PathRecord? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InjectingInfoRecord, InjectingInfoRecord.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.process_id = process_id
    builder.path = path
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InjectingInfoRecord) return false
    // Unknown fields count toward equality, and path is compared with PathRecord's own equals.
    if (unknownFields != other.unknownFields) return false
    if (process_id != other.process_id) return false
    if (path != other.path) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the hashCode field inherited from Message, where 0 means not
    // computed yet. Each step multiplies by 37 before adding the next field's hash, and a null
    // field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (process_id?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (process_id != null) result += """process_id=$process_id"""
    if (path != null) result += """path=$path"""
    return result.joinToString(prefix = "InjectingInfoRecord{", separator = ", ", postfix = "}")
  }

  fun copy(
    process_id: Long? = this.process_id,
    path: PathRecord? = this.path,
    unknownFields: ByteString = this.unknownFields
  ): InjectingInfoRecord = InjectingInfoRecord(process_id, path, unknownFields)

  class Builder : Message.Builder<InjectingInfoRecord, Builder>() {
    @JvmField
    var process_id: Long? = null

    @JvmField
    var path: PathRecord? = null

    fun process_id(process_id: Long?): Builder {
      this.process_id = process_id
      return this
    }

    fun path(path: PathRecord?): Builder {
      this.path = path
      return this
    }

    override fun build(): InjectingInfoRecord = InjectingInfoRecord(
      process_id = process_id,
      path = path,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InjectingInfoRecord> = object : ProtoAdapter<InjectingInfoRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      InjectingInfoRecord::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.InjectingInfoRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null value, which matches encode writing nothing for
      // it. This total must equal the bytes encode produces, because it becomes the length prefix
      // when the record is nested.
      override fun encodedSize(value: InjectingInfoRecord): Int = 
        ProtoAdapter.UINT64.encodedSizeWithTag(1, value.process_id) +
        PathRecord.ADAPTER.encodedSizeWithTag(2, value.path) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: InjectingInfoRecord) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.process_id)
        PathRecord.ADAPTER.encodeWithTag(writer, 2, value.path)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InjectingInfoRecord {
        var process_id: Long? = null
        var path: PathRecord? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT64 is read into a signed Long, so ids above Long.MAX_VALUE come out negative;
            // e.g. 2^64-1 becomes -1.
            1 -> process_id = ProtoAdapter.UINT64.decode(reader)
            2 -> path = PathRecord.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InjectingInfoRecord(
          process_id = process_id,
          path = path,
          unknownFields = unknownFields
        )
      }

      // Unlike the flat records, redaction passes path through PathRecord.ADAPTER.redact before
      // dropping this record's unknown fields. A null path stays null.
      override fun redact(value: InjectingInfoRecord): InjectingInfoRecord = value.copy(
        path = value.path?.let(PathRecord.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
