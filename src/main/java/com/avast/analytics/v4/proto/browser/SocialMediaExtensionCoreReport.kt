/*
 * Defines an immutable protocol-buffer message holding one report: four optional strings, an
 * optional TriggerType, four repeated StringTuple lists and two optional single StringTuple
 * values, plus any unknown fields. Values are built through the constructor, the Builder or copy,
 * and each path ends in the constructor, where the four lists are made read-only. The companion
 * ADAPTER turns the message into bytes and back. Its encodedSize and encode walk the fields in the
 * same tag order. Its decode collects fields in any order and builds the message once, after the
 * last tag.
 */
package com.avast.analytics.v4.proto.browser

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
 * Events created and reported by the Social Media Extension
 */
class SocialMediaExtensionCoreReport(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.browser.TriggerType#ADAPTER"
    )
    @JvmField
    val trigger_type: TriggerType? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val user_id: String? = null,
    collected_texts: List<StringTuple> = emptyList(),
    collected_images: List<StringTuple> = emptyList(),
    collected_videos: List<StringTuple> = emptyList(),
    collected_urls: List<StringTuple> = emptyList(),
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.v4.proto.browser.StringTuple#ADAPTER"
    )
    @JvmField
    val collected_conversations: StringTuple? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.v4.proto.browser.StringTuple#ADAPTER"
    )
    @JvmField
    val collected_comments: StringTuple? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val event_id: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val extension_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SocialMediaExtensionCoreReport, SocialMediaExtensionCoreReport.Builder>(ADAPTER, unknownFields) {
    // The constructor parameter of the same name is passed through Wire's immutableCopyOf, which
    // gives a read-only list and rejects null elements. The name string is used only in that error
    // message. Each element is written under tag 4 as a separate length-delimited entry, so list
    // order is kept on the wire.
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.browser.StringTuple#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val collected_texts: List<StringTuple> = immutableCopyOf("collected_texts", collected_texts)

    // Stored as a read-only list like collected_texts, under tag 5.
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.browser.StringTuple#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val collected_images: List<StringTuple> = immutableCopyOf("collected_images", collected_images)

    // Stored as a read-only list like collected_texts, under tag 6.
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.browser.StringTuple#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val collected_videos: List<StringTuple> = immutableCopyOf("collected_videos", collected_videos)

    // Stored as a read-only list like collected_texts, under tag 7.
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.browser.StringTuple#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val collected_urls: List<StringTuple> = immutableCopyOf("collected_urls", collected_urls)

    // Fills a new Builder with every field, so build() on an unchanged builder gives a message
    // equal to this one. The lists are handed over as they are, and unknown fields are carried
    // over so they survive a round trip through the builder.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.trigger_type = trigger_type
        builder.user_id = user_id
        builder.collected_texts = collected_texts
        builder.collected_images = collected_images
        builder.collected_videos = collected_videos
        builder.collected_urls = collected_urls
        builder.collected_conversations = collected_conversations
        builder.collected_comments = collected_comments
        builder.event_id = event_id
        builder.extension_version = extension_version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first, then every declared field by value, with lists compared
    // element by element. Two reports that differ only in bytes this code cannot read are
    // therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SocialMediaExtensionCoreReport) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (trigger_type != other.trigger_type) return false
        if (user_id != other.user_id) return false
        if (collected_texts != other.collected_texts) return false
        if (collected_images != other.collected_images) return false
        if (collected_videos != other.collected_videos) return false
        if (collected_urls != other.collected_urls) return false
        if (collected_conversations != other.collected_conversations) return false
        if (collected_comments != other.collected_comments) return false
        if (event_id != other.event_id) return false
        if (extension_version != other.extension_version) return false
        return true
    }

    // Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
    // whose real hash is 0 is recomputed on every call, which gives the same answer. Each step is
    // result * 37 + field hash, with null counting as 0, and the Int arithmetic wraps silently on
    // overflow. For example, if unknownFields hashed to 1 and every other field gave 0, eleven
    // steps would give 37^11, wrapped to Int.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (trigger_type?.hashCode() ?: 0)
            result = result * 37 + (user_id?.hashCode() ?: 0)
            result = result * 37 + collected_texts.hashCode()
            result = result * 37 + collected_images.hashCode()
            result = result * 37 + collected_videos.hashCode()
            result = result * 37 + collected_urls.hashCode()
            result = result * 37 + (collected_conversations?.hashCode() ?: 0)
            result = result * 37 + (collected_comments?.hashCode() ?: 0)
            result = result * 37 + (event_id?.hashCode() ?: 0)
            result = result * 37 + (extension_version?.hashCode() ?: 0)
            // Storing the hash is safe only because every field is a val and the lists are
            // read-only, so the value cannot change after the first call.
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set: non-null singles and non-empty lists. A default message
    // prints as SocialMediaExtensionCoreReport{}. String fields go through Wire's sanitize, while
    // the enum and the nested StringTuple values use their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (url != null) result += """url=${sanitize(url)}"""
        if (trigger_type != null) result += """trigger_type=$trigger_type"""
        if (user_id != null) result += """user_id=${sanitize(user_id)}"""
        if (collected_texts.isNotEmpty()) result += """collected_texts=$collected_texts"""
        if (collected_images.isNotEmpty()) result += """collected_images=$collected_images"""
        if (collected_videos.isNotEmpty()) result += """collected_videos=$collected_videos"""
        if (collected_urls.isNotEmpty()) result += """collected_urls=$collected_urls"""
        if (collected_conversations != null) result += """collected_conversations=$collected_conversations"""
        if (collected_comments != null) result += """collected_comments=$collected_comments"""
        if (event_id != null) result += """event_id=${sanitize(event_id)}"""
        if (extension_version != null) result += """extension_version=${sanitize(extension_version)}"""
        return result.joinToString(prefix = "SocialMediaExtensionCoreReport{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to the current value, so callers name only what changes. The result
    // goes back through the constructor, and any new lists are therefore copied and null-checked
    // again.
    fun copy(
        url: String? = this.url,
        trigger_type: TriggerType? = this.trigger_type,
        user_id: String? = this.user_id,
        collected_texts: List<StringTuple> = this.collected_texts,
        collected_images: List<StringTuple> = this.collected_images,
        collected_videos: List<StringTuple> = this.collected_videos,
        collected_urls: List<StringTuple> = this.collected_urls,
        collected_conversations: StringTuple? = this.collected_conversations,
        collected_comments: StringTuple? = this.collected_comments,
        event_id: String? = this.event_id,
        extension_version: String? = this.extension_version,
        unknownFields: ByteString = this.unknownFields,
    ): SocialMediaExtensionCoreReport = SocialMediaExtensionCoreReport(url, trigger_type, user_id, collected_texts,
            collected_images, collected_videos, collected_urls, collected_conversations, collected_comments,
            event_id, extension_version, unknownFields)

    // Mutable counterpart of the message. Setters return the builder so calls can be chained, and
    // nothing is validated until the list setters or build run. One builder can be built more than
    // once, and each build gives an independent message.
    class Builder : Message.Builder<SocialMediaExtensionCoreReport, Builder>() {
        @JvmField
        var url: String? = null

        @JvmField
        var trigger_type: TriggerType? = null

        @JvmField
        var user_id: String? = null

        // All four list fields start empty rather than null, matching the constructor defaults, so
        // a list that is never set encodes to nothing.
        @JvmField
        var collected_texts: List<StringTuple> = emptyList()

        @JvmField
        var collected_images: List<StringTuple> = emptyList()

        @JvmField
        var collected_videos: List<StringTuple> = emptyList()

        @JvmField
        var collected_urls: List<StringTuple> = emptyList()

        @JvmField
        var collected_conversations: StringTuple? = null

        @JvmField
        var collected_comments: StringTuple? = null

        @JvmField
        var event_id: String? = null

        @JvmField
        var extension_version: String? = null

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun trigger_type(trigger_type: TriggerType?): Builder {
            this.trigger_type = trigger_type
            return this
        }

        fun user_id(user_id: String?): Builder {
            this.user_id = user_id
            return this
        }

        // checkElementsNotNull fails at once if the list contains null, before it is stored. The
        // list itself is kept by reference until build copies it, so changes made to it before
        // build still show up in the message.
        fun collected_texts(collected_texts: List<StringTuple>): Builder {
            checkElementsNotNull(collected_texts)
            this.collected_texts = collected_texts
            return this
        }

        fun collected_images(collected_images: List<StringTuple>): Builder {
            checkElementsNotNull(collected_images)
            this.collected_images = collected_images
            return this
        }

        fun collected_videos(collected_videos: List<StringTuple>): Builder {
            checkElementsNotNull(collected_videos)
            this.collected_videos = collected_videos
            return this
        }

        fun collected_urls(collected_urls: List<StringTuple>): Builder {
            checkElementsNotNull(collected_urls)
            this.collected_urls = collected_urls
            return this
        }

        fun collected_conversations(collected_conversations: StringTuple?): Builder {
            this.collected_conversations = collected_conversations
            return this
        }

        fun collected_comments(collected_comments: StringTuple?): Builder {
            this.collected_comments = collected_comments
            return this
        }

        fun event_id(event_id: String?): Builder {
            this.event_id = event_id
            return this
        }

        fun extension_version(extension_version: String?): Builder {
            this.extension_version = extension_version
            return this
        }

        // Routes through the main constructor, so the lists get the same read-only copy and null
        // check as any other path. buildUnknownFields returns the bytes gathered by
        // addUnknownFields, or empty if none were added.
        override fun build(): SocialMediaExtensionCoreReport {
            return SocialMediaExtensionCoreReport(
                url = url,
                trigger_type = trigger_type,
                user_id = user_id,
                collected_texts = collected_texts,
                collected_images = collected_images,
                collected_videos = collected_videos,
                collected_urls = collected_urls,
                collected_conversations = collected_conversations,
                collected_comments = collected_comments,
                event_id = event_id,
                extension_version = extension_version,
                unknownFields = buildUnknownFields()
            )
        }
    }

    // Holds the single ADAPTER that the Message superclass, the WireField annotations and nested
    // code refer to, as well as the serialization id.
    companion object {
        /**
         * Declared LENGTH_DELIMITED because an embedded message is written as a length prefix
         * followed by its bytes. The string is the type URL, used when a report is packed into a
         * google.protobuf.Any, and PROTO_2 marks the syntax this schema follows.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SocialMediaExtensionCoreReport> = object :
                ProtoAdapter<SocialMediaExtensionCoreReport>(
            FieldEncoding.LENGTH_DELIMITED, 
            SocialMediaExtensionCoreReport::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.browser.SocialMediaExtensionCoreReport", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up to exactly what encode writes, because a parent message writes this size
            // as the length prefix before the body. encodedSizeWithTag gives 0 for a null value,
            // so unset optional fields cost nothing.
            override fun encodedSize(value: SocialMediaExtensionCoreReport): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                size += TriggerType.ADAPTER.encodedSizeWithTag(2, value.trigger_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
                // asRepeated adds the tag and size of each element separately. An empty list adds
                // 0, and a list of three tuples adds three tag-plus-length entries.
                size += StringTuple.ADAPTER.asRepeated().encodedSizeWithTag(4, value.collected_texts)
                size += StringTuple.ADAPTER.asRepeated().encodedSizeWithTag(5, value.collected_images)
                size += StringTuple.ADAPTER.asRepeated().encodedSizeWithTag(6, value.collected_videos)
                size += StringTuple.ADAPTER.asRepeated().encodedSizeWithTag(7, value.collected_urls)
                // A single optional message: it adds 0 when null, otherwise one tagged,
                // length-prefixed entry.
                size += StringTuple.ADAPTER.encodedSizeWithTag(8, value.collected_conversations)
                size += StringTuple.ADAPTER.encodedSizeWithTag(9, value.collected_comments)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.event_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.extension_version)
                return size
            }

            // Writes known fields in ascending tag order and skips nulls and empty lists. The
            // order matches encodedSize, but a reader does not depend on it.
            override fun encode(writer: ProtoWriter, value: SocialMediaExtensionCoreReport) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                TriggerType.ADAPTER.encodeWithTag(writer, 2, value.trigger_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id)
                StringTuple.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.collected_texts)
                StringTuple.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.collected_images)
                StringTuple.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.collected_videos)
                StringTuple.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.collected_urls)
                StringTuple.ADAPTER.encodeWithTag(writer, 8, value.collected_conversations)
                StringTuple.ADAPTER.encodeWithTag(writer, 9, value.collected_comments)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.event_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.extension_version)
                // Unknown fields are written last, as raw bytes, exactly as decode captured them.
                // A report read by code that knows fewer tags therefore passes the extra fields on
                // unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // Starts from the same defaults as the constructor, then fills locals as tags arrive.
            // If a singular field appears twice, the later value replaces the earlier one, while
            // repeated fields append in the order read. For example, tags 1, 4, 4, 1 leave url set
            // to the second string and collected_texts holding two entries.
            override fun decode(reader: ProtoReader): SocialMediaExtensionCoreReport {
                var url: String? = null
                var trigger_type: TriggerType? = null
                var user_id: String? = null
                val collected_texts = mutableListOf<StringTuple>()
                val collected_images = mutableListOf<StringTuple>()
                val collected_videos = mutableListOf<StringTuple>()
                val collected_urls = mutableListOf<StringTuple>()
                var collected_conversations: StringTuple? = null
                var collected_comments: StringTuple? = null
                var event_id: String? = null
                var extension_version: String? = null
                // beginMessage returns a token that must be passed to
                // endMessageAndGetUnknownFields after the loop. It marks where this message ends
                // inside a larger stream and where its unknown fields are collected.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the bytes of this message are used up. That is the
                    // only way out of the loop, and a truncated input makes the reader throw
                    // instead.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> try {
                            trigger_type = TriggerType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Because this goes to the unknown fields, trigger_type stays null for
                            // such input, and equals and hashCode then differ only through
                            // unknownFields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> user_id = ProtoAdapter.STRING.decode(reader)
                        // Each occurrence of tag 4 holds one tuple, so the list grows by one per
                        // tag rather than being replaced.
                        4 -> collected_texts.add(StringTuple.ADAPTER.decode(reader))
                        5 -> collected_images.add(StringTuple.ADAPTER.decode(reader))
                        6 -> collected_videos.add(StringTuple.ADAPTER.decode(reader))
                        7 -> collected_urls.add(StringTuple.ADAPTER.decode(reader))
                        // A repeated tag 8 keeps only the last tuple read. Its fields are not
                        // merged with an earlier occurrence.
                        8 -> collected_conversations = StringTuple.ADAPTER.decode(reader)
                        9 -> collected_comments = StringTuple.ADAPTER.decode(reader)
                        10 -> event_id = ProtoAdapter.STRING.decode(reader)
                        11 -> extension_version = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists are handed to the constructor, which copies them into
                // read-only lists. The locals are not used after this, so no one else holds a
                // reference to them.
                return SocialMediaExtensionCoreReport(
                    url = url,
                    trigger_type = trigger_type,
                    user_id = user_id,
                    collected_texts = collected_texts,
                    collected_images = collected_images,
                    collected_videos = collected_videos,
                    collected_urls = collected_urls,
                    collected_conversations = collected_conversations,
                    collected_comments = collected_comments,
                    event_id = event_id,
                    extension_version = extension_version,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Makes a copy for logging where nested StringTuple values are redacted by their own
            // adapter and unknown fields are dropped. The string fields and trigger_type have no
            // redaction marker in this message, so they are kept as they are. Null single tuples
            // stay null because of the safe call.
            override fun redact(value: SocialMediaExtensionCoreReport): SocialMediaExtensionCoreReport = value.copy(
                collected_texts = value.collected_texts.redactElements(StringTuple.ADAPTER),
                collected_images = value.collected_images.redactElements(StringTuple.ADAPTER),
                collected_videos = value.collected_videos.redactElements(StringTuple.ADAPTER),
                collected_urls = value.collected_urls.redactElements(StringTuple.ADAPTER),
                collected_conversations = value.collected_conversations?.let(StringTuple.ADAPTER::redact),
                collected_comments = value.collected_comments?.let(StringTuple.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Message is Java-serializable. A fixed id of 0 keeps the stream format from depending on
         * the class's computed default id.
         */
        private const val serialVersionUID: Long = 0L
    }
}
