/*
 * Holds one analytics record about a value-proposition slide as an immutable proto2 message: slide
 * id, index and count, template, two flags, an action name and info, and three 64-bit
 * measurements. Instances come from the constructor, from copy, or from the nested Builder, whose
 * build() passes its fields and buffered unknown bytes to the constructor; newBuilder goes the
 * other way. The companion ADAPTER serializes the message. encodedSize and encode walk tags 1 to
 * 11 in the same order and then append unknown bytes, while decode reads tags until the message
 * ends and keeps tags it does not know as raw bytes. Adding a field means updating the
 * constructor, newBuilder, equals, hashCode, toString, copy, Builder and all three adapter methods
 * together.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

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
 * Every field is nullable and defaults to null, which means absent; Wire's encodeWithTag writes
 * nothing for a null value. unknownFields keeps the raw bytes of tags this class does not
 * recognise, so they survive a decode followed by an encode.
 */
class ValueProposition(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val current_slide_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val total_number_slides: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val current_slide_index: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val template: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val native_: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val skipped: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val action_name: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val action_info: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val slide_measurement: Long? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val slide_duration: Long? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val total_measurement: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ValueProposition, ValueProposition.Builder>(ADAPTER, unknownFields) {

    // Copies every field and the unknown bytes into a fresh Builder. The message's own vals stay
    // untouched, so changes made on the builder only show up in the new message that build()
    // returns.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.current_slide_id = current_slide_id
        builder.total_number_slides = total_number_slides
        builder.current_slide_index = current_slide_index
        builder.template = template
        builder.native_ = native_
        builder.skipped = skipped
        builder.action_name = action_name
        builder.action_info = action_info
        builder.slide_measurement = slide_measurement
        builder.slide_duration = slide_duration
        builder.total_measurement = total_measurement
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first, then each field with Kotlin's null-safe ==. Two messages with
    // identical known fields but different unknown bytes are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValueProposition) return false
        if (unknownFields != other.unknownFields) return false
        if (current_slide_id != other.current_slide_id) return false
        if (total_number_slides != other.total_number_slides) return false
        if (current_slide_index != other.current_slide_index) return false
        if (template != other.template) return false
        if (native_ != other.native_) return false
        if (skipped != other.skipped) return false
        if (action_name != other.action_name) return false
        if (action_info != other.action_info) return false
        if (slide_measurement != other.slide_measurement) return false
        if (slide_duration != other.slide_duration) return false
        if (total_measurement != other.total_measurement) return false
        return true
    }

    // Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
    // whose hash really comes out as 0 is simply recomputed on every call. Each step is result *
    // 37 + field hash, with null counting as 0. For example, if result is 2 before the
    // current_slide_index step and the index is 3, the step gives 2 * 37 + 3 = 77. Int overflow
    // wraps silently.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (current_slide_id?.hashCode() ?: 0)
            result = result * 37 + (total_number_slides?.hashCode() ?: 0)
            result = result * 37 + (current_slide_index?.hashCode() ?: 0)
            result = result * 37 + (template?.hashCode() ?: 0)
            result = result * 37 + (native_?.hashCode() ?: 0)
            result = result * 37 + (skipped?.hashCode() ?: 0)
            result = result * 37 + (action_name?.hashCode() ?: 0)
            result = result * 37 + (action_info?.hashCode() ?: 0)
            result = result * 37 + (slide_measurement?.hashCode() ?: 0)
            result = result * 37 + (slide_duration?.hashCode() ?: 0)
            result = result * 37 + (total_measurement?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only non-null fields, in tag order, and passes string values through sanitize. native_
    // is printed under the key native, and unknownFields are not printed. A message with no fields
    // set prints ValueProposition{}.
    public override fun toString(): String {
        val components = mutableListOf<String>()
        if (current_slide_id != null) components += "current_slide_id=${sanitize(current_slide_id)}"
        if (total_number_slides != null) components += "total_number_slides=$total_number_slides"
        if (current_slide_index != null) components += "current_slide_index=$current_slide_index"
        if (template != null) components += "template=${sanitize(template)}"
        if (native_ != null) components += "native=$native_"
        if (skipped != null) components += "skipped=$skipped"
        if (action_name != null) components += "action_name=${sanitize(action_name)}"
        if (action_info != null) components += "action_info=${sanitize(action_info)}"
        if (slide_measurement != null) components += "slide_measurement=$slide_measurement"
        if (slide_duration != null) components += "slide_duration=$slide_duration"
        if (total_measurement != null) components += "total_measurement=$total_measurement"
        return components.joinToString(prefix = "ValueProposition{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so only the named ones change. The flag
    // parameter is called native, not native_, and named-argument callers must use that spelling.
    // unknownFields are carried over unless replaced, as redact does.
    fun copy(
        current_slide_id: String? = this.current_slide_id,
        total_number_slides: Int? = this.total_number_slides,
        current_slide_index: Int? = this.current_slide_index,
        template: String? = this.template,
        native: Boolean? = this.native_,
        skipped: Boolean? = this.skipped,
        action_name: String? = this.action_name,
        action_info: String? = this.action_info,
        slide_measurement: Long? = this.slide_measurement,
        slide_duration: Long? = this.slide_duration,
        total_measurement: Long? = this.total_measurement,
        unknownFields: ByteString = this.unknownFields,
    ): ValueProposition = ValueProposition(current_slide_id, total_number_slides, current_slide_index,
            template, native, skipped, action_name, action_info, slide_measurement, slide_duration,
            total_measurement, unknownFields)

    // Mutable counterpart of the message. Its public @JvmField properties can be set directly from
    // Java or through the chaining setters below.
    class Builder : Message.Builder<ValueProposition, Builder>() {
        @JvmField
        var current_slide_id: String? = null

        @JvmField
        var total_number_slides: Int? = null

        @JvmField
        var current_slide_index: Int? = null

        @JvmField
        var template: String? = null

        @JvmField
        var native_: Boolean? = null

        @JvmField
        var skipped: Boolean? = null

        @JvmField
        var action_name: String? = null

        @JvmField
        var action_info: String? = null

        @JvmField
        var slide_measurement: Long? = null

        @JvmField
        var slide_duration: Long? = null

        @JvmField
        var total_measurement: Long? = null

        // Each setter stores its argument and returns the same Builder so calls can be chained.
        // Passing null clears the field, so it is omitted when encoded.
        fun current_slide_id(current_slide_id: String?): Builder {
            this.current_slide_id = current_slide_id
            return this
        }

        fun total_number_slides(total_number_slides: Int?): Builder {
            this.total_number_slides = total_number_slides
            return this
        }

        fun current_slide_index(current_slide_index: Int?): Builder {
            this.current_slide_index = current_slide_index
            return this
        }

        fun template(template: String?): Builder {
            this.template = template
            return this
        }

        fun native_(native_: Boolean?): Builder {
            this.native_ = native_
            return this
        }

        fun skipped(skipped: Boolean?): Builder {
            this.skipped = skipped
            return this
        }

        fun action_name(action_name: String?): Builder {
            this.action_name = action_name
            return this
        }

        fun action_info(action_info: String?): Builder {
            this.action_info = action_info
            return this
        }

        fun slide_measurement(slide_measurement: Long?): Builder {
            this.slide_measurement = slide_measurement
            return this
        }

        fun slide_duration(slide_duration: Long?): Builder {
            this.slide_duration = slide_duration
            return this
        }

        fun total_measurement(total_measurement: Long?): Builder {
            this.total_measurement = total_measurement
            return this
        }

        // Passes the current property values and buildUnknownFields() to the constructor. Unknown
        // bytes added through addUnknownFields, for example by newBuilder, end up in the built
        // message.
        override fun build(): ValueProposition = ValueProposition(current_slide_id, total_number_slides,
            current_slide_index, template, native_, skipped, action_name, action_info, slide_measurement,
            slide_duration, total_measurement, buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Uses LENGTH_DELIMITED encoding because a message nested inside another is written with a
         * length prefix. The type URL is the name under which this message is identified when
         * packed by type, for example inside a google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ValueProposition> = object : ProtoAdapter<ValueProposition>(
            FieldEncoding.LENGTH_DELIMITED, 
            ValueProposition::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.ValueProposition", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums the size of each tagged field plus the raw unknown bytes; a null field adds 0.
            // The sum must match what encode writes, since the size is used when this message is
            // length-prefixed inside another. For example, total_number_slides = 5 takes one key
            // byte and one varint byte, 2 in all. A negative int32 such as current_slide_index =
            // -1 is sign-extended to a 10-byte varint, costing 11 bytes.
            override fun encodedSize(value: ValueProposition): Int {
                var size = value.unknownFields.size + 
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.current_slide_id) + 
                    ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_number_slides) + 
                    ProtoAdapter.INT32.encodedSizeWithTag(3, value.current_slide_index) + 
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.template) + 
                    ProtoAdapter.BOOL.encodedSizeWithTag(5, value.native_) + 
                    ProtoAdapter.BOOL.encodedSizeWithTag(6, value.skipped) + 
                    ProtoAdapter.STRING.encodedSizeWithTag(7, value.action_name) + 
                    ProtoAdapter.STRING.encodedSizeWithTag(8, value.action_info) + 
                    ProtoAdapter.INT64.encodedSizeWithTag(9, value.slide_measurement) + 
                    ProtoAdapter.INT64.encodedSizeWithTag(10, value.slide_duration) + 
                    ProtoAdapter.INT64.encodedSizeWithTag(11, value.total_measurement)
                return size
            }

            // Writes known fields in ascending tag order and the unknown bytes last. Re-encoding a
            // decoded message therefore moves unrecognised fields after the known ones, whatever
            // their original position.
            override fun encode(writer: ProtoWriter, value: ValueProposition) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.current_slide_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_number_slides)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.current_slide_index)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.template)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.native_)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.skipped)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.action_info)
                ProtoAdapter.INT64.encodeWithTag(writer, 9, value.slide_measurement)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.slide_duration)
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.total_measurement)
                // The unknown bytes already contain their own tags and length prefixes, so they
                // are copied as they are.
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so a field missing from the input stays null in the
            // result. If a tag appears more than once, the last value read wins, because each
            // occurrence overwrites the previous one.
            override fun decode(reader: ProtoReader): ValueProposition {
                var current_slide_id: String? = null
                var total_number_slides: Int? = null
                var current_slide_index: Int? = null
                var template: String? = null
                var native: Boolean? = null
                var skipped: Boolean? = null
                var action_name: String? = null
                var action_info: String? = null
                var slide_measurement: Long? = null
                var slide_duration: Long? = null
                var total_measurement: Long? = null
                // The token marks where this message begins. It must be handed back to
                // endMessageAndGetUnknownFields once the loop ends, so nested messages are read
                // within their own bounds.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 when the current message's bytes run out. Any tag outside
                    // 1 to 11 goes to readUnknownField, which records it for the unknown-field
                    // bytes.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> current_slide_id = ProtoAdapter.STRING.decode(reader)
                        2 -> total_number_slides = ProtoAdapter.INT32.decode(reader)
                        3 -> current_slide_index = ProtoAdapter.INT32.decode(reader)
                        4 -> template = ProtoAdapter.STRING.decode(reader)
                        // The local is named native but is passed to the constructor's native_
                        // parameter below.
                        5 -> native = ProtoAdapter.BOOL.decode(reader)
                        6 -> skipped = ProtoAdapter.BOOL.decode(reader)
                        7 -> action_name = ProtoAdapter.STRING.decode(reader)
                        8 -> action_info = ProtoAdapter.STRING.decode(reader)
                        9 -> slide_measurement = ProtoAdapter.INT64.decode(reader)
                        10 -> slide_duration = ProtoAdapter.INT64.decode(reader)
                        11 -> total_measurement = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields is only called after the loop has consumed every
                // tag. It closes the message opened by beginMessage and returns the unknown bytes
                // collected along the way.
                return ValueProposition(
                    current_slide_id = current_slide_id,
                    total_number_slides = total_number_slides,
                    current_slide_index = current_slide_index,
                    template = template,
                    native_ = native,
                    skipped = skipped,
                    action_name = action_name,
                    action_info = action_info,
                    slide_measurement = slide_measurement,
                    slide_duration = slide_duration,
                    total_measurement = total_measurement,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
            override fun redact(value: ValueProposition): ValueProposition = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
