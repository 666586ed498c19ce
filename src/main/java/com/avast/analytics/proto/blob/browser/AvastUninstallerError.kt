/*
 * Defines an immutable protobuf message whose 25 optional string fields use tags 1 to 25, together
 * with its mutable Builder and its wire adapter. Data enters through the constructor, through
 * Builder.build or through ADAPTER.decode, and leaves through ADAPTER.encode, which writes the
 * fields in ascending tag order. Unknown tags are carried in unknownFields, so they survive a
 * decode and re-encode. equals, hashCode and toString all read the same field set, and any field
 * added later must be threaded through every one of these members, copy, the Builder and all four
 * adapter methods.
 */
package com.avast.analytics.proto.blob.browser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so a message with nothing set is valid and encodes
 * only its unknown bytes. Each WireField tag must stay in step with the number used in the
 * adapter's encode, decode and encodedSize for the same field, or values would be written under
 * one tag and read back into another.
 */
class AvastUninstallerError(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val bot: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val count: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country_code: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val errno: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_data: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_file: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_line: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_message: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val errstr: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val errfile: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val errline: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_uuid: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val extra: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val flag: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val host: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val invalidProps: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val missingProps: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val server_timestamp: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val tracking_burger_schema: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val tracking_environment: String? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val unexpectedProps: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_id: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val request_uuid: String? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val installer_gitref: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AvastUninstallerError, AvastUninstallerError.Builder>(ADAPTER, unknownFields) {
  // Copies every field plus the unknown bytes into a fresh Builder, so newBuilder().build() yields
  // a message equal to this one. Changes to the Builder never touch this instance.
  public override fun newBuilder(): AvastUninstallerError.Builder {
    val builder = AvastUninstallerError.Builder()
    builder.bot = bot
    builder.count = count
    builder.country_code = country_code
    builder.errno = errno
    builder.error_data = error_data
    builder.error_file = error_file
    builder.error_line = error_line
    builder.error_message = error_message
    builder.errstr = errstr
    builder.errfile = errfile
    builder.errline = errline
    builder.event = event
    builder.event_uuid = event_uuid
    builder.extra = extra
    builder.flag = flag
    builder.host = host
    builder.invalidProps = invalidProps
    builder.missingProps = missingProps
    builder.server_timestamp = server_timestamp
    builder.tracking_burger_schema = tracking_burger_schema
    builder.tracking_environment = tracking_environment
    builder.unexpectedProps = unexpectedProps
    builder.user_id = user_id
    builder.request_uuid = request_uuid
    builder.installer_gitref = installer_gitref
    // Without this step, unknown tags read during decoding would be lost on a rebuild, and the
    // rebuilt message would no longer equal the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before the known fields. Two messages with identical strings but
  // different unknown bytes are therefore unequal, which matches hashCode mixing unknownFields
  // into its result.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvastUninstallerError) return false
    // ByteString compares by content, so unknown bytes from separate decodes of the same input
    // compare equal.
    if (unknownFields != other.unknownFields) return false
    if (bot != other.bot) return false
    if (count != other.count) return false
    if (country_code != other.country_code) return false
    if (errno != other.errno) return false
    if (error_data != other.error_data) return false
    if (error_file != other.error_file) return false
    if (error_line != other.error_line) return false
    if (error_message != other.error_message) return false
    if (errstr != other.errstr) return false
    if (errfile != other.errfile) return false
    if (errline != other.errline) return false
    if (event != other.event) return false
    if (event_uuid != other.event_uuid) return false
    if (extra != other.extra) return false
    if (flag != other.flag) return false
    if (host != other.host) return false
    if (invalidProps != other.invalidProps) return false
    if (missingProps != other.missingProps) return false
    if (server_timestamp != other.server_timestamp) return false
    if (tracking_burger_schema != other.tracking_burger_schema) return false
    if (tracking_environment != other.tracking_environment) return false
    if (unexpectedProps != other.unexpectedProps) return false
    if (user_id != other.user_id) return false
    if (request_uuid != other.request_uuid) return false
    if (installer_gitref != other.installer_gitref) return false
    return true
  }

  // Builds the hash from unknownFields and then each field in tag order, multiplying by 37 at
  // every step. A null field contributes 0. The result is cached in the inherited hashCode slot.
  public override fun hashCode(): Int {
    // Zero is treated as "not yet computed". If a message really hashes to 0, the cache is never
    // effective and the full computation runs again on every call, but the value stays correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked example: unknown bytes empty with hash h, bot set to "a" (hash 97) and all else
      // null gives h*37+97 after this line, and that value is then multiplied by 37 once for each
      // of the remaining 24 fields.
      result = result * 37 + (bot?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + (country_code?.hashCode() ?: 0)
      result = result * 37 + (errno?.hashCode() ?: 0)
      result = result * 37 + (error_data?.hashCode() ?: 0)
      result = result * 37 + (error_file?.hashCode() ?: 0)
      result = result * 37 + (error_line?.hashCode() ?: 0)
      result = result * 37 + (error_message?.hashCode() ?: 0)
      result = result * 37 + (errstr?.hashCode() ?: 0)
      result = result * 37 + (errfile?.hashCode() ?: 0)
      result = result * 37 + (errline?.hashCode() ?: 0)
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (event_uuid?.hashCode() ?: 0)
      result = result * 37 + (extra?.hashCode() ?: 0)
      result = result * 37 + (flag?.hashCode() ?: 0)
      result = result * 37 + (host?.hashCode() ?: 0)
      result = result * 37 + (invalidProps?.hashCode() ?: 0)
      result = result * 37 + (missingProps?.hashCode() ?: 0)
      result = result * 37 + (server_timestamp?.hashCode() ?: 0)
      result = result * 37 + (tracking_burger_schema?.hashCode() ?: 0)
      result = result * 37 + (tracking_environment?.hashCode() ?: 0)
      result = result * 37 + (unexpectedProps?.hashCode() ?: 0)
      result = result * 37 + (user_id?.hashCode() ?: 0)
      result = result * 37 + (request_uuid?.hashCode() ?: 0)
      result = result * 37 + (installer_gitref?.hashCode() ?: 0)
      // Caching is possible only because every field is a val and the message never changes after
      // construction. Concurrent callers at worst compute the same value twice.
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields as name=value pairs in tag order, so an all-null message prints as
  // AvastUninstallerError{}. Unknown fields are never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Each value goes through Wire's sanitize helper before it is joined into the output, instead
    // of being inserted raw.
    if (bot != null) result += """bot=${sanitize(bot)}"""
    if (count != null) result += """count=${sanitize(count)}"""
    if (country_code != null) result += """country_code=${sanitize(country_code)}"""
    if (errno != null) result += """errno=${sanitize(errno)}"""
    if (error_data != null) result += """error_data=${sanitize(error_data)}"""
    if (error_file != null) result += """error_file=${sanitize(error_file)}"""
    if (error_line != null) result += """error_line=${sanitize(error_line)}"""
    if (error_message != null) result += """error_message=${sanitize(error_message)}"""
    if (errstr != null) result += """errstr=${sanitize(errstr)}"""
    if (errfile != null) result += """errfile=${sanitize(errfile)}"""
    if (errline != null) result += """errline=${sanitize(errline)}"""
    if (event != null) result += """event=${sanitize(event)}"""
    if (event_uuid != null) result += """event_uuid=${sanitize(event_uuid)}"""
    if (extra != null) result += """extra=${sanitize(extra)}"""
    if (flag != null) result += """flag=${sanitize(flag)}"""
    if (host != null) result += """host=${sanitize(host)}"""
    if (invalidProps != null) result += """invalidProps=${sanitize(invalidProps)}"""
    if (missingProps != null) result += """missingProps=${sanitize(missingProps)}"""
    if (server_timestamp != null) result += """server_timestamp=${sanitize(server_timestamp)}"""
    // This field and the next are written over two lines only because of their length. They behave
    // exactly like the single-line cases.
    if (tracking_burger_schema != null) result +=
        """tracking_burger_schema=${sanitize(tracking_burger_schema)}"""
    if (tracking_environment != null) result +=
        """tracking_environment=${sanitize(tracking_environment)}"""
    if (unexpectedProps != null) result += """unexpectedProps=${sanitize(unexpectedProps)}"""
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    if (request_uuid != null) result += """request_uuid=${sanitize(request_uuid)}"""
    if (installer_gitref != null) result += """installer_gitref=${sanitize(installer_gitref)}"""
    // Example: bot="x" and host="y", with everything else null, produce
    // AvastUninstallerError{bot=x, host=y}, with each value shown as sanitize returned it.
    return result.joinToString(prefix = "AvastUninstallerError{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so only the named arguments change. Passing
  // null explicitly clears a field, as in copy(host = null). The result is a new instance that
  // carries the same unknownFields unless they are overridden. redact relies on this to drop the
  // unknown bytes.
  public fun copy(
    bot: String? = this.bot,
    count: String? = this.count,
    country_code: String? = this.country_code,
    errno: String? = this.errno,
    error_data: String? = this.error_data,
    error_file: String? = this.error_file,
    error_line: String? = this.error_line,
    error_message: String? = this.error_message,
    errstr: String? = this.errstr,
    errfile: String? = this.errfile,
    errline: String? = this.errline,
    event: String? = this.event,
    event_uuid: String? = this.event_uuid,
    extra: String? = this.extra,
    flag: String? = this.flag,
    host: String? = this.host,
    invalidProps: String? = this.invalidProps,
    missingProps: String? = this.missingProps,
    server_timestamp: String? = this.server_timestamp,
    tracking_burger_schema: String? = this.tracking_burger_schema,
    tracking_environment: String? = this.tracking_environment,
    unexpectedProps: String? = this.unexpectedProps,
    user_id: String? = this.user_id,
    request_uuid: String? = this.request_uuid,
    installer_gitref: String? = this.installer_gitref,
    unknownFields: ByteString = this.unknownFields
  ): AvastUninstallerError = AvastUninstallerError(bot, count, country_code, errno, error_data,
      error_file, error_line, error_message, errstr, errfile, errline, event, event_uuid, extra,
      flag, host, invalidProps, missingProps, server_timestamp, tracking_burger_schema,
      tracking_environment, unexpectedProps, user_id, request_uuid, installer_gitref, unknownFields)

  // A mutable counterpart to the message. Fields can be set directly or through the chained
  // setters, and build() snapshots them into an immutable message. One builder can call build()
  // repeatedly, and each call produces a separate message reflecting the state at that moment.
  public class Builder : Message.Builder<AvastUninstallerError, AvastUninstallerError.Builder>() {
    // Builder fields start as null, matching the message defaults. A field left untouched is
    // therefore absent from the built message and is omitted from its encoding.
    @JvmField
    public var bot: String? = null

    @JvmField
    public var count: String? = null

    @JvmField
    public var country_code: String? = null

    @JvmField
    public var errno: String? = null

    @JvmField
    public var error_data: String? = null

    @JvmField
    public var error_file: String? = null

    @JvmField
    public var error_line: String? = null

    @JvmField
    public var error_message: String? = null

    @JvmField
    public var errstr: String? = null

    @JvmField
    public var errfile: String? = null

    @JvmField
    public var errline: String? = null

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
    public var server_timestamp: String? = null

    @JvmField
    public var tracking_burger_schema: String? = null

    @JvmField
    public var tracking_environment: String? = null

    @JvmField
    public var unexpectedProps: String? = null

    @JvmField
    public var user_id: String? = null

    @JvmField
    public var request_uuid: String? = null

    @JvmField
    public var installer_gitref: String? = null

    // Each setter assigns its one field and returns this same builder, so calls can be chained.
    // Passing null clears the field. No value checks are made.
    public fun bot(bot: String?): Builder = apply {
      this.bot = bot
    }

    public fun count(count: String?): Builder = apply {
      this.count = count
    }

    public fun country_code(country_code: String?): Builder = apply {
      this.country_code = country_code
    }

    public fun errno(errno: String?): Builder = apply {
      this.errno = errno
    }

    public fun error_data(error_data: String?): Builder = apply {
      this.error_data = error_data
    }

    public fun error_file(error_file: String?): Builder = apply {
      this.error_file = error_file
    }

    public fun error_line(error_line: String?): Builder = apply {
      this.error_line = error_line
    }

    public fun error_message(error_message: String?): Builder = apply {
      this.error_message = error_message
    }

    public fun errstr(errstr: String?): Builder = apply {
      this.errstr = errstr
    }

    public fun errfile(errfile: String?): Builder = apply {
      this.errfile = errfile
    }

    public fun errline(errline: String?): Builder = apply {
      this.errline = errline
    }

    public fun event(event: String?): Builder = apply {
      this.event = event
    }

    public fun event_uuid(event_uuid: String?): Builder = apply {
      this.event_uuid = event_uuid
    }

    public fun extra(extra: String?): Builder = apply {
      this.extra = extra
    }

    public fun flag(flag: String?): Builder = apply {
      this.flag = flag
    }

    public fun host(host: String?): Builder = apply {
      this.host = host
    }

    public fun invalidProps(invalidProps: String?): Builder = apply {
      this.invalidProps = invalidProps
    }

    public fun missingProps(missingProps: String?): Builder = apply {
      this.missingProps = missingProps
    }

    public fun server_timestamp(server_timestamp: String?): Builder = apply {
      this.server_timestamp = server_timestamp
    }

    public fun tracking_burger_schema(tracking_burger_schema: String?): Builder = apply {
      this.tracking_burger_schema = tracking_burger_schema
    }

    public fun tracking_environment(tracking_environment: String?): Builder = apply {
      this.tracking_environment = tracking_environment
    }

    public fun unexpectedProps(unexpectedProps: String?): Builder = apply {
      this.unexpectedProps = unexpectedProps
    }

    public fun user_id(user_id: String?): Builder = apply {
      this.user_id = user_id
    }

    public fun request_uuid(request_uuid: String?): Builder = apply {
      this.request_uuid = request_uuid
    }

    public fun installer_gitref(installer_gitref: String?): Builder = apply {
      this.installer_gitref = installer_gitref
    }

    // Passes every builder field by name to the message constructor. buildUnknownFields() supplies
    // the bytes gathered through addUnknownFields, such as those copied in by newBuilder.
    public override fun build(): AvastUninstallerError = AvastUninstallerError(
      bot = bot,
      count = count,
      country_code = country_code,
      errno = errno,
      error_data = error_data,
      error_file = error_file,
      error_line = error_line,
      error_message = error_message,
      errstr = errstr,
      errfile = errfile,
      errline = errline,
      event = event,
      event_uuid = event_uuid,
      extra = extra,
      flag = flag,
      host = host,
      invalidProps = invalidProps,
      missingProps = missingProps,
      server_timestamp = server_timestamp,
      tracking_burger_schema = tracking_burger_schema,
      tracking_environment = tracking_environment,
      unexpectedProps = unexpectedProps,
      user_id = user_id,
      request_uuid = request_uuid,
      installer_gitref = installer_gitref,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the single ADAPTER used for every encode, decode, size and redact operation on this
  // message type. The message constructor receives it, so Message's own encode and decode helpers
  // route through it.
  public companion object {
    /**
     * Declared as LENGTH_DELIMITED because a whole message is written as a length-prefixed blob
     * when nested. PROTO_2 selects proto2 semantics, in which absent optional fields stay null
     * rather than taking defaults.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AvastUninstallerError> = object :
        ProtoAdapter<AvastUninstallerError>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvastUninstallerError::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.browser.AvastUninstallerError", 
      PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, because a message embedded in
      // another is prefixed with this size. Any field added to encode has to be counted here as
      // well.
      public override fun encodedSize(value: AvastUninstallerError): Int {
        // encodedSizeWithTag returns 0 for a null value, so unset fields cost nothing. For
        // example, if only bot="ab" is set and there are no unknown bytes, the size is 1 tag byte
        // plus 1 length byte plus 2 data bytes, which is 4.
        var size = value.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.bot) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.count) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.errno) +
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_data) +
            ProtoAdapter.STRING.encodedSizeWithTag(6, value.error_file) +
            ProtoAdapter.STRING.encodedSizeWithTag(7, value.error_line) +
            ProtoAdapter.STRING.encodedSizeWithTag(8, value.error_message) +
            ProtoAdapter.STRING.encodedSizeWithTag(9, value.errstr) +
            ProtoAdapter.STRING.encodedSizeWithTag(10, value.errfile) +
            ProtoAdapter.STRING.encodedSizeWithTag(11, value.errline) +
            ProtoAdapter.STRING.encodedSizeWithTag(12, value.event) +
            ProtoAdapter.STRING.encodedSizeWithTag(13, value.event_uuid) +
            ProtoAdapter.STRING.encodedSizeWithTag(14, value.extra) +
            ProtoAdapter.STRING.encodedSizeWithTag(15, value.flag) +
            ProtoAdapter.STRING.encodedSizeWithTag(16, value.host) +
            ProtoAdapter.STRING.encodedSizeWithTag(17, value.invalidProps) +
            ProtoAdapter.STRING.encodedSizeWithTag(18, value.missingProps) +
            ProtoAdapter.STRING.encodedSizeWithTag(19, value.server_timestamp) +
            ProtoAdapter.STRING.encodedSizeWithTag(20, value.tracking_burger_schema) +
            ProtoAdapter.STRING.encodedSizeWithTag(21, value.tracking_environment) +
            ProtoAdapter.STRING.encodedSizeWithTag(22, value.unexpectedProps) +
            ProtoAdapter.STRING.encodedSizeWithTag(23, value.user_id) +
            ProtoAdapter.STRING.encodedSizeWithTag(24, value.request_uuid) +
            ProtoAdapter.STRING.encodedSizeWithTag(25, value.installer_gitref)
        // The result is returned without further adjustment. Any length prefix for the message
        // itself is added by the caller that embeds it.
        return size
      }

      // Writes the known fields in ascending tag order and appends the unknown bytes last. A
      // decode followed by an encode can therefore move unknown tags to the end of the output, but
      // it does not drop them.
      public override fun encode(writer: ProtoWriter, value: AvastUninstallerError): Unit {
        // encodeWithTag writes nothing for a null value, which is why no explicit null checks are
        // needed before these calls.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bot)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.count)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errno)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error_file)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error_line)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.error_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.errstr)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.errfile)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.errline)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.event)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.event_uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.extra)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.flag)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.host)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.invalidProps)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.missingProps)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.server_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.tracking_burger_schema)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.tracking_environment)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.unexpectedProps)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.user_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.request_uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.installer_gitref)
        // Raw bytes that were preserved as already-encoded tag, type and value data are copied
        // through verbatim.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends, storing each recognised string in a local variable and
      // buffering any other tag as unknown. The message is constructed once, after all input has
      // been consumed.
      public override fun decode(reader: ProtoReader): AvastUninstallerError {
        // Locals start as null, so a field missing from the input stays null in the result,
        // matching the constructor defaults.
        var bot: String? = null
        var count: String? = null
        var country_code: String? = null
        var errno: String? = null
        var error_data: String? = null
        var error_file: String? = null
        var error_line: String? = null
        var error_message: String? = null
        var errstr: String? = null
        var errfile: String? = null
        var errline: String? = null
        var event: String? = null
        var event_uuid: String? = null
        var extra: String? = null
        var flag: String? = null
        var host: String? = null
        var invalidProps: String? = null
        var missingProps: String? = null
        var server_timestamp: String? = null
        var tracking_burger_schema: String? = null
        var tracking_environment: String? = null
        var unexpectedProps: String? = null
        var user_id: String? = null
        var request_uuid: String? = null
        var installer_gitref: String? = null
        // forEachTag runs the lambda once per tag present in the input and returns the bytes
        // collected by readUnknownField as a ByteString. That ByteString is empty when every tag
        // was recognised.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once is decoded each time, and the later value
            // overwrites the earlier one. For example, tag 1 carrying "a" and then "b" yields
            // bot="b".
            1 -> bot = ProtoAdapter.STRING.decode(reader)
            2 -> count = ProtoAdapter.STRING.decode(reader)
            3 -> country_code = ProtoAdapter.STRING.decode(reader)
            4 -> errno = ProtoAdapter.STRING.decode(reader)
            5 -> error_data = ProtoAdapter.STRING.decode(reader)
            6 -> error_file = ProtoAdapter.STRING.decode(reader)
            7 -> error_line = ProtoAdapter.STRING.decode(reader)
            8 -> error_message = ProtoAdapter.STRING.decode(reader)
            9 -> errstr = ProtoAdapter.STRING.decode(reader)
            10 -> errfile = ProtoAdapter.STRING.decode(reader)
            11 -> errline = ProtoAdapter.STRING.decode(reader)
            12 -> event = ProtoAdapter.STRING.decode(reader)
            13 -> event_uuid = ProtoAdapter.STRING.decode(reader)
            14 -> extra = ProtoAdapter.STRING.decode(reader)
            15 -> flag = ProtoAdapter.STRING.decode(reader)
            16 -> host = ProtoAdapter.STRING.decode(reader)
            17 -> invalidProps = ProtoAdapter.STRING.decode(reader)
            18 -> missingProps = ProtoAdapter.STRING.decode(reader)
            19 -> server_timestamp = ProtoAdapter.STRING.decode(reader)
            20 -> tracking_burger_schema = ProtoAdapter.STRING.decode(reader)
            21 -> tracking_environment = ProtoAdapter.STRING.decode(reader)
            22 -> unexpectedProps = ProtoAdapter.STRING.decode(reader)
            23 -> user_id = ProtoAdapter.STRING.decode(reader)
            24 -> request_uuid = ProtoAdapter.STRING.decode(reader)
            // The else branch of this when sends unrecognised tags to readUnknownField, so input
            // written with extra fields still decodes. Those bytes are kept rather than skipped.
            25 -> installer_gitref = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message from the decoded locals and the buffered unknown bytes. Re-encoding
        // the result therefore reproduces every field, with the unknown ones moved to the end.
        return AvastUninstallerError(
          bot = bot,
          count = count,
          country_code = country_code,
          errno = errno,
          error_data = error_data,
          error_file = error_file,
          error_line = error_line,
          error_message = error_message,
          errstr = errstr,
          errfile = errfile,
          errline = errline,
          event = event,
          event_uuid = event_uuid,
          extra = extra,
          flag = flag,
          host = host,
          invalidProps = invalidProps,
          missingProps = missingProps,
          server_timestamp = server_timestamp,
          tracking_burger_schema = tracking_burger_schema,
          tracking_environment = tracking_environment,
          unexpectedProps = unexpectedProps,
          user_id = user_id,
          request_uuid = request_uuid,
          installer_gitref = installer_gitref,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared. All 25 string fields are kept as they are, because the
      // redact implementation shown here marks none of them for removal.
      public override fun redact(value: AvastUninstallerError): AvastUninstallerError =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization identifier to 0, so the serialized form keeps this same
     * identifier across builds of the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
