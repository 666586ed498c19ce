/*
 * Records what started a scan as a proto2 message: an optional enum that says how the scan was
 * triggered, a free-text detail string, and any wire bytes this class does not recognise. ADAPTER
 * writes and reads the two fields by tag and passes the enum to ScanStartType.ADAPTER. A number on
 * the wire that matches no enum constant does not make decoding fail; it is kept among the unknown
 * bytes and written out again on encoding. Builder and copy produce modified instances, and equals
 * and hashCode both take the unknown bytes into account.
 */
package com.avast.analytics.proto.blob.hns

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

class HnsScanStartConditions(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.hns.HnsScanStartConditions${'$'}ScanStartType#ADAPTER"
    )
    @JvmField
    val start_type: ScanStartType? = null,
    /**
     * Details about the start event
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val start_type_details: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsScanStartConditions, HnsScanStartConditions.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes, so build on an untouched builder returns a message
     * equal to this one, including any enum numbers that decode kept as unknown bytes.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.start_type = start_type
        builder.start_type_details = start_type_details
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HnsScanStartConditions) return false
        if (unknownFields != other.unknownFields) return false
        if (start_type != other.start_type) return false
        if (start_type_details != other.start_type_details) return false
        return true
    }

    /**
     * The hash is cached in the base-class field, and zero stands for not yet computed. A null
     * start_type or null details string adds 0 before the running value is multiplied by 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + start_type.hashCode()
        result = result * 37 + start_type_details.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The enum is printed by its constant name, while the details string goes through sanitize
        // like other string fields.
        if (start_type != null) result += """start_type=$start_type"""
        if (start_type_details != null) result += """start_type_details=${sanitize(start_type_details)}"""
        return result.joinToString(prefix = "HnsScanStartConditions{", separator = ", ", postfix = "}")
    }

    fun copy(
        start_type: ScanStartType? = this.start_type,
        start_type_details: String? = this.start_type_details,
        unknownFields: ByteString = this.unknownFields
    ): HnsScanStartConditions = HnsScanStartConditions(start_type, start_type_details, unknownFields)

    class Builder : Message.Builder<HnsScanStartConditions, Builder>() {
        @JvmField
        var start_type: ScanStartType? = null

        @JvmField
        var start_type_details: String? = null

        fun start_type(start_type: ScanStartType?): Builder {
            this.start_type = start_type
            return this
        }

        fun start_type_details(start_type_details: String?): Builder {
            this.start_type_details = start_type_details
            return this
        }

        override fun build(): HnsScanStartConditions = HnsScanStartConditions(
            start_type = start_type,
            start_type_details = start_type_details,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Each constant carries its wire number in value. fromValue below does the reverse lookup and
     * returns null for any number outside 0 to 3, which is how the adapter finds out that a
     * constant is missing.
     */
    enum class ScanStartType(
        override val value: Int
    ) : WireEnum {
        UNKNOWN(0),
        USER_TRIGGERED(1),
        NETWORK_EVENT(2),
        TIME_SCHEDULED(3);

        companion object {
            /**
             * UNKNOWN is handed to EnumAdapter as the enum's identity constant, and every lookup
             * by number is sent to the companion's fromValue.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ScanStartType> = object : EnumAdapter<ScanStartType>(
                ScanStartType::class, 
                Syntax.PROTO_2, 
                ScanStartType.UNKNOWN
            ) {
                override fun fromValue(value: Int): ScanStartType? = ScanStartType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): ScanStartType? = when (value) {
                0 -> UNKNOWN
                1 -> USER_TRIGGERED
                2 -> NETWORK_EVENT
                3 -> TIME_SCHEDULED
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HnsScanStartConditions> = object : ProtoAdapter<HnsScanStartConditions>(
            FieldEncoding.LENGTH_DELIMITED, 
            HnsScanStartConditions::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsScanStartConditions",
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: HnsScanStartConditions): Int {
                var size = value.unknownFields.size
                // A null start_type adds no bytes, so an unset enum is simply left off the wire,
                // not written as UNKNOWN.
                size += ScanStartType.ADAPTER.encodedSizeWithTag(1, value.start_type)
                size += STRING.encodedSizeWithTag(2, value.start_type_details)
                return size
            }

            override fun encode(writer: ProtoWriter, value: HnsScanStartConditions) {
                ScanStartType.ADAPTER.encodeWithTag(writer, 1, value.start_type)
                STRING.encodeWithTag(writer, 2, value.start_type_details)
                // Any enum number that decode could not map sits in these unknown bytes and is
                // written back here, after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): HnsScanStartConditions {
                var start_type: ScanStartType? = null
                var start_type_details: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the wire holds a number with no matching constant, for example 7, the
                        // enum adapter throws. The catch stores 7 as a varint unknown field under
                        // tag 1, so start_type stays null and the value is not lost when the
                        // message is encoded again.
                        1 -> try {
                            start_type = ScanStartType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // As with tag 1, a later occurrence of tag 2 replaces the value of an
                        // earlier one.
                        2 -> start_type_details = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HnsScanStartConditions(
                    start_type = start_type,
                    start_type_details = start_type_details,
                    unknownFields = unknownFields
                )
            }

            // Neither known field is redacted; only the unknown bytes are cleared, which also
            // drops any unmapped enum number that decode kept there.
            override fun redact(value: HnsScanStartConditions): HnsScanStartConditions = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
