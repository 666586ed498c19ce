/*
 * Holds a network identifier as an immutable proto2 message with an optional GUID string and an
 * optional Context enum that has three known values. Objects are built directly, through Builder
 * or copy(), or decoded by ADAPTER, and encoded back by the same adapter in tag order followed by
 * any unrecognised bytes. Those bytes stay attached through newBuilder, copy, equals and hashCode,
 * so unknown tags survive a decode and re-encode. A null field means the tag is absent on the
 * wire.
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
 * Tags 1 and 2 come from the WireField annotations; unknownFields carries the encoded bytes of any
 * other tag and defaults to empty.
 */
public class NetworkId(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val network_guid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.skyline.NetworkId${'$'}Context#ADAPTER",
  )
  @JvmField
  public val context: Context? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkId, NetworkId.Builder>(ADAPTER, unknownFields) {
  /**
   * The new builder starts with both fields and the unknown bytes of this instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.network_guid = network_guid
    builder.context = context
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two ids with the same GUID and context can still
   * differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkId) return false
    if (unknownFields != other.unknownFields) return false
    if (network_guid != other.network_guid) return false
    if (context != other.context) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field; a zero result is recomputed on every
   * call. Null fields add 0 after each multiplication by 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (network_guid?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Fields that are null are left out, so an empty id prints as NetworkId{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (network_guid != null) result += """network_guid=${sanitize(network_guid)}"""
    if (context != null) result += """context=$context"""
    return result.joinToString(prefix = "NetworkId{", separator = ", ", postfix = "}")
  }

  public fun copy(
    network_guid: String? = this.network_guid,
    context: Context? = this.context,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkId = NetworkId(network_guid, context, unknownFields)

  /**
   * Chainable setters; build() attaches any unknown bytes added to the builder.
   */
  public class Builder : Message.Builder<NetworkId, Builder>() {
    @JvmField
    public var network_guid: String? = null

    @JvmField
    public var context: Context? = null

    public fun network_guid(network_guid: String?): Builder {
      this.network_guid = network_guid
      return this
    }

    public fun context(context: Context?): Builder {
      this.context = context
      return this
    }

    public override fun build(): NetworkId = NetworkId(
      network_guid = network_guid,
      context = context,
      unknownFields = buildUnknownFields()
    )
  }

  public enum class Context(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_DOMAIN(0),

    SMARTHOME(1),

    STANDALONE(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Context> = object : EnumAdapter<Context>(Context::class,
          Syntax.PROTO_2, UNKNOWN_DOMAIN) {
        public override fun fromValue(`value`: Int): Context? = Context.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Context? = when (value) {
        0 -> UNKNOWN_DOMAIN
        1 -> SMARTHOME
        2 -> STANDALONE
        else -> null
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkId> = object : ProtoAdapter<NetworkId>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkId::class, 
      "type.googleapis.com/NetworkId", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode() writes, since a length prefix is written from it. With
      // network_guid null and context STANDALONE the body is 2 bytes: one key byte for tag 2 and
      // one varint byte for 2.
      public override fun encodedSize(`value`: NetworkId): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.network_guid)
        size += Context.ADAPTER.encodedSizeWithTag(2, value.context)
        return size
      }

      // Writes tag 1, then tag 2, skipping nulls, and then the unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: NetworkId) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.network_guid)
        Context.ADAPTER.encodeWithTag(writer, 2, value.context)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag overwrites the earlier value; unrecognised tags come back from forEachTag
      // as unknownFields.
      public override fun decode(reader: ProtoReader): NetworkId {
        var network_guid: String? = null
        var context: Context? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> network_guid = ProtoAdapter.STRING.decode(reader)
            // An unrecognised context number is kept as a varint unknown field so that it is
            // written out again, and context keeps its earlier value, or null if none was set.
            2 -> try {
              context = Context.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkId(
          network_guid = network_guid,
          context = context,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; the GUID and context stay as they are.
      public override fun redact(`value`: NetworkId): NetworkId = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
