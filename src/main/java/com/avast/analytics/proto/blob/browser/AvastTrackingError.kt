/*
 * Models one error-tracking record as an immutable protobuf (proto2) message with nineteen
 * optional string fields on tags 1 to 19, plus the raw bytes of any tags it does not recognise.
 * The companion ADAPTER turns wire bytes into an instance by reading tags into locals and calling
 * the constructor, and turns an instance back into bytes by writing each present field in tag
 * order and then the kept unknown bytes. The Builder gives a mutable way to assemble the same
 * values: newBuilder copies an instance into it, and build produces a new instance from it. copy,
 * equals, hashCode and toString all walk the same field list, so adding or removing a field means
 * touching every one of them and the adapter.
 */
package com.avast.analytics.proto.blob.browser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor field is a nullable string where null means the field is absent and is left out
 * when encoding. The WireField tag numbers are the identity on the wire, so renaming a property is
 * harmless but changing a tag breaks compatibility with existing bytes. unknownFields holds the
 * encoded bytes of tags outside 1 to 19, so they survive a decode and re-encode.
 */
class AvastTrackingError(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val bot: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val count: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val country_code: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val errfile: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val errline: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val errno: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val errstr: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val event: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val event_uuid: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val extra: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val flag: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val host: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val invalidProps: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val missingProps: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val request_uuid: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val server_timestamp: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val tracking_environment: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val unexpectedProps: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val user_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AvastTrackingError, AvastTrackingError.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build on it without
  // changes yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.bot = bot
    builder.count = count
    builder.country_code = country_code
    builder.errfile = errfile
    builder.errline = errline
    builder.errno = errno
    builder.errstr = errstr
    builder.event = event
    builder.event_uuid = event_uuid
    builder.extra = extra
    builder.flag = flag
    builder.host = host
    builder.invalidProps = invalidProps
    builder.missingProps = missingProps
    builder.request_uuid = request_uuid
    builder.server_timestamp = server_timestamp
    builder.tracking_environment = tracking_environment
    builder.unexpectedProps = unexpectedProps
    builder.user_id = user_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Equality needs the same unknown bytes and the same value, or the same null, in every field.
  // Two messages that differ only in unrecognised tags are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvastTrackingError) return false
    if (unknownFields != other.unknownFields) return false
    if (bot != other.bot) return false
    if (count != other.count) return false
    if (country_code != other.country_code) return false
    if (errfile != other.errfile) return false
    if (errline != other.errline) return false
    if (errno != other.errno) return false
    if (errstr != other.errstr) return false
    if (event != other.event) return false
    if (event_uuid != other.event_uuid) return false
    if (extra != other.extra) return false
    if (flag != other.flag) return false
    if (host != other.host) return false
    if (invalidProps != other.invalidProps) return false
    if (missingProps != other.missingProps) return false
    if (request_uuid != other.request_uuid) return false
    if (server_timestamp != other.server_timestamp) return false
    if (tracking_environment != other.tracking_environment) return false
    if (unexpectedProps != other.unexpectedProps) return false
    if (user_id != other.user_id) return false
    return true
  }

  // The hash is cached in the inherited hashCode property, and 0 means not yet computed. A message
  // whose real hash is 0 is simply recomputed on each call. Example: if unknownFields hashed to 1
  // and only bot were set with hash 2, the result after bot is 1 * 37 + 2 = 39, and each of the
  // eighteen null fields after it multiplies by 37, with Int overflow wrapping.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (bot?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + (country_code?.hashCode() ?: 0)
      result = result * 37 + (errfile?.hashCode() ?: 0)
      result = result * 37 + (errline?.hashCode() ?: 0)
      result = result * 37 + (errno?.hashCode() ?: 0)
      result = result * 37 + (errstr?.hashCode() ?: 0)
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (event_uuid?.hashCode() ?: 0)
      result = result * 37 + (extra?.hashCode() ?: 0)
      result = result * 37 + (flag?.hashCode() ?: 0)
      result = result * 37 + (host?.hashCode() ?: 0)
      result = result * 37 + (invalidProps?.hashCode() ?: 0)
      result = result * 37 + (missingProps?.hashCode() ?: 0)
      result = result * 37 + (request_uuid?.hashCode() ?: 0)
      result = result * 37 + (server_timestamp?.hashCode() ?: 0)
      result = result * 37 + (tracking_environment?.hashCode() ?: 0)
      result = result * 37 + (unexpectedProps?.hashCode() ?: 0)
      result = result * 37 + (user_id?.hashCode() ?: 0)
      // Storing the result is sound only because every field is a val, so the hash cannot change
      // after construction.
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, each passed through sanitize; with every field null
  // the output is just the class name and empty braces. Unknown bytes are not shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (bot != null) result += """bot=${sanitize(bot)}"""
    if (count != null) result += """count=${sanitize(count)}"""
    if (country_code != null) result += """country_code=${sanitize(country_code)}"""
    if (errfile != null) result += """errfile=${sanitize(errfile)}"""
    if (errline != null) result += """errline=${sanitize(errline)}"""
    if (errno != null) result += """errno=${sanitize(errno)}"""
    if (errstr != null) result += """errstr=${sanitize(errstr)}"""
    if (event != null) result += """event=${sanitize(event)}"""
    if (event_uuid != null) result += """event_uuid=${sanitize(event_uuid)}"""
    if (extra != null) result += """extra=${sanitize(extra)}"""
    if (flag != null) result += """flag=${sanitize(flag)}"""
    if (host != null) result += """host=${sanitize(host)}"""
    if (invalidProps != null) result += """invalidProps=${sanitize(invalidProps)}"""
    if (missingProps != null) result += """missingProps=${sanitize(missingProps)}"""
    if (request_uuid != null) result += """request_uuid=${sanitize(request_uuid)}"""
    if (server_timestamp != null) result += """server_timestamp=${sanitize(server_timestamp)}"""
    if (tracking_environment != null) result +=
        """tracking_environment=${sanitize(tracking_environment)}"""
    if (unexpectedProps != null) result += """unexpectedProps=${sanitize(unexpectedProps)}"""
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    return result.joinToString(prefix = "AvastTrackingError{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what changes; passing null
  // explicitly clears a field. Unknown bytes carry over unless replaced, and redact relies on that
  // parameter to drop them.
  fun copy(
    bot: String? = this.bot,
    count: String? = this.count,
    country_code: String? = this.country_code,
    errfile: String? = this.errfile,
    errline: String? = this.errline,
    errno: String? = this.errno,
    errstr: String? = this.errstr,
    event: String? = this.event,
    event_uuid: String? = this.event_uuid,
    extra: String? = this.extra,
    flag: String? = this.flag,
    host: String? = this.host,
    invalidProps: String? = this.invalidProps,
    missingProps: String? = this.missingProps,
    request_uuid: String? = this.request_uuid,
    server_timestamp: String? = this.server_timestamp,
    tracking_environment: String? = this.tracking_environment,
    unexpectedProps: String? = this.unexpectedProps,
    user_id: String? = this.user_id,
    unknownFields: ByteString = this.unknownFields
  ): AvastTrackingError = AvastTrackingError(bot, count, country_code, errfile, errline, errno,
      errstr, event, event_uuid, extra, flag, host, invalidProps, missingProps, request_uuid,
      server_timestamp, tracking_environment, unexpectedProps, user_id, unknownFields)

  // Mutable counterpart of the message. Its fields can be set directly or through the chaining
  // setters, and nothing is checked until build is called.
  class Builder : Message.Builder<AvastTrackingError, Builder>() {
    // Every Builder field starts as null, which build passes through as an absent field.
    @JvmField
    public var bot: String? = null

    @JvmField
    public var count: String? = null

    @JvmField
    public var country_code: String? = null

    @JvmField
    public var errfile: String? = null

    @JvmField
    public var errline: String? = null

    @JvmField
    public var errno: String? = null

    @JvmField
    public var errstr: String? = null

    @JvmField
    public var event: String? = null

    @JvmField
    public var event_uuid: String? = null

    @JvmField
    public var extra: String? = null

    @JvmField
    public var flag: String? = null

    @JvmField
    public var host: String? = null

    @JvmField
    public var invalidProps: String? = null

    @JvmField
    public var missingProps: String? = null

    @JvmField
    public var request_uuid: String? = null

    @JvmField
    public var server_timestamp: String? = null

    @JvmField
    public var tracking_environment: String? = null

    @JvmField
    public var unexpectedProps: String? = null

    @JvmField
    public var user_id: String? = null

    // Each setter stores its argument, null included, and returns the same Builder so calls can be
    // chained; a later call for the same field overwrites the earlier one.
    fun bot(bot: String?): Builder {
      this.bot = bot
      return this
    }

    fun count(count: String?): Builder {
      this.count = count
      return this
    }

    fun country_code(country_code: String?): Builder {
      this.country_code = country_code
      return this
    }

    fun errfile(errfile: String?): Builder {
      this.errfile = errfile
      return this
    }

    fun errline(errline: String?): Builder {
      this.errline = errline
      return this
    }

    fun errno(errno: String?): Builder {
      this.errno = errno
      return this
    }

    fun errstr(errstr: String?): Builder {
      this.errstr = errstr
      return this
    }

    fun event(event: String?): Builder {
      this.event = event
      return this
    }

    fun event_uuid(event_uuid: String?): Builder {
      this.event_uuid = event_uuid
      return this
    }

    fun extra(extra: String?): Builder {
      this.extra = extra
      return this
    }

    fun flag(flag: String?): Builder {
      this.flag = flag
      return this
    }

    fun host(host: String?): Builder {
      this.host = host
      return this
    }

    fun invalidProps(invalidProps: String?): Builder {
      this.invalidProps = invalidProps
      return this
    }

    fun missingProps(missingProps: String?): Builder {
      this.missingProps = missingProps
      return this
    }

    fun request_uuid(request_uuid: String?): Builder {
      this.request_uuid = request_uuid
      return this
    }

    fun server_timestamp(server_timestamp: String?): Builder {
      this.server_timestamp = server_timestamp
      return this
    }

    fun tracking_environment(tracking_environment: String?): Builder {
      this.tracking_environment = tracking_environment
      return this
    }

    fun unexpectedProps(unexpectedProps: String?): Builder {
      this.unexpectedProps = unexpectedProps
      return this
    }

    fun user_id(user_id: String?): Builder {
      this.user_id = user_id
      return this
    }

    // Reads the Builder's current values at the moment of the call, together with the unknown
    // bytes gathered through addUnknownFields. The Builder is not reset, so it can be changed
    // further and built again.
    override fun build(): AvastTrackingError {
      return AvastTrackingError(
        bot,
        count,
        country_code,
        errfile,
        errline,
        errno,
        errstr,
        event,
        event_uuid,
        extra,
        flag,
        host,
        invalidProps,
        missingProps,
        request_uuid,
        server_timestamp,
        tracking_environment,
        unexpectedProps,
        user_id,
        buildUnknownFields()
      )
    }
  }

  // Holds the message's single ProtoAdapter and the serialization version constant.
  companion object {
    /**
     * The adapter declares length-delimited encoding, which is how this message is framed when
     * nested in another message. It also names the proto2 syntax and the type URL built from the
     * full message name.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AvastTrackingError> = object :
        ProtoAdapter<AvastTrackingError>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvastTrackingError::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.browser.AvastTrackingError", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the unknown bytes plus each field's key, length prefix and UTF-8 payload; a null
      // field adds 0. Example: bot = "ab" costs 4 bytes, namely a one-byte key ((1 << 3) | 2 =
      // 10), a one-byte length of 2 and two payload bytes.
      override fun encodedSize(value: AvastTrackingError): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bot)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.count)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.errfile)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.errline)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.errno)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.errstr)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.event)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.event_uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.extra)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.flag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.host)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.invalidProps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.missingProps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.request_uuid)
        // Tags 16 to 19 need a two-byte key, because (16 << 3) | 2 = 130 exceeds the 127 that fits
        // in one varint byte. A value on these tags therefore costs one byte more than the same
        // value on tags 1 to 15.
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.server_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.tracking_environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.unexpectedProps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.user_id)
        return size
      }

      // Writes the known fields in ascending tag order, skipping nulls, so the output must match
      // what encodedSize counts. Keep the two methods in step whenever a field changes.
      override fun encode(writer: ProtoWriter, value: AvastTrackingError) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bot)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.count)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errfile)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.errline)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.errno)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.errstr)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.event)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.event_uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.extra)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.flag)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.host)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.invalidProps)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.missingProps)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.request_uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.server_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.tracking_environment)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.unexpectedProps)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.user_id)
        // Unknown bytes are appended after all known fields, so a re-encoded message can order its
        // tags differently from the bytes it was decoded from, while holding the same content.
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, and forEachTag walks the tags until the message ends,
      // returning the unknown bytes it gathered. A tag that appears twice keeps its last value:
      // tag 8 read as "a" and then "b" leaves event = "b". A tag that never appears stays null.
      override fun decode(reader: ProtoReader): AvastTrackingError {
        var bot: String? = null
        var count: String? = null
        var country_code: String? = null
        var errfile: String? = null
        var errline: String? = null
        var errno: String? = null
        var errstr: String? = null
        var event: String? = null
        var event_uuid: String? = null
        var extra: String? = null
        var flag: String? = null
        var host: String? = null
        var invalidProps: String? = null
        var missingProps: String? = null
        var request_uuid: String? = null
        var server_timestamp: String? = null
        var tracking_environment: String? = null
        var unexpectedProps: String? = null
        var user_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each known tag is decoded as a string; the tag number alone chooses the field, so
            // the case list has to match the WireField annotations.
            1 -> bot = ProtoAdapter.STRING.decode(reader)
            2 -> count = ProtoAdapter.STRING.decode(reader)
            3 -> country_code = ProtoAdapter.STRING.decode(reader)
            4 -> errfile = ProtoAdapter.STRING.decode(reader)
            5 -> errline = ProtoAdapter.STRING.decode(reader)
            6 -> errno = ProtoAdapter.STRING.decode(reader)
            7 -> errstr = ProtoAdapter.STRING.decode(reader)
            8 -> event = ProtoAdapter.STRING.decode(reader)
            9 -> event_uuid = ProtoAdapter.STRING.decode(reader)
            10 -> extra = ProtoAdapter.STRING.decode(reader)
            11 -> flag = ProtoAdapter.STRING.decode(reader)
            12 -> host = ProtoAdapter.STRING.decode(reader)
            13 -> invalidProps = ProtoAdapter.STRING.decode(reader)
            14 -> missingProps = ProtoAdapter.STRING.decode(reader)
            15 -> request_uuid = ProtoAdapter.STRING.decode(reader)
            16 -> server_timestamp = ProtoAdapter.STRING.decode(reader)
            17 -> tracking_environment = ProtoAdapter.STRING.decode(reader)
            18 -> unexpectedProps = ProtoAdapter.STRING.decode(reader)
            19 -> user_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message only after the whole input has been read, so a read that fails
        // partway produces no instance.
        return AvastTrackingError(
          bot = bot,
          count = count,
          country_code = country_code,
          errfile = errfile,
          errline = errline,
          errno = errno,
          errstr = errstr,
          event = event,
          event_uuid = event_uuid,
          extra = extra,
          flag = flag,
          host = host,
          invalidProps = invalidProps,
          missingProps = missingProps,
          request_uuid = request_uuid,
          server_timestamp = server_timestamp,
          tracking_environment = tracking_environment,
          unexpectedProps = unexpectedProps,
          user_id = user_id,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes. None of the string fields is marked as redacted,
      // so all nineteen values are kept as they are.
      override fun redact(value: AvastTrackingError): AvastTrackingError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number used when the message is written with Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
