/*
 * Defines a proto2 message with twenty-five optional string fields, numbered 1 to 25, plus a byte
 * string that keeps any fields the decoder did not recognise. Values enter through the
 * constructor, the Builder, copy, or the ADAPTER's decode, and every path ends in the same primary
 * constructor. The ADAPTER turns instances into bytes and back. It writes the known fields in tag
 * order and appends the kept unknown bytes last, so a decode followed by an encode returns those
 * unrecognised fields unchanged. equals, hashCode and toString all walk the fields in the same tag
 * order.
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
 * Immutable message value in which each field is a nullable String, and null means the field is
 * absent on the wire. The constructor parameter order (tag 1 through tag 25, then unknownFields)
 * is positional in copy, Builder.build and decode, so inserting or reordering a parameter means
 * updating all three calls. unknownFields defaults to empty for messages built in code and is
 * filled only by the adapter's decode.
 */
class AvastInstallerError(
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val bot: String? = null,
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val count: String? = null,
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val country_code: String? = null,
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val errno: String? = null,
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val error_data: String? = null,
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val error_file: String? = null,
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val error_line: String? = null,
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val error_message: String? = null,
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val errstr: String? = null,
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val errfile: String? = null,
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val errline: String? = null,
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event: String? = null,
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_uuid: String? = null,
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val extra: String? = null,
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val flag: String? = null,
    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val host: String? = null,
    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val invalidProps: String? = null,
    @WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val missingProps: String? = null,
    @WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val server_timestamp: String? = null,
    @WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_burger_schema: String? = null,
    @WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_environment: String? = null,
    @WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val unexpectedProps: String? = null,
    @WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val user_id: String? = null,
    @WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val request_uuid: String? = null,
    @WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val installer_gitref: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AvastInstallerError, AvastInstallerError.Builder>(ADAPTER, unknownFields) {
    // Returns a new mutable Builder that holds every current field value plus the unknown-field
    // bytes, so building it unchanged gives a message equal to this one. Assigning on the builder
    // replaces its own references and leaves this instance untouched.
    override fun newBuilder(): Builder = Builder().also {
        it.bot = bot
        it.count = count
        it.country_code = country_code
        it.errno = errno
        it.error_data = error_data
        it.error_file = error_file
        it.error_line = error_line
        it.error_message = error_message
        it.errstr = errstr
        it.errfile = errfile
        it.errline = errline
        it.event = event
        it.event_uuid = event_uuid
        it.extra = extra
        it.flag = flag
        it.host = host
        it.invalidProps = invalidProps
        it.missingProps = missingProps
        it.server_timestamp = server_timestamp
        it.tracking_burger_schema = tracking_burger_schema
        it.tracking_environment = tracking_environment
        it.unexpectedProps = unexpectedProps
        it.user_id = user_id
        it.request_uuid = request_uuid
        it.installer_gitref = installer_gitref
        // Carries the unrecognised bytes over into the builder, so build() reattaches them through
        // buildUnknownFields and they survive an edit-and-rebuild cycle.
        it.addUnknownFields(unknownFields)
    }

    // Structural equality over unknownFields and all twenty-five fields. Kotlin == on nullable
    // Strings is null-safe, so two absent fields compare equal. Two messages whose known fields
    // all match but whose unrecognised bytes differ are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvastInstallerError) return false
        // The && chain stops at the first mismatch. Comparing the raw unknown bytes first means
        // messages decoded from different extra data fail fast.
        return unknownFields == other.unknownFields &&
            bot == other.bot &&
            count == other.count &&
            country_code == other.country_code &&
            errno == other.errno &&
            error_data == other.error_data &&
            error_file == other.error_file &&
            error_line == other.error_line &&
            error_message == other.error_message &&
            errstr == other.errstr &&
            errfile == other.errfile &&
            errline == other.errline &&
            event == other.event &&
            event_uuid == other.event_uuid &&
            extra == other.extra &&
            flag == other.flag &&
            host == other.host &&
            invalidProps == other.invalidProps &&
            missingProps == other.missingProps &&
            server_timestamp == other.server_timestamp &&
            tracking_burger_schema == other.tracking_burger_schema &&
            tracking_environment == other.tracking_environment &&
            unexpectedProps == other.unexpectedProps &&
            user_id == other.user_id &&
            request_uuid == other.request_uuid &&
            installer_gitref == other.installer_gitref
    }

    // Lazily computes a hash and caches it in the inherited hashCode field, which starts at 0 and
    // is read here as "not yet computed". A computed result that happens to be 0 is recomputed on
    // each call, which returns the same value because the message is immutable. The fields are
    // folded in the same order equals compares them, which keeps equal messages hashing equal.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null adding 0, and
            // Int arithmetic wraps on overflow. If only bot is set, with hash b, and the unknown
            // bytes hash to h, the result is (h*37 + b) multiplied by 37 twenty-four more times.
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
            // Stores the result so later calls skip the twenty-five-step fold. Because instances
            // never change, the cached value stays valid.
            hashCode = result
        }
        return result
    }

    // Builds a readable form that lists only the non-null fields, in tag order, each value passed
    // through sanitize. Unknown fields are never shown. A message with only count = "3" and host =
    // "h" prints as AvastInstallerError{count=..., host=...}, and a message with no fields set
    // prints as AvastInstallerError{}.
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
        if (tracking_burger_schema != null) result +=
            """tracking_burger_schema=${sanitize(tracking_burger_schema)}"""
        if (tracking_environment != null) result +=
            """tracking_environment=${sanitize(tracking_environment)}"""
        if (unexpectedProps != null) result += """unexpectedProps=${sanitize(unexpectedProps)}"""
        if (user_id != null) result += """user_id=${sanitize(user_id)}"""
        if (request_uuid != null) result += """request_uuid=${sanitize(request_uuid)}"""
        if (installer_gitref != null) result += """installer_gitref=${sanitize(installer_gitref)}"""
        // Joins the collected entries with ", " and wraps them in the type name and braces. An
        // empty list still produces the prefix and postfix.
        return result.joinToString(prefix = "AvastInstallerError{", separator = ", ", postfix = "}")
    }

    // Returns a new message in which every parameter defaults to this instance's value, so a named
    // argument changes only that field. Passing null for a field clears it, and unknownFields is
    // carried over unless overridden, which is how redact drops it. The call below passes
    // arguments by position in constructor order.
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
    ): AvastInstallerError = AvastInstallerError(bot, count, country_code, errno, error_data, error_file,
 error_line,
			error_message, errstr, errfile, errline, event, event_uuid, extra, flag, host, invalidProps, missingProps,
			server_timestamp, tracking_burger_schema, tracking_environment, unexpectedProps, user_id, request_uuid,
 installer_gitref,
        unknownFields)

    // Mutable companion to the message for step-by-step construction. Every field starts null, so
    // a fresh Builder builds a message with all fields absent. The public @JvmField vars let Java
    // callers assign directly, and the fluent setters offer chained assignment from Kotlin.
    class Builder : Message.Builder<AvastInstallerError, Builder>() {
        // Like the twenty-four vars after it, this holds the pending value for the matching tag
        // until build() reads it, and null leaves that tag out of the encoded message.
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

        // Each fluent setter assigns one field and returns this same Builder through apply, so
        // calls chain, and passing null clears a value set earlier.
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

        fun server_timestamp(server_timestamp: String?) = apply { this.server_timestamp = server_timestamp }

        fun tracking_burger_schema(tracking_burger_schema: String?) = apply {
            this.tracking_burger_schema = tracking_burger_schema
        }

        fun tracking_environment(tracking_environment: String?) = apply {
            this.tracking_environment = tracking_environment
        }

        fun unexpectedProps(unexpectedProps: String?) = apply { this.unexpectedProps = unexpectedProps }

        fun user_id(user_id: String?) = apply { this.user_id = user_id }

        fun request_uuid(request_uuid: String?) = apply { this.request_uuid = request_uuid }

        fun installer_gitref(installer_gitref: String?) = apply { this.installer_gitref = installer_gitref }

        // Builds an immutable message from the current var values. buildUnknownFields supplies the
        // bytes collected through addUnknownFields, so a builder from newBuilder keeps the
        // original message's unrecognised fields.
        override fun build(): AvastInstallerError = AvastInstallerError(bot, count, country_code, errno, error_data,
 error_file, error_line,
		error_message, errstr, errfile, errline, event, event_uuid, extra, flag, host, invalidProps, missingProps,
		server_timestamp, tracking_burger_schema, tracking_environment, unexpectedProps, user_id, request_uuid,
 installer_gitref,
        buildUnknownFields())
    }

    // Holds the adapter shared by all instances and the serialization constant. The base Message
    // constructor receives ADAPTER, so encoding any instance goes through this object.
    companion object {
        /**
         * Single adapter for the message type, declared LENGTH_DELIMITED because a message is
         * written as a length-prefixed blob when embedded in another message. The PROTO_2 syntax
         * matches fields that are simply present or absent, with no implicit default values.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AvastInstallerError> = object : ProtoAdapter<AvastInstallerError>(
            FieldEncoding.LENGTH_DELIMITED,
            AvastInstallerError::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.browser_replay.AvastInstallerError",
            Syntax.PROTO_2,
            null) {
            // Predicts the exact byte count that encode writes, so a writer can reserve space or
            // emit a length prefix before the body. It starts from the raw size of the kept
            // unknown bytes and adds each field's key, length prefix and UTF-8 bytes.
            // encodedSizeWithTag returns 0 for a null value.
            override fun encodedSize(value: AvastInstallerError): Int {
                var size = value.unknownFields.size
                // For tags 1 through 15 the field key (tag*8 + 2) fits in one varint byte, so bot
                // = "ab" costs 1 key + 1 length + 2 data = 4 bytes.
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
                // From tag 16 up the key needs two varint bytes, because 16*8 + 2 = 130 exceeds
                // 127, so host = "ab" costs 5 bytes rather than 4.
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

            // Writes the non-null fields in ascending tag order, and encodeWithTag writes nothing
            // for a null value. The set of fields written here must match the set counted in
            // encodedSize, otherwise a length prefix computed from it would not match the body.
            override fun encode(writer: ProtoWriter, value: AvastInstallerError) {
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
                // The kept unknown bytes are appended raw after all known fields, so a reader sees
                // them after the known fields. That ordering is what lets decode and then encode
                // reproduce fields this type does not know.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one message from the reader. Every field starts null, so any tag missing from
            // the input stays absent. Each recognised tag overwrites its local variable, so when a
            // tag appears more than once the last value wins, as proto2 expects for scalar fields.
            override fun decode(reader: ProtoReader): AvastInstallerError {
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
                // The token marks where this message began. It must be handed back to
                // endMessageAndGetUnknownFields once the loop ends so the reader can close the
                // message and return exactly the unknown fields gathered inside it.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, which leaves the
                    // loop. Tags 1 through 25 are decoded as strings. Any other tag goes to
                    // readUnknownField, which keeps its bytes for the final message rather than
                    // dropping them.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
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
                // Builds the message from the collected locals in constructor order, with
                // endMessageAndGetUnknownFields supplying the bytes that readUnknownField stored
                // for unrecognised tags.
                return AvastInstallerError(bot, count, country_code, errno, error_data, error_file, error_line,
				error_message, errstr, errfile, errline, event, event_uuid, extra, flag, host, invalidProps,
				missingProps, server_timestamp, tracking_burger_schema, tracking_environment, unexpectedProps, user_id,
				request_uuid, installer_gitref, reader.endMessageAndGetUnknownFields(token))
            }

            // Produces a version fit for logging or sharing by removing only the unrecognised
            // bytes. All twenty-five string fields are kept as they are, since none of them is
            // treated as redactable here.
            override fun redact(value: AvastInstallerError): AvastInstallerError = value.copy(
                unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixes the Java serialization version for this type at 0, so serialized instances are
         * matched against this value when read back.
         */
        private const val serialVersionUID: Long = 0L
    }
}
