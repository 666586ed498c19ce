/*
 * Holds one diagnostics record as an immutable proto2 message with seventeen optional fields,
 * where null means the field was absent on the wire. Instances come from the constructor, from
 * copy, or from a mutable Builder whose build call passes every field and any collected unknown
 * bytes into the constructor. The companion ADAPTER converts instances to protobuf bytes and back.
 * encodedSize and encode visit the fields in tag order and then append the unknown-field bytes,
 * while decode gathers tags into locals and constructs one instance at the end. Unknown fields
 * travel through decode, newBuilder, copy and encode, so bytes this class cannot interpret are
 * kept when a message is serialized again.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor parameter is bound to its wire tag and adapter by its WireField annotation, and
 * every one defaults to null, so callers set only what they have. unknownFields defaults to an
 * empty ByteString and carries raw bytes for tags this class does not model. The two UINT64 fields
 * are stored in a signed Long, so a wire value above Long.MAX_VALUE reads back as a negative
 * number.
 */
class MacDaemonDiagnosticsEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.MacDaemonDiagnosticsEvent${'$'}Daemon#ADAPTER"
    )
    @JvmField
    val daemon: Daemon? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val connected: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val connect_usec: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val request_success: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val request_timeout: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val request_exception: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val request_error: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val request_error_code: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val request_usec: Long? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val missing_pid_file: Boolean? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val sample_disabled: Boolean? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val sample_throttling: Boolean? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sample_output: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val sample_exit_status: Int? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val sample_timed_out: Boolean? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val kill_signal: Int? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val finalized_initial_communication: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MacDaemonDiagnosticsEvent, MacDaemonDiagnosticsEvent.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown-field bytes into a fresh Builder, so calling build on the
    // untouched result gives a message equal to this one. Any field added to the class must also
    // be copied here, or it is lost on a trip through the builder.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.daemon = daemon
        builder.connected = connected
        builder.connect_usec = connect_usec
        builder.request_success = request_success
        builder.request_timeout = request_timeout
        builder.request_exception = request_exception
        builder.request_error = request_error
        builder.request_error_code = request_error_code
        builder.request_usec = request_usec
        builder.missing_pid_file = missing_pid_file
        builder.sample_disabled = sample_disabled
        builder.sample_throttling = sample_throttling
        builder.sample_output = sample_output
        builder.sample_exit_status = sample_exit_status
        builder.sample_timed_out = sample_timed_out
        builder.kill_signal = kill_signal
        builder.finalized_initial_communication = finalized_initial_communication
        // Without this step, tags kept during decode would disappear from messages rebuilt through
        // the builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when their unknown bytes match and each field is equal, with
    // null equal only to null. A decoded message that carried an extra tag is therefore not equal
    // to one built with the same known fields. Any other type, including a Builder, is never
    // equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MacDaemonDiagnosticsEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (daemon != other.daemon) return false
        if (connected != other.connected) return false
        if (connect_usec != other.connect_usec) return false
        if (request_success != other.request_success) return false
        if (request_timeout != other.request_timeout) return false
        if (request_exception != other.request_exception) return false
        if (request_error != other.request_error) return false
        if (request_error_code != other.request_error_code) return false
        if (request_usec != other.request_usec) return false
        if (missing_pid_file != other.missing_pid_file) return false
        if (sample_disabled != other.sample_disabled) return false
        if (sample_throttling != other.sample_throttling) return false
        if (sample_output != other.sample_output) return false
        if (sample_exit_status != other.sample_exit_status) return false
        if (sample_timed_out != other.sample_timed_out) return false
        if (kill_signal != other.kill_signal) return false
        if (finalized_initial_communication != other.finalized_initial_communication) return false
        return true
    }

    // Combines the unknown bytes and every field with a multiply-by-37 scheme, adding 0 for a null
    // field, and caches the outcome in the inherited hashCode property. For example, with h from
    // the unknown bytes and only connected = true, the first two field steps give h*37*37 + 1231
    // (the hash of Boolean true). The remaining fifteen steps only multiply by 37, in Int
    // arithmetic that may wrap.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cache as empty, so a message whose combined hash happens to be 0 is
        // recomputed on every call; the value is still correct, it is just never stored.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (daemon?.hashCode() ?: 0)
            result = result * 37 + (connected?.hashCode() ?: 0)
            result = result * 37 + (connect_usec?.hashCode() ?: 0)
            result = result * 37 + (request_success?.hashCode() ?: 0)
            result = result * 37 + (request_timeout?.hashCode() ?: 0)
            result = result * 37 + (request_exception?.hashCode() ?: 0)
            result = result * 37 + (request_error?.hashCode() ?: 0)
            result = result * 37 + (request_error_code?.hashCode() ?: 0)
            result = result * 37 + (request_usec?.hashCode() ?: 0)
            result = result * 37 + (missing_pid_file?.hashCode() ?: 0)
            result = result * 37 + (sample_disabled?.hashCode() ?: 0)
            result = result * 37 + (sample_throttling?.hashCode() ?: 0)
            result = result * 37 + (sample_output?.hashCode() ?: 0)
            result = result * 37 + (sample_exit_status?.hashCode() ?: 0)
            result = result * 37 + (sample_timed_out?.hashCode() ?: 0)
            result = result * 37 + (kill_signal?.hashCode() ?: 0)
            result = result * 37 + (finalized_initial_communication?.hashCode() ?: 0)
            // The message is immutable, so the stored value stays valid for the life of the
            // instance.
            hashCode = result
        }
        return result
    }

    // Lists only non-null fields, in tag order, as name=value pairs wrapped in
    // MacDaemonDiagnosticsEvent{...}. A message with nothing set prints as
    // MacDaemonDiagnosticsEvent{}, and unknown fields are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (daemon != null) result += """daemon=$daemon"""
        if (connected != null) result += """connected=$connected"""
        if (connect_usec != null) result += """connect_usec=$connect_usec"""
        if (request_success != null) result += """request_success=$request_success"""
        if (request_timeout != null) result += """request_timeout=$request_timeout"""
        // The three string fields pass through Wire's sanitize helper before joining, while
        // numbers, booleans and the enum print through their plain toString.
        if (request_exception != null) result += """request_exception=${sanitize(request_exception)}"""
        if (request_error != null) result += """request_error=${sanitize(request_error)}"""
        if (request_error_code != null) result += """request_error_code=$request_error_code"""
        if (request_usec != null) result += """request_usec=$request_usec"""
        if (missing_pid_file != null) result += """missing_pid_file=$missing_pid_file"""
        if (sample_disabled != null) result += """sample_disabled=$sample_disabled"""
        if (sample_throttling != null) result += """sample_throttling=$sample_throttling"""
        if (sample_output != null) result += """sample_output=${sanitize(sample_output)}"""
        if (sample_exit_status != null) result += """sample_exit_status=$sample_exit_status"""
        if (sample_timed_out != null) result += """sample_timed_out=$sample_timed_out"""
        if (kill_signal != null) result += """kill_signal=$kill_signal"""
        if (finalized_initial_communication != null) result += """finalized_initial_communication=$finalized_initial_communication"""
        return result.joinToString(prefix = "MacDaemonDiagnosticsEvent{", separator = ", ", postfix = "}")
    }

    // Returns a new instance in which each argument defaults to the current value, so
    // copy(kill_signal = 9) changes only that field and keeps the unknown bytes. The adapter's
    // redact relies on this to drop nothing but the unknown bytes.
    fun copy(
        daemon: Daemon? = this.daemon,
        connected: Boolean? = this.connected,
        connect_usec: Long? = this.connect_usec,
        request_success: Boolean? = this.request_success,
        request_timeout: Boolean? = this.request_timeout,
        request_exception: String? = this.request_exception,
        request_error: String? = this.request_error,
        request_error_code: Int? = this.request_error_code,
        request_usec: Long? = this.request_usec,
        missing_pid_file: Boolean? = this.missing_pid_file,
        sample_disabled: Boolean? = this.sample_disabled,
        sample_throttling: Boolean? = this.sample_throttling,
        sample_output: String? = this.sample_output,
        sample_exit_status: Int? = this.sample_exit_status,
        sample_timed_out: Boolean? = this.sample_timed_out,
        kill_signal: Int? = this.kill_signal,
        finalized_initial_communication: Boolean? = this.finalized_initial_communication,
        unknownFields: ByteString = this.unknownFields
    ): MacDaemonDiagnosticsEvent = MacDaemonDiagnosticsEvent(daemon, connected, connect_usec, request_success, request_timeout, request_exception, request_error, request_error_code, request_usec, missing_pid_file, sample_disabled, sample_throttling, sample_output, sample_exit_status, sample_timed_out, kill_signal, finalized_initial_communication, unknownFields)

    // Mutable counterpart for assembling a message field by field. Each public field starts as
    // null, and each setter stores its argument (null included) and returns the same Builder for
    // chaining. The public fields and the setters write the same storage, so Java callers may use
    // either.
    class Builder : Message.Builder<MacDaemonDiagnosticsEvent, Builder>() {
        @JvmField
        var daemon: MacDaemonDiagnosticsEvent.Daemon? = null

        @JvmField
        var connected: Boolean? = null

        @JvmField
        var connect_usec: Long? = null

        @JvmField
        var request_success: Boolean? = null

        @JvmField
        var request_timeout: Boolean? = null

        @JvmField
        var request_exception: String? = null

        @JvmField
        var request_error: String? = null

        @JvmField
        var request_error_code: Int? = null

        @JvmField
        var request_usec: Long? = null

        @JvmField
        var missing_pid_file: Boolean? = null

        @JvmField
        var sample_disabled: Boolean? = null

        @JvmField
        var sample_throttling: Boolean? = null

        @JvmField
        var sample_output: String? = null

        @JvmField
        var sample_exit_status: Int? = null

        @JvmField
        var sample_timed_out: Boolean? = null

        @JvmField
        var kill_signal: Int? = null

        @JvmField
        var finalized_initial_communication: Boolean? = null

        // Passing null clears the field, so it is left out when the built message is encoded.
        fun daemon(daemon: MacDaemonDiagnosticsEvent.Daemon?): Builder {
            this.daemon = daemon
            return this
        }

        fun connected(connected: Boolean?): Builder {
            this.connected = connected
            return this
        }

        fun connect_usec(connect_usec: Long?): Builder {
            this.connect_usec = connect_usec
            return this
        }

        fun request_success(request_success: Boolean?): Builder {
            this.request_success = request_success
            return this
        }

        fun request_timeout(request_timeout: Boolean?): Builder {
            this.request_timeout = request_timeout
            return this
        }

        fun request_exception(request_exception: String?): Builder {
            this.request_exception = request_exception
            return this
        }

        fun request_error(request_error: String?): Builder {
            this.request_error = request_error
            return this
        }

        fun request_error_code(request_error_code: Int?): Builder {
            this.request_error_code = request_error_code
            return this
        }

        fun request_usec(request_usec: Long?): Builder {
            this.request_usec = request_usec
            return this
        }

        fun missing_pid_file(missing_pid_file: Boolean?): Builder {
            this.missing_pid_file = missing_pid_file
            return this
        }

        fun sample_disabled(sample_disabled: Boolean?): Builder {
            this.sample_disabled = sample_disabled
            return this
        }

        fun sample_throttling(sample_throttling: Boolean?): Builder {
            this.sample_throttling = sample_throttling
            return this
        }

        fun sample_output(sample_output: String?): Builder {
            this.sample_output = sample_output
            return this
        }

        fun sample_exit_status(sample_exit_status: Int?): Builder {
            this.sample_exit_status = sample_exit_status
            return this
        }

        fun sample_timed_out(sample_timed_out: Boolean?): Builder {
            this.sample_timed_out = sample_timed_out
            return this
        }

        fun kill_signal(kill_signal: Int?): Builder {
            this.kill_signal = kill_signal
            return this
        }

        fun finalized_initial_communication(finalized_initial_communication: Boolean?): Builder {
            this.finalized_initial_communication = finalized_initial_communication
            return this
        }

        // Captures the current fields, plus any unknown bytes added through addUnknownFields, into
        // a new immutable message. Nothing is validated, so a Builder with no fields set builds an
        // empty message.
        override fun build(): MacDaemonDiagnosticsEvent = MacDaemonDiagnosticsEvent(daemon, connected, connect_usec, request_success, request_timeout, request_exception, request_error, request_error_code, request_usec, missing_pid_file, sample_disabled, sample_throttling, sample_output, sample_exit_status, sample_timed_out, kill_signal, finalized_initial_communication, buildUnknownFields())
    }

    // Lists the values allowed on tag 1. LEAP, with wire number 1, is the only constant, so any
    // other number on that tag is not a known member.
    enum class Daemon(
        override val value: Int
    ) : WireEnum {
        LEAP(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Daemon> = object : EnumAdapter<Daemon>(
                Daemon::class,
                Syntax.PROTO_2,
                null
            ) {
                // Delegates to the companion lookup. A null result from it is what makes Wire's
                // EnumAdapter throw EnumConstantNotFoundException while decoding an unlisted
                // number.
                override fun fromValue(value: Int): Daemon? = Daemon.fromValue(value)
            }

            /**
             * Maps a wire number to its constant and returns null for anything but 1; for example,
             * fromValue(2) is null.
             */
            @JvmStatic
            fun fromValue(value: Int): Daemon? = when (value) {
                1 -> LEAP
                else -> null
            }
        }
    }

    companion object {
        /**
         * The constructor passes this adapter to the Message base class, which uses it to
         * serialize instances. It declares length-delimited encoding, so a nested instance appears
         * as a length-prefixed block, along with a type URL for Any packing and proto2 syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MacDaemonDiagnosticsEvent> = object :
                ProtoAdapter<MacDaemonDiagnosticsEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            MacDaemonDiagnosticsEvent::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.MacDaemonDiagnosticsEvent", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums the bytes each present field takes, including its tag key, plus the raw unknown
            // bytes; a null field adds 0. For example, connected = true on tag 2 costs 2 bytes,
            // one for the key and one for the value. The same boolean on tag 17 costs 3 bytes,
            // because the key 17 shifted left by 3 is 136, which needs a two-byte varint. This
            // total must match what encode writes, so the two methods have to change together.
            override fun encodedSize(value: MacDaemonDiagnosticsEvent): Int {
                var size = value.unknownFields.size
                size += Daemon.ADAPTER.encodedSizeWithTag(1, value.daemon)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.connected)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.connect_usec)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.request_success)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.request_timeout)
                // A string costs its key, a varint length and its UTF-8 bytes, so
                // request_exception = "abc" on tag 6 comes to 1 + 1 + 3 = 5 bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.request_exception)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.request_error)
                // INT32 writes a negative number as a ten-byte varint, so a negative
                // request_error_code costs 11 bytes with its key.
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.request_error_code)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.request_usec)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.missing_pid_file)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.sample_disabled)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.sample_throttling)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.sample_output)
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.sample_exit_status)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.sample_timed_out)
                size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.kill_signal)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(17, value.finalized_initial_communication)
                return size
            }

            // Writes each present field in ascending tag order, skipping nulls, and then appends
            // the unknown bytes unchanged. A decoded message therefore re-encodes with its foreign
            // tags after the known ones, not in their original positions.
            override fun encode(writer: ProtoWriter, value: MacDaemonDiagnosticsEvent) {
                Daemon.ADAPTER.encodeWithTag(writer, 1, value.daemon)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.connected)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.connect_usec)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.request_success)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.request_timeout)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.request_exception)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.request_error)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.request_error_code)
                ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.request_usec)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.missing_pid_file)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.sample_disabled)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.sample_throttling)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.sample_output)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.sample_exit_status)
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.sample_timed_out)
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.kill_signal)
                ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.finalized_initial_communication)
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null and lets forEachTag walk the tags in the input. Each time
            // a tag appears, its local is overwritten, and the message is built once the input is
            // used up. A repeated tag keeps its last value, and an absent tag stays null.
            override fun decode(reader: ProtoReader): MacDaemonDiagnosticsEvent {
                var daemon: MacDaemonDiagnosticsEvent.Daemon? = null
                var connected: Boolean? = null
                var connect_usec: Long? = null
                var request_success: Boolean? = null
                var request_timeout: Boolean? = null
                var request_exception: String? = null
                var request_error: String? = null
                var request_error_code: Int? = null
                var request_usec: Long? = null
                var missing_pid_file: Boolean? = null
                var sample_disabled: Boolean? = null
                var sample_throttling: Boolean? = null
                var sample_output: String? = null
                var sample_exit_status: Int? = null
                var sample_timed_out: Boolean? = null
                var kill_signal: Int? = null
                var finalized_initial_communication: Boolean? = null
                // forEachTag returns the bytes of every tag passed to readUnknownField or
                // addUnknownField during the loop, and these become the new message's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unlisted number on tag 1 makes the enum adapter throw. Catching the
                        // exception leaves daemon as it was and records the number as an unknown
                        // varint instead. Decoding the value 2 therefore gives daemon = null, with
                        // the 2 kept for re-encoding.
                        1 -> try {
                            daemon = MacDaemonDiagnosticsEvent.Daemon.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> connected = ProtoAdapter.BOOL.decode(reader)
                        3 -> connect_usec = ProtoAdapter.UINT64.decode(reader)
                        4 -> request_success = ProtoAdapter.BOOL.decode(reader)
                        5 -> request_timeout = ProtoAdapter.BOOL.decode(reader)
                        6 -> request_exception = ProtoAdapter.STRING.decode(reader)
                        7 -> request_error = ProtoAdapter.STRING.decode(reader)
                        8 -> request_error_code = ProtoAdapter.INT32.decode(reader)
                        9 -> request_usec = ProtoAdapter.UINT64.decode(reader)
                        10 -> missing_pid_file = ProtoAdapter.BOOL.decode(reader)
                        11 -> sample_disabled = ProtoAdapter.BOOL.decode(reader)
                        12 -> sample_throttling = ProtoAdapter.BOOL.decode(reader)
                        13 -> sample_output = ProtoAdapter.STRING.decode(reader)
                        14 -> sample_exit_status = ProtoAdapter.INT32.decode(reader)
                        15 -> sample_timed_out = ProtoAdapter.BOOL.decode(reader)
                        16 -> kill_signal = ProtoAdapter.INT32.decode(reader)
                        17 -> finalized_initial_communication = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each local to its constructor parameter, so reordering the
                // constructor's parameters would not swap values here.
                return MacDaemonDiagnosticsEvent(
            		daemon = daemon,
            		connected = connected,
            		connect_usec = connect_usec,
            		request_success = request_success,
            		request_timeout = request_timeout,
            		request_exception = request_exception,
            		request_error = request_error,
            		request_error_code = request_error_code,
            		request_usec = request_usec,
            		missing_pid_file = missing_pid_file,
            		sample_disabled = sample_disabled,
            		sample_throttling = sample_throttling,
            		sample_output = sample_output,
            		sample_exit_status = sample_exit_status,
            		sample_timed_out = sample_timed_out,
            		kill_signal = kill_signal,
            		finalized_initial_communication = finalized_initial_communication,
            		unknownFields = unknownFields
        		)
            }

            // Returns a copy with only the unknown bytes cleared. No field carries a redacted
            // marker in its annotation, so every known value, including free text such as
            // sample_output, passes through redaction unchanged.
            override fun redact(value: MacDaemonDiagnosticsEvent): MacDaemonDiagnosticsEvent = value.copy(
            		unknownFields = ByteString.EMPTY
        	)
        }

        /**
         * Fixes the Java serialization version of the message class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
