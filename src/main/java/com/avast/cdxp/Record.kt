/*
 * Holds one record with an optional topic name, a binary payload, a dispatch key and a JSON
 * string, and converts it to and from proto2 protocol buffer bytes. Instances are immutable, and
 * copy or newBuilder with the Builder setters produce changed versions. The companion ADAPTER
 * writes fields in tag order 1 to 4, skipping nulls, then appends retained unknown field bytes.
 * Decoding accepts tags in any order and keeps unrecognised ones in unknownFields. The payload is
 * a ByteString named data_ in Kotlin while its protocol field name stays data, and nothing ties
 * data_ to data_json, so either, both or neither may be set.
 */
package com.avast.cdxp

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class Record(
  @Deprecated(
    message = "original_topic_name is deprecated"
  )
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val original_topic_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    declaredName = "data"
  )
  @JvmField
  val data_: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val dispatch_key: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val data_json: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Record, Record.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown field bytes into a fresh Builder, so later edits to the
   * builder leave this instance untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.original_topic_name = original_topic_name
    builder.data_ = data_
    builder.dispatch_key = dispatch_key
    builder.data_json = data_json
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Record) return false
    // Compares unknownFields first and then each field in tag order; data_ is compared by
    // ByteString content, not by identity.
    if (unknownFields != other.unknownFields) return false
    if (original_topic_name != other.original_topic_name) return false
    if (data_ != other.data_) return false
    if (dispatch_key != other.dispatch_key) return false
    if (data_json != other.data_json) return false
    return true
  }

  override fun hashCode(): Int {
    // The cache lives in the inherited hashCode field, with 0 meaning not computed, so a combined
    // result of exactly 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (original_topic_name?.hashCode() ?: 0)
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (dispatch_key?.hashCode() ?: 0)
      result = result * 37 + (data_json?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (original_topic_name != null) result += """original_topic_name=${sanitize(original_topic_name)}"""
    // data_ is not passed through sanitize. It is printed with ByteString's own toString, while
    // the three string fields are sanitized.
    if (data_ != null) result += """data_=$data_"""
    if (dispatch_key != null) result += """dispatch_key=${sanitize(dispatch_key)}"""
    if (data_json != null) result += """data_json=${sanitize(data_json)}"""
    return result.joinToString(prefix = "Record{", separator = ", ", postfix = "}")
  }

  fun copy(
    original_topic_name: String? = this.original_topic_name,
    data_: ByteString? = this.data_,
    dispatch_key: String? = this.dispatch_key,
    data_json: String? = this.data_json,
    unknownFields: ByteString = this.unknownFields
  ): Record = Record(original_topic_name, data_, dispatch_key, data_json, unknownFields)

  class Builder : Message.Builder<Record, Record.Builder>() {
    @JvmField
    var original_topic_name: String? = null

    @JvmField
    var data_: ByteString? = null

    @JvmField
    var dispatch_key: String? = null

    @JvmField
    var data_json: String? = null

    // Only this setter carries the deprecation; assigning the public original_topic_name builder
    // field directly gives no warning.
    @Deprecated(
      message = "original_topic_name is deprecated"
    )
    fun original_topic_name(original_topic_name: String?): Builder {
      this.original_topic_name = original_topic_name
      return this
    }

    fun data_(data_: ByteString?): Builder {
      this.data_ = data_
      return this
    }

    fun dispatch_key(dispatch_key: String?): Builder {
      this.dispatch_key = dispatch_key
      return this
    }

    fun data_json(data_json: String?): Builder {
      this.data_json = data_json
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, so unknown fields
    // copied in by newBuilder reach the new Record.
    override fun build(): Record = Record(
      original_topic_name = original_topic_name,
      data_ = data_,
      dispatch_key = dispatch_key,
      data_json = data_json,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Record> = object : ProtoAdapter<Record>(
      FieldEncoding.LENGTH_DELIMITED, 
      Record::class, 
      "type.googleapis.com/com.avast.cdxp.Record", 
      Syntax.PROTO_2, 
      null
    ) {
      // A 300-byte data_ costs one key byte, two length bytes (300 needs a two-byte varint) and
      // 300 data bytes, 303 in all; null fields add nothing.
      override fun encodedSize(value: Record): Int = 
          value.unknownFields.size + 
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.original_topic_name) +
          ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data_) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.dispatch_key) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.data_json)

      override fun encode(writer: ProtoWriter, value: Record) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.original_topic_name)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data_)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dispatch_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.data_json)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Record {
        var original_topic_name: String? = null
        var data_: ByteString? = null
        var dispatch_key: String? = null
        var data_json: String? = null
        // Each field stays null unless its tag appears, and a repeated tag keeps the last value
        // read. Any other tag is read as an unknown field, and forEachTag returns those bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> original_topic_name = ProtoAdapter.STRING.decode(reader)
            2 -> data_ = ProtoAdapter.BYTES.decode(reader)
            3 -> dispatch_key = ProtoAdapter.STRING.decode(reader)
            4 -> data_json = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Record(
          original_topic_name = original_topic_name,
          data_ = data_,
          dispatch_key = dispatch_key,
          data_json = data_json,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps every known field, including data_ and data_json, and clears only the
      // unknown field bytes.
      override fun redact(value: Record): Record = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version identifier for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
