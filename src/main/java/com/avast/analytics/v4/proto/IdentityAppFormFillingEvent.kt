/*
 * Holds one form-filling event: two optional string identifiers, an optional unsigned age, and two
 * optional enum fields at tags 1000 and 1001, any of which may be absent as null. Instances are
 * immutable; changes go through copy, or through newBuilder, the setters and build, which also
 * carry unrecognised wire bytes along. ADAPTER converts between the object and protobuf bytes:
 * encodedSize and encode take the fields in tag order and put unknown bytes last, while decode
 * accepts tags in any order. Enum numbers this code does not know are kept as unknown fields, so
 * the decode does not fail.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class IdentityAppFormFillingEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val temp_user_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val temp_device_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val user_age: Int? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.IdentityAppActionStatus#ADAPTER"
    )
    val status: IdentityAppActionStatus? = null,
    @field:WireField(
        tag = 1001,
        adapter = "com.avast.analytics.v4.proto.IdentityAppFormFillingTechnologyType#ADAPTER"
    )
    val tech: IdentityAppFormFillingTechnologyType? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IdentityAppFormFillingEvent, IdentityAppFormFillingEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are copied as well, so an edit through the builder keeps any enum numbers
     * that decode could not map.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.temp_user_id = temp_user_id
        builder.temp_device_id = temp_device_id
        builder.user_age = user_age
        builder.status = status
        builder.tech = tech
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IdentityAppFormFillingEvent) return false
        // Unknown bytes count toward equality, so an event that kept an unmapped status number
        // differs from one that did not.
        if (unknownFields != other.unknownFields) return false
        if (temp_user_id != other.temp_user_id) return false
        if (temp_device_id != other.temp_device_id) return false
        if (user_age != other.user_age) return false
        if (status != other.status) return false
        if (tech != other.tech) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, with 0 meaning "not computed";
        // every null field adds 0 before the next multiply by 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (temp_user_id?.hashCode() ?: 0)
            result = result * 37 + (temp_device_id?.hashCode() ?: 0)
            result = result * 37 + (user_age?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (tech?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings go through sanitize so that characters which would break the brace-and-comma
        // layout come out escaped; null fields are left out entirely.
        if (temp_user_id != null) result += """temp_user_id=${sanitize(temp_user_id)}"""
        if (temp_device_id != null) result += """temp_device_id=${sanitize(temp_device_id)}"""
        if (user_age != null) result += """user_age=$user_age"""
        if (status != null) result += """status=$status"""
        if (tech != null) result += """tech=$tech"""
        return result.joinToString(
            prefix = "IdentityAppFormFillingEvent{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Each parameter defaults to the current value, so copy(status =
     * IdentityAppActionStatus.FINISH) keeps the other fields and the unknown bytes.
     */
    fun copy(
        temp_user_id: String? = this.temp_user_id,
        temp_device_id: String? = this.temp_device_id,
        user_age: Int? = this.user_age,
        status: IdentityAppActionStatus? = this.status,
        tech: IdentityAppFormFillingTechnologyType? = this.tech,
        unknownFields: ByteString = this.unknownFields
    ): IdentityAppFormFillingEvent = IdentityAppFormFillingEvent(temp_user_id, temp_device_id, user_age, status, tech,
            unknownFields)

    class Builder : Message.Builder<IdentityAppFormFillingEvent, Builder>() {
        @JvmField
        var temp_user_id: String? = null

        @JvmField
        var temp_device_id: String? = null

        @JvmField
        var user_age: Int? = null

        @JvmField
        var status: IdentityAppActionStatus? = null

        @JvmField
        var tech: IdentityAppFormFillingTechnologyType? = null

        fun temp_user_id(temp_user_id: String?): Builder {
            this.temp_user_id = temp_user_id
            return this
        }

        fun temp_device_id(temp_device_id: String?): Builder {
            this.temp_device_id = temp_device_id
            return this
        }

        fun user_age(user_age: Int?): Builder {
            this.user_age = user_age
            return this
        }

        fun status(status: IdentityAppActionStatus?): Builder {
            this.status = status
            return this
        }

        fun tech(tech: IdentityAppFormFillingTechnologyType?): Builder {
            this.tech = tech
            return this
        }

        // Builder fields are copied as they are, with no checks, so any combination of nulls
        // builds successfully.
        override fun build(): IdentityAppFormFillingEvent = IdentityAppFormFillingEvent(
            temp_user_id = temp_user_id,
            temp_device_id = temp_device_id,
            user_age = user_age,
            status = status,
            tech = tech,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<IdentityAppFormFillingEvent> = object : ProtoAdapter<IdentityAppFormFillingEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            IdentityAppFormFillingEvent::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppFormFillingEvent",
            Syntax.PROTO_2,
            null
        ) {
            // This must equal the byte count encode produces; every null field contributes 0, so
            // an empty event with no unknown bytes has size 0.
            override fun encodedSize(value: IdentityAppFormFillingEvent): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.temp_user_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.temp_device_id)
                // UINT32 is the unsigned 32-bit wire type held in a signed Int, so stored values
                // above 2147483647 read back as negative.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.user_age)
                size += IdentityAppActionStatus.ADAPTER.encodedSizeWithTag(1000, value.status)
                size += IdentityAppFormFillingTechnologyType.ADAPTER.encodedSizeWithTag(1001, value.tech)
                return size
            }

            // Fields are written in tag order 1, 2, 3, 1000, 1001 and null ones are skipped;
            // unknown bytes go last, including enum numbers that decode kept there.
            override fun encode(writer: ProtoWriter, value: IdentityAppFormFillingEvent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.temp_user_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.temp_device_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.user_age)
                IdentityAppActionStatus.ADAPTER.encodeWithTag(writer, 1000, value.status)
                IdentityAppFormFillingTechnologyType.ADAPTER.encodeWithTag(writer, 1001, value.tech)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): IdentityAppFormFillingEvent {
                var temp_user_id: String? = null
                var temp_device_id: String? = null
                var user_age: Int? = null
                var status: IdentityAppActionStatus? = null
                var tech: IdentityAppFormFillingTechnologyType? = null
                // forEachTag returns the bytes of every tag sent to readUnknownField or
                // addUnknownField; if a tag repeats, the last value read is kept.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                1 -> temp_user_id = ProtoAdapter.STRING.decode(reader)
                2 -> temp_device_id = ProtoAdapter.STRING.decode(reader)
                3 -> user_age = ProtoAdapter.UINT32.decode(reader)
                // An unmapped number throws EnumConstantNotFoundException, which would otherwise
                // abort the whole decode; catching it leaves status null.
                1000 -> try {
                        status = IdentityAppActionStatus.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        // The raw number is stored as a varint under its own tag; for example
                        // status 3 at tag 1000 gives status == null, and re-encoding writes 3 back
                        // under tag 1000 after the known fields.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                1001 -> try {
                        tech = IdentityAppFormFillingTechnologyType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        // Same handling for tech: an unmapped number is kept under tag 1001 as an
                        // unknown varint, and tech stays null.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
                }
                }
                return IdentityAppFormFillingEvent(temp_user_id = temp_user_id, temp_device_id = temp_device_id,
                        user_age = user_age, status = status, tech = tech, unknownFields = unknownFields)
            }

            // Only the unknown bytes are dropped; the identifier strings, age and both enums are
            // returned unchanged.
            override fun redact(value: IdentityAppFormFillingEvent): IdentityAppFormFillingEvent =
                value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
