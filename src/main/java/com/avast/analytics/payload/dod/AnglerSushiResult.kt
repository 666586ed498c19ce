/*
 * Models one analysis record as a set of proto2 messages and converts it to and from the protocol
 * buffer wire format with the Wire library. AnglerSushiResult holds 32 tagged fields and nests its
 * supporting types: image-match settings, image candidates with float matrices, certificate
 * details, labelled results and two enums. Every message is immutable. Changes go through
 * newBuilder, which moves the fields and the preserved unknown bytes into a mutable Builder, then
 * through build, or through copy with named overrides. Each companion ADAPTER does the byte work:
 * encodedSize and encode walk the fields in ascending tag order and append the unknown bytes last,
 * decode loops over incoming tags with forEachTag and rebuilds the object, and redact drops
 * unknown bytes and recurses into nested messages.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AnglerSushiResult(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val input_url: String? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val result_url: String? = null,
    @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.payload.dod.PhishingFeatures#ADAPTER"
    )
    @JvmField
    val phishing_features: PhishingFeatures? = null,
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val html_hash: String? = null,
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val img_hash: String? = null,
    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url_hash: String? = null,
    @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val har_hash: String? = null,
    @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ip_address: String? = null,
    @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val port: Int? = null,
    @field:WireField(
            tag = 10,
            adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}Confidence#ADAPTER"
    )
    @JvmField
    val confidence: Confidence? = null,
    @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val referrer: String? = null,
    @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val protocol: String? = null,
    image_candidates: List<ImageCandidate> = emptyList(),
    @field:WireField(
            tag = 15,
            adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}CertificateBasicInfo#ADAPTER"
    )
    @JvmField
    val leaf_certificate: CertificateBasicInfo? = null,
    @field:WireField(
            tag = 16,
            adapter = "com.avast.analytics.payload.dod.OtherClassifiers#ADAPTER"
    )
    @JvmField
    val other_classifiers: OtherClassifiers? = null,
    @field:WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ts_matcher: Long? = null,
    @field:WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ts_screenshot: Long? = null,
    @field:WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val ts_urlinfo: Long? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}ImageMatcher#ADAPTER"
    )
    @JvmField
    val matcher_info: ImageMatcher? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val tag: String? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val target: String? = null,
    certificate_hash: List<String> = emptyList(),
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val twitter_user: String? = null,
        http_headers: List<KeyValue> = emptyList(),
        cookies: List<Cookie> = emptyList(),
        @field:WireField(
                tag = 27,
                adapter = "com.avast.analytics.payload.dod.HAR#ADAPTER"
        )
        @JvmField
        val har: HAR? = null,
        @field:WireField(
                tag = 28,
                adapter = "com.avast.analytics.payload.dod.WhoIs#ADAPTER"
        )
        @JvmField
        val whois: WhoIs? = null,
        @field:WireField(
                tag = 29,
                adapter = "com.avast.analytics.payload.dod.ScreenshotMetadata#ADAPTER"
        )
        @JvmField
        val screenshot_metadata: ScreenshotMetadata? = null,
        sushi_results: List<SushiResult> = emptyList(),
        @field:WireField(
                tag = 31,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val tlsh_html: String? = null,
        @field:WireField(
                tag = 32,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val img_hash_orca: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<AnglerSushiResult, AnglerSushiResult.Builder>(ADAPTER, unknownFields) {
    // The annotation records the tag, the element adapter and the REPEATED label for code that
    // inspects fields by reflection. The ADAPTER in the companion object does not read it and
    // hard-codes tag 14 with asRepeated, so a change of tag or type has to be made in both places.
    @field:WireField(
            tag = 14,
            adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}ImageCandidate#ADAPTER",
            label = WireField.Label.REPEATED
    )
    // immutableCopyOf stores a list that cannot be changed through this message, so later edits to
    // the caller's list do not leak in. It rejects null elements and uses the string argument as
    // the field name in that error. Keeping the field a val over an unmodifiable list is what lets
    // hashCode cache its result.
    @JvmField
    val image_candidates: List<ImageCandidate> = immutableCopyOf("image_candidates", image_candidates)

    // Tag 23 is a repeated string. ADAPTER writes each element as its own tag-23 record in list
    // order, and decode appends the records back in the order they arrive, so the order of the
    // list survives a round trip.
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    // The same immutable-copy rule as image_candidates applies. A null string inside the list is
    // rejected here, even when a Builder field was assigned directly and the null check in the
    // setter was skipped.
    @JvmField
    val certificate_hash: List<String> = immutableCopyOf("certificate_hash", certificate_hash)

    // Tag 25 is a list of KeyValue messages. Each element is encoded through KeyValue.ADAPTER, and
    // redact passes every element through that adapter's redact.
    @field:WireField(
            tag = 25,
            adapter = "com.avast.analytics.payload.dod.KeyValue#ADAPTER",
            label = WireField.Label.REPEATED
    )
    // Keeping duplicates and order matters here, because equality compares whole lists element by
    // element. Two records whose elements are the same but in a different order are therefore not
    // equal.
    @JvmField
    val http_headers: List<KeyValue> = immutableCopyOf("http_headers", http_headers)

    // Tag 26 holds repeated Cookie messages. Like the other message lists, it is redacted element
    // by element rather than cleared.
    @field:WireField(
            tag = 26,
            adapter = "com.avast.analytics.payload.dod.Cookie#ADAPTER",
            label = WireField.Label.REPEATED
    )
    // Stored as an unmodifiable copy. An empty list is left out of toString and contributes
    // nothing to encodedSize.
    @JvmField
    val cookies: List<Cookie> = immutableCopyOf("cookies", cookies)

    // Tag 30 holds the nested SushiResult entries. Each element carries two ResultValue messages,
    // so encoding this list recurses two levels down through SushiResult.ADAPTER and
    // ResultValue.ADAPTER.
    @field:WireField(
            tag = 30,
            adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}SushiResult#ADAPTER",
            label = WireField.Label.REPEATED
    )
    // Decode fills this list from every tag-30 record in arrival order. Tag-30 records that are
    // not adjacent in the input are still collected into the one list.
    @JvmField
    val sushi_results: List<SushiResult> = immutableCopyOf("sushi_results", sushi_results)

    // Confidence is shared by the top-level field (tag 10) and ImageCandidate (tag 1). value is
    // the number written on the wire as a varint, not the ordinal, so reordering the constants
    // does not change the encoding but renumbering them does.
    enum class Confidence(
        override val value: Int
    ) : WireEnum {
        // The numbering starts at 1. No constant has value 0, so a received 0 is treated like any
        // other unrecognised number.
        HIGH_PRECISION(1),
        HIGH_RECALL(2),
        NO_MATCH(3);

        // The companion object supplies both the adapter used by the message adapters and a static
        // lookup that Java callers can reach through @JvmStatic.
        companion object {
            /**
             * On decode, EnumAdapter reads a varint and calls fromValue. A null result makes it
             * throw EnumConstantNotFoundException carrying the raw number, which is the exception
             * the message decoders catch so that the number is kept as an unknown field instead of
             * being lost.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Confidence> = object : EnumAdapter<Confidence>(Confidence::class, Syntax.PROTO_2, null) {
                override fun fromValue(value: Int): Confidence? = Confidence.fromValue(value)
            }

            /**
             * Maps a wire number back to a constant through an explicit when rather than by
             * searching the values. For example, 2 gives HIGH_RECALL, while 0, 4 or a negative
             * number give null.
             */
            @JvmStatic
            fun fromValue(value: Int): Confidence? = when (value) {
                1 -> HIGH_PRECISION
                2 -> HIGH_RECALL
                3 -> NO_MATCH
                else -> null
            }
        }
    }

    // ImageMatcher groups three optional fields under tag 20 of the parent. It follows the same
    // pattern as every message here: immutable vals, a Builder for edits, and a companion ADAPTER
    // that owns the encoding.
    class ImageMatcher(
        @field:WireField(
                tag = 1,
                adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}ImageMatcher${'$'}MatcherType#ADAPTER"
        )
        @JvmField
        val matcher_type: MatcherType? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val matcher_version: String? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val model_url: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ImageMatcher, ImageMatcher.Builder>(ADAPTER, unknownFields) {

        /**
         * Moves every field into a fresh Builder, and addUnknownFields carries the preserved
         * unknown bytes along. As a result, newBuilder().build() yields an equal object, unknown
         * fields included.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.matcher_type = matcher_type
            builder.matcher_version = matcher_version
            builder.model_url = model_url
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * The identity check returns early for the same instance. After that, unknown bytes are
         * compared first and each declared field in tag order, and the first difference returns
         * false. Two matchers that differ only in unknown bytes are therefore unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ImageMatcher) return false
            if (unknownFields != other.unknownFields) return false
            if (matcher_type != other.matcher_type) return false
            if (matcher_version != other.matcher_version) return false
            if (model_url != other.model_url) return false
            return true
        }

        /**
         * super.hashCode is a cache slot in Message, where 0 means not yet computed. Each field
         * folds in as result * 37 plus its hash, with 0 for null. For example, if the unknown
         * bytes hashed to 1, matcher_type and matcher_version were null and model_url hashed to 5,
         * the result would be 1*37^3 + 5 = 50658. A true hash of 0 is simply recomputed on every
         * call.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (matcher_type?.hashCode() ?: 0)
                result = result * 37 + (matcher_version?.hashCode() ?: 0)
                result = result * 37 + (model_url?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Only non-null fields are listed, and strings go through sanitize. For example,
         * matcher_type SUSHI with model_url "m" prints ImageMatcher{matcher_type=SUSHI,
         * model_url=m}, and an empty matcher prints ImageMatcher{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (matcher_type != null) result += """matcher_type=$matcher_type"""
            if (matcher_version != null) result += """matcher_version=${sanitize(matcher_version)}"""
            if (model_url != null) result += """model_url=${sanitize(model_url)}"""
            return result.joinToString(prefix = "ImageMatcher{", separator = ", ", postfix = "}")
        }

        /**
         * Every parameter defaults to the current value, so copy(model_url = null) changes only
         * that field and keeps the unknown bytes. redact relies on this by overriding
         * unknownFields alone.
         */
        fun copy(
            matcher_type: MatcherType? = this.matcher_type,
            matcher_version: String? = this.matcher_version,
            model_url: String? = this.model_url,
            unknownFields: ByteString = this.unknownFields
        ): ImageMatcher = ImageMatcher(
                matcher_type = matcher_type,
                matcher_version = matcher_version,
                model_url = model_url,
                unknownFields = unknownFields
        )

        class Builder : Message.Builder<ImageMatcher, Builder>() {
            @JvmField
            var matcher_type: MatcherType? = null

            @JvmField
            var matcher_version: String? = null

            @JvmField
            var model_url: String? = null

            // apply returns this Builder, so calls can be chained, for example
            // Builder().matcher_type(MatcherType.ORCA).model_url(u).build().
            fun matcher_type(matcher_type: MatcherType?): Builder = apply {
                this.matcher_type = matcher_type
            }

            fun matcher_version(matcher_version: String?): Builder = apply {
                this.matcher_version = matcher_version
            }

            fun model_url(model_url: String?): Builder = apply {
                this.model_url = model_url
            }

            // buildUnknownFields returns the unknown bytes collected through addUnknownFields.
            // Calling build twice gives two equal but separate objects.
            override fun build(): ImageMatcher = ImageMatcher(
                    matcher_type = matcher_type,
                    matcher_version = matcher_version,
                    model_url = model_url,
                    unknownFields = buildUnknownFields()
            )
        }

        /**
         * Read from tag 1 of ImageMatcher. value is the wire number, and 0 has no constant.
         */
        enum class MatcherType(
            override val value: Int
        ) : WireEnum {
            ANGLER(1),
            SUSHI(2),
            ORCA(3),
            CONTENT_DETECTION(4);

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<MatcherType> = object : EnumAdapter<MatcherType>(MatcherType::class, Syntax.PROTO_2, null) {
                    override fun fromValue(value: Int): MatcherType? = MatcherType.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): MatcherType? = when (value) {
                    1 -> ANGLER
                    2 -> SUSHI
                    3 -> ORCA
                    4 -> CONTENT_DETECTION
                    else -> null
                }
            }
        }
        companion object {
            /**
             * The adapter is built with LENGTH_DELIMITED encoding, so a parent writes an
             * ImageMatcher as tag, byte length and body. The type URL string identifies the
             * message when it is packed inside a protobuf Any.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ImageMatcher> = object : ProtoAdapter<ImageMatcher>(
                    FieldEncoding.LENGTH_DELIMITED,
                    ImageMatcher::class,
                    "type.googleapis.com/com.avast.analytics.payload.dod.AnglerSushiResult.ImageMatcher",
                    PROTO_2,
                    null
            ) {
                // encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing.
                // Worked example: matcher_type SUSHI takes 1 key byte plus 1 varint byte, which is
                // 2, and matcher_version "v1" takes 1 key byte, 1 length byte and 2 UTF-8 bytes,
                // which is 4. The total is 6 bytes, plus any unknown bytes. A parent uses this
                // number for the length prefix, so it must agree with encode byte for byte.
                override fun encodedSize(value: ImageMatcher): Int {
                    var size = value.unknownFields.size
                    size += MatcherType.ADAPTER.encodedSizeWithTag(1, value.matcher_type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.matcher_version)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model_url)
                    return size
                }

                // Fields are written in tag order and null fields are skipped. Unknown bytes go
                // last, so fields this class cannot read are passed on unchanged, though possibly
                // after the known ones rather than in their original position.
                override fun encode(writer: ProtoWriter, value: ImageMatcher) {
                    MatcherType.ADAPTER.encodeWithTag(writer, 1, value.matcher_type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.matcher_version)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_url)
                    writer.writeBytes(value.unknownFields)
                }

                // forEachTag calls the lambda once per incoming field and returns the bytes of
                // every field routed to readUnknownField or addUnknownField. A repeated singular
                // tag overwrites the earlier value, so the last occurrence wins. An empty body
                // yields a matcher with all fields null.
                override fun decode(reader: ProtoReader): ImageMatcher {
                    var matcher_type: MatcherType? = null
                    var matcher_version: String? = null
                    var model_url: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // The try block lets an enum number this build does not know, such as
                            // 9, leave matcher_type null without failing the whole decode.
                            1 -> try {
                                matcher_type = MatcherType.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                // Re-records the raw number as a varint field under the same tag,
                                // so encode writes it back out and a newer reader can still see
                                // it.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> matcher_version = ProtoAdapter.STRING.decode(reader)
                            3 -> model_url = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The locals are passed by name, so adding a field means adding its local, its
                    // branch in the when and its argument here.
                    return ImageMatcher(
                            matcher_type = matcher_type,
                            matcher_version = matcher_version,
                            model_url = model_url,
                            unknownFields = unknownFields
                    )
                }

                // Redaction only drops the unknown bytes. The three string and enum fields are
                // kept, since none of them is treated as sensitive here.
                override fun redact(value: ImageMatcher): ImageMatcher = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixes the Java serialization version of this class, so serialized forms stay
             * readable as long as the value is not changed.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // ImageCandidate describes one match candidate with 19 optional fields. The floats and counts
    // are plain values, and homography, shifts and boxes are Matrix messages. The fields use
    // FLOAT, DOUBLE and INT64 adapters, which decide their byte sizes.
    class ImageCandidate(
        @field:WireField(
                tag = 1,
                adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}Confidence#ADAPTER"
        )
        @JvmField
        val confidence: Confidence? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val criteria: Float? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val good_hits: Float? = null,
        @field:WireField(
                tag = 4,
                adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}Matrix#ADAPTER"
        )
        @JvmField
        val homography: Matrix? = null,
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val img_hash: String? = null,
        @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val jaccard: Float? = null,
        @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val keypoints_after_pruning: Long? = null,
        @field:WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val keypoints_candidate: Float? = null,
        @field:WireField(
                tag = 9,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val keypoints_query: Long? = null,
        @field:WireField(
                tag = 10,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        @JvmField
        val rotation: Double? = null,
        @field:WireField(
                tag = 11,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val scHash: Long? = null,
        @field:WireField(
                tag = 12,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val EMD: Float? = null,
        @field:WireField(
                tag = 13,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val scale_x: Float? = null,
        @field:WireField(
                tag = 14,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val scale_y: Float? = null,
        @field:WireField(
                tag = 15,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val data_set: String? = null,
        @field:WireField(
                tag = 16,
                adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}Matrix#ADAPTER"
        )
        @JvmField
        val shifts: Matrix? = null,
        @field:WireField(
                tag = 17,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val translate_x: Float? = null,
        @field:WireField(
                tag = 18,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val translate_y: Float? = null,
        @field:WireField(
                tag = 19,
                adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}Matrix#ADAPTER"
        )
        @JvmField
        val boxes: Matrix? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ImageCandidate, ImageCandidate.Builder>(ADAPTER, unknownFields) {

        // Copies all 19 fields and the unknown bytes into a new Builder. The Matrix references are
        // shared, which is harmless because Matrix is immutable.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.confidence = confidence
            builder.criteria = criteria
            builder.good_hits = good_hits
            builder.homography = homography
            builder.img_hash = img_hash
            builder.jaccard = jaccard
            builder.keypoints_after_pruning = keypoints_after_pruning
            builder.keypoints_candidate = keypoints_candidate
            builder.keypoints_query = keypoints_query
            builder.rotation = rotation
            builder.scHash = scHash
            builder.EMD = EMD
            builder.scale_x = scale_x
            builder.scale_y = scale_y
            builder.data_set = data_set
            builder.shifts = shifts
            builder.translate_x = translate_x
            builder.translate_y = translate_y
            builder.boxes = boxes
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // Compares the unknown bytes, then every field in tag order. The Matrix fields delegate to
        // Matrix.equals, which compares the coordinate lists element by element.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ImageCandidate) return false
            if (unknownFields != other.unknownFields) return false
            if (confidence != other.confidence) return false
            if (criteria != other.criteria) return false
            if (good_hits != other.good_hits) return false
            if (homography != other.homography) return false
            if (img_hash != other.img_hash) return false
            if (jaccard != other.jaccard) return false
            if (keypoints_after_pruning != other.keypoints_after_pruning) return false
            if (keypoints_candidate != other.keypoints_candidate) return false
            if (keypoints_query != other.keypoints_query) return false
            if (rotation != other.rotation) return false
            if (scHash != other.scHash) return false
            if (EMD != other.EMD) return false
            if (scale_x != other.scale_x) return false
            if (scale_y != other.scale_y) return false
            if (data_set != other.data_set) return false
            if (shifts != other.shifts) return false
            if (translate_x != other.translate_x) return false
            if (translate_y != other.translate_y) return false
            if (boxes != other.boxes) return false
            return true
        }

        // Folds 19 field hashes into result * 37 steps, starting from the hash of the unknown
        // bytes, and caches the outcome in super.hashCode. Swapping the values of two fields, for
        // example scale_x and scale_y, changes the result, because each field enters at a
        // different power of 37.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (confidence?.hashCode() ?: 0)
                result = result * 37 + (criteria?.hashCode() ?: 0)
                result = result * 37 + (good_hits?.hashCode() ?: 0)
                result = result * 37 + (homography?.hashCode() ?: 0)
                result = result * 37 + (img_hash?.hashCode() ?: 0)
                result = result * 37 + (jaccard?.hashCode() ?: 0)
                result = result * 37 + (keypoints_after_pruning?.hashCode() ?: 0)
                result = result * 37 + (keypoints_candidate?.hashCode() ?: 0)
                result = result * 37 + (keypoints_query?.hashCode() ?: 0)
                result = result * 37 + (rotation?.hashCode() ?: 0)
                result = result * 37 + (scHash?.hashCode() ?: 0)
                result = result * 37 + (EMD?.hashCode() ?: 0)
                result = result * 37 + (scale_x?.hashCode() ?: 0)
                result = result * 37 + (scale_y?.hashCode() ?: 0)
                result = result * 37 + (data_set?.hashCode() ?: 0)
                result = result * 37 + (shifts?.hashCode() ?: 0)
                result = result * 37 + (translate_x?.hashCode() ?: 0)
                result = result * 37 + (translate_y?.hashCode() ?: 0)
                result = result * 37 + (boxes?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Numbers print with Kotlin's default formatting and nested matrices through their own
        // toString. Only img_hash and data_set, the string fields, go through sanitize.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (confidence != null) result += """confidence=$confidence"""
            if (criteria != null) result += """criteria=$criteria"""
            if (good_hits != null) result += """good_hits=$good_hits"""
            if (homography != null) result += """homography=$homography"""
            if (img_hash != null) result += """img_hash=${sanitize(img_hash)}"""
            if (jaccard != null) result += """jaccard=$jaccard"""
            if (keypoints_after_pruning != null) result += """keypoints_after_pruning=$keypoints_after_pruning"""
            if (keypoints_candidate != null) result += """keypoints_candidate=$keypoints_candidate"""
            if (keypoints_query != null) result += """keypoints_query=$keypoints_query"""
            if (rotation != null) result += """rotation=$rotation"""
            if (scHash != null) result += """scHash=$scHash"""
            if (EMD != null) result += """EMD=$EMD"""
            if (scale_x != null) result += """scale_x=$scale_x"""
            if (scale_y != null) result += """scale_y=$scale_y"""
            if (data_set != null) result += """data_set=${sanitize(data_set)}"""
            if (shifts != null) result += """shifts=$shifts"""
            if (translate_x != null) result += """translate_x=$translate_x"""
            if (translate_y != null) result += """translate_y=$translate_y"""
            if (boxes != null) result += """boxes=$boxes"""
            return result.joinToString(prefix = "ImageCandidate{", separator = ", ", postfix = "}")
        }

        // Named defaults keep every field except the overridden ones. redact uses this to replace
        // the three Matrix fields and the unknown bytes in a single call.
        fun copy(
            confidence: Confidence? = this.confidence,
            criteria: Float? = this.criteria,
            good_hits: Float? = this.good_hits,
            homography: Matrix? = this.homography,
            img_hash: String? = this.img_hash,
            jaccard: Float? = this.jaccard,
            keypoints_after_pruning: Long? = this.keypoints_after_pruning,
            keypoints_candidate: Float? = this.keypoints_candidate,
            keypoints_query: Long? = this.keypoints_query,
            rotation: Double? = this.rotation,
            scHash: Long? = this.scHash,
            EMD: Float? = this.EMD,
            scale_x: Float? = this.scale_x,
            scale_y: Float? = this.scale_y,
            data_set: String? = this.data_set,
            shifts: Matrix? = this.shifts,
            translate_x: Float? = this.translate_x,
            translate_y: Float? = this.translate_y,
            boxes: Matrix? = this.boxes,
            unknownFields: ByteString = this.unknownFields
        ): ImageCandidate = ImageCandidate(
                confidence = confidence,
                criteria = criteria,
                good_hits = good_hits,
                homography = homography,
                img_hash = img_hash,
                jaccard = jaccard,
                keypoints_after_pruning = keypoints_after_pruning,
                keypoints_candidate = keypoints_candidate,
                keypoints_query = keypoints_query,
                rotation = rotation,
                scHash = scHash,
                EMD = EMD,
                scale_x = scale_x,
                scale_y = scale_y,
                data_set = data_set,
                shifts = shifts,
                translate_x = translate_x,
                translate_y = translate_y,
                boxes = boxes,
                unknownFields = unknownFields
        )

        // The Builder declares its vars in a different order from the constructor. Order has no
        // effect, since build and newBuilder pass every field by name.
        class Builder : Message.Builder<ImageCandidate, Builder>() {
            @JvmField
            var EMD: Float? = null

            @JvmField
            var boxes: Matrix? = null

            @JvmField
            var confidence: Confidence? = null

            @JvmField
            var criteria: Float? = null

            @JvmField
            var data_set: String? = null

            @JvmField
            var good_hits: Float? = null

            @JvmField
            var homography: Matrix? = null

            @JvmField
            var img_hash: String? = null

            @JvmField
            var jaccard: Float? = null

            @JvmField
            var keypoints_after_pruning: Long? = null

            @JvmField
            var keypoints_candidate: Float? = null

            @JvmField
            var keypoints_query: Long? = null

            @JvmField
            var rotation: Double? = null

            @JvmField
            var scHash: Long? = null

            @JvmField
            var scale_x: Float? = null

            @JvmField
            var scale_y: Float? = null

            @JvmField
            var shifts: Matrix? = null

            @JvmField
            var translate_x: Float? = null

            @JvmField
            var translate_y: Float? = null

            // Each setter stores its value and returns this Builder. Passing null clears the
            // field, so it is left out of the encoding.
            fun confidence(confidence: Confidence?): Builder = apply {
                this.confidence = confidence
            }

            fun criteria(criteria: Float?): Builder = apply {
                this.criteria = criteria
            }

            fun good_hits(good_hits: Float?): Builder = apply {
                this.good_hits = good_hits
            }

            fun homography(homography: Matrix?): Builder = apply {
                this.homography = homography
            }

            fun img_hash(img_hash: String?): Builder = apply {
                this.img_hash = img_hash
            }

            fun jaccard(jaccard: Float?): Builder = apply {
                this.jaccard = jaccard
            }

            fun keypoints_after_pruning(keypoints_after_pruning: Long?): Builder = apply {
                this.keypoints_after_pruning = keypoints_after_pruning
            }

            fun keypoints_candidate(keypoints_candidate: Float?): Builder = apply {
                this.keypoints_candidate = keypoints_candidate
            }

            fun keypoints_query(keypoints_query: Long?): Builder = apply {
                this.keypoints_query = keypoints_query
            }

            fun rotation(rotation: Double?): Builder = apply {
                this.rotation = rotation
            }

            fun scHash(scHash: Long?): Builder = apply {
                this.scHash = scHash
            }

            fun EMD(EMD: Float?): Builder = apply {
                this.EMD = EMD
            }

            fun scale_x(scale_x: Float?): Builder = apply {
                this.scale_x = scale_x
            }

            fun scale_y(scale_y: Float?): Builder = apply {
                this.scale_y = scale_y
            }

            fun data_set(data_set: String?): Builder = apply {
                this.data_set = data_set
            }

            fun shifts(shifts: Matrix?): Builder = apply {
                this.shifts = shifts
            }

            fun translate_x(translate_x: Float?): Builder = apply {
                this.translate_x = translate_x
            }

            fun translate_y(translate_y: Float?): Builder = apply {
                this.translate_y = translate_y
            }

            fun boxes(boxes: Matrix?): Builder = apply {
                this.boxes = boxes
            }

            // Assembles an ImageCandidate from the current vars and the accumulated unknown bytes.
            // The Builder stays usable afterwards.
            override fun build(): ImageCandidate = ImageCandidate(
                    confidence = confidence,
                    criteria = criteria,
                    good_hits = good_hits,
                    homography = homography,
                    img_hash = img_hash,
                    jaccard = jaccard,
                    keypoints_after_pruning = keypoints_after_pruning,
                    keypoints_candidate = keypoints_candidate,
                    keypoints_query = keypoints_query,
                    rotation = rotation,
                    scHash = scHash,
                    EMD = EMD,
                    scale_x = scale_x,
                    scale_y = scale_y,
                    data_set = data_set,
                    shifts = shifts,
                    translate_x = translate_x,
                    translate_y = translate_y,
                    boxes = boxes,
                    unknownFields = buildUnknownFields()
            )
        }

        companion object {
            /**
             * A LENGTH_DELIMITED adapter, so the candidates nested in the parent's tag 14 are each
             * written with a length prefix computed by encodedSize.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ImageCandidate> = object : ProtoAdapter<ImageCandidate>(
                    FieldEncoding.LENGTH_DELIMITED,
                    ImageCandidate::class,
                    "type.googleapis.com/com.avast.analytics.payload.dod.AnglerSushiResult.ImageCandidate",
                    PROTO_2,
                    null
            ) {
                // The size of a key grows with the tag. Tags 1 to 15 take 1 key byte, and tags 16
                // to 19 take 2, because the tag shifted left by three bits reaches 128. Worked
                // numbers: criteria (tag 2, FLOAT) costs 1 + 4 = 5 bytes, rotation (tag 10,
                // DOUBLE) costs 1 + 8 = 9, translate_x (tag 17) costs 2 + 4 = 6, and a negative
                // INT64 value such as scHash -1 costs 1 + 10 = 11.
                override fun encodedSize(value: ImageCandidate): Int {
                    var size = value.unknownFields.size
                    size += Confidence.ADAPTER.encodedSizeWithTag(1, value.confidence)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.criteria)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.good_hits)
                    size += Matrix.ADAPTER.encodedSizeWithTag(4, value.homography)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.img_hash)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.jaccard)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.keypoints_after_pruning)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.keypoints_candidate)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.keypoints_query)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.rotation)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.scHash)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.EMD)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(13, value.scale_x)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(14, value.scale_y)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.data_set)
                    size += Matrix.ADAPTER.encodedSizeWithTag(16, value.shifts)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(17, value.translate_x)
                    size += ProtoAdapter.FLOAT.encodedSizeWithTag(18, value.translate_y)
                    size += Matrix.ADAPTER.encodedSizeWithTag(19, value.boxes)
                    return size
                }

                // The write order matches the size computation above. The nested matrices are
                // written by Matrix.ADAPTER with their own length prefix.
                override fun encode(writer: ProtoWriter, value: ImageCandidate) {
                    Confidence.ADAPTER.encodeWithTag(writer, 1, value.confidence)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.criteria)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.good_hits)
                    Matrix.ADAPTER.encodeWithTag(writer, 4, value.homography)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.img_hash)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.jaccard)
                    ProtoAdapter.INT64.encodeWithTag(writer, 7, value.keypoints_after_pruning)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.keypoints_candidate)
                    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.keypoints_query)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.rotation)
                    ProtoAdapter.INT64.encodeWithTag(writer, 11, value.scHash)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.EMD)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 13, value.scale_x)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 14, value.scale_y)
                    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.data_set)
                    Matrix.ADAPTER.encodeWithTag(writer, 16, value.shifts)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 17, value.translate_x)
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 18, value.translate_y)
                    Matrix.ADAPTER.encodeWithTag(writer, 19, value.boxes)
                    writer.writeBytes(value.unknownFields)
                }

                // Each local starts as null, so a field missing from the input stays null. Tags 4,
                // 16 and 19 decode a whole Matrix, and a second occurrence of the same tag
                // replaces the first matrix instead of merging with it.
                override fun decode(reader: ProtoReader): ImageCandidate {
                    var confidence: Confidence? = null
                    var criteria: Float? = null
                    var good_hits: Float? = null
                    var homography: Matrix? = null
                    var img_hash: String? = null
                    var jaccard: Float? = null
                    var keypoints_after_pruning: Long? = null
                    var keypoints_candidate: Float? = null
                    var keypoints_query: Long? = null
                    var rotation: Double? = null
                    var scHash: Long? = null
                    var EMD: Float? = null
                    var scale_x: Float? = null
                    var scale_y: Float? = null
                    var data_set: String? = null
                    var shifts: Matrix? = null
                    var translate_x: Float? = null
                    var translate_y: Float? = null
                    var boxes: Matrix? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An unrecognised Confidence number becomes an unknown varint field
                            // under tag 1, and confidence stays null.
                            1 -> try {
                                confidence = Confidence.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> criteria = ProtoAdapter.FLOAT.decode(reader)
                            3 -> good_hits = ProtoAdapter.FLOAT.decode(reader)
                            // Matrix.ADAPTER.decode consumes exactly the length-delimited body of
                            // this field, so the outer loop carries on at the next tag of the
                            // candidate.
                            4 -> homography = Matrix.ADAPTER.decode(reader)
                            5 -> img_hash = ProtoAdapter.STRING.decode(reader)
                            6 -> jaccard = ProtoAdapter.FLOAT.decode(reader)
                            7 -> keypoints_after_pruning = ProtoAdapter.INT64.decode(reader)
                            8 -> keypoints_candidate = ProtoAdapter.FLOAT.decode(reader)
                            9 -> keypoints_query = ProtoAdapter.INT64.decode(reader)
                            10 -> rotation = ProtoAdapter.DOUBLE.decode(reader)
                            11 -> scHash = ProtoAdapter.INT64.decode(reader)
                            12 -> EMD = ProtoAdapter.FLOAT.decode(reader)
                            13 -> scale_x = ProtoAdapter.FLOAT.decode(reader)
                            14 -> scale_y = ProtoAdapter.FLOAT.decode(reader)
                            15 -> data_set = ProtoAdapter.STRING.decode(reader)
                            16 -> shifts = Matrix.ADAPTER.decode(reader)
                            17 -> translate_x = ProtoAdapter.FLOAT.decode(reader)
                            18 -> translate_y = ProtoAdapter.FLOAT.decode(reader)
                            19 -> boxes = Matrix.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ImageCandidate(
                            confidence = confidence,
                            criteria = criteria,
                            good_hits = good_hits,
                            homography = homography,
                            img_hash = img_hash,
                            jaccard = jaccard,
                            keypoints_after_pruning = keypoints_after_pruning,
                            keypoints_candidate = keypoints_candidate,
                            keypoints_query = keypoints_query,
                            rotation = rotation,
                            scHash = scHash,
                            EMD = EMD,
                            scale_x = scale_x,
                            scale_y = scale_y,
                            data_set = data_set,
                            shifts = shifts,
                            translate_x = translate_x,
                            translate_y = translate_y,
                            boxes = boxes,
                            unknownFields = unknownFields
                    )
                }

                // Drops the unknown bytes here and inside each non-null matrix. The let calls skip
                // null matrices, and the float and string fields pass through unchanged.
                override fun redact(value: ImageCandidate): ImageCandidate = value.copy(
                        homography = value.homography?.let(Matrix.ADAPTER::redact),
                        shifts = value.shifts?.let(Matrix.ADAPTER::redact),
                        boxes = value.boxes?.let(Matrix.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // A matrix is a list of Array rows, each row a list of floats. Nothing here makes the rows
    // equal in length, so ragged shapes encode and decode as they are.
    class Matrix(
        coordinate: List<Array> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Matrix, Matrix.Builder>(ADAPTER, unknownFields) {
        /**
         * The repeated tag 1 holds one Array message per row. The annotation must stay in line
         * with the asRepeated calls in ADAPTER.
         */
        @field:WireField(
                tag = 1,
                adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}Array#ADAPTER",
                label = WireField.Label.REPEATED
        )
        /**
         * Rows are kept as an unmodifiable copy with no null rows, in the order given.
         */
        @JvmField
        val coordinate: List<Array> = immutableCopyOf("coordinate", coordinate)

        /**
         * The Builder receives the same immutable list. To change rows, assign a new list through
         * coordinate(), because the list itself cannot be edited.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.coordinate = coordinate
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * List equality compares row by row and in order, and each row compares its float lists.
         * Two matrices with the same rows in a different order are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Matrix) return false
            if (unknownFields != other.unknownFields) return false
            if (coordinate != other.coordinate) return false
            return true
        }

        /**
         * Uses the List hash of coordinate, which combines the row hashes in order, on top of the
         * hash of the unknown bytes.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + coordinate.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * An empty matrix prints Matrix{}. Otherwise the rows print through Array.toString, for
         * example Matrix{coordinate=[Array{element=[1.0, 2.0]}]}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (coordinate.isNotEmpty()) result += """coordinate=$coordinate"""
            return result.joinToString(prefix = "Matrix{", separator = ", ", postfix = "}")
        }

        fun copy(
            coordinate: List<Array> = this.coordinate,
            unknownFields: ByteString = this.unknownFields
        ): Matrix = Matrix(
                coordinate = coordinate,
                unknownFields = unknownFields
        )

        /**
         * The only list field defaults to emptyList, so build() on a fresh Builder gives an empty
         * matrix.
         */
        class Builder : Message.Builder<Matrix, Builder>() {
            @JvmField
            var coordinate: List<Array> = emptyList()

            // checkElementsNotNull rejects a list that holds null before it is stored. Assigning
            // the var directly skips this check, but the constructor's copy still rejects nulls at
            // build time.
            fun coordinate(coordinate: List<Array>): Builder = apply {
                checkElementsNotNull(coordinate)
                this.coordinate = coordinate
            }

            override fun build(): Matrix = Matrix(
                    coordinate = coordinate,
                    unknownFields = buildUnknownFields()
            )
        }

        /**
         * The adapter is shared by the homography, shifts and boxes fields of ImageCandidate.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Matrix> = object : ProtoAdapter<Matrix>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Matrix::class,
                    "type.googleapis.com/com.avast.analytics.payload.dod.AnglerSushiResult.Matrix",
                    PROTO_2,
                    null
            ) {
                // Each row costs a 1-byte key, a length varint and the row's own size. For
                // example, a row of two floats is 10 bytes, so it costs 1 + 1 + 10 = 12 in the
                // matrix, and two such rows give 24.
                override fun encodedSize(value: Matrix): Int {
                    var size = value.unknownFields.size
                    size += Array.ADAPTER.asRepeated().encodedSizeWithTag(1, value.coordinate)
                    return size
                }

                // asRepeated writes one tag-1 record per row, in list order.
                override fun encode(writer: ProtoWriter, value: Matrix) {
                    Array.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.coordinate)
                    writer.writeBytes(value.unknownFields)
                }

                // Rows are appended in arrival order, so a matrix with no tag-1 records decodes as
                // empty rather than null.
                override fun decode(reader: ProtoReader): Matrix {
                    val coordinate = mutableListOf<Array>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> coordinate.add(Array.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Matrix(
                            coordinate = coordinate,
                            unknownFields = unknownFields
                    )
                }

                // redactElements applies Array.ADAPTER.redact to each row, dropping the unknown
                // bytes at both levels.
                override fun redact(value: Matrix): Matrix = value.copy(
                        coordinate = value.coordinate.redactElements(Array.ADAPTER),
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Array is a single row of floats. It shares its name with kotlin.Array, and inside
    // AnglerSushiResult the plain name refers to this nested class.
    class Array(
        element: List<Float> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Array, Array.Builder>(ADAPTER, unknownFields) {
        /**
         * Tag 1 is a repeated FLOAT. ADAPTER writes each element as its own fixed 4-byte record.
         */
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
                label = WireField.Label.REPEATED
        )
        /**
         * An immutable copy of the floats, kept in the order given.
         */
        @JvmField
        val element: List<Float> = immutableCopyOf("element", element)

        /**
         * Shares the immutable element list with the new Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.element = element
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares the unknown bytes first, then the element lists in order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Array) return false
            if (unknownFields != other.unknownFields) return false
            if (element != other.element) return false
            return true
        }

        /**
         * Combines the hash of the unknown bytes with the List hash of the elements, and caches
         * the result in super.hashCode.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + element.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * For example, elements 1.0 and 2.0 print as Array{element=[1.0, 2.0]}, and an empty row
         * prints Array{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (element.isNotEmpty()) result += """element=$element"""
            return result.joinToString(prefix = "Array{", separator = ", ", postfix = "}")
        }

        fun copy(
            element: List<Float> = this.element,
            unknownFields: ByteString = this.unknownFields
        ): Array = Array(
                element = element,
                unknownFields = unknownFields
        )

        /**
         * A mutable holder for the float list that build hands to the Array constructor.
         */
        class Builder : Message.Builder<Array, Builder>() {
            @JvmField
            var element: List<Float> = emptyList()

            // Rejects a list that contains null, then stores the list as given. The constructor
            // makes the immutable copy.
            fun element(element: List<Float>): Builder = apply {
                checkElementsNotNull(element)
                this.element = element
            }

            override fun build(): Array = Array(
                    element = element,
                    unknownFields = buildUnknownFields()
            )
        }

        /**
         * The adapter for a single row, used by Matrix.ADAPTER for each element of coordinate.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Array> = object : ProtoAdapter<Array>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Array::class,
                    "type.googleapis.com/com.avast.analytics.payload.dod.AnglerSushiResult.Array",
                    PROTO_2,
                    null
            ) {
                // Each float costs a 1-byte key and 4 bytes of data, so three elements give 15
                // bytes, and an empty row gives 0 plus the unknown bytes.
                override fun encodedSize(value: Array): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.FLOAT.asRepeated().encodedSizeWithTag(1, value.element)
                    return size
                }

                // asRepeated writes one tag-1 record per float, in list order.
                override fun encode(writer: ProtoWriter, value: Array) {
                    ProtoAdapter.FLOAT.asRepeated().encodeWithTag(writer, 1, value.element)
                    writer.writeBytes(value.unknownFields)
                }

                // Each tag-1 record adds one float, so the order of the list follows the order of
                // the input.
                override fun decode(reader: ProtoReader): Array {
                    val element = mutableListOf<Float>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> element.add(ProtoAdapter.FLOAT.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The mutable list collected here goes into the constructor, where it is
                    // copied into an immutable list.
                    return Array(
                            element = element,
                            unknownFields = unknownFields
                    )
                }

                // A row has no nested messages, so redaction only clears the unknown bytes.
                override fun redact(value: Array): Array = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // CertificateBasicInfo is held in the parent's tag 15. All five fields are plain strings,
    // including the validity bounds, and nothing here parses or checks them.
    class CertificateBasicInfo(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val issuer: String? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val protocol: String? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val subjectName: String? = null,
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val validFrom: String? = null,
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val validTo: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CertificateBasicInfo, CertificateBasicInfo.Builder>(ADAPTER, unknownFields) {

        /**
         * Copies the five strings and the unknown bytes into a new Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.issuer = issuer
            builder.protocol = protocol
            builder.subjectName = subjectName
            builder.validFrom = validFrom
            builder.validTo = validTo
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares the unknown bytes, then the five strings in tag order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is CertificateBasicInfo) return false
            if (unknownFields != other.unknownFields) return false
            if (issuer != other.issuer) return false
            if (protocol != other.protocol) return false
            if (subjectName != other.subjectName) return false
            if (validFrom != other.validFrom) return false
            if (validTo != other.validTo) return false
            return true
        }

        /**
         * Folds the five string hashes into result * 37 steps, with 0 for null, and caches the
         * result.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (issuer?.hashCode() ?: 0)
                result = result * 37 + (protocol?.hashCode() ?: 0)
                result = result * 37 + (subjectName?.hashCode() ?: 0)
                result = result * 37 + (validFrom?.hashCode() ?: 0)
                result = result * 37 + (validTo?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Every string goes through sanitize, and null fields are left out.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (issuer != null) result += """issuer=${sanitize(issuer)}"""
            if (protocol != null) result += """protocol=${sanitize(protocol)}"""
            if (subjectName != null) result += """subjectName=${sanitize(subjectName)}"""
            if (validFrom != null) result += """validFrom=${sanitize(validFrom)}"""
            if (validTo != null) result += """validTo=${sanitize(validTo)}"""
            return result.joinToString(prefix = "CertificateBasicInfo{", separator = ", ", postfix = "}")
        }

        /**
         * A named-parameter copy in which each field defaults to its current value.
         */
        fun copy(
            issuer: String? = this.issuer,
            protocol: String? = this.protocol,
            subjectName: String? = this.subjectName,
            validFrom: String? = this.validFrom,
            validTo: String? = this.validTo,
            unknownFields: ByteString = this.unknownFields
        ): CertificateBasicInfo = CertificateBasicInfo(
                issuer = issuer,
                protocol = protocol,
                subjectName = subjectName,
                validFrom = validFrom,
                validTo = validTo,
                unknownFields = unknownFields
        )

        /**
         * A mutable, chainable counterpart. Every var starts as null.
         */
        class Builder : Message.Builder<CertificateBasicInfo, Builder>() {
            @JvmField
            var issuer: String? = null

            @JvmField
            var protocol: String? = null

            @JvmField
            var subjectName: String? = null

            @JvmField
            var validFrom: String? = null

            @JvmField
            var validTo: String? = null

            // Stores the value and returns this Builder. null clears the field.
            fun issuer(issuer: String?): Builder = apply {
                this.issuer = issuer
            }

            fun protocol(protocol: String?): Builder = apply {
                this.protocol = protocol
            }

            fun subjectName(subjectName: String?): Builder = apply {
                this.subjectName = subjectName
            }

            fun validFrom(validFrom: String?): Builder = apply {
                this.validFrom = validFrom
            }

            fun validTo(validTo: String?): Builder = apply {
                this.validTo = validTo
            }

            // Builds from the current vars and the collected unknown bytes.
            override fun build(): CertificateBasicInfo = CertificateBasicInfo(
                    issuer = issuer,
                    protocol = protocol,
                    subjectName = subjectName,
                    validFrom = validFrom,
                    validTo = validTo,
                    unknownFields = buildUnknownFields()
            )
        }

        /**
         * A LENGTH_DELIMITED adapter, used by the parent for tag 15.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<CertificateBasicInfo> = object : ProtoAdapter<CertificateBasicInfo>(
                    FieldEncoding.LENGTH_DELIMITED,
                    CertificateBasicInfo::class,
                    "type.googleapis.com/com.avast.analytics.payload.dod.AnglerSushiResult.CertificateBasicInfo",
                    PROTO_2,
                    null
            ) {
                // For example, with only issuer "ab" set, the body is 1 + 1 + 2 = 4 bytes, and in
                // the parent tag 15 adds 1 key byte and 1 length byte, which gives 6.
                override fun encodedSize(value: CertificateBasicInfo): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.issuer)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.protocol)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.subjectName)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.validFrom)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.validTo)
                    return size
                }

                // Writes the strings in tag order and the unknown bytes last.
                override fun encode(writer: ProtoWriter, value: CertificateBasicInfo) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.issuer)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.protocol)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subjectName)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.validFrom)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.validTo)
                    writer.writeBytes(value.unknownFields)
                }

                // Strings are read as UTF-8. A repeated tag keeps the last value, and unknown tags
                // are preserved.
                override fun decode(reader: ProtoReader): CertificateBasicInfo {
                    var issuer: String? = null
                    var protocol: String? = null
                    var subjectName: String? = null
                    var validFrom: String? = null
                    var validTo: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> issuer = ProtoAdapter.STRING.decode(reader)
                            2 -> protocol = ProtoAdapter.STRING.decode(reader)
                            3 -> subjectName = ProtoAdapter.STRING.decode(reader)
                            4 -> validFrom = ProtoAdapter.STRING.decode(reader)
                            5 -> validTo = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Missing fields stay null in the result.
                    return CertificateBasicInfo(
                            issuer = issuer,
                            protocol = protocol,
                            subjectName = subjectName,
                            validFrom = validFrom,
                            validTo = validTo,
                            unknownFields = unknownFields
                    )
                }

                // Drops only the unknown bytes. The certificate strings are kept.
                override fun redact(value: CertificateBasicInfo): CertificateBasicInfo = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // SushiResult pairs two ResultValue messages, label under tag 1 and target under tag 2. They
    // share one adapter and are told apart only by their tag.
    class SushiResult(
        @field:WireField(
                tag = 1,
                adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}SushiResult${'$'}ResultValue#ADAPTER"
        )
        @JvmField
        val label: ResultValue? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.avast.analytics.payload.dod.AnglerSushiResult${'$'}SushiResult${'$'}ResultValue#ADAPTER"
        )
        @JvmField
        val target: ResultValue? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<SushiResult, SushiResult.Builder>(ADAPTER, unknownFields) {

        /**
         * Copies both ResultValue references and the unknown bytes. Sharing them is fine because
         * ResultValue is immutable.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.label = label
            builder.target = target
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Delegates to ResultValue.equals for label and target, after comparing the unknown bytes.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SushiResult) return false
            if (unknownFields != other.unknownFields) return false
            if (label != other.label) return false
            if (target != other.target) return false
            return true
        }

        /**
         * Starts from the hash of the unknown bytes, then folds in label and target, with 0 for
         * null.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (label?.hashCode() ?: 0)
                result = result * 37 + (target?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Nested values print through ResultValue.toString, for example
         * SushiResult{label=ResultValue{id=1}}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (label != null) result += """label=$label"""
            if (target != null) result += """target=$target"""
            return result.joinToString(prefix = "SushiResult{", separator = ", ", postfix = "}")
        }

        /**
         * Defaults keep the current label, target and unknown bytes.
         */
        fun copy(
            label: ResultValue? = this.label,
            target: ResultValue? = this.target,
            unknownFields: ByteString = this.unknownFields
        ): SushiResult = SushiResult(
                label = label,
                target = target,
                unknownFields = unknownFields
        )

        /**
         * A mutable holder for the two nested values.
         */
        class Builder : Message.Builder<SushiResult, Builder>() {
            @JvmField
            var label: ResultValue? = null

            @JvmField
            var target: ResultValue? = null

            fun label(label: ResultValue?): Builder = apply {
                this.label = label
            }

            fun target(target: ResultValue?): Builder = apply {
                this.target = target
            }

            // Builds from label, target and the collected unknown bytes.
            override fun build(): SushiResult = SushiResult(
                    label = label,
                    target = target,
                    unknownFields = buildUnknownFields()
            )
        }

        /**
         * The adapter for the elements of the parent's repeated tag 30.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SushiResult> = object : ProtoAdapter<SushiResult>(
                    FieldEncoding.LENGTH_DELIMITED,
                    SushiResult::class,
                    "type.googleapis.com/com.avast.analytics.payload.dod.AnglerSushiResult.SushiResult",
                    PROTO_2,
                    null
            ) {
                // Each present ResultValue costs a key byte, a length varint and its own encoded
                // size.
                override fun encodedSize(value: SushiResult): Int {
                    var size = value.unknownFields.size
                    size += ResultValue.ADAPTER.encodedSizeWithTag(1, value.label)
                    size += ResultValue.ADAPTER.encodedSizeWithTag(2, value.target)
                    return size
                }

                // Writes label before target, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: SushiResult) {
                    ResultValue.ADAPTER.encodeWithTag(writer, 1, value.label)
                    ResultValue.ADAPTER.encodeWithTag(writer, 2, value.target)
                    writer.writeBytes(value.unknownFields)
                }

                // Each branch decodes a full nested ResultValue. A repeated tag replaces the
                // earlier value.
                override fun decode(reader: ProtoReader): SushiResult {
                    var label: ResultValue? = null
                    var target: ResultValue? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> label = ResultValue.ADAPTER.decode(reader)
                            2 -> target = ResultValue.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Absent label or target stays null.
                    return SushiResult(
                            label = label,
                            target = target,
                            unknownFields = unknownFields
                    )
                }

                // Redacts label and target through ResultValue.ADAPTER when they are present and
                // clears the unknown bytes. Null values stay null.
                override fun redact(value: SushiResult): SushiResult = value.copy(
                        label = value.label?.let(ResultValue.ADAPTER::redact),
                        target = value.target?.let(ResultValue.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }

        /**
         * ResultValue holds an optional INT32 id, a string name and a FLOAT value. Inside the
         * class, the property value shadows the parameter names used in the adapter methods, which
         * is why the adapter refers to value.value.
         */
        class ResultValue(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val id: Int? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val name: String? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
        @JvmField
        val value: Float? = null,
        unknownFields: ByteString = ByteString.EMPTY
        ) : Message<ResultValue, ResultValue.Builder>(ADAPTER, unknownFields) {

            /**
             * Copies id, name, value and the unknown bytes into a new Builder.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.id = id
                builder.name = name
                builder.value = value
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * Compares the unknown bytes, then id, name and value.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ResultValue) return false
                if (unknownFields != other.unknownFields) return false
                if (id != other.id) return false
                if (name != other.name) return false
                if (value != other.value) return false
                return true
            }

            /**
             * Folds the three field hashes into result * 37 steps and caches the result in
             * super.hashCode.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (id?.hashCode() ?: 0)
                    result = result * 37 + (name?.hashCode() ?: 0)
                    result = result * 37 + (value?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Only name goes through sanitize. For example, id 3 with value 0.5 prints
             * ResultValue{id=3, value=0.5}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (id != null) result += """id=$id"""
                if (name != null) result += """name=${sanitize(name)}"""
                if (value != null) result += """value=$value"""
                return result.joinToString(prefix = "ResultValue{", separator = ", ", postfix = "}")
            }

            /**
             * A named-parameter copy that keeps each field unless overridden.
             */
            fun copy(
                id: Int? = this.id,
                name: String? = this.name,
                value: Float? = this.value,
                unknownFields: ByteString = this.unknownFields
            ): ResultValue = ResultValue(
                    id = id,
                    name = name,
                    value = value,
                    unknownFields = unknownFields
            )

            /**
             * A mutable, chainable counterpart with three nullable vars.
             */
            class Builder : Message.Builder<ResultValue, Builder>() {
                @JvmField
                var id: Int? = null

                @JvmField
                var name: String? = null

                @JvmField
                var value: Float? = null

                fun id(id: Int?): Builder = apply {
                    this.id = id
                }

                fun name(name: String?): Builder = apply {
                    this.name = name
                }

                fun value(value: Float?): Builder = apply {
                    this.value = value
                }

                // Builds from the three vars and the collected unknown bytes.
                override fun build(): ResultValue = ResultValue(
                        id = id,
                        name = name,
                        value = value,
                        unknownFields = buildUnknownFields()
                )
            }

            /**
             * The adapter reused by SushiResult for both label and target.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<ResultValue> = object : ProtoAdapter<ResultValue>(
                        FieldEncoding.LENGTH_DELIMITED,
                        ResultValue::class,
                        "type.googleapis.com/com.avast.analytics.payload.dod.AnglerSushiResult.SushiResult.ResultValue",
                        PROTO_2,
                        null
                ) {
                    // Here value is the ResultValue being measured, and value.value is its float.
                    // Worked example: id 5 costs 1 + 1 = 2 bytes, name "ab" costs 1 + 1 + 2 = 4,
                    // and value 0.5 costs 1 + 4 = 5, for 11 in total. A negative id costs 1 + 10
                    // bytes, because INT32 sign-extends to a 10-byte varint.
                    override fun encodedSize(value: ResultValue): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.value)
                        return size
                    }

                    // Writes in tag order. Null fields write nothing, and the unknown bytes come
                    // last.
                    override fun encode(writer: ProtoWriter, value: ResultValue) {
                        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.value)
                        writer.writeBytes(value.unknownFields)
                    }

                    // The local named value shadows nothing outside this method. Each tag sets its
                    // local, and the last occurrence wins.
                    override fun decode(reader: ProtoReader): ResultValue {
                        var id: Int? = null
                        var name: String? = null
                        var value: Float? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> id = ProtoAdapter.INT32.decode(reader)
                                2 -> name = ProtoAdapter.STRING.decode(reader)
                                3 -> value = ProtoAdapter.FLOAT.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return ResultValue(
                                id = id,
                                name = name,
                                value = value,
                                unknownFields = unknownFields
                        )
                    }

                    // There is nothing nested, so only the unknown bytes are cleared.
                    override fun redact(value: ResultValue): ResultValue = value.copy(
                            unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }
        }
    }

    // Moves all 32 fields and the unknown bytes into a new Builder. The five lists are passed by
    // reference, which is fine because they are immutable.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.input_url = input_url
        builder.result_url = result_url
        builder.phishing_features = phishing_features
        builder.html_hash = html_hash
        builder.img_hash = img_hash
        builder.url_hash = url_hash
        builder.har_hash = har_hash
        builder.ip_address = ip_address
        builder.port = port
        builder.confidence = confidence
        builder.referrer = referrer
        builder.url = url
        builder.protocol = protocol
        builder.image_candidates = image_candidates
        builder.leaf_certificate = leaf_certificate
        builder.other_classifiers = other_classifiers
        builder.ts_matcher = ts_matcher
        builder.ts_screenshot = ts_screenshot
        builder.ts_urlinfo = ts_urlinfo
        builder.matcher_info = matcher_info
        builder.tag = tag
        builder.target = target
        builder.certificate_hash = certificate_hash
        builder.twitter_user = twitter_user
        builder.http_headers = http_headers
        builder.cookies = cookies
        builder.har = har
        builder.whois = whois
        builder.screenshot_metadata = screenshot_metadata
        builder.sushi_results = sushi_results
        builder.tlsh_html = tlsh_html
        builder.img_hash_orca = img_hash_orca
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares the unknown bytes first, then every field in tag order. Lists are compared element
    // by element and nested messages through their own equals, and the first difference returns
    // false.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AnglerSushiResult) return false
        if (unknownFields != other.unknownFields) return false
        if (input_url != other.input_url) return false
        if (result_url != other.result_url) return false
        if (phishing_features != other.phishing_features) return false
        if (html_hash != other.html_hash) return false
        if (img_hash != other.img_hash) return false
        if (url_hash != other.url_hash) return false
        if (har_hash != other.har_hash) return false
        if (ip_address != other.ip_address) return false
        if (port != other.port) return false
        if (confidence != other.confidence) return false
        if (referrer != other.referrer) return false
        if (url != other.url) return false
        if (protocol != other.protocol) return false
        if (image_candidates != other.image_candidates) return false
        if (leaf_certificate != other.leaf_certificate) return false
        if (other_classifiers != other.other_classifiers) return false
        if (ts_matcher != other.ts_matcher) return false
        if (ts_screenshot != other.ts_screenshot) return false
        if (ts_urlinfo != other.ts_urlinfo) return false
        if (matcher_info != other.matcher_info) return false
        if (tag != other.tag) return false
        if (target != other.target) return false
        if (certificate_hash != other.certificate_hash) return false
        if (twitter_user != other.twitter_user) return false
        if (http_headers != other.http_headers) return false
        if (cookies != other.cookies) return false
        if (har != other.har) return false
        if (whois != other.whois) return false
        if (screenshot_metadata != other.screenshot_metadata) return false
        if (sushi_results != other.sushi_results) return false
        if (tlsh_html != other.tlsh_html) return false
        if (img_hash_orca != other.img_hash_orca) return false
        return true
    }

    // Starts from the hash of the unknown bytes and folds in each field as result * 37 plus its
    // hash, with 0 for a null singular field and the List hash for list fields. The result is
    // cached in super.hashCode, which works because every field is an immutable val.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (input_url?.hashCode() ?: 0)
            result = result * 37 + (result_url?.hashCode() ?: 0)
            result = result * 37 + (phishing_features?.hashCode() ?: 0)
            result = result * 37 + (html_hash?.hashCode() ?: 0)
            result = result * 37 + (img_hash?.hashCode() ?: 0)
            result = result * 37 + (url_hash?.hashCode() ?: 0)
            result = result * 37 + (har_hash?.hashCode() ?: 0)
            result = result * 37 + (ip_address?.hashCode() ?: 0)
            result = result * 37 + (port?.hashCode() ?: 0)
            result = result * 37 + (confidence?.hashCode() ?: 0)
            result = result * 37 + (referrer?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (protocol?.hashCode() ?: 0)
            result = result * 37 + image_candidates.hashCode()
            result = result * 37 + (leaf_certificate?.hashCode() ?: 0)
            result = result * 37 + (other_classifiers?.hashCode() ?: 0)
            result = result * 37 + (ts_matcher?.hashCode() ?: 0)
            result = result * 37 + (ts_screenshot?.hashCode() ?: 0)
            result = result * 37 + (ts_urlinfo?.hashCode() ?: 0)
            result = result * 37 + (matcher_info?.hashCode() ?: 0)
            result = result * 37 + (tag?.hashCode() ?: 0)
            result = result * 37 + (target?.hashCode() ?: 0)
            result = result * 37 + certificate_hash.hashCode()
            result = result * 37 + (twitter_user?.hashCode() ?: 0)
            result = result * 37 + http_headers.hashCode()
            result = result * 37 + cookies.hashCode()
            result = result * 37 + (har?.hashCode() ?: 0)
            result = result * 37 + (whois?.hashCode() ?: 0)
            result = result * 37 + (screenshot_metadata?.hashCode() ?: 0)
            result = result * 37 + sushi_results.hashCode()
            result = result * 37 + (tlsh_html?.hashCode() ?: 0)
            result = result * 37 + (img_hash_orca?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Null singular fields and empty lists are left out. Strings go through sanitize, and nested
    // messages print through their own toString, so the output can get long for records with many
    // candidates.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (input_url != null) result += """input_url=${sanitize(input_url)}"""
        if (result_url != null) result += """result_url=${sanitize(result_url)}"""
        if (phishing_features != null) result += """phishing_features=$phishing_features"""
        if (html_hash != null) result += """html_hash=${sanitize(html_hash)}"""
        if (img_hash != null) result += """img_hash=${sanitize(img_hash)}"""
        if (url_hash != null) result += """url_hash=${sanitize(url_hash)}"""
        if (har_hash != null) result += """har_hash=${sanitize(har_hash)}"""
        if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
        if (port != null) result += """port=$port"""
        if (confidence != null) result += """confidence=$confidence"""
        if (referrer != null) result += """referrer=${sanitize(referrer)}"""
        if (url != null) result += """url=${sanitize(url)}"""
        if (protocol != null) result += """protocol=${sanitize(protocol)}"""
        if (image_candidates.isNotEmpty()) result += """image_candidates=$image_candidates"""
        if (leaf_certificate != null) result += """leaf_certificate=$leaf_certificate"""
        if (other_classifiers != null) result += """other_classifiers=$other_classifiers"""
        if (ts_matcher != null) result += """ts_matcher=$ts_matcher"""
        if (ts_screenshot != null) result += """ts_screenshot=$ts_screenshot"""
        if (ts_urlinfo != null) result += """ts_urlinfo=$ts_urlinfo"""
        if (matcher_info != null) result += """matcher_info=$matcher_info"""
        if (tag != null) result += """tag=${sanitize(tag)}"""
        if (target != null) result += """target=${sanitize(target)}"""
        // sanitize is applied to the whole list of strings, so each element is sanitized inside
        // the printed list.
        if (certificate_hash.isNotEmpty()) result += """certificate_hash=${sanitize(certificate_hash)}"""
        if (twitter_user != null) result += """twitter_user=${sanitize(twitter_user)}"""
        if (http_headers.isNotEmpty()) result += """http_headers=$http_headers"""
        if (cookies.isNotEmpty()) result += """cookies=$cookies"""
        if (har != null) result += """har=$har"""
        if (whois != null) result += """whois=$whois"""
        if (screenshot_metadata != null) result += """screenshot_metadata=$screenshot_metadata"""
        if (sushi_results.isNotEmpty()) result += """sushi_results=$sushi_results"""
        if (tlsh_html != null) result += """tlsh_html=${sanitize(tlsh_html)}"""
        if (img_hash_orca != null) result += """img_hash_orca=${sanitize(img_hash_orca)}"""
        return result.joinToString(prefix = "AnglerSushiResult{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value. List arguments go back through the constructor
    // and are copied into immutable lists again.
    fun copy(
        input_url: String? = this.input_url,
        result_url: String? = this.result_url,
        phishing_features: PhishingFeatures? = this.phishing_features,
        html_hash: String? = this.html_hash,
        img_hash: String? = this.img_hash,
        url_hash: String? = this.url_hash,
        har_hash: String? = this.har_hash,
        ip_address: String? = this.ip_address,
        port: Int? = this.port,
        confidence: Confidence? = this.confidence,
        referrer: String? = this.referrer,
        url: String? = this.url,
        protocol: String? = this.protocol,
        image_candidates: List<ImageCandidate> = this.image_candidates,
        leaf_certificate: CertificateBasicInfo? = this.leaf_certificate,
        other_classifiers: OtherClassifiers? = this.other_classifiers,
        ts_matcher: Long? = this.ts_matcher,
        ts_screenshot: Long? = this.ts_screenshot,
        ts_urlinfo: Long? = this.ts_urlinfo,
        matcher_info: ImageMatcher? = this.matcher_info,
        tag: String? = this.tag,
        target: String? = this.target,
        certificate_hash: List<String> = this.certificate_hash,
        twitter_user: String? = this.twitter_user,
        http_headers: List<KeyValue> = this.http_headers,
        cookies: List<Cookie> = this.cookies,
        har: HAR? = this.har,
        whois: WhoIs? = this.whois,
        screenshot_metadata: ScreenshotMetadata? = this.screenshot_metadata,
        sushi_results: List<SushiResult> = this.sushi_results,
        tlsh_html: String? = this.tlsh_html,
        img_hash_orca: String? = this.img_hash_orca,
        unknownFields: ByteString = this.unknownFields
    ): AnglerSushiResult = AnglerSushiResult(
            input_url = input_url,
            result_url = result_url,
            phishing_features = phishing_features,
            html_hash = html_hash,
            img_hash = img_hash,
            url_hash = url_hash,
            har_hash = har_hash,
            ip_address = ip_address,
            port = port,
            confidence = confidence,
            referrer = referrer,
            url = url,
            protocol = protocol,
            image_candidates = image_candidates,
            leaf_certificate = leaf_certificate,
            other_classifiers = other_classifiers,
            ts_matcher = ts_matcher,
            ts_screenshot = ts_screenshot,
            ts_urlinfo = ts_urlinfo,
            matcher_info = matcher_info,
            tag = tag,
            target = target,
            certificate_hash = certificate_hash,
            twitter_user = twitter_user,
            http_headers = http_headers,
            cookies = cookies,
            har = har,
            whois = whois,
            screenshot_metadata = screenshot_metadata,
            sushi_results = sushi_results,
            tlsh_html = tlsh_html,
            img_hash_orca = img_hash_orca,
            unknownFields = unknownFields
    )

    // A mutable builder for the top-level record. Singular vars start as null and list vars as
    // empty, so build() on a fresh Builder yields a record with nothing set.
    class Builder : Message.Builder<AnglerSushiResult, Builder>() {
        @JvmField
        var confidence: Confidence? = null

        @JvmField
        var har: HAR? = null

        @JvmField
        var har_hash: String? = null

        @JvmField
        var html_hash: String? = null

        @JvmField
        var img_hash: String? = null

        @JvmField
        var img_hash_orca: String? = null

        @JvmField
        var input_url: String? = null

        @JvmField
        var ip_address: String? = null

        @JvmField
        var leaf_certificate: CertificateBasicInfo? = null

        @JvmField
        var matcher_info: ImageMatcher? = null

        @JvmField
        var other_classifiers: OtherClassifiers? = null

        @JvmField
        var phishing_features: PhishingFeatures? = null

        @JvmField
        var port: Int? = null

        @JvmField
        var protocol: String? = null

        @JvmField
        var referrer: String? = null

        @JvmField
        var result_url: String? = null

        @JvmField
        var screenshot_metadata: ScreenshotMetadata? = null

        @JvmField
        var tag: String? = null

        @JvmField
        var target: String? = null

        @JvmField
        var tlsh_html: String? = null

        @JvmField
        var ts_matcher: Long? = null

        @JvmField
        var ts_screenshot: Long? = null

        @JvmField
        var ts_urlinfo: Long? = null

        @JvmField
        var twitter_user: String? = null

        @JvmField
        var url: String? = null

        @JvmField
        var url_hash: String? = null

        @JvmField
        var whois: WhoIs? = null

        // The list vars are public. Assigning them directly skips the null check in the setters,
        // but the constructor still rejects null elements at build time.
        @JvmField
        var image_candidates: List<ImageCandidate> = emptyList()

        @JvmField
        var certificate_hash: List<String> = emptyList()

        @JvmField
        var http_headers: List<KeyValue> = emptyList()

        @JvmField
        var cookies: List<Cookie> = emptyList()

        @JvmField
        var sushi_results: List<SushiResult> = emptyList()

        // Each setter stores its argument and returns this Builder for chaining. Passing null
        // clears a singular field.
        fun input_url(input_url: String?): Builder = apply {
            this.input_url = input_url
        }

        fun result_url(result_url: String?): Builder = apply {
            this.result_url = result_url
        }

        fun phishing_features(phishing_features: PhishingFeatures?): Builder = apply {
            this.phishing_features = phishing_features
        }

        fun html_hash(html_hash: String?): Builder = apply {
            this.html_hash = html_hash
        }

        fun img_hash(img_hash: String?): Builder = apply {
            this.img_hash = img_hash
        }

        fun url_hash(url_hash: String?): Builder = apply {
            this.url_hash = url_hash
        }

        fun har_hash(har_hash: String?): Builder = apply {
            this.har_hash = har_hash
        }

        fun ip_address(ip_address: String?): Builder = apply {
            this.ip_address = ip_address
        }

        fun port(port: Int?): Builder = apply {
            this.port = port
        }

        fun confidence(confidence: Confidence?): Builder = apply {
            this.confidence = confidence
        }

        fun referrer(referrer: String?): Builder = apply {
            this.referrer = referrer
        }

        fun url(url: String?): Builder = apply {
            this.url = url
        }

        fun protocol(protocol: String?): Builder = apply {
            this.protocol = protocol
        }

        // Rejects a list that holds null before it is stored. The list itself is kept as given
        // until build copies it.
        fun image_candidates(image_candidates: List<ImageCandidate>): Builder = apply {
            checkElementsNotNull(image_candidates)
            this.image_candidates = image_candidates
        }

        fun leaf_certificate(leaf_certificate: CertificateBasicInfo?): Builder = apply {
            this.leaf_certificate = leaf_certificate
        }

        fun other_classifiers(other_classifiers: OtherClassifiers?): Builder = apply {
            this.other_classifiers = other_classifiers
        }

        fun ts_matcher(ts_matcher: Long?): Builder = apply {
            this.ts_matcher = ts_matcher
        }

        fun ts_screenshot(ts_screenshot: Long?): Builder = apply {
            this.ts_screenshot = ts_screenshot
        }

        fun ts_urlinfo(ts_urlinfo: Long?): Builder = apply {
            this.ts_urlinfo = ts_urlinfo
        }

        fun matcher_info(matcher_info: ImageMatcher?): Builder = apply {
            this.matcher_info = matcher_info
        }

        fun tag(tag: String?): Builder = apply {
            this.tag = tag
        }

        fun target(target: String?): Builder = apply {
            this.target = target
        }

        // The same null check applies to the string list. An empty list is allowed and encodes
        // nothing.
        fun certificate_hash(certificate_hash: List<String>): Builder = apply {
            checkElementsNotNull(certificate_hash)
            this.certificate_hash = certificate_hash
        }

        fun twitter_user(twitter_user: String?): Builder = apply {
            this.twitter_user = twitter_user
        }

        // Checks that no header entry is null before storing the list.
        fun http_headers(http_headers: List<KeyValue>): Builder = apply {
            checkElementsNotNull(http_headers)
            this.http_headers = http_headers
        }

        // Checks that no cookie entry is null before storing the list.
        fun cookies(cookies: List<Cookie>): Builder = apply {
            checkElementsNotNull(cookies)
            this.cookies = cookies
        }

        fun har(har: HAR?): Builder = apply {
            this.har = har
        }

        fun whois(whois: WhoIs?): Builder = apply {
            this.whois = whois
        }

        fun screenshot_metadata(screenshot_metadata: ScreenshotMetadata?): Builder = apply {
            this.screenshot_metadata = screenshot_metadata
        }

        // Checks that no entry is null before storing the list.
        fun sushi_results(sushi_results: List<SushiResult>): Builder = apply {
            checkElementsNotNull(sushi_results)
            this.sushi_results = sushi_results
        }

        fun tlsh_html(tlsh_html: String?): Builder = apply {
            this.tlsh_html = tlsh_html
        }

        fun img_hash_orca(img_hash_orca: String?): Builder = apply {
            this.img_hash_orca = img_hash_orca
        }

        // Passes every var and the unknown bytes collected through addUnknownFields to the
        // constructor, which makes the immutable list copies.
        override fun build(): AnglerSushiResult = AnglerSushiResult(
                input_url = input_url,
                result_url = result_url,
                phishing_features = phishing_features,
                html_hash = html_hash,
                img_hash = img_hash,
                url_hash = url_hash,
                har_hash = har_hash,
                ip_address = ip_address,
                port = port,
                confidence = confidence,
                referrer = referrer,
                url = url,
                protocol = protocol,
                image_candidates = image_candidates,
                leaf_certificate = leaf_certificate,
                other_classifiers = other_classifiers,
                ts_matcher = ts_matcher,
                ts_screenshot = ts_screenshot,
                ts_urlinfo = ts_urlinfo,
                matcher_info = matcher_info,
                tag = tag,
                target = target,
                certificate_hash = certificate_hash,
                twitter_user = twitter_user,
                http_headers = http_headers,
                cookies = cookies,
                har = har,
                whois = whois,
                screenshot_metadata = screenshot_metadata,
                sushi_results = sushi_results,
                tlsh_html = tlsh_html,
                img_hash_orca = img_hash_orca,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The entry point for turning a record into bytes and back. It is LENGTH_DELIMITED, and
         * its type URL names the full message for use inside a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AnglerSushiResult> = object : ProtoAdapter<AnglerSushiResult>(
                FieldEncoding.LENGTH_DELIMITED,
                AnglerSushiResult::class,
                "type.googleapis.com/com.avast.analytics.payload.dod.AnglerSushiResult",
                PROTO_2,
                null
        ) {
            // Sums the unknown bytes and each field's tagged size. Null fields and empty lists add
            // 0. Tags 1 to 15 use 1 key byte and tags 16 to 32 use 2. For example, port 443 costs
            // 1 + 2 = 3 bytes, and ts_matcher 1000 under tag 17 costs 2 + 2 = 4.
            override fun encodedSize(value: AnglerSushiResult): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.input_url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_url)
                size += PhishingFeatures.ADAPTER.encodedSizeWithTag(3, value.phishing_features)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.html_hash)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.img_hash)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.url_hash)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.har_hash)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.ip_address)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.port)
                size += Confidence.ADAPTER.encodedSizeWithTag(10, value.confidence)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.referrer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.protocol)
                // For a list, asRepeated adds one tagged record per element. Each ImageCandidate
                // costs a key byte, a length varint and its own size.
                size += ImageCandidate.ADAPTER.asRepeated().encodedSizeWithTag(14, value.image_candidates)
                size += CertificateBasicInfo.ADAPTER.encodedSizeWithTag(15, value.leaf_certificate)
                size += OtherClassifiers.ADAPTER.encodedSizeWithTag(16, value.other_classifiers)
                size += ProtoAdapter.INT64.encodedSizeWithTag(17, value.ts_matcher)
                size += ProtoAdapter.INT64.encodedSizeWithTag(18, value.ts_screenshot)
                size += ProtoAdapter.INT64.encodedSizeWithTag(19, value.ts_urlinfo)
                size += ImageMatcher.ADAPTER.encodedSizeWithTag(20, value.matcher_info)
                size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.tag)
                size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.target)
                // Each string costs 2 key bytes for tag 23, plus its length varint and its UTF-8
                // bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(23, value.certificate_hash)
                size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.twitter_user)
                size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(25, value.http_headers)
                size += Cookie.ADAPTER.asRepeated().encodedSizeWithTag(26, value.cookies)
                size += HAR.ADAPTER.encodedSizeWithTag(27, value.har)
                size += WhoIs.ADAPTER.encodedSizeWithTag(28, value.whois)
                size += ScreenshotMetadata.ADAPTER.encodedSizeWithTag(29, value.screenshot_metadata)
                size += SushiResult.ADAPTER.asRepeated().encodedSizeWithTag(30, value.sushi_results)
                size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.tlsh_html)
                size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.img_hash_orca)
                return size
            }

            // The field order here must match encodedSize, since a parent uses that size as this
            // record's length prefix.
            override fun encode(writer: ProtoWriter, value: AnglerSushiResult) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_url)
                PhishingFeatures.ADAPTER.encodeWithTag(writer, 3, value.phishing_features)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.html_hash)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.img_hash)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url_hash)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.har_hash)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ip_address)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.port)
                Confidence.ADAPTER.encodeWithTag(writer, 10, value.confidence)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.referrer)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.url)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.protocol)
                // Each candidate becomes its own tag-14 record, written in list order.
                ImageCandidate.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.image_candidates)
                CertificateBasicInfo.ADAPTER.encodeWithTag(writer, 15, value.leaf_certificate)
                OtherClassifiers.ADAPTER.encodeWithTag(writer, 16, value.other_classifiers)
                ProtoAdapter.INT64.encodeWithTag(writer, 17, value.ts_matcher)
                ProtoAdapter.INT64.encodeWithTag(writer, 18, value.ts_screenshot)
                ProtoAdapter.INT64.encodeWithTag(writer, 19, value.ts_urlinfo)
                ImageMatcher.ADAPTER.encodeWithTag(writer, 20, value.matcher_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.tag)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.target)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 23, value.certificate_hash)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.twitter_user)
                KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.http_headers)
                Cookie.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.cookies)
                HAR.ADAPTER.encodeWithTag(writer, 27, value.har)
                WhoIs.ADAPTER.encodeWithTag(writer, 28, value.whois)
                ScreenshotMetadata.ADAPTER.encodeWithTag(writer, 29, value.screenshot_metadata)
                SushiResult.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.sushi_results)
                ProtoAdapter.STRING.encodeWithTag(writer, 31, value.tlsh_html)
                ProtoAdapter.STRING.encodeWithTag(writer, 32, value.img_hash_orca)
                // Unknown bytes are written after tag 32, which includes enum numbers that decode
                // could not map.
                writer.writeBytes(value.unknownFields)
            }

            // Builds the record from a stream of tagged fields. Singular fields keep the last
            // value seen, lists collect every occurrence in order, and tags outside 1 to 32 are
            // kept as unknown bytes.
            override fun decode(reader: ProtoReader): AnglerSushiResult {
                var input_url: String? = null
                var result_url: String? = null
                var phishing_features: PhishingFeatures? = null
                var html_hash: String? = null
                var img_hash: String? = null
                var url_hash: String? = null
                var har_hash: String? = null
                var ip_address: String? = null
                var port: Int? = null
                var confidence: Confidence? = null
                var referrer: String? = null
                var url: String? = null
                var protocol: String? = null
                // The list locals are mutable during decode, and the constructor replaces them
                // with immutable copies.
                val image_candidates = mutableListOf<ImageCandidate>()
                var leaf_certificate: CertificateBasicInfo? = null
                var other_classifiers: OtherClassifiers? = null
                var ts_matcher: Long? = null
                var ts_screenshot: Long? = null
                var ts_urlinfo: Long? = null
                var matcher_info: ImageMatcher? = null
                var tag: String? = null
                var target: String? = null
                val certificate_hash = mutableListOf<String>()
                var twitter_user: String? = null
                val http_headers = mutableListOf<KeyValue>()
                val cookies = mutableListOf<Cookie>()
                var har: HAR? = null
                var whois: WhoIs? = null
                var screenshot_metadata: ScreenshotMetadata? = null
                val sushi_results = mutableListOf<SushiResult>()
                var tlsh_html: String? = null
                var img_hash_orca: String? = null
                // The lambda parameter is named nextTag because a local named tag already holds
                // field 21, and reusing that name would shadow it.
                val unknownFields = reader.forEachTag { nextTag ->
                    when (nextTag) {
                        1 -> input_url = ProtoAdapter.STRING.decode(reader)
                        2 -> result_url = ProtoAdapter.STRING.decode(reader)
                        3 -> phishing_features = PhishingFeatures.ADAPTER.decode(reader)
                        4 -> html_hash = ProtoAdapter.STRING.decode(reader)
                        5 -> img_hash = ProtoAdapter.STRING.decode(reader)
                        6 -> url_hash = ProtoAdapter.STRING.decode(reader)
                        7 -> har_hash = ProtoAdapter.STRING.decode(reader)
                        8 -> ip_address = ProtoAdapter.STRING.decode(reader)
                        9 -> port = ProtoAdapter.INT32.decode(reader)
                        // An unknown Confidence number, for example 9, leaves confidence null and
                        // is stored as a tag-10 varint among the unknown bytes, so encode writes
                        // it back after tag 32.
                        10 -> try {
                            confidence = Confidence.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        11 -> referrer = ProtoAdapter.STRING.decode(reader)
                        12 -> url = ProtoAdapter.STRING.decode(reader)
                        13 -> protocol = ProtoAdapter.STRING.decode(reader)
                        // Each tag-14 record decodes one full ImageCandidate and adds it to the
                        // list, whether or not the records are adjacent in the input.
                        14 -> image_candidates.add(ImageCandidate.ADAPTER.decode(reader))
                        15 -> leaf_certificate = CertificateBasicInfo.ADAPTER.decode(reader)
                        16 -> other_classifiers = OtherClassifiers.ADAPTER.decode(reader)
                        17 -> ts_matcher = ProtoAdapter.INT64.decode(reader)
                        18 -> ts_screenshot = ProtoAdapter.INT64.decode(reader)
                        19 -> ts_urlinfo = ProtoAdapter.INT64.decode(reader)
                        20 -> matcher_info = ImageMatcher.ADAPTER.decode(reader)
                        21 -> tag = ProtoAdapter.STRING.decode(reader)
                        22 -> target = ProtoAdapter.STRING.decode(reader)
                        // Each tag-23 record adds one string, so repeated hashes and their order
                        // are kept.
                        23 -> certificate_hash.add(ProtoAdapter.STRING.decode(reader))
                        24 -> twitter_user = ProtoAdapter.STRING.decode(reader)
                        25 -> http_headers.add(KeyValue.ADAPTER.decode(reader))
                        26 -> cookies.add(Cookie.ADAPTER.decode(reader))
                        27 -> har = HAR.ADAPTER.decode(reader)
                        28 -> whois = WhoIs.ADAPTER.decode(reader)
                        29 -> screenshot_metadata = ScreenshotMetadata.ADAPTER.decode(reader)
                        30 -> sushi_results.add(SushiResult.ADAPTER.decode(reader))
                        31 -> tlsh_html = ProtoAdapter.STRING.decode(reader)
                        32 -> img_hash_orca = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                // Fields never seen stay null, and lists stay empty. The unknown bytes returned by
                // forEachTag become the record's unknownFields.
                return AnglerSushiResult(
                        input_url = input_url,
                        result_url = result_url,
                        phishing_features = phishing_features,
                        html_hash = html_hash,
                        img_hash = img_hash,
                        url_hash = url_hash,
                        har_hash = har_hash,
                        ip_address = ip_address,
                        port = port,
                        confidence = confidence,
                        referrer = referrer,
                        url = url,
                        protocol = protocol,
                        image_candidates = image_candidates,
                        leaf_certificate = leaf_certificate,
                        other_classifiers = other_classifiers,
                        ts_matcher = ts_matcher,
                        ts_screenshot = ts_screenshot,
                        ts_urlinfo = ts_urlinfo,
                        matcher_info = matcher_info,
                        tag = tag,
                        target = target,
                        certificate_hash = certificate_hash,
                        twitter_user = twitter_user,
                        http_headers = http_headers,
                        cookies = cookies,
                        har = har,
                        whois = whois,
                        screenshot_metadata = screenshot_metadata,
                        sushi_results = sushi_results,
                        tlsh_html = tlsh_html,
                        img_hash_orca = img_hash_orca,
                        unknownFields = unknownFields
                )
            }

            // Clears the unknown bytes and redacts every nested message and message list through
            // its own adapter. The let calls keep null fields null, and redactElements handles
            // each list element. String, number and enum fields, including certificate_hash, pass
            // through unchanged.
            override fun redact(value: AnglerSushiResult): AnglerSushiResult = value.copy(
                    phishing_features = value.phishing_features?.let(PhishingFeatures.ADAPTER::redact),
                    image_candidates = value.image_candidates.redactElements(ImageCandidate.ADAPTER),
                    leaf_certificate = value.leaf_certificate?.let(CertificateBasicInfo.ADAPTER::redact),
                    other_classifiers = value.other_classifiers?.let(OtherClassifiers.ADAPTER::redact),
                    matcher_info = value.matcher_info?.let(ImageMatcher.ADAPTER::redact),
                    http_headers = value.http_headers.redactElements(KeyValue.ADAPTER),
                    cookies = value.cookies.redactElements(Cookie.ADAPTER),
                    har = value.har?.let(HAR.ADAPTER::redact),
                    whois = value.whois?.let(WhoIs.ADAPTER::redact),
                    screenshot_metadata = value.screenshot_metadata?.let(ScreenshotMetadata.ADAPTER::redact),
                    sushi_results = value.sushi_results.redactElements(SushiResult.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of the top-level class, so serialized records stay
         * compatible as long as it is not changed.
         */
        private const val serialVersionUID: Long = 0L
    }
}
