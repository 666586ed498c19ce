package com.avast.analytics.netid

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

class Device(
    hns_kv_storage: List<KeyValue>,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {

    @WireField(
        tag = 9,
        adapter = "com.avast.analytics.netid.KeyValue#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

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

        // The enum adapter name uses '$' to mark the nested classes Device.Service.ServiceType,
        // written as ${'$'} so Kotlin does not read it as a template.
        @WireField(
            tag = 3,
            adapter = "com.avast.analytics.netid.Device${'$'}Service${'$'}ServiceType#ADAPTER"
        )
        @JvmField
        val service_type: ServiceType? = service_type

        @WireField(
            tag = 4,
            adapter = "com.avast.analytics.netid.Device${'$'}Service${'$'}Protocol#ADAPTER"
        )
        @JvmField
        val protocol: Protocol? = protocol

        // The value is unsigned 64-bit on the wire but held in a signed Long. A value above
        // Long.MAX_VALUE reads back as negative.
        @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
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

        // Lists are handed over without copying. They are copied again only when build() calls the
        // constructor.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.state = state
            builder.name = name
            builder.service_type = service_type
            builder.protocol = protocol
            builder.port = port
            builder.hns_version = hns_version
            builder.hns_kv_storage = hns_kv_storage
            // Unknown fields carry into the builder, so a round trip through newBuilder().build()
            // keeps them.
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // unknownFields is compared first. Two services with equal known fields but different
        // unknown data are not equal.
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

        // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
        // message whose real hash is 0 is recomputed on every call. Null fields add 0, because
        // Kotlin's nullable hashCode() returns 0 for null. Example with only name set: the hash is
        // ((u*37+s)*37+hash(name))*37^5, where u and s are the unknownFields and state hashes.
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

        // String fields pass through sanitize before they go into the text. Empty lists and null
        // fields are left out, so an empty message prints "Service{}".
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

        // unknownFields defaults to the current value, so a copy keeps unrecognised data unless it
        // is passed explicitly.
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

            // Null elements are rejected here, when the list is set. Assigning the public field
            // directly skips this check.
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

            // The same element check as state(). The field itself has no check.
            fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
                checkElementsNotNull(hns_kv_storage)
                this.hns_kv_storage = hns_kv_storage
                return this
            }

            // buildUnknownFields() turns whatever unknown data the builder has collected into the
            // message's unknownFields.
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

        enum class Protocol(
            override val value: Int
        ) : WireEnum {
            TCP(0),
            UDP(1),
            UDP_BCAST(2),
            ;

            /**
             * TCP is passed as the adapter's identity value for proto2.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
                    Protocol::class, 
                    Syntax.PROTO_2,
                    TCP
                ) {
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

        enum class ServiceType(
            override val value: Int
        ) : WireEnum {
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
            ECP(75),
            ;

            /**
             * UNKNOWN (0) is the adapter's identity value.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<ServiceType> = object : EnumAdapter<ServiceType>(
                    ServiceType::class, 
                    Syntax.PROTO_2,
                    UNKNOWN
                ) {
                    override fun fromValue(value: Int): ServiceType? = ServiceType.fromValue(value)
                }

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

        // The adapter encodes Service as a length-delimited message under this type URL, using
        // proto2 rules.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Service> = object : ProtoAdapter<Service>(
                FieldEncoding.LENGTH_DELIMITED, 
                Service::class, 
                "type.googleapis.com/com.avast.analytics.netid.Device.Service", 
                Syntax.PROTO_2, 
                null
            ) {
                // Starts from the raw unknown byte count. Each known field then adds its own tag
                // and payload. Null scalars and empty lists add 0, because nothing is written for
                // them.
                override fun encodedSize(value: Service): Int {
                    var size = value.unknownFields.size
                    size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.state)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    size += ServiceType.ADAPTER.encodedSizeWithTag(3, value.service_type)
                    size += Protocol.ADAPTER.encodedSizeWithTag(4, value.protocol)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.port)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.hns_version)
                    size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(7, value.hns_kv_storage)
                    return size
                }

                // The fields written here must match encodedSize exactly, or the length prefix of
                // an enclosing message is wrong. Unknown fields always go last, after the known
                // tags.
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

                // Lists start empty and scalars start null. A field that never appears is
                // therefore null or empty, not a proto default.
                override fun decode(reader: ProtoReader): Service {
                    var state = mutableListOf<KeyValue>()
                    var name: String? = null
                    var service_type: ServiceType? = null
                    var protocol: Protocol? = null
                    var port: Long? = null
                    var hns_version: String? = null
                    var hns_kv_storage = mutableListOf<KeyValue>()
                    // forEachTag collects every field that readUnknownField or addUnknownField
                    // sees, and returns them as the bytes kept in unknownFields. Repeated tags 1
                    // and 7 add one element each time they appear. For the scalar tags, the last
                    // value read wins.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> state.add(KeyValue.ADAPTER.decode(reader))
                            2 -> name = ProtoAdapter.STRING.decode(reader)
                            // A value with no matching ServiceType constant is not dropped. It is
                            // kept as an unknown varint under tag 3, so service_type stays null
                            // but re-encoding writes the number back unchanged.
                            3 -> try {
                                service_type = ServiceType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Same rule as tag 3: an unrecognised protocol number is kept as an
                            // unknown varint field under tag 4, and protocol stays null.
                            4 -> try {
                                protocol = Protocol.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Decoded as UINT64, so a stored port is never sign-extended on the
                            // wire. See the note on the port field for how large values appear
                            // here.
                            5 -> port = ProtoAdapter.UINT64.decode(reader)
                            6 -> hns_version = ProtoAdapter.STRING.decode(reader)
                            7 -> hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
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

                // Only the repeated KeyValue lists are redacted, element by element, and all
                // unknown fields are dropped. name, port, hns_version and the enums are returned
                // unchanged.
                override fun redact(value: Service): Service = value.copy(
                    state = value.state.redactElements(KeyValue.ADAPTER),
                    hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed at 0 for Java serialization. Changing it makes previously serialized instances
             * unreadable.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Every field has a default, so Interface() with no arguments is a valid empty message.
     * Service has no such defaults.
     */
    class Interface(
        mac_address: ByteString? = null,
        hns_kv_storage: List<KeyValue> = emptyList(),
        ip_address: ByteString? = null,
        mac_address_friendly: String? = null,
        ip_address_friendly: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Interface, Interface.Builder>(ADAPTER, unknownFields) {

        /**
         * Raw address bytes. Nothing here checks the length or format.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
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
        @JvmField
        val ip_address: ByteString? = ip_address

        /**
         * The text form is stored separately from mac_address. Nothing here keeps the two in
         * agreement.
         */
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
         * unknownFields takes part in equality, so retained unknown bytes make otherwise identical
         * interfaces unequal.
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
         * The same caching rule applies as in Service: 0 means uncomputed, and null fields
         * contribute 0 at each *37 step.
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
         * ByteString fields print in okio's own format. The friendly strings are sanitized, and
         * absent fields are omitted.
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

        fun copy(
            mac_address: ByteString? = this.mac_address,
            hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
            ip_address: ByteString? = this.ip_address,
            mac_address_friendly: String? = this.mac_address_friendly,
            ip_address_friendly: String? = this.ip_address_friendly,
            unknownFields: ByteString = this.unknownFields
        ): Interface = Interface(mac_address, hns_kv_storage, ip_address, mac_address_friendly,
                ip_address_friendly, unknownFields)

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

            // Rejects null elements before storing. Direct assignment to the field bypasses this.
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
            @JvmField
            val ADAPTER: ProtoAdapter<Interface> = object : ProtoAdapter<Interface>(
                FieldEncoding.LENGTH_DELIMITED, 
                Interface::class, 
                "type.googleapis.com/com.avast.analytics.netid.Device.Interface", 
                Syntax.PROTO_2, 
                null
            ) {
                // This must list the same tags as encode() with the same adapters. The sum becomes
                // the length prefix when Interface is nested in another message.
                override fun encodedSize(value: Interface): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.mac_address)
                    size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.hns_kv_storage)
                    size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ip_address)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mac_address_friendly)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ip_address_friendly)
                    return size
                }

                // Written in tag order 1 to 5, followed by the kept unknown fields.
                override fun encode(writer: ProtoWriter, value: Interface) {
                    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.mac_address)
                    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.hns_kv_storage)
                    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ip_address)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mac_address_friendly)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ip_address_friendly)
                    writer.writeBytes(value.unknownFields)
                }

                // Absent fields stay null or empty, and an unknown tag is kept as raw bytes
                // instead of failing the decode.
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

                // Only hns_kv_storage is redacted. MAC and IP bytes and their text forms pass
                // through as they are, and unknown fields are cleared.
                override fun redact(value: Interface): Interface = value.copy(
                    hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Kept at 0 for Java serialization compatibility of Interface.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    companion object
}
