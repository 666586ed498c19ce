/*
 * Defines an immutable proto2 message that describes one captured form input, plus the Wire
 * adapter that turns it into bytes and back. Instances come from the constructor, from
 * Builder.build, from copy, or from ADAPTER.decode, and newBuilder goes the other way by seeding a
 * Builder from an existing instance. All fifteen fields are nullable, and null means absent:
 * encoding skips the field, decoding leaves it null when its tag never appears, and toString omits
 * it. Tags the adapter does not recognize are kept as raw unknownFields bytes, carried through
 * newBuilder, copy, equals and hashCode, and written back on encode.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * The tag in each WireField annotation is the field's identity on the wire, so renumbering a field
 * breaks existing bytes. The adapter named there must match the adapter that ADAPTER's
 * encodedSize, encode and decode use for the same tag. No constructor check is made, so any
 * combination of nulls is a valid instance.
 */
class FormCaptureInput(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val absolute_xpath: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val relative_xpath: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val xdom_type: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val attr_type: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32") @JvmField val category: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val user_entered_value_type: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val autofill_value_type: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL") @JvmField val user_did_override_autofill: Boolean? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL") @JvmField val autofill_equals_user_entered_value: Boolean? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val attr_id: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val attr_name: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING") @JvmField val attr_class: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32") @JvmField val duplicate_value_id: Int? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT32") @JvmField val consecutive_distinct_values_count: Int? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT32") @JvmField val attr_maxlength: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FormCaptureInput, FormCaptureInput.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build() right away
  // gives an instance equal to this one. The builder's fields are separate vars, so later setter
  // calls on it leave this immutable instance unchanged.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.absolute_xpath = absolute_xpath
    builder.relative_xpath = relative_xpath
    builder.xdom_type = xdom_type
    builder.attr_type = attr_type
    builder.category = category
    builder.user_entered_value_type = user_entered_value_type
    builder.autofill_value_type = autofill_value_type
    builder.user_did_override_autofill = user_did_override_autofill
    builder.autofill_equals_user_entered_value = autofill_equals_user_entered_value
    builder.attr_id = attr_id
    builder.attr_name = attr_name
    builder.attr_class = attr_class
    builder.duplicate_value_id = duplicate_value_id
    builder.consecutive_distinct_values_count = consecutive_distinct_values_count
    builder.attr_maxlength = attr_maxlength
    // Without this step, unrecognized tags read from the wire would be silently lost on a
    // newBuilder-then-build round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first and then each field with ==, which is null-safe on boxed nullable
  // values. Two nulls match, but null never matches 0, false or an empty string, so an absent
  // field differs from one explicitly set to its zero value.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormCaptureInput) return false
    // Unknown bytes count toward equality. Two messages with identical known fields differ if one
    // was decoded from bytes that carried an extra tag.
    if (unknownFields != other.unknownFields) return false
    if (absolute_xpath != other.absolute_xpath) return false
    if (relative_xpath != other.relative_xpath) return false
    if (xdom_type != other.xdom_type) return false
    if (attr_type != other.attr_type) return false
    if (category != other.category) return false
    if (user_entered_value_type != other.user_entered_value_type) return false
    if (autofill_value_type != other.autofill_value_type) return false
    if (user_did_override_autofill != other.user_did_override_autofill) return false
    if (autofill_equals_user_entered_value != other.autofill_equals_user_entered_value) return false
    if (attr_id != other.attr_id) return false
    if (attr_name != other.attr_name) return false
    if (attr_class != other.attr_class) return false
    if (duplicate_value_id != other.duplicate_value_id) return false
    if (consecutive_distinct_values_count != other.consecutive_distinct_values_count) return false
    if (attr_maxlength != other.attr_maxlength) return false
    return true
  }

  // Computes a hash only when the cached hashCode property is still 0, then stores the result,
  // which is sound because every field is a val. Each step is result * 37 + field hash, in the
  // same order that equals checks fields, so equal instances hash alike. A null field adds 0: with
  // only category = 2 set and unknown-bytes hash u, the sum stays u * 37^n until the category step
  // adds 2. Overflow wraps silently. A result that happens to be 0 is recomputed on each call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + absolute_xpath.hashCode()
      result = result * 37 + relative_xpath.hashCode()
      result = result * 37 + xdom_type.hashCode()
      result = result * 37 + attr_type.hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + user_entered_value_type.hashCode()
      result = result * 37 + autofill_value_type.hashCode()
      result = result * 37 + user_did_override_autofill.hashCode()
      result = result * 37 + autofill_equals_user_entered_value.hashCode()
      result = result * 37 + attr_id.hashCode()
      result = result * 37 + attr_name.hashCode()
      result = result * 37 + attr_class.hashCode()
      result = result * 37 + duplicate_value_id.hashCode()
      result = result * 37 + consecutive_distinct_values_count.hashCode()
      result = result * 37 + attr_maxlength.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields in tag order. Strings go through sanitize, while numbers and
  // booleans print as is. For example, category = 3 plus user_did_override_autofill = true gives
  // FormCaptureInput{category=3, user_did_override_autofill=true}, and a message with no fields
  // set gives FormCaptureInput{}. Unknown fields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (absolute_xpath != null) result += """absolute_xpath=${sanitize(absolute_xpath)}"""
    if (relative_xpath != null) result += """relative_xpath=${sanitize(relative_xpath)}"""
    if (xdom_type != null) result += """xdom_type=${sanitize(xdom_type)}"""
    if (attr_type != null) result += """attr_type=${sanitize(attr_type)}"""
    if (category != null) result += """category=$category"""
    if (user_entered_value_type != null) result +=
        """user_entered_value_type=${sanitize(user_entered_value_type)}"""
    if (autofill_value_type != null) result +=
        """autofill_value_type=${sanitize(autofill_value_type)}"""
    if (user_did_override_autofill != null) result +=
        """user_did_override_autofill=$user_did_override_autofill"""
    if (autofill_equals_user_entered_value != null) result +=
        """autofill_equals_user_entered_value=$autofill_equals_user_entered_value"""
    if (attr_id != null) result += """attr_id=${sanitize(attr_id)}"""
    if (attr_name != null) result += """attr_name=${sanitize(attr_name)}"""
    if (attr_class != null) result += """attr_class=${sanitize(attr_class)}"""
    if (duplicate_value_id != null) result += """duplicate_value_id=$duplicate_value_id"""
    if (consecutive_distinct_values_count != null) result +=
        """consecutive_distinct_values_count=$consecutive_distinct_values_count"""
    if (attr_maxlength != null) result += """attr_maxlength=$attr_maxlength"""
    return result.joinToString(prefix = "FormCaptureInput{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. Passing null
  // explicitly clears that field. unknownFields is carried over unless overridden, which redact
  // relies on to drop only the unknown bytes.
  fun copy(
    absolute_xpath: String? = this.absolute_xpath,
    relative_xpath: String? = this.relative_xpath,
    xdom_type: String? = this.xdom_type,
    attr_type: String? = this.attr_type,
    category: Int? = this.category,
    user_entered_value_type: String? = this.user_entered_value_type,
    autofill_value_type: String? = this.autofill_value_type,
    user_did_override_autofill: Boolean? = this.user_did_override_autofill,
    autofill_equals_user_entered_value: Boolean? = this.autofill_equals_user_entered_value,
    attr_id: String? = this.attr_id,
    attr_name: String? = this.attr_name,
    attr_class: String? = this.attr_class,
    duplicate_value_id: Int? = this.duplicate_value_id,
    consecutive_distinct_values_count: Int? = this.consecutive_distinct_values_count,
    attr_maxlength: Int? = this.attr_maxlength,
    unknownFields: ByteString = this.unknownFields
  ): FormCaptureInput = FormCaptureInput(
    absolute_xpath, relative_xpath, xdom_type, attr_type, category, user_entered_value_type,
        autofill_value_type, user_did_override_autofill, autofill_equals_user_entered_value, attr_id,
        attr_name, attr_class, duplicate_value_id, consecutive_distinct_values_count, attr_maxlength,
        unknownFields
  )

  // Mutable counterpart of the message, with every field starting as null. build() performs no
  // validation, so it cannot fail for unset fields, and each call returns a new independent
  // instance from the builder's current state.
  class Builder : Message.Builder<FormCaptureInput, Builder>() {
    // The @JvmField fields let Java callers assign values directly. Direct assignment and the
    // chained setter methods below write the same storage.
    @JvmField
    var absolute_xpath: String? = null

    @JvmField
    var relative_xpath: String? = null

    @JvmField
    var xdom_type: String? = null

    @JvmField
    var attr_type: String? = null

    @JvmField
    var category: Int? = null

    @JvmField
    var user_entered_value_type: String? = null

    @JvmField
    var autofill_value_type: String? = null

    @JvmField
    var user_did_override_autofill: Boolean? = null

    @JvmField
    var autofill_equals_user_entered_value: Boolean? = null

    @JvmField
    var attr_id: String? = null

    @JvmField
    var attr_name: String? = null

    @JvmField
    var attr_class: String? = null

    @JvmField
    var duplicate_value_id: Int? = null

    @JvmField
    var consecutive_distinct_values_count: Int? = null

    @JvmField
    var attr_maxlength: Int? = null

    // Each setter stores its argument, with null meaning "absent", and returns this so that calls
    // can be chained before build().
    fun absolute_xpath(absolute_xpath: String?): Builder {
      this.absolute_xpath = absolute_xpath
      return this
    }

    fun relative_xpath(relative_xpath: String?): Builder {
      this.relative_xpath = relative_xpath
      return this
    }

    fun xdom_type(xdom_type: String?): Builder {
      this.xdom_type = xdom_type
      return this
    }

    fun attr_type(attr_type: String?): Builder {
      this.attr_type = attr_type
      return this
    }

    fun category(category: Int?): Builder {
      this.category = category
      return this
    }

    fun user_entered_value_type(user_entered_value_type: String?): Builder {
      this.user_entered_value_type = user_entered_value_type
      return this
    }

    fun autofill_value_type(autofill_value_type: String?): Builder {
      this.autofill_value_type = autofill_value_type
      return this
    }

    fun user_did_override_autofill(user_did_override_autofill: Boolean?): Builder {
      this.user_did_override_autofill = user_did_override_autofill
      return this
    }

    fun autofill_equals_user_entered_value(autofill_equals_user_entered_value: Boolean?): Builder {
      this.autofill_equals_user_entered_value = autofill_equals_user_entered_value
      return this
    }

    fun attr_id(attr_id: String?): Builder {
      this.attr_id = attr_id
      return this
    }

    fun attr_name(attr_name: String?): Builder {
      this.attr_name = attr_name
      return this
    }

    fun attr_class(attr_class: String?): Builder {
      this.attr_class = attr_class
      return this
    }

    fun duplicate_value_id(duplicate_value_id: Int?): Builder {
      this.duplicate_value_id = duplicate_value_id
      return this
    }

    fun consecutive_distinct_values_count(consecutive_distinct_values_count: Int?): Builder {
      this.consecutive_distinct_values_count = consecutive_distinct_values_count
      return this
    }

    fun attr_maxlength(attr_maxlength: Int?): Builder {
      this.attr_maxlength = attr_maxlength
      return this
    }

    // Arguments are passed positionally, so their order must match the constructor's parameter
    // order. buildUnknownFields() supplies any bytes added through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): FormCaptureInput = FormCaptureInput(
        absolute_xpath,
        relative_xpath,
        xdom_type,
        attr_type,
        category,
        user_entered_value_type,
        autofill_value_type,
        user_did_override_autofill,
        autofill_equals_user_entered_value,
        attr_id,
        attr_name,
        attr_class,
        duplicate_value_id,
        consecutive_distinct_values_count,
        attr_maxlength,
        buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding a message uses when it is nested as a field inside another
     * message. The type URL identifies this message when it is packed into a google.protobuf.Any.
     * PROTO_2 means unset fields remain null rather than falling back to zero defaults.
     */
    @JvmField
  val ADAPTER: ProtoAdapter<FormCaptureInput> = object : ProtoAdapter<FormCaptureInput>(
      FieldEncoding.LENGTH_DELIMITED, 
      FormCaptureInput::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.FormCaptureInput", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums, for each field, its tag-plus-value size (0 when the field is null), plus the raw
      // length of the unknown bytes. This size must agree byte for byte with what encode writes,
      // because callers can use it for the length prefix. For example, category = 1 alone is 2
      // bytes (tag 5 with varint type is one byte, 40, plus the one-byte varint 1). category = -1
      // alone is 11 bytes, because a negative INT32 is sign-extended to a 10-byte varint.
      override fun encodedSize(value: FormCaptureInput): Int {
        var size = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.absolute_xpath) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.relative_xpath) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.xdom_type) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.attr_type) +
            ProtoAdapter.INT32.encodedSizeWithTag(5, value.category) +
            ProtoAdapter.STRING.encodedSizeWithTag(6, value.user_entered_value_type) +
            ProtoAdapter.STRING.encodedSizeWithTag(7, value.autofill_value_type) +
            ProtoAdapter.BOOL.encodedSizeWithTag(8, value.user_did_override_autofill) +
            ProtoAdapter.BOOL.encodedSizeWithTag(9, value.autofill_equals_user_entered_value) +
            ProtoAdapter.STRING.encodedSizeWithTag(10, value.attr_id) +
            ProtoAdapter.STRING.encodedSizeWithTag(11, value.attr_name) +
            ProtoAdapter.STRING.encodedSizeWithTag(12, value.attr_class) +
            ProtoAdapter.INT32.encodedSizeWithTag(13, value.duplicate_value_id) +
            ProtoAdapter.INT32.encodedSizeWithTag(14, value.consecutive_distinct_values_count) +
            ProtoAdapter.INT32.encodedSizeWithTag(15, value.attr_maxlength)
        return size
      }

      // Writes the known fields in ascending tag order, and each null field writes nothing.
      // Unknown bytes are appended last, so re-encoding a decoded message can move unknown tags
      // after the known ones relative to the input, while their content is preserved.
      override fun encode(writer: ProtoWriter, value: FormCaptureInput) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.absolute_xpath)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.relative_xpath)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.xdom_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.attr_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_entered_value_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.autofill_value_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.user_did_override_autofill)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.autofill_equals_user_entered_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.attr_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.attr_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.attr_class)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.duplicate_value_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.consecutive_distinct_values_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.attr_maxlength)
        // Omitting this step would drop the unrecognized tags that decode preserved, and
        // encodedSize would then overstate the output length.
        writer.writeBytes(value.unknownFields)
      }

      // Reads fields into locals that start as null, so any tag missing from the input stays null,
      // with no proto2 default substituted. When a scalar tag repeats, the last occurrence wins:
      // tag 5 holding 2 and later 7 yields category = 7.
      override fun decode(reader: ProtoReader): FormCaptureInput {
        var absolute_xpath: String? = null
        var relative_xpath: String? = null
        var xdom_type: String? = null
        var attr_type: String? = null
        var category: Int? = null
        var user_entered_value_type: String? = null
        var autofill_value_type: String? = null
        var user_did_override_autofill: Boolean? = null
        var autofill_equals_user_entered_value: Boolean? = null
        var attr_id: String? = null
        var attr_name: String? = null
        var attr_class: String? = null
        var duplicate_value_id: Int? = null
        var consecutive_distinct_values_count: Int? = null
        var attr_maxlength: Int? = null
        // forEachTag reads tags until the end of this message and returns the bytes gathered by
        // readUnknownField. That is why every branch must consume its value, either through a
        // decode call or through readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // These tag numbers must match the WireField annotations and the numbers used in
            // encode. A mismatch would route a value into the wrong field or push it into
            // unknownFields.
            1 -> absolute_xpath = ProtoAdapter.STRING.decode(reader)
            2 -> relative_xpath = ProtoAdapter.STRING.decode(reader)
            3 -> xdom_type = ProtoAdapter.STRING.decode(reader)
            4 -> attr_type = ProtoAdapter.STRING.decode(reader)
            5 -> category = ProtoAdapter.INT32.decode(reader)
            6 -> user_entered_value_type = ProtoAdapter.STRING.decode(reader)
            7 -> autofill_value_type = ProtoAdapter.STRING.decode(reader)
            8 -> user_did_override_autofill = ProtoAdapter.BOOL.decode(reader)
            9 -> autofill_equals_user_entered_value = ProtoAdapter.BOOL.decode(reader)
            10 -> attr_id = ProtoAdapter.STRING.decode(reader)
            11 -> attr_name = ProtoAdapter.STRING.decode(reader)
            12 -> attr_class = ProtoAdapter.STRING.decode(reader)
            13 -> duplicate_value_id = ProtoAdapter.INT32.decode(reader)
            14 -> consecutive_distinct_values_count = ProtoAdapter.INT32.decode(reader)
            15 -> attr_maxlength = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments make this call independent of the constructor's parameter order, unlike
        // the positional calls in copy and build.
        return FormCaptureInput(
          absolute_xpath = absolute_xpath,
          relative_xpath = relative_xpath,
          xdom_type = xdom_type,
          attr_type = attr_type,
          category = category,
          user_entered_value_type = user_entered_value_type,
          autofill_value_type = autofill_value_type,
          user_did_override_autofill = user_did_override_autofill,
          autofill_equals_user_entered_value = autofill_equals_user_entered_value,
          attr_id = attr_id,
          attr_name = attr_name,
          attr_class = attr_class,
          duplicate_value_id = duplicate_value_id,
          consecutive_distinct_values_count = consecutive_distinct_values_count,
          attr_maxlength = attr_maxlength,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: FormCaptureInput): FormCaptureInput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this class, used by Java serialization of Message instances.
     * Changing it makes previously serialized forms incompatible.
     */
    private const val serialVersionUID: Long = 0L
  }
}
