/*
 * Defines a Protocol Buffers (proto2) message built on the Wire library: an optional identity and
 * license, a list of installed product strings, and four optional strings describing the app,
 * platform and country. Data is created through the constructor, copy() or the Builder, and all
 * three paths end in the primary constructor. The companion ADAPTER turns the message into bytes
 * and back, and produces redacted copies. Tags the adapter does not know are kept as raw bytes in
 * unknownFields, which take part in equality, hashing and re-encoding, so such data survives a
 * decode-then-encode round trip.
 */
package com.avast.analytics.proto.blob.alpharollout

import com.avast.analytics.v4.proto.Identity
import com.avast.analytics.v4.proto.License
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
import java.io.IOException

class DeleteFromCohortPaid @JvmOverloads constructor(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    val identity: Identity? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    installed_products: List<String> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val app_version: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val app_name: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val platform: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val geoip_country: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteFromCohortPaid, DeleteFromCohortPaid.Builder>(ADAPTER, unknownFields) {
    /**
     * The list is declared in the body rather than as a constructor val so the stored value is
     * whatever immutableCopyOf returns for the caller's list, not the parameter itself. Tag 3 is
     * REPEATED, so each element becomes its own field on the wire.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val installed_products: List<String> = immutableCopyOf("installed_products", installed_products)

    /**
     * Seeds a Builder with every field, unknown fields included, so calling build() without
     * changes yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.identity = identity
        builder.license = license
        builder.installed_products = installed_products
        builder.app_version = app_version
        builder.app_name = app_name
        builder.platform = platform
        builder.geoip_country = geoip_country
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeleteFromCohortPaid) return false
        // Unknown fields count, so two messages with identical known fields but different
        // unrecognised bytes are not equal.
        return unknownFields == other.unknownFields &&
                identity == other.identity && license == other.license &&
                installed_products == other.installed_products && app_version == other.app_version &&
                app_name == other.app_name && platform == other.platform &&
                geoip_country == other.geoip_country
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, where 0 means "not yet computed"; a message whose
        // real hash is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field;
            // e.g. a running value of 2 followed by a null identity gives 2*37+0 = 74.
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + installed_products.hashCode()
            result = result * 37 + (app_version?.hashCode() ?: 0)
            result = result * 37 + (app_name?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geoip_country?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Null strings and messages and an empty list are left out, so a message with only
        // platform set prints as DeleteFromCohortPaid{platform=...} and an empty one as
        // DeleteFromCohortPaid{}.
        val result = mutableListOf<String>()
        if (identity != null) result += """identity=$identity"""
        if (license != null) result += """license=$license"""
        // String values pass through sanitize, while nested messages rely on their own toString.
        if (installed_products.isNotEmpty()) result += """installed_products=${sanitize(installed_products)}"""
        if (app_version != null) result += """app_version=${sanitize(app_version)}"""
        if (app_name != null) result += """app_name=${sanitize(app_name)}"""
        if (platform != null) result += """platform=${sanitize(platform)}"""
        if (geoip_country != null) result += """geoip_country=${sanitize(geoip_country)}"""
        return result.joinToString(prefix = "DeleteFromCohortPaid{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep the current values; the result goes through the constructor, so the
     * list is again passed through immutableCopyOf.
     */
    fun copy(
        identity: Identity? = this.identity,
        license: License? = this.license,
        installed_products: List<String> = this.installed_products,
        app_version: String? = this.app_version,
        app_name: String? = this.app_name,
        platform: String? = this.platform,
        geoip_country: String? = this.geoip_country,
        unknownFields: ByteString = this.unknownFields
    ) = DeleteFromCohortPaid(identity, license, installed_products, app_version,
            app_name, platform, geoip_country, unknownFields)

    /**
     * Fields are public and mutable for direct Java access; assigning installed_products directly
     * skips the element check done by its setter.
     */
    class Builder : Message.Builder<DeleteFromCohortPaid, Builder>() {
        @JvmField
        var identity: Identity? = null

        @JvmField
        var license: License? = null

        @JvmField
        var installed_products: List<String> = emptyList()

        @JvmField
        var app_version: String? = null

        @JvmField
        var app_name: String? = null

        @JvmField
        var platform: String? = null

        @JvmField
        var geoip_country: String? = null

        fun identity(identity: Identity?): Builder {
            this.identity = identity
            return this
        }

        fun license(license: License?): Builder {
            this.license = license
            return this
        }

        fun installed_products(installed_products: List<String>): Builder {
            // Rejects a list holding null elements before it is stored, since the built message's
            // list is typed as non-null strings.
            checkElementsNotNull(installed_products)
            this.installed_products = installed_products
            return this
        }

        fun app_version(app_version: String?): Builder {
            this.app_version = app_version
            return this
        }

        fun app_name(app_name: String?): Builder {
            this.app_name = app_name
            return this
        }

        fun platform(platform: String?): Builder {
            this.platform = platform
            return this
        }

        fun geoip_country(geoip_country: String?): Builder {
            this.geoip_country = geoip_country
            return this
        }

        // buildUnknownFields supplies the bytes gathered by addUnknownFields, such as those copied
        // in by newBuilder.
        override fun build(): DeleteFromCohortPaid = DeleteFromCohortPaid(identity, license,
                installed_products, app_version, app_name, platform, geoip_country,
                buildUnknownFields())
    }

    companion object {
        /**
         * The type URL names the message for Any-style packing; encoding is length-delimited
         * because the message is nested as a byte run inside other messages.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeleteFromCohortPaid> = object : ProtoAdapter<DeleteFromCohortPaid>(
            FieldEncoding.LENGTH_DELIMITED,
            DeleteFromCohortPaid::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.alpharollout.DeleteFromCohortPaid",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree byte for byte with encode, because writers reserve the length prefix from
            // this size before writing the body.
            override fun encodedSize(value: DeleteFromCohortPaid): Int {
                var size = value.unknownFields.size
                size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                size += License.ADAPTER.encodedSizeWithTag(2, value.license)
                // The repeated adapter sizes each list element as a separate tag-3 field.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.installed_products)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.geoip_country)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: DeleteFromCohortPaid) {
                // Fields are written in tag order and the preserved unknown bytes last, so
                // re-encoding a decoded message keeps its unrecognised data.
                Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                License.ADAPTER.encodeWithTag(writer, 2, value.license)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.installed_products)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.geoip_country)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): DeleteFromCohortPaid {
                var identity: Identity? = null
                var license: License? = null
                val installed_products = mutableListOf<String>()
                var app_version: String? = null
                var app_name: String? = null
                var platform: String? = null
                var geoip_country: String? = null
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // so the reader can close this message and return the unknown bytes it set aside.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> identity = Identity.ADAPTER.decode(reader)
                        2 -> license = License.ADAPTER.decode(reader)
                        // Each tag-3 occurrence appends, so the list keeps the order in which
                        // elements appear on the wire; for the single-value tags a later
                        // occurrence overwrites an earlier one.
                        3 -> installed_products.add(ProtoAdapter.STRING.decode(reader))
                        4 -> app_version = ProtoAdapter.STRING.decode(reader)
                        5 -> app_name = ProtoAdapter.STRING.decode(reader)
                        6 -> platform = ProtoAdapter.STRING.decode(reader)
                        7 -> geoip_country = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeleteFromCohortPaid(
                    identity = identity,
                    license = license,
                    installed_products = installed_products,
                    app_version = app_version,
                    app_name = app_name,
                    platform = platform,
                    geoip_country = geoip_country,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Nested messages are redacted through their own adapters and unknown bytes are
            // cleared, while the list and the strings are copied unchanged.
            override fun redact(value: DeleteFromCohortPaid): DeleteFromCohortPaid = value.copy(
                identity = value.identity?.let(Identity.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version, so the serialized form does not depend on a computed class
         * hash.
         */
        private const val serialVersionUID: Long = 0L
    }
}
