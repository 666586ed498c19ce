/*
 * Defines an immutable protobuf (proto2) message holding a repeated string segment list (tag 1)
 * and two optional strings, screenName (tag 2) and programLanguageIsoCode (tag 3), built on the
 * Wire runtime. Instances are created directly, through Builder, through copy, or by
 * ADAPTER.decode. ADAPTER turns instances into and out of wire bytes. Unrecognised tags are
 * carried through decode and encode as unknownFields, so bytes from a newer schema survive a round
 * trip.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AvastOneFamilyPersonalisationSelf(
  segment: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val screenName: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val programLanguageIsoCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvastOneFamilyPersonalisationSelf, AvastOneFamilyPersonalisationSelf.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Repeated tag 1, stored as an immutable copy of the constructor argument, so later changes to
   * the caller's list do not alter the message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val segment: List<String> = immutableCopyOf("segment", segment)

  /**
   * The builder receives the same list reference, which is immutable. The unknown bytes are
   * appended, so build() on an unchanged builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.segment = segment
    builder.screenName = screenName
    builder.programLanguageIsoCode = programLanguageIsoCode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvastOneFamilyPersonalisationSelf) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (segment != other.segment) return false
    if (screenName != other.screenName) return false
    if (programLanguageIsoCode != other.programLanguageIsoCode) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on each call, which is still correct because
    // the fields never change.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + segment.hashCode()
      result = result * 37 + (screenName?.hashCode() ?: 0)
      result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, so a message with no data prints as
    // AvastOneFamilyPersonalisationSelf{}.
    if (segment.isNotEmpty()) result += """segment=${sanitize(segment)}"""
    if (screenName != null) result += """screenName=${sanitize(screenName)}"""
    if (programLanguageIsoCode != null) result +=
        """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
    return result.joinToString(prefix = "AvastOneFamilyPersonalisationSelf{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    segment: List<String> = this.segment,
    screenName: String? = this.screenName,
    programLanguageIsoCode: String? = this.programLanguageIsoCode,
    unknownFields: ByteString = this.unknownFields,
  ): AvastOneFamilyPersonalisationSelf = AvastOneFamilyPersonalisationSelf(segment, screenName,
      programLanguageIsoCode, unknownFields)

  class Builder : Message.Builder<AvastOneFamilyPersonalisationSelf, Builder>() {
    @JvmField
    var segment: List<String> = emptyList()

    @JvmField
    var screenName: String? = null

    @JvmField
    var programLanguageIsoCode: String? = null

    // Rejects lists with null elements here. Assigning the segment field directly skips this
    // check.
    fun segment(segment: List<String>) = apply {
      checkElementsNotNull(segment)
      this.segment = segment
    }

    fun screenName(screenName: String?) = apply {
      this.screenName = screenName
    }

    fun programLanguageIsoCode(programLanguageIsoCode: String?) = apply {
      this.programLanguageIsoCode = programLanguageIsoCode
    }

    // Each build() creates a new message, and the constructor copies the list again, so the
    // builder can keep being changed afterwards.
    override fun build(): AvastOneFamilyPersonalisationSelf = AvastOneFamilyPersonalisationSelf(
      segment = segment,
      screenName = screenName,
      programLanguageIsoCode = programLanguageIsoCode,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AvastOneFamilyPersonalisationSelf> = object :
        ProtoAdapter<AvastOneFamilyPersonalisationSelf>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvastOneFamilyPersonalisationSelf::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.AvastOneFamilyPersonalisationSelf", 
      PROTO_2, 
      null
    ) {
      // The size must match what encode writes. Null fields and an empty list add 0. For example,
      // segment ["a","bc"] gives (1 key + 1 length + 1) + (1 + 1 + 2) = 7 bytes, and screenName
      // "x" adds 3 bytes, for 10 bytes plus the unknown bytes.
      override fun encodedSize(value: AvastOneFamilyPersonalisationSelf): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.segment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.screenName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.programLanguageIsoCode)
        return size
      }

      // Known fields are written in tag order, one tag-1 record per list element, and the
      // preserved unknown bytes are written last.
      override fun encode(writer: ProtoWriter, value: AvastOneFamilyPersonalisationSelf) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.segment)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.screenName)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.programLanguageIsoCode)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AvastOneFamilyPersonalisationSelf {
        val segment = mutableListOf<String>()
        var screenName: String? = null
        var programLanguageIsoCode: String? = null
        // forEachTag loops until the message ends and returns the unknown fields it collected.
        // Each tag-1 record appends one element in the order read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> segment.add(ProtoAdapter.STRING.decode(reader))
            // If a tag appears more than once, the last value overwrites earlier ones.
            2 -> screenName = ProtoAdapter.STRING.decode(reader)
            3 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AvastOneFamilyPersonalisationSelf(
          segment = segment,
          screenName = screenName,
          programLanguageIsoCode = programLanguageIsoCode,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, because no known field here is marked for redaction.
      override fun redact(value: AvastOneFamilyPersonalisationSelf): AvastOneFamilyPersonalisationSelf = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
