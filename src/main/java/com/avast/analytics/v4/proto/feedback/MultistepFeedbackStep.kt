/*
 * Models one step of a multistep feedback form as an immutable proto2 message for the Wire
 * library: an optional step number, an optional name and a repeated list of
 * MultistepFeedbackSection messages. The companion ADAPTER encodes each section as a nested
 * message under tag 3 by delegating to MultistepFeedbackSection.ADAPTER. Decoding and redaction
 * likewise defer to that adapter for each section. Instances come from the constructor, copy or
 * the nested Builder, and unknown fields read from input are kept and written back.
 */
package com.avast.analytics.v4.proto.feedback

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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

class MultistepFeedbackStep(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val step: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  sections: List<MultistepFeedbackSection> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MultistepFeedbackStep, MultistepFeedbackStep.Builder>(ADAPTER, unknownFields) {
  /**
   * Keeps sections in the order they were decoded or supplied; an empty list writes no tag 3 at
   * all.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.feedback.MultistepFeedbackSection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val sections: List<MultistepFeedbackSection> = immutableCopyOf("sections", sections)

  /**
   * Copies the fields and unknown bytes into a Builder so none are lost on rebuild.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.step = step
    builder.name = name
    builder.sections = sections
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Sections compare element by element through their own equals, which also weighs their unknown
   * bytes, as this step does with its own.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultistepFeedbackStep) return false
    if (unknownFields != other.unknownFields) return false
    if (step != other.step) return false
    if (name != other.name) return false
    if (sections != other.sections) return false
    return true
  }

  /**
   * Uses the same cache rule as the section type: 0 means not computed, so a step whose hash works
   * out to 0 is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (step?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + sections.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (step != null) result += """step=$step"""
    if (name != null) result += """name=${sanitize(name)}"""
    // Sections are printed through their own toString, so nested output shows only their set
    // fields.
    if (sections.isNotEmpty()) result += """sections=$sections"""
    return result.joinToString(prefix = "MultistepFeedbackStep{", separator = ", ", postfix = "}")
  }

  fun copy(
    step: Int? = this.step,
    name: String? = this.name,
    sections: List<MultistepFeedbackSection> = this.sections,
    unknownFields: ByteString = this.unknownFields
  ): MultistepFeedbackStep = MultistepFeedbackStep(step, name, sections, unknownFields)

  class Builder : Message.Builder<MultistepFeedbackStep, Builder>() {
    @JvmField
    var step: Int? = null

    @JvmField
    var name: String? = null

    @JvmField
    var sections: List<MultistepFeedbackSection> = emptyList()

    fun step(step: Int?): Builder {
      this.step = step
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    // Runs checkElementsNotNull on the list before storing it.
    fun sections(sections: List<MultistepFeedbackSection>): Builder {
      checkElementsNotNull(sections)
      this.sections = sections
      return this
    }

    override fun build(): MultistepFeedbackStep = MultistepFeedbackStep(
      step = step,
      name = name,
      sections = sections,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MultistepFeedbackStep> = object :
        ProtoAdapter<MultistepFeedbackStep>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultistepFeedbackStep::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.MultistepFeedbackStep",
      Syntax.PROTO_2,
      null
    ) {
      // Each section's size comes from MultistepFeedbackSection.ADAPTER, so adding a field there
      // changes this total without any edit here.
      override fun encodedSize(`value`: MultistepFeedbackStep): Int {
        var size = `value`.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, `value`.step)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.name)
        size += MultistepFeedbackSection.ADAPTER.asRepeated().encodedSizeWithTag(3,
            `value`.sections)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: MultistepFeedbackStep) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, `value`.step)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.name)
        // Writes each section as its own field-3 entry, in list order.
        MultistepFeedbackSection.ADAPTER.asRepeated().encodeWithTag(writer, 3, `value`.sections)
        writer.writeBytes(`value`.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MultistepFeedbackStep {
        var step: Int? = null
        var name: String? = null
        val sections = mutableListOf<MultistepFeedbackSection>()
        // Fields 1 and 2 keep the last value if repeated, and anything but tags 1 to 3 is kept as
        // unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> step = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            // Each tag-3 entry is decoded as a whole nested section and appended, so two entries
            // give a two-element list.
            3 -> sections.add(MultistepFeedbackSection.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MultistepFeedbackStep(
          step = step,
          name = name,
          sections = sections,
          unknownFields = unknownFields
        )
      }

      // Unlike the section adapter's redact, this one also redacts every section through
      // MultistepFeedbackSection.ADAPTER, then drops this step's own unknown bytes; step and name
      // are kept.
      override fun redact(`value`: MultistepFeedbackStep): MultistepFeedbackStep = `value`.copy(
        sections = `value`.sections.redactElements(MultistepFeedbackSection.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
