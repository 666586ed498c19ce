/*
 * Holds a proto2 message with an optional network GUID string and an optional Context enum, plus
 * any unrecognized fields carried as raw bytes. ADAPTER writes fields 1 and 2 and then appends
 * unknownFields; when it reads them back, unrecognized tags are kept, so they survive a round
 * trip. Every field is a read-only val, so changes go through Builder or copy, and newBuilder
 * seeds a Builder from an existing message. equals and hashCode include unknownFields, while
 * toString lists only the non-null known fields.
 */
package com.avast.analytics.skyline.orchestrovic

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

import okio.ByteString

public class NetworkId(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val network_guid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.skyline.orchestrovic.NetworkId${'$'}Context#ADAPTER",
  )
  @JvmField
  public val context: Context? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkId, NetworkId.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.network_guid = network_guid
    builder.context = context
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkId) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (network_guid != other.network_guid) return false
    if (context != other.context) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes on every call. With both fields null the result is
    // unknownFields.hashCode() * 37 * 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (network_guid?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an empty message prints NetworkId{}; the GUID is passed
    // through sanitize before printing.
    if (network_guid != null) result += """network_guid=${sanitize(network_guid)}"""
    if (context != null) result += """context=$context"""
    return result.joinToString(prefix = "NetworkId{", separator = ", ", postfix = "}")
  }

  public fun copy(
    network_guid: String? = this.network_guid,
    context: Context? = this.context,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkId = NetworkId(network_guid, context, unknownFields)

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

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // newBuilder copied over.
    public override fun build(): NetworkId = NetworkId(
      network_guid = network_guid,
      context = context,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The CONTEXT, Where the network belongs in the point of view of the agent
   */
  public enum class Context(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_CONTEXT(0),
    SMARTHOME(1),
    STANDALONE(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Context> = object : EnumAdapter<Context>(
          Context::class,
          Syntax.PROTO_2,
          UNKNOWN_CONTEXT
      ) {
        override fun fromValue(`value`: Int): Context? = Context.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Context? = when (value) {
        0 -> UNKNOWN_CONTEXT
        1 -> SMARTHOME
        2 -> STANDALONE
        else -> null
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkId> = object :
        ProtoAdapter<NetworkId>(
          FieldEncoding.LENGTH_DELIMITED, 
          NetworkId::class, 
          "type.googleapis.com/com.avast.skyline.skysniffer.proto.NetworkId", 
          Syntax.PROTO_2, 
          null
        ) {
      public override fun encodedSize(value: NetworkId): Int {
        // The size starts from the raw unknown bytes because encode writes them unchanged after
        // the known fields; a null field adds nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.network_guid)
        size += Context.ADAPTER.encodedSizeWithTag(2, value.context)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: NetworkId) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.network_guid)
        Context.ADAPTER.encodeWithTag(writer, 2, value.context)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): NetworkId {
        var network_guid: String? = null
        var context: Context? = null
        // forEachTag reads every tag to the end of the message and returns the bytes collected
        // through readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> network_guid = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              context = Context.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An out-of-range Context integer, say 7, is kept as a varint under tag 2, so
              // re-encoding preserves it while context stays null.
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

      // Redaction only drops unknown fields; the GUID and context are kept because neither field
      // is marked as redacted.
      public override fun redact(value: NetworkId): NetworkId = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
