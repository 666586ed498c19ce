/*
 * Defines the protobuf message Device and its nested messages and enums as immutable Kotlin
 * classes on the Wire runtime. The data describes a network device: identifiers, classification
 * results with confidences, interfaces, services, vendor, operating system and display data. Each
 * message class holds read-only fields, has a Builder that newBuilder fills and build turns back
 * into a message, and has a copy method for replacing single fields. Each companion ADAPTER turns
 * a message into protobuf bytes and back: encodedSize and encode walk the fields in tag order and
 * then append the retained unknown fields, decode fills local variables tag by tag before calling
 * the constructor, and redact recurses into nested messages while dropping unknown fields. Enum
 * types map wire numbers through fromValue, and three decoders keep numbers that fromValue rejects
 * as unknown fields instead of failing.
 */
package com.avast.analytics.netid

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Scalar and nested-message fields are constructor properties annotated with their wire tags. The
 * five repeated fields (tags 3, 4, 9, 18 and 22) arrive as plain parameters and are stored by the
 * body properties below. Every parameter has a default, so Device() is a valid message with all
 * singular fields null, all lists empty and no unknown fields. The superclass receives ADAPTER and
 * unknownFields, and equals, hashCode and encode read unknownFields back.
 */
class Device(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.netid.Device${'$'}DeviceClassification#ADAPTER"
    )
    @JvmField
    val device_class: DeviceClassification? = null,
    interface_: kotlin.collections.List<Interface> = emptyList(),
    services: kotlin.collections.List<Service> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.netid.Device${'$'}Vendor#ADAPTER"
    )
    @JvmField
    val vendor: Vendor? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val submit_timestamp: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val model_name: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_name: String? = null,
    hns_kv_storage: kotlin.collections.List<KeyValue> = emptyList(),
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.netid.Device${'$'}DeviceUserParams#ADAPTER"
    )
    @JvmField
    val device_user_params: DeviceUserParams? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val device_class_confidence: Float? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val vendor_confidence: Float? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val model_name_confidence: Float? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.avast.analytics.netid.Device${'$'}DisplayParams#ADAPTER"
    )
    @JvmField
    val display_params: DisplayParams? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.netid.Device${'$'}OperatingSystem#ADAPTER"
    )
    @JvmField
    val os: OperatingSystem? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val os_confidence: Float? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val local_id: Int? = null,
    model_classification_record: kotlin.collections.List<ModelClassificationRecord> = emptyList(),
    @field:WireField(
        tag = 19,
        adapter = "com.avast.analytics.netid.WrapperDeviceCPE#ADAPTER"
    )
    @JvmField
    val device_cpe: WrapperDeviceCPE? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_net_name: String? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val device_net_name_confidence: Float? = null,
    net_name_classification_record: List<NetNameClassificationRecord> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    // declaredName keeps the schema name interface, which is a Kotlin keyword and so cannot be the
    // property name; the trailing underscore exists only on the Kotlin side.
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.netid.Device${'$'}Interface#ADAPTER",
        label = WireField.Label.REPEATED,
        declaredName = "interface"
    )
    // Whatever list reaches the constructor, whether decode's mutable accumulator, a Builder's
    // list or copy's argument, is stored through Wire's immutableCopyOf. The string argument is
    // the field name that Wire reports if the list is rejected.
    @JvmField
    val interface_: kotlin.collections.List<Interface> = immutableCopyOf("interface_", interface_)

    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.netid.Device${'$'}Service#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // Tag 4 is repeated and not packed, so each Service sits on the wire as its own
    // length-prefixed entry.
    @JvmField
    val services: kotlin.collections.List<Service> = immutableCopyOf("services", services)

    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.netid.KeyValue#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // Tag 9 holds KeyValue entries. Service and Interface declare their own hns_kv_storage lists
    // with the same element adapter, so all three levels share one entry type.
    @JvmField
    val hns_kv_storage: kotlin.collections.List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

    @field:WireField(
        tag = 18,
        adapter = "com.avast.analytics.netid.Device${'$'}ModelClassificationRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // One ModelClassificationRecord arrives per tag-18 occurrence. decode appends them in arrival
    // order, so list order follows encoding order.
    @JvmField
    val model_classification_record: kotlin.collections.List<ModelClassificationRecord> = immutableCopyOf("model_classification_record", model_classification_record)

    @field:WireField(
        tag = 22,
        adapter = "com.avast.analytics.netid.Device${'$'}NetNameClassificationRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // Tag 22 is the highest tag in Device. A new field needs a new tag plus matching entries in
    // the constructor, newBuilder, Builder, build, copy, the adapter methods, equals, hashCode and
    // toString, because each of them lists the fields by hand.
    @JvmField
    val net_name_classification_record: kotlin.collections.List<NetNameClassificationRecord> = immutableCopyOf("net_name_classification_record", net_name_classification_record)

    // Copies every field, including the read-only lists, into a fresh Builder. The Builder shares
    // those list objects with this message until a setter or direct assignment replaces them.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_id = device_id
        builder.device_class = device_class
        builder.interface_ = interface_
        builder.services = services
        builder.vendor = vendor
        builder.submit_timestamp = submit_timestamp
        builder.model_name = model_name
        builder.device_name = device_name
        builder.hns_kv_storage = hns_kv_storage
        builder.device_user_params = device_user_params
        builder.device_class_confidence = device_class_confidence
        builder.vendor_confidence = vendor_confidence
        builder.model_name_confidence = model_name_confidence
        builder.display_params = display_params
        builder.os = os
        builder.os_confidence = os_confidence
        builder.local_id = local_id
        builder.model_classification_record = model_classification_record
        builder.device_cpe = device_cpe
        builder.device_net_name = device_net_name
        builder.device_net_name_confidence = device_net_name_confidence
        builder.net_name_classification_record = net_name_classification_record
        // Without this step the Builder would start with no unknown fields, and build() would drop
        // bytes that decode had kept.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    companion object {
        /**
         * One adapter object serves every Device. The type URL names Device when it is packed into
         * google.protobuf.Any. LENGTH_DELIMITED means a nested Device is written as a length
         * prefix followed by its bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
            FieldEncoding.LENGTH_DELIMITED, 
            Device::class, 
            "type.googleapis.com/com.avast.analytics.netid.Device", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must count exactly the fields that encode writes. encodeWithTag uses this sum as the
            // length prefix whenever a Device is nested in another message, so a mismatch would
            // misframe the surrounding bytes. Null singular fields and empty lists add 0.
            override fun encodedSize(value: Device): Int {
                // Unknown fields are stored already encoded, with their own keys, so their raw
                // byte count is their exact contribution.
                var size = value.unknownFields.size
                // Worked size for device_id = "ab": 1 key byte for tag 1, plus 1 length byte, plus
                // 2 UTF-8 bytes, gives 4. Non-ASCII text counts its UTF-8 bytes, not its
                // characters.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
                size += DeviceClassification.ADAPTER.encodedSizeWithTag(2, value.device_class)
                // asRepeated sizes a list as one tagged, length-prefixed entry per element, so
                // three interfaces cost three keys and three length prefixes.
                size += Interface.ADAPTER.asRepeated().encodedSizeWithTag(3, value.interface_)
                size += Service.ADAPTER.asRepeated().encodedSizeWithTag(4, value.services)
                size += Vendor.ADAPTER.encodedSizeWithTag(5, value.vendor)
                // INT64 uses plain varints. A negative submit_timestamp takes 10 value bytes plus
                // the key, while small positive values stay short.
                size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.submit_timestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.model_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.device_name)
                size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(9, value.hns_kv_storage)
                size += DeviceUserParams.ADAPTER.encodedSizeWithTag(10, value.device_user_params)
                // A FLOAT is a fixed 4-byte value. With its 1-byte key, each confidence at tags 11
                // to 13 costs 5 bytes whatever its value.
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(11, value.device_class_confidence)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.vendor_confidence)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(13, value.model_name_confidence)
                size += DisplayParams.ADAPTER.encodedSizeWithTag(14, value.display_params)
                size += OperatingSystem.ADAPTER.encodedSizeWithTag(15, value.os)
                // From tag 16 on, the key no longer fits in one varint byte. For example, (16 <<
                // 3) | 5 = 133 is above 127, so os_confidence costs 2 + 4 = 6 bytes.
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(16, value.os_confidence)
                // local_id is an Int sent as UINT32. For 300, the key (17 << 3) = 136 needs 2
                // bytes and the value 300 needs 2 varint bytes, 4 in total.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(17, value.local_id)
                size += ModelClassificationRecord.ADAPTER.asRepeated().encodedSizeWithTag(18, value.model_classification_record)
                size += WrapperDeviceCPE.ADAPTER.encodedSizeWithTag(19, value.device_cpe)
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.device_net_name)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(21, value.device_net_name_confidence)
                size += NetNameClassificationRecord.ADAPTER.asRepeated().encodedSizeWithTag(22, value.net_name_classification_record)
                return size
            }

            // Writes fields in ascending tag order, leaving out nulls and empty lists, and then
            // appends the retained unknown fields. A decoded message whose unknown fields sat
            // between known ones therefore re-encodes with them moved to the end.
            override fun encode(writer: ProtoWriter, value: Device) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
                DeviceClassification.ADAPTER.encodeWithTag(writer, 2, value.device_class)
                // Each interface is written as its own tag-3 entry with nothing packed, which
                // matches decode adding one element per tag-3 occurrence.
                Interface.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.interface_)
                Service.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.services)
                Vendor.ADAPTER.encodeWithTag(writer, 5, value.vendor)
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.submit_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.model_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.device_name)
                KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.hns_kv_storage)
                DeviceUserParams.ADAPTER.encodeWithTag(writer, 10, value.device_user_params)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 11, value.device_class_confidence)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.vendor_confidence)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 13, value.model_name_confidence)
                DisplayParams.ADAPTER.encodeWithTag(writer, 14, value.display_params)
                OperatingSystem.ADAPTER.encodeWithTag(writer, 15, value.os)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 16, value.os_confidence)
                ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.local_id)
                ModelClassificationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.model_classification_record)
                WrapperDeviceCPE.ADAPTER.encodeWithTag(writer, 19, value.device_cpe)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.device_net_name)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 21, value.device_net_name_confidence)
                NetNameClassificationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.net_name_classification_record)
                // The unknown bytes already carry their own tags, so they are written verbatim and
                // no key is added here.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one Device from the reader's current message. Singular fields keep the last
            // value seen for their tag, and repeated fields gather every occurrence in order. A
            // tag that no branch handles is copied into the unknown-field buffer, so encode can
            // write it back.
            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): Device {
                // Every field starts unset, so a field absent on the wire ends up null or an empty
                // list in the result, never a type default such as 0 or an empty string.
                var device_id: String? = null
                var device_class: DeviceClassification? = null
                // Repeated fields collect into mutable lists during the loop, and the constructor
                // stores them through immutableCopyOf.
                val interface_ = mutableListOf<Interface>()
                val services = mutableListOf<Service>()
                var vendor: Vendor? = null
                var submit_timestamp: Long? = null
                var model_name: String? = null
                var device_name: String? = null
                val hns_kv_storage = mutableListOf<KeyValue>()
                var device_user_params: DeviceUserParams? = null
                var device_class_confidence: Float? = null
                var vendor_confidence: Float? = null
                var model_name_confidence: Float? = null
                var display_params: DisplayParams? = null
                var os: OperatingSystem? = null
                var os_confidence: Float? = null
                var local_id: Int? = null
                val model_classification_record = mutableListOf<ModelClassificationRecord>()
                var device_cpe: WrapperDeviceCPE? = null
                var device_net_name: String? = null
                var device_net_name_confidence: Float? = null
                val net_name_classification_record = mutableListOf<NetNameClassificationRecord>()
                // The token pairs this call with endMessageAndGetUnknownFields below. That call
                // closes the message and returns the bytes gathered by readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, and that is the
                    // only break out of this loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Repeated tag-1 entries overwrite each other, so only the last device_id
                        // on the wire survives.
                        1 -> device_id = ProtoAdapter.STRING.decode(reader)
                        // The nested classification is decoded by its own adapter. A DeviceClass
                        // number it cannot map is kept there as an unknown field and does not fail
                        // this decode.
                        2 -> device_class = DeviceClassification.ADAPTER.decode(reader)
                        // Unlike the singular branches, each tag-3 occurrence adds an element, so
                        // nothing is overwritten.
                        3 -> interface_.add(Interface.ADAPTER.decode(reader))
                        4 -> services.add(Service.ADAPTER.decode(reader))
                        // A second tag-5 entry replaces the whole Vendor decoded before it; the
                        // two are not combined field by field.
                        5 -> vendor = Vendor.ADAPTER.decode(reader)
                        6 -> submit_timestamp = ProtoAdapter.INT64.decode(reader)
                        7 -> model_name = ProtoAdapter.STRING.decode(reader)
                        8 -> device_name = ProtoAdapter.STRING.decode(reader)
                        9 -> hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
                        10 -> device_user_params = DeviceUserParams.ADAPTER.decode(reader)
                        11 -> device_class_confidence = ProtoAdapter.FLOAT.decode(reader)
                        12 -> vendor_confidence = ProtoAdapter.FLOAT.decode(reader)
                        13 -> model_name_confidence = ProtoAdapter.FLOAT.decode(reader)
                        14 -> display_params = DisplayParams.ADAPTER.decode(reader)
                        15 -> os = OperatingSystem.ADAPTER.decode(reader)
                        16 -> os_confidence = ProtoAdapter.FLOAT.decode(reader)
                        // UINT32 arrives as an Int, so a wire value above Int.MAX_VALUE shows up
                        // here as a negative Int.
                        17 -> local_id = ProtoAdapter.UINT32.decode(reader)
                        18 -> model_classification_record.add(ModelClassificationRecord.ADAPTER.decode(reader))
                        19 -> device_cpe = WrapperDeviceCPE.ADAPTER.decode(reader)
                        20 -> device_net_name = ProtoAdapter.STRING.decode(reader)
                        21 -> device_net_name_confidence = ProtoAdapter.FLOAT.decode(reader)
                        22 -> net_name_classification_record.add(NetNameClassificationRecord.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields is evaluated as the last argument, after the loop
                // has finished and before the Device is constructed.
                return Device(
                    device_id = device_id,
                    device_class = device_class,
                    interface_ = interface_,
                    services = services,
                    vendor = vendor,
                    submit_timestamp = submit_timestamp,
                    model_name = model_name,
                    device_name = device_name,
                    hns_kv_storage = hns_kv_storage,
                    device_user_params = device_user_params,
                    device_class_confidence = device_class_confidence,
                    vendor_confidence = vendor_confidence,
                    model_name_confidence = model_name_confidence,
                    display_params = display_params,
                    os = os,
                    os_confidence = os_confidence,
                    local_id = local_id,
                    model_classification_record = model_classification_record,
                    device_cpe = device_cpe,
                    device_net_name = device_net_name,
                    device_net_name_confidence = device_net_name_confidence,
                    net_name_classification_record = net_name_classification_record,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy in which nested messages and list elements pass through their own
            // adapters' redact and unknown fields are emptied. A null nested message stays null
            // because of the ?.let. Strings, numbers and the timestamp are carried over unchanged,
            // because no field here is marked redacted.
            override fun redact(value: Device): Device = value.copy(
                device_class = value.device_class?.let(DeviceClassification.ADAPTER::redact),
                interface_ = value.interface_.redactElements(Interface.ADAPTER),
                services = value.services.redactElements(Service.ADAPTER),
                vendor = value.vendor?.let(Vendor.ADAPTER::redact),
                hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
                device_user_params = value.device_user_params?.let(DeviceUserParams.ADAPTER::redact),
                display_params = value.display_params?.let(DisplayParams.ADAPTER::redact),
                os = value.os?.let(OperatingSystem.ADAPTER::redact),
                model_classification_record = value.model_classification_record.redactElements(ModelClassificationRecord.ADAPTER),
                device_cpe = value.device_cpe?.let(WrapperDeviceCPE.ADAPTER::redact),
                net_name_classification_record = value.net_name_classification_record.redactElements(NetNameClassificationRecord.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Wire messages are Java-serializable, and the fixed id keeps the class's serial version
         * constant.
         */
        private const val serialVersionUID: Long = 0L
    }


    // Two Devices are equal only when the other object is a Device and all 22 fields plus the
    // unknown-field bytes match. List fields compare element by element through each element's
    // equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Device) return false
      // unknownFields is compared first. A message that carries an extra unknown tag never equals
      // one decoded without it, even when every known field matches.
      return unknownFields == other.unknownFields
          && device_id == other.device_id
          && device_class == other.device_class
          && interface_ == other.interface_
          && services == other.services
          && vendor == other.vendor
          && submit_timestamp == other.submit_timestamp
          && model_name == other.model_name
          && device_name == other.device_name
          && hns_kv_storage == other.hns_kv_storage
          && device_user_params == other.device_user_params
          && device_class_confidence == other.device_class_confidence
          && vendor_confidence == other.vendor_confidence
          && model_name_confidence == other.model_name_confidence
          && display_params == other.display_params
          && os == other.os
          && os_confidence == other.os_confidence
          && local_id == other.local_id
          && model_classification_record == other.model_classification_record
          && device_cpe == other.device_cpe
          && device_net_name == other.device_net_name
          && device_net_name_confidence == other.device_net_name_confidence
          && net_name_classification_record == other.net_name_classification_record
    }

    // Computes the hash once and caches it in Message's hashCode field. A value of 0 means not yet
    // computed, so a message whose real hash is 0 recomputes on each call, with the same result
    // each time because every field is read-only.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds the next field's hash, using 0 for
        // null. For example, a start of 1 and a device_id hashing to 2 give 1 * 37 + 2 = 39 before
        // device_class is folded in.
        result = result * 37 + (device_id?.hashCode() ?: 0)
        result = result * 37 + (device_class?.hashCode() ?: 0)
        // Lists hash by content. Two Devices with equal elements in the same order get equal
        // hashes, which keeps hashCode consistent with equals.
        result = result * 37 + interface_.hashCode()
        result = result * 37 + services.hashCode()
        result = result * 37 + (vendor?.hashCode() ?: 0)
        result = result * 37 + (submit_timestamp?.hashCode() ?: 0)
        result = result * 37 + (model_name?.hashCode() ?: 0)
        result = result * 37 + (device_name?.hashCode() ?: 0)
        result = result * 37 + hns_kv_storage.hashCode()
        result = result * 37 + (device_user_params?.hashCode() ?: 0)
        result = result * 37 + (device_class_confidence?.hashCode() ?: 0)
        result = result * 37 + (vendor_confidence?.hashCode() ?: 0)
        result = result * 37 + (model_name_confidence?.hashCode() ?: 0)
        result = result * 37 + (display_params?.hashCode() ?: 0)
        result = result * 37 + (os?.hashCode() ?: 0)
        result = result * 37 + (os_confidence?.hashCode() ?: 0)
        result = result * 37 + (local_id?.hashCode() ?: 0)
        result = result * 37 + model_classification_record.hashCode()
        result = result * 37 + (device_cpe?.hashCode() ?: 0)
        result = result * 37 + (device_net_name?.hashCode() ?: 0)
        result = result * 37 + (device_net_name_confidence?.hashCode() ?: 0)
        result = result * 37 + net_name_classification_record.hashCode()
        // The cache write is unsynchronized. Concurrent callers may each compute the hash, but
        // they store the same value.
        hashCode = result
      }
      return result
    }

    // Lists only the fields that are set, skipping nulls and empty lists. unknownFields is never
    // printed, so two unequal messages can print the same text.
    override fun toString(): String {
      val result = mutableListOf<String>()
      // String fields go through Wire's sanitize, so commas and brackets inside them are not read
      // as part of the surrounding syntax. Nested messages print through their own toString.
      if (device_id != null) result += """device_id=${sanitize(device_id)}"""
      if (device_class != null) result += """device_class=$device_class"""
      // Empty lists are omitted, so an absent repeated field and an explicitly empty one print the
      // same.
      if (interface_.isNotEmpty()) result += """interface_=$interface_"""
      if (services.isNotEmpty()) result += """services=$services"""
      if (vendor != null) result += """vendor=$vendor"""
      if (submit_timestamp != null) result += """submit_timestamp=$submit_timestamp"""
      if (model_name != null) result += """model_name=${sanitize(model_name)}"""
      if (device_name != null) result += """device_name=${sanitize(device_name)}"""
      if (hns_kv_storage.isNotEmpty()) result += """hns_kv_storage=$hns_kv_storage"""
      if (device_user_params != null) result += """device_user_params=$device_user_params"""
      if (device_class_confidence != null) result += """device_class_confidence=$device_class_confidence"""
      if (vendor_confidence != null) result += """vendor_confidence=$vendor_confidence"""
      if (model_name_confidence != null) result += """model_name_confidence=$model_name_confidence"""
      if (display_params != null) result += """display_params=$display_params"""
      if (os != null) result += """os=$os"""
      if (os_confidence != null) result += """os_confidence=$os_confidence"""
      if (local_id != null) result += """local_id=$local_id"""
      if (model_classification_record.isNotEmpty()) result += """model_classification_record=$model_classification_record"""
      if (device_cpe != null) result += """device_cpe=$device_cpe"""
      if (device_net_name != null) result += """device_net_name=${sanitize(device_net_name)}"""
      if (device_net_name_confidence != null) result += """device_net_name_confidence=$device_net_name_confidence"""
      if (net_name_classification_record.isNotEmpty()) result += """net_name_classification_record=$net_name_classification_record"""
      // With only device_id = "a" and vendor_confidence = 0.5 set, the result is
      // Device{device_id=a, vendor_confidence=0.5}. With nothing set, it is Device{}.
      return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
    }

    // Returns a new Device with the named arguments replaced and every other field taken from this
    // one. The arguments go to the constructor by position, so this call must follow the
    // constructor's parameter order exactly. Several neighbouring Float? and String? parameters
    // would swap silently if they were out of line.
    fun copy(
      device_id: String? = this.device_id,
      device_class: DeviceClassification? = this.device_class,
      interface_: List<Interface> = this.interface_,
      services: List<Service> = this.services,
      vendor: Vendor? = this.vendor,
      submit_timestamp: Long? = this.submit_timestamp,
      model_name: String? = this.model_name,
      device_name: String? = this.device_name,
      hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
      device_user_params: DeviceUserParams? = this.device_user_params,
      device_class_confidence: Float? = this.device_class_confidence,
      vendor_confidence: Float? = this.vendor_confidence,
      model_name_confidence: Float? = this.model_name_confidence,
      display_params: DisplayParams? = this.display_params,
      os: OperatingSystem? = this.os,
      os_confidence: Float? = this.os_confidence,
      local_id: Int? = this.local_id,
      model_classification_record: List<ModelClassificationRecord> =
          this.model_classification_record,
      device_cpe: WrapperDeviceCPE? = this.device_cpe,
      device_net_name: String? = this.device_net_name,
      device_net_name_confidence: Float? = this.device_net_name_confidence,
      net_name_classification_record: List<NetNameClassificationRecord> =
          this.net_name_classification_record,
      unknownFields: ByteString = this.unknownFields
    ): Device = Device(device_id, device_class, interface_, services, vendor, submit_timestamp,
        model_name, device_name, hns_kv_storage, device_user_params, device_class_confidence,
        vendor_confidence, model_name_confidence, display_params, os, os_confidence, local_id,
        model_classification_record, device_cpe, device_net_name, device_net_name_confidence,
        net_name_classification_record, unknownFields)

    // Mutable counterpart of Device. Fields start unset and can be set through the public
    // properties or the chaining setters, and build() turns them into a Device. build() does not
    // reset the fields, so one Builder can produce several messages.
    class Builder : Message.Builder<Device, Builder>() {
      // Singular fields default to null, meaning not present on the wire.
      @JvmField
      var device_id: String? = null

      @JvmField
      var device_class: DeviceClassification? = null

      // List fields default to empty lists rather than null, matching the constructor's defaults.
      @JvmField
      var interface_: List<Interface> = emptyList()

      @JvmField
      var services: List<Service> = emptyList()

      @JvmField
      var vendor: Vendor? = null

      @JvmField
      var submit_timestamp: Long? = null

      @JvmField
      var model_name: String? = null

      @JvmField
      var device_name: String? = null

      @JvmField
      var hns_kv_storage: List<KeyValue> = emptyList()

      @JvmField
      var device_user_params: DeviceUserParams? = null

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
      var local_id: Int? = null

      @JvmField
      var model_classification_record: List<ModelClassificationRecord> = emptyList()

      @JvmField
      var device_cpe: WrapperDeviceCPE? = null

      @JvmField
      var device_net_name: String? = null

      @JvmField
      var device_net_name_confidence: Float? = null

      @JvmField
      var net_name_classification_record: List<NetNameClassificationRecord> = emptyList()

      // Each setter assigns one field and returns the same Builder, so calls can be chained.
      fun device_id(device_id: String?): Builder {
        this.device_id = device_id
        return this
      }

      fun device_class(device_class: DeviceClassification?): Builder {
        this.device_class = device_class
        return this
      }

      /**
       * Interfaces of the device
       */
      fun interface_(interface_: List<Interface>): Builder {
        // Rejects a list that contains null elements before storing it. Assigning the public
        // interface_ field directly skips this check.
        checkElementsNotNull(interface_)
        // The caller's list is stored by reference. Changes made to it before build() show up in
        // the built Device, because build passes this same list to the constructor.
        this.interface_ = interface_
        return this
      }

      /**
       * List of supported services
       */
      fun services(services: List<Service>): Builder {
        checkElementsNotNull(services)
        this.services = services
        return this
      }

      /**
       * Vendor of a distinct device
       */
      fun vendor(vendor: Vendor?): Builder {
        this.vendor = vendor
        return this
      }

      /**
       * Timestamp of device submit
       */
      fun submit_timestamp(submit_timestamp: Long?): Builder {
        this.submit_timestamp = submit_timestamp
        return this
      }

      /**
       * Model name of the device
       */
      fun model_name(model_name: String?): Builder {
        this.model_name = model_name
        return this
      }

      /**
       * Custom device name
       */
      fun device_name(device_name: String?): Builder {
        this.device_name = device_name
        return this
      }

      /**
       * Hns key value storage
       */
      fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
        // Same null-element check as the other list setters; direct assignment to hns_kv_storage
        // bypasses it.
        checkElementsNotNull(hns_kv_storage)
        this.hns_kv_storage = hns_kv_storage
        return this
      }

      /**
       * Parameters for determining the identity of the device from the user's point of view
       */
      fun device_user_params(device_user_params: DeviceUserParams?): Builder {
        this.device_user_params = device_user_params
        return this
      }

      /**
       * Confidence value of device class from device_class field
       */
      fun device_class_confidence(device_class_confidence: Float?): Builder {
        this.device_class_confidence = device_class_confidence
        return this
      }

      /**
       * Confidence value of vendor field
       */
      fun vendor_confidence(vendor_confidence: Float?): Builder {
        this.vendor_confidence = vendor_confidence
        return this
      }

      /**
       * Confidence value of model_name field
       */
      fun model_name_confidence(model_name_confidence: Float?): Builder {
        this.model_name_confidence = model_name_confidence
        return this
      }

      fun display_params(display_params: DisplayParams?): Builder {
        this.display_params = display_params
        return this
      }

      /**
       * Operating system record
       */
      fun os(os: OperatingSystem?): Builder {
        this.os = os
        return this
      }

      /**
       * Confidence of os and accuracy fields in operating system record
       */
      fun os_confidence(os_confidence: Float?): Builder {
        this.os_confidence = os_confidence
        return this
      }

      /**
       * Device's index from request
       */
      fun local_id(local_id: Int?): Builder {
        this.local_id = local_id
        return this
      }

      /**
       * Records of based on the model classification of the device
       */
      fun model_classification_record(model_classification_record: List<ModelClassificationRecord>):
          Builder {
        // The list is checked for null elements and stored by reference; build() hands it to the
        // constructor, which stores it through immutableCopyOf.
        checkElementsNotNull(model_classification_record)
        this.model_classification_record = model_classification_record
        return this
      }

      /**
       * CPE information about hardware and device
       */
      fun device_cpe(device_cpe: WrapperDeviceCPE?): Builder {
        this.device_cpe = device_cpe
        return this
      }

      /**
       * results of a net name classification model
       */
      fun device_net_name(device_net_name: String?): Builder {
        this.device_net_name = device_net_name
        return this
      }

      /**
       * confidence value of a device_net_name classification model
       */
      fun device_net_name_confidence(device_net_name_confidence: Float?): Builder {
        this.device_net_name_confidence = device_net_name_confidence
        return this
      }

      fun net_name_classification_record(net_name_classification_record:
          List<NetNameClassificationRecord>): Builder {
        // Same rule as the other list setters: null elements are rejected here, and the list
        // object itself is kept until build().
        checkElementsNotNull(net_name_classification_record)
        this.net_name_classification_record = net_name_classification_record
        return this
      }

      // Passes every field by name, so the argument order here does not matter. buildUnknownFields
      // supplies the bytes added through addUnknownFields.
      override fun build(): Device = Device(
        device_id = device_id,
        device_class = device_class,
        interface_ = interface_,
        services = services,
        vendor = vendor,
        submit_timestamp = submit_timestamp,
        model_name = model_name,
        device_name = device_name,
        hns_kv_storage = hns_kv_storage,
        device_user_params = device_user_params,
        device_class_confidence = device_class_confidence,
        vendor_confidence = vendor_confidence,
        model_name_confidence = model_name_confidence,
        display_params = display_params,
        os = os,
        os_confidence = os_confidence,
        local_id = local_id,
        model_classification_record = model_classification_record,
        device_cpe = device_cpe,
        device_net_name = device_net_name,
        device_net_name_confidence = device_net_name_confidence,
        net_name_classification_record = net_name_classification_record,
        unknownFields = buildUnknownFields()
      )
    }

    // Nested message with three optional vendor strings at tags 1 to 3. It has no repeated or
    // nested-message fields, so its adapter's redact only has unknown fields to clear.
    class Vendor(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val vendor_normalised: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val vendor_oui: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val vendor_friendly: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Vendor, Vendor.Builder>(ADAPTER, unknownFields) {
      /**
       * Fills a Builder from this Vendor, including its unknown bytes, so building without changes
       * gives an equal Vendor.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.vendor_normalised = vendor_normalised
        builder.vendor_oui = vendor_oui
        builder.vendor_friendly = vendor_friendly
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares field by field and returns at the first difference, starting with the unknown
       * bytes.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Vendor) return false
        if (unknownFields != other.unknownFields) return false
        if (vendor_normalised != other.vendor_normalised) return false
        if (vendor_oui != other.vendor_oui) return false
        if (vendor_friendly != other.vendor_friendly) return false
        return true
      }

      /**
       * Worked hash: suppose unknownFields hashes to 1 and only vendor_oui is set, hashing to 2.
       * The steps give 1, then 37, then 37 * 37 + 2 = 1371, then 1371 * 37 = 50727, which is
       * cached in super.hashCode.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (vendor_normalised?.hashCode() ?: 0)
          result = result * 37 + (vendor_oui?.hashCode() ?: 0)
          result = result * 37 + (vendor_friendly?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Prints each non-null string after sanitize. An all-null Vendor prints Vendor{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (vendor_normalised != null)
            result += """vendor_normalised=${sanitize(vendor_normalised)}"""
        if (vendor_oui != null) result += """vendor_oui=${sanitize(vendor_oui)}"""
        if (vendor_friendly != null) result += """vendor_friendly=${sanitize(vendor_friendly)}"""
        return result.joinToString(prefix = "Vendor{", separator = ", ", postfix = "}")
      }

      /**
       * The three parameters are all String? and go to the constructor by position, so their order
       * must match the constructor or values swap without a compile error.
       */
      fun copy(
        vendor_normalised: String? = this.vendor_normalised,
        vendor_oui: String? = this.vendor_oui,
        vendor_friendly: String? = this.vendor_friendly,
        unknownFields: ByteString = this.unknownFields
      ): Vendor = Vendor(vendor_normalised, vendor_oui, vendor_friendly, unknownFields)

      class Builder : Message.Builder<Vendor, Builder>() {
        @JvmField
        var vendor_normalised: String? = null

        @JvmField
        var vendor_oui: String? = null

        @JvmField
        var vendor_friendly: String? = null

        fun vendor_normalised(vendor_normalised: String?): Builder {
          this.vendor_normalised = vendor_normalised
          return this
        }

        fun vendor_oui(vendor_oui: String?): Builder {
          this.vendor_oui = vendor_oui
          return this
        }

        fun vendor_friendly(vendor_friendly: String?): Builder {
          this.vendor_friendly = vendor_friendly
          return this
        }

        // Named arguments here keep the three same-typed strings from being exchanged.
        override fun build(): Vendor = Vendor(
          vendor_normalised = vendor_normalised,
          vendor_oui = vendor_oui,
          vendor_friendly = vendor_friendly,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * The type URL ends in Device.Vendor, the nested message's full schema name.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Vendor> = object : ProtoAdapter<Vendor>(
          FieldEncoding.LENGTH_DELIMITED, 
          Vendor::class, 
          "type.googleapis.com/com.avast.analytics.netid.Device.Vendor", 
          Syntax.PROTO_2, 

        ) {
          // Example: vendor_oui = "abc" adds 1 + 1 + 3 = 5 bytes. Embedded in Device at tag 5,
          // that Vendor then costs 1 key byte + 1 length byte + 5 = 7.
          override fun encodedSize(`value`: Vendor): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vendor_normalised)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor_oui)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vendor_friendly)
            return size
          }

          // Writes in the same field order that encodedSize sums, and the two must change together
          // when a field is added.
          override fun encode(writer: ProtoWriter, `value`: Vendor) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vendor_normalised)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor_oui)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vendor_friendly)
            writer.writeBytes(value.unknownFields)
          }

          // forEachTag calls the lambda once per tag and returns the unknown-field bytes collected
          // by readUnknownField. It does the work of the explicit beginMessage and endMessage pair
          // in Device's decode.
          override fun decode(reader: ProtoReader): Vendor {
            var vendor_normalised: String? = null
            var vendor_oui: String? = null
            var vendor_friendly: String? = null
            // A later tag-1, tag-2 or tag-3 entry overwrites the earlier one, as in Device.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> vendor_normalised = ProtoAdapter.STRING.decode(reader)
                2 -> vendor_oui = ProtoAdapter.STRING.decode(reader)
                3 -> vendor_friendly = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Vendor(
              vendor_normalised = vendor_normalised,
              vendor_oui = vendor_oui,
              vendor_friendly = vendor_friendly,
              unknownFields = unknownFields
            )
          }

          // Every field is a plain string, so redaction only clears unknown fields.
          override fun redact(`value`: Vendor): Vendor = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serial version for the Java-serializable Vendor.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // A single net-name classification result: a name, its confidence and an origin string. Device
    // keeps any number of these at tag 22, alongside its own single device_net_name and
    // device_net_name_confidence fields.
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
    ) : Message<NetNameClassificationRecord, NetNameClassificationRecord.Builder>(ADAPTER,
        unknownFields) {
      /**
       * Copies the three fields and the unknown bytes, so build() on the returned Builder gives an
       * equal record.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_net_name = device_net_name
        builder.confidence = confidence
        builder.origin = origin
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * confidence is compared as a Float? together with the two strings, and unknown bytes must
       * also match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetNameClassificationRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (device_net_name != other.device_net_name) return false
        if (confidence != other.confidence) return false
        if (origin != other.origin) return false
        return true
      }

      /**
       * A confidence of 0.0f hashes to 0, so it adds the same amount as a null confidence. equals
       * still tells the two apart.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (device_net_name?.hashCode() ?: 0)
          result = result * 37 + (confidence?.hashCode() ?: 0)
          result = result * 37 + (origin?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * confidence prints as a plain Float, while both strings go through sanitize.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (device_net_name != null)
            result += """device_net_name=${sanitize(device_net_name)}"""
        if (confidence != null) result += """confidence=$confidence"""
        if (origin != null) result += """origin=${sanitize(origin)}"""
        return result.joinToString(prefix = "NetNameClassificationRecord{", separator = ", ",
            postfix = "}")
      }

      /**
       * device_net_name and origin are both String? and are passed by position, so the
       * constructor's order must be kept.
       */
      fun copy(
        device_net_name: String? = this.device_net_name,
        confidence: Float? = this.confidence,
        origin: String? = this.origin,
        unknownFields: ByteString = this.unknownFields
      ): NetNameClassificationRecord = NetNameClassificationRecord(device_net_name, confidence, origin,
          unknownFields)

      /**
       * The generic type arguments name the outer record and this Builder, which lets
       * Message.Builder return the right types.
       */
      class Builder : Message.Builder<NetNameClassificationRecord,
          NetNameClassificationRecord.Builder>() {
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

        // Named arguments; the unknown bytes come from addUnknownFields calls, for example those
        // made by newBuilder.
        override fun build(): NetNameClassificationRecord = NetNameClassificationRecord(
          device_net_name = device_net_name,
          confidence = confidence,
          origin = origin,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * The type URL ends in Device.NetNameClassificationRecord.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NetNameClassificationRecord> = object :
            ProtoAdapter<NetNameClassificationRecord>(
          FieldEncoding.LENGTH_DELIMITED, 
          NetNameClassificationRecord::class, 
          "type.googleapis.com/com.avast.analytics.netid.Device.NetNameClassificationRecord", 
          Syntax.PROTO_2, 

        ) {
          // A set confidence always costs 5 bytes. A record with only device_net_name = "tv" is 1
          // + 1 + 2 = 4 bytes.
          override fun encodedSize(`value`: NetNameClassificationRecord): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_net_name)
            size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.confidence)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.origin)
            return size
          }

          // Tag order 1, 2, 3, then the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: NetNameClassificationRecord) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_net_name)
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.confidence)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.origin)
            writer.writeBytes(value.unknownFields)
          }

          // Absent tags leave their field null. The returned unknownFields is what forEachTag
          // gathered for unhandled tags.
          override fun decode(reader: ProtoReader): NetNameClassificationRecord {
            var device_net_name: String? = null
            var confidence: Float? = null
            var origin: String? = null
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

          // All three fields are kept; only unknown fields are removed.
          override fun redact(`value`: NetNameClassificationRecord): NetNameClassificationRecord =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serial version for the Java-serializable record.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Unlike its sibling classes, every constructor parameter except unknownFields lacks a
    // default, so direct construction must pass all seven values. The Builder and decode pass all
    // of them. Fields are declared in the class body, each initialised from the parameter of the
    // same name.
    class Service(
        state: List<KeyValue>,
        name: String?,
        service_type: ServiceType?,
        protocol: Protocol?,
        port: Long?,
        hns_version: String?,
        hns_kv_storage: List<KeyValue>,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Service, Service.Builder>(ADAPTER, unknownFields) {

        /**
         * state and hns_kv_storage both carry KeyValue entries, but under tags 1 and 7. decode
         * sends each tag to its own list, so the two never mix.
         */
        @WireField(
            tag = 1,
            adapter = "com.avast.analytics.netid.KeyValue#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val state: List<KeyValue> = immutableCopyOf("state", state)

        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val name: String? = name

        @WireField(
            tag = 3,
            adapter = "com.avast.analytics.netid.Device${'$'}Service${'$'}ServiceType#ADAPTER"
        )
        /**
         * Set only when the wire number maps to a ServiceType; otherwise decode leaves it null and
         * keeps the number as an unknown field.
         */
        @JvmField
        val service_type: ServiceType? = service_type

        @WireField(
            tag = 4,
            adapter = "com.avast.analytics.netid.Device${'$'}Service${'$'}Protocol#ADAPTER"
        )
        /**
         * Set only when the wire number maps to a Protocol; other numbers stay in unknownFields
         * under tag 4.
         */
        @JvmField
        val protocol: Protocol? = protocol

        @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        /**
         * The wire type is UINT64 but the field is a Long, so a wire value above Long.MAX_VALUE
         * decodes here as a negative Long.
         */
        @JvmField
        val port: Long? = port

        @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val hns_version: String? = hns_version

        @WireField(
            tag = 7,
            adapter = "com.avast.analytics.netid.KeyValue#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

        /**
         * Copies all seven fields and the unknown bytes into a new Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.state = state
            builder.name = name
            builder.service_type = service_type
            builder.protocol = protocol
            builder.port = port
            builder.hns_version = hns_version
            builder.hns_kv_storage = hns_kv_storage
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Each field is compared with !=, and the method returns false at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Service) return false
            if (unknownFields != other.unknownFields) return false
            if (state != other.state) return false
            if (name != other.name) return false
            if (service_type != other.service_type) return false
            if (protocol != other.protocol) return false
            if (port != other.port) return false
            if (hns_version != other.hns_version) return false
            if (hns_kv_storage != other.hns_kv_storage) return false
            return true
        }

        /**
         * Returns the cached value as soon as it is non-zero. Calls such as name.hashCode() on
         * nullable fields use Kotlin's Any?.hashCode(), which gives 0 for null, so the result
         * matches the ?: 0 form used elsewhere.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result != 0) return result
            result = unknownFields.hashCode()
            result = result * 37 + state.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + service_type.hashCode()
            result = result * 37 + protocol.hashCode()
            result = result * 37 + port.hashCode()
            result = result * 37 + hns_version.hashCode()
            result = result * 37 + hns_kv_storage.hashCode()
            hashCode = result
            return result
        }

        /**
         * state and hns_kv_storage print only when non-empty. Enums print their constant names,
         * for example service_type=HTTPS.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (state.isNotEmpty()) result += """state=$state"""
            if (name != null) result += """name=${sanitize(name)}"""
            if (service_type != null) result += """service_type=$service_type"""
            if (protocol != null) result += """protocol=$protocol"""
            if (port != null) result += """port=$port"""
            if (hns_version != null) result += """hns_version=${sanitize(hns_version)}"""
            if (hns_kv_storage.isNotEmpty()) result += """hns_kv_storage=$hns_kv_storage"""
            return result.joinToString(prefix = "Service{", separator = ", ", postfix = "}")
        }

        /**
         * name and hns_version are both String? and go to the constructor by position, so they
         * would swap silently if the order changed.
         */
        fun copy(
            state: List<KeyValue> = this.state,
            name: String? = this.name,
            service_type: ServiceType? = this.service_type,
            protocol: Protocol? = this.protocol,
            port: Long? = this.port,
            hns_version: String? = this.hns_version,
            hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
            unknownFields: ByteString = this.unknownFields
        ): Service = Service(state, name, service_type, protocol, port, hns_version, hns_kv_storage,
                unknownFields)

        /**
         * Mutable form of Service whose lists default to empty, so build() always has every
         * argument the constructor needs.
         */
        class Builder : Message.Builder<Service, Builder>() {
            @JvmField
            var state: List<KeyValue> = emptyList()

            @JvmField
            var name: String? = null

            @JvmField
            var service_type: ServiceType? = null

            @JvmField
            var protocol: Protocol? = null

            @JvmField
            var port: Long? = null

            @JvmField
            var hns_version: String? = null

            @JvmField
            var hns_kv_storage: List<KeyValue> = emptyList()

            // Checks the new list for null elements before keeping it by reference.
            fun state(state: List<KeyValue>): Builder {
                checkElementsNotNull(state)
                this.state = state
                return this
            }

            fun name(name: String?): Builder {
                this.name = name
                return this
            }

            fun service_type(service_type: ServiceType?): Builder {
                this.service_type = service_type
                return this
            }

            fun protocol(protocol: Protocol?): Builder {
                this.protocol = protocol
                return this
            }

            fun port(port: Long?): Builder {
                this.port = port
                return this
            }

            fun hns_version(hns_version: String?): Builder {
                this.hns_version = hns_version
                return this
            }

            fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
                checkElementsNotNull(hns_kv_storage)
                this.hns_kv_storage = hns_kv_storage
                return this
            }

            // Named arguments, so fields of the same type cannot swap here.
            override fun build(): Service = Service(
                state = state,
                name = name,
                service_type = service_type,
                protocol = protocol,
                port = port,
                hns_version = hns_version,
                hns_kv_storage = hns_kv_storage,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Transport of a service. Wire numbers 0 to 2 map to constants, and any other number has
         * no constant.
         */
        enum class Protocol(
            override val value: Int
        ) : WireEnum {
            /**
             * TCP, number 0, is also passed to EnumAdapter below as the adapter's identity value.
             */
            TCP(0),
            UDP(1),
            UDP_BCAST(2),
            ;

            companion object {
                /**
                 * EnumAdapter writes the value as a varint and calls fromValue when reading. When
                 * fromValue returns null it throws EnumConstantNotFoundException, which Service's
                 * decode catches.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
                    Protocol::class, 
                    Syntax.PROTO_2,
                    TCP
                ) {
                    // Delegates to the companion's fromValue, so the when table below is the one
                    // place mapping numbers to constants.
                    override fun fromValue(value: Int): Protocol? = Protocol.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): Protocol? = when (value) {
                    0 -> TCP
                    1 -> UDP
                    2 -> UDP_BCAST
                    else -> null
                }
            }
        }

        /**
         * Service kinds numbered 0 to 75 with no gaps and UNKNOWN at 0. The constructor value, not
         * the declaration position, is what goes on the wire.
         */
        enum class ServiceType(
            override val value: Int
        ) : WireEnum {
            /**
             * UNKNOWN is an ordinary constant with number 0 and is sent like any other. It is not
             * the same as a number that fromValue rejects.
             */
            UNKNOWN(0),
            HTTP(1),
            HTTPS(2),
            RSYNC(3),
            FTP(4),
            PRINTING_LPR(5),
            PRINTING_RAW(6),
            FTP_DATA(7),
            SSH(8),
            TELNET(9),
            SMTP(10),
            DNS(11),
            KERBEROS(12),
            POP3(13),
            SUN_RPC(14),
            RPC(15),
            NETBIOS(16),
            SNMP(17),
            LDAP(18),
            SMB(19),
            IMAP(20),
            NETUSB(21),
            XBOX_LIVE(22),
            PS_REMOTE_PLAY(23),
            PPTP(24),
            SIP(25),
            WSDAPI(26),
            DHCP(27),
            NTP(28),
            TFTP(29),
            ISAKMP(30),
            MSSQL(31),
            UPNP(32),
            MDNS(33),
            NAT_PMP(34),
            WAKE_ON_LAN(35),
            RDP(36),
            RTSP(37),
            CWMP(38),
            TDDP(39),
            SSDP(40),
            MQTT(41),
            MQTT_SSL(42),
            SMI(43),
            SPOTIFY_CONNECT(44),
            HNAP(45),
            GOOGLE_CAST(46),
            WINBOX(47),
            OPENVPN(48),
            GRPC(49),
            IPP(50),
            STUN(51),
            EAP(52),
            COAP(53),
            COAPS(54),
            ALLJOYN(55),
            ALLJOYN_MCM(56),
            ALLJOYN_STM(57),
            AFP(58),
            SLP(59),
            TP_SMART_HOME(60),
            UBNT_DISCOVERY(61),
            WSD_UNKNOWN(62),
            ONVIF_GENERIC(63),
            ONVIF_TRANSMITTER(64),
            SERVICE_NFS(65),
            SERVICE_MYSQL(66),
            TUYA(67),
            RFB(68),
            RTSPS(69),
            HAP(70),
            LDAPS(71),
            RTMP(72),
            LLMNR(73),
            ILNKP2P_DISCOVERY(74),
            /**
             * A new constant also needs a matching branch in fromValue; without it, decode treats
             * the new number as unknown.
             */
            ECP(75),
            ;

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<ServiceType> = object : EnumAdapter<ServiceType>(
                    ServiceType::class, 
                    Syntax.PROTO_2,
                    UNKNOWN
                ) {
                    // Routes decoding through the when table below.
                    override fun fromValue(value: Int): ServiceType? = ServiceType.fromValue(value)
                }

                /**
                 * Example: fromValue(11) is DNS, and fromValue(76) is null, which makes the
                 * adapter throw during decode.
                 */
                @JvmStatic
                fun fromValue(value: Int): ServiceType? = when (value) {
                    0 -> UNKNOWN
                    1 -> HTTP
                    2 -> HTTPS
                    3 -> RSYNC
                    4 -> FTP
                    5 -> PRINTING_LPR
                    6 -> PRINTING_RAW
                    7 -> FTP_DATA
                    8 -> SSH
                    9 -> TELNET
                    10 -> SMTP
                    11 -> DNS
                    12 -> KERBEROS
                    13 -> POP3
                    14 -> SUN_RPC
                    15 -> RPC
                    16 -> NETBIOS
                    17 -> SNMP
                    18 -> LDAP
                    19 -> SMB
                    20 -> IMAP
                    21 -> NETUSB
                    22 -> XBOX_LIVE
                    23 -> PS_REMOTE_PLAY
                    24 -> PPTP
                    25 -> SIP
                    26 -> WSDAPI
                    27 -> DHCP
                    28 -> NTP
                    29 -> TFTP
                    30 -> ISAKMP
                    31 -> MSSQL
                    32 -> UPNP
                    33 -> MDNS
                    34 -> NAT_PMP
                    35 -> WAKE_ON_LAN
                    36 -> RDP
                    37 -> RTSP
                    38 -> CWMP
                    39 -> TDDP
                    40 -> SSDP
                    41 -> MQTT
                    42 -> MQTT_SSL
                    43 -> SMI
                    44 -> SPOTIFY_CONNECT
                    45 -> HNAP
                    46 -> GOOGLE_CAST
                    47 -> WINBOX
                    48 -> OPENVPN
                    49 -> GRPC
                    50 -> IPP
                    51 -> STUN
                    52 -> EAP
                    53 -> COAP
                    54 -> COAPS
                    55 -> ALLJOYN
                    56 -> ALLJOYN_MCM
                    57 -> ALLJOYN_STM
                    58 -> AFP
                    59 -> SLP
                    60 -> TP_SMART_HOME
                    61 -> UBNT_DISCOVERY
                    62 -> WSD_UNKNOWN
                    63 -> ONVIF_GENERIC
                    64 -> ONVIF_TRANSMITTER
                    65 -> SERVICE_NFS
                    66 -> SERVICE_MYSQL
                    67 -> TUYA
                    68 -> RFB
                    69 -> RTSPS
                    70 -> HAP
                    71 -> LDAPS
                    72 -> RTMP
                    73 -> LLMNR
                    74 -> ILNKP2P_DISCOVERY
                    75 -> ECP
                    else -> null
                }
            }
        }

        companion object {
            /**
             * The type URL ends in Device.Service.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Service> = object : ProtoAdapter<Service>(
                FieldEncoding.LENGTH_DELIMITED, 
                Service::class, 
                "type.googleapis.com/com.avast.analytics.netid.Device.Service", 
                Syntax.PROTO_2, 
                null
            ) {
                // Mirrors encode field by field. Each KeyValue in state or hns_kv_storage adds its
                // own key and length prefix.
                override fun encodedSize(value: Service): Int {
                    var size = value.unknownFields.size
                    size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.state)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    size += ServiceType.ADAPTER.encodedSizeWithTag(3, value.service_type)
                    size += Protocol.ADAPTER.encodedSizeWithTag(4, value.protocol)
                    // Worked size: port = 443 needs a 1-byte key plus 2 varint bytes, because 443
                    // is above 127, so 3 bytes in total.
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.port)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.hns_version)
                    size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(7, value.hns_kv_storage)
                    return size
                }

                // Writes tags 1 to 7 in order and appends the unknown bytes, including any enum
                // numbers that decode could not map.
                override fun encode(writer: ProtoWriter, value: Service) {
                    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.state)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                    ServiceType.ADAPTER.encodeWithTag(writer, 3, value.service_type)
                    Protocol.ADAPTER.encodeWithTag(writer, 4, value.protocol)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.port)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hns_version)
                    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.hns_kv_storage)
                    writer.writeBytes(value.unknownFields)
                }

                // Same pattern as the other decoders, but the two enum fields are wrapped in try
                // blocks so that unmapped numbers do not abort the whole decode.
                override fun decode(reader: ProtoReader): Service {
                    // Mutable accumulators for the two repeated KeyValue fields; they are declared
                    // with var but never reassigned.
                    var state = mutableListOf<KeyValue>()
                    var name: String? = null
                    var service_type: ServiceType? = null
                    var protocol: Protocol? = null
                    var port: Long? = null
                    var hns_version: String? = null
                    var hns_kv_storage = mutableListOf<KeyValue>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> state.add(KeyValue.ADAPTER.decode(reader))
                            2 -> name = ProtoAdapter.STRING.decode(reader)
                            // An unmapped service type is not an error. The caught exception
                            // carries the raw number, which is stored as an unknown VARINT field
                            // under tag 3. For a wire value of 76, service_type stays null,
                            // toString omits it, and encode writes 76 back at the end of the
                            // message.
                            3 -> try {
                                service_type = ServiceType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // The stored tag is still 3, so the number goes back under its
                                // original field when the message is re-encoded.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Protocol numbers outside 0 to 2 take the same path. For example, 5
                            // leaves protocol null and keeps 5 as an unknown field under tag 4.
                            4 -> try {
                                protocol = Protocol.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // A later tag-5 value replaces an earlier one, as with the other
                            // singular fields.
                            5 -> port = ProtoAdapter.UINT64.decode(reader)
                            6 -> hns_version = ProtoAdapter.STRING.decode(reader)
                            7 -> hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The unknownFields passed here include the enum numbers added by the catch
                    // blocks above.
                    return Service(
                        state = state,
                        name = name,
                        service_type = service_type,
                        protocol = protocol,
                        port = port,
                        hns_version = hns_version,
                        hns_kv_storage = hns_kv_storage,
                        unknownFields = unknownFields
                    )
                }

                // Redacts every KeyValue in both lists through KeyValue.ADAPTER and clears unknown
                // fields. name, port, hns_version and the enums are kept.
                override fun redact(value: Service): Service = value.copy(
                    state = value.state.redactElements(KeyValue.ADAPTER),
                    hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serial version for the Java-serializable Service.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // One network interface of a device: raw MAC and IP bytes, their text forms, and KeyValue
    // entries. Every parameter has a default, so Interface() is an empty interface.
    class Interface(
        mac_address: ByteString? = null,
        hns_kv_storage: List<KeyValue> = emptyList(),
        ip_address: ByteString? = null,
        mac_address_friendly: String? = null,
        ip_address_friendly: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Interface, Interface.Builder>(ADAPTER, unknownFields) {

        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        /**
         * The bytes are kept exactly as received. Nothing here checks their length or ties them to
         * mac_address_friendly.
         */
        @JvmField
        val mac_address: ByteString? = mac_address

        @WireField(
            tag = 2,
            adapter = "com.avast.analytics.netid.KeyValue#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

        @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        /**
         * Any length of bytes is accepted and stored the same way, and the text form in
         * ip_address_friendly is an independent field.
         */
        @JvmField
        val ip_address: ByteString? = ip_address

        @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val mac_address_friendly: String? = mac_address_friendly

        @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val ip_address_friendly: String? = ip_address_friendly

        /**
         * Copies the byte fields, the list and the unknown bytes into a fresh Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.mac_address = mac_address
            builder.hns_kv_storage = hns_kv_storage
            builder.ip_address = ip_address
            builder.mac_address_friendly = mac_address_friendly
            builder.ip_address_friendly = ip_address_friendly
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * ByteString compares by content, so two Interfaces holding equal address bytes in
         * different objects are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Interface) return false
            if (unknownFields != other.unknownFields) return false
            if (mac_address != other.mac_address) return false
            if (hns_kv_storage != other.hns_kv_storage) return false
            if (ip_address != other.ip_address) return false
            if (mac_address_friendly != other.mac_address_friendly) return false
            if (ip_address_friendly != other.ip_address_friendly) return false
            return true
        }

        /**
         * Returns early once a non-zero hash is cached. Non-null ByteStrings hash by content, and
         * null fields contribute 0 through Kotlin's Any?.hashCode().
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result != 0) return result
            result = unknownFields.hashCode()
            result = result * 37 + mac_address.hashCode()
            result = result * 37 + hns_kv_storage.hashCode()
            result = result * 37 + ip_address.hashCode()
            result = result * 37 + mac_address_friendly.hashCode()
            result = result * 37 + ip_address_friendly.hashCode()
            hashCode = result
            return result
        }

        /**
         * The two ByteString fields print through ByteString's own toString without sanitize,
         * while the two text forms go through sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (mac_address != null) result += """mac_address=$mac_address"""
            if (hns_kv_storage.isNotEmpty()) result += """hns_kv_storage=$hns_kv_storage"""
            if (ip_address != null) result += """ip_address=$ip_address"""
            if (mac_address_friendly != null) result += """mac_address_friendly=${sanitize(mac_address_friendly)}"""
            if (ip_address_friendly != null) result += """ip_address_friendly=${sanitize(ip_address_friendly)}"""
            return result.joinToString(prefix = "Interface{", separator = ", ", postfix = "}")
        }

        /**
         * mac_address and ip_address are both ByteString? and go by position, so swapping them in
         * the constructor call would compile and silently exchange the addresses.
         */
        fun copy(
            mac_address: ByteString? = this.mac_address,
            hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
            ip_address: ByteString? = this.ip_address,
            mac_address_friendly: String? = this.mac_address_friendly,
            ip_address_friendly: String? = this.ip_address_friendly,
            unknownFields: ByteString = this.unknownFields
        ): Interface = Interface(mac_address, hns_kv_storage, ip_address, mac_address_friendly,
                ip_address_friendly, unknownFields)

        /**
         * Mutable form of Interface; every field starts unset and the list starts empty.
         */
        class Builder : Message.Builder<Interface, Builder>() {
            @JvmField
            var mac_address: ByteString? = null

            @JvmField
            var hns_kv_storage: List<KeyValue> = emptyList()

            @JvmField
            var ip_address: ByteString? = null

            @JvmField
            var mac_address_friendly: String? = null

            @JvmField
            var ip_address_friendly: String? = null

            fun mac_address(mac_address: ByteString?): Builder {
                this.mac_address = mac_address
                return this
            }

            // Rejects null elements in the KeyValue list before storing it by reference.
            fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
                checkElementsNotNull(hns_kv_storage)
                this.hns_kv_storage = hns_kv_storage
                return this
            }

            fun ip_address(ip_address: ByteString?): Builder {
                this.ip_address = ip_address
                return this
            }

            fun mac_address_friendly(mac_address_friendly: String?): Builder {
                this.mac_address_friendly = mac_address_friendly
                return this
            }

            fun ip_address_friendly(ip_address_friendly: String?): Builder {
                this.ip_address_friendly = ip_address_friendly
                return this
            }

            // Named arguments keep the two ByteString fields and the two String fields in their
            // proper places.
            override fun build(): Interface = Interface(
                mac_address = mac_address,
                hns_kv_storage = hns_kv_storage,
                ip_address = ip_address,
                mac_address_friendly = mac_address_friendly,
                ip_address_friendly = ip_address_friendly,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            /**
             * The type URL ends in Device.Interface.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Interface> = object : ProtoAdapter<Interface>(
                FieldEncoding.LENGTH_DELIMITED, 
                Interface::class, 
                "type.googleapis.com/com.avast.analytics.netid.Device.Interface", 
                Syntax.PROTO_2, 
                null
            ) {
                override fun encodedSize(value: Interface): Int {
                    var size = value.unknownFields.size
                    // BYTES is length-delimited: a 6-byte MAC costs 1 key byte + 1 length byte + 6
                    // = 8.
                    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.mac_address)
                    size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.hns_kv_storage)
                    size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ip_address)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mac_address_friendly)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ip_address_friendly)
                    return size
                }

                // Writes tags 1 to 5 in order, so the KeyValue list sits between the two address
                // byte fields on the wire.
                override fun encode(writer: ProtoWriter, value: Interface) {
                    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.mac_address)
                    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.hns_kv_storage)
                    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ip_address)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mac_address_friendly)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ip_address_friendly)
                    writer.writeBytes(value.unknownFields)
                }

                // A later occurrence of tag 1, 3, 4 or 5 overwrites the earlier value, while tag-2
                // entries accumulate.
                override fun decode(reader: ProtoReader): Interface {
                    var mac_address: ByteString? = null
                    val hns_kv_storage = mutableListOf<KeyValue>()
                    var ip_address: ByteString? = null
                    var mac_address_friendly: String? = null
                    var ip_address_friendly: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> mac_address = ProtoAdapter.BYTES.decode(reader)
                            2 -> hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
                            3 -> ip_address = ProtoAdapter.BYTES.decode(reader)
                            4 -> mac_address_friendly = ProtoAdapter.STRING.decode(reader)
                            5 -> ip_address_friendly = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Interface(
                        mac_address = mac_address,
                        hns_kv_storage = hns_kv_storage,
                        ip_address = ip_address,
                        mac_address_friendly = mac_address_friendly,
                        ip_address_friendly = ip_address_friendly,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each KeyValue and clears unknown fields. The address bytes and their
                // text forms are kept.
                override fun redact(value: Interface): Interface = value.copy(
                    hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serial version for the Java-serializable Interface.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // A device class plus a 64-bit role flag word. Device, DeviceUserParams and DeviceCPE embed it
    // at tags 2, 5 and 5 respectively.
    class DeviceClassification(
      @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.netid.Device${'$'}DeviceClassification${'$'}DeviceClass#ADAPTER"
      )
      @JvmField
      val device_class: DeviceClass? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      val device_role_flags: Long? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DeviceClassification, DeviceClassification.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies both fields and the unknown bytes into a Builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_class = device_class
        builder.device_role_flags = device_role_flags
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceClassification) return false
        if (unknownFields != other.unknownFields) return false
        // The class and the flag word must both match. Flag words compare as plain Longs, so the
        // same set bits means equal.
        return device_class == other.device_class
            && device_role_flags == other.device_role_flags
      }

      /**
       * Hash starts from the unknown bytes, then folds in the class and the flag word with 0 for
       * null.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (device_class?.hashCode() ?: 0)
          result = result * 37 + (device_role_flags?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * device_role_flags prints as a decimal Long, for example 10 for bits 2 and 8, not as flag
       * names.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (device_class != null) result += """device_class=$device_class"""
        if (device_role_flags != null) result += """device_role_flags=$device_role_flags"""
        return result.joinToString(prefix = "DeviceClassification{", separator = ", ", postfix =
            "}")
      }

      /**
       * Passes the class, the flags and the unknown bytes to the constructor by position.
       */
      fun copy(
        device_class: DeviceClass? = this.device_class,
        device_role_flags: Long? = this.device_role_flags,
        unknownFields: ByteString = this.unknownFields
      ): DeviceClassification = DeviceClassification(device_class, device_role_flags, unknownFields)

      /**
       * Mutable form with both fields unset until assigned.
       */
      class Builder : Message.Builder<DeviceClassification, Builder>() {
        @JvmField
        var device_class: DeviceClass? = null

        @JvmField
        var device_role_flags: Long? = null

        fun device_class(device_class: DeviceClass?): Builder {
          this.device_class = device_class
          return this
        }

        fun device_role_flags(device_role_flags: Long?): Builder {
          this.device_role_flags = device_role_flags
          return this
        }

        // Named arguments plus the unknown bytes gathered by the Builder.
        public override fun build(): DeviceClassification = DeviceClassification(
          device_class = device_class,
          device_role_flags = device_role_flags,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Device categories numbered 0 to 99 with no gaps, with UNKNOWN at 0. Each constant's
       * constructor value is its wire number.
       */
      enum class DeviceClass(
        override val value: Int
      ) : WireEnum {
        UNKNOWN(0),

        SELF(1),

        ROUTER(2),

        GENERIC_COMPUTER(3),

        MOBILE_PHONE(4),

        TABLET(5),

        TV(6),

        NAS(7),

        PRINTER(8),

        APPLIANCE(9),

        IP_PHONE(10),

        NETWORK_NODE(11),

        GAME_CONSOLE(12),

        GAME_HANDHELD(13),

        MEDIA_BOX(14),

        MEDIA_DISPLAY(15),

        LIGHTING(16),

        ENTRY_CONTROL(17),

        HVAC_CONTROL(18),

        POWER_CONTROL(19),

        INDUSTRIAL(20),

        MEDICAL(21),

        WEARABLE(22),

        VEHICLE(23),

        DRONE(24),

        THERMOSTAT(25),

        SENSOR(26),

        PHOTO_CAMERA(27),

        VIDEO_CAMERA(28),

        SECURITY_CAMERA(29),

        AUDIO(30),

        POS(31),

        ATM(32),

        VENDING_MACHINE(33),

        INTERACTIVE_SURFACE(34),

        HMD(35),

        REMOTE_CONTROL(36),

        HID(37),

        DVR(38),

        IOT_HUB(39),

        VOICE_ASSISTANT(40),

        SECURITY_BOX(41),

        TOY(42),

        WELLNESS(43),

        TOOTHBRUSH(44),

        HEATING(45),

        VENTILATION(46),

        AIR_CONDITIONING(47),

        POWER_OUTLET(48),

        POWER_SWITCH(49),

        HOUSE_CONTROL(50),

        SECURITY_ALARM(51),

        SECURITY_SENSOR(52),

        SAFE(53),

        LOCK(54),

        HOBBY_MANUFACTURING(55),

        UTILITY_METER(56),

        AUTONOMOUS_APPLIANCE(57),

        WASTE_MANAGEMENT(58),

        IRRIGATION(59),

        FOOTWEAR(60),

        CLOTHING(61),

        PARKING_MONITOR(62),

        GENERIC_MOBILE_DEVICE(63),

        GENERIC_MEDIA(64),

        GENERIC_WORK_APPLIANCE(65),

        GENERIC_HOME_APPLIANCE(66),

        GENERIC_HOME_AUTOMATION(67),

        GENERIC_SURVEILLANCE(68),

        GENERIC_NETWORK_ELEMENT(69),

        GENERIC_IOT(70),

        WIFI_REPEATER(71),

        BABY_MONITOR(72),

        VIDEO_DISC_PLAYER(73),

        AV_RECEIVER(74),

        PROJECTOR(75),

        PVR(76),

        RADIO(77),

        REFRIGERATOR(78),

        WASHING_MACHINE(79),

        DRYER(80),

        DISHWASHER(81),

        MICROWAVE_OVEN(82),

        OVEN(83),

        COOKER(84),

        HOOD(85),

        KETTLE(86),

        COFFEE_MAKER(87),

        BODY_SCALE(88),

        BOTTLE(89),

        MUG(90),

        WEATHER_STATION(91),

        TOILET(92),

        CLOCK(93),

        FEEDER(94),

        PRINTER_3D(95),

        DESKTOP_PC(96),

        LAPTOP_PC(97),

        SERVER_COMPUTER(98),

        SINGLE_BOARD_COMPUTER(99),
        ;
        /**
         * Holds the adapter and the number-to-constant table.
         */
        companion object {
          /**
           * UNKNOWN is passed as the identity value. Numbers the table rejects make this adapter
           * throw, and DeviceClassification's decode catches that.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<DeviceClass> = object : EnumAdapter<DeviceClass>(
            DeviceClass::class,
            Syntax.PROTO_2,
            UNKNOWN
          ) {
            // Delegates to the table below.
            override fun fromValue(value: Int): DeviceClass? = DeviceClass.fromValue(value)
          }

          /**
           * fromValue(99) returns SINGLE_BOARD_COMPUTER and fromValue(100) returns null. A new
           * constant needs a branch here as well.
           */
          @JvmStatic
          fun fromValue(value: Int): DeviceClass? = when (value) {
            0 -> UNKNOWN
            1 -> SELF
            2 -> ROUTER
            3 -> GENERIC_COMPUTER
            4 -> MOBILE_PHONE
            5 -> TABLET
            6 -> TV
            7 -> NAS
            8 -> PRINTER
            9 -> APPLIANCE
            10 -> IP_PHONE
            11 -> NETWORK_NODE
            12 -> GAME_CONSOLE
            13 -> GAME_HANDHELD
            14 -> MEDIA_BOX
            15 -> MEDIA_DISPLAY
            16 -> LIGHTING
            17 -> ENTRY_CONTROL
            18 -> HVAC_CONTROL
            19 -> POWER_CONTROL
            20 -> INDUSTRIAL
            21 -> MEDICAL
            22 -> WEARABLE
            23 -> VEHICLE
            24 -> DRONE
            25 -> THERMOSTAT
            26 -> SENSOR
            27 -> PHOTO_CAMERA
            28 -> VIDEO_CAMERA
            29 -> SECURITY_CAMERA
            30 -> AUDIO
            31 -> POS
            32 -> ATM
            33 -> VENDING_MACHINE
            34 -> INTERACTIVE_SURFACE
            35 -> HMD
            36 -> REMOTE_CONTROL
            37 -> HID
            38 -> DVR
            39 -> IOT_HUB
            40 -> VOICE_ASSISTANT
            41 -> SECURITY_BOX
            42 -> TOY
            43 -> WELLNESS
            44 -> TOOTHBRUSH
            45 -> HEATING
            46 -> VENTILATION
            47 -> AIR_CONDITIONING
            48 -> POWER_OUTLET
            49 -> POWER_SWITCH
            50 -> HOUSE_CONTROL
            51 -> SECURITY_ALARM
            52 -> SECURITY_SENSOR
            53 -> SAFE
            54 -> LOCK
            55 -> HOBBY_MANUFACTURING
            56 -> UTILITY_METER
            57 -> AUTONOMOUS_APPLIANCE
            58 -> WASTE_MANAGEMENT
            59 -> IRRIGATION
            60 -> FOOTWEAR
            61 -> CLOTHING
            62 -> PARKING_MONITOR
            63 -> GENERIC_MOBILE_DEVICE
            64 -> GENERIC_MEDIA
            65 -> GENERIC_WORK_APPLIANCE
            66 -> GENERIC_HOME_APPLIANCE
            67 -> GENERIC_HOME_AUTOMATION
            68 -> GENERIC_SURVEILLANCE
            69 -> GENERIC_NETWORK_ELEMENT
            70 -> GENERIC_IOT
            71 -> WIFI_REPEATER
            72 -> BABY_MONITOR
            73 -> VIDEO_DISC_PLAYER
            74 -> AV_RECEIVER
            75 -> PROJECTOR
            76 -> PVR
            77 -> RADIO
            78 -> REFRIGERATOR
            79 -> WASHING_MACHINE
            80 -> DRYER
            81 -> DISHWASHER
            82 -> MICROWAVE_OVEN
            83 -> OVEN
            84 -> COOKER
            85 -> HOOD
            86 -> KETTLE
            87 -> COFFEE_MAKER
            88 -> BODY_SCALE
            89 -> BOTTLE
            90 -> MUG
            91 -> WEATHER_STATION
            92 -> TOILET
            93 -> CLOCK
            94 -> FEEDER
            95 -> PRINTER_3D
            96 -> DESKTOP_PC
            97 -> LAPTOP_PC
            98 -> SERVER_COMPUTER
            99 -> SINGLE_BOARD_COMPUTER
            else -> null
          }
        }
      }

      // Single-bit values; several of them can be combined in device_role_flags.
      enum class DeviceRoleFlags(
        override val value: Int
      ) : WireEnum {
        /**
         * The smallest flag is 1, so no constant has the number 0. A flag word of 0 means that no
         * role bit is set.
         */
        ROLE_SELF(1),

        ROLE_INTERNET_GATEWAY(2),

        ROLE_ADAPTER_GATEWAY(4),

        ROLE_DHCP_SERVER(8),

        ROLE_WAN_GATEWAY(16),

        /**
         * The highest flag is 32, bit 5. All six flags ORed together give 1 + 2 + 4 + 8 + 16 + 32
         * = 63.
         */
        ROLE_SELF_HOST(32),
        ;
        companion object {
          /**
           * Passes null as the identity value, unlike the other enum adapters here, which pass
           * their 0 constant; this enum has no constant numbered 0.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<DeviceRoleFlags> = object : EnumAdapter<DeviceRoleFlags>(
            DeviceRoleFlags::class,
            Syntax.PROTO_2,
            null
          ) {
            override fun fromValue(value: Int): DeviceRoleFlags? =
                DeviceRoleFlags.fromValue(value)
          }

          /**
           * Maps only exact single-flag numbers. fromValue(8) is ROLE_DHCP_SERVER, while a
           * combined word such as 2 or 8 = 10 returns null. Combinations are therefore tested bit
           * by bit against device_role_flags, for example (flags and 8L) != 0L.
           */
          @JvmStatic
          fun fromValue(value: Int): DeviceRoleFlags? = when (value) {
            1 -> ROLE_SELF
            2 -> ROLE_INTERNET_GATEWAY
            4 -> ROLE_ADAPTER_GATEWAY
            8 -> ROLE_DHCP_SERVER
            16 -> ROLE_WAN_GATEWAY
            32 -> ROLE_SELF_HOST
            else -> null
          }
        }
      }

      companion object {
        /**
         * The type URL ends in Device.DeviceClassification.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceClassification> = object :
            ProtoAdapter<DeviceClassification>(
          FieldEncoding.LENGTH_DELIMITED, 
          DeviceClassification::class, 
          "type.googleapis.com/com.avast.analytics.netid.Device.DeviceClassification", 
          Syntax.PROTO_2, 
          null
        ) {
          // Sums the class and the flag word plus the unknown bytes.
          override fun encodedSize(`value`: DeviceClassification): Int {
            var size = value.unknownFields.size
            // A class of UNKNOWN (0) is non-null, so it is still written with its key and costs 2
            // bytes. Only a null class is left out.
            size += DeviceClass.ADAPTER.encodedSizeWithTag(1, value.device_class)
            // device_role_flags = 10 costs 1 key byte + 1 varint byte = 2.
            size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.device_role_flags)
            return size
          }

          // Writes the class, then the flags, then the unknown bytes, including any class number
          // that decode could not map.
          override fun encode(writer: ProtoWriter, `value`: DeviceClassification) {
            DeviceClass.ADAPTER.encodeWithTag(writer, 1, value.device_class)
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.device_role_flags)
            writer.writeBytes(value.unknownFields)
          }

          // Reads one classification. An unmapped class number is kept in unknownFields rather
          // than failing the decode.
          override fun decode(reader: ProtoReader): DeviceClassification {
            var device_class: DeviceClass? = null
            var device_role_flags: Long? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Catching here stops a DeviceClass number outside 0 to 99 from failing the decode
                // of an enclosing Device. device_class becomes null, and the number is kept under
                // tag 1.
                1 -> try {
                  device_class = DeviceClass.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // The flag word is read as UINT64 into a Long, so bit 63 shows up as a negative
                // value.
                2 -> device_role_flags = ProtoAdapter.UINT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // The unknownFields passed here may include the class number added by the catch block.
            return DeviceClassification(
              device_class = device_class,
              device_role_flags = device_role_flags,
              unknownFields = unknownFields
            )
          }

          // Only unknown fields are dropped; device_class and the flag word stay.
          override fun redact(`value`: DeviceClassification): DeviceClassification =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serial version for the Java-serializable classification.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Six optional fields: name, vendor, model, os and network_name as strings at tags 1 to 4 and
    // 6, plus a full DeviceClassification at tag 5.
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
       * Built with also, so inside the lambda it is the new Builder and this still refers to the
       * message being copied.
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

      /**
       * Returns false at the first differing field. The nested classification is compared through
       * its own equals.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceUserParams) return false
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
       * The nested classification contributes its own cached hash.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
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
       * os is a plain string here, unlike Device.os, which is an OperatingSystem message.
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
       * name, vendor, model and os are four neighbouring String? parameters passed by position, so
       * the constructor order must not change.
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

      /**
       * Mutable form with all six fields unset until assigned.
       */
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

        // apply returns the Builder itself, which gives the same chaining as the block-bodied
        // setters elsewhere.
        fun name(name: String?): Builder = apply { this.name = name }

        fun vendor(vendor: String?): Builder = apply { this.vendor = vendor }

        fun model(model: String?): Builder = apply { this.model = model }

        fun os(os: String?): Builder = apply { this.os = os }

        fun device_class(device_class: DeviceClassification?): Builder =
            apply { this.device_class = device_class }

        fun network_name(network_name: String?): Builder = apply { this.network_name = network_name }

        // Positional call: name, vendor, model, os, device_class, network_name must match the
        // constructor, or the neighbouring String? parameters would swap silently.
        override fun build(): DeviceUserParams = DeviceUserParams(
          name, vendor, model, os, device_class, network_name, buildUnknownFields()
        )
      }

      companion object {
        /**
         * The type URL ends in Device.DeviceUserParams.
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
            // The nested classification is sized by its own adapter and framed with a length
            // prefix. For example, a class of ROUTER (2) alone is 2 bytes inside and 4 bytes with
            // its key and length.
            size += DeviceClassification.ADAPTER.encodedSizeWithTag(5, value.device_class)
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.network_name)
            return size
          }

          // Writes tags 1 to 6 in order, with the nested classification as one length-prefixed
          // entry at tag 5.
          override fun encode(writer: ProtoWriter, `value`: DeviceUserParams) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os)
            DeviceClassification.ADAPTER.encodeWithTag(writer, 5, value.device_class)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.network_name)
            writer.writeBytes(value.unknownFields)
          }

          // A later occurrence of any tag overwrites the earlier value, including the nested
          // classification at tag 5.
          override fun decode(reader: ProtoReader): DeviceUserParams {
            var name: String? = null
            var vendor: String? = null
            var model: String? = null
            var os: String? = null
            var device_class: DeviceClassification? = null
            var network_name: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> name = ProtoAdapter.STRING.decode(reader)
                2 -> vendor = ProtoAdapter.STRING.decode(reader)
                3 -> model = ProtoAdapter.STRING.decode(reader)
                4 -> os = ProtoAdapter.STRING.decode(reader)
                // An unmapped class number inside the nested message is handled by
                // DeviceClassification's decode and kept in that nested message's unknown fields,
                // not in this one's.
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

          // Redacts the nested classification and clears this message's unknown fields. The five
          // strings are left unchanged.
          override fun redact(`value`: DeviceUserParams): DeviceUserParams = value.copy(
            device_class = value.device_class?.let(DeviceClassification.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serial version for the Java-serializable DeviceUserParams.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Same string fields as DeviceUserParams but with no tag 5: name, vendor, model and os use
    // tags 1 to 4, and network_name uses 6.
    class DisplayParams(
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
                    tag = 6,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val network_name: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DisplayParams, DisplayParams.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the five strings and the unknown bytes into a Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.name = name
            builder.vendor = vendor
            builder.model = model
            builder.os = os
            builder.network_name = network_name
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares the unknown bytes and all five strings in a single && chain.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DisplayParams) return false
            return unknownFields == other.unknownFields
                    && name == other.name
                    && vendor == other.vendor
                    && model == other.model
                    && os == other.os
                    && network_name == other.network_name
        }

        /**
         * Null strings contribute 0, so a message with every field null hashes to the unknown
         * bytes' hash multiplied by 37 five times.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (name?.hashCode() ?: 0)
                result = result * 37 + (vendor?.hashCode() ?: 0)
                result = result * 37 + (model?.hashCode() ?: 0)
                result = result * 37 + (os?.hashCode() ?: 0)
                result = result * 37 + (network_name?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints only non-null strings, each through sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (name != null) result += """name=${sanitize(name)}"""
            if (vendor != null) result += """vendor=${sanitize(vendor)}"""
            if (model != null) result += """model=${sanitize(model)}"""
            if (os != null) result += """os=${sanitize(os)}"""
            if (network_name != null) result += """network_name=${sanitize(network_name)}"""
            return result.joinToString(prefix = "DisplayParams{", separator = ", ", postfix = "}")
        }

        /**
         * The return type is inferred from the expression as DisplayParams. The five String?
         * parameters go to the constructor by position.
         */
        fun copy(
                name: String? = this.name,
                vendor: String? = this.vendor,
                model: String? = this.model,
                os: String? = this.os,
                network_name: String? = this.network_name,
                unknownFields: ByteString = this.unknownFields
        ) = DisplayParams(name, vendor, model, os, network_name, unknownFields)

        /**
         * Mutable form with every field unset until assigned.
         */
        class Builder : Message.Builder<DisplayParams, Builder>() {
            @JvmField
            var name: String? = null
            @JvmField
            var vendor: String? = null
            @JvmField
            var model: String? = null
            @JvmField
            var os: String? = null
            @JvmField
            var network_name: String? = null
            // Setters written as = apply { } have an inferred Builder return type.
            fun name(name: String?) = apply { this.name = name }
            fun vendor(vendor: String?) = apply { this.vendor = vendor }
            fun model(model: String?) = apply { this.model = model }
            fun os(os: String?) = apply { this.os = os }
            fun network_name(network_name: String?) = apply { this.network_name = network_name }
            // Positional call whose order must follow the constructor: name, vendor, model, os,
            // network_name, then the unknown bytes.
            override fun build() = DisplayParams(name, vendor, model, os, network_name, buildUnknownFields())
        }

        companion object {
            /**
             * PROTO_2 is the statically imported Syntax.PROTO_2, the same value the other adapters
             * spell out in full.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DisplayParams> = object : ProtoAdapter<DisplayParams>(
                    FieldEncoding.LENGTH_DELIMITED,
                    DisplayParams::class,
                    "type.googleapis.com/com.avast.analytics.netid.Device.DisplayParams",
                    PROTO_2,
                    null
            ) {
                // Sums only the five declared fields and the unknown bytes.
                override fun encodedSize(value: DisplayParams): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.os)
                    // network_name is tag 6, so its key byte is (6 << 3) | 2 = 50. Tag 5 never
                    // appears among this message's own fields.
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.network_name)
                    return size
                }

                // Writes tags 1 to 4 and 6, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: DisplayParams) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.network_name)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads one DisplayParams; absent tags leave their field null.
                override fun decode(reader: ProtoReader): DisplayParams {
                    var name: String? = null
                    var vendor: String? = null
                    var model: String? = null
                    var os: String? = null
                    var network_name: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> name = ProtoAdapter.STRING.decode(reader)
                            2 -> vendor = ProtoAdapter.STRING.decode(reader)
                            3 -> model = ProtoAdapter.STRING.decode(reader)
                            4 -> os = ProtoAdapter.STRING.decode(reader)
                            // Tag 5 has no branch. A tag-5 field on the wire falls through to
                            // readUnknownField and is written back by encode after network_name.
                            6 -> network_name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DisplayParams(
                            name = name,
                            vendor = vendor,
                            model = model,
                            os = os,
                            network_name = network_name,
                            unknownFields = unknownFields
                    )
                }

                // Every field is a string, so only unknown fields are cleared.
                override fun redact(value: DisplayParams): DisplayParams = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }
            /**
             * Fixed serial version for the Java-serializable DisplayParams.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Operating system as a free-text name plus a Family enum at tag 2.
    class OperatingSystem(
            @field:WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val name: String? = null,
            @field:WireField(
                    tag = 2,
                    adapter = "com.avast.analytics.netid.Device${'$'}OperatingSystem${'$'}Family#ADAPTER"
            )
            @JvmField
            val family: Family? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OperatingSystem, OperatingSystem.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies both fields and the unknown bytes into a Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.name = name
            builder.family = family
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Equal only when the unknown bytes, the name and the family all match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OperatingSystem) return false
            return unknownFields == other.unknownFields
                    && name == other.name
                    && family == other.family
        }

        /**
         * Hash of the unknown bytes, then the name, then the family, each step multiplied by 37.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (name?.hashCode() ?: 0)
                result = result * 37 + (family?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * The name goes through sanitize, and the family prints as its constant name.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (name != null) result += """name=${sanitize(name)}"""
            if (family != null) result += """family=$family"""
            return result.joinToString(prefix = "OperatingSystem{", separator = ", ", postfix = "}")
        }

        /**
         * Passes name, family and the unknown bytes to the constructor by position.
         */
        fun copy(
                name: String? = this.name,
                family: Family? = this.family,
                unknownFields: ByteString = this.unknownFields
        ) = OperatingSystem(name, family, unknownFields)

        /**
         * Mutable form with both fields unset until assigned.
         */
        class Builder : Message.Builder<OperatingSystem, Builder>() {
            @JvmField
            var name: String? = null
            @JvmField
            var family: Family? = null
            fun name(name: String?) = apply { this.name = name }
            fun family(family: Family?) = apply { this.family = family }
            // Positional call matching the constructor's order: name, family, unknown bytes.
            override fun build() = OperatingSystem(name, family, buildUnknownFields())
        }

        /**
         * OS families numbered 0 to 20 with no gaps. UNKNOWN (0) is the adapter's identity value
         * and CUSTOM closes the list.
         */
        enum class Family(override val value: Int) : WireEnum {
            UNKNOWN(0),
            WINDOWS(1),
            WINDOWS_PHONE(2),
            UNIX(3),
            LINUX(4),
            WEBOS(5),
            ANDROID(6),
            CHROMEOS(7),
            MACOS(8),
            APPLE_IOS(9),
            ROUTEROS(10),
            CISCO_IOS(11),
            VXWORKS(12),
            BLACKBERRY(13),
            TIZEN(14),
            PALMOS(15),
            SYMBIAN(16),
            DOS(17),
            VMS(18),
            FREERTOS(19),
            CUSTOM(20);

            companion object {
                /**
                 * UNKNOWN is the identity value. A number outside the table makes decode throw,
                 * which OperatingSystem's decode catches.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<Family> = object : EnumAdapter<Family>(
                        Family::class,
                        PROTO_2,
                        UNKNOWN
                ) {
                    override fun fromValue(value: Int): Family? = Family.fromValue(value)
                }

                /**
                 * fromValue(8) returns MACOS; 21, or any negative number, returns null.
                 */
                @JvmStatic
                fun fromValue(value: Int): Family? = when (value) {
                    0 -> UNKNOWN
                    1 -> WINDOWS
                    2 -> WINDOWS_PHONE
                    3 -> UNIX
                    4 -> LINUX
                    5 -> WEBOS
                    6 -> ANDROID
                    7 -> CHROMEOS
                    8 -> MACOS
                    9 -> APPLE_IOS
                    10 -> ROUTEROS
                    11 -> CISCO_IOS
                    12 -> VXWORKS
                    13 -> BLACKBERRY
                    14 -> TIZEN
                    15 -> PALMOS
                    16 -> SYMBIAN
                    17 -> DOS
                    18 -> VMS
                    19 -> FREERTOS
                    20 -> CUSTOM
                    else -> null
                }
            }
        }

        companion object {
            /**
             * The type URL ends in Device.OperatingSystem.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<OperatingSystem> = object : ProtoAdapter<OperatingSystem>(
                    FieldEncoding.LENGTH_DELIMITED,
                    OperatingSystem::class,
                    "type.googleapis.com/com.avast.analytics.netid.Device.OperatingSystem",
                    PROTO_2,
                    null
            ) {
                // Sums the name, the family and the unknown bytes.
                override fun encodedSize(value: OperatingSystem): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    // A family of UNKNOWN is non-null, so it still adds 2 bytes. Only a null
                    // family adds nothing.
                    size += OperatingSystem.Family.ADAPTER.encodedSizeWithTag(2, value.family)
                    return size
                }

                // Writes the name, then the family, then the unknown bytes, including any family
                // number that decode could not map.
                override fun encode(writer: ProtoWriter, value: OperatingSystem) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                    OperatingSystem.Family.ADAPTER.encodeWithTag(writer, 2, value.family)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads one OperatingSystem, with the family decode guarded against unmapped
                // numbers.
                override fun decode(reader: ProtoReader): OperatingSystem {
                    var name: String? = null
                    var family: OperatingSystem.Family? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> name = ProtoAdapter.STRING.decode(reader)
                            // When the number is rejected, family stays null while name still
                            // decodes. Re-encoding puts the number back under tag 2, after name.
                            2 -> try {
                                family = OperatingSystem.Family.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                // Keep unrecognized enum values as unknown varint fields
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The unknownFields passed here include any family number kept by the catch
                    // block.
                    return OperatingSystem(
                            name = name,
                            family = family,
                            unknownFields = unknownFields
                    )
                }

                // Both fields are kept; only unknown fields are removed.
                override fun redact(value: OperatingSystem): OperatingSystem = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }
            /**
             * Fixed serial version for the Java-serializable OperatingSystem.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Properties are public vals without @JvmField, so Java reads them through getters, unlike
    // most sibling message classes, whose fields are exposed directly. The Builder's fields do
    // carry @JvmField.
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
      /**
       * Copies the three fields and the unknown bytes into a Builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.model_name = model_name
        builder.confidence = confidence
        builder.origin = origin
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Field-by-field comparison that returns at the first mismatch.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ModelClassificationRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (model_name != other.model_name) return false
        if (confidence != other.confidence) return false
        if (origin != other.origin) return false
        return true
      }

      /**
       * Caches the hash in Message's hashCode field. A 0.0f confidence and a null confidence both
       * add 0.
       */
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

      /**
       * Prints model_name and origin through sanitize and confidence as a plain Float.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (model_name != null) result += """model_name=${sanitize(model_name)}"""
        if (confidence != null) result += """confidence=$confidence"""
        if (origin != null) result += """origin=${sanitize(origin)}"""
        return result.joinToString(prefix = "ModelClassificationRecord{", separator = ", ", postfix =
            "}")
      }

      /**
       * model_name and origin are both String? and are passed by position, so the constructor's
       * order must be kept.
       */
      public fun copy(
        model_name: String? = this.model_name,
        confidence: Float? = this.confidence,
        origin: String? = this.origin,
        unknownFields: ByteString = this.unknownFields,
      ): ModelClassificationRecord = ModelClassificationRecord(model_name, confidence, origin, unknownFields)

      /**
       * Mutable form of the record with all fields starting as null.
       */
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

        // Positional call matching the constructor: model_name, confidence, origin, unknown bytes.
        public override fun build(): ModelClassificationRecord = ModelClassificationRecord(model_name, confidence, origin, buildUnknownFields())
      }

      public companion object {
        /**
         * The type URL ends in Device.ModelClassificationRecord.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ModelClassificationRecord> = object :
            ProtoAdapter<ModelClassificationRecord>(
          FieldEncoding.LENGTH_DELIMITED, 
          ModelClassificationRecord::class, 
          "type.googleapis.com/com.avast.analytics.netid.Device.ModelClassificationRecord", 
          PROTO_2, 
          null
        ) {
          // A record with only confidence set costs 1 key byte + 4 bytes = 5.
          public override fun encodedSize(`value`: ModelClassificationRecord): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.model_name)
            size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.confidence)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.origin)
            return size
          }

          // Writes tags 1 to 3 in order, then the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: ModelClassificationRecord) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.model_name)
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.confidence)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.origin)
            writer.writeBytes(value.unknownFields)
          }

          // Reads one record; a later occurrence of a tag overwrites the earlier value.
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

          // The three fields are kept; only unknown fields are removed.
          public override fun redact(`value`: ModelClassificationRecord): ModelClassificationRecord =
              value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed serial version for the Java-serializable record.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    // Six optional fields with the same tags and wire types as DeviceUserParams, including the
    // nested DeviceClassification at tag 5. Bytes written by either adapter therefore decode field
    // for field with the other, under different property names.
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
       * Copies all six fields and the unknown bytes into a Builder.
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
       * Returns false at the first differing field. The nested classification is compared through
       * its own equals.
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
       * Caches in Message's hashCode field, with 0 standing for a hash not yet computed.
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
       * Strings go through sanitize, and the nested classification prints through its own
       * toString.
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
       * device_name, vendor, model_name and os are four neighbouring String? parameters passed by
       * position, so the constructor order must stay fixed.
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
       * Mutable form with all six fields unset until assigned.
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

        // Positional call whose order must match the constructor, with the Builder's unknown bytes
        // last.
        public override fun build(): DeviceCPE = DeviceCPE(device_name, vendor, model_name, os, device_class, network_name, buildUnknownFields())
      }

      public companion object {
        /**
         * The type URL ends in Device.DeviceCPE.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<DeviceCPE> = object : ProtoAdapter<DeviceCPE>(
          FieldEncoding.LENGTH_DELIMITED, 
          DeviceCPE::class, 
          "type.googleapis.com/com.avast.analytics.netid.Device.DeviceCPE", 
          PROTO_2, 
          null
        ) {
          // Sums the five strings, the nested classification and the unknown bytes.
          public override fun encodedSize(`value`: DeviceCPE): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_name)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model_name)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.os)
            // The nested classification is framed with a tag-5 key and a length prefix computed by
            // its own adapter.
            size += DeviceClassification.ADAPTER.encodedSizeWithTag(5, value.device_class)
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.network_name)
            return size
          }

          // Writes tags 1 to 6 in order, then the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: DeviceCPE) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_name)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_name)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os)
            DeviceClassification.ADAPTER.encodeWithTag(writer, 5, value.device_class)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.network_name)
            writer.writeBytes(value.unknownFields)
          }

          // Reads one DeviceCPE; absent tags leave their field null.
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
                // An unmapped class number inside the nested message stays in that nested
                // message's unknown fields.
                5 -> device_class = DeviceClassification.ADAPTER.decode(reader)
                6 -> network_name = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Builds the result by name from the decoded locals and the gathered unknown bytes.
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

          // Redacts the nested classification and clears unknown fields. The five strings pass
          // through unchanged.
          public override fun redact(`value`: DeviceCPE): DeviceCPE = value.copy(
            device_class = value.device_class?.let(DeviceClassification.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed serial version for the Java-serializable DeviceCPE.
         */
        private const val serialVersionUID: Long = 0L
      }
    }
}
