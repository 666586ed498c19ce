/*
 * Models one protobuf message that pairs an optional shield kind with its run state; both are
 * nullable because proto2 fields may be absent. Instances are immutable and come from the
 * constructor, copy or the Builder. The companion ADAPTER converts them to and from wire bytes,
 * using tag 1 for the shield and tag 2 for the state. Bytes under tags it does not know are kept
 * in unknownFields, so they survive a decode and re-encode round trip.
 */
package com.avast.analytics.proto.blob.av_shields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ShieldState(
  @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.av_shields.ShieldId#ADAPTER"
  )
  @JvmField
  val shield: ShieldId? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.av_shields.ShieldStateId#ADAPTER"
  )
  @JvmField
  val state: ShieldStateId? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ShieldState, ShieldState.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.shield = shield
    builder.state = state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShieldState) return false
    // Unknown fields count toward equality, so two messages with the same shield and state but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (shield != other.shield) return false
    if (state != other.state) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. A hash that happens to be
    // 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (shield?.hashCode() ?: 0)
      result = result * 37 + (state?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields are left out, so a message with only shield set prints as
    // ShieldState{shield=WebShield}.
    if (shield != null) result += """shield=$shield"""
    if (state != null) result += """state=$state"""
    return result.joinToString(prefix = "ShieldState{", separator = ", ", postfix = "}")
  }

  fun copy(
    shield: ShieldId? = this.shield,
    state: ShieldStateId? = this.state,
    unknownFields: ByteString = this.unknownFields
  ): ShieldState = ShieldState(shield, state, unknownFields)

  class Builder : Message.Builder<ShieldState, Builder>() {
    @JvmField
    var shield: ShieldId? = null

    @JvmField
    var state: ShieldStateId? = null

    fun shield(shield: ShieldId?): Builder {
      this.shield = shield
      return this
    }

    fun state(state: ShieldStateId?): Builder {
      this.state = state
      return this
    }

    override fun build(): ShieldState {
      return ShieldState(
        shield = shield,
        state = state,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ShieldState> = object : ProtoAdapter<ShieldState>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShieldState::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.av_shields.ShieldState", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ShieldState): Int {
        // Must match what encode writes: the preserved unknown bytes plus each tagged field, where
        // a null field adds nothing.
        var size = value.unknownFields.size
        size += ShieldId.ADAPTER.encodedSizeWithTag(1, value.shield)
        size += ShieldStateId.ADAPTER.encodedSizeWithTag(2, value.state)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ShieldState) {
        ShieldId.ADAPTER.encodeWithTag(writer, 1, value.shield)
        ShieldStateId.ADAPTER.encodeWithTag(writer, 2, value.state)
        // Unknown bytes are written after the known fields, so their original position relative to
        // tags 1 and 2 is not kept.
        writer.writeBytes(value.unknownFields)
      }

      @Suppress("DEPRECATION")
      override fun redact(value: ShieldState): ShieldState = value.copy(
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): ShieldState {
        var shield: ShieldId? = null
        var state: ShieldStateId? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          try {
            when (tag) {
              1 -> shield = ShieldId.ADAPTER.decode(reader)
              2 -> state = ShieldStateId.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            // A number the enum does not list, such as 11 under tag 1, leaves shield null. The
            // number is stored as an unknown varint field under the same tag, so encode writes it
            // back.
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
        }
        return ShieldState(
          shield = shield,
          state = state,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
