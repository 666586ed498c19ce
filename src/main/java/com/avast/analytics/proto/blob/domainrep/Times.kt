/*
 * Holds two required unsigned 64-bit values as a Wire protobuf message, keeping any fields it does
 * not recognize as raw bytes so they survive a decode and re-encode. The Builder accepts the
 * values one at a time, and build() fails if either is still unset. The companion ADAPTER writes
 * tag 1, then tag 2, then the kept unknown bytes. When decoding it accepts the two tags in any
 * order, and it rejects input that lacks either one.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class Times(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val emergence: Long,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val last_update: Long,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Times, Times.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.emergence = emergence
    builder.last_update = last_update
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Times) return false
    // The preserved unknown bytes count toward equality, so two messages with identical values but
    // different extra fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (emergence != other.emergence) return false
    if (last_update != other.last_update) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a message
    // whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is folded as ((unknownHash*37)+emergenceHash)*37+lastUpdateHash.
      result = result * 37 + emergence.hashCode()
      result = result * 37 + last_update.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """emergence=$emergence"""
    result += """last_update=$last_update"""
    return result.joinToString(prefix = "Times{", separator = ", ", postfix = "}")
  }

  fun copy(
    emergence: Long = this.emergence,
    last_update: Long = this.last_update,
    unknownFields: ByteString = this.unknownFields,
  ): Times = Times(emergence, last_update, unknownFields)

  class Builder : Message.Builder<Times, Builder>() {
    @JvmField
    var emergence: Long? = null

    @JvmField
    var last_update: Long? = null

    fun emergence(emergence: Long): Builder {
      this.emergence = emergence
      return this
    }

    fun last_update(last_update: Long): Builder {
      this.last_update = last_update
      return this
    }

    override fun build(): Times {
      // A null builder field makes missingRequiredFields raise an exception naming the field, so a
      // partly filled Builder cannot produce a Times.
      return Times(
        emergence = emergence ?: throw missingRequiredFields(emergence, "emergence"),
        last_update = last_update ?: throw
            missingRequiredFields(last_update, "last_update"),
        buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Times> = object : ProtoAdapter<Times>(
      FieldEncoding.LENGTH_DELIMITED, 
      Times::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.Times", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Times): Int {
        var size = value.unknownFields.size
        // UINT64 treats the Long as unsigned, so a negative Long encodes as a 10-byte varint, plus
        // one tag byte.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.emergence)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.last_update)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Times) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.emergence)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.last_update)
        // The unknown bytes are always written after both known fields, whatever their position in
        // the input was.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Times {
        var emergence: Long? = null
        var last_update: Long? = null
        // forEachTag reads to the end of the message and returns the bytes gathered by
        // readUnknownField for unrecognized tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the last value read wins.
            1 -> emergence = ProtoAdapter.UINT64.decode(reader)
            2 -> last_update = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Times(
          emergence = emergence ?: throw missingRequiredFields(emergence, "emergence"),
          last_update = last_update ?: throw missingRequiredFields(last_update, "last_update"),
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; both values are kept because neither field is
      // marked as redacted.
      override fun redact(value: Times): Times = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
