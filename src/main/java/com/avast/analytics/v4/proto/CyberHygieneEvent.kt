/*
 * Defines an immutable proto2 message for one event record: a timestamp, an event id, three enum
 * classifiers and a set of optional nested sections, some of them repeated. Values are created
 * through the constructor or copy, or through the mutable Builder, whose build hands every field
 * to the constructor; newBuilder goes the other way. The companion ADAPTER converts messages to
 * bytes and back. encodedSize and encode walk the fields in ascending tag order and must stay in
 * step, while decode reads tags until the end marker and sends unrecognized tags and unrecognized
 * enum numbers into unknownFields so they survive a round trip. The nested CyberHygieneProfile
 * message and the three enums follow the same pattern with their own adapters.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Every constructor parameter defaults to null or an empty list, so any subset of fields can be
 * given. unknownFields holds the raw bytes of fields this class does not recognize and is passed
 * to the Message base together with ADAPTER. A field added here must also be added to newBuilder,
 * equals, hashCode, toString, copy, Builder, encodedSize, encode, decode and redact; any one of
 * them that is missed will drop or ignore that field.
 */
class CyberHygieneEvent(
    client_timestamp: Long? = null,
    hygiene_vector: HygieneVector? = null,
    event_type: EventType? = null,
    event_id: Long? = null,
    chs_platform: ChsPlatform? = null,
    os_version: OsVersion? = null,
    windows_updates: WindowsUpdates? = null,
    user_accounts: List<UserAccounts> = emptyList(),
    uac_settings: UacSettings? = null,
    applications_outdated: ApplicationsOutdated? = null,
    malware_apps: MalwareApps? = null,
    os_drivers_outdated: OsDriversOutdated? = null,
    ms_office_settings: List<MsOfficeSettings> = emptyList(),
    av_shields: AvShields? = null,
    android_security_settings: AndroidSecuritySettings? = null,
    disk_encryption: DiskEncryption? = null,
    password_settings: PasswordSettings? = null,
    backup_settings: BackupSettings? = null,
    web_stats: WebStats? = null,
    network_settings: NetworkSettings? = null,
    cyber_hygiene_profile: List<CyberHygieneProfile> = emptyList(),
    osx_sharing_settings: OsxSharingSettings? = null,
    bluetooth_settings: BluetoothSettings? = null,
    scan_results: List<ScanResult> = emptyList(),
    date_time_settings: DateTimeSettings? = null,
    vulnerable_drivers: VulnerableDrivers? = null,
    windows_security_settings: WindowsSecuritySettings? = null,
    wifi_connections: WifiConnections? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CyberHygieneEvent, CyberHygieneEvent.Builder>(ADAPTER, unknownFields) {

    /**
     * The tag is the field number written on the wire. Tags here are not consecutive (1 to 5, then
     * 10, 11, 30 and up to 210), and unused numbers such as 6 to 9 end up in unknownFields when
     * decoding. The annotation names the adapter as a string for code that reads WireField
     * annotations. The companion ADAPTER below hard-codes its tags instead of reading these
     * annotations, so a tag change must be made in both places.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val client_timestamp: Long? = client_timestamp

    /**
     * This is an enum field. When decode meets a number that HygieneVector.fromValue does not
     * know, it leaves this field null and keeps the number in unknownFields under tag 2.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.CyberHygieneEvent${'$'}HygieneVector#ADAPTER"
    )
    @JvmField
    val hygiene_vector: HygieneVector? = hygiene_vector

    /**
     * EventType has no constant for 2, 13 or 20. An incoming 2 under tag 3 therefore decodes to
     * null here, and the raw 2 is kept in unknownFields.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.CyberHygieneEvent${'$'}EventType#ADAPTER"
    )
    @JvmField
    val event_type: EventType? = event_type

    /**
     * INT64 is written as a plain varint. A small positive id costs one byte on the wire, while
     * any negative id costs ten.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val event_id: Long? = event_id

    /**
     * Only numbers 0 through 5 map to a ChsPlatform. Any other number decodes to null here, and
     * the number is kept under tag 5 in unknownFields.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.CyberHygieneEvent${'$'}ChsPlatform#ADAPTER"
    )
    @JvmField
    val chs_platform: ChsPlatform? = chs_platform

    /**
     * This is a nested message field and is null when absent. Its own adapter sizes, writes, reads
     * and redacts it, so this class never looks inside it.
     */
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.v4.proto.OsVersion#ADAPTER"
    )
    @JvmField
    val os_version: OsVersion? = os_version

    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.v4.proto.WindowsUpdates#ADAPTER"
    )
    @JvmField
    val windows_updates: WindowsUpdates? = windows_updates

    /**
     * REPEATED means the field may occur many times on the wire, with one tagged entry per
     * element. decode appends each occurrence in the order it is read. An absent field gives an
     * empty list, never null.
     */
    @field:WireField(
        tag = 30,
        adapter = "com.avast.analytics.v4.proto.UserAccounts#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The field name is passed to immutableCopyOf so that any error it raises names this field.
     * The list stored here is the one that readers, equals, hashCode and encode all see.
     */
    @JvmField
    val user_accounts: List<UserAccounts> = immutableCopyOf("user_accounts", user_accounts)

    @field:WireField(
        tag = 40,
        adapter = "com.avast.analytics.v4.proto.UacSettings#ADAPTER"
    )
    @JvmField
    val uac_settings: UacSettings? = uac_settings

    /**
     * Tags 50 and 51 are adjacent. A new field must take an unused number, because reusing a
     * number would make existing bytes decode into the wrong field.
     */
    @field:WireField(
        tag = 50,
        adapter = "com.avast.analytics.v4.proto.ApplicationsOutdated#ADAPTER"
    )
    @JvmField
    val applications_outdated: ApplicationsOutdated? = applications_outdated

    @field:WireField(
        tag = 51,
        adapter = "com.avast.analytics.v4.proto.MalwareApps#ADAPTER"
    )
    @JvmField
    val malware_apps: MalwareApps? = malware_apps

    @field:WireField(
        tag = 61,
        adapter = "com.avast.analytics.v4.proto.OsDriversOutdated#ADAPTER"
    )
    @JvmField
    val os_drivers_outdated: OsDriversOutdated? = os_drivers_outdated

    /**
     * Like the other repeated fields, this one is an empty list when absent and the Builder setter
     * rejects null elements.
     */
    @field:WireField(
        tag = 71,
        adapter = "com.avast.analytics.v4.proto.MsOfficeSettings#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val ms_office_settings: List<MsOfficeSettings> = immutableCopyOf("ms_office_settings", ms_office_settings)

    @field:WireField(
        tag = 80,
        adapter = "com.avast.analytics.v4.proto.AvShields#ADAPTER"
    )
    @JvmField
    val av_shields: AvShields? = av_shields

    /**
     * Tags 80 and 81 are adjacent, and each needs a two-byte key on the wire, as every tag from 16
     * upward does.
     */
    @field:WireField(
        tag = 81,
        adapter = "com.avast.analytics.v4.proto.AndroidSecuritySettings#ADAPTER"
    )
    @JvmField
    val android_security_settings: AndroidSecuritySettings? = android_security_settings

    @field:WireField(
        tag = 90,
        adapter = "com.avast.analytics.v4.proto.DiskEncryption#ADAPTER"
    )
    @JvmField
    val disk_encryption: DiskEncryption? = disk_encryption

    @field:WireField(
        tag = 100,
        adapter = "com.avast.analytics.v4.proto.PasswordSettings#ADAPTER"
    )
    @JvmField
    val password_settings: PasswordSettings? = password_settings

    @field:WireField(
        tag = 110,
        adapter = "com.avast.analytics.v4.proto.BackupSettings#ADAPTER"
    )
    @JvmField
    val backup_settings: BackupSettings? = backup_settings

    @field:WireField(
        tag = 120,
        adapter = "com.avast.analytics.v4.proto.WebStats#ADAPTER"
    )
    @JvmField
    val web_stats: WebStats? = web_stats

    @field:WireField(
        tag = 130,
        adapter = "com.avast.analytics.v4.proto.NetworkSettings#ADAPTER"
    )
    @JvmField
    val network_settings: NetworkSettings? = network_settings

    /**
     * This is a repeated list of the CyberHygieneProfile type defined near the end of this class.
     * Each element is its own length-delimited entry under tag 140. The key (140 << 3 | 2 = 1122)
     * needs two varint bytes, so even an empty element costs three bytes including its one-byte
     * length.
     */
    @field:WireField(
        tag = 140,
        adapter = "com.avast.analytics.v4.proto.CyberHygieneEvent${'$'}CyberHygieneProfile#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val cyber_hygiene_profile: List<CyberHygieneProfile> = immutableCopyOf("cyber_hygiene_profile", cyber_hygiene_profile)

    @field:WireField(
        tag = 150,
        adapter = "com.avast.analytics.v4.proto.OsxSharingSettings#ADAPTER"
    )
    @JvmField
    val osx_sharing_settings: OsxSharingSettings? = osx_sharing_settings

    @field:WireField(
        tag = 160,
        adapter = "com.avast.analytics.v4.proto.BluetoothSettings#ADAPTER"
    )
    @JvmField
    val bluetooth_settings: BluetoothSettings? = bluetooth_settings

    /**
     * The tag is 171, not 170. encodedSize, encode and decode all use 171, so they agree with each
     * other, and an incoming 170 would be kept as unknown.
     */
    @field:WireField(
        tag = 171,
        adapter = "com.avast.analytics.v4.proto.ScanResult#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val scan_results: List<ScanResult> = immutableCopyOf("scan_results", scan_results)

    @field:WireField(
        tag = 180,
        adapter = "com.avast.analytics.v4.proto.DateTimeSettings#ADAPTER"
    )
    @JvmField
    val date_time_settings: DateTimeSettings? = date_time_settings

    @field:WireField(
        tag = 190,
        adapter = "com.avast.analytics.v4.proto.VulnerableDrivers#ADAPTER"
    )
    @JvmField
    val vulnerable_drivers: VulnerableDrivers? = vulnerable_drivers

    @field:WireField(
        tag = 200,
        adapter = "com.avast.analytics.v4.proto.WindowsSecuritySettings#ADAPTER"
    )
    @JvmField
    val windows_security_settings: WindowsSecuritySettings? = windows_security_settings

    /**
     * This is the highest tag in the message. Its key (210 << 3 | 2 = 1682) still fits in two
     * varint bytes, as does every key up to tag 2047.
     */
    @field:WireField(
        tag = 210,
        adapter = "com.avast.analytics.v4.proto.WifiConnections#ADAPTER"
    )
    @JvmField
    val wifi_connections: WifiConnections? = wifi_connections

    /**
     * Loads every field and the unknown bytes into a fresh Builder, so a caller can change a few
     * values and build a new message while this one stays untouched. The list fields are assigned
     * by reference, not element by element. A list setter on the builder replaces the whole list
     * rather than adding to it.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.client_timestamp = client_timestamp
        builder.hygiene_vector = hygiene_vector
        builder.event_type = event_type
        builder.event_id = event_id
        builder.chs_platform = chs_platform
        builder.os_version = os_version
        builder.windows_updates = windows_updates
        builder.user_accounts = user_accounts
        builder.uac_settings = uac_settings
        builder.applications_outdated = applications_outdated
        builder.malware_apps = malware_apps
        builder.os_drivers_outdated = os_drivers_outdated
        builder.ms_office_settings = ms_office_settings
        builder.av_shields = av_shields
        builder.android_security_settings = android_security_settings
        builder.disk_encryption = disk_encryption
        builder.password_settings = password_settings
        builder.backup_settings = backup_settings
        builder.web_stats = web_stats
        builder.network_settings = network_settings
        builder.cyber_hygiene_profile = cyber_hygiene_profile
        builder.osx_sharing_settings = osx_sharing_settings
        builder.bluetooth_settings = bluetooth_settings
        builder.scan_results = scan_results
        builder.date_time_settings = date_time_settings
        builder.vulnerable_drivers = vulnerable_drivers
        builder.windows_security_settings = windows_security_settings
        builder.wifi_connections = wifi_connections
        // build reads the unknown bytes back through buildUnknownFields. Without this call, they
        // would be lost when the builder builds.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares field by field. Lists compare element by element in order, so the same accounts in
     * a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CyberHygieneEvent) return false
        // Unknown bytes are compared first. Two events that differ only in data this class could
        // not interpret are therefore unequal.
        if (unknownFields != other.unknownFields) return false
        if (client_timestamp != other.client_timestamp) return false
        if (hygiene_vector != other.hygiene_vector) return false
        if (event_type != other.event_type) return false
        if (event_id != other.event_id) return false
        if (chs_platform != other.chs_platform) return false
        if (os_version != other.os_version) return false
        if (windows_updates != other.windows_updates) return false
        // List equality requires the same length and equal elements at each position.
        if (user_accounts != other.user_accounts) return false
        if (uac_settings != other.uac_settings) return false
        if (applications_outdated != other.applications_outdated) return false
        if (malware_apps != other.malware_apps) return false
        if (os_drivers_outdated != other.os_drivers_outdated) return false
        if (ms_office_settings != other.ms_office_settings) return false
        if (av_shields != other.av_shields) return false
        if (android_security_settings != other.android_security_settings) return false
        if (disk_encryption != other.disk_encryption) return false
        if (password_settings != other.password_settings) return false
        if (backup_settings != other.backup_settings) return false
        if (web_stats != other.web_stats) return false
        if (network_settings != other.network_settings) return false
        if (cyber_hygiene_profile != other.cyber_hygiene_profile) return false
        if (osx_sharing_settings != other.osx_sharing_settings) return false
        if (bluetooth_settings != other.bluetooth_settings) return false
        if (scan_results != other.scan_results) return false
        if (date_time_settings != other.date_time_settings) return false
        if (vulnerable_drivers != other.vulnerable_drivers) return false
        if (windows_security_settings != other.windows_security_settings) return false
        if (wifi_connections != other.wifi_connections) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode field, where 0 means it has not been
     * computed yet. Each step multiplies the running value by 37 and adds the next field's hash,
     * with null counting as 0. For example, a running value of 2 followed by a field hashing to 5
     * gives 2 * 37 + 5 = 79. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        // A cached zero looks the same as "not computed yet". A message whose hash happens to come
        // out as 0 is therefore recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (client_timestamp?.hashCode() ?: 0)
            result = result * 37 + (hygiene_vector?.hashCode() ?: 0)
            result = result * 37 + (event_type?.hashCode() ?: 0)
            result = result * 37 + (event_id?.hashCode() ?: 0)
            result = result * 37 + (chs_platform?.hashCode() ?: 0)
            result = result * 37 + (os_version?.hashCode() ?: 0)
            result = result * 37 + (windows_updates?.hashCode() ?: 0)
            // Lists are never null, so their hash is added without the ?: 0 fallback. An empty
            // list still adds its own hash value.
            result = result * 37 + user_accounts.hashCode()
            result = result * 37 + (uac_settings?.hashCode() ?: 0)
            result = result * 37 + (applications_outdated?.hashCode() ?: 0)
            result = result * 37 + (malware_apps?.hashCode() ?: 0)
            result = result * 37 + (os_drivers_outdated?.hashCode() ?: 0)
            result = result * 37 + ms_office_settings.hashCode()
            result = result * 37 + (av_shields?.hashCode() ?: 0)
            result = result * 37 + (android_security_settings?.hashCode() ?: 0)
            result = result * 37 + (disk_encryption?.hashCode() ?: 0)
            result = result * 37 + (password_settings?.hashCode() ?: 0)
            result = result * 37 + (backup_settings?.hashCode() ?: 0)
            result = result * 37 + (web_stats?.hashCode() ?: 0)
            result = result * 37 + (network_settings?.hashCode() ?: 0)
            result = result * 37 + cyber_hygiene_profile.hashCode()
            result = result * 37 + (osx_sharing_settings?.hashCode() ?: 0)
            result = result * 37 + (bluetooth_settings?.hashCode() ?: 0)
            result = result * 37 + scan_results.hashCode()
            result = result * 37 + (date_time_settings?.hashCode() ?: 0)
            result = result * 37 + (vulnerable_drivers?.hashCode() ?: 0)
            result = result * 37 + (windows_security_settings?.hashCode() ?: 0)
            result = result * 37 + (wifi_connections?.hashCode() ?: 0)
            // Storing the result lets later calls skip the computation. All fields are vals, so
            // the cached value keeps matching equals.
            super.hashCode = result
        }
        return result
    }

    /**
     * Includes only fields that are set: nulls and empty lists are skipped, and unknownFields is
     * never printed. Fields appear in declaration order, nested messages through their own
     * toString and enums by name. For example, an event with event_type = SCORE_UPDATES and
     * event_id = 7 and nothing else prints as CyberHygieneEvent{event_type=SCORE_UPDATES,
     * event_id=7}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (client_timestamp != null) result += """client_timestamp=$client_timestamp"""
        if (hygiene_vector != null) result += """hygiene_vector=$hygiene_vector"""
        if (event_type != null) result += """event_type=$event_type"""
        if (event_id != null) result += """event_id=$event_id"""
        if (chs_platform != null) result += """chs_platform=$chs_platform"""
        if (os_version != null) result += """os_version=$os_version"""
        if (windows_updates != null) result += """windows_updates=$windows_updates"""
        // Repeated fields are tested with isNotEmpty rather than != null because they default to
        // an empty list.
        if (user_accounts.isNotEmpty()) result += """user_accounts=$user_accounts"""
        if (uac_settings != null) result += """uac_settings=$uac_settings"""
        if (applications_outdated != null) result += """applications_outdated=$applications_outdated"""
        if (malware_apps != null) result += """malware_apps=$malware_apps"""
        if (os_drivers_outdated != null) result += """os_drivers_outdated=$os_drivers_outdated"""
        if (ms_office_settings.isNotEmpty()) result += """ms_office_settings=$ms_office_settings"""
        if (av_shields != null) result += """av_shields=$av_shields"""
        if (android_security_settings != null) result += """android_security_settings=$android_security_settings"""
        if (disk_encryption != null) result += """disk_encryption=$disk_encryption"""
        if (password_settings != null) result += """password_settings=$password_settings"""
        if (backup_settings != null) result += """backup_settings=$backup_settings"""
        if (web_stats != null) result += """web_stats=$web_stats"""
        if (network_settings != null) result += """network_settings=$network_settings"""
        if (cyber_hygiene_profile.isNotEmpty()) result += """cyber_hygiene_profile=$cyber_hygiene_profile"""
        if (osx_sharing_settings != null) result += """osx_sharing_settings=$osx_sharing_settings"""
        if (bluetooth_settings != null) result += """bluetooth_settings=$bluetooth_settings"""
        if (scan_results.isNotEmpty()) result += """scan_results=$scan_results"""
        if (date_time_settings != null) result += """date_time_settings=$date_time_settings"""
        if (vulnerable_drivers != null) result += """vulnerable_drivers=$vulnerable_drivers"""
        if (windows_security_settings != null) result += """windows_security_settings=$windows_security_settings"""
        if (wifi_connections != null) result += """wifi_connections=$wifi_connections"""
        // joinToString adds the braces even when nothing is set, which gives CyberHygieneEvent{}.
        return result.joinToString(prefix = "CyberHygieneEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy(event_id = 8) changes one field and
     * keeps the rest, unknownFields included. The result goes through the primary constructor, so
     * list arguments pass through immutableCopyOf just as in a direct construction. redact below
     * relies on this to replace only the nested sections.
     */
    fun copy(
        client_timestamp: Long? = this.client_timestamp,
        hygiene_vector: HygieneVector? = this.hygiene_vector,
        event_type: EventType? = this.event_type,
        event_id: Long? = this.event_id,
        chs_platform: ChsPlatform? = this.chs_platform,
        os_version: OsVersion? = this.os_version,
        windows_updates: WindowsUpdates? = this.windows_updates,
        user_accounts: List<UserAccounts> = this.user_accounts,
        uac_settings: UacSettings? = this.uac_settings,
        applications_outdated: ApplicationsOutdated? = this.applications_outdated,
        malware_apps: MalwareApps? = this.malware_apps,
        os_drivers_outdated: OsDriversOutdated? = this.os_drivers_outdated,
        ms_office_settings: List<MsOfficeSettings> = this.ms_office_settings,
        av_shields: AvShields? = this.av_shields,
        android_security_settings: AndroidSecuritySettings? = this.android_security_settings,
        disk_encryption: DiskEncryption? = this.disk_encryption,
        password_settings: PasswordSettings? = this.password_settings,
        backup_settings: BackupSettings? = this.backup_settings,
        web_stats: WebStats? = this.web_stats,
        network_settings: NetworkSettings? = this.network_settings,
        cyber_hygiene_profile: List<CyberHygieneProfile> = this.cyber_hygiene_profile,
        osx_sharing_settings: OsxSharingSettings? = this.osx_sharing_settings,
        bluetooth_settings: BluetoothSettings? = this.bluetooth_settings,
        scan_results: List<ScanResult> = this.scan_results,
        date_time_settings: DateTimeSettings? = this.date_time_settings,
        vulnerable_drivers: VulnerableDrivers? = this.vulnerable_drivers,
        windows_security_settings: WindowsSecuritySettings? = this.windows_security_settings,
        wifi_connections: WifiConnections? = this.wifi_connections,
        unknownFields: ByteString = this.unknownFields
    ): CyberHygieneEvent = CyberHygieneEvent(client_timestamp, hygiene_vector, event_type, event_id, chs_platform, os_version, windows_updates, user_accounts, uac_settings, applications_outdated, malware_apps, os_drivers_outdated, ms_office_settings, av_shields, android_security_settings, disk_encryption, password_settings, backup_settings, web_stats, network_settings, cyber_hygiene_profile, osx_sharing_settings, bluetooth_settings, scan_results, date_time_settings, vulnerable_drivers, windows_security_settings, wifi_connections, unknownFields)

    /**
     * This is the mutable counterpart used to assemble an event step by step. Each setter returns
     * the builder itself so calls can be chained. build can be called more than than once, and
     * each call creates a new message from the current values.
     */
    class Builder : Message.Builder<CyberHygieneEvent, Builder>() {
        // These public mutable fields mirror the message fields with the same defaults: null for
        // singular values and an empty list for repeated ones.
        @JvmField
        var client_timestamp: Long? = null

        @JvmField
        var hygiene_vector: HygieneVector? = null

        @JvmField
        var event_type: EventType? = null

        @JvmField
        var event_id: Long? = null

        @JvmField
        var chs_platform: ChsPlatform? = null

        @JvmField
        var os_version: OsVersion? = null

        @JvmField
        var windows_updates: WindowsUpdates? = null

        // Starts as an empty list rather than null, matching the message's default.
        @JvmField
        var user_accounts: List<UserAccounts> = listOf()

        @JvmField
        var uac_settings: UacSettings? = null

        @JvmField
        var applications_outdated: ApplicationsOutdated? = null

        @JvmField
        var malware_apps: MalwareApps? = null

        @JvmField
        var os_drivers_outdated: OsDriversOutdated? = null

        @JvmField
        var ms_office_settings: List<MsOfficeSettings> = listOf()

        @JvmField
        var av_shields: AvShields? = null

        @JvmField
        var android_security_settings: AndroidSecuritySettings? = null

        @JvmField
        var disk_encryption: DiskEncryption? = null

        @JvmField
        var password_settings: PasswordSettings? = null

        @JvmField
        var backup_settings: BackupSettings? = null

        @JvmField
        var web_stats: WebStats? = null

        @JvmField
        var network_settings: NetworkSettings? = null

        @JvmField
        var cyber_hygiene_profile: List<CyberHygieneProfile> = listOf()

        @JvmField
        var osx_sharing_settings: OsxSharingSettings? = null

        @JvmField
        var bluetooth_settings: BluetoothSettings? = null

        @JvmField
        var scan_results: List<ScanResult> = listOf()

        @JvmField
        var date_time_settings: DateTimeSettings? = null

        @JvmField
        var vulnerable_drivers: VulnerableDrivers? = null

        @JvmField
        var windows_security_settings: WindowsSecuritySettings? = null

        @JvmField
        var wifi_connections: WifiConnections? = null

        // Setters for singular fields accept null, which clears a value set earlier.
        fun client_timestamp(client_timestamp: Long?) = apply { this.client_timestamp = client_timestamp }

        fun hygiene_vector(hygiene_vector: HygieneVector?) = apply { this.hygiene_vector = hygiene_vector }

        fun event_type(event_type: EventType?) = apply { this.event_type = event_type }

        fun event_id(event_id: Long?) = apply { this.event_id = event_id }

        fun chs_platform(chs_platform: ChsPlatform?) = apply { this.chs_platform = chs_platform }

        fun os_version(os_version: OsVersion?) = apply { this.os_version = os_version }

        fun windows_updates(windows_updates: WindowsUpdates?) = apply { this.windows_updates = windows_updates }

        // The list is first passed to checkElementsNotNull, which rejects a list containing null
        // elements. Only then is the whole list stored.
        fun user_accounts(user_accounts: List<UserAccounts>) = apply {
            checkElementsNotNull(user_accounts)
            this.user_accounts = user_accounts
        }

        fun uac_settings(uac_settings: UacSettings?) = apply { this.uac_settings = uac_settings }

        fun applications_outdated(applications_outdated: ApplicationsOutdated?) = apply { this.applications_outdated = applications_outdated }

        fun malware_apps(malware_apps: MalwareApps?) = apply { this.malware_apps = malware_apps }

        fun os_drivers_outdated(os_drivers_outdated: OsDriversOutdated?) = apply { this.os_drivers_outdated = os_drivers_outdated }

        fun ms_office_settings(ms_office_settings: List<MsOfficeSettings>) = apply {
            checkElementsNotNull(ms_office_settings)
            this.ms_office_settings = ms_office_settings
        }

        fun av_shields(av_shields: AvShields?) = apply { this.av_shields = av_shields }

        fun android_security_settings(android_security_settings: AndroidSecuritySettings?) = apply { this.android_security_settings = android_security_settings }

        fun disk_encryption(disk_encryption: DiskEncryption?) = apply { this.disk_encryption = disk_encryption }

        fun password_settings(password_settings: PasswordSettings?) = apply { this.password_settings = password_settings }

        fun backup_settings(backup_settings: BackupSettings?) = apply { this.backup_settings = backup_settings }

        fun web_stats(web_stats: WebStats?) = apply { this.web_stats = web_stats }

        fun network_settings(network_settings: NetworkSettings?) = apply { this.network_settings = network_settings }

        fun cyber_hygiene_profile(cyber_hygiene_profile: List<CyberHygieneProfile>) = apply {
            checkElementsNotNull(cyber_hygiene_profile)
            this.cyber_hygiene_profile = cyber_hygiene_profile
        }

        fun osx_sharing_settings(osx_sharing_settings: OsxSharingSettings?) = apply { this.osx_sharing_settings = osx_sharing_settings }

        fun bluetooth_settings(bluetooth_settings: BluetoothSettings?) = apply { this.bluetooth_settings = bluetooth_settings }

        fun scan_results(scan_results: List<ScanResult>) = apply {
            checkElementsNotNull(scan_results)
            this.scan_results = scan_results
        }

        fun date_time_settings(date_time_settings: DateTimeSettings?) = apply { this.date_time_settings = date_time_settings }

        fun vulnerable_drivers(vulnerable_drivers: VulnerableDrivers?) = apply { this.vulnerable_drivers = vulnerable_drivers }

        fun windows_security_settings(windows_security_settings: WindowsSecuritySettings?) = apply { this.windows_security_settings = windows_security_settings }

        fun wifi_connections(wifi_connections: WifiConnections?) = apply { this.wifi_connections = wifi_connections }

        // Passes every current field to the constructor, plus buildUnknownFields(), which gathers
        // bytes added through addUnknownFields (for example by newBuilder). The constructor then
        // applies immutableCopyOf to the four lists.
        override fun build(): CyberHygieneEvent = CyberHygieneEvent(
                client_timestamp = client_timestamp,
                hygiene_vector = hygiene_vector,
                event_type = event_type,
                event_id = event_id,
                chs_platform = chs_platform,
                os_version = os_version,
                windows_updates = windows_updates,
                user_accounts = user_accounts,
                uac_settings = uac_settings,
                applications_outdated = applications_outdated,
                malware_apps = malware_apps,
                os_drivers_outdated = os_drivers_outdated,
                ms_office_settings = ms_office_settings,
                av_shields = av_shields,
                android_security_settings = android_security_settings,
                disk_encryption = disk_encryption,
                password_settings = password_settings,
                backup_settings = backup_settings,
                web_stats = web_stats,
                network_settings = network_settings,
                cyber_hygiene_profile = cyber_hygiene_profile,
                osx_sharing_settings = osx_sharing_settings,
                bluetooth_settings = bluetooth_settings,
                scan_results = scan_results,
                date_time_settings = date_time_settings,
                vulnerable_drivers = vulnerable_drivers,
                windows_security_settings = windows_security_settings,
                wifi_connections = wifi_connections,
                unknownFields = buildUnknownFields()
                )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is used because an embedded message is written as a length prefix
         * followed by its bytes. The type URL string identifies this message type, PROTO_2 selects
         * proto2 rules, and the last argument, the identity value, is null.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CyberHygieneEvent> = object : ProtoAdapter<CyberHygieneEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            CyberHygieneEvent::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.CyberHygieneEvent", 
            PROTO_2, 
            null
        ) {
            // Must equal the number of bytes encode writes, because writers use it for the length
            // prefix of an embedded message; a field added to encode but not here breaks that
            // prefix. Each encodedSizeWithTag returns 0 for null and otherwise the key size plus
            // the value size. For example, client_timestamp = 1 under tag 1 costs one key byte (1
            // << 3 = 8) plus one varint byte, 2 in total. The asRepeated forms sum one tagged
            // entry per element, and an empty list adds 0.
            override fun encodedSize(value: CyberHygieneEvent): Int = value.unknownFields.size +
                    ProtoAdapter.INT64.encodedSizeWithTag(1, value.client_timestamp) +
                    HygieneVector.ADAPTER.encodedSizeWithTag(2, value.hygiene_vector) +
                    EventType.ADAPTER.encodedSizeWithTag(3, value.event_type) +
                    ProtoAdapter.INT64.encodedSizeWithTag(4, value.event_id) +
                    ChsPlatform.ADAPTER.encodedSizeWithTag(5, value.chs_platform) +
                    OsVersion.ADAPTER.encodedSizeWithTag(10, value.os_version) +
                    WindowsUpdates.ADAPTER.encodedSizeWithTag(11, value.windows_updates) +
                    UserAccounts.ADAPTER.asRepeated().encodedSizeWithTag(30, value.user_accounts) +
                    UacSettings.ADAPTER.encodedSizeWithTag(40, value.uac_settings) +
                    ApplicationsOutdated.ADAPTER.encodedSizeWithTag(50, value.applications_outdated) +
                    MalwareApps.ADAPTER.encodedSizeWithTag(51, value.malware_apps) +
                    OsDriversOutdated.ADAPTER.encodedSizeWithTag(61, value.os_drivers_outdated) +
                    MsOfficeSettings.ADAPTER.asRepeated().encodedSizeWithTag(71, value.ms_office_settings) +
                    AvShields.ADAPTER.encodedSizeWithTag(80, value.av_shields) +
                    AndroidSecuritySettings.ADAPTER.encodedSizeWithTag(81, value.android_security_settings) +
                    DiskEncryption.ADAPTER.encodedSizeWithTag(90, value.disk_encryption) +
                    PasswordSettings.ADAPTER.encodedSizeWithTag(100, value.password_settings) +
                    BackupSettings.ADAPTER.encodedSizeWithTag(110, value.backup_settings) +
                    WebStats.ADAPTER.encodedSizeWithTag(120, value.web_stats) +
                    NetworkSettings.ADAPTER.encodedSizeWithTag(130, value.network_settings) +
                    CyberHygieneProfile.ADAPTER.asRepeated().encodedSizeWithTag(140, value.cyber_hygiene_profile) +
                    OsxSharingSettings.ADAPTER.encodedSizeWithTag(150, value.osx_sharing_settings) +
                    BluetoothSettings.ADAPTER.encodedSizeWithTag(160, value.bluetooth_settings) +
                    ScanResult.ADAPTER.asRepeated().encodedSizeWithTag(171, value.scan_results) +
                    DateTimeSettings.ADAPTER.encodedSizeWithTag(180, value.date_time_settings) +
                    VulnerableDrivers.ADAPTER.encodedSizeWithTag(190, value.vulnerable_drivers) +
                    WindowsSecuritySettings.ADAPTER.encodedSizeWithTag(200, value.windows_security_settings) +
                    WifiConnections.ADAPTER.encodedSizeWithTag(210, value.wifi_connections)

            // Writes fields in ascending tag order, skipping nulls and empty lists, and appends
            // the unknown bytes last. After a decode and re-encode, unknown fields therefore sit
            // after all known ones, wherever they first appeared. The tags and order here must
            // match encodedSize exactly.
            override fun encode(writer: ProtoWriter, value: CyberHygieneEvent) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.client_timestamp)
                HygieneVector.ADAPTER.encodeWithTag(writer, 2, value.hygiene_vector)
                EventType.ADAPTER.encodeWithTag(writer, 3, value.event_type)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.event_id)
                ChsPlatform.ADAPTER.encodeWithTag(writer, 5, value.chs_platform)
                // Tags 10 and 11 still fit in a one-byte key. From tag 16 onward, each key needs
                // two varint bytes.
                OsVersion.ADAPTER.encodeWithTag(writer, 10, value.os_version)
                WindowsUpdates.ADAPTER.encodeWithTag(writer, 11, value.windows_updates)
                // Each account becomes its own tag-30 entry with its own length prefix; message
                // lists are not packed.
                UserAccounts.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.user_accounts)
                UacSettings.ADAPTER.encodeWithTag(writer, 40, value.uac_settings)
                ApplicationsOutdated.ADAPTER.encodeWithTag(writer, 50, value.applications_outdated)
                MalwareApps.ADAPTER.encodeWithTag(writer, 51, value.malware_apps)
                OsDriversOutdated.ADAPTER.encodeWithTag(writer, 61, value.os_drivers_outdated)
                MsOfficeSettings.ADAPTER.asRepeated().encodeWithTag(writer, 71, value.ms_office_settings)
                AvShields.ADAPTER.encodeWithTag(writer, 80, value.av_shields)
                AndroidSecuritySettings.ADAPTER.encodeWithTag(writer, 81, value.android_security_settings)
                DiskEncryption.ADAPTER.encodeWithTag(writer, 90, value.disk_encryption)
                PasswordSettings.ADAPTER.encodeWithTag(writer, 100, value.password_settings)
                BackupSettings.ADAPTER.encodeWithTag(writer, 110, value.backup_settings)
                WebStats.ADAPTER.encodeWithTag(writer, 120, value.web_stats)
                NetworkSettings.ADAPTER.encodeWithTag(writer, 130, value.network_settings)
                CyberHygieneProfile.ADAPTER.asRepeated().encodeWithTag(writer, 140, value.cyber_hygiene_profile)
                OsxSharingSettings.ADAPTER.encodeWithTag(writer, 150, value.osx_sharing_settings)
                BluetoothSettings.ADAPTER.encodeWithTag(writer, 160, value.bluetooth_settings)
                ScanResult.ADAPTER.asRepeated().encodeWithTag(writer, 171, value.scan_results)
                DateTimeSettings.ADAPTER.encodeWithTag(writer, 180, value.date_time_settings)
                VulnerableDrivers.ADAPTER.encodeWithTag(writer, 190, value.vulnerable_drivers)
                WindowsSecuritySettings.ADAPTER.encodeWithTag(writer, 200, value.windows_security_settings)
                WifiConnections.ADAPTER.encodeWithTag(writer, 210, value.wifi_connections)
                // Without this line, bytes that decode could not interpret would be dropped on
                // re-encode instead of passed along.
                writer.writeBytes(value.unknownFields)
            }

            // Collects values into locals and builds one message at the end. nextTag returns -1
            // once the message ends. For a singular field that appears twice, the later value
            // overwrites the earlier one rather than merging with it. Repeated fields append each
            // occurrence.
            override fun decode(reader: ProtoReader): CyberHygieneEvent {
                var client_timestamp: Long? = null
                var hygiene_vector: HygieneVector? = null
                var event_type: EventType? = null
                var event_id: Long? = null
                var chs_platform: ChsPlatform? = null
                var os_version: OsVersion? = null
                var windows_updates: WindowsUpdates? = null
                val user_accounts = mutableListOf<UserAccounts>()
                var uac_settings: UacSettings? = null
                var applications_outdated: ApplicationsOutdated? = null
                var malware_apps: MalwareApps? = null
                var os_drivers_outdated: OsDriversOutdated? = null
                val ms_office_settings = mutableListOf<MsOfficeSettings>()
                var av_shields: AvShields? = null
                var android_security_settings: AndroidSecuritySettings? = null
                var disk_encryption: DiskEncryption? = null
                var password_settings: PasswordSettings? = null
                var backup_settings: BackupSettings? = null
                var web_stats: WebStats? = null
                var network_settings: NetworkSettings? = null
                val cyber_hygiene_profile = mutableListOf<CyberHygieneProfile>()
                var osx_sharing_settings: OsxSharingSettings? = null
                var bluetooth_settings: BluetoothSettings? = null
                val scan_results = mutableListOf<ScanResult>()
                var date_time_settings: DateTimeSettings? = null
                var vulnerable_drivers: VulnerableDrivers? = null
                var windows_security_settings: WindowsSecuritySettings? = null
                var wifi_connections: WifiConnections? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // after the loop. That call closes this message's read and returns the bytes of
                // every field sent to unknown.
                val token = reader.beginMessage()
                while (true) {
                    // Dispatches on the field number. Tags not listed, such as 6 or 170, reach the
                    // else branch, and readUnknownField saves their bytes for unknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> client_timestamp = ProtoAdapter.INT64.decode(reader)
                        // An unknown enum number does not abort the decode. EnumAdapter throws
                        // EnumConstantNotFoundException when fromValue returns null, and the catch
                        // stores the raw number as a VARINT unknown field under the same tag,
                        // leaving hygiene_vector null. For example, a 12 under tag 2 leaves
                        // hygiene_vector null and is re-encoded as the same 12 under tag 2.
                        2 -> try {
                            hygiene_vector = HygieneVector.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Handled the same way as tag 2: a 13 here, which EventType does not
                        // define, is kept in unknownFields and event_type stays null.
                        3 -> try {
                            event_type = EventType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Plain scalars need no try. Any exception the reader raises propagates
                        // out of decode and fails the whole message.
                        4 -> event_id = ProtoAdapter.INT64.decode(reader)
                        5 -> try {
                            chs_platform = ChsPlatform.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Nested messages decode through their own adapters. A second tag 10
                        // replaces the first value.
                        10 -> os_version = OsVersion.ADAPTER.decode(reader)
                        11 -> windows_updates = WindowsUpdates.ADAPTER.decode(reader)
                        // Each tag-30 entry decodes as a whole nested message and is appended, so
                        // list order matches wire order.
                        30 -> user_accounts.add(UserAccounts.ADAPTER.decode(reader))
                        40 -> uac_settings = UacSettings.ADAPTER.decode(reader)
                        50 -> applications_outdated = ApplicationsOutdated.ADAPTER.decode(reader)
                        51 -> malware_apps = MalwareApps.ADAPTER.decode(reader)
                        61 -> os_drivers_outdated = OsDriversOutdated.ADAPTER.decode(reader)
                        71 -> ms_office_settings.add(MsOfficeSettings.ADAPTER.decode(reader))
                        80 -> av_shields = AvShields.ADAPTER.decode(reader)
                        81 -> android_security_settings = AndroidSecuritySettings.ADAPTER.decode(reader)
                        90 -> disk_encryption = DiskEncryption.ADAPTER.decode(reader)
                        100 -> password_settings = PasswordSettings.ADAPTER.decode(reader)
                        110 -> backup_settings = BackupSettings.ADAPTER.decode(reader)
                        120 -> web_stats = WebStats.ADAPTER.decode(reader)
                        130 -> network_settings = NetworkSettings.ADAPTER.decode(reader)
                        140 -> cyber_hygiene_profile.add(CyberHygieneProfile.ADAPTER.decode(reader))
                        150 -> osx_sharing_settings = OsxSharingSettings.ADAPTER.decode(reader)
                        160 -> bluetooth_settings = BluetoothSettings.ADAPTER.decode(reader)
                        171 -> scan_results.add(ScanResult.ADAPTER.decode(reader))
                        180 -> date_time_settings = DateTimeSettings.ADAPTER.decode(reader)
                        190 -> vulnerable_drivers = VulnerableDrivers.ADAPTER.decode(reader)
                        200 -> windows_security_settings = WindowsSecuritySettings.ADAPTER.decode(reader)
                        210 -> wifi_connections = WifiConnections.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes are fetched here, after the loop, because
                // endMessageAndGetUnknownFields must close the message opened by beginMessage.
                return CyberHygieneEvent(
                    client_timestamp = client_timestamp,
                    hygiene_vector = hygiene_vector,
                    event_type = event_type,
                    event_id = event_id,
                    chs_platform = chs_platform,
                    os_version = os_version,
                    windows_updates = windows_updates,
                    user_accounts = user_accounts,
                    uac_settings = uac_settings,
                    applications_outdated = applications_outdated,
                    malware_apps = malware_apps,
                    os_drivers_outdated = os_drivers_outdated,
                    ms_office_settings = ms_office_settings,
                    av_shields = av_shields,
                    android_security_settings = android_security_settings,
                    disk_encryption = disk_encryption,
                    password_settings = password_settings,
                    backup_settings = backup_settings,
                    web_stats = web_stats,
                    network_settings = network_settings,
                    cyber_hygiene_profile = cyber_hygiene_profile,
                    osx_sharing_settings = osx_sharing_settings,
                    bluetooth_settings = bluetooth_settings,
                    scan_results = scan_results,
                    date_time_settings = date_time_settings,
                    vulnerable_drivers = vulnerable_drivers,
                    windows_security_settings = windows_security_settings,
                    wifi_connections = wifi_connections,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy in which each nested section goes through its own adapter's redact
            // and each repeated list goes element by element through redactElements; what those
            // adapters remove is up to them. ?.let keeps absent sections null. client_timestamp,
            // hygiene_vector, event_type, event_id and chs_platform are left unchanged.
            // unknownFields is emptied, since raw unknown bytes cannot be checked field by field.
            override fun redact(value: CyberHygieneEvent): CyberHygieneEvent = value.copy(
                os_version = value.os_version?.let(OsVersion.ADAPTER::redact),
                windows_updates = value.windows_updates?.let(WindowsUpdates.ADAPTER::redact),
                user_accounts = value.user_accounts.redactElements(UserAccounts.ADAPTER),
                uac_settings = value.uac_settings?.let(UacSettings.ADAPTER::redact),
                applications_outdated = value.applications_outdated?.let(ApplicationsOutdated.ADAPTER::redact),
                malware_apps = value.malware_apps?.let(MalwareApps.ADAPTER::redact),
                os_drivers_outdated = value.os_drivers_outdated?.let(OsDriversOutdated.ADAPTER::redact),
                ms_office_settings = value.ms_office_settings.redactElements(MsOfficeSettings.ADAPTER),
                av_shields = value.av_shields?.let(AvShields.ADAPTER::redact),
                android_security_settings = value.android_security_settings?.let(AndroidSecuritySettings.ADAPTER::redact),
                disk_encryption = value.disk_encryption?.let(DiskEncryption.ADAPTER::redact),
                password_settings = value.password_settings?.let(PasswordSettings.ADAPTER::redact),
                backup_settings = value.backup_settings?.let(BackupSettings.ADAPTER::redact),
                web_stats = value.web_stats?.let(WebStats.ADAPTER::redact),
                network_settings = value.network_settings?.let(NetworkSettings.ADAPTER::redact),
                cyber_hygiene_profile = value.cyber_hygiene_profile.redactElements(CyberHygieneProfile.ADAPTER),
                osx_sharing_settings = value.osx_sharing_settings?.let(OsxSharingSettings.ADAPTER::redact),
                bluetooth_settings = value.bluetooth_settings?.let(BluetoothSettings.ADAPTER::redact),
                scan_results = value.scan_results.redactElements(ScanResult.ADAPTER),
                date_time_settings = value.date_time_settings?.let(DateTimeSettings.ADAPTER::redact),
                vulnerable_drivers = value.vulnerable_drivers?.let(VulnerableDrivers.ADAPTER::redact),
                windows_security_settings = value.windows_security_settings?.let(WindowsSecuritySettings.ADAPTER::redact),
                wifi_connections = value.wifi_connections?.let(WifiConnections.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version identifier used for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }

    /**
     * Each constant carries the number written on the wire as value. The numbers run 0 to 9 and
     * then jump to 101, and no other number has a constant.
     */
    enum class HygieneVector(
        override val value: Int
    ) : WireEnum {
        EMPTY_VECTOR(0),

        OS(1),

        APPLICATION(2),

        WEB(3),

        ADMIN(4),

        PASSWORD(5),

        HARDWARE(6),

        SECURITY_SETTINGS(7),

        BACKUP(8),

        NETWORK(9),

        SCORES(101);

        companion object {
            /**
             * EnumAdapter reads and writes the number as a varint, with EMPTY_VECTOR (value 0) as
             * its default constant. fromValue delegates to the companion function so the adapter
             * and direct callers share one mapping. A null return from it is what makes the
             * adapter throw EnumConstantNotFoundException during decode.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<HygieneVector> = object : EnumAdapter<HygieneVector>(
                HygieneVector::class, 
                PROTO_2, 
                EMPTY_VECTOR
            ) {
                override fun fromValue(value: Int): HygieneVector? = HygieneVector.fromValue(value)
            }

            /**
             * Maps a wire number to its constant by explicit cases, not by ordinal, so the gap
             * before 101 is handled. fromValue(10) and fromValue(-1) both return null.
             */
            @JvmStatic
            fun fromValue(value: Int): HygieneVector? = when (value) {
                0 -> EMPTY_VECTOR
                1 -> OS
                2 -> APPLICATION
                3 -> WEB
                4 -> ADMIN
                5 -> PASSWORD
                6 -> HARDWARE
                7 -> SECURITY_SETTINGS
                8 -> BACKUP
                9 -> NETWORK
                101 -> SCORES
                else -> null
            }
        }
    }

    /**
     * Numbers 2, 13 and 20 have no constant, so ordinal and value differ; for example,
     * USER_ACCOUNTS has ordinal 2 but value 3. Wire code must use value, never ordinal.
     */
    enum class EventType(
        override val value: Int
    ) : WireEnum {
        NONE_EVENT_TYPE(0),

        OS_VERSION(1),

        USER_ACCOUNTS(3),

        UAC_SETTINGS(4),

        APPLICATIONS_OUTDATED(5),

        DRIVERS_OUTDATED(6),

        MS_OFFICE_MACROS(7),

        AV_SHIELDS(8),

        DISK_ENCRYPTION(9),

        PASSWORD_SETTINGS(10),

        BACKUP_SETTINGS(11),

        WEB_STATS(12),

        NETWORK_SETTINGS(14),

        BLENDED_SCORE(15),

        ANDROID_SECURITY_SETTINGS(16),

        SCORE_UPDATES(17),

        MALWARE_APPS(18),

        WINDOWS_UPDATES(19),

        BLUETOOTH_SETTINGS(21),

        SCAN_RESULT(22),

        OSX_SHARING_SETTINGS(23),

        DATE_TIME_SETTINGS(24),

        VULNERABLE_DRIVERS(25),

        WINDOWS_SECURITY_SETTINGS(26),

        WIFI_CONNECTIONS(27);

        companion object {
            /**
             * NONE_EVENT_TYPE, with value 0, is the default constant given to EnumAdapter.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
                EventType::class, 
                PROTO_2, 
                NONE_EVENT_TYPE
            ) {
                override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
            }

            /**
             * Only the 25 listed numbers map to constants. fromValue(2), fromValue(13),
             * fromValue(20), any number above 27 and any negative number return null.
             */
            @JvmStatic
            fun fromValue(value: Int): EventType? = when (value) {
                0 -> NONE_EVENT_TYPE
                1 -> OS_VERSION
                3 -> USER_ACCOUNTS
                4 -> UAC_SETTINGS
                5 -> APPLICATIONS_OUTDATED
                6 -> DRIVERS_OUTDATED
                7 -> MS_OFFICE_MACROS
                8 -> AV_SHIELDS
                9 -> DISK_ENCRYPTION
                10 -> PASSWORD_SETTINGS
                11 -> BACKUP_SETTINGS
                12 -> WEB_STATS
                14 -> NETWORK_SETTINGS
                15 -> BLENDED_SCORE
                16 -> ANDROID_SECURITY_SETTINGS
                17 -> SCORE_UPDATES
                18 -> MALWARE_APPS
                19 -> WINDOWS_UPDATES
                21 -> BLUETOOTH_SETTINGS
                22 -> SCAN_RESULT
                23 -> OSX_SHARING_SETTINGS
                24 -> DATE_TIME_SETTINGS
                25 -> VULNERABLE_DRIVERS
                26 -> WINDOWS_SECURITY_SETTINGS
                27 -> WIFI_CONNECTIONS
                else -> null
            }
        }
    }

    /**
     * Six constants numbered 0 to 5 with no gaps, so ordinal and value happen to match here;
     * fromValue still maps by value.
     */
    enum class ChsPlatform(
        override val value: Int
    ) : WireEnum {
        UNKNOWN_PLATFORM(0),

        WINDOWS(1),

        OSX(2),

        IOS(3),

        LINUX(4),

        ANDROID(5);

        companion object {
            /**
             * UNKNOWN_PLATFORM, with value 0, is the default constant given to EnumAdapter.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ChsPlatform> = object : EnumAdapter<ChsPlatform>(
                ChsPlatform::class, 
                PROTO_2, 
                UNKNOWN_PLATFORM
            ) {
                override fun fromValue(value: Int): ChsPlatform? = ChsPlatform.fromValue(value)
            }

            /**
             * Values of 6 and above, or negative values, return null, which decode turns into an
             * unknown field under tag 5.
             */
            @JvmStatic
            fun fromValue(value: Int): ChsPlatform? = when (value) {
                0 -> UNKNOWN_PLATFORM
                1 -> WINDOWS
                2 -> OSX
                3 -> IOS
                4 -> LINUX
                5 -> ANDROID
                else -> null
            }
        }
    }

    /**
     * Nested message kept in the parent's cyber_hygiene_profile list. It reuses the parent's
     * HygieneVector and EventType enums and follows the same constructor, Builder and ADAPTER
     * layout on a smaller scale. Its fields are two enums, an INT32 score, a repeated explanations
     * list and an INT64 timestamp.
     */
    class CyberHygieneProfile(
        hygiene_vector: HygieneVector? = null,
        event_type: EventType? = null,
        score: Int? = null,
        explanations: List<ChsExplanations> = emptyList(),
        intelligence_data_timestamp: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CyberHygieneProfile, CyberHygieneProfile.Builder>(ADAPTER, unknownFields) {
        /**
         * Tag 1 here is unrelated to tag 1 of the outer message, because tag numbers are scoped to
         * each message type.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.v4.proto.CyberHygieneEvent${'$'}HygieneVector#ADAPTER"
        )
        @JvmField
        val hygiene_vector: HygieneVector? = hygiene_vector

        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.v4.proto.CyberHygieneEvent${'$'}EventType#ADAPTER"
        )
        @JvmField
        val event_type: EventType? = event_type

        /**
         * INT32 is written as a varint. A value from 0 to 127 costs one byte, while a negative
         * score is sign-extended and costs ten.
         */
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val score: Int? = score

        /**
         * Declaration order of these fields does not affect the wire. encodedSize, encode and
         * decode go by tag and handle tag 4 before tag 5.
         */
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val intelligence_data_timestamp: Long? = intelligence_data_timestamp

        /**
         * decode wraps each element in an EnumConstantNotFoundException catch. An element whose
         * number its adapter rejects is kept in unknownFields under tag 4 instead of being added
         * to the list.
         */
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.v4.proto.ChsExplanations#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val explanations: List<ChsExplanations> = immutableCopyOf("explanations", explanations)

        /**
         * Loads all five fields and the unknown bytes into a fresh Builder; the explanations list
         * is assigned by reference.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.hygiene_vector = hygiene_vector
            builder.event_type = event_type
            builder.score = score
            builder.explanations = explanations
            builder.intelligence_data_timestamp = intelligence_data_timestamp
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Same rules as the outer equals: unknown bytes count, and explanations compare in order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is CyberHygieneProfile) return false
            if (unknownFields != other.unknownFields) return false
            if (hygiene_vector != other.hygiene_vector) return false
            if (event_type != other.event_type) return false
            if (score != other.score) return false
            if (explanations != other.explanations) return false
            if (intelligence_data_timestamp != other.intelligence_data_timestamp) return false
            return true
        }

        /**
         * Same cached multiply-by-37 scheme as the outer class. The field order here (explanations
         * before intelligence_data_timestamp) determines the value, so reordering these lines
         * changes every hash but not equality.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (hygiene_vector?.hashCode() ?: 0)
                result = result * 37 + (event_type?.hashCode() ?: 0)
                result = result * 37 + (score?.hashCode() ?: 0)
                result = result * 37 + explanations.hashCode()
                result = result * 37 + (intelligence_data_timestamp?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Omits unset fields; for example, a profile with only score = 40 prints
         * CyberHygieneProfile{score=40}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (hygiene_vector != null) result += """hygiene_vector=$hygiene_vector"""
            if (event_type != null) result += """event_type=$event_type"""
            if (score != null) result += """score=$score"""
            if (explanations.isNotEmpty()) result += """explanations=$explanations"""
            if (intelligence_data_timestamp != null) result += """intelligence_data_timestamp=$intelligence_data_timestamp"""
            return result.joinToString(prefix = "CyberHygieneProfile{", separator = ", ", postfix = "}")
        }

        /**
         * Defaults to the current values. Argument order follows the constructor, with
         * explanations before intelligence_data_timestamp.
         */
        fun copy(
            hygiene_vector: HygieneVector? = this.hygiene_vector,
            event_type: EventType? = this.event_type,
            score: Int? = this.score,
            explanations: List<ChsExplanations> = this.explanations,
            intelligence_data_timestamp: Long? = this.intelligence_data_timestamp,
            unknownFields: ByteString = this.unknownFields
        ): CyberHygieneProfile = CyberHygieneProfile(hygiene_vector, event_type, score, explanations, intelligence_data_timestamp, unknownFields)

        /**
         * Same chaining pattern as the outer Builder: null singular values, and an explanations
         * list that starts empty.
         */
        class Builder : Message.Builder<CyberHygieneProfile, Builder>() {
            @JvmField
            var hygiene_vector: HygieneVector? = null

            @JvmField
            var event_type: EventType? = null

            @JvmField
            var score: Int? = null

            @JvmField
            var explanations: List<ChsExplanations> = listOf()

            @JvmField
            var intelligence_data_timestamp: Long? = null

            fun hygiene_vector(hygiene_vector: HygieneVector?) = apply { this.hygiene_vector = hygiene_vector }

            fun event_type(event_type: EventType?) = apply { this.event_type = event_type }

            fun score(score: Int?) = apply { this.score = score }

            // Rejects a list containing null elements before replacing the stored list.
            fun explanations(explanations: List<ChsExplanations>) = apply {
                checkElementsNotNull(explanations)
                this.explanations = explanations
            }

            fun intelligence_data_timestamp(intelligence_data_timestamp: Long?) = apply { this.intelligence_data_timestamp = intelligence_data_timestamp }

            // Builds a fresh profile from the current values plus any unknown bytes added to this
            // builder.
            override fun build(): CyberHygieneProfile = CyberHygieneProfile(
                    hygiene_vector = hygiene_vector,
                    event_type = event_type,
                    score = score,
                    explanations = explanations,
                    intelligence_data_timestamp = intelligence_data_timestamp,
                    unknownFields = buildUnknownFields()
                    )
        }

        companion object {
            /**
             * Set up like the outer adapter except for its own type URL, which ends in the nested
             * name.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<CyberHygieneProfile> = object : ProtoAdapter<CyberHygieneProfile>(
                FieldEncoding.LENGTH_DELIMITED, 
                CyberHygieneProfile::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.CyberHygieneEvent.CyberHygieneProfile", 
                PROTO_2, 
                null
            ) {
                // score = 40 under tag 3 costs 2 bytes: the key 3 << 3 = 24 fits in one byte, and
                // 40 fits in one varint byte. A profile with no fields set sizes to its unknown
                // bytes only.
                override fun encodedSize(value: CyberHygieneProfile): Int = value.unknownFields.size +
                        HygieneVector.ADAPTER.encodedSizeWithTag(1, value.hygiene_vector) +
                        EventType.ADAPTER.encodedSizeWithTag(2, value.event_type) +
                        ProtoAdapter.INT32.encodedSizeWithTag(3, value.score) +
                        ChsExplanations.ADAPTER.asRepeated().encodedSizeWithTag(4, value.explanations) +
                        ProtoAdapter.INT64.encodedSizeWithTag(5, value.intelligence_data_timestamp)

                // Writes tags 1 to 5 in order and then the unknown bytes, mirroring encodedSize.
                override fun encode(writer: ProtoWriter, value: CyberHygieneProfile) {
                    HygieneVector.ADAPTER.encodeWithTag(writer, 1, value.hygiene_vector)
                    EventType.ADAPTER.encodeWithTag(writer, 2, value.event_type)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.score)
                    ChsExplanations.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.explanations)
                    ProtoAdapter.INT64.encodeWithTag(writer, 5, value.intelligence_data_timestamp)
                    writer.writeBytes(value.unknownFields)
                }

                // Same loop shape as the outer decode: locals are filled until nextTag returns -1,
                // a singular tag seen twice keeps its last value, and unlisted tags go to
                // readUnknownField.
                override fun decode(reader: ProtoReader): CyberHygieneProfile {
                    var hygiene_vector: HygieneVector? = null
                    var event_type: EventType? = null
                    var score: Int? = null
                    val explanations = mutableListOf<ChsExplanations>()
                    var intelligence_data_timestamp: Long? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> try {
                                hygiene_vector = HygieneVector.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                // The raw number is kept as a VARINT unknown field under tag 1,
                                // and hygiene_vector stays null.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> try {
                                event_type = EventType.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            3 -> score = ProtoAdapter.INT32.decode(reader)
                            // A rejected element is not added. The list keeps only accepted
                            // elements, in wire order.
                            4 -> try {
                                explanations.add(ChsExplanations.ADAPTER.decode(reader))
                            } catch (e: EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // A later tag 5 overwrites an earlier one.
                            5 -> intelligence_data_timestamp = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return CyberHygieneProfile(
                        hygiene_vector = hygiene_vector,
                        event_type = event_type,
                        score = score,
                        explanations = explanations,
                        intelligence_data_timestamp = intelligence_data_timestamp,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only clears unknownFields. score, both enums, explanations and the timestamp are
                // all kept, unlike the outer redact, which also redacts nested sections.
                override fun redact(value: CyberHygieneProfile): CyberHygieneProfile = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed version identifier used for Java serialization of the nested message.
             */
            private const val serialVersionUID: Long = 0L
        }
    }
}
