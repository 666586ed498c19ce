/*
 * Holds one uninstall multi-step feedback report as an immutable proto2 Wire message, with four
 * optional scalar values, a repeated list of sections and an optional nested product. Instances
 * come from the constructor, from copy, from the Builder, or from ADAPTER.decode reading bytes,
 * and ADAPTER also sizes, writes and redacts them. Tags the decoder does not know are kept in
 * unknownFields and written back after the known fields, so a decode and encode round trip keeps
 * them. The cached hashCode depends on the message not changing after construction.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Uninstall multi-step feedback main data structure.
 */
class UninstallMultistepFeedback(
  session_id: String? = null,
  step: Int? = null,
  step_name: String? = null,
  lang: String? = null,
  sections: List<UninstallMultistepSection> = emptyList(),
  origin_product: ProductSimple? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstallMultistepFeedback, UninstallMultistepFeedback.Builder>(ADAPTER, unknownFields) {
  /**
   * Uninstall multi-step dialog session identification.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val session_id: String? = session_id

  /**
   * Uninstall feedback step number.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val step: Int? = step

  /**
   * Uninstall feedback step name.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val step_name: String? = step_name

  /**
   * Language.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val lang: String? = lang

  /**
   * List of feedback sections.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.feedback.UninstallMultistepSection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Stored through immutableCopyOf, which Wire uses to make repeated fields read-only; no sections
   * is an empty list, never null.
   */
  val sections: List<UninstallMultistepSection> = immutableCopyOf("sections", sections)

  /**
   * Product from which the feedback originates.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.feedback.ProductSimple#ADAPTER"
  )
  val origin_product: ProductSimple? = origin_product

  /**
   * Hands the current values to a fresh Builder; the sections list is the same reference, not a
   * new list, which works only because it is read-only.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.session_id = session_id
    builder.step = step
    builder.step_name = step_name
    builder.lang = lang
    builder.sections = sections
    builder.origin_product = origin_product
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UninstallMultistepFeedback) return false
    // Unknown fields count toward equality, so two messages with the same known values but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (step != other.step) return false
    if (step_name != other.step_name) return false
    if (lang != other.lang) return false
    if (sections != other.sections) return false
    if (origin_product != other.origin_product) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the hashCode field inherited from Message, and zero means not yet
    // computed, so a message whose hash really comes out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result*37 plus its hash, with null counting as 0; with only step=2
      // set and h the unknown-fields hash, this gives h, then 37h, then 1369h+2.
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (step?.hashCode() ?: 0)
      result = result * 37 + (step_name?.hashCode() ?: 0)
      result = result * 37 + (lang?.hashCode() ?: 0)
      // sections is never null, so its hash is used directly; an empty list adds 1 under the
      // standard List contract.
      result = result * 37 + sections.hashCode()
      result = result * 37 + (origin_product?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields appear; strings pass through sanitize before being embedded, while step is
    // printed as is.
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (step != null) result += """step=$step"""
    if (step_name != null) result += """step_name=${sanitize(step_name)}"""
    if (lang != null) result += """lang=${sanitize(lang)}"""
    if (sections.isNotEmpty()) result += """sections=$sections"""
    if (origin_product != null) result += """origin_product=$origin_product"""
    return result.joinToString(prefix = "UninstallMultistepFeedback{", separator = ", ", postfix =
        "}")
  }

  /**
   * Goes through the constructor, so any list passed in is wrapped by immutableCopyOf again;
   * arguments left out keep the current values.
   */
  fun copy(
    session_id: String? = this.session_id,
    step: Int? = this.step,
    step_name: String? = this.step_name,
    lang: String? = this.lang,
    sections: List<UninstallMultistepSection> = this.sections,
    origin_product: ProductSimple? = this.origin_product,
    unknownFields: ByteString = this.unknownFields
  ): UninstallMultistepFeedback =
      UninstallMultistepFeedback(session_id, step, step_name, lang, sections, origin_product,
      unknownFields)

  class Builder : Message.Builder<UninstallMultistepFeedback, Builder>() {
    @JvmField
    var session_id: String? = null

    @JvmField
    var step: Int? = null

    @JvmField
    var step_name: String? = null

    @JvmField
    var lang: String? = null

    @JvmField
    var sections: List<UninstallMultistepSection> = emptyList()

    @JvmField
    var origin_product: ProductSimple? = null

    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    fun step(step: Int?): Builder {
      this.step = step
      return this
    }

    fun step_name(step_name: String?): Builder {
      this.step_name = step_name
      return this
    }

    fun lang(lang: String?): Builder {
      this.lang = lang
      return this
    }

    fun sections(sections: List<UninstallMultistepSection>): Builder {
      // Throws on a list that holds a null element before it is stored.
      checkElementsNotNull(sections)
      this.sections = sections
      return this
    }

    fun origin_product(origin_product: ProductSimple?): Builder {
      this.origin_product = origin_product
      return this
    }

    // The unknown fields gathered by addUnknownFields are turned into bytes by buildUnknownFields
    // and carried into the new message.
    override fun build(): UninstallMultistepFeedback = UninstallMultistepFeedback(
      session_id = session_id,
      step = step,
      step_name = step_name,
      lang = lang,
      sections = sections,
      origin_product = origin_product,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * One adapter serves every instance; the type URL names the message when it is packed inside
     * another one, and LENGTH_DELIMITED is how it is framed when nested.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UninstallMultistepFeedback> = object :
        ProtoAdapter<UninstallMultistepFeedback>(
      FieldEncoding.LENGTH_DELIMITED, 
      UninstallMultistepFeedback::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.UninstallMultistepFeedback", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes encode writes: encodedSizeWithTag returns 0 for a null value,
      // just as encodeWithTag writes nothing for it.
      override fun encodedSize(value: UninstallMultistepFeedback): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.step)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.step_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.lang)
        // Each section counts its own tag, length prefix and body, so an empty list adds nothing.
        size += UninstallMultistepSection.ADAPTER.asRepeated().encodedSizeWithTag(5, value.sections)
        size += ProductSimple.ADAPTER.encodedSizeWithTag(6, value.origin_product)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UninstallMultistepFeedback) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.step)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.step_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lang)
        UninstallMultistepSection.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sections)
        ProductSimple.ADAPTER.encodeWithTag(writer, 6, value.origin_product)
        // Unknown fields always follow the known ones, whatever their order on the wire.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UninstallMultistepFeedback {
        var session_id: String? = null
        var step: Int? = null
        var step_name: String? = null
        var lang: String? = null
        val sections = mutableListOf<UninstallMultistepSection>()
        var origin_product: ProductSimple? = null
        // forEachTag runs the block once per field on the wire and returns the bytes of every tag
        // passed to readUnknownField; when a single-value tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> session_id = ProtoAdapter.STRING.decode(reader)
            2 -> step = ProtoAdapter.INT32.decode(reader)
            3 -> step_name = ProtoAdapter.STRING.decode(reader)
            4 -> lang = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 5 appends one section, keeping wire order.
            5 -> sections.add(UninstallMultistepSection.ADAPTER.decode(reader))
            6 -> origin_product = ProductSimple.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields never seen on the wire stay null, and sections stays empty.
        return UninstallMultistepFeedback(
          session_id = session_id,
          step = step,
          step_name = step_name,
          lang = lang,
          sections = sections,
          origin_product = origin_product,
          unknownFields = unknownFields
        )
      }

      // Redaction copy: sections and the product are redacted by their own adapters and unknown
      // fields are dropped, while the string and number fields stay, since none of them is marked
      // redacted.
      override fun redact(value: UninstallMultistepFeedback): UninstallMultistepFeedback = value.copy(
        sections = value.sections.redactElements(UninstallMultistepSection.ADAPTER),
        origin_product = value.origin_product?.let(ProductSimple.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
