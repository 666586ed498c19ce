/*
 * Defines an immutable proto2 message for one stack frame entry: a module name and address and a
 * function name and address, each optional, plus any unread wire bytes. The Builder, newBuilder()
 * and copy() move values between mutable and immutable form, all through the one constructor. The
 * companion ADAPTER decodes tags 1 to 4 into locals and builds the record once at the end, and
 * encodes the same tags followed by the kept unknown bytes.
 */
package com.avast.analytics.proto.blob.morphisec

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
 * Addresses use UINT64 but are held in a signed Long, so an address at or above 2^63 reads back as
 * a negative number; null marks a field absent from the wire.
 */
class StackRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val module_name: String? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val module_address: Long? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val function_name: String? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val function_address: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StackRecord, StackRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts with this record's unknown bytes, so build() without changes gives an
     * equal record.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.module_name = module_name
        builder.module_address = module_address
        builder.function_name = function_name
        builder.function_address = function_address
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StackRecord) return false
        // Unknown bytes take part in equality, so records differing only in unread tags are
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (module_name != other.module_name) return false
        if (module_address != other.module_address) return false
        if (function_name != other.function_name) return false
        if (function_address != other.function_address) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not computed yet, so a hash that sums to 0 is recomputed each
        // call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Fields are folded in order with a factor of 37 and 0 for null; with all four fields
            // null the result is the unknownFields hash multiplied by 37 four times.
            result = result * 37 + (module_name?.hashCode() ?: 0)
            result = result * 37 + (module_address?.hashCode() ?: 0)
            result = result * 37 + (function_name?.hashCode() ?: 0)
            result = result * 37 + (function_address?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Names are passed through sanitize while addresses print as plain numbers; absent fields
        // are left out, so an empty record prints as StackRecord{}.
        if (module_name != null) result += """module_name=${sanitize(module_name)}"""
        if (module_address != null) result += """module_address=$module_address"""
        if (function_name != null) result += """function_name=${sanitize(function_name)}"""
        if (function_address != null) result += """function_address=$function_address"""
        return result.joinToString(prefix = "StackRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep current values, including unknownFields.
     */
    fun copy(
        module_name: String? = this.module_name,
        module_address: Long? = this.module_address,
        function_name: String? = this.function_name,
        function_address: Long? = this.function_address,
        unknownFields: ByteString = this.unknownFields
    ): StackRecord = StackRecord(module_name, module_address, function_name, function_address, unknownFields)

    class Builder : Message.Builder<StackRecord, Builder>() {
        @JvmField
        var module_name: String? = null

        @JvmField
        var module_address: Long? = null

        @JvmField
        var function_name: String? = null

        @JvmField
        var function_address: Long? = null

        fun module_name(module_name: String?) = apply { this.module_name = module_name }

        fun module_address(module_address: Long?) = apply { this.module_address = module_address }

        fun function_name(function_name: String?) = apply { this.function_name = function_name }

        fun function_address(function_address: Long?) = apply { this.function_address = function_address }

        // buildUnknownFields supplies bytes collected through addUnknownFields, such as those
        // newBuilder copied in.
        override fun build(): StackRecord = StackRecord(
            module_name = module_name,
            module_address = module_address,
            function_name = function_name,
            function_address = function_address,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StackRecord> = object : ProtoAdapter<StackRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            StackRecord::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.StackRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must match encode field for field; a null field adds nothing here and writes nothing
            // there.
            override fun encodedSize(value: StackRecord): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.module_name)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.module_address)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.function_name)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.function_address)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StackRecord) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.module_name)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.module_address)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.function_name)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.function_address)
                // Unknown bytes are written after the known tags, so a decode then encode keeps
                // tags this class does not read.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): StackRecord {
                var module_name: String? = null
                var module_address: Long? = null
                var function_name: String? = null
                var function_address: Long? = null
                // The token from beginMessage is needed by endMessageAndGetUnknownFields to return
                // the unknown bytes read in between.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag appears more than once, the last value read wins.
                        1 -> module_name = ProtoAdapter.STRING.decode(reader)
                        2 -> module_address = ProtoAdapter.UINT64.decode(reader)
                        3 -> function_name = ProtoAdapter.STRING.decode(reader)
                        4 -> function_address = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StackRecord(
                    module_name = module_name,
                    module_address = module_address,
                    function_name = function_name,
                    function_address = function_address,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknown bytes are dropped; names and addresses are kept, as no field is marked
            // redacted.
            override fun redact(value: StackRecord): StackRecord = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
