/*
 * Carries one taxonomy finding, a severity and a type each given as a number and a name, as a
 * proto2 message that the companion ADAPTER encodes and decodes. All four fields are optional, and
 * null means the field is absent from the bytes. The encoder writes the present fields in tag
 * order 1 to 4 and then appends the unknown fields kept from decoding. Builder, newBuilder and
 * copy all go through the primary constructor, so the unknown-field bytes follow a message through
 * edits. equals and hashCode cover the four fields plus the unknown fields.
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

class TaxonomyFinding(
  severity_id: Int? = null,
  severity_name: String? = null,
  type_id: Int? = null,
  type_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TaxonomyFinding, TaxonomyFinding.Builder>(ADAPTER, unknownFields) {
  /**
   * The field is uint32 on the wire but is held as a Kotlin Int, so a wire value above 2147483647
   * appears negative here; for example, 4294967295 decodes to -1.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val severity_id: Int? = severity_id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val severity_name: String? = severity_name

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  /**
   * This field uses the same unsigned 32-bit mapping as severity_id.
   */
  @JvmField
  val type_id: Int? = type_id

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val type_name: String? = type_name

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.severity_id = severity_id
    builder.severity_name = severity_name
    builder.type_id = type_id
    builder.type_name = type_name
    // Copying the unknown fields makes newBuilder().build() equal to this message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TaxonomyFinding) return false
    // Unknown fields are compared first, and every field is compared with ==, so two nulls count
    // as equal.
    if (unknownFields != other.unknownFields) return false
    if (severity_id != other.severity_id) return false
    if (severity_name != other.severity_name) return false
    if (type_id != other.type_id) return false
    if (type_name != other.type_name) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the Message base field, where 0 means not yet computed, so a hash that
    // works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with the multiplier 37 and a null field counts as 0, so the order
      // of fields matters; swapping the values of severity_id and type_id usually changes the
      // hash.
      result = result * 37 + (severity_id?.hashCode() ?: 0)
      result = result * 37 + (severity_name?.hashCode() ?: 0)
      result = result * 37 + (type_id?.hashCode() ?: 0)
      result = result * 37 + (type_name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a finding with every field null prints as
    // TaxonomyFinding{}.
    if (severity_id != null) result += """severity_id=$severity_id"""
    if (severity_name != null) result += """severity_name=${sanitize(severity_name)}"""
    if (type_id != null) result += """type_id=$type_id"""
    if (type_name != null) result += """type_name=${sanitize(type_name)}"""
    return result.joinToString(prefix = "TaxonomyFinding{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep their current values, including the unknown-field bytes.
   */
  fun copy(
    severity_id: Int? = this.severity_id,
    severity_name: String? = this.severity_name,
    type_id: Int? = this.type_id,
    type_name: String? = this.type_name,
    unknownFields: ByteString = this.unknownFields
  ): TaxonomyFinding = TaxonomyFinding(severity_id, severity_name, type_id, type_name, unknownFields)

  /**
   * The builder is a mutable collector whose setters return itself for chaining; its values start
   * as null, and it is never read by decode.
   */
  class Builder : Message.Builder<TaxonomyFinding, Builder>() {
    @JvmField
    var severity_id: Int? = null

    @JvmField
    var severity_name: String? = null

    @JvmField
    var type_id: Int? = null

    @JvmField
    var type_name: String? = null

    fun severity_id(severity_id: Int?): Builder {
      this.severity_id = severity_id
      return this
    }

    fun severity_name(severity_name: String?): Builder {
      this.severity_name = severity_name
      return this
    }

    fun type_id(type_id: Int?): Builder {
      this.type_id = type_id
      return this
    }

    fun type_name(type_name: String?): Builder {
      this.type_name = type_name
      return this
    }

    // build() takes a snapshot of the current values, so later setter calls do not change a
    // finding that was already built.
    public override fun build(): TaxonomyFinding =
        TaxonomyFinding(severity_id, severity_name, type_id, type_name, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TaxonomyFinding> = object : ProtoAdapter<TaxonomyFinding>(
      FieldEncoding.LENGTH_DELIMITED, 
      TaxonomyFinding::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlite.TaxonomyFinding", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match encode byte for byte; each null field adds 0, and a UINT32 value held as a
      // negative Int is sized as its unsigned 32-bit varint.
      public override fun encodedSize(`value`: TaxonomyFinding): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.severity_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.severity_name)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.type_name)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TaxonomyFinding) {
        // The fields are written in tag order, and encodeWithTag skips any field that is null.
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.severity_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.severity_name)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type_name)
        // Unknown fields go last, after tag 4.
        writer.writeBytes(value.unknownFields)
      }

      // No field is marked as redacted, so the result keeps all four values and only loses the
      // unknown fields.
      public override fun redact(`value`: TaxonomyFinding): TaxonomyFinding = value.copy(
        unknownFields = ByteString.EMPTY
      )

      public override fun decode(reader: ProtoReader): TaxonomyFinding {
        var severity_id: Int? = null
        var severity_name: String? = null
        var type_id: Int? = null
        var type_name: String? = null
        // The decoder has no enum fallback here; any tag other than 1 to 4 is read and kept as an
        // unknown field, and for a repeated tag the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> severity_id = ProtoAdapter.UINT32.decode(reader)
            2 -> severity_name = ProtoAdapter.STRING.decode(reader)
            3 -> type_id = ProtoAdapter.UINT32.decode(reader)
            4 -> type_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TaxonomyFinding(
          severity_id = severity_id,
          severity_name = severity_name,
          type_id = type_id,
          type_name = type_name,
          unknownFields = unknownFields
        )
      }
    }
  }
}
