package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The tag numbers, 28 and 9 here, are what identify fields on the wire. Renaming a property is
 * harmless, but changing a tag breaks compatibility with existing encoded data.
 */
class Device(
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_net_name: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val hns_kv_storage: List<KeyValue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields)  {

  /**
   * All fields are optional proto2 scalars, and null means "not present". Defaults are not
   * substituted on decode.
   */
  class NetNameClassificationRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_net_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val confidence: Float? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val origin: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<NetNameClassificationRecord,
      NetNameClassificationRecord.Builder>(ADAPTER, unknownFields)  {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.device_net_name = device_net_name
      builder.confidence = confidence
      builder.origin = origin
      // Carrying unknownFields into the builder lets a rebuilt record keep fields this version
      // cannot read.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetNameClassificationRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (device_net_name != other.device_net_name) return false
      if (confidence != other.confidence) return false
      if (origin != other.origin) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached in the inherited field, with 0 meaning "not yet computed". A message
      // whose real hash is 0 recomputes every call, which is correct only because all fields are
      // immutable.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (device_net_name?.hashCode() ?: 0)
        result = result * 37 + (confidence?.hashCode() ?: 0)
        result = result * 37 + (origin?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Strings go through sanitize before printing. Numbers and enums are printed directly.
      if (device_net_name != null) result += """device_net_name=${sanitize(device_net_name)}"""
      if (confidence != null) result += """confidence=$confidence"""
      if (origin != null) result += """origin=${sanitize(origin)}"""
      return result.joinToString(prefix = "NetNameClassificationRecord{", separator = ", ",
          postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, including unknownFields. The result is a new
     * message, and the receiver is never changed.
     */
    fun copy(
      device_net_name: String? = this.device_net_name,
      confidence: Float? = this.confidence,
      origin: String? = this.origin,
      unknownFields: ByteString = this.unknownFields
    ): NetNameClassificationRecord = NetNameClassificationRecord(device_net_name, confidence,
        origin, unknownFields)

    class Builder : Message.Builder<NetNameClassificationRecord, Builder>() {
      @JvmField
      var device_net_name: String? = null

      @JvmField
      var confidence: Float? = null

      @JvmField
      var origin: String? = null

      fun device_net_name(device_net_name: String?): Builder {
        this.device_net_name = device_net_name
        return this
      }

      fun confidence(confidence: Float?): Builder {
        this.confidence = confidence
        return this
      }

      fun origin(origin: String?): Builder {
        this.origin = origin
        return this
      }

      // buildUnknownFields collects whatever was passed to addUnknownFields, so a copy made via
      // newBuilder round-trips them.
      override fun build(): NetNameClassificationRecord = NetNameClassificationRecord(
          device_net_name,
          confidence,
          origin,
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NetNameClassificationRecord> = object :
          ProtoAdapter<NetNameClassificationRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        NetNameClassificationRecord::class, 
        "type.googleapis.com/com.avast.analytics.deviceid.Device.NetNameClassificationRecord", 
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(value: NetNameClassificationRecord): Int {
          // This must total exactly what encode writes. Unknown fields count at their raw byte
          // size because encode copies them out unchanged.
          var size = value.unknownFields.size
          // A null value sizes to 0 and is not written, so absent proto2 fields take no space on
          // the wire.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_net_name)
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.confidence)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.origin)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetNameClassificationRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_net_name)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.confidence)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.origin)
          // Unknown fields go after the known ones, so re-encoding a decoded message can reorder
          // fields relative to the input.
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): NetNameClassificationRecord {
          var device_net_name: String? = null
          var confidence: Float? = null
          var origin: String? = null
          // forEachTag returns the bytes of every tag routed to readUnknownField. If a scalar tag
          // repeats, the last value wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> device_net_name = ProtoAdapter.STRING.decode(reader)
              2 -> confidence = ProtoAdapter.FLOAT.decode(reader)
              3 -> origin = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetNameClassificationRecord(
            device_net_name = device_net_name,
            confidence = confidence,
            origin = origin,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are dropped. Both strings and confidence survive redaction
        // because none of them is marked redacted.
        override fun redact(value: NetNameClassificationRecord): NetNameClassificationRecord =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * This is fixed at 0 so that serialized instances stay readable across rebuilds of this
       * class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  class Service(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val port_number: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.deviceid.Device${'$'}Service${'$'}ServiceType#ADAPTER"
    )
    @JvmField
    val service_type: ServiceType? = null,
    response: List<Response> = emptyList(),
    hns_kv_storage: List<KeyValue> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.deviceid.Device${'$'}Service${'$'}Protocol#ADAPTER"
    )
    @JvmField
    val protocol: Protocol? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.deviceid.Device${'$'}Service${'$'}State#ADAPTER"
    )
    @JvmField
    val state: State? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Service, Service.Builder>(ADAPTER, unknownFields)  {
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.deviceid.Device${'$'}Service${'$'}Response#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val response: List<Response> = immutableCopyOf("response", response)

    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.port_number = port_number
      builder.service_type = service_type
      builder.response = response
      builder.hns_kv_storage = hns_kv_storage
      builder.protocol = protocol
      builder.state = state
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Service) return false
      if (unknownFields != other.unknownFields) return false
      if (port_number != other.port_number) return false
      if (service_type != other.service_type) return false
      if (response != other.response) return false
      if (hns_kv_storage != other.hns_kv_storage) return false
      if (protocol != other.protocol) return false
      if (state != other.state) return false
      return true
    }

    /**
     * Same caching as in NetNameClassificationRecord. The two lists are hashed by content, so
     * equal lists give equal hashes.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (port_number?.hashCode() ?: 0)
        result = result * 37 + (service_type?.hashCode() ?: 0)
        result = result * 37 + response.hashCode()
        result = result * 37 + hns_kv_storage.hashCode()
        result = result * 37 + (protocol?.hashCode() ?: 0)
        result = result * 37 + (state?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (port_number != null) result += """port_number=$port_number"""
      if (service_type != null) result += """service_type=$service_type"""
      // Empty lists and null fields are left out, so a message with no fields set prints as
      // "Service{}".
      if (response.isNotEmpty()) result += """response=$response"""
      if (hns_kv_storage.isNotEmpty()) result += """hns_kv_storage=$hns_kv_storage"""
      if (protocol != null) result += """protocol=$protocol"""
      if (state != null) result += """state=$state"""
      return result.joinToString(prefix = "Service{", separator = ", ", postfix = "}")
    }

    fun copy(
      port_number: Int? = this.port_number,
      service_type: ServiceType? = this.service_type,
      response: List<Response> = this.response,
      hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
      protocol: Protocol? = this.protocol,
      state: State? = this.state,
      unknownFields: ByteString = this.unknownFields
    ): Service = Service(port_number, service_type, response, hns_kv_storage,
        protocol, state, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Service> = object : ProtoAdapter<Service>(
        FieldEncoding.LENGTH_DELIMITED, 
        Service::class, 
        "type.googleapis.com/com.avast.analytics.deviceid.Device.Service", 
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(value: Service): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.port_number)
          size += ServiceType.ADAPTER.encodedSizeWithTag(2, value.service_type)
          // Each element is written with its own tag 3 entry. An empty list contributes 0 bytes.
          size += Response.ADAPTER.asRepeated().encodedSizeWithTag(3, value.response)
          size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(4, value.hns_kv_storage)
          size += Protocol.ADAPTER.encodedSizeWithTag(5, value.protocol)
          size += State.ADAPTER.encodedSizeWithTag(7, value.state)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Service) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.port_number)
          ServiceType.ADAPTER.encodeWithTag(writer, 2, value.service_type)
          Response.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.response)
          KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.hns_kv_storage)
          Protocol.ADAPTER.encodeWithTag(writer, 5, value.protocol)
          State.ADAPTER.encodeWithTag(writer, 7, value.state)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Service {
          var port_number: Int? = null
          var service_type: ServiceType? = null
          val response = mutableListOf<Response>()
          val hns_kv_storage = mutableListOf<KeyValue>()
          var protocol: Protocol? = null
          var state: State? = null
          // Enum values this version does not know are kept as unknown varint fields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> port_number = ProtoAdapter.INT32.decode(reader)
              // On an unrecognised number service_type stays null and the raw number is added back
              // as an unknown varint. It is therefore written again on encode, after the known
              // fields rather than in its first position.
              2 -> try {
                service_type = ServiceType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Repeated tags append in wire order. Elements are never merged or de-duplicated.
              3 -> response.add(Response.ADAPTER.decode(reader))
              4 -> hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
              // Same fallback as tag 2. An unknown protocol number leaves protocol null but does
              // not lose the value.
              5 -> try {
                protocol = Protocol.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Tag 6 has no field in this message. If it arrives, the else branch keeps it in
              // unknownFields.
              7 -> try {
                state = State.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Service(
            port_number = port_number,
            service_type = service_type,
            response = response,
            hns_kv_storage = hns_kv_storage,
            protocol = protocol,
            state = state,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted element by element through their own adapters. The scalar
        // and enum fields are copied as they are.
        override fun redact(value: Service): Service = value.copy(
          response = value.response.redactElements(Response.ADAPTER),
          hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
