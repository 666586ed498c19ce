/*
 * Holds an immutable proto2 message with two optional strings at tags 1 and 2, and converts it to
 * and from wire bytes through the companion ADAPTER. Decoding reads tags into locals and builds
 * the message at the end. Encoding writes the set fields in tag order, then any unknown-field
 * bytes kept from an earlier decode, so fields this code does not know survive a round trip. The
 * Builder and copy both make new instances rather than changing one. Equality and hashing take the
 * unknown-field bytes into account.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class InternalAlphaReference(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val alpha_product_variant_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InternalAlphaReference, InternalAlphaReference.Builder>(ADAPTER, unknownFields) {
  /**
   * Starts a builder with both fields and the unknown-field bytes, so build() on an untouched
   * builder yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.container_id = container_id
    builder.alpha_product_variant_id = alpha_product_variant_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InternalAlphaReference) return false
    // Unknown bytes count too, so two messages with the same strings but different unknown fields
    // from decoding are not equal.
    if (unknownFields != other.unknownFields) return false
    if (container_id != other.container_id) return false
    if (alpha_product_variant_id != other.alpha_product_variant_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (alpha_product_variant_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with both fields null prints as
    // InternalAlphaReference{} and one with container_id "a" prints as
    // InternalAlphaReference{container_id=a}.
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (alpha_product_variant_id != null) result +=
        """alpha_product_variant_id=${sanitize(alpha_product_variant_id)}"""
    return result.joinToString(prefix = "InternalAlphaReference{", separator = ", ", postfix = "}")
  }

  public fun copy(
    container_id: String? = this.container_id,
    alpha_product_variant_id: String? = this.alpha_product_variant_id,
    unknownFields: ByteString = this.unknownFields
  ): InternalAlphaReference = InternalAlphaReference(container_id, alpha_product_variant_id,
      unknownFields)

  public class Builder : Message.Builder<InternalAlphaReference, Builder>() {
    @JvmField
    public var container_id: String? = null

    @JvmField
    public var alpha_product_variant_id: String? = null

    public fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    public fun alpha_product_variant_id(alpha_product_variant_id: String?): Builder {
      this.alpha_product_variant_id = alpha_product_variant_id
      return this
    }

    public override fun build(): InternalAlphaReference = InternalAlphaReference(container_id,
        alpha_product_variant_id, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InternalAlphaReference> = object :
        ProtoAdapter<InternalAlphaReference>(
      FieldEncoding.LENGTH_DELIMITED, 
      InternalAlphaReference::class, 
      "type.googleapis.com/com.avast.hera.InternalAlphaReference", 
      PROTO_2, 
      null
    ) {
      // Must equal the byte count that encode writes; a null field adds nothing because no tag is
      // written for it.
      public override fun encodedSize(`value`: InternalAlphaReference): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.container_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.alpha_product_variant_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InternalAlphaReference) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.container_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alpha_product_variant_id)
        // Unknown fields go last, after the known tags, as raw bytes.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): InternalAlphaReference {
        var container_id: String? = null
        var alpha_product_variant_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats in the input, the later value replaces the earlier one.
            1 -> container_id = ProtoAdapter.STRING.decode(reader)
            2 -> alpha_product_variant_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InternalAlphaReference(
          container_id = container_id,
          alpha_product_variant_id = alpha_product_variant_id,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so redaction only drops the unknown-field bytes.
      public override fun redact(`value`: InternalAlphaReference): InternalAlphaReference =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
