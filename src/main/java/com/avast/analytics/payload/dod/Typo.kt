/*
 * Immutable protocol buffer message with three optional fields, url_to, brand_domain and is_typo,
 * each null when absent. The companion ADAPTER converts it to and from wire bytes under tags 1, 2
 * and 4. Any other tag is kept as raw unknownFields and written back on encode. Builder collects
 * values mutably and build() fixes them together with the collected unknown fields, while
 * newBuilder() and copy() start from an existing instance.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Typo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url_to: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val brand_domain: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_typo: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Typo, Typo.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers, who use copy instead. Java callers get a Builder preloaded with
   * every field and the unknown bytes, so build() with no changes yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url_to = url_to
    builder.brand_domain = brand_domain
    builder.is_typo = is_typo
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Typo) return false
    // Unknown fields count toward equality, so matching known values with different unrecognised
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (url_to != other.url_to) return false
    if (brand_domain != other.brand_domain) return false
    if (is_typo != other.is_typo) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class field, where 0 means not yet computed, so a hash that happens to be
    // 0 is recomputed on each call. Example: with only url_to set (string hash h) and
    // unknown-field hash u, the result is u*50653 + h*1369, wrapping on Int overflow.
    var result = this.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url_to?.hashCode() ?: 0)
      result = result * 37 + (brand_domain?.hashCode() ?: 0)
      result = result * 37 + (is_typo?.hashCode() ?: 0)
      this.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with nothing set prints Typo{}.
    if (url_to != null) result += """url_to=${sanitize(url_to)}"""
    if (brand_domain != null) result += """brand_domain=${sanitize(brand_domain)}"""
    if (is_typo != null) result += """is_typo=$is_typo"""
    return result.joinToString(prefix = "Typo{", separator = ", ", postfix = "}")
  }

  fun copy(
    url_to: String? = this.url_to,
    brand_domain: String? = this.brand_domain,
    is_typo: Boolean? = this.is_typo,
    unknownFields: ByteString = this.unknownFields
  ): Typo = Typo(url_to, brand_domain, is_typo, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Typo> = object : ProtoAdapter<Typo>(
      FieldEncoding.LENGTH_DELIMITED, 
      Typo::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.Typo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, and a null field adds 0. Example: is_typo = true
      // alone costs 2 bytes, one key byte (4 shl 3 = 32) and one varint value byte.
      override fun encodedSize(value: Typo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url_to)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.brand_domain)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_typo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Typo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url_to)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand_domain)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_typo)
        // Unknown fields are appended after the known ones, so their position relative to known
        // fields can change on re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Typo {
        var url_to: String? = null
        var brand_domain: String? = null
        var is_typo: Boolean? = null
        // A repeated tag keeps its last value because each occurrence overwrites the local var.
        // Tag 3 and every other unlisted tag goes into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url_to = ProtoAdapter.STRING.decode(reader)
            2 -> brand_domain = ProtoAdapter.STRING.decode(reader)
            4 -> is_typo = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Typo(
          url_to = url_to,
          brand_domain = brand_domain,
          is_typo = is_typo,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped, and all three known fields survive unchanged.
      override fun redact(value: Typo): Typo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  class Builder : Message.Builder<Typo, Builder>() {
    @JvmField
    var url_to: String? = null

    @JvmField
    var brand_domain: String? = null

    @JvmField
    var is_typo: Boolean? = null

    fun url_to(url_to: String?): Builder {
      this.url_to = url_to
      return this
    }

    fun brand_domain(brand_domain: String?): Builder {
      this.brand_domain = brand_domain
      return this
    }

    fun is_typo(is_typo: Boolean?): Builder {
      this.is_typo = is_typo
      return this
    }

    override fun build(): Typo = Typo(url_to, brand_domain, is_typo,
        buildUnknownFields())
  }
}
