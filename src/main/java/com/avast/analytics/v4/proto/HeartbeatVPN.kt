/*
 * Defines a proto2 message holding a VPN name plus counts of succeeded and failed connections,
 * built on the Wire runtime. Instances are immutable. Builder gathers values and build() creates a
 * message, while newBuilder() and copy() turn a message back into editable or altered form. The
 * companion ADAPTER writes tags 1, 2, 3 and then any unknown bytes. It reads tags in any order and
 * keeps unrecognised ones as unknownFields, so they survive a decode and re-encode.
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

/**
 * Every field is nullable, and null means the field is absent, so nothing is written for it on the
 * wire.
 */
class HeartbeatVPN(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vpn_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val connections_succeeded: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val connections_failed: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY) : Message<HeartbeatVPN, HeartbeatVPN.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.vpn_name = vpn_name
    builder.connections_succeeded = connections_succeeded
    builder.connections_failed = connections_failed
    // Passing unknownFields on lets build() reproduce them, so a message rebuilt without edits
    // keeps the extra bytes.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeartbeatVPN) return false
    // Unknown bytes count toward equality, so two messages with the same known values but
    // different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (vpn_name != other.vpn_name) return false
    if (connections_succeeded != other.connections_succeeded) return false
    if (connections_failed != other.connections_failed) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A result
    // that is genuinely 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0.
      result = result * 37 + (vpn_name?.hashCode() ?: 0)
      result = result * 37 + (connections_succeeded?.hashCode() ?: 0)
      result = result * 37 + (connections_failed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear. For example, with only connections_failed = 2 the output is
    // HeartbeatVPN{connections_failed=2}, and with nothing set it is HeartbeatVPN{}.
    if (vpn_name != null) result += """vpn_name=${sanitize(vpn_name)}"""
    if (connections_succeeded != null) result += """connections_succeeded=$connections_succeeded"""
    if (connections_failed != null) result += """connections_failed=$connections_failed"""
    return result.joinToString(prefix = "HeartbeatVPN{", separator = ", ", postfix = "}")
  }

  public fun copy(
    vpn_name: String? = this.vpn_name,
    connections_succeeded: Int? = this.connections_succeeded,
    connections_failed: Int? = this.connections_failed,
    unknownFields: ByteString = this.unknownFields
  ): HeartbeatVPN {
    return HeartbeatVPN(vpn_name, connections_succeeded, connections_failed, unknownFields)
  }

  public class Builder : Message.Builder<HeartbeatVPN, Builder>() {
    @JvmField
    public var vpn_name: String? = null

    @JvmField
    public var connections_succeeded: Int? = null

    @JvmField
    public var connections_failed: Int? = null

    public fun vpn_name(vpn_name: String?): Builder {
      this.vpn_name = vpn_name
      return this
    }

    public fun connections_succeeded(connections_succeeded: Int?): Builder {
      this.connections_succeeded = connections_succeeded
      return this
    }

    public fun connections_failed(connections_failed: Int?): Builder {
      this.connections_failed = connections_failed
      return this
    }

    /**
     * buildUnknownFields() returns whatever unknown bytes were added to the builder, such as those
     * copied in by newBuilder().
     */
    public override fun build(): HeartbeatVPN {
      return HeartbeatVPN(
        vpn_name = vpn_name,
        connections_succeeded = connections_succeeded,
        connections_failed = connections_failed,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeartbeatVPN> = object : ProtoAdapter<HeartbeatVPN>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeartbeatVPN::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HeartbeatVPN", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: HeartbeatVPN): Int {
        // The unknown bytes are counted first because encode copies them out verbatim. This total
        // must match what encode writes, or an enclosing message's length prefix would be wrong.
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null value, matching encodeWithTag, which writes
        // nothing for null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vpn_name)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.connections_succeeded)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.connections_failed)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HeartbeatVPN) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vpn_name)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.connections_succeeded)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.connections_failed)
        // Unknown fields always go after the known ones, whatever order they were originally read
        // in.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HeartbeatVPN {
        var vpn_name: String? = null
        var connections_succeeded: Int? = null
        var connections_failed: Int? = null
        // forEachTag returns the bytes collected by readUnknownField. A repeated known tag
        // overwrites the earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> vpn_name = ProtoAdapter.STRING.decode(reader)
            2 -> connections_succeeded = ProtoAdapter.INT32.decode(reader)
            3 -> connections_failed = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HeartbeatVPN(
          vpn_name = vpn_name,
          connections_succeeded = connections_succeeded,
          connections_failed = connections_failed,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, because no field here is marked for redaction.
      public override fun redact(value: HeartbeatVPN): HeartbeatVPN = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
