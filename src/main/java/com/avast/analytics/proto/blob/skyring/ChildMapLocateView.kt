/*
 * Defines an analytics event message for a child map's locate view, held as seven optional proto2
 * fields and serialized with the Wire library. Data enters either through the constructor, through
 * the Builder, or through ADAPTER.decode reading protobuf bytes, and it leaves through
 * ADAPTER.encode. Tags 2 to 4 hold nested messages, and each has its own ADAPTER for size, encode,
 * decode and redact. Tag numbers the adapter does not know are kept as raw unknownFields bytes.
 * Those bytes travel through newBuilder, copy, equals, hashCode and encoding, so a
 * decode-then-encode round trip keeps them.
 */
package com.avast.analytics.proto.blob.skyring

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
import java.io.IOException

/**
 * Every field is nullable, and null means the field is absent on the wire. The unknownFields bytes
 * are passed to the Message base class together with ADAPTER.
 */
class ChildMapLocateView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.skyring.UserProperties#ADAPTER"
  )
  @JvmField
  val user_properties: UserProperties? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.skyring.DeviceParams#ADAPTER"
  )
  @JvmField
  val device_params: DeviceParams? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.skyring.LocationParams#ADAPTER"
  )
  @JvmField
  val location_params: LocationParams? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val locate_displayed: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val first_time_displayed: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChildMapLocateView, ChildMapLocateView.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes into a fresh Builder, so calling build() on it with no
   * changes gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.device_params = device_params
    builder.location_params = location_params
    builder.locate_displayed = locate_displayed
    builder.first_time_displayed = first_time_displayed
    builder.source = source
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes are compared too, so two messages with the same seven fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChildMapLocateView) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (device_params != other.device_params) return false
    if (location_params != other.location_params) return false
    if (locate_displayed != other.locate_displayed) return false
    if (first_time_displayed != other.first_time_displayed) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class hashCode field, where 0 means not yet computed. A
    // message whose hash really works out to 0 is therefore recomputed on every call. Each step
    // multiplies by 37 and adds the next field's hash, and a null field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      result = result * 37 + (device_params?.hashCode() ?: 0)
      result = result * 37 + (location_params?.hashCode() ?: 0)
      result = result * 37 + (locate_displayed?.hashCode() ?: 0)
      result = result * 37 + (first_time_displayed?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and strings pass through sanitize. A message with every field
   * null prints as ChildMapLocateView{}, and the unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    if (device_params != null) result += """device_params=$device_params"""
    if (location_params != null) result += """location_params=$location_params"""
    if (locate_displayed != null) result += """locate_displayed=$locate_displayed"""
    if (first_time_displayed != null) result += """first_time_displayed=$first_time_displayed"""
    if (source != null) result += """source=${sanitize(source)}"""
    return result.joinToString(prefix = "ChildMapLocateView{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument that is left out keeps this message's current value, including the unknown bytes.
   */
  fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    device_params: DeviceParams? = this.device_params,
    location_params: LocationParams? = this.location_params,
    locate_displayed: Boolean? = this.locate_displayed,
    first_time_displayed: Boolean? = this.first_time_displayed,
    source: String? = this.source,
    unknownFields: ByteString = this.unknownFields
  ): ChildMapLocateView = ChildMapLocateView(event_name, user_properties, device_params,
      location_params, locate_displayed, first_time_displayed, source, unknownFields)

  /**
   * A mutable counterpart for building a message field by field. Each setter returns the same
   * Builder so calls can be chained.
   */
  class Builder : Message.Builder<ChildMapLocateView, Builder>() {
    @JvmField
    var event_name: String? = null

    @JvmField
    var user_properties: UserProperties? = null

    @JvmField
    var device_params: DeviceParams? = null

    @JvmField
    var location_params: LocationParams? = null

    @JvmField
    var locate_displayed: Boolean? = null

    @JvmField
    var first_time_displayed: Boolean? = null

    @JvmField
    var source: String? = null

    fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    fun device_params(device_params: DeviceParams?): Builder {
      this.device_params = device_params
      return this
    }

    fun location_params(location_params: LocationParams?): Builder {
      this.location_params = location_params
      return this
    }

    fun locate_displayed(locate_displayed: Boolean?): Builder {
      this.locate_displayed = locate_displayed
      return this
    }

    fun first_time_displayed(first_time_displayed: Boolean?): Builder {
      this.first_time_displayed = first_time_displayed
      return this
    }

    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    // buildUnknownFields() supplies whatever was added through addUnknownFields, such as the bytes
    // copied in by newBuilder.
    override fun build(): ChildMapLocateView = ChildMapLocateView(
      event_name = event_name,
      user_properties = user_properties,
      device_params = device_params,
      location_params = location_params,
      locate_displayed = locate_displayed,
      first_time_displayed = first_time_displayed,
      source = source,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter that reads and writes this message as a length-delimited proto2 type under the
     * given type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ChildMapLocateView> = object :
        ProtoAdapter<ChildMapLocateView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChildMapLocateView::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.ChildMapLocateView", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the bytes encode writes exactly. encodedSizeWithTag counts 0 for a null value.
      // For example, event_name "ab" counts 4 bytes: one for tag 1, one for the length, and two
      // for the characters.
      override fun encodedSize(value: ChildMapLocateView): Int = 
        value.unknownFields.size + 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name) + 
        UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties) + 
        DeviceParams.ADAPTER.encodedSizeWithTag(3, value.device_params) + 
        LocationParams.ADAPTER.encodedSizeWithTag(4, value.location_params) + 
        ProtoAdapter.BOOL.encodedSizeWithTag(5, value.locate_displayed) + 
        ProtoAdapter.BOOL.encodedSizeWithTag(6, value.first_time_displayed) + 
        ProtoAdapter.STRING.encodedSizeWithTag(7, value.source)

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ChildMapLocateView) {
        // Fields are written in tag order, and null ones are skipped.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        DeviceParams.ADAPTER.encodeWithTag(writer, 3, value.device_params)
        LocationParams.ADAPTER.encodeWithTag(writer, 4, value.location_params)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.locate_displayed)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.first_time_displayed)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source)
        // The unknown bytes are written after all known fields. Re-encoding a decoded message
        // therefore keeps the tags this adapter does not recognise.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ChildMapLocateView {
        // Each local starts as null, so a tag that never appears in the input leaves its field
        // absent.
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var device_params: DeviceParams? = null
        var location_params: LocationParams? = null
        var locate_displayed: Boolean? = null
        var first_time_displayed: Boolean? = null
        var source: String? = null
        // forEachTag calls this block once per field in the input and returns the bytes gathered
        // by readUnknownField. If a tag appears more than once, the later value replaces the
        // earlier one, because each branch assigns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> device_params = DeviceParams.ADAPTER.decode(reader)
            4 -> location_params = LocationParams.ADAPTER.decode(reader)
            5 -> locate_displayed = ProtoAdapter.BOOL.decode(reader)
            6 -> first_time_displayed = ProtoAdapter.BOOL.decode(reader)
            7 -> source = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChildMapLocateView(
          event_name = event_name,
          user_properties = user_properties,
          device_params = device_params,
          location_params = location_params,
          locate_displayed = locate_displayed,
          first_time_displayed = first_time_displayed,
          source = source,
          unknownFields = unknownFields
        )
      }

      // The three nested messages are redacted through their own adapters, and a null one stays
      // null. The unknown bytes are cleared. The string and boolean fields are kept as they are.
      override fun redact(value: ChildMapLocateView): ChildMapLocateView = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        device_params = value.device_params?.let(DeviceParams.ADAPTER::redact),
        location_params = value.location_params?.let(LocationParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for this class, given as 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
