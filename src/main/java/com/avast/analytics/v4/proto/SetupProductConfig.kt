/*
 * Holds one immutable protobuf message, made of optional scalar fields and four repeated lists of
 * nested messages, and converts it to and from the proto2 wire format through the Wire runtime.
 * Values arrive through the constructor, through Builder (whose build calls the constructor) or
 * through ADAPTER.decode, which reads tags from a ProtoReader and then also calls the constructor.
 * ADAPTER.encodedSize and ADAPTER.encode walk the same fields in the same ascending tag order and
 * must agree byte for byte, because a parent message writes the computed size as this message's
 * length prefix. Decoding keeps tags it does not handle in unknownFields, and encoding writes them
 * back after the known fields. copy, newBuilder and redact each start from an existing instance.
 */
package com.avast.analytics.v4.proto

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
 * Each constructor argument maps to the tag in its WireField annotation, and null means the field
 * is absent, so it is neither written nor printed. Tags 2, 5 and 9 are not declared here, so a
 * decoder meets them only as unknown fields. The four list parameters are plain parameters, not
 * properties, because the class body declares properties of the same names built from them.
 * unknownFields is handed to Message, which also supplies the cached hashCode field used further
 * down.
 */
class SetupProductConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val channel: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val local_product_ver: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.SetupOperation#ADAPTER",
    )
    @JvmField
    val operation: SetupOperation? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val remote_icarus_ver: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val remote_product_ver: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val executing: Boolean? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val local_icarus_ver: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val bundle_guid: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val guid: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val overlay_channel: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val overlay_expiration: Long? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val migration: Boolean? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val package_mode: String? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val container_id: String? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val uuid: String? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val burger_product_id: Int? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val burger_product_edition: Int? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val burger_product_edition_prev: Int? = null,
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val icarus_guid: String? = null,
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val downloaded_size: Long? = null,
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val download_time: Int? = null,
    @field:WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val downloaded_diff_count: Int? = null,
    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val downloaded_diff_size: Long? = null,
    @field:WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val downloaded_full_files_count: Int? = null,
    @field:WireField(
        tag = 29,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val downloaded_full_files_size: Long? = null,
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val binary_updated_size: Long? = null,
    @field:WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val file_helper: String? = null,
    @field:WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val running_product_ver: String? = null,
    @field:WireField(
        tag = 33,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val downloaded_diff_curl: Int? = null,
    @field:WireField(
        tag = 34,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val downloaded_diff_winhttp: Int? = null,
    @field:WireField(
        tag = 35,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val downloaded_diff_bits: Int? = null,
    @field:WireField(
        tag = 36,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val downloaded_full_curl: Int? = null,
    @field:WireField(
        tag = 37,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val downloaded_full_winhttp: Int? = null,
    @field:WireField(
        tag = 38,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val downloaded_full_bits: Int? = null,
    blocking_apps: List<BlockingApps> = emptyList(),
    @field:WireField(
        tag = 40,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val used_icarus_ver: String? = null,
    @field:WireField(
        tag = 41,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val migration_mode: Int? = null,
    pps_values: List<PPSValues> = emptyList(),
    packages_add: List<AddedPackages> = emptyList(),
    packages_remove: List<RemovedPackages> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupProductConfig, SetupProductConfig.Builder>(ADAPTER, unknownFields) {
    // Tag 39 is REPEATED. Each element is written as its own tag-39 record through
    // BlockingApps.ADAPTER, and decoding appends one element per record in the order the records
    // arrive.
    @field:WireField(
        tag = 39,
        adapter = "com.avast.analytics.v4.proto.BlockingApps#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    // immutableCopyOf takes the constructor argument and stores a list that cannot be modified
    // through this property. Its first argument is the field name it uses in any error it reports.
    // The default emptyList() means no elements, which encodes to zero bytes.
    @JvmField
    public val blocking_apps: List<BlockingApps> = immutableCopyOf("blocking_apps", blocking_apps)

    @field:WireField(
        tag = 42,
        adapter = "com.avast.analytics.v4.proto.PPSValues#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    public val pps_values: List<PPSValues> = immutableCopyOf("pps_values", pps_values)

    // packages_add at tag 43 and packages_remove at tag 44 are separate lists. Nothing in this
    // class relates one to the other or drops duplicates, so the same element can appear in both
    // lists, or several times in one.
    @field:WireField(
        tag = 43,
        adapter = "com.avast.analytics.v4.proto.AddedPackages#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    public val packages_add: List<AddedPackages> = immutableCopyOf("packages_add", packages_add)

    // Kotlin runs property initializers in declaration order right after the constructor
    // parameters are bound. All four lists are therefore wrapped before any method such as
    // hashCode, equals or toString can read them.
    @field:WireField(
        tag = 44,
        adapter = "com.avast.analytics.v4.proto.RemovedPackages#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    public val packages_remove: List<RemovedPackages> = immutableCopyOf("packages_remove",
        packages_remove)

    // Fills a fresh Builder with every scalar, the four list references and the unknown bytes, so
    // build() on an untouched builder yields a message equal to this one. The builder shares the
    // message's list objects instead of copying them. To change a list, replace it through its
    // setter rather than altering the shared one in place.
    override fun newBuilder(): SetupProductConfig.Builder {
        val builder = SetupProductConfig.Builder()
        builder.channel = channel
        builder.local_product_ver = local_product_ver
        builder.operation = operation
        builder.remote_icarus_ver = remote_icarus_ver
        builder.remote_product_ver = remote_product_ver
        builder.executing = executing
        builder.local_icarus_ver = local_icarus_ver
        builder.bundle_guid = bundle_guid
        builder.guid = guid
        builder.overlay_channel = overlay_channel
        builder.overlay_expiration = overlay_expiration
        builder.name = name
        builder.migration = migration
        builder.package_mode = package_mode
        builder.container_id = container_id
        builder.uuid = uuid
        builder.burger_product_id = burger_product_id
        builder.burger_product_edition = burger_product_edition
        builder.burger_product_edition_prev = burger_product_edition_prev
        builder.icarus_guid = icarus_guid
        builder.downloaded_size = downloaded_size
        builder.download_time = download_time
        builder.downloaded_diff_count = downloaded_diff_count
        builder.downloaded_diff_size = downloaded_diff_size
        builder.downloaded_full_files_count = downloaded_full_files_count
        builder.downloaded_full_files_size = downloaded_full_files_size
        builder.binary_updated_size = binary_updated_size
        builder.file_helper = file_helper
        builder.running_product_ver = running_product_ver
        builder.downloaded_diff_curl = downloaded_diff_curl
        builder.downloaded_diff_winhttp = downloaded_diff_winhttp
        builder.downloaded_diff_bits = downloaded_diff_bits
        builder.downloaded_full_curl = downloaded_full_curl
        builder.downloaded_full_winhttp = downloaded_full_winhttp
        builder.downloaded_full_bits = downloaded_full_bits
        // Only the reference is handed over here. Because the Builder's list setters replace the
        // reference, later setter calls on the builder cannot change this message's lists.
        builder.blocking_apps = blocking_apps
        builder.used_icarus_ver = used_icarus_ver
        builder.migration_mode = migration_mode
        builder.pps_values = pps_values
        builder.packages_add = packages_add
        builder.packages_remove = packages_remove
        // addUnknownFields appends to the builder's buffer of unknown bytes, which starts empty in
        // a fresh Builder. After this call it holds exactly this message's unknown tags, and
        // build() returns them through buildUnknownFields().
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Checks identity first, then type, then unknownFields, then every field in tag order, and
    // returns false at the first difference. Two messages whose known fields match but whose
    // unread tags differ are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetupProductConfig) return false
        if (unknownFields != other.unknownFields) return false
        // != on nullable Kotlin values is null-safe: null equals only null. An absent field is
        // therefore never equal to a field set to 0, false or "", even though hashCode may give
        // both the same contribution.
        if (channel != other.channel) return false
        if (local_product_ver != other.local_product_ver) return false
        if (operation != other.operation) return false
        if (remote_icarus_ver != other.remote_icarus_ver) return false
        if (remote_product_ver != other.remote_product_ver) return false
        if (executing != other.executing) return false
        if (local_icarus_ver != other.local_icarus_ver) return false
        if (bundle_guid != other.bundle_guid) return false
        if (guid != other.guid) return false
        if (overlay_channel != other.overlay_channel) return false
        if (overlay_expiration != other.overlay_expiration) return false
        if (name != other.name) return false
        if (migration != other.migration) return false
        if (package_mode != other.package_mode) return false
        if (container_id != other.container_id) return false
        if (uuid != other.uuid) return false
        if (burger_product_id != other.burger_product_id) return false
        if (burger_product_edition != other.burger_product_edition) return false
        if (burger_product_edition_prev != other.burger_product_edition_prev) return false
        if (icarus_guid != other.icarus_guid) return false
        if (downloaded_size != other.downloaded_size) return false
        if (download_time != other.download_time) return false
        if (downloaded_diff_count != other.downloaded_diff_count) return false
        if (downloaded_diff_size != other.downloaded_diff_size) return false
        if (downloaded_full_files_count != other.downloaded_full_files_count) return false
        if (downloaded_full_files_size != other.downloaded_full_files_size) return false
        if (binary_updated_size != other.binary_updated_size) return false
        if (file_helper != other.file_helper) return false
        if (running_product_ver != other.running_product_ver) return false
        if (downloaded_diff_curl != other.downloaded_diff_curl) return false
        if (downloaded_diff_winhttp != other.downloaded_diff_winhttp) return false
        if (downloaded_diff_bits != other.downloaded_diff_bits) return false
        if (downloaded_full_curl != other.downloaded_full_curl) return false
        if (downloaded_full_winhttp != other.downloaded_full_winhttp) return false
        if (downloaded_full_bits != other.downloaded_full_bits) return false
        // Lists compare with List.equals: they must have the same size and pairwise equal elements
        // in the same order, so [a, b] and [b, a] are different messages.
        if (blocking_apps != other.blocking_apps) return false
        if (used_icarus_ver != other.used_icarus_ver) return false
        if (migration_mode != other.migration_mode) return false
        if (pps_values != other.pps_values) return false
        if (packages_add != other.packages_add) return false
        if (packages_remove != other.packages_remove) return false
        return true
    }

    // Caches the hash in the hashCode field inherited from Message, where 0 means it has not been
    // computed yet. Each step multiplies the running value by 37 and adds the next field's hash,
    // and the Kotlin hashCode() extension on a nullable value gives 0 for null. Int arithmetic
    // wraps on overflow, which is harmless for a hash.
    override fun hashCode(): Int {
        var result = hashCode
        // A combined value of exactly 0 is indistinguishable from the not-yet-computed marker, so
        // for such a message the whole sum is recomputed on every call. The result stays correct,
        // only slower.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Worked example: if u is the hash of unknownFields and channel is "a" (String hash
            // 97), result becomes u*37 + 97. A null channel would give u*37 instead.
            result = result * 37 + channel.hashCode()
            result = result * 37 + local_product_ver.hashCode()
            result = result * 37 + operation.hashCode()
            result = result * 37 + remote_icarus_ver.hashCode()
            result = result * 37 + remote_product_ver.hashCode()
            // Boolean hashes are 1231 for true and 1237 for false, so executing adds one of those
            // after the multiply, or 0 when it is null.
            result = result * 37 + executing.hashCode()
            result = result * 37 + local_icarus_ver.hashCode()
            result = result * 37 + bundle_guid.hashCode()
            result = result * 37 + guid.hashCode()
            result = result * 37 + overlay_channel.hashCode()
            // A Long hashes as its low 32 bits xor its high 32 bits. For example,
            // overlay_expiration = 5 contributes 5, the same as an Int field holding 5.
            result = result * 37 + overlay_expiration.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + migration.hashCode()
            result = result * 37 + package_mode.hashCode()
            result = result * 37 + container_id.hashCode()
            result = result * 37 + uuid.hashCode()
            // An Int hashes to its own value, so burger_product_id = 0 and burger_product_id =
            // null both add 0 here. equals still tells the two apart.
            result = result * 37 + burger_product_id.hashCode()
            result = result * 37 + burger_product_edition.hashCode()
            result = result * 37 + burger_product_edition_prev.hashCode()
            result = result * 37 + icarus_guid.hashCode()
            result = result * 37 + downloaded_size.hashCode()
            result = result * 37 + download_time.hashCode()
            result = result * 37 + downloaded_diff_count.hashCode()
            result = result * 37 + downloaded_diff_size.hashCode()
            result = result * 37 + downloaded_full_files_count.hashCode()
            result = result * 37 + downloaded_full_files_size.hashCode()
            result = result * 37 + binary_updated_size.hashCode()
            result = result * 37 + file_helper.hashCode()
            result = result * 37 + running_product_ver.hashCode()
            result = result * 37 + downloaded_diff_curl.hashCode()
            result = result * 37 + downloaded_diff_winhttp.hashCode()
            result = result * 37 + downloaded_diff_bits.hashCode()
            result = result * 37 + downloaded_full_curl.hashCode()
            result = result * 37 + downloaded_full_winhttp.hashCode()
            result = result * 37 + downloaded_full_bits.hashCode()
            // A list hashes by List.hashCode: it starts at 1 and folds in 31*h + elementHash for
            // each element. An empty blocking_apps list therefore adds 1, not 0.
            result = result * 37 + blocking_apps.hashCode()
            result = result * 37 + used_icarus_ver.hashCode()
            result = result * 37 + migration_mode.hashCode()
            result = result * 37 + pps_values.hashCode()
            result = result * 37 + packages_add.hashCode()
            result = result * 37 + packages_remove.hashCode()
            // A plain field store. Two threads may both compute the value, but they store the same
            // number, since every property is a val and the lists cannot be changed through them.
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, meaning non-null scalars and non-empty lists, in tag
    // order, joined with ", " inside SetupProductConfig{...}. For example, channel "beta" with
    // executing true prints SetupProductConfig{channel=beta, executing=true}, and a message with
    // nothing set prints SetupProductConfig{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values go through sanitize, which escapes characters that would clash with the
        // separators and braces of this format. Enum, number and boolean values print their own
        // toString directly.
        if (channel != null) result +=
            """channel=${sanitize(channel)}"""
        if (local_product_ver != null) result += """local_product_ver=${sanitize(local_product_ver)}"""
        if (operation != null) result += """operation=$operation"""
        if (remote_icarus_ver != null) result += """remote_icarus_ver=${sanitize(remote_icarus_ver)}"""
        if (remote_product_ver != null) result += """remote_product_ver=${sanitize(remote_product_ver)}"""
        if (executing != null) result += """executing=$executing"""
        if (local_icarus_ver != null) result += """local_icarus_ver=${sanitize(local_icarus_ver)}"""
        if (bundle_guid != null) result += """bundle_guid=${sanitize(bundle_guid)}"""
        if (guid != null) result += """guid=${sanitize(guid)}"""
        if (overlay_channel != null) result += """overlay_channel=${sanitize(overlay_channel)}"""
        if (overlay_expiration != null) result += """overlay_expiration=$overlay_expiration"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (migration != null) result += """migration=$migration"""
        if (package_mode != null) result += """package_mode=${sanitize(package_mode)}"""
        if (container_id != null) result += """container_id=${sanitize(container_id)}"""
        if (uuid != null) result += """uuid=${sanitize(uuid)}"""
        if (burger_product_id != null) result += """burger_product_id=$burger_product_id"""
        if (burger_product_edition != null) result += """burger_product_edition=$burger_product_edition"""
        if (burger_product_edition_prev != null) result +=
            """burger_product_edition_prev=$burger_product_edition_prev"""
        if (icarus_guid != null) result += """icarus_guid=${sanitize(icarus_guid)}"""
        if (downloaded_size != null) result += """downloaded_size=$downloaded_size"""
        if (download_time != null) result += """download_time=$download_time"""
        if (downloaded_diff_count != null) result += """downloaded_diff_count=$downloaded_diff_count"""
        if (downloaded_diff_size != null) result += """downloaded_diff_size=$downloaded_diff_size"""
        if (downloaded_full_files_count != null) result +=
            """downloaded_full_files_count=$downloaded_full_files_count"""
        if (downloaded_full_files_size != null) result +=
            """downloaded_full_files_size=$downloaded_full_files_size"""
        if (binary_updated_size != null) result += """binary_updated_size=$binary_updated_size"""
        if (file_helper != null) result += """file_helper=${sanitize(file_helper)}"""
        if (running_product_ver != null) result +=
            """running_product_ver=${sanitize(running_product_ver)}"""
        if (downloaded_diff_curl != null) result +=
            """downloaded_diff_curl=$downloaded_diff_curl"""
        if (downloaded_diff_winhttp != null) result +=
            """downloaded_diff_winhttp=$downloaded_diff_winhttp"""
        if (downloaded_diff_bits != null) result += """downloaded_diff_bits=$downloaded_diff_bits"""
        if (downloaded_full_curl != null) result += """downloaded_full_curl=$downloaded_full_curl"""
        if (downloaded_full_winhttp != null) result +=
            """downloaded_full_winhttp=$downloaded_full_winhttp"""
        if (downloaded_full_bits != null) result +=
            """downloaded_full_bits=$downloaded_full_bits"""
        // A list prints with its own toString, so each element appears inside brackets through the
        // element's toString. An empty list is left out just like a null scalar, so this output
        // cannot tell an empty list from one never set.
        if (blocking_apps.isNotEmpty()) result += """blocking_apps=$blocking_apps"""
        if (used_icarus_ver != null) result += """used_icarus_ver=${sanitize(used_icarus_ver)}"""
        if (migration_mode != null) result += """migration_mode=$migration_mode"""
        if (pps_values.isNotEmpty()) result += """pps_values=$pps_values"""
        if (packages_add.isNotEmpty()) result += """packages_add=$packages_add"""
        if (packages_remove.isNotEmpty()) result += """packages_remove=$packages_remove"""
        return result.joinToString(prefix = "SetupProductConfig{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(channel = null) changes only channel.
    // The result is built through the constructor, so list arguments pass through immutableCopyOf
    // again, and unknownFields is kept unless overridden, which redact uses to drop it.
    public fun copy(
        channel: String? = this.channel,
        local_product_ver: String? = this.local_product_ver,
        operation: SetupOperation? = this.operation,
        remote_icarus_ver: String? = this.remote_icarus_ver,
        remote_product_ver: String? = this.remote_product_ver,
        executing: Boolean? = this.executing,
        local_icarus_ver: String? = this.local_icarus_ver,
        bundle_guid: String? = this.bundle_guid,
        guid: String? = this.guid,
        overlay_channel: String? = this.overlay_channel,
        overlay_expiration: Long? = this.overlay_expiration,
        name: String? = this.name,
        migration: Boolean? = this.migration,
        package_mode: String? = this.package_mode,
        container_id: String? = this.container_id,
        uuid: String? = this.uuid,
        burger_product_id: Int? = this.burger_product_id,
        burger_product_edition: Int? = this.burger_product_edition,
        burger_product_edition_prev: Int? = this.burger_product_edition_prev,
        icarus_guid: String? = this.icarus_guid,
        downloaded_size: Long? = this.downloaded_size,
        download_time: Int? = this.download_time,
        downloaded_diff_count: Int? = this.downloaded_diff_count,
        downloaded_diff_size: Long? = this.downloaded_diff_size,
        downloaded_full_files_count: Int? = this.downloaded_full_files_count,
        downloaded_full_files_size: Long? = this.downloaded_full_files_size,
        binary_updated_size: Long? = this.binary_updated_size,
        file_helper: String? = this.file_helper,
        running_product_ver: String? = this.running_product_ver,
        downloaded_diff_curl: Int? = this.downloaded_diff_curl,
        downloaded_diff_winhttp: Int? = this.downloaded_diff_winhttp,
        downloaded_diff_bits: Int? = this.downloaded_diff_bits,
        downloaded_full_curl: Int? = this.downloaded_full_curl,
        downloaded_full_winhttp: Int? = this.downloaded_full_winhttp,
        downloaded_full_bits: Int? = this.downloaded_full_bits,
        blocking_apps: List<BlockingApps> = this.blocking_apps,
        used_icarus_ver: String? = this.used_icarus_ver,
        migration_mode: Int? = this.migration_mode,
        pps_values: List<PPSValues> = this.pps_values,
        packages_add: List<AddedPackages> = this.packages_add,
        packages_remove: List<RemovedPackages> = this.packages_remove,
        unknownFields: ByteString = this.unknownFields
    ): SetupProductConfig = SetupProductConfig(channel, local_product_ver, operation,
        remote_icarus_ver, remote_product_ver, executing, local_icarus_ver, bundle_guid, guid,
        overlay_channel, overlay_expiration, name, migration, package_mode, container_id, uuid,
        burger_product_id, burger_product_edition, burger_product_edition_prev, icarus_guid,
        downloaded_size, download_time, downloaded_diff_count, downloaded_diff_size,
        downloaded_full_files_count, downloaded_full_files_size, binary_updated_size, file_helper,
        running_product_ver, downloaded_diff_curl, downloaded_diff_winhttp, downloaded_diff_bits,
        downloaded_full_curl, downloaded_full_winhttp, downloaded_full_bits, blocking_apps,
        used_icarus_ver, migration_mode, pps_values, packages_add, packages_remove, unknownFields)

    // Mutable staging area for one message. Fields can be set directly, since they are @JvmField,
    // or through the chained setters, each of which returns this same Builder. Apart from the
    // null-element check in the list setters, nothing is validated before build().
    class Builder : Message.Builder<SetupProductConfig, Builder>() {
        // Every scalar starts null, and build() passes null on as an absent field. Setting a field
        // back to null therefore removes it again.
        @JvmField
        var channel: String? = null

        @JvmField
        var local_product_ver: String? = null

        @JvmField
        var operation: SetupOperation? = null

        @JvmField
        var remote_icarus_ver: String? = null

        @JvmField
        var remote_product_ver: String? = null

        @JvmField
        var executing: Boolean? = null

        @JvmField
        var local_icarus_ver: String? = null

        @JvmField
        var bundle_guid: String? = null

        @JvmField
        var guid: String? = null

        @JvmField
        var overlay_channel: String? = null

        // Numeric fields are boxed nullable types so that absent (null) stays distinct from 0.
        // build() passes them through unchanged, with no range check.
        @JvmField
        var overlay_expiration: Long? = null

        @JvmField
        var name: String? = null

        @JvmField
        var migration: Boolean? = null

        @JvmField
        var package_mode: String? = null

        @JvmField
        var container_id: String? = null

        @JvmField
        var uuid: String? = null

        @JvmField
        var burger_product_id: Int? = null

        @JvmField
        var burger_product_edition: Int? = null

        @JvmField
        var burger_product_edition_prev: Int? = null

        @JvmField
        var icarus_guid: String? = null

        @JvmField
        var downloaded_size: Long? = null

        @JvmField
        var download_time: Int? = null

        @JvmField
        var downloaded_diff_count: Int? = null

        @JvmField
        var downloaded_diff_size: Long? = null

        @JvmField
        var downloaded_full_files_count: Int? = null

        @JvmField
        var downloaded_full_files_size: Long? = null

        @JvmField
        var binary_updated_size: Long? = null

        @JvmField
        var file_helper: String? = null

        @JvmField
        var running_product_ver: String? = null

        @JvmField
        var downloaded_diff_curl: Int? = null

        @JvmField
        var downloaded_diff_winhttp: Int? = null

        @JvmField
        var downloaded_diff_bits: Int? = null

        @JvmField
        var downloaded_full_curl: Int? = null

        @JvmField
        var downloaded_full_winhttp: Int? = null

        @JvmField
        var downloaded_full_bits: Int? = null

        // List fields start as emptyList(). A setter stores the caller's list reference as given,
        // and build() hands it to the constructor, where it passes through immutableCopyOf.
        @JvmField
        var blocking_apps: List<BlockingApps> = emptyList()

        @JvmField
        var used_icarus_ver: String? = null

        @JvmField
        var migration_mode: Int? = null

        @JvmField
        var pps_values: List<PPSValues> = emptyList()

        @JvmField
        var packages_add: List<AddedPackages> = emptyList()

        @JvmField
        var packages_remove: List<RemovedPackages> = emptyList()

        // Scalar setters only assign and return this for chaining. They accept null to clear the
        // field.
        public fun channel(channel: String?): Builder {
            this.channel = channel
            return this
        }

        public fun local_product_ver(local_product_ver: String?): Builder {
            this.local_product_ver = local_product_ver
            return this
        }

        public fun operation(operation: SetupOperation?): Builder {
            this.operation = operation
            return this
        }

        public fun remote_icarus_ver(remote_icarus_ver: String?): Builder {
            this.remote_icarus_ver = remote_icarus_ver
            return this
        }

        public fun remote_product_ver(remote_product_ver: String?): Builder {
            this.remote_product_ver = remote_product_ver
            return this
        }

        public fun executing(executing: Boolean?): Builder {
            this.executing = executing
            return this
        }

        public fun local_icarus_ver(local_icarus_ver: String?): Builder {
            this.local_icarus_ver = local_icarus_ver
            return this
        }

        public fun bundle_guid(bundle_guid: String?): Builder {
            this.bundle_guid = bundle_guid
            return this
        }

        public fun guid(guid: String?): Builder {
            this.guid = guid
            return this
        }

        public fun overlay_channel(overlay_channel: String?): Builder {
            this.overlay_channel = overlay_channel
            return this
        }

        public fun overlay_expiration(overlay_expiration: Long?): Builder {
            this.overlay_expiration = overlay_expiration
            return this
        }

        public fun name(name: String?): Builder {
            this.name = name
            return this
        }

        public fun migration(migration: Boolean?): Builder {
            this.migration = migration
            return this
        }

        public fun package_mode(package_mode: String?): Builder {
            this.package_mode = package_mode
            return this
        }

        public fun container_id(container_id: String?): Builder {
            this.container_id = container_id
            return this
        }

        public fun uuid(uuid: String?): Builder {
            this.uuid = uuid
            return this
        }

        public fun burger_product_id(burger_product_id: Int?): Builder {
            this.burger_product_id = burger_product_id
            return this
        }

        public fun burger_product_edition(burger_product_edition: Int?): Builder {
            this.burger_product_edition = burger_product_edition
            return this
        }

        public fun burger_product_edition_prev(burger_product_edition_prev: Int?): Builder {
            this.burger_product_edition_prev = burger_product_edition_prev
            return this
        }

        public fun icarus_guid(icarus_guid: String?): Builder {
            this.icarus_guid = icarus_guid
            return this
        }

        public fun downloaded_size(downloaded_size: Long?): Builder {
            this.downloaded_size = downloaded_size
            return this
        }

        public fun download_time(download_time: Int?): Builder {
            this.download_time = download_time
            return this
        }

        public fun downloaded_diff_count(downloaded_diff_count: Int?): Builder {
            this.downloaded_diff_count = downloaded_diff_count
            return this
        }

        public fun downloaded_diff_size(downloaded_diff_size: Long?): Builder {
            this.downloaded_diff_size = downloaded_diff_size
            return this
        }

        public fun downloaded_full_files_count(downloaded_full_files_count: Int?): Builder {
            this.downloaded_full_files_count = downloaded_full_files_count
            return this
        }

        public fun downloaded_full_files_size(downloaded_full_files_size: Long?): Builder {
            this.downloaded_full_files_size = downloaded_full_files_size
            return this
        }

        public fun binary_updated_size(binary_updated_size: Long?): Builder {
            this.binary_updated_size = binary_updated_size
            return this
        }

        public fun file_helper(file_helper: String?): Builder {
            this.file_helper = file_helper
            return this
        }

        public fun running_product_ver(running_product_ver: String?): Builder {
            this.running_product_ver = running_product_ver
            return this
        }

        public fun downloaded_diff_curl(downloaded_diff_curl: Int?): Builder {
            this.downloaded_diff_curl = downloaded_diff_curl
            return this
        }

        public fun downloaded_diff_winhttp(downloaded_diff_winhttp: Int?): Builder {
            this.downloaded_diff_winhttp = downloaded_diff_winhttp
            return this
        }

        public fun downloaded_diff_bits(downloaded_diff_bits: Int?): Builder {
            this.downloaded_diff_bits = downloaded_diff_bits
            return this
        }

        public fun downloaded_full_curl(downloaded_full_curl: Int?): Builder {
            this.downloaded_full_curl = downloaded_full_curl
            return this
        }

        public fun downloaded_full_winhttp(downloaded_full_winhttp: Int?): Builder {
            this.downloaded_full_winhttp = downloaded_full_winhttp
            return this
        }

        public fun downloaded_full_bits(downloaded_full_bits: Int?): Builder {
            this.downloaded_full_bits = downloaded_full_bits
            return this
        }

        // checkElementsNotNull fails on a null element at the moment of the call, so the error
        // points at the caller rather than at build(). Assigning the blocking_apps field directly
        // does not run this check.
        public fun blocking_apps(blocking_apps: List<BlockingApps>): Builder {
            checkElementsNotNull(blocking_apps)
            this.blocking_apps = blocking_apps
            return this
        }

        public fun used_icarus_ver(used_icarus_ver: String?): Builder {
            this.used_icarus_ver = used_icarus_ver
            return this
        }

        public fun migration_mode(migration_mode: Int?): Builder {
            this.migration_mode = migration_mode
            return this
        }

        // The same null-element check as blocking_apps, applied before the reference is stored.
        // The list itself is kept as passed, not copied here.
        public fun pps_values(pps_values: List<PPSValues>): Builder {
            checkElementsNotNull(pps_values)
            this.pps_values = pps_values
            return this
        }

        public fun packages_add(packages_add: List<AddedPackages>): Builder {
            checkElementsNotNull(packages_add)
            this.packages_add = packages_add
            return this
        }

        public fun packages_remove(packages_remove: List<RemovedPackages>): Builder {
            checkElementsNotNull(packages_remove)
            this.packages_remove = packages_remove
            return this
        }

        // Passes every builder field positionally in the constructor's parameter order, plus
        // buildUnknownFields() for the collected unknown bytes. build and copy pass arguments by
        // position, while decode passes them by name, so reordering constructor parameters must be
        // matched in build and copy.
        public override fun build(): SetupProductConfig = SetupProductConfig(channel,
            local_product_ver, operation, remote_icarus_ver, remote_product_ver, executing,
            local_icarus_ver, bundle_guid, guid, overlay_channel, overlay_expiration, name, migration,
            package_mode, container_id, uuid, burger_product_id, burger_product_edition,
            burger_product_edition_prev, icarus_guid, downloaded_size, download_time,
            downloaded_diff_count, downloaded_diff_size, downloaded_full_files_count,
            downloaded_full_files_size, binary_updated_size, file_helper, running_product_ver,
            downloaded_diff_curl, downloaded_diff_winhttp, downloaded_diff_bits,
            downloaded_full_curl, downloaded_full_winhttp, downloaded_full_bits, blocking_apps,
            used_icarus_ver, migration_mode, pps_values, packages_add, packages_remove,
            buildUnknownFields())
    }

    // Holds the shared ADAPTER codec and the serialization constant for this message type.
    public companion object {
        /**
         * The codec for this type. It uses LENGTH_DELIMITED because an embedded message is written
         * as a length-prefixed record, is keyed to SetupProductConfig::class and to the type URL
         * used when a message is packed into an Any, and follows proto2 syntax, under which null
         * scalars are simply omitted from the output.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SetupProductConfig> = object :
            ProtoAdapter<SetupProductConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            SetupProductConfig::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.SetupProductConfig", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums the length of the stored unknown bytes and each field's tagged size, with a
            // null scalar or an empty list adding 0. Worked example: channel "abc" at tag 1 costs
            // 1 key byte (1 shl 3 or 2 = 10), 1 length byte and 3 data bytes, 5 in all, and
            // executing = true at tag 8 costs 2.
            override fun encodedSize(value: SetupProductConfig): Int {
                // Unknown bytes are counted at their stored length because encode writes them back
                // verbatim, with their own keys already included.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.local_product_ver)
                size += SetupOperation.ADAPTER.encodedSizeWithTag(4, value.operation)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.remote_icarus_ver)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.remote_product_ver)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.executing)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.local_icarus_ver)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.bundle_guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.overlay_channel)
                size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.overlay_expiration)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.name)
                // From tag 16 on, the key (16 shl 3 = 128) no longer fits in one varint byte, so
                // migration = true costs 3 bytes where executing costs 2.
                size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.migration)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.package_mode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.container_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.uuid)
                size += ProtoAdapter.INT32.encodedSizeWithTag(20, value.burger_product_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(21, value.burger_product_edition)
                size += ProtoAdapter.INT32.encodedSizeWithTag(22, value.burger_product_edition_prev)
                size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.icarus_guid)
                size += ProtoAdapter.INT64.encodedSizeWithTag(24, value.downloaded_size)
                // INT32 values are varints, and a negative value is sign-extended to 64 bits.
                // download_time = -1 takes 10 bytes plus a 2-byte key for tag 25, 12 in all, while
                // download_time = 300 costs 2 + 2 = 4.
                size += ProtoAdapter.INT32.encodedSizeWithTag(25, value.download_time)
                size += ProtoAdapter.INT32.encodedSizeWithTag(26, value.downloaded_diff_count)
                size += ProtoAdapter.INT64.encodedSizeWithTag(27, value.downloaded_diff_size)
                size += ProtoAdapter.INT32.encodedSizeWithTag(28, value.downloaded_full_files_count)
                size += ProtoAdapter.INT64.encodedSizeWithTag(29, value.downloaded_full_files_size)
                size += ProtoAdapter.INT64.encodedSizeWithTag(30, value.binary_updated_size)
                size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.file_helper)
                size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.running_product_ver)
                size += ProtoAdapter.INT32.encodedSizeWithTag(33, value.downloaded_diff_curl)
                size += ProtoAdapter.INT32.encodedSizeWithTag(34, value.downloaded_diff_winhttp)
                size += ProtoAdapter.INT32.encodedSizeWithTag(35, value.downloaded_diff_bits)
                size += ProtoAdapter.INT32.encodedSizeWithTag(36, value.downloaded_full_curl)
                size += ProtoAdapter.INT32.encodedSizeWithTag(37, value.downloaded_full_winhttp)
                size += ProtoAdapter.INT32.encodedSizeWithTag(38, value.downloaded_full_bits)
                // asRepeated().encodedSizeWithTag adds, for each element, a tag key, a length
                // prefix and that element's size from BlockingApps.ADAPTER. A three-element list
                // therefore costs three keys, not one.
                size += BlockingApps.ADAPTER.asRepeated().encodedSizeWithTag(39, value.blocking_apps)
                size += ProtoAdapter.STRING.encodedSizeWithTag(40, value.used_icarus_ver)
                size += ProtoAdapter.INT32.encodedSizeWithTag(41, value.migration_mode)
                size += PPSValues.ADAPTER.asRepeated().encodedSizeWithTag(42, value.pps_values)
                size += AddedPackages.ADAPTER.asRepeated().encodedSizeWithTag(43, value.packages_add)
                size += RemovedPackages.ADAPTER.asRepeated().encodedSizeWithTag(44,
                    value.packages_remove)
                return size
            }

            // Writes the fields in ascending tag order, then appends unknownFields. The total must
            // equal encodedSize(value), so a field added here must be added there with the same
            // tag and adapter. encodeWithTag writes nothing for null, matching the 0 that
            // encodedSizeWithTag returns for it.
            override fun encode(writer: ProtoWriter, value: SetupProductConfig) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.local_product_ver)
                SetupOperation.ADAPTER.encodeWithTag(writer, 4, value.operation)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.remote_icarus_ver)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.remote_product_ver)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.executing)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.local_icarus_ver)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.bundle_guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.overlay_channel)
                ProtoAdapter.INT64.encodeWithTag(writer, 14, value.overlay_expiration)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.name)
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.migration)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.package_mode)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.container_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.uuid)
                ProtoAdapter.INT32.encodeWithTag(writer, 20, value.burger_product_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 21, value.burger_product_edition)
                ProtoAdapter.INT32.encodeWithTag(writer, 22, value.burger_product_edition_prev)
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.icarus_guid)
                ProtoAdapter.INT64.encodeWithTag(writer, 24, value.downloaded_size)
                ProtoAdapter.INT32.encodeWithTag(writer, 25, value.download_time)
                ProtoAdapter.INT32.encodeWithTag(writer, 26, value.downloaded_diff_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 27, value.downloaded_diff_size)
                ProtoAdapter.INT32.encodeWithTag(writer, 28, value.downloaded_full_files_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 29, value.downloaded_full_files_size)
                ProtoAdapter.INT64.encodeWithTag(writer, 30, value.binary_updated_size)
                ProtoAdapter.STRING.encodeWithTag(writer, 31, value.file_helper)
                ProtoAdapter.STRING.encodeWithTag(writer, 32, value.running_product_ver)
                ProtoAdapter.INT32.encodeWithTag(writer, 33, value.downloaded_diff_curl)
                ProtoAdapter.INT32.encodeWithTag(writer, 34, value.downloaded_diff_winhttp)
                ProtoAdapter.INT32.encodeWithTag(writer, 35, value.downloaded_diff_bits)
                ProtoAdapter.INT32.encodeWithTag(writer, 36, value.downloaded_full_curl)
                ProtoAdapter.INT32.encodeWithTag(writer, 37, value.downloaded_full_winhttp)
                ProtoAdapter.INT32.encodeWithTag(writer, 38, value.downloaded_full_bits)
                // Repeated fields are written unpacked, with one key and one length-prefixed
                // element per entry. An empty list writes nothing.
                BlockingApps.ADAPTER.asRepeated().encodeWithTag(writer, 39, value.blocking_apps)
                ProtoAdapter.STRING.encodeWithTag(writer, 40, value.used_icarus_ver)
                ProtoAdapter.INT32.encodeWithTag(writer, 41, value.migration_mode)
                PPSValues.ADAPTER.asRepeated().encodeWithTag(writer, 42, value.pps_values)
                AddedPackages.ADAPTER.asRepeated().encodeWithTag(writer, 43, value.packages_add)
                RemovedPackages.ADAPTER.asRepeated().encodeWithTag(writer, 44, value.packages_remove)
                // The unknown bytes already carry their keys, so they are copied as-is after the
                // known fields. Proto2 readers accept fields in any order, so the later position
                // does not change their meaning.
                writer.writeBytes(value.unknownFields)
            }

            // All scalars start absent and all lists empty. Each recognised tag then fills its
            // slot, and the message is built at the end. If a scalar tag appears twice, the later
            // assignment replaces the earlier, so the last value on the wire wins, while repeated
            // tags append.
            override fun decode(reader: ProtoReader): SetupProductConfig {
                var channel: String? = null
                var local_product_ver: String? = null
                var operation: SetupOperation? = null
                var remote_icarus_ver: String? = null
                var remote_product_ver: String? = null
                var executing: Boolean? = null
                var local_icarus_ver: String? = null
                var bundle_guid: String? = null
                var guid: String? = null
                var overlay_channel: String? = null
                var overlay_expiration: Long? = null
                var name: String? = null
                var migration: Boolean? = null
                var package_mode: String? = null
                var container_id: String? = null
                var uuid: String? = null
                var burger_product_id: Int? = null
                var burger_product_edition: Int? = null
                var burger_product_edition_prev: Int? = null
                var icarus_guid: String? = null
                var downloaded_size: Long? = null
                var download_time: Int? = null
                var downloaded_diff_count: Int? = null
                var downloaded_diff_size: Long? = null
                var downloaded_full_files_count: Int? = null
                var downloaded_full_files_size: Long? = null
                var binary_updated_size: Long? = null
                var file_helper: String? = null
                var running_product_ver: String? = null
                var downloaded_diff_curl: Int? = null
                var downloaded_diff_winhttp: Int? = null
                var downloaded_diff_bits: Int? = null
                var downloaded_full_curl: Int? = null
                var downloaded_full_winhttp: Int? = null
                var downloaded_full_bits: Int? = null
                // These lists are mutable only here, to collect elements as their tags arrive. The
                // constructor call below passes them through immutableCopyOf.
                val blocking_apps = mutableListOf<BlockingApps>()
                var used_icarus_ver: String? = null
                var migration_mode: Int? = null
                val pps_values = mutableListOf<PPSValues>()
                val packages_add = mutableListOf<AddedPackages>()
                val packages_remove = mutableListOf<RemovedPackages>()
                // forEachTag calls the lambda once per field key until the end of this message and
                // returns, as a ByteString, the bytes recorded by readUnknownField and
                // addUnknownField. Each nested adapter consumes exactly its own length-delimited
                // record, so the loop resumes at the next key of this message.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Every branch must consume exactly its field's payload. The else branch
                        // records, through readUnknownField, any tag without a case here, so such
                        // input is kept instead of failing the decode.
                        1 -> channel = ProtoAdapter.STRING.decode(reader)
                        3 -> local_product_ver = ProtoAdapter.STRING.decode(reader)
                        // A tag-4 varint with no matching SetupOperation constant makes the enum
                        // adapter throw EnumConstantNotFoundException. The catch keeps the raw
                        // number instead, so operation keeps any earlier value (null if none) and
                        // the number is written back on re-encode after the known fields.
                        4 -> try {
                            operation = SetupOperation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // e.value is the raw number read from the wire. toLong widens it for
                            // addUnknownField, which stores it as a VARINT under the same tag 4.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> remote_icarus_ver = ProtoAdapter.STRING.decode(reader)
                        7 -> remote_product_ver = ProtoAdapter.STRING.decode(reader)
                        8 -> executing = ProtoAdapter.BOOL.decode(reader)
                        10 -> local_icarus_ver = ProtoAdapter.STRING.decode(reader)
                        11 -> bundle_guid = ProtoAdapter.STRING.decode(reader)
                        12 -> guid = ProtoAdapter.STRING.decode(reader)
                        13 -> overlay_channel = ProtoAdapter.STRING.decode(reader)
                        14 -> overlay_expiration = ProtoAdapter.INT64.decode(reader)
                        15 -> name = ProtoAdapter.STRING.decode(reader)
                        16 -> migration = ProtoAdapter.BOOL.decode(reader)
                        17 -> package_mode = ProtoAdapter.STRING.decode(reader)
                        18 -> container_id = ProtoAdapter.STRING.decode(reader)
                        19 -> uuid = ProtoAdapter.STRING.decode(reader)
                        20 -> burger_product_id = ProtoAdapter.INT32.decode(reader)
                        21 -> burger_product_edition = ProtoAdapter.INT32.decode(reader)
                        22 -> burger_product_edition_prev = ProtoAdapter.INT32.decode(reader)
                        23 -> icarus_guid = ProtoAdapter.STRING.decode(reader)
                        24 -> downloaded_size = ProtoAdapter.INT64.decode(reader)
                        25 -> download_time = ProtoAdapter.INT32.decode(reader)
                        26 -> downloaded_diff_count = ProtoAdapter.INT32.decode(reader)
                        27 -> downloaded_diff_size = ProtoAdapter.INT64.decode(reader)
                        28 -> downloaded_full_files_count = ProtoAdapter.INT32.decode(reader)
                        29 -> downloaded_full_files_size = ProtoAdapter.INT64.decode(reader)
                        30 -> binary_updated_size = ProtoAdapter.INT64.decode(reader)
                        31 -> file_helper = ProtoAdapter.STRING.decode(reader)
                        32 -> running_product_ver = ProtoAdapter.STRING.decode(reader)
                        33 -> downloaded_diff_curl = ProtoAdapter.INT32.decode(reader)
                        34 -> downloaded_diff_winhttp = ProtoAdapter.INT32.decode(reader)
                        35 -> downloaded_diff_bits = ProtoAdapter.INT32.decode(reader)
                        36 -> downloaded_full_curl = ProtoAdapter.INT32.decode(reader)
                        37 -> downloaded_full_winhttp = ProtoAdapter.INT32.decode(reader)
                        38 -> downloaded_full_bits = ProtoAdapter.INT32.decode(reader)
                        // Each tag-39 record decodes to one BlockingApps and is appended, so
                        // arrival order is kept and duplicates are kept.
                        39 -> blocking_apps.add(BlockingApps.ADAPTER.decode(reader))
                        40 -> used_icarus_ver = ProtoAdapter.STRING.decode(reader)
                        // migration_mode is a plain INT32, not an enum, so any number decodes into
                        // it without the unknown-value handling used for tag 4.
                        41 -> migration_mode = ProtoAdapter.INT32.decode(reader)
                        42 -> pps_values.add(PPSValues.ADAPTER.decode(reader))
                        43 -> packages_add.add(AddedPackages.ADAPTER.decode(reader))
                        44 -> packages_remove.add(RemovedPackages.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message by named arguments. Tags that never appeared leave their
                // fields null or their lists empty. Empty input gives a message with every field
                // absent and empty unknownFields.
                return SetupProductConfig(
                  channel = channel,
                  local_product_ver = local_product_ver,
                  operation = operation,
                  remote_icarus_ver = remote_icarus_ver,
                  remote_product_ver = remote_product_ver,
                  executing = executing,
                  local_icarus_ver = local_icarus_ver,
                  bundle_guid = bundle_guid,
                  guid = guid,
                  overlay_channel = overlay_channel,
                  overlay_expiration = overlay_expiration,
                  name = name,
                  migration = migration,
                  package_mode = package_mode,
                  container_id = container_id,
                  uuid = uuid,
                  burger_product_id = burger_product_id,
                  burger_product_edition = burger_product_edition,
                  burger_product_edition_prev = burger_product_edition_prev,
                  icarus_guid = icarus_guid,
                  downloaded_size = downloaded_size,
                  download_time = download_time,
                  downloaded_diff_count = downloaded_diff_count,
                  downloaded_diff_size = downloaded_diff_size,
                  downloaded_full_files_count = downloaded_full_files_count,
                  downloaded_full_files_size = downloaded_full_files_size,
                  binary_updated_size = binary_updated_size,
                  file_helper = file_helper,
                  running_product_ver = running_product_ver,
                  downloaded_diff_curl = downloaded_diff_curl,
                  downloaded_diff_winhttp = downloaded_diff_winhttp,
                  downloaded_diff_bits = downloaded_diff_bits,
                  downloaded_full_curl = downloaded_full_curl,
                  downloaded_full_winhttp = downloaded_full_winhttp,
                  downloaded_full_bits = downloaded_full_bits,
                  blocking_apps = blocking_apps,
                  used_icarus_ver = used_icarus_ver,
                  migration_mode = migration_mode,
                  pps_values = pps_values,
                  packages_add = packages_add,
                  packages_remove = packages_remove,
                  unknownFields = unknownFields
                )
            }

            // Returns a copy in which each nested list is passed through its element adapter's
            // redactElements, and unknownFields is replaced by ByteString.EMPTY. Scalar fields
            // come back unchanged, because none of their WireField annotations marks them as
            // redacted.
            override fun redact(value: SetupProductConfig): SetupProductConfig =
                value.copy(
                blocking_apps = value.blocking_apps.redactElements(BlockingApps.ADAPTER),
                pps_values = value.pps_values.redactElements(PPSValues.ADAPTER),
                packages_add = value.packages_add.redactElements(AddedPackages.ADAPTER),
                packages_remove = value.packages_remove.redactElements(RemovedPackages.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version for Java serialization of these messages. Changing it would make
         * instances serialized under the old value fail to deserialize.
         */
        private const val serialVersionUID: Long = 0L
    }
}
