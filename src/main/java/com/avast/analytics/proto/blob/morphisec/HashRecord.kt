/*
 * Holds an optional hash kind and its raw hash bytes as a proto2 message built on the Wire
 * runtime, and converts it to and from the wire format. Instances are immutable. Changes go
 * through copy, or through newBuilder, whose Builder gathers field values and unknown fields until
 * build creates a fresh record. The companion ADAPTER is the only codec. encode and encodedSize
 * walk tags 1 and 2 in the same order, and decode reverses them. decode keeps any tag it does not
 * recognise in unknownFields, so that tag is written back out unchanged.
 */
package com.avast.analytics.proto.blob.morphisec

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class HashRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.morphisec.HashType#ADAPTER"
  )
  val hash_type: HashType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val hash: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HashRecord, HashRecord.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hash_type = hash_type
    builder.hash = hash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HashRecord) return false
    // Unknown fields count toward equality, so two records with equal known fields but different
    // preserved extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (hash_type != other.hash_type) return false
    if (hash != other.hash) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field inherited from Message caches the result, and 0 there means not yet
    // computed, so a record whose real hash comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hash_type?.hashCode() ?: 0)
      result = result * 37 + (hash?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hash_type != null) result += """hash_type=$hash_type"""
    if (hash != null) result += """hash=$hash"""
    return result.joinToString(prefix = "HashRecord{", separator = ", ", postfix = "}")
  }

  fun copy(
    hash_type: HashType? = this.hash_type,
    hash: ByteString? = this.hash,
    unknownFields: ByteString = this.unknownFields
  ): HashRecord = HashRecord(hash_type, hash, unknownFields)

  class Builder : Message.Builder<HashRecord, Builder>() {
    @JvmField
    var hash_type: HashType? = null

    @JvmField
    var hash: ByteString? = null

    fun hash_type(hash_type: HashType?): Builder {
      this.hash_type = hash_type
      return this
    }

    fun hash(hash: ByteString?): Builder {
      this.hash = hash
      return this
    }

    override fun build(): HashRecord = HashRecord(
      hash_type = hash_type,
      hash = hash,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HashRecord> = object : ProtoAdapter<HashRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      HashRecord::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.HashRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: HashRecord): Int = 
        HashType.ADAPTER.encodedSizeWithTag(1, value.hash_type) +
        ProtoAdapter.BYTES.encodedSizeWithTag(2, value.hash) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: HashRecord) {
        HashType.ADAPTER.encodeWithTag(writer, 1, value.hash_type)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hash)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HashRecord {
        var hash_type: HashType? = null
        var hash: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A hash_type number with no HashType constant, e.g. 5, makes fromValue return null
            // and the enum adapter throw. The raw number is then stored as an unknown varint under
            // tag 1, so it survives re-encoding while hash_type stays null.
            1 -> try {
              hash_type = HashType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 appears more than once in the input, the last occurrence wins.
            2 -> hash = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HashRecord(
          hash_type = hash_type,
          hash = hash,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; both known fields are kept as they are.
      override fun redact(value: HashRecord): HashRecord = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
