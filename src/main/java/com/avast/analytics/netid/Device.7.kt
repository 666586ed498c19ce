package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Tags 2, 5 and 15 identify these fields on the wire, so they must not be renumbered. Every field
 * is nullable and defaults to absent.
 */
class Device(
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.netid.Device${'$'}DeviceClassification#ADAPTER"
  )
  @JvmField
  val device_class: DeviceClassification? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.netid.Device${'$'}Vendor#ADAPTER"
  )
  @JvmField
  val vendor: Vendor? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.netid.Device${'$'}OperatingSystem#ADAPTER"
  )
  @JvmField
  val os: OperatingSystem? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field is optional and null means absent. A null field adds no bytes when encoded and 0
   * to encodedSize.
   */
  class DeviceUserParams(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vendor: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val model: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.netid.Device${'$'}DeviceClassification#ADAPTER"
    )
    @JvmField
    val device_class: DeviceClassification? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val network_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DeviceUserParams, DeviceUserParams.Builder>(ADAPTER, unknownFields) {
    /**
     * Copying unknownFields into the builder lets build() reproduce this message, including data
     * it does not recognise.
     */
    override fun newBuilder(): Builder = Builder().also {
      it.name = this.name
      it.vendor = this.vendor
      it.model = this.model
      it.os = this.os
      it.device_class = this.device_class
      it.network_name = this.network_name
      it.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeviceUserParams) return false
      // Unknown fields take part in equality, so two messages with equal known fields but
      // different unknown bytes are not equal.
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (vendor != other.vendor) return false
      if (model != other.model) return false
      if (os != other.os) return false
      if (device_class != other.device_class) return false
      if (network_name != other.network_name) return false
      return true
    }

    /**
     * The hash is cached in super.hashCode and 0 means "not computed yet", so a message whose hash
     * really is 0 is recomputed on every call. This is harmless because the fields are immutable.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step is result * 37 + field hash, with 0 for null, so swapping the values of two
        // fields usually changes the hash.
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (vendor?.hashCode() ?: 0)
        result = result * 37 + (model?.hashCode() ?: 0)
        result = result * 37 + (os?.hashCode() ?: 0)
        result = result * 37 + (device_class?.hashCode() ?: 0)
        result = result * 37 + (network_name?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out, so an empty message prints as "DeviceUserParams{}". Strings pass
     * through sanitize, while the enum prints as it is.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (vendor != null) result += """vendor=${sanitize(vendor)}"""
      if (model != null) result += """model=${sanitize(model)}"""
      if (os != null) result += """os=${sanitize(os)}"""
      if (device_class != null) result += """device_class=$device_class"""
      if (network_name != null) result += """network_name=${sanitize(network_name)}"""
      return result.joinToString(prefix = "DeviceUserParams{", separator = ", ", postfix = "}")
    }

    /**
     * By default a copy keeps the existing unknownFields, so only the fields passed as arguments
     * change.
     */
    fun copy(
      name: String? = this.name,
      vendor: String? = this.vendor,
      model: String? = this.model,
      os: String? = this.os,
      device_class: DeviceClassification? = this.device_class,
      network_name: String? = this.network_name,
      unknownFields: ByteString = this.unknownFields
    ): DeviceUserParams = DeviceUserParams(name, vendor, model, os, device_class, network_name,
        unknownFields)

    class Builder : Message.Builder<DeviceUserParams, Builder>() {
      @JvmField
      var name: String? = null

      @JvmField
      var vendor: String? = null

      @JvmField
      var model: String? = null

      @JvmField
      var os: String? = null

      @JvmField
      var device_class: DeviceClassification? = null

      @JvmField
      var network_name: String? = null

      fun name(name: String?): Builder = apply { this.name = name }

      fun vendor(vendor: String?): Builder = apply { this.vendor = vendor }

      fun model(model: String?): Builder = apply { this.model = model }

      fun os(os: String?): Builder = apply { this.os = os }

      fun device_class(device_class: DeviceClassification?): Builder =
          apply { this.device_class = device_class }

      fun network_name(network_name: String?): Builder = apply { this.network_name = network_name }

      override fun build(): DeviceUserParams = DeviceUserParams(
        name, vendor, model, os, device_class, network_name, buildUnknownFields()
      )
    }

    companion object {
      /**
       * This adapter uses LENGTH_DELIMITED encoding because the message is embedded as a
       * length-prefixed field. The type URL names it when packed in an Any.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<DeviceUserParams> = object : ProtoAdapter<DeviceUserParams>(
        FieldEncoding.LENGTH_DELIMITED,
        DeviceUserParams::class,
        "type.googleapis.com/com.avast.analytics.netid.Device.DeviceUserParams",
        Syntax.PROTO_2,
        null
      ) {
        override fun encodedSize(`value`: DeviceUserParams): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.os)
          size += DeviceClassification.ADAPTER.encodedSizeWithTag(5, value.device_class)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.network_name)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: DeviceUserParams) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os)
          DeviceClassification.ADAPTER.encodeWithTag(writer, 5, value.device_class)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.network_name)
          // Unknown fields are written after all known tags, so unrecognised data read by decode
          // goes back out again. encodedSize must count these same bytes, which it does from its
          // starting value.
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): DeviceUserParams {
          var name: String? = null
          var vendor: String? = null
          var model: String? = null
          var os: String? = null
          var device_class: DeviceClassification? = null
          var network_name: String? = null
          // forEachTag returns every field passed to readUnknownField, so tags outside 1 to 6 are
          // kept, not dropped. If a tag repeats, the last value read wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> vendor = ProtoAdapter.STRING.decode(reader)
              3 -> model = ProtoAdapter.STRING.decode(reader)
              4 -> os = ProtoAdapter.STRING.decode(reader)
              5 -> device_class = DeviceClassification.ADAPTER.decode(reader)
              6 -> network_name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeviceUserParams(
            name = name,
            vendor = vendor,
            model = model,
            os = os,
            device_class = device_class,
            network_name = network_name,
            unknownFields = unknownFields
          )
        }

        // Unknown fields are dropped because their content cannot be inspected. The nested
        // classification is redacted through its own adapter, while the string fields are kept
        // unchanged.
        override fun redact(`value`: DeviceUserParams): DeviceUserParams = value.copy(
          device_class = value.device_class?.let(DeviceClassification.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
