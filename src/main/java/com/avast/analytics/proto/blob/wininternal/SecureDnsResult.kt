/*
 * Defines an immutable proto2 message made of three optional scalar fields, two repeated lists of
 * SecureDnsRecord, an optional uint32, and any unrecognized bytes, which are kept. Builder
 * collects values and build() creates the message. newBuilder() and copy() go the other way, from
 * a message back to editable or altered values. The companion ADAPTER handles the wire form.
 * encodedSize and encode visit tags 1 to 6 in order and then append the unknown bytes. decode
 * accepts tags in any order and routes unrecognized ones into unknownFields. redact passes through
 * to both record lists.
 */
package com.avast.analytics.proto.blob.wininternal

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null property means its tag was absent on the wire. The two list parameters are plain
 * constructor arguments that become properties in the class body. unknownFields carries undeclared
 * tags so they survive a decode followed by a re-encode.
 */
class SecureDnsResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val resolver: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val query: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val secure_used: Boolean? = null,
    original: List<SecureDnsRecord> = emptyList(),
    secure: List<SecureDnsRecord> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val redirect: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SecureDnsResult, SecureDnsResult.Builder>(ADAPTER, unknownFields) {
    /**
     * This is a repeated field. Each element is written as its own tag-4 entry, and decoding
     * appends one element per occurrence, so the order of appearance is kept.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.wininternal.SecureDnsRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Holds the result of immutableCopyOf applied to the constructor argument, not the caller's
     * list object itself.
     */
    @JvmField
    val original: List<SecureDnsRecord> = immutableCopyOf("original", original)

    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.wininternal.SecureDnsRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val secure: List<SecureDnsRecord> = immutableCopyOf("secure", secure)

    /**
     * Copies every field, including the retained unknown bytes, into a fresh Builder. Building it
     * again without changes therefore yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.resolver = resolver
        builder.query = query
        builder.secure_used = secure_used
        builder.original = original
        builder.secure = secure
        builder.redirect = redirect
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SecureDnsResult) return false
        // Unknown bytes take part in equality. Two messages with identical declared fields but
        // different unrecognized tags compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (resolver != other.resolver) return false
        if (query != other.query) return false
        if (secure_used != other.secure_used) return false
        if (original != other.original) return false
        if (secure != other.secure) return false
        if (redirect != other.redirect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose combined hash really is 0 is recomputed on every call. Each step is
        // result*37 plus the next field's hash, with null counting as 0. For example, starting
        // from 1 and adding a field hashing to 5 gives 1*37+5 = 42.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (resolver?.hashCode() ?: 0)
            result = result * 37 + (query?.hashCode() ?: 0)
            result = result * 37 + (secure_used?.hashCode() ?: 0)
            result = result * 37 + original.hashCode()
            result = result * 37 + secure.hashCode()
            result = result * 37 + (redirect?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only fields that are set get listed: nulls and empty lists are skipped, and string fields go
     * through sanitize. For example, with only secure_used=true and redirect=3 set, the output is
     * SecureDnsResult{secure_used=true, redirect=3}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (resolver != null) result += """resolver=${sanitize(resolver)}"""
        if (query != null) result += """query=${sanitize(query)}"""
        if (secure_used != null) result += """secure_used=$secure_used"""
        if (original.isNotEmpty()) result += """original=$original"""
        if (secure.isNotEmpty()) result += """secure=$secure"""
        if (redirect != null) result += """redirect=$redirect"""
        return result.joinToString(prefix = "SecureDnsResult{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the constructor, so list arguments pass through immutableCopyOf again. Any
     * argument left out keeps this instance's value.
     */
    fun copy(
        resolver: String? = this.resolver,
        query: String? = this.query,
        secure_used: Boolean? = this.secure_used,
        original: List<SecureDnsRecord> = this.original,
        secure: List<SecureDnsRecord> = this.secure,
        redirect: Int? = this.redirect,
        unknownFields: ByteString = this.unknownFields
    ): SecureDnsResult = SecureDnsResult(resolver, query, secure_used, original, secure, redirect,
            unknownFields)

    /**
     * Mutable counterpart used to assemble a message. Fields can be set directly or through the
     * chaining setters, and build() snapshots them together with any unknown bytes added to the
     * builder.
     */
    class Builder : Message.Builder<SecureDnsResult, Builder>() {
        @JvmField
        var resolver: String? = null

        @JvmField
        var query: String? = null

        @JvmField
        var secure_used: Boolean? = null

        @JvmField
        var original: List<SecureDnsRecord> = emptyList()

        @JvmField
        var secure: List<SecureDnsRecord> = emptyList()

        @JvmField
        var redirect: Int? = null

        fun resolver(resolver: String?): Builder = apply {
            this.resolver = resolver
        }

        fun query(query: String?): Builder = apply {
            this.query = query
        }

        fun secure_used(secure_used: Boolean?): Builder = apply {
            this.secure_used = secure_used
        }

        // Rejects a list that contains null elements before storing it. Assigning the public field
        // directly skips this check.
        fun original(original: List<SecureDnsRecord>): Builder = apply {
            checkElementsNotNull(original)
            this.original = original
        }

        fun secure(secure: List<SecureDnsRecord>): Builder = apply {
            checkElementsNotNull(secure)
            this.secure = secure
        }

        fun redirect(redirect: Int?): Builder = apply {
            this.redirect = redirect
        }

        override fun build(): SecureDnsResult = SecureDnsResult(
            resolver = resolver,
            query = query,
            secure_used = secure_used,
            original = original,
            secure = secure,
            redirect = redirect,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The Wire serializer for this type, in proto2 syntax, registered under the type URL
         * shown. encodedSize and encode must cover the same fields so that the computed size
         * matches the bytes actually written.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SecureDnsResult> = object : ProtoAdapter<SecureDnsResult>(
            FieldEncoding.LENGTH_DELIMITED,
            SecureDnsResult::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.SecureDnsResult",
            Syntax.PROTO_2,
            null
        ) {
            // Null scalars and empty lists add nothing, because the library's encodedSizeWithTag
            // counts only values that are present.
            override fun encodedSize(value: SecureDnsResult): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.resolver)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.query)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.secure_used)
                size += SecureDnsRecord.ADAPTER.asRepeated().encodedSizeWithTag(4, value.original)
                size += SecureDnsRecord.ADAPTER.asRepeated().encodedSizeWithTag(5, value.secure)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.redirect)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SecureDnsResult) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.resolver)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.query)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.secure_used)
                SecureDnsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.original)
                SecureDnsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.secure)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.redirect)
                // Unknown bytes are written last, after all declared tags. A re-encoded message
                // can therefore order its fields differently from the bytes it was decoded from.
                writer.writeBytes(value.unknownFields)
            }

            // Scalar locals start as null and keep the last value seen if a tag repeats. The list
            // locals collect every occurrence.
            override fun decode(reader: ProtoReader): SecureDnsResult {
                var resolver: String? = null
                var query: String? = null
                var secure_used: Boolean? = null
                val original = mutableListOf<SecureDnsRecord>()
                val secure = mutableListOf<SecureDnsRecord>()
                var redirect: Int? = null
                // forEachTag loops over tags until the message ends. It returns the bytes gathered
                // by readUnknownField for any tag outside 1 to 6.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> resolver = ProtoAdapter.STRING.decode(reader)
                        2 -> query = ProtoAdapter.STRING.decode(reader)
                        3 -> secure_used = ProtoAdapter.BOOL.decode(reader)
                        // Each tag-4 or tag-5 entry is a complete embedded SecureDnsRecord,
                        // decoded by that type's own adapter.
                        4 -> original.add(SecureDnsRecord.ADAPTER.decode(reader))
                        5 -> secure.add(SecureDnsRecord.ADAPTER.decode(reader))
                        // A uint32 is carried in a Kotlin Int, so wire values above 2147483647
                        // show up negative. For example, 4294967295 reads as -1.
                        6 -> redirect = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SecureDnsResult(
                    resolver = resolver,
                    query = query,
                    secure_used = secure_used,
                    original = original,
                    secure = secure,
                    redirect = redirect,
                    unknownFields = unknownFields
                )
            }

            // Drops the unknown bytes and redacts every element of both record lists using the
            // record adapter. The scalar fields are returned unchanged.
            override fun redact(value: SecureDnsResult): SecureDnsResult = value.copy(
                original = value.original.redactElements(SecureDnsRecord.ADAPTER),
                secure = value.secure.redactElements(SecureDnsRecord.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
