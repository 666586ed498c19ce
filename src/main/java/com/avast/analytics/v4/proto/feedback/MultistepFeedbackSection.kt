/*
 * Models one section of a multistep feedback form as an immutable proto2 message for the Wire
 * library: an optional id, an optional section type and a repeated list of strings. Instances come
 * from the constructor, copy or the nested Builder. The companion ADAPTER encodes fields 1 to 3
 * and then any unknown bytes kept from decoding. Type numbers the nested enum does not know are
 * kept as unknown fields rather than failing the decode.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

class MultistepFeedbackSection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.feedback.MultistepFeedbackSection${'$'}FeedbackSectionType#ADAPTER"
  )
  @JvmField
  val type: FeedbackSectionType? = null,
  value: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MultistepFeedbackSection, MultistepFeedbackSection.Builder>(ADAPTER, unknownFields) {
  /**
   * Holds every field-3 occurrence in the order read; an empty list means the field is absent and
   * nothing is written for it.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val `value`: List<String> = immutableCopyOf("value", value)

  /**
   * Carries the unknown bytes over too, so a message rebuilt from this builder keeps data the
   * reader did not recognise.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.type = type
    builder.`value` = `value`
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count here, so sections with equal id, type and values but different
   * unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultistepFeedbackSection) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (type != other.type) return false
    if (`value` != other.`value`) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. Fields
   * are folded in with multiplier 37, with null counting as 0, and a hash that truly is 0 is
   * recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + `value`.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only set fields, so a section with just type RADIO prints as
   * MultistepFeedbackSection{type=RADIO}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (type != null) result += """type=$type"""
    if (`value`.isNotEmpty()) result += """value=${sanitize(`value`)}"""
    return result.joinToString(prefix = "MultistepFeedbackSection{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    id: String? = this.id,
    type: FeedbackSectionType? = this.type,
    `value`: List<String> = this.`value`,
    unknownFields: ByteString = this.unknownFields
  ): MultistepFeedbackSection = MultistepFeedbackSection(id, type, `value`, unknownFields)

  class Builder : Message.Builder<MultistepFeedbackSection, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var type: FeedbackSectionType? = null

    @JvmField
    var `value`: List<String> = emptyList()

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun type(type: FeedbackSectionType?): Builder {
      this.type = type
      return this
    }

    // Unlike the other setters, this one runs checkElementsNotNull on the list before keeping it.
    fun `value`(`value`: List<String>): Builder {
      checkElementsNotNull(`value`)
      this.`value` = `value`
      return this
    }

    override fun build(): MultistepFeedbackSection = MultistepFeedbackSection(
      id = id,
      type = type,
      `value` = `value`,
      unknownFields = buildUnknownFields()
    )
  }

  enum class FeedbackSectionType(
    override val value: Int
  ) : WireEnum {
    UNDEFINED_SECTION_TYPE(0),
    TEXT_INPUT(1),
    TEXT_AREA(2),
    RADIO(3),
    CHECKBOX(4),
    GRADING_0TO5(5),
    NPS(6),
    GRADING(7),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FeedbackSectionType> = object :
          EnumAdapter<FeedbackSectionType>(FeedbackSectionType::class, Syntax.PROTO_2, UNDEFINED_SECTION_TYPE) {
        override fun fromValue(`value`: Int): FeedbackSectionType? = FeedbackSectionType.fromValue(value)
      }

      /**
       * Returns null for any number outside 0 to 7, such as 8 or -1; the enum's ADAPTER delegates
       * to this.
       */
      @JvmStatic
      fun fromValue(value: Int): FeedbackSectionType? = when (value) {
        0 -> UNDEFINED_SECTION_TYPE
        1 -> TEXT_INPUT
        2 -> TEXT_AREA
        3 -> RADIO
        4 -> CHECKBOX
        5 -> GRADING_0TO5
        6 -> NPS
        7 -> GRADING
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MultistepFeedbackSection> = object :
        ProtoAdapter<MultistepFeedbackSection>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultistepFeedbackSection::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.MultistepFeedbackSection",
      Syntax.PROTO_2,
      null
    ) {
      // Must match what encode writes: the unknown bytes plus the tagged size of each of fields 1
      // to 3.
      override fun encodedSize(`value`: MultistepFeedbackSection): Int {
        var size = `value`.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.id)
        size += FeedbackSectionType.ADAPTER.encodedSizeWithTag(2, `value`.type)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, `value`.`value`)
        return size
      }

      // Writes fields in tag order 1, 2, 3 and appends the preserved unknown bytes last.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: MultistepFeedbackSection) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.id)
        FeedbackSectionType.ADAPTER.encodeWithTag(writer, 2, `value`.type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, `value`.`value`)
        writer.writeBytes(`value`.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MultistepFeedbackSection {
        var id: String? = null
        var type: FeedbackSectionType? = null
        val `value` = mutableListOf<String>()
        // forEachTag returns the bytes of every field handed to readUnknownField or
        // addUnknownField. A repeated tag 1 or 2 keeps its last value, while each tag 3 appends
        // one string.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // A number the enum lacks, such as 9, throws here. It is then stored as an unknown
            // varint under tag 2, so type stays null yet re-encoding writes 9 back out.
            2 -> try {
              type = FeedbackSectionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> `value`.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MultistepFeedbackSection(
          id = id,
          type = type,
          `value` = `value`,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; id, type and values stay as they are.
      override fun redact(`value`: MultistepFeedbackSection): MultistepFeedbackSection = `value`.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
