/*
 * Models a rating sent as feedback: an unsigned 32-bit score and four optional strings, converted
 * to and from protobuf bytes by the companion ADAPTER built on Wire. decode reads tags in whatever
 * order they arrive, stores each known one in a local variable, and builds the message once the
 * input ends. encode writes tags 1 through 5 in ascending order and then the preserved unknown
 * bytes. equals, hashCode and toString all cover the five fields, and equals and hashCode also
 * cover unknownFields. copy and the Builder produce modified instances, since the class holds only
 * vals.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class RatingFeedback(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val score: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val text_feedback: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val origin: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val name: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val session_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RatingFeedback, RatingFeedback.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Copies all five fields and the unknown bytes into a fresh Builder. It is hidden from Kotlin,
   * where copy is the way to change a field.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    score = this@RatingFeedback.score
    text_feedback = this@RatingFeedback.text_feedback
    origin = this@RatingFeedback.origin
    name = this@RatingFeedback.name
    session_id = this@RatingFeedback.session_id
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RatingFeedback) return false
    // Unrecognised data must match byte for byte before the five fields are compared at all.
    if (unknownFields != other.unknownFields) return false
    if (score != other.score) return false
    if (text_feedback != other.text_feedback) return false
    if (origin != other.origin) return false
    if (name != other.name) return false
    if (session_id != other.session_id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Computed once and stored in the inherited hashCode field. Each step multiplies the running
    // value by 37 and adds the next field's hash, with 0 standing in for a null field.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (score?.hashCode() ?: 0)
      result = result * 37 + (text_feedback?.hashCode() ?: 0)
      result = result * 37 + (origin?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (score != null) result += "score=$score"
    // Each string field passes through sanitize before being joined, and null fields are skipped,
    // so only set values appear between the braces.
    if (text_feedback != null) result += "text_feedback=${sanitize(text_feedback)}"
    if (origin != null) result += "origin=${sanitize(origin)}"
    if (name != null) result += "name=${sanitize(name)}"
    if (session_id != null) result += "session_id=${sanitize(session_id)}"
    return result.joinToString(prefix = "RatingFeedback{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields, while passing null for
   * a field clears it.
   */
  public fun copy(
    score: Int? = this.score,
    text_feedback: String? = this.text_feedback,
    origin: String? = this.origin,
    name: String? = this.name,
    session_id: String? = this.session_id,
    unknownFields: ByteString = this.unknownFields
  ): RatingFeedback = RatingFeedback(score, text_feedback, origin, name, session_id, unknownFields)

  public class Builder : Message.Builder<RatingFeedback, Builder>() {
    @JvmField
    public var score: Int? = null

    @JvmField
    public var text_feedback: String? = null

    @JvmField
    public var origin: String? = null

    @JvmField
    public var name: String? = null

    @JvmField
    public var session_id: String? = null

    public fun score(score: Int?): Builder = apply {
      this.score = score
    }

    public fun text_feedback(text_feedback: String?): Builder = apply {
      this.text_feedback = text_feedback
    }

    public fun origin(origin: String?): Builder = apply {
      this.origin = origin
    }

    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public fun session_id(session_id: String?): Builder = apply {
      this.session_id = session_id
    }

    // buildUnknownFields hands over whatever unknown bytes were added to this builder, such as
    // those copied in by newBuilder.
    public override fun build(): RatingFeedback = RatingFeedback(
      score = score,
      text_feedback = text_feedback,
      origin = origin,
      name = name,
      session_id = session_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RatingFeedback> = object : ProtoAdapter<RatingFeedback>(
      FieldEncoding.LENGTH_DELIMITED, 
      RatingFeedback::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.RatingFeedback", 
      Syntax.PROTO_2, 
      null
    ) {
      // Only non-null fields count. A score of 300 costs 3 bytes: one key byte plus a two-byte
      // varint, since 300 is above 127. A two-character ASCII name costs 4 bytes: key, length and
      // the two characters.
      public override fun encodedSize(`value`: RatingFeedback): Int =  
          value.unknownFields.size + ProtoAdapter.UINT32.encodedSizeWithTag(1,
          value.score) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text_feedback) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.origin) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.session_id)

      public override fun encode(writer: ProtoWriter, `value`: RatingFeedback): Unit {  
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.score)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text_feedback)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.origin)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session_id)
          // Unknown bytes are appended after the five known fields, which is why encodedSize adds
          // their size as well.
          writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): RatingFeedback {  
          var score: Int? = null
          var text_feedback: String? = null
          var origin: String? = null
          var name: String? = null
          var session_id: String? = null
          // Tags other than 1 to 5 are copied into the unknown-field buffer that forEachTag
          // returns when the message ends.
          val unknownFields = reader.forEachTag { tag -> when (tag) {
            // UINT32 values land in a signed Int, so anything above 2147483647 turns negative:
            // 3000000000 on the wire decodes to -1294967296.
            1 -> score = ProtoAdapter.UINT32.decode(reader)
            2 -> text_feedback = ProtoAdapter.STRING.decode(reader)
            3 -> origin = ProtoAdapter.STRING.decode(reader)
            4 -> name = ProtoAdapter.STRING.decode(reader)
            5 -> session_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          } }
          return RatingFeedback(
            score = score,
            text_feedback = text_feedback,
            origin = origin,
            name = name,
            session_id = session_id,
            unknownFields = unknownFields
          )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      public override fun redact(`value`: RatingFeedback): RatingFeedback = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
