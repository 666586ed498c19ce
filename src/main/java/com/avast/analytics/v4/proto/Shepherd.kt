/*
 * Defines Shepherd, an immutable proto2 record with an optional id, name and version, which Wire
 * encodes to and decodes from protobuf bytes through ADAPTER. Values come in through the
 * constructor, Builder or decode and go out through encode, while newBuilder and copy derive new
 * instances from an existing one. Tags this type does not know are kept as unknownFields on decode
 * and re-emitted after the known fields on encode. They also count in equality and hashing.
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

/**
 * id and version are INT64, a signed varint, so any negative value takes ten bytes on the wire.
 * Null means the field is absent.
 */
class Shepherd(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val id: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Shepherd, Shepherd.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.name = name
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Shepherd) return false
    // Unknown bytes take part in the comparison, so equal known fields alone do not make two
    // messages equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (version != other.version) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed, so a message whose hash is truly 0 recomputes it
    // on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For a message with only id set, the result is ((u * 37 + id hash) * 37 + 0) * 37 + 0,
      // where u is the hash of the unknown bytes.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Absent fields are omitted: id 7 alone prints Shepherd{id=7}, and an empty message prints
    // Shepherd{}.
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (version != null) result += """version=$version"""
    return result.joinToString(prefix = "Shepherd{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: Long? = this.id,
    name: String? = this.name,
    version: Long? = this.version,
    unknownFields: ByteString = this.unknownFields
  ): Shepherd = Shepherd(id, name, version, unknownFields)

  /**
   * Mutable counterpart of Shepherd, filled field by field before a single call to build.
   */
  class Builder : Message.Builder<Shepherd, Builder>() {
    @JvmField
    var id: Long? = null

    @JvmField
    var name: String? = null

    @JvmField
    var version: Long? = null

    fun id(id: Long?): Builder {
      this.id = id
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun version(version: Long?): Builder {
      this.version = version
      return this
    }

    override fun build(): Shepherd = Shepherd(
      id = id,
      name = name,
      version = version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Shepherd> = object : ProtoAdapter<Shepherd>(
      FieldEncoding.LENGTH_DELIMITED, 
      Shepherd::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Shepherd", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the bytes encode writes, since an enclosing message uses it as the length
      // prefix. Example: id 1 takes a key byte and a value byte, making 2, and name "ab" takes a
      // key, a length byte and 2 bytes, making 4, for a total of 6.
      override fun encodedSize(`value`: Shepherd): Int {
        var size = value.unknownFields.size
        size += INT64.encodedSizeWithTag(1, value.id)
        size += STRING.encodedSizeWithTag(2, value.name)
        size += INT64.encodedSizeWithTag(3, value.version)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Shepherd) {
        INT64.encodeWithTag(writer, 1, value.id)
        STRING.encodeWithTag(writer, 2, value.name)
        INT64.encodeWithTag(writer, 3, value.version)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Shepherd {
        var id: Long? = null
        var name: String? = null
        var version: Long? = null
        // Tags other than 1 to 3 are returned as unknownFields, and a repeated tag keeps its last
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = INT64.decode(reader)
            2 -> name = STRING.decode(reader)
            3 -> version = INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Shepherd(
          id = id,
          name = name,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Every known field is kept because none is marked for redaction, so only the unknown bytes
      // are removed.
      override fun redact(`value`: Shepherd): Shepherd = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
