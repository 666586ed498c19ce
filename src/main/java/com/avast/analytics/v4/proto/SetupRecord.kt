/*
 * Immutable proto2 record that groups seven optional nested messages, together with any
 * unrecognised wire bytes. Six of them, from event to installation, sit under tags 1 to 6, and
 * setup sits under tag 1000. Values reach it through the constructor, copy or Builder.build, while
 * newBuilder copies every field and the unknown bytes back into a fresh Builder for editing. The
 * companion ADAPTER hands each field to that type's own ADAPTER for sizing, writing, reading and
 * redaction, so this class only fixes tag numbers and order. Equality, hashing and toString walk
 * the same seven fields in declaration order.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so SetupRecord() is a valid record and encodes to
 * zero bytes while it has no unknown bytes.
 */
class SetupRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    @JvmField
    val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @JvmField
    val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @JvmField
    val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @JvmField
    val geo: Geo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    @JvmField
    val installation: Installation? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.Setup#ADAPTER"
    )
    @JvmField
    val setup: Setup? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupRecord, SetupRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Field references go into the builder as they are, and the unknown bytes are carried along,
     * so build without changes returns a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.installation = installation
        builder.setup = setup
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first, then each nested message through its own equals, stopping
     * at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetupRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (setup != other.setup) return false
        return true
    }

    /**
     * The value is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
     * step multiplies by 37, wrapping on Int overflow. For example, with unknown-bytes hash u and
     * only setup set with hash h, the result is u*37^7 + h.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (installation?.hashCode() ?: 0)
            result = result * 37 + (setup?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Nested messages print through their own toString, and unset fields are left out, so the
     * output lists only what is present.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (installation != null) result += """installation=$installation"""
        if (setup != null) result += """setup=$setup"""
        return result.joinToString(prefix = "SetupRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this record's values, so copy(geo = null) clears only geo and keeps
     * everything else, unknown bytes included.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        setup: Setup? = this.setup,
        unknownFields: ByteString = this.unknownFields
    ): SetupRecord = SetupRecord(event, identity, product, platform, geo, installation, setup,
            unknownFields)

    /**
     * Mutable counterpart of the record; no field is required, so build can run at any point, and
     * unset fields stay null.
     */
    class Builder : Message.Builder<SetupRecord, Builder>() {
        @JvmField
        var event: Event? = null

        @JvmField
        var identity: Identity? = null

        @JvmField
        var product: Product? = null

        @JvmField
        var platform: Platform? = null

        @JvmField
        var geo: Geo? = null

        @JvmField
        var installation: Installation? = null

        @JvmField
        var setup: Setup? = null

        // Each setter returns the same builder so calls can be chained, and passing null clears
        // that field.
        fun event(event: Event?): Builder {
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

        fun platform(platform: Platform?): Builder {
            this.platform = platform
            return this
        }

        fun geo(geo: Geo?): Builder {
            this.geo = geo
            return this
        }

        fun installation(installation: Installation?): Builder {
            this.installation = installation
            return this
        }

        fun setup(setup: Setup?): Builder {
            this.setup = setup
            return this
        }

        override fun build(): SetupRecord = SetupRecord(
            event,
            identity,
            product,
            platform,
            geo,
            installation,
            setup,
            buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetupRecord> = object : ProtoAdapter<SetupRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            SetupRecord::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.SetupRecord",
            Syntax.PROTO_2, 
            null
        ) {
            // Sums each field's tagged size, and null fields add nothing. Tag 1000 needs a
            // two-byte key because (1000 << 3) | 2 = 8002, which is above 127. Tags 1 to 6 need
            // one byte, since the largest key is (6 << 3) | 2 = 50.
            override fun encodedSize(value: SetupRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += Setup.ADAPTER.encodedSizeWithTag(1000, value.setup)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: SetupRecord) {
                // Tags are written in ascending order, 1 to 6 and then 1000, and a null field
                // writes nothing.
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                Setup.ADAPTER.encodeWithTag(writer, 1000, value.setup)
                // Unknown bytes are written after all known tags, so fields this code does not
                // recognise survive a decode and re-encode.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SetupRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var setup: Setup? = null
                // Tags may arrive in any order. Each known tag hands the reader to that type's
                // adapter for the nested bytes, and a tag seen twice keeps the later value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        1000 -> setup = Setup.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetupRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    setup = setup,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses: each present nested message goes through its own adapter's
            // redact, absent ones stay null, and this record's own unknown bytes are dropped.
            override fun redact(value: SetupRecord): SetupRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                setup = value.setup?.let(Setup.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
