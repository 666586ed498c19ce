package com.avast.analytics.deviceid

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.Internal

import okio.ByteString

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Outer message with no declared fields; its only state is the unknown-field bytes, which are kept
 * for re-encoding.
 */
class Device(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    /**
     * Proto2 message where every field is optional, so null means absent on the wire and in equals
     * and hashCode.
     */
    class WifiData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val ssid: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val wps_version: Int? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val wps_manufacturer: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val wps_model_name: String? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val wps_model_number: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val wps_device_name: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<WifiData, WifiData.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.ssid = ssid
            builder.wps_version = wps_version
            builder.wps_manufacturer = wps_manufacturer
            builder.wps_model_name = wps_model_name
            builder.wps_model_number = wps_model_number
            builder.wps_device_name = wps_device_name
            // Carries unknown fields into the builder so newBuilder().build() re-encodes them
            // unchanged.
            builder.addUnknownFields(unknownFields())
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is WifiData) return false
            // Unknown fields count toward equality, so two values with the same known fields but
            // different unknown bytes are unequal.
            if (unknownFields() != other.unknownFields()) return false
            if (ssid != other.ssid) return false
            if (wps_version != other.wps_version) return false
            if (wps_manufacturer != other.wps_manufacturer) return false
            if (wps_model_name != other.wps_model_name) return false
            if (wps_model_number != other.wps_model_number) return false
            if (wps_device_name != other.wps_device_name) return false
            return true
        }

        override fun hashCode(): Int {
            // Zero marks "not yet computed"; if the real hash is zero it is recomputed on every
            // call, with the same result.
            var result = hashCode
            if (result == 0) {
                result = unknownFields().hashCode()
                // Each field is folded in with multiplier 37 and null contributes 0, so field
                // order matters and absent equals a zero hash.
                result = result * 37 + (ssid?.hashCode() ?: 0)
                result = result * 37 + (wps_version?.hashCode() ?: 0)
                result = result * 37 + (wps_manufacturer?.hashCode() ?: 0)
                result = result * 37 + (wps_model_name?.hashCode() ?: 0)
                result = result * 37 + (wps_model_number?.hashCode() ?: 0)
                result = result * 37 + (wps_device_name?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Null fields are omitted, so an empty message prints as "WifiData{}"; strings go
            // through Internal.sanitize.
            if (ssid != null) result += """ssid=${Internal.sanitize(ssid)}"""
            if (wps_version != null) result += """wps_version=$wps_version"""
            if (wps_manufacturer != null) result +=
                """wps_manufacturer=${Internal.sanitize(wps_manufacturer)}"""
            if (wps_model_name != null) result +=
                """wps_model_name=${Internal.sanitize(wps_model_name)}"""
            if (wps_model_number != null) result +=
                """wps_model_number=${Internal.sanitize(wps_model_number)}"""
            if (wps_device_name != null) result +=
                """wps_device_name=${Internal.sanitize(wps_device_name)}"""
            return result.joinToString(prefix = "WifiData{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep current values, including unknownFields; pass null to clear a
         * field.
         */
        fun copy(
            ssid: String? = this.ssid,
            wps_version: Int? = this.wps_version,
            wps_manufacturer: String? = this.wps_manufacturer,
            wps_model_name: String? = this.wps_model_name,
            wps_model_number: String? = this.wps_model_number,
            wps_device_name: String? = this.wps_device_name,
            unknownFields: ByteString = this.unknownFields()
        ): WifiData = WifiData(ssid, wps_version, wps_manufacturer, wps_model_name, wps_model_number,
                wps_device_name, unknownFields)

        /**
         * Mutable counterpart of WifiData; setters return the builder for chaining, and build()
         * does not require any field to be set.
         */
        class Builder : Message.Builder<WifiData, Builder>() {
            @JvmField
            var ssid: String? = null

            @JvmField
            var wps_version: Int? = null

            @JvmField
            var wps_manufacturer: String? = null

            @JvmField
            var wps_model_name: String? = null

            @JvmField
            var wps_model_number: String? = null

            @JvmField
            var wps_device_name: String? = null

            fun ssid(ssid: String?): Builder {
                this.ssid = ssid
                return this
            }

            fun wps_version(wps_version: Int?): Builder {
                this.wps_version = wps_version
                return this
            }

            fun wps_manufacturer(wps_manufacturer: String?): Builder {
                this.wps_manufacturer = wps_manufacturer
                return this
            }

            fun wps_model_name(wps_model_name: String?): Builder {
                this.wps_model_name = wps_model_name
                return this
            }

            fun wps_model_number(wps_model_number: String?): Builder {
                this.wps_model_number = wps_model_number
                return this
            }

            fun wps_device_name(wps_device_name: String?): Builder {
                this.wps_device_name = wps_device_name
                return this
            }

            override fun build(): WifiData = WifiData(
                    ssid = ssid,
                    wps_version = wps_version,
                    wps_manufacturer = wps_manufacturer,
                    wps_model_name = wps_model_name,
                    wps_model_number = wps_model_number,
                    wps_device_name = wps_device_name,
                    unknownFields = buildUnknownFields()
                )
        }

        companion object {
            /**
             * The serialization ID is fixed at zero.
             */
            private const val serialVersionUID: Long = 0L

            /**
             * The type URL is the name used when this message is packed in google.protobuf.Any.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<WifiData> = object : ProtoAdapter<WifiData>(
                FieldEncoding.LENGTH_DELIMITED, 
                WifiData::class, 
                "type.googleapis.com/com.avast.analytics.deviceid.Device.WifiData",
                Syntax.PROTO_2, 
                null
            ) {
                // Must match encode byte for byte: the same tags and adapters plus the raw unknown
                // bytes. Absent fields add 0.
                override fun encodedSize(value: WifiData): Int {
                    var size = value.unknownFields().size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ssid)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.wps_version)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.wps_manufacturer)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wps_model_name)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.wps_model_number)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.wps_device_name)
                    return size
                }

                // Known fields are written in tag order, then unknown bytes are appended verbatim;
                // absent fields write nothing.
                override fun encode(writer: ProtoWriter, value: WifiData) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ssid)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.wps_version)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.wps_manufacturer)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wps_model_name)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.wps_model_number)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wps_device_name)
                    writer.writeBytes(value.unknownFields())
                }

                override fun decode(reader: ProtoReader): WifiData {
                    var ssid: String? = null
                    var wps_version: Int? = null
                    var wps_manufacturer: String? = null
                    var wps_model_name: String? = null
                    var wps_model_number: String? = null
                    var wps_device_name: String? = null
                    // A tag seen more than once keeps its last value, since each occurrence
                    // overwrites the variable.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> ssid = ProtoAdapter.STRING.decode(reader)
                            // UINT32 is held in a signed Int, so wire values of 2^31 or more read
                            // as negative; 4294967295 becomes -1.
                            2 -> wps_version = ProtoAdapter.UINT32.decode(reader)
                            3 -> wps_manufacturer = ProtoAdapter.STRING.decode(reader)
                            4 -> wps_model_name = ProtoAdapter.STRING.decode(reader)
                            5 -> wps_model_number = ProtoAdapter.STRING.decode(reader)
                            6 -> wps_device_name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return WifiData(
                        ssid = ssid,
                        wps_version = wps_version,
                        wps_manufacturer = wps_manufacturer,
                        wps_model_name = wps_model_name,
                        wps_model_number = wps_model_number,
                        wps_device_name = wps_device_name,
                        unknownFields = unknownFields
                    )
                }

                // Only unknown fields are cleared; no known field is redacted, so ssid and the WPS
                // strings remain.
                override fun redact(value: WifiData): WifiData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * Wire values 0..4; the proto2 enum default is DEVICE_DISCOVERY.
     */
    enum class ScanStatus(
        override val value: Int
    ) : WireEnum {
        DEVICE_DISCOVERY(0),
        INITIAL_IDENTIFICATION(1),
        DATA_MINING(2),
        VULN_SCAN(3),
        SCAN_SKIPPED(4);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ScanStatus> = object : EnumAdapter<ScanStatus>(
                ScanStatus::class, 
                Syntax.PROTO_2, 
                DEVICE_DISCOVERY
            ) {
                // Delegates to the companion lookup, so the adapter and fromValue always agree.
                override fun fromValue(value: Int): ScanStatus? = ScanStatus.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): ScanStatus? = when (value) {
                0 -> DEVICE_DISCOVERY
                1 -> INITIAL_IDENTIFICATION
                2 -> DATA_MINING
                3 -> VULN_SCAN
                4 -> SCAN_SKIPPED
                else -> null
            }
        }
    }
}
