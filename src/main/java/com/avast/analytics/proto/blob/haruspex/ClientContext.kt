/*
 * Holds ClientContext, an immutable proto2 message on the Wire runtime with fifty optional fields
 * under tags 1 to 21 and 30 to 58: scalars, strings, bytes, two nested enums, nested messages and
 * eight repeated lists. Values come in through the constructor, the Builder, copy or
 * ADAPTER.decode, and go out through ADAPTER.encode. newBuilder and build carry every field and
 * the unknown-field bytes across, so a decode, edit and re-encode keeps data this class does not
 * model. The AvastShield and AvastTrigger enums map wire ints to constants; decode keeps any int
 * they do not recognise as an unknown field. equals, hashCode, toString and redact each cover the
 * whole field set.
 */
package com.avast.analytics.proto.blob.haruspex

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

/**
 * Every constructor parameter is optional. Singular fields default to null, which means absent on
 * the wire, and the eight repeated fields default to empty lists. Parameter order is not tag
 * order: vps_version, tag 35, comes fourth. copy and Builder.build pass their arguments by
 * position, so adding or moving a parameter means changing both calls in the same order. ADAPTER
 * and the unknown-field bytes go to the Message base class, and unknownFields reads them back for
 * newBuilder, equals, hashCode and encode.
 */
class ClientContext(
    cpu_virtualized: Int? = null,
    deepscreen_version: Int? = null,
    expected_haruspex_response_version: Int? = null,
    vps_version: Int? = null,
    scan_shield: AvastShield? = null,
    scan_trigger: AvastTrigger? = null,
    on_demand_scan_id: String? = null,
    file_size: Long? = null,
    file_path: String? = null,
    process_path: String? = null,
    process_sha256: String? = null,
    process_command_line: String? = null,
    parent_process_path: String? = null,
    version_info: VersionInfo? = null,
    authenticode: Authenticode? = null,
    file_type_big: Int? = null,
    file_type_fine: Int? = null,
    filetype_big: List<Int> = listOf(),
    filetype_fine: List<Int> = listOf(),
    source_chain: List<String> = listOf(),
    remote_source: RemoteAddress? = null,
    remote_referrers: List<RemoteAddress> = listOf(),
    domainrep: DomainRep? = null,
    filerep: FileRep? = null,
    autosandbox_reason: List<String> = listOf(),
    sandbox_filter_names: List<String> = listOf(),
    snxscan_callback_counter: Long? = null,
    snxscan_dump_counters: ByteString? = null,
    api_histogram: ByteString? = null,
    loader_version: Int? = null,
    zone_info: Int? = null,
    raw_paths: RawPaths? = null,
    arpot_data: ArpotData? = null,
    router_mac: String? = null,
    first_scan_info: FirstScanInfo? = null,
    vps_stream_version_full: Long? = null,
    is_out_of_process: Boolean? = null,
    lazy_queue_flags: Long? = null,
    email_info: EmailInfo? = null,
    community_iq: Boolean? = null,
    idp_metadata_version: String? = null,
    file_times: FileTimes? = null,
    process: Process? = null,
    parent_process: Process? = null,
    process_chains: List<ProcessChain> = listOf(),
    install_time: Long? = null,
    fs_startup_time: Long? = null,
    algo_heur_hints: AlgoHeurHints? = null,
    virtual_storage_type: Int? = null,
    media_info: List<MediaInfo> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientContext, ClientContext.Builder>(ADAPTER, unknownFields) {
    // Tag 1. UINT32 is an unsigned varint on the wire but is held in a signed Int. A wire value of
    // 4294967295 reads back as -1, and a negative Int is written as its unsigned 32-bit pattern.
    // Every UINT32 field below behaves the same way.
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    // @JvmField turns the property into a public final Java field with no getter, so Java code
    // reads message.cpu_virtualized directly. Each property of the message and of the Builder uses
    // the same pattern, so renaming one changes the Java-facing field name as well.
    @JvmField
    val cpu_virtualized: Int? = cpu_virtualized

    // Tag 2, another UINT32 held as Int?. Null and 0 are different here: null leaves the tag out
    // of the encoding, while 0 is written as a two-byte field, one byte of key and one of value.
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val deepscreen_version: Int? = deepscreen_version

    // Tag 3. Like every singular field, decode keeps only the last value it sees for this tag,
    // because each occurrence reassigns the local variable.
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val expected_haruspex_response_version: Int? = expected_haruspex_response_version

    // Tag 35 is declared between tags 3 and 4. encode and encodedSize follow this declaration
    // order, not tag numbers, while decode dispatches on the tag. Moving a declaration therefore
    // changes only the byte order of the output, never which field a value lands in.
    @field:WireField(
        tag = 35,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val vps_version: Int? = vps_version

    // Wire resolves the adapter from this string by reflection. ${'$'} yields a literal dollar
    // sign, which separates the outer class from the nested AvastShield in the JVM binary name. A
    // bare $ inside a Kotlin string literal would start a template instead.
    @field:WireField(
        tag = 33,
        adapter = "com.avast.analytics.proto.blob.haruspex.ClientContext${'$'}AvastShield#ADAPTER"
    )
    @JvmField
    val scan_shield: AvastShield? = scan_shield

    // Tag 34. If decode reads a trigger int that AvastTrigger.fromValue does not know, it keeps
    // the int in unknownFields rather than failing. This property then keeps its earlier value,
    // which is null if no known trigger came first.
    @field:WireField(
        tag = 34,
        adapter = "com.avast.analytics.proto.blob.haruspex.ClientContext${'$'}AvastTrigger#ADAPTER"
    )
    @JvmField
    val scan_trigger: AvastTrigger? = scan_trigger

    // Tag 38, a UTF-8 string with a length prefix. toString prints it through sanitize, like the
    // other string fields.
    @field:WireField(
        tag = 38,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val on_demand_scan_id: String? = on_demand_scan_id

    // Tag 4, UINT64 held in a signed Long. Sizes up to Long.MAX_VALUE read back unchanged. A wire
    // value of 2^64-1 appears here as -1, and the same holds for every UINT64 field in the class.
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val file_size: Long? = file_size

    // Tags 5, 6 and 7 hold paths as plain strings. Nothing in this class checks their format,
    // length or encoding beyond what the STRING adapter does.
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_path: String? = file_path

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val process_path: String? = process_path

    // Tag 39 holds the hash as text, not as bytes, so this class applies no length or character
    // check to it.
    @field:WireField(
        tag = 39,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val process_sha256: String? = process_sha256

    // Tag 44 is declared here between tags 39 and 7, so on encode the command line is written
    // before parent_process_path.
    @field:WireField(
        tag = 44,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val process_command_line: String? = process_command_line

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val parent_process_path: String? = parent_process_path

    // Tag 8, a nested message encoded length-delimited through VersionInfo.ADAPTER. redact
    // replaces it with VersionInfo.ADAPTER.redact of the same value. Each nested message field
    // below follows that pattern with its own adapter.
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.haruspex.VersionInfo#ADAPTER"
    )
    @JvmField
    val version_info: VersionInfo? = version_info

    // Tag 9, another nested message. Null omits it entirely, while an instance with no fields set
    // is still written as a key and a zero length.
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.haruspex.Authenticode#ADAPTER"
    )
    @JvmField
    val authenticode: Authenticode? = authenticode

    // file_type_big (tag 31) and filetype_big (tag 36) are separate fields: this one is a single
    // optional value, the other a repeated list. decode fills each only from its own tag, so a
    // sender that writes one is never seen in the other. The same split holds for file_type_fine
    // and filetype_fine.
    @field:WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val file_type_big: Int? = file_type_big

    @field:WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val file_type_fine: Int? = file_type_fine

    // A repeated field stored after immutableCopyOf, which gets the field name as its label.
    // asRepeated writes each element under its own tag: [3, 7] becomes two tag-36 entries. decode
    // appends them back in order, so element order and duplicates survive a round trip.
    @field:WireField(
        tag = 36,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val filetype_big: List<Int> = immutableCopyOf("filetype_big", filetype_big)

    @field:WireField(
        tag = 37,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED
    )
    // Tag 37, repeated UINT32. Its elements follow the same signed-Int reading as the singular
    // UINT32 fields.
    @JvmField
    val filetype_fine: List<Int> = immutableCopyOf("filetype_fine", filetype_fine)

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    // Tag 10, repeated strings. Each entry is a separate tag-10 field on the wire, and decode
    // keeps them in arrival order.
    @JvmField
    val source_chain: List<String> = immutableCopyOf("source_chain", source_chain)

    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.proto.blob.haruspex.RemoteAddress#ADAPTER"
    )
    // Tag 11. The single remote_source and the repeated remote_referrers (tag 12) share
    // RemoteAddress.ADAPTER and differ only in tag and in whether more than one value is kept.
    @JvmField
    val remote_source: RemoteAddress? = remote_source

    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.proto.blob.haruspex.RemoteAddress#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // redact maps remote_referrers element by element through redactElements with
    // RemoteAddress.ADAPTER. The list keeps its length and order.
    @JvmField
    val remote_referrers: List<RemoteAddress> = immutableCopyOf("remote_referrers", remote_referrers)

    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.proto.blob.haruspex.DomainRep#ADAPTER"
    )
    // Tags 13 and 14 are independent nested messages. Either may be set without the other, and
    // equals and hashCode treat each on its own.
    @JvmField
    val domainrep: DomainRep? = domainrep

    @field:WireField(
        tag = 14,
        adapter = "com.avast.analytics.proto.blob.haruspex.FileRep#ADAPTER"
    )
    @JvmField
    val filerep: FileRep? = filerep

    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    // Tags 15 and 16 are repeated strings. toString prints them through the list form of sanitize,
    // so each element is escaped inside the brackets.
    @JvmField
    val autosandbox_reason: List<String> = immutableCopyOf("autosandbox_reason", autosandbox_reason)

    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val sandbox_filter_names: List<String> = immutableCopyOf("sandbox_filter_names", sandbox_filter_names)

    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    // Tag 17, UINT64. A counter above Long.MAX_VALUE appears negative here.
    @JvmField
    val snxscan_callback_counter: Long? = snxscan_callback_counter

    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    // Tag 18 holds raw bytes as an okio ByteString, which is immutable and compared by content.
    // Null leaves the tag out, but ByteString.EMPTY is still written as a key with length 0, so
    // the two decode differently.
    @JvmField
    val snxscan_dump_counters: ByteString? = snxscan_dump_counters

    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    // Tag 19, another BYTES field. This class reads nothing inside the bytes; they are stored and
    // passed on exactly as received.
    @JvmField
    val api_histogram: ByteString? = api_histogram

    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    // Tags 20 and 21 are UINT32. After tag 21 the numbering jumps to 30, so tags 22 to 29 have no
    // branch in decode and, if received, are kept by readUnknownField.
    @JvmField
    val loader_version: Int? = loader_version

    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val zone_info: Int? = zone_info

    @field:WireField(
        tag = 30,
        adapter = "com.avast.analytics.proto.blob.haruspex.RawPaths#ADAPTER"
    )
    // Tag 30 is the first field after that gap, a nested message like the others.
    @JvmField
    val raw_paths: RawPaths? = raw_paths

    @field:WireField(
        tag = 40,
        adapter = "com.avast.analytics.proto.blob.haruspex.ArpotData#ADAPTER"
    )
    // Tag 40, nested message, decoded and redacted through ArpotData.ADAPTER.
    @JvmField
    val arpot_data: ArpotData? = arpot_data

    @field:WireField(
        tag = 41,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    // Tag 41 is a plain string. Nothing here parses or normalises it, and toString prints it
    // through sanitize.
    @JvmField
    val router_mac: String? = router_mac

    @field:WireField(
        tag = 42,
        adapter = "com.avast.analytics.proto.blob.haruspex.FirstScanInfo#ADAPTER"
    )
    // Tag 42, nested message.
    @JvmField
    val first_scan_info: FirstScanInfo? = first_scan_info

    @field:WireField(
        tag = 43,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    // Tag 43 is a UINT64 and separate from vps_version (tag 35, UINT32). Setting one does not fill
    // the other.
    @JvmField
    val vps_stream_version_full: Long? = vps_stream_version_full

    @field:WireField(
        tag = 45,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    // Tag 45. Boolean? has three states: null leaves the field off the wire, while false is
    // written, so a receiver can tell "not sent" from "false". community_iq (tag 48) works the
    // same way.
    @JvmField
    val is_out_of_process: Boolean? = is_out_of_process

    @field:WireField(
        tag = 46,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    // Tag 46, UINT64 in a Long. A value with the top bit set reads as negative, so a test on that
    // bit should use a bitwise AND, not a sign comparison.
    @JvmField
    val lazy_queue_flags: Long? = lazy_queue_flags

    @field:WireField(
        tag = 47,
        adapter = "com.avast.analytics.proto.blob.haruspex.EmailInfo#ADAPTER"
    )
    // Tag 47, nested message.
    @JvmField
    val email_info: EmailInfo? = email_info

    @field:WireField(
        tag = 48,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val community_iq: Boolean? = community_iq

    @field:WireField(
        tag = 49,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    // Tag 49 keeps the version as a string, so this class never parses or compares it numerically.
    @JvmField
    val idp_metadata_version: String? = idp_metadata_version

    @field:WireField(
        tag = 50,
        adapter = "com.avast.analytics.proto.blob.haruspex.FileTimes#ADAPTER"
    )
    // Tag 50, nested message.
    @JvmField
    val file_times: FileTimes? = file_times

    @field:WireField(
        tag = 51,
        adapter = "com.avast.analytics.proto.blob.haruspex.Process#ADAPTER"
    )
    // process (tag 51) and parent_process (tag 52) share Process.ADAPTER and are told apart only
    // by their tag.
    @JvmField
    val process: Process? = process

    @field:WireField(
        tag = 52,
        adapter = "com.avast.analytics.proto.blob.haruspex.Process#ADAPTER"
    )
    @JvmField
    val parent_process: Process? = parent_process

    @field:WireField(
        tag = 53,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    // Tags 53 and 54 are UINT64 values held in signed Longs. This class applies no unit or range
    // check to them.
    @JvmField
    val install_time: Long? = install_time

    @field:WireField(
        tag = 54,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val fs_startup_time: Long? = fs_startup_time

    @field:WireField(
        tag = 56,
        adapter = "com.avast.analytics.proto.blob.haruspex.AlgoHeurHints#ADAPTER"
    )
    // Tag 56, nested message, redacted through AlgoHeurHints.ADAPTER.
    @JvmField
    val algo_heur_hints: AlgoHeurHints? = algo_heur_hints

    @field:WireField(
        tag = 57,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    // Tag 57, UINT32 held as Int?.
    @JvmField
    val virtual_storage_type: Int? = virtual_storage_type

    // Tag 55 is declared after tag 57. On encode, process_chains therefore comes after
    // virtual_storage_type's neighbours in this order, while in the constructor it sits after
    // parent_process. Both orders have to stay consistent in the calls that pass it by position.
    @field:WireField(
        tag = 55,
        adapter = "com.avast.analytics.proto.blob.haruspex.ProcessChain#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val process_chains: List<ProcessChain> = immutableCopyOf("process_chains", process_chains)

    @field:WireField(
        tag = 58,
        adapter = "com.avast.analytics.proto.blob.haruspex.MediaInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // Tag 58 is the highest tag. Each MediaInfo element is encoded and redacted on its own, and
    // the list keeps its length and order.
    @JvmField
    val media_info: List<MediaInfo> = immutableCopyOf("media_info", media_info)

    // Loads a fresh Builder with every field, then adds the unknown-field bytes so build() keeps
    // them. The Builder gets this message's own list references. The message's properties are
    // vals, so later changes to the Builder do not alter this message.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.cpu_virtualized = cpu_virtualized
        builder.deepscreen_version = deepscreen_version
        builder.expected_haruspex_response_version = expected_haruspex_response_version
        builder.vps_version = vps_version
        builder.scan_shield = scan_shield
        builder.scan_trigger = scan_trigger
        builder.on_demand_scan_id = on_demand_scan_id
        builder.file_size = file_size
        builder.file_path = file_path
        builder.process_path = process_path
        builder.process_sha256 = process_sha256
        builder.process_command_line = process_command_line
        builder.parent_process_path = parent_process_path
        builder.version_info = version_info
        builder.authenticode = authenticode
        builder.file_type_big = file_type_big
        builder.file_type_fine = file_type_fine
        builder.filetype_big = filetype_big
        builder.filetype_fine = filetype_fine
        builder.source_chain = source_chain
        builder.remote_source = remote_source
        builder.remote_referrers = remote_referrers
        builder.domainrep = domainrep
        builder.filerep = filerep
        builder.autosandbox_reason = autosandbox_reason
        builder.sandbox_filter_names = sandbox_filter_names
        builder.snxscan_callback_counter = snxscan_callback_counter
        builder.snxscan_dump_counters = snxscan_dump_counters
        builder.api_histogram = api_histogram
        builder.loader_version = loader_version
        builder.zone_info = zone_info
        builder.raw_paths = raw_paths
        builder.arpot_data = arpot_data
        builder.router_mac = router_mac
        builder.first_scan_info = first_scan_info
        builder.vps_stream_version_full = vps_stream_version_full
        builder.is_out_of_process = is_out_of_process
        builder.lazy_queue_flags = lazy_queue_flags
        builder.email_info = email_info
        builder.community_iq = community_iq
        builder.idp_metadata_version = idp_metadata_version
        builder.file_times = file_times
        builder.process = process
        builder.parent_process = parent_process
        builder.process_chains = process_chains
        builder.install_time = install_time
        builder.fs_startup_time = fs_startup_time
        builder.algo_heur_hints = algo_heur_hints
        builder.virtual_storage_type = virtual_storage_type
        builder.media_info = media_info
        // Without this call a round trip through newBuilder().build() would drop every field this
        // class does not model.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality looks at unknownFields first and then at each field with ==. Lists compare element
    // by element in order, and ByteStrings by content. Two messages that differ only in unmodelled
    // bytes are unequal, and an unset repeated field equals an explicitly empty one.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientContext) return false
        if (unknownFields != other.unknownFields) return false
        if (cpu_virtualized != other.cpu_virtualized) return false
        if (deepscreen_version != other.deepscreen_version) return false
        if (expected_haruspex_response_version != other.expected_haruspex_response_version) return false
        if (vps_version != other.vps_version) return false
        if (scan_shield != other.scan_shield) return false
        if (scan_trigger != other.scan_trigger) return false
        if (on_demand_scan_id != other.on_demand_scan_id) return false
        if (file_size != other.file_size) return false
        if (file_path != other.file_path) return false
        if (process_path != other.process_path) return false
        if (process_sha256 != other.process_sha256) return false
        if (process_command_line != other.process_command_line) return false
        if (parent_process_path != other.parent_process_path) return false
        if (version_info != other.version_info) return false
        if (authenticode != other.authenticode) return false
        if (file_type_big != other.file_type_big) return false
        if (file_type_fine != other.file_type_fine) return false
        if (filetype_big != other.filetype_big) return false
        if (filetype_fine != other.filetype_fine) return false
        if (source_chain != other.source_chain) return false
        if (remote_source != other.remote_source) return false
        if (remote_referrers != other.remote_referrers) return false
        if (domainrep != other.domainrep) return false
        if (filerep != other.filerep) return false
        if (autosandbox_reason != other.autosandbox_reason) return false
        if (sandbox_filter_names != other.sandbox_filter_names) return false
        if (snxscan_callback_counter != other.snxscan_callback_counter) return false
        if (snxscan_dump_counters != other.snxscan_dump_counters) return false
        if (api_histogram != other.api_histogram) return false
        if (loader_version != other.loader_version) return false
        if (zone_info != other.zone_info) return false
        if (raw_paths != other.raw_paths) return false
        if (arpot_data != other.arpot_data) return false
        if (router_mac != other.router_mac) return false
        if (first_scan_info != other.first_scan_info) return false
        if (vps_stream_version_full != other.vps_stream_version_full) return false
        if (is_out_of_process != other.is_out_of_process) return false
        if (lazy_queue_flags != other.lazy_queue_flags) return false
        if (email_info != other.email_info) return false
        if (community_iq != other.community_iq) return false
        if (idp_metadata_version != other.idp_metadata_version) return false
        if (file_times != other.file_times) return false
        if (process != other.process) return false
        if (parent_process != other.parent_process) return false
        if (process_chains != other.process_chains) return false
        if (install_time != other.install_time) return false
        if (fs_startup_time != other.fs_startup_time) return false
        if (algo_heur_hints != other.algo_heur_hints) return false
        if (virtual_storage_type != other.virtual_storage_type) return false
        if (media_info != other.media_info) return false
        return true
    }

    // The hash starts from the unknownFields hash and then, field by field, multiplies by 37 and
    // adds that field's hash, with null counting 0. Int arithmetic wraps on overflow. For example,
    // with only cpu_virtualized = 5 set, the second step gives u*37 + 5, where u is the
    // unknown-field hash. Each empty list adds 1, the hash of an empty List.
    override fun hashCode(): Int {
        var result = super.hashCode
        // The base class stores the result in super.hashCode, and 0 means "not computed yet". A
        // message whose hash really is 0 recomputes it on every call, which is correct but slower.
        // The properties are vals, so a stored hash stays valid.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (cpu_virtualized?.hashCode() ?: 0)
            result = result * 37 + (deepscreen_version?.hashCode() ?: 0)
            result = result * 37 + (expected_haruspex_response_version?.hashCode() ?: 0)
            result = result * 37 + (vps_version?.hashCode() ?: 0)
            result = result * 37 + (scan_shield?.hashCode() ?: 0)
            result = result * 37 + (scan_trigger?.hashCode() ?: 0)
            result = result * 37 + (on_demand_scan_id?.hashCode() ?: 0)
            result = result * 37 + (file_size?.hashCode() ?: 0)
            result = result * 37 + (file_path?.hashCode() ?: 0)
            result = result * 37 + (process_path?.hashCode() ?: 0)
            result = result * 37 + (process_sha256?.hashCode() ?: 0)
            result = result * 37 + (process_command_line?.hashCode() ?: 0)
            result = result * 37 + (parent_process_path?.hashCode() ?: 0)
            result = result * 37 + (version_info?.hashCode() ?: 0)
            result = result * 37 + (authenticode?.hashCode() ?: 0)
            result = result * 37 + (file_type_big?.hashCode() ?: 0)
            result = result * 37 + (file_type_fine?.hashCode() ?: 0)
            result = result * 37 + filetype_big.hashCode()
            result = result * 37 + filetype_fine.hashCode()
            result = result * 37 + source_chain.hashCode()
            result = result * 37 + (remote_source?.hashCode() ?: 0)
            result = result * 37 + remote_referrers.hashCode()
            result = result * 37 + (domainrep?.hashCode() ?: 0)
            result = result * 37 + (filerep?.hashCode() ?: 0)
            result = result * 37 + autosandbox_reason.hashCode()
            result = result * 37 + sandbox_filter_names.hashCode()
            result = result * 37 + (snxscan_callback_counter?.hashCode() ?: 0)
            result = result * 37 + (snxscan_dump_counters?.hashCode() ?: 0)
            result = result * 37 + (api_histogram?.hashCode() ?: 0)
            result = result * 37 + (loader_version?.hashCode() ?: 0)
            result = result * 37 + (zone_info?.hashCode() ?: 0)
            result = result * 37 + (raw_paths?.hashCode() ?: 0)
            result = result * 37 + (arpot_data?.hashCode() ?: 0)
            result = result * 37 + (router_mac?.hashCode() ?: 0)
            result = result * 37 + (first_scan_info?.hashCode() ?: 0)
            result = result * 37 + (vps_stream_version_full?.hashCode() ?: 0)
            result = result * 37 + (is_out_of_process?.hashCode() ?: 0)
            result = result * 37 + (lazy_queue_flags?.hashCode() ?: 0)
            result = result * 37 + (email_info?.hashCode() ?: 0)
            result = result * 37 + (community_iq?.hashCode() ?: 0)
            result = result * 37 + (idp_metadata_version?.hashCode() ?: 0)
            result = result * 37 + (file_times?.hashCode() ?: 0)
            result = result * 37 + (process?.hashCode() ?: 0)
            result = result * 37 + (parent_process?.hashCode() ?: 0)
            result = result * 37 + process_chains.hashCode()
            result = result * 37 + (install_time?.hashCode() ?: 0)
            result = result * 37 + (fs_startup_time?.hashCode() ?: 0)
            result = result * 37 + (algo_heur_hints?.hashCode() ?: 0)
            result = result * 37 + (virtual_storage_type?.hashCode() ?: 0)
            result = result * 37 + media_info.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only fields that are set are listed: non-null singular values and non-empty lists.
        // Unknown fields never appear in the text.
        val result = mutableListOf<String>()
        if (cpu_virtualized != null) result.add("cpu_virtualized=$cpu_virtualized")
        if (deepscreen_version != null) result.add("deepscreen_version=$deepscreen_version")
        if
                (expected_haruspex_response_version != null) result.add("expected_haruspex_response_version=$expected_haruspex_response_version")
        if (vps_version != null) result.add("vps_version=$vps_version")
        if (scan_shield != null) result.add("scan_shield=$scan_shield")
        if (scan_trigger != null) result.add("scan_trigger=$scan_trigger")
        // String fields go through sanitize, which escapes characters such as commas and braces,
        // so a value like "a, b" cannot pass for two entries in the joined output. Numbers, enums
        // and nested messages print with their own toString.
        if (on_demand_scan_id != null) result.add("on_demand_scan_id=${sanitize(on_demand_scan_id)}")
        if (file_size != null) result.add("file_size=$file_size")
        if (file_path != null) result.add("file_path=${sanitize(file_path)}")
        if (process_path != null) result.add("process_path=${sanitize(process_path)}")
        if (process_sha256 != null) result.add("process_sha256=${sanitize(process_sha256)}")
        if (process_command_line != null) result.add("process_command_line=${sanitize(process_command_line)}")
        if (parent_process_path != null) result.add("parent_process_path=${sanitize(parent_process_path)}")
        if (version_info != null) result.add("version_info=$version_info")
        if (authenticode != null) result.add("authenticode=$authenticode")
        if (file_type_big != null) result.add("file_type_big=$file_type_big")
        if (file_type_fine != null) result.add("file_type_fine=$file_type_fine")
        // An empty list is left out just like an unset one, matching equals, which also cannot
        // tell them apart.
        if (filetype_big.isNotEmpty()) result.add("filetype_big=$filetype_big")
        if (filetype_fine.isNotEmpty()) result.add("filetype_fine=$filetype_fine")
        if (source_chain.isNotEmpty()) result.add("source_chain=${sanitize(source_chain)}")
        if (remote_source != null) result.add("remote_source=$remote_source")
        if (remote_referrers.isNotEmpty()) result.add("remote_referrers=$remote_referrers")
        if (domainrep != null) result.add("domainrep=$domainrep")
        if (filerep != null) result.add("filerep=$filerep")
        if (autosandbox_reason.isNotEmpty()) result.add("autosandbox_reason=${sanitize(autosandbox_reason)}")
        if (sandbox_filter_names.isNotEmpty()) result.add("sandbox_filter_names=${sanitize(sandbox_filter_names)}")
        if (snxscan_callback_counter != null) result.add("snxscan_callback_counter=$snxscan_callback_counter")
        // Byte fields print through ByteString's own toString rather than sanitize, so the raw
        // bytes never appear as text.
        if (snxscan_dump_counters != null) result.add("snxscan_dump_counters=$snxscan_dump_counters")
        if (api_histogram != null) result.add("api_histogram=$api_histogram")
        if (loader_version != null) result.add("loader_version=$loader_version")
        if (zone_info != null) result.add("zone_info=$zone_info")
        if (raw_paths != null) result.add("raw_paths=$raw_paths")
        if (arpot_data != null) result.add("arpot_data=$arpot_data")
        if (router_mac != null) result.add("router_mac=${sanitize(router_mac)}")
        if (first_scan_info != null) result.add("first_scan_info=$first_scan_info")
        if (vps_stream_version_full != null) result.add("vps_stream_version_full=$vps_stream_version_full")
        if (is_out_of_process != null) result.add("is_out_of_process=$is_out_of_process")
        if (lazy_queue_flags != null) result.add("lazy_queue_flags=$lazy_queue_flags")
        if (email_info != null) result.add("email_info=$email_info")
        if (community_iq != null) result.add("community_iq=$community_iq")
        if (idp_metadata_version != null) result.add("idp_metadata_version=${sanitize(idp_metadata_version)}")
        if (file_times != null) result.add("file_times=$file_times")
        if (process != null) result.add("process=$process")
        if (parent_process != null) result.add("parent_process=$parent_process")
        if (process_chains.isNotEmpty()) result.add("process_chains=$process_chains")
        if (install_time != null) result.add("install_time=$install_time")
        if (fs_startup_time != null) result.add("fs_startup_time=$fs_startup_time")
        if (algo_heur_hints != null) result.add("algo_heur_hints=$algo_heur_hints")
        if (virtual_storage_type != null) result.add("virtual_storage_type=$virtual_storage_type")
        if (media_info.isNotEmpty()) result.add("media_info=$media_info")
        // For example, a message with file_size = 10 and source_chain = ["a"] prints as
        // ClientContext{file_size=10, source_chain=[a]}, and a message with nothing set prints as
        // ClientContext{}.
        return result.joinToString(
            ", ",
            "ClientContext{",
            "}"
        )
    }

    // Each parameter defaults to this message's current value, so callers name only the fields
    // they change. The arguments go to the constructor by position, so any list passed in goes
    // through immutableCopyOf again. unknownFields is kept unless overridden, and redact overrides
    // it with ByteString.EMPTY.
    fun copy(
        cpu_virtualized: Int? = this.cpu_virtualized,
        deepscreen_version: Int? = this.deepscreen_version,
        expected_haruspex_response_version: Int? = this.expected_haruspex_response_version,
        vps_version: Int? = this.vps_version,
        scan_shield: AvastShield? = this.scan_shield,
        scan_trigger: AvastTrigger? = this.scan_trigger,
        on_demand_scan_id: String? = this.on_demand_scan_id,
        file_size: Long? = this.file_size,
        file_path: String? = this.file_path,
        process_path: String? = this.process_path,
        process_sha256: String? = this.process_sha256,
        process_command_line: String? = this.process_command_line,
        parent_process_path: String? = this.parent_process_path,
        version_info: VersionInfo? = this.version_info,
        authenticode: Authenticode? = this.authenticode,
        file_type_big: Int? = this.file_type_big,
        file_type_fine: Int? = this.file_type_fine,
        filetype_big: List<Int> = this.filetype_big,
        filetype_fine: List<Int> = this.filetype_fine,
        source_chain: List<String> = this.source_chain,
        remote_source: RemoteAddress? = this.remote_source,
        remote_referrers: List<RemoteAddress> = this.remote_referrers,
        domainrep: DomainRep? = this.domainrep,
        filerep: FileRep? = this.filerep,
        autosandbox_reason: List<String> = this.autosandbox_reason,
        sandbox_filter_names: List<String> = this.sandbox_filter_names,
        snxscan_callback_counter: Long? = this.snxscan_callback_counter,
        snxscan_dump_counters: ByteString? = this.snxscan_dump_counters,
        api_histogram: ByteString? = this.api_histogram,
        loader_version: Int? = this.loader_version,
        zone_info: Int? = this.zone_info,
        raw_paths: RawPaths? = this.raw_paths,
        arpot_data: ArpotData? = this.arpot_data,
        router_mac: String? = this.router_mac,
        first_scan_info: FirstScanInfo? = this.first_scan_info,
        vps_stream_version_full: Long? = this.vps_stream_version_full,
        is_out_of_process: Boolean? = this.is_out_of_process,
        lazy_queue_flags: Long? = this.lazy_queue_flags,
        email_info: EmailInfo? = this.email_info,
        community_iq: Boolean? = this.community_iq,
        idp_metadata_version: String? = this.idp_metadata_version,
        file_times: FileTimes? = this.file_times,
        process: Process? = this.process,
        parent_process: Process? = this.parent_process,
        process_chains: List<ProcessChain> = this.process_chains,
        install_time: Long? = this.install_time,
        fs_startup_time: Long? = this.fs_startup_time,
        algo_heur_hints: AlgoHeurHints? = this.algo_heur_hints,
        virtual_storage_type: Int? = this.virtual_storage_type,
        media_info: List<MediaInfo> = this.media_info,
        unknownFields: ByteString = this.unknownFields
    ): ClientContext = ClientContext(cpu_virtualized, deepscreen_version, expected_haruspex_response_version,
        vps_version, scan_shield, scan_trigger, on_demand_scan_id, file_size,
        file_path, process_path, process_sha256, process_command_line, parent_process_path,
        version_info, authenticode, file_type_big, file_type_fine,
        filetype_big, filetype_fine, source_chain, remote_source,
        remote_referrers, domainrep, filerep, autosandbox_reason,
        sandbox_filter_names, snxscan_callback_counter, snxscan_dump_counters, api_histogram,
        loader_version, zone_info, raw_paths, arpot_data,
        router_mac, first_scan_info, vps_stream_version_full, is_out_of_process,
    lazy_queue_flags, email_info, community_iq, idp_metadata_version,
    file_times, process, parent_process, process_chains,
    install_time, fs_startup_time, algo_heur_hints, virtual_storage_type,
    media_info, unknownFields)

    // The Builder is the mutable counterpart of the message, with the same fields and the same
    // defaults. Because its fields are public @JvmField vars, assigning them directly skips the
    // null-element check that the list setter methods run.
    class Builder : Message.Builder<ClientContext, Builder>() {
        // Null means "not set", as in the message, so build() leaves every field untouched here as
        // null or empty.
        @JvmField
        var cpu_virtualized: Int? = null

        @JvmField
        var deepscreen_version: Int? = null

        @JvmField
        var expected_haruspex_response_version: Int? = null

        @JvmField
        var vps_version: Int? = null

        @JvmField
        var scan_shield: AvastShield? = null

        @JvmField
        var scan_trigger: AvastTrigger? = null

        @JvmField
        var on_demand_scan_id: String? = null

        @JvmField
        var file_size: Long? = null

        @JvmField
        var file_path: String? = null

        @JvmField
        var process_path: String? = null

        @JvmField
        var process_sha256: String? = null

        @JvmField
        var process_command_line: String? = null

        @JvmField
        var parent_process_path: String? = null

        @JvmField
        var version_info: VersionInfo? = null

        @JvmField
        var authenticode: Authenticode? = null

        @JvmField
        var file_type_big: Int? = null

        @JvmField
        var file_type_fine: Int? = null

        @JvmField
        var filetype_big: List<Int> = listOf()

        @JvmField
        var filetype_fine: List<Int> = listOf()

        @JvmField
        var source_chain: List<String> = listOf()

        @JvmField
        var remote_source: RemoteAddress? = null

        @JvmField
        var remote_referrers: List<RemoteAddress> = listOf()

        @JvmField
        var domainrep: DomainRep? = null

        @JvmField
        var filerep: FileRep? = null

        @JvmField
        var autosandbox_reason: List<String> = listOf()

        @JvmField
        var sandbox_filter_names: List<String> = listOf()

        @JvmField
        var snxscan_callback_counter: Long? = null

        @JvmField
        var snxscan_dump_counters: ByteString? = null

        @JvmField
        var api_histogram: ByteString? = null

        @JvmField
        var loader_version: Int? = null

        @JvmField
        var zone_info: Int? = null

        @JvmField
        var raw_paths: RawPaths? = null

        @JvmField
        var arpot_data: ArpotData? = null

        @JvmField
        var router_mac: String? = null

        @JvmField
        var first_scan_info: FirstScanInfo? = null

        @JvmField
        var vps_stream_version_full: Long? = null

        @JvmField
        var is_out_of_process: Boolean? = null

        @JvmField
        var lazy_queue_flags: Long? = null

        @JvmField
        var email_info: EmailInfo? = null

        @JvmField
        var community_iq: Boolean? = null

        @JvmField
        var idp_metadata_version: String? = null

        @JvmField
        var file_times: FileTimes? = null

        @JvmField
        var process: Process? = null

        @JvmField
        var parent_process: Process? = null

        @JvmField
        var process_chains: List<ProcessChain> = listOf()

        @JvmField
        var install_time: Long? = null

        @JvmField
        var fs_startup_time: Long? = null

        @JvmField
        var algo_heur_hints: AlgoHeurHints? = null

        @JvmField
        var virtual_storage_type: Int? = null

        @JvmField
        var media_info: List<MediaInfo> = listOf()

        // Each setter stores its argument and returns the same Builder for chaining. Passing null
        // clears the field, which then drops out of the encoding.
        fun cpu_virtualized(cpu_virtualized: Int?): Builder {
            this.cpu_virtualized = cpu_virtualized
            return this
        }

        fun deepscreen_version(deepscreen_version: Int?): Builder {
            this.deepscreen_version = deepscreen_version
            return this
        }

        fun expected_haruspex_response_version(expected_haruspex_response_version: Int?): Builder {
            this.expected_haruspex_response_version = expected_haruspex_response_version
            return this
        }

        fun vps_version(vps_version: Int?): Builder {
            this.vps_version = vps_version
            return this
        }

        // Takes an enum constant, so a value outside AvastShield cannot be set here. Only decode
        // can meet unrecognised ints, and it keeps them as unknown fields.
        fun scan_shield(scan_shield: AvastShield?): Builder {
            this.scan_shield = scan_shield
            return this
        }

        fun scan_trigger(scan_trigger: AvastTrigger?): Builder {
            this.scan_trigger = scan_trigger
            return this
        }

        fun on_demand_scan_id(on_demand_scan_id: String?): Builder {
            this.on_demand_scan_id = on_demand_scan_id
            return this
        }

        fun file_size(file_size: Long?): Builder {
            this.file_size = file_size
            return this
        }

        fun file_path(file_path: String?): Builder {
            this.file_path = file_path
            return this
        }

        fun process_path(process_path: String?): Builder {
            this.process_path = process_path
            return this
        }

        fun process_sha256(process_sha256: String?): Builder {
            this.process_sha256 = process_sha256
            return this
        }

        fun process_command_line(process_command_line: String?): Builder {
            this.process_command_line = process_command_line
            return this
        }

        fun parent_process_path(parent_process_path: String?): Builder {
            this.parent_process_path = parent_process_path
            return this
        }

        fun version_info(version_info: VersionInfo?): Builder {
            this.version_info = version_info
            return this
        }

        fun authenticode(authenticode: Authenticode?): Builder {
            this.authenticode = authenticode
            return this
        }

        fun file_type_big(file_type_big: Int?): Builder {
            this.file_type_big = file_type_big
            return this
        }

        fun file_type_fine(file_type_fine: Int?): Builder {
            this.file_type_fine = file_type_fine
            return this
        }

        // checkElementsNotNull throws when the list holds a null element, which can only happen
        // for callers from Java, because Kotlin's List<Int> type rules nulls out. The list
        // reference itself is stored as is, so changes to it before build() are visible to
        // build().
        fun filetype_big(filetype_big: List<Int>): Builder {
            checkElementsNotNull(filetype_big)
            this.filetype_big = filetype_big
            return this
        }

        fun filetype_fine(filetype_fine: List<Int>): Builder {
            checkElementsNotNull(filetype_fine)
            this.filetype_fine = filetype_fine
            return this
        }

        // Same check as the other list setters. An empty list is accepted and behaves exactly like
        // never setting the field.
        fun source_chain(source_chain: List<String>): Builder {
            checkElementsNotNull(source_chain)
            this.source_chain = source_chain
            return this
        }

        fun remote_source(remote_source: RemoteAddress?): Builder {
            this.remote_source = remote_source
            return this
        }

        // The elements are RemoteAddress messages; only null elements are rejected here, and their
        // contents are not inspected.
        fun remote_referrers(remote_referrers: List<RemoteAddress>): Builder {
            checkElementsNotNull(remote_referrers)
            this.remote_referrers = remote_referrers
            return this
        }

        fun domainrep(domainrep: DomainRep?): Builder {
            this.domainrep = domainrep
            return this
        }

        fun filerep(filerep: FileRep?): Builder {
            this.filerep = filerep
            return this
        }

        fun autosandbox_reason(autosandbox_reason: List<String>): Builder {
            checkElementsNotNull(autosandbox_reason)
            this.autosandbox_reason = autosandbox_reason
            return this
        }

        fun sandbox_filter_names(sandbox_filter_names: List<String>): Builder {
            checkElementsNotNull(sandbox_filter_names)
            this.sandbox_filter_names = sandbox_filter_names
            return this
        }

        fun snxscan_callback_counter(snxscan_callback_counter: Long?): Builder {
            this.snxscan_callback_counter = snxscan_callback_counter
            return this
        }

        // Stores the ByteString reference as is. It is immutable, so sharing it with the built
        // message is harmless.
        fun snxscan_dump_counters(snxscan_dump_counters: ByteString?): Builder {
            this.snxscan_dump_counters = snxscan_dump_counters
            return this
        }

        fun api_histogram(api_histogram: ByteString?): Builder {
            this.api_histogram = api_histogram
            return this
        }

        fun loader_version(loader_version: Int?): Builder {
            this.loader_version = loader_version
            return this
        }

        fun zone_info(zone_info: Int?): Builder {
            this.zone_info = zone_info
            return this
        }

        fun raw_paths(raw_paths: RawPaths?): Builder {
            this.raw_paths = raw_paths
            return this
        }

        fun arpot_data(arpot_data: ArpotData?): Builder {
            this.arpot_data = arpot_data
            return this
        }

        fun router_mac(router_mac: String?): Builder {
            this.router_mac = router_mac
            return this
        }

        fun first_scan_info(first_scan_info: FirstScanInfo?): Builder {
            this.first_scan_info = first_scan_info
            return this
        }

        fun vps_stream_version_full(vps_stream_version_full: Long?): Builder {
            this.vps_stream_version_full = vps_stream_version_full
            return this
        }

        fun is_out_of_process(is_out_of_process: Boolean?): Builder {
            this.is_out_of_process = is_out_of_process
            return this
        }

        fun lazy_queue_flags(lazy_queue_flags: Long?): Builder {
            this.lazy_queue_flags = lazy_queue_flags
            return this
        }

        fun email_info(email_info: EmailInfo?): Builder {
            this.email_info = email_info
            return this
        }

        fun community_iq(community_iq: Boolean?): Builder {
            this.community_iq = community_iq
            return this
        }

        fun idp_metadata_version(idp_metadata_version: String?): Builder {
            this.idp_metadata_version = idp_metadata_version
            return this
        }

        fun file_times(file_times: FileTimes?): Builder {
            this.file_times = file_times
            return this
        }

        fun process(process: Process?): Builder {
            this.process = process
            return this
        }

        fun parent_process(parent_process: Process?): Builder {
            this.parent_process = parent_process
            return this
        }

        // Sets the whole process_chains list at once. A second call replaces the list rather than
        // appending to it.
        fun process_chains(process_chains: List<ProcessChain>): Builder {
            checkElementsNotNull(process_chains)
            this.process_chains = process_chains
            return this
        }

        fun install_time(install_time: Long?): Builder {
            this.install_time = install_time
            return this
        }

        fun fs_startup_time(fs_startup_time: Long?): Builder {
            this.fs_startup_time = fs_startup_time
            return this
        }

        fun algo_heur_hints(algo_heur_hints: AlgoHeurHints?): Builder {
            this.algo_heur_hints = algo_heur_hints
            return this
        }

        fun virtual_storage_type(virtual_storage_type: Int?): Builder {
            this.virtual_storage_type = virtual_storage_type
            return this
        }

        // Like every list setter, this replaces the field with the given list and rejects null
        // elements.
        fun media_info(media_info: List<MediaInfo>): Builder {
            checkElementsNotNull(media_info)
            this.media_info = media_info
            return this
        }

        // Passes the current field values by position, in constructor order, together with the
        // bytes gathered through addUnknownFields. build() can be called more than once; each call
        // yields a new message equal to the others as long as the Builder is unchanged.
        override fun build(): ClientContext = ClientContext(cpu_virtualized, deepscreen_version,
            expected_haruspex_response_version, vps_version, scan_shield, scan_trigger, on_demand_scan_id, file_size,
            file_path, process_path, process_sha256, process_command_line, parent_process_path, version_info,
            authenticode, file_type_big, file_type_fine, filetype_big, filetype_fine,
            source_chain, remote_source, remote_referrers, domainrep,
            filerep, autosandbox_reason, sandbox_filter_names, snxscan_callback_counter,
            snxscan_dump_counters, api_histogram, loader_version, zone_info,
            raw_paths, arpot_data, router_mac, first_scan_info,
            vps_stream_version_full, is_out_of_process, lazy_queue_flags, email_info,
            community_iq, idp_metadata_version, file_times, process,
            parent_process, process_chains, install_time, fs_startup_time,
            algo_heur_hints, virtual_storage_type, media_info, buildUnknownFields()
        )
    }

    // Each constant carries its wire value in value. Encoding writes that value, never the
    // ordinal, so reordering constants changes ordinal and compareTo but not the bytes on the
    // wire. The values are not contiguous: 1281 to 1289, then 1296, 1299, 1312, 1315 and 1360 to
    // 1365.
    enum class AvastShield(
        override val value: Int
    ) : WireEnum {
        FROM_JAVASCRIPT(1281),
        FROM_MAIL(1282),
        FROM_INSTANTMESSAGING(1283),
        FROM_NETWORK(1284),
        FROM_PEERTOPEER(1285),
        FROM_FILESYSTEM(1286),
        FROM_WEB(1287),
        FROM_ANTISPAM(1288),
        FROM_BEHAVIOR(1289),
        FROM_EXCHANGE(1296),
        FROM_SHAREPOINT(1299),
        FROM_SECUREDNS(1312),
        FROM_AR(1360),
        FROM_ARPOT(1361),
        FROM_ORCHESTROVIC(1362),
        FROM_DATASCAN(1363),
        FROM_WEBCAM(1364),
        /**
         * Declared after the 1364 constant although its value, 1315, is lower. Only fromValue and
         * value decide the mapping, so its position here affects only ordinal order.
         */
        FROM_SAFE_BROWSER(1315),
        FROM_MEDIA(1365);

        companion object {
            /**
             * EnumAdapter uses PROTO_2 syntax and null as its identity value, so no constant
             * stands in as a default. When fromValue returns null, decoding throws
             * EnumConstantNotFoundException, which ClientContext's decode catches for tag 33.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<AvastShield> = object : EnumAdapter<AvastShield>(
                AvastShield::class,
                Syntax.PROTO_2,
                null
            ) {
                override fun fromValue(value: Int): AvastShield? = AvastShield.fromValue(value)
            }

            /**
             * Looks up a wire int in the table below. Any int that is not listed, such as 1290,
             * which falls between 1289 and 1296, returns null. Adding a constant means adding a
             * branch here as well; otherwise it encodes but never decodes.
             */
            @JvmStatic
            fun fromValue(value: Int): AvastShield? = when (value) {
                1281 -> FROM_JAVASCRIPT
                1282 -> FROM_MAIL
                1283 -> FROM_INSTANTMESSAGING
                1284 -> FROM_NETWORK
                1285 -> FROM_PEERTOPEER
                1286 -> FROM_FILESYSTEM
                1287 -> FROM_WEB
                1288 -> FROM_ANTISPAM
                1289 -> FROM_BEHAVIOR
                1296 -> FROM_EXCHANGE
                1299 -> FROM_SHAREPOINT
                1312 -> FROM_SECUREDNS
                1360 -> FROM_AR
                1361 -> FROM_ARPOT
                1362 -> FROM_ORCHESTROVIC
                1363 -> FROM_DATASCAN
                1364 -> FROM_WEBCAM
                1315 -> FROM_SAFE_BROWSER
                1365 -> FROM_MEDIA
                else -> null
            }
        }
    }

    // Values run 0 to 49 without gaps and then 98 to 113. As with AvastShield, encoding uses
    // value, not the ordinal.
    enum class AvastTrigger(
        override val value: Int
    ) : WireEnum {
        ON_UNKNOWN(0),
        ON_EXEC(1),
        ON_OPEN(2),
        ON_WRITE(3),
        ON_ATTACH(4),
        ON_EMAIL(5),
        ON_WEB(6),
        ON_URL(7),
        ON_IDS(8),
        ON_BEHAV(9),
        ON_EMAILPOP(10),
        ON_EMAILIMAP(11),
        ON_EMAILSMTP(12),
        ON_EMAILNNTPIN(13),
        ON_EMAILNNTPOUT(14),
        ON_ANTIROOTKIT(15),
        ON_DRIVERLOAD(16),
        ON_AMSI(17),
        ON_IDPRTLDECOMP(18),
        ON_IDPWRITEMEM(19),
        ON_IDPDRVLIST(20),
        ON_PACKET(21),
        ON_EXPLOIT(22),
        ON_DISK_WRITE(23),
        ON_AMSI_EVAL(24),
        ON_AMSI_END(25),
        ON_BROWSER_SCAN(26),
        ON_DELETE(27),
        ON_WEBSOCKET(28),
        ON_HEAL(29),
        ON_SCRIPT_SHIELD_NEW_SCRIPT(30),
        ON_SCRIPT_SHIELD_EVAL(31),
        ON_SCRIPT_SHIELD_DOC_WRITE(32),
        ON_SCRIPT_SHIELD_WASM(33),
        ON_SCRIPT_SHIELD_WEB_RTC(34),
        ON_SCRIPT_SHIELD_AMSI_EMU(35),
        ON_BROWSER_SCAN_WASM(36),
        ON_BROWSER_SCAN_JSCRIPT(37),
        ON_BROWSER_SCAN_HTML(38),
        ON_BROWSER_SCAN_DOWNLOAD(39),
        ON_DROPPER_SUBMIT(40),
        ON_FILEINSIGHT(41),
        ON_AV_DNS(42),
        ON_DOWNLOAD(43),
        ON_PUSHNOTIFICATION_STORED(44),
        ON_PUSHNOTIFICATION_ALLOW(45),
        ON_PUSHNOTIFICATION_SHOW(46),
        ON_SCRIPT_SHIELD_CLIPBOARD(47),
        ON_DATASCAN(48),
        ON_WEBCAM_ACCESS(49),
        /**
         * The table jumps from 49 to 98, so any int from 50 to 97 has no constant and fromValue
         * returns null for it.
         */
        ON_DNS(98),
        ON_DEMAND(99),
        ON_PAYLOAD(100),
        ON_WMI_SCAN(101),
        ON_PROTECTED_FILE_ACCESS(102),
        ON_PROTECTED_WALLET_ACCESS(103),
        ON_BROWSER_PASSWORDS_ACCESS(104),
        ON_BROWSER_COOKIE_ACCESS(105),
        ON_FW_PACKET(106),
        ON_FW_SOCKET_BIND(107),
        ON_TINYFW_CONNBLOCK(108),
        ON_TINYFW_IDS(109),
        ON_RAS_BRUTEFORCE(110),
        ON_RAS_CONNBLOCK(111),
        ON_MEDIA_SCAN(112),
        ON_MEDIA_MANUAL_SCAN(113);

        companion object {
            /**
             * ON_UNKNOWN (value 0) is given to the adapter as its identity value, while
             * AvastShield's adapter gets null.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<AvastTrigger> = object : EnumAdapter<AvastTrigger>(
                AvastTrigger::class,
                Syntax.PROTO_2,
                AvastTrigger.ON_UNKNOWN
            ) {
                override fun fromValue(value: Int): AvastTrigger? = AvastTrigger.fromValue(value)
            }

            /**
             * Same lookup as AvastShield.fromValue. For example, 42 gives ON_AV_DNS, while 50 and
             * any negative int give null, which ADAPTER turns into EnumConstantNotFoundException.
             */
            @JvmStatic
            fun fromValue(value: Int): AvastTrigger? = when (value) {
                0 -> ON_UNKNOWN
                1 -> ON_EXEC
                2 -> ON_OPEN
                3 -> ON_WRITE
                4 -> ON_ATTACH
                5 -> ON_EMAIL
                6 -> ON_WEB
                7 -> ON_URL
                8 -> ON_IDS
                9 -> ON_BEHAV
                10 -> ON_EMAILPOP
                11 -> ON_EMAILIMAP
                12 -> ON_EMAILSMTP
                13 -> ON_EMAILNNTPIN
                14 -> ON_EMAILNNTPOUT
                15 -> ON_ANTIROOTKIT
                16 -> ON_DRIVERLOAD
                17 -> ON_AMSI
                18 -> ON_IDPRTLDECOMP
                19 -> ON_IDPWRITEMEM
                20 -> ON_IDPDRVLIST
                21 -> ON_PACKET
                22 -> ON_EXPLOIT
                23 -> ON_DISK_WRITE
                24 -> ON_AMSI_EVAL
                25 -> ON_AMSI_END
                26 -> ON_BROWSER_SCAN
                27 -> ON_DELETE
                28 -> ON_WEBSOCKET
                29 -> ON_HEAL
                30 -> ON_SCRIPT_SHIELD_NEW_SCRIPT
                31 -> ON_SCRIPT_SHIELD_EVAL
                32 -> ON_SCRIPT_SHIELD_DOC_WRITE
                33 -> ON_SCRIPT_SHIELD_WASM
                34 -> ON_SCRIPT_SHIELD_WEB_RTC
                35 -> ON_SCRIPT_SHIELD_AMSI_EMU
                36 -> ON_BROWSER_SCAN_WASM
                37 -> ON_BROWSER_SCAN_JSCRIPT
                38 -> ON_BROWSER_SCAN_HTML
                39 -> ON_BROWSER_SCAN_DOWNLOAD
                40 -> ON_DROPPER_SUBMIT
                41 -> ON_FILEINSIGHT
                42 -> ON_AV_DNS
                43 -> ON_DOWNLOAD
                44 -> ON_PUSHNOTIFICATION_STORED
                45 -> ON_PUSHNOTIFICATION_ALLOW
                46 -> ON_PUSHNOTIFICATION_SHOW
                47 -> ON_SCRIPT_SHIELD_CLIPBOARD
                48 -> ON_DATASCAN
                49 -> ON_WEBCAM_ACCESS
                98 -> ON_DNS
                99 -> ON_DEMAND
                100 -> ON_PAYLOAD
                101 -> ON_WMI_SCAN
                102 -> ON_PROTECTED_FILE_ACCESS
                103 -> ON_PROTECTED_WALLET_ACCESS
                104 -> ON_BROWSER_PASSWORDS_ACCESS
                105 -> ON_BROWSER_COOKIE_ACCESS
                106 -> ON_FW_PACKET
                107 -> ON_FW_SOCKET_BIND
                108 -> ON_TINYFW_CONNBLOCK
                109 -> ON_TINYFW_IDS
                110 -> ON_RAS_BRUTEFORCE
                111 -> ON_RAS_CONNBLOCK
                112 -> ON_MEDIA_SCAN
                113 -> ON_MEDIA_MANUAL_SCAN
                else -> null
            }
        }
    }

    companion object {
        /**
         * Encodes and decodes the whole message. LENGTH_DELIMITED is the wire type used when this
         * message is nested inside another one. The type URL string names the message when it is
         * packed into a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClientContext> = object : ProtoAdapter<ClientContext>(
            FieldEncoding.LENGTH_DELIMITED,
            ClientContext::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ClientContext",
            Syntax.PROTO_2,
            null
        ) {
            // Adds the unknown bytes to each field's size with its key. Null fields add 0.
            // cpu_virtualized = 5 costs 2 bytes, one for the key and one for the value. Tags from
            // 16 up need a 2-byte key, so the same value under tag 35 costs 3. This sum must cover
            // exactly the fields that encode writes, or length prefixes written around this
            // message will not match its bytes.
            override fun encodedSize(value: ClientContext): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.cpu_virtualized)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.deepscreen_version)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.expected_haruspex_response_version)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(35, value.vps_version)
                size += AvastShield.ADAPTER.encodedSizeWithTag(33, value.scan_shield)
                size += AvastTrigger.ADAPTER.encodedSizeWithTag(34, value.scan_trigger)
                size += ProtoAdapter.STRING.encodedSizeWithTag(38, value.on_demand_scan_id)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.file_size)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.file_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.process_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(39, value.process_sha256)
                size += ProtoAdapter.STRING.encodedSizeWithTag(44, value.process_command_line)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.parent_process_path)
                size += VersionInfo.ADAPTER.encodedSizeWithTag(8, value.version_info)
                size += Authenticode.ADAPTER.encodedSizeWithTag(9, value.authenticode)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(31, value.file_type_big)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(32, value.file_type_fine)
                // Repeated fields sum one keyed entry per element. For example, filetype_big = [3,
                // 7] under tag 36 costs (2 + 1) * 2 = 6 bytes. An empty list adds 0.
                size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(36, value.filetype_big)
                size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(37, value.filetype_fine)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.source_chain)
                size += RemoteAddress.ADAPTER.encodedSizeWithTag(11, value.remote_source)
                size += RemoteAddress.ADAPTER.asRepeated().encodedSizeWithTag(12, value.remote_referrers)
                size += DomainRep.ADAPTER.encodedSizeWithTag(13, value.domainrep)
                size += FileRep.ADAPTER.encodedSizeWithTag(14, value.filerep)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.autosandbox_reason)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.sandbox_filter_names)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.snxscan_callback_counter)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(18, value.snxscan_dump_counters)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(19, value.api_histogram)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(20, value.loader_version)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(21, value.zone_info)
                size += RawPaths.ADAPTER.encodedSizeWithTag(30, value.raw_paths)
                size += ArpotData.ADAPTER.encodedSizeWithTag(40, value.arpot_data)
                size += ProtoAdapter.STRING.encodedSizeWithTag(41, value.router_mac)
                size += FirstScanInfo.ADAPTER.encodedSizeWithTag(42, value.first_scan_info)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(43, value.vps_stream_version_full)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(45, value.is_out_of_process)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(46, value.lazy_queue_flags)
                size += EmailInfo.ADAPTER.encodedSizeWithTag(47, value.email_info)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(48, value.community_iq)
                size += ProtoAdapter.STRING.encodedSizeWithTag(49, value.idp_metadata_version)
                size += FileTimes.ADAPTER.encodedSizeWithTag(50, value.file_times)
                size += Process.ADAPTER.encodedSizeWithTag(51, value.process)
                size += Process.ADAPTER.encodedSizeWithTag(52, value.parent_process)
                size += ProcessChain.ADAPTER.asRepeated().encodedSizeWithTag(55, value.process_chains)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(53, value.install_time)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(54, value.fs_startup_time)
                size += AlgoHeurHints.ADAPTER.encodedSizeWithTag(56, value.algo_heur_hints)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(57, value.virtual_storage_type)
                size += MediaInfo.ADAPTER.asRepeated().encodedSizeWithTag(58, value.media_info)
                return size
            }

            // Writes the fields in declaration order, each with its tag. Null fields and empty
            // lists write nothing. Any change here must be matched in encodedSize.
            override fun encode(writer: ProtoWriter, value: ClientContext) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.cpu_virtualized)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.deepscreen_version)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.expected_haruspex_response_version)
                ProtoAdapter.UINT32.encodeWithTag(writer, 35, value.vps_version)
                // An enum is written as a varint of its value; for example, FROM_MAIL becomes 1282
                // under tag 33.
                AvastShield.ADAPTER.encodeWithTag(writer, 33, value.scan_shield)
                AvastTrigger.ADAPTER.encodeWithTag(writer, 34, value.scan_trigger)
                ProtoAdapter.STRING.encodeWithTag(writer, 38, value.on_demand_scan_id)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.file_size)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.file_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.process_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 39, value.process_sha256)
                ProtoAdapter.STRING.encodeWithTag(writer, 44, value.process_command_line)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.parent_process_path)
                VersionInfo.ADAPTER.encodeWithTag(writer, 8, value.version_info)
                Authenticode.ADAPTER.encodeWithTag(writer, 9, value.authenticode)
                ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.file_type_big)
                ProtoAdapter.UINT32.encodeWithTag(writer, 32, value.file_type_fine)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 36, value.filetype_big)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 37, value.filetype_fine)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.source_chain)
                RemoteAddress.ADAPTER.encodeWithTag(writer, 11, value.remote_source)
                RemoteAddress.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.remote_referrers)
                DomainRep.ADAPTER.encodeWithTag(writer, 13, value.domainrep)
                FileRep.ADAPTER.encodeWithTag(writer, 14, value.filerep)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.autosandbox_reason)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.sandbox_filter_names)
                ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.snxscan_callback_counter)
                ProtoAdapter.BYTES.encodeWithTag(writer, 18, value.snxscan_dump_counters)
                ProtoAdapter.BYTES.encodeWithTag(writer, 19, value.api_histogram)
                ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.loader_version)
                ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.zone_info)
                RawPaths.ADAPTER.encodeWithTag(writer, 30, value.raw_paths)
                ArpotData.ADAPTER.encodeWithTag(writer, 40, value.arpot_data)
                ProtoAdapter.STRING.encodeWithTag(writer, 41, value.router_mac)
                FirstScanInfo.ADAPTER.encodeWithTag(writer, 42, value.first_scan_info)
                ProtoAdapter.UINT64.encodeWithTag(writer, 43, value.vps_stream_version_full)
                ProtoAdapter.BOOL.encodeWithTag(writer, 45, value.is_out_of_process)
                ProtoAdapter.UINT64.encodeWithTag(writer, 46, value.lazy_queue_flags)
                EmailInfo.ADAPTER.encodeWithTag(writer, 47, value.email_info)
                ProtoAdapter.BOOL.encodeWithTag(writer, 48, value.community_iq)
                ProtoAdapter.STRING.encodeWithTag(writer, 49, value.idp_metadata_version)
                FileTimes.ADAPTER.encodeWithTag(writer, 50, value.file_times)
                Process.ADAPTER.encodeWithTag(writer, 51, value.process)
                Process.ADAPTER.encodeWithTag(writer, 52, value.parent_process)
                ProcessChain.ADAPTER.asRepeated().encodeWithTag(writer, 55, value.process_chains)
                ProtoAdapter.UINT64.encodeWithTag(writer, 53, value.install_time)
                ProtoAdapter.UINT64.encodeWithTag(writer, 54, value.fs_startup_time)
                AlgoHeurHints.ADAPTER.encodeWithTag(writer, 56, value.algo_heur_hints)
                ProtoAdapter.UINT32.encodeWithTag(writer, 57, value.virtual_storage_type)
                MediaInfo.ADAPTER.asRepeated().encodeWithTag(writer, 58, value.media_info)
                // Unknown bytes are written last and unchanged. After a decode and re-encode,
                // unmodelled fields therefore end up after all known fields, whatever their
                // original position.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at its default and reads tags until the end of the message. A
            // singular field takes the last value seen for its tag; a repeated field appends each
            // occurrence. The result is built with named arguments, so this call does not depend
            // on constructor order.
            override fun decode(reader: ProtoReader): ClientContext {
                var cpu_virtualized: Int? = null
                var deepscreen_version: Int? = null
                var expected_haruspex_response_version: Int? = null
                var vps_version: Int? = null
                var scan_shield: AvastShield? = null
                var scan_trigger: AvastTrigger? = null
                var on_demand_scan_id: String? = null
                var file_size: Long? = null
                var file_path: String? = null
                var process_path: String? = null
                var process_sha256: String? = null
                var process_command_line: String? = null
                var parent_process_path: String? = null
                var version_info: VersionInfo? = null
                var authenticode: Authenticode? = null
                var file_type_big: Int? = null
                var file_type_fine: Int? = null
                val filetype_big = mutableListOf<Int>()
                val filetype_fine = mutableListOf<Int>()
                val source_chain = mutableListOf<String>()
                var remote_source: RemoteAddress? = null
                val remote_referrers = mutableListOf<RemoteAddress>()
                var domainrep: DomainRep? = null
                var filerep: FileRep? = null
                val autosandbox_reason = mutableListOf<String>()
                val sandbox_filter_names = mutableListOf<String>()
                var snxscan_callback_counter: Long? = null
                var snxscan_dump_counters: ByteString? = null
                var api_histogram: ByteString? = null
                var loader_version: Int? = null
                var zone_info: Int? = null
                var raw_paths: RawPaths? = null
                var arpot_data: ArpotData? = null
                var router_mac: String? = null
                var first_scan_info: FirstScanInfo? = null
                var vps_stream_version_full: Long? = null
                var is_out_of_process: Boolean? = null
                var lazy_queue_flags: Long? = null
                var email_info: EmailInfo? = null
                var community_iq: Boolean? = null
                var idp_metadata_version: String? = null
                var file_times: FileTimes? = null
                var process: Process? = null
                var parent_process: Process? = null
                val process_chains = mutableListOf<ProcessChain>()
                var install_time: Long? = null
                var fs_startup_time: Long? = null
                var algo_heur_hints: AlgoHeurHints? = null
                var virtual_storage_type: Int? = null
                val media_info = mutableListOf<MediaInfo>()
                // The token marks where this message starts. It must go back to
                // endMessageAndGetUnknownFields so the reader can close the right length-delimited
                // region and return the unknown bytes gathered inside it.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Tags with no branch, including 22 to 29 and anything above 58, fall to
                    // readUnknownField. That keeps their bytes for unknownFields instead of
                    // failing.
                    when (tag) {
                        1 -> cpu_virtualized = ProtoAdapter.UINT32.decode(reader)
                        2 -> deepscreen_version = ProtoAdapter.UINT32.decode(reader)
                        3 -> expected_haruspex_response_version = ProtoAdapter.UINT32.decode(reader)
                        4 -> file_size = ProtoAdapter.UINT64.decode(reader)
                        5 -> file_path = ProtoAdapter.STRING.decode(reader)
                        6 -> process_path = ProtoAdapter.STRING.decode(reader)
                        7 -> parent_process_path = ProtoAdapter.STRING.decode(reader)
                        8 -> version_info = VersionInfo.ADAPTER.decode(reader)
                        9 -> authenticode = Authenticode.ADAPTER.decode(reader)
                        // Each tag-10 occurrence adds one element, so repeated tags build the list
                        // in arrival order.
                        10 -> source_chain.add(ProtoAdapter.STRING.decode(reader))
                        11 -> remote_source = RemoteAddress.ADAPTER.decode(reader)
                        12 -> remote_referrers.add(RemoteAddress.ADAPTER.decode(reader))
                        13 -> domainrep = DomainRep.ADAPTER.decode(reader)
                        14 -> filerep = FileRep.ADAPTER.decode(reader)
                        15 -> autosandbox_reason.add(ProtoAdapter.STRING.decode(reader))
                        16 -> sandbox_filter_names.add(ProtoAdapter.STRING.decode(reader))
                        17 -> snxscan_callback_counter = ProtoAdapter.UINT64.decode(reader)
                        18 -> snxscan_dump_counters = ProtoAdapter.BYTES.decode(reader)
                        19 -> api_histogram = ProtoAdapter.BYTES.decode(reader)
                        20 -> loader_version = ProtoAdapter.UINT32.decode(reader)
                        21 -> zone_info = ProtoAdapter.UINT32.decode(reader)
                        30 -> raw_paths = RawPaths.ADAPTER.decode(reader)
                        31 -> file_type_big = ProtoAdapter.UINT32.decode(reader)
                        32 -> file_type_fine = ProtoAdapter.UINT32.decode(reader)
                        // An unrecognised shield int is not lost. For example, value 1290 makes
                        // fromValue return null and the adapter throw. The raw value is then
                        // recorded as a VARINT unknown field under tag 33, and scan_shield keeps
                        // whatever it had, which is null if no known value came first.
                        33 -> try {
                            scan_shield = AvastShield.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        // Same fallback for triggers. Value 50, in the gap between 49 and 98, ends
                        // up in unknownFields under tag 34 and is written out again by encode.
                        34 -> try {
                            scan_trigger = AvastTrigger.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        35 -> vps_version = ProtoAdapter.UINT32.decode(reader)
                        36 -> filetype_big.add(ProtoAdapter.UINT32.decode(reader))
                        37 -> filetype_fine.add(ProtoAdapter.UINT32.decode(reader))
                        38 -> on_demand_scan_id = ProtoAdapter.STRING.decode(reader)
                        39 -> process_sha256 = ProtoAdapter.STRING.decode(reader)
                        40 -> arpot_data = ArpotData.ADAPTER.decode(reader)
                        41 -> router_mac = ProtoAdapter.STRING.decode(reader)
                        42 -> first_scan_info = FirstScanInfo.ADAPTER.decode(reader)
                        43 -> vps_stream_version_full = ProtoAdapter.UINT64.decode(reader)
                        44 -> process_command_line = ProtoAdapter.STRING.decode(reader)
                        45 -> is_out_of_process = ProtoAdapter.BOOL.decode(reader)
                        46 -> lazy_queue_flags = ProtoAdapter.UINT64.decode(reader)
                        47 -> email_info = EmailInfo.ADAPTER.decode(reader)
                        48 -> community_iq = ProtoAdapter.BOOL.decode(reader)
                        49 -> idp_metadata_version = ProtoAdapter.STRING.decode(reader)
                        50 -> file_times = FileTimes.ADAPTER.decode(reader)
                        51 -> process = Process.ADAPTER.decode(reader)
                        52 -> parent_process = Process.ADAPTER.decode(reader)
                        53 -> install_time = ProtoAdapter.UINT64.decode(reader)
                        54 -> fs_startup_time = ProtoAdapter.UINT64.decode(reader)
                        55 -> process_chains.add(ProcessChain.ADAPTER.decode(reader))
                        56 -> algo_heur_hints = AlgoHeurHints.ADAPTER.decode(reader)
                        57 -> virtual_storage_type = ProtoAdapter.UINT32.decode(reader)
                        58 -> media_info.add(MediaInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown fields passed here hold both the tags skipped by readUnknownField
                // and the enum values kept by addUnknownField, so all of them are written back on
                // the next encode.
                return ClientContext(
                    cpu_virtualized = cpu_virtualized,
                    deepscreen_version = deepscreen_version,
                    expected_haruspex_response_version = expected_haruspex_response_version,
                    vps_version = vps_version,
                    scan_shield = scan_shield,
                    scan_trigger = scan_trigger,
                    on_demand_scan_id = on_demand_scan_id,
                    file_size = file_size,
                    file_path = file_path,
                    process_path = process_path,
                    process_sha256 = process_sha256,
                    process_command_line = process_command_line,
                    parent_process_path = parent_process_path,
                    version_info = version_info,
                    authenticode = authenticode,
                    file_type_big = file_type_big,
                    file_type_fine = file_type_fine,
                    filetype_big = filetype_big,
                    filetype_fine = filetype_fine,
                    source_chain = source_chain,
                    remote_source = remote_source,
                    remote_referrers = remote_referrers,
                    domainrep = domainrep,
                    filerep = filerep,
                    autosandbox_reason = autosandbox_reason,
                    sandbox_filter_names = sandbox_filter_names,
                    snxscan_callback_counter = snxscan_callback_counter,
                    snxscan_dump_counters = snxscan_dump_counters,
                    api_histogram = api_histogram,
                    loader_version = loader_version,
                    zone_info = zone_info,
                    raw_paths = raw_paths,
                    arpot_data = arpot_data,
                    router_mac = router_mac,
                    first_scan_info = first_scan_info,
                    vps_stream_version_full = vps_stream_version_full,
                    is_out_of_process = is_out_of_process,
                    lazy_queue_flags = lazy_queue_flags,
                    email_info = email_info,
                    community_iq = community_iq,
                    idp_metadata_version = idp_metadata_version,
                    file_times = file_times,
                    process = process,
                    parent_process = parent_process,
                    process_chains = process_chains,
                    install_time = install_time,
                    fs_startup_time = fs_startup_time,
                    algo_heur_hints = algo_heur_hints,
                    virtual_storage_type = virtual_storage_type,
                    media_info = media_info,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy in which each nested message, single or repeated, goes through its
            // own adapter's redact, and unknownFields is emptied. Scalar, string and byte fields,
            // including paths and the command line, pass through unchanged, because none of this
            // class's WireField annotations sets redacted.
            override fun redact(value: ClientContext): ClientContext = value.copy(
                version_info = value.version_info?.let(VersionInfo.ADAPTER::redact),
                authenticode = value.authenticode?.let(Authenticode.ADAPTER::redact),
                remote_source = value.remote_source?.let(RemoteAddress.ADAPTER::redact),
                remote_referrers = value.remote_referrers.redactElements(RemoteAddress.ADAPTER),
                domainrep = value.domainrep?.let(DomainRep.ADAPTER::redact),
                filerep = value.filerep?.let(FileRep.ADAPTER::redact),
                raw_paths = value.raw_paths?.let(RawPaths.ADAPTER::redact),
                arpot_data = value.arpot_data?.let(ArpotData.ADAPTER::redact),
                first_scan_info = value.first_scan_info?.let(FirstScanInfo.ADAPTER::redact),
                email_info = value.email_info?.let(EmailInfo.ADAPTER::redact),
                file_times = value.file_times?.let(FileTimes.ADAPTER::redact),
                process = value.process?.let(Process.ADAPTER::redact),
                parent_process = value.parent_process?.let(Process.ADAPTER::redact),
                process_chains = value.process_chains.redactElements(ProcessChain.ADAPTER),
                algo_heur_hints = value.algo_heur_hints?.let(AlgoHeurHints.ADAPTER::redact),
                media_info = value.media_info.redactElements(MediaInfo.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialVersionUID keeps Java serialization from computing an id from the class
         * shape, so adding or removing a field does not by itself make earlier serialized
         * instances unreadable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
