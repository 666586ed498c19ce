/*
 * Defines a proto2 protobuf message with seventeen optional string fields (tags 1 to 17), built on
 * the Wire runtime. The immutable message class, its mutable Builder and the companion ADAPTER
 * share one field set and must stay in step. Decoding reads tags into locals and constructs a
 * message. newBuilder copies a message into a Builder, and build turns it back into a new message.
 * Encoding writes each non-null field by tag and then appends any bytes from tags this schema does
 * not know, so those bytes survive a decode/encode round trip.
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
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Immutable message value where a null property means the field was absent on the wire; every
 * declared field uses the STRING adapter. unknownFields holds the raw encoded bytes of any tags
 * outside 1 to 17 met while decoding. It is passed to the Message base together with ADAPTER,
 * which is how the base class finds the codec for this type.
 */
class AvastRemoverFatal(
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
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvastRemoverFatal, AvastRemoverFatal.Builder>(ADAPTER, unknownFields) {
    // Copies all seventeen fields plus the unknown bytes into a fresh Builder. Calling build() on
    // it without changes therefore gives a message equal to this one. Edits made to the builder
    // never touch this instance.
    public override fun newBuilder(): Builder {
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

    // Equality covers unknownFields as well as every named field. Two messages with identical
    // strings but different preserved unknown bytes are therefore not equal. Null equals only
    // null, so an absent field differs from an empty string.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvastRemoverFatal) return false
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

    // Lazily computes the hash and caches it in the hashCode property inherited from Message,
    // where 0 means not yet computed. A hash that really comes out as 0 is recomputed on every
    // call, which is correct but uncached. The hash starts from unknownFields, then each field
    // folds in as result * 37 + fieldHash, with null counting as 0 and Int overflow wrapping. For
    // example, with unknown-field hash h and only bot set to a string of hash b, the result is (h
    // * 37 + b) multiplied by 37 sixteen more times.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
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
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are non-null, in declaration order, and runs each value through
    // sanitize before printing it. A message with no fields set prints as the bare prefix and
    // postfix joined, with nothing between the braces. unknownFields never appears in the output.
    override fun toString(): String {
        val result = mutableListOf<String>()
        bot?.let { result += """bot=${sanitize(it)}"""  }
        country_code?.let { result += """country_code=${sanitize(it)}"""  }
        event?.let { result += """event=${sanitize(it)}"""  }
        event_uuid?.let { result += """event_uuid=${sanitize(it)}"""  }
        extra?.let { result += """extra=${sanitize(it)}"""  }
        flag?.let { result += """flag=${sanitize(it)}"""  }
        message?.let { result += """message=${sanitize(it)}"""  }
        reason?.let { result += """reason=${sanitize(it)}"""  }
        server_date?.let { result += """server_date=${sanitize(it)}"""  }
        server_deploy_datetime?.let {
                result += """server_deploy_datetime=${sanitize(it)}"""
        }
        server_timestamp?.let { result += """server_timestamp=${sanitize(it)}"""  }
        stack?.let { result += """stack=${sanitize(it)}"""  }
        tracking_burger_schema?.let {
                result += """tracking_burger_schema=${sanitize(it)}"""
        }
        tracking_environment?.let {
                result += """tracking_environment=${sanitize(it)}"""
        }
        user_id?.let { result += """user_id=${sanitize(it)}"""  }
        request_uuid?.let { result += """request_uuid=${sanitize(it)}"""  }
        installer_gitref?.let { result += """installer_gitref=${sanitize(it)}"""  }
        // joinToString places ", " only between entries, so one set field gives a single
        // name=value pair inside the braces with no trailing separator.
        return result.joinToString(prefix = "AvastRemoverFatal{", separator = ", ", postfix =
                "}")
    }

    // Each argument defaults to the current value, so callers name only the fields they change.
    // Passing null explicitly clears a field. unknownFields is carried over unless overridden, and
    // redact relies on that by replacing it with ByteString.EMPTY. The result is always a new
    // instance, so its hash cache starts empty.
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
    ): AvastRemoverFatal = AvastRemoverFatal(bot, country_code, event, event_uuid, extra, flag,
            message, reason, server_date, server_deploy_datetime, server_timestamp, stack,
            tracking_burger_schema, tracking_environment, user_id, request_uuid, installer_gitref,
            unknownFields)

    // Mutable counterpart used to assemble a message field by field. The public fields can be
    // assigned directly from Java, or set through the chainable setters below. Nothing is
    // validated, because every field is optional, and build() may be called with any mix of set
    // and unset fields.
    class Builder : Message.Builder<AvastRemoverFatal, Builder>() {
        // Each builder field starts as null, which build() passes through as an absent field that
        // encode then skips.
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

        // Each setter assigns its field and returns this same builder through apply, so calls can
        // be chained. Passing null clears a value that was set earlier.
        public fun bot(bot: String?): Builder = apply {
            this.bot = bot
        }

        public fun country_code(country_code: String?): Builder = apply {
            this.country_code = country_code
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

        public fun message(message: String?): Builder = apply {
            this.message = message
        }

        public fun reason(reason: String?): Builder = apply {
            this.reason = reason
        }

        public fun server_date(server_date: String?): Builder = apply {
            this.server_date = server_date
        }

        public fun server_deploy_datetime(server_deploy_datetime: String?): Builder = apply {
            this.server_deploy_datetime = server_deploy_datetime
        }

        public fun server_timestamp(server_timestamp: String?): Builder = apply {
            this.server_timestamp = server_timestamp
        }

        public fun stack(stack: String?): Builder = apply {
            this.stack = stack
        }

        public fun tracking_burger_schema(tracking_burger_schema: String?): Builder = apply {
            this.tracking_burger_schema = tracking_burger_schema
        }

        public fun tracking_environment(tracking_environment: String?): Builder = apply {
            this.tracking_environment = tracking_environment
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

        // Creates a new message from the builder's current values. Unknown bytes come from
        // buildUnknownFields, which holds whatever was added through addUnknownFields, for example
        // by newBuilder. Later changes to the builder do not affect messages already built.
        public override fun build(): AvastRemoverFatal = AvastRemoverFatal(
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

    // Holds the codec shared by every instance. Message instances get it through the constructor's
    // ADAPTER argument.
    public companion object {
        /**
         * The adapter declares LENGTH_DELIMITED encoding, so a message of this type nested in
         * another is written as a length prefix followed by its bytes. It also carries the type
         * URL and marks the schema as proto2.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<AvastRemoverFatal> =
                object : ProtoAdapter<AvastRemoverFatal>(
            FieldEncoding.LENGTH_DELIMITED, 
            AvastRemoverFatal::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.browser.AvastRemoverFatal", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must predict exactly the bytes encode writes, since a writer can use this size for
            // the length prefix. encodedSizeWithTag counts 0 for a null field, and for a string it
            // counts the key, the length varint and the UTF-8 bytes. For example, bot = "abc"
            // costs one key byte ((1 << 3) | 2 = 10), one length byte and three data bytes, 5 in
            // total. Tags 16 and 17 give keys of 130 and 138, which need two varint bytes each.
            // The preserved unknown bytes are added at their raw size.
            public override fun encodedSize(`value`: AvastRemoverFatal): Int {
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

            // Writes the fields in ascending tag order, skipping nulls, and then appends the
            // unknown bytes verbatim. Because of this, unknown fields that were interleaved with
            // known ones in the input come out after all known fields once the message is
            // re-encoded. The field order here has to match encodedSize only in the fields it
            // covers, not in sequence.
            public override fun encode(writer: ProtoWriter, `value`: AvastRemoverFatal): Unit {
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

            // Starts every field as null, so a tag that never appears stays absent rather than
            // becoming an empty string. If a tag appears more than once, each later occurrence
            // overwrites the earlier value, and the last one wins.
            public override fun decode(reader: ProtoReader): AvastRemoverFatal {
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
                // forEachTag loops over each field key in the reader's current message. It returns
                // a ByteString holding the fields that were passed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch must consume exactly its field's payload, so the reader
                        // stays aligned for the next tag. Tags without a branch go to
                        // readUnknownField, which keeps their bytes instead of dropping them.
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
                // Builds the result directly from the decoded locals, bypassing the Builder. The
                // collected unknown bytes are attached so that they are written back out on
                // encode.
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

            // Clears only the unknown bytes and keeps all seventeen string fields unchanged,
            // because copy is given no other argument. The result still passes through the
            // constructor, so it is a separate instance with its own empty hash cache.
            public override fun redact(`value`: AvastRemoverFatal): AvastRemoverFatal =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version identifier for the companion object.
         */
        private const val serialVersionUID: Long = 0L
    }
}
