/*
 * Defines an immutable protocol-buffer message that describes a media item: its media type,
 * classifier results, text taken from it, a view count and an access level. The file also holds
 * the nested enums, an ExtractedText sub-message, builders and Wire adapters. Instances come from
 * the constructor, from Builder.build or from ADAPTER.decode. encode and encodedSize walk the
 * fields in tag order 1 to 5 and append any retained unknown bytes last. Decoding keeps enum
 * numbers it does not recognise as unknown fields instead of failing, so they survive a
 * decode-then-encode round trip; newBuilder and copy carry those bytes along, while redact strips
 * them.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is optional. A null scalar or an empty list means the field is absent, and absent
 * fields are neither written by ADAPTER nor shown by toString.
 */
class MediaInfo(
  type: MediaType? = null,
  classifications: List<Classifier> = emptyList(),
  extracted_text: List<ExtractedText> = emptyList(),
  media_views: Long? = null,
  access_type: AccessType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MediaInfo, MediaInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1, encoded through MediaType.ADAPTER, so only the numbers 1 to 3 map to a constant.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.haruspex.MediaInfo${'$'}MediaType#ADAPTER"
  )
  @JvmField
  val type: MediaType? = type

  /**
   * Repeated tag 2: each element is written as its own tag-2 entry, and decode appends one element
   * per entry it reads, keeping wire order.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.haruspex.Classifier#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val classifications: List<Classifier> = immutableCopyOf("classifications", classifications)

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.haruspex.MediaInfo${'$'}ExtractedText#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val extracted_text: List<ExtractedText> = immutableCopyOf("extracted_text", extracted_text)

  /**
   * Tag 4 is an unsigned 64-bit varint held in a signed Long, so a count above Long.MAX_VALUE
   * appears here as a negative number.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val media_views: Long? = media_views

  /**
   * Tag 5. Unlike the other enums here, its adapter names PUBLIC (number 0) as the identity value.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.haruspex.MediaInfo${'$'}AccessType#ADAPTER"
  )
  @JvmField
  val access_type: AccessType? = access_type

  /**
   * Seeds a Builder with the current values, including unknown fields, so calling build() on an
   * unchanged builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.classifications = classifications
    builder.extracted_text = extracted_text
    builder.media_views = media_views
    builder.access_type = access_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (classifications != other.classifications) return false
    if (extracted_text != other.extracted_text) return false
    if (media_views != other.media_views) return false
    if (access_type != other.access_type) return false
    return true
  }

  /**
   * The result is cached in the base-class hashCode field, where 0 means not yet computed. A
   * message whose hash really is 0 is therefore recomputed on every call. Each field is folded in
   * as result * 37 + its hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + classifications.hashCode()
      result = result * 37 + extracted_text.hashCode()
      result = result * 37 + (media_views?.hashCode() ?: 0)
      result = result * 37 + (access_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set. For example, type VIDEO and media_views 5 give
   * MediaInfo{type=VIDEO, media_views=5}, and a message with nothing set gives MediaInfo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (classifications.isNotEmpty()) result += """classifications=$classifications"""
    if (extracted_text.isNotEmpty()) result += """extracted_text=$extracted_text"""
    if (media_views != null) result += """media_views=$media_views"""
    if (access_type != null) result += """access_type=$access_type"""
    return result.joinToString(prefix = "MediaInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults reuse this instance's values. The constructor runs again, so list arguments pass
   * through immutableCopyOf just as in normal construction.
   */
  fun copy(
    type: MediaType? = this.type,
    classifications: List<Classifier> = this.classifications,
    extracted_text: List<ExtractedText> = this.extracted_text,
    media_views: Long? = this.media_views,
    access_type: AccessType? = this.access_type,
    unknownFields: ByteString = this.unknownFields
  ): MediaInfo = MediaInfo(type, classifications, extracted_text, media_views, access_type,
      unknownFields)

  /**
   * Wire numbers 1 to 3. Number 0 has no constant here, and the adapter names no identity value.
   */
  enum class MediaType(
    override val value: Int
  ) : WireEnum {
    AUDIO(1),
    VIDEO(2),
    TEXT(3);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MediaType> = object : EnumAdapter<MediaType>(
        MediaType::class,
        PROTO_2,
        null
      ) {
        override fun fromValue(value: Int): MediaType? = MediaType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): MediaType? = when (value) {
          1->AUDIO
          2->VIDEO
          3->TEXT
        else -> null
      }
    }
  }

  /**
   * Numbers 1 to 3 name the extractor of an ExtractedText. Lookup mirrors MediaType and returns
   * null for any other number.
   */
  enum class ExtractorType(
    override val value: Int
  ) : WireEnum {
    OCR(1),
    QR(2),
    SPEECH_TO_TEXT(3);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ExtractorType> = object : EnumAdapter<ExtractorType>(
        ExtractorType::class,
        PROTO_2,
        null
      ) {
        override fun fromValue(value: Int): ExtractorType? = ExtractorType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ExtractorType? = when (value) {
          1->OCR
          2->QR
          3->SPEECH_TO_TEXT
        else -> null
      }
    }
  }

  /**
   * One piece of text taken from the media. All three fields are optional and may all be null at
   * once.
   */
  class ExtractedText(
    type: TextType? = null,
    extractor: ExtractorType? = null,
    value: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ExtractedText, ExtractedText.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.haruspex.MediaInfo${'$'}ExtractedText${'$'}TextType#ADAPTER"
    )
    @JvmField
    val type: TextType? = type

    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.haruspex.MediaInfo${'$'}ExtractorType#ADAPTER"
    )
    @JvmField
    val extractor: ExtractorType? = extractor

    /**
     * Tag 3 string. toString prints it through sanitize rather than raw.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val value: String? = value

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.extractor = extractor
      builder.value = value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ExtractedText) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (extractor != other.extractor) return false
      if (value != other.value) return false
      return true
    }

    /**
     * Uses the same caching scheme as MediaInfo.hashCode, over type, extractor and value.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (extractor?.hashCode() ?: 0)
        result = result * 37 + (value?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (extractor != null) result += """extractor=$extractor"""
      if (value != null) result += """value=${sanitize(value)}"""
      return result.joinToString(prefix = "ExtractedText{", separator = ", ", postfix = "}")
    }

    fun copy(
      type: TextType? = this.type,
      extractor: ExtractorType? = this.extractor,
      value: String? = this.value,
      unknownFields: ByteString = this.unknownFields
    ): ExtractedText = ExtractedText(type, extractor, value, unknownFields)

    /**
     * Numbers 1 and 2 only. Any other number read for tag 1 is kept as an unknown field by
     * ExtractedText.ADAPTER.decode.
     */
    enum class TextType(
      override val value: Int
    ) : WireEnum {
      URL(1),
      OTHER(2);

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TextType> = object : EnumAdapter<TextType>(
          TextType::class,
          PROTO_2,
          null
        ) {
          override fun fromValue(value: Int): TextType? = TextType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): TextType? = when (value) {
            1->URL
            2->OTHER
          else -> null
        }
      }
    }

    /**
     * Mutable counterpart of ExtractedText. Setters return the builder for chaining, and build()
     * attaches whatever unknown fields were added to it.
     */
    class Builder : Message.Builder<ExtractedText, Builder>() {
      @JvmField
      var type: TextType? = null

      @JvmField
      var extractor: ExtractorType? = null

      @JvmField
      var value: String? = null

      fun type(type: TextType?): Builder {
        this.type = type
        return this
      }

      fun extractor(extractor: ExtractorType?): Builder {
        this.extractor = extractor
        return this
      }

      fun value(value: String?): Builder {
        this.value = value
        return this
      }

      override fun build(): ExtractedText = ExtractedText(type, extractor, value,
          buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The type URL names the nested message by its proto path. MediaInfo.ADAPTER uses this
       * adapter for each tag-3 element.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ExtractedText> = object : ProtoAdapter<ExtractedText>(
        FieldEncoding.LENGTH_DELIMITED, 
        ExtractedText::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.MediaInfo.ExtractedText", 
        PROTO_2, 
        null
      ) {
        // Must agree with encode byte for byte: null fields add 0, and unknown bytes add their raw
        // length. For example, setting only value = "ab" gives 1 tag byte + 1 length byte + 2 = 4.
        override fun encodedSize(value: ExtractedText): Int {
          var size = value.unknownFields.size
          size += TextType.ADAPTER.encodedSizeWithTag(1, value.type)
          size += ExtractorType.ADAPTER.encodedSizeWithTag(2, value.extractor)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value)
          return size
        }

        // Writes tags 1, 2 and 3, then the retained unknown bytes. encodeWithTag skips null
        // fields.
        override fun encode(writer: ProtoWriter, value: ExtractedText) {
          TextType.ADAPTER.encodeWithTag(writer, 1, value.type)
          ExtractorType.ADAPTER.encodeWithTag(writer, 2, value.extractor)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value)
          writer.writeBytes(value.unknownFields)
        }

        // A later occurrence of a scalar tag overwrites an earlier one, so the last value on the
        // wire wins.
        override fun decode(reader: ProtoReader): ExtractedText {
          var type: TextType? = null
          var extractor: ExtractorType? = null
          var value: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number with no constant leaves type unchanged and stores the raw number as
              // a VARINT unknown field under tag 1. For example, a 5 read here reappears as tag 1
              // = 5 when the message is re-encoded.
              1 -> try {
                type = TextType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Same handling for ExtractorType: an unrecognised number goes to unknown fields
              // under tag 2.
              2 -> try {
                extractor = ExtractorType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> value = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ExtractedText(
            type = type,
            extractor = extractor,
            value = value,
            unknownFields = unknownFields
          )
        }

        // Redaction only drops unknown fields. type, extractor and value are kept because none of
        // their WireField annotations sets redacted.
        override fun redact(value: ExtractedText): ExtractedText = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * The only enum here with a constant for 0. PUBLIC is also given to the adapter as its identity
   * value.
   */
  enum class AccessType(
    override val value: Int
  ) : WireEnum {
    PUBLIC(0),
    RESTRICTED(1),
    UNLISTED(2),
    PRIVATE(3);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AccessType> = object : EnumAdapter<AccessType>(
        AccessType::class, 
        PROTO_2,
        PUBLIC
      ) {
        override fun fromValue(value: Int): AccessType? = AccessType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): AccessType? = when (value) {
          0->PUBLIC
          1->RESTRICTED
          2->UNLISTED
          3->PRIVATE
        else -> null
      }
    }
  }

  /**
   * List fields start empty, not null. The list setters run checkElementsNotNull on their argument
   * before storing it.
   */
  class Builder : Message.Builder<MediaInfo, Builder>() {
    @JvmField
    var type: MediaType? = null

    @JvmField
    var classifications: List<Classifier> = listOf()

    @JvmField
    var extracted_text: List<ExtractedText> = listOf()

    @JvmField
    var media_views: Long? = null

    @JvmField
    var access_type: AccessType? = null

    fun type(type: MediaType?): Builder {
      this.type = type
      return this
    }

    fun classifications(classifications: List<Classifier>): Builder {
      checkElementsNotNull(classifications)
      this.classifications = classifications
      return this
    }

    fun extracted_text(extracted_text: List<ExtractedText>): Builder {
      checkElementsNotNull(extracted_text)
      this.extracted_text = extracted_text
      return this
    }

    fun media_views(media_views: Long?): Builder {
      this.media_views = media_views
      return this
    }

    fun access_type(access_type: AccessType?): Builder {
      this.access_type = access_type
      return this
    }

    /**
     * Each build() constructs a new message from the current builder state, so the builder can be
     * reused afterwards.
     */
    override fun build(): MediaInfo = MediaInfo(type, classifications, extracted_text, media_views,
        access_type, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Messages are length-delimited when nested. The order in which encode writes tags fixes what
     * encodedSize must count.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MediaInfo> = object : ProtoAdapter<MediaInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.MediaInfo", 
      PROTO_2, 
      null
    ) {
      // For repeated fields, asRepeated sums one tagged entry per element, so an empty list adds
      // nothing.
      override fun encodedSize(value: MediaInfo): Int {
        var size = value.unknownFields.size
        size += MediaType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += Classifier.ADAPTER.asRepeated().encodedSizeWithTag(2, value.classifications)
        size += ExtractedText.ADAPTER.asRepeated().encodedSizeWithTag(3, value.extracted_text)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.media_views)
        size += AccessType.ADAPTER.encodedSizeWithTag(5, value.access_type)
        return size
      }

      // Writes tags in ascending order, then the unknown bytes, matching encodedSize.
      override fun encode(writer: ProtoWriter, value: MediaInfo) {
        MediaType.ADAPTER.encodeWithTag(writer, 1, value.type)
        Classifier.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.classifications)
        ExtractedText.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.extracted_text)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.media_views)
        AccessType.ADAPTER.encodeWithTag(writer, 5, value.access_type)
        writer.writeBytes(value.unknownFields)
      }

      // Repeated tags append to mutable lists that the constructor then stores. Scalar tags
      // overwrite, so the last occurrence wins.
      override fun decode(reader: ProtoReader): MediaInfo {
        var type: MediaType? = null
        val classifications = mutableListOf<Classifier>()
        val extractedText = mutableListOf<ExtractedText>()
        var mediaViews: Long? = null
        var accessType: AccessType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unknown MediaType number is moved into unknownFields as a VARINT under tag 1
            // instead of aborting the whole decode.
            1 -> try {
              type = MediaType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-2 entry is a complete nested message, decoded and appended in wire order.
            2 -> classifications.add(Classifier.ADAPTER.decode(reader))
            3 -> extractedText.add(ExtractedText.ADAPTER.decode(reader))
            4 -> mediaViews = ProtoAdapter.UINT64.decode(reader)
            // An unrecognised AccessType number is kept as a VARINT unknown field under tag 5, and
            // access_type stays as it was.
            5 -> try {
              accessType = AccessType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaInfo(
          type = type,
          classifications = classifications,
          extracted_text = extractedText,
          media_views = mediaViews,
          access_type = accessType,
          unknownFields = unknownFields
        )
      }

      // Strips unknown fields here and, through each element adapter's redact, inside every nested
      // Classifier and ExtractedText. The scalar fields are kept.
      override fun redact(value: MediaInfo): MediaInfo = value.copy(
        classifications = value.classifications.redactElements(Classifier.ADAPTER),
        extracted_text = value.extracted_text.redactElements(ExtractedText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
