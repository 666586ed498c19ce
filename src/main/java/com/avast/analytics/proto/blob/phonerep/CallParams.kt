/*
 * Defines a proto2 protobuf message, built on the Wire library, that records the parameters of one
 * phone call: its result, duration, time, time zone, country, presentation, direction and whether
 * the other side is in the contact list. CallParams is immutable and every field is nullable, with
 * null meaning the field is absent. Changes go through Builder, newBuilder or copy. The companion
 * ADAPTER sizes, writes and reads the wire form, and the nested IsInContactList enum has its own
 * adapter. Tags the code does not recognise, and enum numbers it cannot map, are kept as
 * unknownFields, so decoding and then encoding a message loses none of its bytes.
 */
package com.avast.analytics.proto.blob.phonerep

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
 * Each property carries its tag and adapter in WireField. A field left null is not written on
 * encode. unknownFields holds the raw bytes of tags that this class does not map.
 */
class CallParams(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.phonerep.PhoneResult#ADAPTER"
    )
    @JvmField
    val call_result: PhoneResult? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val call_duration: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    @JvmField
    val time: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    @JvmField
    val time_zone: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.phonerep.Presentation#ADAPTER"
    )
    @JvmField
    val presentation: Presentation? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.phonerep.CallDirection#ADAPTER"
    )
    @JvmField
    val direction: CallDirection? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.phonerep.CallParams${'$'}IsInContactList#ADAPTER"
    )
    @JvmField
    val other_side_in_contact_list: CallParams.IsInContactList? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CallParams, CallParams.Builder>(ADAPTER, unknownFields) {
    // The builder receives each current value, so later changes to the builder leave this instance
    // untouched.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.call_result = call_result
        builder.call_duration = call_duration
        builder.time = time
        builder.time_zone = time_zone
        builder.country = country
        builder.presentation = presentation
        builder.direction = direction
        builder.other_side_in_contact_list = other_side_in_contact_list
        // Copying the unknown bytes here keeps unrecognised data when a message is rebuilt from a
        // builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallParams) return false
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (call_result != other.call_result) return false
        if (call_duration != other.call_duration) return false
        if (time != other.time) return false
        if (time_zone != other.time_zone) return false
        if (country != other.country) return false
        if (presentation != other.presentation) return false
        if (direction != other.direction) return false
        if (other_side_in_contact_list != other.other_side_in_contact_list) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A hash that really comes out as 0 is therefore recomputed on every call. Each step
    // multiplies by 37 before adding the next field, and a null field adds 0, so field order
    // changes the result. A new field must be added here and also in equals, toString, copy,
    // Builder and the adapter.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (call_result?.hashCode() ?: 0)
            result = result * 37 + (call_duration?.hashCode() ?: 0)
            result = result * 37 + (time?.hashCode() ?: 0)
            result = result * 37 + (time_zone?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (presentation?.hashCode() ?: 0)
            result = result * 37 + (direction?.hashCode() ?: 0)
            result = result * 37 + (other_side_in_contact_list?.hashCode() ?: 0)
            // The cache write is a plain store. If two threads race, both compute the same value.
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, so an empty message prints as CallParams{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (call_result != null) result += """call_result=$call_result"""
        if (call_duration != null) result += """call_duration=$call_duration"""
        if (time != null) result += """time=$time"""
        if (time_zone != null) result += """time_zone=$time_zone"""
        // Only country is passed through sanitize. Every other field is a number or an enum.
        if (country != null) result += """country=${sanitize(country)}"""
        if (presentation != null) result += """presentation=$presentation"""
        if (direction != null) result += """direction=$direction"""
        if (other_side_in_contact_list != null) result +=
            """other_side_in_contact_list=$other_side_in_contact_list"""
        return result.joinToString(prefix = "CallParams{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so a caller names only what changes. redact
    // uses this to replace only unknownFields.
    fun copy(
        call_result: PhoneResult? = this.call_result,
        call_duration: Int? = this.call_duration,
        time: Long? = this.time,
        time_zone: Int? = this.time_zone,
        country: String? = this.country,
        presentation: Presentation? = this.presentation,
        direction: CallDirection? = this.direction,
        other_side_in_contact_list: CallParams.IsInContactList? = this.other_side_in_contact_list,
        unknownFields: ByteString = this.unknownFields
    ): CallParams = CallParams(call_result, call_duration, time, time_zone, country, presentation,
            direction, other_side_in_contact_list, unknownFields)

    // The mutable counterpart of CallParams. Its fields are public and can be set directly or
    // through the chaining setters, each of which returns this.
    class Builder : Message.Builder<CallParams, Builder>() {
        @JvmField
        var call_result: PhoneResult? = null

        @JvmField
        var call_duration: Int? = null

        @JvmField
        var time: Long? = null

        @JvmField
        var time_zone: Int? = null

        @JvmField
        var country: String? = null

        @JvmField
        var presentation: Presentation? = null

        @JvmField
        var direction: CallDirection? = null

        @JvmField
        var other_side_in_contact_list: CallParams.IsInContactList? = null

        fun call_result(call_result: PhoneResult?): Builder {
            this.call_result = call_result
            return this
        }

        fun call_duration(call_duration: Int?): Builder {
            this.call_duration = call_duration
            return this
        }

        fun time(time: Long?): Builder {
            this.time = time
            return this
        }

        fun time_zone(time_zone: Int?): Builder {
            this.time_zone = time_zone
            return this
        }

        fun country(country: String?): Builder {
            this.country = country
            return this
        }

        fun presentation(presentation: Presentation?): Builder {
            this.presentation = presentation
            return this
        }

        fun direction(direction: CallDirection?): Builder {
            this.direction = direction
            return this
        }

        fun other_side_in_contact_list(other_side_in_contact_list: CallParams.IsInContactList?):
                Builder {
            this.other_side_in_contact_list = other_side_in_contact_list
            return this
        }

        // Takes whatever values are set at the moment of the call, plus the unknown fields
        // collected by buildUnknownFields, so one builder can produce several messages.
        override fun build(): CallParams = CallParams(call_result, call_duration, time, time_zone,
                country, presentation, direction, other_side_in_contact_list, buildUnknownFields())
    }

    // value is the number written on the wire. UNKNOWN(0) is also handed to EnumAdapter as the
    // default constant.
    enum class IsInContactList(
        override val value: Int
    ) : WireEnum {
        UNKNOWN(0),
        YES(1),
        NO(2);

        companion object {
            /**
             * Maps wire integers through fromValue. When fromValue returns null, EnumAdapter
             * throws EnumConstantNotFoundException, and the message decoder catches that
             * exception.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<CallParams.IsInContactList> =
                    object : EnumAdapter<CallParams.IsInContactList>(
                CallParams.IsInContactList::class, Syntax.PROTO_2, UNKNOWN
            ) {
                override fun fromValue(_value: Int): IsInContactList? = IsInContactList.fromValue(_value)
            }

            @JvmStatic
            fun fromValue(value: Int): CallParams.IsInContactList? = when (value) {
                0 -> UNKNOWN
                1 -> YES
                2 -> NO
                else -> null
            }
        }
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is nested inside another. The
         * type URL identifies the message inside an Any, and the syntax is proto2.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CallParams> = object : ProtoAdapter<CallParams>(
            FieldEncoding.LENGTH_DELIMITED, 
            CallParams::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.phonerep.CallParams", 
            Syntax.PROTO_2, 
            null
        ) {
            // The sum has to match exactly what encode writes, since writers of the enclosing
            // message use it as the length prefix. A null field contributes 0 bytes.
            override fun encodedSize(value: CallParams): Int {
                var size = value.unknownFields.size
                size += PhoneResult.ADAPTER.encodedSizeWithTag(1, value.call_result)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.call_duration)
                // SINT64 and SINT32 use zigzag encoding, so small negative values stay short. For
                // example, a time_zone of -1 zigzags to 1 and takes one byte after the tag.
                size += ProtoAdapter.SINT64.encodedSizeWithTag(3, value.time)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(4, value.time_zone)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
                size += Presentation.ADAPTER.encodedSizeWithTag(6, value.presentation)
                size += CallDirection.ADAPTER.encodedSizeWithTag(7, value.direction)
                size += CallParams.IsInContactList.ADAPTER.encodedSizeWithTag(8,
                        value.other_side_in_contact_list)
                return size
            }

            // Fields are written in tag order from 1 to 8, and the preserved unknown bytes are
            // appended after them unchanged.
            override fun encode(writer: ProtoWriter, value: CallParams) {
                PhoneResult.ADAPTER.encodeWithTag(writer, 1, value.call_result)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.call_duration)
                ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.time)
                ProtoAdapter.SINT32.encodeWithTag(writer, 4, value.time_zone)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country)
                Presentation.ADAPTER.encodeWithTag(writer, 6, value.presentation)
                CallDirection.ADAPTER.encodeWithTag(writer, 7, value.direction)
                CallParams.IsInContactList.ADAPTER.encodeWithTag(writer, 8,
                        value.other_side_in_contact_list)
                writer.writeBytes(value.unknownFields)
            }

            // The locals start as null, and any tag never seen keeps the field absent. forEachTag
            // loops over every tag until the message ends and returns the unknown fields gathered
            // along the way. If a tag appears more than once, each read overwrites the previous
            // one, so the last value wins. A tag outside 1 to 8 is read by readUnknownField and
            // kept rather than dropped.
            override fun decode(reader: ProtoReader): CallParams {
                var call_result: PhoneResult? = null
                var call_duration: Int? = null
                var time: Long? = null
                var time_zone: Int? = null
                var country: String? = null
                var presentation: Presentation? = null
                var direction: CallDirection? = null
                var other_side_in_contact_list: CallParams.IsInContactList? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no matching constant leaves call_result null. The
                        // raw number is stored as a VARINT under tag 1, so re-encoding writes it
                        // back. The same pattern guards tags 6, 7 and 8.
                        1 -> try {
                            call_result = PhoneResult.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // INT32 reads a plain varint, so a negative call_duration would take ten
                        // bytes on the wire.
                        2 -> call_duration = ProtoAdapter.INT32.decode(reader)
                        3 -> time = ProtoAdapter.SINT64.decode(reader)
                        4 -> time_zone = ProtoAdapter.SINT32.decode(reader)
                        5 -> country = ProtoAdapter.STRING.decode(reader)
                        6 -> try {
                            presentation = Presentation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> try {
                            direction = CallDirection.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> try {
                            other_side_in_contact_list = CallParams.IsInContactList.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is built directly with named arguments rather than through a
                // Builder.
                return CallParams(
                  call_result = call_result,
                  call_duration = call_duration,
                  time = time,
                  time_zone = time_zone,
                  country = country,
                  presentation = presentation,
                  direction = direction,
                  other_side_in_contact_list = other_side_in_contact_list,
                  unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. Every known field is copied unchanged.
            override fun redact(value: CallParams): CallParams = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the serialized form's version to a fixed value.
         */
        private const val serialVersionUID: Long = 0L
    }
}
