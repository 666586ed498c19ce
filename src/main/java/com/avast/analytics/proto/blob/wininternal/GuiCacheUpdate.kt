/*
 * Stores an optional version string and an optional unsigned result code as an immutable proto2
 * message, and maps it to and from protobuf bytes through Wire. The companion ADAPTER encodes tag
 * 1 and then tag 2, and appends any unknown-field bytes retained from decoding. decode fills
 * locals as tags arrive and builds the message at the end. Builder, newBuilder and copy keep
 * unknownFields, so unrecognised tags survive edits and re-encoding.
 */
package com.avast.analytics.proto.blob.wininternal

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

public class GuiCacheUpdate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val version: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val result: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GuiCacheUpdate, GuiCacheUpdate.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a new Builder, so building it unchanged gives an
   * equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GuiCacheUpdate) return false
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (result != other.result) return false
    return true
  }

  public override fun hashCode(): Int {
    // The local is named result like the field, and 0 in the cached super.hashCode means not yet
    // computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      // this.result is needed to read the field here, because a bare result would refer to the
      // local running hash.
      result = result * 37 + (this.result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (version != null) result += """version=${sanitize(version)}"""
    // The local list is also called result, so this.result selects the field. Only non-null fields
    // are printed, and version passes through Wire's sanitize helper.
    if (this.result != null) result += """result=${this.result}"""
    return result.joinToString(prefix = "GuiCacheUpdate{", separator = ", ", postfix = "}")
  }

  public fun copy(
    version: String? = this.version,
    result: Int? = this.result,
    unknownFields: ByteString = this.unknownFields
  ): GuiCacheUpdate = GuiCacheUpdate(version, result, unknownFields)

  public class Builder : Message.Builder<GuiCacheUpdate, Builder>() {
    @JvmField
    public var version: String? = null

    @JvmField
    public var result: Int? = null

    public fun version(version: String?): Builder = apply {
      this.version = version
    }

    public fun result(result: Int?): Builder = apply {
      this.result = result
    }

    public override fun build(): GuiCacheUpdate = GuiCacheUpdate(
      version = version,
      result = result,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GuiCacheUpdate> = object : ProtoAdapter<GuiCacheUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      GuiCacheUpdate::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.GuiCacheUpdate", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: GuiCacheUpdate): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
        // UINT32 treats the Int as unsigned, so result holds the full unsigned 32-bit range. A
        // null value adds no bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.result)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GuiCacheUpdate) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.result)
        // Unknown bytes follow the known tags, in step with the size computed by encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GuiCacheUpdate {
        var version: String? = null
        var result: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.STRING.decode(reader)
            // If tag 2 repeats, the last value read is kept.
            2 -> result = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GuiCacheUpdate(
          version = version,
          result = result,
          unknownFields = unknownFields
        )
      }

      // Redaction strips only unknown fields; version and result are left as they are.
      public override fun redact(value: GuiCacheUpdate): GuiCacheUpdate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
