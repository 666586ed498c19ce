/*
 * Client models one proto2 message with six optional fields, each another message or the CType
 * enum, and keeps the bytes of any field it does not recognise in unknownFields. Decoding goes
 * through the companion ADAPTER, which gathers fields by tag into locals and then calls the
 * constructor. Encoding writes the set fields in tag order and appends the unknown bytes.
 * Instances never change: edits go through copy, or through newBuilder, which fills a Builder
 * whose build makes a new Client.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so any subset of tags may be absent. Each
 * WireField annotation ties a property to its field number and to the adapter that handles it.
 */
class Client(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.clickstream.AvastIdentity#ADAPTER"
    )
    @JvmField
    val id: AvastIdentity? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.clickstream.Client${'$'}CType#ADAPTER"
    )
    @JvmField
    val type: CType? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.clickstream.BrowserExtInfo#ADAPTER"
    )
    @JvmField
    val browserExtInfo: BrowserExtInfo? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.clickstream.MessageClientInfo#ADAPTER"
    )
    @JvmField
    val messageClientInfo: MessageClientInfo? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.clickstream.BrowserCleanUpInfo#ADAPTER"
    )
    @JvmField
    val browserCleanUpInfo: BrowserCleanUpInfo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.payload.clickstream.AvastMobileSecurityInfo#ADAPTER"
    )
    @JvmField
    val amsInfo: AvastMobileSecurityInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Client, Client.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, including the unknown bytes, so calling build on the result with no
     * changes gives a Client equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.type = type
        builder.browserExtInfo = browserExtInfo
        builder.messageClientInfo = messageClientInfo
        builder.browserCleanUpInfo = browserCleanUpInfo
        builder.amsInfo = amsInfo
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Client) return false
        // Unknown bytes take part in equality, so two clients with the same known fields but
        // different unrecognised data compare unequal.
        return unknownFields == other.unknownFields
                && id == other.id
                && type == other.type
                && browserExtInfo == other.browserExtInfo
                && messageClientInfo == other.messageClientInfo
                && browserCleanUpInfo == other.browserCleanUpInfo
                && amsInfo == other.amsInfo
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that comes out as 0 is recomputed on every call, and the cache stays valid because
        // the fields never change.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, or 0
            // for null; if unknownFields hashes to 1 and only amsInfo is set, with hash 5, the
            // chain gives 1*37^6 + 5.
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (browserExtInfo?.hashCode() ?: 0)
            result = result * 37 + (messageClientInfo?.hashCode() ?: 0)
            result = result * 37 + (browserCleanUpInfo?.hashCode() ?: 0)
            result = result * 37 + (amsInfo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, so a Client with every field null prints as Client{},
        // and unknownFields never appear in the text.
        val result = mutableListOf<String>()
        if (id != null) result += """id=$id"""
        if (type != null) result += """type=$type"""
        if (browserExtInfo != null) result += """browserExtInfo=$browserExtInfo"""
        if (messageClientInfo != null) result += """messageClientInfo=$messageClientInfo"""
        if (browserCleanUpInfo != null) result += """browserCleanUpInfo=$browserCleanUpInfo"""
        if (amsInfo != null) result += """amsInfo=$amsInfo"""
        return result.joinToString(prefix = "Client{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers name only what changes; the result
     * is a new instance and this one is left as it was.
     */
    fun copy(
        id: AvastIdentity? = this.id,
        type: CType? = this.type,
        browserExtInfo: BrowserExtInfo? = this.browserExtInfo,
        messageClientInfo: MessageClientInfo? = this.messageClientInfo,
        browserCleanUpInfo: BrowserCleanUpInfo? = this.browserCleanUpInfo,
        amsInfo: AvastMobileSecurityInfo? = this.amsInfo,
        unknownFields: ByteString = this.unknownFields
    ): Client = Client(
            id = id,
            type = type,
            browserExtInfo = browserExtInfo,
            messageClientInfo = messageClientInfo,
            browserCleanUpInfo = browserCleanUpInfo,
            amsInfo = amsInfo,
            unknownFields = unknownFields
    )

    /**
     * Mutable counterpart filled by newBuilder; its fields are public, and each setter assigns and
     * returns the same builder so calls can be chained.
     */
    class Builder : Message.Builder<Client, Builder>() {
        @JvmField
        var id: AvastIdentity? = null

        @JvmField
        var type: CType? = null

        @JvmField
        var browserExtInfo: BrowserExtInfo? = null

        @JvmField
        var messageClientInfo: MessageClientInfo? = null

        @JvmField
        var browserCleanUpInfo: BrowserCleanUpInfo? = null

        @JvmField
        var amsInfo: AvastMobileSecurityInfo? = null

        fun id(id: AvastIdentity?): Builder {
            this.id = id
            return this
        }

        fun type(type: CType?): Builder {
            this.type = type
            return this
        }

        fun browserExtInfo(browserExtInfo: BrowserExtInfo?): Builder {
            this.browserExtInfo = browserExtInfo
            return this
        }

        fun messageClientInfo(messageClientInfo: MessageClientInfo?): Builder {
            this.messageClientInfo = messageClientInfo
            return this
        }

        fun browserCleanUpInfo(browserCleanUpInfo: BrowserCleanUpInfo?): Builder {
            this.browserCleanUpInfo = browserCleanUpInfo
            return this
        }

        fun amsInfo(amsInfo: AvastMobileSecurityInfo?): Builder {
            this.amsInfo = amsInfo
            return this
        }

        // Does no checks, since every field is optional; unknown fields added through the base
        // builder, such as those copied in newBuilder, are packed by buildUnknownFields.
        override fun build(): Client = Client(
            id = id,
            type = type,
            browserExtInfo = browserExtInfo,
            messageClientInfo = messageClientInfo,
            browserCleanUpInfo = browserCleanUpInfo,
            amsInfo = amsInfo,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Single codec for Client; LENGTH_DELIMITED is how it is framed when nested in another
         * message, and the type.googleapis.com string is its protobuf type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Client> = object : ProtoAdapter<Client>(
            FieldEncoding.LENGTH_DELIMITED, 
            Client::class, 
            "type.googleapis.com/com.avast.analytics.payload.clickstream.Client", 
            PROTO_2, 
            null
        ) {
            // Must report exactly the number of bytes encode writes, because length prefixes and
            // buffers are sized from it; encodedSizeWithTag adds nothing for a null field, so only
            // set fields and the raw unknown bytes count.
            override fun encodedSize(value: Client): Int {
                var size = value.unknownFields.size
                size += AvastIdentity.ADAPTER.encodedSizeWithTag(1, value.id)
                size += CType.ADAPTER.encodedSizeWithTag(2, value.type)
                size += BrowserExtInfo.ADAPTER.encodedSizeWithTag(3, value.browserExtInfo)
                size += MessageClientInfo.ADAPTER.encodedSizeWithTag(4, value.messageClientInfo)
                size += BrowserCleanUpInfo.ADAPTER.encodedSizeWithTag(5, value.browserCleanUpInfo)
                size += AvastMobileSecurityInfo.ADAPTER.encodedSizeWithTag(6, value.amsInfo)
                return size
            }

            // Writes fields in rising tag order and skips nulls; the unknown bytes go last and
            // already hold their own tags, so decoding this output restores them.
            override fun encode(writer: ProtoWriter, value: Client) {
                AvastIdentity.ADAPTER.encodeWithTag(writer, 1, value.id)
                CType.ADAPTER.encodeWithTag(writer, 2, value.type)
                BrowserExtInfo.ADAPTER.encodeWithTag(writer, 3, value.browserExtInfo)
                MessageClientInfo.ADAPTER.encodeWithTag(writer, 4, value.messageClientInfo)
                BrowserCleanUpInfo.ADAPTER.encodeWithTag(writer, 5, value.browserCleanUpInfo)
                AvastMobileSecurityInfo.ADAPTER.encodeWithTag(writer, 6, value.amsInfo)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until the message ends, and if a tag appears twice the later value
            // replaces the earlier one; tags not handled below are stored by readUnknownField and
            // returned by forEachTag as the unknownFields bytes.
            override fun decode(reader: ProtoReader): Client {
                var id: AvastIdentity? = null
                var type: CType? = null
                var browserExtInfo: BrowserExtInfo? = null
                var messageClientInfo: MessageClientInfo? = null
                var browserCleanUpInfo: BrowserCleanUpInfo? = null
                var amsInfo: AvastMobileSecurityInfo? = null
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> id = AvastIdentity.ADAPTER.decode(reader)
                    // A number outside 1 to 8 makes CType.fromValue return null, which the enum
                    // adapter turns into EnumConstantNotFoundException; instead of failing, the
                    // raw number is kept as an unknown varint under tag 2 and type stays null, so
                    // a value of 9 decodes to type null and is written back out on re-encode.
                    2 -> try {
                        type = CType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    3 -> browserExtInfo = BrowserExtInfo.ADAPTER.decode(reader)
                    4 -> messageClientInfo = MessageClientInfo.ADAPTER.decode(reader)
                    5 -> browserCleanUpInfo = BrowserCleanUpInfo.ADAPTER.decode(reader)
                    6 -> amsInfo = AvastMobileSecurityInfo.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return Client(
                    id = id,
                    type = type,
                    browserExtInfo = browserExtInfo,
                    messageClientInfo = messageClientInfo,
                    browserCleanUpInfo = browserCleanUpInfo,
                    amsInfo = amsInfo,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with each nested message passed through its own redact and all
            // unknown bytes dropped; type keeps its value because the copy does not override it.
            override fun redact(value: Client): Client = value.copy(
                id = value.id?.let(AvastIdentity.ADAPTER::redact),
                browserExtInfo = value.browserExtInfo?.let(BrowserExtInfo.ADAPTER::redact),
                messageClientInfo = value.messageClientInfo?.let(MessageClientInfo.ADAPTER::redact),
                browserCleanUpInfo = value.browserCleanUpInfo?.let(BrowserCleanUpInfo.ADAPTER::redact),
                amsInfo = value.amsInfo?.let(AvastMobileSecurityInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the class, as Message instances are Java-serializable.
         */
        private const val serialVersionUID: Long = 0L
    }

    /**
     * Values for the type field, numbered from 1 with no zero constant; a Client built without one
     * has type null.
     */
    enum class CType(
        override val value: Int
    ) : WireEnum {
        TEST(1),
        AVAST(2),
        BROWSER_EXT(3),
        MESSAGE(4),
        PARTNER(5),
        WEBSITE(6),
        BROWSER_CLEANUP(7),
        BACKEND(8);

        companion object {
            /**
             * Built with null as its identity value, unlike CompressionMethod and EventType, which
             * pass their 0 constant.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<CType> = object : EnumAdapter<CType>(
                CType::class, 
                PROTO_2, 
                null
            ) {
                override fun fromValue(value: Int): CType? = CType.fromValue(value)
            }

            /**
             * Maps a wire number to its constant and returns null for anything outside 1 to 8,
             * including 0 and negatives; the adapter relies on that null to detect unknown values.
             */
            @JvmStatic
            fun fromValue(value: Int): CType? = when (value) {
                1 -> TEST
                2 -> AVAST
                3 -> BROWSER_EXT
                4 -> MESSAGE
                5 -> PARTNER
                6 -> WEBSITE
                7 -> BROWSER_CLEANUP
                8 -> BACKEND
                else -> null
            }
        }
    }
}
