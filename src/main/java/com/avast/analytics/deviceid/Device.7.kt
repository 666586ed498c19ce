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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

// Device message; the nested Interface message comes with its wire adapter, builder,
// equality, hashing and string form.
class Device(
    @field:WireField(tag = 9, adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val hns_kv_storage: List<KeyValue> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {

    /**
     * All scalar fields are optional proto2 fields, and null means absent. A null field is not
     * written to the wire.
     */
    class Interface(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        @JvmField
        val mac_address: ByteString? = null,
        hns_kv_storage: List<KeyValue> = emptyList(),
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        @JvmField
        val ip_address: ByteString? = null,
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val mac_address_friendly: String? = null,
        @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val ip_address_friendly: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Interface, Interface.Builder>(ADAPTER, unknownFields) {

        /**
         * The list is stored through immutableCopyOf, so later changes to the caller's list never
         * show up in this message. That is why tag 2 is declared here and not as a constructor
         * property.
         */
        @field:WireField(tag = 2, adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER", label = WireField.Label.REPEATED)
        @JvmField
        val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

        companion object {
            private const val serialVersionUID: Long = 0L

            // The adapter is length-delimited, so the message can be nested inside an enclosing
            // message.
            @JvmField
            val ADAPTER: ProtoAdapter<Interface> = object : ProtoAdapter<Interface>(FieldEncoding.LENGTH_DELIMITED, 
                com.avast.analytics.deviceid.Device.Interface::class, 
                "type.googleapis.com/com.avast.analytics.deviceid.Device.Interface", 
                Syntax.PROTO_2,
                null) {
                override fun encodedSize(value: Interface): Int {
                    // This sum must count the same fields as encode, including the retained
                    // unknown bytes, or length prefixes written by an enclosing message will be
                    // wrong.
                    var size = value.unknownFields.size
                    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.mac_address)
                    size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.hns_kv_storage)
                    size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ip_address)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mac_address_friendly)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ip_address_friendly)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Interface) {
                    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.mac_address)
                    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.hns_kv_storage)
                    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ip_address)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mac_address_friendly)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ip_address_friendly)
                    // Unknown fields are written after the known ones, so a decode then encode
                    // keeps data from tags this class does not define.
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): Interface {
                    val list_hns_kv_storage =
                        ArrayList<KeyValue>()
                    var mac_address: ByteString? = null
                    var ip_address: ByteString? = null
                    var mac_address_friendly: String? = null
                    var ip_address_friendly: String? = null
                    // This token must be passed back to endMessageAndGetUnknownFields so that
                    // nesting is checked and unrecognised tags are kept for re-encoding.
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        // A tag of -1 means the message has ended. Only then is the object built,
                        // with the unknown fields gathered since beginMessage.
                        when (tag) {
                            -1 -> return Interface(
                                mac_address = mac_address,
                                hns_kv_storage = list_hns_kv_storage,
                                ip_address = ip_address,
                                mac_address_friendly = mac_address_friendly,
                                ip_address_friendly = ip_address_friendly,
                                unknownFields = reader.endMessageAndGetUnknownFields(token)
                            )

                            1 -> mac_address = ProtoAdapter.BYTES.decode(reader)
                            // Tag 2 is repeated. Each occurrence appends one element, so wire
                            // order is kept and duplicates are kept as separate entries.
                            2 -> list_hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
                            3 -> ip_address = ProtoAdapter.BYTES.decode(reader)
                            4 -> mac_address_friendly = ProtoAdapter.STRING.decode(reader)
                            5 -> ip_address_friendly = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                }

                // Redaction drops all unknown fields and redacts each KeyValue through its own
                // adapter. The other fields are copied unchanged.
                override fun redact(value: Interface): Interface = value.copy(
                    hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }
        }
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

            fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
                // This rejects a list with null elements, which Java callers could pass. A null
                // element would otherwise fail later, during encoding.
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

            /**
             * The constructor copies the list, so changing the builder after build does not affect
             * the built message.
             */
            override fun build(): Interface = Interface(
                mac_address = mac_address,
                hns_kv_storage = hns_kv_storage,
                ip_address = ip_address,
                mac_address_friendly = mac_address_friendly,
                ip_address_friendly = ip_address_friendly,
                unknownFields = buildUnknownFields()
            )

        }

        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.mac_address = mac_address
            // The builder receives the message's read-only list, not a copy.
            builder.hns_kv_storage = hns_kv_storage
            builder.ip_address = ip_address
            builder.mac_address_friendly = mac_address_friendly
            builder.ip_address_friendly = ip_address_friendly
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Unknown fields take part in equality, so two messages with the same known fields but
         * different unrecognised data are not equal.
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

        override fun hashCode(): Int {
            // Cached in Message.hashCode; 0 means not computed yet
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each field is folded in with multiplier 37, and a null field counts as 0.
                result = result * 37 + (mac_address?.hashCode() ?: 0)
                result = result * 37 + hns_kv_storage.hashCode()
                result = result * 37 + (ip_address?.hashCode() ?: 0)
                result = result * 37 + (mac_address_friendly?.hashCode() ?: 0)
                result = result * 37 + (ip_address_friendly?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = ArrayList<String>()
            // Null fields and an empty list are left out. Only the string fields go through
            // sanitize, while byte fields are shown through ByteString's own form.
            if (mac_address != null) result += "mac_address=$mac_address"
            if (hns_kv_storage.isNotEmpty()) result += "hns_kv_storage=$hns_kv_storage"
            if (ip_address != null) result += "ip_address=$ip_address"
            if (mac_address_friendly != null) result += "mac_address_friendly=${sanitize(mac_address_friendly)}"
            if (ip_address_friendly != null) result += "ip_address_friendly=${sanitize(ip_address_friendly)}"
            return result.joinToString(separator = ", ", prefix = "Interface{", postfix = "}")
        }

        /**
         * Omitted arguments keep the current values, including the unknown fields.
         */
        fun copy(
            mac_address: ByteString? = this.mac_address,
            hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
            ip_address: ByteString? = this.ip_address,
            mac_address_friendly: String? = this.mac_address_friendly,
            ip_address_friendly: String? = this.ip_address_friendly,
            unknownFields: ByteString = this.unknownFields
        ): Interface = Interface(mac_address, hns_kv_storage, ip_address, mac_address_friendly, ip_address_friendly,
            unknownFields)
    }
}
