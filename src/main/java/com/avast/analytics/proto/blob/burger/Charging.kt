/*
 * Stores three optional boolean switches as an immutable proto2 message, with a companion ADAPTER
 * that sizes, writes and reads its wire form. The adapter writes tags 1 to 3 in order and then the
 * unrecognized bytes preserved from decoding, and its size calculation follows the same layout.
 * Builder and copy both produce new instances rather than changing the receiver. newBuilder copies
 * every value and the unknown bytes into a Builder, so build on an untouched builder gives an
 * equal message.
 */
package com.avast.analytics.proto.blob.burger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * A null switch means its tag was absent from the input. Null is kept separate from false, and
 * only non-null values are written back out.
 */
class Charging(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val booster_state: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_silent: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val optimalization_state: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Charging, Charging.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.booster_state = booster_state
    builder.is_silent = is_silent
    builder.optimalization_state = optimalization_state
    // Passing the unknown bytes along keeps unrecognized tags intact through a
    // newBuilder-then-build round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Charging) return false
    // Unknown bytes are compared first, so otherwise identical switches with different
    // unrecognized tags make the messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (booster_state != other.booster_state) return false
    if (is_silent != other.is_silent) return false
    if (optimalization_state != other.optimalization_state) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // A cached value of 0 means not yet computed, so a hash that genuinely equals 0 is
    // recalculated on every call.
    if (result != 0) return result
    result = unknownFields.hashCode()
    // true hashes to 1231, false to 1237 and null adds 0, so the three states of a switch change
    // the result differently. For booster_state = true with the other two null, the result is
    // ((u*37 + 1231)*37)*37, where u is the hash of unknownFields.
    result = result * 37 + (booster_state?.hashCode() ?: 0)
    result = result * 37 + (is_silent?.hashCode() ?: 0)
    result = result * 37 + (optimalization_state?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the switches that are set appear in the output, so an empty message prints as
    // Charging{}.
    if (booster_state != null) result += """booster_state=$booster_state"""
    if (is_silent != null) result += """is_silent=$is_silent"""
    if (optimalization_state != null) result += """optimalization_state=$optimalization_state"""
    return result.joinToString(prefix = "Charging{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are not given default to the receiver's current values. Passing an explicit
   * null clears a switch in the new instance.
   */
  fun copy(
    booster_state: Boolean? = this.booster_state,
    is_silent: Boolean? = this.is_silent,
    optimalization_state: Boolean? = this.optimalization_state,
    unknownFields: ByteString = this.unknownFields
  ): Charging = Charging(booster_state, is_silent, optimalization_state, unknownFields)

  /**
   * Starts with all switches null and with no unknown bytes unless they are added. The setters
   * return the same builder so calls can be chained before build.
   */
  class Builder : Message.Builder<Charging, Builder>() {
    @JvmField
    var booster_state: Boolean? = null

    @JvmField
    var is_silent: Boolean? = null

    @JvmField
    var optimalization_state: Boolean? = null

    fun booster_state(booster_state: Boolean?): Builder {
      this.booster_state = booster_state
      return this
    }

    fun is_silent(is_silent: Boolean?): Builder {
      this.is_silent = is_silent
      return this
    }

    fun optimalization_state(optimalization_state: Boolean?): Builder {
      this.optimalization_state = optimalization_state
      return this
    }

    override fun build(): Charging = Charging(
        booster_state = booster_state,
        is_silent = is_silent,
        optimalization_state = optimalization_state,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Charging> = object : ProtoAdapter<Charging>(
        FieldEncoding.LENGTH_DELIMITED, 
        Charging::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.burger.Charging", 
        Syntax.PROTO_2, 
        null
    ) {
      // Must agree with encode: each non-null switch adds its tag and value, and the unknown bytes
      // add their raw length.
      override fun encodedSize(value: Charging): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.booster_state)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_silent)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.optimalization_state)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Charging) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.booster_state)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_silent)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.optimalization_state)
        // The preserved unknown tags follow the known ones in the output.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Charging {
        var booster_state: Boolean? = null
        var is_silent: Boolean? = null
        var optimalization_state: Boolean? = null
        // Tags outside 1 to 3 are passed to readUnknownField, and forEachTag returns what was
        // collected. A repeated known tag leaves its last value in place.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> booster_state = ProtoAdapter.BOOL.decode(reader)
            2 -> is_silent = ProtoAdapter.BOOL.decode(reader)
            3 -> optimalization_state = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Charging(
            booster_state = booster_state,
            is_silent = is_silent,
            optimalization_state = optimalization_state,
            unknownFields = unknownFields
        )
      }

      // None of the switches is marked as sensitive, so redaction removes only the unknown bytes.
      override fun redact(value: Charging): Charging = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
