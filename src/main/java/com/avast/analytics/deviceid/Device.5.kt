package com.avast.analytics.deviceid

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class Device(
  hns_kv_storage: List<KeyValue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag number, not the property name, identifies the field on the wire. Renaming the property
   * keeps compatibility; changing the tag does not.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

  /**
   * Tags 1 to 5 and 7 are in use. Tag 6 does not appear here, so it decodes as an unknown field.
   */
  public class Service(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    public val port_number: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.deviceid.Device\$Service\$ServiceType#ADAPTER"
    )
    @JvmField
    public val service_type: ServiceType? = null,
    response: List<Response> = emptyList(),
    hns_kv_storage: List<KeyValue> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.deviceid.Device\$Service\$Protocol#ADAPTER"
    )
    @JvmField
    public val protocol: Protocol? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.deviceid.Device\$Service\$State#ADAPTER"
    )
    @JvmField
    public val state: State? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Service, Service.Builder>(ADAPTER, unknownFields) {
    // This field is repeated, so each element is written as its own tag 3 entry, and decoding
    // collects them in order.
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.deviceid.Device\$Service\$Response#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    public val response: List<Response> = immutableCopyOf("response", response)

    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    public val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

    public class Builder : Message.Builder<Service, Builder>() {
      @JvmField
      public var port_number: Int? = null

      @JvmField
      public var service_type: ServiceType? = null

      @JvmField
      public var response: List<Response> = listOf()

      @JvmField
      public var hns_kv_storage: List<KeyValue> = listOf()

      @JvmField
      public var protocol: Protocol? = null

      @JvmField
      public var state: State? = null

      public fun port_number(port_number: Int?): Builder {
        this.port_number = port_number
        return this
      }

      public fun service_type(service_type: ServiceType?): Builder {
        this.service_type = service_type
        return this
      }

      // A list containing a null element is rejected here, so the error appears before build() and
      // not during encoding.
      public fun response(response: List<Response>): Builder {
        checkElementsNotNull(response)
        this.response = response
        return this
      }

      public fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
        // The same null-element check applies to hns_kv_storage.
        checkElementsNotNull(hns_kv_storage)
        this.hns_kv_storage = hns_kv_storage
        return this
      }

      public fun protocol(protocol: Protocol?): Builder {
        this.protocol = protocol
        return this
      }

      public fun state(state: State?): Builder {
        this.state = state
        return this
      }

      // Unknown fields added to this builder are carried into the built message.
      public override fun build(): Service = Service(
        port_number = port_number,
        service_type = service_type,
        response = response,
        hns_kv_storage = hns_kv_storage,
        protocol = protocol,
        state = state,
        unknownFields = buildUnknownFields()
      )
    }

    public class Response(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      public val request_url: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      public val response: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      public val request_type: String? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
      )
      @JvmField
      public val raw_response: ByteString? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      public val response_trim_data: String? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      public val original_length: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Response, Response.Builder>(ADAPTER, unknownFields) {
      /**
       * The builder copies all fields, including unknown fields, so build() on an unmodified
       * builder gives an equal message.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.request_url = request_url
        builder.response = response
        builder.request_type = request_type
        builder.raw_response = raw_response
        builder.response_trim_data = response_trim_data
        builder.original_length = original_length
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Response) return false
        // Unknown fields are part of equality. Two messages with the same known fields but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (request_url != other.request_url) return false
        if (response != other.response) return false
        if (request_type != other.request_type) return false
        if (raw_response != other.raw_response) return false
        if (response_trim_data != other.response_trim_data) return false
        if (original_length != other.original_length) return false
        return true
      }

      public override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
        // message whose real hash is 0 is recomputed on every call, which is correct but not
        // cached.
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // Each field is folded in with a multiplier of 37, so field order matters. Null fields
          // add 0, because hashCode() on a null reference returns 0.
          result = result * 37 + request_url.hashCode()
          result = result * 37 + response.hashCode()
          result = result * 37 + request_type.hashCode()
          result = result * 37 + raw_response.hashCode()
          result = result * 37 + response_trim_data.hashCode()
          result = result * 37 + original_length.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Only non-null fields are listed. A message with every field null prints "Response{}".
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (request_url != null) result += """request_url=${sanitize(request_url)}"""
        if (response != null) result += """response=${sanitize(response)}"""
        if (request_type != null) result += """request_type=${sanitize(request_type)}"""
        // raw_response is printed through ByteString.toString rather than sanitize, because it is
        // bytes and not text.
        if (raw_response != null) result += """raw_response=$raw_response"""
        if (response_trim_data != null) result +=
            """response_trim_data=${sanitize(response_trim_data)}"""
        if (original_length != null) result += """original_length=$original_length"""
        return result.joinToString(prefix = "Response{", separator = ", ", postfix = "}")
      }

      /**
       * Any parameter left out keeps this message's value, including unknownFields.
       */
      public fun copy(
        request_url: String? = this.request_url,
        response: String? = this.response,
        request_type: String? = this.request_type,
        raw_response: ByteString? = this.raw_response,
        response_trim_data: String? = this.response_trim_data,
        original_length: Int? = this.original_length,
        unknownFields: ByteString = this.unknownFields
      ): Response = Response(request_url, response, request_type, raw_response, response_trim_data,
          original_length, unknownFields)

      public class Builder : Message.Builder<Response, Builder>() {
        @JvmField
        public var request_url: String? = null

        @JvmField
        public var response: String? = null

        @JvmField
        public var request_type: String? = null

        @JvmField
        public var raw_response: ByteString? = null

        @JvmField
        public var response_trim_data: String? = null

        @JvmField
        public var original_length: Int? = null

        public fun request_url(request_url: String?): Builder {
          this.request_url = request_url
          return this
        }

        public fun response(response: String?): Builder {
          this.response = response
          return this
        }

        public fun request_type(request_type: String?): Builder {
          this.request_type = request_type
          return this
        }

        public fun raw_response(raw_response: ByteString?): Builder {
          this.raw_response = raw_response
          return this
        }

        public fun response_trim_data(response_trim_data: String?): Builder {
          this.response_trim_data = response_trim_data
          return this
        }

        public fun original_length(original_length: Int?): Builder {
          this.original_length = original_length
          return this
        }

        public override fun build(): Response = Response(
          request_url = request_url,
          response = response,
          request_type = request_type,
          raw_response = raw_response,
          response_trim_data = response_trim_data,
          original_length = original_length,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Response> = object : ProtoAdapter<Response>(
          FieldEncoding.LENGTH_DELIMITED, 
          Response::class, 
          "type.googleapis.com/com.avast.analytics.deviceid.Device.Service.Response", 
          PROTO_2, 
          null
        ) {
          // This must match exactly what encode() writes. The writer uses this size as the length
          // prefix when the message is nested. Null fields add 0. For example, request_url = "abc"
          // adds 5 bytes: a 1-byte key, a 1-byte length and 3 content bytes.
          public override fun encodedSize(`value`: Response): Int = 
              value.unknownFields.size + 
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_url) + 
              ProtoAdapter.STRING.encodedSizeWithTag(2, value.response) + 
              ProtoAdapter.STRING.encodedSizeWithTag(3, value.request_type) + 
              ProtoAdapter.BYTES.encodedSizeWithTag(4, value.raw_response) + 
              ProtoAdapter.STRING.encodedSizeWithTag(5, value.response_trim_data) + 
              ProtoAdapter.UINT32.encodedSizeWithTag(6, value.original_length)

          // Known fields are written in ascending tag order. A null field writes nothing.
          public override fun encode(writer: ProtoWriter, `value`: Response) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_url)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.response)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.request_type)
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.raw_response)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.response_trim_data)
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.original_length)
            // Unrecognized fields read earlier are written back after the known fields, so they
            // survive a decode and re-encode.
            writer.writeBytes(value.unknownFields)
          }

          public override fun decode(reader: ProtoReader): Response {
            var request_url: String? = null
            var response: String? = null
            var request_type: String? = null
            var raw_response: ByteString? = null
            var response_trim_data: String? = null
            var original_length: Int? = null
            // If a tag appears more than once, the last value read wins. Tags not listed are kept
            // as raw bytes and returned as unknownFields.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> request_url = ProtoAdapter.STRING.decode(reader)
                2 -> response = ProtoAdapter.STRING.decode(reader)
                3 -> request_type = ProtoAdapter.STRING.decode(reader)
                4 -> raw_response = ProtoAdapter.BYTES.decode(reader)
                5 -> response_trim_data = ProtoAdapter.STRING.decode(reader)
                // UINT32 is held in a signed Int. Values above Int.MAX_VALUE read back as
                // negative, so 4294967295 becomes -1. A negative value is written as a full 5-byte
                // varint.
                6 -> original_length = ProtoAdapter.UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Response(
              request_url = request_url,
              response = response,
              request_type = request_type,
              raw_response = raw_response,
              response_trim_data = response_trim_data,
              original_length = original_length,
              unknownFields = unknownFields
            )
          }

          // Only unknownFields are removed. The known string and byte fields are returned
          // unchanged.
          public override fun redact(`value`: Response): Response = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    // The wire values 0, 1 and 2 are fixed, so reordering the constants is safe but changing the
    // numbers is not.
    public enum class Protocol(
      public override val `value`: Int
    ) : WireEnum {
      TCP(0),

      UDP(1),

      UDP_BCAST(2),
      ;

      public companion object {
        /**
         * TCP is passed as this adapter's default constant, the one with value 0.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
          Protocol::class, 
          PROTO_2, 
          TCP
        ) {
          public override fun fromValue(`value`: Int): Protocol? = Protocol.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Protocol? = when (value) {
          0 -> TCP
          1 -> UDP
          2 -> UDP_BCAST
          else -> null
        }
      }
    }
  }
}
