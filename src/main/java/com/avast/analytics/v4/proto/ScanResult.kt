/*
 * Describes one scanned item as a proto2 message with two optional strings and two optional 32-bit
 * integers. Each field is nullable, so an absent field stays distinct from an empty or zero one.
 * The companion ADAPTER sizes, encodes, decodes and redacts it, and encodedSize must count exactly
 * what encode writes: tags 1 to 4 in order, then the saved unknown bytes. Builder, newBuilder and
 * copy all go back through the constructor, so a value is never changed in place.
 */
package com.avast.analytics.v4.proto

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

public class ScanResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val path: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val virus: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val flags: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val virus_flags: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanResult, ScanResult.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.path = path
    builder.virus = virus
    builder.flags = flags
    builder.virus_flags = virus_flags
    // Keeps the tags this type did not recognise, so rebuilding does not drop them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanResult) return false
    if (unknownFields != other.unknownFields) return false
    if (path != other.path) return false
    if (virus != other.virus) return false
    if (flags != other.flags) return false
    if (virus_flags != other.virus_flags) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed; each absent field
    // adds 0 before the next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (virus?.hashCode() ?: 0)
      result = result * 37 + (flags?.hashCode() ?: 0)
      result = result * 37 + (virus_flags?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through Wire's sanitize before they are embedded, while integers print as
    // they are; null fields are left out, so ScanResult(flags = 1) prints ScanResult{flags=1}.
    if (path != null) result += """path=${sanitize(path)}"""
    if (virus != null) result += """virus=${sanitize(virus)}"""
    if (flags != null) result += """flags=$flags"""
    if (virus_flags != null) result += """virus_flags=$virus_flags"""
    return result.joinToString(prefix = "ScanResult{", separator = ", ", postfix = "}")
  }

  public fun copy(
    path: String? = this.path,
    virus: String? = this.virus,
    flags: Int? = this.flags,
    virus_flags: Int? = this.virus_flags,
    unknownFields: ByteString = this.unknownFields,
  ): ScanResult = ScanResult(path, virus, flags, virus_flags, unknownFields)

  public class Builder : Message.Builder<ScanResult, Builder>() {
    @JvmField
    public var path: String? = null

    @JvmField
    public var virus: String? = null

    @JvmField
    public var flags: Int? = null

    @JvmField
    public var virus_flags: Int? = null

    public fun path(path: String?): Builder {
      this.path = path
      return this
    }

    public fun virus(virus: String?): Builder {
      this.virus = virus
      return this
    }

    public fun flags(flags: Int?): Builder {
      this.flags = flags
      return this
    }

    public fun virus_flags(virus_flags: Int?): Builder {
      this.virus_flags = virus_flags
      return this
    }

    public override fun build(): ScanResult = ScanResult(
      path, 
      virus, 
      flags, 
      virus_flags, 
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScanResult> = object : ProtoAdapter<ScanResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanResult::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ScanResult", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: ScanResult): Int {
        var size = value.unknownFields.size
        // Example: path "abc" costs one key byte, one length byte and three data bytes, 5 in all;
        // a null path costs 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.virus)
        // Example: flags = 1 costs one key byte and one varint byte, 2 in all, while a negative
        // value is sign-extended to a 10-byte varint.
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.flags)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.virus_flags)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ScanResult) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.virus)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.flags)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.virus_flags)
        // Unknown bytes go last, after the known tags, matching the order counted in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ScanResult {
        var path: String? = null
        var virus: String? = null
        var flags: Int? = null
        var virus_flags: Int? = null
        // forEachTag loops until the message ends and returns the bytes of every unrecognised tag;
        // a known tag that appears twice overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> path = ProtoAdapter.STRING.decode(reader)
            2 -> virus = ProtoAdapter.STRING.decode(reader)
            3 -> flags = ProtoAdapter.INT32.decode(reader)
            4 -> virus_flags = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanResult(
          path = path,
          virus = virus,
          flags = flags,
          virus_flags = virus_flags,
          unknownFields = unknownFields
        )
      }

      // No field of this type is marked redacted, so redaction only clears the unknown fields.
      public override fun redact(value: ScanResult): ScanResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
