/*
 * Models a protobuf message carrying a repeated list of byte strings under tag 1 and an optional
 * byte string under tag 2, with unrecognized tags kept as raw bytes. Instances are immutable;
 * changes go through newBuilder or copy, which both end in the constructor. The companion ADAPTER
 * sizes, writes and parses the message, and its encodedSize and encode walk the same fields in the
 * same order so the computed length matches the bytes written.
 */
package com.avast.filerep.replica.proxy.chainhash

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class ChainHashRequest(
  chainhash: List<ByteString> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChainHashRequest, ChainHashRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val chainhash: List<ByteString> = immutableCopyOf("chainhash", chainhash)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.chainhash = chainhash
    builder.guid = guid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChainHashRequest) return false
    // Unknown fields take part in equality, so two requests with identical chainhash and guid but
    // different preserved unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (chainhash != other.chainhash) return false
    if (guid != other.guid) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // combination that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chainhash.hashCode()
      result = result * 37 + (guid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null guid are left out, so a default instance prints as
    // ChainHashRequest{}.
    if (chainhash.isNotEmpty()) result += """chainhash=$chainhash"""
    if (guid != null) result += """guid=$guid"""
    return result.joinToString(prefix = "ChainHashRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    chainhash: List<ByteString> = this.chainhash,
    guid: ByteString? = this.guid,
    unknownFields: ByteString = this.unknownFields
  ): ChainHashRequest = ChainHashRequest(chainhash, guid, unknownFields)

  class Builder : Message.Builder<ChainHashRequest, Builder>() {
    @JvmField
    var chainhash: List<ByteString> = emptyList()

    @JvmField
    var guid: ByteString? = null

    fun chainhash(chainhash: List<ByteString>): Builder {
      checkElementsNotNull(chainhash)
      this.chainhash = chainhash
      return this
    }

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    override fun build(): ChainHashRequest = ChainHashRequest(
      chainhash = chainhash,
      guid = guid,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChainHashRequest> = object : ProtoAdapter<ChainHashRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChainHashRequest::class, 
      "type.googleapis.com/com.avast.filerep.replica.proxy.chainhash.ChainHashRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ChainHashRequest): Int {
        var size = value.unknownFields.size
        // A null guid adds nothing here and is also skipped by encode, which keeps the size and
        // the written bytes in step.
        size += BYTES.asRepeated().encodedSizeWithTag(1, value.chainhash)
        size += BYTES.encodedSizeWithTag(2, value.guid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChainHashRequest) {
        BYTES.asRepeated().encodeWithTag(writer, 1, value.chainhash)
        BYTES.encodeWithTag(writer, 2, value.guid)
        // Unknown fields are written after the known ones, so re-encoding a decoded message keeps
        // tags the decoder did not recognize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChainHashRequest {
        val chainhash = mutableListOf<ByteString>()
        var guid: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one element, so repeated entries accumulate in wire
            // order; for tag 2 a later occurrence overwrites an earlier one.
            1 -> chainhash.add(BYTES.decode(reader))
            2 -> guid = BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChainHashRequest(
          chainhash = chainhash,
          guid = guid,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the preserved unknown bytes; chainhash and guid are kept as they are.
      override fun redact(value: ChainHashRequest): ChainHashRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
