/*
 * Defines an immutable protobuf message describing a web screen, with nine optional scalar or
 * nested fields and one repeated list of product lists, serialized through the Wire runtime.
 * Instances come from the constructor, from Builder.build, from copy, or from ADAPTER.decode, and
 * each of these paths funnels through the primary constructor. That constructor stores an
 * immutable copy of the list. ADAPTER computes sizes, encodes, decodes and redacts in field-tag
 * order, and carries unrecognized tags through unknownFields so that they survive a round trip.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields hold proto2 optional semantics: null means absent on the wire, and the WireField tag
 * numbers, not the parameter order, decide the encoding.
 */
class WebScreen(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val section: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.WebLocation#ADAPTER"
    )
    @JvmField
    val location: WebLocation? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val locale: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val screen_category: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val title: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val line_of_business: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val screen_id: String? = null,
    product_lists: List<WebProductLists> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WebScreen, WebScreen.Builder>(ADAPTER, unknownFields) {
    // Declared in the body rather than as a constructor property so that the stored value is
    // always an immutable copy; later changes to the caller's list never reach the message.
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.v4.proto.WebProductLists#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val product_lists: List<WebProductLists> = immutableCopyOf("product_lists", product_lists)

    // Copies every field and the unknown bytes into a fresh Builder, so build() on an untouched
    // builder yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.section = section
        builder.name = name
        builder.location = location
        builder.locale = locale
        builder.screen_category = screen_category
        builder.title = title
        builder.line_of_business = line_of_business
        builder.screen_id = screen_id
        builder.product_lists = product_lists
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first, so two messages with identical known fields but different
    // unrecognized bytes are not equal; product_lists compares element by element in order.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebScreen) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (section != other.section) return false
        if (name != other.name) return false
        if (location != other.location) return false
        if (locale != other.locale) return false
        if (screen_category != other.screen_category) return false
        if (title != other.title) return false
        if (line_of_business != other.line_of_business) return false
        if (screen_id != other.screen_id) return false
        if (product_lists != other.product_lists) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // message whose hash genuinely comes out as 0 is simply recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field, so field
            // order matters; a null field contributes 0, for example unknown hash 5 with null type
            // gives 5*37+0=185.
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (section?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (location?.hashCode() ?: 0)
            result = result * 37 + (locale?.hashCode() ?: 0)
            result = result * 37 + (screen_category?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (line_of_business?.hashCode() ?: 0)
            result = result * 37 + (screen_id?.hashCode() ?: 0)
            result = result * 37 + product_lists.hashCode()
            hashCode = result
        }
        return result
    }

    // Lists only fields that are set, so an empty message prints as WebScreen{}; strings pass
    // through sanitize, while location and the list use their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=${sanitize(type)}"""
        if (section != null) result += """section=${sanitize(section)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (location != null) result += """location=$location"""
        if (locale != null) result += """locale=${sanitize(locale)}"""
        if (screen_category != null) result +=
                """screen_category=${sanitize(screen_category)}"""
        if (title != null) result += """title=${sanitize(title)}"""
        if (line_of_business != null) result += """line_of_business=${sanitize(line_of_business)}"""
        if (screen_id != null) result += """screen_id=${sanitize(screen_id)}"""
        // An empty list is treated like an absent field and left out of the text.
        if (product_lists.isNotEmpty()) result += """product_lists=$product_lists"""
        return result.joinToString(
            prefix = "WebScreen{",
            separator = ", ",
            postfix = "}"
        )
    }

    // Any argument left out keeps this instance's value; the result goes through the constructor,
    // so a passed list is again copied immutably.
    fun copy(
        type: String? = this.type,
        section: String? = this.section,
        name: String? = this.name,
        location: WebLocation? = this.location,
        locale: String? = this.locale,
        screen_category: String? = this.screen_category,
        title: String? = this.title,
        line_of_business: String? = this.line_of_business,
        screen_id: String? = this.screen_id,
        product_lists: List<WebProductLists> = this.product_lists,
        unknownFields: ByteString = this.unknownFields
    ) = WebScreen(
        type, section, name, location,
        locale, screen_category, title,
        line_of_business, screen_id, product_lists, unknownFields
    )

    // A mutable accumulator whose fields start absent; it is not thread-safe and can build several
    // messages.
    class Builder : Message.Builder<WebScreen, Builder>() {
        @JvmField
        var type: String? = null

        @JvmField
        var section: String? = null

        @JvmField
        var name: String? = null

        @JvmField
        var location: WebLocation? = null

        @JvmField
        var locale: String? = null

        @JvmField
        var screen_category: String? = null

        @JvmField
        var title: String? = null

        @JvmField
        var line_of_business: String? = null

        @JvmField
        var screen_id: String? = null

        // Starts empty, not null, matching the message, where an absent repeated field is an empty
        // list.
        @JvmField
        var product_lists: List<WebProductLists> = emptyList()

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun section(section: String?): Builder {
            this.section = section
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun location(location: WebLocation?): Builder {
            this.location = location
            return this
        }

        fun locale(locale: String?): Builder {
            this.locale = locale
            return this
        }

        fun screen_category(screen_category: String?): Builder {
            this.screen_category = screen_category
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun line_of_business(line_of_business: String?): Builder {
            this.line_of_business = line_of_business
            return this
        }

        fun screen_id(screen_id: String?): Builder {
            this.screen_id = screen_id
            return this
        }

        // Rejects a list containing null elements up front, before storing it; assigning the field
        // directly skips this check.
        fun product_lists(product_lists: List<WebProductLists>): Builder {
            checkElementsNotNull(product_lists)
            this.product_lists = product_lists
            return this
        }

        // buildUnknownFields collects any bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build() =
            WebScreen(
                type, section, name, location,
                locale, screen_category, title,
                line_of_business, screen_id, product_lists, buildUnknownFields()
            )
    }

    companion object {
        /**
         * Encodes the message as a length-delimited proto2 value under the given type URL; other
         * messages embed it through this adapter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<WebScreen> =
            object : ProtoAdapter<WebScreen>(
                FieldEncoding.LENGTH_DELIMITED,
                WebScreen::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.WebScreen",
                Syntax.PROTO_2,
                null
            ) {
                // The size must match what encode writes byte for byte; null optional fields add
                // nothing, and a type of "ab" adds 4 bytes: one key byte (1<<3|2 = 10), one length
                // byte and two data bytes.
                override fun encodedSize(value: WebScreen): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.section)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                    size += WebLocation.ADAPTER.encodedSizeWithTag(4, value.location)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.locale)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.screen_category)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.title)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.line_of_business)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.screen_id)
                    // Each list element is sized as its own tag-10 record with its own key and
                    // length prefix, since message values are never packed.
                    size += WebProductLists.ADAPTER.asRepeated()
                        .encodedSizeWithTag(10, value.product_lists)
                    return size
                }

                // Writes known fields in ascending tag order and appends the preserved unknown
                // bytes last, so re-encoding a decoded message may move unknown fields after the
                // known ones.
                override fun encode(writer: ProtoWriter, value: WebScreen) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.section)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                    WebLocation.ADAPTER.encodeWithTag(writer, 4, value.location)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.locale)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.screen_category)
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.title)
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.line_of_business)
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.screen_id)
                    WebProductLists.ADAPTER.asRepeated()
                        .encodeWithTag(writer, 10, value.product_lists)
                    writer.writeBytes(value.unknownFields)
                }

                // Locals start absent, so any field missing from the input stays null or empty in
                // the result.
                override fun decode(reader: ProtoReader): WebScreen {
                    var type: String? = null
                    var section: String? = null
                    var name: String? = null
                    var location: WebLocation? = null
                    var locale: String? = null
                    var screen_category: String? = null
                    var title: String? = null
                    var line_of_business: String? = null
                    var screen_id: String? = null
                    val product_lists = mutableListOf<WebProductLists>()
                    // forEachTag loops over every tag until the message ends and returns the bytes
                    // gathered by readUnknownField for unrecognized tags.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If a singular tag appears more than once, each occurrence overwrites
                            // the previous one, so the last value wins.
                            1 -> type = ProtoAdapter.STRING.decode(reader)
                            2 -> section = ProtoAdapter.STRING.decode(reader)
                            3 -> name = ProtoAdapter.STRING.decode(reader)
                            4 -> location = WebLocation.ADAPTER.decode(reader)
                            5 -> locale = ProtoAdapter.STRING.decode(reader)
                            6 -> screen_category = ProtoAdapter.STRING.decode(reader)
                            7 -> title = ProtoAdapter.STRING.decode(reader)
                            8 -> line_of_business = ProtoAdapter.STRING.decode(reader)
                            9 -> screen_id = ProtoAdapter.STRING.decode(reader)
                            // Repeated entries accumulate in arrival order, including when they
                            // appear interleaved with other tags.
                            10 -> product_lists.add(WebProductLists.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The mutable list is handed to the constructor, which makes the stored
                    // immutable copy.
                    return WebScreen(
                        type,
                        section,
                        name,
                        location,
                        locale,
                        screen_category,
                        title,
                        line_of_business,
                        screen_id,
                        product_lists,
                        unknownFields
                    )
                }

                // Drops unknown bytes and redacts the nested location and each product list
                // through their own adapters; the string fields are kept as they are.
                override fun redact(value: WebScreen): WebScreen = value.copy(
                    location = value.location?.let(WebLocation.ADAPTER::redact),
                    product_lists = value.product_lists.redactElements(WebProductLists.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

        /**
         * Fixes the serialized form's version identifier at 0 for Java serialization of these
         * messages.
         */
        private const val serialVersionUID: Long = 0L
    }
}
