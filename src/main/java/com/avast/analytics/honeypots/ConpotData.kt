/*
 * Holds one protocol-buffer message with seven optional fields (three strings, two nested
 * SNMPRequest messages and two 32-bit integers), plus the raw bytes of any tags it does not
 * recognise. Instances come from the constructor, from copy, or from a Builder whose setters
 * chain; newBuilder puts every field and the unknown bytes back into a Builder, so a round trip
 * through it loses nothing. ADAPTER is the codec. decode reads tags 1 to 7 into locals and keeps
 * the rest as unknownFields. encode writes the fields in tag order and then appends those bytes,
 * and encodedSize adds up the same terms so that a buffer can be sized first.
 */
package com.avast.analytics.honeypots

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
 * Each field defaults to null, meaning absent on the wire; the tag numbers in these annotations
 * must match the ones hard-coded in ADAPTER's encode, encodedSize and decode.
 */
class ConpotData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val request: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val response: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.honeypots.SNMPRequest#ADAPTER"
  )
  @JvmField
  val snmp_request: SNMPRequest? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.honeypots.SNMPRequest#ADAPTER"
  )
  @JvmField
  val snmp_response: SNMPRequest? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val modbus_slave_id: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val modbus_function_code: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ConpotData, ConpotData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.request = request
    builder.response = response
    builder.snmp_request = snmp_request
    builder.snmp_response = snmp_response
    builder.modbus_slave_id = modbus_slave_id
    builder.modbus_function_code = modbus_function_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before the known fields, so two messages with equal known fields
   * but different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConpotData) return false
    if (unknownFields != other.unknownFields) return false
    return type == other.type
        && request == other.request
        && response == other.response
        && snmp_request == other.snmp_request
        && snmp_response == other.snmp_response
        && modbus_slave_id == other.modbus_slave_id
        && modbus_function_code == other.modbus_function_code
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose hash really works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields hash as 0 through Kotlin's nullable hashCode. For example, a running result of
      // 5 followed by a null type gives 5 * 37 + 0 = 185.
      result = result * 37 + type.hashCode()
      result = result * 37 + request.hashCode()
      result = result * 37 + response.hashCode()
      result = result * 37 + snmp_request.hashCode()
      result = result * 37 + snmp_response.hashCode()
      result = result * 37 + modbus_slave_id.hashCode()
      result = result * 37 + modbus_function_code.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with every field null prints as ConpotData{}. String
   * fields pass through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=${sanitize(type)}"""
    if (request != null) result += """request=${sanitize(request)}"""
    if (response != null) result += """response=${sanitize(response)}"""
    if (snmp_request != null) result += """snmp_request=$snmp_request"""
    if (snmp_response != null) result += """snmp_response=$snmp_response"""
    if (modbus_slave_id != null) result += """modbus_slave_id=$modbus_slave_id"""
    if (modbus_function_code != null) result += """modbus_function_code=$modbus_function_code"""
    return result.joinToString(prefix = "ConpotData{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(request = "x") changes only request. The
   * nested SNMPRequest objects are passed on as the same references.
   */
  fun copy(
    type: String? = this.type,
    request: String? = this.request,
    response: String? = this.response,
    snmp_request: SNMPRequest? = this.snmp_request,
    snmp_response: SNMPRequest? = this.snmp_response,
    modbus_slave_id: Int? = this.modbus_slave_id,
    modbus_function_code: Int? = this.modbus_function_code,
    unknownFields: ByteString = this.unknownFields
  ): ConpotData = ConpotData(type, request, response, snmp_request, snmp_response, modbus_slave_id,
      modbus_function_code, unknownFields)

  /**
   * A mutable counterpart whose fields all start as null. Nothing is required, so build always
   * succeeds.
   */
  class Builder : Message.Builder<ConpotData, Builder>() {
    @JvmField
    var type: String? = null

    @JvmField
    var request: String? = null

    @JvmField
    var response: String? = null

    @JvmField
    var snmp_request: SNMPRequest? = null

    @JvmField
    var snmp_response: SNMPRequest? = null

    @JvmField
    var modbus_slave_id: Int? = null

    @JvmField
    var modbus_function_code: Int? = null

    fun type(type: String?): Builder = apply { this.type = type }

    fun request(request: String?): Builder = apply { this.request = request }

    fun response(response: String?): Builder = apply { this.response = response }

    fun snmp_request(snmp_request: SNMPRequest?): Builder = apply { this.snmp_request = snmp_request }

    fun snmp_response(snmp_response: SNMPRequest?): Builder = apply { this.snmp_response = snmp_response }

    fun modbus_slave_id(modbus_slave_id: Int?): Builder = apply { this.modbus_slave_id = modbus_slave_id }

    fun modbus_function_code(modbus_function_code: Int?): Builder = apply { this.modbus_function_code = modbus_function_code }

    // buildUnknownFields supplies whatever unknown bytes were added, for example through
    // newBuilder.
    override fun build(): ConpotData = ConpotData(
      type,
      request,
      response,
      snmp_request,
      snmp_response,
      modbus_slave_id,
      modbus_function_code,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED lets this message be written as a length-prefixed field inside another
     * message, and the type URL names it for Any-style packing.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConpotData> = object : ProtoAdapter<ConpotData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConpotData::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.ConpotData", 
      Syntax.PROTO_2, 
      null
    ) {
      // Fields set to null add nothing to the size. The sum has to agree byte for byte with what
      // encode writes.
      override fun encodedSize(value: ConpotData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.request)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.response)
        size += SNMPRequest.ADAPTER.encodedSizeWithTag(4, value.snmp_request)
        size += SNMPRequest.ADAPTER.encodedSizeWithTag(5, value.snmp_response)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.modbus_slave_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.modbus_function_code)
        return size
      }

      // The unknown bytes are written last, so re-encoding a decoded message puts unrecognised
      // tags after the known ones, whatever their order in the input was.
      override fun encode(writer: ProtoWriter, value: ConpotData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.response)
        SNMPRequest.ADAPTER.encodeWithTag(writer, 4, value.snmp_request)
        SNMPRequest.ADAPTER.encodeWithTag(writer, 5, value.snmp_response)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.modbus_slave_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.modbus_function_code)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ConpotData {
        var type: String? = null
        var request: String? = null
        var response: String? = null
        var snmp_request: SNMPRequest? = null
        var snmp_response: SNMPRequest? = null
        var modbus_slave_id: Int? = null
        var modbus_function_code: Int? = null
        // forEachTag returns the bytes gathered by readUnknownField for tags outside 1 to 7. If a
        // tag occurs twice, the second assignment replaces the first, including for the nested
        // SNMPRequest fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> request = ProtoAdapter.STRING.decode(reader)
            3 -> response = ProtoAdapter.STRING.decode(reader)
            4 -> snmp_request = SNMPRequest.ADAPTER.decode(reader)
            5 -> snmp_response = SNMPRequest.ADAPTER.decode(reader)
            6 -> modbus_slave_id = ProtoAdapter.INT32.decode(reader)
            7 -> modbus_function_code = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConpotData(
          type = type,
          request = request,
          response = response,
          snmp_request = snmp_request,
          snmp_response = snmp_response,
          modbus_slave_id = modbus_slave_id,
          modbus_function_code = modbus_function_code,
          unknownFields = unknownFields
        )
      }

      // Only the nested SNMPRequest values go through their own adapter's redact. The strings and
      // integers are kept as they are, and the unknown bytes are dropped.
      override fun redact(value: ConpotData): ConpotData = value.copy(
        snmp_request = value.snmp_request?.let(SNMPRequest.ADAPTER::redact),
        snmp_response = value.snmp_response?.let(SNMPRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the companion object at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
