/*
 * Defines an immutable proto2 message for one register entry: an optional type, a numeric value, a
 * byte value and a list of strings, plus any unread wire bytes. The nested Builder, newBuilder()
 * and copy() move values between mutable and immutable form, always ending in the one constructor.
 * The companion ADAPTER decodes tags 1 to 4 into locals and builds the record once at the end, and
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null field marks a tag absent from the wire. The value field is UINT64 held in a signed Long,
 * so numbers at or above 2^63 read back negative.
 */
class RegisterRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecordType#ADAPTER"
    )
    @JvmField
    val type: RegisterRecordType? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val value: Long? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val bvalue: ByteString? = null,
    svalue: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RegisterRecord, RegisterRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * svalue is declared in the body so the incoming list passes through immutableCopyOf before it
     * is stored; as a REPEATED tag it is written as one entry per string.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val svalue: List<String> = immutableCopyOf("svalue", svalue)

    /**
     * The builder also gets this record's unknown bytes, so build() without changes yields an
     * equal record.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.value = value
        builder.bvalue = bvalue
        builder.svalue = svalue
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RegisterRecord) return false
        // Unknown bytes count toward equality, so records differing only in unread tags are not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (bvalue != other.bvalue) return false
        if (svalue != other.svalue) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not yet computed, so a hash that happens to sum to 0 is
        // recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            result = result * 37 + (bvalue?.hashCode() ?: 0)
            result = result * 37 + svalue.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields and an empty svalue are left out, so a record with nothing set prints as
        // RegisterRecord{}.
        if (type != null) result += """type=$type"""
        if (value != null) result += """value=$value"""
        if (bvalue != null) result += """bvalue=$bvalue"""
        if (svalue.isNotEmpty()) result += """svalue=${sanitize(svalue)}"""
        return result.joinToString(prefix = "RegisterRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep current values; going through the constructor means svalue gets the
     * same immutableCopyOf handling.
     */
    fun copy(
        type: RegisterRecordType? = this.type,
        value: Long? = this.value,
        bvalue: ByteString? = this.bvalue,
        svalue: List<String> = this.svalue,
        unknownFields: ByteString = this.unknownFields
    ): RegisterRecord = RegisterRecord(type, value, bvalue, svalue, unknownFields)

    class Builder : Message.Builder<RegisterRecord, Builder>() {
        @JvmField
        var type: RegisterRecordType? = null

        @JvmField
        var value: Long? = null

        @JvmField
        var bvalue: ByteString? = null

        @JvmField
        var svalue: List<String> = emptyList()

        fun type(type: RegisterRecordType?) = apply { this.type = type }

        fun value(value: Long?) = apply { this.value = value }

        fun bvalue(bvalue: ByteString?) = apply { this.bvalue = bvalue }

        // checkElementsNotNull rejects a list holding nulls; assigning the svalue field directly
        // skips this check.
        fun svalue(svalue: List<String>) = apply {
            checkElementsNotNull(svalue)
            this.svalue = svalue
        }

        override fun build(): RegisterRecord = RegisterRecord(
            type = type,
            value = value,
            bvalue = bvalue,
            svalue = svalue,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RegisterRecord> = object : ProtoAdapter<RegisterRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            RegisterRecord::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.RegisterRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must count exactly what encode writes; a null field adds nothing here and writes
            // nothing there.
            override fun encodedSize(value: RegisterRecord): Int {
                var size = value.unknownFields.size
                size += RegisterRecordType.ADAPTER.encodedSizeWithTag(1, value.type)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.value)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.bvalue)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.svalue)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RegisterRecord) {
                RegisterRecordType.ADAPTER.encodeWithTag(writer, 1, value.type)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.value)
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.bvalue)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.svalue)
                // Unknown bytes go after the known tags, so a decode then encode keeps tags this
                // class does not read.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RegisterRecord {
                var type: RegisterRecordType? = null
                var value: Long? = null
                var bvalue: ByteString? = null
                val svalue = mutableListOf<String>()
                // The token is needed by endMessageAndGetUnknownFields to return the unknown bytes
                // read in between.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // An enum number outside 0 to 3 is kept as an unknown varint under tag 1,
                        // and type stays at whatever it held before, null if nothing came first.
                        1 -> try {
                            type = RegisterRecordType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A scalar tag seen twice keeps the last value read.
                        2 -> value = ProtoAdapter.UINT64.decode(reader)
                        3 -> bvalue = ProtoAdapter.BYTES.decode(reader)
                        // Each tag 4 entry appends one string, in wire order.
                        4 -> svalue.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RegisterRecord(
                    type = type,
                    value = value,
                    bvalue = bvalue,
                    svalue = svalue,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknown bytes are dropped; no field is marked redacted, so all four known
            // fields survive.
            override fun redact(value: RegisterRecord): RegisterRecord = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
