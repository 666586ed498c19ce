/*
 * Wraps one breach-request record as an immutable Wire proto2 message: six optional context
 * messages under tags 1 to 6, plus an optional client_breach_request payload under tag 1000. Every
 * field is nullable and none is required, so any mix of present and absent fields is a valid
 * message. The constructor, Builder.build, copy and ADAPTER.decode all end in the same
 * constructor. ADAPTER writes present fields in tag order and then appends the unknown fields kept
 * from decoding. The envelope class in this package uses this ADAPTER for each element of its
 * repeated field 1.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ClientBreachRequestRecord(
    event: Event? = null,
    identity: Identity? = null,
    product: Product? = null,
    platform: Platform? = null,
    geo: Geo? = null,
    license: License? = null,
    client_breach_request: ClientBreachRequest? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientBreachRequestRecord, ClientBreachRequestRecord.Builder>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    /**
     * Null means tag 1 was absent. Every field of this class follows the same rule: a null field
     * is skipped by encode, encodedSize and toString and counts as 0 in hashCode.
     */
    @field:JvmField
    val event: Event? = event

    @WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @field:JvmField
    val identity: Identity? = identity

    @WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @field:JvmField
    val product: Product? = product

    @WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @field:JvmField
    val platform: Platform? = platform

    @WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @field:JvmField
    val geo: Geo? = geo

    @WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @field:JvmField
    val license: License? = license

    @WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.ClientBreachRequest#ADAPTER"
    )
    /**
     * Tag 1000 needs a two-byte key on the wire. (1000 << 3) | 2 = 8002, which is above 127 and
     * below 16384. Tags 1 to 6 need only one byte, for example (6 << 3) | 2 = 50.
     */
    @field:JvmField
    val client_breach_request: ClientBreachRequest? = client_breach_request

    /**
     * Copies every field reference and the unknown bytes into a fresh Builder, so calling build()
     * with no changes yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.license = license
        builder.client_breach_request = client_breach_request
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares the unknown bytes first, then each field with its own equals. Two records that
     * differ only in unknown fields are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientBreachRequestRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (license != other.license) return false
        if (client_breach_request != other.client_breach_request) return false
        return true
    }

    /**
     * Multiplies the running value by 37 and adds each field's hash in tag order, using 0 for a
     * null field. The result is cached in the inherited hashCode field, where 0 means not yet
     * computed. Changing the order of these lines changes the hash value, but equal records still
     * get equal hashes.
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
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (client_breach_request?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Prints only non-null fields, in tag order. For example, a record with only geo set prints as
     * ClientBreachRequestRecord{geo=...}. Unknown fields are not shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (license != null) result += """license=$license"""
        if (client_breach_request != null) result += """client_breach_request=$client_breach_request"""
        return result.joinToString(prefix = "ClientBreachRequestRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Makes a shallow copy in which omitted arguments keep the current references, including
     * unknownFields. So copy(geo = null) clears only geo.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        license: License? = this.license,
        client_breach_request: ClientBreachRequest? = this.client_breach_request,
        unknownFields: ByteString = this.unknownFields
    ): ClientBreachRequestRecord = ClientBreachRequestRecord(event, identity, product, platform, geo, license,
            client_breach_request, unknownFields)

    /**
     * Mutable counterpart for assembling a record step by step. Each setter accepts null to clear
     * its field and returns this for chaining. build() produces an independent immutable instance,
     * so changing the builder afterwards does not affect messages already built.
     */
    class Builder : Message.Builder<ClientBreachRequestRecord, Builder>() {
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
        var license: License? = null

        @JvmField
        var client_breach_request: ClientBreachRequest? = null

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

        fun license(license: License?): Builder {
            this.license = license
            return this
        }

        fun client_breach_request(client_breach_request: ClientBreachRequest?): Builder {
            this.client_breach_request = client_breach_request
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, so a builder
        // obtained from newBuilder keeps the original unknown fields.
        override fun build(): ClientBreachRequestRecord = ClientBreachRequestRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            license = license,
            client_breach_request = client_breach_request,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Uses LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of
         * bytes. The type URL is the form protobuf uses when a message is packed into
         * google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClientBreachRequestRecord> = object : ProtoAdapter<ClientBreachRequestRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            ClientBreachRequestRecord::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.ClientBreachRequestRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Adds the size of the unknown bytes to each field's size including its key; a null
            // field adds 0. The total must match encode exactly, including the two-byte key for
            // tag 1000, or an enclosing message's length prefix will disagree with the bytes
            // written.
            override fun encodedSize(value: ClientBreachRequestRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += License.ADAPTER.encodedSizeWithTag(6, value.license)
                size += ClientBreachRequest.ADAPTER.encodedSizeWithTag(1000, value.client_breach_request)
                return size
            }

            // Writes fields in ascending tag order and skips null fields. Unknown fields go last,
            // so after a decode and re-encode they may sit behind known fields where the input had
            // them elsewhere.
            override fun encode(writer: ProtoWriter, value: ClientBreachRequestRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                License.ADAPTER.encodeWithTag(writer, 6, value.license)
                ClientBreachRequest.ADAPTER.encodeWithTag(writer, 1000, value.client_breach_request)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ClientBreachRequestRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var license: License? = null
                var client_breach_request: ClientBreachRequest? = null
                // Reads tags until nextTag returns -1 at the end of this message's bytes. Fields
                // may arrive in any order.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag appears more than once, the later value replaces the earlier
                        // one.
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> license = License.ADAPTER.decode(reader)
                        1000 -> client_breach_request = ClientBreachRequest.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields skipped in the loop come back from endMessageAndGetUnknownFields,
                // which also closes the scope opened by beginMessage.
                return ClientBreachRequestRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    license = license,
                    client_breach_request = client_breach_request,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each present nested message is redacted by its own adapter, and null stays null.
            // Unknown fields are cleared because this adapter cannot tell what they contain.
            override fun redact(value: ClientBreachRequestRecord): ClientBreachRequestRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                client_breach_request = value.client_breach_request?.let(ClientBreachRequest.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed Java serialization version for this Message subclass.
         */
        private const val serialVersionUID: Long = 0L
    }
}
