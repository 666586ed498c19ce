/*
 * Models a proto2 message describing a file's reputation: a SHA-256 digest, the time the
 * reputation was computed, a float score and a nested FileSnapshot, all optional. Instances are
 * immutable. Changes go through Builder (seeded by newBuilder) or copy, which both produce a new
 * instance. The companion ADAPTER turns instances into wire bytes under tags 1 to 4 and back. Tags
 * it does not recognise are kept in unknownFields, so they survive a decode-then-encode round trip
 * and also take part in equality and hashing.
 */
package com.avast.analytics.payload.idp.reputation

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/** *
 * Reputation information about a file
 *
 *  */
class IdpReputation(
  /** *
   * SHA256 hash of the analyzed file
   *  */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val sha256: ByteString? = null,
  /** *
   * timestamp of when this file reputation was computed
   *  */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val computed_timestamp: Long? = null,
  /** *
   * Reputation of the file
   *  */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val file_reputation: Float? = null,
  /** *
   * Snapshot of the file
   *  */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.idp.reputation.FileSnapshot#ADAPTER"
  )
  @JvmField
  val file_snapshot: FileSnapshot? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IdpReputation, IdpReputation.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes go into a fresh Builder, so calling build() on it unchanged
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.computed_timestamp = computed_timestamp
    builder.file_reputation = file_reputation
    builder.file_snapshot = file_snapshot
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality needs all four fields and the raw unknown-field bytes to match, so a message carrying
   * an extra unrecognised tag is not equal to one without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdpReputation) return false
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (computed_timestamp != other.computed_timestamp) return false
    if (file_reputation != other.file_reputation) return false
    if (file_snapshot != other.file_snapshot) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means "not yet computed", so a hash that truly comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Absent fields add 0. With only sha256 set, the result is (unknownFields.hashCode() * 37 +
      // sha256.hashCode()) * 37 * 37 * 37.
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (computed_timestamp?.hashCode() ?: 0)
      result = result * 37 + (file_reputation?.hashCode() ?: 0)
      result = result * 37 + (file_snapshot?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and unknown fields are never shown, so a message with only
    // file_reputation = 0.5 prints as IdpReputation{file_reputation=0.5}.
    if (sha256 != null) result += """sha256=$sha256"""
    if (computed_timestamp != null) result += """computed_timestamp=$computed_timestamp"""
    if (file_reputation != null) result += """file_reputation=$file_reputation"""
    if (file_snapshot != null) result += """file_snapshot=$file_snapshot"""
    return result.joinToString(prefix = "IdpReputation{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(file_reputation = 0.9f) replaces only
   * the score and keeps the unknown bytes.
   */
  fun copy(
    sha256: ByteString? = this.sha256,
    computed_timestamp: Long? = this.computed_timestamp,
    file_reputation: Float? = this.file_reputation,
    file_snapshot: FileSnapshot? = this.file_snapshot,
    unknownFields: ByteString = this.unknownFields
  ): IdpReputation = IdpReputation(sha256, computed_timestamp, file_reputation, file_snapshot,
      unknownFields)

  /**
   * Each setter assigns its field and returns the same Builder so calls can be chained. build()
   * can be called more than once, and each call creates a new message.
   */
  class Builder : Message.Builder<IdpReputation, Builder>() {
    @JvmField
    var sha256: ByteString? = null

    @JvmField
    var computed_timestamp: Long? = null

    @JvmField
    var file_reputation: Float? = null

    @JvmField
    var file_snapshot: FileSnapshot? = null

    /** *
     * SHA256 hash of the analyzed file
     *  */
    fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
      return this
    }

    /** *
     * timestamp of when this file reputation was computed
     *  */
    fun computed_timestamp(computed_timestamp: Long?): Builder {
      this.computed_timestamp = computed_timestamp
      return this
    }

    /** *
     * Reputation of the file
     *  */
    fun file_reputation(file_reputation: Float?): Builder {
      this.file_reputation = file_reputation
      return this
    }

    /** *
     * Snapshot of the file
     *  */
    fun file_snapshot(file_snapshot: FileSnapshot?): Builder {
      this.file_snapshot = file_snapshot
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, which is how
    // newBuilder carries unrecognised tags into the rebuilt message.
    override fun build(): IdpReputation = IdpReputation(
      sha256 = sha256,
      computed_timestamp = computed_timestamp,
      file_reputation = file_reputation,
      file_snapshot = file_snapshot,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdpReputation> = object : ProtoAdapter<IdpReputation>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdpReputation::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.reputation.IdpReputation", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag gives 0 for a null value, so the total is the unknown bytes plus only
      // the fields that are present.
      override fun encodedSize(value: IdpReputation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.computed_timestamp)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.file_reputation)
        size += FileSnapshot.ADAPTER.encodedSizeWithTag(4, value.file_snapshot)
        return size
      }

      // Known fields are written in tag order 1 to 4, skipping nulls. The preserved unknown bytes
      // are then appended unchanged.
      override fun encode(writer: ProtoWriter, value: IdpReputation) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.computed_timestamp)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.file_reputation)
        FileSnapshot.ADAPTER.encodeWithTag(writer, 4, value.file_snapshot)
        writer.writeBytes(value.unknownFields)
      }

      // Each local stays null unless its tag appears. If a tag occurs twice, the later value
      // overwrites the earlier one, and that includes the nested snapshot.
      override fun decode(reader: ProtoReader): IdpReputation {
        var sha256: ByteString? = null
        var computed_timestamp: Long? = null
        var file_reputation: Float? = null
        var file_snapshot: FileSnapshot? = null
        // forEachTag walks every field up to the end of the message and returns the bytes of the
        // fields passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            2 -> computed_timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> file_reputation = ProtoAdapter.FLOAT.decode(reader)
            4 -> file_snapshot = FileSnapshot.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdpReputation(
          sha256 = sha256,
          computed_timestamp = computed_timestamp,
          file_reputation = file_reputation,
          file_snapshot = file_snapshot,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the three scalar fields as they are, passes the nested snapshot through
      // FileSnapshot's own redact, and drops all unknown bytes.
      override fun redact(value: IdpReputation): IdpReputation = value.copy(
        file_snapshot = value.file_snapshot?.let(FileSnapshot.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
