/*
 * Holds one uninstall report, made of an optional operation and an optional error, as an immutable
 * protobuf message, and converts it to and from the wire format through the companion ADAPTER.
 * Builder collects field values, and build() fixes them together with any unknown fields.
 * newBuilder() and copy() work the other way, starting from an existing instance. The adapter's
 * encodedSize, encode and decode all walk the same two tags, 1 for operation and 2 for error, so a
 * decoded message re-encodes its known fields in that order, followed by any unrecognized bytes it
 * kept.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Uninstall(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.UninstallOperation#ADAPTER"
    )
    @JvmField
    val operation: UninstallOperation? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.UninstallError#ADAPTER"
    )
    @JvmField
    val error: UninstallError? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Uninstall, Uninstall.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds the builder with both fields and the retained unknown bytes, so calling build() on an
     * unchanged builder yields an equal message.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.operation = operation
        builder.error = error
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields count toward equality, so two messages with the same operation and error but
     * different unrecognized bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Uninstall) return false
        if (unknownFields != other.unknownFields) return false
        if (operation != other.operation) return false
        if (error != other.error) return false
        return true
    }

    public override fun hashCode(): Int {
        // Message keeps a cached hash in which 0 means not yet computed, so a message whose hash
        // really works out to 0 is recomputed on every call. With unknown fields hashing to h and
        // both fields null, the result is (h*37+0)*37+0 = h*1369.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (operation?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Null fields are left out, so a message with neither field prints as Uninstall{}.
        val result = mutableListOf<String>()
        if (operation != null) result += """operation=$operation"""
        if (error != null) result += """error=$error"""
        return result.joinToString(prefix = "Uninstall{", separator = ", ", postfix = "}")
    }

    public fun copy(
        operation: UninstallOperation? = this.operation,
        error: UninstallError? = this.error,
        unknownFields: ByteString = this.unknownFields
    ): Uninstall = Uninstall(operation, error, unknownFields)

    public class Builder : Message.Builder<Uninstall, Builder>() {
        @JvmField
        public var operation: UninstallOperation? = null

        @JvmField
        public var error: UninstallError? = null

        public fun operation(operation: UninstallOperation?): Builder {
            this.operation = operation
            return this
        }

        public fun error(error: UninstallError?): Builder {
            this.error = error
            return this
        }

        public override fun build(): Uninstall {
            return Uninstall(
                operation = operation,
                error = error,
                unknownFields = buildUnknownFields()
            )
        }
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<Uninstall> = object : ProtoAdapter<Uninstall>(
            FieldEncoding.LENGTH_DELIMITED, 
            Uninstall::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Uninstall", 
            Syntax.PROTO_2, 
            null
        ) {
            public override fun encodedSize(value: Uninstall): Int {
                var size = value.unknownFields.size
                // encodedSizeWithTag returns 0 for a null field, so a message with no fields costs
                // only its unknown bytes.
                size += UninstallOperation.ADAPTER.encodedSizeWithTag(1, value.operation)
                size += UninstallError.ADAPTER.encodedSizeWithTag(2, value.error)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: Uninstall) {
                UninstallOperation.ADAPTER.encodeWithTag(writer, 1, value.operation)
                UninstallError.ADAPTER.encodeWithTag(writer, 2, value.error)
                // Unknown bytes are written last, after the known tags, and encodedSize counts
                // them the same way.
                writer.writeBytes(value.unknownFields)
            }

            // Fields may arrive in any order or more than once; for a repeated tag the last value
            // wins, because each assignment overwrites the variable.
            public override fun decode(reader: ProtoReader): Uninstall {
                var operation: UninstallOperation? = null
                var error: UninstallError? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 ->
                            try {
                                operation = UninstallOperation.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                // An operation number that the adapter does not recognize is not
                                // dropped. It is kept as a varint unknown field under tag 1, so it
                                // survives re-encoding.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        2 -> error = UninstallError.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Uninstall(
                    operation = operation,
                    error = error,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps operation as it is, passes error through its own adapter's redact
            // and discards all unknown fields.
            public override fun redact(value: Uninstall): Uninstall = value.copy(
                error = value.error?.let(UninstallError.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
