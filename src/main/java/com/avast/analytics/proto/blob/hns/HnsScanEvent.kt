/*
 * Holds one scan event as an immutable proto2 message on the Wire runtime and converts it to and
 * from the protobuf wire format. Instances come from the constructor, copy, Builder.build or
 * ADAPTER.decode, and every one of these paths ends in the same constructor, which freezes the
 * three repeated fields. ADAPTER's encodedSize and encode walk the same fields with the same tags,
 * so the two must change together, and decode maps each tag back onto a constructor argument,
 * keeping tags it does not recognise as raw unknown bytes. newBuilder, equals, hashCode, toString,
 * copy, Builder and the adapter each list every field, so adding a field means editing all of
 * them.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every singular field is nullable and defaults to null, which means the field is absent and is
 * neither written nor shown by toString. The three repeated fields (device, router_mac,
 * network_id) are plain constructor parameters rather than properties; the class body turns them
 * into frozen properties. Tag numbers are not contiguous: 1, 3, 7, 12, 16 and 28 have no field
 * here, so on decode those tags fall through to the unknown-field branch and are kept in
 * unknownFields.
 */
class HnsScanEvent(
    /** Scan type / phase that this message represents. */
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.hns.HnsScanType#ADAPTER",
    )
    @JvmField
    val type: HnsScanType? = null,

    /** Scan start. */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val started: Long? = null,

    /** Scan duration. */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val duration: Long? = null,

    /** Whether the scan was canceled. */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val canceled: Boolean? = null,

    /** Number of issues reported for this scan */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val issue_count: Int? = null,

    device: List<HnsScanDevice> = emptyList(),

    router_mac: List<String> = emptyList(),

    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.proto.blob.hns.HnsConnectivity#ADAPTER",
    )
    @JvmField
    val connectivity: HnsConnectivity? = null,

    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.proto.blob.hns.HnsIdentityInfo#ADAPTER",
    )
    @JvmField
    val info: HnsIdentityInfo? = null,

    @field:WireField(
        tag = 14,
        adapter = "com.avast.analytics.proto.blob.hns.HnsResult#ADAPTER",
    )
    @JvmField
    val result: HnsResult? = null,

    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.proto.blob.hns.HnsVersion#ADAPTER",
    )
    @JvmField
    val versions: HnsVersion? = null,

    @field:WireField(
        tag = 17,
        adapter = "com.avast.analytics.proto.blob.hns.HnsWifi#ADAPTER",
    )
    @JvmField
    val wifi: HnsWifi? = null,

    @field:WireField(
        tag = 18,
        adapter = "com.avast.analytics.proto.blob.hns.HnsBackendStats#ADAPTER",
    )
    @JvmField
    val backend_stats: HnsBackendStats? = null,

    /** Number of shadow devices. */
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    val shadow_device_count: Int? = null,

    @field:WireField(
        tag = 20,
        adapter = "com.avast.analytics.proto.blob.hns.ScanDepth#ADAPTER",
    )
    @JvmField
    val scan_depth: ScanDepth? = null,

    /** Identifier of the scan. */
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val scan_id: String? = null,

    network_id: List<String> = emptyList(),

    /** Algorithm revision. */
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val algo_revision: String? = null,

    /** Specific scan result. */
    @field:WireField(
        tag = 24,
        adapter = "com.avast.analytics.proto.blob.hns.ScanResult#ADAPTER",
    )
    @JvmField
    val scan_result: ScanResult? = null,

    @field:WireField(
        tag = 25,
        adapter = "com.avast.analytics.proto.blob.hns.AnenInfo#ADAPTER",
    )
    @JvmField
    val anen: AnenInfo? = null,

    @field:WireField(
        tag = 26,
        adapter = "com.avast.analytics.proto.blob.hns.HnsScanStartConditions#ADAPTER",
    )
    @JvmField
    val start_conditions: HnsScanStartConditions? = null,

    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val driver_version: String? = null,

    @field:WireField(
        tag = 29,
        adapter = "com.avast.analytics.proto.blob.hns.HnsUniverseInfo#ADAPTER",
    )
    @JvmField
    val universe_info: HnsUniverseInfo? = null,

    @field:WireField(
        tag = 30,
        adapter = "com.avast.analytics.proto.blob.hns.HnsRecordStorageStats#ADAPTER",
    )
    @JvmField
    val rec_stats: HnsRecordStorageStats? = null,

    /** Total scan duration. */
    @field:WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val total_duration: Long? = null,

    /** Key that the client uses to retrieve remote report. */
    @field:WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val net_rep_key: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HnsScanEvent, HnsScanEvent.Builder>(ADAPTER, unknownFields) {
    /** List of devices reported by scan */
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.hns.HnsScanDevice#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    // immutableCopyOf gives the message its own unmodifiable list, so a caller who later changes
    // the list passed in does not change this message. The "device" string only labels the error
    // Wire raises if the list holds a null element.
    @JvmField
    val device: List<HnsScanDevice> = immutableCopyOf("device", device)

    /** Connected router MAC(s). */
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    // Frozen the same way as device, and on the wire each MAC is written as a separate tag-10
    // string, one per element; an empty list writes nothing.
    @JvmField
    val router_mac: List<String> = immutableCopyOf("router_mac", router_mac)

    /** Identifiers of the network. */
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    // Frozen like the other repeated fields; decode collects every tag-22 string into this list in
    // the order the strings appear on the wire.
    @JvmField
    val network_id: List<String> = immutableCopyOf("network_id", network_id)

    // Returns a mutable builder preloaded with this message's values, so a caller can change a few
    // fields and call build. The lists are handed over by reference, which is harmless because
    // they are unmodifiable and the builder's list setters replace the whole list rather than edit
    // it.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.started = started
        builder.duration = duration
        builder.canceled = canceled
        builder.issue_count = issue_count
        builder.device = device
        builder.router_mac = router_mac
        builder.connectivity = connectivity
        builder.info = info
        builder.result = result
        builder.versions = versions
        builder.wifi = wifi
        builder.backend_stats = backend_stats
        builder.shadow_device_count = shadow_device_count
        builder.scan_depth = scan_depth
        builder.scan_id = scan_id
        builder.network_id = network_id
        builder.algo_revision = algo_revision
        builder.scan_result = scan_result
        builder.anen = anen
        builder.start_conditions = start_conditions
        builder.driver_version = driver_version
        builder.universe_info = universe_info
        builder.rec_stats = rec_stats
        builder.total_duration = total_duration
        builder.net_rep_key = net_rep_key
        // Carries the raw unknown bytes across so that build() on the returned builder writes them
        // out again; without this line, data from tags this class does not know would be lost on a
        // newBuilder/build round trip.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two events are equal only when every field and the raw unknownFields bytes match. Lists
    // compare element by element in order, so the same devices in a different order make the
    // events unequal, and two messages with equal known fields but different unknown bytes are
    // also unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HnsScanEvent) return false
        // unknownFields is compared first because comparing one byte string is cheap and settles
        // many unequal cases before the nested messages are compared.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (started != other.started) return false
        if (duration != other.duration) return false
        if (canceled != other.canceled) return false
        if (issue_count != other.issue_count) return false
        if (device != other.device) return false
        if (router_mac != other.router_mac) return false
        if (connectivity != other.connectivity) return false
        if (info != other.info) return false
        if (result != other.result) return false
        if (versions != other.versions) return false
        if (wifi != other.wifi) return false
        if (backend_stats != other.backend_stats) return false
        if (shadow_device_count != other.shadow_device_count) return false
        if (scan_depth != other.scan_depth) return false
        if (scan_id != other.scan_id) return false
        if (network_id != other.network_id) return false
        if (algo_revision != other.algo_revision) return false
        if (scan_result != other.scan_result) return false
        if (anen != other.anen) return false
        if (start_conditions != other.start_conditions) return false
        if (driver_version != other.driver_version) return false
        if (universe_info != other.universe_info) return false
        if (rec_stats != other.rec_stats) return false
        if (total_duration != other.total_duration) return false
        if (net_rep_key != other.net_rep_key) return false
        return true
    }

    // Combines the fields in the same order as equals, so equal messages always hash alike. The
    // result is cached in the base class's hashCode slot, and 0 means not yet computed; if the mix
    // ever comes out exactly 0 it is recomputed on every call, which gives the same answer but
    // costs the full walk again.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0; for example a running value of 2 followed by a field hashing to
            // 5 gives 2 * 37 + 5 = 79. Int overflow simply wraps around.
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (started?.hashCode() ?: 0)
            result = result * 37 + (duration?.hashCode() ?: 0)
            result = result * 37 + (canceled?.hashCode() ?: 0)
            result = result * 37 + (issue_count?.hashCode() ?: 0)
            result = result * 37 + device.hashCode()
            result = result * 37 + router_mac.hashCode()
            result = result * 37 + (connectivity?.hashCode() ?: 0)
            result = result * 37 + (info?.hashCode() ?: 0)
            // this.result names the HnsResult property, because the local variable result holding
            // the running hash shadows it inside this method.
            result = result * 37 + (this.result?.hashCode() ?: 0)
            result = result * 37 + (versions?.hashCode() ?: 0)
            result = result * 37 + (wifi?.hashCode() ?: 0)
            result = result * 37 + (backend_stats?.hashCode() ?: 0)
            result = result * 37 + (shadow_device_count?.hashCode() ?: 0)
            result = result * 37 + (scan_depth?.hashCode() ?: 0)
            result = result * 37 + (scan_id?.hashCode() ?: 0)
            result = result * 37 + network_id.hashCode()
            result = result * 37 + (algo_revision?.hashCode() ?: 0)
            result = result * 37 + (scan_result?.hashCode() ?: 0)
            result = result * 37 + (anen?.hashCode() ?: 0)
            result = result * 37 + (start_conditions?.hashCode() ?: 0)
            result = result * 37 + (driver_version?.hashCode() ?: 0)
            result = result * 37 + (universe_info?.hashCode() ?: 0)
            result = result * 37 + (rec_stats?.hashCode() ?: 0)
            result = result * 37 + (total_duration?.hashCode() ?: 0)
            result = result * 37 + (net_rep_key?.hashCode() ?: 0)
            // Storing the value here is what makes every later call return at once from the check
            // above.
            super.hashCode = result
        }
        return result
    }

    // Lists only fields that are set: non-null singular fields and non-empty lists. For example,
    // an event with only started = 5 and canceled = true prints as "HnsScanEvent{started=5,
    // canceled=true}", and an event with nothing set prints as "HnsScanEvent{}". String fields and
    // string lists go through Wire's sanitize helper, while nested messages use their own
    // toString.
    override fun toString(): String {
        val result =
            mutableListOf<String>()
                .apply {
                    if (type != null) add("type=$type")
                    if (started != null) add("started=$started")
                    if (duration != null) add("duration=$duration")
                    if (canceled != null) add("canceled=$canceled")
                    if (issue_count != null) add("issue_count=$issue_count")
                    if (device.isNotEmpty()) add("device=$device")
                    if (router_mac.isNotEmpty()) add("router_mac=${sanitize(router_mac)}")
                    if (connectivity != null) add("connectivity=$connectivity")
                    if (info != null) add("info=$info")
                    if (this@HnsScanEvent.result != null) add("result=${this@HnsScanEvent.result}")
                    if (versions != null) add("versions=$versions")
                    if (wifi != null) add("wifi=$wifi")
                    if (backend_stats != null) add("backend_stats=$backend_stats")
                    if (shadow_device_count != null) add("shadow_device_count=$shadow_device_count")
                    if (scan_depth != null) add("scan_depth=$scan_depth")
                    if (scan_id != null) add("scan_id=${sanitize(scan_id)}")
                    if (network_id.isNotEmpty()) add("network_id=${sanitize(network_id)}")
                    if (algo_revision != null) add("algo_revision=${sanitize(algo_revision)}")
                    if (scan_result != null) add("scan_result=$scan_result")
                    if (anen != null) add("anen=$anen")
                    if (start_conditions != null) add("start_conditions=$start_conditions")
                    if (driver_version != null) add("driver_version=${sanitize(driver_version)}")
                    if (universe_info != null) add("universe_info=$universe_info")
                    if (rec_stats != null) add("rec_stats=$rec_stats")
                    if (total_duration != null) add("total_duration=$total_duration")
                    if (net_rep_key != null) add("net_rep_key=${sanitize(net_rep_key)}")
                }
        // The fields are joined in the order added above, which follows tag order except that
        // unset fields are skipped altogether.
        return result.joinToString(prefix = "HnsScanEvent{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(scan_id = "x") changes only scan_id.
    // The call goes through the constructor, so list arguments are frozen again and a null element
    // in a list argument is rejected there.
    fun copy(
        type: HnsScanType? = this.type,
        started: Long? = this.started,
        duration: Long? = this.duration,
        canceled: Boolean? = this.canceled,
        issue_count: Int? = this.issue_count,
        device: List<HnsScanDevice> = this.device,
        router_mac: List<String> = this.router_mac,
        connectivity: HnsConnectivity? = this.connectivity,
        info: HnsIdentityInfo? = this.info,
        result: HnsResult? = this.result,
        versions: HnsVersion? = this.versions,
        wifi: HnsWifi? = this.wifi,
        backend_stats: HnsBackendStats? = this.backend_stats,
        shadow_device_count: Int? = this.shadow_device_count,
        scan_depth: ScanDepth? = this.scan_depth,
        scan_id: String? = this.scan_id,
        network_id: List<String> = this.network_id,
        algo_revision: String? = this.algo_revision,
        scan_result: ScanResult? = this.scan_result,
        anen: AnenInfo? = this.anen,
        start_conditions: HnsScanStartConditions? = this.start_conditions,
        driver_version: String? = this.driver_version,
        universe_info: HnsUniverseInfo? = this.universe_info,
        rec_stats: HnsRecordStorageStats? = this.rec_stats,
        total_duration: Long? = this.total_duration,
        net_rep_key: String? = this.net_rep_key,
        unknownFields: ByteString = this.unknownFields,
    ): HnsScanEvent =
        HnsScanEvent(
            type, started, duration, canceled, issue_count, device, router_mac, connectivity, info, result, versions, wifi,
            backend_stats, shadow_device_count, scan_depth, scan_id, network_id, algo_revision, scan_result, anen,
            start_conditions, driver_version, universe_info, rec_stats, total_duration, net_rep_key, unknownFields,
        )

    // Mutable counterpart of the message; each setter returns the same builder so calls chain, and
    // build() can be called several times, each call producing a new message from the builder's
    // current values.
    class Builder : Message.Builder<HnsScanEvent, Builder>() {
        @JvmField
        var type: HnsScanType? = null

        @JvmField
        var started: Long? = null

        @JvmField
        var duration: Long? = null

        @JvmField
        var canceled: Boolean? = null

        @JvmField
        var issue_count: Int? = null

        // The repeated fields start as empty lists rather than null, matching the message, where
        // an absent repeated field is an empty list.
        @JvmField
        var device: List<HnsScanDevice> = emptyList()

        @JvmField
        var router_mac: List<String> = emptyList()

        @JvmField
        var connectivity: HnsConnectivity? = null

        @JvmField
        var info: HnsIdentityInfo? = null

        @JvmField
        var result: HnsResult? = null

        @JvmField
        var versions: HnsVersion? = null

        @JvmField
        var wifi: HnsWifi? = null

        @JvmField
        var backend_stats: HnsBackendStats? = null

        @JvmField
        var shadow_device_count: Int? = null

        @JvmField
        var scan_depth: ScanDepth? = null

        @JvmField
        var scan_id: String? = null

        @JvmField
        var network_id: List<String> = emptyList()

        @JvmField
        var algo_revision: String? = null

        @JvmField
        var scan_result: ScanResult? = null

        @JvmField
        var anen: AnenInfo? = null

        @JvmField
        var start_conditions: HnsScanStartConditions? = null

        @JvmField
        var driver_version: String? = null

        @JvmField
        var universe_info: HnsUniverseInfo? = null

        @JvmField
        var rec_stats: HnsRecordStorageStats? = null

        @JvmField
        var total_duration: Long? = null

        @JvmField
        var net_rep_key: String? = null

        /** Scan type / phase that this message represents. */
        fun type(type: HnsScanType?): Builder = apply { this.type = type }

        /** Scan start. */
        fun started(started: Long?): Builder = apply { this.started = started }

        /** Scan duration. */
        fun duration(duration: Long?): Builder = apply { this.duration = duration }

        /** Whether the scan was canceled. */
        fun canceled(canceled: Boolean?): Builder = apply { this.canceled = canceled }

        /** Number of issues reported for this scan */
        fun issue_count(issue_count: Int?): Builder = apply { this.issue_count = issue_count }

        /** List of devices reported by scan */
        fun device(device: List<HnsScanDevice>): Builder =
            apply {
                // Rejects a list that contains a null element right away, at the setter, instead
                // of later when build() reaches the constructor.
                checkElementsNotNull(device)
                this.device = device
            }

        /** Connected router MAC(s). */
        fun router_mac(router_mac: List<String>): Builder =
            apply {
                // Same null-element check as device, so a bad router MAC list fails at the call
                // that supplied it.
                checkElementsNotNull(router_mac)
                this.router_mac = router_mac
            }

        // Singular setters take the value as given; passing null clears the field, so it is left
        // out of the encoding and of toString.
        fun connectivity(connectivity: HnsConnectivity?): Builder = apply { this.connectivity = connectivity }

        fun info(info: HnsIdentityInfo?): Builder = apply { this.info = info }

        fun result(result: HnsResult?): Builder = apply { this.result = result }

        fun versions(versions: HnsVersion?): Builder = apply { this.versions = versions }

        fun wifi(wifi: HnsWifi?): Builder = apply { this.wifi = wifi }

        fun backend_stats(backend_stats: HnsBackendStats?): Builder = apply { this.backend_stats = backend_stats }

        /** Number of shadow devices. */
        fun shadow_device_count(shadow_device_count: Int?): Builder = apply { this.shadow_device_count = shadow_device_count }

        fun scan_depth(scan_depth: ScanDepth?): Builder = apply { this.scan_depth = scan_depth }

        /** Identifier of the scan. */
        fun scan_id(scan_id: String?): Builder = apply { this.scan_id = scan_id }

        /** Identifiers of the network. */
        fun network_id(network_id: List<String>): Builder =
            apply {
                // Same null-element check as the other list setters; a list assigned straight to
                // the public network_id var does not pass through here and is checked only when
                // build() freezes it.
                checkElementsNotNull(network_id)
                this.network_id = network_id
            }

        /** Algorithm revision. */
        fun algo_revision(algo_revision: String?): Builder = apply { this.algo_revision = algo_revision }

        /** Specific scan result. */
        fun scan_result(scan_result: ScanResult?): Builder = apply { this.scan_result = scan_result }

        fun anen(anen: AnenInfo?): Builder = apply { this.anen = anen }

        fun start_conditions(start_conditions: HnsScanStartConditions?): Builder = apply { this.start_conditions = start_conditions }

        fun driver_version(driver_version: String?): Builder = apply { this.driver_version = driver_version }

        fun universe_info(universe_info: HnsUniverseInfo?): Builder = apply { this.universe_info = universe_info }

        fun rec_stats(rec_stats: HnsRecordStorageStats?): Builder = apply { this.rec_stats = rec_stats }

        /** Total scan duration. */
        fun total_duration(total_duration: Long?): Builder = apply { this.total_duration = total_duration }

        /** Key that the client uses to retrieve remote report. */
        fun net_rep_key(net_rep_key: String?): Builder = apply { this.net_rep_key = net_rep_key }

        // Arguments are passed by position, so their order must match the constructor's parameter
        // list exactly; a swap between two fields of the same type, such as two String fields,
        // would still compile and would silently mix the values up. buildUnknownFields returns the
        // bytes gathered through addUnknownFields.
        override fun build(): HnsScanEvent =
            HnsScanEvent(
                type, started, duration, canceled, issue_count, device, router_mac, connectivity, info, result, versions, wifi,
                backend_stats, shadow_device_count, scan_depth, scan_id, network_id, algo_revision, scan_result, anen, start_conditions,
                driver_version, universe_info, rec_stats, total_duration, net_rep_key, buildUnknownFields(),
            )
    }

    companion object {
        /**
         * The single shared codec for this message type, used by the Message base class and by any
         * parent message that embeds an HnsScanEvent. LENGTH_DELIMITED is how an embedded message
         * is framed on the wire, the type URL names the message, and Syntax.PROTO_2 marks the
         * schema rules, under which an unset field is absent rather than zero.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HnsScanEvent> =
            object : ProtoAdapter<HnsScanEvent>(
                FieldEncoding.LENGTH_DELIMITED,
                HnsScanEvent::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsScanEvent",
                Syntax.PROTO_2,
                null,
            ) {
                // Returns the exact number of bytes encode will write. encodedSizeWithTag adds 0
                // for a null field, and the repeated adapters add one tag plus value per element.
                // For example, started = 5 on tag 4 costs 2 bytes: one key byte ((4 shl 3) or 0 =
                // 32, which fits in a single varint byte) and one byte for the varint 5.
                override fun encodedSize(value: HnsScanEvent): Int {
                    // The raw unknown bytes are counted as they stand, because encode writes them
                    // back out byte for byte.
                    var size = value.unknownFields.size
                    size += HnsScanType.ADAPTER.encodedSizeWithTag(2, value.type)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.started)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.duration)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.canceled)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.issue_count)
                    // Each device is counted as its own tag-9 entry plus a length prefix plus the
                    // device's encoded size, so the size grows with the number and size of the
                    // devices.
                    size += HnsScanDevice.ADAPTER.asRepeated().encodedSizeWithTag(9, value.device)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.router_mac)
                    size += HnsConnectivity.ADAPTER.encodedSizeWithTag(11, value.connectivity)
                    size += HnsIdentityInfo.ADAPTER.encodedSizeWithTag(13, value.info)
                    size += HnsResult.ADAPTER.encodedSizeWithTag(14, value.result)
                    size += HnsVersion.ADAPTER.encodedSizeWithTag(15, value.versions)
                    size += HnsWifi.ADAPTER.encodedSizeWithTag(17, value.wifi)
                    size += HnsBackendStats.ADAPTER.encodedSizeWithTag(18, value.backend_stats)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(19, value.shadow_device_count)
                    size += ScanDepth.ADAPTER.encodedSizeWithTag(20, value.scan_depth)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.scan_id)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(22, value.network_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.algo_revision)
                    size += ScanResult.ADAPTER.encodedSizeWithTag(24, value.scan_result)
                    size += AnenInfo.ADAPTER.encodedSizeWithTag(25, value.anen)
                    size += HnsScanStartConditions.ADAPTER.encodedSizeWithTag(26, value.start_conditions)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.driver_version)
                    size += HnsUniverseInfo.ADAPTER.encodedSizeWithTag(29, value.universe_info)
                    size += HnsRecordStorageStats.ADAPTER.encodedSizeWithTag(30, value.rec_stats)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(31, value.total_duration)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.net_rep_key)
                    return size
                }

                // Writes each set field in ascending tag order and skips the nulls. Any change of
                // field, tag or adapter here must be mirrored in encodedSize, or the recorded
                // length of an enclosing message will not match the bytes actually written.
                override fun encode(
                    writer: ProtoWriter,
                    value: HnsScanEvent,
                ) {
                    // Enum fields such as type are written as varints; an enum number decode did
                    // not recognise is not held here but sits in unknownFields.
                    HnsScanType.ADAPTER.encodeWithTag(writer, 2, value.type)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.started)
                    ProtoAdapter.INT64.encodeWithTag(writer, 5, value.duration)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.canceled)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.issue_count)
                    HnsScanDevice.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.device)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.router_mac)
                    HnsConnectivity.ADAPTER.encodeWithTag(writer, 11, value.connectivity)
                    HnsIdentityInfo.ADAPTER.encodeWithTag(writer, 13, value.info)
                    HnsResult.ADAPTER.encodeWithTag(writer, 14, value.result)
                    HnsVersion.ADAPTER.encodeWithTag(writer, 15, value.versions)
                    HnsWifi.ADAPTER.encodeWithTag(writer, 17, value.wifi)
                    HnsBackendStats.ADAPTER.encodeWithTag(writer, 18, value.backend_stats)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.shadow_device_count)
                    ScanDepth.ADAPTER.encodeWithTag(writer, 20, value.scan_depth)
                    ProtoAdapter.STRING.encodeWithTag(writer, 21, value.scan_id)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.network_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 23, value.algo_revision)
                    ScanResult.ADAPTER.encodeWithTag(writer, 24, value.scan_result)
                    AnenInfo.ADAPTER.encodeWithTag(writer, 25, value.anen)
                    HnsScanStartConditions.ADAPTER.encodeWithTag(writer, 26, value.start_conditions)
                    ProtoAdapter.STRING.encodeWithTag(writer, 27, value.driver_version)
                    HnsUniverseInfo.ADAPTER.encodeWithTag(writer, 29, value.universe_info)
                    HnsRecordStorageStats.ADAPTER.encodeWithTag(writer, 30, value.rec_stats)
                    ProtoAdapter.INT64.encodeWithTag(writer, 31, value.total_duration)
                    ProtoAdapter.STRING.encodeWithTag(writer, 32, value.net_rep_key)
                    // Unknown bytes go last, so a decoded and re-encoded message keeps any data
                    // this class does not understand, though that data moves after the known
                    // fields.
                    writer.writeBytes(value.unknownFields)
                }

                // Starts every field as null or an empty list, then lets forEachTag read field
                // after field until the message ends, assigning each by its tag. For a singular
                // field that appears more than once, the later value replaces the earlier one;
                // repeated fields append in wire order.
                override fun decode(reader: ProtoReader): HnsScanEvent {
                    var type: HnsScanType? = null
                    var started: Long? = null
                    var duration: Long? = null
                    var canceled: Boolean? = null
                    var issue_count: Int? = null
                    // The lists are mutable only while decoding; the constructor call at the end
                    // freezes them.
                    val device = mutableListOf<HnsScanDevice>()
                    val router_mac = mutableListOf<String>()
                    var connectivity: HnsConnectivity? = null
                    var info: HnsIdentityInfo? = null
                    var result: HnsResult? = null
                    var versions: HnsVersion? = null
                    var wifi: HnsWifi? = null
                    var backend_stats: HnsBackendStats? = null
                    var shadow_device_count: Int? = null
                    var scan_depth: ScanDepth? = null
                    var scan_id: String? = null
                    val network_id = mutableListOf<String>()
                    var algo_revision: String? = null
                    var scan_result: ScanResult? = null
                    var anen: AnenInfo? = null
                    var start_conditions: HnsScanStartConditions? = null
                    var driver_version: String? = null
                    var universe_info: HnsUniverseInfo? = null
                    var rec_stats: HnsRecordStorageStats? = null
                    var total_duration: Long? = null
                    var net_rep_key: String? = null
                    // forEachTag returns the bytes of every field sent to readUnknownField or
                    // addUnknownField, and these become the message's unknownFields.
                    val unknownFields =
                        reader.forEachTag { tag ->
                            when (tag) {
                                // An enum number with no matching constant throws
                                // EnumConstantNotFoundException; catching it lets decoding go on,
                                // and type stays at its last known value, null if none.
                                2 ->
                                    try {
                                        type = HnsScanType.ADAPTER.decode(reader)
                                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                        // The unrecognised enum number is re-recorded under its
                                        // own tag as a varint unknown field, so encode writes it
                                        // back out unchanged instead of dropping it.
                                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                    }

                                4 -> started = ProtoAdapter.INT64.decode(reader)
                                5 -> duration = ProtoAdapter.INT64.decode(reader)
                                6 -> canceled = ProtoAdapter.BOOL.decode(reader)
                                // UINT32 values decode into a signed Int, so a count above
                                // 2147483647, such as 3000000000, reads as a negative number; the
                                // same holds for shadow_device_count.
                                8 -> issue_count = ProtoAdapter.UINT32.decode(reader)
                                // Each tag-9 entry is one whole device message; the devices are
                                // appended in the order they arrive.
                                9 -> device.add(HnsScanDevice.ADAPTER.decode(reader))
                                10 -> router_mac.add(ProtoAdapter.STRING.decode(reader))
                                11 -> connectivity = HnsConnectivity.ADAPTER.decode(reader)
                                13 -> info = HnsIdentityInfo.ADAPTER.decode(reader)
                                14 -> result = HnsResult.ADAPTER.decode(reader)
                                15 -> versions = HnsVersion.ADAPTER.decode(reader)
                                17 -> wifi = HnsWifi.ADAPTER.decode(reader)
                                18 -> backend_stats = HnsBackendStats.ADAPTER.decode(reader)
                                19 -> shadow_device_count = ProtoAdapter.UINT32.decode(reader)
                                20 -> scan_depth = ScanDepth.ADAPTER.decode(reader)
                                21 -> scan_id = ProtoAdapter.STRING.decode(reader)
                                // As with router_mac, every tag-22 occurrence adds one network
                                // identifier.
                                22 -> network_id.add(ProtoAdapter.STRING.decode(reader))
                                23 -> algo_revision = ProtoAdapter.STRING.decode(reader)
                                // Same handling as tag 2: an unrecognised scan_result number is
                                // kept as an unknown varint on tag 24 instead of failing the whole
                                // decode.
                                24 ->
                                    try {
                                        scan_result = ScanResult.ADAPTER.decode(reader)
                                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                    }

                                25 -> anen = AnenInfo.ADAPTER.decode(reader)
                                26 -> start_conditions = HnsScanStartConditions.ADAPTER.decode(reader)
                                27 -> driver_version = ProtoAdapter.STRING.decode(reader)
                                29 -> universe_info = HnsUniverseInfo.ADAPTER.decode(reader)
                                30 -> rec_stats = HnsRecordStorageStats.ADAPTER.decode(reader)
                                31 -> total_duration = ProtoAdapter.INT64.decode(reader)
                                32 -> net_rep_key = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    // Named arguments here, unlike build() and copy, tie each decoded value to its
                    // parameter by name, so a change in the order of the constructor's parameters
                    // cannot mix the fields up in this call.
                    return HnsScanEvent(
                        type = type,
                        started = started,
                        duration = duration,
                        canceled = canceled,
                        issue_count = issue_count,
                        device = device,
                        router_mac = router_mac,
                        connectivity = connectivity,
                        info = info,
                        result = result,
                        versions = versions,
                        wifi = wifi,
                        backend_stats = backend_stats,
                        shadow_device_count = shadow_device_count,
                        scan_depth = scan_depth,
                        scan_id = scan_id,
                        network_id = network_id,
                        algo_revision = algo_revision,
                        scan_result = scan_result,
                        anen = anen,
                        start_conditions = start_conditions,
                        driver_version = driver_version,
                        universe_info = universe_info,
                        rec_stats = rec_stats,
                        total_duration = total_duration,
                        net_rep_key = net_rep_key,
                        unknownFields = unknownFields,
                    )
                }

                // Returns a copy in which each nested message, and each element of device, is
                // passed through its own adapter's redact, and unknownFields is cleared. Scalar,
                // enum and string fields, including scan_id, router_mac, network_id and
                // net_rep_key, are kept unchanged because copy defaults them to the current
                // values.
                override fun redact(value: HnsScanEvent): HnsScanEvent =
                    value.copy(
                        device = value.device.redactElements(HnsScanDevice.ADAPTER),
                        connectivity = value.connectivity?.let(HnsConnectivity.ADAPTER::redact),
                        info = value.info?.let(HnsIdentityInfo.ADAPTER::redact),
                        result = value.result?.let(HnsResult.ADAPTER::redact),
                        versions = value.versions?.let(HnsVersion.ADAPTER::redact),
                        wifi = value.wifi?.let(HnsWifi.ADAPTER::redact),
                        backend_stats = value.backend_stats?.let(HnsBackendStats.ADAPTER::redact),
                        scan_depth = value.scan_depth?.let(ScanDepth.ADAPTER::redact),
                        anen = value.anen?.let(AnenInfo.ADAPTER::redact),
                        start_conditions = value.start_conditions?.let(HnsScanStartConditions.ADAPTER::redact),
                        universe_info = value.universe_info?.let(HnsUniverseInfo.ADAPTER::redact),
                        rec_stats = value.rec_stats?.let(HnsRecordStorageStats.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY,
                    )
            }

        /**
         * Fixes the Java serialization version of the message class, so serialized instances stay
         * readable as long as this value is left unchanged.
         */
        private const val serialVersionUID: Long = 0L
    }
}
