/*
 * Defines an immutable proto2 message with six optional fields (an operation enum, four strings
 * and a 32-bit integer) plus the raw bytes of any fields it did not recognize when decoded.
 * Instances come from the constructor, from copy or from Builder.build. newBuilder goes the other
 * way, so an edit runs as newBuilder, setter calls, then build. The companion ADAPTER turns
 * messages into wire bytes and back. Its encodedSize, encode and decode overrides must all use the
 * same tag numbers 1 to 6 with the same adapters, or the sizes and bytes they produce will
 * disagree.
 */
package com.avast.analytics.v4.proto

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
 * Every field is nullable and defaults to null, meaning absent on the wire. The WireField
 * annotations give the tag and adapter that Wire's reflective machinery uses for each property.
 */
class SetupCommon(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.v4.proto.SetupOperation#ADAPTER")
    val operation: SetupOperation? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val session_id: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val stage: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val title: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    val package_id: Int? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val ref: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupCommon, SetupCommon.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all six fields and the unknown-field bytes into a fresh Builder, so build() on an
     * unchanged builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.operation = operation
        builder.session_id = session_id
        builder.stage = stage
        builder.title = title
        builder.package_id = package_id
        builder.ref = ref
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only when every field and the preserved unknown bytes match. A
     * decoded message carrying an unrecognized tag therefore differs from one built without it.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetupCommon) return false
        // Unknown fields are checked first, so messages that differ only in bytes this type cannot
        // interpret still compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (operation != other.operation) return false
        if (session_id != other.session_id) return false
        if (stage != other.stage) return false
        if (title != other.title) return false
        if (package_id != other.package_id) return false
        if (ref != other.ref) return false
        return true
    }

    /**
     * Caches the result in the base class's hashCode field so it is computed once. A result that
     * happens to be 0 is indistinguishable from not yet computed and is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // Field order therefore affects the result, and it matches the order used in equals.
            result = result * 37 + (operation?.hashCode() ?: 0)
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (stage?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (package_id?.hashCode() ?: 0)
            result = result * 37 + (ref?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields. A message with every field null prints as SetupCommon{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (operation != null) result += """operation=$operation"""
        // String values go through Wire's sanitize before being embedded, while the enum and
        // integer are printed as they are.
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (stage != null) result += """stage=${sanitize(stage)}"""
        if (title != null) result += """title=${sanitize(title)}"""
        if (package_id != null) result += """package_id=$package_id"""
        if (ref != null) result += """ref=${sanitize(ref)}"""
        return result.joinToString(prefix = "SetupCommon{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(stage = "x") changes one field and
     * keeps the rest, including the unknown bytes.
     */
    fun copy(
        operation: SetupOperation? = this.operation,
        session_id: String? = this.session_id,
        stage: String? = this.stage,
        title: String? = this.title,
        package_id: Int? = this.package_id,
        ref: String? = this.ref,
        unknownFields: ByteString = this.unknownFields
    ): SetupCommon = SetupCommon(operation, session_id, stage, title, package_id, ref, unknownFields)

    /**
     * A mutable counterpart of the message whose public fields can be set directly or through
     * chaining setters. Nothing is validated, since every field is optional.
     */
    class Builder : Message.Builder<SetupCommon,
        Builder>() {
        @JvmField
        var operation: SetupOperation? = null

        @JvmField
        var session_id: String? = null

        @JvmField
        var stage: String? = null

        @JvmField
        var title: String? = null

        @JvmField
        var package_id: Int? = null

        @JvmField
        var ref: String? = null

        // Each setter stores its argument, including null to clear the field, and returns this so
        // calls can be chained.
        fun operation(operation: SetupOperation?): Builder {
            this.operation = operation
            return this
        }

        fun session_id(session_id: String?): Builder {
            this.session_id = session_id
            return this
        }

        fun stage(stage: String?): Builder {
            this.stage = stage
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun package_id(package_id: Int?): Builder {
            this.package_id = package_id
            return this
        }

        fun ref(ref: String?): Builder {
            this.ref = ref
            return this
        }

        // Unknown fields added through addUnknownFields, for example by newBuilder, are carried
        // into the new message.
        override fun build(): SetupCommon {
            return SetupCommon(
                operation = operation,
                session_id = session_id,
                stage = stage,
                title = title,
                package_id = package_id,
                ref = ref,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetupCommon> = object : ProtoAdapter<SetupCommon>(
            FieldEncoding.LENGTH_DELIMITED,
            SetupCommon::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.SetupCommon",
            Syntax.PROTO_2,
            null
        ) {
            // Must equal the number of bytes encode writes. Null fields add 0. For example,
            // package_id = 5 adds 2 bytes (one key byte and one varint byte), and session_id "abc"
            // adds 5 (key, length, then 3 bytes).
            override fun encodedSize(value: SetupCommon): Int {
                var size = value.unknownFields.size
                size += SetupOperation.ADAPTER.encodedSizeWithTag(1, value.operation)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.stage)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
                // INT32 uses plain varints, so a negative package_id costs 10 value bytes rather
                // than a few.
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.package_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.ref)
                return size
            }

            // Writes fields in tag order and skips nulls. The unknown bytes are appended last,
            // unchanged, so fields this type does not know survive a decode and re-encode.
            override fun encode(writer: ProtoWriter, value: SetupCommon) {
                SetupOperation.ADAPTER.encodeWithTag(writer, 1, value.operation)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.stage)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.package_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ref)
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null and fills in only those tags present in the input. If a
            // tag repeats, the last value read wins.
            override fun decode(reader: ProtoReader): SetupCommon {
                var operation: SetupOperation? = null
                var session_id: String? = null
                var stage: String? = null
                var title: String? = null
                var package_id: Int? = null
                var ref: String? = null
                // forEachTag loops over each field in the message and returns the bytes collected
                // through addUnknownField or readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An operation number that SetupOperation has no constant for throws
                        // EnumConstantNotFoundException instead of failing the whole decode.
                        1 -> try {
                            operation = SetupOperation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Stores the unrecognized enum number under tag 1 as an unknown
                            // varint. The operation stays null, but the number is written back on
                            // re-encode.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        3 -> stage = ProtoAdapter.STRING.decode(reader)
                        4 -> title = ProtoAdapter.STRING.decode(reader)
                        5 -> package_id = ProtoAdapter.INT32.decode(reader)
                        6 -> ref = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetupCommon(
                    operation = operation,
                    session_id = session_id,
                    stage = stage,
                    title = title,
                    package_id = package_id,
                    ref = ref,
                    unknownFields = unknownFields
                )
            }

            // Keeps all six fields as they are and only clears the unknown-field bytes.
            override fun redact(value: SetupCommon): SetupCommon = value.copy(
                operation = value.operation,
                session_id = value.session_id,
                stage = value.stage,
                title = value.title,
                package_id = value.package_id,
                ref = value.ref,
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
