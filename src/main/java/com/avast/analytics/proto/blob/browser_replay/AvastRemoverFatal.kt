/*
 * Defines an immutable proto2 message with seventeen optional string fields, tagged 1 to 17, and
 * the Wire adapter that turns it into bytes and back. Instances come from the constructor, from
 * copy, from Builder.build or from ADAPTER.decode. newBuilder goes the other way, so a message can
 * be edited field by field and rebuilt. ADAPTER.encodedSize and encode walk the fields in the same
 * tag order and put unknownFields last. decode keeps any tag it does not model in unknownFields,
 * so those bytes survive a decode and re-encode. equals and hashCode cover all seventeen fields
 * plus the unknown bytes, while toString lists only the non-null fields.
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
import java.io.IOException

/**
 * Every field is nullable and defaults to null, meaning absent. A null field is left out of the
 * encoded bytes, so after a round trip null and never-set cannot be told apart, while an empty
 * string is written and read back as empty. Each WireField tag must match the number used in
 * ADAPTER's encode and decode branches, so renumbering in one place alone would send values to the
 * wrong field. unknownFields holds the raw bytes of tags this class does not model and is handed
 * to the Message base along with ADAPTER.
 */
class AvastRemoverFatal(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val bot: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val country_code: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val event: String? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val event_uuid: String? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val extra: String? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val flag: String? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val message: String? = null,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val reason: String? = null,
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val server_date: String? = null,
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val server_deploy_datetime: String? = null,
  @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val server_timestamp: String? = null,
  @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val stack: String? = null,
  @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val tracking_burger_schema: String? = null,
  @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val tracking_environment: String? = null,
  @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val user_id: String? = null,
  @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val request_uuid: String? = null,
  @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val installer_gitref: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvastRemoverFatal, AvastRemoverFatal.Builder>(ADAPTER, unknownFields) {
  // Copies all seventeen values and the unknown bytes into a fresh Builder, so build() on an
  // unchanged builder yields a message equal to this one. Edits to the builder never touch this
  // instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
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
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Identity short-circuits first. Unknown bytes are then compared before any field, so two
  // messages with the same seventeen values but different unknown tags are not equal. Fields
  // compare with ==, which treats two nulls as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvastRemoverFatal) return false
    if (unknownFields != other.unknownFields) return false
    return bot == other.bot
        && country_code == other.country_code
        && event == other.event
        && event_uuid == other.event_uuid
        && extra == other.extra
        && flag == other.flag
        && message == other.message
        && reason == other.reason
        && server_date == other.server_date
        && server_deploy_datetime == other.server_deploy_datetime
        && server_timestamp == other.server_timestamp
        && stack == other.stack
        && tracking_burger_schema == other.tracking_burger_schema
        && tracking_environment == other.tracking_environment
        && user_id == other.user_id
        && request_uuid == other.request_uuid
        && installer_gitref == other.installer_gitref
  }

  // The value is cached in the inherited hashCode property, where 0 means not yet computed. Each
  // step multiplies by 37 and adds the next field's hash, and a null field adds 0 through Kotlin's
  // nullable hashCode. For example, with unknown bytes hashing to h and only bot set to a string
  // hashing to 5, the total after bot is h*37+5, and each later null field just multiplies by 37.
  // A total that comes out as 0 is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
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
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear, each as name=value in tag order with the value passed through
  // sanitize. A message with every field null prints AvastRemoverFatal{}, and unknownFields is
  // never printed.
  override fun toString(): String {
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
    if (server_deploy_datetime != null) result += """server_deploy_datetime=${sanitize(server_deploy_datetime)}"""
    if (server_timestamp != null) result += """server_timestamp=${sanitize(server_timestamp)}"""
    if (stack != null) result += """stack=${sanitize(stack)}"""
    if (tracking_burger_schema != null) result += """tracking_burger_schema=${sanitize(tracking_burger_schema)}"""
    if (tracking_environment != null) result += """tracking_environment=${sanitize(tracking_environment)}"""
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    if (request_uuid != null) result += """request_uuid=${sanitize(request_uuid)}"""
    if (installer_gitref != null) result += """installer_gitref=${sanitize(installer_gitref)}"""
    return result.joinToString(prefix = "AvastRemoverFatal{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(user_id = null) clears one field and
  // keeps the rest, including unknownFields. The positional call below must follow the constructor
  // order exactly: every parameter has the type String?, so a swap would still compile.
  fun copy(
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
    unknownFields: ByteString = this.unknownFields,
  ): AvastRemoverFatal = AvastRemoverFatal(bot, country_code, event, event_uuid, extra, flag, message,
      reason, server_date, server_deploy_datetime, server_timestamp, stack, tracking_burger_schema,
      tracking_environment, user_id, request_uuid, installer_gitref, unknownFields)

  // Mutable counterpart of the message. Fields can be set directly through the public vars or
  // through the chaining setters below, in any order, and build() takes a snapshot of them.
  // Unknown bytes added through addUnknownFields in newBuilder are held by the base Builder and
  // returned by buildUnknownFields.
  class Builder : Message.Builder<AvastRemoverFatal, Builder>() {
    // Each var mirrors the constructor field of the same name and starts null, so a field that is
    // never set is left out of the encoded message.
    @JvmField
    var bot: String? = null

    @JvmField
    var country_code: String? = null

    @JvmField
    var event: String? = null

    @JvmField
    var event_uuid: String? = null

    @JvmField
    var extra: String? = null

    @JvmField
    var flag: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var reason: String? = null

    @JvmField
    var server_date: String? = null

    @JvmField
    var server_deploy_datetime: String? = null

    @JvmField
    var server_timestamp: String? = null

    @JvmField
    var stack: String? = null

    @JvmField
    var tracking_burger_schema: String? = null

    @JvmField
    var tracking_environment: String? = null

    @JvmField
    var user_id: String? = null

    @JvmField
    var request_uuid: String? = null

    @JvmField
    var installer_gitref: String? = null

    // Each setter stores its argument, null included, and returns this builder so calls can be
    // chained, as in Builder().bot(x).event(y).build().
    fun bot(bot: String?): Builder {
      this.bot = bot
      return this
    }

    fun country_code(country_code: String?): Builder {
      this.country_code = country_code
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

    fun message(message: String?): Builder {
      this.message = message
      return this
    }

    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    fun server_date(server_date: String?): Builder {
      this.server_date = server_date
      return this
    }

    fun server_deploy_datetime(server_deploy_datetime: String?): Builder {
      this.server_deploy_datetime = server_deploy_datetime
      return this
    }

    fun server_timestamp(server_timestamp: String?): Builder {
      this.server_timestamp = server_timestamp
      return this
    }

    fun stack(stack: String?): Builder {
      this.stack = stack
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

    // The arguments must match the primary constructor position for position; because all are
    // String?, a mix-up would compile and quietly move values between tags. Calling build() twice
    // creates two separate but equal messages.
    override fun build(): AvastRemoverFatal = AvastRemoverFatal(bot, country_code, event, event_uuid,
        extra, flag, message, reason, server_date, server_deploy_datetime, server_timestamp, stack,
        tracking_burger_schema, tracking_environment, user_id, request_uuid, installer_gitref,
        buildUnknownFields())
  }

  companion object {
    /**
     * Single shared adapter that the Message base uses for encoding and callers use for decoding.
     * It declares LENGTH_DELIMITED because a message of this type nested in another is written as
     * a length-prefixed blob, and it declares proto2 syntax and the type URL shown.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AvastRemoverFatal> = object : ProtoAdapter<AvastRemoverFatal>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvastRemoverFatal::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.browser_replay.AvastRemoverFatal", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes. A null field adds 0. A set field
      // adds its key, its length varint and its UTF-8 bytes: bot = "ab" costs 1 + 1 + 2 = 4 bytes,
      // because tag 1 gives key (1<<3)|2 = 10. Tag 17 gives key 138, which needs two varint bytes.
      override fun encodedSize(value: AvastRemoverFatal): Int {
        var size = value.unknownFields.size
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

      // Writes the set fields in ascending tag order and skips nulls, then appends the unknown
      // bytes verbatim. On re-encode, unknown tags therefore always come after the known ones,
      // wherever they sat in the original input.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: AvastRemoverFatal) {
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
        writer.writeBytes(value.unknownFields)
      }

      // The locals start null, so any tag missing from the input stays null. forEachTag reads each
      // key in turn and returns the collected unknown fields when the message ends. If a tag
      // repeats, the later value overwrites the earlier one.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AvastRemoverFatal {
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
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch decodes one length-delimited UTF-8 string, and its number must match the
            // tag used in encode for the same field.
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
        // Named arguments make this call independent of parameter order, unlike build() and copy.
        return AvastRemoverFatal(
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

      // Only the unknown bytes are dropped. None of the seventeen fields is marked redacted, so
      // all their values, user_id included, pass through unchanged.
      override fun redact(value: AvastRemoverFatal): AvastRemoverFatal = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
