/*
 * Defines the proto2 message VWClassifier, which carries one optional signed 64-bit score, and its
 * conversion to and from the wire format through the companion ADAPTER. Instances are immutable.
 * newBuilder() and copy() carry the unknown-field bytes over, and decode keeps unrecognised tags
 * so that re-encoding preserves them.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * score is null when tag 1 was absent, and 0 is a present value distinct from null.
 */
class VWClassifier(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val score: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VWClassifier, VWClassifier.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.score = score
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VWClassifier) return false
    if (unknownFields != other.unknownFields) return false
    if (score != other.score) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored 0 means the hash has not been computed yet, so a hash that is itself 0 is
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (score?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * With score null the result is "VWClassifier{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (score != null) result += """score=$score"""
    return result.joinToString(prefix = "VWClassifier{", separator = ", ", postfix = "}")
  }

  fun copy(
    score: Long? = this.score,
    unknownFields: ByteString = this.unknownFields
  ): VWClassifier = VWClassifier(score, unknownFields)

  class Builder : Message.Builder<VWClassifier, Builder>() {
    @JvmField
    var score: Long? = null

    fun score(score: Long?): Builder {
      this.score = score
      return this
    }

    override fun build(): VWClassifier {
      return VWClassifier(
        score = score,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VWClassifier> = object : ProtoAdapter<VWClassifier>(
      FieldEncoding.LENGTH_DELIMITED, 
      VWClassifier::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.VWClassifier", 
      Syntax.PROTO_2, 
      null
    ) {
      // Example: score = 300 takes 3 bytes (one key byte and two varint bytes). Any negative score
      // takes 11, because INT64 writes negatives as ten-byte varints. A null score adds nothing.
      override fun encodedSize(`value`: VWClassifier): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.score)
        return size
      }

      // Writes the score first and then the preserved unknown bytes, skipping the score when it is
      // null.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: VWClassifier) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.score)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): VWClassifier {
        var score: Long? = null
        // If tag 1 repeats, the last value read wins. Every other tag is kept as raw unknown bytes
        // and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> score = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VWClassifier(
          score = score,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes and keeps the score.
      override fun redact(`value`: VWClassifier): VWClassifier = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
