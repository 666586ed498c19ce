/*
 * Defines a proto2 feedback message as an immutable value with nine optional fields, a mutable
 * Builder and a binary ProtoAdapter. Callers build an instance either through the constructor,
 * copy or Builder.build; newBuilder goes the other way and seeds a Builder from an existing
 * instance. ADAPTER turns an instance into bytes by writing tags 1 to 9 and then the retained
 * unknown bytes, and turns bytes back into an instance. Tags it does not recognise, and enum
 * numbers EventType cannot map, are kept in unknownFields. Those kept bytes travel through
 * newBuilder, copy and re-encoding unchanged.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and null means the tag is absent on the wire. unknownFields holds the
 * raw bytes of any tags that decode did not map to a field.
 */
class FeedbackForm(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER"
  )
  @JvmField
  val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val company_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val email: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val feedback: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val consent: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val type: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val send_date: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val app_version: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val msp_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FeedbackForm, FeedbackForm.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all nine fields and the unknown bytes, so newBuilder().build() yields a message equal
   * to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.company_id = company_id
    builder.email = email
    builder.feedback = feedback
    builder.consent = consent
    builder.type = type
    builder.send_date = send_date
    builder.app_version = app_version
    builder.msp_id = msp_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeedbackForm) return false
    // The unknown bytes take part in equality. Two messages with the same nine fields but
    // different retained unknown tags are therefore not equal.
    return unknownFields == other.unknownFields
        && event_type == other.event_type
        && company_id == other.company_id
        && email == other.email
        && feedback == other.feedback
        && consent == other.consent
        && type == other.type
        && send_date == other.send_date
        && app_version == other.app_version
        && msp_id == other.msp_id
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed. A hash that really
    // comes out as 0 is recomputed on every call, which changes speed but not the result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with null adding 0. For example,
      // with event_type null and company_id "a", the first step leaves the unknown-bytes hash
      // times 37, and the next adds "a".hashCode().
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (email?.hashCode() ?: 0)
      result = result * 37 + (feedback?.hashCode() ?: 0)
      result = result * 37 + (consent?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (send_date?.hashCode() ?: 0)
      result = result * 37 + (app_version?.hashCode() ?: 0)
      result = result * 37 + (msp_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and string values pass through sanitize while enum, boolean
   * and number values print as they are. For example, a message with only consent set to true
   * prints FeedbackForm{consent=true}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (email != null) result += """email=${sanitize(email)}"""
    if (feedback != null) result += """feedback=${sanitize(feedback)}"""
    if (consent != null) result += """consent=$consent"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (send_date != null) result += """send_date=$send_date"""
    if (app_version != null) result += """app_version=${sanitize(app_version)}"""
    if (msp_id != null) result += """msp_id=${sanitize(msp_id)}"""
    return result.joinToString(prefix = "FeedbackForm{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change. Passing null
   * explicitly clears that field.
   */
  fun copy(
    event_type: EventType? = this.event_type,
    company_id: String? = this.company_id,
    email: String? = this.email,
    feedback: String? = this.feedback,
    consent: Boolean? = this.consent,
    type: String? = this.type,
    send_date: Long? = this.send_date,
    app_version: String? = this.app_version,
    msp_id: String? = this.msp_id,
    unknownFields: ByteString = this.unknownFields
  ): FeedbackForm = FeedbackForm(event_type, company_id, email, feedback, consent, type, send_date,
      app_version, msp_id, unknownFields)

  /**
   * Each field is a public mutable slot and each setter returns the same Builder, so setter calls
   * chain. Unknown bytes are only added through the base class, as newBuilder does.
   */
  class Builder : Message.Builder<FeedbackForm, Builder>() {
    @JvmField
    var event_type: EventType? = null

    @JvmField
    var company_id: String? = null

    @JvmField
    var email: String? = null

    @JvmField
    var feedback: String? = null

    @JvmField
    var consent: Boolean? = null

    @JvmField
    var type: String? = null

    @JvmField
    var send_date: Long? = null

    @JvmField
    var app_version: String? = null

    @JvmField
    var msp_id: String? = null

    // Passing null clears the field, so build will omit tag 1.
    fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    fun email(email: String?): Builder {
      this.email = email
      return this
    }

    fun feedback(feedback: String?): Builder {
      this.feedback = feedback
      return this
    }

    fun consent(consent: Boolean?): Builder {
      this.consent = consent
      return this
    }

    fun type(type: String?): Builder {
      this.type = type
      return this
    }

    fun send_date(send_date: Long?): Builder {
      this.send_date = send_date
      return this
    }

    fun app_version(app_version: String?): Builder {
      this.app_version = app_version
      return this
    }

    fun msp_id(msp_id: String?): Builder {
      this.msp_id = msp_id
      return this
    }

    // buildUnknownFields returns whatever bytes were added to this Builder, such as those copied
    // in by newBuilder.
    public override fun build(): FeedbackForm = FeedbackForm(
      event_type = event_type,
      company_id = company_id,
      email = email,
      feedback = feedback,
      consent = consent,
      type = type,
      send_date = send_date,
      app_version = app_version,
      msp_id = msp_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixed at 0 so that serialized forms stay compatible however the class changes.
     */
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<FeedbackForm> = object : ProtoAdapter<FeedbackForm>(
      FieldEncoding.LENGTH_DELIMITED,
      FeedbackForm::class,
      "type.googleapis.com/com.avast.analytics.payload.smb.FeedbackForm",
      Syntax.PROTO_2,
      null
    ) {
      // Must agree byte for byte with encode. encodedSizeWithTag returns 0 for a null value, so
      // absent fields add nothing, and the unknown bytes are counted as they are.
      public override fun encodedSize(`value`: FeedbackForm): Int {
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.email)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.feedback)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.consent)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.type)
        // The Long is encoded as an unsigned varint, so a negative send_date takes the full ten
        // bytes rather than failing.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.send_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.app_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.msp_id)
        return size
      }

      // Known fields are written in ascending tag order and the retained unknown bytes last.
      // Re-encoding a decoded message may therefore move unknown tags behind the known ones.
      public override fun encode(writer: ProtoWriter, `value`: FeedbackForm) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.feedback)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.consent)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.send_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.app_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.msp_id)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null and stays null when its tag never appears. If a tag appears more
      // than once, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): FeedbackForm {
        var event_type: EventType? = null
        var company_id: String? = null
        var email: String? = null
        var feedback: String? = null
        var consent: Boolean? = null
        var type: String? = null
        var send_date: Long? = null
        var app_version: String? = null
        var msp_id: String? = null
        // forEachTag reads to the end of the message and returns the unknown fields collected
        // along the way, which become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that EventType cannot map throws here. The catch keeps event_type
            // unchanged and records the raw number as an unknown varint under tag 1, so
            // re-encoding writes it back out.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> company_id = ProtoAdapter.STRING.decode(reader)
            3 -> email = ProtoAdapter.STRING.decode(reader)
            4 -> feedback = ProtoAdapter.STRING.decode(reader)
            5 -> consent = ProtoAdapter.BOOL.decode(reader)
            6 -> type = ProtoAdapter.STRING.decode(reader)
            7 -> send_date = ProtoAdapter.UINT64.decode(reader)
            8 -> app_version = ProtoAdapter.STRING.decode(reader)
            9 -> msp_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FeedbackForm(
          event_type = event_type,
          company_id = company_id,
          email = email,
          feedback = feedback,
          consent = consent,
          type = type,
          send_date = send_date,
          app_version = app_version,
          msp_id = msp_id,
          unknownFields = unknownFields
        )
      }

      // Keeps every one of the nine fields as it is and only discards the retained unknown bytes.
      public override fun redact(`value`: FeedbackForm): FeedbackForm = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
