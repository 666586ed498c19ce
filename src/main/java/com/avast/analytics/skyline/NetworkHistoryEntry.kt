/*
 * Holds one network-history record as an immutable proto2 message with four optional fields: a
 * name string, two 64-bit numbers and a category enum. Instances come from the constructor,
 * Builder.build(), copy() or ADAPTER.decode, which reads wire bytes tag by tag. ADAPTER.encode
 * writes the fields back in tag order and then appends any bytes the decoder did not recognise.
 * Those unknown bytes travel with the object through newBuilder, copy, equals and hashCode, so a
 * record that is read and then re-written keeps tags this schema lacks. A null field means the tag
 * is absent on the wire.
 */
package com.avast.analytics.skyline

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Each property maps to the proto tag in its WireField annotation; unknownFields holds the raw
 * encoded bytes of unrecognised tags and defaults to empty.
 */
public class NetworkHistoryEntry(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val platform_network_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val time_created: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val time_last_connected: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.NetworkHistoryEntry${'$'}PlatformCategory#ADAPTER",
  )
  @JvmField
  public val platform_category: PlatformCategory? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkHistoryEntry, NetworkHistoryEntry.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on an
   * unchanged builder yields an entry equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.platform_network_name = platform_network_name
    builder.time_created = time_created
    builder.time_last_connected = time_last_connected
    builder.platform_category = platform_category
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when all four fields and the raw unknown bytes match, so a decoded entry carrying
   * an extra unrecognised tag differs from one built without it.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkHistoryEntry) return false
    if (unknownFields != other.unknownFields) return false
    if (platform_network_name != other.platform_network_name) return false
    if (time_created != other.time_created) return false
    if (time_last_connected != other.time_last_connected) return false
    if (platform_category != other.platform_category) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where zero means not yet computed, so a
   * combination that really comes to zero is recomputed on every call. Each step multiplies by 37
   * and adds the next field's hash, and a null field adds 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (platform_network_name?.hashCode() ?: 0)
      result = result * 37 + (time_created?.hashCode() ?: 0)
      result = result * 37 + (time_last_connected?.hashCode() ?: 0)
      result = result * 37 + (platform_category?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an entry with every field null prints as NetworkHistoryEntry{};
   * only the string field goes through sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (platform_network_name != null) result += """platform_network_name=${sanitize(platform_network_name)}"""
    if (time_created != null) result += """time_created=$time_created"""
    if (time_last_connected != null) result += """time_last_connected=$time_last_connected"""
    if (platform_category != null) result += """platform_category=$platform_category"""
    return result.joinToString(prefix = "NetworkHistoryEntry{", separator = ", ", postfix = "}")
  }

  /**
   * An omitted argument keeps this instance's value, while an explicit null clears that field.
   */
  public fun copy(
    platform_network_name: String? = this.platform_network_name,
    time_created: Long? = this.time_created,
    time_last_connected: Long? = this.time_last_connected,
    platform_category: PlatformCategory? = this.platform_category,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkHistoryEntry = NetworkHistoryEntry(platform_network_name, time_created,
      time_last_connected, platform_category, unknownFields)

  /**
   * Mutable counterpart used by newBuilder; setters return the builder so calls chain, and build()
   * folds in bytes added through addUnknownFields.
   */
  public class Builder : Message.Builder<NetworkHistoryEntry, Builder>() {
    @JvmField
    public var platform_network_name: String? = null

    @JvmField
    public var time_created: Long? = null

    @JvmField
    public var time_last_connected: Long? = null

    @JvmField
    public var platform_category: PlatformCategory? = null

    public fun platform_network_name(platform_network_name: String?): Builder {
      this.platform_network_name = platform_network_name
      return this
    }

    public fun time_created(time_created: Long?): Builder {
      this.time_created = time_created
      return this
    }

    public fun time_last_connected(time_last_connected: Long?): Builder {
      this.time_last_connected = time_last_connected
      return this
    }

    public fun platform_category(platform_category: PlatformCategory?): Builder {
      this.platform_category = platform_category
      return this
    }

    public override fun build(): NetworkHistoryEntry = NetworkHistoryEntry(
      platform_network_name = platform_network_name,
      time_created = time_created,
      time_last_connected = time_last_connected,
      platform_category = platform_category,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * value is the number written on the wire for the category field.
   */
  public enum class PlatformCategory(
    override val `value`: Int,
  ) : WireEnum {
    UnknownCategory(0),

    Public(1),

    Private(2),

    Managed(3),
    ;

    public companion object {
      /**
       * Converts wire numbers through fromValue; UnknownCategory is passed to the adapter as the
       * enum's default constant.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PlatformCategory> = object :
          EnumAdapter<PlatformCategory>(PlatformCategory::class,
          Syntax.PROTO_2, UnknownCategory) {
        public override fun fromValue(`value`: Int): PlatformCategory? = PlatformCategory.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): PlatformCategory? = when (value) {
        0 -> UnknownCategory
        1 -> Public
        2 -> Private
        3 -> Managed
        else -> null
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Length-delimited because the message is encoded as a byte block whose length is written
     * first when it is nested.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkHistoryEntry> = object : ProtoAdapter<NetworkHistoryEntry>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkHistoryEntry::class, 
      "type.googleapis.com/com.avast.analytics.skyline.NetworkHistoryEntry", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the bytes encode() writes, since that length prefix is written before the body.
      // A null field adds 0; for example time_created = 300 adds 3 bytes: 1 for the key of tag 2
      // and 2 for the varint 300.
      public override fun encodedSize(`value`: NetworkHistoryEntry): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.platform_network_name)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_created)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.time_last_connected)
        size += PlatformCategory.ADAPTER.encodedSizeWithTag(4, value.platform_category)
        return size
      }

      // Null fields write nothing; the unknown bytes go after the known fields unchanged.
      public override fun encode(writer: ProtoWriter, `value`: NetworkHistoryEntry) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.platform_network_name)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_created)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.time_last_connected)
        PlatformCategory.ADAPTER.encodeWithTag(writer, 4, value.platform_category)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts null, and a tag that appears twice keeps its last value. forEachTag
      // collects the unrecognised tags and returns them as the ByteString that becomes
      // unknownFields.
      public override fun decode(reader: ProtoReader): NetworkHistoryEntry {
        var platform_network_name: String? = null
        var time_created: Long? = null
        var time_last_connected: Long? = null
        var platform_category: PlatformCategory? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> platform_network_name = ProtoAdapter.STRING.decode(reader)
            2 -> time_created = ProtoAdapter.INT64.decode(reader)
            3 -> time_last_connected = ProtoAdapter.INT64.decode(reader)
            // A number outside fromValue is re-added as a varint unknown field, so re-encoding
            // keeps it; platform_category then keeps whatever an earlier occurrence set, or null
            // if none did.
            4 -> try {
              platform_category = PlatformCategory.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkHistoryEntry(
          platform_network_name = platform_network_name,
          time_created = time_created,
          time_last_connected = time_last_connected,
          platform_category = platform_category,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; all four known fields are kept as they are.
      public override fun redact(`value`: NetworkHistoryEntry): NetworkHistoryEntry = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
