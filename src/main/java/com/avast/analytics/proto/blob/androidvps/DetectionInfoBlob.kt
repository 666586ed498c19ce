/*
 * Holds one detection report as an immutable proto2 message read and written by the Wire runtime:
 * optional scalars about a scanned file, its package, the device, the scanning app and the network
 * operator, plus four repeated fields and one nested ApkReputation. The constructor, copy,
 * Builder.build and ADAPTER.decode all end in the primary constructor, where repeated lists pass
 * through immutableCopyOf. ADAPTER sizes a value with encodedSize before encode writes it, so both
 * must visit the same fields, tags and adapters. Unrecognized input travels in unknownFields and
 * is written back after the known fields.
 */
package com.avast.analytics.proto.blob.androidvps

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

/**
 * Every field defaults to null or an empty list, so a blob built with no arguments is valid and
 * encodes to zero bytes, plus any unknown fields. The tag in each WireField annotation is the
 * field's identity on the wire. Renaming a property keeps old data readable, but changing a tag or
 * an adapter type does not. Parameter order matters because copy and Builder.build pass all 41
 * values and unknownFields by position.
 */
@Suppress("DEPRECATION")
class DetectionInfoBlob(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val file_name: String? = null,
    virus_name: List<String> = listOf(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val file_path: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val file_size: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val file_last_modified_time: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val file_sha256: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val package_name: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    val package_version_code: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val package_version_name: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val package_application_class_name: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    val package_application_flags: Int? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val package_application_public_name: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    val package_application_target_sdk: Int? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val package_installer_package_name: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val package_application_launch_activity: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val detection_time: Long? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val detection_vps_version: String? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    val detection_os_version: Int? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val detection_device_manufacturer: String? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val detection_device_name: String? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val detection_uuid: String? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val detection_scan_flags: Long? = null,
    user_action: List<UserAction> = listOf(),
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val app_version_name: String? = null,
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val app_language: String? = null,
    @field:WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val app_guid: String? = null,
    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val app_pup_enabled: Boolean? = null,
    @field:WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val app_package_name: String? = null,
    @field:WireField(
        tag = 29,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val other_scan_outer_ipv4: String? = null,
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val other_send_outer_ipv4: String? = null,
    @field:WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val operator_sim_countr_iso: String? = null,
    @field:WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val operator_sim_operator_name: String? = null,
    @field:WireField(
        tag = 33,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val sdk_key: String? = null,
    package_signing_certificate_sha1: List<String> = listOf(),
    @field:WireField(
        tag = 35,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val package_application_name: String? = null,
    @field:WireField(
        tag = 36,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val detection_device_fingerprint: String? = null,
    @field:WireField(
        tag = 37,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val detection_device_rooted: Boolean? = null,
    entry_detection: List<EntryDetection> = listOf(),
    @field:WireField(
        tag = 39,
        adapter = "com.avast.analytics.proto.blob.androidvps.ApkReputation#ADAPTER"
    )
    val apk_reputation: ApkReputation? = null,
    @field:WireField(
        tag = 40,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val sdk_version: String? = null,
    @field:WireField(
        tag = 41,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val app_tool_enabled: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectionInfoBlob, DetectionInfoBlob.Builder>(ADAPTER, unknownFields) {
    // The four repeated fields arrive as plain constructor parameters, not properties. Each is
    // declared here with its annotation so that the stored value is whatever immutableCopyOf
    // returns for the argument. Tag 2 is REPEATED, so on the wire each element appears as its own
    // tag-2 entry.
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    val virus_name: List<String> = immutableCopyOf("virus_name", virus_name)

    // Tag 23 holds UserAction values. Values that UserAction.ADAPTER rejects while decoding end up
    // in unknownFields instead of this list (see the tag-23 branch in decode), so this list can be
    // shorter than the number of tag-23 entries read.
    @field:WireField(
        tag = 23,
        adapter = "com.avast.analytics.proto.blob.androidvps.UserAction#ADAPTER",
        label = WireField.Label.REPEATED
    )
    val user_action: List<UserAction> = immutableCopyOf("user_action", user_action)

    // Element order is kept through encode and decode. equals compares lists in order, so the same
    // certificate strings in a different order give unequal messages.
    @field:WireField(
        tag = 34,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    val package_signing_certificate_sha1: List<String> =
        immutableCopyOf("package_signing_certificate_sha1", package_signing_certificate_sha1)

    // Each EntryDetection element is written as its own length-delimited tag-38 entry. redact
    // passes every element through EntryDetection.ADAPTER, so this list is the only repeated field
    // that redaction changes.
    @field:WireField(
        tag = 38,
        adapter = "com.avast.analytics.proto.blob.androidvps.EntryDetection#ADAPTER",
        label = WireField.Label.REPEATED
    )
    val entry_detection: List<EntryDetection> = immutableCopyOf("entry_detection", entry_detection)

    // Seeds a fresh Builder with every current value, including unknownFields, so calling build()
    // on an untouched builder yields a message equal to this one. The Builder setters are the only
    // way these values change afterwards, and they work on the builder, not on this message.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.file_name = file_name
        // The builder receives the stored list reference. Assigning a different list on the
        // builder later replaces the builder's reference only and leaves this message's list as it
        // was.
        builder.virus_name = virus_name
        builder.file_path = file_path
        builder.file_size = file_size
        builder.file_last_modified_time = file_last_modified_time
        builder.file_sha256 = file_sha256
        builder.package_name = package_name
        builder.package_version_code = package_version_code
        builder.package_version_name = package_version_name
        builder.package_application_class_name = package_application_class_name
        builder.package_application_flags = package_application_flags
        builder.package_application_public_name = package_application_public_name
        builder.package_application_target_sdk = package_application_target_sdk
        builder.package_installer_package_name = package_installer_package_name
        builder.package_application_launch_activity = package_application_launch_activity
        builder.detection_time = detection_time
        builder.detection_vps_version = detection_vps_version
        builder.detection_os_version = detection_os_version
        builder.detection_device_manufacturer = detection_device_manufacturer
        builder.detection_device_name = detection_device_name
        builder.detection_uuid = detection_uuid
        builder.detection_scan_flags = detection_scan_flags
        builder.user_action = user_action
        builder.app_version_name = app_version_name
        builder.app_language = app_language
        builder.app_guid = app_guid
        builder.app_pup_enabled = app_pup_enabled
        builder.app_package_name = app_package_name
        builder.other_scan_outer_ipv4 = other_scan_outer_ipv4
        builder.other_send_outer_ipv4 = other_send_outer_ipv4
        builder.operator_sim_countr_iso = operator_sim_countr_iso
        builder.operator_sim_operator_name = operator_sim_operator_name
        builder.sdk_key = sdk_key
        builder.package_signing_certificate_sha1 = package_signing_certificate_sha1
        builder.package_application_name = package_application_name
        builder.detection_device_fingerprint = detection_device_fingerprint
        builder.detection_device_rooted = detection_device_rooted
        builder.entry_detection = entry_detection
        builder.apk_reputation = apk_reputation
        builder.sdk_version = sdk_version
        builder.app_tool_enabled = app_tool_enabled
        // Carries the unrecognized bytes over. build() reads them back through
        // buildUnknownFields(), so without this step a rebuilt message would lose them and compare
        // unequal to this one.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two blobs are equal only when their unknown bytes and all 41 known fields match. Nullable
    // fields compare with ==, so null equals only null, and lists compare element by element in
    // order. unknownFields is checked first, so blobs with identical known values but different
    // unrecognized tags are still unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DetectionInfoBlob) return false
        if (unknownFields != other.unknownFields) return false
        if (file_name != other.file_name) return false
        if (virus_name != other.virus_name) return false
        if (file_path != other.file_path) return false
        if (file_size != other.file_size) return false
        if (file_last_modified_time != other.file_last_modified_time) return false
        if (file_sha256 != other.file_sha256) return false
        if (package_name != other.package_name) return false
        if (package_version_code != other.package_version_code) return false
        if (package_version_name != other.package_version_name) return false
        if (package_application_class_name != other.package_application_class_name) return false
        if (package_application_flags != other.package_application_flags) return false
        if (package_application_public_name != other.package_application_public_name) return false
        if (package_application_target_sdk != other.package_application_target_sdk) return false
        if (package_installer_package_name != other.package_installer_package_name) return false
        if (package_application_launch_activity != other.package_application_launch_activity) return false
        if (detection_time != other.detection_time) return false
        if (detection_vps_version != other.detection_vps_version) return false
        if (detection_os_version != other.detection_os_version) return false
        if (detection_device_manufacturer != other.detection_device_manufacturer) return false
        if (detection_device_name != other.detection_device_name) return false
        if (detection_uuid != other.detection_uuid) return false
        if (detection_scan_flags != other.detection_scan_flags) return false
        if (user_action != other.user_action) return false
        if (app_version_name != other.app_version_name) return false
        if (app_language != other.app_language) return false
        if (app_guid != other.app_guid) return false
        if (app_pup_enabled != other.app_pup_enabled) return false
        if (app_package_name != other.app_package_name) return false
        if (other_scan_outer_ipv4 != other.other_scan_outer_ipv4) return false
        if (other_send_outer_ipv4 != other.other_send_outer_ipv4) return false
        if (operator_sim_countr_iso != other.operator_sim_countr_iso) return false
        if (operator_sim_operator_name != other.operator_sim_operator_name) return false
        if (sdk_key != other.sdk_key) return false
        if (package_signing_certificate_sha1 != other.package_signing_certificate_sha1) return false
        if (package_application_name != other.package_application_name) return false
        if (detection_device_fingerprint != other.detection_device_fingerprint) return false
        if (detection_device_rooted != other.detection_device_rooted) return false
        if (entry_detection != other.entry_detection) return false
        if (apk_reputation != other.apk_reputation) return false
        if (sdk_version != other.sdk_version) return false
        if (app_tool_enabled != other.app_tool_enabled) return false
        return true
    }

    // Folds unknownFields and then each field, in tag order, into one Int: the running value is
    // multiplied by 37 before the next field's hash is added, and a null field adds 0. The result
    // is stored in the inherited hashCode field and reused on later calls, which holds up because
    // every property is a val. Zero means not yet computed, so a message whose hash comes out as 0
    // is recomputed on every call. Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Example of the fold: starting from u, a set file_name with hash h gives u*37+h and a
            // null one gives u*37. The next step multiplies that by 37 again, so the same value
            // placed in a different field yields a different total.
            result = result * 37 + (file_name?.hashCode() ?: 0)
            // Lists contribute List.hashCode, which depends on element order, consistent with the
            // ordered comparison in equals.
            result = result * 37 + virus_name.hashCode()
            result = result * 37 + (file_path?.hashCode() ?: 0)
            result = result * 37 + (file_size?.hashCode() ?: 0)
            result = result * 37 + (file_last_modified_time?.hashCode() ?: 0)
            result = result * 37 + (file_sha256?.hashCode() ?: 0)
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (package_version_code?.hashCode() ?: 0)
            result = result * 37 + (package_version_name?.hashCode() ?: 0)
            result = result * 37 + (package_application_class_name?.hashCode() ?: 0)
            result = result * 37 + (package_application_flags?.hashCode() ?: 0)
            result = result * 37 + (package_application_public_name?.hashCode() ?: 0)
            result = result * 37 + (package_application_target_sdk?.hashCode() ?: 0)
            result = result * 37 + (package_installer_package_name?.hashCode() ?: 0)
            result = result * 37 + (package_application_launch_activity?.hashCode() ?: 0)
            result = result * 37 + (detection_time?.hashCode() ?: 0)
            result = result * 37 + (detection_vps_version?.hashCode() ?: 0)
            result = result * 37 + (detection_os_version?.hashCode() ?: 0)
            result = result * 37 + (detection_device_manufacturer?.hashCode() ?: 0)
            result = result * 37 + (detection_device_name?.hashCode() ?: 0)
            result = result * 37 + (detection_uuid?.hashCode() ?: 0)
            result = result * 37 + (detection_scan_flags?.hashCode() ?: 0)
            result = result * 37 + user_action.hashCode()
            result = result * 37 + (app_version_name?.hashCode() ?: 0)
            result = result * 37 + (app_language?.hashCode() ?: 0)
            result = result * 37 + (app_guid?.hashCode() ?: 0)
            result = result * 37 + (app_pup_enabled?.hashCode() ?: 0)
            result = result * 37 + (app_package_name?.hashCode() ?: 0)
            result = result * 37 + (other_scan_outer_ipv4?.hashCode() ?: 0)
            result = result * 37 + (other_send_outer_ipv4?.hashCode() ?: 0)
            result = result * 37 + (operator_sim_countr_iso?.hashCode() ?: 0)
            result = result * 37 + (operator_sim_operator_name?.hashCode() ?: 0)
            result = result * 37 + (sdk_key?.hashCode() ?: 0)
            result = result * 37 + package_signing_certificate_sha1.hashCode()
            result = result * 37 + (package_application_name?.hashCode() ?: 0)
            result = result * 37 + (detection_device_fingerprint?.hashCode() ?: 0)
            result = result * 37 + (detection_device_rooted?.hashCode() ?: 0)
            result = result * 37 + entry_detection.hashCode()
            result = result * 37 + (apk_reputation?.hashCode() ?: 0)
            result = result * 37 + (sdk_version?.hashCode() ?: 0)
            result = result * 37 + (app_tool_enabled?.hashCode() ?: 0)
            // The cache is written only after the full fold. A new field must be added inside the
            // if block, before this line, or cached hashes would ignore it.
            super.hashCode = result
        }
        return result
    }

    // Builds a one-line description from the fields that are set: nulls and empty lists are left
    // out, strings and string lists go through sanitize, and numbers and booleans print raw. A
    // blob whose only set field is file_size = 10 prints DetectionInfoBlob{file_size=10}, and an
    // empty blob prints DetectionInfoBlob{}. unknownFields never appear here.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (file_name != null) result += """file_name=${sanitize(file_name)}"""
        if (virus_name.isNotEmpty()) result += """virus_name=${sanitize(virus_name)}"""
        if (file_path != null) result += """file_path=${sanitize(file_path)}"""
        if (file_size != null) result += """file_size=$file_size"""
        if (file_last_modified_time != null) result += """file_last_modified_time=$file_last_modified_time"""
        if (file_sha256 != null) result += """file_sha256=${sanitize(file_sha256)}"""
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (package_version_code != null) result += """package_version_code=$package_version_code"""
        if (package_version_name != null) result += """package_version_name=${sanitize(package_version_name)}"""
        if (package_application_class_name != null) result += """package_application_class_name=${sanitize(package_application_class_name)}"""
        if (package_application_flags != null) result += """package_application_flags=$package_application_flags"""
        if (package_application_public_name != null) result += """package_application_public_name=${sanitize(package_application_public_name)}"""
        if (package_application_target_sdk != null) result += """package_application_target_sdk=$package_application_target_sdk"""
        if (package_installer_package_name != null) result += """package_installer_package_name=${sanitize(package_installer_package_name)}"""
        if (package_application_launch_activity != null) result += """package_application_launch_activity=${sanitize(package_application_launch_activity)}"""
        if (detection_time != null) result += """detection_time=$detection_time"""
        if (detection_vps_version != null) result += """detection_vps_version=${sanitize(detection_vps_version)}"""
        if (detection_os_version != null) result += """detection_os_version=$detection_os_version"""
        if (detection_device_manufacturer != null) result += """detection_device_manufacturer=${sanitize(detection_device_manufacturer)}"""
        if (detection_device_name != null) result += """detection_device_name=${sanitize(detection_device_name)}"""
        if (detection_uuid != null) result += """detection_uuid=${sanitize(detection_uuid)}"""
        if (detection_scan_flags != null) result += """detection_scan_flags=$detection_scan_flags"""
        // user_action, entry_detection and apk_reputation print through their own toString, with
        // no sanitize call at this level.
        if (user_action.isNotEmpty()) result += """user_action=$user_action"""
        if (app_version_name != null) result += """app_version_name=${sanitize(app_version_name)}"""
        if (app_language != null) result += """app_language=${sanitize(app_language)}"""
        if (app_guid != null) result += """app_guid=${sanitize(app_guid)}"""
        if (app_pup_enabled != null) result += """app_pup_enabled=$app_pup_enabled"""
        if (app_package_name != null) result += """app_package_name=${sanitize(app_package_name)}"""
        if (other_scan_outer_ipv4 != null) result += """other_scan_outer_ipv4=${sanitize(other_scan_outer_ipv4)}"""
        if (other_send_outer_ipv4 != null) result += """other_send_outer_ipv4=${sanitize(other_send_outer_ipv4)}"""
        if (operator_sim_countr_iso != null) result += """operator_sim_countr_iso=${sanitize(operator_sim_countr_iso)}"""
        if (operator_sim_operator_name != null) result += """operator_sim_operator_name=${sanitize(operator_sim_operator_name)}"""
        if (sdk_key != null) result += """sdk_key=${sanitize(sdk_key)}"""
        if (package_signing_certificate_sha1.isNotEmpty()) result += """package_signing_certificate_sha1=${sanitize(package_signing_certificate_sha1)}"""
        if (package_application_name != null) result += """package_application_name=${sanitize(package_application_name)}"""
        if (detection_device_fingerprint != null) result += """detection_device_fingerprint=${sanitize(detection_device_fingerprint)}"""
        if (detection_device_rooted != null) result += """detection_device_rooted=$detection_device_rooted"""
        if (entry_detection.isNotEmpty()) result += """entry_detection=$entry_detection"""
        if (apk_reputation != null) result += """apk_reputation=$apk_reputation"""
        if (sdk_version != null) result += """sdk_version=${sanitize(sdk_version)}"""
        if (app_tool_enabled != null) result += """app_tool_enabled=$app_tool_enabled"""
        // Entries appear in tag order, joined with a comma and a space inside the braces.
        return result.joinToString(prefix = "DetectionInfoBlob{", separator = ", ", postfix = "}")
    }

    // Returns a new blob built through the primary constructor. Each argument defaults to this
    // instance's value, so only the named arguments change. Passing null explicitly clears an
    // optional field, and passing listOf() empties a repeated one. The lists go through
    // immutableCopyOf again in the constructor. unknownFields is kept unless overridden, which is
    // how redact clears it.
    fun copy(
        file_name: String? = this.file_name,
        virus_name: List<String> = this.virus_name,
        file_path: String? = this.file_path,
        file_size: Long? = this.file_size,
        file_last_modified_time: Long? = this.file_last_modified_time,
        file_sha256: String? = this.file_sha256,
        package_name: String? = this.package_name,
        package_version_code: Int? = this.package_version_code,
        package_version_name: String? = this.package_version_name,
        package_application_class_name: String? = this.package_application_class_name,
        package_application_flags: Int? = this.package_application_flags,
        package_application_public_name: String? = this.package_application_public_name,
        package_application_target_sdk: Int? = this.package_application_target_sdk,
        package_installer_package_name: String? = this.package_installer_package_name,
        package_application_launch_activity: String? = this.package_application_launch_activity,
        detection_time: Long? = this.detection_time,
        detection_vps_version: String? = this.detection_vps_version,
        detection_os_version: Int? = this.detection_os_version,
        detection_device_manufacturer: String? = this.detection_device_manufacturer,
        detection_device_name: String? = this.detection_device_name,
        detection_uuid: String? = this.detection_uuid,
        detection_scan_flags: Long? = this.detection_scan_flags,
        user_action: List<UserAction> = this.user_action,
        app_version_name: String? = this.app_version_name,
        app_language: String? = this.app_language,
        app_guid: String? = this.app_guid,
        app_pup_enabled: Boolean? = this.app_pup_enabled,
        app_package_name: String? = this.app_package_name,
        other_scan_outer_ipv4: String? = this.other_scan_outer_ipv4,
        other_send_outer_ipv4: String? = this.other_send_outer_ipv4,
        operator_sim_countr_iso: String? = this.operator_sim_countr_iso,
        operator_sim_operator_name: String? = this.operator_sim_operator_name,
        sdk_key: String? = this.sdk_key,
        package_signing_certificate_sha1: List<String> = this.package_signing_certificate_sha1,
        package_application_name: String? = this.package_application_name,
        detection_device_fingerprint: String? = this.detection_device_fingerprint,
        detection_device_rooted: Boolean? = this.detection_device_rooted,
        entry_detection: List<EntryDetection> = this.entry_detection,
        apk_reputation: ApkReputation? = this.apk_reputation,
        sdk_version: String? = this.sdk_version,
        app_tool_enabled: Boolean? = this.app_tool_enabled,
        unknownFields: ByteString = this.unknownFields
    ): DetectionInfoBlob = DetectionInfoBlob(file_name, virus_name, file_path, file_size,
        file_last_modified_time, file_sha256, package_name, package_version_code,
        package_version_name, package_application_class_name, package_application_flags,
        package_application_public_name, package_application_target_sdk, package_installer_package_name,
        package_application_launch_activity, detection_time, detection_vps_version, detection_os_version,
        detection_device_manufacturer, detection_device_name, detection_uuid, detection_scan_flags,
        user_action, app_version_name, app_language, app_guid, app_pup_enabled, app_package_name,
        other_scan_outer_ipv4, other_send_outer_ipv4, operator_sim_countr_iso, operator_sim_operator_name,
        sdk_key, package_signing_certificate_sha1, package_application_name, detection_device_fingerprint,
        detection_device_rooted, entry_detection, apk_reputation, sdk_version, app_tool_enabled, unknownFields)

    // Mutable accumulator for step-by-step construction. Each field has the same default as the
    // constructor, and the fluent setters return this so calls chain, e.g.
    // Builder().file_name("a").file_size(3L).build(). Nothing is checked until build() except
    // checkElementsNotNull in the four list setters.
    class Builder : Message.Builder<DetectionInfoBlob, Builder>() {
        // Fields are public @JvmField so Java callers can read and assign them without accessors.
        // Assigning a list field directly skips the checkElementsNotNull call that its setter
        // makes.
        @JvmField
        var file_name: String? = null

        @JvmField
        var virus_name: List<String> = listOf()

        @JvmField
        var file_path: String? = null

        @JvmField
        var file_size: Long? = null

        @JvmField
        var file_last_modified_time: Long? = null

        @JvmField
        var file_sha256: String? = null

        @JvmField
        var package_name: String? = null

        @JvmField
        var package_version_code: Int? = null

        @JvmField
        var package_version_name: String? = null

        @JvmField
        var package_application_class_name: String? = null

        @JvmField
        var package_application_flags: Int? = null

        @JvmField
        var package_application_public_name: String? = null

        @JvmField
        var package_application_target_sdk: Int? = null

        @JvmField
        var package_installer_package_name: String? = null

        @JvmField
        var package_application_launch_activity: String? = null

        @JvmField
        var detection_time: Long? = null

        @JvmField
        var detection_vps_version: String? = null

        @JvmField
        var detection_os_version: Int? = null

        @JvmField
        var detection_device_manufacturer: String? = null

        @JvmField
        var detection_device_name: String? = null

        @JvmField
        var detection_uuid: String? = null

        @JvmField
        var detection_scan_flags: Long? = null

        @JvmField
        var user_action: List<UserAction> = listOf()

        @JvmField
        var app_version_name: String? = null

        @JvmField
        var app_language: String? = null

        @JvmField
        var app_guid: String? = null

        @JvmField
        var app_pup_enabled: Boolean? = null

        @JvmField
        var app_package_name: String? = null

        @JvmField
        var other_scan_outer_ipv4: String? = null

        @JvmField
        var other_send_outer_ipv4: String? = null

        @JvmField
        var operator_sim_countr_iso: String? = null

        @JvmField
        var operator_sim_operator_name: String? = null

        @JvmField
        var sdk_key: String? = null

        @JvmField
        var package_signing_certificate_sha1: List<String> = listOf()

        @JvmField
        var package_application_name: String? = null

        @JvmField
        var detection_device_fingerprint: String? = null

        @JvmField
        var detection_device_rooted: Boolean? = null

        @JvmField
        var entry_detection: List<EntryDetection> = listOf()

        // Holds the nested message instance as given. A second call to its setter replaces the
        // first value rather than combining the two.
        @JvmField
        var apk_reputation: ApkReputation? = null

        @JvmField
        var sdk_version: String? = null

        @JvmField
        var app_tool_enabled: Boolean? = null

        // Scalar setters store the value as is. Null returns the field to its unset state, which
        // encode then skips entirely.
        fun file_name(file_name: String?): Builder {
            this.file_name = file_name
            return this
        }

        fun virus_name(virus_name: List<String>): Builder {
            // The check runs before the assignment, so if it throws, the builder keeps its
            // previous list.
            checkElementsNotNull(virus_name)
            this.virus_name = virus_name
            return this
        }

        fun file_path(file_path: String?): Builder {
            this.file_path = file_path
            return this
        }

        fun file_size(file_size: Long?): Builder {
            this.file_size = file_size
            return this
        }

        fun file_last_modified_time(file_last_modified_time: Long?): Builder {
            this.file_last_modified_time = file_last_modified_time
            return this
        }

        fun file_sha256(file_sha256: String?): Builder {
            this.file_sha256 = file_sha256
            return this
        }

        fun package_name(package_name: String?): Builder {
            this.package_name = package_name
            return this
        }

        fun package_version_code(package_version_code: Int?): Builder {
            this.package_version_code = package_version_code
            return this
        }

        fun package_version_name(package_version_name: String?): Builder {
            this.package_version_name = package_version_name
            return this
        }

        fun package_application_class_name(package_application_class_name: String?): Builder {
            this.package_application_class_name = package_application_class_name
            return this
        }

        fun package_application_flags(package_application_flags: Int?): Builder {
            this.package_application_flags = package_application_flags
            return this
        }

        fun package_application_public_name(package_application_public_name: String?): Builder {
            this.package_application_public_name = package_application_public_name
            return this
        }

        fun package_application_target_sdk(package_application_target_sdk: Int?): Builder {
            this.package_application_target_sdk = package_application_target_sdk
            return this
        }

        fun package_installer_package_name(package_installer_package_name: String?): Builder {
            this.package_installer_package_name = package_installer_package_name
            return this
        }

        fun package_application_launch_activity(package_application_launch_activity: String?): Builder {
            this.package_application_launch_activity = package_application_launch_activity
            return this
        }

        fun detection_time(detection_time: Long?): Builder {
            this.detection_time = detection_time
            return this
        }

        fun detection_vps_version(detection_vps_version: String?): Builder {
            this.detection_vps_version = detection_vps_version
            return this
        }

        fun detection_os_version(detection_os_version: Int?): Builder {
            this.detection_os_version = detection_os_version
            return this
        }

        fun detection_device_manufacturer(detection_device_manufacturer: String?): Builder {
            this.detection_device_manufacturer = detection_device_manufacturer
            return this
        }

        fun detection_device_name(detection_device_name: String?): Builder {
            this.detection_device_name = detection_device_name
            return this
        }

        fun detection_uuid(detection_uuid: String?): Builder {
            this.detection_uuid = detection_uuid
            return this
        }

        fun detection_scan_flags(detection_scan_flags: Long?): Builder {
            this.detection_scan_flags = detection_scan_flags
            return this
        }

        fun user_action(user_action: List<UserAction>): Builder {
            checkElementsNotNull(user_action)
            this.user_action = user_action
            return this
        }

        fun app_version_name(app_version_name: String?): Builder {
            this.app_version_name = app_version_name
            return this
        }

        fun app_language(app_language: String?): Builder {
            this.app_language = app_language
            return this
        }

        fun app_guid(app_guid: String?): Builder {
            this.app_guid = app_guid
            return this
        }

        fun app_pup_enabled(app_pup_enabled: Boolean?): Builder {
            this.app_pup_enabled = app_pup_enabled
            return this
        }

        fun app_package_name(app_package_name: String?): Builder {
            this.app_package_name = app_package_name
            return this
        }

        fun other_scan_outer_ipv4(other_scan_outer_ipv4: String?): Builder {
            this.other_scan_outer_ipv4 = other_scan_outer_ipv4
            return this
        }

        fun other_send_outer_ipv4(other_send_outer_ipv4: String?): Builder {
            this.other_send_outer_ipv4 = other_send_outer_ipv4
            return this
        }

        fun operator_sim_countr_iso(operator_sim_countr_iso: String?): Builder {
            this.operator_sim_countr_iso = operator_sim_countr_iso
            return this
        }

        fun operator_sim_operator_name(operator_sim_operator_name: String?): Builder {
            this.operator_sim_operator_name = operator_sim_operator_name
            return this
        }

        fun sdk_key(sdk_key: String?): Builder {
            this.sdk_key = sdk_key
            return this
        }

        // Same pattern as virus_name: the element check on the new list runs before its reference
        // replaces the old one.
        fun package_signing_certificate_sha1(package_signing_certificate_sha1: List<String>):
                Builder {
            checkElementsNotNull(package_signing_certificate_sha1)
            this.package_signing_certificate_sha1 = package_signing_certificate_sha1
            return this
        }

        fun package_application_name(package_application_name: String?): Builder {
            this.package_application_name = package_application_name
            return this
        }

        fun detection_device_fingerprint(detection_device_fingerprint: String?): Builder {
            this.detection_device_fingerprint = detection_device_fingerprint
            return this
        }

        fun detection_device_rooted(detection_device_rooted: Boolean?): Builder {
            this.detection_device_rooted = detection_device_rooted
            return this
        }

        fun entry_detection(entry_detection: List<EntryDetection>): Builder {
            checkElementsNotNull(entry_detection)
            this.entry_detection = entry_detection
            return this
        }

        fun apk_reputation(apk_reputation: ApkReputation?): Builder {
            this.apk_reputation = apk_reputation
            return this
        }

        fun sdk_version(sdk_version: String?): Builder {
            this.sdk_version = sdk_version
            return this
        }

        fun app_tool_enabled(app_tool_enabled: Boolean?): Builder {
            this.app_tool_enabled = app_tool_enabled
            return this
        }

        // Creates the message from the current field values, passed by position in the
        // constructor's order, and appends whatever unknown bytes were added to this builder.
        // Nothing in build() resets the builder's own fields.
        override fun build(): DetectionInfoBlob = DetectionInfoBlob(file_name, virus_name, file_path,
                file_size, file_last_modified_time, file_sha256, package_name, package_version_code,
                package_version_name, package_application_class_name, package_application_flags,
                package_application_public_name, package_application_target_sdk,
                package_installer_package_name, package_application_launch_activity, detection_time,
                detection_vps_version, detection_os_version, detection_device_manufacturer,
                detection_device_name, detection_uuid, detection_scan_flags, user_action,
                app_version_name, app_language, app_guid, app_pup_enabled, app_package_name,
                other_scan_outer_ipv4, other_send_outer_ipv4, operator_sim_countr_iso,
                operator_sim_operator_name, sdk_key, package_signing_certificate_sha1,
                package_application_name, detection_device_fingerprint, detection_device_rooted,
                entry_detection, apk_reputation, sdk_version, app_tool_enabled,
                buildUnknownFields())
    }

    companion object {
        /**
         * One adapter shared by every instance and handed to Message's constructor.
         * LENGTH_DELIMITED is declared because a DetectionInfoBlob nested in another message is
         * written as a length prefix followed by its bytes. PROTO_2 means an unset optional field
         * is absent from the output, not written as a default. The type URL string names the
         * message type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DetectionInfoBlob> = object : ProtoAdapter<DetectionInfoBlob>(
            FieldEncoding.LENGTH_DELIMITED, 
            DetectionInfoBlob::class, 
            "type.googleapis.com/com.avast.vps.analytics.DetectionInfoBlob", 
            Syntax.PROTO_2, 
            null
        ) {
            // Returns the exact byte count encode will write for value: unknownFields.size plus
            // each field's key and payload, where a null field or empty list adds 0. When the blob
            // is nested this figure becomes its length prefix, so a field added to encode must be
            // added here with the same tag and adapter, or the surrounding prefix will be wrong.
            override fun encodedSize(value: DetectionInfoBlob): Int {
                var size = value.unknownFields.size
                // Example: file_name = "abc" costs 5 bytes. That is one key byte (tag 1 with wire
                // type 2 gives 1*8+2 = 10), one length byte and three UTF-8 bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_name)
                // Repeated strings are not packed; each element pays its own key. virus_name =
                // ["a", "bc"] therefore costs (1+1+1) + (1+1+2) = 7 bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.virus_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_path)
                // INT64 is a plain varint. file_size = 300 takes two value bytes plus one key
                // byte, 3 in all, while any negative value takes 10 value bytes because it is
                // sign-extended to 64 bits.
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.file_size)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.file_last_modified_time)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.file_sha256)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.package_name)
                // SINT32 uses ZigZag encoding, so small negative numbers stay short: -1 maps to 1
                // and takes one byte, while 64 maps to 128 and takes two.
                size += ProtoAdapter.SINT32.encodedSizeWithTag(8, value.package_version_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.package_version_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.package_application_class_name)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(11, value.package_application_flags)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.package_application_public_name)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(13, value.package_application_target_sdk)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.package_installer_package_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.package_application_launch_activity)
                // From tag 16 on, the key no longer fits in one varint byte: tag 16 with wire type
                // 0 gives 16*8 = 128. Every field with tags 16 to 41 therefore spends two bytes on
                // its key.
                size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.detection_time)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.detection_vps_version)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(18, value.detection_os_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.detection_device_manufacturer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.detection_device_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.detection_uuid)
                size += ProtoAdapter.INT64.encodedSizeWithTag(22, value.detection_scan_flags)
                // Each user_action element is sized as its own tag-23 entry. Tag-23 numbers kept
                // from decode as unknown fields are counted in unknownFields.size instead.
                size += UserAction.ADAPTER.asRepeated().encodedSizeWithTag(23, value.user_action)
                size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.app_version_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.app_language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.app_guid)
                // BOOL is a one-byte varint, so app_pup_enabled = true costs 3 bytes: two key
                // bytes for tag 27 plus one. False is still counted and written, because only null
                // is skipped.
                size += ProtoAdapter.BOOL.encodedSizeWithTag(27, value.app_pup_enabled)
                size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.app_package_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.other_scan_outer_ipv4)
                size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.other_send_outer_ipv4)
                size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.operator_sim_countr_iso)
                size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.operator_sim_operator_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.sdk_key)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(34, value.package_signing_certificate_sha1)
                size += ProtoAdapter.STRING.encodedSizeWithTag(35, value.package_application_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(36, value.detection_device_fingerprint)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(37, value.detection_device_rooted)
                // Each EntryDetection element adds its own key, a length varint and the inner
                // size, so the total grows with every element in the list.
                size += EntryDetection.ADAPTER.asRepeated().encodedSizeWithTag(38, value.entry_detection)
                // A set apk_reputation costs its two-byte key, a length varint and the size that
                // ApkReputation.ADAPTER reports for the inner value.
                size += ApkReputation.ADAPTER.encodedSizeWithTag(39, value.apk_reputation)
                size += ProtoAdapter.STRING.encodedSizeWithTag(40, value.sdk_version)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(41, value.app_tool_enabled)
                return size
            }

            // Writes fields in ascending tag order, skipping nulls and empty lists, then appends
            // unknownFields unchanged. Because the unknown bytes always go last, a message decoded
            // with unrecognized tags between known ones is re-encoded with those tags moved to the
            // end. The bytes differ, but decoding them gives an equal message.
            override fun encode(writer: ProtoWriter, value: DetectionInfoBlob) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_name)
                // Each virus_name element is written as its own tag-2 entry, in list order,
                // matching the per-element sizing above.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.virus_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_path)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.file_size)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.file_last_modified_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.file_sha256)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.package_name)
                ProtoAdapter.SINT32.encodeWithTag(writer, 8, value.package_version_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.package_version_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.package_application_class_name)
                ProtoAdapter.SINT32.encodeWithTag(writer, 11, value.package_application_flags)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.package_application_public_name)
                ProtoAdapter.SINT32.encodeWithTag(writer, 13, value.package_application_target_sdk)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.package_installer_package_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.package_application_launch_activity)
                ProtoAdapter.INT64.encodeWithTag(writer, 16, value.detection_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.detection_vps_version)
                ProtoAdapter.SINT32.encodeWithTag(writer, 18, value.detection_os_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.detection_device_manufacturer)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.detection_device_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.detection_uuid)
                ProtoAdapter.INT64.encodeWithTag(writer, 22, value.detection_scan_flags)
                UserAction.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.user_action)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.app_version_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.app_language)
                ProtoAdapter.STRING.encodeWithTag(writer, 26, value.app_guid)
                ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.app_pup_enabled)
                ProtoAdapter.STRING.encodeWithTag(writer, 28, value.app_package_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 29, value.other_scan_outer_ipv4)
                ProtoAdapter.STRING.encodeWithTag(writer, 30, value.other_send_outer_ipv4)
                ProtoAdapter.STRING.encodeWithTag(writer, 31, value.operator_sim_countr_iso)
                ProtoAdapter.STRING.encodeWithTag(writer, 32, value.operator_sim_operator_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 33, value.sdk_key)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.package_signing_certificate_sha1)
                ProtoAdapter.STRING.encodeWithTag(writer, 35, value.package_application_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 36, value.detection_device_fingerprint)
                ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.detection_device_rooted)
                EntryDetection.ADAPTER.asRepeated().encodeWithTag(writer, 38, value.entry_detection)
                ApkReputation.ADAPTER.encodeWithTag(writer, 39, value.apk_reputation)
                ProtoAdapter.STRING.encodeWithTag(writer, 40, value.sdk_version)
                ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.app_tool_enabled)
                // The unknown bytes already carry their own keys, so they are written raw with no
                // tag of their own.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one message. Locals start at null or an empty mutable list, forEachTag runs
            // the block once per field entry in the input, and the collected values go to the
            // constructor along with the unrecognized bytes that forEachTag returns. No field is
            // required, so empty input yields a blob with every field unset.
            override fun decode(reader: ProtoReader): DetectionInfoBlob {
                var file_name: String? = null
                // Repeated fields collect into mutable lists that only grow while reading. The
                // constructor receives them once all entries are read.
                val virus_name = mutableListOf<String>()
                var file_path: String? = null
                var file_size: Long? = null
                var file_last_modified_time: Long? = null
                var file_sha256: String? = null
                var package_name: String? = null
                var package_version_code: Int? = null
                var package_version_name: String? = null
                var package_application_class_name: String? = null
                var package_application_flags: Int? = null
                var package_application_public_name: String? = null
                var package_application_target_sdk: Int? = null
                var package_installer_package_name: String? = null
                var package_application_launch_activity: String? = null
                var detection_time: Long? = null
                var detection_vps_version: String? = null
                var detection_os_version: Int? = null
                var detection_device_manufacturer: String? = null
                var detection_device_name: String? = null
                var detection_uuid: String? = null
                var detection_scan_flags: Long? = null
                val user_action = mutableListOf<UserAction>()
                var app_version_name: String? = null
                var app_language: String? = null
                var app_guid: String? = null
                var app_pup_enabled: Boolean? = null
                var app_package_name: String? = null
                var other_scan_outer_ipv4: String? = null
                var other_send_outer_ipv4: String? = null
                var operator_sim_countr_iso: String? = null
                var operator_sim_operator_name: String? = null
                var sdk_key: String? = null
                val package_signing_certificate_sha1 = mutableListOf<String>()
                var package_application_name: String? = null
                var detection_device_fingerprint: String? = null
                var detection_device_rooted: Boolean? = null
                val entry_detection = mutableListOf<EntryDetection>()
                var apk_reputation: ApkReputation? = null
                var sdk_version: String? = null
                var app_tool_enabled: Boolean? = null
                // The value forEachTag returns becomes unknownFields; it holds the entries routed
                // below to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For singular fields each later occurrence overwrites the earlier one:
                        // tag 1 = "a" followed by tag 1 = "b" decodes to file_name = "b".
                        1 -> file_name = ProtoAdapter.STRING.decode(reader)
                        // Repeated fields append, so tag-2 entries "x" then "y" give virus_name =
                        // ["x", "y"], keeping wire order.
                        2 -> virus_name.add(ProtoAdapter.STRING.decode(reader))
                        3 -> file_path = ProtoAdapter.STRING.decode(reader)
                        4 -> file_size = ProtoAdapter.INT64.decode(reader)
                        5 -> file_last_modified_time = ProtoAdapter.INT64.decode(reader)
                        6 -> file_sha256 = ProtoAdapter.STRING.decode(reader)
                        7 -> package_name = ProtoAdapter.STRING.decode(reader)
                        // SINT32 decodes back from ZigZag: a stored 1 becomes -1 and a stored 128
                        // becomes 64.
                        8 -> package_version_code = ProtoAdapter.SINT32.decode(reader)
                        9 -> package_version_name = ProtoAdapter.STRING.decode(reader)
                        10 -> package_application_class_name = ProtoAdapter.STRING.decode(reader)
                        11 -> package_application_flags = ProtoAdapter.SINT32.decode(reader)
                        12 -> package_application_public_name = ProtoAdapter.STRING.decode(reader)
                        13 -> package_application_target_sdk = ProtoAdapter.SINT32.decode(reader)
                        14 -> package_installer_package_name = ProtoAdapter.STRING.decode(reader)
                        15 -> package_application_launch_activity = ProtoAdapter.STRING.decode(reader)
                        16 -> detection_time = ProtoAdapter.INT64.decode(reader)
                        17 -> detection_vps_version = ProtoAdapter.STRING.decode(reader)
                        18 -> detection_os_version = ProtoAdapter.SINT32.decode(reader)
                        19 -> detection_device_manufacturer = ProtoAdapter.STRING.decode(reader)
                        20 -> detection_device_name = ProtoAdapter.STRING.decode(reader)
                        21 -> detection_uuid = ProtoAdapter.STRING.decode(reader)
                        22 -> detection_scan_flags = ProtoAdapter.INT64.decode(reader)
                        // A tag-23 value that UserAction.ADAPTER cannot map throws
                        // EnumConstantNotFoundException. Instead of failing the whole decode, the
                        // raw number is kept as an unknown field under tag 23, so encode writes it
                        // back after the known fields.
                        23 -> try {
                            user_action.add(UserAction.ADAPTER.decode(reader))
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // e.value is the number that failed to map. Storing it with tag 23 and
                            // VARINT encoding keeps its original field number in unknownFields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        24 -> app_version_name = ProtoAdapter.STRING.decode(reader)
                        25 -> app_language = ProtoAdapter.STRING.decode(reader)
                        26 -> app_guid = ProtoAdapter.STRING.decode(reader)
                        // The field stays null only when tag 27 is absent; a present entry always
                        // yields true or false.
                        27 -> app_pup_enabled = ProtoAdapter.BOOL.decode(reader)
                        28 -> app_package_name = ProtoAdapter.STRING.decode(reader)
                        29 -> other_scan_outer_ipv4 = ProtoAdapter.STRING.decode(reader)
                        30 -> other_send_outer_ipv4 = ProtoAdapter.STRING.decode(reader)
                        31 -> operator_sim_countr_iso = ProtoAdapter.STRING.decode(reader)
                        32 -> operator_sim_operator_name = ProtoAdapter.STRING.decode(reader)
                        33 -> sdk_key = ProtoAdapter.STRING.decode(reader)
                        34 -> package_signing_certificate_sha1.add(ProtoAdapter.STRING.decode(reader))
                        35 -> package_application_name = ProtoAdapter.STRING.decode(reader)
                        36 -> detection_device_fingerprint = ProtoAdapter.STRING.decode(reader)
                        37 -> detection_device_rooted = ProtoAdapter.BOOL.decode(reader)
                        // Nested messages have no such guard: an exception from
                        // EntryDetection.ADAPTER, or from ApkReputation.ADAPTER on the next tag,
                        // ends the whole decode.
                        38 -> entry_detection.add(EntryDetection.ADAPTER.decode(reader))
                        // A second tag-39 entry replaces the first ApkReputation here rather than
                        // being combined with it.
                        39 -> apk_reputation = ApkReputation.ADAPTER.decode(reader)
                        40 -> sdk_version = ProtoAdapter.STRING.decode(reader)
                        41 -> app_tool_enabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep this call independent of the constructor's parameter order.
                // The mutable lists built above are passed in and go through immutableCopyOf
                // there.
                return DetectionInfoBlob(
                    file_name = file_name,
                    virus_name = virus_name,
                    file_path = file_path,
                    file_size = file_size,
                    file_last_modified_time = file_last_modified_time,
                    file_sha256 = file_sha256,
                    package_name = package_name,
                    package_version_code = package_version_code,
                    package_version_name = package_version_name,
                    package_application_class_name = package_application_class_name,
                    package_application_flags = package_application_flags,
                    package_application_public_name = package_application_public_name,
                    package_application_target_sdk = package_application_target_sdk,
                    package_installer_package_name = package_installer_package_name,
                    package_application_launch_activity = package_application_launch_activity,
                    detection_time = detection_time,
                    detection_vps_version = detection_vps_version,
                    detection_os_version = detection_os_version,
                    detection_device_manufacturer = detection_device_manufacturer,
                    detection_device_name = detection_device_name,
                    detection_uuid = detection_uuid,
                    detection_scan_flags = detection_scan_flags,
                    user_action = user_action,
                    app_version_name = app_version_name,
                    app_language = app_language,
                    app_guid = app_guid,
                    app_pup_enabled = app_pup_enabled,
                    app_package_name = app_package_name,
                    other_scan_outer_ipv4 = other_scan_outer_ipv4,
                    other_send_outer_ipv4 = other_send_outer_ipv4,
                    operator_sim_countr_iso = operator_sim_countr_iso,
                    operator_sim_operator_name = operator_sim_operator_name,
                    sdk_key = sdk_key,
                    package_signing_certificate_sha1 = package_signing_certificate_sha1,
                    package_application_name = package_application_name,
                    detection_device_fingerprint = detection_device_fingerprint,
                    detection_device_rooted = detection_device_rooted,
                    entry_detection = entry_detection,
                    apk_reputation = apk_reputation,
                    sdk_version = sdk_version,
                    app_tool_enabled = app_tool_enabled,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which each EntryDetection element and a non-null apk_reputation
            // pass through their own adapter's redact, and unknownFields becomes empty. Every
            // other field, including user_action and all strings, is kept as is. A null
            // apk_reputation stays null through the safe call.
            override fun redact(value: DetectionInfoBlob): DetectionInfoBlob = value.copy(
                entry_detection = value.entry_detection.redactElements(EntryDetection.ADAPTER),
                apk_reputation = value.apk_reputation?.let(ApkReputation.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of the class. Changing it would make previously
         * serialized instances unreadable through Java serialization.
         */
        private const val serialVersionUID: Long = 0
    }
}
