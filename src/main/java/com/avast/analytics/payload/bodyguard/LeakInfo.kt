/*
 * Models one breach record as an immutable proto2 message built with the Wire library. It holds
 * optional identifier, text, date and entry-count fields, three repeated string lists, an origin
 * enum, and any unrecognised bytes kept from decoding. Bytes become an instance through the
 * companion ADAPTER's decode, and go back out through encodedSize and encode, which must agree
 * field for field. New instances come from the constructor, from copy, or from a Builder that
 * newBuilder can prefill from an existing message. equals and hashCode cover all nine fields plus
 * unknownFields.
 */
package com.avast.analytics.payload.bodyguard

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Breach info
 */
class LeakInfo(
    /**
     * Leak identification code
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val leak_id: String? = null,
    /**
     * Leak name
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val title: String? = null,
    /**
     * Leak description
     */
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val description: String? = null,
    /**
     * Date of the leak
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val date: Long? = null,
    /**
     * Number of entries in leak
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val numberOfEntries: Int? = null,
    domain: List<String> = emptyList(),
    media: List<String> = emptyList(),
    source: List<String> = emptyList(),
    /**
     * Origin
     */
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.payload.bodyguard.LeakInfo${'$'}LeakOrigin#ADAPTER"
    )
    @JvmField
    val origin: LeakOrigin? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LeakInfo, LeakInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Domain
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * Repeated tag 5: each element is written as its own tag-5 record, and decode appends them in
     * arrival order, so list order survives a round trip. An empty list writes nothing at all.
     */
    @JvmField
    val domain: List<String> = immutableCopyOf("domain", domain)

    /**
     * Media list
     */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * Repeated tag 6, encoded and decoded like domain; toString leaves it out when empty.
     */
    @JvmField
    val media: List<String> = immutableCopyOf("media", media)

    /**
     * Source list
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * Repeated tag 7, encoded and decoded like domain and media.
     */
    @JvmField
    val source: List<String> = immutableCopyOf("source", source)

    /**
     * Seeds a Builder with every current field, unknownFields included, so calling build on an
     * untouched builder yields an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.leak_id = leak_id
        builder.title = title
        builder.description = description
        builder.date = date
        builder.numberOfEntries = numberOfEntries
        builder.domain = domain
        builder.media = media
        builder.source = source
        builder.origin = origin
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknownFields before the known fields, so two messages with identical known values
     * still differ if one carried unrecognised bytes from decoding. Lists compare element by
     * element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeakInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (leak_id != other.leak_id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (date != other.date) return false
        if (numberOfEntries != other.numberOfEntries) return false
        if (domain != other.domain) return false
        if (media != other.media) return false
        if (source != other.source) return false
        if (origin != other.origin) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode slot, where 0 means not yet computed; a message
     * whose mixed hash happens to be 0 is recomputed on every call. Each step multiplies by 37 and
     * adds the next field, with null counting as 0, so field order affects the value.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (leak_id?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (description?.hashCode() ?: 0)
            result = result * 37 + (date?.hashCode() ?: 0)
            result = result * 37 + (numberOfEntries?.hashCode() ?: 0)
            result = result * 37 + domain.hashCode()
            result = result * 37 + media.hashCode()
            result = result * 37 + source.hashCode()
            result = result * 37 + (origin?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only fields that are set, skipping nulls and empty lists. For example, date 5 and
     * numberOfEntries 2 with everything else unset give LeakInfo{date=5, numberOfEntries=2}.
     * Strings and string lists pass through sanitize, and origin prints its constant name.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (leak_id != null) result += """leak_id=${sanitize(leak_id)}"""
        if (title != null) result += """title=${sanitize(title)}"""
        if (description != null) result += """description=${sanitize(description)}"""
        if (date != null) result += """date=$date"""
        if (numberOfEntries != null) result += """numberOfEntries=$numberOfEntries"""
        if (domain.isNotEmpty()) result += """domain=${sanitize(domain)}"""
        if (media.isNotEmpty()) result += """media=${sanitize(media)}"""
        if (source.isNotEmpty()) result += """source=${sanitize(source)}"""
        if (origin != null) result += """origin=$origin"""
        return result.joinToString(prefix = "LeakInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to this instance's value, so naming only the fields to change builds
     * a new message through the constructor. redact relies on this to clear unknownFields alone.
     */
    fun copy(
        leak_id: String? = this.leak_id,
        title: String? = this.title,
        description: String? = this.description,
        date: Long? = this.date,
        numberOfEntries: Int? = this.numberOfEntries,
        domain: List<String> = this.domain,
        media: List<String> = this.media,
        source: List<String> = this.source,
        origin: LeakOrigin? = this.origin,
        unknownFields: ByteString = this.unknownFields
    ): LeakInfo = LeakInfo(leak_id, title, description, date, numberOfEntries, domain, media, source, origin, unknownFields)

    /**
     * Mutable counterpart used by newBuilder and by callers assembling a message. The fluent
     * setters return the builder for chaining, and build hands the current values plus any
     * collected unknown fields to the constructor.
     */
    class Builder : Message.Builder<LeakInfo, Builder>() {
        @JvmField
        var leak_id: String? = null

        @JvmField
        var title: String? = null

        @JvmField
        var description: String? = null

        @JvmField
        var date: Long? = null

        @JvmField
        var numberOfEntries: Int? = null

        @JvmField
        var domain: List<String> = emptyList()

        @JvmField
        var media: List<String> = emptyList()

        @JvmField
        var source: List<String> = emptyList()

        @JvmField
        var origin: LeakOrigin? = null

        /**
         * Leak identification code
         */
        fun leak_id(leak_id: String?): Builder = apply {
            this.leak_id = leak_id
        }

        /**
         * Leak name
         */
        fun title(title: String?): Builder = apply {
            this.title = title
        }

        /**
         * Leak description
         */
        fun description(description: String?): Builder = apply {
            this.description = description
        }

        /**
         * Date of the leak
         */
        fun date(date: Long?): Builder = apply {
            this.date = date
        }

        /**
         * Number of entries in leak
         */
        fun numberOfEntries(numberOfEntries: Int?): Builder = apply {
            this.numberOfEntries = numberOfEntries
        }

        /**
         * Domain
         */
        fun domain(domain: List<String>): Builder = apply {
            // Rejects a list containing a null element before storing it; the list is kept as
            // given until build passes it to the constructor.
            checkElementsNotNull(domain)
            this.domain = domain
        }

        /**
         * Media list
         */
        fun media(media: List<String>): Builder = apply {
            checkElementsNotNull(media)
            this.media = media
        }

        /**
         * Source list
         */
        fun source(source: List<String>): Builder = apply {
            checkElementsNotNull(source)
            this.source = source
        }

        /**
         * Origin
         */
        fun origin(origin: LeakOrigin?): Builder = apply {
            this.origin = origin
        }

        override fun build(): LeakInfo = LeakInfo(
            leak_id = leak_id,
            title = title,
            description = description,
            date = date,
            numberOfEntries = numberOfEntries,
            domain = domain,
            media = media,
            source = source,
            origin = origin,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Each number is the value carried on the wire. A number with no constant here never becomes
     * an enum during decode but is kept as an unknown field instead.
     */
    enum class LeakOrigin(
        override val value: Int
    ) : WireEnum {
        AVAST(1),
        /**
         * Intel Crawler
         */
        INTELCRAWLER(2),
        AVAST_INTERNAL(3),
        /**
         * SpyCloud
         */
        SPYCLOUD(4)
        ;

        companion object {
            /**
             * Proto2 adapter with no identity constant, so every wire value must map through
             * fromValue. An unmapped value makes decode throw EnumConstantNotFoundException, which
             * LeakInfo's decode catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<LeakOrigin> = object : EnumAdapter<LeakOrigin>(
                    LeakOrigin::class,
                    Syntax.PROTO_2,
                    null) {
                override fun fromValue(value: Int) = LeakOrigin.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): LeakOrigin? = when (value) {
                1 -> AVAST
                2 -> INTELCRAWLER
                3 -> AVAST_INTERNAL
                4 -> SPYCLOUD
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LeakInfo> = object : ProtoAdapter<LeakInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            LeakInfo::class, 
            "type.googleapis.com/com.avast.analytics.payload.bodyguard.LeakInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums the tagged size of each field plus the raw unknown bytes. A null optional field
            // or an empty list adds nothing because encode writes nothing for it. The total must
            // match encode byte for byte, since an enclosing message uses it as the length prefix.
            override fun encodedSize(value: LeakInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.leak_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.description)
                // date is stored in a signed Long, so a uint64 of 2^63 or more reads back as
                // negative; numberOfEntries likewise turns negative in an Int for uint32 values of
                // 2^31 or more.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.date)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.numberOfEntries)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.domain)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.media)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.source)
                size += LeakOrigin.ADAPTER.encodedSizeWithTag(8, value.origin)
                return size
            }

            // Writes fields in declaration order, so tag 9 lands between tags 2 and 3, which
            // protobuf readers accept. Unknown fields are appended after all known ones.
            override fun encode(writer: ProtoWriter, value: LeakInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.leak_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.description)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.date)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.numberOfEntries)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.domain)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.media)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.source)
                LeakOrigin.ADAPTER.encodeWithTag(writer, 8, value.origin)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until the message ends. For the optional scalars the last occurrence
            // wins, while repeated tags append to their lists. forEachTag returns the bytes of
            // every tag that was skipped or added as unknown.
            override fun decode(reader: ProtoReader): LeakInfo {
                var leak_id: String? = null
                var title: String? = null
                var description: String? = null
                var date: Long? = null
                var numberOfEntries: Int? = null
                val domain = mutableListOf<String>()
                val media = mutableListOf<String>()
                val source = mutableListOf<String>()
                var origin: LeakOrigin? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> leak_id = ProtoAdapter.STRING.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        9 -> description = ProtoAdapter.STRING.decode(reader)
                        3 -> date = ProtoAdapter.UINT64.decode(reader)
                        4 -> numberOfEntries = ProtoAdapter.UINT32.decode(reader)
                        5 -> domain.add(ProtoAdapter.STRING.decode(reader))
                        6 -> media.add(ProtoAdapter.STRING.decode(reader))
                        7 -> source.add(ProtoAdapter.STRING.decode(reader))
                        // An origin number with no constant, such as 7, leaves origin null and is
                        // stored as an unknown varint under tag 8, so encode writes it back out
                        // after the known fields.
                        8 -> try {
                            origin = LeakOrigin.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LeakInfo(
                    leak_id = leak_id,
                    title = title,
                    description = description,
                    date = date,
                    numberOfEntries = numberOfEntries,
                    domain = domain,
                    media = media,
                    source = source,
                    origin = origin,
                    unknownFields = unknownFields
                )
            }

            // Clears only unknownFields. No field here is marked redacted, so all known values
            // pass through unchanged.
            override fun redact(value: LeakInfo): LeakInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Version stamp used by Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
