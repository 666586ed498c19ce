/*
 * Holds one form-capture record as an immutable proto2 message and converts it to and from the
 * protobuf wire format. Decoding goes through the companion ADAPTER: decode reads each tagged
 * field into a local, then calls the constructor. Encoding writes the fields back by tag number
 * and appends any unrecognised bytes last. To change a value, callers use copy or the newBuilder,
 * edit and build round trip; both go back through the constructor. Unknown fields travel with
 * every path except redact, and hashCode caches its result in the inherited hashCode field.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/** Form capture properties. */
public class FormCapture(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val domain: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val form_type: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val form_xpath: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val is_hinted: Boolean? = null,
  @Deprecated(
    message = "did_override_credentials_autofill is deprecated"
  )
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val did_override_credentials_autofill: Boolean? = null,
  @Deprecated(
    message = "did_override_other_autofill is deprecated"
  )
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val did_override_other_autofill: Boolean? = null,
  inputs: List<FormCaptureInput> = emptyList(),
  /**
   * Form capture version.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val version: Int? = null,
  /**
   * The number of captured credentials.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val credentials_count: Int? = null,
  /**
   * last DOM event which triggered this form capture.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val last_event_type: String? = null,
  /**
   * xpath of the element on which the last event happened
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val last_event_target_xpath: String? = null,
  /**
   * boolean if last event happened inside the stored form
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val is_last_event_inside_captured_form: Boolean? = null,
  /**
   * Identifier of the usage hint associated with this form capture.
   */
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val hint_form_id: String? = null,
  /**
   * Identifier of the local usage hint associated with this form capture.
   */
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val local_hint: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FormCapture, FormCapture.Builder>(ADAPTER, unknownFields) {
  // Tag 8 is repeated. It is declared in the body, not the constructor, so that whatever list is
  // passed in (from the Builder, copy or decode) is first passed through immutableCopyOf, and the
  // message keeps its own read-only list.
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.pam.FormCaptureInput#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val inputs: List<FormCaptureInput> = immutableCopyOf("inputs", inputs)

  // Moves every field, unknownFields included, into a fresh Builder, so calling build() on the
  // result right away gives a message equal to this one. The inputs list is handed over as-is
  // because it is already the message's read-only list.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.domain = domain
    builder.url = url
    builder.form_type = form_type
    builder.form_xpath = form_xpath
    builder.is_hinted = is_hinted
    builder.did_override_credentials_autofill = did_override_credentials_autofill
    builder.did_override_other_autofill = did_override_other_autofill
    builder.inputs = inputs
    builder.version = version
    builder.credentials_count = credentials_count
    builder.last_event_type = last_event_type
    builder.last_event_target_xpath = last_event_target_xpath
    builder.is_last_event_inside_captured_form = is_last_event_inside_captured_form
    builder.hint_form_id = hint_form_id
    builder.local_hint = local_hint
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first, then every field in tag order with ==. Two null fields count as
  // equal. Two messages with the same known fields but different unknown bytes are not equal,
  // which matches hashCode, since it also mixes in unknownFields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormCapture) return false
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    if (url != other.url) return false
    if (form_type != other.form_type) return false
    if (form_xpath != other.form_xpath) return false
    if (is_hinted != other.is_hinted) return false
    if (did_override_credentials_autofill != other.did_override_credentials_autofill) return false
    if (did_override_other_autofill != other.did_override_other_autofill) return false
    if (inputs != other.inputs) return false
    if (version != other.version) return false
    if (credentials_count != other.credentials_count) return false
    if (last_event_type != other.last_event_type) return false
    if (last_event_target_xpath != other.last_event_target_xpath) return false
    if (is_last_event_inside_captured_form != other.is_last_event_inside_captured_form) return false
    if (hint_form_id != other.hint_form_id) return false
    if (local_hint != other.local_hint) return false
    return true
  }

  // Uses the inherited hashCode field as a cache, with 0 meaning "not yet computed". Each step
  // multiplies by 37 and adds the field's hash, or 0 for null. For example, if the running value
  // is h and domain is null, the running value after that step is h*37. Int overflow simply wraps.
  // A result that really is 0 is never cached and is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    // The cache check is not synchronised. Two threads may both compute the hash, but both get the
    // same value, so whichever write lands last does no harm.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (form_type?.hashCode() ?: 0)
      result = result * 37 + (form_xpath?.hashCode() ?: 0)
      result = result * 37 + (is_hinted?.hashCode() ?: 0)
      result = result * 37 + (did_override_credentials_autofill?.hashCode() ?: 0)
      result = result * 37 + (did_override_other_autofill?.hashCode() ?: 0)
      result = result * 37 + inputs.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (credentials_count?.hashCode() ?: 0)
      result = result * 37 + (last_event_type?.hashCode() ?: 0)
      result = result * 37 + (last_event_target_xpath?.hashCode() ?: 0)
      result = result * 37 + (is_last_event_inside_captured_form?.hashCode() ?: 0)
      result = result * 37 + (hint_form_id?.hashCode() ?: 0)
      result = result * 37 + (local_hint?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order: non-null scalars and a non-empty inputs
  // list. String values pass through sanitize first. For example, with only form_type 3 and
  // version 2 set, the result is FormCapture{form_type=3, version=2}. With nothing set, the result
  // is FormCapture{}.
  override
      fun toString(): String {
    val result = mutableListOf<String>()
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (form_type != null) result += """form_type=$form_type"""
    if (form_xpath != null) result += """form_xpath=${sanitize(form_xpath)}"""
    if (is_hinted != null) result += """is_hinted=$is_hinted"""
    if (did_override_credentials_autofill != null) result +=
        """did_override_credentials_autofill=$did_override_credentials_autofill"""
    if (did_override_other_autofill != null) result +=
        """did_override_other_autofill=$did_override_other_autofill"""
    // Prints the list with List.toString, so each element shows through its own toString.
    if (inputs.isNotEmpty()) result += """inputs=$inputs"""
    if (version != null) result += """version=$version"""
    if (credentials_count != null) result += """credentials_count=$credentials_count"""
    if (last_event_type != null) result += """last_event_type=${sanitize(last_event_type)}"""
    if (last_event_target_xpath != null) result +=
        """last_event_target_xpath=${sanitize(last_event_target_xpath)}"""
    if (is_last_event_inside_captured_form != null) result +=
        """is_last_event_inside_captured_form=$is_last_event_inside_captured_form"""
    if (hint_form_id != null) result += """hint_form_id=${sanitize(hint_form_id)}"""
    if (local_hint != null) result += """local_hint=${sanitize(local_hint)}"""
    return result.joinToString(prefix = "FormCapture{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to this message's current value, so callers name only what changes,
  // such as copy(version = 2). The result is built through the constructor, so a new inputs list
  // gets the same immutable copy as any other path.
  public fun copy(
    domain: String? = this.domain,
    url: String? = this.url,
    form_type: Int? = this.form_type,
    form_xpath: String? = this.form_xpath,
    is_hinted: Boolean? = this.is_hinted,
    did_override_credentials_autofill: Boolean? = this.did_override_credentials_autofill,
    did_override_other_autofill: Boolean? = this.did_override_other_autofill,
    inputs: List<FormCaptureInput> = this.inputs,
    version: Int? = this.version,
    credentials_count: Int? = this.credentials_count,
    last_event_type: String? = this.last_event_type,
    last_event_target_xpath: String? = this.last_event_target_xpath,
    is_last_event_inside_captured_form: Boolean? = this.is_last_event_inside_captured_form,
    hint_form_id: String? = this.hint_form_id,
    local_hint: String? = this.local_hint,
    unknownFields: ByteString = this.unknownFields,
  ): FormCapture = FormCapture(domain, url, form_type, form_xpath, is_hinted,
      did_override_credentials_autofill, did_override_other_autofill, inputs, version,
      credentials_count, last_event_type, last_event_target_xpath, is_last_event_inside_captured_form,
      hint_form_id, local_hint, unknownFields)

  // A mutable, reusable accumulator. Its fields are public and may be set directly or through the
  // chaining setters, which return this. Nothing is checked until build(), and build() can be
  // called more than once. Each call reflects the fields at that moment.
  public class Builder : Message.Builder<FormCapture, Builder>() {
    @JvmField
    public var domain: String? = null

    @JvmField
    public var url: String? = null

    @JvmField
    public var form_type: Int? = null

    @JvmField
    public var form_xpath: String? = null

    @JvmField
    public var is_hinted: Boolean? = null

    // Deprecated fields are still stored, compared, hashed and encoded under tags 6 and 7, so data
    // that carries them still round-trips.
    @Deprecated(
      message = "did_override_credentials_autofill is deprecated"
    )
    @JvmField
    public var did_override_credentials_autofill: Boolean? = null

    @Deprecated(
      message = "did_override_other_autofill is deprecated"
    )
    @JvmField
    public var did_override_other_autofill: Boolean? = null

    // Starts empty rather than null, matching the message's non-null list. Assigning the field
    // directly skips the element check that the inputs() setter performs.
    @JvmField
    public var inputs: List<FormCaptureInput> = emptyList()

    @JvmField
    public var version: Int? = null

    @JvmField
    public var credentials_count: Int? = null

    @JvmField
    public var last_event_type: String? = null

    @JvmField
    public var last_event_target_xpath: String? = null

    @JvmField
    public var is_last_event_inside_captured_form: Boolean? = null

    @JvmField
    public var hint_form_id: String? = null

    @JvmField
    public var local_hint: String? = null

    public fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    public fun url(url: String?): Builder {
      this.url = url
      return this
    }

    public fun form_type(form_type: Int?): Builder {
      this.form_type = form_type
      return this
    }

    public fun form_xpath(form_xpath: String?): Builder {
      this.form_xpath = form_xpath
      return this
    }

    public fun is_hinted(is_hinted: Boolean?): Builder {
      this.is_hinted = is_hinted
      return this
    }

    @Deprecated(
      message = "did_override_credentials_autofill is deprecated"
    )
    public fun did_override_credentials_autofill(did_override_credentials_autofill: Boolean?):
        Builder {
      this.did_override_credentials_autofill = did_override_credentials_autofill
      return this
    }

    @Deprecated(
      message = "did_override_other_autofill is deprecated"
    )
    public fun did_override_other_autofill(did_override_other_autofill: Boolean?): Builder {
      this.did_override_other_autofill = did_override_other_autofill
      return this
    }

    // checkElementsNotNull rejects a list that contains a null element before it is stored. The
    // list itself is not copied here; the copy happens when build() passes it to the constructor.
    public fun inputs(inputs: List<FormCaptureInput>): Builder {
      checkElementsNotNull(inputs)
      this.inputs = inputs
      return this
    }

    public fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    public fun credentials_count(credentials_count: Int?): Builder {
      this.credentials_count = credentials_count
      return this
    }

    public fun last_event_type(last_event_type: String?): Builder {
      this.last_event_type = last_event_type
      return this
    }

    public fun last_event_target_xpath(last_event_target_xpath: String?): Builder {
      this.last_event_target_xpath = last_event_target_xpath
      return this
    }

    public fun is_last_event_inside_captured_form(is_last_event_inside_captured_form: Boolean?):
        Builder {
      this.is_last_event_inside_captured_form = is_last_event_inside_captured_form
      return this
    }

    public fun hint_form_id(hint_form_id: String?): Builder {
      this.hint_form_id = hint_form_id
      return this
    }

    public fun local_hint(local_hint: String?): Builder {
      this.local_hint = local_hint
      return this
    }

    // Passes the fields in constructor order. buildUnknownFields returns the bytes gathered
    // through addUnknownFields, such as those newBuilder carries over, so a message rebuilt from
    // newBuilder keeps its unknown fields.
    public override fun build(): FormCapture = FormCapture(
        domain,
        url,
        form_type,
        form_xpath,
        is_hinted,
        did_override_credentials_autofill,
        did_override_other_autofill,
        inputs,
        version,
        credentials_count,
        last_event_type,
        last_event_target_xpath,
        is_last_event_inside_captured_form,
        hint_form_id,
        local_hint,
        buildUnknownFields()
    )
  }

  // ADAPTER is passed to the Message superclass constructor and named in the WireField annotation
  // of other messages. So encoding, decoding and redaction of FormCapture all go through this one
  // object.
  public companion object {
    /**
     * Declares the message as length-delimited on the wire, proto2 syntax, with the given type URL
     * and no source-file path. Fields left null are omitted on the wire, not written as defaults.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FormCapture> = object : ProtoAdapter<FormCapture>(
      FieldEncoding.LENGTH_DELIMITED, 
      FormCapture::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.FormCapture", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. encodedSizeWithTag returns 0 for a null value, and
      // the repeated adapter counts each element with its own tag. For example, domain "ab" costs
      // 1 key byte, 1 length byte and 2 data bytes, 4 in all. A set Boolean such as is_hinted
      // costs 2 bytes.
      public override fun encodedSize(`value`: FormCapture): Int = 
        value.unknownFields.size + 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain) + 
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) + 
        ProtoAdapter.INT32.encodedSizeWithTag(3, value.form_type) + 
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.form_xpath) + 
        ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_hinted) + 
        ProtoAdapter.BOOL.encodedSizeWithTag(6, value.did_override_credentials_autofill) + 
        ProtoAdapter.BOOL.encodedSizeWithTag(7, value.did_override_other_autofill) + 
        FormCaptureInput.ADAPTER.asRepeated().encodedSizeWithTag(8, value.inputs) + 
        ProtoAdapter.INT32.encodedSizeWithTag(9, value.version) + 
        ProtoAdapter.INT32.encodedSizeWithTag(10, value.credentials_count) + 
        ProtoAdapter.STRING.encodedSizeWithTag(11, value.last_event_type) + 
        ProtoAdapter.STRING.encodedSizeWithTag(12, value.last_event_target_xpath) + 
        ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_last_event_inside_captured_form) + 
        ProtoAdapter.STRING.encodedSizeWithTag(14, value.hint_form_id) + 
        ProtoAdapter.STRING.encodedSizeWithTag(15, value.local_hint)

      // Writes fields in ascending tag order, skipping nulls, and writes each input as a separate
      // tag-8 record. Unknown bytes are written last, so after a decode and re-encode, fields this
      // class does not know move to the end of the output.
      public override fun encode(writer: ProtoWriter, `value`: FormCapture) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.form_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.form_xpath)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_hinted)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.did_override_credentials_autofill)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.did_override_other_autofill)
        FormCaptureInput.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.inputs)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.version)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.credentials_count)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.last_event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.last_event_target_xpath)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_last_event_inside_captured_form)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.hint_form_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.local_hint)
        writer.writeBytes(value.unknownFields)
      }

      // Every singular field starts as null, so a tag that is absent from the input stays unset
      // rather than taking a proto default. inputs starts as an empty mutable list that collects
      // the tag-8 records.
      public override fun decode(reader: ProtoReader): FormCapture {
        var domain: String? = null
        var url: String? = null
        var form_type: Int? = null
        var form_xpath: String? = null
        var is_hinted: Boolean? = null
        var did_override_credentials_autofill: Boolean? = null
        var did_override_other_autofill: Boolean? = null
        val inputs = mutableListOf<FormCaptureInput>()
        var version: Int? = null
        var credentials_count: Int? = null
        var last_event_type: String? = null
        var last_event_target_xpath: String? = null
        var is_last_event_inside_captured_form: Boolean? = null
        var hint_form_id: String? = null
        var local_hint: String? = null
        // forEachTag calls the block once per field until the message ends, then returns the bytes
        // that readUnknownField stored for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag that appears more than once is simply reassigned, so the last
            // occurrence in the input wins.
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> form_type = ProtoAdapter.INT32.decode(reader)
            4 -> form_xpath = ProtoAdapter.STRING.decode(reader)
            5 -> is_hinted = ProtoAdapter.BOOL.decode(reader)
            6 -> did_override_credentials_autofill = ProtoAdapter.BOOL.decode(reader)
            7 -> did_override_other_autofill = ProtoAdapter.BOOL.decode(reader)
            // Each tag-8 record is decoded as one FormCaptureInput and appended, keeping the order
            // in which the records appeared.
            8 -> inputs.add(FormCaptureInput.ADAPTER.decode(reader))
            9 -> version = ProtoAdapter.INT32.decode(reader)
            10 -> credentials_count = ProtoAdapter.INT32.decode(reader)
            11 -> last_event_type = ProtoAdapter.STRING.decode(reader)
            12 -> last_event_target_xpath = ProtoAdapter.STRING.decode(reader)
            13 -> is_last_event_inside_captured_form = ProtoAdapter.BOOL.decode(reader)
            14 -> hint_form_id = ProtoAdapter.STRING.decode(reader)
            15 -> local_hint = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call correct even though the constructor has many fields of
        // the same type. The mutable inputs list becomes read-only once the constructor copies it.
        return FormCapture(
          domain = domain,
          url = url,
          form_type = form_type,
          form_xpath = form_xpath,
          is_hinted = is_hinted,
          did_override_credentials_autofill = did_override_credentials_autofill,
          did_override_other_autofill = did_override_other_autofill,
          inputs = inputs,
          version = version,
          credentials_count = credentials_count,
          last_event_type = last_event_type,
          last_event_target_xpath = last_event_target_xpath,
          is_last_event_inside_captured_form = is_last_event_inside_captured_form,
          hint_form_id = hint_form_id,
          local_hint = local_hint,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which unknownFields is emptied and each input is redacted through
      // FormCaptureInput's adapter. Every other field is copied unchanged, because none of them
      // carries a redaction marker here.
      public override fun redact(`value`: FormCapture): FormCapture = value.copy(
        inputs = value.inputs.redactElements(FormCaptureInput.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed stream version for Java serialization of this message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
