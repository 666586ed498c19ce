/*
 * Carries a list of detection name strings and an optional updated string as a proto2 message,
 * with unrecognised fields kept as raw bytes. The constructor passes the list through
 * immutableCopyOf. The Builder holds mutable state, and its setter rejects null list elements.
 * build() sends everything back through the constructor. The companion ADAPTER writes tag 1 as
 * repeated strings and tag 2 as a single string, reads them back in the same shape, and redacts by
 * clearing only the unknown bytes.
 */
package com.avast.viruslab.scavenger.filehits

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
import kotlin.jvm.JvmField

class OtherAvScannerFileHitDetails(
  detection_names: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val updated: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OtherAvScannerFileHitDetails, OtherAvScannerFileHitDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * The list property is declared in the body, not the constructor, so the list the caller passed
   * goes through immutableCopyOf before it is stored. The property name is passed along with it.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder gets the same list object this message holds, not a new one.
    builder.detection_names = detection_names
    builder.updated = updated
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OtherAvScannerFileHitDetails) return false
    if (unknownFields != other.unknownFields) return false
    // Lists compare element by element in order, so ["a", "b"] and ["b", "a"] make the messages
    // unequal.
    if (detection_names != other.detection_names) return false
    if (updated != other.updated) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + detection_names.hashCode()
      result = result * 37 + (updated?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both values pass through sanitize before they are printed. An empty list and a null updated
    // are both left out, so an empty message prints as OtherAvScannerFileHitDetails{}.
    if (detection_names.isNotEmpty()) result += """detection_names=${sanitize(detection_names)}"""
    if (updated != null) result += """updated=${sanitize(updated)}"""
    return result.joinToString(prefix = "OtherAvScannerFileHitDetails{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    detection_names: List<String> = this.detection_names,
    updated: String? = this.updated,
    unknownFields: ByteString = this.unknownFields
  ): OtherAvScannerFileHitDetails = OtherAvScannerFileHitDetails(detection_names, updated,
      unknownFields)

  class Builder : Message.Builder<OtherAvScannerFileHitDetails, Builder>() {
    @JvmField
    var detection_names: List<String> = emptyList()

    @JvmField
    var updated: String? = null

    fun detection_names(detection_names: List<String>): Builder {
      // Null elements are checked when this setter runs. Assigning the public detection_names
      // field directly skips the check.
      checkElementsNotNull(detection_names)
      this.detection_names = detection_names
      return this
    }

    fun updated(updated: String?): Builder {
      this.updated = updated
      return this
    }

    override fun build(): OtherAvScannerFileHitDetails = OtherAvScannerFileHitDetails(
      detection_names = detection_names,
      updated = updated,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OtherAvScannerFileHitDetails> = object :
        ProtoAdapter<OtherAvScannerFileHitDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      OtherAvScannerFileHitDetails::class, 
      "type.googleapis.com/com.avast.viruslab.scavenger.filehits.OtherAvScannerFileHitDetails", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: OtherAvScannerFileHitDetails): Int {
        var size = value.unknownFields.size
        // Each name is written as its own tag 1 entry. For example, ["ab"] costs 1 tag byte, 1
        // length byte and 2 content bytes, for 4 bytes in all, and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.detection_names)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.updated)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OtherAvScannerFileHitDetails) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.detection_names)
        // A null updated writes nothing for tag 2, which matches the size computed above.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.updated)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OtherAvScannerFileHitDetails {
        // Each tag 1 entry is appended, so names keep their wire order. If tag 2 occurs twice, the
        // later value replaces the earlier one.
        val detection_names = mutableListOf<String>()
        var updated: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> detection_names.add(ProtoAdapter.STRING.decode(reader))
            2 -> updated = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OtherAvScannerFileHitDetails(
          detection_names = detection_names,
          updated = updated,
          unknownFields = unknownFields
        )
      }

      // Unlike the redaction of FileHit, the detection names and updated are kept as they are, and
      // only the unknown bytes are cleared.
      override fun redact(value: OtherAvScannerFileHitDetails): OtherAvScannerFileHitDetails =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
