/*
 * Holds a proto2 message with three optional fields (a string, a UriType enum and an unsigned
 * 32-bit count) and turns it into wire bytes and back through the companion ADAPTER. Instances are
 * immutable, so changes go through newBuilder or copy. The Builder's build attaches any unknown
 * fields it has gathered. Decoding keeps unrecognized tags, and enum numbers with no UriType
 * constant, as unknown fields, and encode writes them back after the known fields.
 */
package com.avast.analytics.payload.redirkill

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
 * Detailed information about a trigger URI.
 */
class TriggerUri(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.redirkill.UriType#ADAPTER"
  )
  @JvmField
  val type: UriType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TriggerUri, TriggerUri.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.type = type
    builder.count = count
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // the bytes this one did not understand.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TriggerUri) return false
    // Unknown fields take part in equality, so two messages with the same name, type and count but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (count != other.count) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and zero means it has not been computed yet. A
    // message whose real hash is zero is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so a message with nothing set prints as TriggerUri{}.
    // Only name is passed through sanitize.
    if (name != null) result += """name=${sanitize(name)}"""
    if (type != null) result += """type=$type"""
    if (count != null) result += """count=$count"""
    return result.joinToString(prefix = "TriggerUri{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String? = this.name,
    type: UriType? = this.type,
    count: Int? = this.count,
    unknownFields: ByteString = this.unknownFields
  ): TriggerUri = TriggerUri(name, type, count, unknownFields)

  class Builder : Message.Builder<TriggerUri, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var type: UriType? = null

    @JvmField
    var count: Int? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun type(type: UriType?): Builder {
      this.type = type
      return this
    }

    fun count(count: Int?): Builder {
      this.count = count
      return this
    }

    // buildUnknownFields collects whatever unknown fields were added to the builder, for example
    // through newBuilder.
    public override fun build(): TriggerUri = TriggerUri(
      name = name,
      type = type,
      count = count,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TriggerUri> = object : ProtoAdapter<TriggerUri>(
      FieldEncoding.LENGTH_DELIMITED,
      TriggerUri::class,
      "type.googleapis.com/com.avast.analytics.payload.redirkill.TriggerUri",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: TriggerUri): Int {
        // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing. For example,
        // with only count = 5 set, the size is one tag byte plus one varint byte, which is 2.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += UriType.ADAPTER.encodedSizeWithTag(2, value.type)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.count)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TriggerUri) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        UriType.ADAPTER.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.count)
        // Unknown fields are appended after the known fields, which are written in tag order 1, 2,
        // 3.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TriggerUri {
        var name: String? = null
        var type: UriType? = null
        var count: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              type = UriType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag repeats in the input, each assignment overwrites the last, so the final
            // occurrence wins.
            3 -> count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TriggerUri(
          name = name,
          type = type,
          count = count,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown fields. Name, type and count are kept unchanged.
      override fun redact(`value`: TriggerUri): TriggerUri = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
