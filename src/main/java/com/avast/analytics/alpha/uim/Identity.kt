/*
 * Defines an immutable proto2 message with an optional identity kind and an optional string, plus
 * the Wire pieces around it: a Builder for building it step by step, copy for making changed
 * instances, and the ADAPTER companion that sizes, writes, reads and redacts it. Decoding goes
 * through ADAPTER.decode. It reads the fields tag by tag and keeps any tag it does not recognise,
 * including enum numbers that IdentityType lacks, in unknownFields. Re-encoding then writes those
 * bytes back out. Equality and hashing both cover unknownFields.
 */
package com.avast.analytics.alpha.uim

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

class Identity(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.alpha.uim.IdentityType#ADAPTER",
  )
  @JvmField
  val type: IdentityType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val `value`: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder is given unknownFields as well, so building an unchanged builder yields a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.`value` = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Identity) return false
    // Two messages with the same type and value but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (`value` != other.`value`) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and zero means it has not been computed yet. A hash that
    // happens to be zero is simply recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (`value`?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    // Null fields are left out entirely, so an empty message prints as "Identity{}".
    if (`value` != null) result += """value=${sanitize(`value`)}"""
    return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: IdentityType? = this.type,
    `value`: String? = this.`value`,
    unknownFields: ByteString = this.unknownFields,
  ): Identity = Identity(type, `value`, unknownFields)

  class Builder : Message.Builder<Identity, Builder>() {
    @JvmField
    var type: IdentityType? = null

    @JvmField
    var `value`: String? = null

    fun type(type: IdentityType?): Builder {
      this.type = type
      return this
    }

    fun `value`(`value`: String?): Builder {
      this.value = `value`
      return this
    }

    // buildUnknownFields returns the bytes that were added through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): Identity = Identity(
      type = type,
      value = `value`,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
      FieldEncoding.LENGTH_DELIMITED, 
      Identity::class, 
      "type.googleapis.com/com.avast.analytics.alpha.uim.Identity", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing to the size. The result must match exactly what encode writes.
      override fun encodedSize(`value`: Identity): Int {
        var size = `value`.unknownFields.size
        size += IdentityType.ADAPTER.encodedSizeWithTag(1, `value`.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.`value`)
        return size
      }

      // Unknown bytes are always written after tags 1 and 2, whatever their position in the
      // original input.
      override fun encode(writer: ProtoWriter, `value`: Identity) {
        IdentityType.ADAPTER.encodeWithTag(writer, 1, `value`.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.`value`)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Identity {
        var type: IdentityType? = null
        var `value`: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that IdentityType does not define leaves type null and is kept as a
            // varint under tag 1. For example, 26 decodes with type null and is written back
            // unchanged on encode.
            1 -> try {
              type = IdentityType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears more than once, each read overwrites the last, so the final
            // occurrence wins.
            2 -> `value` = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Identity(
          type = type,
          value = `value`,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; type and value are kept as they are.
      override fun redact(`value`: Identity): Identity = `value`.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
