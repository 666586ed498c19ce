/*
 * Defines the immutable proto2 message Device together with two nested messages,
 * ModelClassificationRecord and DeviceCPE, each with a mutable Builder and a ProtoAdapter. Bytes
 * become objects through each ADAPTER's decode, which reads tags in any order and keeps
 * unrecognised tags as unknownFields. Objects become bytes through encode, which writes the known
 * fields and then appends those unknown bytes unchanged, so a decode-then-encode pass keeps data
 * this code does not model. Builders go to messages through build, and messages go back to
 * builders through newBuilder. Repeated fields are copied into immutable lists at construction,
 * and hash codes are cached in the inherited hashCode field.
 */
package com.avast.analytics.netid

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
 * Device as a whole - it combines several features
 */
public class Device(
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.netid.Device${'$'}DeviceClassification#ADAPTER"
  )
  public val device_class: DeviceClassification? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.netid.Device${'$'}Vendor#ADAPTER"
  )
  public val vendor: Vendor? = null,
  /**
   * typical model name of this device, not the "vendor specific" model name
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val model_name: String? = null,
  /**
   * device name as was set in this specific netblock by its owner
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val device_name: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.netid.Device${'$'}OperatingSystem#ADAPTER"
  )
  public val os: OperatingSystem? = null,
  model_classification_records: List<ModelClassificationRecord> = emptyList(),
  cpe_list: List<DeviceCPE> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
  /**
   * All classification records from model with which this device was classified
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.netid.Device${'$'}ModelClassificationRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor parameter is replaced by an immutable copy, so later edits to the list passed
   * in, such as a Builder's mutable list, cannot change this message. The field name is passed
   * along so the error raised for a null element can name the field.
   */
  public val model_classification_records: List<ModelClassificationRecord> =
      immutableCopyOf("model_classification_records", model_classification_records)

  /**
   * Tag 16 is declared after tag 6 and out of numeric order; tags, not declaration order, identify
   * fields on the wire. The list is copied the same way as model_classification_records above.
   */
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.netid.Device${'$'}DeviceCPE#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val cpe_list: List<DeviceCPE> = immutableCopyOf("cpe_list", cpe_list)

  /**
   * Both lists become fresh mutable copies, so adding to the builder's lists never touches this
   * immutable message. The unknown fields are also carried over, so a build() after newBuilder()
   * keeps bytes this code could not interpret.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder(model_classification_records = model_classification_records.toMutableList(), cpe_list = cpe_list.toMutableList())
    builder.device_class = device_class
    builder.vendor = vendor
    builder.model_name = model_name
    builder.device_name = device_name
    builder.os = os
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two Devices with identical known fields but different
   * unrecognised bytes are unequal. Lists are compared element by element with equals, so the same
   * records in a different order also make the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Device) return false
    if (unknownFields != other.unknownFields) return false
    if (device_class != other.device_class) return false
    if (vendor != other.vendor) return false
    if (model_name != other.model_name) return false
    if (device_name != other.device_name) return false
    if (os != other.os) return false
    if (model_classification_records != other.model_classification_records) return false
    if (cpe_list != other.cpe_list) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, and 0 means "not computed yet". A message
   * whose real hash is 0 is recomputed on every call but always gives the same value. Each step is
   * result * 37 + fieldHash, and a null field adds 0. For example, if the running result is 5 and
   * device_class is null, the next result is 185.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_class?.hashCode() ?: 0)
      result = result * 37 + (vendor?.hashCode() ?: 0)
      result = result * 37 + (model_name?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + model_classification_records.hashCode()
      result = result * 37 + cpe_list.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set appear in the output, so a Device with all fields null and both lists
   * empty prints Device{}. String fields pass through sanitize before printing, while nested
   * messages and lists use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_class != null) result += """device_class=$device_class"""
    if (vendor != null) result += """vendor=$vendor"""
    if (model_name != null) result += """model_name=${sanitize(model_name)}"""
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    if (os != null) result += """os=$os"""
    if (model_classification_records.isNotEmpty()) result += """model_classification_records=$model_classification_records"""
    if (cpe_list.isNotEmpty()) result += """cpe_list=$cpe_list"""
    return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments default to this instance's current values. The lists go through the
   * constructor again and are copied immutably there, so passing a mutable list in is allowed.
   */
  public fun copy(
    device_class: DeviceClassification? = this.device_class,
    vendor: Vendor? = this.vendor,
    model_name: String? = this.model_name,
    device_name: String? = this.device_name,
    os: OperatingSystem? = this.os,
    model_classification_records: List<ModelClassificationRecord> =
        this.model_classification_records,
    cpe_list: List<DeviceCPE> = this.cpe_list,
    unknownFields: ByteString = this.unknownFields,
  ): Device = Device(device_class, vendor, model_name, device_name, os, model_classification_records, cpe_list, unknownFields)

  /**
   * Holds one classification result: a model name, a float confidence and an origin string. All
   * three are optional proto2 fields, where null means absent and the field is never written.
   */
  public class ModelClassificationRecord(
    /**
     * Record classifying model type
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val model_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public val confidence: Float? = null,
    /**
     * Origin tells from which place this classification came - it may be unknown or derived from
     * model itself
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val origin: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ModelClassificationRecord, ModelClassificationRecord.Builder>(ADAPTER, unknownFields) {
    // Copies each field and the unknown bytes, so build() on the returned builder yields a message
    // equal to this one.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.model_name = model_name
      builder.confidence = confidence
      builder.origin = origin
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Unknown fields take part in equality, as they do in Device.equals, so records decoded from
    // differently extended payloads may differ.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ModelClassificationRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (model_name != other.model_name) return false
      if (confidence != other.confidence) return false
      if (origin != other.origin) return false
      return true
    }

    // Uses the same cached result * 37 + fieldHash scheme as Device.hashCode. A null confidence or
    // string adds 0 at its step.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (model_name?.hashCode() ?: 0)
        result = result * 37 + (confidence?.hashCode() ?: 0)
        result = result * 37 + (origin?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // The strings model_name and origin are passed through sanitize. The confidence is printed
    // with Float's default formatting.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (model_name != null) result += """model_name=${sanitize(model_name)}"""
      if (confidence != null) result += """confidence=$confidence"""
      if (origin != null) result += """origin=${sanitize(origin)}"""
      return result.joinToString(prefix = "ModelClassificationRecord{", separator = ", ", postfix =
          "}")
    }

    // Any argument left out keeps the current value. ADAPTER.redact uses this with unknownFields =
    // ByteString.EMPTY to get a stripped copy.
    public fun copy(
      model_name: String? = this.model_name,
      confidence: Float? = this.confidence,
      origin: String? = this.origin,
      unknownFields: ByteString = this.unknownFields,
    ): ModelClassificationRecord = ModelClassificationRecord(model_name, confidence, origin, unknownFields)

    // The fields are public and @JvmField, so Java callers can set them directly instead of
    // calling the chaining setters. Both routes store the same value, and nothing is checked until
    // build().
    public class Builder : Message.Builder<ModelClassificationRecord, Builder>() {
      @JvmField
      public var model_name: String? = null

      @JvmField
      public var confidence: Float? = null

      /**
       * Origin tells from which place this classification came - it may be unknown or derived
       * from model itself
       */
      @JvmField
      public var origin: String? = null

      /**
       * Record classifying model type
       */
      public fun model_name(model_name: String?): Builder {
        this.model_name = model_name
        return this
      }

      public fun confidence(confidence: Float?): Builder {
        this.confidence = confidence
        return this
      }

      /**
       * Origin tells from which place this classification came - it may be unknown or derived
       * from model itself
       */
      public fun origin(origin: String?): Builder {
        this.origin = origin
        return this
      }

      // buildUnknownFields() gathers every byte added through addUnknownFields, for example by
      // newBuilder, into the new record's unknownFields.
      public override fun build(): ModelClassificationRecord = ModelClassificationRecord(model_name, confidence, origin, buildUnknownFields())
    }

    // This is a LENGTH_DELIMITED adapter because the record is embedded in Device as a
    // length-prefixed field under tag 6. The URL string names the type for Any-style packing, and
    // PROTO_2 marks the field-presence rules.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ModelClassificationRecord> = object :
          ProtoAdapter<ModelClassificationRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        ModelClassificationRecord::class, 
        "type.googleapis.com/com.avast.analytics.netid.Device.ModelClassificationRecord", 
        PROTO_2, 
        null
      ) {
        // The size is the byte count of the unknown fields plus each field's key and value.
        // encodedSizeWithTag returns 0 for a null value. For example, model_name "ab" costs 1 key
        // byte + 1 length byte + 2 bytes = 4, and a confidence costs 1 key byte + 4 fixed bytes =
        // 5, so a record with just those two fields and no unknown bytes has a size of 9.
        public override fun encodedSize(`value`: ModelClassificationRecord): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.model_name)
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.confidence)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.origin)
          return size
        }

        // Null fields are skipped, and the unknown bytes are written last. The fields written here
        // must match those counted in encodedSize, because that size becomes the length prefix
        // when the record is nested inside Device.
        public override fun encode(writer: ProtoWriter, `value`: ModelClassificationRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.model_name)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.confidence)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.origin)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag loops over every field until the message ends and returns the unknown fields
        // it collected. If a tag appears twice, the later value overwrites the earlier one. Any
        // tag other than 1-3 is kept through readUnknownField instead of being dropped.
        public override fun decode(reader: ProtoReader): ModelClassificationRecord {
          var model_name: String? = null
          var confidence: Float? = null
          var origin: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> model_name = ProtoAdapter.STRING.decode(reader)
              2 -> confidence = ProtoAdapter.FLOAT.decode(reader)
              3 -> origin = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ModelClassificationRecord(
            model_name = model_name,
            confidence = confidence,
            origin = origin,
            unknownFields = unknownFields
          )
        }

        // None of the three fields is treated as sensitive here, so redaction only clears the
        // unknown bytes and leaves model_name, confidence and origin as they are.
        public override fun redact(`value`: ModelClassificationRecord): ModelClassificationRecord =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Describes a device through plain strings for name, vendor, model, OS and network name, plus a
   * nested device_class message under tag 5. All six fields are optional.
   */
  public class DeviceCPE(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val device_name: String? = null,
    /**
     * e.g. Texas Instruments
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val vendor: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val model_name: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val os: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.netid.Device${'$'}DeviceClassification#ADAPTER"
    )
    public val device_class: DeviceClassification? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val network_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DeviceCPE, DeviceCPE.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all six fields and the unknown bytes, so build() reproduces an equal DeviceCPE.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.device_name = device_name
      builder.vendor = vendor
      builder.model_name = model_name
      builder.os = os
      builder.device_class = device_class
      builder.network_name = network_name
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields come first, then the six fields in declaration order. device_class is
     * compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeviceCPE) return false
      if (unknownFields != other.unknownFields) return false
      if (device_name != other.device_name) return false
      if (vendor != other.vendor) return false
      if (model_name != other.model_name) return false
      if (os != other.os) return false
      if (device_class != other.device_class) return false
      if (network_name != other.network_name) return false
      return true
    }

    /**
     * Uses the cached hash field, as Device.hashCode does. Each of the six fields is folded in as
     * result * 37 + hash, and null fields add 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (device_name?.hashCode() ?: 0)
        result = result * 37 + (vendor?.hashCode() ?: 0)
        result = result * 37 + (model_name?.hashCode() ?: 0)
        result = result * 37 + (os?.hashCode() ?: 0)
        result = result * 37 + (device_class?.hashCode() ?: 0)
        result = result * 37 + (network_name?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Every string field passes through sanitize, while device_class prints with its own toString.
     * Fields that are null are omitted.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (device_name != null) result += """device_name=${sanitize(device_name)}"""
      if (vendor != null) result += """vendor=${sanitize(vendor)}"""
      if (model_name != null) result += """model_name=${sanitize(model_name)}"""
      if (os != null) result += """os=${sanitize(os)}"""
      if (device_class != null) result += """device_class=$device_class"""
      if (network_name != null) result += """network_name=${sanitize(network_name)}"""
      return result.joinToString(prefix = "DeviceCPE{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value. ADAPTER.redact relies on this to swap in a
     * redacted device_class and empty unknown fields.
     */
    public fun copy(
      device_name: String? = this.device_name,
      vendor: String? = this.vendor,
      model_name: String? = this.model_name,
      os: String? = this.os,
      device_class: DeviceClassification? = this.device_class,
      network_name: String? = this.network_name,
      unknownFields: ByteString = this.unknownFields,
    ): DeviceCPE = DeviceCPE(device_name, vendor, model_name, os, device_class, network_name, unknownFields)

    /**
     * The fields are mutable and default to null, so a builder with nothing set builds a DeviceCPE
     * with every field absent.
     */
    public class Builder : Message.Builder<DeviceCPE, Builder>() {
      @JvmField
      public var device_name: String? = null

      /**
       * e.g. Texas Instruments
       */
      @JvmField
      public var vendor: String? = null

      @JvmField
      public var model_name: String? = null

      @JvmField
      public var os: String? = null

      @JvmField
      public var device_class: DeviceClassification? = null

      @JvmField
      public var network_name: String? = null

      public fun device_name(device_name: String?): Builder {
        this.device_name = device_name
        return this
      }

      /**
       * e.g. Texas Instruments
       */
      public fun vendor(vendor: String?): Builder {
        this.vendor = vendor
        return this
      }

      public fun model_name(model_name: String?): Builder {
        this.model_name = model_name
        return this
      }

      public fun os(os: String?): Builder {
        this.os = os
        return this
      }

      public fun device_class(device_class: DeviceClassification?): Builder {
        this.device_class = device_class
        return this
      }

      public fun network_name(network_name: String?): Builder {
        this.network_name = network_name
        return this
      }

      // The unknown bytes added through addUnknownFields, for example by newBuilder, become the
      // new message's unknownFields.
      public override fun build(): DeviceCPE = DeviceCPE(device_name, vendor, model_name, os, device_class, network_name, buildUnknownFields())
    }

    /**
     * This adapter is used by Device.ADAPTER for every element of cpe_list under tag 16. A
     * length-delimited encoding is needed because each element is a nested message.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DeviceCPE> = object : ProtoAdapter<DeviceCPE>(
        FieldEncoding.LENGTH_DELIMITED, 
        DeviceCPE::class, 
        "type.googleapis.com/com.avast.analytics.netid.Device.DeviceCPE", 
        PROTO_2, 
        null
      ) {
        // The five string fields are sized by ProtoAdapter.STRING, and device_class is delegated
        // to DeviceClassification.ADAPTER. A null value adds 0 in either case. For example, vendor
        // "TI" adds 1 key byte + 1 length byte + 2 bytes = 4.
        public override fun encodedSize(`value`: DeviceCPE): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.os)
          size += DeviceClassification.ADAPTER.encodedSizeWithTag(5, value.device_class)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.network_name)
          return size
        }

        // Fields are written in ascending tag order 1-6, and null values are skipped. The unknown
        // bytes are appended last, in line with encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: DeviceCPE) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os)
          DeviceClassification.ADAPTER.encodeWithTag(writer, 5, value.device_class)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.network_name)
          writer.writeBytes(value.unknownFields)
        }

        // A value read for tag 5 is decoded by DeviceClassification.ADAPTER as a nested message. A
        // repeated singular tag overwrites the earlier value, and any tag outside 1-6 is kept in
        // unknownFields.
        public override fun decode(reader: ProtoReader): DeviceCPE {
          var device_name: String? = null
          var vendor: String? = null
          var model_name: String? = null
          var os: String? = null
          var device_class: DeviceClassification? = null
          var network_name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> device_name = ProtoAdapter.STRING.decode(reader)
              2 -> vendor = ProtoAdapter.STRING.decode(reader)
              3 -> model_name = ProtoAdapter.STRING.decode(reader)
              4 -> os = ProtoAdapter.STRING.decode(reader)
              5 -> device_class = DeviceClassification.ADAPTER.decode(reader)
              6 -> network_name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeviceCPE(
            device_name = device_name,
            vendor = vendor,
            model_name = model_name,
            os = os,
            device_class = device_class,
            network_name = network_name,
            unknownFields = unknownFields
          )
        }

        // Besides clearing the unknown bytes, this runs device_class through its own adapter's
        // redact, so any redaction rules in that nested message also apply here.
        public override fun redact(`value`: DeviceCPE): DeviceCPE = value.copy(
          device_class = value.device_class?.let(DeviceClassification.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The two list fields are constructor parameters so that Device.newBuilder can pass in fresh
   * mutable copies. Callers may also add to these lists directly, since build() copies them
   * immutably.
   */
  public class Builder(
    @JvmField
    public var model_classification_records: MutableList<ModelClassificationRecord> = mutableListOf(),
    @JvmField
    public var cpe_list: MutableList<DeviceCPE> = mutableListOf(),
  ) : Message.Builder<Device, Builder>() {
    @JvmField
    public var device_class: DeviceClassification? = null

    @JvmField
    public var vendor: Vendor? = null

    /**
     * typical model name of this device, not the "vendor specific" model name
     */
    @JvmField
    public var model_name: String? = null

    /**
     * device name as was set in this specific netblock by its owner
     */
    @JvmField
    public var device_name: String? = null

    @JvmField
    public var os: OperatingSystem? = null

    /**
     * All classification records from model with which this device was classified
     */
    public fun model_classification_records(model_classification_records: List<ModelClassificationRecord>): Builder {
      // A null element is rejected here, before anything is stored. The list is then copied, so
      // later changes to the caller's list do not reach the builder.
      checkElementsNotNull(model_classification_records)
      this.model_classification_records = model_classification_records.toMutableList()
      return this
    }

    /**
     * Works the same way as the model_classification_records setter: null elements are rejected
     * and the list is copied, replacing the whole list rather than appending to it.
     */
    public fun cpe_list(cpe_list: List<DeviceCPE>): Builder {
      checkElementsNotNull(cpe_list)
      this.cpe_list = cpe_list.toMutableList()
      return this
    }

    public fun device_class(device_class: DeviceClassification?): Builder {
      this.device_class = device_class
      return this
    }

    public fun vendor(vendor: Vendor?): Builder {
      this.vendor = vendor
      return this
    }

    /**
     * typical model name of this device, not the "vendor specific" model name
     */
    public fun model_name(model_name: String?): Builder {
      this.model_name = model_name
      return this
    }

    /**
     * device name as was set in this specific netblock by its owner
     */
    public fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    public fun os(os: OperatingSystem?): Builder {
      this.os = os
      return this
    }

    /**
     * The lists are passed as they are, and the Device constructor copies them into immutable
     * lists. Editing this builder after build() therefore does not change the built Device.
     */
    public override fun build(): Device = Device(
      device_class = device_class,
      vendor = vendor,
      model_name = model_name,
      device_name = device_name,
      os = os,
      model_classification_records = model_classification_records,
      cpe_list = cpe_list,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * This adapter is the entry point for turning whole Device payloads into bytes and back. It
   * delegates nested fields to the DeviceClassification, Vendor, OperatingSystem,
   * ModelClassificationRecord and DeviceCPE adapters.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
      FieldEncoding.LENGTH_DELIMITED, 
      Device::class, 
      "type.googleapis.com/com.avast.analytics.netid.Device", 
      PROTO_2, 
      null
    ) {
      // asRepeated() sizes a list as the sum of each element's full tagged size, so an empty list
      // adds 0. For example, two records of 9 bytes each under tag 6 add 2 × (1 key byte + 1
      // length byte + 9 bytes) = 22.
      public override fun encodedSize(`value`: Device): Int {
        var size = value.unknownFields.size
        size += DeviceClassification.ADAPTER.encodedSizeWithTag(2, value.device_class)
        size += Vendor.ADAPTER.encodedSizeWithTag(5, value.vendor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.model_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.device_name)
        size += OperatingSystem.ADAPTER.encodedSizeWithTag(15, value.os)
        size += ModelClassificationRecord.ADAPTER.asRepeated().encodedSizeWithTag(6,
            value.model_classification_records)
        size += DeviceCPE.ADAPTER.asRepeated().encodedSizeWithTag(16, value.cpe_list)
        return size
      }

      // Fields are written in declaration order 2, 5, 7, 8, 15, 6, 16 rather than in numeric
      // order. decode accepts tags in any order, so both orders read back the same. Each list
      // element is written as its own tag-6 or tag-16 field.
      public override fun encode(writer: ProtoWriter, `value`: Device) {
        DeviceClassification.ADAPTER.encodeWithTag(writer, 2, value.device_class)
        Vendor.ADAPTER.encodeWithTag(writer, 5, value.vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.model_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.device_name)
        OperatingSystem.ADAPTER.encodeWithTag(writer, 15, value.os)
        ModelClassificationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 6,
            value.model_classification_records)
        DeviceCPE.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.cpe_list)
        writer.writeBytes(value.unknownFields)
      }

      // Singular tags keep their last value, while repeated tags are collected into local mutable
      // lists. The constructor later copies those lists immutably, so the locals never escape.
      public override fun decode(reader: ProtoReader): Device {
        var device_class: DeviceClassification? = null
        var vendor: Vendor? = null
        var model_name: String? = null
        var device_name: String? = null
        var os: OperatingSystem? = null
        val model_classification_records = mutableListOf<ModelClassificationRecord>()
        val cpe_list = mutableListOf<DeviceCPE>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> device_class = DeviceClassification.ADAPTER.decode(reader)
            5 -> vendor = Vendor.ADAPTER.decode(reader)
            7 -> model_name = ProtoAdapter.STRING.decode(reader)
            8 -> device_name = ProtoAdapter.STRING.decode(reader)
            15 -> os = OperatingSystem.ADAPTER.decode(reader)
            // Each tag-6 occurrence holds one length-delimited record that is appended in wire
            // order. For example, three tag-6 fields produce a three-element list, even when other
            // tags appear between them.
            6 -> model_classification_records.add(ModelClassificationRecord.ADAPTER.decode(reader))
            16 -> cpe_list.add(DeviceCPE.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Device(
          device_class = device_class,
          vendor = vendor,
          model_name = model_name,
          device_name = device_name,
          os = os,
          model_classification_records = model_classification_records,
          cpe_list = cpe_list,
          unknownFields = unknownFields
        )
      }

      // Redaction is recursive: each nested message and every list element is redacted by its own
      // adapter, and then this Device's unknown bytes are cleared.
      public override fun redact(`value`: Device): Device = value.copy(
        device_class = value.device_class?.let(DeviceClassification.ADAPTER::redact),
        vendor = value.vendor?.let(Vendor.ADAPTER::redact),
        os = value.os?.let(OperatingSystem.ADAPTER::redact),
        model_classification_records = value.model_classification_records.redactElements(ModelClassificationRecord.ADAPTER),
        cpe_list = value.cpe_list.redactElements(DeviceCPE.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
