/*
 * Describes a file by an optional name, a byte hash, version text and a signed 64-bit timestamp,
 * as an immutable protobuf message. Instances come from the constructor, copy, Builder.build or
 * ADAPTER.decode. newBuilder moves every field and the unknown bytes into a fresh Builder, so a
 * message is edited by calling newBuilder, changing it, then calling build. ADAPTER writes tags 1
 * to 4 in order and then any kept unknown bytes, and decode reads the same tags back while
 * collecting the rest, so fields it does not know survive a round trip.
 */
package com.avast.analytics.proto.blob

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

class File(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val hash: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  @JvmField
  val timestamp: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<File, File.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.hash = hash
    builder.version = version
    builder.timestamp = timestamp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with equal known fields but different
   * kept tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is File) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (hash != other.hash) return false
    if (version != other.version) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and kept in the inherited hashCode field. Each field folds in as
    // result * 37 + its hash, with 0 for null, so field order matters.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (hash?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize before being joined, and null fields are left out entirely, so
    // an empty message prints File{}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (hash != null) result += """hash=$hash"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "File{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String? = this.name,
    hash: ByteString? = this.hash,
    version: String? = this.version,
    timestamp: Long? = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): File = File(name, hash, version, timestamp, unknownFields)

  /**
   * Mutable staging area whose setters return the builder for chaining; build wraps the current
   * values with whatever unknown fields were added.
   */
  class Builder : Message.Builder<File, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var hash: ByteString? = null

    @JvmField
    var version: String? = null

    @JvmField
    var timestamp: Long? = null

    fun name(name: String?): Builder = apply { this.name = name }

    fun hash(hash: ByteString?): Builder = apply { this.hash = hash }

    fun version(version: String?): Builder = apply { this.version = version }

    fun timestamp(timestamp: Long?): Builder = apply { this.timestamp = timestamp }

    override fun build(): File = File(
      name = name,
      hash = hash,
      version = version,
      timestamp = timestamp,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<File> = object : ProtoAdapter<File>(
      FieldEncoding.LENGTH_DELIMITED, 
      File::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.File", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: File): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.name)
        size += BYTES.encodedSizeWithTag(2, value.hash)
        size += STRING.encodedSizeWithTag(3, value.version)
        // SINT64 uses zigzag varints, so small negative numbers stay short: -1 encodes as 1, 1 as
        // 2 and -2 as 3.
        size += SINT64.encodedSizeWithTag(4, value.timestamp)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: File) {
        STRING.encodeWithTag(writer, 1, value.name)
        BYTES.encodeWithTag(writer, 2, value.hash)
        STRING.encodeWithTag(writer, 3, value.version)
        SINT64.encodeWithTag(writer, 4, value.timestamp)
        // The kept unknown bytes already carry their own tags, so they are copied raw after the
        // known fields.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): File {
        var name: String? = null
        var hash: ByteString? = null
        var version: String? = null
        var timestamp: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = STRING.decode(reader)
            2 -> hash = BYTES.decode(reader)
            3 -> version = STRING.decode(reader)
            // A tag present more than once overwrites the earlier value, and tags other than 1 to
            // 4 go into the unknown bytes.
            4 -> timestamp = SINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return File(
          name = name,
          hash = hash,
          version = version,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Keeps name, hash, version and timestamp, and clears only the unknown bytes.
      override fun redact(value: File): File = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version id for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
