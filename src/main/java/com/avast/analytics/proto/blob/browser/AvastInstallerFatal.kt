/*
 * Holds one record of seventeen optional string fields as an immutable Wire protobuf message and
 * converts it to and from the proto2 binary format. Instances come from the constructor, from
 * copy, from Builder.build or from ADAPTER.decode, and newBuilder copies every field back into a
 * mutable Builder. ADAPTER writes the set fields in tag order 1 to 17 and then any unrecognized
 * bytes, and decode collects tags into locals before calling the constructor. The constructor,
 * copy, build and decode all pass fields by position, so a new field must go in the same position
 * in each of them.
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
 * Every field is nullable and defaults to null, which means absent and is never written. An empty
 * string is a different, present value that is encoded with its tag and a zero length.
 * unknownFields holds the raw bytes of tags this class does not recognize, so a record that is
 * decoded and then encoded again keeps them.
 */
class AvastInstallerFatal(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val bot: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val country_code: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val event: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val event_uuid: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val extra: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val flag: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val message: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val reason: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val server_date: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val server_deploy_datetime: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val server_timestamp: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val stack: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val tracking_burger_schema: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val tracking_environment: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val user_id: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val request_uuid: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val installer_gitref: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AvastInstallerFatal, AvastInstallerFatal.Builder>(ADAPTER, unknownFields) {
    // Copies all seventeen fields and the unknown bytes into a new Builder, so edits made through
    // the builder never change this immutable instance.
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

    // Checks identity first, then the exact type, then the unknown bytes and each field with
    // Kotlin ==, which counts two nulls as equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvastInstallerFatal) return false
        // Unknown bytes take part in equality, so two records with the same declared fields but
        // different unrecognized tags are unequal; hashCode mixes them in for the same reason.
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

    override fun hashCode(): Int {
        // super.hashCode is a cache kept by the Message base class, and zero means it has not been
        // computed yet.
        var result = super.hashCode
        // A hash that really comes out as zero cannot be told apart from the unset cache, so it is
        // computed again on each call; the result is the same, only the work is repeated.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the field's hash, with null
            // adding 0, and Int overflow simply wraps. Example: a running value of 1 and a bot
            // hash of 5 give 1*37+5=42, and a null country_code then gives 42*37+0=1554.
            result = result * 37 + (bot?.hashCode() ?: 0)
            result = result * 37 + (country_code?.hashCode() ?: 0)
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (event_uuid?.hashCode() ?: 0)
            result = result * 37 + (extra?.hashCode() ?: 0)
            result = result * 37 + (flag?.hashCode() ?: 0)
            result = result * 37 + (message?.hashCode() ?: 0)
            result = result * 37 + (reason?.hashCode() ?: 0)
            result = result * 37 + (server_date?.hashCode() ?: 0)
            result = result * 37 + (server_deploy_datetime?.hashCode() ?: 0)
            result = result * 37 + (server_timestamp?.hashCode() ?: 0)
            result = result * 37 + (stack?.hashCode() ?: 0)
            result = result * 37 + (tracking_burger_schema?.hashCode() ?: 0)
            result = result * 37 + (tracking_environment?.hashCode() ?: 0)
            result = result * 37 + (user_id?.hashCode() ?: 0)
            result = result * 37 + (request_uuid?.hashCode() ?: 0)
            result = result * 37 + (installer_gitref?.hashCode() ?: 0)
            super.hashCode = result
        }
        // Returns either the cached value or the value just stored, which are the same for a given
        // instance because its fields never change.
        return result
    }

    // Lists only the non-null fields in tag order and never prints the unknown bytes, so two
    // records that differ only there print the same text.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each value goes through sanitize before it is added to the list of name=value parts.
        if (bot != null) result += """bot=${sanitize(bot)}"""
        if (country_code != null) result +=
            """country_code=${sanitize(country_code)}"""
        if (event != null) result += """event=${sanitize(event)}"""
        if (event_uuid != null) result += """event_uuid=${sanitize(event_uuid)}"""
        if (extra != null) result += """extra=${sanitize(extra)}"""
        if (flag != null) result += """flag=${sanitize(flag)}"""
        if (message != null) result += """message=${sanitize(message)}"""
        if (reason != null) result += """reason=${sanitize(reason)}"""
        if (server_date != null) result += """server_date=${sanitize(server_date)}"""
        if (server_deploy_datetime != null) result +=
            """server_deploy_datetime=${sanitize(server_deploy_datetime)}"""
        if (server_timestamp != null) result +=
            """server_timestamp=${sanitize(server_timestamp)}"""
        if (stack != null) result += """stack=${sanitize(stack)}"""
        if (tracking_burger_schema != null) result +=
            """tracking_burger_schema=${sanitize(tracking_burger_schema)}"""
        if (tracking_environment != null) result +=
            """tracking_environment=${sanitize(tracking_environment)}"""
        if (user_id != null) result += """user_id=${sanitize(user_id)}"""
        if (request_uuid != null) result += """request_uuid=${sanitize(request_uuid)}"""
        if (installer_gitref != null) result += """installer_gitref=${sanitize(installer_gitref)}"""
        // A record with only bot and event set prints as AvastInstallerFatal{bot=…, event=…}, and
        // a record with every field null prints as AvastInstallerFatal{}.
        return result.joinToString(prefix = "AvastInstallerFatal{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so naming only the fields to change gives a
    // new instance. Passing null explicitly clears a field. Unknown bytes carry over unless they
    // are replaced, which is how redact drops them.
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
        unknownFields: ByteString = this.unknownFields
    ): AvastInstallerFatal = AvastInstallerFatal(bot, country_code, event, event_uuid, extra, flag,
            message, reason, server_date, server_deploy_datetime, server_timestamp, stack,
            tracking_burger_schema, tracking_environment, user_id, request_uuid, installer_gitref,
            unknownFields)

    // Mutable counterpart used by newBuilder and by Java callers. The JvmField fields can be set
    // directly or through the chaining setters, which store any value, null included, without
    // checks.
    class Builder : Message.Builder<AvastInstallerFatal, Builder>() {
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

        // Each setter assigns its argument and returns this builder, so calls can be chained, and
        // a later call for the same field replaces the earlier value.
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

        // Creates a new immutable instance from the current values plus the unknown bytes
        // collected through addUnknownFields. The builder can still be used afterwards, and
        // reassigning its fields does not affect records already built.
        public override fun build(): AvastInstallerFatal = AvastInstallerFatal(bot, country_code,
                event, event_uuid, extra, flag, message, reason, server_date,
                server_deploy_datetime, server_timestamp, stack, tracking_burger_schema,
                tracking_environment, user_id, request_uuid, installer_gitref, buildUnknownFields()
                )
    }

    companion object {
        /**
         * The class passes this object to its Message superclass, so encoding any instance runs
         * through these overrides. It is declared length-delimited because an embedded message is
         * written as a length prefix followed by its bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AvastInstallerFatal> = object :
                ProtoAdapter<AvastInstallerFatal>(
            FieldEncoding.LENGTH_DELIMITED, 
            AvastInstallerFatal::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.browser.AvastInstallerFatal", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must count exactly the bytes that encode writes, because a nested write uses this
            // number as the length prefix. A null field adds 0, and a set field adds its key
            // varint, its length varint and its UTF-8 bytes. Example: bot="ab" costs 1+1+2=4 bytes
            // because key (1<<3)|2=10 fits in one byte, while tags 16 and 17 give keys 130 and
            // 138, which need two bytes each.
            override fun encodedSize(value: AvastInstallerFatal): Int {
                // The unknown bytes are stored raw with their own keys and lengths already inside
                // them, so their byte count is added directly.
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

            // encodeWithTag skips null values, so only the set fields are written, in ascending
            // tag order. Any change to this sequence must be matched in encodedSize.
            override fun encode(writer: ProtoWriter, value: AvastInstallerFatal) {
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
                // The raw unknown bytes are appended last. A decoded record therefore keeps its
                // unrecognized tags when it is encoded again, although they may now come after the
                // known ones.
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so a tag that is missing from the input leaves its field
            // absent in the result.
            override fun decode(reader: ProtoReader): AvastInstallerFatal {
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
                // forEachTag reads tags until the message ends and returns the bytes that
                // readUnknownField saved for unrecognized tags. If a known tag repeats, the later
                // value overwrites the earlier one: two tag-3 entries leave event holding the
                // second string.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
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
                // The unknown bytes returned by forEachTag go into the new instance, so encode can
                // write them out again.
                return AvastInstallerFatal(bot, country_code, event, event_uuid, extra, flag,
                        message, reason, server_date, server_deploy_datetime, server_timestamp, stack,
                        tracking_burger_schema, tracking_environment, user_id, request_uuid,
                        installer_gitref, unknownFields)
            }

            // No declared field is marked sensitive, so every string is kept unchanged, and only
            // the unknown bytes are cleared through copy.
            override fun redact(`value`: AvastInstallerFatal): AvastInstallerFatal = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of this message class; changing it stops
         * previously serialized instances from being read back.
         */
        private const val serialVersionUID: Long = 0L
    }
}
