/*
 * Holds one immutable record of six protobuf fields and converts it to and from proto2 bytes.
 * Three fields are required (message_type, options, options_request) and three are optional. The
 * companion ADAPTER does the byte work: decode gathers values by tag and then builds the object,
 * while encode and encodedSize walk tags 1 to 6 in the same order. Builder and copy are the two
 * ways to derive a changed instance, and Builder.build repeats decode's checks for the required
 * fields. Tags the code does not recognize survive a decode-then-encode round trip as
 * unknownFields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Required fields are non-null constructor parameters, so an instance cannot exist without all
 * three. Optional fields default to null, which is also what decode leaves them as when their tag
 * never appears.
 */
class Dhcp6Options(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val message_type: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val options: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val options_request: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vendor: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val enterprise_id: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hostname: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Dhcp6Options, Dhcp6Options.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown bytes included, into a fresh Builder, so edits made through the
   * builder never touch this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message_type = message_type
    builder.options = options
    builder.options_request = options_request
    builder.vendor = vendor
    builder.enterprise_id = enterprise_id
    builder.hostname = hostname
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognized bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Dhcp6Options) return false
    if (unknownFields != other.unknownFields) return false
    if (message_type != other.message_type) return false
    if (options != other.options) return false
    if (options_request != other.options_request) return false
    if (vendor != other.vendor) return false
    if (enterprise_id != other.enterprise_id) return false
    if (hostname != other.hostname) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds in one field as result * 37 + fieldHash, and a null optional field adds 0.
      // For example, with unknown-field hash u and message_type 5, result here becomes u*37 + 5,
      // and the Int arithmetic wraps on overflow.
      result = result * 37 + message_type.hashCode()
      result = result * 37 + options.hashCode()
      result = result * 37 + options_request.hashCode()
      result = result * 37 + (vendor?.hashCode() ?: 0)
      result = result * 37 + (enterprise_id?.hashCode() ?: 0)
      result = result * 37 + (hostname?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message_type=$message_type"""
    // String values pass through sanitize before printing. Required fields are always listed and
    // optional ones only when non-null, giving for example Dhcp6Options{message_type=1,
    // options=..., options_request=...}.
    result += """options=${sanitize(options)}"""
    result += """options_request=${sanitize(options_request)}"""
    if (vendor != null) result += """vendor=${sanitize(vendor)}"""
    if (enterprise_id != null) result += """enterprise_id=$enterprise_id"""
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    return result.joinToString(prefix = "Dhcp6Options{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(hostname = null) changes only hostname
   * and keeps the unknown fields.
   */
  fun copy(
    message_type: Int = this.message_type,
    options: String = this.options,
    options_request: String = this.options_request,
    vendor: String? = this.vendor,
    enterprise_id: Int? = this.enterprise_id,
    hostname: String? = this.hostname,
    unknownFields: ByteString = this.unknownFields
  ): Dhcp6Options = Dhcp6Options(message_type, options, options_request, vendor, enterprise_id,
      hostname, unknownFields)

  /**
   * Every field is nullable here so the builder can be filled in any order; required values are
   * checked only when build runs.
   */
  class Builder : Message.Builder<Dhcp6Options, Builder>() {
    @JvmField
    var message_type: Int? = null

    @JvmField
    var options: String? = null

    @JvmField
    var options_request: String? = null

    @JvmField
    var vendor: String? = null

    @JvmField
    var enterprise_id: Int? = null

    @JvmField
    var hostname: String? = null

    fun message_type(message_type: Int): Builder {
      this.message_type = message_type
      return this
    }

    fun options(options: String): Builder {
      this.options = options
      return this
    }

    fun options_request(options_request: String): Builder {
      this.options_request = options_request
      return this
    }

    fun vendor(vendor: String?): Builder {
      this.vendor = vendor
      return this
    }

    fun enterprise_id(enterprise_id: Int?): Builder {
      this.enterprise_id = enterprise_id
      return this
    }

    fun hostname(hostname: String?): Builder {
      this.hostname = hostname
      return this
    }

    override fun build(): Dhcp6Options {
      // Each missing required field throws the exception built by missingRequiredFields instead of
      // yielding a half-filled object. The checks run in field order, so message_type is tested
      // first.
      val message_type = message_type ?: throw missingRequiredFields(message_type, "message_type")
      val options = options ?: throw missingRequiredFields(options, "options")
      val options_request = options_request ?: throw missingRequiredFields(options_request,
          "options_request")
      return Dhcp6Options(
        message_type = message_type,
        options = options,
        options_request = options_request,
        vendor = vendor,
        enterprise_id = enterprise_id,
        hostname = hostname,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Dhcp6Options> = object : ProtoAdapter<Dhcp6Options>(
      FieldEncoding.LENGTH_DELIMITED, 
      Dhcp6Options::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Dhcp6Options", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Dhcp6Options): Int {
        // Starts from the raw length of the unknown bytes because encode appends them verbatim
        // after the known fields. This sum has to match exactly what encode writes, tag for tag.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.message_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.options)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.options_request)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.vendor)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.enterprise_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.hostname)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Dhcp6Options) {
        // Known fields are written in ascending tag order and unknown fields last, so after a
        // round trip unknown tags end up behind all known ones wherever they first stood.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.message_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.options)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.options_request)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vendor)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.enterprise_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hostname)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Dhcp6Options {
        var message_type: Int? = null
        var options: String? = null
        var options_request: String? = null
        var vendor: String? = null
        var enterprise_id: Int? = null
        var hostname: String? = null
        // forEachTag runs the lambda once per field in the input and returns the bytes of the
        // fields passed to readUnknownField. A tag that occurs twice just overwrites the earlier
        // value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message_type = ProtoAdapter.INT32.decode(reader)
            2 -> options = ProtoAdapter.STRING.decode(reader)
            3 -> options_request = ProtoAdapter.STRING.decode(reader)
            4 -> vendor = ProtoAdapter.STRING.decode(reader)
            5 -> enterprise_id = ProtoAdapter.INT32.decode(reader)
            6 -> hostname = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the whole input has been read, so they may appear
        // anywhere in the stream; any that are still missing abort decoding with an exception.
        return Dhcp6Options(
          message_type = message_type ?: throw missingRequiredFields(message_type, "message_type"),
          options = options ?: throw missingRequiredFields(options, "options"),
          options_request = options_request ?: throw missingRequiredFields(options_request,
              "options_request"),
          vendor = vendor,
          enterprise_id = enterprise_id,
          hostname = hostname,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped. No known field is marked for redaction, so all six
      // values, hostname included, stay in the redacted copy.
      override fun redact(value: Dhcp6Options): Dhcp6Options = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
