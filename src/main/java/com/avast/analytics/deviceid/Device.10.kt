package com.avast.analytics.deviceid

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
 * Protobuf message type. Equality, hashing and the wire form also take its unknownFields into
 * account.
 */
class Device(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    /**
     * Nests the passive capture messages, SsdpCapture and HttpCapture, as their own types.
     */
    class PassiveData(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PassiveData, PassiveData.Builder>(ADAPTER, unknownFields) {

        /**
         * Proto2 message. Every field is nullable, and null means the field was absent on the
         * wire. An absent field is distinct from 0 or "", and it is skipped both when encoding and
         * in toString.
         */
        class SsdpCapture(
            capture_timestamp: Long? = null,
            location: String? = null,
            server: String? = null,
            nt: String? = null,
            st: String? = null,
            method: String? = null,
            user_agent: String? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<SsdpCapture, SsdpCapture.Builder>(ADAPTER, unknownFields) {
            /**
             * Tags 1 to 7 must stay in step with the tag numbers used in encodedSize, encode and
             * decode below.
             */
            @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
            )
            /**
             * Java callers read these as public fields, not through getters.
             */
            @JvmField
            public val capture_timestamp: Long? = capture_timestamp

            @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            public val location: String? = location

            @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            public val server: String? = server

            @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            public val nt: String? = nt

            @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            public val st: String? = st

            @WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            public val method: String? = method

            @WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            public val user_agent: String? = user_agent

            /**
             * The builder takes the unknownFields too, so a message rebuilt from it keeps fields
             * this class does not declare.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.capture_timestamp = capture_timestamp
                builder.location = location
                builder.server = server
                builder.nt = nt
                builder.st = st
                builder.method = method
                builder.user_agent = user_agent
                builder.addUnknownFields(unknownFields)
                return builder
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is SsdpCapture) return false
                // The cheap identity and type checks come first. Unknown fields count here, so two
                // captures with equal known fields but different extra data are not equal.
                if (unknownFields != other.unknownFields) return false
                if (capture_timestamp != other.capture_timestamp) return false
                if (location != other.location) return false
                if (server != other.server) return false
                if (nt != other.nt) return false
                if (st != other.st) return false
                if (method != other.method) return false
                if (user_agent != other.user_agent) return false
                return true
            }

            override fun hashCode(): Int {
                // Cached in Message.hashCode; 0 means not yet computed.
                var result = hashCode
                // A hash that really computes to 0 is never cached, so it is recomputed on each
                // call. The result is still correct.
                if (result == 0) {
                    result = unknownFields.hashCode()
                    // Each field adds 0 when null, so an empty string and an absent field hash
                    // differently only because "".hashCode() is also 0. Equality still tells them
                    // apart.
                    result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
                    result = result * 37 + (location?.hashCode() ?: 0)
                    result = result * 37 + (server?.hashCode() ?: 0)
                    result = result * 37 + (nt?.hashCode() ?: 0)
                    result = result * 37 + (st?.hashCode() ?: 0)
                    result = result * 37 + (method?.hashCode() ?: 0)
                    result = result * 37 + (user_agent?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            /**
             * Null fields are left out, so a capture with nothing set prints as SsdpCapture{}.
             * String values go through sanitize before being joined.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
                if (location != null) result += """location=${sanitize(location)}"""
                if (server != null) result += """server=${sanitize(server)}"""
                if (nt != null) result += """nt=${sanitize(nt)}"""
                if (st != null) result += """st=${sanitize(st)}"""
                if (method != null) result += """method=${sanitize(method)}"""
                if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
                return result.joinToString(prefix = "SsdpCapture{", separator = ", ", postfix = "}")
            }

            /**
             * Every parameter defaults to the current value, so copy(server = null) clears only
             * server and keeps the unknown fields.
             */
            public fun copy(
                capture_timestamp: Long? = this.capture_timestamp,
                location: String? = this.location,
                server: String? = this.server,
                nt: String? = this.nt,
                st: String? = this.st,
                method: String? = this.method,
                user_agent: String? = this.user_agent,
                unknownFields: ByteString = this.unknownFields,
            ): SsdpCapture = SsdpCapture(capture_timestamp, location, server, nt, st, method, user_agent,
                unknownFields)

            /**
             * Mutable counterpart. Each setter accepts null to clear a field and returns the
             * builder for chaining.
             */
            public class Builder :
                Message.Builder<SsdpCapture, Builder>() {
                @JvmField
                public var capture_timestamp: Long? = null

                @JvmField
                public var location: String? = null

                @JvmField
                public var server: String? = null

                @JvmField
                public var nt: String? = null

                @JvmField
                public var st: String? = null

                @JvmField
                public var method: String? = null

                @JvmField
                public var user_agent: String? = null

                public fun capture_timestamp(capture_timestamp: Long?): Builder {
                    this.capture_timestamp = capture_timestamp
                    return this
                }

                public fun location(location: String?): Builder {
                    this.location = location
                    return this
                }

                public fun server(server: String?): Builder {
                    this.server = server
                    return this
                }

                public fun nt(nt: String?): Builder {
                    this.nt = nt
                    return this
                }

                public fun st(st: String?): Builder {
                    this.st = st
                    return this
                }

                public fun method(method: String?): Builder {
                    this.method = method
                    return this
                }

                public fun user_agent(user_agent: String?): Builder {
                    this.user_agent = user_agent
                    return this
                }

                // buildUnknownFields gathers what was added through addUnknownFields, including
                // what newBuilder copied across.
                override fun build(): SsdpCapture =
                    SsdpCapture(
                        capture_timestamp = capture_timestamp,
                        location = location,
                        server = server,
                        nt = nt,
                        st = st,
                        method = method,
                        user_agent = user_agent,
                        unknownFields = buildUnknownFields(),
                    )
            }

            public companion object {
                /**
                 * The first argument means this message is written with a length prefix when
                 * nested in another message. The string is its type URL, as used when packing into
                 * google.protobuf.Any.
                 */
                @JvmField
                public val ADAPTER: ProtoAdapter<SsdpCapture> =
                    object : ProtoAdapter<SsdpCapture>(
                        FieldEncoding.LENGTH_DELIMITED,
                        SsdpCapture::class,
                        "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.SsdpCapture",
                        Syntax.PROTO_2,
                        null,
                    ) {
                        // This must count exactly what encode writes, or the length prefix of an
                        // enclosing message will be wrong. A null field adds 0. For example,
                        // capture_timestamp = 1 adds 2 bytes (tag, then a one-byte varint).
                        // location = "ab" adds 4 bytes (tag, length, then two bytes). A negative
                        // INT64 always takes a 10-byte varint, so capture_timestamp = -1 adds 11.
                        override fun encodedSize(`value`: SsdpCapture): Int {
                            var size = value.unknownFields.size
                            size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.capture_timestamp)
                            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.location)
                            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.server)
                            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.nt)
                            size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.st)
                            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.method)
                            size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_agent)
                            return size
                        }

                        // encodeWithTag writes nothing for a null value, so absent fields stay
                        // absent after a round trip.
                        override fun encode(writer: ProtoWriter, `value`: SsdpCapture) {
                            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.capture_timestamp)
                            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location)
                            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.server)
                            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nt)
                            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.st)
                            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.method)
                            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_agent)
                            // Unknown fields are appended after the known ones. Their bytes are
                            // kept as they are, but their position relative to known fields may
                            // differ from the input.
                            writer.writeBytes(value.unknownFields)
                        }

                        override fun decode(reader: ProtoReader): SsdpCapture {
                            var capture_timestamp: Long? = null
                            var location: String? = null
                            var server: String? = null
                            var nt: String? = null
                            var st: String? = null
                            var method: String? = null
                            var user_agent: String? = null
                            // forEachTag returns the bytes of every tag not handled below. A tag
                            // seen more than once leaves its last value, as usual for proto2
                            // scalars.
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    // INT64 and UINT64 share the varint wire form. A value written
                                    // as one decodes to the same 64-bit pattern as the other.
                                    1 -> capture_timestamp = ProtoAdapter.INT64.decode(reader)
                                    2 -> location = ProtoAdapter.STRING.decode(reader)
                                    3 -> server = ProtoAdapter.STRING.decode(reader)
                                    4 -> nt = ProtoAdapter.STRING.decode(reader)
                                    5 -> st = ProtoAdapter.STRING.decode(reader)
                                    6 -> method = ProtoAdapter.STRING.decode(reader)
                                    7 -> user_agent = ProtoAdapter.STRING.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return SsdpCapture(
                                capture_timestamp = capture_timestamp,
                                location = location,
                                server = server,
                                nt = nt,
                                st = st,
                                method = method,
                                user_agent = user_agent,
                                unknownFields = unknownFields
                            )
                        }

                        // Only the unknown fields are dropped. None of the declared fields is
                        // redacted, so user_agent, location and the rest remain in the result.
                        override fun redact(`value`: SsdpCapture): SsdpCapture = value.copy(
                            unknownFields = ByteString.EMPTY
                        )
                    }

                /**
                 * Fixed so that Java serialization does not derive an id from the class shape.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Same shape and rules as SsdpCapture, with only a timestamp and a user agent.
         */
        class HttpCapture(
            capture_timestamp: Long? = null,
            user_agent: String? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<HttpCapture, HttpCapture.Builder>(ADAPTER, unknownFields) {
            /**
             * This is UINT64, unlike SsdpCapture's INT64, but it is still held in a signed Long.
             * Wire values above Long.MAX_VALUE show up as negative numbers. For example, 2^64 - 1
             * reads as -1.
             */
            @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            )
            @JvmField
            public val capture_timestamp: Long? = capture_timestamp

            @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            public val user_agent: String? = user_agent

            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.capture_timestamp = capture_timestamp
                builder.user_agent = user_agent
                builder.addUnknownFields(unknownFields)
                return builder
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is HttpCapture) return false
                if (unknownFields != other.unknownFields) return false
                if (capture_timestamp != other.capture_timestamp) return false
                if (user_agent != other.user_agent) return false
                return true
            }

            override fun hashCode(): Int {
                // Cached in Message.hashCode; 0 means not yet computed.
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
                    result = result * 37 + (user_agent?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
                if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
                return result.joinToString(prefix = "HttpCapture{", separator = ", ", postfix = "}")
            }

            public fun copy(
                capture_timestamp: Long? = this.capture_timestamp,
                user_agent: String? = this.user_agent,
                unknownFields: ByteString = this.unknownFields,
            ): HttpCapture = HttpCapture(capture_timestamp, user_agent, unknownFields)

            public class Builder :
                Message.Builder<HttpCapture, Builder>() {
                @JvmField
                public var capture_timestamp: Long? = null

                @JvmField
                public var user_agent: String? = null

                public fun capture_timestamp(capture_timestamp: Long?): Builder {
                    this.capture_timestamp = capture_timestamp
                    return this
                }

                public fun user_agent(user_agent: String?): Builder {
                    this.user_agent = user_agent
                    return this
                }

                override fun build(): HttpCapture =
                    HttpCapture(
                        capture_timestamp = capture_timestamp,
                        user_agent = user_agent,
                        unknownFields = buildUnknownFields(),
                    )
            }

            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<HttpCapture> =
                    object : ProtoAdapter<HttpCapture>(
                        FieldEncoding.LENGTH_DELIMITED,
                        HttpCapture::class,
                        "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.HttpCapture",
                        Syntax.PROTO_2,
                        null,
                    ) {
                        override fun encodedSize(`value`: HttpCapture): Int {
                            var size = value.unknownFields.size
                            // UINT64 never uses a zigzag or sign-extended form. A value of -1 (all
                            // bits set) still takes 10 varint bytes plus 1 tag byte, which is 11.
                            size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.capture_timestamp)
                            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_agent)
                            return size
                        }

                        override fun encode(writer: ProtoWriter, `value`: HttpCapture) {
                            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.capture_timestamp)
                            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_agent)
                            writer.writeBytes(value.unknownFields)
                        }

                        override fun decode(reader: ProtoReader): HttpCapture {
                            var capture_timestamp: Long? = null
                            var user_agent: String? = null
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    // The raw 64 bits are kept. Compare or order these values with
                                    // unsigned operations when the high bit may be set.
                                    1 -> capture_timestamp = ProtoAdapter.UINT64.decode(reader)
                                    2 -> user_agent = ProtoAdapter.STRING.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return HttpCapture(
                                capture_timestamp = capture_timestamp,
                                user_agent = user_agent,
                                unknownFields = unknownFields
                            )
                        }

                        // As in SsdpCapture, this clears only unknownFields and leaves
                        // capture_timestamp and user_agent untouched.
                        override fun redact(`value`: HttpCapture): HttpCapture = value.copy(
                            unknownFields = ByteString.EMPTY
                        )
                    }

                private const val serialVersionUID: Long = 0L
            }
        }
    }
}
