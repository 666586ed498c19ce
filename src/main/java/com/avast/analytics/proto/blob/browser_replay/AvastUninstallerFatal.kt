/*
 * Defines a protobuf message of seventeen optional string fields, tags 1 to 17, and the Wire
 * machinery that moves it to and from the wire format. Instances are immutable: changes go through
 * copy, or through newBuilder, setters and build, which produce a new instance. The companion
 * ADAPTER drives all binary work: encodedSize and encode write the known fields in tag order and
 * then the unknown bytes, and decode rebuilds an instance from a ProtoReader. Tags that decode
 * does not recognise are kept as raw bytes in unknownFields, and they take part in equality,
 * hashing and re-encoding.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable with a null default, so a message built with no arguments is valid and
 * encodes to zero bytes apart from any unknown fields; the tag numbers in the WireField
 * annotations must match the numbers used in ADAPTER.
 */
public class AvastUninstallerFatal(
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
  val country_code: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_uuid: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val extra: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val flag: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val message: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val server_date: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val server_deploy_datetime: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val server_timestamp: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val stack: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val tracking_burger_schema: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val tracking_environment: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_id: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val request_uuid: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val installer_gitref: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AvastUninstallerFatal, AvastUninstallerFatal.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it with
  // no changes gives an instance equal to this one.
  @Suppress("DEPRECATION")
  public override fun newBuilder(): AvastUninstallerFatal.Builder {
    val builder = AvastUninstallerFatal.Builder()
    builder.bot = bot
    builder.country_code = country_code
    builder.event = event
    builder.event_uuid = event_uuid
    builder.extra = extra
    builder.flag = flag
    builder.message = message
    builder.reason = reason
    builder.server_date = server_date
    builder.server_deploy_datetime = server_deploy_datetime
    builder.server_timestamp = server_timestamp
    builder.stack = stack
    builder.tracking_burger_schema = tracking_burger_schema
    builder.tracking_environment = tracking_environment
    builder.user_id = user_id
    builder.request_uuid = request_uuid
    builder.installer_gitref = installer_gitref
    // Without this step, unknown tags read by decode would be lost when a message is rebuilt
    // through a builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when their unknown bytes and all seventeen fields match; for
  // example, two instances with the same bot but where one also carries an unrecognised tag 20 are
  // not equal.
  public override fun `equals`(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvastUninstallerFatal) return false
    // The unknown bytes are compared first, as a ByteString, before any known field.
    if (unknownFields != other.unknownFields) return false
    if (bot != other.bot) return false
    if (country_code != other.country_code) return false
    if (event != other.event) return false
    if (event_uuid != other.event_uuid) return false
    if (extra != other.extra) return false
    if (flag != other.flag) return false
    if (message != other.message) return false
    if (reason != other.reason) return false
    if (server_date != other.server_date) return false
    if (server_deploy_datetime != other.server_deploy_datetime) return false
    if (server_timestamp != other.server_timestamp) return false
    if (stack != other.stack) return false
    if (tracking_burger_schema != other.tracking_burger_schema) return false
    if (tracking_environment != other.tracking_environment) return false
    if (user_id != other.user_id) return false
    if (request_uuid != other.request_uuid) return false
    if (installer_gitref != other.installer_gitref) return false
    return true
  }

  // Computes the hash once and caches it in the inherited hashCode field, which is safe because
  // instances cannot change after construction.
  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not yet computed, so a message whose real hash works out to 0 is recomputed on
    // each call; it still returns the same value every time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, so the order matters and must stay in
      // line with equals; a null field adds 0 through Kotlin's null-safe hashCode but still
      // multiplies the running value, and Int overflow simply wraps.
      result = result * 37 + bot.hashCode()
      result = result * 37 + country_code.hashCode()
      result = result * 37 + event.hashCode()
      result = result * 37 + event_uuid.hashCode()
      result = result * 37 + extra.hashCode()
      result = result * 37 + flag.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + server_date.hashCode()
      result = result * 37 + server_deploy_datetime.hashCode()
      result = result * 37 + server_timestamp.hashCode()
      result = result * 37 + stack.hashCode()
      result = result * 37 + tracking_burger_schema.hashCode()
      result = result * 37 + tracking_environment.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + request_uuid.hashCode()
      result = result * 37 + installer_gitref.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, each passed through sanitize, and leaves out unknown
  // fields; with only bot = "x" set the output has the form AvastUninstallerFatal{bot=...} with a
  // single entry.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (bot != null) result += """bot=${sanitize(bot)}"""
    if (country_code != null) result += """country_code=${sanitize(country_code)}"""
    if (event != null) result += """event=${sanitize(event)}"""
    if (event_uuid != null) result += """event_uuid=${sanitize(event_uuid)}"""
    if (extra != null) result += """extra=${sanitize(extra)}"""
    if (flag != null) result += """flag=${sanitize(flag)}"""
    if (message != null) result += """message=${sanitize(message)}"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (server_date != null) result += """server_date=${sanitize(server_date)}"""
    if (server_deploy_datetime != null) result +=
        """server_deploy_datetime=${sanitize(server_deploy_datetime)}"""
    if (server_timestamp != null) result += """server_timestamp=${sanitize(server_timestamp)}"""
    if (stack != null) result += """stack=${sanitize(stack)}"""
    if (tracking_burger_schema != null) result +=
        """tracking_burger_schema=${sanitize(tracking_burger_schema)}"""
    if (tracking_environment != null) result +=
        """tracking_environment=${sanitize(tracking_environment)}"""
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    if (request_uuid != null) result += """request_uuid=${sanitize(request_uuid)}"""
    if (installer_gitref != null) result += """installer_gitref=${sanitize(installer_gitref)}"""
    // An instance with no field set prints as AvastUninstallerFatal{}.
    return result.joinToString(prefix = "AvastUninstallerFatal{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(stack = null) clears that one field and
  // keeps the rest, including the unknown bytes, unless unknownFields is passed too.
  public fun copy(
    bot: String? = this.bot,
    country_code: String? = this.country_code,
    event: String? = this.event,
    event_uuid: String? = this.event_uuid,
    extra: String? = this.extra,
    flag: String? = this.flag,
    message: String? = this.message,
    reason: String? = this.reason,
    server_date: String? = this.server_date,
    server_deploy_datetime: String? = this.server_deploy_datetime,
    server_timestamp: String? = this.server_timestamp,
    stack: String? = this.stack,
    tracking_burger_schema: String? = this.tracking_burger_schema,
    tracking_environment: String? = this.tracking_environment,
    user_id: String? = this.user_id,
    request_uuid: String? = this.request_uuid,
    installer_gitref: String? = this.installer_gitref,
    unknownFields: ByteString = this.unknownFields
  ): AvastUninstallerFatal = AvastUninstallerFatal(bot, country_code, event, event_uuid, extra, flag,
      message, reason, server_date, server_deploy_datetime, server_timestamp, stack,
      tracking_burger_schema, tracking_environment, user_id, request_uuid, installer_gitref,
      unknownFields)

  // A mutable counterpart of the message; each setter returns the same builder so that calls can
  // be chained, and fields that are never set stay null in the built instance.
  public class Builder : Message.Builder<AvastUninstallerFatal, Builder>() {
    @JvmField
    public var bot: String? = null

    @JvmField
    public var country_code: String? = null

    @JvmField
    public var event: String? = null

    @JvmField
    public var event_uuid: String? = null

    @JvmField
    public var extra: String? = null

    @JvmField
    public var flag: String? = null

    @JvmField
    public var message: String? = null

    @JvmField
    public var reason: String? = null

    @JvmField
    public var server_date: String? = null

    @JvmField
    public var server_deploy_datetime: String? = null

    @JvmField
    public var server_timestamp: String? = null

    @JvmField
    public var stack: String? = null

    @JvmField
    public var tracking_burger_schema: String? = null

    @JvmField
    public var tracking_environment: String? = null

    @JvmField
    public var user_id: String? = null

    @JvmField
    public var request_uuid: String? = null

    @JvmField
    public var installer_gitref: String? = null

    public fun bot(bot: String?): Builder {
      this.bot = bot
      return this
    }

    public fun country_code(country_code: String?): Builder {
      this.country_code = country_code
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

    public fun message(message: String?): Builder {
      this.message = message
      return this
    }

    public fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    public fun server_date(server_date: String?): Builder {
      this.server_date = server_date
      return this
    }

    public fun server_deploy_datetime(server_deploy_datetime: String?): Builder {
      this.server_deploy_datetime = server_deploy_datetime
      return this
    }

    public fun server_timestamp(server_timestamp: String?): Builder {
      this.server_timestamp = server_timestamp
      return this
    }

    public fun stack(stack: String?): Builder {
      this.stack = stack
      return this
    }

    public fun tracking_burger_schema(tracking_burger_schema: String?): Builder {
      this.tracking_burger_schema = tracking_burger_schema
      return this
    }

    public fun tracking_environment(tracking_environment: String?): Builder {
      this.tracking_environment = tracking_environment
      return this
    }

    public fun user_id(user_id: String?): Builder {
      this.user_id = user_id
      return this
    }

    public fun request_uuid(request_uuid: String?): Builder {
      this.request_uuid = request_uuid
      return this
    }

    public fun installer_gitref(installer_gitref: String?): Builder {
      this.installer_gitref = installer_gitref
      return this
    }

    // Creates a new immutable instance from the current builder state, and the builder can be used
    // again afterwards; buildUnknownFields gathers whatever bytes were added through
    // addUnknownFields.
    public override fun build(): AvastUninstallerFatal = AvastUninstallerFatal(
      bot = bot,
      country_code = country_code,
      event = event,
      event_uuid = event_uuid,
      extra = extra,
      flag = flag,
      message = message,
      reason = reason,
      server_date = server_date,
      server_deploy_datetime = server_deploy_datetime,
      server_timestamp = server_timestamp,
      stack = stack,
      tracking_burger_schema = tracking_burger_schema,
      tracking_environment = tracking_environment,
      user_id = user_id,
      request_uuid = request_uuid,
      installer_gitref = installer_gitref,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the single adapter that Wire uses for this type, along with the version id used for Java
  // serialization.
  public companion object {
    /**
     * Marked as length-delimited, which means that when this message sits inside another message
     * it is written as a byte length followed by the encoded fields; the string passed after the
     * class is the type URL, and no identity value is supplied.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AvastUninstallerFatal> = object : ProtoAdapter<AvastUninstallerFatal>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvastUninstallerFatal::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.browser_replay.AvastUninstallerFatal", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must match exactly the bytes that encode writes, since Wire uses it as the
      // length prefix when this message is nested; a field added to one method and not the other
      // would throw off that prefix.
      public override fun encodedSize(`value`: AvastUninstallerFatal): Int {
        // The unknown bytes count at their raw size because encode writes them out unchanged.
        var size = value.unknownFields.size
        // A null field adds 0; a set field adds its key, length and UTF-8 bytes, so bot = "ab"
        // adds 1 byte of key, 1 byte of length and 2 bytes of data, giving 4.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bot)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.event)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.event_uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.extra)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.flag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.server_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.server_deploy_datetime)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.server_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.stack)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.tracking_burger_schema)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.tracking_environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.user_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.request_uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.installer_gitref)
        return size
      }

      // Writes the known fields in ascending tag order, and a null field produces no bytes at all.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: AvastUninstallerFatal): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bot)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.event)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.event_uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.extra)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.flag)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.server_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.server_deploy_datetime)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.server_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.stack)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.tracking_burger_schema)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.tracking_environment)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.user_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.request_uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.installer_gitref)
        // Unknown fields go last, so re-encoding a decoded message keeps the tags it did not
        // recognise, although they may end up after known tags that had come later in the input.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends, in any order, and builds the instance only once
      // everything has been read.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): AvastUninstallerFatal {
        // These locals start as null, so any tag missing from the input leaves its field null in
        // the result.
        var bot: String? = null
        var country_code: String? = null
        var event: String? = null
        var event_uuid: String? = null
        var extra: String? = null
        var flag: String? = null
        var message: String? = null
        var reason: String? = null
        var server_date: String? = null
        var server_deploy_datetime: String? = null
        var server_timestamp: String? = null
        var stack: String? = null
        var tracking_burger_schema: String? = null
        var tracking_environment: String? = null
        var user_id: String? = null
        var request_uuid: String? = null
        var installer_gitref: String? = null
        // forEachTag calls the lambda once for each tag it reads and returns the bytes saved by
        // readUnknownField; if a tag appears more than once, the later assignment replaces the
        // earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch must read the field's value through the reader, and any tag not listed
            // falls to readUnknownField, which keeps its bytes instead of dropping them.
            1 -> bot = ProtoAdapter.STRING.decode(reader)
            2 -> country_code = ProtoAdapter.STRING.decode(reader)
            3 -> event = ProtoAdapter.STRING.decode(reader)
            4 -> event_uuid = ProtoAdapter.STRING.decode(reader)
            5 -> extra = ProtoAdapter.STRING.decode(reader)
            6 -> flag = ProtoAdapter.STRING.decode(reader)
            7 -> message = ProtoAdapter.STRING.decode(reader)
            8 -> reason = ProtoAdapter.STRING.decode(reader)
            9 -> server_date = ProtoAdapter.STRING.decode(reader)
            10 -> server_deploy_datetime = ProtoAdapter.STRING.decode(reader)
            11 -> server_timestamp = ProtoAdapter.STRING.decode(reader)
            12 -> stack = ProtoAdapter.STRING.decode(reader)
            13 -> tracking_burger_schema = ProtoAdapter.STRING.decode(reader)
            14 -> tracking_environment = ProtoAdapter.STRING.decode(reader)
            15 -> user_id = ProtoAdapter.STRING.decode(reader)
            16 -> request_uuid = ProtoAdapter.STRING.decode(reader)
            17 -> installer_gitref = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every decoded value goes straight into the constructor, and the unknown bytes from
        // forEachTag become unknownFields.
        return AvastUninstallerFatal(
          bot = bot,
          country_code = country_code,
          event = event,
          event_uuid = event_uuid,
          extra = extra,
          flag = flag,
          message = message,
          reason = reason,
          server_date = server_date,
          server_deploy_datetime = server_deploy_datetime,
          server_timestamp = server_timestamp,
          stack = stack,
          tracking_burger_schema = tracking_burger_schema,
          tracking_environment = tracking_environment,
          user_id = user_id,
          request_uuid = request_uuid,
          installer_gitref = installer_gitref,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so the result keeps all seventeen values and drops
      // only the unknown bytes.
      public override fun redact(`value`: AvastUninstallerFatal): AvastUninstallerFatal = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed id of 0 lets Java serialization of this type work without relying on a generated id.
     */
    private const val serialVersionUID: Long = 0L
  }
}
