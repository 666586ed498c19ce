/*
 * Holds one immutable proto2 message with seven optional scalar fields and one repeated field of
 * ABtests messages, where a null scalar means the field is absent. The companion ADAPTER turns
 * instances into wire bytes and back, and keeps any unrecognised tags in unknownFields so they are
 * written out again when the message is encoded. Builder is the mutable way to assemble an
 * instance, and newBuilder and copy lead back into it or into the constructor. Equality, hashing
 * and toString all consider every field plus unknownFields.
 */
package com.avast.analytics.proto.blob.feed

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
import okio.ByteString

/**
 * Each annotated property pairs a field with its tag and adapter; ab_tests is a plain constructor
 * parameter because its stored property is declared in the body.
 */
class RewardVideo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val placement_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val video_available: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reward_name: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val reward_amount: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val mediator: String? = null,
  ab_tests: List<ABtests> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RewardVideo, RewardVideo.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 7 is repeated, so on the wire it can appear many times, and each occurrence is one list
   * element.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.feed.ABtests#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument goes through immutableCopyOf before it is stored here.
   */
  @JvmField
  val ab_tests: List<ABtests> = immutableCopyOf("ab_tests", ab_tests)

  /**
   * Carries every field and the unknown bytes over, so calling build() on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.session_id = session_id
    builder.placement_name = placement_name
    builder.video_available = video_available
    builder.reward_name = reward_name
    builder.reward_amount = reward_amount
    builder.mediator = mediator
    builder.ab_tests = ab_tests
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages with identical known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardVideo) return false
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (placement_name != other.placement_name) return false
    if (video_available != other.video_available) return false
    if (reward_name != other.reward_name) return false
    if (reward_amount != other.reward_amount) return false
    if (mediator != other.mediator) return false
    if (ab_tests != other.ab_tests) return false
    if (error != other.error) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * message whose real hash is 0 is therefore recomputed on every call. Each step multiplies by 37
   * and adds the next field's hash, with null adding 0. For example, if every field is null and
   * the list and unknown bytes hash to 0, the result stays 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (placement_name?.hashCode() ?: 0)
      result = result * 37 + (video_available?.hashCode() ?: 0)
      result = result * 37 + (reward_name?.hashCode() ?: 0)
      result = result * 37 + (reward_amount?.hashCode() ?: 0)
      result = result * 37 + (mediator?.hashCode() ?: 0)
      result = result * 37 + ab_tests.hashCode()
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty ab_tests list are left out, and string values pass through sanitize.
   * A message with only reward_amount = 5 prints as RewardVideo{reward_amount=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (placement_name != null) result += """placement_name=${sanitize(placement_name)}"""
    if (video_available != null) result += """video_available=$video_available"""
    if (reward_name != null) result += """reward_name=${sanitize(reward_name)}"""
    if (reward_amount != null) result += """reward_amount=$reward_amount"""
    if (mediator != null) result += """mediator=${sanitize(mediator)}"""
    if (ab_tests.isNotEmpty()) result += """ab_tests=$ab_tests"""
    if (error != null) result += """error=${sanitize(error)}"""
    return result.joinToString(prefix = "RewardVideo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one argument changes only that field
   * and returns a new instance.
   */
  fun copy(
    session_id: String? = this.session_id,
    placement_name: String? = this.placement_name,
    video_available: Boolean? = this.video_available,
    reward_name: String? = this.reward_name,
    reward_amount: Int? = this.reward_amount,
    mediator: String? = this.mediator,
    ab_tests: List<ABtests> = this.ab_tests,
    error: String? = this.error,
    unknownFields: ByteString = this.unknownFields
  ): RewardVideo = RewardVideo(session_id, placement_name, video_available, reward_name,
      reward_amount, mediator, ab_tests, error, unknownFields)

  companion object {
    // Declared LENGTH_DELIMITED, so when this message is nested inside another it is written as a
    // length-prefixed block, under the given type URL and proto2 syntax.
    @JvmField
    val ADAPTER: ProtoAdapter<RewardVideo> = object : ProtoAdapter<RewardVideo>(
      FieldEncoding.LENGTH_DELIMITED, 
      RewardVideo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.feed.RewardVideo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to add up the same fields as encode, because the writer relies on this size for length
      // prefixes. The ...WithTag helpers skip null values, so absent fields add nothing.
      override fun encodedSize(value: RewardVideo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.placement_name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.video_available)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.reward_name)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.reward_amount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.mediator)
        size += ABtests.ADAPTER.asRepeated().encodedSizeWithTag(7, value.ab_tests)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.error)
        return size
      }

      // Known fields are written in ascending tag order, and the saved unknown bytes are appended
      // last. A re-encoded message may therefore place unrecognised fields after fields they
      // preceded in the input.
      override fun encode(writer: ProtoWriter, value: RewardVideo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placement_name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.video_available)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reward_name)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.reward_amount)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mediator)
        ABtests.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.ab_tests)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as absent, and the list is mutable so that repeated tag 7 entries can
      // accumulate.
      override fun decode(reader: ProtoReader): RewardVideo {
        var session_id: String? = null
        var placement_name: String? = null
        var video_available: Boolean? = null
        var reward_name: String? = null
        var reward_amount: Int? = null
        var mediator: String? = null
        val ab_tests = mutableListOf<ABtests>()
        var error: String? = null
        // forEachTag returns the bytes collected by readUnknownField for any tag other than 1 to
        // 8.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For scalar tags, a later occurrence overwrites an earlier one, so the last value
            // read wins.
            1 -> session_id = ProtoAdapter.STRING.decode(reader)
            2 -> placement_name = ProtoAdapter.STRING.decode(reader)
            3 -> video_available = ProtoAdapter.BOOL.decode(reader)
            4 -> reward_name = ProtoAdapter.STRING.decode(reader)
            5 -> reward_amount = ProtoAdapter.INT32.decode(reader)
            6 -> mediator = ProtoAdapter.STRING.decode(reader)
            // Each tag 7 occurrence decodes one ABtests and appends it, which keeps the wire
            // order.
            7 -> ab_tests.add(ABtests.ADAPTER.decode(reader))
            8 -> error = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RewardVideo(
          session_id = session_id,
          placement_name = placement_name,
          video_available = video_available,
          reward_name = reward_name,
          reward_amount = reward_amount,
          mediator = mediator,
          ab_tests = ab_tests,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Scalars are kept as they are. Only the nested ABtests elements go through their own
      // adapter's redaction, and the unknown bytes are dropped because their content cannot be
      // inspected.
      override fun redact(value: RewardVideo): RewardVideo {
        val open = value.copy(
          ab_tests = value.ab_tests.redactElements(ABtests.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
        return open
      }
    }

    // Fixed serialization version for the companion object.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Fields are public and mutable, and nothing is checked until build(), apart from the
   * null-element check in ab_tests().
   */
  class Builder : Message.Builder<RewardVideo, Builder>() {
    @JvmField
    var session_id: String? = null

    @JvmField
    var placement_name: String? = null

    @JvmField
    var video_available: Boolean? = null

    @JvmField
    var reward_name: String? = null

    @JvmField
    var reward_amount: Int? = null

    @JvmField
    var mediator: String? = null

    /**
     * Starts as an empty list, matching the constructor default, so an unset list encodes to
     * nothing.
     */
    @JvmField
    var ab_tests: List<ABtests> = emptyList()

    @JvmField
    var error: String? = null

    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    fun placement_name(placement_name: String?): Builder {
      this.placement_name = placement_name
      return this
    }

    fun video_available(video_available: Boolean?): Builder {
      this.video_available = video_available
      return this
    }

    fun reward_name(reward_name: String?): Builder {
      this.reward_name = reward_name
      return this
    }

    fun reward_amount(reward_amount: Int?): Builder {
      this.reward_amount = reward_amount
      return this
    }

    fun mediator(mediator: String?): Builder {
      this.mediator = mediator
      return this
    }

    /**
     * checkElementsNotNull rejects a list containing null entries, which Java callers could
     * otherwise pass past Kotlin's type checks.
     */
    fun ab_tests(ab_tests: List<ABtests>): Builder {
      checkElementsNotNull(ab_tests)
      this.ab_tests = ab_tests
      return this
    }

    fun error(error: String?): Builder {
      this.error = error
      return this
    }

    /**
     * buildUnknownFields supplies whatever was added through addUnknownFields, for example the
     * bytes copied in by newBuilder.
     */
    override fun build(): RewardVideo = RewardVideo(
      session_id = session_id,
      placement_name = placement_name,
      video_available = video_available,
      reward_name = reward_name,
      reward_amount = reward_amount,
      mediator = mediator,
      ab_tests = ab_tests,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }
}
