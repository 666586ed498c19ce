/*
 * Holds where a filter came from, as a ServerEnvironment enum, together with two optional strings
 * for a server hostname and a version, as an immutable proto2 message. The companion ADAPTER
 * sizes, writes and reads the three fields under tags 1 to 3, and hands the enum to the nested
 * ServerEnvironment.ADAPTER. Decoding does not fail on an enum number this code does not know.
 * That value is moved into unknownFields, so environment is null but the number survives a
 * re-encode. Builder and copy both produce new instances from the current fields, and unrecognised
 * tags travel along in unknownFields.
 */
package com.avast.analytics.payload.clickstream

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Captures information about used Urlinfo filter.
 *
 * @param environment - describes where the filter came from.
 *
 * @param hostname - hostname of server that provided filter to the client.
 *
 * @param version - filter version
 */
class UrlinfoFilterInfo(
        @field:WireField(
                tag = 1,
                adapter = "com.avast.analytics.payload.clickstream.UrlinfoFilterInfo${'$'}ServerEnvironment#ADAPTER"
        )
        @JvmField
        val environment: ServerEnvironment? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val hostname: String? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val version: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlinfoFilterInfo, UrlinfoFilterInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * All three fields and the unknown bytes go into the builder, so an untouched build() returns
     * an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.environment = environment
        builder.hostname = hostname
        builder.version = version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UrlinfoFilterInfo) return false
        // Comparing unknownFields means that messages carrying different unrecognised data,
        // including a preserved unknown enum number, are unequal even when every known field
        // matches.
        if (unknownFields != other.unknownFields) return false
        if (environment != other.environment) return false
        if (hostname != other.hostname) return false
        if (version != other.version) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored 0 means the hash has not been computed yet. The enum contributes its identity
        // hash, which is stable only within one running process.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (environment?.hashCode() ?: 0)
            result = result * 37 + (hostname?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (environment != null) result += """environment=$environment"""
        // Strings pass through Wire's sanitize before being joined, while the enum prints its
        // constant name.
        if (hostname != null) result += """hostname=${sanitize(hostname)}"""
        if (version != null) result += """version=${sanitize(version)}"""
        return result.joinToString(prefix = "UrlinfoFilterInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
            environment: ServerEnvironment? = this.environment,
            hostname: String? = this.hostname,
            version: String? = this.version,
            unknownFields: ByteString = this.unknownFields
    ): UrlinfoFilterInfo = UrlinfoFilterInfo(environment, hostname, version, unknownFields)

    /**
     * Each constant carries the number written on the wire, and that number, not the declaration
     * order, decides what is encoded.
     */
    enum class ServerEnvironment(
            override val value: Int
    ) : WireEnum {
        DEV(0),

        TEST(1),

        STAGE(2),

        PROD(3);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ServerEnvironment> = object : EnumAdapter<ServerEnvironment>(
                    ServerEnvironment::class,
                    Syntax.PROTO_2,
                    DEV
            ) {
                // EnumAdapter calls this to map a number read from the wire. A null result makes
                // it throw EnumConstantNotFoundException, which decode catches.
                override fun fromValue(value: Int): ServerEnvironment? = ServerEnvironment.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): ServerEnvironment? = when (value) {
                0 -> DEV
                1 -> TEST
                2 -> STAGE
                3 -> PROD
                else -> null
            }
        }
    }

    /**
     * A mutable staging area whose public fields can be set directly or through the chained
     * setters. Each build() call constructs a new message from the current values.
     */
    class Builder : Message.Builder<UrlinfoFilterInfo, Builder>() {
        @JvmField
        var environment: ServerEnvironment? = null

        @JvmField
        var hostname: String? = null

        @JvmField
        var version: String? = null

        fun environment(environment: ServerEnvironment?): Builder {
            this.environment = environment
            return this
        }

        fun hostname(hostname: String?): Builder {
            this.hostname = hostname
            return this
        }

        fun version(version: String?): Builder {
            this.version = version
            return this
        }

        override fun build(): UrlinfoFilterInfo = UrlinfoFilterInfo(environment, hostname, version, buildUnknownFields())

    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UrlinfoFilterInfo> = object : ProtoAdapter<UrlinfoFilterInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                UrlinfoFilterInfo::class,
                "type.googleapis.com/com.avast.analytics.payload.clickstream.UrlinfoFilterInfo",
                Syntax.PROTO_2,
                null
        ) {
            override fun encodedSize(value: UrlinfoFilterInfo): Int {
                var size = value.unknownFields.size
                // The enum is sized as a varint of its value, so environment = PROD adds 2 bytes:
                // the tag byte and the varint 3. A hostname of "ab" adds 4 bytes: the tag, the
                // length 2 and two UTF-8 bytes. This total must equal what encode writes.
                size += ServerEnvironment.ADAPTER.encodedSizeWithTag(1, value.environment)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hostname)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UrlinfoFilterInfo) {
                ServerEnvironment.ADAPTER.encodeWithTag(writer, 1, value.environment)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hostname)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
                // Unknown bytes, including any preserved enum number, are appended after the known
                // fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UrlinfoFilterInfo {
                var environment: ServerEnvironment? = null
                var hostname: String? = null
                var version: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number with no matching constant lands in the catch block. For
                        // example, if tag 1 carries 7, environment stays null and tag 1 with
                        // varint 7 is added to the unknown bytes that forEachTag returns.
                        1 -> try {
                            environment = ServerEnvironment.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> hostname = ProtoAdapter.STRING.decode(reader)
                        3 -> version = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UrlinfoFilterInfo(
                        environment = environment,
                        hostname = hostname,
                        version = version,
                        unknownFields = unknownFields
                )
            }

            // Drops only the unknown fields, and any preserved unknown enum number goes with them.
            // Hostname and version are kept as they are because no field is marked redacted.
            override fun redact(value: UrlinfoFilterInfo): UrlinfoFilterInfo = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
