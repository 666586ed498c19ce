/*
 * Defines a proto2 message that bundles a protocol version, a repeated list of events and optional
 * identity, product, connection and license sub-messages, and it keeps any unrecognized wire
 * fields. Bytes become a Record through ADAPTER.decode, and a Record becomes bytes through
 * encodedSize and encode, which must agree field by field. Changes go through copy, or through
 * newBuilder followed by build, because the instance is immutable. The hash is computed lazily and
 * cached in the base class's hashCode slot.
 */
package com.avast.analytics.sender.proto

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
import okio.ByteString

class Record(
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val proto_version: Int? = null,
    event: List<Event> = emptyList(),
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.sender.proto.Identity#ADAPTER",
    )
    @JvmField
    val identity: Identity? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.sender.proto.Product#ADAPTER",
    )
    @JvmField
    val product: Product? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.sender.proto.Connection#ADAPTER",
    )
    @JvmField
    val connection: Connection? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.sender.proto.LicenseV3#ADAPTER",
    )
    @JvmField
    val license: LicenseV3? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Record, Record.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the body rather than the constructor so the stored value is the result of
     * immutableCopyOf over the caller's list, not the parameter itself; treat it as read-only.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.sender.proto.Event#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val event: List<Event> = immutableCopyOf("event", event)

    /**
     * Transfers every field, unknown fields included, so building the returned Builder unchanged
     * yields a Record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.proto_version = proto_version
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.connection = connection
        builder.license = license
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two records that differ only in tags this class
     * does not recognize compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Record) return false
        if (unknownFields != other.unknownFields) return false
        if (proto_version != other.proto_version) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (connection != other.connection) return false
        if (license != other.license) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet, so a record whose real
        // hash is 0 recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            // Folds fields in declaration order with multiplier 37, and null fields add 0; for
            // example, with only unknown hash h and proto_version 3 set, the first two steps give
            // h*37+3.
            result = unknownFields.hashCode()
            result = result * 37 + (proto_version?.hashCode() ?: 0)
            result = result * 37 + event.hashCode()
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (connection?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Omits null fields, the empty event list and unknown fields; a record with only proto_version
     * 3 prints "Record{proto_version=3}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (proto_version != null) result += """proto_version=$proto_version"""
        if (event.isNotEmpty()) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (connection != null) result += """connection=$connection"""
        if (license != null) result += """license=$license"""
        return result.joinToString(prefix = "Record{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the primary constructor, so a replacement event list passes through
     * immutableCopyOf just as at construction.
     */
    fun copy(
        proto_version: Int? = this.proto_version,
        event: List<Event> = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        connection: Connection? = this.connection,
        license: LicenseV3? = this.license,
        unknownFields: ByteString = this.unknownFields,
    ): Record = Record(proto_version, event, identity, product, connection, license, unknownFields)

    /**
     * The fields are public through JvmField, so direct assignment bypasses the element check that
     * the event() setter performs.
     */
    class Builder : Message.Builder<Record, Builder>() {
        @JvmField
        var proto_version: Int? = null

        @JvmField
        var event: List<Event> = emptyList()

        @JvmField
        var identity: Identity? = null

        @JvmField
        var product: Product? = null

        @JvmField
        var connection: Connection? = null

        @JvmField
        var license: LicenseV3? = null

        fun proto_version(proto_version: Int?): Builder {
            this.proto_version = proto_version
            return this
        }

        fun event(event: List<Event>): Builder {
            // Rejects lists holding null elements, which Java callers could pass despite the
            // Kotlin type.
            checkElementsNotNull(event)
            this.event = event
            return this
        }

        fun identity(identity: Identity?): Builder {
            this.identity = identity
            return this
        }

        fun product(product: Product?): Builder {
            this.product = product
            return this
        }

        fun connection(connection: Connection?): Builder {
            this.connection = connection
            return this
        }

        fun license(license: LicenseV3?): Builder {
            this.license = license
            return this
        }

        // buildUnknownFields gathers whatever was added through addUnknownFields, including what
        // newBuilder carried over.
        override fun build(): Record = Record(
            proto_version = proto_version,
            event = event,
            identity = identity,
            product = product,
            connection = connection,
            license = license,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Registered as length-delimited proto2 under the given type URL; the generated field
         * annotations reference this adapter by name.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Record> = object : ProtoAdapter<Record>(
            FieldEncoding.LENGTH_DELIMITED, 
            Record::class, 
            "type.googleapis.com/com.avast.analytics.sender.proto.Record", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must equal the byte count that encode writes; each encodedSizeWithTag contributes
            // nothing for a null field or an empty list.
            override fun encodedSize(`value`: Record): Int {
                var size = value.unknownFields.size
                size += INT32.encodedSizeWithTag(8, value.proto_version)
                size += Event.ADAPTER.asRepeated().encodedSizeWithTag(2, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(4, value.product)
                size += Connection.ADAPTER.encodedSizeWithTag(10, value.connection)
                size += LicenseV3.ADAPTER.encodedSizeWithTag(12, value.license)
                return size
            }

            // Fields are written in declaration order (8, 2, 1, 4, 10, 12) rather than tag order,
            // and unknown bytes go last; readers match by tag, so the order does not affect
            // decoding.
            override fun encode(writer: ProtoWriter, `value`: Record) {
                INT32.encodeWithTag(writer, 8, value.proto_version)
                Event.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 4, value.product)
                Connection.ADAPTER.encodeWithTag(writer, 10, value.connection)
                LicenseV3.ADAPTER.encodeWithTag(writer, 12, value.license)
                writer.writeBytes(value.unknownFields)
            }

            // Tag 2 may appear any number of times and each occurrence appends one Event, while a
            // repeated singular tag overwrites its earlier value, so the last one wins.
            override fun decode(reader: ProtoReader): Record {
                var proto_version: Int? = null
                val event = mutableListOf<Event>()
                var identity: Identity? = null
                var product: Product? = null
                var connection: Connection? = null
                var license: LicenseV3? = null
                // forEachTag returns the bytes of every tag that was passed to readUnknownField,
                // and these become the unknownFields of the result.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        8 -> proto_version = INT32.decode(reader)
                        2 -> event.add(Event.ADAPTER.decode(reader))
                        1 -> identity = Identity.ADAPTER.decode(reader)
                        4 -> product = Product.ADAPTER.decode(reader)
                        10 -> connection = Connection.ADAPTER.decode(reader)
                        12 -> license = LicenseV3.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Record(
                    proto_version = proto_version,
                    event = event,
                    identity = identity,
                    product = product,
                    connection = connection,
                    license = license,
                    unknownFields = unknownFields
                )
            }

            // Redacts each nested message through its own adapter and drops unknown fields, while
            // proto_version is kept unchanged.
            override fun redact(`value`: Record): Record = value.copy(
                event = value.event.redactElements(Event.ADAPTER),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                connection = value.connection?.let(Connection.ADAPTER::redact),
                license = value.license?.let(LicenseV3.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Set to 0L inside the companion for Java serialization of the class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
