/*
 * Holds one honeypot event as an immutable proto2 message on the Wire runtime, with two
 * number-backed enums, a ProtoAdapter and a mutable Builder. ADAPTER.decode gathers tagged fields
 * into locals and passes them to the primary constructor. Builder.build and copy create instances
 * through that same constructor, so every instance gets its repeated lists through
 * immutableCopyOf. newBuilder hands the current values back to a Builder for editing. The tag
 * numbers in the field annotations, encodedSize, encode and decode must agree. Bytes under tags
 * not listed here travel in unknownFields from decode through newBuilder, copy and encode.
 */
package com.avast.analytics.honeypots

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Scalar and nested-message fields are constructor vals. Each repeated field is a plain
 * constructor parameter that becomes a body property further down, so the stored list is whatever
 * immutableCopyOf returns for it. Every parameter defaults to null or an empty list, so
 * HoneypotEvent() is a valid event with nothing set. Proto2 field presence shows as null rather
 * than as a zero value. Tags run from 1 to 45 with 42 unused, and decode routes any tag-42 field
 * into unknownFields.
 */
class HoneypotEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.honeypots.HoneypotEvent${'$'}HoneypotOwner#ADAPTER"
    )
    @JvmField
    val owner: HoneypotOwner? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.honeypots.HoneypotEvent${'$'}HoneypotType#ADAPTER"
    )
    @JvmField
    val honeypot_name: HoneypotType? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val honeypot_configuration: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp_attack: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hp_ip: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val hp_port: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.honeypots.GeoIp#ADAPTER"
    )
    @JvmField
    val hp_geo: GeoIp? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val attacker_ip: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val attacker_port: Int? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.honeypots.GeoIp#ADAPTER"
    )
    @JvmField
    val attacker_geo: GeoIp? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp_start: Long? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp_end: Long? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val attacker_hostname: String? = null,
    application_protocols: List<String> = emptyList(),
    transport_protocols: List<String> = emptyList(),
    hashes: List<String> = emptyList(),
    credentials: List<HoneypotCredentials> = emptyList(),
    commands: List<String> = emptyList(),
    unknown_commands: List<String> = emptyList(),
    urls: List<String> = emptyList(),
    socks5_auth_methods: List<String> = emptyList(),
    @field:WireField(
        tag = 22,
        adapter = "com.avast.analytics.honeypots.SSHParameters#ADAPTER"
    )
    @JvmField
    val ssh_parameters: SSHParameters? = null,
    @field:WireField(
        tag = 23,
        adapter = "com.avast.analytics.honeypots.SessionData#ADAPTER"
    )
    @JvmField
    val heralding_session_data: SessionData? = null,
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val packet_count: Int? = null,
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_port_open: Boolean? = null,
    vulnerabilities: List<String> = emptyList(),
    smtp_recipients: List<String> = emptyList(),
    smtp_senders: List<String> = emptyList(),
    @field:WireField(
        tag = 29,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_full_handshake: Boolean? = null,
    @field:WireField(
        tag = 30,
        adapter = "com.avast.analytics.honeypots.ConpotData#ADAPTER"
    )
    @JvmField
    val conpot_data: ConpotData? = null,
    @field:WireField(
        tag = 31,
        adapter = "com.avast.analytics.honeypots.MitreTTP#ADAPTER"
    )
    @JvmField
    val ttp: MitreTTP? = null,
    @field:WireField(
        tag = 32,
        adapter = "com.avast.analytics.honeypots.GeneralRequest#ADAPTER"
    )
    @JvmField
    val http_request: GeneralRequest? = null,
    @field:WireField(
        tag = 33,
        adapter = "com.avast.analytics.honeypots.SMBRequest#ADAPTER"
    )
    @JvmField
    val smb_request: SMBRequest? = null,
    @field:WireField(
        tag = 34,
        adapter = "com.avast.analytics.honeypots.GeneralRequest#ADAPTER"
    )
    @JvmField
    val rtsp_request: GeneralRequest? = null,
    @field:WireField(
        tag = 35,
        adapter = "com.avast.analytics.honeypots.TLSRequest#ADAPTER"
    )
    @JvmField
    val tls_request: TLSRequest? = null,
    @field:WireField(
        tag = 36,
        adapter = "com.avast.analytics.honeypots.GitRequest#ADAPTER"
    )
    @JvmField
    val git_request: GitRequest? = null,
    @field:WireField(
        tag = 37,
        adapter = "com.avast.analytics.honeypots.IPPRequest#ADAPTER"
    )
    @JvmField
    val ipp_request: IPPRequest? = null,
    @field:WireField(
        tag = 38,
        adapter = "com.avast.analytics.honeypots.MQTTRequest#ADAPTER"
    )
    @JvmField
    val mqtt_request: MQTTRequest? = null,
    @field:WireField(
        tag = 39,
        adapter = "com.avast.analytics.honeypots.GeneralRequest#ADAPTER"
    )
    @JvmField
    val sip_request: GeneralRequest? = null,
    @field:WireField(
        tag = 40,
        adapter = "com.avast.analytics.honeypots.GeneralRequest#ADAPTER"
    )
    @JvmField
    val ssdp_request: GeneralRequest? = null,
    @field:WireField(
        tag = 41,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val rdp_cookie: String? = null,
    tags: List<String> = emptyList(),
    @field:WireField(
        tag = 44,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hp_id: String? = null,
    @field:WireField(
        tag = 45,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val unhandled_data: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HoneypotEvent, HoneypotEvent.Builder>(ADAPTER, unknownFields) {
    // The WireField annotation sits on this body property because the constructor parameter of the
    // same name has no val. The REPEATED label marks tag 14 as repeatable for code that reads
    // these annotations. This class's own ADAPTER does not read them and spells each tag out by
    // hand, so the number must be kept in step in both places.
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    // The property holds the result of immutableCopyOf on the constructor argument, and the first
    // argument is the field name handed to that helper. newBuilder, equals, hashCode, toString,
    // encode and redact all read this property, not the parameter that was passed in.
    @JvmField
    val application_protocols: List<String> = immutableCopyOf("application_protocols", application_protocols)

    // Tag 15 follows the same pattern as application_protocols. The annotation is on the body
    // property, the stored list comes from immutableCopyOf, and a matching asRepeated STRING
    // branch in encodedSize, encode and decode must keep the number 15.
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val transport_protocols: List<String> = immutableCopyOf("transport_protocols", transport_protocols)

    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val hashes: List<String> = immutableCopyOf("hashes", hashes)

    // Unlike its string neighbours, this repeated field holds nested messages. Because of that,
    // encodedSize, encode and decode call HoneypotCredentials.ADAPTER for each element, and redact
    // replaces each element with its redacted form.
    @field:WireField(
        tag = 17,
        adapter = "com.avast.analytics.honeypots.HoneypotCredentials#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val credentials: List<HoneypotCredentials> = immutableCopyOf("credentials", credentials)

    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val commands: List<String> = immutableCopyOf("commands", commands)

    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val unknown_commands: List<String> = immutableCopyOf("unknown_commands", unknown_commands)

    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val urls: List<String> = immutableCopyOf("urls", urls)

    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val socks5_auth_methods: List<String> = immutableCopyOf("socks5_auth_methods", socks5_auth_methods)

    @field:WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val vulnerabilities: List<String> = immutableCopyOf("vulnerabilities", vulnerabilities)

    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val smtp_recipients: List<String> = immutableCopyOf("smtp_recipients", smtp_recipients)

    @field:WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val smtp_senders: List<String> = immutableCopyOf("smtp_senders", smtp_senders)

    // Tag 43 comes after rdp_cookie at 41, and no field in this class uses 42. A tag-42 field met
    // by decode therefore goes to unknownFields and is written back by encode after the tag-45
    // field.
    @field:WireField(
        tag = 43,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val tags: List<String> = immutableCopyOf("tags", tags)

    // Returns an editable Builder preloaded with every current field, so newBuilder().build()
    // yields an event equal to this one, unknown bytes included. After that, the Builder and this
    // event share no mutable state the Builder can change. Setting a Builder field only changes
    // the Builder's own reference.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.owner = owner
        builder.honeypot_name = honeypot_name
        builder.honeypot_configuration = honeypot_configuration
        builder.timestamp_attack = timestamp_attack
        builder.hp_ip = hp_ip
        builder.hp_port = hp_port
        builder.hp_geo = hp_geo
        builder.attacker_ip = attacker_ip
        builder.attacker_port = attacker_port
        builder.attacker_geo = attacker_geo
        builder.timestamp_start = timestamp_start
        builder.timestamp_end = timestamp_end
        builder.attacker_hostname = attacker_hostname
        // Lists are passed as this instance's stored lists. A later Builder setter replaces the
        // Builder's reference and leaves this event's lists as they were.
        builder.application_protocols = application_protocols
        builder.transport_protocols = transport_protocols
        builder.hashes = hashes
        builder.credentials = credentials
        builder.commands = commands
        builder.unknown_commands = unknown_commands
        builder.urls = urls
        builder.socks5_auth_methods = socks5_auth_methods
        builder.ssh_parameters = ssh_parameters
        builder.heralding_session_data = heralding_session_data
        builder.packet_count = packet_count
        builder.is_port_open = is_port_open
        builder.vulnerabilities = vulnerabilities
        builder.smtp_recipients = smtp_recipients
        builder.smtp_senders = smtp_senders
        builder.is_full_handshake = is_full_handshake
        builder.conpot_data = conpot_data
        builder.ttp = ttp
        builder.http_request = http_request
        builder.smb_request = smb_request
        builder.rtsp_request = rtsp_request
        builder.tls_request = tls_request
        builder.git_request = git_request
        builder.ipp_request = ipp_request
        builder.mqtt_request = mqtt_request
        builder.sip_request = sip_request
        builder.ssdp_request = ssdp_request
        builder.rdp_cookie = rdp_cookie
        builder.tags = tags
        builder.hp_id = hp_id
        builder.unhandled_data = unhandled_data
        // Without this call the edited event would lose every field this class does not recognise.
        // equals would then report it as different from the source, because equals compares
        // unknownFields.
        builder.addUnknownFields(unknownFields)
        // The returned Builder is independent of this event. Every field of the event is a val, so
        // nothing done to the Builder changes it.
        return builder
    }

    // Checks identity first, then the type, then unknownFields, then every declared field in tag
    // order. It returns false at the first difference it finds. A nullable field matches only when
    // both sides are null or both values are equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HoneypotEvent) return false
        // Unknown bytes are compared as a ByteString. Two events with identical known fields but
        // different unrecognised content are therefore unequal, even though toString prints them
        // the same.
        if (unknownFields != other.unknownFields) return false
        if (owner != other.owner) return false
        if (honeypot_name != other.honeypot_name) return false
        if (honeypot_configuration != other.honeypot_configuration) return false
        if (timestamp_attack != other.timestamp_attack) return false
        if (hp_ip != other.hp_ip) return false
        if (hp_port != other.hp_port) return false
        if (hp_geo != other.hp_geo) return false
        if (attacker_ip != other.attacker_ip) return false
        if (attacker_port != other.attacker_port) return false
        if (attacker_geo != other.attacker_geo) return false
        if (timestamp_start != other.timestamp_start) return false
        if (timestamp_end != other.timestamp_end) return false
        if (attacker_hostname != other.attacker_hostname) return false
        // List equality compares size and each element in order. So [a, b] and [b, a] differ, and
        // an empty list differs from a list holding one empty string.
        if (application_protocols != other.application_protocols) return false
        if (transport_protocols != other.transport_protocols) return false
        if (hashes != other.hashes) return false
        if (credentials != other.credentials) return false
        if (commands != other.commands) return false
        if (unknown_commands != other.unknown_commands) return false
        if (urls != other.urls) return false
        if (socks5_auth_methods != other.socks5_auth_methods) return false
        if (ssh_parameters != other.ssh_parameters) return false
        if (heralding_session_data != other.heralding_session_data) return false
        if (packet_count != other.packet_count) return false
        if (is_port_open != other.is_port_open) return false
        if (vulnerabilities != other.vulnerabilities) return false
        if (smtp_recipients != other.smtp_recipients) return false
        if (smtp_senders != other.smtp_senders) return false
        if (is_full_handshake != other.is_full_handshake) return false
        if (conpot_data != other.conpot_data) return false
        if (ttp != other.ttp) return false
        if (http_request != other.http_request) return false
        if (smb_request != other.smb_request) return false
        if (rtsp_request != other.rtsp_request) return false
        if (tls_request != other.tls_request) return false
        if (git_request != other.git_request) return false
        if (ipp_request != other.ipp_request) return false
        if (mqtt_request != other.mqtt_request) return false
        if (sip_request != other.sip_request) return false
        if (ssdp_request != other.ssdp_request) return false
        if (rdp_cookie != other.rdp_cookie) return false
        if (tags != other.tags) return false
        if (hp_id != other.hp_id) return false
        if (unhandled_data != other.unhandled_data) return false
        // Reaching this point means unknownFields and every declared field matched. Equal events
        // also get equal hashCode values, because hashCode folds the same values.
        return true
    }

    // Folds each field into result as result * 37 + fieldHash, in the same order that equals
    // compares them. A null field adds 0. Worked example with made-up hashes: starting from 0, an
    // owner hash of 5 gives 0*37+5 = 5, and a null honeypot_name then gives 5*37+0 = 185. Int
    // arithmetic wraps on overflow, so large events still produce a valid Int.
    override fun hashCode(): Int {
        // hashCode on this line is the cache field inherited from Message, and 0 there means no
        // hash has been computed yet. Caching works because every field is a val that cannot
        // change after construction.
        var result = hashCode
        // A computed hash that is exactly 0 cannot be told apart from the not-cached state. Such
        // an event recomputes on every call, but it gets the same value each time.
        if (result == 0) {
            // Seeding with the unknownFields hash keeps hashCode in line with equals, which also
            // compares those bytes.
            result = unknownFields.hashCode()
            result = result * 37 + (owner?.hashCode() ?: 0)
            result = result * 37 + (honeypot_name?.hashCode() ?: 0)
            result = result * 37 + (honeypot_configuration?.hashCode() ?: 0)
            result = result * 37 + (timestamp_attack?.hashCode() ?: 0)
            result = result * 37 + (hp_ip?.hashCode() ?: 0)
            result = result * 37 + (hp_port?.hashCode() ?: 0)
            result = result * 37 + (hp_geo?.hashCode() ?: 0)
            result = result * 37 + (attacker_ip?.hashCode() ?: 0)
            result = result * 37 + (attacker_port?.hashCode() ?: 0)
            result = result * 37 + (attacker_geo?.hashCode() ?: 0)
            result = result * 37 + (timestamp_start?.hashCode() ?: 0)
            result = result * 37 + (timestamp_end?.hashCode() ?: 0)
            result = result * 37 + (attacker_hostname?.hashCode() ?: 0)
            // List fields are never null, so their hash is added without the ?: 0 fallback. Under
            // the List contract an empty list contributes 1, not 0.
            result = result * 37 + application_protocols.hashCode()
            result = result * 37 + transport_protocols.hashCode()
            result = result * 37 + hashes.hashCode()
            result = result * 37 + credentials.hashCode()
            result = result * 37 + commands.hashCode()
            result = result * 37 + unknown_commands.hashCode()
            result = result * 37 + urls.hashCode()
            result = result * 37 + socks5_auth_methods.hashCode()
            result = result * 37 + (ssh_parameters?.hashCode() ?: 0)
            result = result * 37 + (heralding_session_data?.hashCode() ?: 0)
            result = result * 37 + (packet_count?.hashCode() ?: 0)
            result = result * 37 + (is_port_open?.hashCode() ?: 0)
            result = result * 37 + vulnerabilities.hashCode()
            result = result * 37 + smtp_recipients.hashCode()
            result = result * 37 + smtp_senders.hashCode()
            result = result * 37 + (is_full_handshake?.hashCode() ?: 0)
            result = result * 37 + (conpot_data?.hashCode() ?: 0)
            result = result * 37 + (ttp?.hashCode() ?: 0)
            result = result * 37 + (http_request?.hashCode() ?: 0)
            result = result * 37 + (smb_request?.hashCode() ?: 0)
            result = result * 37 + (rtsp_request?.hashCode() ?: 0)
            result = result * 37 + (tls_request?.hashCode() ?: 0)
            result = result * 37 + (git_request?.hashCode() ?: 0)
            result = result * 37 + (ipp_request?.hashCode() ?: 0)
            result = result * 37 + (mqtt_request?.hashCode() ?: 0)
            result = result * 37 + (sip_request?.hashCode() ?: 0)
            result = result * 37 + (ssdp_request?.hashCode() ?: 0)
            result = result * 37 + (rdp_cookie?.hashCode() ?: 0)
            result = result * 37 + tags.hashCode()
            result = result * 37 + (hp_id?.hashCode() ?: 0)
            result = result * 37 + (unhandled_data?.hashCode() ?: 0)
            // Stores the finished value in the inherited cache so later calls skip the whole fold.
            hashCode = result
        }
        // On later calls result already holds the cached nonzero value and is returned directly.
        return result
    }

    // Includes only fields that are set: non-null scalars and non-empty lists, in tag order. They
    // are joined with ", " inside HoneypotEvent{...}. An event with only hp_port = 22 prints
    // HoneypotEvent{hp_port=22}, and an event with nothing set prints HoneypotEvent{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (owner != null) result += """owner=$owner"""
        if (honeypot_name != null) result += """honeypot_name=$honeypot_name"""
        // String values pass through Wire's sanitize before being embedded. Enums, numbers,
        // booleans and nested messages are printed with their own toString.
        if (honeypot_configuration != null) result += """honeypot_configuration=${sanitize(honeypot_configuration)}"""
        if (timestamp_attack != null) result += """timestamp_attack=$timestamp_attack"""
        if (hp_ip != null) result += """hp_ip=${sanitize(hp_ip)}"""
        if (hp_port != null) result += """hp_port=$hp_port"""
        if (hp_geo != null) result += """hp_geo=$hp_geo"""
        if (attacker_ip != null) result += """attacker_ip=${sanitize(attacker_ip)}"""
        if (attacker_port != null) result += """attacker_port=$attacker_port"""
        if (attacker_geo != null) result += """attacker_geo=$attacker_geo"""
        if (timestamp_start != null) result += """timestamp_start=$timestamp_start"""
        if (timestamp_end != null) result += """timestamp_end=$timestamp_end"""
        if (attacker_hostname != null) result += """attacker_hostname=${sanitize(attacker_hostname)}"""
        // A list is printed only when it has at least one element. An empty list and an unset list
        // look the same here, just as encode writes nothing for either.
        if (application_protocols.isNotEmpty()) result +=
                """application_protocols=${sanitize(application_protocols)}"""
        if (transport_protocols.isNotEmpty()) result +=
                """transport_protocols=${sanitize(transport_protocols)}"""
        if (hashes.isNotEmpty()) result += """hashes=${sanitize(hashes)}"""
        // credentials is printed with the list's own toString, so each element shows its
        // HoneypotCredentials toString. It does not go through the sanitize call that the string
        // lists get.
        if (credentials.isNotEmpty()) result += """credentials=$credentials"""
        if (commands.isNotEmpty()) result += """commands=${sanitize(commands)}"""
        if (unknown_commands.isNotEmpty()) result += """unknown_commands=${sanitize(unknown_commands)}"""
        if (urls.isNotEmpty()) result += """urls=${sanitize(urls)}"""
        if (socks5_auth_methods.isNotEmpty()) result += """socks5_auth_methods=${sanitize(socks5_auth_methods)}"""
        if (ssh_parameters != null) result += """ssh_parameters=$ssh_parameters"""
        if (heralding_session_data != null) result += """heralding_session_data=$heralding_session_data"""
        if (packet_count != null) result += """packet_count=$packet_count"""
        if (is_port_open != null) result += """is_port_open=$is_port_open"""
        if (vulnerabilities.isNotEmpty()) result += """vulnerabilities=${sanitize(vulnerabilities)}"""
        if (smtp_recipients.isNotEmpty()) result += """smtp_recipients=${sanitize(smtp_recipients)}"""
        if (smtp_senders.isNotEmpty()) result += """smtp_senders=${sanitize(smtp_senders)}"""
        if (is_full_handshake != null) result += """is_full_handshake=$is_full_handshake"""
        if (conpot_data != null) result += """conpot_data=$conpot_data"""
        if (ttp != null) result += """ttp=$ttp"""
        if (http_request != null) result += """http_request=$http_request"""
        if (smb_request != null) result += """smb_request=$smb_request"""
        if (rtsp_request != null) result += """rtsp_request=$rtsp_request"""
        if (tls_request != null) result += """tls_request=$tls_request"""
        if (git_request != null) result += """git_request=$git_request"""
        if (ipp_request != null) result += """ipp_request=$ipp_request"""
        if (mqtt_request != null) result += """mqtt_request=$mqtt_request"""
        if (sip_request != null) result += """sip_request=$sip_request"""
        if (ssdp_request != null) result += """ssdp_request=$ssdp_request"""
        if (rdp_cookie != null) result += """rdp_cookie=${sanitize(rdp_cookie)}"""
        if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
        if (hp_id != null) result += """hp_id=${sanitize(hp_id)}"""
        if (unhandled_data != null) result += """unhandled_data=${sanitize(unhandled_data)}"""
        // unknownFields never appears in the output. Two events that differ only in unrecognised
        // bytes print identically while equals still reports them unequal.
        return result.joinToString(prefix = "HoneypotEvent{", separator = ", ", postfix = "}")
    }

    // Returns a new event with the named arguments replaced and every other field taken from this
    // instance, including unknownFields. It calls the primary constructor, so replaced lists pass
    // through immutableCopyOf like those of any new instance. ADAPTER.redact uses this to swap out
    // nested messages and clear unknownFields while keeping everything else.
    fun copy(
        owner: HoneypotOwner? = this.owner,
        honeypot_name: HoneypotType? = this.honeypot_name,
        honeypot_configuration: String? = this.honeypot_configuration,
        timestamp_attack: Long? = this.timestamp_attack,
        hp_ip: String? = this.hp_ip,
        hp_port: Int? = this.hp_port,
        hp_geo: GeoIp? = this.hp_geo,
        attacker_ip: String? = this.attacker_ip,
        attacker_port: Int? = this.attacker_port,
        attacker_geo: GeoIp? = this.attacker_geo,
        timestamp_start: Long? = this.timestamp_start,
        timestamp_end: Long? = this.timestamp_end,
        attacker_hostname: String? = this.attacker_hostname,
        application_protocols: List<String> = this.application_protocols,
        transport_protocols: List<String> = this.transport_protocols,
        hashes: List<String> = this.hashes,
        credentials: List<HoneypotCredentials> = this.credentials,
        commands: List<String> = this.commands,
        unknown_commands: List<String> = this.unknown_commands,
        urls: List<String> = this.urls,
        socks5_auth_methods: List<String> = this.socks5_auth_methods,
        ssh_parameters: SSHParameters? = this.ssh_parameters,
        heralding_session_data: SessionData? = this.heralding_session_data,
        packet_count: Int? = this.packet_count,
        is_port_open: Boolean? = this.is_port_open,
        vulnerabilities: List<String> = this.vulnerabilities,
        smtp_recipients: List<String> = this.smtp_recipients,
        smtp_senders: List<String> = this.smtp_senders,
        is_full_handshake: Boolean? = this.is_full_handshake,
        conpot_data: ConpotData? = this.conpot_data,
        ttp: MitreTTP? = this.ttp,
        http_request: GeneralRequest? = this.http_request,
        smb_request: SMBRequest? = this.smb_request,
        rtsp_request: GeneralRequest? = this.rtsp_request,
        tls_request: TLSRequest? = this.tls_request,
        git_request: GitRequest? = this.git_request,
        ipp_request: IPPRequest? = this.ipp_request,
        mqtt_request: MQTTRequest? = this.mqtt_request,
        sip_request: GeneralRequest? = this.sip_request,
        ssdp_request: GeneralRequest? = this.ssdp_request,
        rdp_cookie: String? = this.rdp_cookie,
        tags: List<String> = this.tags,
        hp_id: String? = this.hp_id,
        unhandled_data: String? = this.unhandled_data,
        unknownFields: ByteString = this.unknownFields
    )
            :
            HoneypotEvent =
            HoneypotEvent(
                owner = owner,
                honeypot_name = honeypot_name,
                honeypot_configuration = honeypot_configuration,
                timestamp_attack = timestamp_attack,
                hp_ip = hp_ip,
                hp_port = hp_port,
                hp_geo = hp_geo,
                attacker_ip = attacker_ip,
                attacker_port = attacker_port,
                attacker_geo = attacker_geo,
                timestamp_start = timestamp_start,
                timestamp_end = timestamp_end,
                attacker_hostname = attacker_hostname,
                application_protocols = application_protocols,
                transport_protocols = transport_protocols,
                hashes = hashes,
                credentials = credentials,
                commands = commands,
                unknown_commands = unknown_commands,
                urls = urls,
                socks5_auth_methods = socks5_auth_methods,
                ssh_parameters = ssh_parameters,
                heralding_session_data = heralding_session_data,
                packet_count = packet_count,
                is_port_open = is_port_open,
                vulnerabilities = vulnerabilities,
                smtp_recipients = smtp_recipients,
                smtp_senders = smtp_senders,
                is_full_handshake = is_full_handshake,
                conpot_data = conpot_data,
                ttp = ttp,
                http_request = http_request,
                smb_request = smb_request,
                rtsp_request = rtsp_request,
                tls_request = tls_request,
                git_request = git_request,
                ipp_request = ipp_request,
                mqtt_request = mqtt_request,
                sip_request = sip_request,
                ssdp_request = ssdp_request,
                rdp_cookie = rdp_cookie,
                tags = tags,
                hp_id = hp_id,
                unhandled_data = unhandled_data,
                unknownFields = unknownFields
            )

    // Proto2 enum whose value is the number written on the wire. Decoding and encoding go through
    // ADAPTER. The companion fromValue is the only mapping shown from a number back to a constant.
    // Adding a constant needs both a new entry here and a new branch in fromValue.
    enum class HoneypotOwner(override val value: Int) : WireEnum {
        // The constant numbered 0 is also passed to the adapter below as its identity constant.
        Avast(0),
        Shadowserver(1),
        ;

        // The companion holds both the adapter and the static lookup, so the adapter's fromValue
        // and outside callers share one table.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<HoneypotOwner> = object : EnumAdapter<HoneypotOwner>(
                HoneypotOwner::class,
                Syntax.PROTO_2,
                Avast
            ) {
                // EnumAdapter calls this to turn a decoded varint into a constant. A null result
                // surfaces as EnumConstantNotFoundException, which HoneypotEvent's decode catches
                // for tag 1.
                override fun fromValue(value: Int): HoneypotOwner? = HoneypotOwner.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): HoneypotOwner? = when (value) {
                0 -> Avast
                1 -> Shadowserver
                else -> null
            }
        }
    }

    // Uses the same pattern as HoneypotOwner, with twelve constants numbered 0 through 11 without
    // gaps. In decode, a number outside that range is kept as an unknown field under tag 2 instead
    // of failing the whole message.
    enum class HoneypotType(override val value: Int) : WireEnum {
        Agnus(0),
        Conpot(1),
        Cowrie(2),
        Dionaea(3),
        Elasticpot(4),
        Glastopf(5),
        Heralding(6),
        RDP(7),
        Spampot(8),
        SYN(9),
        TCP(10),
        AV(11),
        ;

        companion object {
            /**
             * Built as an EnumAdapter over PROTO_2 with the constant numbered 0 as its identity,
             * mirroring the owner enum's adapter.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<HoneypotType> = object : EnumAdapter<HoneypotType>(
                HoneypotType::class,
                Syntax.PROTO_2,
                Agnus
            ) {
                // Delegates to the companion fromValue, so the adapter and Java callers resolve
                // numbers through the same when table.
                override fun fromValue(value: Int): HoneypotType? = HoneypotType.fromValue(value)
            }

            /**
             * Each number from 0 to 11 returns exactly one constant. A value such as 12 or -1
             * returns null, which the tag-2 decode branch turns into an unknown varint field.
             */
            @JvmStatic
            fun fromValue(value: Int): HoneypotType? = when (value) {
                0 -> Agnus
                1 -> Conpot
                2 -> Cowrie
                3 -> Dionaea
                4 -> Elasticpot
                5 -> Glastopf
                6 -> Heralding
                7 -> RDP
                8 -> Spampot
                9 -> SYN
                10 -> TCP
                // 11 is the highest number mapped. A constant added after it needs its own branch
                // here; otherwise values with its number decode as unknown fields instead of as
                // that constant.
                11 -> AV
                else -> null
            }
        }
    }

    // Holds the message-level ADAPTER that every size, encode, decode and redact call for
    // HoneypotEvent goes through.
    companion object {
        /**
         * Used only by Java serialization, where it identifies the serialized form of this class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED is the wire type used when this message is nested inside another. The
         * type URL names this message, Syntax.PROTO_2 matches the nullable-field model, and the
         * final null is passed as the identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HoneypotEvent> = object : ProtoAdapter<HoneypotEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            HoneypotEvent::class,
            "type.googleapis.com/com.avast.analytics.honeypots.HoneypotEvent",
            Syntax.PROTO_2,
            null
        ) {
            // Sums the tagged size of every field in the same order as encode, starting from the
            // raw length of unknownFields. A null field or an empty list adds 0, so an event with
            // nothing set and no unknown bytes has size 0. The sum must match encode byte for
            // byte, because writers rely on it for the length prefix when this message is nested.
            override fun encodedSize(value: HoneypotEvent): Int {
                // Unknown bytes are counted at their raw length because encode writes them back
                // verbatim with writeBytes.
                var size = value.unknownFields.size
                size += HoneypotOwner.ADAPTER.encodedSizeWithTag(1, value.owner)
                size += HoneypotType.ADAPTER.encodedSizeWithTag(2, value.honeypot_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.honeypot_configuration)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp_attack)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.hp_ip)
                // For an event holding only hp_port = 22 the total is 2. That is one key byte for
                // tag 6 with the varint wire type (6 << 3 = 48, under 128) plus one byte for the
                // varint 22.
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.hp_port)
                size += GeoIp.ADAPTER.encodedSizeWithTag(7, value.hp_geo)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.attacker_ip)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.attacker_port)
                size += GeoIp.ADAPTER.encodedSizeWithTag(10, value.attacker_geo)
                size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.timestamp_start)
                size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.timestamp_end)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.attacker_hostname)
                // asRepeated sizes one key and length record per string, since strings cannot be
                // packed. For ["ssh"] under tag 14 that is key 14 << 3 | 2 = 114 (one byte), plus
                // a length byte of 3, plus 3 content bytes, for 5 in total.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.application_protocols)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.transport_protocols)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.hashes)
                // Each credentials element is a nested message. It is sized as its key, plus a
                // length prefix, plus that element's own encodedSize.
                size += HoneypotCredentials.ADAPTER.asRepeated().encodedSizeWithTag(17, value.credentials)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.commands)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.unknown_commands)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.urls)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.socks5_auth_methods)
                size += SSHParameters.ADAPTER.encodedSizeWithTag(22, value.ssh_parameters)
                size += SessionData.ADAPTER.encodedSizeWithTag(23, value.heralding_session_data)
                size += ProtoAdapter.INT32.encodedSizeWithTag(24, value.packet_count)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.is_port_open)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.vulnerabilities)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.smtp_recipients)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(28, value.smtp_senders)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(29, value.is_full_handshake)
                size += ConpotData.ADAPTER.encodedSizeWithTag(30, value.conpot_data)
                size += MitreTTP.ADAPTER.encodedSizeWithTag(31, value.ttp)
                size += GeneralRequest.ADAPTER.encodedSizeWithTag(32, value.http_request)
                size += SMBRequest.ADAPTER.encodedSizeWithTag(33, value.smb_request)
                size += GeneralRequest.ADAPTER.encodedSizeWithTag(34, value.rtsp_request)
                size += TLSRequest.ADAPTER.encodedSizeWithTag(35, value.tls_request)
                size += GitRequest.ADAPTER.encodedSizeWithTag(36, value.git_request)
                size += IPPRequest.ADAPTER.encodedSizeWithTag(37, value.ipp_request)
                size += MQTTRequest.ADAPTER.encodedSizeWithTag(38, value.mqtt_request)
                size += GeneralRequest.ADAPTER.encodedSizeWithTag(39, value.sip_request)
                size += GeneralRequest.ADAPTER.encodedSizeWithTag(40, value.ssdp_request)
                // Tags from 16 upward need a two-byte key. rdp_cookie's key is 41 << 3 | 2 = 330,
                // which takes two varint bytes before the length and content.
                size += ProtoAdapter.STRING.encodedSizeWithTag(41, value.rdp_cookie)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(43, value.tags)
                size += ProtoAdapter.STRING.encodedSizeWithTag(44, value.hp_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(45, value.unhandled_data)
                // The total leaves out any key or length prefix for this message itself.
                // encodedSizeWithTag on an enclosing message adds those.
                return size
            }

            // Writes fields in ascending tag order, skipping null fields and empty lists, then
            // appends unknownFields unchanged at the end. A message decoded with unknown fields
            // between known ones therefore re-encodes with those bytes moved after the tag-45
            // field.
            override fun encode(writer: ProtoWriter, value: HoneypotEvent) {
                HoneypotOwner.ADAPTER.encodeWithTag(writer, 1, value.owner)
                // An enum is written as a varint of its value number. honeypot_name with constant
                // number 2 becomes key byte 16 (2 << 3, varint type) followed by the byte 2.
                HoneypotType.ADAPTER.encodeWithTag(writer, 2, value.honeypot_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.honeypot_configuration)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp_attack)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.hp_ip)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.hp_port)
                GeoIp.ADAPTER.encodeWithTag(writer, 7, value.hp_geo)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.attacker_ip)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.attacker_port)
                GeoIp.ADAPTER.encodeWithTag(writer, 10, value.attacker_geo)
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.timestamp_start)
                ProtoAdapter.INT64.encodeWithTag(writer, 12, value.timestamp_end)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.attacker_hostname)
                // Writes one record per element in list order. decode appends records in stream
                // order, so a round trip keeps each list's order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.application_protocols)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.transport_protocols)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.hashes)
                HoneypotCredentials.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.credentials)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.commands)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.unknown_commands)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.urls)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.socks5_auth_methods)
                SSHParameters.ADAPTER.encodeWithTag(writer, 22, value.ssh_parameters)
                SessionData.ADAPTER.encodeWithTag(writer, 23, value.heralding_session_data)
                ProtoAdapter.INT32.encodeWithTag(writer, 24, value.packet_count)
                ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.is_port_open)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.vulnerabilities)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.smtp_recipients)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 28, value.smtp_senders)
                ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.is_full_handshake)
                ConpotData.ADAPTER.encodeWithTag(writer, 30, value.conpot_data)
                MitreTTP.ADAPTER.encodeWithTag(writer, 31, value.ttp)
                GeneralRequest.ADAPTER.encodeWithTag(writer, 32, value.http_request)
                SMBRequest.ADAPTER.encodeWithTag(writer, 33, value.smb_request)
                GeneralRequest.ADAPTER.encodeWithTag(writer, 34, value.rtsp_request)
                TLSRequest.ADAPTER.encodeWithTag(writer, 35, value.tls_request)
                GitRequest.ADAPTER.encodeWithTag(writer, 36, value.git_request)
                IPPRequest.ADAPTER.encodeWithTag(writer, 37, value.ipp_request)
                MQTTRequest.ADAPTER.encodeWithTag(writer, 38, value.mqtt_request)
                GeneralRequest.ADAPTER.encodeWithTag(writer, 39, value.sip_request)
                GeneralRequest.ADAPTER.encodeWithTag(writer, 40, value.ssdp_request)
                ProtoAdapter.STRING.encodeWithTag(writer, 41, value.rdp_cookie)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 43, value.tags)
                ProtoAdapter.STRING.encodeWithTag(writer, 44, value.hp_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 45, value.unhandled_data)
                // Unknown bytes go last. This includes enum numbers on tags 1 and 2 that decode
                // could not map and stored there, so those numbers still reach the output.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one message. Scalars start as null, and repeated fields start as empty mutable
            // lists. Each tag read from the stream updates its local until the reader reports the
            // end of the message. Tags that never appear leave null or an empty list, because no
            // field is required.
            override fun decode(reader: ProtoReader): HoneypotEvent {
                var owner: HoneypotOwner? = null
                var honeypot_name: HoneypotType? = null
                var honeypot_configuration: String? = null
                var timestamp_attack: Long? = null
                var hp_ip: String? = null
                var hp_port: Int? = null
                var hp_geo: GeoIp? = null
                var attacker_ip: String? = null
                var attacker_port: Int? = null
                var attacker_geo: GeoIp? = null
                var timestamp_start: Long? = null
                var timestamp_end: Long? = null
                var attacker_hostname: String? = null
                // Repeated fields collect into mutable lists because their tags may appear any
                // number of times, each occurrence adding one element.
                val application_protocols = mutableListOf<String>()
                val transport_protocols = mutableListOf<String>()
                val hashes = mutableListOf<String>()
                val credentials = mutableListOf<HoneypotCredentials>()
                val commands = mutableListOf<String>()
                val unknown_commands = mutableListOf<String>()
                val urls = mutableListOf<String>()
                val socks5_auth_methods = mutableListOf<String>()
                var ssh_parameters: SSHParameters? = null
                var heralding_session_data: SessionData? = null
                var packet_count: Int? = null
                var is_port_open: Boolean? = null
                val vulnerabilities = mutableListOf<String>()
                val smtp_recipients = mutableListOf<String>()
                val smtp_senders = mutableListOf<String>()
                var is_full_handshake: Boolean? = null
                var conpot_data: ConpotData? = null
                var ttp: MitreTTP? = null
                var http_request: GeneralRequest? = null
                var smb_request: SMBRequest? = null
                var rtsp_request: GeneralRequest? = null
                var tls_request: TLSRequest? = null
                var git_request: GitRequest? = null
                var ipp_request: IPPRequest? = null
                var mqtt_request: MQTTRequest? = null
                var sip_request: GeneralRequest? = null
                var ssdp_request: GeneralRequest? = null
                var rdp_cookie: String? = null
                val tags = mutableListOf<String>()
                var hp_id: String? = null
                var unhandled_data: String? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // after the loop. It pairs the two calls and yields the unknown bytes collected
                // for this message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 means the reader has reached the end of this message's bytes, so the loop
                    // stops and construction begins.
                    if (tag == -1) break
                    // Each branch reads exactly the payload for its tag. Any tag not listed,
                    // including 42 and anything above 45, falls to readUnknownField, which keeps
                    // the bytes for unknownFields. A scalar or nested-message tag seen twice keeps
                    // only the later value, which replaces the earlier one rather than merging
                    // with it.
                    when (tag) {
                        1 ->
                            try {
                                owner = HoneypotOwner.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // VARINT matches how enum numbers are written. The kept number is
                                // re-emitted in the same form it was read, under its original tag.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        2 ->
                            try {
                                honeypot_name = HoneypotType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        // STRING reads a length-delimited payload as UTF-8 text into the local,
                        // replacing any earlier tag-3 value.
                        3 -> honeypot_configuration = ProtoAdapter.STRING.decode(reader)
                        4 -> timestamp_attack = ProtoAdapter.INT64.decode(reader)
                        5 -> hp_ip = ProtoAdapter.STRING.decode(reader)
                        6 -> hp_port = ProtoAdapter.INT32.decode(reader)
                        7 -> hp_geo = GeoIp.ADAPTER.decode(reader)
                        8 -> attacker_ip = ProtoAdapter.STRING.decode(reader)
                        9 -> attacker_port = ProtoAdapter.INT32.decode(reader)
                        10 -> attacker_geo = GeoIp.ADAPTER.decode(reader)
                        11 -> timestamp_start = ProtoAdapter.INT64.decode(reader)
                        12 -> timestamp_end = ProtoAdapter.INT64.decode(reader)
                        13 -> attacker_hostname = ProtoAdapter.STRING.decode(reader)
                        // Repeated tags append. Two tag-14 records "a" then "b" give
                        // application_protocols = [a, b] in stream order, and records for the same
                        // tag need not be adjacent.
                        14 -> application_protocols.add(ProtoAdapter.STRING.decode(reader))
                        15 -> transport_protocols.add(ProtoAdapter.STRING.decode(reader))
                        16 -> hashes.add(ProtoAdapter.STRING.decode(reader))
                        17 -> credentials.add(HoneypotCredentials.ADAPTER.decode(reader))
                        18 -> commands.add(ProtoAdapter.STRING.decode(reader))
                        19 -> unknown_commands.add(ProtoAdapter.STRING.decode(reader))
                        20 -> urls.add(ProtoAdapter.STRING.decode(reader))
                        21 -> socks5_auth_methods.add(ProtoAdapter.STRING.decode(reader))
                        22 -> ssh_parameters = SSHParameters.ADAPTER.decode(reader)
                        23 -> heralding_session_data = SessionData.ADAPTER.decode(reader)
                        24 -> packet_count = ProtoAdapter.INT32.decode(reader)
                        25 -> is_port_open = ProtoAdapter.BOOL.decode(reader)
                        26 -> vulnerabilities.add(ProtoAdapter.STRING.decode(reader))
                        27 -> smtp_recipients.add(ProtoAdapter.STRING.decode(reader))
                        28 -> smtp_senders.add(ProtoAdapter.STRING.decode(reader))
                        29 -> is_full_handshake = ProtoAdapter.BOOL.decode(reader)
                        30 -> conpot_data = ConpotData.ADAPTER.decode(reader)
                        31 -> ttp = MitreTTP.ADAPTER.decode(reader)
                        32 -> http_request = GeneralRequest.ADAPTER.decode(reader)
                        33 -> smb_request = SMBRequest.ADAPTER.decode(reader)
                        34 -> rtsp_request = GeneralRequest.ADAPTER.decode(reader)
                        35 -> tls_request = TLSRequest.ADAPTER.decode(reader)
                        36 -> git_request = GitRequest.ADAPTER.decode(reader)
                        37 -> ipp_request = IPPRequest.ADAPTER.decode(reader)
                        38 -> mqtt_request = MQTTRequest.ADAPTER.decode(reader)
                        39 -> sip_request = GeneralRequest.ADAPTER.decode(reader)
                        40 -> ssdp_request = GeneralRequest.ADAPTER.decode(reader)
                        41 -> rdp_cookie = ProtoAdapter.STRING.decode(reader)
                        43 -> tags.add(ProtoAdapter.STRING.decode(reader))
                        44 -> hp_id = ProtoAdapter.STRING.decode(reader)
                        // Tag 45 is the highest known tag, so any larger tag reaches the else
                        // branch that follows.
                        45 -> unhandled_data = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The event is built through the primary constructor like any other instance. The
                // mutable lists become stored properties only via immutableCopyOf, and the bytes
                // set aside during the loop become unknownFields.
                return HoneypotEvent(
                    owner = owner,
                    honeypot_name = honeypot_name,
                    honeypot_configuration = honeypot_configuration,
                    timestamp_attack = timestamp_attack,
                    hp_ip = hp_ip,
                    hp_port = hp_port,
                    hp_geo = hp_geo,
                    attacker_ip = attacker_ip,
                    attacker_port = attacker_port,
                    attacker_geo = attacker_geo,
                    timestamp_start = timestamp_start,
                    timestamp_end = timestamp_end,
                    attacker_hostname = attacker_hostname,
                    application_protocols = application_protocols,
                    transport_protocols = transport_protocols,
                    hashes = hashes,
                    credentials = credentials,
                    commands = commands,
                    unknown_commands = unknown_commands,
                    urls = urls,
                    socks5_auth_methods = socks5_auth_methods,
                    ssh_parameters = ssh_parameters,
                    heralding_session_data = heralding_session_data,
                    packet_count = packet_count,
                    is_port_open = is_port_open,
                    vulnerabilities = vulnerabilities,
                    smtp_recipients = smtp_recipients,
                    smtp_senders = smtp_senders,
                    is_full_handshake = is_full_handshake,
                    conpot_data = conpot_data,
                    ttp = ttp,
                    http_request = http_request,
                    smb_request = smb_request,
                    rtsp_request = rtsp_request,
                    tls_request = tls_request,
                    git_request = git_request,
                    ipp_request = ipp_request,
                    mqtt_request = mqtt_request,
                    sip_request = sip_request,
                    ssdp_request = ssdp_request,
                    rdp_cookie = rdp_cookie,
                    tags = tags,
                    hp_id = hp_id,
                    unhandled_data = unhandled_data,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy in which each nested message, including every credentials element, is
            // replaced by its own adapter's redacted form, and unknownFields is emptied. Strings,
            // numbers, booleans, enums and string lists stay exactly as they were, because copy
            // keeps every argument not named here. A null nested field stays null through ?.let.
            override fun redact(value: HoneypotEvent): HoneypotEvent = value.copy(
                hp_geo = value.hp_geo?.let { GeoIp.ADAPTER.redact(it) },
                attacker_geo = value.attacker_geo?.let { GeoIp.ADAPTER.redact(it) },
                credentials = value.credentials.redactElements(HoneypotCredentials.ADAPTER),
                ssh_parameters = value.ssh_parameters?.let { SSHParameters.ADAPTER.redact(it) },
                heralding_session_data = value.heralding_session_data?.let { SessionData.ADAPTER.redact(it) },
                conpot_data = value.conpot_data?.let { ConpotData.ADAPTER.redact(it) },
                ttp = value.ttp?.let { MitreTTP.ADAPTER.redact(it) },
                http_request = value.http_request?.let { GeneralRequest.ADAPTER.redact(it) },
                smb_request = value.smb_request?.let { SMBRequest.ADAPTER.redact(it) },
                rtsp_request = value.rtsp_request?.let { GeneralRequest.ADAPTER.redact(it) },
                tls_request = value.tls_request?.let { TLSRequest.ADAPTER.redact(it) },
                git_request = value.git_request?.let { GitRequest.ADAPTER.redact(it) },
                ipp_request = value.ipp_request?.let { IPPRequest.ADAPTER.redact(it) },
                mqtt_request = value.mqtt_request?.let { MQTTRequest.ADAPTER.redact(it) },
                sip_request = value.sip_request?.let { GeneralRequest.ADAPTER.redact(it) },
                ssdp_request = value.ssdp_request?.let { GeneralRequest.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }

    // Mutable counterpart of HoneypotEvent. Fields can be set directly through the public
    // @JvmField vars or through the chained setters, and build creates the immutable event.
    // Defaults are null and empty lists, matching the constructor defaults.
    class Builder : Message.Builder<HoneypotEvent, Builder>() {
        @JvmField
        var owner: HoneypotOwner? = null

        @JvmField
        var honeypot_name: HoneypotType? = null

        @JvmField
        var honeypot_configuration: String? = null

        @JvmField
        var timestamp_attack: Long? = null

        @JvmField
        var hp_ip: String? = null

        @JvmField
        var hp_port: Int? = null

        @JvmField
        var hp_geo: GeoIp? = null

        @JvmField
        var attacker_ip: String? = null

        @JvmField
        var attacker_port: Int? = null

        @JvmField
        var attacker_geo: GeoIp? = null

        @JvmField
        var timestamp_start: Long? = null

        @JvmField
        var timestamp_end: Long? = null

        @JvmField
        var attacker_hostname: String? = null

        /**
         * List fields start as emptyList. Assigning this var directly skips the
         * checkElementsNotNull call that the matching setter makes.
         */
        @JvmField
        var application_protocols: List<String> = emptyList()

        @JvmField
        var transport_protocols: List<String> = emptyList()

        @JvmField
        var hashes: List<String> = emptyList()

        @JvmField
        var credentials: List<HoneypotCredentials> = emptyList()

        @JvmField
        var commands: List<String> = emptyList()

        @JvmField
        var unknown_commands: List<String> = emptyList()

        @JvmField
        var urls: List<String> = emptyList()

        @JvmField
        var socks5_auth_methods: List<String> = emptyList()

        @JvmField
        var ssh_parameters: SSHParameters? = null

        @JvmField
        var heralding_session_data: SessionData? = null

        @JvmField
        var packet_count: Int? = null

        @JvmField
        var is_port_open: Boolean? = null

        @JvmField
        var vulnerabilities: List<String> = emptyList()

        @JvmField
        var smtp_recipients: List<String> = emptyList()

        @JvmField
        var smtp_senders: List<String> = emptyList()

        @JvmField
        var is_full_handshake: Boolean? = null

        @JvmField
        var conpot_data: ConpotData? = null

        @JvmField
        var ttp: MitreTTP? = null

        @JvmField
        var http_request: GeneralRequest? = null

        @JvmField
        var smb_request: SMBRequest? = null

        @JvmField
        var rtsp_request: GeneralRequest? = null

        @JvmField
        var tls_request: TLSRequest? = null

        @JvmField
        var git_request: GitRequest? = null

        @JvmField
        var ipp_request: IPPRequest? = null

        @JvmField
        var mqtt_request: MQTTRequest? = null

        @JvmField
        var sip_request: GeneralRequest? = null

        @JvmField
        var ssdp_request: GeneralRequest? = null

        @JvmField
        var rdp_cookie: String? = null

        @JvmField
        var tags: List<String> = emptyList()

        @JvmField
        var hp_id: String? = null

        @JvmField
        var unhandled_data: String? = null

        /**
         * Each setter stores its argument and returns this same Builder through apply, so calls
         * can be chained, as in Builder().hp_port(22).packet_count(3).build().
         */
        fun owner(owner: HoneypotOwner?): Builder = apply { this.owner = owner }

        fun honeypot_name(honeypot_name: HoneypotType?): Builder = apply { this.honeypot_name = honeypot_name }

        fun honeypot_configuration(honeypot_configuration: String?): Builder = apply {
            this.honeypot_configuration =
                honeypot_configuration
        }

        fun timestamp_attack(timestamp_attack: Long?): Builder = apply {
            this.timestamp_attack =
                timestamp_attack
        }

        fun hp_ip(hp_ip: String?): Builder = apply { this.hp_ip = hp_ip }

        fun hp_port(hp_port: Int?): Builder = apply { this.hp_port = hp_port }

        fun hp_geo(hp_geo: GeoIp?): Builder = apply { this.hp_geo = hp_geo }

        fun attacker_ip(attacker_ip: String?): Builder = apply { this.attacker_ip = attacker_ip }

        fun attacker_port(attacker_port: Int?): Builder = apply { this.attacker_port = attacker_port }

        fun attacker_geo(attacker_geo: GeoIp?): Builder = apply { this.attacker_geo = attacker_geo }

        fun timestamp_start(timestamp_start: Long?): Builder = apply { this.timestamp_start = timestamp_start }

        fun timestamp_end(timestamp_end: Long?): Builder = apply { this.timestamp_end = timestamp_end }

        fun attacker_hostname(attacker_hostname: String?): Builder = apply { this.attacker_hostname = attacker_hostname }

        /**
         * Java callers can pass a list holding null despite the non-null element type.
         * checkElementsNotNull runs on the list before it is stored in the Builder.
         */
        fun application_protocols(application_protocols: List<String>): Builder = apply {
            checkElementsNotNull(application_protocols)
            this.application_protocols = application_protocols
        }

        fun transport_protocols(transport_protocols: List<String>): Builder = apply {
            checkElementsNotNull(transport_protocols)
            this.transport_protocols = transport_protocols
        }

        fun hashes(hashes: List<String>): Builder = apply {
            checkElementsNotNull(hashes)
            this.hashes = hashes
        }

        /**
         * Applies the same element check to the nested-message list as the string-list setters do,
         * before storing it.
         */
        fun credentials(credentials: List<HoneypotCredentials>): Builder = apply {
            checkElementsNotNull(credentials)
            this.credentials = credentials
        }

        fun commands(commands: List<String>): Builder = apply {
            checkElementsNotNull(commands)
            this.commands = commands
        }

        fun unknown_commands(unknown_commands: List<String>): Builder = apply {
            checkElementsNotNull(unknown_commands)
            this.unknown_commands = unknown_commands
        }

        fun urls(urls: List<String>): Builder = apply {
            checkElementsNotNull(urls)
            this.urls = urls
        }

        fun socks5_auth_methods(socks5_auth_methods: List<String>): Builder = apply {
            checkElementsNotNull(socks5_auth_methods)
            this.socks5_auth_methods = socks5_auth_methods
        }

        fun ssh_parameters(ssh_parameters: SSHParameters?): Builder = apply { this.ssh_parameters = ssh_parameters }

        fun heralding_session_data(heralding_session_data: SessionData?): Builder = apply {
            this.heralding_session_data =
                heralding_session_data
        }

        fun packet_count(packet_count: Int?): Builder = apply { this.packet_count = packet_count }

        fun is_port_open(is_port_open: Boolean?): Builder = apply { this.is_port_open = is_port_open }

        fun vulnerabilities(vulnerabilities: List<String>): Builder = apply {
            checkElementsNotNull(vulnerabilities)
            this.vulnerabilities = vulnerabilities
        }

        fun smtp_recipients(smtp_recipients: List<String>): Builder = apply {
            checkElementsNotNull(smtp_recipients)
            this.smtp_recipients = smtp_recipients
        }

        fun smtp_senders(smtp_senders: List<String>): Builder = apply {
            checkElementsNotNull(smtp_senders)
            this.smtp_senders = smtp_senders
        }

        fun is_full_handshake(is_full_handshake: Boolean?): Builder = apply { this.is_full_handshake = is_full_handshake }

        fun conpot_data(conpot_data: ConpotData?): Builder = apply { this.conpot_data = conpot_data }

        fun ttp(ttp: MitreTTP?): Builder = apply { this.ttp = ttp }

        fun http_request(http_request: GeneralRequest?): Builder = apply { this.http_request = http_request }

        fun smb_request(smb_request: SMBRequest?): Builder = apply { this.smb_request = smb_request }

        fun rtsp_request(rtsp_request: GeneralRequest?): Builder = apply { this.rtsp_request = rtsp_request }

        fun tls_request(tls_request: TLSRequest?): Builder = apply { this.tls_request = tls_request }

        fun git_request(git_request: GitRequest?): Builder = apply { this.git_request = git_request }

        fun ipp_request(ipp_request: IPPRequest?): Builder = apply { this.ipp_request = ipp_request }

        fun mqtt_request(mqtt_request: MQTTRequest?): Builder = apply { this.mqtt_request = mqtt_request }

        fun sip_request(sip_request: GeneralRequest?): Builder = apply { this.sip_request = sip_request }

        fun ssdp_request(ssdp_request: GeneralRequest?): Builder = apply { this.ssdp_request = ssdp_request }

        fun rdp_cookie(rdp_cookie: String?): Builder = apply { this.rdp_cookie = rdp_cookie }

        /**
         * Follows the same check-then-store rule as the other list setters. The parameter shares
         * the field's name, so this.tags is needed to reach the field.
         */
        fun tags(tags: List<String>): Builder = apply {
            checkElementsNotNull(tags)
            this.tags = tags
        }

        fun hp_id(hp_id: String?): Builder = apply { this.hp_id = hp_id }

        fun unhandled_data(unhandled_data: String?): Builder = apply { this.unhandled_data = unhandled_data }

        /**
         * Creates a new event from the current values through the primary constructor. The Builder
         * is not reset, so it stays usable, and a later build reflects any further changes.
         */
        override fun build(): HoneypotEvent {
            // unknownFields comes from buildUnknownFields, which yields the bytes collected
            // through addUnknownFields, such as those copied in by newBuilder.
            return HoneypotEvent(
                owner = owner,
                honeypot_name = honeypot_name,
                honeypot_configuration = honeypot_configuration,
                timestamp_attack = timestamp_attack,
                hp_ip = hp_ip,
                hp_port = hp_port,
                hp_geo = hp_geo,
                attacker_ip = attacker_ip,
                attacker_port = attacker_port,
                attacker_geo = attacker_geo,
                timestamp_start = timestamp_start,
                timestamp_end = timestamp_end,
                attacker_hostname = attacker_hostname,
                application_protocols = application_protocols,
                transport_protocols = transport_protocols,
                hashes = hashes,
                credentials = credentials,
                commands = commands,
                unknown_commands = unknown_commands,
                urls = urls,
                socks5_auth_methods = socks5_auth_methods,
                ssh_parameters = ssh_parameters,
                heralding_session_data = heralding_session_data,
                packet_count = packet_count,
                is_port_open = is_port_open,
                vulnerabilities = vulnerabilities,
                smtp_recipients = smtp_recipients,
                smtp_senders = smtp_senders,
                is_full_handshake = is_full_handshake,
                conpot_data = conpot_data,
                ttp = ttp,
                http_request = http_request,
                smb_request = smb_request,
                rtsp_request = rtsp_request,
                tls_request = tls_request,
                git_request = git_request,
                ipp_request = ipp_request,
                mqtt_request = mqtt_request,
                sip_request = sip_request,
                ssdp_request = ssdp_request,
                rdp_cookie = rdp_cookie,
                tags = tags,
                hp_id = hp_id,
                unhandled_data = unhandled_data,
                unknownFields = buildUnknownFields()
            )
        }
    }
}
