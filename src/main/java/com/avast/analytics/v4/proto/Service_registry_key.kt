/*
 * Defines a protobuf (proto2) message built on the Wire library that holds a key string, a root
 * string, an optional nested Service_Values message and a wow string. The immutable message class
 * is paired with a mutable Builder and a companion ADAPTER that does all binary encoding, decoding
 * and redaction. Data read from the wire flows through ADAPTER.decode into the constructor.
 * Builder.build and copy also produce new instances. Any tags the adapter does not recognise are
 * carried along as raw unknownFields bytes, so they survive a decode and re-encode round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import java.io.IOException

import okio.ByteString

/**
 * Every field is nullable and defaults to null, so a message with nothing set is valid and encodes
 * to just its unknown bytes. The unknownFields value is handed to the Message base class, which
 * exposes it to the members below.
 */
class Service_registry_key(
    /**
     * Registry key
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val key: String? = null,
    /**
     * Root registry key abbreviation
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val root: String? = null,
    /**
     * Detailed prefixed registry entry values
     */
    @WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Service_Values#ADAPTER"
    )
    @JvmField
    val values: Service_Values? = null,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val wow: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Service_registry_key, Service_registry_key.Builder>(ADAPTER, unknownFields) {
    /**
     * Copying unknownFields into the builder keeps unrecognised data when a message is edited and
     * rebuilt.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.key = key
        builder.root = root
        builder.values = values
        builder.wow = wow
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Service_registry_key) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (root != other.root) return false
        if (values != other.values) return false
        if (wow != other.wow) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that really works out to 0 is recomputed on every call, which gives the same answer
        // because the fields are immutable.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, and a null field adds 0, so
            // field order affects the result.
            result = result * 37 + (key?.hashCode() ?: 0)
            result = result * 37 + (root?.hashCode() ?: 0)
            result = result * 37 + (values?.hashCode() ?: 0)
            result = result * 37 + (wow?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out entirely, so a message with only root set prints a single root
        // entry inside the braces. String fields pass through sanitize, while values relies on its
        // own toString.
        if (key != null) result += """key=${sanitize(key)}"""
        if (root != null) result += """root=${sanitize(root)}"""
        if (values != null) result += """values=$values"""
        if (wow != null) result += """wow=${sanitize(wow)}"""
        return result.joinToString(prefix = "Service_registry_key{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers name only the fields they want to
     * change.
     */
    fun copy(
        key: String? = this.key,
        root: String? = this.root,
        values: Service_Values? = this.values,
        wow: String? = this.wow,
        unknownFields: ByteString = this.unknownFields
    ): Service_registry_key = Service_registry_key(key, root, values, wow, unknownFields)

    /**
     * Builder performs no validation; build accepts any mix of null and set fields.
     */
    class Builder : Message.Builder<Service_registry_key, Builder>() {
        /**
         * Registry key
         */
        @JvmField
        var key: String? = null

        /**
         * Root registry key abbreviation
         */
        @JvmField
        var root: String? = null

        /**
         * Detailed prefixed registry entry values
         */
        @JvmField
        var values: Service_Values? = null

        @JvmField
        var wow: String? = null

        /**
         * Registry key
         */
        fun key(key: String?): Builder {
            this.key = key
            return this
        }

        /**
         * Root registry key abbreviation
         */
        fun root(root: String?): Builder {
            this.root = root
            return this
        }

        /**
         * Detailed prefixed registry entry values
         */
        fun values(values: Service_Values?): Builder {
            this.values = values
            return this
        }

        fun wow(wow: String?): Builder {
            this.wow = wow
            return this
        }

        override fun build(): Service_registry_key = Service_registry_key(
            key = key,
            root = root,
            values = values,
            wow = wow,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Service_registry_key> = object :
            ProtoAdapter<Service_registry_key>(
                FieldEncoding.LENGTH_DELIMITED, 
                Service_registry_key::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.Service_registry_key", 
                Syntax.PROTO_2, 
                null
            ) {
            // This size must match exactly what encode writes. Null fields add nothing, because
            // encodedSizeWithTag skips null values.
            override fun encodedSize(value: Service_registry_key): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.root)
                size += Service_Values.ADAPTER.encodedSizeWithTag(3, value.values)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wow)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Service_registry_key) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.root)
                Service_Values.ADAPTER.encodeWithTag(writer, 3, value.values)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wow)
                // Unknown bytes are written after the known tags, so their original position
                // relative to known fields is not kept.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Service_registry_key {
                var key: String? = null
                var root: String? = null
                var values: Service_Values? = null
                var wow: String? = null
                // forEachTag reads tags until the message ends and returns the bytes of
                // unrecognised ones. If a tag repeats, the later value replaces the earlier one,
                // including the nested tag 3 message, which is not merged.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> key = ProtoAdapter.STRING.decode(reader)
                        2 -> root = ProtoAdapter.STRING.decode(reader)
                        3 -> values = Service_Values.ADAPTER.decode(reader)
                        4 -> wow = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Service_registry_key(
                    key = key,
                    root = root,
                    values = values,
                    wow = wow,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops all unknown bytes and redacts the nested values through its own
            // adapter. The string fields are kept unchanged.
            override fun redact(value: Service_registry_key): Service_registry_key = value.copy(
                values = value.values?.let(Service_Values.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
