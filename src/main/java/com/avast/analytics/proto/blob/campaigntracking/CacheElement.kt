/*
 * Carries one record of seven optional proto2 scalars: an id, a boolean state, an error text, a
 * start time, an end time, a url and a connectivity text, each null when absent. The companion
 * ADAPTER sizes and writes the fields in tag order 1 to 7, then appends preserved unknown bytes.
 * Its decode fills local variables tag by tag and constructs the instance once the message ends.
 * Builder, copy and decode all construct through the constructor. equals and hashCode cover all
 * seven fields plus the unknown bytes, while toString lists only the non-null fields.
 */
package com.avast.analytics.proto.blob.campaigntracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class CacheElement(
    id: String? = null,
    state: Boolean? = null,
    error: String? = null,
    startTime: Long? = null,
    endTime: Long? = null,
    url: String? = null,
    connectivity: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CacheElement, CacheElement.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val id: String? = id

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    /**
     * Tri-state: null means tag 2 was not sent, and equals and toString treat that differently
     * from false.
     */
    @JvmField
    val state: Boolean? = state

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val error: String? = error

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    /**
     * INT64 is written as a plain varint, so a negative value costs 10 bytes on the wire.
     */
    @JvmField
    val startTime: Long? = startTime

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val endTime: Long? = endTime

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = url

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val connectivity: String? = connectivity

    /**
     * Copies every field and the unknown bytes, so build() on an unchanged builder gives a message
     * equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.state = state
        builder.error = error
        builder.startTime = startTime
        builder.endTime = endTime
        builder.url = url
        builder.connectivity = connectivity
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is compared first; an empty string and null differ for the text fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CacheElement) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (state != other.state) return false
        if (error != other.error) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (url != other.url) return false
        if (connectivity != other.connectivity) return false
        return true
    }

    /**
     * Folds each field in declaration order as result * 37 + field hash, using 0 for null, and
     * caches the total in the base class field. A total of exactly 0 is never cached and is
     * recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (state?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            result = result * 37 + (startTime?.hashCode() ?: 0)
            result = result * 37 + (endTime?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (connectivity?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, in tag order; a message with only startTime = 5 prints as
     * CacheElement{startTime=5}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields go through Wire's sanitize before joining, unlike the boolean and numeric
        // fields.
        if (id != null) result += """id=${sanitize(id)}"""
        if (state != null) result += """state=$state"""
        if (error != null) result += """error=${sanitize(error)}"""
        if (startTime != null) result += """startTime=$startTime"""
        if (endTime != null) result += """endTime=$endTime"""
        if (url != null) result += """url=${sanitize(url)}"""
        if (connectivity != null) result += """connectivity=${sanitize(connectivity)}"""
        return result.joinToString(prefix = "CacheElement{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(url = null) clears only the url and
     * keeps the unknown bytes.
     */
    fun copy(
        id: String? = this.id,
        state: Boolean? = this.state,
        error: String? = this.error,
        startTime: Long? = this.startTime,
        endTime: Long? = this.endTime,
        url: String? = this.url,
        connectivity: String? = this.connectivity,
        unknownFields: ByteString = this.unknownFields
    ) = CacheElement(id, state, error, startTime, endTime, url, connectivity, unknownFields)

    /**
     * Mutable staging area; the setters accept null and perform no checks, so any mix of present
     * and absent fields builds.
     */
    class Builder : Message.Builder<CacheElement, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var state: Boolean? = null

        @JvmField
        var error: String? = null

        @JvmField
        var startTime: Long? = null

        @JvmField
        var endTime: Long? = null

        @JvmField
        var url: String? = null

        @JvmField
        var connectivity: String? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun state(state: Boolean?): Builder {
            this.state = state
            return this
        }

        fun error(error: String?): Builder {
            this.error = error
            return this
        }

        fun startTime(startTime: Long?): Builder {
            this.startTime = startTime
            return this
        }

        fun endTime(endTime: Long?): Builder {
            this.endTime = endTime
            return this
        }

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun connectivity(connectivity: String?): Builder {
            this.connectivity = connectivity
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, such as those
        // carried over by newBuilder.
        override fun build(): CacheElement = CacheElement(
            id = id,
            state = state,
            error = error,
            startTime = startTime,
            endTime = endTime,
            url = url,
            connectivity = connectivity,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Proto2 adapter whose type URL identifies this message when packed inside a
         * google.protobuf.Any; it uses LENGTH_DELIMITED because an embedded message is
         * length-prefixed.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CacheElement> = object : ProtoAdapter<CacheElement>(
            FieldEncoding.LENGTH_DELIMITED, 
            CacheElement::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.campaigntracking.CacheElement", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up to exactly what encode writes, because nested messages use it for their
            // length prefix. A null field adds 0, and startTime = 300 adds 3 bytes: one for the
            // tag-4 key and two for the varint.
            override fun encodedSize(value: CacheElement): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.state)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.error)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.startTime)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.endTime)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.connectivity)
                return size
            }

            // encodeWithTag skips null fields, so absent values never reach the wire, and the set
            // of writes here must match the terms in encodedSize.
            override fun encode(writer: ProtoWriter, value: CacheElement) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.state)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.startTime)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.endTime)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.connectivity)
                // Unknown bytes go last, after all known tags, as they were read.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CacheElement {
                var id: String? = null
                var state: Boolean? = null
                var error: String? = null
                var startTime: Long? = null
                var endTime: Long? = null
                var url: String? = null
                var connectivity: String? = null
                // When a tag repeats, the later value overwrites the earlier one, so an id read as
                // a and then b decodes as b. Unknown tags are kept rather than failing the decode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> state = ProtoAdapter.BOOL.decode(reader)
                        3 -> error = ProtoAdapter.STRING.decode(reader)
                        4 -> startTime = ProtoAdapter.INT64.decode(reader)
                        5 -> endTime = ProtoAdapter.INT64.decode(reader)
                        6 -> url = ProtoAdapter.STRING.decode(reader)
                        7 -> connectivity = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields whose tags never appeared stay null, so an empty input gives a message
                // with every field absent.
                return CacheElement(
                    id = id,
                    state = state,
                    error = error,
                    startTime = startTime,
                    endTime = endTime,
                    url = url,
                    connectivity = connectivity,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked redacted, so all seven values are kept and only the unknown
            // bytes are dropped.
            override fun redact(value: CacheElement): CacheElement = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
