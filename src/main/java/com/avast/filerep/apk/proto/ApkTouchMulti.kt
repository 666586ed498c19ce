/*
 * Holds an optional Protocol and an ordered list of ApkTouch entries, and converts them to and
 * from proto2 bytes through the companion ADAPTER. Decoding collects field 1 and every field 2
 * record and keeps any other tag as raw unknown bytes. Encoding writes the fields back and then
 * those bytes, so unrecognised data survives a round trip. Builder and copy both end in the
 * constructor, which takes an immutable copy of the list, so an instance never changes after it is
 * created.
 */
package com.avast.filerep.apk.proto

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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class ApkTouchMulti(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.filerep.apk.proto.Protocol#ADAPTER"
  )
  @JvmField
  val protocol: Protocol? = null,
  touches: List<ApkTouch> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkTouchMulti, ApkTouchMulti.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.filerep.apk.proto.ApkTouch#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Copied at construction, so later changes to the caller's list, including one a Builder still
   * holds, do not show through here.
   */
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
    // The hash is cached in the inherited hashCode field after the first call. A result that
    // happens to be 0 is recomputed on each call, which gives the same value since the fields
    // never change.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + protocol.hashCode()
      result = result * 37 + touches.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null and empty fields are left out, so an instance with no protocol and no touches prints as
    // ApkTouchMulti{}.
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
      // Rejects a list holding null before it is stored; assigning the public field directly does
      // not pass through this check.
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
      "type.googleapis.com/com.avast.filerep.apk.proto.ApkTouchMulti", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ApkTouchMulti): Int {
        var size = value.unknownFields.size
        // A null protocol adds zero bytes, because encodedSizeWithTag and encodeWithTag write
        // nothing for null. This total has to match exactly what encode below writes.
        size += Protocol.ADAPTER.encodedSizeWithTag(1, value.protocol)
        size += ApkTouch.ADAPTER.asRepeated().encodedSizeWithTag(2, value.touches)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ApkTouchMulti) {
        Protocol.ADAPTER.encodeWithTag(writer, 1, value.protocol)
        // Each touch is written as its own tag-2 length-delimited record, in list order.
        ApkTouch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.touches)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ApkTouchMulti {
        var protocol: Protocol? = null
        val touches = mutableListOf<ApkTouch>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              // If field 1 appears more than once, the last value read wins.
              protocol = Protocol.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number that Protocol does not know is kept as a varint unknown field under
              // tag 1 instead of failing the whole decode, so re-encoding emits it again.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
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

      // Protocol is carried over unchanged, each touch is redacted by ApkTouch's adapter, and the
      // unknown bytes are dropped.
      override fun redact(value: ApkTouchMulti): ApkTouchMulti = value.copy(
        touches = value.touches.redactElements(ApkTouch.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
