/*
 * Holds a proto2 message with five optional fields, one byte string and four 64-bit integers, and
 * uses Wire to encode it. The companion ADAPTER turns instances into wire bytes and back. Decoding
 * reads tags 1 to 5 into locals and keeps every other tag as raw unknown fields. Encoding writes
 * the known tags and then appends those raw bytes, so unrecognised data survives a round trip.
 * Instances cannot be changed, so newBuilder with Builder, or copy, produce altered messages, and
 * equals and hashCode both count unknownFields alongside the five fields.
 */
package com.avast.filerep.apk.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

class CertificateReputation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val sha1: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val emergence: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val flags: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val apk_prevalence: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val user_prevalence: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CertificateReputation, CertificateReputation.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown fields into a new Builder, so edits to the builder leave
   * this instance unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha1 = sha1
    builder.emergence = emergence
    builder.flags = flags
    builder.apk_prevalence = apk_prevalence
    builder.user_prevalence = user_prevalence
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two messages with the same five values but different
   * extra tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CertificateReputation) return false
    if (unknownFields != other.unknownFields) return false
    if (sha1 != other.sha1) return false
    if (emergence != other.emergence) return false
    if (flags != other.flags) return false
    if (apk_prevalence != other.apk_prevalence) return false
    if (user_prevalence != other.user_prevalence) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message where 0 means not computed yet, so a
    // message whose real hash is 0 is recomputed on each call; every null field adds 0 before the
    // next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha1?.hashCode() ?: 0)
      result = result * 37 + (emergence?.hashCode() ?: 0)
      result = result * 37 + (flags?.hashCode() ?: 0)
      result = result * 37 + (apk_prevalence?.hashCode() ?: 0)
      result = result * 37 + (user_prevalence?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown fields are never shown, so a message with only flags = 4
   * prints CertificateReputation{flags=4}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha1 != null) result += """sha1=$sha1"""
    if (emergence != null) result += """emergence=$emergence"""
    if (flags != null) result += """flags=$flags"""
    if (apk_prevalence != null) result += """apk_prevalence=$apk_prevalence"""
    if (user_prevalence != null) result += """user_prevalence=$user_prevalence"""
    return result.joinToString(prefix = "CertificateReputation{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(flags = 2) keeps sha1, the other counts
   * and the unknown fields.
   */
  fun copy(
    sha1: ByteString? = this.sha1,
    emergence: Long? = this.emergence,
    flags: Long? = this.flags,
    apk_prevalence: Long? = this.apk_prevalence,
    user_prevalence: Long? = this.user_prevalence,
    unknownFields: ByteString = this.unknownFields
  ): CertificateReputation = CertificateReputation(sha1, emergence, flags, apk_prevalence,
      user_prevalence, unknownFields)

  class Builder : Message.Builder<CertificateReputation, Builder>() {
    @JvmField
    var sha1: ByteString? = null

    @JvmField
    var emergence: Long? = null

    @JvmField
    var flags: Long? = null

    @JvmField
    var apk_prevalence: Long? = null

    @JvmField
    var user_prevalence: Long? = null

    fun sha1(sha1: ByteString?): Builder {
      this.sha1 = sha1
      return this
    }

    fun emergence(emergence: Long?): Builder {
      this.emergence = emergence
      return this
    }

    fun flags(flags: Long?): Builder {
      this.flags = flags
      return this
    }

    fun apk_prevalence(apk_prevalence: Long?): Builder {
      this.apk_prevalence = apk_prevalence
      return this
    }

    fun user_prevalence(user_prevalence: Long?): Builder {
      this.user_prevalence = user_prevalence
      return this
    }

    // Unknown fields gathered on the builder, such as those added by newBuilder, are carried into
    // the new message.
    override fun build(): CertificateReputation = CertificateReputation(sha1, emergence, flags,
        apk_prevalence, user_prevalence, buildUnknownFields())
  }

  companion object {
    /**
     * The encoding is LENGTH_DELIMITED because an embedded message is written as a length prefix
     * followed by its bytes; the type URL names this message when it is packed in an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CertificateReputation> = object :
        ProtoAdapter<CertificateReputation>(
      FieldEncoding.LENGTH_DELIMITED, 
      CertificateReputation::class, 
      "type.googleapis.com/com.avast.filerep.apk.proto.CertificateReputation", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly the bytes that encode writes; encodedSizeWithTag returns 0 for a
      // null value, matching encodeWithTag, which writes nothing for null.
      override fun encodedSize(value: CertificateReputation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha1)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.emergence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.flags)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.apk_prevalence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.user_prevalence)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CertificateReputation) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha1)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.emergence)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.flags)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.apk_prevalence)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.user_prevalence)
        // The raw unknown bytes are written after the known tags, just as decode collected them.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CertificateReputation {
        var sha1: ByteString? = null
        var emergence: Long? = null
        var flags: Long? = null
        var apk_prevalence: Long? = null
        var user_prevalence: Long? = null
        // forEachTag reads tags until the message ends and returns the bytes of every field passed
        // to readUnknownField; if a known tag appears twice, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha1 = ProtoAdapter.BYTES.decode(reader)
            2 -> emergence = ProtoAdapter.INT64.decode(reader)
            3 -> flags = ProtoAdapter.INT64.decode(reader)
            4 -> apk_prevalence = ProtoAdapter.INT64.decode(reader)
            5 -> user_prevalence = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CertificateReputation(
          sha1 = sha1,
          emergence = emergence,
          flags = flags,
          apk_prevalence = apk_prevalence,
          user_prevalence = user_prevalence,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped here, while sha1 and the four counts are kept as they
      // are.
      override fun redact(value: CertificateReputation): CertificateReputation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
