/*
 * Holds a provider's optional name and id strings and converts them to and from the protobuf wire
 * format through the companion ADAPTER. The message is immutable, and newBuilder and copy produce
 * changed instances. Both carry the unknown fields along, so data under tags other than 1 and 2 is
 * written back out on encode. decode assigns fields by tag number, so field order on the wire does
 * not matter, and fields that are absent stay null.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * information about provider of protector
 */
class BCUProvider(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BCUProvider, BCUProvider.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.id = id
    // Copying unknownFields lets a rebuilt provider keep data this class does not recognize.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCUProvider) return false
    // Unrecognized bytes take part in equality, so providers with the same name and id can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in super.hashCode. A cached value of 0 looks
    // uncomputed, so in that case the hash is recalculated.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null strings contribute 0, and each step multiplies the running result by 37 before adding
      // the next field's hash.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize before being printed, null fields are omitted, and unknown
    // fields never appear.
    if (name != null) result += """name=${sanitize(name)}"""
    if (id != null) result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "BCUProvider{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String? = this.name,
    id: String? = this.id,
    unknownFields: ByteString = this.unknownFields,
  ): BCUProvider = BCUProvider(name, id, unknownFields)

  class Builder : Message.Builder<BCUProvider, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var id: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder copied over.
    override fun build(): BCUProvider = BCUProvider(name, id, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BCUProvider> = object : ProtoAdapter<BCUProvider>(
      FieldEncoding.LENGTH_DELIMITED, 
      BCUProvider::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCUProvider", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: BCUProvider): Int {
        var size = value.unknownFields.size
        // A null name or id adds no bytes, so an empty provider's size equals the size of its
        // unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BCUProvider) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        // Unknown bytes follow the known fields, the same order encodedSize accounts for.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BCUProvider {
        var name: String? = null
        var id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later string replaces the earlier one.
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BCUProvider(
          name = name,
          id = id,
          unknownFields = unknownFields
        )
      }

      // Name and id pass through unchanged, and only the unknown bytes are cleared.
      override fun redact(value: BCUProvider): BCUProvider = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
