/*
 * Holds one video's analysis result as an immutable protobuf (proto2) message and converts it to
 * and from the wire format through the Wire runtime. The message carries the video's text
 * metadata, a classification with its explanation, hit records for the video itself and for its
 * extracted content, description and comments, two deepfake flags and a list of detected person
 * names. The companion ADAPTER does sizing, encoding, decoding and redaction, and the nested
 * Builder gathers field values before build() creates an instance. Instances are changed only by
 * making a new one through copy(), or through newBuilder() and then build(). Unknown tags found
 * while decoding are kept as raw bytes and written back on encode, so data from newer schemas
 * survives a round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field is optional, and an absent scalar or nested message is null rather than a default
 * value. Repeated fields default to empty lists. unknownFields goes to the Message base class,
 * which keeps it for re-encoding, for equals and for hashCode.
 */
public class VideoHitInfo(
  video_url: String? = null,
  title: String? = null,
  description: String? = null,
  classification: ClassificationResult? = null,
  explanation: String? = null,
  video_hits: CommonHitInfo? = null,
  extracted_from_video_hits: List<CommonHitInfo> = emptyList(),
  description_hits: List<CommonHitInfo> = emptyList(),
  comments_hits: List<CommonHitInfo> = emptyList(),
  audio_deepfake_detected: Boolean? = null,
  video_deepfake_detected: Boolean? = null,
  person_of_interest_detected: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VideoHitInfo, VideoHitInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Video url
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val video_url: String? = video_url

  /**
   * Video title
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val title: String? = title

  /**
   * Video description
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val description: String? = description

  /**
   * Video classification
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.ClassificationResult#ADAPTER",
  )
  @JvmField
  public val classification: ClassificationResult? = classification

  /**
   * Video classification explanation
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val explanation: String? = explanation

  /**
   * Hits that occurred on the video
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.CommonHitInfo#ADAPTER",
  )
  @JvmField
  public val video_hits: CommonHitInfo? = video_hits

  /**
   * Audio deepfake detection result
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  /**
   * Tags 10 and 11 are declared here, before tags 7 to 9. Declaration order has no effect on the
   * wire, because encode and encodedSize name each tag explicitly and in numeric order.
   */
  @JvmField
  public val audio_deepfake_detected: Boolean? = audio_deepfake_detected

  /**
   * Video deepfake detection result
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val video_deepfake_detected: Boolean? = video_deepfake_detected

  /**
   * Hits that occurred on content extracted from the video
   */
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.CommonHitInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf stores an unmodifiable list, so later changes to the list the caller passed in
   * do not appear in this message. It rejects a null element, naming the field in the error, which
   * keeps the non-null element type true even for callers in Java.
   */
  @JvmField
  public val extracted_from_video_hits: List<CommonHitInfo> =
      immutableCopyOf("extracted_from_video_hits", extracted_from_video_hits)

  /**
   * Hits that occurred on the video description
   */
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.CommonHitInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val description_hits: List<CommonHitInfo> =
      immutableCopyOf("description_hits", description_hits)

  /**
   * Hits that occurred on the video comments
   */
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.v4.proto.CommonHitInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val comments_hits: List<CommonHitInfo> = immutableCopyOf("comments_hits", comments_hits)

  /**
   * Persons of interest detected in the video.
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val person_of_interest_detected: List<String> =
      immutableCopyOf("person_of_interest_detected", person_of_interest_detected)

  /**
   * Hands every current value, including the unknown bytes, to a fresh Builder. The lists handed
   * over are this message's unmodifiable lists, so a caller changes a repeated field by assigning
   * a new list, not by adding to the existing one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.video_url = video_url
    builder.title = title
    builder.description = description
    builder.classification = classification
    builder.explanation = explanation
    builder.video_hits = video_hits
    builder.extracted_from_video_hits = extracted_from_video_hits
    builder.description_hits = description_hits
    builder.comments_hits = comments_hits
    builder.audio_deepfake_detected = audio_deepfake_detected
    builder.video_deepfake_detected = video_deepfake_detected
    builder.person_of_interest_detected = person_of_interest_detected
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is part of equality, so two messages with identical known fields but different
   * unrecognised bytes are not equal. Lists compare element by element in order, so the same hits
   * in a different order also count as different.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoHitInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (video_url != other.video_url) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (classification != other.classification) return false
    if (explanation != other.explanation) return false
    if (video_hits != other.video_hits) return false
    if (extracted_from_video_hits != other.extracted_from_video_hits) return false
    if (description_hits != other.description_hits) return false
    if (comments_hits != other.comments_hits) return false
    if (audio_deepfake_detected != other.audio_deepfake_detected) return false
    if (video_deepfake_detected != other.video_deepfake_detected) return false
    if (person_of_interest_detected != other.person_of_interest_detected) return false
    return true
  }

  /**
   * The result is cached in the hashCode field from the Message base class, which is safe because
   * every field is immutable. The value 0 means "not yet computed", so a message whose hash
   * happens to be 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, a running result of 2 and a field hash of 5 give 2 * 37 + 5 = 79, so swapping the
      // values of two fields usually changes the hash.
      result = result * 37 + (video_url?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (classification?.hashCode() ?: 0)
      result = result * 37 + (explanation?.hashCode() ?: 0)
      result = result * 37 + (video_hits?.hashCode() ?: 0)
      result = result * 37 + extracted_from_video_hits.hashCode()
      result = result * 37 + description_hits.hashCode()
      result = result * 37 + comments_hits.hashCode()
      result = result * 37 + (audio_deepfake_detected?.hashCode() ?: 0)
      result = result * 37 + (video_deepfake_detected?.hashCode() ?: 0)
      result = result * 37 + person_of_interest_detected.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set: non-null scalars and messages, and non-empty lists. A message
   * with only title "a" prints as VideoHitInfo{title=a}, and an empty message prints as
   * VideoHitInfo{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes delimiter characters such as commas and braces inside string values, so
    // text taken from a video cannot blur the field boundaries in the printed form.
    if (video_url != null) result += """video_url=${sanitize(video_url)}"""
    if (title != null) result += """title=${sanitize(title)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    if (classification != null) result += """classification=$classification"""
    if (explanation != null) result += """explanation=${sanitize(explanation)}"""
    if (video_hits != null) result += """video_hits=$video_hits"""
    if (extracted_from_video_hits.isNotEmpty()) result +=
        """extracted_from_video_hits=$extracted_from_video_hits"""
    if (description_hits.isNotEmpty()) result += """description_hits=$description_hits"""
    if (comments_hits.isNotEmpty()) result += """comments_hits=$comments_hits"""
    if (audio_deepfake_detected != null) result +=
        """audio_deepfake_detected=$audio_deepfake_detected"""
    if (video_deepfake_detected != null) result +=
        """video_deepfake_detected=$video_deepfake_detected"""
    if (person_of_interest_detected.isNotEmpty()) result +=
        """person_of_interest_detected=${sanitize(person_of_interest_detected)}"""
    return result.joinToString(prefix = "VideoHitInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this message's current value, so callers name only the fields they
   * change. The result goes through the primary constructor again, which means new lists are
   * copied and checked for null elements there.
   */
  public fun copy(
    video_url: String? = this.video_url,
    title: String? = this.title,
    description: String? = this.description,
    classification: ClassificationResult? = this.classification,
    explanation: String? = this.explanation,
    video_hits: CommonHitInfo? = this.video_hits,
    extracted_from_video_hits: List<CommonHitInfo> = this.extracted_from_video_hits,
    description_hits: List<CommonHitInfo> = this.description_hits,
    comments_hits: List<CommonHitInfo> = this.comments_hits,
    audio_deepfake_detected: Boolean? = this.audio_deepfake_detected,
    video_deepfake_detected: Boolean? = this.video_deepfake_detected,
    person_of_interest_detected: List<String> = this.person_of_interest_detected,
    unknownFields: ByteString = this.unknownFields,
  ): VideoHitInfo = VideoHitInfo(video_url, title, description, classification, explanation,
      video_hits, extracted_from_video_hits, description_hits, comments_hits,
      audio_deepfake_detected, video_deepfake_detected, person_of_interest_detected, unknownFields)

  /**
   * A mutable holder with public fields and chainable setters. Its lists are stored as given and
   * copied only when build() passes them to the constructor.
   */
  public class Builder : Message.Builder<VideoHitInfo, Builder>() {
    @JvmField
    public var video_url: String? = null

    @JvmField
    public var title: String? = null

    @JvmField
    public var description: String? = null

    @JvmField
    public var classification: ClassificationResult? = null

    @JvmField
    public var explanation: String? = null

    @JvmField
    public var video_hits: CommonHitInfo? = null

    @JvmField
    public var audio_deepfake_detected: Boolean? = null

    @JvmField
    public var video_deepfake_detected: Boolean? = null

    // Repeated fields start as empty lists, not null, matching the message's own defaults.
    @JvmField
    public var extracted_from_video_hits: List<CommonHitInfo> = emptyList()

    @JvmField
    public var description_hits: List<CommonHitInfo> = emptyList()

    @JvmField
    public var comments_hits: List<CommonHitInfo> = emptyList()

    @JvmField
    public var person_of_interest_detected: List<String> = emptyList()

    /**
     * Video url
     */
    public fun video_url(video_url: String?): Builder {
      this.video_url = video_url
      return this
    }

    /**
     * Video title
     */
    public fun title(title: String?): Builder {
      this.title = title
      return this
    }

    /**
     * Video description
     */
    public fun description(description: String?): Builder {
      this.description = description
      return this
    }

    /**
     * Video classification
     */
    public fun classification(classification: ClassificationResult?): Builder {
      this.classification = classification
      return this
    }

    /**
     * Video classification explanation
     */
    public fun explanation(explanation: String?): Builder {
      this.explanation = explanation
      return this
    }

    /**
     * Hits that occurred on the video
     */
    public fun video_hits(video_hits: CommonHitInfo?): Builder {
      this.video_hits = video_hits
      return this
    }

    /**
     * Audio deepfake detection result
     */
    public fun audio_deepfake_detected(audio_deepfake_detected: Boolean?): Builder {
      this.audio_deepfake_detected = audio_deepfake_detected
      return this
    }

    /**
     * Video deepfake detection result
     */
    public fun video_deepfake_detected(video_deepfake_detected: Boolean?): Builder {
      this.video_deepfake_detected = video_deepfake_detected
      return this
    }

    /**
     * Hits that occurred on content extracted from the video
     */
    public fun extracted_from_video_hits(extracted_from_video_hits: List<CommonHitInfo>): Builder {
      // Rejects a null element as soon as the setter is called. Assigning the public field
      // directly skips this check, but build() still rejects null elements through immutableCopyOf
      // in the constructor.
      checkElementsNotNull(extracted_from_video_hits)
      this.extracted_from_video_hits = extracted_from_video_hits
      return this
    }

    /**
     * Hits that occurred on the video description
     */
    public fun description_hits(description_hits: List<CommonHitInfo>): Builder {
      checkElementsNotNull(description_hits)
      this.description_hits = description_hits
      return this
    }

    /**
     * Hits that occurred on the video comments
     */
    public fun comments_hits(comments_hits: List<CommonHitInfo>): Builder {
      checkElementsNotNull(comments_hits)
      this.comments_hits = comments_hits
      return this
    }

    /**
     * Persons of interest detected in the video.
     */
    public fun person_of_interest_detected(person_of_interest_detected: List<String>): Builder {
      checkElementsNotNull(person_of_interest_detected)
      this.person_of_interest_detected = person_of_interest_detected
      return this
    }

    // Builds a new message from the current field values plus any unknown bytes gathered on the
    // builder. The builder stays usable afterwards.
    public override fun build(): VideoHitInfo = VideoHitInfo(
      video_url,
      title,
      description,
      classification,
      explanation,
      video_hits,
      extracted_from_video_hits,
      description_hits,
      comments_hits,
      audio_deepfake_detected,
      video_deepfake_detected,
      person_of_interest_detected,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter reports length-delimited encoding for when this message is nested in another
     * one, registers the type URL used to identify it inside Any-style payloads, and marks the
     * schema as proto2. The final null gives it no identity value, so even an all-empty message is
     * still encoded when it is a field of another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<VideoHitInfo> = object : ProtoAdapter<VideoHitInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      VideoHitInfo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.VideoHitInfo", 
      PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, because an enclosing message uses
      // it as the length prefix. A null field or an empty list adds 0.
      public override fun encodedSize(`value`: VideoHitInfo): Int {
        var size = value.unknownFields.size
        // A set string costs a key, a length and the UTF-8 bytes. For example, video_url "abc"
        // needs 1 key byte (tag 1, length-delimited), 1 length byte and 3 data bytes, 5 in total.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
        size += ClassificationResult.ADAPTER.encodedSizeWithTag(4, value.classification)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.explanation)
        size += CommonHitInfo.ADAPTER.encodedSizeWithTag(6, value.video_hits)
        // Repeated message fields are never packed. Each element costs its own key, length prefix
        // and body, so three hits under tag 7 add three separate keys.
        size += CommonHitInfo.ADAPTER.asRepeated().encodedSizeWithTag(7,
            value.extracted_from_video_hits)
        size += CommonHitInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.description_hits)
        size += CommonHitInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.comments_hits)
        // A set Boolean costs 2 bytes: one key byte for tag 10 as a varint and one value byte, 0
        // or 1. A null flag costs nothing.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.audio_deepfake_detected)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.video_deepfake_detected)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12,
            value.person_of_interest_detected)
        return size
      }

      // Writes known fields in increasing tag order, skipping nulls and empty lists. The unknown
      // bytes go last, copied out exactly as they were read.
      public override fun encode(writer: ProtoWriter, `value`: VideoHitInfo): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        ClassificationResult.ADAPTER.encodeWithTag(writer, 4, value.classification)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.explanation)
        CommonHitInfo.ADAPTER.encodeWithTag(writer, 6, value.video_hits)
        CommonHitInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.extracted_from_video_hits)
        CommonHitInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.description_hits)
        CommonHitInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.comments_hits)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.audio_deepfake_detected)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.video_deepfake_detected)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.person_of_interest_detected)
        // The stored unknown bytes already contain their own keys, so they are appended raw and
        // not wrapped in a tag.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags in whatever order they arrive, not only in the order encode writes them. Fields
      // that never appear stay null or empty.
      public override fun decode(reader: ProtoReader): VideoHitInfo {
        var video_url: String? = null
        var title: String? = null
        var description: String? = null
        var classification: ClassificationResult? = null
        var explanation: String? = null
        var video_hits: CommonHitInfo? = null
        var audio_deepfake_detected: Boolean? = null
        var video_deepfake_detected: Boolean? = null
        // Repeated fields collect into mutable lists here, and the constructor below turns them
        // into unmodifiable copies.
        val extracted_from_video_hits = mutableListOf<CommonHitInfo>()
        val description_hits = mutableListOf<CommonHitInfo>()
        val comments_hits = mutableListOf<CommonHitInfo>()
        val person_of_interest_detected = mutableListOf<String>()
        // forEachTag runs the block once per field in the current message and returns the bytes
        // gathered by readUnknownField for tags not listed below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag appears more than once, each assignment overwrites the last, so
            // the last occurrence wins. For message tags 4 and 6 this replaces the earlier value
            // rather than merging the two.
            1 -> video_url = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            4 -> classification = ClassificationResult.ADAPTER.decode(reader)
            5 -> explanation = ProtoAdapter.STRING.decode(reader)
            6 -> video_hits = CommonHitInfo.ADAPTER.decode(reader)
            // Each occurrence of tag 7 appends one element, so the decoded list keeps the order in
            // which the elements appeared on the wire.
            7 -> extracted_from_video_hits.add(CommonHitInfo.ADAPTER.decode(reader))
            8 -> description_hits.add(CommonHitInfo.ADAPTER.decode(reader))
            9 -> comments_hits.add(CommonHitInfo.ADAPTER.decode(reader))
            10 -> audio_deepfake_detected = ProtoAdapter.BOOL.decode(reader)
            11 -> video_deepfake_detected = ProtoAdapter.BOOL.decode(reader)
            12 -> person_of_interest_detected.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the decoded lists through the constructor makes them unmodifiable before the
        // message leaves the adapter.
        return VideoHitInfo(
          video_url = video_url,
          title = title,
          description = description,
          classification = classification,
          explanation = explanation,
          video_hits = video_hits,
          extracted_from_video_hits = extracted_from_video_hits,
          description_hits = description_hits,
          comments_hits = comments_hits,
          audio_deepfake_detected = audio_deepfake_detected,
          video_deepfake_detected = video_deepfake_detected,
          person_of_interest_detected = person_of_interest_detected,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which only the nested messages are passed through their own adapters'
      // redact. The strings, the two flags and person_of_interest_detected keep their values.
      // Unknown bytes are dropped, because their contents cannot be inspected.
      public override fun redact(`value`: VideoHitInfo): VideoHitInfo = value.copy(
        classification = value.classification?.let(ClassificationResult.ADAPTER::redact),
        video_hits = value.video_hits?.let(CommonHitInfo.ADAPTER::redact),
        extracted_from_video_hits =
            value.extracted_from_video_hits.redactElements(CommonHitInfo.ADAPTER),
        description_hits = value.description_hits.redactElements(CommonHitInfo.ADAPTER),
        comments_hits = value.comments_hits.redactElements(CommonHitInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serial version used when the message is serialized with standard Java
     * serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
