/*
 * Holds a proto2 message of three optional strings and converts it to and from the protobuf wire
 * format through the companion ADAPTER. ADAPTER.decode reads tags 1 to 3 into the constructor and
 * keeps any other tag as raw unknown-field bytes. ADAPTER.encode writes the same tags and then
 * those bytes, so data it does not recognize survives a round trip. newBuilder, Builder and copy
 * each produce a new instance rather than changing one.
 */
package com.avast.analytics.payload.dod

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

class PluginUpdate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val plyginType: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val releaseNotes: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PluginUpdate, PluginUpdate.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it right
   * away yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.plyginType = plyginType
    builder.version = version
    builder.releaseNotes = releaseNotes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with identical strings but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PluginUpdate) return false
    if (unknownFields != other.unknownFields) return false
    if (plyginType != other.plyginType) return false
    if (version != other.version) return false
    if (releaseNotes != other.releaseNotes) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field. A computed value of 0 looks the same as
   * "not yet computed", so in that case the hash is recalculated on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (plyginType?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (releaseNotes?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so a message with nothing set prints as PluginUpdate{}. Unknown bytes
   * are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (plyginType != null) result += """plyginType=${sanitize(plyginType)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (releaseNotes != null) result += """releaseNotes=${sanitize(releaseNotes)}"""
    return result.joinToString(prefix = "PluginUpdate{", separator = ", ", postfix = "}")
  }

  fun copy(
    plyginType: String? = this.plyginType,
    version: String? = this.version,
    releaseNotes: String? = this.releaseNotes,
    unknownFields: ByteString = this.unknownFields
  ): PluginUpdate = PluginUpdate(plyginType, version, releaseNotes, unknownFields)

  /**
   * Mutable form used to assemble a message step by step. Each setter stores its value and returns
   * the same Builder so calls can be chained.
   */
  class Builder : Message.Builder<PluginUpdate, Builder>() {
    @JvmField
    var plyginType: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var releaseNotes: String? = null

    fun plyginType(plyginType: String?): Builder {
      this.plyginType = plyginType
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun releaseNotes(releaseNotes: String?): Builder {
      this.releaseNotes = releaseNotes
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields received, such as the bytes newBuilder
    // copied in.
    override fun build(): PluginUpdate = PluginUpdate(
      plyginType = plyginType,
      version = version,
      releaseNotes = releaseNotes,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PluginUpdate> = object : ProtoAdapter<PluginUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      PluginUpdate::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.PluginUpdate", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds nothing to the size. For example, a plyginType of "js" adds one key
      // byte, one length byte and two data bytes, 4 in total.
      override fun encodedSize(value: PluginUpdate): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.plyginType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.releaseNotes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PluginUpdate) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plyginType)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.releaseNotes)
        // Unknown bytes go after the known tags, and encodedSize counts them too.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PluginUpdate {
        var plyginType: String? = null
        var version: String? = null
        var releaseNotes: String? = null
        // forEachTag returns the bytes that readUnknownField collected for every tag other than 1
        // to 3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the variable, so the last occurrence wins.
            1 -> plyginType = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> releaseNotes = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PluginUpdate(
          plyginType = plyginType,
          version = version,
          releaseNotes = releaseNotes,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all three strings are kept unchanged.
      override fun redact(value: PluginUpdate): PluginUpdate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
