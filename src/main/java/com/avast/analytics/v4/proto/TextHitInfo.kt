/*
 * Defines an immutable protobuf message holding a repeated list of detection strings under tag 1,
 * along with any unrecognised fields kept as raw bytes. Its companion ADAPTER collects the strings
 * in order when decoding and writes each one as a separate tag-1 field when encoding, followed by
 * the saved unknown bytes. Builder, newBuilder and copy all pass the list and the unknown bytes
 * between instances, so values read from the wire survive a rebuild.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class TextHitInfo(
  detections: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TextHitInfo, TextHitInfo.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf stores a read-only copy of the list, so later changes to the caller's list,
   * such as the mutable list built in decode, cannot alter the message.
   */
  @JvmField
  val detections: List<String> = immutableCopyOf("detections", detections)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.detections = detections
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextHitInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (detections != other.detections) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash depends on element order, so the same strings in a different order usually
      // hash differently and also fail equals.
      result = result * 37 + detections.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a record with no detections prints as TextHitInfo{}.
    if (detections.isNotEmpty()) result += """detections=${sanitize(detections)}"""
    return result.joinToString(prefix = "TextHitInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(detections: List<String> = this.detections, unknownFields: ByteString =
      this.unknownFields): TextHitInfo = TextHitInfo(detections, unknownFields)

  class Builder : Message.Builder<TextHitInfo, Builder>() {
    @JvmField
    public var detections: List<String> = emptyList()

    public fun detections(detections: List<String>): Builder {
      // A list containing a null element is rejected here when it is set, instead of failing later
      // during encoding.
      checkElementsNotNull(detections)
      this.detections = detections
      return this
    }

    public override fun build(): TextHitInfo = TextHitInfo(
          detections = detections,
          unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextHitInfo> = object : ProtoAdapter<TextHitInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextHitInfo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.TextHitInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: TextHitInfo): Int {
        var size = value.unknownFields.size
        // Strings are not packed, so each element gets its own key and length prefix. For
        // ["x","yz"] the size is (1+1+1) + (1+1+2) = 7 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.detections)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TextHitInfo): Unit {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.detections)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): TextHitInfo {
        val detections = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends to the list, so the order of the strings on the
            // wire becomes the list order.
            1 -> detections.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextHitInfo(
          detections = detections,
          unknownFields = unknownFields
        )
      }

      // There are no nested messages to redact, so redaction only clears the unknown bytes and
      // keeps every detection string.
      public override fun redact(`value`: TextHitInfo): TextHitInfo =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
