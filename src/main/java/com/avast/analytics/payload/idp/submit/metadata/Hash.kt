/*
 * Models a proto2 message pairing raw digest bytes with an enum naming the algorithm that produced
 * them, with both fields optional. It follows the same pattern as the other messages: an immutable
 * value, a Builder or copy for changes, and a companion ADAPTER for encoding and decoding. The
 * nested Type enum maps the wire numbers 0 to 2 to constants. During decoding, a number outside
 * that range does not fail the parse. It is kept as an unknown field, so re-encoding writes it
 * back.
 */
package com.avast.analytics.payload.idp.submit.metadata

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/** *
 * Hash of the analyzed object
 *
 *  */
class Hash(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val hash: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.Hash${'$'}Type#ADAPTER"
  )
  @JvmField
  val type: Type? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Hash, Hash.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder is seeded with both fields and the unknown bytes, so building it unchanged gives
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hash = hash
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality also compares unknownFields, so two hashes with the same bytes and type differ if
   * only one of them carries an unrecognised tag.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Hash) return false
    if (unknownFields != other.unknownFields) return false
    if (hash != other.hash) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means "not computed". Otherwise this is unknownFields.hashCode() * 37 * 37 plus
    // the field terms, with absent fields adding 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hash?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hash != null) result += """hash=$hash"""
    if (type != null) result += """type=$type"""
    return result.joinToString(prefix = "Hash{", separator = ", ", postfix = "}")
  }

  /**
   * Unspecified arguments keep the current values, so copy(type = Type.SHA1) changes only the
   * algorithm.
   */
  fun copy(
    hash: ByteString? = this.hash,
    type: Type? = this.type,
    unknownFields: ByteString = this.unknownFields
  ): Hash = Hash(hash, type, unknownFields)

  class Builder : Message.Builder<Hash, Builder>() {
    @JvmField
    var hash: ByteString? = null

    @JvmField
    var type: Type? = null

    fun hash(hash: ByteString?): Builder {
      this.hash = hash
      return this
    }

    fun type(type: Type?): Builder {
      this.type = type
      return this
    }

    override fun build(): Hash = Hash(
      hash = hash,
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant stores its wire number in value, and the adapter reads and writes that number
   * rather than the ordinal.
   */
  enum class Type(
    override val value: Int
  ) : WireEnum {
    MD5(0),

    SHA1(1),

    SHA256(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(Type::class,
          Syntax.PROTO_2, Type.MD5) {
        // Delegates to fromValue below. A null result makes the enum adapter throw
        // EnumConstantNotFoundException, which decode catches.
        override fun fromValue(value: Int): Type? = Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        0 -> MD5
        1 -> SHA1
        2 -> SHA256
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Hash> = object : ProtoAdapter<Hash>(
      FieldEncoding.LENGTH_DELIMITED, 
      Hash::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.Hash", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing to the size, so an empty Hash with no unknown bytes measures 0.
      override fun encodedSize(value: Hash): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.hash)
        size += Hash.Type.ADAPTER.encodedSizeWithTag(2, value.type)
        return size
      }

      // The hash bytes go under tag 1 and the type's wire number under tag 2, followed by any
      // preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: Hash) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.hash)
        Hash.Type.ADAPTER.encodeWithTag(writer, 2, value.type)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Hash {
        var hash: ByteString? = null
        var type: Hash.Type? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hash = ProtoAdapter.BYTES.decode(reader)
            // An unrecognised type number, say 7, leaves type null and is stored as an unknown
            // varint under tag 2, so a later encode still emits tag 2 with value 7.
            2 -> try {
              type = Hash.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Hash(
          hash = hash,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. The digest and its type are kept.
      override fun redact(value: Hash): Hash = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
