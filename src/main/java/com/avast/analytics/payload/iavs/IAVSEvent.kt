/*
 * Holds one proto2 message as an immutable Wire record of many optional scalar fields and three
 * repeated string lists, with the code to build, compare, print and serialize it. Values come in
 * through the constructor, through copy, through the mutable Builder and its build(), or through
 * ADAPTER.decode, which gathers tags into locals and then calls the constructor.
 * ADAPTER.encodedSize and ADAPTER.encode walk the same fields in ascending tag order and must
 * agree byte for byte. Bytes under tags the class does not know are kept in unknownFields, carried
 * through newBuilder and copy, compared in equals, and written back last by encode.
 */
package com.avast.analytics.payload.iavs

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each nullable constructor property is an optional proto2 field: null means the field is absent
 * and is neither encoded nor printed. The three list parameters are plain constructor parameters,
 * not properties; the class body copies them into the annotated list fields. Tag numbers run from
 * 1 to 61 with gaps at 27, 39 to 44 and 47. A field under one of those gap tags is not a known
 * field here; decode keeps it as unknown bytes. Every tag in a WireField annotation must match the
 * tag that ADAPTER uses for the same field.
 */
class IAVSEvent(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val guid: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val midex: ByteString? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val midex1: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val statsSendTime: Long? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val logdate: Long? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val wan_addr: String? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val country_maxmind: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val region_maxmind: String? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val city_maxmind: String? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val statver: String? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val os: Int? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val osMajor: Int? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val osMinor: Int? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val osSp: Int? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val osArchitecture: Int? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val osOrig: String? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val edition: Int? = null,
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val operation: Int? = null,
    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event: String? = null,
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val licType2: Int? = null,
    @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val serial: String? = null,
    @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val SfxName: String? = null,
    @field:WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val SfxVersion: String? = null,
    @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val SfxCreated: Long? = null,
    @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val SfxSize: Int? = null,
    @field:WireField(tag = 26, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val version: Int? = null,
    @field:WireField(tag = 28, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val build: Int? = null,
    @field:WireField(tag = 29, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val edition_next: Int? = null,
    @field:WireField(tag = 30, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val stat_session: String? = null,
    @field:WireField(tag = 31, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val uupdate: Int? = null,
    @field:WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val patch: Int? = null,
    @field:WireField(tag = 33, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val backupver: String? = null,
    @field:WireField(tag = 34, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val cookie: String? = null,
    WscAV: List<String> = emptyList(),
    RunningAVsNames: List<String> = emptyList(),
    RunningAVsProcs: List<String> = emptyList(),
    @field:WireField(tag = 38, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val RegistryData: String? = null,
    @field:WireField(tag = 45, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val avg_id: String? = null,
    @field:WireField(tag = 46, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val avg_hw_id: String? = null,
    @field:WireField(tag = 48, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val build_setup: String? = null,
    @field:WireField(tag = 49, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val build_bav_plugin: String? = null,
    @field:WireField(tag = 50, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val MicrostubVersion: String? = null,
    @field:WireField(tag = 51, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val status_microstub: String? = null,
    @field:WireField(tag = 52, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val remediation_identifier: String? = null,
    @field:WireField(tag = 53, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val remediation_description: String? = null,
    @field:WireField(tag = 54, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val exe_version: String? = null,
    @field:WireField(tag = 55, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val free_disk_space: String? = null,
    @field:WireField(tag = 56, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_param: String? = null,
    @field:WireField(tag = 57, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val emupdate: String? = null,
    @field:WireField(tag = 58, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val cc_version: String? = null,
    @field:WireField(tag = 59, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val svc_state: String? = null,
    @field:WireField(tag = 60, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val svc_vps: String? = null,
    @field:WireField(tag = 61, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val program_update_settings: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IAVSEvent, IAVSEvent.Builder>(ADAPTER, unknownFields) {
    // Repeated field under tag 35. immutableCopyOf stores a read-only copy, so later changes to
    // the list the caller passed do not show through this message. The field name is passed along
    // for use in any error report about the list.
    @field:WireField(tag = 35, adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED)
    @JvmField
    val WscAV: List<String> = immutableCopyOf("WscAV", WscAV)

    // Repeated field under tag 36, copied the same way as WscAV. When the list comes from decode,
    // its order is the order in which the tag-36 records appeared on the wire.
    @field:WireField(tag = 36, adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED)
    @JvmField
    val RunningAVsNames: List<String> = immutableCopyOf("RunningAVsNames", RunningAVsNames)

    // Repeated field under tag 37, copied the same way. When decoded, the list is empty if no
    // tag-37 record was present. It is never null.
    @field:WireField(tag = 37, adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED)
    @JvmField
    val RunningAVsProcs: List<String> = immutableCopyOf("RunningAVsProcs", RunningAVsProcs)

    // Loads a fresh Builder with every current field value, so that a caller can change a few
    // fields and call build() to get a new message. The message itself is never changed. A new
    // field has to be added here as well, or newBuilder().build() will silently drop it.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.guid = guid
        builder.midex = midex
        builder.midex1 = midex1
        builder.statsSendTime = statsSendTime
        builder.logdate = logdate
        builder.wan_addr = wan_addr
        builder.country_maxmind = country_maxmind
        builder.region_maxmind = region_maxmind
        builder.city_maxmind = city_maxmind
        builder.statver = statver
        builder.os = os
        builder.osMajor = osMajor
        builder.osMinor = osMinor
        builder.osSp = osSp
        builder.osArchitecture = osArchitecture
        builder.osOrig = osOrig
        builder.edition = edition
        builder.operation = operation
        builder.event = event
        builder.licType2 = licType2
        builder.serial = serial
        builder.SfxName = SfxName
        builder.SfxVersion = SfxVersion
        builder.SfxCreated = SfxCreated
        builder.SfxSize = SfxSize
        builder.version = version
        builder.build = build
        builder.edition_next = edition_next
        builder.stat_session = stat_session
        builder.uupdate = uupdate
        builder.patch = patch
        builder.backupver = backupver
        builder.cookie = cookie
        // The builder gets the message's read-only lists as they are. This works because the
        // Builder's list setters replace the whole list rather than adding to it, and build()
        // passes the lists through the constructor, which copies them again.
        builder.WscAV = WscAV
        builder.RunningAVsNames = RunningAVsNames
        builder.RunningAVsProcs = RunningAVsProcs
        builder.RegistryData = RegistryData
        builder.avg_id = avg_id
        builder.avg_hw_id = avg_hw_id
        builder.build_setup = build_setup
        builder.build_bav_plugin = build_bav_plugin
        builder.MicrostubVersion = MicrostubVersion
        builder.status_microstub = status_microstub
        builder.remediation_identifier = remediation_identifier
        builder.remediation_description = remediation_description
        builder.exe_version = exe_version
        builder.free_disk_space = free_disk_space
        builder.event_param = event_param
        builder.emupdate = emupdate
        builder.cc_version = cc_version
        builder.svc_state = svc_state
        builder.svc_vps = svc_vps
        builder.program_update_settings = program_update_settings
        // Carries the unknown-field bytes into the builder, so a round trip through
        // newBuilder().build() keeps tags this class does not define.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if they are the same class and every field matches, including
    // the raw unknown-field bytes. The checks stop at the first mismatch.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IAVSEvent) return false
        // Unknown fields are compared first, so two messages with the same known fields differ if
        // one carries extra bytes under an undefined tag (for example, tag 27) and the other does
        // not.
        if (unknownFields != other.unknownFields) return false
        if (guid != other.guid) return false
        if (midex != other.midex) return false
        if (midex1 != other.midex1) return false
        if (statsSendTime != other.statsSendTime) return false
        if (logdate != other.logdate) return false
        if (wan_addr != other.wan_addr) return false
        if (country_maxmind != other.country_maxmind) return false
        if (region_maxmind != other.region_maxmind) return false
        if (city_maxmind != other.city_maxmind) return false
        if (statver != other.statver) return false
        if (os != other.os) return false
        if (osMajor != other.osMajor) return false
        if (osMinor != other.osMinor) return false
        if (osSp != other.osSp) return false
        if (osArchitecture != other.osArchitecture) return false
        if (osOrig != other.osOrig) return false
        if (edition != other.edition) return false
        if (operation != other.operation) return false
        if (event != other.event) return false
        if (licType2 != other.licType2) return false
        if (serial != other.serial) return false
        if (SfxName != other.SfxName) return false
        if (SfxVersion != other.SfxVersion) return false
        if (SfxCreated != other.SfxCreated) return false
        if (SfxSize != other.SfxSize) return false
        if (version != other.version) return false
        if (build != other.build) return false
        if (edition_next != other.edition_next) return false
        if (stat_session != other.stat_session) return false
        if (uupdate != other.uupdate) return false
        if (patch != other.patch) return false
        if (backupver != other.backupver) return false
        if (cookie != other.cookie) return false
        // List comparison checks each element in order: a message holding WscAV ["a","b"] does not
        // equal one holding ["b","a"].
        if (WscAV != other.WscAV) return false
        if (RunningAVsNames != other.RunningAVsNames) return false
        if (RunningAVsProcs != other.RunningAVsProcs) return false
        if (RegistryData != other.RegistryData) return false
        if (avg_id != other.avg_id) return false
        if (avg_hw_id != other.avg_hw_id) return false
        if (build_setup != other.build_setup) return false
        if (build_bav_plugin != other.build_bav_plugin) return false
        if (MicrostubVersion != other.MicrostubVersion) return false
        if (status_microstub != other.status_microstub) return false
        if (remediation_identifier != other.remediation_identifier) return false
        if (remediation_description != other.remediation_description) return false
        if (exe_version != other.exe_version) return false
        if (free_disk_space != other.free_disk_space) return false
        if (event_param != other.event_param) return false
        if (emupdate != other.emupdate) return false
        if (cc_version != other.cc_version) return false
        if (svc_state != other.svc_state) return false
        if (svc_vps != other.svc_vps) return false
        if (program_update_settings != other.program_update_settings) return false
        return true
    }

    // Combines the unknown-field hash with each field's hash in declaration order, multiplying by
    // 37 before each step. Int overflow wraps around without error. The result is cached in the
    // inherited hashCode slot.
    override fun hashCode(): Int {
        // A cached value of 0 means "not yet computed". If the real hash happens to be 0, it is
        // recomputed on every call, which still gives the same result.
        var result = super.hashCode
        if (result != 0) return result
        // Seeds the running hash with the unknown-field bytes, so equal messages, which must have
        // equal unknownFields, start from the same value.
        result = unknownFields.hashCode()
        // Null fields add 0 after the multiply. For example, if the seed were 2 and guid hashed to
        // 5, the result would be 2*37+5 = 79; a null midex would then make it 79*37 = 2923.
        result = result * 37 + (guid?.hashCode() ?: 0)
        result = result * 37 + (midex?.hashCode() ?: 0)
        result = result * 37 + (midex1?.hashCode() ?: 0)
        result = result * 37 + (statsSendTime?.hashCode() ?: 0)
        result = result * 37 + (logdate?.hashCode() ?: 0)
        result = result * 37 + (wan_addr?.hashCode() ?: 0)
        result = result * 37 + (country_maxmind?.hashCode() ?: 0)
        result = result * 37 + (region_maxmind?.hashCode() ?: 0)
        result = result * 37 + (city_maxmind?.hashCode() ?: 0)
        result = result * 37 + (statver?.hashCode() ?: 0)
        result = result * 37 + (os?.hashCode() ?: 0)
        result = result * 37 + (osMajor?.hashCode() ?: 0)
        result = result * 37 + (osMinor?.hashCode() ?: 0)
        result = result * 37 + (osSp?.hashCode() ?: 0)
        result = result * 37 + (osArchitecture?.hashCode() ?: 0)
        result = result * 37 + (osOrig?.hashCode() ?: 0)
        result = result * 37 + (edition?.hashCode() ?: 0)
        result = result * 37 + (operation?.hashCode() ?: 0)
        result = result * 37 + (event?.hashCode() ?: 0)
        result = result * 37 + (licType2?.hashCode() ?: 0)
        result = result * 37 + (serial?.hashCode() ?: 0)
        result = result * 37 + (SfxName?.hashCode() ?: 0)
        result = result * 37 + (SfxVersion?.hashCode() ?: 0)
        result = result * 37 + (SfxCreated?.hashCode() ?: 0)
        result = result * 37 + (SfxSize?.hashCode() ?: 0)
        result = result * 37 + (version?.hashCode() ?: 0)
        result = result * 37 + (build?.hashCode() ?: 0)
        result = result * 37 + (edition_next?.hashCode() ?: 0)
        result = result * 37 + (stat_session?.hashCode() ?: 0)
        result = result * 37 + (uupdate?.hashCode() ?: 0)
        result = result * 37 + (patch?.hashCode() ?: 0)
        result = result * 37 + (backupver?.hashCode() ?: 0)
        result = result * 37 + (cookie?.hashCode() ?: 0)
        // The lists are never null, so their hashCode is used directly. An empty list still adds
        // its own hash rather than 0.
        result = result * 37 + WscAV.hashCode()
        result = result * 37 + RunningAVsNames.hashCode()
        result = result * 37 + RunningAVsProcs.hashCode()
        result = result * 37 + (RegistryData?.hashCode() ?: 0)
        result = result * 37 + (avg_id?.hashCode() ?: 0)
        result = result * 37 + (avg_hw_id?.hashCode() ?: 0)
        result = result * 37 + (build_setup?.hashCode() ?: 0)
        result = result * 37 + (build_bav_plugin?.hashCode() ?: 0)
        result = result * 37 + (MicrostubVersion?.hashCode() ?: 0)
        result = result * 37 + (status_microstub?.hashCode() ?: 0)
        result = result * 37 + (remediation_identifier?.hashCode() ?: 0)
        result = result * 37 + (remediation_description?.hashCode() ?: 0)
        result = result * 37 + (exe_version?.hashCode() ?: 0)
        result = result * 37 + (free_disk_space?.hashCode() ?: 0)
        result = result * 37 + (event_param?.hashCode() ?: 0)
        result = result * 37 + (emupdate?.hashCode() ?: 0)
        result = result * 37 + (cc_version?.hashCode() ?: 0)
        result = result * 37 + (svc_state?.hashCode() ?: 0)
        result = result * 37 + (svc_vps?.hashCode() ?: 0)
        result = result * 37 + (program_update_settings?.hashCode() ?: 0)
        // Stores the hash for later calls. This is sound only because every field is read-only
        // after construction.
        super.hashCode = result
        return result
    }

    // Lists only the fields that are present: nulls and empty lists are left out, so an empty
    // message prints as "IAVSEvent{}". String and string-list values go through sanitize. Numbers
    // and the ByteString midex are printed as they are.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (guid != null) result += """guid=${sanitize(guid)}"""
        // midex is a ByteString, so its own toString form is used here, not sanitize.
        if (midex != null) result += """midex=$midex"""
        if (midex1 != null) result += """midex1=${sanitize(midex1)}"""
        if (statsSendTime != null) result += """statsSendTime=$statsSendTime"""
        if (logdate != null) result += """logdate=$logdate"""
        if (wan_addr != null) result += """wan_addr=${sanitize(wan_addr)}"""
        if (country_maxmind != null) result +=
                """country_maxmind=${sanitize(country_maxmind)}"""
        if (region_maxmind != null) result +=
                """region_maxmind=${sanitize(region_maxmind)}"""
        if (city_maxmind != null) result += """city_maxmind=${sanitize(city_maxmind)}"""
        if (statver != null) result += """statver=${sanitize(statver)}"""
        if (os != null) result += """os=$os"""
        if (osMajor != null) result += """osMajor=$osMajor"""
        if (osMinor != null) result += """osMinor=$osMinor"""
        if (osSp != null) result += """osSp=$osSp"""
        if (osArchitecture != null) result += """osArchitecture=$osArchitecture"""
        if (osOrig != null) result += """osOrig=${sanitize(osOrig)}"""
        if (edition != null) result += """edition=$edition"""
        if (operation != null) result += """operation=$operation"""
        if (event != null) result += """event=${sanitize(event)}"""
        if (licType2 != null) result += """licType2=$licType2"""
        if (serial != null) result += """serial=${sanitize(serial)}"""
        if (SfxName != null) result += """SfxName=${sanitize(SfxName)}"""
        if (SfxVersion != null) result += """SfxVersion=${sanitize(SfxVersion)}"""
        if (SfxCreated != null) result += """SfxCreated=$SfxCreated"""
        if (SfxSize != null) result += """SfxSize=$SfxSize"""
        if (version != null) result += """version=$version"""
        if (build != null) result += """build=$build"""
        if (edition_next != null) result += """edition_next=$edition_next"""
        if (stat_session != null) result +=
                """stat_session=${sanitize(stat_session)}"""
        if (uupdate != null) result += """uupdate=$uupdate"""
        if (patch != null) result += """patch=$patch"""
        if (backupver != null) result += """backupver=${sanitize(backupver)}"""
        if (cookie != null) result += """cookie=${sanitize(cookie)}"""
        // Repeated fields are shown only when they have at least one element, matching the way
        // encode writes nothing for an empty list.
        if (WscAV.isNotEmpty()) result += """WscAV=${sanitize(WscAV)}"""
        if (RunningAVsNames.isNotEmpty()) result +=
                """RunningAVsNames=${sanitize(RunningAVsNames)}"""
        if (RunningAVsProcs.isNotEmpty()) result +=
                """RunningAVsProcs=${sanitize(RunningAVsProcs)}"""
        if (RegistryData != null) result += """RegistryData=${sanitize(RegistryData)}"""
        if (avg_id != null) result += """avg_id=${sanitize(avg_id)}"""
        if (avg_hw_id != null) result += """avg_hw_id=${sanitize(avg_hw_id)}"""
        if (build_setup != null) result += """build_setup=${sanitize(build_setup)}"""
        if (build_bav_plugin != null) result +=
                """build_bav_plugin=${sanitize(build_bav_plugin)}"""
        if (MicrostubVersion != null) result +=
                """MicrostubVersion=${sanitize(MicrostubVersion)}"""
        if (status_microstub != null) result +=
                """status_microstub=${sanitize(status_microstub)}"""
        if (remediation_identifier != null) result +=
                """remediation_identifier=${sanitize(remediation_identifier)}"""
        if (remediation_description != null) result +=
                """remediation_description=${sanitize(remediation_description)}"""
        if (exe_version != null) result += """exe_version=${sanitize(exe_version)}"""
        if (free_disk_space != null) result +=
                """free_disk_space=${sanitize(free_disk_space)}"""
        if (event_param != null) result += """event_param=${sanitize(event_param)}"""
        if (emupdate != null) result += """emupdate=${sanitize(emupdate)}"""
        if (cc_version != null) result += """cc_version=${sanitize(cc_version)}"""
        if (svc_state != null) result += """svc_state=${sanitize(svc_state)}"""
        if (svc_vps != null) result += """svc_vps=${sanitize(svc_vps)}"""
        if (program_update_settings != null) result +=
                """program_update_settings=${sanitize(program_update_settings)}"""
        // Joins the present fields with ", " inside braces. With only osMajor=6 and osMinor=1 set,
        // the result is "IAVSEvent{osMajor=6, osMinor=1}".
        return result.joinToString(separator = ", ", prefix = "IAVSEvent{", postfix =
        "}")
    }

    // Returns a new message in which every field not named in the call keeps its current value,
    // including unknownFields. All arguments pass through the primary constructor, so new lists
    // are copied and made read-only there. The receiver is not changed.
    fun copy(
        guid: String? = this.guid,
        midex: ByteString? = this.midex,
        midex1: String? = this.midex1,
        statsSendTime: Long? = this.statsSendTime,
        logdate: Long? = this.logdate,
        wan_addr: String? = this.wan_addr,
        country_maxmind: String? = this.country_maxmind,
        region_maxmind: String? = this.region_maxmind,
        city_maxmind: String? = this.city_maxmind,
        statver: String? = this.statver,
        os: Int? = this.os,
        osMajor: Int? = this.osMajor,
        osMinor: Int? = this.osMinor,
        osSp: Int? = this.osSp,
        osArchitecture: Int? = this.osArchitecture,
        osOrig: String? = this.osOrig,
        edition: Int? = this.edition,
        operation: Int? = this.operation,
        event: String? = this.event,
        licType2: Int? = this.licType2,
        serial: String? = this.serial,
        SfxName: String? = this.SfxName,
        SfxVersion: String? = this.SfxVersion,
        SfxCreated: Long? = this.SfxCreated,
        SfxSize: Int? = this.SfxSize,
        version: Int? = this.version,
        build: Int? = this.build,
        edition_next: Int? = this.edition_next,
        stat_session: String? = this.stat_session,
        uupdate: Int? = this.uupdate,
        patch: Int? = this.patch,
        backupver: String? = this.backupver,
        cookie: String? = this.cookie,
        WscAV: List<String> = this.WscAV,
        RunningAVsNames: List<String> = this.RunningAVsNames,
        RunningAVsProcs: List<String> = this.RunningAVsProcs,
        RegistryData: String? = this.RegistryData,
        avg_id: String? = this.avg_id,
        avg_hw_id: String? = this.avg_hw_id,
        build_setup: String? = this.build_setup,
        build_bav_plugin: String? = this.build_bav_plugin,
        MicrostubVersion: String? = this.MicrostubVersion,
        status_microstub: String? = this.status_microstub,
        remediation_identifier: String? = this.remediation_identifier,
        remediation_description: String? = this.remediation_description,
        exe_version: String? = this.exe_version,
        free_disk_space: String? = this.free_disk_space,
        event_param: String? = this.event_param,
        emupdate: String? = this.emupdate,
        cc_version: String? = this.cc_version,
        svc_state: String? = this.svc_state,
        svc_vps: String? = this.svc_vps,
        program_update_settings: String? = this.program_update_settings,
        unknownFields: ByteString = this.unknownFields
    ): IAVSEvent = IAVSEvent(guid, midex, midex1, statsSendTime, logdate, wan_addr,
            country_maxmind, region_maxmind, city_maxmind, statver, os, osMajor, osMinor, osSp,
            osArchitecture, osOrig, edition, operation, event, licType2, serial, SfxName, SfxVersion,
            SfxCreated, SfxSize, version, build, edition_next, stat_session, uupdate, patch, backupver,
            cookie, WscAV, RunningAVsNames, RunningAVsProcs, RegistryData, avg_id, avg_hw_id, build_setup,
            build_bav_plugin, MicrostubVersion, status_microstub, remediation_identifier, remediation_description,
            exe_version, free_disk_space, event_param, emupdate, cc_version, svc_state, svc_vps,
            program_update_settings, unknownFields)

    // Mutable builder for the message. Fields start null, or as empty lists, and can be set either
    // through the chained setters or directly through the public fields. build() turns the current
    // state into an immutable message and can be called more than once.
    class Builder : Message.Builder<IAVSEvent, Builder>() {
        // The builder fields are exposed as plain JVM fields, so Java callers can assign them
        // directly without going through the setter methods.
        @JvmField
        var guid: String? = null

        @JvmField
        var midex: ByteString? = null

        @JvmField
        var midex1: String? = null

        @JvmField
        var statsSendTime: Long? = null

        @JvmField
        var logdate: Long? = null

        @JvmField
        var wan_addr: String? = null

        @JvmField
        var country_maxmind: String? = null

        @JvmField
        var region_maxmind: String? = null

        @JvmField
        var city_maxmind: String? = null

        @JvmField
        var statver: String? = null

        @JvmField
        var os: Int? = null

        @JvmField
        var osMajor: Int? = null

        @JvmField
        var osMinor: Int? = null

        @JvmField
        var osSp: Int? = null

        @JvmField
        var osArchitecture: Int? = null

        @JvmField
        var osOrig: String? = null

        @JvmField
        var edition: Int? = null

        @JvmField
        var operation: Int? = null

        @JvmField
        var event: String? = null

        @JvmField
        var licType2: Int? = null

        @JvmField
        var serial: String? = null

        @JvmField
        var SfxName: String? = null

        @JvmField
        var SfxVersion: String? = null

        @JvmField
        var SfxCreated: Long? = null

        @JvmField
        var SfxSize: Int? = null

        @JvmField
        var version: Int? = null

        @JvmField
        var build: Int? = null

        @JvmField
        var edition_next: Int? = null

        @JvmField
        var stat_session: String? = null

        @JvmField
        var uupdate: Int? = null

        @JvmField
        var patch: Int? = null

        @JvmField
        var backupver: String? = null

        @JvmField
        var cookie: String? = null

        // The list fields default to empty lists, matching the constructor defaults, so build() on
        // a fresh builder yields empty lists, not nulls.
        @JvmField
        var WscAV: List<String> = emptyList()

        @JvmField
        var RunningAVsNames: List<String> = emptyList()

        @JvmField
        var RunningAVsProcs: List<String> = emptyList()

        @JvmField
        var RegistryData: String? = null

        @JvmField
        var avg_id: String? = null

        @JvmField
        var avg_hw_id: String? = null

        @JvmField
        var build_setup: String? = null

        @JvmField
        var build_bav_plugin: String? = null

        @JvmField
        var MicrostubVersion: String? = null

        @JvmField
        var status_microstub: String? = null

        @JvmField
        var remediation_identifier: String? = null

        @JvmField
        var remediation_description: String? = null

        @JvmField
        var exe_version: String? = null

        @JvmField
        var free_disk_space: String? = null

        @JvmField
        var event_param: String? = null

        @JvmField
        var emupdate: String? = null

        @JvmField
        var cc_version: String? = null

        @JvmField
        var svc_state: String? = null

        @JvmField
        var svc_vps: String? = null

        @JvmField
        var program_update_settings: String? = null

        // Each setter stores its argument, which may be null to clear the field, and returns this
        // builder so calls can be chained.
        fun guid(guid: String?): Builder {
            this.guid = guid
            return this
        }

        fun midex(midex: ByteString?): Builder {
            this.midex = midex
            return this
        }

        fun midex1(midex1: String?): Builder {
            this.midex1 = midex1
            return this
        }

        fun statsSendTime(statsSendTime: Long?): Builder {
            this.statsSendTime = statsSendTime
            return this
        }

        fun logdate(logdate: Long?): Builder {
            this.logdate = logdate
            return this
        }

        fun wan_addr(wan_addr: String?): Builder {
            this.wan_addr = wan_addr
            return this
        }

        fun country_maxmind(country_maxmind: String?): Builder {
            this.country_maxmind = country_maxmind
            return this
        }

        fun region_maxmind(region_maxmind: String?): Builder {
            this.region_maxmind = region_maxmind
            return this
        }

        fun city_maxmind(city_maxmind: String?): Builder {
            this.city_maxmind = city_maxmind
            return this
        }

        fun statver(statver: String?): Builder {
            this.statver = statver
            return this
        }

        fun os(os: Int?): Builder {
            this.os = os
            return this
        }

        fun osMajor(osMajor: Int?): Builder {
            this.osMajor = osMajor
            return this
        }

        fun osMinor(osMinor: Int?): Builder {
            this.osMinor = osMinor
            return this
        }

        fun osSp(osSp: Int?): Builder {
            this.osSp = osSp
            return this
        }

        fun osArchitecture(osArchitecture: Int?): Builder {
            this.osArchitecture = osArchitecture
            return this
        }

        fun osOrig(osOrig: String?): Builder {
            this.osOrig = osOrig
            return this
        }

        fun edition(edition: Int?): Builder {
            this.edition = edition
            return this
        }

        fun operation(operation: Int?): Builder {
            this.operation = operation
            return this
        }

        fun event(event: String?): Builder {
            this.event = event
            return this
        }

        fun licType2(licType2: Int?): Builder {
            this.licType2 = licType2
            return this
        }

        fun serial(serial: String?): Builder {
            this.serial = serial
            return this
        }

        fun SfxName(SfxName: String?): Builder {
            this.SfxName = SfxName
            return this
        }

        fun SfxVersion(SfxVersion: String?): Builder {
            this.SfxVersion = SfxVersion
            return this
        }

        fun SfxCreated(SfxCreated: Long?): Builder {
            this.SfxCreated = SfxCreated
            return this
        }

        fun SfxSize(SfxSize: Int?): Builder {
            this.SfxSize = SfxSize
            return this
        }

        fun version(version: Int?): Builder {
            this.version = version
            return this
        }

        fun build(build: Int?): Builder {
            this.build = build
            return this
        }

        fun edition_next(edition_next: Int?): Builder {
            this.edition_next = edition_next
            return this
        }

        fun stat_session(stat_session: String?): Builder {
            this.stat_session = stat_session
            return this
        }

        fun uupdate(uupdate: Int?): Builder {
            this.uupdate = uupdate
            return this
        }

        fun patch(patch: Int?): Builder {
            this.patch = patch
            return this
        }

        fun backupver(backupver: String?): Builder {
            this.backupver = backupver
            return this
        }

        fun cookie(cookie: String?): Builder {
            this.cookie = cookie
            return this
        }

        // The list setters replace the stored list with the one passed in. They never add to the
        // existing list.
        fun WscAV(WscAV: List<String>): Builder {
            // Rejects a list that contains a null element before storing it, so a bad element
            // fails at the setter call rather than later at encode time.
            checkElementsNotNull(WscAV)
            this.WscAV = WscAV
            return this
        }

        fun RunningAVsNames(RunningAVsNames: List<String>): Builder {
            checkElementsNotNull(RunningAVsNames)
            this.RunningAVsNames = RunningAVsNames
            return this
        }

        fun RunningAVsProcs(RunningAVsProcs: List<String>): Builder {
            checkElementsNotNull(RunningAVsProcs)
            this.RunningAVsProcs = RunningAVsProcs
            return this
        }

        fun RegistryData(RegistryData: String?): Builder {
            this.RegistryData = RegistryData
            return this
        }

        fun avg_id(avg_id: String?): Builder {
            this.avg_id = avg_id
            return this
        }

        fun avg_hw_id(avg_hw_id: String?): Builder {
            this.avg_hw_id = avg_hw_id
            return this
        }

        fun build_setup(build_setup: String?): Builder {
            this.build_setup = build_setup
            return this
        }

        fun build_bav_plugin(build_bav_plugin: String?): Builder {
            this.build_bav_plugin = build_bav_plugin
            return this
        }

        fun MicrostubVersion(MicrostubVersion: String?): Builder {
            this.MicrostubVersion = MicrostubVersion
            return this
        }

        fun status_microstub(status_microstub: String?): Builder {
            this.status_microstub = status_microstub
            return this
        }

        fun remediation_identifier(remediation_identifier: String?): Builder {
            this.remediation_identifier = remediation_identifier
            return this
        }

        fun remediation_description(remediation_description: String?): Builder {
            this.remediation_description = remediation_description
            return this
        }

        fun exe_version(exe_version: String?): Builder {
            this.exe_version = exe_version
            return this
        }

        fun free_disk_space(free_disk_space: String?): Builder {
            this.free_disk_space = free_disk_space
            return this
        }

        fun event_param(event_param: String?): Builder {
            this.event_param = event_param
            return this
        }

        fun emupdate(emupdate: String?): Builder {
            this.emupdate = emupdate
            return this
        }

        fun cc_version(cc_version: String?): Builder {
            this.cc_version = cc_version
            return this
        }

        fun svc_state(svc_state: String?): Builder {
            this.svc_state = svc_state
            return this
        }

        fun svc_vps(svc_vps: String?): Builder {
            this.svc_vps = svc_vps
            return this
        }

        fun program_update_settings(program_update_settings: String?): Builder {
            this.program_update_settings = program_update_settings
            return this
        }

        // Passes every builder field to the constructor by name, so the order of parameters cannot
        // mix values up. The lists are copied there, so later changes to the builder's lists do
        // not affect the built message.
        override fun build(): IAVSEvent = IAVSEvent(
            guid = guid,
            midex = midex,
            midex1 = midex1,
            statsSendTime = statsSendTime,
            logdate = logdate,
            wan_addr = wan_addr,
            country_maxmind = country_maxmind,
            region_maxmind = region_maxmind,
            city_maxmind = city_maxmind,
            statver = statver,
            os = os,
            osMajor = osMajor,
            osMinor = osMinor,
            osSp = osSp,
            osArchitecture = osArchitecture,
            osOrig = osOrig,
            edition = edition,
            operation = operation,
            event = event,
            licType2 = licType2,
            serial = serial,
            SfxName = SfxName,
            SfxVersion = SfxVersion,
            SfxCreated = SfxCreated,
            SfxSize = SfxSize,
            version = version,
            build = build,
            edition_next = edition_next,
            stat_session = stat_session,
            uupdate = uupdate,
            patch = patch,
            backupver = backupver,
            cookie = cookie,
            WscAV = WscAV,
            RunningAVsNames = RunningAVsNames,
            RunningAVsProcs = RunningAVsProcs,
            RegistryData = RegistryData,
            avg_id = avg_id,
            avg_hw_id = avg_hw_id,
            build_setup = build_setup,
            build_bav_plugin = build_bav_plugin,
            MicrostubVersion = MicrostubVersion,
            status_microstub = status_microstub,
            remediation_identifier = remediation_identifier,
            remediation_description = remediation_description,
            exe_version = exe_version,
            free_disk_space = free_disk_space,
            event_param = event_param,
            emupdate = emupdate,
            cc_version = cc_version,
            svc_state = svc_state,
            svc_vps = svc_vps,
            program_update_settings = program_update_settings,
            unknownFields = buildUnknownFields()
        )
    }

    // Holds the shared adapter that serializes and parses this message type, and the serialization
    // constant.
    companion object {
        /**
         * The message is encoded as a length-delimited value under proto2 rules, and the string
         * names the type URL used for this message. The instance is shared by the constructor's
         * Message superclass and by any caller that encodes or decodes the type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<com.avast.analytics.payload.iavs.IAVSEvent> = object : ProtoAdapter<com.avast.analytics.payload.iavs.IAVSEvent>(FieldEncoding.LENGTH_DELIMITED, com.avast.analytics.payload.iavs.IAVSEvent::class, "type.googleapis.com/com.avast.analytics.payload.iavs.IAVSEvent", PROTO_2, null) {
            // Returns the exact byte count that encode will write. Null scalars and empty lists
            // contribute 0. Each present value costs its key, tag shifted left 3 bits with the
            // wire type added, encoded as a varint, plus its payload.
            override fun encodedSize(`value`: com.avast.analytics.payload.iavs.IAVSEvent): Int {
                // Starts from the stored unknown-field bytes, because encode writes them back
                // verbatim at the end.
                var size = value.unknownFields.size
                // Worked size: guid "abc" costs one key byte (tag 1, length-delimited), one length
                // byte and three UTF-8 bytes, 5 bytes in all. A multi-byte character counts by its
                // UTF-8 length, not by its character count.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.midex)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.midex1)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.statsSendTime)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.logdate)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.wan_addr)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.country_maxmind)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.region_maxmind)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.city_maxmind)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.statver)
                size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.os)
                // INT32 values are written as plain varints: osMajor 6 takes 1 key byte plus 1
                // value byte, 2 bytes in all. A negative INT32 is sign-extended to 64 bits, so -1
                // takes 10 value bytes, 11 in all.
                size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.osMajor)
                size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.osMinor)
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.osSp)
                size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.osArchitecture)
                // From tag 16 upward the key no longer fits in one byte, because 16 shifted left 3
                // bits is 128. So osOrig and every later field pay 2 key bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.osOrig)
                size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.edition)
                size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.operation)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.event)
                size += ProtoAdapter.INT32.encodedSizeWithTag(20, value.licType2)
                size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.serial)
                size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.SfxName)
                size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.SfxVersion)
                // INT64 fields use the same varint rule over 64 bits: a value of 300 needs 2 value
                // bytes and a negative value needs 10.
                size += ProtoAdapter.INT64.encodedSizeWithTag(24, value.SfxCreated)
                size += ProtoAdapter.INT32.encodedSizeWithTag(25, value.SfxSize)
                size += ProtoAdapter.INT32.encodedSizeWithTag(26, value.version)
                // There is no tag 27. build goes straight from version (26) to tag 28.
                size += ProtoAdapter.INT32.encodedSizeWithTag(28, value.build)
                size += ProtoAdapter.INT32.encodedSizeWithTag(29, value.edition_next)
                size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.stat_session)
                size += ProtoAdapter.INT32.encodedSizeWithTag(31, value.uupdate)
                size += ProtoAdapter.INT32.encodedSizeWithTag(32, value.patch)
                size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.backupver)
                size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.cookie)
                // Strings in a repeated field are written as one tagged record per element. The
                // size is the sum over the elements, and an empty list adds 0. For example, WscAV
                // ["ab","c"] costs (2+1+2)+(2+1+1) = 9 bytes, with 2-byte keys because the tag is
                // 35.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(35, value.WscAV)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(36,
                        value.RunningAVsNames)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(37,
                        value.RunningAVsProcs)
                size += ProtoAdapter.STRING.encodedSizeWithTag(38, value.RegistryData)
                // Tags 39 to 44 are skipped, so avg_id goes straight to tag 45.
                size += ProtoAdapter.STRING.encodedSizeWithTag(45, value.avg_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(46, value.avg_hw_id)
                // Tag 47 is also unused. build_setup sits at 48.
                size += ProtoAdapter.STRING.encodedSizeWithTag(48, value.build_setup)
                size += ProtoAdapter.STRING.encodedSizeWithTag(49, value.build_bav_plugin)
                size += ProtoAdapter.STRING.encodedSizeWithTag(50, value.MicrostubVersion)
                size += ProtoAdapter.STRING.encodedSizeWithTag(51, value.status_microstub)
                size += ProtoAdapter.STRING.encodedSizeWithTag(52,
                        value.remediation_identifier)
                size += ProtoAdapter.STRING.encodedSizeWithTag(53,
                        value.remediation_description)
                size += ProtoAdapter.STRING.encodedSizeWithTag(54, value.exe_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(55, value.free_disk_space)
                size += ProtoAdapter.STRING.encodedSizeWithTag(56, value.event_param)
                size += ProtoAdapter.STRING.encodedSizeWithTag(57, value.emupdate)
                size += ProtoAdapter.STRING.encodedSizeWithTag(58, value.cc_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(59, value.svc_state)
                size += ProtoAdapter.STRING.encodedSizeWithTag(60, value.svc_vps)
                size += ProtoAdapter.STRING.encodedSizeWithTag(61,
                        value.program_update_settings)
                // This total has to match encode field for field. An enclosing message uses it as
                // the length prefix, so a mismatch would corrupt the byte stream that follows.
                return size
            }

            // Writes each present field in ascending tag order, the same order encodedSize adds
            // them up. Null values write nothing, so absent fields take no bytes.
            override fun encode(writer: ProtoWriter, `value`: com.avast.analytics.payload.iavs.IAVSEvent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.midex)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.midex1)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.statsSendTime)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.logdate)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wan_addr)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.country_maxmind)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.region_maxmind)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.city_maxmind)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.statver)
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.os)
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.osMajor)
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.osMinor)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.osSp)
                ProtoAdapter.INT32.encodeWithTag(writer, 15, value.osArchitecture)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.osOrig)
                ProtoAdapter.INT32.encodeWithTag(writer, 17, value.edition)
                ProtoAdapter.INT32.encodeWithTag(writer, 18, value.operation)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.event)
                ProtoAdapter.INT32.encodeWithTag(writer, 20, value.licType2)
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.serial)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.SfxName)
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.SfxVersion)
                ProtoAdapter.INT64.encodeWithTag(writer, 24, value.SfxCreated)
                ProtoAdapter.INT32.encodeWithTag(writer, 25, value.SfxSize)
                ProtoAdapter.INT32.encodeWithTag(writer, 26, value.version)
                ProtoAdapter.INT32.encodeWithTag(writer, 28, value.build)
                ProtoAdapter.INT32.encodeWithTag(writer, 29, value.edition_next)
                ProtoAdapter.STRING.encodeWithTag(writer, 30, value.stat_session)
                ProtoAdapter.INT32.encodeWithTag(writer, 31, value.uupdate)
                ProtoAdapter.INT32.encodeWithTag(writer, 32, value.patch)
                ProtoAdapter.STRING.encodeWithTag(writer, 33, value.backupver)
                ProtoAdapter.STRING.encodeWithTag(writer, 34, value.cookie)
                // Writes each list element as its own tag-35 record, keeping list order. Because
                // decode appends in arrival order, the list comes back in the same order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 35, value.WscAV)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 36, value.RunningAVsNames)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 37, value.RunningAVsProcs)
                ProtoAdapter.STRING.encodeWithTag(writer, 38, value.RegistryData)
                ProtoAdapter.STRING.encodeWithTag(writer, 45, value.avg_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 46, value.avg_hw_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 48, value.build_setup)
                ProtoAdapter.STRING.encodeWithTag(writer, 49, value.build_bav_plugin)
                ProtoAdapter.STRING.encodeWithTag(writer, 50, value.MicrostubVersion)
                ProtoAdapter.STRING.encodeWithTag(writer, 51, value.status_microstub)
                ProtoAdapter.STRING.encodeWithTag(writer, 52, value.remediation_identifier)
                ProtoAdapter.STRING.encodeWithTag(writer, 53, value.remediation_description)
                ProtoAdapter.STRING.encodeWithTag(writer, 54, value.exe_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 55, value.free_disk_space)
                ProtoAdapter.STRING.encodeWithTag(writer, 56, value.event_param)
                ProtoAdapter.STRING.encodeWithTag(writer, 57, value.emupdate)
                ProtoAdapter.STRING.encodeWithTag(writer, 58, value.cc_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 59, value.svc_state)
                ProtoAdapter.STRING.encodeWithTag(writer, 60, value.svc_vps)
                ProtoAdapter.STRING.encodeWithTag(writer, 61, value.program_update_settings)
                // Unknown bytes go last, after all known fields. Decoders match fields by tag, so
                // this placement does not change what they read.
                writer.writeBytes(value.unknownFields)
            }

            // Reads tag by tag until the message ends, filling locals, and then builds the message
            // through the constructor. Fields never seen stay null, or empty for lists.
            override fun decode(reader: ProtoReader): com.avast.analytics.payload.iavs.IAVSEvent {
                // Every scalar local starts null, so a field missing from the input decodes as
                // absent, not as 0 or "".
                var guid: String? = null
                var midex: ByteString? = null
                var midex1: String? = null
                var statsSendTime: Long? = null
                var logdate: Long? = null
                var wan_addr: String? = null
                var country_maxmind: String? = null
                var region_maxmind: String? = null
                var city_maxmind: String? = null
                var statver: String? = null
                var os: Int? = null
                var osMajor: Int? = null
                var osMinor: Int? = null
                var osSp: Int? = null
                var osArchitecture: Int? = null
                var osOrig: String? = null
                var edition: Int? = null
                var operation: Int? = null
                var event: String? = null
                var licType2: Int? = null
                var serial: String? = null
                var SfxName: String? = null
                var SfxVersion: String? = null
                var SfxCreated: Long? = null
                var SfxSize: Int? = null
                var version: Int? = null
                var build: Int? = null
                var edition_next: Int? = null
                var stat_session: String? = null
                var uupdate: Int? = null
                var patch: Int? = null
                var backupver: String? = null
                var cookie: String? = null
                // The repeated fields are gathered in mutable lists here. The constructor then
                // copies them into read-only lists.
                val WscAV = mutableListOf<String>()
                val RunningAVsNames = mutableListOf<String>()
                val RunningAVsProcs = mutableListOf<String>()
                var RegistryData: String? = null
                var avg_id: String? = null
                var avg_hw_id: String? = null
                var build_setup: String? = null
                var build_bav_plugin: String? = null
                var MicrostubVersion: String? = null
                var status_microstub: String? = null
                var remediation_identifier: String? = null
                var remediation_description: String? = null
                var exe_version: String? = null
                var free_disk_space: String? = null
                var event_param: String? = null
                var emupdate: String? = null
                var cc_version: String? = null
                var svc_state: String? = null
                var svc_vps: String? = null
                var program_update_settings: String? = null
                // forEachTag calls the block once per field record and returns the bytes of any
                // records passed to readUnknownField. Tags not listed in the when, including the
                // gaps 27, 39 to 44 and 47, fall to the else branch and end up in unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A scalar tag that appears more than once is overwritten each time, so
                        // the last value wins. For example, guid "a" followed by guid "b" decodes
                        // as guid "b".
                        1 -> guid = ProtoAdapter.STRING.decode(reader)
                        // BYTES decodes to a ByteString, kept separate from midex1, which decodes
                        // as a string.
                        2 -> midex = ProtoAdapter.BYTES.decode(reader)
                        3 -> midex1 = ProtoAdapter.STRING.decode(reader)
                        4 -> statsSendTime = ProtoAdapter.INT64.decode(reader)
                        5 -> logdate = ProtoAdapter.INT64.decode(reader)
                        6 -> wan_addr = ProtoAdapter.STRING.decode(reader)
                        7 -> country_maxmind = ProtoAdapter.STRING.decode(reader)
                        8 -> region_maxmind = ProtoAdapter.STRING.decode(reader)
                        9 -> city_maxmind = ProtoAdapter.STRING.decode(reader)
                        10 -> statver = ProtoAdapter.STRING.decode(reader)
                        11 -> os = ProtoAdapter.INT32.decode(reader)
                        12 -> osMajor = ProtoAdapter.INT32.decode(reader)
                        13 -> osMinor = ProtoAdapter.INT32.decode(reader)
                        14 -> osSp = ProtoAdapter.INT32.decode(reader)
                        15 -> osArchitecture = ProtoAdapter.INT32.decode(reader)
                        16 -> osOrig = ProtoAdapter.STRING.decode(reader)
                        17 -> edition = ProtoAdapter.INT32.decode(reader)
                        18 -> operation = ProtoAdapter.INT32.decode(reader)
                        19 -> event = ProtoAdapter.STRING.decode(reader)
                        20 -> licType2 = ProtoAdapter.INT32.decode(reader)
                        21 -> serial = ProtoAdapter.STRING.decode(reader)
                        22 -> SfxName = ProtoAdapter.STRING.decode(reader)
                        23 -> SfxVersion = ProtoAdapter.STRING.decode(reader)
                        24 -> SfxCreated = ProtoAdapter.INT64.decode(reader)
                        25 -> SfxSize = ProtoAdapter.INT32.decode(reader)
                        26 -> version = ProtoAdapter.INT32.decode(reader)
                        28 -> build = ProtoAdapter.INT32.decode(reader)
                        29 -> edition_next = ProtoAdapter.INT32.decode(reader)
                        30 -> stat_session = ProtoAdapter.STRING.decode(reader)
                        31 -> uupdate = ProtoAdapter.INT32.decode(reader)
                        32 -> patch = ProtoAdapter.INT32.decode(reader)
                        33 -> backupver = ProtoAdapter.STRING.decode(reader)
                        34 -> cookie = ProtoAdapter.STRING.decode(reader)
                        // A repeated tag appends on every occurrence instead of overwriting, so
                        // three tag-35 records give WscAV three elements in wire order.
                        35 -> WscAV.add(ProtoAdapter.STRING.decode(reader))
                        36 -> RunningAVsNames.add(ProtoAdapter.STRING.decode(reader))
                        37 -> RunningAVsProcs.add(ProtoAdapter.STRING.decode(reader))
                        38 -> RegistryData = ProtoAdapter.STRING.decode(reader)
                        // Tags 39 to 44 have no branch, so a record under any of them reaches the
                        // else branch and is kept as unknown bytes instead of being dropped.
                        45 -> avg_id = ProtoAdapter.STRING.decode(reader)
                        46 -> avg_hw_id = ProtoAdapter.STRING.decode(reader)
                        48 -> build_setup = ProtoAdapter.STRING.decode(reader)
                        49 -> build_bav_plugin = ProtoAdapter.STRING.decode(reader)
                        50 -> MicrostubVersion = ProtoAdapter.STRING.decode(reader)
                        51 -> status_microstub = ProtoAdapter.STRING.decode(reader)
                        52 -> remediation_identifier = ProtoAdapter.STRING.decode(reader)
                        53 -> remediation_description = ProtoAdapter.STRING.decode(reader)
                        54 -> exe_version = ProtoAdapter.STRING.decode(reader)
                        55 -> free_disk_space = ProtoAdapter.STRING.decode(reader)
                        56 -> event_param = ProtoAdapter.STRING.decode(reader)
                        57 -> emupdate = ProtoAdapter.STRING.decode(reader)
                        58 -> cc_version = ProtoAdapter.STRING.decode(reader)
                        59 -> svc_state = ProtoAdapter.STRING.decode(reader)
                        60 -> svc_vps = ProtoAdapter.STRING.decode(reader)
                        61 -> program_update_settings = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the result through the primary constructor, which is also where the
                // mutable local lists are turned into read-only copies.
                return com.avast.analytics.payload.iavs.IAVSEvent(
                    guid = guid,
                    midex = midex,
                    midex1 = midex1,
                    statsSendTime = statsSendTime,
                    logdate = logdate,
                    wan_addr = wan_addr,
                    country_maxmind = country_maxmind,
                    region_maxmind = region_maxmind,
                    city_maxmind = city_maxmind,
                    statver = statver,
                    os = os,
                    osMajor = osMajor,
                    osMinor = osMinor,
                    osSp = osSp,
                    osArchitecture = osArchitecture,
                    osOrig = osOrig,
                    edition = edition,
                    operation = operation,
                    event = event,
                    licType2 = licType2,
                    serial = serial,
                    SfxName = SfxName,
                    SfxVersion = SfxVersion,
                    SfxCreated = SfxCreated,
                    SfxSize = SfxSize,
                    version = version,
                    build = build,
                    edition_next = edition_next,
                    stat_session = stat_session,
                    uupdate = uupdate,
                    patch = patch,
                    backupver = backupver,
                    cookie = cookie,
                    WscAV = WscAV,
                    RunningAVsNames = RunningAVsNames,
                    RunningAVsProcs = RunningAVsProcs,
                    RegistryData = RegistryData,
                    avg_id = avg_id,
                    avg_hw_id = avg_hw_id,
                    build_setup = build_setup,
                    build_bav_plugin = build_bav_plugin,
                    MicrostubVersion = MicrostubVersion,
                    status_microstub = status_microstub,
                    remediation_identifier = remediation_identifier,
                    remediation_description = remediation_description,
                    exe_version = exe_version,
                    free_disk_space = free_disk_space,
                    event_param = event_param,
                    emupdate = emupdate,
                    cc_version = cc_version,
                    svc_state = svc_state,
                    svc_vps = svc_vps,
                    program_update_settings = program_update_settings,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with the unknown fields cleared. No field here is marked for
            // redaction, so every known value, including the strings, is kept as it is.
            override fun redact(`value`: com.avast.analytics.payload.iavs.IAVSEvent): com.avast.analytics.payload.iavs.IAVSEvent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version at 0, so the number does not have to be computed
         * from the class's shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
