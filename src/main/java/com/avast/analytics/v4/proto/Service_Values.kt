/*
 * Holds a proto2 record of service settings and converts it to and from the protobuf wire format
 * through the Wire runtime. Values are made with the constructor, with copy, or with a Builder,
 * and they never change afterwards. The companion's ADAPTER does the work behind encoding, size
 * calculation, decoding and redaction, and is passed to the Message base class. Field tags 1 to 9
 * must agree across the WireField annotations, encodedSize, encode and decode. Tags the decoder
 * does not recognise are kept in unknownFields and written back after the known fields, so they
 * survive a decode and re-encode round trip.
 */
package com.avast.analytics.v4.proto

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
 * Every scalar field is nullable, and null means the field is absent from the wire. The three
 * UINT32 fields are held as Int, so a wire value above 2147483647 reads back as a negative Int.
 */
class Service_Values(
    depend_on_service: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val description: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val display_name: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val error_control: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val failure_actions: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val image_path: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val object_name: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val start: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val type: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Service_Values, Service_Values.Builder>(ADAPTER, unknownFields) {
    /**
     * The repeated tag 1 field is declared in the body rather than the constructor so that the
     * caller's list can be passed through immutableCopyOf. Later changes to the list the caller
     * passed in therefore cannot change this message.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val depend_on_service: List<String> = immutableCopyOf("depend_on_service", depend_on_service)

    /**
     * The builder receives this message's list reference, which is already immutable, so the
     * builder never modifies it. Assigning a new list to the builder replaces it. Unknown fields
     * are carried over, so build() returns a message equal to this one until a setter is called.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.depend_on_service = depend_on_service
        builder.description = description
        builder.display_name = display_name
        builder.error_control = error_control
        builder.failure_actions = failure_actions
        builder.image_path = image_path
        builder.object_name = object_name
        builder.start = start
        builder.type = type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality. Two messages with the same known fields are unequal if
     * one of them was decoded with extra tags. Lists compare element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Service_Values) return false
        if (unknownFields != other.unknownFields) return false
        if (depend_on_service != other.depend_on_service) return false
        if (description != other.description) return false
        if (display_name != other.display_name) return false
        if (error_control != other.error_control) return false
        if (failure_actions != other.failure_actions) return false
        if (image_path != other.image_path) return false
        if (object_name != other.object_name) return false
        if (start != other.start) return false
        if (type != other.type) return false
        return true
    }

    /**
     * The result is cached in the hashCode field inherited from Message, where 0 means not yet
     * computed. Each step multiplies the running value by 37 and adds the next field's hash, with
     * a null field counting as 0. For example, with empty unknownFields and all other fields null,
     * the result is 37 times the empty list's hash of 1, multiplied by 37 eight more times. A
     * result that happens to be 0 is recomputed on every call but stays correct.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + depend_on_service.hashCode()
            result = result * 37 + (description?.hashCode() ?: 0)
            result = result * 37 + (display_name?.hashCode() ?: 0)
            result = result * 37 + (error_control?.hashCode() ?: 0)
            result = result * 37 + (failure_actions?.hashCode() ?: 0)
            result = result * 37 + (image_path?.hashCode() ?: 0)
            result = result * 37 + (object_name?.hashCode() ?: 0)
            result = result * 37 + (start?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields and an empty list are left out. A message with nothing set prints as
     * Service_Values{}. String values are passed through Wire's sanitize before they are printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (depend_on_service.isNotEmpty()) result += """depend_on_service=${sanitize(depend_on_service)}"""
        if (description != null) result += """description=${sanitize(description)}"""
        if (display_name != null) result += """display_name=${sanitize(display_name)}"""
        if (error_control != null) result += """error_control=$error_control"""
        if (failure_actions != null) result += """failure_actions=${sanitize(failure_actions)}"""
        if (image_path != null) result += """image_path=${sanitize(image_path)}"""
        if (object_name != null) result += """object_name=${sanitize(object_name)}"""
        if (start != null) result += """start=$start"""
        if (type != null) result += """type=$type"""
        return result.joinToString(prefix = "Service_Values{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument that is left out keeps the current value, including unknownFields. The list
     * goes through the constructor again and is copied into an immutable list.
     */
    fun copy(
        depend_on_service: List<String> = this.depend_on_service,
        description: String? = this.description,
        display_name: String? = this.display_name,
        error_control: Int? = this.error_control,
        failure_actions: String? = this.failure_actions,
        image_path: String? = this.image_path,
        object_name: String? = this.object_name,
        start: Int? = this.start,
        type: Int? = this.type,
        unknownFields: ByteString = this.unknownFields,
    ): Service_Values = Service_Values(
        depend_on_service = depend_on_service,
        description = description,
        display_name = display_name,
        error_control = error_control,
        failure_actions = failure_actions,
        image_path = image_path,
        object_name = object_name,
        start = start,
        type = type,
        unknownFields = unknownFields
    )

    /**
     * This is a mutable, unsynchronised builder with public fields. Code that assigns the fields
     * directly skips the null-element check that the list setter performs.
     */
    class Builder : Message.Builder<Service_Values, Builder>() {
        @JvmField
        var depend_on_service: List<String> = emptyList()

        @JvmField
        var description: String? = null

        @JvmField
        var display_name: String? = null

        @JvmField
        var error_control: Int? = null

        @JvmField
        var failure_actions: String? = null

        @JvmField
        var image_path: String? = null

        @JvmField
        var object_name: String? = null

        @JvmField
        var start: Int? = null

        @JvmField
        var type: Int? = null

        // The list is rejected if any element is null, so a bad list fails here instead of later
        // during encoding.
        fun depend_on_service(depend_on_service: List<String>): Builder {
            checkElementsNotNull(depend_on_service)
            this.depend_on_service = depend_on_service
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun display_name(display_name: String?): Builder {
            this.display_name = display_name
            return this
        }

        fun error_control(error_control: Int?): Builder {
            this.error_control = error_control
            return this
        }

        fun failure_actions(failure_actions: String?): Builder {
            this.failure_actions = failure_actions
            return this
        }

        fun image_path(image_path: String?): Builder {
            this.image_path = image_path
            return this
        }

        fun object_name(object_name: String?): Builder {
            this.object_name = object_name
            return this
        }

        fun start(start: Int?): Builder {
            this.start = start
            return this
        }

        fun type(type: Int?): Builder {
            this.type = type
            return this
        }

        // unknownFields comes from whatever was added through addUnknownFields, for example by
        // newBuilder. The constructor copies the list, so changes made to the builder after
        // build() do not affect the built message.
        override fun build(): Service_Values = Service_Values(
            depend_on_service = depend_on_service,
            description = description,
            display_name = display_name,
            error_control = error_control,
            failure_actions = failure_actions,
            image_path = image_path,
            object_name = object_name,
            start = start,
            type = type,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * The adapter is declared LENGTH_DELIMITED, so when this message is nested in another message
     * it is written as a length-prefixed byte block.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Service_Values> = object : ProtoAdapter<Service_Values>(
            FieldEncoding.LENGTH_DELIMITED,
            Service_Values::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.Service_Values",
            Syntax.PROTO_2,
            null
        ) {
            // This must sum exactly the bytes that encode writes, because Wire uses it to size the
            // length prefix. A null field adds 0. Each list element adds its own tag, length and
            // bytes.
            override fun encodedSize(value: Service_Values): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.depend_on_service)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_name)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.error_control)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.failure_actions)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.image_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.object_name)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.start)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.type)
                return size
            }

            // Fields are written in tag order, and each element of the repeated field gets its own
            // tag 1 entry. Null fields write nothing. Raw unknown-field bytes go last, in the form
            // they were read.
            override fun encode(writer: ProtoWriter, value: Service_Values) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.depend_on_service)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.error_control)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.failure_actions)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.object_name)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.start)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // Each local starts as null, so any tag missing from the input stays absent in the
            // result. If a scalar tag appears more than once, the last value read wins.
            override fun decode(reader: ProtoReader): Service_Values {
                var depend_on_service: MutableList<String>? = null
                var description: String? = null
                var display_name: String? = null
                var error_control: Int? = null
                var failure_actions: String? = null
                var image_path: String? = null
                var object_name: String? = null
                var start: Int? = null
                var type: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 builds a new list holding the earlier elements
                        // followed by the new string, so input order is kept. For example, reading
                        // "a" and then "b" gives ["a", "b"].
                        1 -> depend_on_service = mutableListOf<String>(
                          *(depend_on_service ?: emptyList<String>()).toTypedArray(),
                          ProtoAdapter.STRING.decode(reader)
                        )
                        2 -> description = ProtoAdapter.STRING.decode(reader)
                        3 -> display_name = ProtoAdapter.STRING.decode(reader)
                        4 -> error_control = ProtoAdapter.UINT32.decode(reader)
                        5 -> failure_actions = ProtoAdapter.STRING.decode(reader)
                        6 -> image_path = ProtoAdapter.STRING.decode(reader)
                        7 -> object_name = ProtoAdapter.STRING.decode(reader)
                        8 -> start = ProtoAdapter.UINT32.decode(reader)
                        9 -> type = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If tag 1 never appeared, the list is still null here, and orEmpty() turns it
                // into an empty list. The unknownFields value is the ByteString that forEachTag
                // gathered from readUnknownField.
                return Service_Values(
                  depend_on_service = depend_on_service.orEmpty(),
                  description = description,
                  display_name = display_name,
                  error_control = error_control,
                  failure_actions = failure_actions,
                  image_path = image_path,
                  object_name = object_name,
                  start = start,
                  type = type,
                  unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. Every declared field is copied unchanged, because
            // none of them is marked as redacted.
            override fun redact(value: Service_Values): Service_Values = Service_Values(
                depend_on_service = value.depend_on_service,
                description = value.description,
                display_name = value.display_name,
                error_control = value.error_control,
                failure_actions = value.failure_actions,
                image_path = value.image_path,
                object_name = value.object_name,
                start = value.start,
                type = value.type,
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * This is a fixed serialisation version for Java serialisation of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
