/*
 * Holds one URLite query as a proto2 message with an optional type and value, and converts it to
 * and from protobuf bytes through the ADAPTER in its companion object. Decoding collects the tags
 * into local variables and then builds an immutable Query. Encoding writes tags 1 and 2 and then
 * replays the unknown fields, so bytes this class does not recognize survive a decode and encode
 * round trip. Builder, newBuilder and copy all rebuild through the same constructor. equals and
 * hashCode include the unknown fields.
 */
package com.avast.analytics.payload.urlite

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null type or value means the field is absent; the encoder writes nothing for a null field.
 */
class Query(
  type: QueryType? = null,
  value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Query, Query.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.urlite.QueryType#ADAPTER"
  )
  @JvmField
  val type: QueryType? = type

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val value: String? = value

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.value = value
    // Carrying the unknown fields into the builder lets build() reattach them, so
    // newBuilder().build() equals the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Query) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (value != other.value) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the Message base field, and 0 means it has not been computed yet, so a
    // hash that works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "Query{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(value = "x") keeps the type and the
   * unknown-field bytes.
   */
  fun copy(
    type: QueryType? = this.type,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): Query = Query(type, value, unknownFields)

  class Builder : Message.Builder<Query, Builder>() {
    @JvmField
    var type: QueryType? = null

    @JvmField
    var value: String? = null

    fun type(type: QueryType?): Builder {
      this.type = type
      return this
    }

    fun value(value: String?): Builder {
      this.value = value
      return this
    }

    public override fun build(): Query = Query(type, value, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Query> = object : ProtoAdapter<Query>(
      FieldEncoding.LENGTH_DELIMITED, 
      Query::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlite.Query", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: Query): Int {
        // This must count exactly the bytes that encode writes, which are the unknown-field bytes
        // plus a tag and payload for each non-null field.
        var size = value.unknownFields.size
        size += QueryType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Query) {
        QueryType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        // Unknown fields are appended after the known tags rather than at their original
        // positions.
        writer.writeBytes(value.unknownFields)
      }

      // No field is marked as redacted, so only the unknown fields are dropped and type and value
      // are kept.
      public override fun redact(`value`: Query): Query = value.copy(
        unknownFields = ByteString.EMPTY
      )

      public override fun decode(reader: ProtoReader): Query {
        var type: QueryType? = null
        var value: String? = null
        // forEachTag returns the unknown fields it gathered; if a tag repeats, the later value
        // overwrites the local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognized type number, for example 7, leaves type null but is stored as a
            // varint unknown field under tag 1, so encode writes it back.
            1 -> try {
              type = QueryType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Query(
          type = type,
          value = value,
          unknownFields = unknownFields
        )
      }
    }
  }
}
