/*
 * Defines an immutable proto2 message made of twenty-five optional string fields, together with
 * its Wire builder and the ProtoAdapter that sizes, encodes, decodes and redacts it. Instances
 * come from the constructor, from Builder.build, from copy, or from ADAPTER.decode, and are
 * written back out through ADAPTER.encode. Every field is a length-delimited string bound to a
 * fixed tag from 1 to 25, and null means the field is absent. Bytes under tags the adapter does
 * not know are kept in unknownFields, so decoding and then re-encoding does not lose them. Any new
 * field has to be threaded through the constructor, newBuilder, equals, hashCode, toString, copy,
 * Builder, build and all three adapter methods together.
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
import kotlin.jvm.JvmField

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
  // Copies every field and the unknown-field bytes into a new Builder. Changes made to the builder
  // afterwards do not alter this message, because the builder holds its own var slots. A field
  // left off this list would silently be reset to null by the round trip message → builder →
  // build.
  override fun newBuilder(): Builder {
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
    // This keeps unrecognised tags from a decoded message when it is rebuilt, so a modified copy
    // still re-encodes them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality over unknownFields plus all twenty-five fields, compared with Kotlin's
  // null-aware !=. Two fields that are both null compare equal.
  override fun equals(other: Any?): Boolean {
    // Identity short-circuit: a message always equals itself without a field walk.
    if (other === this) return true
    if (other !is AvastUninstallerError) return false
    // Unknown bytes are compared first. Two messages with identical known fields but different
    // unrecognised tags are therefore unequal, even though toString prints them the same.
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

  // Computes a 37-based polynomial hash over unknownFields and then each field in tag order, with
  // null contributing 0. The result is cached in the inherited hashCode slot. Worked example: if
  // the unknown-field hash were 1 and only bot = "a" were set (String hash 97), the value after
  // bot is 1·37+97 = 134. Each of the 24 later null fields then multiplies by 37, and Int
  // arithmetic wraps on overflow. The same set of values always hashes the same, because the field
  // order is fixed.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero doubles as "not computed yet". A message whose real hash happens to be 0 is recomputed
    // on every call, which still returns the correct value.
    if (result != 0) return result
    result = unknownFields.hashCode()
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
    // The result is stored only after the full walk, and the message is immutable, so the cached
    // value stays valid for its lifetime.
    hashCode = result
    return result
  }

  // Builds a readable form listing only non-null fields, in tag order, with each value passed
  // through Wire's sanitize helper. unknownFields never appear here. For example, bot = "x" and
  // host = "y" give AvastUninstallerError{bot=x, host=y}, and a message with every field null
  // gives AvastUninstallerError{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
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
    // joinToString adds the class-name prefix and closing brace even when the list is empty.
    return result.joinToString(prefix = "AvastUninstallerError{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which each argument defaults to this instance's current value.
  // Callers therefore name only the fields they change, and passing null explicitly clears a
  // field. unknownFields is carried over unless it is overridden, which is how redact drops it.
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
  ): AvastUninstallerError = AvastUninstallerError(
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

  // Mutable counterpart of the message. The fields are public vars for direct Java access, and
  // setter methods are provided for chaining. Nothing is validated, because every field is
  // optional, so build cannot fail for missing values. Unknown-field bytes live in the inherited
  // builder state, filled by addUnknownFields in newBuilder and read back by buildUnknownFields in
  // build.
  class Builder : Message.Builder<AvastUninstallerError, Builder>() {
    // Every builder slot starts as null, so a fresh Builder().build() yields a message with all
    // fields absent and no unknown bytes.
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

    // Each setter from here on assigns its slot and returns the same builder, so calls can chain.
    // Passing null clears a value set earlier, and setting a slot twice keeps only the last value.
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

    fun errno(errno: String?): Builder {
      this.errno = errno
      return this
    }

    fun error_data(error_data: String?): Builder {
      this.error_data = error_data
      return this
    }

    fun error_file(error_file: String?): Builder {
      this.error_file = error_file
      return this
    }

    fun error_line(error_line: String?): Builder {
      this.error_line = error_line
      return this
    }

    fun error_message(error_message: String?): Builder {
      this.error_message = error_message
      return this
    }

    fun errstr(errstr: String?): Builder {
      this.errstr = errstr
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

    fun server_timestamp(server_timestamp: String?): Builder {
      this.server_timestamp = server_timestamp
      return this
    }

    fun tracking_burger_schema(tracking_burger_schema: String?): Builder {
      this.tracking_burger_schema = tracking_burger_schema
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

    fun request_uuid(request_uuid: String?): Builder {
      this.request_uuid = request_uuid
      return this
    }

    fun installer_gitref(installer_gitref: String?): Builder {
      this.installer_gitref = installer_gitref
      return this
    }

    // Snapshots the current slots into a new immutable message. The builder stays usable
    // afterwards, and later edits do not affect messages already built.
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

  // Holds the single shared adapter used by the class, its superclass and any code that serialises
  // this message.
  companion object {
    /**
     * Registered with LENGTH_DELIMITED encoding, which is how an instance is framed when it is
     * nested inside another message. It also carries a type URL for Any-style packing and proto2
     * syntax, so null fields are simply omitted rather than written as defaults.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AvastUninstallerError> = object :
        ProtoAdapter<AvastUninstallerError>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvastUninstallerError::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.browser_replay.AvastUninstallerError", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the raw unknown bytes with each field's tagged size, and null fields add 0. The
      // result must match exactly what encode writes, since the writer relies on it to produce
      // length prefixes. For tags 1–15 the key takes one byte, so bot = "abc" costs 1 key + 1
      // length + 3 payload = 5 bytes. Tags 16–25 need a two-byte key, so the same string in host
      // costs 6.
      override fun encodedSize(`value`: AvastUninstallerError): Int {
        // Unknown fields count at their stored byte length because encode copies them verbatim.
        var size = value.unknownFields.size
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
        return size
      }

      // Writes the known fields in ascending tag order, skipping nulls, and then appends the
      // unknown bytes at the end. After a decode/encode round trip, unrecognised tags therefore
      // move behind the known ones, even if they were interleaved originally.
      override fun encode(writer: ProtoWriter, `value`: AvastUninstallerError) {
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
        // Writing these last keeps the order in step with encodedSize, which also counts them
        // once, and keeps tags from unknown schemas intact for other readers.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null and fills whichever tags appear in the input. Tags that never
      // occur stay null, so an empty input decodes to a message with every field absent. Repeated
      // occurrences of the same tag overwrite the earlier value, so the last one wins.
      override fun decode(reader: ProtoReader): AvastUninstallerError {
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
        // forEachTag reads tags until the end of this message's bytes and returns whatever
        // readUnknownField buffered along the way. That returned ByteString becomes unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch consumes exactly one length-delimited string for its tag, leaving the
            // reader positioned at the next key. Unmatched tags fall to readUnknownField, which
            // keeps their bytes instead of failing.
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
        // Built through the constructor rather than the Builder, so the decoded unknown bytes are
        // attached directly.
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

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(`value`: AvastUninstallerError): AvastUninstallerError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Serializable Message superclass.
     */
    private const val serialVersionUID: Long = 0L
  }
}
