/*
 * Holds one honeypot connection record as an immutable proto2 message with six optional fields. It
 * also provides a mutable Builder and a Wire ProtoAdapter that converts records to and from
 * protobuf bytes. Values come from the constructor, the Builder, copy or ADAPTER.decode.
 * newBuilder, copy and decode all carry unknownFields, so tags this adapter does not know survive
 * a decode and re-encode. The nested destination delegates its size, encoding, decoding and
 * redaction to DestinationConnection.ADAPTER.
 */
package com.avast.analytics.proto.blob.syn_honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field defaults to null, which stands for absent on the wire. Wire's encodeWithTag writes
 * nothing for a null value, and encodedSizeWithTag counts zero for it.
 */
public class SynHoneypotConnection(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    public val timestamp_seconds: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val family: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    public val source: Int? = null,
    @field:WireField(
        tag = 5,
        adapter =
            "com.avast.analytics.proto.blob.syn_honeypots.DestinationConnection#ADAPTER"
    )
    @JvmField
    public val destination: DestinationConnection? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val is_full_handshake: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SynHoneypotConnection, SynHoneypotConnection.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so building an untouched builder gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timestamp_seconds = timestamp_seconds
    builder.name = name
    builder.family = family
    builder.source = source
    builder.destination = destination
    builder.is_full_handshake = is_full_handshake
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SynHoneypotConnection) return false
    // Unknown bytes take part in equality, so two messages with the same six fields but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp_seconds != other.timestamp_seconds) return false
    if (name != other.name) return false
    if (family != other.family) return false
    if (source != other.source) return false
    if (destination != other.destination) return false
    if (is_full_handshake != other.is_full_handshake) return false
    return true
  }

  override fun hashCode(): Int {
    // The Message base caches the hash, and 0 means not yet computed. A message whose real hash is
    // 0 recomputes it on each call but returns the same value. Caching is valid because all fields
    // are vals.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each null field adds 0 before the next multiply by 37, and Int overflow wraps silently.
      // For example, source = 5 adds 5 and is then multiplied by 37 twice more, contributing 6845
      // to the total.
      result = result * 37 + (timestamp_seconds?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (family?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (destination?.hashCode() ?: 0)
      result = result * 37 + (is_full_handshake?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp_seconds != null) result += "timestamp_seconds=$timestamp_seconds"
    // Only the string fields pass through sanitize. Numbers and booleans are embedded as they are,
    // and destination uses its own toString.
    if (name != null) result += "name=${sanitize(name)}"
    if (family != null) result += "family=${sanitize(family)}"
    if (source != null) result += "source=$source"
    if (destination != null) result += "destination=$destination"
    if (is_full_handshake != null) result += "is_full_handshake=$is_full_handshake"
    // With only source = 4 and is_full_handshake = true set, the result is
    // SynHoneypotConnection{source=4, is_full_handshake=true}. With nothing set, it is
    // SynHoneypotConnection{}. Unknown fields never appear.
    return result.joinToString(
        prefix = "SynHoneypotConnection{",
        separator = ", ",
        postfix = "}"
    )
  }

  /**
   * Each parameter defaults to the current value, so naming one changes only that field. Passing
   * null explicitly clears it.
   */
  public fun copy(
    timestamp_seconds: Long? = this.timestamp_seconds,
    name: String? = this.name,
    family: String? = this.family,
    source: Int? = this.source,
    destination: DestinationConnection? = this.destination,
    is_full_handshake: Boolean? = this.is_full_handshake,
    unknownFields: ByteString = this.unknownFields,
  ): SynHoneypotConnection = SynHoneypotConnection(timestamp_seconds, name, family, source,
      destination, is_full_handshake, unknownFields)

  /**
   * No field is required, so build never fails for missing values. Setters return this so calls
   * can be chained.
   */
  public class Builder : Message.Builder<SynHoneypotConnection, Builder>() {
    @JvmField
    public var timestamp_seconds: Long? = null

    @JvmField
    public var name: String? = null

    @JvmField
    public var family: String? = null

    @JvmField
    public var source: Int? = null

    @JvmField
    public var destination: DestinationConnection? = null

    @JvmField
    public var is_full_handshake: Boolean? = null

    public fun timestamp_seconds(timestamp_seconds: Long?): Builder {
      this.timestamp_seconds = timestamp_seconds
      return this
    }

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public fun family(family: String?): Builder {
      this.family = family
      return this
    }

    public fun source(source: Int?): Builder {
      this.source = source
      return this
    }

    public fun destination(destination: DestinationConnection?): Builder {
      this.destination = destination
      return this
    }

    public fun is_full_handshake(is_full_handshake: Boolean?): Builder {
      this.is_full_handshake = is_full_handshake
      return this
    }

    // buildUnknownFields supplies the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder.
    public override fun build(): SynHoneypotConnection = SynHoneypotConnection(
      timestamp_seconds,
      name,
      family,
      source,
      destination,
      is_full_handshake,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another one. The
     * type URL string identifies the message type.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SynHoneypotConnection> = object :
        ProtoAdapter<SynHoneypotConnection>(
      FieldEncoding.LENGTH_DELIMITED, 
      SynHoneypotConnection::class, 
      "type.googleapis.com/com.avast.analytics.syn_honeypots.SynHoneypotConnection", 
      Syntax.PROTO_2, 
      null
    ) {
      // This total must equal the number of bytes encode writes, because Wire uses it for length
      // prefixes.
      override fun encodedSize(`value`: SynHoneypotConnection): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp_seconds)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.family)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.source)
        size += DestinationConnection.ADAPTER.encodedSizeWithTag(5, value.destination)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_full_handshake)
        return size
      }

      // Known tags are written in ascending order, and unknown bytes are appended last.
      // Re-encoding a decoded message therefore places any unknown fields after the known ones,
      // whatever their original position.
      override fun encode(writer: ProtoWriter, `value`: SynHoneypotConnection) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_seconds)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.family)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.source)
        DestinationConnection.ADAPTER.encodeWithTag(writer, 5, value.destination)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_full_handshake)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag that never appears stays absent. A tag that repeats is
      // assigned again, so the later occurrence overwrites the earlier one.
      override fun decode(reader: ProtoReader): SynHoneypotConnection {
        var timestamp_seconds: Long? = null
        var name: String? = null
        var family: String? = null
        var source: Int? = null
        var destination: DestinationConnection? = null
        var is_full_handshake: Boolean? = null
        // forEachTag runs the block once per field read and returns the bytes that
        // readUnknownField collected for unrecognized tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp_seconds = ProtoAdapter.INT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> family = ProtoAdapter.STRING.decode(reader)
            4 -> source = ProtoAdapter.INT32.decode(reader)
            5 -> destination = DestinationConnection.ADAPTER.decode(reader)
            6 -> is_full_handshake = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SynHoneypotConnection(
          timestamp_seconds = timestamp_seconds,
          name = name,
          family = family,
          source = source,
          destination = destination,
          is_full_handshake = is_full_handshake,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes and redacts destination through its own adapter. The remaining
      // five fields are kept unchanged.
      override fun redact(`value`: SynHoneypotConnection): SynHoneypotConnection =
          value.copy(
        destination = value.destination?.let(DestinationConnection.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the companion object at zero.
     */
    private const val serialVersionUID: Long = 0L
  }
}
