/*
 * Holds one record of phishing-related features as an immutable proto2 message. The record has
 * three optional flags, three repeated lists of Match entries, two optional unsigned counts and
 * three optional floats. Callers change a message by calling newBuilder, setting fields on the
 * mutable Builder and calling build, or by calling copy. Both routes end in the constructor, which
 * stores an immutable copy of each list. ADAPTER turns instances into wire bytes and back. It
 * carries through any tags it does not know as unknownFields, which build, copy, equals and
 * hashCode all take into account.
 */
package com.avast.analytics.payload.dod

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
import okio.ByteString

/**
 * Every scalar property is nullable: null means the field is absent, and the adapter then writes
 * nothing for it. The list properties default to empty and are never null.
 */
class PhishingFeatures(
  whitelisted: Boolean? = null,
  blacklisted: Boolean? = null,
  brand_tokens: List<Match> = emptyList(),
  suspicious_tokens: List<Match> = emptyList(),
  signatures: List<Match> = emptyList(),
  from_email: Boolean? = null,
  dot_count: Int? = null,
  dash_count: Int? = null,
  entropy: Float? = null,
  vw_model: Float? = null,
  cnn_model: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PhishingFeatures, PhishingFeatures.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val whitelisted: Boolean? = whitelisted

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val blacklisted: Boolean? = blacklisted

  /**
   * A repeated message field: each Match is written as its own tag-3 record, and on decoding each
   * record is appended, so list order follows the order on the wire.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.dod.Match#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val brand_tokens: List<Match> = immutableCopyOf("brand_tokens", brand_tokens)

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.dod.Match#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val suspicious_tokens: List<Match> = immutableCopyOf("suspicious_tokens", suspicious_tokens)

  /**
   * Tag 11 is declared here, between tags 4 and 5, and encode writes it in this same position, so
   * the wire output is not in ascending tag order.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.dod.Match#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val signatures: List<Match> = immutableCopyOf("signatures", signatures)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val from_email: Boolean? = from_email

  /**
   * UINT32 values are carried in a Kotlin Int, so a count at or above 2^31 on the wire reads back
   * as a negative Int.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val dot_count: Int? = dot_count

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val dash_count: Int? = dash_count

  /**
   * FLOAT is a fixed 32-bit field, so a set value always takes 5 bytes: 1 tag byte plus 4 data
   * bytes.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val entropy: Float? = entropy

  /**
   * model features
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val vw_model: Float? = vw_model

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val cnn_model: Float? = cnn_model

  /**
   * Hands the current lists to the builder by reference; they are immutable, so a builder setter
   * replaces a list rather than changing it. Adding unknownFields keeps unrecognised tags through
   * a rebuild.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.whitelisted = whitelisted
    builder.blacklisted = blacklisted
    builder.brand_tokens = brand_tokens
    builder.suspicious_tokens = suspicious_tokens
    builder.signatures = signatures
    builder.from_email = from_email
    builder.dot_count = dot_count
    builder.dash_count = dash_count
    builder.entropy = entropy
    builder.vw_model = vw_model
    builder.cnn_model = cnn_model
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes count toward equality, so two messages with the same known fields but
   * different unknown tags are unequal. Nullable Float fields compare with equals(), so NaN equals
   * NaN, while 0.0f and -0.0f differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) {
		return true
	}
    if (other !is PhishingFeatures) {
		return false
	}
    if (unknownFields != other.unknownFields) {
		return false
	}
    if (whitelisted != other.whitelisted) {
		return false
	}
    if (blacklisted != other.blacklisted) {
		return false
	}
    if (brand_tokens != other.brand_tokens) {
		return false
	}
    if (suspicious_tokens != other.suspicious_tokens) {
		return false
	}
    if (signatures != other.signatures) {
		return false
	}
    if (from_email != other.from_email) {
		return false
	}
    if (dot_count != other.dot_count) {
		return false
	}
    if (dash_count != other.dash_count) {
		return false
	}
    if (entropy != other.entropy) {
		return false
	}
    if (vw_model != other.vw_model) {
		return false
	}
    if (cnn_model != other.cnn_model) {
		return false
	}
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * message whose real hash is 0 is therefore recomputed on every call. Each field is folded in as
   * result*37 plus its hash, with null counting as 0. For example, with only whitelisted = true
   * set and unknown-field hash h, the first two steps give h*37+1231.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (whitelisted?.hashCode() ?: 0)
      result = result * 37 + (blacklisted?.hashCode() ?: 0)
      result = result * 37 + brand_tokens.hashCode()
      result = result * 37 + suspicious_tokens.hashCode()
      result = result * 37 + signatures.hashCode()
      result = result * 37 + (from_email?.hashCode() ?: 0)
      result = result * 37 + (dot_count?.hashCode() ?: 0)
      result = result * 37 + (dash_count?.hashCode() ?: 0)
      result = result * 37 + (entropy?.hashCode() ?: 0)
      result = result * 37 + (vw_model?.hashCode() ?: 0)
      result = result * 37 + (cnn_model?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out null scalars and empty lists. For example, dot_count = 3 and entropy = 2.5 give
   * "PhishingFeatures{dot_count=3, entropy=2.5}", and an empty message gives "PhishingFeatures{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (whitelisted != null) {
		result += """whitelisted=$whitelisted"""
	}
    if (blacklisted != null) {
		result += """blacklisted=$blacklisted"""
	}
    if (brand_tokens.isNotEmpty()) {
		result += """brand_tokens=$brand_tokens"""
	}
    if (suspicious_tokens.isNotEmpty()) {
		result += """suspicious_tokens=$suspicious_tokens"""
	}
    if (signatures.isNotEmpty()) {
		result += """signatures=$signatures"""
	}
    if (from_email != null) {
		result += """from_email=$from_email"""
	}
    if (dot_count != null) {
		result += """dot_count=$dot_count"""
	}
    if (dash_count != null) {
		result += """dash_count=$dash_count"""
	}
    if (entropy != null) {
		result += """entropy=$entropy"""
	}
    if (vw_model != null) {
		result += """vw_model=$vw_model"""
	}
    if (cnn_model != null) {
		result += """cnn_model=$cnn_model"""
	}
    return result.joinToString(prefix = "PhishingFeatures{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the primary constructor, so any list passed in is copied to an immutable list
   * again.
   */
  fun copy(
    whitelisted: Boolean? = this.whitelisted,
    blacklisted: Boolean? = this.blacklisted,
    brand_tokens: List<Match> = this.brand_tokens,
    suspicious_tokens: List<Match> = this.suspicious_tokens,
    signatures: List<Match> = this.signatures,
    from_email: Boolean? = this.from_email,
    dot_count: Int? = this.dot_count,
    dash_count: Int? = this.dash_count,
    entropy: Float? = this.entropy,
    vw_model: Float? = this.vw_model,
    cnn_model: Float? = this.cnn_model,
    unknownFields: ByteString = this.unknownFields
  ): PhishingFeatures =
      PhishingFeatures(whitelisted, blacklisted, brand_tokens, suspicious_tokens, signatures,
      from_email, dot_count, dash_count, entropy, vw_model, cnn_model, unknownFields)

  /**
   * The fields are public, so callers may assign them directly instead of using the setters.
   * Nothing is checked until build hands the values to the constructor.
   */
  class Builder : Message.Builder<PhishingFeatures, Builder>() {
    @JvmField
    var whitelisted: Boolean? = null

    @JvmField
    var blacklisted: Boolean? = null

    @JvmField
    var brand_tokens: List<Match> = emptyList()

    @JvmField
    var suspicious_tokens: List<Match> = emptyList()

    @JvmField
    var signatures: List<Match> = emptyList()

    @JvmField
    var from_email: Boolean? = null

    @JvmField
    var dot_count: Int? = null

    @JvmField
    var dash_count: Int? = null

    @JvmField
    var entropy: Float? = null

    @JvmField
    var vw_model: Float? = null

    @JvmField
    var cnn_model: Float? = null

    fun whitelisted(whitelisted: Boolean?): Builder {
      this.whitelisted = whitelisted
      return this
    }

    fun blacklisted(blacklisted: Boolean?): Builder {
      this.blacklisted = blacklisted
      return this
    }

    fun brand_tokens(brand_tokens: List<Match>): Builder {
      // The Kotlin type already excludes null elements, so this check matters for callers that
      // bypass Kotlin null checks, such as Java code.
      checkElementsNotNull(brand_tokens)
      this.brand_tokens = brand_tokens
      return this
    }

    fun suspicious_tokens(suspicious_tokens: List<Match>): Builder {
      checkElementsNotNull(suspicious_tokens)
      this.suspicious_tokens = suspicious_tokens
      return this
    }

    fun signatures(signatures: List<Match>): Builder {
      checkElementsNotNull(signatures)
      this.signatures = signatures
      return this
    }

    fun from_email(from_email: Boolean?): Builder {
      this.from_email = from_email
      return this
    }

    fun dot_count(dot_count: Int?): Builder {
      this.dot_count = dot_count
      return this
    }

    fun dash_count(dash_count: Int?): Builder {
      this.dash_count = dash_count
      return this
    }

    fun entropy(entropy: Float?): Builder {
      this.entropy = entropy
      return this
    }

    /**
     * model features
     */
    fun vw_model(vw_model: Float?): Builder {
      this.vw_model = vw_model
      return this
    }

    fun cnn_model(cnn_model: Float?): Builder {
      this.cnn_model = cnn_model
      return this
    }

    // Unknown fields come from whatever addUnknownFields calls were made on this builder, for
    // example those made by newBuilder.
    override fun build(): PhishingFeatures = PhishingFeatures(
        whitelisted = whitelisted,
        blacklisted = blacklisted,
        brand_tokens = brand_tokens,
        suspicious_tokens = suspicious_tokens,
        signatures = signatures,
        from_email = from_email,
        dot_count = dot_count,
        dash_count = dash_count,
        entropy = entropy,
        vw_model = vw_model,
        cnn_model = cnn_model,
        unknownFields = buildUnknownFields()
      )
  }

  /**
   * Encoded as LENGTH_DELIMITED because a nested message travels as a length-prefixed byte block.
   * The type URL names the message when it is packed into an Any.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PhishingFeatures> = object : ProtoAdapter<PhishingFeatures>(
      FieldEncoding.LENGTH_DELIMITED, 
      PhishingFeatures::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.PhishingFeatures", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode byte for byte, since a writer sizes the enclosing length prefix from it.
      // For example, whitelisted = true adds 2 bytes, dot_count = 3 adds 2 bytes and a set entropy
      // adds 5 bytes.
      override fun encodedSize(value: PhishingFeatures): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.whitelisted)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.blacklisted)
        size += Match.ADAPTER.asRepeated().encodedSizeWithTag(3, value.brand_tokens)
        size += Match.ADAPTER.asRepeated().encodedSizeWithTag(4, value.suspicious_tokens)
        size += Match.ADAPTER.asRepeated().encodedSizeWithTag(11, value.signatures)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.from_email)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.dot_count)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.dash_count)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.entropy)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.vw_model)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.cnn_model)
        return size
      }

      // The unknown field bytes are written last, so re-encoding a decoded message moves any
      // unrecognised tags to the end of the output.
      override fun encode(writer: ProtoWriter, value: PhishingFeatures) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.whitelisted)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.blacklisted)
        Match.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.brand_tokens)
        Match.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.suspicious_tokens)
        Match.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.signatures)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.from_email)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dot_count)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.dash_count)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.entropy)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.vw_model)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.cnn_model)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every scalar as null and every list as empty, so tags missing from the input stay
      // absent in the result.
      override fun decode(reader: ProtoReader): PhishingFeatures {
        var whitelisted: Boolean? = null
        var blacklisted: Boolean? = null
        val brand_tokens = mutableListOf<Match>()
        val suspicious_tokens = mutableListOf<Match>()
        val signatures = mutableListOf<Match>()
        var from_email: Boolean? = null
        var dot_count: Int? = null
        var dash_count: Int? = null
        var entropy: Float? = null
        var vw_model: Float? = null
        var cnn_model: Float? = null
        // forEachTag runs the block once per field and returns the bytes of every field sent to
        // readUnknownField. If a scalar tag appears twice, the later value wins: tag 1 read as
        // false and then as true leaves whitelisted true.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> whitelisted = ProtoAdapter.BOOL.decode(reader)
            2 -> blacklisted = ProtoAdapter.BOOL.decode(reader)
            3 -> brand_tokens.add(Match.ADAPTER.decode(reader))
            4 -> suspicious_tokens.add(Match.ADAPTER.decode(reader))
            11 -> signatures.add(Match.ADAPTER.decode(reader))
            5 -> from_email = ProtoAdapter.BOOL.decode(reader)
            6 -> dot_count = ProtoAdapter.UINT32.decode(reader)
            7 -> dash_count = ProtoAdapter.UINT32.decode(reader)
            8 -> entropy = ProtoAdapter.FLOAT.decode(reader)
            9 -> vw_model = ProtoAdapter.FLOAT.decode(reader)
            10 -> cnn_model = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PhishingFeatures(
          whitelisted = whitelisted,
          blacklisted = blacklisted,
          brand_tokens = brand_tokens,
          suspicious_tokens = suspicious_tokens,
          signatures = signatures,
          from_email = from_email,
          dot_count = dot_count,
          dash_count = dash_count,
          entropy = entropy,
          vw_model = vw_model,
          cnn_model = cnn_model,
          unknownFields = unknownFields
        )
      }

      // No scalar field is marked as redacted, so all scalars are kept. Each Match is redacted by
      // its own adapter, and all unknown field bytes are dropped.
      override fun redact(value: PhishingFeatures): PhishingFeatures = value.copy(
        brand_tokens = value.brand_tokens.redactElements(Match.ADAPTER),
        suspicious_tokens = value.suspicious_tokens.redactElements(Match.ADAPTER),
        signatures = value.signatures.redactElements(Match.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
