/*
 * Holds one device's identification result as an immutable proto2 protocol-buffer message. It
 * comes with a mutable Builder and a Wire ProtoAdapter that turns the message into bytes and back.
 * Values enter through the constructor, through Builder setters followed by build(), or through
 * ADAPTER.decode, and all three paths end in the same constructor. Encoding runs over the fields
 * in ascending tag order and then appends any unknown fields kept from decoding, so bytes this
 * class doesn't map survive a decode and re-encode. Adding a field means changing the constructor,
 * newBuilder, copy, equals, hashCode, toString, the Builder and all four adapter methods together.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is optional, and null means the field was absent. Tag 16 is the only repeated field,
 * and it defaults to an empty list rather than null. The confidence fields are plain floats with
 * no range check here, so any value, negative or NaN included, is stored as given. unknownFields
 * holds the raw encoded bytes of tags this class doesn't declare and is passed up to Message.
 */
class DeviceIdentification(
        @field:WireField(tag = 1, adapter = "com.avast.analytics.deviceid.DeviceClassification#ADAPTER")
        @JvmField
        val device_class: DeviceClassification? = null,
        @field:WireField(tag = 2, adapter = "com.avast.analytics.deviceid.Vendor#ADAPTER")
        @JvmField
        val vendor: Vendor? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val model_name: String? = null,
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val backend_id: String? = null,
        @field:WireField(tag = 5, adapter = "com.avast.analytics.deviceid.IdentificationFailed#ADAPTER")
        @JvmField
        val failureReason: IdentificationFailed? = null,
        @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        @JvmField
        val device_class_confidence: Float? = null,
        @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        @JvmField
        val vendor_confidence: Float? = null,
        @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        @JvmField
        val model_name_confidence: Float? = null,
        @field:WireField(tag = 9, adapter = "com.avast.analytics.deviceid.DisplayParams#ADAPTER")
        @JvmField
        val display_params: DisplayParams? = null,
        @field:WireField(tag = 10, adapter = "com.avast.analytics.deviceid.OperatingSystem#ADAPTER")
        @JvmField
        val os: OperatingSystem? = null,
        @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        @JvmField
        val os_confidence: Float? = null,
        @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val isExperimental: Boolean? = null,
        @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val device_name: String? = null,
        @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        @JvmField
        val device_name_confidence: Float? = null,
        @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val excluded_by: String? = null,
        submit_rule_id: List<String> = emptyList(),
        @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val firmware_version: String? = null,
        @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        @JvmField
        val firmware_version_confidence: Float? = null,
        @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val analytics: String? = null,
        @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
        @JvmField
        val analytics_confidence: Float? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceIdentification, DeviceIdentification.Builder>(ADAPTER, unknownFields) {
  // submit_rule_id is declared in the body rather than the constructor so that the incoming list
  // goes through immutableCopyOf before it is stored. Build, copy and decode all reach this step.
  // The REPEATED label tells Wire that tag 16 may appear many times on the wire.
  @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val submit_rule_id: List<String> = immutableCopyOf("submit_rule_id", submit_rule_id)

  // Copies every field into a fresh Builder, so a caller can change a few values and build a new
  // message while this one stays unchanged. The list is handed over by reference, and the Builder
  // only ever replaces it and never edits it.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_class = device_class
    builder.vendor = vendor
    builder.model_name = model_name
    builder.backend_id = backend_id
    builder.failureReason = failureReason
    builder.device_class_confidence = device_class_confidence
    builder.vendor_confidence = vendor_confidence
    builder.model_name_confidence = model_name_confidence
    builder.display_params = display_params
    builder.os = os
    builder.os_confidence = os_confidence
    builder.isExperimental = isExperimental
    builder.device_name = device_name
    builder.device_name_confidence = device_name_confidence
    builder.excluded_by = excluded_by
    builder.submit_rule_id = submit_rule_id
    builder.firmware_version = firmware_version
    builder.firmware_version_confidence = firmware_version_confidence
    builder.analytics = analytics
    builder.analytics_confidence = analytics_confidence
    // Without this the unknown bytes would be lost, because build() takes them back from
    // buildUnknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Each parameter defaults to the current value, so copy(vendor = null) clears only the vendor
  // and keeps everything else, unknownFields included. The result goes through the primary
  // constructor and therefore through immutableCopyOf again. redact below relies on this to
  // replace just a handful of fields.
  fun copy(
    device_class: DeviceClassification? = this.device_class,
    vendor: Vendor? = this.vendor,
    model_name: String? = this.model_name,
    backend_id: String? = this.backend_id,
    failureReason: IdentificationFailed? = this.failureReason,
    device_class_confidence: Float? = this.device_class_confidence,
    vendor_confidence: Float? = this.vendor_confidence,
    model_name_confidence: Float? = this.model_name_confidence,
    display_params: DisplayParams? = this.display_params,
    os: OperatingSystem? = this.os,
    os_confidence: Float? = this.os_confidence,
    isExperimental: Boolean? = this.isExperimental,
    device_name: String? = this.device_name,
    device_name_confidence: Float? = this.device_name_confidence,
    excluded_by: String? = this.excluded_by,
    submit_rule_id: List<String> = this.submit_rule_id,
    firmware_version: String? = this.firmware_version,
    firmware_version_confidence: Float? = this.firmware_version_confidence,
    analytics: String? = this.analytics,
    analytics_confidence: Float? = this.analytics_confidence,
    unknownFields: ByteString = this.unknownFields
  ): DeviceIdentification = DeviceIdentification(device_class, vendor, model_name, backend_id, failureReason, device_class_confidence, vendor_confidence, model_name_confidence, display_params, os, os_confidence, isExperimental, device_name, device_name_confidence, excluded_by, submit_rule_id, firmware_version, firmware_version_confidence, analytics, analytics_confidence, unknownFields)

  // Two messages are equal only when unknownFields and all twenty declared fields match. The
  // identity check returns early, and unknownFields are compared first. The list compares element
  // by element in order, so the same strings in a different order make the messages unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceIdentification) return false
    if (unknownFields != other.unknownFields) return false
    if (device_class != other.device_class) return false
    if (vendor != other.vendor) return false
    if (model_name != other.model_name) return false
    if (backend_id != other.backend_id) return false
    if (failureReason != other.failureReason) return false
    if (device_class_confidence != other.device_class_confidence) return false
    if (vendor_confidence != other.vendor_confidence) return false
    if (model_name_confidence != other.model_name_confidence) return false
    if (display_params != other.display_params) return false
    if (os != other.os) return false
    if (os_confidence != other.os_confidence) return false
    if (isExperimental != other.isExperimental) return false
    if (device_name != other.device_name) return false
    if (device_name_confidence != other.device_name_confidence) return false
    if (excluded_by != other.excluded_by) return false
    if (submit_rule_id != other.submit_rule_id) return false
    if (firmware_version != other.firmware_version) return false
    if (firmware_version_confidence != other.firmware_version_confidence) return false
    if (analytics != other.analytics) return false
    if (analytics_confidence != other.analytics_confidence) return false
    return true
  }

  // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
  // computed. If the computed value itself comes out as 0, it is recomputed on every call. Caching
  // holds up only because every field is a read-only val set at construction.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and then adds the next field, with a null
      // field adding 0, so field order matters. For a running value r, a null device_class gives
      // r*37 and a device_class with hash h gives r*37 + h. A new field must go here as well as in
      // equals, so that equal messages keep equal hashes.
      result = result * 37 + (device_class?.hashCode() ?: 0)
      result = result * 37 + (vendor?.hashCode() ?: 0)
      result = result * 37 + (model_name?.hashCode() ?: 0)
      result = result * 37 + (backend_id?.hashCode() ?: 0)
      result = result * 37 + (failureReason?.hashCode() ?: 0)
      result = result * 37 + (device_class_confidence?.hashCode() ?: 0)
      result = result * 37 + (vendor_confidence?.hashCode() ?: 0)
      result = result * 37 + (model_name_confidence?.hashCode() ?: 0)
      result = result * 37 + (display_params?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (os_confidence?.hashCode() ?: 0)
      result = result * 37 + (isExperimental?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      result = result * 37 + (device_name_confidence?.hashCode() ?: 0)
      result = result * 37 + (excluded_by?.hashCode() ?: 0)
      result = result * 37 + submit_rule_id.hashCode()
      result = result * 37 + (firmware_version?.hashCode() ?: 0)
      result = result * 37 + (firmware_version_confidence?.hashCode() ?: 0)
      result = result * 37 + (analytics?.hashCode() ?: 0)
      result = result * 37 + (analytics_confidence?.hashCode() ?: 0)
      // Stores the result so later calls skip the computation above.
      super.hashCode = result
    }
    return result
  }

  // Builds a readable summary of only the fields that are set, in tag order. A message with only
  // vendor_confidence = 0.5 prints DeviceIdentification{vendor_confidence=0.5}, and an empty one
  // prints DeviceIdentification{}. String fields and the string list pass through Wire's sanitize,
  // while enums and nested messages print with their own toString. unknownFields are never
  // printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_class != null) result += """device_class=$device_class"""
    if (vendor != null) result += """vendor=$vendor"""
    if (model_name != null) result += """model_name=${sanitize(model_name)}"""
    if (backend_id != null) result += """backend_id=${sanitize(backend_id)}"""
    if (failureReason != null) result += """failureReason=$failureReason"""
    if (device_class_confidence != null) result += """device_class_confidence=$device_class_confidence"""
    if (vendor_confidence != null) result += """vendor_confidence=$vendor_confidence"""
    if (model_name_confidence != null) result += """model_name_confidence=$model_name_confidence"""
    if (display_params != null) result += """display_params=$display_params"""
    if (os != null) result += """os=$os"""
    if (os_confidence != null) result += """os_confidence=$os_confidence"""
    if (isExperimental != null) result += """isExperimental=$isExperimental"""
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    if (device_name_confidence != null) result += """device_name_confidence=$device_name_confidence"""
    if (excluded_by != null) result += """excluded_by=${sanitize(excluded_by)}"""
    // The list is tested for emptiness rather than null because it is never null, and an empty
    // list is left out just like an unset field.
    if (submit_rule_id.isNotEmpty()) result += """submit_rule_id=${sanitize(submit_rule_id)}"""
    if (firmware_version != null) result += """firmware_version=${sanitize(firmware_version)}"""
    if (firmware_version_confidence != null) result += """firmware_version_confidence=$firmware_version_confidence"""
    if (analytics != null) result += """analytics=${sanitize(analytics)}"""
    if (analytics_confidence != null) result += """analytics_confidence=$analytics_confidence"""
    return result.joinToString(prefix = "DeviceIdentification{", separator = ", ", postfix = "}")
  }

  // Mutable counterpart used to assemble a message step by step. Setters return this so calls
  // chain, as in Builder().vendor(v).os_confidence(0.9f).build().
  class Builder : Message.Builder<DeviceIdentification, Builder>() {
    @JvmField
    var device_class: DeviceClassification? = null

    @JvmField
    var vendor: Vendor? = null

    @JvmField
    var model_name: String? = null

    @JvmField
    var backend_id: String? = null

    @JvmField
    var failureReason: IdentificationFailed? = null

    @JvmField
    var device_class_confidence: Float? = null

    @JvmField
    var vendor_confidence: Float? = null

    @JvmField
    var model_name_confidence: Float? = null

    @JvmField
    var display_params: DisplayParams? = null

    @JvmField
    var os: OperatingSystem? = null

    @JvmField
    var os_confidence: Float? = null

    @JvmField
    var isExperimental: Boolean? = null

    @JvmField
    var device_name: String? = null

    @JvmField
    var device_name_confidence: Float? = null

    @JvmField
    var excluded_by: String? = null

    /**
     * Assigning this field directly skips the null-element check that the submit_rule_id setter
     * performs; the list then first meets immutableCopyOf when build() calls the constructor.
     */
    @JvmField
    var submit_rule_id: List<String> = emptyList()

    @JvmField
    var firmware_version: String? = null

    @JvmField
    var firmware_version_confidence: Float? = null

    @JvmField
    var analytics: String? = null

    @JvmField
    var analytics_confidence: Float? = null

    fun device_class(device_class: DeviceClassification?): Builder {
      this.device_class = device_class
      return this
    }

    fun vendor(vendor: Vendor?): Builder {
      this.vendor = vendor
      return this
    }

    fun model_name(model_name: String?): Builder {
      this.model_name = model_name
      return this
    }

    fun backend_id(backend_id: String?): Builder {
      this.backend_id = backend_id
      return this
    }

    fun failureReason(failureReason: IdentificationFailed?): Builder {
      this.failureReason = failureReason
      return this
    }

    fun device_class_confidence(device_class_confidence: Float?): Builder {
      this.device_class_confidence = device_class_confidence
      return this
    }

    fun vendor_confidence(vendor_confidence: Float?): Builder {
      this.vendor_confidence = vendor_confidence
      return this
    }

    fun model_name_confidence(model_name_confidence: Float?): Builder {
      this.model_name_confidence = model_name_confidence
      return this
    }

    fun display_params(display_params: DisplayParams?): Builder {
      this.display_params = display_params
      return this
    }

    fun os(os: OperatingSystem?): Builder {
      this.os = os
      return this
    }

    fun os_confidence(os_confidence: Float?): Builder {
      this.os_confidence = os_confidence
      return this
    }

    fun isExperimental(isExperimental: Boolean?): Builder {
      this.isExperimental = isExperimental
      return this
    }

    fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    fun device_name_confidence(device_name_confidence: Float?): Builder {
      this.device_name_confidence = device_name_confidence
      return this
    }

    fun excluded_by(excluded_by: String?): Builder {
      this.excluded_by = excluded_by
      return this
    }

    /**
     * Rejects a list that contains null elements before storing it. The list is stored as given
     * and reaches immutableCopyOf only when build() calls the constructor.
     */
    fun submit_rule_id(submit_rule_id: List<String>): Builder {
      checkElementsNotNull(submit_rule_id)
      this.submit_rule_id = submit_rule_id
      return this
    }

    fun firmware_version(firmware_version: String?): Builder {
      this.firmware_version = firmware_version
      return this
    }

    fun firmware_version_confidence(firmware_version_confidence: Float?): Builder {
      this.firmware_version_confidence = firmware_version_confidence
      return this
    }

    fun analytics(analytics: String?): Builder {
      this.analytics = analytics
      return this
    }

    fun analytics_confidence(analytics_confidence: Float?): Builder {
      this.analytics_confidence = analytics_confidence
      return this
    }

    /**
     * Each call creates a new message from the current field values plus the unknown bytes
     * gathered through addUnknownFields, so one Builder can produce several messages.
     */
    override fun build(): DeviceIdentification = DeviceIdentification(device_class, vendor, model_name, backend_id, failureReason, device_class_confidence, vendor_confidence, model_name_confidence, display_params, os, os_confidence, isExperimental, device_name, device_name_confidence, excluded_by, submit_rule_id, firmware_version, firmware_version_confidence, analytics, analytics_confidence, buildUnknownFields())
  }

  companion object {
    /**
     * Message is constructed with this adapter, so encoding and size calls on an instance route
     * here. It reads and writes the length-delimited wire form, and the given type URL identifies
     * the type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceIdentification> = object : ProtoAdapter<DeviceIdentification>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceIdentification::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.DeviceIdentification", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes that encode writes. encodedSizeWithTag gives 0 for
      // a null value, so unset fields cost nothing. A set float costs 5 bytes at tags 1 to 15 (one
      // key byte and four data bytes) but 6 bytes at tags 16 to 20: at tag 18 the key is 18*8+5 =
      // 149, which needs a two-byte varint. unknownFields count at their raw size because encode
      // copies them byte for byte.
      override fun encodedSize(value: DeviceIdentification): Int = 
        DeviceClassification.ADAPTER.encodedSizeWithTag(1, value.device_class) +
        Vendor.ADAPTER.encodedSizeWithTag(2, value.vendor) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.model_name) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.backend_id) +
        IdentificationFailed.ADAPTER.encodedSizeWithTag(5, value.failureReason) +
        ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.device_class_confidence) +
        ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.vendor_confidence) +
        ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.model_name_confidence) +
        DisplayParams.ADAPTER.encodedSizeWithTag(9, value.display_params) +
        OperatingSystem.ADAPTER.encodedSizeWithTag(10, value.os) +
        ProtoAdapter.FLOAT.encodedSizeWithTag(11, value.os_confidence) +
        ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isExperimental) +
        ProtoAdapter.STRING.encodedSizeWithTag(13, value.device_name) +
        ProtoAdapter.FLOAT.encodedSizeWithTag(14, value.device_name_confidence) +
        ProtoAdapter.STRING.encodedSizeWithTag(15, value.excluded_by) +
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.submit_rule_id) +
        ProtoAdapter.STRING.encodedSizeWithTag(17, value.firmware_version) +
        ProtoAdapter.FLOAT.encodedSizeWithTag(18, value.firmware_version_confidence) +
        ProtoAdapter.STRING.encodedSizeWithTag(19, value.analytics) +
        ProtoAdapter.FLOAT.encodedSizeWithTag(20, value.analytics_confidence) +
        value.unknownFields.size

      // Writes each set field with its tag in ascending tag order, skipping nulls, then appends
      // unknownFields unchanged. A failureReason number that was unknown at decode time therefore
      // reappears after all known fields rather than in its original position.
      override fun encode(writer: ProtoWriter, value: DeviceIdentification) {
        DeviceClassification.ADAPTER.encodeWithTag(writer, 1, value.device_class)
        Vendor.ADAPTER.encodeWithTag(writer, 2, value.vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.backend_id)
        IdentificationFailed.ADAPTER.encodeWithTag(writer, 5, value.failureReason)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.device_class_confidence)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.vendor_confidence)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.model_name_confidence)
        DisplayParams.ADAPTER.encodeWithTag(writer, 9, value.display_params)
        OperatingSystem.ADAPTER.encodeWithTag(writer, 10, value.os)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 11, value.os_confidence)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isExperimental)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.device_name)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 14, value.device_name_confidence)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.excluded_by)
        // Each element is written as its own tag-16 record. For example, ["a", "b"] becomes two
        // 4-byte records: a two-byte key 0x82 0x01, a length byte of 1 and one data byte. That
        // makes 8 bytes in all, and an empty list writes nothing.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.submit_rule_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.firmware_version)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 18, value.firmware_version_confidence)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.analytics)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 20, value.analytics_confidence)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null and the list empty, then lets forEachTag walk the tags of this
      // message to its end. The lambda fills the locals, and forEachTag returns the bytes of every
      // tag routed to the unknown-field handlers. A singular tag seen twice keeps the last value,
      // nested messages included, while each tag-16 record appends one string in arrival order.
      override fun decode(reader: ProtoReader): DeviceIdentification {
        var device_class: DeviceClassification? = null
        var vendor: Vendor? = null
        var model_name: String? = null
        var backend_id: String? = null
        var failureReason: IdentificationFailed? = null
        var device_class_confidence: Float? = null
        var vendor_confidence: Float? = null
        var model_name_confidence: Float? = null
        var display_params: DisplayParams? = null
        var os: OperatingSystem? = null
        var os_confidence: Float? = null
        var isExperimental: Boolean? = null
        var device_name: String? = null
        var device_name_confidence: Float? = null
        var excluded_by: String? = null
        // The only local that starts non-null. It is mutable here and handed to the constructor
        // once the loop ends.
        val submit_rule_id = mutableListOf<String>()
        var firmware_version: String? = null
        var firmware_version_confidence: Float? = null
        var analytics: String? = null
        var analytics_confidence: Float? = null
        // Tags outside 1 to 20 go through readUnknownField and end up in the returned bytes, so
        // fields this class doesn't declare are preserved and written back by encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_class = DeviceClassification.ADAPTER.decode(reader)
            2 -> vendor = Vendor.ADAPTER.decode(reader)
            3 -> model_name = ProtoAdapter.STRING.decode(reader)
            4 -> backend_id = ProtoAdapter.STRING.decode(reader)
            // failureReason is the one enum field handled this way. A number with no matching
            // constant raises EnumConstantNotFoundException, and the code records the raw number
            // as a varint unknown field under tag 5 instead of failing the whole decode.
            // failureReason then keeps its previous value, which is null if no earlier tag 5 was
            // read.
            5 -> try {
              failureReason = IdentificationFailed.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> device_class_confidence = ProtoAdapter.FLOAT.decode(reader)
            7 -> vendor_confidence = ProtoAdapter.FLOAT.decode(reader)
            8 -> model_name_confidence = ProtoAdapter.FLOAT.decode(reader)
            9 -> display_params = DisplayParams.ADAPTER.decode(reader)
            10 -> os = OperatingSystem.ADAPTER.decode(reader)
            11 -> os_confidence = ProtoAdapter.FLOAT.decode(reader)
            12 -> isExperimental = ProtoAdapter.BOOL.decode(reader)
            13 -> device_name = ProtoAdapter.STRING.decode(reader)
            14 -> device_name_confidence = ProtoAdapter.FLOAT.decode(reader)
            15 -> excluded_by = ProtoAdapter.STRING.decode(reader)
            16 -> submit_rule_id.add(ProtoAdapter.STRING.decode(reader))
            17 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            18 -> firmware_version_confidence = ProtoAdapter.FLOAT.decode(reader)
            19 -> analytics = ProtoAdapter.STRING.decode(reader)
            20 -> analytics_confidence = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The locals go through the ordinary constructor, so the decoded list passes
        // immutableCopyOf like any other.
        return DeviceIdentification(device_class, vendor, model_name, backend_id, failureReason, device_class_confidence, vendor_confidence, model_name_confidence, display_params, os, os_confidence, isExperimental, device_name, device_name_confidence, excluded_by, submit_rule_id, firmware_version, firmware_version_confidence, analytics, analytics_confidence, unknownFields)
      }

      // Returns a copy in which the four nested message fields are redacted by their own adapters
      // and unknownFields are dropped. Strings, floats, the boolean, failureReason and the list
      // are kept unchanged, since no field here carries the redacted flag in its WireField
      // annotation.
      override fun redact(value: DeviceIdentification): DeviceIdentification = value.copy(
        device_class = value.device_class?.let(DeviceClassification.ADAPTER::redact),
        vendor = value.vendor?.let(Vendor.ADAPTER::redact),
        display_params = value.display_params?.let(DisplayParams.ADAPTER::redact),
        os = value.os?.let(OperatingSystem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
