package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * connection_flags is uint32 but held in a Long, so its full unsigned range fits without going
 * negative. server_initial and server_rej are both decoded with the Server adapter.
 */
class JumpshotQuicHandshake(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val handshake_start: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val duration: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val connection_time: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val connection_id: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val quic_version: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val connection_flags: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.jumpshot.Error#ADAPTER"
  )
  @JvmField
  public val error: Error? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Client#ADAPTER"
  )
  @JvmField
  public val client_initial: Client? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Server#ADAPTER"
  )
  @JvmField
  public val server_initial: Server? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Server#ADAPTER"
  )
  @JvmField
  public val server_rej: Server? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Statistics#ADAPTER"
  )
  @JvmField
  public val statistics: Statistics? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder>(ADAPTER, unknownFields) {

  // Eight optional uint64 counters. Null means the tag was absent on the wire, and a null is
  // distinct from an explicit 0.
  public class Statistics(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val received_packets: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val received_data: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val received_undecrypted_packets: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val received_undecrypted_data: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val sent_packets: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val sent_data: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val sent_undecrypted_packets: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val sent_undecrypted_data: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Statistics, Statistics.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.received_packets = received_packets
      builder.received_data = received_data
      builder.received_undecrypted_packets = received_undecrypted_packets
      builder.received_undecrypted_data = received_undecrypted_data
      builder.sent_packets = sent_packets
      builder.sent_data = sent_data
      builder.sent_undecrypted_packets = sent_undecrypted_packets
      builder.sent_undecrypted_data = sent_undecrypted_data
      // Carrying the unknown fields over means newBuilder().build() gives back an equal message.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Statistics) return false
      // Unknown fields take part in equality. Two messages with the same counters but different
      // unrecognised bytes are not equal.
      if (unknownFields != other.unknownFields) return false
      if (received_packets != other.received_packets) return false
      if (received_data != other.received_data) return false
      if (received_undecrypted_packets != other.received_undecrypted_packets) return false
      if (received_undecrypted_data != other.received_undecrypted_data) return false
      if (sent_packets != other.sent_packets) return false
      if (sent_data != other.sent_data) return false
      if (sent_undecrypted_packets != other.sent_undecrypted_packets) return false
      if (sent_undecrypted_data != other.sent_undecrypted_data) return false
      return true
    }

    public override fun hashCode(): Int {
      // The cached value 0 means "not yet computed". A hash that really comes out as 0 is just
      // recomputed on every call, which stays correct because every field is immutable.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (received_packets?.hashCode() ?: 0)
        result = result * 37 + (received_data?.hashCode() ?: 0)
        result = result * 37 + (received_undecrypted_packets?.hashCode() ?: 0)
        result = result * 37 + (received_undecrypted_data?.hashCode() ?: 0)
        result = result * 37 + (sent_packets?.hashCode() ?: 0)
        result = result * 37 + (sent_data?.hashCode() ?: 0)
        result = result * 37 + (sent_undecrypted_packets?.hashCode() ?: 0)
        result = result * 37 + (sent_undecrypted_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out, so a message with nothing set prints as "Statistics{}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (received_packets != null) result += """received_packets=$received_packets"""
      if (received_data != null) result += """received_data=$received_data"""
      if (received_undecrypted_packets != null) result +=
          """received_undecrypted_packets=$received_undecrypted_packets"""
      if (received_undecrypted_data != null) result +=
          """received_undecrypted_data=$received_undecrypted_data"""
      if (sent_packets != null) result += """sent_packets=$sent_packets"""
      if (sent_data != null) result += """sent_data=$sent_data"""
      if (sent_undecrypted_packets != null) result +=
          """sent_undecrypted_packets=$sent_undecrypted_packets"""
      if (sent_undecrypted_data != null) result += """sent_undecrypted_data=$sent_undecrypted_data"""
      return result.joinToString(prefix = "Statistics{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments not passed keep their current values, including the unknown fields. Pass
     * ByteString.EMPTY to drop them.
     */
    public fun copy(
      received_packets: Long? = this.received_packets,
      received_data: Long? = this.received_data,
      received_undecrypted_packets: Long? = this.received_undecrypted_packets,
      received_undecrypted_data: Long? = this.received_undecrypted_data,
      sent_packets: Long? = this.sent_packets,
      sent_data: Long? = this.sent_data,
      sent_undecrypted_packets: Long? = this.sent_undecrypted_packets,
      sent_undecrypted_data: Long? = this.sent_undecrypted_data,
      unknownFields: ByteString = this.unknownFields,
    ): Statistics = Statistics(received_packets, received_data, received_undecrypted_packets,
        received_undecrypted_data, sent_packets, sent_data, sent_undecrypted_packets,
        sent_undecrypted_data, unknownFields)

    public class Builder : Message.Builder<Statistics, Builder>() {
      @JvmField
      public var received_packets: Long? = null

      @JvmField
      public var received_data: Long? = null

      @JvmField
      public var received_undecrypted_packets: Long? = null

      @JvmField
      public var received_undecrypted_data: Long? = null

      @JvmField
      public var sent_packets: Long? = null

      @JvmField
      public var sent_data: Long? = null

      @JvmField
      public var sent_undecrypted_packets: Long? = null

      @JvmField
      public var sent_undecrypted_data: Long? = null

      public fun received_packets(received_packets: Long?): Builder {
        this.received_packets = received_packets
        return this
      }

      public fun received_data(received_data: Long?): Builder {
        this.received_data = received_data
        return this
      }

      public fun received_undecrypted_packets(received_undecrypted_packets: Long?): Builder {
        this.received_undecrypted_packets = received_undecrypted_packets
        return this
      }

      public fun received_undecrypted_data(received_undecrypted_data: Long?): Builder {
        this.received_undecrypted_data = received_undecrypted_data
        return this
      }

      public fun sent_packets(sent_packets: Long?): Builder {
        this.sent_packets = sent_packets
        return this
      }

      public fun sent_data(sent_data: Long?): Builder {
        this.sent_data = sent_data
        return this
      }

      public fun sent_undecrypted_packets(sent_undecrypted_packets: Long?): Builder {
        this.sent_undecrypted_packets = sent_undecrypted_packets
        return this
      }

      public fun sent_undecrypted_data(sent_undecrypted_data: Long?): Builder {
        this.sent_undecrypted_data = sent_undecrypted_data
        return this
      }

      // buildUnknownFields returns whatever was added through addUnknownFields. A builder made by
      // newBuilder therefore keeps the source's extra bytes.
      public override fun build(): Statistics = Statistics(
          received_packets = received_packets,
          received_data = received_data,
          received_undecrypted_packets = received_undecrypted_packets,
          received_undecrypted_data = received_undecrypted_data,
          sent_packets = sent_packets,
          sent_data = sent_data,
          sent_undecrypted_packets = sent_undecrypted_packets,
          sent_undecrypted_data = sent_undecrypted_data,
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * The type URL is the name this message carries when packed into a google.protobuf.Any.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Statistics> = object : ProtoAdapter<Statistics>(
        FieldEncoding.LENGTH_DELIMITED, 
        Statistics::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Statistics", 
        Syntax.PROTO_2, 
        null
      ) {
        // This must stay in step with encode. A null field adds 0 bytes because encodeWithTag
        // writes nothing for null, and the unknown bytes count in full.
        public override fun encodedSize(`value`: Statistics): Int {
          var size = value.unknownFields.size
          size += UINT64.encodedSizeWithTag(1, value.received_packets)
          size += UINT64.encodedSizeWithTag(2, value.received_data)
          size += UINT64.encodedSizeWithTag(3, value.received_undecrypted_packets)
          size += UINT64.encodedSizeWithTag(4, value.received_undecrypted_data)
          size += UINT64.encodedSizeWithTag(5, value.sent_packets)
          size += UINT64.encodedSizeWithTag(6, value.sent_data)
          size += UINT64.encodedSizeWithTag(7, value.sent_undecrypted_packets)
          size += UINT64.encodedSizeWithTag(8, value.sent_undecrypted_data)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Statistics) {
          UINT64.encodeWithTag(writer, 1, value.received_packets)
          UINT64.encodeWithTag(writer, 2, value.received_data)
          UINT64.encodeWithTag(writer, 3, value.received_undecrypted_packets)
          UINT64.encodeWithTag(writer, 4, value.received_undecrypted_data)
          UINT64.encodeWithTag(writer, 5, value.sent_packets)
          UINT64.encodeWithTag(writer, 6, value.sent_data)
          UINT64.encodeWithTag(writer, 7, value.sent_undecrypted_packets)
          UINT64.encodeWithTag(writer, 8, value.sent_undecrypted_data)
          // Unknown fields are written after the known ones. Re-encoding a decoded message can
          // therefore reorder bytes relative to the input, though the length still matches
          // encodedSize.
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): Statistics {
          var received_packets: Long? = null
          var received_data: Long? = null
          var received_undecrypted_packets: Long? = null
          var received_undecrypted_data: Long? = null
          var sent_packets: Long? = null
          var sent_data: Long? = null
          var sent_undecrypted_packets: Long? = null
          var sent_undecrypted_data: Long? = null
          // Tags other than 1 to 8 are kept as raw bytes, so they survive a decode and re-encode
          // instead of being dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // UINT64 values come back as a signed Long, so a counter above Long.MAX_VALUE reads
              // back negative. If a tag appears more than once, the last value wins.
              1 -> received_packets = UINT64.decode(reader)
              2 -> received_data = UINT64.decode(reader)
              3 -> received_undecrypted_packets = UINT64.decode(reader)
              4 -> received_undecrypted_data = UINT64.decode(reader)
              5 -> sent_packets = UINT64.decode(reader)
              6 -> sent_data = UINT64.decode(reader)
              7 -> sent_undecrypted_packets = UINT64.decode(reader)
              8 -> sent_undecrypted_data = UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Statistics(
            received_packets = received_packets,
            received_data = received_data,
            received_undecrypted_packets = received_undecrypted_packets,
            received_undecrypted_data = received_undecrypted_data,
            sent_packets = sent_packets,
            sent_data = sent_data,
            sent_undecrypted_packets = sent_undecrypted_packets,
            sent_undecrypted_data = sent_undecrypted_data,
            unknownFields = unknownFields
          )
        }

        // Keeps all field values and drops only the unknown fields.
        public override fun redact(`value`: Statistics): Statistics = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Changing this value breaks Java deserialization of instances serialized before the change.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Client declares no fields, so anything received for it is kept only as unknown bytes.
  public class Client(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Client, Client.Builder>(ADAPTER, unknownFields) {
    /**
     * Only the unknown bytes need carrying over for build() to return an equal Client.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * With no declared fields, equality depends on the unknown bytes alone.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Client) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int {
      // This uses the same caching as Statistics. With no declared fields, the hash is just the
      // unknown bytes' hash.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Unknown fields are never printed, so this always yields "Client{}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Client{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): Client = Client(unknownFields)

    public companion object {
      // This has the same constraint as Statistics: changing it breaks deserialization of
      // previously serialized instances.
      private const val serialVersionUID: Long = 0L
    }
  }
}
