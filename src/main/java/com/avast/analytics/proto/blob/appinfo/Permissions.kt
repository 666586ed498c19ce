/*
 * Holds an immutable proto2 message with three optional boolean flags, read and written through
 * the Wire library. Instances come from the constructor, from copy, or from the mutable Builder,
 * whose build() packs the flags together with any buffered unknown fields. The companion ADAPTER
 * writes the set flags under tags 1 to 3 and then appends the unknown bytes. On decoding it loops
 * over incoming tags and keeps any tag it does not recognise in unknownFields, so those bytes
 * survive a decode and re-encode round trip. equals and hashCode cover both the flags and the
 * unknown fields, while toString shows only the flags.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

@SuppressWarnings("MissingVisibilityModifier")
public class Permissions(
    @JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public val package_usage_stats: Boolean? = null,
    @JvmField
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public val read_phone_state: Boolean? = null,
    @JvmField
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public val read_storage: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Permissions, Permissions.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives every flag plus the unknown bytes, so calling build() straight away gives
   * a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.package_usage_stats = package_usage_stats
    builder.read_phone_state = read_phone_state
    builder.read_storage = read_storage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Permissions) return false
    // Unknown fields count toward equality, so two messages with the same flags but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (package_usage_stats != other.package_usage_stats) return false
    if (read_phone_state != other.read_phone_state) return false
    if (read_storage != other.read_storage) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached hash starts at 0, which means "not computed yet", so a hash that really works out
    // to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null flag adds 0 at its step, so null is hashed differently from false or true only
      // through Boolean.hashCode of the non-null values.
      result = result * 37 + (package_usage_stats?.hashCode() ?: 0)
      result = result * 37 + (read_phone_state?.hashCode() ?: 0)
      result = result * 37 + (read_storage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null flags are skipped, so a message with no flags set prints as "Permissions{}".
    if (package_usage_stats != null) result += """package_usage_stats=$package_usage_stats"""
    if (read_phone_state != null) result += """read_phone_state=$read_phone_state"""
    if (read_storage != null) result += """read_storage=$read_storage"""
    return result.joinToString(prefix = "Permissions{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(read_storage = true) changes only that
   * flag and keeps the unknown fields.
   */
  public fun copy(
    package_usage_stats: Boolean? = this.package_usage_stats,
    read_phone_state: Boolean? = this.read_phone_state,
    read_storage: Boolean? = this.read_storage,
    unknownFields: ByteString = this.unknownFields
  ) = Permissions(package_usage_stats, read_phone_state, read_storage, unknownFields)

  public class Builder : Message.Builder<Permissions, Builder>() {
    @JvmField
    public var package_usage_stats: Boolean? = null

    @JvmField
    public var read_phone_state: Boolean? = null

    @JvmField
    public var read_storage: Boolean? = null

    public fun package_usage_stats(package_usage_stats: Boolean?): Builder = apply {
      this.package_usage_stats = package_usage_stats
    }

    public fun read_phone_state(read_phone_state: Boolean?): Builder = apply {
      this.read_phone_state = read_phone_state
    }

    public fun read_storage(read_storage: Boolean?): Builder = apply {
      this.read_storage = read_storage
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, which newBuilder
    // fills from the source message.
    public override fun build(): Permissions = Permissions(
        package_usage_stats,
        read_phone_state,
        read_storage,
        buildUnknownFields()
    )
  }

  @SuppressWarnings("MissingVisibilityModifier")
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Permissions> = object : ProtoAdapter<Permissions>(
      FieldEncoding.LENGTH_DELIMITED, 
      Permissions::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.Permissions",
      Syntax.PROTO_2, 
      null
    ) {
      // A null flag adds no bytes. For example, package_usage_stats = true alone costs one tag
      // byte plus one varint byte, which is 2 plus the size of the unknown fields.
      public override fun encodedSize(`value`: Permissions): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.package_usage_stats)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.read_phone_state)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.read_storage)
        return size
      }

      // Fields are written in tag order and a null field writes nothing. Unknown bytes always go
      // last, matching encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: Permissions) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.package_usage_stats)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.read_phone_state)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.read_storage)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Permissions {
        var package_usage_stats: Boolean? = null
        var read_phone_state: Boolean? = null
        var read_storage: Boolean? = null
        // forEachTag hands back the bytes of every tag passed to readUnknownField. If a known tag
        // appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> package_usage_stats = ProtoAdapter.BOOL.decode(reader)
            2 -> read_phone_state = ProtoAdapter.BOOL.decode(reader)
            3 -> read_storage = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Permissions(
          package_usage_stats = package_usage_stats,
          read_phone_state = read_phone_state,
          read_storage = read_storage,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared. None of the three flags is marked as redacted, so
      // they stay as they are.
      public override fun redact(`value`: Permissions): Permissions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
