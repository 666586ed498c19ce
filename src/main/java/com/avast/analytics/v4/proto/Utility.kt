/*
 * Holds one protobuf message of twelve optional proto2 fields, ten scalars plus a nested
 * FamilyCommon, as an immutable value, and converts it to and from the wire format. ADAPTER in the
 * companion object does the byte work: encodedSize and encode write the fields in tag order,
 * decode rebuilds a Utility from a ProtoReader, and redact makes a copy for logging. Changes go
 * through newBuilder or copy, because instances are never mutated. Tags the adapter does not
 * recognise are kept as raw unknownFields bytes, so a message survives a decode and re-encode
 * round trip unchanged.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Every field is nullable with a null default, and null means the field is absent from the encoded
 * bytes. The tag numbers in each WireField annotation must stay equal to the numbers used in the
 * adapter's encode and decode branches below.
 */
class Utility(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val utility: Int? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val failure_reason: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val feature: Int? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val action: Int? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val details: String? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val application_name: String? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val api_type: Int? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_code: String? = null,
  @field:WireField(
      tag = 9,
      adapter = "com.avast.analytics.v4.proto.FamilyCommon#ADAPTER"
  )
  @JvmField
  val family_common: FamilyCommon? = null,
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val http_status: Int? = null,
  @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val error_method: Int? = null,
  @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val details_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Utility, Utility.Builder>(ADAPTER, unknownFields) {
  // Copies every field, including the nested FamilyCommon reference, into a new mutable Builder,
  // so a caller can change a few values and build a new instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.utility = utility
    builder.failure_reason = failure_reason
    builder.feature = feature
    builder.action = action
    builder.details = details
    builder.application_name = application_name
    builder.api_type = api_type
    builder.error_code = error_code
    builder.family_common = family_common
    builder.http_status = http_status
    builder.error_method = error_method
    builder.details_type = details_type
    // Without this step, build() would silently drop any tags this class does not know about.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if their unknown bytes match as well, so messages whose known
  // fields agree but whose unrecognised tags differ are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Utility) return false
    if (unknownFields != other.unknownFields) return false
    if (utility != other.utility) return false
    if (failure_reason != other.failure_reason) return false
    if (feature != other.feature) return false
    if (action != other.action) return false
    if (details != other.details) return false
    if (application_name != other.application_name) return false
    if (api_type != other.api_type) return false
    if (error_code != other.error_code) return false
    if (family_common != other.family_common) return false
    if (http_status != other.http_status) return false
    if (error_method != other.error_method) return false
    if (details_type != other.details_type) return false
    return true
  }

  // The hash is cached in the base class field super.hashCode, where 0 means "not yet computed"; a
  // message whose hash really comes out as 0 is recomputed on every call, which is slower but
  // still correct.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with 0 for null, so field order
      // matters: swapping the values of feature and action usually changes the hash.
      result = result * 37 + (utility?.hashCode() ?: 0)
      result = result * 37 + (failure_reason?.hashCode() ?: 0)
      result = result * 37 + (feature?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (details?.hashCode() ?: 0)
      result = result * 37 + (application_name?.hashCode() ?: 0)
      result = result * 37 + (api_type?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      result = result * 37 + (family_common?.hashCode() ?: 0)
      result = result * 37 + (http_status?.hashCode() ?: 0)
      result = result * 37 + (error_method?.hashCode() ?: 0)
      result = result * 37 + (details_type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, so a message with every field null prints as "Utility{}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (utility != null) result += """utility=$utility"""
    // String values go through Wire's sanitize helper rather than being printed raw, so separator
    // characters inside a value cannot be mistaken for the comma list around them.
    if (failure_reason != null) result += """failure_reason=${sanitize(failure_reason)}"""
    if (feature != null) result += """feature=$feature"""
    if (action != null) result += """action=$action"""
    if (details != null) result += """details=${sanitize(details)}"""
    if (application_name != null) result += """application_name=${sanitize(application_name)}"""
    if (api_type != null) result += """api_type=$api_type"""
    if (error_code != null) result += """error_code=${sanitize(error_code)}"""
    if (family_common != null) result += """family_common=$family_common"""
    if (http_status != null) result += """http_status=$http_status"""
    if (error_method != null) result += """error_method=$error_method"""
    if (details_type != null) result += """details_type=${sanitize(details_type)}"""
    return result.joinToString(prefix = "Utility{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(http_status = 404) keeps all eleven
  // other fields and the unknown bytes and replaces only http_status.
  fun copy(
    utility: Int? = this.utility,
    failure_reason: String? = this.failure_reason,
    feature: Int? = this.feature,
    action: Int? = this.action,
    details: String? = this.details,
    application_name: String? = this.application_name,
    api_type: Int? = this.api_type,
    error_code: String? = this.error_code,
    family_common: FamilyCommon? = this.family_common,
    http_status: Int? = this.http_status,
    error_method: Int? = this.error_method,
    details_type: String? = this.details_type,
    unknownFields: ByteString = this.unknownFields
  ): Utility = Utility(utility, failure_reason, feature, action, details, application_name,
      api_type, error_code, family_common, http_status, error_method, details_type, unknownFields)

  // A mutable counterpart of Utility whose public fields can be set directly from Java or through
  // the chaining setters below; it keeps no link to the message it was created from.
  class Builder : Message.Builder<Utility, Builder>() {
    @JvmField
    var utility: Int? = null

    @JvmField
    var failure_reason: String? = null

    @JvmField
    var feature: Int? = null

    @JvmField
    var action: Int? = null

    @JvmField
    var details: String? = null

    @JvmField
    var application_name: String? = null

    @JvmField
    var api_type: Int? = null

    @JvmField
    var error_code: String? = null

    @JvmField
    var family_common: FamilyCommon? = null

    @JvmField
    var http_status: Int? = null

    @JvmField
    var error_method: Int? = null

    @JvmField
    var details_type: String? = null

    // Each setter assigns one field and returns the same Builder so calls can be chained, and
    // passing null clears the field.
    fun utility(utility: Int?): Builder {
      this.utility = utility
      return this
    }

    fun failure_reason(failure_reason: String?): Builder {
      this.failure_reason = failure_reason
      return this
    }

    fun feature(feature: Int?): Builder {
      this.feature = feature
      return this
    }

    fun action(action: Int?): Builder {
      this.action = action
      return this
    }

    fun details(details: String?): Builder {
      this.details = details
      return this
    }

    fun application_name(application_name: String?): Builder {
      this.application_name = application_name
      return this
    }

    fun api_type(api_type: Int?): Builder {
      this.api_type = api_type
      return this
    }

    fun error_code(error_code: String?): Builder {
      this.error_code = error_code
      return this
    }

    fun family_common(family_common: FamilyCommon?): Builder {
      this.family_common = family_common
      return this
    }

    fun http_status(http_status: Int?): Builder {
      this.http_status = http_status
      return this
    }

    fun error_method(error_method: Int?): Builder {
      this.error_method = error_method
      return this
    }

    fun details_type(details_type: String?): Builder {
      this.details_type = details_type
      return this
    }

    // Builds a fresh immutable Utility from the current field values plus whatever unknown bytes
    // were added, so the Builder can be reused afterwards.
    override fun build(): Utility = Utility(utility, failure_reason, feature, action, details,
        application_name, api_type, error_code, family_common, http_status, error_method,
        details_type, buildUnknownFields())
  }

  companion object {
    /**
     * The single adapter shared by every Utility. It is also passed to the Message constructor
     * above, so serialisation through the message itself routes here. The string is the message's
     * type URL, and Syntax.PROTO_2 marks the fields as optional rather than implicit defaults.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Utility> = object : ProtoAdapter<Utility>(
      FieldEncoding.LENGTH_DELIMITED, 
      Utility::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Utility", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, since a length-delimited parent
      // writes this size before the body. Null fields add 0.
      override fun encodedSize(value: Utility): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.utility)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.failure_reason)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.feature)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.application_name)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.api_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.error_code)
        // The nested message is counted as its tag, its length prefix and its own encodedSize.
        size += FamilyCommon.ADAPTER.encodedSizeWithTag(9, value.family_common)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.http_status)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.error_method)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.details_type)
        return size
      }

      // Writes fields in ascending tag order and skips any field that is null.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Utility) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.utility)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.failure_reason)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.feature)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.action)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.details)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.application_name)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.api_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.error_code)
        FamilyCommon.ADAPTER.encodeWithTag(writer, 9, value.family_common)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.http_status)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.error_method)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.details_type)
        // Unknown tags are written last, after all known fields, whatever their position in the
        // original input.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null, so a tag missing from the input leaves that field null rather
      // than set to a default value.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Utility {
        var utility: Int? = null
        var failure_reason: String? = null
        var feature: Int? = null
        var action: Int? = null
        var details: String? = null
        var application_name: String? = null
        var api_type: Int? = null
        var error_code: String? = null
        var family_common: FamilyCommon? = null
        var http_status: Int? = null
        var error_method: Int? = null
        var details_type: String? = null
        // forEachTag reads tag after tag until the message ends; if a tag appears more than once,
        // the later value replaces the earlier one. Tags outside 1 to 12 go to readUnknownField,
        // and their bytes come back as the block's result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> utility = ProtoAdapter.INT32.decode(reader)
            2 -> failure_reason = ProtoAdapter.STRING.decode(reader)
            3 -> feature = ProtoAdapter.INT32.decode(reader)
            4 -> action = ProtoAdapter.INT32.decode(reader)
            5 -> details = ProtoAdapter.STRING.decode(reader)
            6 -> application_name = ProtoAdapter.STRING.decode(reader)
            7 -> api_type = ProtoAdapter.INT32.decode(reader)
            8 -> error_code = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 9 replaces the earlier FamilyCommon with the newly decoded one; the
            // two are not merged.
            9 -> family_common = FamilyCommon.ADAPTER.decode(reader)
            10 -> http_status = ProtoAdapter.INT32.decode(reader)
            11 -> error_method = ProtoAdapter.INT32.decode(reader)
            12 -> details_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local variable to its constructor parameter, so the order of
        // the locals does not matter.
        return Utility(
          utility = utility,
          failure_reason = failure_reason,
          feature = feature,
          action = action,
          details = details,
          application_name = application_name,
          api_type = api_type,
          error_code = error_code,
          family_common = family_common,
          http_status = http_status,
          error_method = error_method,
          details_type = details_type,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with all unknown bytes dropped and the nested FamilyCommon passed through
      // its own redact. All eleven other fields are kept unchanged.
      override fun redact(value: Utility): Utility = value.copy(
        family_common = value.family_common?.let(FamilyCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version identifier for the companion's enclosing class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
