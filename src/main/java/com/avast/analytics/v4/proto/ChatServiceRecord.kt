/*
 * Holds one record as an immutable protobuf message of eight optional nested messages. These are
 * event, identity, product, platform, geo, installation and license under field numbers 1 to 7,
 * and chat_session under 1000. The companion ADAPTER reads these fields from a ProtoReader, keeps
 * unrecognised tags as raw unknown bytes, and writes everything back in fixed field order with the
 * unknown bytes appended. ChatServiceEnvelope carries these records as its repeated field 1. New
 * instances come from newBuilder with Builder.build, from copy, or from redact.
 */
package com.avast.analytics.v4.proto

import com.avast.analytics.v4.proto.scam_assistant.ChatSession
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so a record built with no arguments is valid and
 * encodes to nothing but its unknown bytes.
 */
class ChatServiceRecord(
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
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.scam_assistant.ChatSession#ADAPTER"
    )
    @JvmField
    val chat_session: ChatSession? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChatServiceRecord, ChatServiceRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Every field reference and the unknown bytes go into a fresh Builder, so build() on an
     * unchanged builder gives a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.installation = installation
        builder.license = license
        builder.chat_session = chat_session
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are checked before the eight fields, and each field comparison relies on the
     * nested message's own equals, so a null field equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatServiceRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (license != other.license) return false
        if (chat_session != other.chat_session) return false
        return true
    }

    /**
     * The hash is cached in the Message hashCode field, with 0 meaning not yet computed. Each of
     * the eight fields folds in, in declaration order, as result*37 plus its hash, or plus 0 when
     * null. For example, with only event set, the result is u*37^8 + e*37^7 for unknown hash u and
     * event hash e, with Int overflow wrapping. A result that comes out 0 is recomputed every
     * call.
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
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (chat_session?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields and the unknown bytes are left out, so a record with only geo set prints as
     * ChatServiceRecord{geo=...}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (installation != null) result += """installation=$installation"""
        if (license != null) result += """license=$license"""
        if (chat_session != null) result += """chat_session=$chat_session"""
        return result.joinToString(prefix = "ChatServiceRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Named defaults keep every field not passed. For example, copy(chat_session = null) removes
     * only the chat session and keeps the other seven fields and the unknown bytes.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        chat_session: ChatSession? = this.chat_session,
        unknownFields: ByteString = this.unknownFields
    ): ChatServiceRecord = ChatServiceRecord(event, identity, product, platform, geo, installation,
            license, chat_session, unknownFields)

    /**
     * Staging area for a record: fields can be set directly or through the chaining setters, and
     * build turns the current values into a new immutable ChatServiceRecord.
     */
    class Builder : Message.Builder<ChatServiceRecord, Builder>() {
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
        var license: License? = null

        @JvmField
        var chat_session: ChatSession? = null

        // Each setter stores the value as given, including null to clear a field, and returns the
        // same builder so calls chain, as in Builder().event(e).geo(g).build().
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

        fun license(license: License?): Builder {
            this.license = license
            return this
        }

        fun chat_session(chat_session: ChatSession?): Builder {
            this.chat_session = chat_session
            return this
        }

        // Unknown bytes added through addUnknownFields are combined by buildUnknownFields, so
        // bytes carried over by newBuilder survive the rebuild.
        override fun build(): ChatServiceRecord = ChatServiceRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            installation = installation,
            license = license,
            chat_session = chat_session,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChatServiceRecord> =
            object : ProtoAdapter<ChatServiceRecord>(
                FieldEncoding.LENGTH_DELIMITED, 
                ChatServiceRecord::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.ChatServiceRecord", 
                Syntax.PROTO_2, 
                null
            ) {
                // Must match what encode writes: null fields add 0, and each set field adds its
                // tag key, length prefix and body. Keys for tags 1 to 7 are (tag<<3)|2, giving 10
                // to 58, which fit in one varint byte. Tag 1000 gives (1000<<3)|2 = 8002, which
                // needs two bytes.
                override fun encodedSize(value: ChatServiceRecord): Int {
                    var size = value.unknownFields.size
                    size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                    size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                    size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                    size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                    size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                    size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                    size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                    size += ChatSession.ADAPTER.encodedSizeWithTag(1000, value.chat_session)
                    return size
                }

                // Fields are written in tag order 1 through 7 and then 1000, with the raw unknown
                // bytes last, so unknown tags read from input end up after all known fields when
                // re-encoded.
                override fun encode(writer: ProtoWriter, value: ChatServiceRecord) {
                    Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                    Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                    Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                    Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                    Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                    Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                    License.ADAPTER.encodeWithTag(writer, 7, value.license)
                    ChatSession.ADAPTER.encodeWithTag(writer, 1000, value.chat_session)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads tags until the message ends. Each known tag overwrites its variable, so if
                // a tag repeats, the last occurrence wins rather than being merged. Tags such as 8
                // or 999 fall to readUnknownField, and forEachTag returns those saved bytes as
                // unknownFields. Empty input yields a record with every field null.
                override fun decode(reader: ProtoReader): ChatServiceRecord {
                    var event: Event? = null
                    var identity: Identity? = null
                    var product: Product? = null
                    var platform: Platform? = null
                    var geo: Geo? = null
                    var installation: Installation? = null
                    var license: License? = null
                    var chat_session: ChatSession? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> event = Event.ADAPTER.decode(reader)
                            2 -> identity = Identity.ADAPTER.decode(reader)
                            3 -> product = Product.ADAPTER.decode(reader)
                            4 -> platform = Platform.ADAPTER.decode(reader)
                            5 -> geo = Geo.ADAPTER.decode(reader)
                            6 -> installation = Installation.ADAPTER.decode(reader)
                            7 -> license = License.ADAPTER.decode(reader)
                            // Field 1000 is the only number above 7 that is matched. Every number
                            // from 8 to 999 is treated as unknown and kept as raw bytes.
                            1000 -> chat_session = ChatSession.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ChatServiceRecord(
                        event = event,
                        identity = identity,
                        product = product,
                        platform = platform,
                        geo = geo,
                        installation = installation,
                        license = license,
                        chat_session = chat_session,
                        unknownFields = unknownFields
                    )
                }

                // Each non-null nested message goes through its own adapter's redact, and null
                // fields stay null. The unknown bytes are dropped entirely, so a redacted record
                // re-encodes with no tag outside the eight known ones.
                override fun redact(value: ChatServiceRecord): ChatServiceRecord = value.copy(
                    event = value.event?.let(Event.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    product = value.product?.let(Product.ADAPTER::redact),
                    platform = value.platform?.let(Platform.ADAPTER::redact),
                    geo = value.geo?.let(Geo.ADAPTER::redact),
                    installation = value.installation?.let(Installation.ADAPTER::redact),
                    license = value.license?.let(License.ADAPTER::redact),
                    chat_session = value.chat_session?.let(ChatSession.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
