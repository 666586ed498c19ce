/*
 * Defines a message with no fields of its own that holds a request and response pair for
 * classifying a network, each encoded as proto2 through a Wire ProtoAdapter kept in its companion
 * object. A request carries connection metadata, client identification, a scan id, scan
 * properties, a gateway CPE record, a list of history entries and two unsigned counts. A response
 * carries a network category and a reason string. A message is made either by a Builder (fluent
 * setters, then build) or by its adapter's decode, and goes back out through encode, whose byte
 * count encodedSize predicts. Tags an adapter does not know are kept as unknownFields bytes, count
 * in equality and hashing, and are written back after the known fields.
 */
package com.avast.analytics.skyline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * With no known fields, the whole state is unknownFields: two instances are equal exactly when
 * those bytes match, and toString prints "NetworkClassifier{}" whatever they hold.
 */
class NetworkClassifier(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkClassifier, NetworkClassifier.Builder>(ADAPTER, unknownFields) {
  /**
   * Passing unknownFields on to the builder means build() on an unchanged builder returns a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkClassifier) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "NetworkClassifier{}"

  /**
   * The only thing that can change is the unknown bytes, so copy() with no argument yields an
   * equal instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): NetworkClassifier =
      NetworkClassifier(unknownFields)

  class Builder : Message.Builder<NetworkClassifier, Builder>() {
    override fun build(): NetworkClassifier = NetworkClassifier(
        unknownFields = buildUnknownFields())
  }

  /**
   * Every field is optional and null by default, except net_history, which defaults to an empty
   * list. The list parameter has no annotation here because its property is declared in the class
   * body.
   */
  class GetNetworkClassificationRequest(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata#ADAPTER"
    )
    @JvmField
    val connection_metadata: Network.ConnectionMetadata? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.skyline.ClientIdentification#ADAPTER"
    )
    @JvmField
    val client_identification: ClientIdentification? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val scan_id: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.skyline.ScanProperties#ADAPTER"
    )
    @JvmField
    val scan_properties: ScanProperties? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.skyline.NetworkClassificationGatewayCPE#ADAPTER"
    )
    @JvmField
    val gateway_cpe: NetworkClassificationGatewayCPE? = null,
    net_history: List<NetworkHistoryEntry> = emptyList(),
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val net_history_size_before_cutoff: Int? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val sniffed_device_count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GetNetworkClassificationRequest, GetNetworkClassificationRequest.Builder>(ADAPTER,
      unknownFields) {
    // Declared in the body rather than the constructor so the incoming list passes through
    // immutableCopyOf first; the field name is handed along for its messages.
    @WireField(
      tag = 6,
      adapter = "com.avast.analytics.skyline.NetworkHistoryEntry#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val net_history: List<NetworkHistoryEntry> =
        immutableCopyOf("net_history", net_history)

    // Copies every field and the unknown bytes, so build() on the unchanged builder gives back an
    // equal request.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.connection_metadata = connection_metadata
      builder.client_identification = client_identification
      builder.scan_id = scan_id
      builder.scan_properties = scan_properties
      builder.gateway_cpe = gateway_cpe
      builder.net_history = net_history
      builder.net_history_size_before_cutoff = net_history_size_before_cutoff
      builder.sniffed_device_count = sniffed_device_count
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Unknown bytes are compared first, so two requests with the same known fields but different
    // unrecognised tags are not equal. net_history is compared element by element through List
    // equality.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GetNetworkClassificationRequest) return false
      if (unknownFields != other.unknownFields) return false
      if (connection_metadata != other.connection_metadata) return false
      if (client_identification != other.client_identification) return false
      if (scan_id != other.scan_id) return false
      if (scan_properties != other.scan_properties) return false
      if (gateway_cpe != other.gateway_cpe) return false
      if (net_history != other.net_history) return false
      if (net_history_size_before_cutoff != other.net_history_size_before_cutoff) return false
      if (sniffed_device_count != other.sniffed_device_count) return false
      return true
    }

    // The hash is cached in the base class field, and 0 means not yet computed, so a request whose
    // hash works out to exactly 0 is recomputed on every call. Each step folds in one field as
    // result * 37 + fieldHash, with 0 for a null field, starting from the unknown bytes' hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (connection_metadata?.hashCode() ?: 0)
        result = result * 37 + (client_identification?.hashCode() ?: 0)
        result = result * 37 + (scan_id?.hashCode() ?: 0)
        result = result * 37 + (scan_properties?.hashCode() ?: 0)
        result = result * 37 + (gateway_cpe?.hashCode() ?: 0)
        result = result * 37 + net_history.hashCode()
        result = result * 37 + (net_history_size_before_cutoff?.hashCode() ?: 0)
        result = result * 37 + (sniffed_device_count?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields and an empty history list are left out, so a request with only scan_id set
    // prints as "GetNetworkClassificationRequest{scan_id=...}". The string goes through sanitize;
    // nested messages use their own toString.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (connection_metadata != null) result += """connection_metadata=$connection_metadata"""
      if (client_identification != null) result +=
          """client_identification=$client_identification"""
      if (scan_id != null) result += """scan_id=${sanitize(scan_id)}"""
      if (scan_properties != null) result += """scan_properties=$scan_properties"""
      if (gateway_cpe != null) result += """gateway_cpe=$gateway_cpe"""
      if (net_history.isNotEmpty()) result += """net_history=$net_history"""
      if (net_history_size_before_cutoff != null) result +=
          """net_history_size_before_cutoff=$net_history_size_before_cutoff"""
      if (sniffed_device_count != null) result +=
          """sniffed_device_count=$sniffed_device_count"""
      return result.joinToString(prefix = "GetNetworkClassificationRequest{", separator = ", ",
          postfix = "}")
    }

    // Any argument left out keeps the current value, and passing null clears an optional field.
    // The result is built through the constructor, so a new history list is handled just as at
    // construction.
    fun copy(
      connection_metadata: Network.ConnectionMetadata? = this.connection_metadata,
      client_identification: ClientIdentification? = this.client_identification,
      scan_id: String? = this.scan_id,
      scan_properties: ScanProperties? = this.scan_properties,
      gateway_cpe: NetworkClassificationGatewayCPE? = this.gateway_cpe,
      net_history: List<NetworkHistoryEntry> = this.net_history,
      net_history_size_before_cutoff: Int? = this.net_history_size_before_cutoff,
      sniffed_device_count: Int? = this.sniffed_device_count,
      unknownFields: ByteString = this.unknownFields
    ): GetNetworkClassificationRequest = GetNetworkClassificationRequest(connection_metadata,
        client_identification, scan_id, scan_properties, gateway_cpe, net_history,
        net_history_size_before_cutoff, sniffed_device_count, unknownFields)

    // Fields are public and mutable, and build() checks nothing, so a builder can yield a request
    // with every field null.
    class Builder : Message.Builder<GetNetworkClassificationRequest, Builder>() {
      @JvmField
      var connection_metadata: Network.ConnectionMetadata? = null

      @JvmField
      var client_identification: ClientIdentification? = null

      @JvmField
      var scan_id: String? = null

      @JvmField
      var scan_properties: ScanProperties? = null

      @JvmField
      var gateway_cpe: NetworkClassificationGatewayCPE? = null

      @JvmField
      var net_history: List<NetworkHistoryEntry> = emptyList()

      @JvmField
      var net_history_size_before_cutoff: Int? = null

      @JvmField
      var sniffed_device_count: Int? = null

      fun connection_metadata(connection_metadata: Network.ConnectionMetadata?): Builder {
        this.connection_metadata = connection_metadata
        return this
      }

      fun client_identification(client_identification: ClientIdentification?): Builder {
        this.client_identification = client_identification
        return this
      }

      fun scan_id(scan_id: String?): Builder {
        this.scan_id = scan_id
        return this
      }

      fun scan_properties(scan_properties: ScanProperties?): Builder {
        this.scan_properties = scan_properties
        return this
      }

      fun gateway_cpe(gateway_cpe: NetworkClassificationGatewayCPE?): Builder {
        this.gateway_cpe = gateway_cpe
        return this
      }

      // Runs checkElementsNotNull on the list before storing it; assigning the public field
      // directly skips that call.
      fun net_history(net_history: List<NetworkHistoryEntry>): Builder {
        checkElementsNotNull(net_history)
        this.net_history = net_history
        return this
      }

      fun net_history_size_before_cutoff(net_history_size_before_cutoff: Int?): Builder {
        this.net_history_size_before_cutoff = net_history_size_before_cutoff
        return this
      }

      fun sniffed_device_count(sniffed_device_count: Int?): Builder {
        this.sniffed_device_count = sniffed_device_count
        return this
      }

      // Unknown bytes collected through addUnknownFields are attached by buildUnknownFields at
      // this point.
      override fun build(): GetNetworkClassificationRequest = GetNetworkClassificationRequest(
          connection_metadata = connection_metadata,
          client_identification = client_identification,
          scan_id = scan_id,
          scan_properties = scan_properties,
          gateway_cpe = gateway_cpe,
          net_history = net_history,
          net_history_size_before_cutoff = net_history_size_before_cutoff,
          sniffed_device_count = sniffed_device_count,
          unknownFields = buildUnknownFields())
    }

    companion object {
      /**
       * The adapter is declared LENGTH_DELIMITED, as nested messages are framed by their byte
       * length, and names the type URL and proto2 syntax.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<GetNetworkClassificationRequest> = object :
          ProtoAdapter<GetNetworkClassificationRequest>(
          FieldEncoding.LENGTH_DELIMITED, 
          GetNetworkClassificationRequest::class, 
          "type.googleapis.com/com.avast.analytics.skyline.NetworkClassifier.GetNetworkClassificationRequest", 
          PROTO_2, 
          null
      ) {
        // Must give exactly the byte count encode writes. A null field adds 0 since
        // encodedSizeWithTag writes nothing for null, and the repeated adapter counts each history
        // entry with its own tag and length prefix.
        override fun encodedSize(value: GetNetworkClassificationRequest): Int {
          var size = value.unknownFields.size + Network.ConnectionMetadata.ADAPTER.encodedSizeWithTag(1, value.connection_metadata) + ClientIdentification.ADAPTER.encodedSizeWithTag(2, value.client_identification) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.scan_id) + ScanProperties.ADAPTER.encodedSizeWithTag(4, value.scan_properties) + NetworkClassificationGatewayCPE.ADAPTER.encodedSizeWithTag(5, value.gateway_cpe) + NetworkHistoryEntry.ADAPTER.asRepeated().encodedSizeWithTag(6, value.net_history) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.net_history_size_before_cutoff) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.sniffed_device_count) 
          return size
        }

        // Known fields are written in tag order, 1 to 8, then the stored unknown bytes are
        // appended as they are. After a decode and encode, unknown fields therefore come after the
        // known ones, whatever their first position.
        override fun encode(writer: ProtoWriter, value: GetNetworkClassificationRequest) {
          Network.ConnectionMetadata.ADAPTER.encodeWithTag(writer, 1, value.connection_metadata)
          ClientIdentification.ADAPTER.encodeWithTag(writer, 2, value.client_identification)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scan_id)
          ScanProperties.ADAPTER.encodeWithTag(writer, 4, value.scan_properties)
          NetworkClassificationGatewayCPE.ADAPTER.encodeWithTag(writer, 5, value.gateway_cpe)
          NetworkHistoryEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.net_history)
          ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.net_history_size_before_cutoff)
          ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.sniffed_device_count)
          writer.writeBytes(value.unknownFields)
        }

        // Reads until the end of the message. Tag 6 may appear many times and each one appends an
        // entry, while a scalar or message tag seen twice keeps the last value read.
        override fun decode(reader: ProtoReader): GetNetworkClassificationRequest {
          var connection_metadata: Network.ConnectionMetadata? = null
          var client_identification: ClientIdentification? = null
          var scan_id: String? = null
          var scan_properties: ScanProperties? = null
          var gateway_cpe: NetworkClassificationGatewayCPE? = null
          val net_history = mutableListOf<NetworkHistoryEntry>()
          var net_history_size_before_cutoff: Int? = null
          var sniffed_device_count: Int? = null
          val token = reader.beginMessage()
          while (true) {
            // nextTag returns -1 at the end of this message's bytes. Any tag outside 1 to 8 is
            // read by readUnknownField and kept, not dropped.
            when (val tag = reader.nextTag()) {
              -1 -> break
              1 -> connection_metadata = Network.ConnectionMetadata.ADAPTER.decode(reader)
              2 -> client_identification = ClientIdentification.ADAPTER.decode(reader)
              3 -> scan_id = ProtoAdapter.STRING.decode(reader)
              4 -> scan_properties = ScanProperties.ADAPTER.decode(reader)
              5 -> gateway_cpe = NetworkClassificationGatewayCPE.ADAPTER.decode(reader)
              6 -> net_history.add(NetworkHistoryEntry.ADAPTER.decode(reader))
              // UINT32 values land in a signed Int, so a count above Int.MAX_VALUE reads as
              // negative: 4294967295 decodes to -1.
              7 -> net_history_size_before_cutoff = ProtoAdapter.UINT32.decode(reader)
              8 -> sniffed_device_count = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // endMessageAndGetUnknownFields uses the token from beginMessage to close this message
          // and return the unknown bytes gathered since then.
          return GetNetworkClassificationRequest(
            connection_metadata = connection_metadata,
            client_identification = client_identification,
            scan_id = scan_id,
            scan_properties = scan_properties,
            gateway_cpe = gateway_cpe,
            net_history = net_history,
            net_history_size_before_cutoff = net_history_size_before_cutoff,
            sniffed_device_count = sniffed_device_count,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Each nested message is swapped for its own adapter's redacted form, each history entry
        // too, and the unknown bytes are emptied. scan_id and the two counts are not named here,
        // so copy keeps them unchanged.
        override fun redact(value: GetNetworkClassificationRequest): GetNetworkClassificationRequest = value.copy(
          connection_metadata = value.connection_metadata?.let(Network.ConnectionMetadata.ADAPTER::redact),
          client_identification = value.client_identification?.let(ClientIdentification.ADAPTER::redact),
          scan_properties = value.scan_properties?.let(ScanProperties.ADAPTER::redact),
          gateway_cpe = value.gateway_cpe?.let(NetworkClassificationGatewayCPE.ADAPTER::redact),
          net_history = value.net_history.redactElements(NetworkHistoryEntry.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Both fields are optional and null by default; the category is an enum and the reason a
   * free-form string.
   */
  class GetNetworkClassificationResponse(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.skyline.Network${'$'}NetworkCategory#ADAPTER"
    )
    @JvmField
    val network_category: Network.NetworkCategory? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val classification_reason: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GetNetworkClassificationResponse, GetNetworkClassificationResponse.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Copies both fields and the unknown bytes, so building straight away returns an equal
     * response.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.network_category = network_category
      builder.classification_reason = classification_reason
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GetNetworkClassificationResponse) return false
      if (unknownFields != other.unknownFields) return false
      if (network_category != other.network_category) return false
      if (classification_reason != other.classification_reason) return false
      return true
    }

    /**
     * Same cached scheme as the request: with u, c and r the hashes of the unknown bytes, category
     * and reason, the result is (u * 37 + c) * 37 + r, with 0 for a null field, recomputed
     * whenever it comes out 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (network_category?.hashCode() ?: 0)
        result = result * 37 + (classification_reason?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * With a category set and no reason this prints
     * "GetNetworkClassificationResponse{network_category=...}"; with neither set it prints
     * "GetNetworkClassificationResponse{}". The reason string goes through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (network_category != null) result += """network_category=$network_category"""
      if (classification_reason != null) result +=
          """classification_reason=${sanitize(classification_reason)}"""
      return result.joinToString(prefix = "GetNetworkClassificationResponse{", separator = ", ",
          postfix = "}")
    }

    fun copy(
      network_category: Network.NetworkCategory? = this.network_category,
      classification_reason: String? = this.classification_reason,
      unknownFields: ByteString = this.unknownFields
    ): GetNetworkClassificationResponse = GetNetworkClassificationResponse(network_category,
        classification_reason, unknownFields)

    class Builder : Message.Builder<GetNetworkClassificationResponse, Builder>() {
      @JvmField
      var network_category: Network.NetworkCategory? = null

      @JvmField
      var classification_reason: String? = null

      fun network_category(network_category: Network.NetworkCategory?): Builder {
        this.network_category = network_category
        return this
      }

      fun classification_reason(classification_reason: String?): Builder {
        this.classification_reason = classification_reason
        return this
      }

      override fun build(): GetNetworkClassificationResponse = GetNetworkClassificationResponse(
          network_category = network_category,
          classification_reason = classification_reason,
          unknownFields = buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<GetNetworkClassificationResponse> = object :
          ProtoAdapter<GetNetworkClassificationResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          GetNetworkClassificationResponse::class, 
          "type.googleapis.com/com.avast.analytics.skyline.NetworkClassifier.GetNetworkClassificationResponse", 
          PROTO_2, 
          null
      ) {
        // Must match encode byte for byte; a null category or reason adds 0.
        override fun encodedSize(value: GetNetworkClassificationResponse): Int {
          var size = value.unknownFields.size + Network.NetworkCategory.ADAPTER.encodedSizeWithTag(1, value.network_category) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.classification_reason) 
          return size
        }

        override fun encode(writer: ProtoWriter, value: GetNetworkClassificationResponse) {
          Network.NetworkCategory.ADAPTER.encodeWithTag(writer, 1, value.network_category)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.classification_reason)
          writer.writeBytes(value.unknownFields)
        }

        // A repeated tag keeps the last value read; tags other than 1 and 2 go into unknownFields.
        override fun decode(reader: ProtoReader): GetNetworkClassificationResponse {
          var network_category: Network.NetworkCategory? = null
          var classification_reason: String? = null
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              // An enum number with no matching constant throws EnumConstantNotFoundException. The
              // number is then stored as an unknown varint field under tag 1, so the category
              // stays null but the value is written back out on encode.
              1 -> try {
                network_category = Network.NetworkCategory.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> classification_reason = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GetNetworkClassificationResponse(
            network_category = network_category,
            classification_reason = classification_reason,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Only the unknown bytes are cleared; the category and the reason text are kept as they
        // are.
        override fun redact(value: GetNetworkClassificationResponse): GetNetworkClassificationResponse = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This adapter handles the outer message, which has no known tags of its own.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkClassifier> = object : ProtoAdapter<NetworkClassifier>(
        FieldEncoding.LENGTH_DELIMITED, 
        NetworkClassifier::class, 
        "type.googleapis.com/com.avast.analytics.skyline.NetworkClassifier", 
        PROTO_2, 
        null
    ) {
      // The size is just the unknown bytes, since encode writes nothing else.
      override fun encodedSize(value: NetworkClassifier): Int {
        var size = value.unknownFields.size 
        return size
      }

      override fun encode(writer: ProtoWriter, value: NetworkClassifier) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, so any input bytes decode into an instance that holds
      // them all as unknownFields.
      override fun decode(reader: ProtoReader): NetworkClassifier {
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkClassifier(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clearing the unknown bytes leaves nothing, so every redacted instance equals
      // NetworkClassifier().
      override fun redact(value: NetworkClassifier): NetworkClassifier = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
