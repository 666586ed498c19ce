/*
 * Holds one network diagnostics result as an immutable proto2 message with four optional fields,
 * and converts it to and from the protobuf wire format through the companion ADAPTER. Builder
 * collects values mutably and build() turns them into a new instance, while newBuilder() and
 * copy() start from an existing one. Decoding fills local variables tag by tag and keeps any
 * unrecognised tag as raw bytes in unknownFields, which equals, hashCode, encode and encodedSize
 * all take into account.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field is nullable, so null means the tag was absent, while false or an empty string means
 * it was present with that value.
 */
class NetworkDiagnosticsTest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val succeeded: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val command: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val log: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkDiagnosticsTest, NetworkDiagnosticsTest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field plus the retained unknown bytes, so build() on an unchanged builder
     * yields an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.succeeded = succeeded
        builder.name = name
        builder.command = command
        builder.log = log
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in equality, so two messages with the same four values differ if one
     * was decoded with extra tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkDiagnosticsTest) return false
        if (unknownFields != other.unknownFields) return false
        if (succeeded != other.succeeded) return false
        if (name != other.name) return false
        if (command != other.command) return false
        if (log != other.log) return false
        return true
    }

    /**
     * The hash is cached in the base class field, where 0 means not yet computed, so a hash that
     * works out to 0 is recomputed on every call. Each step multiplies by 37 and adds the next
     * field, e.g. succeeded=true adds Boolean's 1231 to 37 times the unknown-fields hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (succeeded?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (command?.hashCode() ?: 0)
            result = result * 37 + (log?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so an empty message prints NetworkDiagnosticsTest{}; string
     * values go through sanitize, and unknownFields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (succeeded != null) result += """succeeded=$succeeded"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (command != null) result += """command=${sanitize(command)}"""
        if (log != null) result += """log=${sanitize(log)}"""
        return result.joinToString(prefix = "NetworkDiagnosticsTest{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so copy(log = null) changes only log and keeps
     * the unknown bytes.
     */
    fun copy(
        succeeded: Boolean? = this.succeeded,
        name: String? = this.name,
        command: String? = this.command,
        log: String? = this.log,
        unknownFields: ByteString = this.unknownFields,
    ): NetworkDiagnosticsTest = NetworkDiagnosticsTest(succeeded, name, command, log, unknownFields)

    class Builder : Message.Builder<NetworkDiagnosticsTest, Builder>() {
        @JvmField
        var succeeded: Boolean? = null

        @JvmField
        var name: String? = null

        @JvmField
        var command: String? = null

        @JvmField
        var log: String? = null

        fun succeeded(succeeded: Boolean?): Builder {
            this.succeeded = succeeded
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun command(command: String?): Builder {
            this.command = command
            return this
        }

        fun log(log: String?): Builder {
            this.log = log
            return this
        }

        override fun build(): NetworkDiagnosticsTest =
            NetworkDiagnosticsTest(succeeded, name, command, log, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NetworkDiagnosticsTest> = object : ProtoAdapter<NetworkDiagnosticsTest>(
            FieldEncoding.LENGTH_DELIMITED,
            NetworkDiagnosticsTest::class,
            "type.googleapis.com/com.avast.vpn.analytics.NetworkDiagnosticsTest",
            Syntax.PROTO_2,
            null
        ) {
            // Must give the exact byte count that encode writes. A null field adds 0, and a set
            // field adds a key byte plus its payload, e.g. succeeded adds 1+1 = 2 bytes and
            // name="dns" adds 1+1+3 = 5.
            override fun encodedSize(value: NetworkDiagnosticsTest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.succeeded)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.command)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.log)
                return size
            }

            // Writes known fields in tag order and appends the unknown bytes last, so re-encoding
            // a decoded message keeps unknown tags but places them after the known ones.
            override fun encode(writer: ProtoWriter, value: NetworkDiagnosticsTest) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.succeeded)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.command)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.log)
                writer.writeBytes(value.unknownFields)
            }

            // A tag seen twice keeps its last value, a tag never seen leaves its field null, and
            // any tag other than 1 to 4 is read into the unknown bytes that forEachTag returns.
            override fun decode(reader: ProtoReader): NetworkDiagnosticsTest {
                var succeeded: Boolean? = null
                var name: String? = null
                var command: String? = null
                var log: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> succeeded = ProtoAdapter.BOOL.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> command = ProtoAdapter.STRING.decode(reader)
                        4 -> log = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NetworkDiagnosticsTest(
                  succeeded = succeeded,
                  name = name,
                  command = command,
                  log = log,
                  unknownFields = unknownFields
                )
            }

            // Only drops unknown fields; the four known values are kept as they are.
            override fun redact(value: NetworkDiagnosticsTest): NetworkDiagnosticsTest =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
