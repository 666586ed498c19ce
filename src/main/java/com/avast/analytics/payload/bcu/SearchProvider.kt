/*
 * Carries an optional name and url pair and converts it to and from protobuf (proto2) bytes with
 * the Wire library. The companion ADAPTER writes tags 1 and 2 and reads them back, keeping any
 * other tags as unknown bytes that survive a round trip. The Builder gathers values mutably and
 * build() makes the immutable instance, while newBuilder() and copy() start from an existing one.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields default to null, which means absent on the wire. Tags 1 and 2 here must match those
 * used in ADAPTER.
 */
class SearchProvider(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SearchProvider, SearchProvider.Builder>(ADAPTER, unknownFields) {
    /**
     * The copy includes the unknown bytes, so calling build() on the unchanged result gives an
     * equal instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.url = url
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first, so a matching name and url alone do not make two instances
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SearchProvider) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Caches the hash in the base class, with 0 meaning not computed. A null name or url adds 0
     * before the next multiply by 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + url.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Omits null fields and unknown bytes, and passes strings through sanitize. With only url set,
     * the result has the form SearchProvider{url=...}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=${sanitize(name!!)}"""
        if (url != null) result += """url=${sanitize(url!!)}"""
        return result.joinToString(prefix = "SearchProvider{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments that are not given keep their current values, including the unknown bytes.
     */
    fun copy(
        name: String? = this.name,
        url: String? = this.url,
        unknownFields: ByteString = this.unknownFields
    ): SearchProvider = SearchProvider(name, url, unknownFields)

    /**
     * Setters assign the public fields and return the builder for chaining. No field is required.
     */
    class Builder : Message.Builder<SearchProvider, Builder>() {
        @JvmField
        var name: String? = null

        @JvmField
        var url: String? = null

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        override fun build(): SearchProvider {
            return SearchProvider(
                name = name,
                url = url,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SearchProvider> = object : ProtoAdapter<SearchProvider>(
            FieldEncoding.LENGTH_DELIMITED, 
            SearchProvider::class, 
            "type.googleapis.com/com.avast.analytics.payload.bcu.SearchProvider", 
            Syntax.PROTO_2, 
            null
        ) {
            // A null field adds 0. For example, with only name set, the size is name's tag, length
            // prefix and UTF-8 bytes plus the unknown bytes.
            override fun encodedSize(`value`: SearchProvider): Int = 
                value.unknownFields.size +
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) +
                ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)

            // Writes tag 1 then tag 2, skipping null fields, with the unknown bytes written last.
            override fun encode(writer: ProtoWriter, `value`: SearchProvider) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                writer.writeBytes(value.unknownFields)
            }

            // Absent tags leave their fields null, and a repeated tag keeps the last value. Other
            // tags go to readUnknownField and come back from forEachTag as the unknownFields
            // bytes.
            override fun decode(reader: ProtoReader): SearchProvider {
                var name: String? = null
                var url: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SearchProvider(
                    name = name,
                    url = url,
                    unknownFields = unknownFields
                )
            }

            // Removes only the unknown bytes. Name and url are kept because neither is marked for
            // redaction.
            override fun redact(`value`: SearchProvider): SearchProvider = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
