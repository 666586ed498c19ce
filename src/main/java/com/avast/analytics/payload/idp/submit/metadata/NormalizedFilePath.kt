/*
 * Holds a file path as a proto2 message on the Wire runtime: an optional raw string plus two
 * optional NormalizedPathComponent sub-messages, each stored under its own tag. Instances are
 * immutable, so changes go through newBuilder() or copy(), and Builder.build() attaches the
 * unknown fields gathered so far. The companion ADAPTER does the wire-format work. encodedSize and
 * encode walk tags 1 to 3 in order and then append the unknown bytes, decode reverses that, and
 * redact hands each sub-message to NormalizedPathComponent.ADAPTER.
 */
package com.avast.analytics.payload.idp.submit.metadata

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
 * Every field is nullable and defaults to null, and a null field is left out of the encoding
 * rather than written as empty. unknownFields keeps the bytes of tags this class does not
 * recognise, so they survive a decode-then-encode round trip.
 */
class NormalizedFilePath(
    @field:JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val raw_path: String? = null,
    @field:JvmField
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.idp.submit.metadata.NormalizedPathComponent#ADAPTER"
    )
    val valid_for_file_system: NormalizedPathComponent? = null,
    @field:JvmField
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.idp.submit.metadata.NormalizedPathComponent#ADAPTER"
    )
    val valid_for_path: NormalizedPathComponent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NormalizedFilePath, NormalizedFilePath.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the unknown fields as well as the known ones, so calling build() on an untouched
     * builder gives a message equal to this one.
     */
    public override fun newBuilder(): Builder = Builder().also {
        it.raw_path = this.raw_path
        it.valid_for_file_system = this.valid_for_file_system
        it.valid_for_path = this.valid_for_path
        it.addUnknownFields(this.unknownFields)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NormalizedFilePath) return false
        // Unknown bytes take part in equality, so two messages with the same three fields but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (raw_path != other.raw_path) return false
        if (valid_for_file_system != other.valid_for_file_system) return false
        if (valid_for_path != other.valid_for_path) return false
        return true
    }

    public override fun hashCode(): Int {
        // The cached hash uses 0 to mean "not computed yet", so a hash that really comes out as 0
        // is recomputed on every call. A null field adds 0 through Kotlin's nullable hashCode.
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + raw_path.hashCode()
            result = result * 37 + valid_for_file_system.hashCode()
            result = result * 37 + valid_for_path.hashCode()
            this.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, so a message with nothing set prints
        // "NormalizedFilePath{}". The sub-messages print through their own toString.
        if (raw_path != null) result += """raw_path=${sanitize(raw_path)}"""
        if (valid_for_file_system != null) result += """valid_for_file_system=$valid_for_file_system"""
        if (valid_for_path != null) result += """valid_for_path=$valid_for_path"""
        return result.joinToString(prefix = "NormalizedFilePath{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including its unknown fields.
     */
    public fun copy(
        raw_path: String? = this.raw_path,
        valid_for_file_system: NormalizedPathComponent? = this.valid_for_file_system,
        valid_for_path: NormalizedPathComponent? = this.valid_for_path,
        unknownFields: ByteString = this.unknownFields,
    ): NormalizedFilePath = NormalizedFilePath(raw_path, valid_for_file_system, valid_for_path,
        unknownFields)

    public class Builder : Message.Builder<NormalizedFilePath, Builder>() {
        @JvmField
        public var raw_path: String? = null

        @JvmField
        public var valid_for_file_system: NormalizedPathComponent? = null

        @JvmField
        public var valid_for_path: NormalizedPathComponent? = null

        public fun raw_path(raw_path: String?): Builder {
            this.raw_path = raw_path
            return this
        }

        public fun valid_for_file_system(valid_for_file_system: NormalizedPathComponent?): Builder {
            this.valid_for_file_system = valid_for_file_system
            return this
        }

        public fun valid_for_path(valid_for_path: NormalizedPathComponent?): Builder {
            this.valid_for_path = valid_for_path
            return this
        }

        public override fun build(): NormalizedFilePath = NormalizedFilePath(raw_path,
            valid_for_file_system, valid_for_path, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NormalizedFilePath> = object : ProtoAdapter<NormalizedFilePath>(
            FieldEncoding.LENGTH_DELIMITED,
            NormalizedFilePath::class,
            "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.NormalizedFilePath",
            Syntax.PROTO_2,
            null
        ) {
            // This must count exactly what encode writes. A null field adds 0. For example,
            // raw_path "ab" takes a key byte, a length byte and 2 bytes, which is 4. A
            // valid_for_file_system holding only directory "a" takes a key byte, a length byte and
            // its own 3 bytes, which is 5. The total is 9.
            public override fun encodedSize(value: NormalizedFilePath): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw_path)
                size += NormalizedPathComponent.ADAPTER.encodedSizeWithTag(2,
                    value.valid_for_file_system)
                size += NormalizedPathComponent.ADAPTER.encodedSizeWithTag(3,
                    value.valid_for_path)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: NormalizedFilePath) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_path)
                NormalizedPathComponent.ADAPTER.encodeWithTag(writer, 2,
                    value.valid_for_file_system)
                NormalizedPathComponent.ADAPTER.encodeWithTag(writer, 3, value.valid_for_path)
                // Unknown bytes go last, after the known tags, which matches the order that
                // encodedSize counts them in.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): NormalizedFilePath {
                var raw_path: String? = null
                var valid_for_file_system: NormalizedPathComponent? = null
                var valid_for_path: NormalizedPathComponent? = null
                // forEachTag returns the bytes collected by readUnknownField for unrecognised
                // tags. If a tag repeats, the later value replaces the earlier one, and that
                // includes the sub-messages.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> raw_path = ProtoAdapter.STRING.decode(reader)
                        2 -> valid_for_file_system =
                                NormalizedPathComponent.ADAPTER.decode(reader)
                        3 -> valid_for_path = NormalizedPathComponent.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NormalizedFilePath(
                  raw_path = raw_path,
                  valid_for_file_system = valid_for_file_system,
                  valid_for_path = valid_for_path,
                  unknownFields = unknownFields
                )
            }

            // raw_path is kept as it is. Each non-null sub-message is passed through its adapter's
            // redact, and all unknown bytes are dropped.
            public override fun redact(value: NormalizedFilePath): NormalizedFilePath =
                    value.copy(
              valid_for_file_system = value.valid_for_file_system?.let{NormalizedPathComponent.ADAPTER.redact(it)},
              valid_for_path = value.valid_for_path?.let{NormalizedPathComponent.ADAPTER.redact(it)},
              unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
