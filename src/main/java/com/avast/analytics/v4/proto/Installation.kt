/*
 * Holds an immutable proto2 message with an aiid string, a 64-bit time and a SetupAction enum,
 * plus the Wire adapter that serializes it. The Builder and copy produce new instances, and
 * ADAPTER computes the size, encodes tags 1 to 3 followed by preserved unknown bytes, and decodes
 * into locals before constructing the message. Decoding keeps SetupAction numbers it cannot map as
 * unknown fields instead of failing, so they are written back out on re-encode.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class Installation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val aiid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val time: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.SetupAction#ADAPTER"
  )
  @JvmField
  val action: SetupAction? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Installation, Installation.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.aiid = aiid
    builder.time = time
    builder.action = action
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Installation) return false
    // Unknown fields count toward equality, so a message that kept an unrecognized action number
    // differs from one that did not.
    if (unknownFields != other.unknownFields) return false
    if (aiid != other.aiid) return false
    if (time != other.time) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value 0 means "not computed", so a genuine hash of 0 is recomputed on each call.
    // A null time or action contributes 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + aiid.hashCode()
      result = result * 37 + time.hashCode()
      result = result * 37 + action.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear. aiid is sanitized, time prints as a plain number, and action uses
   * the enum's toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (aiid != null) result += """aiid=${sanitize(aiid)}"""
    if (time != null) result += """time=$time"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "Installation{", separator = ", ", postfix = "}")
  }

  fun copy(
    aiid: String? = this.aiid,
    time: Long? = this.time,
    action: SetupAction? = this.action,
    unknownFields: ByteString = this.unknownFields
  ): Installation = Installation(aiid, time, action, unknownFields)

  /**
   * Mutable builder whose fields start null; setters return this so calls can be chained.
   */
  class Builder : Message.Builder<Installation, Builder>() {
    @JvmField
    var aiid: String? = null

    @JvmField
    var time: Long? = null

    @JvmField
    var action: SetupAction? = null

    fun aiid(aiid: String?): Builder {
      this.aiid = aiid
      return this
    }

    fun time(time: Long?): Builder {
      this.time = time
      return this
    }

    fun action(action: SetupAction?): Builder {
      this.action = action
      return this
    }

    // Unknown fields gathered in the builder are passed through, so newBuilder().build() keeps
    // them.
    override fun build(): Installation {
      return Installation(
        aiid = aiid,
        time = time,
        action = action,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Installation> = object : ProtoAdapter<Installation>(
      FieldEncoding.LENGTH_DELIMITED, 
      Installation::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Installation", 
      Syntax.PROTO_2, 
      null
    ) {
      // INT64 is written as a varint. For example, time = 1 costs 1 tag byte plus 1 value byte,
      // while any negative time takes 10 value bytes, which this size must match.
      override fun encodedSize(value: Installation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.aiid)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time)
        size += SetupAction.ADAPTER.encodedSizeWithTag(3, value.action)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Installation) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.aiid)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time)
        SetupAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Installation {
        var aiid: String? = null
        var time: Long? = null
        var action: SetupAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> aiid = ProtoAdapter.STRING.decode(reader)
            2 -> time = ProtoAdapter.INT64.decode(reader)
            // If the number has no SetupAction constant, action keeps its previous value (null if
            // tag 3 had not been seen yet) and the raw number is stored under tag 3 as a varint,
            // so re-encoding emits it again.
            3 -> try {
              action = SetupAction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared remain null.
        return Installation(
          aiid = aiid,
          time = time,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped, including any preserved unrecognized action numbers;
      // aiid, time and action are returned unchanged.
      override fun redact(value: Installation): Installation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
