/*
 * Holds a proto2 message with two optional strings, correlation_id under tag 1 and wallet_key
 * under tag 2, and keeps any fields it does not know as raw bytes. Instances cannot be changed;
 * newBuilder, Builder.build and copy make new ones and carry those unknown bytes along. The
 * ADAPTER in the companion turns instances into wire bytes and back. Because of this, fields
 * written by a newer schema survive a decode followed by an encode.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException

/**
 * A null field means it is absent, so it is skipped when writing and left out of toString.
 */
class BackendLcPushedUpdateForLqs(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val correlation_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wallet_key: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackendLcPushedUpdateForLqs, BackendLcPushedUpdateForLqs.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    // The unknown fields are copied into the builder as well, so that build() gives back an equal
    // message.
    val builder = Builder()
    builder.correlation_id = correlation_id
    builder.wallet_key = wallet_key
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackendLcPushedUpdateForLqs) return false
    // Unknown bytes count toward equality, so two messages with the same strings but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (correlation_id != other.correlation_id) return false
    if (wallet_key != other.wallet_key) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means it has not been worked out yet. A hash
    // that really comes out as 0 is therefore worked out again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (correlation_id?.hashCode() ?: 0)
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (correlation_id != null) result += """correlation_id=${sanitize(correlation_id)}"""
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    // If both fields are null, this gives "BackendLcPushedUpdateForLqs{}".
    return result.joinToString(prefix = "BackendLcPushedUpdateForLqs{", separator = ", ", postfix = "}")
  }

  fun copy(
    correlation_id: String? = this.correlation_id,
    wallet_key: String? = this.wallet_key,
    unknownFields: ByteString = this.unknownFields,
  ): BackendLcPushedUpdateForLqs = BackendLcPushedUpdateForLqs(correlation_id, wallet_key, unknownFields)

  class Builder : Message.Builder<BackendLcPushedUpdateForLqs, Builder>() {
    @JvmField
    var correlation_id: String? = null

    @JvmField
    var wallet_key: String? = null

    fun correlation_id(correlation_id: String?): Builder {
      this.correlation_id = correlation_id
      return this
    }

    fun wallet_key(wallet_key: String?): Builder {
      this.wallet_key = wallet_key
      return this
    }

    override fun build(): BackendLcPushedUpdateForLqs = BackendLcPushedUpdateForLqs(
      correlation_id = correlation_id,
      wallet_key = wallet_key,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BackendLcPushedUpdateForLqs> = object : ProtoAdapter<BackendLcPushedUpdateForLqs>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackendLcPushedUpdateForLqs::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.BackendLcPushedUpdateForLqs", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match the bytes that encode writes. A null field adds 0. For example,
      // correlation_id "ab" adds 4 bytes: one key byte, one length byte and two bytes of data.
      override fun encodedSize(`value`: BackendLcPushedUpdateForLqs): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.correlation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.wallet_key)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: BackendLcPushedUpdateForLqs) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.correlation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wallet_key)
        // The unknown bytes are written after the known fields, exactly as they were kept.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BackendLcPushedUpdateForLqs {
        var correlation_id: String? = null
        var wallet_key: String? = null
        // forEachTag returns the unknown fields it gathered. If a tag appears more than once, the
        // last value read is the one kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> correlation_id = ProtoAdapter.STRING.decode(reader)
            2 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackendLcPushedUpdateForLqs(
          correlation_id = correlation_id,
          wallet_key = wallet_key,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped here. Both strings are kept as they are.
      override fun redact(`value`: BackendLcPushedUpdateForLqs): BackendLcPushedUpdateForLqs = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
