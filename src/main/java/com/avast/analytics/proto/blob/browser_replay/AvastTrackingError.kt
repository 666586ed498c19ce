/*
 * Defines an immutable proto2 message holding nineteen optional string fields with tags 1 through
 * 19, plus a byte string for fields the schema does not name, and the Wire adapter that converts
 * it to bytes and back. Decoding goes through ADAPTER.decode, which reads each tag into a local
 * variable and then calls the constructor. Encoding calls encodedSize first and then encode, and
 * the two must agree byte for byte. An instance never changes: new values come from copy, or from
 * newBuilder, then setting fields on the mutable Builder, then build. The tag numbers in each
 * WireField annotation, encodedSize, encode and decode must stay in step, or bytes written by one
 * path land in the wrong field when read by another.
 */
package com.avast.analytics.proto.blob.browser_replay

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
 * Every constructor parameter defaults to null, so a field left out is absent on the wire, which
 * is not the same as an empty string. unknownFields carries the bytes of tags outside 1–19, so
 * they survive a decode and a re-encode. ADAPTER is passed to Message so that Wire's base methods,
 * such as encode, use it.
 */
public class AvastTrackingError(
  bot: String? = null,
  count: String? = null,
  country_code: String? = null,
  errfile: String? = null,
  errline: String? = null,
  errno: String? = null,
  errstr: String? = null,
  event: String? = null,
  event_uuid: String? = null,
  extra: String? = null,
  flag: String? = null,
  host: String? = null,
  invalidProps: String? = null,
  missingProps: String? = null,
  request_uuid: String? = null,
  server_timestamp: String? = null,
  tracking_environment: String? = null,
  unexpectedProps: String? = null,
  user_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvastTrackingError, AvastTrackingError.Builder>(ADAPTER, unknownFields) {
  /**
   * Wire reads this tag number and adapter name by reflection. The tag must equal the number used
   * for bot in encodedSize, encode and decode.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  /**
   * JvmField exposes the value to Java as a plain public final field with no getter. Null means
   * the tag was absent when the message was decoded, or was never set.
   */
  @JvmField
  public val bot: String? = bot

  /**
   * Tags run in order with no gaps up to 19. Reusing a number for another field would make old
   * bytes decode into that field.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  /**
   * Held as text like every other field here, so decoding does no numeric parsing or checking of
   * the value.
   */
  @JvmField
  public val count: String? = count

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val country_code: String? = country_code

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val errfile: String? = errfile

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val errline: String? = errline

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val errno: String? = errno

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val errstr: String? = errstr

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val event: String? = event

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val event_uuid: String? = event_uuid

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val extra: String? = extra

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val flag: String? = flag

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val host: String? = host

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val invalidProps: String? = invalidProps

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val missingProps: String? = missingProps

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val request_uuid: String? = request_uuid

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val server_timestamp: String? = server_timestamp

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val tracking_environment: String? = tracking_environment

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val unexpectedProps: String? = unexpectedProps

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  /**
   * Tag 19 is the highest known tag, so decode passes any larger tag to readUnknownField.
   */
  @JvmField
  public val user_id: String? = user_id

  /**
   * Returns a builder that starts from this message's values. A caller can change a few fields and
   * build a new message while this one stays as it was.
   */
  override fun newBuilder(): Builder {
    // The builder is a separate object. Later changes to it do not affect this message.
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
    // Unknown bytes go into the builder too. Without this line, newBuilder().build() would
    // silently drop them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when all nineteen fields and the unknown bytes match. A null field
   * is not equal to one holding an empty string.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvastTrackingError) return false
    // Unknown bytes are compared before the named fields. Two messages with the same values but
    // different unrecognised tags are therefore unequal.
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

  /**
   * The result is cached in the hashCode property inherited from Message, where 0 means not yet
   * computed.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    // If the mixed value comes out as exactly 0, it is never cached and the whole sum is redone on
    // each call. The answer is the same either way.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0 and Int
      // overflow wrapping. Example: with unknown-field hash u, bot null and count holding a string
      // whose hash is h, after these two lines the value is (u*37 + 0)*37 + h.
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
      // Caching is sound because every field is a val of an immutable type, so the hash never
      // needs recomputing.
      hashCode = result
    }
    // Returns the cached value on every call after the first non-zero result.
    return result
  }

  /**
   * Only non-null fields appear, in tag order. A message with only host set to a prints
   * AvastTrackingError{host=a}, and one with nothing set prints AvastTrackingError{}. Unknown
   * fields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Each value is passed through Wire's sanitize, which escapes characters such as commas and
    // braces so a value cannot be mistaken for the separators of this layout.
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
    if (tracking_environment != null) result += """tracking_environment=${sanitize(tracking_environment)}"""
    if (unexpectedProps != null) result += """unexpectedProps=${sanitize(unexpectedProps)}"""
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    return result.joinToString(prefix = "AvastTrackingError{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. For example, copy(host = null) clears that one
   * field and keeps the rest, including the unknown bytes unless unknownFields is passed.
   */
  public fun copy(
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
    unknownFields: ByteString = this.unknownFields,
  ): AvastTrackingError = AvastTrackingError(bot, count, country_code, errfile, errline, errno, errstr,
      event, event_uuid, extra, flag, host, invalidProps, missingProps, request_uuid, server_timestamp,
      tracking_environment, unexpectedProps, user_id, unknownFields)

  /**
   * Mutable counterpart of the message. Its fields start null, and build does not reset them, so
   * one builder can produce several messages.
   */
  public class Builder : Message.Builder<AvastTrackingError, Builder>() {
    // Public mutable field. Assigning it directly has the same effect as calling the chained bot
    // setter below.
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

    // Each setter stores its argument, null included, and returns this builder so calls can be
    // chained, as in Builder().host(h).event(e).build().
    public fun bot(bot: String?): Builder {
      this.bot = bot
      return this
    }

    public fun count(count: String?): Builder {
      this.count = count
      return this
    }

    public fun country_code(country_code: String?): Builder {
      this.country_code = country_code
      return this
    }

    public fun errfile(errfile: String?): Builder {
      this.errfile = errfile
      return this
    }

    public fun errline(errline: String?): Builder {
      this.errline = errline
      return this
    }

    public fun errno(errno: String?): Builder {
      this.errno = errno
      return this
    }

    public fun errstr(errstr: String?): Builder {
      this.errstr = errstr
      return this
    }

    public fun event(event: String?): Builder {
      this.event = event
      return this
    }

    public fun event_uuid(event_uuid: String?): Builder {
      this.event_uuid = event_uuid
      return this
    }

    public fun extra(extra: String?): Builder {
      this.extra = extra
      return this
    }

    public fun flag(flag: String?): Builder {
      this.flag = flag
      return this
    }

    public fun host(host: String?): Builder {
      this.host = host
      return this
    }

    public fun invalidProps(invalidProps: String?): Builder {
      this.invalidProps = invalidProps
      return this
    }

    public fun missingProps(missingProps: String?): Builder {
      this.missingProps = missingProps
      return this
    }

    public fun request_uuid(request_uuid: String?): Builder {
      this.request_uuid = request_uuid
      return this
    }

    public fun server_timestamp(server_timestamp: String?): Builder {
      this.server_timestamp = server_timestamp
      return this
    }

    public fun tracking_environment(tracking_environment: String?): Builder {
      this.tracking_environment = tracking_environment
      return this
    }

    public fun unexpectedProps(unexpectedProps: String?): Builder {
      this.unexpectedProps = unexpectedProps
      return this
    }

    public fun user_id(user_id: String?): Builder {
      this.user_id = user_id
      return this
    }

    // Creates a new message from the builder's current values. buildUnknownFields from the base
    // builder supplies the bytes gathered by addUnknownFields, and is empty when none were added.
    public override fun build(): AvastTrackingError = AvastTrackingError(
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
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Holds the one shared adapter for this message type.
   */
  public companion object {
    /**
     * The adapter that Message uses for encoding and callers use for decoding. LENGTH_DELIMITED is
     * the wire type protobuf uses when a message is embedded in another. PROTO_2 keeps each
     * field's present-or-absent state.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AvastTrackingError> = object :
        ProtoAdapter<AvastTrackingError>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvastTrackingError::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.browser_replay.AvastTrackingError", 
      Syntax.PROTO_2, 
      null
    ) {
      // Counts exactly the bytes encode will write. That is the unknown bytes plus, for each set
      // field, its tag key, length prefix and UTF-8 bytes; a null field adds 0. When this message
      // is nested, Wire uses this number as its length prefix, so any change to encode must be
      // matched here.
      public override fun encodedSize(`value`: AvastTrackingError): Int {
        var size = value.unknownFields.size
        // Example: bot set to the two-character string ab adds 1 byte of key, 1 byte of length and
        // 2 bytes of text, 4 in all.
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
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.server_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.tracking_environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.unexpectedProps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.user_id)
        return size
      }

      // Writes set fields in ascending tag order and skips nulls, then appends the unknown bytes
      // unchanged. After a decode, unknown fields therefore come out after all known ones even if
      // they came first in the input. Re-encoding can reorder bytes without changing the decoded
      // values.
      public override fun encode(writer: ProtoWriter, `value`: AvastTrackingError) {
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
        // Unknown bytes are written last and as-is, already encoded with their own tags.
        writer.writeBytes(value.unknownFields)
      }

      // Accepts tags in any order. A tag seen more than once keeps its last value, as protobuf
      // does for a non-repeated field.
      public override fun decode(reader: ProtoReader): AvastTrackingError {
        // Locals start null, so any tag missing from the input stays null in the result.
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
        // forEachTag reads each field of this message in turn and returns a ByteString of
        // everything handed to readUnknownField. That ByteString becomes the result's unknown
        // fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each STRING decode reads one length-prefixed value as UTF-8 text. An empty value
            // gives an empty string, not null.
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
            // Any tag outside 1–19 falls to the else branch below, where it is kept as an unknown
            // field rather than dropped or rejected.
            19 -> user_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Arguments are passed by name, so their order here does not need to match the
        // constructor.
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

      // No field here is marked for redaction, so redact keeps all nineteen values and only
      // replaces the unknown bytes with an empty string of bytes.
      public override fun redact(`value`: AvastTrackingError): AvastTrackingError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serial version used by Java serialization, so adding or changing fields does not
     * by itself change it.
     */
    private const val serialVersionUID: Long = 0L
  }
}
