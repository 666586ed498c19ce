/*
 * Carries a pair of optional strings, name at tag 1 and value at tag 2, as an immutable proto2
 * message, and ADAPTER handles its wire encoding. Decoding collects the two strings and any
 * unrecognised tags. Encoding writes the strings and then replays those saved bytes, so unknown
 * data survives a round trip. Builder and copy are the ways to derive changed instances, and both
 * carry the unknown fields along.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

class ExtendedAttribute(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val `value`: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExtendedAttribute, ExtendedAttribute.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Instances are equal only when unknown fields, name and value all match, and a null field
   * matches only another null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtendedAttribute) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (value != other.value) return false
    return true
  }

  /**
   * The hash is cached with 0 as the not-yet-computed mark. Example: with unknown-field hash U,
   * name null and value hash V, the result is (U*37+0)*37+V.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Each string passes through sanitize before being joined, and a null one is omitted. A value
   * with neither string set prints as ExtendedAttribute{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(
        prefix = "ExtendedAttribute{",
        separator = ", ",
        postfix = "}"
    )
  }

  fun copy(
    name: String? = this.name,
    `value`: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): ExtendedAttribute = ExtendedAttribute(name, value, unknownFields)

  /**
   * Mutable counterpart whose build call snapshots name, value and any added unknown fields into a
   * new ExtendedAttribute.
   */
  class Builder : Message.Builder<ExtendedAttribute, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var `value`: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun value(`value`: String?): Builder {
      this.value = value
      return this
    }

    override fun build(): ExtendedAttribute = ExtendedAttribute(name, value, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExtendedAttribute> = object : ProtoAdapter<ExtendedAttribute>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtendedAttribute::class, 
      "type.googleapis.com/com.avast.hera.ExtendedAttribute", 
      Syntax.PROTO_2, 
      null
    ) {
      // Inside the adapter, the parameter named value is the whole message, so value.value is its
      // string at tag 2. A null string contributes 0 bytes.
      override fun encodedSize(value: ExtendedAttribute): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      // The order is name, then value, then the saved unknown bytes, matching the parts summed in
      // encodedSize.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ExtendedAttribute) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ExtendedAttribute {
        var name: String? = null
        var `value`: String? = null
        // A repeated tag 1 or 2 overwrites the earlier string, and any other tag is kept as an
        // unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExtendedAttribute(
          name = name,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Both strings are kept unchanged; only the unknown fields are removed.
      override fun redact(value: ExtendedAttribute): ExtendedAttribute = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
