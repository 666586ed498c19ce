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
 * Protobuf message with nested DeviceCPE and ThreatLabsDetection types. Each nested type is
 * immutable, so hash caching and sharing instances between threads rely on no field changing after
 * construction.
 */
class InsightEvent : Message<InsightEvent, InsightEvent.Builder> {
  
  /**
   * Every field is optional and null means absent. Absent fields are never written to the wire.
   */
  class DeviceCPE(

    device_class: String? = null,

    os_family: String? = null,

    model_name: String? = null,

    vendor: String? = null,

    device_class_specific: String? = null,

    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DeviceCPE, DeviceCPE.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_class: String? = device_class

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os_family: String? = os_family

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val model_name: String? = model_name

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vendor: String? = vendor

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_class_specific: String? = device_class_specific

    /**
     * Unknown fields are carried into the builder, so a newBuilder().build() round trip keeps
     * bytes this code does not recognise.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.device_class = device_class
      builder.os_family = os_family
      builder.model_name = model_name
      builder.vendor = vendor
      builder.device_class_specific = device_class_specific
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields count toward equality. Two messages with the same known fields but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeviceCPE) return false
      if (unknownFields != other.unknownFields) return false
      if (device_class != other.device_class) return false
      if (os_family != other.os_family) return false
      if (model_name != other.model_name) return false
      if (vendor != other.vendor) return false
      if (device_class_specific != other.device_class_specific) return false
      return true
    }

    /**
     * The cached value 0 means "not yet computed". A message whose hash really is 0 is recomputed
     * on every call, but the result is always the same.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (device_class?.hashCode() ?: 0)
        result = result * 37 + (os_family?.hashCode() ?: 0)
        result = result * 37 + (model_name?.hashCode() ?: 0)
        result = result * 37 + (vendor?.hashCode() ?: 0)
        result = result * 37 + (device_class_specific?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out entirely, so a message with nothing set prints as "DeviceCPE{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (device_class != null) result += """device_class=${sanitize(device_class)}"""
      if (os_family != null) result += """os_family=${sanitize(os_family)}"""
      if (model_name != null) result += """model_name=${sanitize(model_name)}"""
      if (vendor != null) result += """vendor=${sanitize(vendor)}"""
      if (device_class_specific != null)
          result += """device_class_specific=${sanitize(device_class_specific)}"""
      return result.joinToString(prefix = "DeviceCPE{", separator = ", ", postfix = "}")
    }

    /**
     * Unknown fields are kept by default. Pass ByteString.EMPTY to drop them.
     */
    fun copy(
      device_class: String? = this.device_class,
      os_family: String? = this.os_family,
      model_name: String? = this.model_name,
      vendor: String? = this.vendor,
      device_class_specific: String? = this.device_class_specific,
      unknownFields: ByteString = this.unknownFields
    ): DeviceCPE = DeviceCPE(device_class, os_family, model_name, vendor, device_class_specific,
        unknownFields)

    class Builder : Message.Builder<DeviceCPE, Builder>() {
      @JvmField
      var device_class: String? = null

      @JvmField
      var os_family: String? = null

      @JvmField
      var model_name: String? = null

      @JvmField
      var vendor: String? = null

      @JvmField
      var device_class_specific: String? = null

      fun device_class(device_class: String?): Builder {
        this.device_class = device_class
        return this
      }

      fun os_family(os_family: String?): Builder {
        this.os_family = os_family
        return this
      }

      fun model_name(model_name: String?): Builder {
        this.model_name = model_name
        return this
      }

      fun vendor(vendor: String?): Builder {
        this.vendor = vendor
        return this
      }

      fun device_class_specific(device_class_specific: String?): Builder {
        this.device_class_specific = device_class_specific
        return this
      }

      // Bytes added through the builder's unknown-field methods end up in the built message.
      override fun build(): DeviceCPE = DeviceCPE(
        device_class = device_class,
        os_family = os_family,
        model_name = model_name,
        vendor = vendor,
        device_class_specific = device_class_specific,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The type URL is the name used when this message is packed into google.protobuf.Any. Changing
     * it breaks unpacking of data already stored.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DeviceCPE> = object : ProtoAdapter<DeviceCPE>(
        FieldEncoding.LENGTH_DELIMITED,
        DeviceCPE::class,
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.DeviceCPE",
        Syntax.PROTO_2,
        null
      ) {
        // This must add up to exactly the bytes that encode writes. For example, device_class "ab"
        // alone takes 1 tag byte, 1 length byte and 2 data bytes, so 4. A null field adds 0.
        override fun encodedSize(`value`: DeviceCPE): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_class)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.os_family)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.vendor)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_class_specific)
          return size
        }

        // Known fields go out in tag order, then the preserved unknown bytes are appended
        // unchanged.
        override fun encode(writer: ProtoWriter, `value`: DeviceCPE) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_class)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os_family)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vendor)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_class_specific)
          writer.writeBytes(value.unknownFields)
        }

        // Fields missing from the input stay null. If a tag repeats, the last value read wins.
        override fun decode(reader: ProtoReader): DeviceCPE {
          var device_class: String? = null
          var os_family: String? = null
          var model_name: String? = null
          var vendor: String? = null
          var device_class_specific: String? = null
          // Tags this code does not know are collected rather than rejected, so data written by a
          // newer schema survives a decode/encode cycle.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> device_class = ProtoAdapter.STRING.decode(reader)
              2 -> os_family = ProtoAdapter.STRING.decode(reader)
              3 -> model_name = ProtoAdapter.STRING.decode(reader)
              4 -> vendor = ProtoAdapter.STRING.decode(reader)
              5 -> device_class_specific = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeviceCPE(
            device_class = device_class,
            os_family = os_family,
            model_name = model_name,
            vendor = vendor,
            device_class_specific = device_class_specific,
            unknownFields = unknownFields
          )
        }

        // No field here is marked for redaction, so redacting removes only the unrecognised bytes.
        override fun redact(`value`: DeviceCPE): DeviceCPE = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed so that Java serialization of this class does not depend on a computed identifier.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds a single optional name. Null and empty handling follow the same rules as DeviceCPE.
   */
  class ThreatLabsDetection(

    name: String? = null,

    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ThreatLabsDetection, ThreatLabsDetection.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = name

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ThreatLabsDetection) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      return true
    }

    /**
     * The same lazy caching as DeviceCPE applies here. 0 means not yet computed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      return result.joinToString(prefix = "ThreatLabsDetection{", separator = ", ", postfix = "}")
    }

    fun copy(name: String? = this.name, unknownFields: ByteString = this.unknownFields):
        ThreatLabsDetection = ThreatLabsDetection(name, unknownFields)

    class Builder : Message.Builder<ThreatLabsDetection, Builder>() {
      @JvmField
      var name: String? = null

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      override fun build(): ThreatLabsDetection = ThreatLabsDetection(
        name = name,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ThreatLabsDetection> = object : ProtoAdapter<ThreatLabsDetection>(
        FieldEncoding.LENGTH_DELIMITED,
        ThreatLabsDetection::class,
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.ThreatLabsDetection",
        Syntax.PROTO_2,
        null
      ) {
        // Must stay in step with encode. A null name adds 0 bytes, so an empty message with no
        // unknown fields encodes to 0 bytes.
        override fun encodedSize(`value`: ThreatLabsDetection): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ThreatLabsDetection) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ThreatLabsDetection {
          var name: String? = null
          // Unknown tags are kept so that a round trip preserves them.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ThreatLabsDetection(
            name = name,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped. The name is kept as is.
        override fun redact(`value`: ThreatLabsDetection): ThreatLabsDetection = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
