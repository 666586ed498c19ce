/*
 * Holds one optional protocol value and an ordered list of ApkTouch records as a proto2 message,
 * and converts it to and from protobuf wire bytes through the ADAPTER in the companion object.
 * Instances are immutable: changes go through newBuilder or copy, and both carry the unrecognised
 * fields along so that re-encoding keeps them. ADAPTER's encodedSize and encode must visit the
 * same fields the same way, because the size is computed before the bytes are written. decode
 * rebuilds the message from tags that may arrive in any order.
 */
package com.avast.analytics.payload.apkrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

class ApkTouchMulti(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.apkrep.Protocol#ADAPTER"
  )
  @JvmField
  val protocol: Protocol? = null,
  touches: List<ApkTouch> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkTouchMulti, ApkTouchMulti.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.apkrep.ApkTouch#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val touches: List<ApkTouch> = immutableCopyOf("touches", touches)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.protocol = protocol
    builder.touches = touches
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApkTouchMulti) return false
    if (unknownFields != other.unknownFields) return false
    if (protocol != other.protocol) return false
    if (touches != other.touches) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really comes to 0 is recomputed on every call; the value is
    // unknownFields*1369 + protocol*37 + touches, with Int overflow wrapping around.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (protocol?.hashCode() ?: 0)
      result = result * 37 + touches.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (protocol != null) result += """protocol=$protocol"""
    if (touches.isNotEmpty()) result += """touches=$touches"""
    return result.joinToString(prefix = "ApkTouchMulti{", separator = ", ", postfix = "}")
  }

  fun copy(
    protocol: Protocol? = this.protocol,
    touches: List<ApkTouch> = this.touches,
    unknownFields: ByteString = this.unknownFields
  ): ApkTouchMulti = ApkTouchMulti(protocol, touches, unknownFields)

  class Builder : Message.Builder<ApkTouchMulti, Builder>() {
    @JvmField
    var protocol: Protocol? = null

    @JvmField
    var touches: List<ApkTouch> = emptyList()

    fun protocol(protocol: Protocol?): Builder {
      this.protocol = protocol
      return this
    }

    fun touches(touches: List<ApkTouch>): Builder {
      // Rejects a list holding null elements here, before build; assigning the field directly
      // skips this check.
      checkElementsNotNull(touches)
      this.touches = touches
      return this
    }

    override fun build(): ApkTouchMulti = ApkTouchMulti(
      protocol = protocol,
      touches = touches,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApkTouchMulti> = object : ProtoAdapter<ApkTouchMulti>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApkTouchMulti::class, 
      "type.googleapis.com/com.avast.rep.apk.proto.ApkTouchMulti", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: ApkTouchMulti): Int {
        var size = value.unknownFields.size
        size += Protocol.ADAPTER.encodedSizeWithTag(1, value.protocol)
        size += ApkTouch.ADAPTER.asRepeated().encodedSizeWithTag(2, value.touches)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApkTouchMulti) {
        Protocol.ADAPTER.encodeWithTag(writer, 1, value.protocol)
        ApkTouch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.touches)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ApkTouchMulti {
        var protocol: Protocol? = null
        val touches = mutableListOf<ApkTouch>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A protocol number with no matching constant is not dropped: it is kept as an unknown
            // varint field under tag 1, so it survives re-encoding, while protocol stays null or
            // keeps an earlier value.
            1 -> try {
              protocol = Protocol.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag 2 record is appended, so the list keeps wire order; a repeated tag 1
            // instead overwrites, and the last one wins.
            2 -> touches.add(ApkTouch.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ApkTouchMulti(
          protocol = protocol,
          touches = touches,
          unknownFields = unknownFields
        )
      }

      // Keeps protocol as it is, redacts each touch with ApkTouch's own rules, and drops the
      // unrecognised fields.
      override fun redact(`value`: ApkTouchMulti): ApkTouchMulti = value.copy(
        touches = value.touches.redactElements(ApkTouch.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
