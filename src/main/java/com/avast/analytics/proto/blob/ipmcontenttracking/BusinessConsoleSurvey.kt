/*
 * Carries one survey score sent from Business Console as a proto2 message with two required
 * fields, a numeric score and an account ID, plus optional region and score ID strings. A value
 * comes from the constructor, from Builder.build or from ADAPTER.decode. Both build and decode
 * refuse to produce a message when a required field is missing. ADAPTER turns the message into
 * bytes and back, keeping unrecognized fields in unknownFields so that encode writes them again.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Survey score submitted from Business Console.
 */
class BusinessConsoleSurvey(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val score: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val accountId: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val region: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val scoreId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BusinessConsoleSurvey, BusinessConsoleSurvey.Builder>(ADAPTER, unknownFields) {
  /**
   * Builder fields are nullable, but the required values copied here are always set, so the
   * builder builds without error unless a caller clears them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.score = score
    builder.accountId = accountId
    builder.region = region
    builder.scoreId = scoreId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality along with the four declared fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BusinessConsoleSurvey) return false
    if (unknownFields != other.unknownFields) return false
    if (score != other.score) return false
    if (accountId != other.accountId) return false
    if (region != other.region) return false
    if (scoreId != other.scoreId) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not computed. score and accountId need
   * no null check because they cannot be null, while an absent optional string adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + score.hashCode()
      result = result * 37 + accountId.hashCode()
      result = result * 37 + (region?.hashCode() ?: 0)
      result = result * 37 + (scoreId?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * score and accountId are always printed since they are required; region and scoreId appear only
   * when set.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """score=$score"""
    result += """accountId=${sanitize(accountId)}"""
    if (region != null) result += """region=${sanitize(region)}"""
    if (scoreId != null) result += """scoreId=${sanitize(scoreId)}"""
    return result.joinToString(prefix = "BusinessConsoleSurvey{", separator = ", ", postfix = "}")
  }

  fun copy(
    score: Int = this.score,
    accountId: String = this.accountId,
    region: String? = this.region,
    scoreId: String? = this.scoreId,
    unknownFields: ByteString = this.unknownFields
  ): BusinessConsoleSurvey = BusinessConsoleSurvey(score, accountId, region, scoreId, unknownFields)

  /**
   * Required values are nullable here so a builder can exist before they are set; build enforces
   * them.
   */
  class Builder : Message.Builder<BusinessConsoleSurvey, Builder>() {
    @JvmField
    var score: Int? = null

    @JvmField
    var accountId: String? = null

    @JvmField
    var region: String? = null

    @JvmField
    var scoreId: String? = null

    fun score(score: Int): Builder {
      this.score = score
      return this
    }

    fun accountId(accountId: String): Builder {
      this.accountId = accountId
      return this
    }

    fun region(region: String?): Builder {
      this.region = region
      return this
    }

    fun scoreId(scoreId: String?): Builder {
      this.scoreId = scoreId
      return this
    }

    // Throws the exception that missingRequiredFields returns when score or accountId was never
    // set, checking score first.
    override fun build(): BusinessConsoleSurvey {
      val score = score ?: throw missingRequiredFields(score, "score")
      val accountId = accountId ?: throw missingRequiredFields(accountId, "accountId")
      return BusinessConsoleSurvey(
        score = score,
        accountId = accountId,
        region = region,
        scoreId = scoreId,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BusinessConsoleSurvey> = object :
        ProtoAdapter<BusinessConsoleSurvey>(
      FieldEncoding.LENGTH_DELIMITED, 
      BusinessConsoleSurvey::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.BusinessConsoleSurvey", 
      PROTO_2, 
      null
    ) {
      // Required fields always add their tag and value, while null optional strings add nothing.
      override fun encodedSize(value: BusinessConsoleSurvey): Int {
        var size = value.unknownFields.size
        // The wire type is unsigned 32-bit but the value is a Kotlin Int, so any score above
        // Int.MAX_VALUE can only be held as a negative Int.
        size += UINT32.encodedSizeWithTag(1, value.score)
        size += STRING.encodedSizeWithTag(2, value.accountId)
        size += STRING.encodedSizeWithTag(3, value.region)
        size += STRING.encodedSizeWithTag(4, value.scoreId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BusinessConsoleSurvey) {
        UINT32.encodeWithTag(writer, 1, value.score)
        STRING.encodeWithTag(writer, 2, value.accountId)
        STRING.encodeWithTag(writer, 3, value.region)
        STRING.encodeWithTag(writer, 4, value.scoreId)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BusinessConsoleSurvey {
        var score: Int? = null
        var accountId: String? = null
        var region: String? = null
        var scoreId: String? = null
        // A repeated occurrence of a tag overwrites the earlier one, so the last value read wins;
        // unrecognized tags are kept as unknown field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> score = UINT32.decode(reader)
            2 -> accountId = STRING.decode(reader)
            3 -> region = STRING.decode(reader)
            4 -> scoreId = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the whole message has been read, so input lacking
        // tag 1 or tag 2 makes decode throw instead of returning a partial value.
        return BusinessConsoleSurvey(
          score = score ?: throw missingRequiredFields(score, "score"),
          accountId = accountId ?: throw missingRequiredFields(accountId, "accountId"),
          region = region,
          scoreId = scoreId,
          unknownFields = unknownFields
        )
      }

      // Nothing is marked for redaction, so the account ID and score ID are kept and only unknown
      // fields are cleared.
      override fun redact(value: BusinessConsoleSurvey): BusinessConsoleSurvey = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialVersionUID for Java serialization of this message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
