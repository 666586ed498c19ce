/*
 * Holds one proto2 user-feedback record as an immutable Wire message: a string id, an int record
 * id, a repeated list of form components and four optional nested metadata messages. The Builder
 * is the mutable way to assemble a record, and newBuilder and copy both start from an existing
 * record's values. The companion ADAPTER carries records to and from the wire and also computes
 * encoded sizes and redacted copies. Unknown tags read during decode are kept as raw bytes and
 * travel through newBuilder, copy, equality, hashing and re-encoding. The hash code is computed
 * once and cached on the instance.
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
 * Absent singular fields are null and an absent repeated field is an empty list, so a
 * default-constructed instance encodes only its unknown fields.
 */
class MedalliaUserFeedback(
    property_id: String? = null,
    form: MedalliaFormMeta? = null,
    record_id: Int? = null,
    components: List<FormComponent> = emptyList(),
    ipm: IPMMeta? = null,
    salesforce: SalesForceMeta? = null,
    web: WebMeta? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MedalliaUserFeedback, MedalliaUserFeedback.Builder>(ADAPTER, unknownFields) {
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val property_id: String? = property_id

  @WireField(
      tag = 2,
      adapter = "com.avast.analytics.v4.proto.feedback.MedalliaFormMeta#ADAPTER",
  )
  @JvmField
  val form: MedalliaFormMeta? = form

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val record_id: Int? = record_id

  @WireField(
      tag = 5,
      adapter = "com.avast.analytics.v4.proto.feedback.IPMMeta#ADAPTER",
  )
  @JvmField
  val ipm: IPMMeta? = ipm

  @WireField(
      tag = 6,
      adapter = "com.avast.analytics.v4.proto.feedback.SalesForceMeta#ADAPTER",
  )
  @JvmField
  val salesforce: SalesForceMeta? = salesforce

  @WireField(
      tag = 7,
      adapter = "com.avast.analytics.v4.proto.feedback.WebMeta#ADAPTER",
  )
  @JvmField
  val web: WebMeta? = web

  /**
   * Tag 4 is declared after tags 5 to 7 but is still encoded in tag order. The list goes through
   * immutableCopyOf rather than being stored directly, because callers such as decode pass in a
   * mutable list.
   */
  @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.v4.proto.feedback.FormComponent#ADAPTER",
      label = WireField.Label.REPEATED,
  )
  @JvmField
  val components: List<FormComponent> = immutableCopyOf("components", components)

  /**
   * The builder receives the same components list reference, and its unknown fields are re-added
   * so that build() reproduces them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.property_id = property_id
    builder.form = form
    builder.record_id = record_id
    builder.components = components
    builder.ipm = ipm
    builder.salesforce = salesforce
    builder.web = web
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MedalliaUserFeedback) return false
    // Unknown fields take part in equality, so two records with the same known fields but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (property_id != other.property_id) return false
    if (form != other.form) return false
    if (record_id != other.record_id) return false
    if (components != other.components) return false
    if (ipm != other.ipm) return false
    if (salesforce != other.salesforce) return false
    if (web != other.web) return false
    return true
  }

  /**
   * A cached value of 0 means the hash has not been computed yet. If the real hash is 0, it is
   * recomputed on every call. Each null field contributes 0, so that step becomes result * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (property_id?.hashCode() ?: 0)
      result = result * 37 + (form?.hashCode() ?: 0)
      result = result * 37 + (record_id?.hashCode() ?: 0)
      result = result * 37 + components.hashCode()
      result = result * 37 + (ipm?.hashCode() ?: 0)
      result = result * 37 + (salesforce?.hashCode() ?: 0)
      result = result * 37 + (web?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty list are left out, and only property_id is passed through sanitize.
   * For example, a record with only record_id=5 prints MedalliaUserFeedback{record_id=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (property_id != null) result += """property_id=${sanitize(property_id)}"""
    if (form != null) result += """form=$form"""
    if (record_id != null) result += """record_id=$record_id"""
    if (components.isNotEmpty()) result += """components=$components"""
    if (ipm != null) result += """ipm=$ipm"""
    if (salesforce != null) result += """salesforce=$salesforce"""
    if (web != null) result += """web=$web"""
    return result.joinToString(prefix = "MedalliaUserFeedback{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's value, and the new instance runs the constructor
   * again, so components passes through immutableCopyOf once more.
   */
  fun copy(
    property_id: String? = this.property_id,
    form: MedalliaFormMeta? = this.form,
    record_id: Int? = this.record_id,
    components: List<FormComponent> = this.components,
    ipm: IPMMeta? = this.ipm,
    salesforce: SalesForceMeta? = this.salesforce,
    web: WebMeta? = this.web,
    unknownFields: ByteString = this.unknownFields,
  ): MedalliaUserFeedback = MedalliaUserFeedback(property_id, form, record_id, components, ipm,
      salesforce, web, unknownFields)

  /**
   * Each setter returns the same builder for chaining, and nothing is validated until build().
   */
  class Builder : Message.Builder<MedalliaUserFeedback, Builder>() {
    @JvmField
    var property_id: String? = null

    @JvmField
    var form: MedalliaFormMeta? = null

    @JvmField
    var record_id: Int? = null

    @JvmField
    var ipm: IPMMeta? = null

    @JvmField
    var salesforce: SalesForceMeta? = null

    @JvmField
    var web: WebMeta? = null

    @JvmField
    var components: List<FormComponent> = listOf()

    fun property_id(property_id: String?): Builder {
      this.property_id = property_id
      return this
    }

    fun form(form: MedalliaFormMeta?): Builder {
      this.form = form
      return this
    }

    fun record_id(record_id: Int?): Builder {
      this.record_id = record_id
      return this
    }

    // This rejects lists that contain null elements, which matters for Java callers. Assigning the
    // public field directly skips this check.
    fun components(components: List<FormComponent>): Builder {
      checkElementsNotNull(components)
      this.components = components
      return this
    }

    fun ipm(ipm: IPMMeta?): Builder {
      this.ipm = ipm
      return this
    }

    fun salesforce(salesforce: SalesForceMeta?): Builder {
      this.salesforce = salesforce
      return this
    }

    fun web(web: WebMeta?): Builder {
      this.web = web
      return this
    }

    // The unknown fields collected through addUnknownFields are turned into bytes here, and the
    // constructor then copies the components list.
    override fun build(): MedalliaUserFeedback = MedalliaUserFeedback(
      property_id = property_id,
      form = form,
      record_id = record_id,
      ipm = ipm,
      salesforce = salesforce,
      web = web,
      components = components,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter reads and writes records as length-delimited payloads under this type URL with
     * proto2 semantics.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MedalliaUserFeedback> = object :
        ProtoAdapter<MedalliaUserFeedback>(
      FieldEncoding.LENGTH_DELIMITED, 
      MedalliaUserFeedback::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.MedalliaUserFeedback", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null singular fields add nothing to the size, and every component adds its own tag and
      // length prefix. The total must match exactly what encode writes.
      override fun encodedSize(`value`: MedalliaUserFeedback): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.property_id)
        size += MedalliaFormMeta.ADAPTER.encodedSizeWithTag(2, value.form)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.record_id)
        size += FormComponent.ADAPTER.asRepeated().encodedSizeWithTag(4, value.components)
        size += IPMMeta.ADAPTER.encodedSizeWithTag(5, value.ipm)
        size += SalesForceMeta.ADAPTER.encodedSizeWithTag(6, value.salesforce)
        size += WebMeta.ADAPTER.encodedSizeWithTag(7, value.web)
        return size
      }

      // Known fields are written in ascending tag order and the preserved unknown bytes are
      // appended last, so a decode-then-encode round trip keeps tags the adapter does not know.
      override fun encode(writer: ProtoWriter, `value`: MedalliaUserFeedback) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.property_id)
        MedalliaFormMeta.ADAPTER.encodeWithTag(writer, 2, value.form)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.record_id)
        FormComponent.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.components)
        IPMMeta.ADAPTER.encodeWithTag(writer, 5, value.ipm)
        SalesForceMeta.ADAPTER.encodeWithTag(writer, 6, value.salesforce)
        WebMeta.ADAPTER.encodeWithTag(writer, 7, value.web)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MedalliaUserFeedback {
        var property_id: String? = null
        var form: MedalliaFormMeta? = null
        var record_id: Int? = null
        var ipm: IPMMeta? = null
        var salesforce: SalesForceMeta? = null
        var web: WebMeta? = null
        val components = mutableListOf<FormComponent>()
        // If a singular tag appears twice, the later value overwrites the earlier one. Each tag 4
        // entry is appended to components instead. Any other tag is kept by readUnknownField, and
        // forEachTag returns those bytes.
        val unknownFields = reader.forEachTag { tag ->
          when(tag) {
            1 -> property_id = ProtoAdapter.STRING.decode(reader)
            2 -> form = MedalliaFormMeta.ADAPTER.decode(reader)
            3 -> record_id = ProtoAdapter.INT32.decode(reader)
            4 -> components.add(FormComponent.ADAPTER.decode(reader))
            5 -> ipm = IPMMeta.ADAPTER.decode(reader)
            6 -> salesforce = SalesForceMeta.ADAPTER.decode(reader)
            7 -> web = WebMeta.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MedalliaUserFeedback(
          property_id = property_id,
          form = form,
          record_id = record_id,
          ipm = ipm,
          salesforce = salesforce,
          web = web,
          components = components,
          unknownFields = unknownFields
        )
      }

      // property_id and record_id are copied unchanged. Each nested message and every component is
      // redacted through its own adapter, and all unknown fields are dropped.
      override fun redact(`value`: MedalliaUserFeedback): MedalliaUserFeedback = value.copy(
        form = value.form?.let(MedalliaFormMeta.ADAPTER::redact),
        components = value.components.redactElements(FormComponent.ADAPTER),
        ipm = value.ipm?.let(IPMMeta.ADAPTER::redact),
        salesforce = value.salesforce?.let(SalesForceMeta.ADAPTER::redact),
        web = value.web?.let(WebMeta.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Java serialization version stays fixed at 0L.
     */
    private const val serialVersionUID: Long = 0L
  }
}
