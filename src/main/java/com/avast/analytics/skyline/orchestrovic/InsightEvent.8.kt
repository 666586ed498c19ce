package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Proto2 message. Each field is optional and null means absent from the wire, so it is not
 * encoded.
 */
class InsightEvent(
  @field:WireField(tag = 9,
      adapter = "com.avast.analytics.skyline.orchestrovic.EventType#ADAPTER")
  @JvmField
  val skysniffer_event_type: EventType? = null,
  @field:WireField(tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64")
  @JvmField
  val skysniffer_event_id: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InsightEvent, InsightEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries one optional ip_address. Instances are immutable. Use newBuilder() or copy() to get a
   * changed value.
   */
  class BruteforcingData(
    @field:WireField(tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ip_address: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<BruteforcingData, BruteforcingData.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.ip_address = ip_address
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields take part in equality. Two instances with the same ip_address but different
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BruteforcingData) return false
      if (unknownFields != other.unknownFields) return false
      if (ip_address != other.ip_address) return false
      return true
    }

    /**
     * The hash is cached in super.hashCode, which is safe because the message is immutable. Zero
     * means "not computed yet", so a hash that really comes out as zero is recomputed on every
     * call.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The hash is unknownFields.hashCode() * 37 + ip_address hash, and an absent field counts
        // as 0.
        result = result * 37 + (ip_address?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out, so a message with nothing set prints "BruteforcingData{}". String
     * values go through sanitize().
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
      return result.joinToString(prefix = "BruteforcingData{", separator = ", ", postfix = "}")
    }

    fun copy(ip_address: String? = this.ip_address, unknownFields: ByteString =
        this.unknownFields): BruteforcingData = BruteforcingData(ip_address, unknownFields)

    class Builder : Message.Builder<BruteforcingData, Builder>() {
      @JvmField
      var ip_address: String? = null

      fun ip_address(ip_address: String?): Builder {
        this.ip_address = ip_address
        return this
      }

      // There is no validation. A Builder with nothing set builds a message with every field null.
      override fun build(): BruteforcingData = BruteforcingData(ip_address, buildUnknownFields())
    }

    companion object {
      /**
       * The type URL identifies this message when packed into google.protobuf.Any. It must stay
       * equal to the proto full name or Any unpacking will not match.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<BruteforcingData> = object : ProtoAdapter<BruteforcingData>(
        FieldEncoding.LENGTH_DELIMITED, 
        BruteforcingData::class, 
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.BruteforcingData", 
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(`value`: BruteforcingData): Int {
          // This must add up exactly the bytes that encode() writes. A null field contributes 0
          // because encodedSizeWithTag skips absent values.
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip_address)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: BruteforcingData) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_address)
          // Retained unknown fields are written after all known fields. Re-encoded output can
          // therefore order tags differently from the input bytes.
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): BruteforcingData {
          var ip_address: String? = null
          // forEachTag returns the bytes of every unrecognized tag, and these become
          // unknownFields. If tag 1 appears more than once, the last value wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ip_address = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BruteforcingData(
            ip_address = ip_address,
            unknownFields = unknownFields
          )
        }

        // Redaction only clears unknownFields. ip_address is kept as is.
        override fun redact(`value`: BruteforcingData): BruteforcingData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Message is Serializable, and this pins the serialized form's version.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Here the event id and type use tags 2 and 3. The enclosing InsightEvent uses tags 10 and 9 for
   * fields with the same names, so tags must not be copied between the two.
   */
  class CommonEventCharacteristics(
    @field:WireField(tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val url: String? = null,
    @field:WireField(tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val skysniffer_event_id: Long? = null,
    @field:WireField(tag = 3,
        adapter = "com.avast.analytics.skyline.orchestrovic.EventType#ADAPTER")
    @JvmField
    val skysniffer_event_type: EventType? = null,
    @field:WireField(tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val ip_address: String? = null,
    @field:WireField(tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val destination_ip_address: String? = null,
    @field:WireField(tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val destination_port: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CommonEventCharacteristics, CommonEventCharacteristics.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.url = url
      builder.skysniffer_event_id = skysniffer_event_id
      builder.skysniffer_event_type = skysniffer_event_type
      builder.ip_address = ip_address
      builder.destination_ip_address = destination_ip_address
      builder.destination_port = destination_port
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CommonEventCharacteristics) return false
      if (unknownFields != other.unknownFields) return false
      if (url != other.url) return false
      if (skysniffer_event_id != other.skysniffer_event_id) return false
      // EventType is an enum, so != compares constants. A wire value that matched no constant is
      // null here and lives in unknownFields instead.
      if (skysniffer_event_type != other.skysniffer_event_type) return false
      if (ip_address != other.ip_address) return false
      if (destination_ip_address != other.destination_ip_address) return false
      if (destination_port != other.destination_port) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (url?.hashCode() ?: 0)
        result = result * 37 + (skysniffer_event_id?.hashCode() ?: 0)
        result = result * 37 + (skysniffer_event_type?.hashCode() ?: 0)
        result = result * 37 + (ip_address?.hashCode() ?: 0)
        result = result * 37 + (destination_ip_address?.hashCode() ?: 0)
        // Each field folds in as result * 37 + hash, in declaration order. Reordering these lines
        // changes the hash value but not correctness.
        result = result * 37 + (destination_port?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (url != null) result += """url=${sanitize(url)}"""
      if (skysniffer_event_id != null) result += """skysniffer_event_id=$skysniffer_event_id"""
      if (skysniffer_event_type != null) result += """skysniffer_event_type=$skysniffer_event_type"""
      if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
      if (destination_ip_address != null) result +=
          """destination_ip_address=${sanitize(destination_ip_address)}"""
      if (destination_port != null) result += """destination_port=$destination_port"""
      return result.joinToString(prefix = "CommonEventCharacteristics{", separator = ", ", postfix =
          "}")
    }

    fun copy(
      url: String? = this.url,
      skysniffer_event_id: Long? = this.skysniffer_event_id,
      skysniffer_event_type: EventType? = this.skysniffer_event_type,
      ip_address: String? = this.ip_address,
      destination_ip_address: String? = this.destination_ip_address,
      destination_port: Int? = this.destination_port,
      unknownFields: ByteString = this.unknownFields,
    ): CommonEventCharacteristics = CommonEventCharacteristics(url, skysniffer_event_id,
        skysniffer_event_type, ip_address, destination_ip_address, destination_port, unknownFields)

    class Builder : Message.Builder<CommonEventCharacteristics, Builder>() {
      @JvmField
      var url: String? = null

      @JvmField
      var skysniffer_event_id: Long? = null

      @JvmField
      var skysniffer_event_type: EventType? = null

      @JvmField
      var ip_address: String? = null

      @JvmField
      var destination_ip_address: String? = null

      @JvmField
      var destination_port: Int? = null

      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      fun skysniffer_event_id(skysniffer_event_id: Long?): Builder {
        this.skysniffer_event_id = skysniffer_event_id
        return this
      }

      fun skysniffer_event_type(skysniffer_event_type: EventType?): Builder {
        this.skysniffer_event_type = skysniffer_event_type
        return this
      }

      fun ip_address(ip_address: String?): Builder {
        this.ip_address = ip_address
        return this
      }

      fun destination_ip_address(destination_ip_address: String?): Builder {
        this.destination_ip_address = destination_ip_address
        return this
      }

      fun destination_port(destination_port: Int?): Builder {
        this.destination_port = destination_port
        return this
      }

      // Unknown fields gathered through addUnknownFields are carried into the built message.
      override fun build(): CommonEventCharacteristics = CommonEventCharacteristics(url,
          skysniffer_event_id, skysniffer_event_type, ip_address, destination_ip_address,
          destination_port, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CommonEventCharacteristics> = object :
          ProtoAdapter<CommonEventCharacteristics>(
        FieldEncoding.LENGTH_DELIMITED, 
        CommonEventCharacteristics::class, 
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.CommonEventCharacteristics", 
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(`value`: CommonEventCharacteristics): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.skysniffer_event_id)
          size += EventType.ADAPTER.encodedSizeWithTag(3, value.skysniffer_event_type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ip_address)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.destination_ip_address)
          // destination_port is a plain INT32 with no range check. Values outside 0..65535 and
          // negative values encode as given.
          size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.destination_port)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: CommonEventCharacteristics) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.skysniffer_event_id)
          EventType.ADAPTER.encodeWithTag(writer, 3, value.skysniffer_event_type)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ip_address)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.destination_ip_address)
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.destination_port)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): CommonEventCharacteristics {
          var url: String? = null
          var skysniffer_event_id: Long? = null
          var skysniffer_event_type: EventType? = null
          var ip_address: String? = null
          var destination_ip_address: String? = null
          var destination_port: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> url = ProtoAdapter.STRING.decode(reader)
              2 -> skysniffer_event_id = ProtoAdapter.INT64.decode(reader)
              // If the varint is not a known EventType constant, the field stays null. The raw
              // value is then kept as a VARINT unknown field under tag 3, so re-encoding writes it
              // back unchanged.
              3 -> try {
                skysniffer_event_type = EventType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> ip_address = ProtoAdapter.STRING.decode(reader)
              5 -> destination_ip_address = ProtoAdapter.STRING.decode(reader)
              // No range check is applied on decode either, so any int32 the sender wrote is
              // accepted.
              6 -> destination_port = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CommonEventCharacteristics(
            url = url,
            skysniffer_event_id = skysniffer_event_id,
            skysniffer_event_type = skysniffer_event_type,
            ip_address = ip_address,
            destination_ip_address = destination_ip_address,
            destination_port = destination_port,
            unknownFields = unknownFields
          )
        }

        // As with BruteforcingData, only unknownFields are dropped. url and both IP addresses
        // survive redaction.
        override fun redact(`value`: CommonEventCharacteristics): CommonEventCharacteristics =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
