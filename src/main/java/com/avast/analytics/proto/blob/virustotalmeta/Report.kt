/*
 * Carries a proto2 record of three optional strings on tags 1 to 3 and one optional 64-bit integer
 * on tag 4, and converts it to and from protobuf bytes with the Wire adapter in the companion
 * object. The adapter's decode collects values into locals while walking the tags, keeps
 * unrecognized tags as raw bytes in unknownFields, and then calls the constructor. Its encode and
 * encodedSize go through the same four tags in order and append those raw bytes. Builder and copy
 * produce changed instances of the read-only properties, and redact keeps all four values while
 * discarding the unknown bytes.
 */
package com.avast.analytics.proto.blob.virustotalmeta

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

class Report(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val av_tool: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val detection: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val av_version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val last_update_date: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Report, Report.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with every field and the unknown bytes, so calling build() on an untouched
   * builder yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.av_tool = av_tool
    builder.detection = detection
    builder.av_version = av_version
    builder.last_update_date = last_update_date
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Report) return false
    // Unknown bytes are compared as well as the four fields, so a decoded message carrying extra
    // tags differs from one built with the same values.
    if (unknownFields != other.unknownFields) return false
    if (av_tool != other.av_tool) return false
    if (detection != other.detection) return false
    if (av_version != other.av_version) return false
    if (last_update_date != other.last_update_date) return false
    return true
  }

  public override fun hashCode(): Int {
    // Caches the hash in the inherited hashCode field, using 0 to mean not yet computed; each
    // field multiplies the running value by 37 before adding its own hash, or 0 when it is null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (av_tool?.hashCode() ?: 0)
      result = result * 37 + (detection?.hashCode() ?: 0)
      result = result * 37 + (av_version?.hashCode() ?: 0)
      result = result * 37 + (last_update_date?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (av_tool != null) result += """av_tool=${sanitize(av_tool)}"""
    if (detection != null) result += """detection=${sanitize(detection)}"""
    if (av_version != null) result += """av_version=${sanitize(av_version)}"""
    // The Long is printed as it is, while the three strings go through sanitize.
    if (last_update_date != null) result += """last_update_date=$last_update_date"""
    return result.joinToString(prefix = "Report{", separator = ", ", postfix = "}")
  }

  public fun copy(
    av_tool: String? = this.av_tool,
    detection: String? = this.detection,
    av_version: String? = this.av_version,
    last_update_date: Long? = this.last_update_date,
    unknownFields: ByteString = this.unknownFields,
  ): Report = Report(av_tool, detection, av_version, last_update_date, unknownFields)

  /**
   * Setters return the builder so calls can be chained; any field left unset builds as null.
   */
  public class Builder : Message.Builder<Report, Builder>() {
    @JvmField
    public var av_tool: String? = null

    @JvmField
    public var detection: String? = null

    @JvmField
    public var av_version: String? = null

    @JvmField
    public var last_update_date: Long? = null

    public fun av_tool(av_tool: String?): Builder {
      this.av_tool = av_tool
      return this
    }

    public fun detection(detection: String?): Builder {
      this.detection = detection
      return this
    }

    public fun av_version(av_version: String?): Builder {
      this.av_version = av_version
      return this
    }

    public fun last_update_date(last_update_date: Long?): Builder {
      this.last_update_date = last_update_date
      return this
    }

    public override fun build(): Report = Report(
      av_tool,
      detection,
      av_version,
      last_update_date,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Report> = object : ProtoAdapter<Report>(
      FieldEncoding.LENGTH_DELIMITED, 
      Report::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.virustotalmeta.Report", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: Report): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.av_tool)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.detection)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.av_version)
        // INT64 is a plain varint, so a negative last_update_date always takes 10 bytes plus the
        // one-byte key, while 1000 takes 2 + 1 = 3.
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.last_update_date)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Report) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.av_tool)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detection)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.av_version)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.last_update_date)
        // Unknown bytes are written after the known tags and come from the same unknownFields that
        // encodedSize counted, so the size and the written output stay in step.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Report {
        var av_tool: String? = null
        var detection: String? = null
        var av_version: String? = null
        var last_update_date: Long? = null
        // forEachTag returns the bytes of every unhandled tag, which readUnknownField has
        // recorded; a repeated known tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> av_tool = ProtoAdapter.STRING.decode(reader)
            2 -> detection = ProtoAdapter.STRING.decode(reader)
            3 -> av_version = ProtoAdapter.STRING.decode(reader)
            4 -> last_update_date = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Report(
          av_tool = av_tool,
          detection = detection,
          av_version = av_version,
          last_update_date = last_update_date,
          unknownFields = unknownFields
        )
      }

      // Strips only unknownFields; av_tool, detection, av_version and last_update_date are kept.
      public override fun redact(`value`: Report): Report = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
