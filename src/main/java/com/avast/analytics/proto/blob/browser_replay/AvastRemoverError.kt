/*
 * Defines an immutable protocol buffer message of 25 optional string fields, tagged 1 to 25,
 * together with a builder and a binary adapter built on the Wire runtime. Instances come from the
 * constructor, from copy, or from a Builder whose build call snapshots its fields; newBuilder goes
 * the other way so a message can be edited and rebuilt. ADAPTER in the companion object does
 * serialization. Its encodedSize and encode walk the fields in tag order and then append retained
 * unknown bytes, while decode reads tags in any order into locals and constructs one message.
 * Unknown tags survive decode, copy, newBuilder and re-encoding, and only redact drops them.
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

class AvastRemoverError(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val bot: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val count: String? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country_code: String? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val errno: String? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_data: String? = null,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_file: String? = null,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_line: String? = null,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_message: String? = null,
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val errstr: String? = null,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val errfile: String? = null,
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val errline: String? = null,
  @WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event: String? = null,
  @WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_uuid: String? = null,
  @WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val extra: String? = null,
  @WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val flag: String? = null,
  @WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val host: String? = null,
  @WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val invalidProps: String? = null,
  @WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val missingProps: String? = null,
  @WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val server_timestamp: String? = null,
  @WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val tracking_burger_schema: String? = null,
  @WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val tracking_environment: String? = null,
  @WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val unexpectedProps: String? = null,
  @WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_id: String? = null,
  @WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val request_uuid: String? = null,
  @WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val installer_gitref: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AvastRemoverError, AvastRemoverError.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build on an
  // unchanged builder yields a message equal to this one. The builder is separate storage:
  // changing it never alters this instance.
  public override fun newBuilder(): Builder {
    val builder = Builder()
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
    // Without this step, a round trip through the builder would lose the tags that decode kept but
    // could not map to a property.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality over all 25 fields plus the unknown bytes. Two messages with identical known
  // fields but different unknown bytes are therefore unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // The is-check also fails for null, so equals(null) returns false rather than throwing.
    if (other !is AvastRemoverError) return false
    // Unknown bytes are compared first; ByteString equality is by content, not identity.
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

  // Computes the hash lazily and caches it in the hashCode property inherited from the base class,
  // where 0 means not yet computed. A message whose hash really comes out as 0 is recomputed on
  // every call, with the same result each time.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Starts from the unknown bytes so they weigh in here just as they do in equals, keeping
      // equal messages at equal hashes.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash. Kotlin's
      // hashCode on a null String? gives 0, so an absent field still shifts the value. For
      // example, a running value of 5 with bot absent becomes 5 * 37 + 0 = 185. Int overflow wraps
      // silently.
      result = result * 37 + bot.hashCode()
      result = result * 37 + count.hashCode()
      result = result * 37 + country_code.hashCode()
      result = result * 37 + errno.hashCode()
      result = result * 37 + error_data.hashCode()
      result = result * 37 + error_file.hashCode()
      result = result * 37 + error_line.hashCode()
      result = result * 37 + error_message.hashCode()
      result = result * 37 + errstr.hashCode()
      result = result * 37 + errfile.hashCode()
      result = result * 37 + errline.hashCode()
      result = result * 37 + event.hashCode()
      result = result * 37 + event_uuid.hashCode()
      result = result * 37 + extra.hashCode()
      result = result * 37 + flag.hashCode()
      result = result * 37 + host.hashCode()
      result = result * 37 + invalidProps.hashCode()
      result = result * 37 + missingProps.hashCode()
      result = result * 37 + server_timestamp.hashCode()
      result = result * 37 + tracking_burger_schema.hashCode()
      result = result * 37 + tracking_environment.hashCode()
      result = result * 37 + unexpectedProps.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + request_uuid.hashCode()
      result = result * 37 + installer_gitref.hashCode()
      // The cached value stays valid because every property is a val holding an immutable String
      // and cannot change after construction.
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, each as name=value with the value passed through
  // Wire's sanitize. Unknown bytes are never shown. For example, with only count set to "3" and
  // host set to "h", the part inside the braces reads count=3, host=h.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The null check is what keeps absent fields out. An empty string is not null, so it still
    // appears, as the name followed by = and nothing after it.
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
    if (tracking_burger_schema != null) result += """tracking_burger_schema=${sanitize(tracking_burger_schema)}"""
    if (tracking_environment != null) result += """tracking_environment=${sanitize(tracking_environment)}"""
    if (unexpectedProps != null) result += """unexpectedProps=${sanitize(unexpectedProps)}"""
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    if (request_uuid != null) result += """request_uuid=${sanitize(request_uuid)}"""
    if (installer_gitref != null) result += """installer_gitref=${sanitize(installer_gitref)}"""
    // joinToString adds the class-name prefix and the closing brace even when the list is empty,
    // so a message with no fields set prints as just those two parts.
    return result.joinToString(prefix = "AvastRemoverError{", separator = ", ", postfix = "}")
  }

  // Returns a new message. Fields named in the call take the given values; every other field,
  // unknownFields included, is carried over from this instance. Passing null explicitly clears a
  // field, since properties cannot be reassigned. The receiver is left untouched.
  fun copy(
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
  ): AvastRemoverError = AvastRemoverError(bot, count, country_code, errno, error_data, error_file,
      error_line, error_message, errstr, errfile, errline, event, event_uuid, extra, flag, host,
      invalidProps, missingProps, server_timestamp, tracking_burger_schema, tracking_environment,
      unexpectedProps, user_id, request_uuid, installer_gitref, unknownFields)

  // Mutable counterpart used to assemble a message step by step. The public fields and the chained
  // setters write the same storage, so the two styles can be mixed and the last write to a field
  // wins. Unknown bytes are kept by the base builder, not by these fields.
  class Builder : Message.Builder<AvastRemoverError, Builder>() {
    // Every builder field starts as null, so a field that is never set is left out of the built
    // message and of its encoding.
    @JvmField
    var bot: String? = null

    @JvmField
    var count: String? = null

    @JvmField
    var country_code: String? = null

    @JvmField
    var errno: String? = null

    @JvmField
    var error_data: String? = null

    @JvmField
    var error_file: String? = null

    @JvmField
    var error_line: String? = null

    @JvmField
    var error_message: String? = null

    @JvmField
    var errstr: String? = null

    @JvmField
    var errfile: String? = null

    @JvmField
    var errline: String? = null

    @JvmField
    var event: String? = null

    @JvmField
    var event_uuid: String? = null

    @JvmField
    var extra: String? = null

    @JvmField
    var flag: String? = null

    @JvmField
    var host: String? = null

    @JvmField
    var invalidProps: String? = null

    @JvmField
    var missingProps: String? = null

    @JvmField
    var server_timestamp: String? = null

    @JvmField
    var tracking_burger_schema: String? = null

    @JvmField
    var tracking_environment: String? = null

    @JvmField
    var unexpectedProps: String? = null

    @JvmField
    var user_id: String? = null

    @JvmField
    var request_uuid: String? = null

    @JvmField
    var installer_gitref: String? = null

    // Each setter stores its argument and returns this same builder through apply, so calls can be
    // chained. Passing null clears a value that was set earlier.
    fun bot(bot: String?) = apply { this.bot = bot }

    fun count(count: String?) = apply { this.count = count }

    fun country_code(country_code: String?) = apply { this.country_code = country_code }

    fun errno(errno: String?) = apply { this.errno = errno }

    fun error_data(error_data: String?) = apply { this.error_data = error_data }

    fun error_file(error_file: String?) = apply { this.error_file = error_file }

    fun error_line(error_line: String?) = apply { this.error_line = error_line }

    fun error_message(error_message: String?) = apply { this.error_message = error_message }

    fun errstr(errstr: String?) = apply { this.errstr = errstr }

    fun errfile(errfile: String?) = apply { this.errfile = errfile }

    fun errline(errline: String?) = apply { this.errline = errline }

    fun event(event: String?) = apply { this.event = event }

    fun event_uuid(event_uuid: String?) = apply { this.event_uuid = event_uuid }

    fun extra(extra: String?) = apply { this.extra = extra }

    fun flag(flag: String?) = apply { this.flag = flag }

    fun host(host: String?) = apply { this.host = host }

    fun invalidProps(invalidProps: String?) = apply { this.invalidProps = invalidProps }

    fun missingProps(missingProps: String?) = apply { this.missingProps = missingProps }

    // Same pattern as the shorter setters, only wrapped over several lines.
    fun server_timestamp(server_timestamp: String?) = apply {
      this.server_timestamp = server_timestamp
    }

    fun tracking_burger_schema(tracking_burger_schema: String?) = apply {
      this.tracking_burger_schema = tracking_burger_schema
    }

    fun tracking_environment(tracking_environment: String?) = apply {
      this.tracking_environment = tracking_environment
    }

    fun unexpectedProps(unexpectedProps: String?) = apply {
      this.unexpectedProps = unexpectedProps
    }

    fun user_id(user_id: String?) = apply { this.user_id = user_id }

    fun request_uuid(request_uuid: String?) = apply { this.request_uuid = request_uuid }

    fun installer_gitref(installer_gitref: String?) = apply { this.installer_gitref = installer_gitref
        }

    // Snapshots the current field values into a new immutable message. The builder stays usable
    // afterwards, so later edits followed by another build produce a separate message. The unknown
    // bytes come from buildUnknownFields, which returns what addUnknownFields collected, for
    // example during newBuilder.
    public override fun build(): AvastRemoverError = AvastRemoverError(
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

  // Holds the shared adapter that the constructor passes to the Message base, and which the
  // encode, decode and size calls go through.
  companion object {
    /**
     * Pins the Java serialization version id for this class, so serialized instances stay readable
     * only while this value is left unchanged.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * One shared instance does all binary conversion for this type. LENGTH_DELIMITED is the wire
     * encoding used when a message of this type is embedded as a field of another message. PROTO_2
     * tags the schema syntax as proto2.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AvastRemoverError> = object : ProtoAdapter<AvastRemoverError>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvastRemoverError::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.browser_replay.AvastRemoverError",
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, because Wire relies on this figure
      // for the length prefix when the message is nested. A field added to encode needs the same
      // tag and adapter here.
      public override fun encodedSize(value: AvastRemoverError): Int {
        // Unknown bytes are counted as they are, since encode writes them back unchanged.
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so an absent field adds nothing. A
        // present field adds its key, which is one byte for tags 1 to 15 and two bytes for tags 16
        // to 25, then a varint length, then the UTF-8 bytes. For example, bot set to "abc" adds 1
        // + 1 + 3 = 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bot)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.count)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.errno)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.error_file)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.error_line)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.error_message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.errstr)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.errfile)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.errline)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.event)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.event_uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.extra)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.flag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.host)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.invalidProps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.missingProps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.server_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.tracking_burger_schema)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.tracking_environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.unexpectedProps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.user_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.request_uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.installer_gitref)
        // The total is the sum over the present fields plus the unknown bytes. A message with
        // nothing set and no unknown bytes sizes to 0.
        return size
      }

      // Writes the fields in ascending tag order. encodeWithTag writes nothing for null, so an
      // absent field leaves no trace in the output.
      public override fun encode(writer: ProtoWriter, value: AvastRemoverError) {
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
        // Unknown bytes always go last. A message decoded with unknown tags placed between known
        // ones is re-encoded with those tags moved to the end; the content is kept, but
        // byte-for-byte identity with the input is not guaranteed.
        writer.writeBytes(value.unknownFields)
      }

      // Reads the input tag by tag into local variables, each starting as null, and builds one
      // message at the end. A tag that never appears in the input leaves its field null.
      public override fun decode(reader: ProtoReader): AvastRemoverError {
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
        // forEachTag loops until the end of this message's bytes. Tags outside 1 to 25 go to
        // readUnknownField, which records their raw bytes, and forEachTag returns everything
        // recorded as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch assigns, overwriting any earlier value, so when a tag occurs more than
            // once the last occurrence wins.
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
            25 -> installer_gitref = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown bytes recorded during the loop are attached here, so encoding the result
        // writes them again.
        return AvastRemoverError(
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

      // Keeps every string field and clears only the unknown bytes, because copy is called with
      // nothing but unknownFields overridden. The result therefore equals the input whenever the
      // input had no unknown bytes.
      public override fun redact(value: AvastRemoverError): AvastRemoverError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
