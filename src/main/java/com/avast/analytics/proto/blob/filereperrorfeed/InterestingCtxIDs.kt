/*
 * Holds one record of optional scalar values as an immutable proto2 message and converts it to and
 * from protobuf bytes through the Wire runtime. Instances come from the constructor, from copy,
 * from a Builder closed with build, or from ADAPTER.decode. ADAPTER.encodedSize and encode write
 * back only the fields that are not null. Tags not listed here are kept as raw unknownFields on
 * decode and written after the known fields on encode. Each field appears in parallel in the
 * constructor, newBuilder, equals, hashCode, toString, copy, Builder, build and the adapter, so a
 * change to one field must be made in all of them.
 */
package com.avast.analytics.proto.blob.filereperrorfeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor parameter becomes a public read-only field. JvmField lets Java callers read it
 * directly without a getter. Each field carries its protobuf field number and wire adapter, is
 * nullable and defaults to null, and null means absent: the field is neither encoded nor printed.
 * The WireField tag numbers are the same numbers ADAPTER uses below, so keep both identical when
 * editing. Fields declared UINT32 or UINT64 are held in signed Int and Long, so a UINT32 wire
 * value of 4294967295 reads back here as -1. unknownFields carries the bytes of tags this class
 * does not decode.
 */
class InterestingCtxIDs(
        @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val referrer: String? = null,
        @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val source: String? = null,
        @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        @JvmField
        val file_sha256: ByteString? = null,
        @field:WireField(tag = 48, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val deepscreen_version: Int? = null,
        @field:WireField(tag = 100, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val file_name: String? = null,
        @field:WireField(tag = 1033, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val process_path: String? = null,
        @field:WireField(tag = 1034, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val autosandbox_reason: String? = null,
        @field:WireField(tag = 1035, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        @JvmField
        val file_hash_sha256: ByteString? = null,
        @field:WireField(tag = 1036, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val filter_names: String? = null,
        @field:WireField(tag = 1040, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val frs_prevalence: Long? = null,
        @field:WireField(tag = 1041, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val frs_emergence: Long? = null,
        @field:WireField(tag = 1042, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val dyna_names: String? = null,
        @field:WireField(tag = 1043, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val snxscan_type: String? = null,
        @field:WireField(tag = 1046, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val frs_last_status: Int? = null,
        @field:WireField(tag = 1047, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val frs_get_status: Int? = null,
        @field:WireField(tag = 1062, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        @JvmField
        val mde_blob: ByteString? = null,
        @field:WireField(tag = 1072, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val snxscan_infection: String? = null,
        @field:WireField(tag = 1081, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val snxlog_classif_result: Boolean? = null,
        @field:WireField(tag = 1082, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
        @JvmField
        val path_classif_result: Double? = null,
        @field:WireField(tag = 1095, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val snxscan_dump_counter: Int? = null,
        @field:WireField(tag = 1094, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val snxscan_dump_infected: Int? = null,
        @field:WireField(tag = 1098, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val frs_snx_prevalence: Long? = null,
        @field:WireField(tag = 1099, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        @JvmField
        val snxscan_runtime_error: ByteString? = null,
        @field:WireField(tag = 1100, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        @JvmField
        val snxscan_counters: ByteString? = null,
        @field:WireField(tag = 1143, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val mde_classif_retval: Int? = null,
        @field:WireField(tag = 1144, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val mde_classif_request_time_ms: Long? = null,
        @field:WireField(tag = 1145, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val snx_classif_retval: Int? = null,
        @field:WireField(tag = 1146, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val snx_classif_request_time_ms: Long? = null,
        @field:WireField(tag = 1147, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val domainrep_virus: Boolean? = null,
        @field:WireField(tag = 1149, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val snx_final_report_only: Boolean? = null,
        @field:WireField(tag = 1150, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val snx_run_time_ms: Long? = null,
        @field:WireField(tag = 1151, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val snx_scan_time_ms: Long? = null,
        @field:WireField(tag = 1152, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val cpu_virtualized: Boolean? = null,
        @field:WireField(tag = 1154, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val snx_unwated_report: Boolean? = null,
        @field:WireField(tag = 1155, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val domainrep_retval: Int? = null,
        @field:WireField(tag = 1156, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val domainrep_request_time_ms: Long? = null,
        @field:WireField(tag = 1166, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val domainrep_prevalence: Long? = null,
        @field:WireField(tag = 1167, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val domainrep_down_prevalence: Long? = null,
        @field:WireField(tag = 1168, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
        @JvmField
        val snxscan_api_histogram: ByteString? = null,
        @field:WireField(tag = 1169, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val meta_classif_request_time_ms: Long? = null,
        @field:WireField(tag = 1170, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val meta_classif_retval: Int? = null,
        @field:WireField(tag = 1171, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val meta_classif_result: Int? = null,
        @field:WireField(tag = 1174, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val ctx_level_count: Int? = null,
        @field:WireField(tag = 1180, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val frs_request_time_ms: Long? = null,
        @field:WireField(tag = 1181, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val frs_retval: Int? = null,
        @field:WireField(tag = 1197, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val frs_error_code: Int? = null,
        @field:WireField(tag = 1200, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val file_size: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<InterestingCtxIDs, InterestingCtxIDs.Builder>(ADAPTER, unknownFields) {
    // Returns a fresh Builder preloaded with every field of this message plus its unknownFields,
    // so a caller can change a few values and build a new instance. The message itself stays
    // unchanged because its fields are read-only vals. Each assignment below copies one field by
    // name, and a field left out here would be silently dropped from messages rebuilt through
    // newBuilder().build().
    override fun newBuilder(): Builder {
        // Builder() starts with every var null and no unknown bytes, and the lines below fill it
        // field by field, so nothing depends on the Builder's defaults.
        val builder = Builder()
        builder.referrer = referrer
        builder.source = source
        builder.file_sha256 = file_sha256
        builder.deepscreen_version = deepscreen_version
        builder.file_name = file_name
        builder.process_path = process_path
        builder.autosandbox_reason = autosandbox_reason
        builder.file_hash_sha256 = file_hash_sha256
        builder.filter_names = filter_names
        builder.frs_prevalence = frs_prevalence
        builder.frs_emergence = frs_emergence
        builder.dyna_names = dyna_names
        builder.snxscan_type = snxscan_type
        builder.frs_last_status = frs_last_status
        builder.frs_get_status = frs_get_status
        builder.mde_blob = mde_blob
        builder.snxscan_infection = snxscan_infection
        builder.snxlog_classif_result = snxlog_classif_result
        builder.path_classif_result = path_classif_result
        builder.snxscan_dump_counter = snxscan_dump_counter
        builder.snxscan_dump_infected = snxscan_dump_infected
        builder.frs_snx_prevalence = frs_snx_prevalence
        builder.snxscan_runtime_error = snxscan_runtime_error
        builder.snxscan_counters = snxscan_counters
        builder.mde_classif_retval = mde_classif_retval
        builder.mde_classif_request_time_ms = mde_classif_request_time_ms
        builder.snx_classif_retval = snx_classif_retval
        builder.snx_classif_request_time_ms = snx_classif_request_time_ms
        builder.domainrep_virus = domainrep_virus
        builder.snx_final_report_only = snx_final_report_only
        builder.snx_run_time_ms = snx_run_time_ms
        builder.snx_scan_time_ms = snx_scan_time_ms
        builder.cpu_virtualized = cpu_virtualized
        builder.snx_unwated_report = snx_unwated_report
        builder.domainrep_retval = domainrep_retval
        builder.domainrep_request_time_ms = domainrep_request_time_ms
        builder.domainrep_prevalence = domainrep_prevalence
        builder.domainrep_down_prevalence = domainrep_down_prevalence
        builder.snxscan_api_histogram = snxscan_api_histogram
        builder.meta_classif_request_time_ms = meta_classif_request_time_ms
        builder.meta_classif_retval = meta_classif_retval
        builder.meta_classif_result = meta_classif_result
        builder.ctx_level_count = ctx_level_count
        builder.frs_request_time_ms = frs_request_time_ms
        builder.frs_retval = frs_retval
        builder.frs_error_code = frs_error_code
        builder.file_size = file_size
        // Hands the raw bytes of unrecognised tags to the Builder. build() then returns them
        // through buildUnknownFields, so they are not lost when a message is edited through the
        // builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal when they have the same class, the same unknownFields bytes and the
    // same value in every known field, with null equal only to null. Checks run one field after
    // another and the first difference returns false. The order of the checks affects only speed,
    // not the answer.
    override fun equals(other: Any?): Boolean {
        // The same instance is equal to itself without any field being compared.
        if (other === this) return true
        // Rejects null and any other type. Kotlin classes are final unless marked open, so no
        // subclass instance can reach the field checks below.
        if (other !is InterestingCtxIDs) return false
        // Unknown bytes are compared first. Two messages whose known fields match, but which were
        // decoded from inputs carrying different extra tags, are therefore not equal.
        if (unknownFields != other.unknownFields) return false
        // Kotlin's == on String? compares content and treats two nulls as equal, so a field absent
        // on both sides passes this check.
        if (referrer != other.referrer) return false
        if (source != other.source) return false
        // okio ByteString compares by content, so two separately decoded hashes holding the same
        // bytes count as equal.
        if (file_sha256 != other.file_sha256) return false
        // Boxed Int? values go through equals, so two decodes of the same number match even when
        // they are different objects.
        if (deepscreen_version != other.deepscreen_version) return false
        if (file_name != other.file_name) return false
        if (process_path != other.process_path) return false
        if (autosandbox_reason != other.autosandbox_reason) return false
        if (file_hash_sha256 != other.file_hash_sha256) return false
        if (filter_names != other.filter_names) return false
        if (frs_prevalence != other.frs_prevalence) return false
        if (frs_emergence != other.frs_emergence) return false
        if (dyna_names != other.dyna_names) return false
        if (snxscan_type != other.snxscan_type) return false
        if (frs_last_status != other.frs_last_status) return false
        if (frs_get_status != other.frs_get_status) return false
        if (mde_blob != other.mde_blob) return false
        if (snxscan_infection != other.snxscan_infection) return false
        if (snxlog_classif_result != other.snxlog_classif_result) return false
        if (path_classif_result != other.path_classif_result) return false
        if (snxscan_dump_counter != other.snxscan_dump_counter) return false
        if (snxscan_dump_infected != other.snxscan_dump_infected) return false
        if (frs_snx_prevalence != other.frs_snx_prevalence) return false
        if (snxscan_runtime_error != other.snxscan_runtime_error) return false
        if (snxscan_counters != other.snxscan_counters) return false
        if (mde_classif_retval != other.mde_classif_retval) return false
        if (mde_classif_request_time_ms != other.mde_classif_request_time_ms) return false
        if (snx_classif_retval != other.snx_classif_retval) return false
        if (snx_classif_request_time_ms != other.snx_classif_request_time_ms) return false
        if (domainrep_virus != other.domainrep_virus) return false
        if (snx_final_report_only != other.snx_final_report_only) return false
        if (snx_run_time_ms != other.snx_run_time_ms) return false
        if (snx_scan_time_ms != other.snx_scan_time_ms) return false
        if (cpu_virtualized != other.cpu_virtualized) return false
        if (snx_unwated_report != other.snx_unwated_report) return false
        if (domainrep_retval != other.domainrep_retval) return false
        if (domainrep_request_time_ms != other.domainrep_request_time_ms) return false
        if (domainrep_prevalence != other.domainrep_prevalence) return false
        if (domainrep_down_prevalence != other.domainrep_down_prevalence) return false
        if (snxscan_api_histogram != other.snxscan_api_histogram) return false
        if (meta_classif_request_time_ms != other.meta_classif_request_time_ms) return false
        if (meta_classif_retval != other.meta_classif_retval) return false
        if (meta_classif_result != other.meta_classif_result) return false
        if (ctx_level_count != other.ctx_level_count) return false
        if (frs_request_time_ms != other.frs_request_time_ms) return false
        if (frs_retval != other.frs_retval) return false
        if (frs_error_code != other.frs_error_code) return false
        if (file_size != other.file_size) return false
        // Reaching this line means the unknown bytes and every known field matched.
        return true
    }

    // Combines unknownFields and each field in declaration order as result * 37 + fieldHash, using
    // 0 for a null field. The total is kept in the hashCode property inherited from Message, so
    // later calls return it without recomputing.
    override fun hashCode(): Int {
        // A cached value of zero means the hash has not been computed yet. A message whose
        // combined hash happens to be 0 is therefore recomputed on every call, and gets the same
        // result each time.
        var result = hashCode
        if (result == 0) {
            // Worked example of the folding: if unknownFields hashed to 1 and referrer to 5, the
            // next step gives 1 * 37 + 5 = 42. The step after that multiplies 42 by 37 before
            // adding the hash of source. Int arithmetic wraps on overflow, which changes the
            // number but still gives equal results for equal inputs.
            result = unknownFields.hashCode()
            // A null field adds 0 but still takes part in the multiplication. So a message with
            // only referrer set and one with only source set to the same string usually hash
            // differently, because the value enters at a different depth.
            result = result * 37 + (referrer?.hashCode() ?: 0)
            result = result * 37 + (source?.hashCode() ?: 0)
            result = result * 37 + (file_sha256?.hashCode() ?: 0)
            result = result * 37 + (deepscreen_version?.hashCode() ?: 0)
            result = result * 37 + (file_name?.hashCode() ?: 0)
            result = result * 37 + (process_path?.hashCode() ?: 0)
            result = result * 37 + (autosandbox_reason?.hashCode() ?: 0)
            result = result * 37 + (file_hash_sha256?.hashCode() ?: 0)
            result = result * 37 + (filter_names?.hashCode() ?: 0)
            result = result * 37 + (frs_prevalence?.hashCode() ?: 0)
            result = result * 37 + (frs_emergence?.hashCode() ?: 0)
            result = result * 37 + (dyna_names?.hashCode() ?: 0)
            result = result * 37 + (snxscan_type?.hashCode() ?: 0)
            result = result * 37 + (frs_last_status?.hashCode() ?: 0)
            result = result * 37 + (frs_get_status?.hashCode() ?: 0)
            result = result * 37 + (mde_blob?.hashCode() ?: 0)
            result = result * 37 + (snxscan_infection?.hashCode() ?: 0)
            result = result * 37 + (snxlog_classif_result?.hashCode() ?: 0)
            result = result * 37 + (path_classif_result?.hashCode() ?: 0)
            result = result * 37 + (snxscan_dump_counter?.hashCode() ?: 0)
            result = result * 37 + (snxscan_dump_infected?.hashCode() ?: 0)
            result = result * 37 + (frs_snx_prevalence?.hashCode() ?: 0)
            result = result * 37 + (snxscan_runtime_error?.hashCode() ?: 0)
            result = result * 37 + (snxscan_counters?.hashCode() ?: 0)
            result = result * 37 + (mde_classif_retval?.hashCode() ?: 0)
            result = result * 37 + (mde_classif_request_time_ms?.hashCode() ?: 0)
            result = result * 37 + (snx_classif_retval?.hashCode() ?: 0)
            result = result * 37 + (snx_classif_request_time_ms?.hashCode() ?: 0)
            result = result * 37 + (domainrep_virus?.hashCode() ?: 0)
            result = result * 37 + (snx_final_report_only?.hashCode() ?: 0)
            result = result * 37 + (snx_run_time_ms?.hashCode() ?: 0)
            result = result * 37 + (snx_scan_time_ms?.hashCode() ?: 0)
            result = result * 37 + (cpu_virtualized?.hashCode() ?: 0)
            result = result * 37 + (snx_unwated_report?.hashCode() ?: 0)
            result = result * 37 + (domainrep_retval?.hashCode() ?: 0)
            result = result * 37 + (domainrep_request_time_ms?.hashCode() ?: 0)
            result = result * 37 + (domainrep_prevalence?.hashCode() ?: 0)
            result = result * 37 + (domainrep_down_prevalence?.hashCode() ?: 0)
            result = result * 37 + (snxscan_api_histogram?.hashCode() ?: 0)
            result = result * 37 + (meta_classif_request_time_ms?.hashCode() ?: 0)
            result = result * 37 + (meta_classif_retval?.hashCode() ?: 0)
            result = result * 37 + (meta_classif_result?.hashCode() ?: 0)
            result = result * 37 + (ctx_level_count?.hashCode() ?: 0)
            result = result * 37 + (frs_request_time_ms?.hashCode() ?: 0)
            result = result * 37 + (frs_retval?.hashCode() ?: 0)
            result = result * 37 + (frs_error_code?.hashCode() ?: 0)
            // file_size is the last step, so its hash is added without any further multiplication.
            // Reordering these lines would change every hash value, but equal messages would still
            // agree with each other.
            result = result * 37 + (file_size?.hashCode() ?: 0)
            // Stores the result in the inherited cache, which stays valid because the message
            // cannot change after construction. Concurrent first calls may each compute and store
            // the same number.
            hashCode = result
        }
        return result
    }

    // Builds a one-line view listing only the fields that are not null, in declaration order,
    // separated by commas inside InterestingCtxIDs{...}. unknownFields are never shown. A message
    // with only file_size = 7 prints InterestingCtxIDs{file_size=7}, and a message with no fields
    // set prints InterestingCtxIDs{}.
    override fun toString(): String {
        // Despite its name, this is a list of name=value pieces. joinToString below adds the
        // separators, so an empty list leaves no stray comma.
        val builder = mutableListOf<String>()
        // String fields go through sanitize from Wire's internal helpers, which escapes
        // separator-like characters inside the text. Numbers, booleans and byte strings are
        // printed without it.
        if (referrer != null) builder += """referrer=${sanitize(referrer)}"""
        if (source != null) builder += """source=${sanitize(source)}"""
        // ByteString fields are rendered by okio's ByteString.toString rather than decoded as
        // characters, so binary hashes and blobs do not appear as raw text.
        if (file_sha256 != null) builder += """file_sha256=${file_sha256}"""
        // Numbers print in decimal through string templates. UINT32 and UINT64 values at or above
        // the signed limit therefore show as negative numbers.
        if (deepscreen_version != null) builder += """deepscreen_version=${deepscreen_version}"""
        if (file_name != null) builder += """file_name=${sanitize(file_name)}"""
        if (process_path != null) builder += """process_path=${sanitize(process_path)}"""
        if (autosandbox_reason != null) builder += """autosandbox_reason=${sanitize(autosandbox_reason)}"""
        if (file_hash_sha256 != null) builder += """file_hash_sha256=${file_hash_sha256}"""
        if (filter_names != null) builder += """filter_names=${sanitize(filter_names)}"""
        if (frs_prevalence != null) builder += """frs_prevalence=${frs_prevalence}"""
        if (frs_emergence != null) builder += """frs_emergence=${frs_emergence}"""
        if (dyna_names != null) builder += """dyna_names=${sanitize(dyna_names)}"""
        if (snxscan_type != null) builder += """snxscan_type=${sanitize(snxscan_type)}"""
        if (frs_last_status != null) builder += """frs_last_status=${frs_last_status}"""
        if (frs_get_status != null) builder += """frs_get_status=${frs_get_status}"""
        if (mde_blob != null) builder += """mde_blob=${mde_blob}"""
        if (snxscan_infection != null) builder += """snxscan_infection=${sanitize(snxscan_infection)}"""
        if (snxlog_classif_result != null) builder += """snxlog_classif_result=${snxlog_classif_result}"""
        if (path_classif_result != null) builder += """path_classif_result=${path_classif_result}"""
        if (snxscan_dump_counter != null) builder += """snxscan_dump_counter=${snxscan_dump_counter}"""
        if (snxscan_dump_infected != null) builder += """snxscan_dump_infected=${snxscan_dump_infected}"""
        if (frs_snx_prevalence != null) builder += """frs_snx_prevalence=${frs_snx_prevalence}"""
        if (snxscan_runtime_error != null) builder += """snxscan_runtime_error=${snxscan_runtime_error}"""
        if (snxscan_counters != null) builder += """snxscan_counters=${snxscan_counters}"""
        if (mde_classif_retval != null) builder += """mde_classif_retval=${mde_classif_retval}"""
        if (mde_classif_request_time_ms != null) builder += """mde_classif_request_time_ms=${mde_classif_request_time_ms}"""
        if (snx_classif_retval != null) builder += """snx_classif_retval=${snx_classif_retval}"""
        if (snx_classif_request_time_ms != null) builder += """snx_classif_request_time_ms=${snx_classif_request_time_ms}"""
        if (domainrep_virus != null) builder += """domainrep_virus=${domainrep_virus}"""
        if (snx_final_report_only != null) builder += """snx_final_report_only=${snx_final_report_only}"""
        if (snx_run_time_ms != null) builder += """snx_run_time_ms=${snx_run_time_ms}"""
        if (snx_scan_time_ms != null) builder += """snx_scan_time_ms=${snx_scan_time_ms}"""
        if (cpu_virtualized != null) builder += """cpu_virtualized=${cpu_virtualized}"""
        if (snx_unwated_report != null) builder += """snx_unwated_report=${snx_unwated_report}"""
        if (domainrep_retval != null) builder += """domainrep_retval=${domainrep_retval}"""
        if (domainrep_request_time_ms != null) builder += """domainrep_request_time_ms=${domainrep_request_time_ms}"""
        if (domainrep_prevalence != null) builder += """domainrep_prevalence=${domainrep_prevalence}"""
        if (domainrep_down_prevalence != null) builder += """domainrep_down_prevalence=${domainrep_down_prevalence}"""
        if (snxscan_api_histogram != null) builder += """snxscan_api_histogram=${snxscan_api_histogram}"""
        if (meta_classif_request_time_ms != null) builder += """meta_classif_request_time_ms=${meta_classif_request_time_ms}"""
        if (meta_classif_retval != null) builder += """meta_classif_retval=${meta_classif_retval}"""
        if (meta_classif_result != null) builder += """meta_classif_result=${meta_classif_result}"""
        if (ctx_level_count != null) builder += """ctx_level_count=${ctx_level_count}"""
        if (frs_request_time_ms != null) builder += """frs_request_time_ms=${frs_request_time_ms}"""
        if (frs_retval != null) builder += """frs_retval=${frs_retval}"""
        if (frs_error_code != null) builder += """frs_error_code=${frs_error_code}"""
        if (file_size != null) builder += """file_size=${file_size}"""
        // The prefix and postfix are added even when the list is empty.
        return builder.joinToString(prefix = "InterestingCtxIDs{", separator = ", ", postfix = "}")
    }

    // Returns a new message with the named arguments replaced, taking every other field, including
    // unknownFields, from this instance through the default values. Passing null explicitly clears
    // a field. The new instance starts with its own empty hash cache. Example: msg.copy(file_size
    // = 0L) keeps all other fields and sets file_size, which will then be encoded because 0 is not
    // null.
    fun copy(
            referrer: String? = this.referrer,
            source: String? = this.source,
            file_sha256: ByteString? = this.file_sha256,
            deepscreen_version: Int? = this.deepscreen_version,
            file_name: String? = this.file_name,
            process_path: String? = this.process_path,
            autosandbox_reason: String? = this.autosandbox_reason,
            file_hash_sha256: ByteString? = this.file_hash_sha256,
            filter_names: String? = this.filter_names,
            frs_prevalence: Long? = this.frs_prevalence,
            frs_emergence: Long? = this.frs_emergence,
            dyna_names: String? = this.dyna_names,
            snxscan_type: String? = this.snxscan_type,
            frs_last_status: Int? = this.frs_last_status,
            frs_get_status: Int? = this.frs_get_status,
            mde_blob: ByteString? = this.mde_blob,
            snxscan_infection: String? = this.snxscan_infection,
            snxlog_classif_result: Boolean? = this.snxlog_classif_result,
            path_classif_result: Double? = this.path_classif_result,
            snxscan_dump_counter: Int? = this.snxscan_dump_counter,
            snxscan_dump_infected: Int? = this.snxscan_dump_infected,
            frs_snx_prevalence: Long? = this.frs_snx_prevalence,
            snxscan_runtime_error: ByteString? = this.snxscan_runtime_error,
            snxscan_counters: ByteString? = this.snxscan_counters,
            mde_classif_retval: Int? = this.mde_classif_retval,
            mde_classif_request_time_ms: Long? = this.mde_classif_request_time_ms,
            snx_classif_retval: Int? = this.snx_classif_retval,
            snx_classif_request_time_ms: Long? = this.snx_classif_request_time_ms,
            domainrep_virus: Boolean? = this.domainrep_virus,
            snx_final_report_only: Boolean? = this.snx_final_report_only,
            snx_run_time_ms: Long? = this.snx_run_time_ms,
            snx_scan_time_ms: Long? = this.snx_scan_time_ms,
            cpu_virtualized: Boolean? = this.cpu_virtualized,
            snx_unwated_report: Boolean? = this.snx_unwated_report,
            domainrep_retval: Int? = this.domainrep_retval,
            domainrep_request_time_ms: Long? = this.domainrep_request_time_ms,
            domainrep_prevalence: Long? = this.domainrep_prevalence,
            domainrep_down_prevalence: Long? = this.domainrep_down_prevalence,
            snxscan_api_histogram: ByteString? = this.snxscan_api_histogram,
            meta_classif_request_time_ms: Long? = this.meta_classif_request_time_ms,
            meta_classif_retval: Int? = this.meta_classif_retval,
            meta_classif_result: Int? = this.meta_classif_result,
            ctx_level_count: Int? = this.ctx_level_count,
            frs_request_time_ms: Long? = this.frs_request_time_ms,
            frs_retval: Int? = this.frs_retval,
            frs_error_code: Int? = this.frs_error_code,
            file_size: Long? = this.file_size,
            unknownFields: ByteString = this.unknownFields
    ): InterestingCtxIDs = InterestingCtxIDs(
            referrer = referrer,
            source = source,
            file_sha256 = file_sha256,
            deepscreen_version = deepscreen_version,
            file_name = file_name,
            process_path = process_path,
            autosandbox_reason = autosandbox_reason,
            file_hash_sha256 = file_hash_sha256,
            filter_names = filter_names,
            frs_prevalence = frs_prevalence,
            frs_emergence = frs_emergence,
            dyna_names = dyna_names,
            snxscan_type = snxscan_type,
            frs_last_status = frs_last_status,
            frs_get_status = frs_get_status,
            mde_blob = mde_blob,
            snxscan_infection = snxscan_infection,
            snxlog_classif_result = snxlog_classif_result,
            path_classif_result = path_classif_result,
            snxscan_dump_counter = snxscan_dump_counter,
            snxscan_dump_infected = snxscan_dump_infected,
            frs_snx_prevalence = frs_snx_prevalence,
            snxscan_runtime_error = snxscan_runtime_error,
            snxscan_counters = snxscan_counters,
            mde_classif_retval = mde_classif_retval,
            mde_classif_request_time_ms = mde_classif_request_time_ms,
            snx_classif_retval = snx_classif_retval,
            snx_classif_request_time_ms = snx_classif_request_time_ms,
            domainrep_virus = domainrep_virus,
            snx_final_report_only = snx_final_report_only,
            snx_run_time_ms = snx_run_time_ms,
            snx_scan_time_ms = snx_scan_time_ms,
            cpu_virtualized = cpu_virtualized,
            snx_unwated_report = snx_unwated_report,
            domainrep_retval = domainrep_retval,
            domainrep_request_time_ms = domainrep_request_time_ms,
            domainrep_prevalence = domainrep_prevalence,
            domainrep_down_prevalence = domainrep_down_prevalence,
            snxscan_api_histogram = snxscan_api_histogram,
            meta_classif_request_time_ms = meta_classif_request_time_ms,
            meta_classif_retval = meta_classif_retval,
            meta_classif_result = meta_classif_result,
            ctx_level_count = ctx_level_count,
            frs_request_time_ms = frs_request_time_ms,
            frs_retval = frs_retval,
            frs_error_code = frs_error_code,
            file_size = file_size,
            unknownFields = unknownFields
    )

    // Mutable counterpart of the message. Each var starts null, the chained setters below assign
    // one field and return the same Builder, and build() copies the current values into a new
    // immutable InterestingCtxIDs. Nothing is validated, so a Builder with no fields set builds a
    // message whose fields are all null. Later edits to the Builder do not affect messages it has
    // already built.
    class Builder : Message.Builder<InterestingCtxIDs, InterestingCtxIDs.Builder>() {
        // The public vars are listed in name order rather than tag order. Java callers can assign
        // them directly instead of calling the setters, with the same effect.
        @JvmField
        var autosandbox_reason: String? = null
        @JvmField
        var cpu_virtualized: Boolean? = null
        @JvmField
        var ctx_level_count: Int? = null
        @JvmField
        var deepscreen_version: Int? = null
        @JvmField
        var domainrep_down_prevalence: Long? = null
        @JvmField
        var domainrep_prevalence: Long? = null
        @JvmField
        var domainrep_request_time_ms: Long? = null
        @JvmField
        var domainrep_retval: Int? = null
        @JvmField
        var domainrep_virus: Boolean? = null
        @JvmField
        var dyna_names: String? = null
        @JvmField
        var file_hash_sha256: ByteString? = null
        @JvmField
        var file_name: String? = null
        @JvmField
        var file_sha256: ByteString? = null
        @JvmField
        var file_size: Long? = null
        @JvmField
        var filter_names: String? = null
        @JvmField
        var frs_emergence: Long? = null
        @JvmField
        var frs_error_code: Int? = null
        @JvmField
        var frs_get_status: Int? = null
        @JvmField
        var frs_last_status: Int? = null
        @JvmField
        var frs_prevalence: Long? = null
        @JvmField
        var frs_request_time_ms: Long? = null
        @JvmField
        var frs_retval: Int? = null
        @JvmField
        var frs_snx_prevalence: Long? = null
        @JvmField
        var mde_blob: ByteString? = null
        @JvmField
        var mde_classif_request_time_ms: Long? = null
        @JvmField
        var mde_classif_retval: Int? = null
        @JvmField
        var meta_classif_request_time_ms: Long? = null
        @JvmField
        var meta_classif_result: Int? = null
        @JvmField
        var meta_classif_retval: Int? = null
        @JvmField
        var path_classif_result: Double? = null
        @JvmField
        var process_path: String? = null
        @JvmField
        var referrer: String? = null
        @JvmField
        var snx_classif_request_time_ms: Long? = null
        @JvmField
        var snx_classif_retval: Int? = null
        @JvmField
        var snx_final_report_only: Boolean? = null
        @JvmField
        var snx_run_time_ms: Long? = null
        @JvmField
        var snx_scan_time_ms: Long? = null
        @JvmField
        var snx_unwated_report: Boolean? = null
        @JvmField
        var snxlog_classif_result: Boolean? = null
        @JvmField
        var snxscan_api_histogram: ByteString? = null
        @JvmField
        var snxscan_counters: ByteString? = null
        @JvmField
        var snxscan_dump_counter: Int? = null
        @JvmField
        var snxscan_dump_infected: Int? = null
        @JvmField
        var snxscan_infection: String? = null
        @JvmField
        var snxscan_runtime_error: ByteString? = null
        @JvmField
        var snxscan_type: String? = null
        @JvmField
        var source: String? = null

        // The setters follow constructor order and only assign the value. Passing null clears the
        // field, so it is left out of the encoding.
        fun referrer(referrer: String?): Builder {
            this.referrer = referrer
            return this
        }

        fun source(source: String?): Builder {
            this.source = source
            return this
        }

        // Stores the ByteString reference as given. okio ByteString is immutable, so the built
        // message cannot be changed through it afterwards.
        fun file_sha256(file_sha256: ByteString?): Builder {
            this.file_sha256 = file_sha256
            return this
        }

        // The field is UINT32 on the wire. A negative Int set here is written as the unsigned
        // number with the same 32 bits; for example, -1 goes out as 4294967295 and takes five
        // varint bytes.
        fun deepscreen_version(deepscreen_version: Int?): Builder {
            this.deepscreen_version = deepscreen_version
            return this
        }

        // String setters keep the text exactly as given; only null marks the field as absent.
        fun file_name(file_name: String?): Builder {
            this.file_name = file_name
            return this
        }

        fun process_path(process_path: String?): Builder {
            this.process_path = process_path
            return this
        }

        fun autosandbox_reason(autosandbox_reason: String?): Builder {
            this.autosandbox_reason = autosandbox_reason
            return this
        }

        fun file_hash_sha256(file_hash_sha256: ByteString?): Builder {
            this.file_hash_sha256 = file_hash_sha256
            return this
        }

        fun filter_names(filter_names: String?): Builder {
            this.filter_names = filter_names
            return this
        }

        // The field is UINT64 on the wire. A negative Long is written as its unsigned 64-bit
        // value, and values from 2^63 up decode back into negative Longs.
        fun frs_prevalence(frs_prevalence: Long?): Builder {
            this.frs_prevalence = frs_prevalence
            return this
        }

        fun frs_emergence(frs_emergence: Long?): Builder {
            this.frs_emergence = frs_emergence
            return this
        }

        fun dyna_names(dyna_names: String?): Builder {
            this.dyna_names = dyna_names
            return this
        }

        fun snxscan_type(snxscan_type: String?): Builder {
            this.snxscan_type = snxscan_type
            return this
        }

        fun frs_last_status(frs_last_status: Int?): Builder {
            this.frs_last_status = frs_last_status
            return this
        }

        fun frs_get_status(frs_get_status: Int?): Builder {
            this.frs_get_status = frs_get_status
            return this
        }

        // Byte payloads are stored as opaque ByteStrings; this class never parses what is inside
        // them.
        fun mde_blob(mde_blob: ByteString?): Builder {
            this.mde_blob = mde_blob
            return this
        }

        fun snxscan_infection(snxscan_infection: String?): Builder {
            this.snxscan_infection = snxscan_infection
            return this
        }

        // Boolean? has three states here: true, false and null. Only null leaves the field out of
        // the encoding, so false is still written.
        fun snxlog_classif_result(snxlog_classif_result: Boolean?): Builder {
            this.snxlog_classif_result = snxlog_classif_result
            return this
        }

        // DOUBLE is written as a fixed 8-byte little-endian value after its tag, whatever number
        // is stored.
        fun path_classif_result(path_classif_result: Double?): Builder {
            this.path_classif_result = path_classif_result
            return this
        }

        // Tag 1095 is written before snxscan_dump_infected (tag 1094) because the adapter follows
        // declaration order. Decoding accepts the two in either order.
        fun snxscan_dump_counter(snxscan_dump_counter: Int?): Builder {
            this.snxscan_dump_counter = snxscan_dump_counter
            return this
        }

        fun snxscan_dump_infected(snxscan_dump_infected: Int?): Builder {
            this.snxscan_dump_infected = snxscan_dump_infected
            return this
        }

        fun frs_snx_prevalence(frs_snx_prevalence: Long?): Builder {
            this.frs_snx_prevalence = frs_snx_prevalence
            return this
        }

        fun snxscan_runtime_error(snxscan_runtime_error: ByteString?): Builder {
            this.snxscan_runtime_error = snxscan_runtime_error
            return this
        }

        fun snxscan_counters(snxscan_counters: ByteString?): Builder {
            this.snxscan_counters = snxscan_counters
            return this
        }

        fun mde_classif_retval(mde_classif_retval: Int?): Builder {
            this.mde_classif_retval = mde_classif_retval
            return this
        }

        fun mde_classif_request_time_ms(mde_classif_request_time_ms: Long?): Builder {
            this.mde_classif_request_time_ms = mde_classif_request_time_ms
            return this
        }

        fun snx_classif_retval(snx_classif_retval: Int?): Builder {
            this.snx_classif_retval = snx_classif_retval
            return this
        }

        fun snx_classif_request_time_ms(snx_classif_request_time_ms: Long?): Builder {
            this.snx_classif_request_time_ms = snx_classif_request_time_ms
            return this
        }

        fun domainrep_virus(domainrep_virus: Boolean?): Builder {
            this.domainrep_virus = domainrep_virus
            return this
        }

        fun snx_final_report_only(snx_final_report_only: Boolean?): Builder {
            this.snx_final_report_only = snx_final_report_only
            return this
        }

        fun snx_run_time_ms(snx_run_time_ms: Long?): Builder {
            this.snx_run_time_ms = snx_run_time_ms
            return this
        }

        fun snx_scan_time_ms(snx_scan_time_ms: Long?): Builder {
            this.snx_scan_time_ms = snx_scan_time_ms
            return this
        }

        fun cpu_virtualized(cpu_virtualized: Boolean?): Builder {
            this.cpu_virtualized = cpu_virtualized
            return this
        }

        fun snx_unwated_report(snx_unwated_report: Boolean?): Builder {
            this.snx_unwated_report = snx_unwated_report
            return this
        }

        fun domainrep_retval(domainrep_retval: Int?): Builder {
            this.domainrep_retval = domainrep_retval
            return this
        }

        fun domainrep_request_time_ms(domainrep_request_time_ms: Long?): Builder {
            this.domainrep_request_time_ms = domainrep_request_time_ms
            return this
        }

        fun domainrep_prevalence(domainrep_prevalence: Long?): Builder {
            this.domainrep_prevalence = domainrep_prevalence
            return this
        }

        fun domainrep_down_prevalence(domainrep_down_prevalence: Long?): Builder {
            this.domainrep_down_prevalence = domainrep_down_prevalence
            return this
        }

        fun snxscan_api_histogram(snxscan_api_histogram: ByteString?): Builder {
            this.snxscan_api_histogram = snxscan_api_histogram
            return this
        }

        fun meta_classif_request_time_ms(meta_classif_request_time_ms: Long?): Builder {
            this.meta_classif_request_time_ms = meta_classif_request_time_ms
            return this
        }

        fun meta_classif_retval(meta_classif_retval: Int?): Builder {
            this.meta_classif_retval = meta_classif_retval
            return this
        }

        fun meta_classif_result(meta_classif_result: Int?): Builder {
            this.meta_classif_result = meta_classif_result
            return this
        }

        fun ctx_level_count(ctx_level_count: Int?): Builder {
            this.ctx_level_count = ctx_level_count
            return this
        }

        fun frs_request_time_ms(frs_request_time_ms: Long?): Builder {
            this.frs_request_time_ms = frs_request_time_ms
            return this
        }

        fun frs_retval(frs_retval: Int?): Builder {
            this.frs_retval = frs_retval
            return this
        }

        fun frs_error_code(frs_error_code: Int?): Builder {
            this.frs_error_code = frs_error_code
            return this
        }

        // This last setter, like the others, returns this so calls chain, for example
        // Builder().file_name("a").file_size(7L).build().
        fun file_size(file_size: Long?): Builder {
            this.file_size = file_size
            return this
        }

        // Creates the message from the current vars. unknownFields comes from buildUnknownFields,
        // which holds whatever was passed to addUnknownFields, such as by newBuilder.
        override fun build(): InterestingCtxIDs = InterestingCtxIDs(
                referrer = referrer,
                source = source,
                file_sha256 = file_sha256,
                deepscreen_version = deepscreen_version,
                file_name = file_name,
                process_path = process_path,
                autosandbox_reason = autosandbox_reason,
                file_hash_sha256 = file_hash_sha256,
                filter_names = filter_names,
                frs_prevalence = frs_prevalence,
                frs_emergence = frs_emergence,
                dyna_names = dyna_names,
                snxscan_type = snxscan_type,
                frs_last_status = frs_last_status,
                frs_get_status = frs_get_status,
                mde_blob = mde_blob,
                snxscan_infection = snxscan_infection,
                snxlog_classif_result = snxlog_classif_result,
                path_classif_result = path_classif_result,
                snxscan_dump_counter = snxscan_dump_counter,
                snxscan_dump_infected = snxscan_dump_infected,
                frs_snx_prevalence = frs_snx_prevalence,
                snxscan_runtime_error = snxscan_runtime_error,
                snxscan_counters = snxscan_counters,
                mde_classif_retval = mde_classif_retval,
                mde_classif_request_time_ms = mde_classif_request_time_ms,
                snx_classif_retval = snx_classif_retval,
                snx_classif_request_time_ms = snx_classif_request_time_ms,
                domainrep_virus = domainrep_virus,
                snx_final_report_only = snx_final_report_only,
                snx_run_time_ms = snx_run_time_ms,
                snx_scan_time_ms = snx_scan_time_ms,
                cpu_virtualized = cpu_virtualized,
                snx_unwated_report = snx_unwated_report,
                domainrep_retval = domainrep_retval,
                domainrep_request_time_ms = domainrep_request_time_ms,
                domainrep_prevalence = domainrep_prevalence,
                domainrep_down_prevalence = domainrep_down_prevalence,
                snxscan_api_histogram = snxscan_api_histogram,
                meta_classif_request_time_ms = meta_classif_request_time_ms,
                meta_classif_retval = meta_classif_retval,
                meta_classif_result = meta_classif_result,
                ctx_level_count = ctx_level_count,
                frs_request_time_ms = frs_request_time_ms,
                frs_retval = frs_retval,
                frs_error_code = frs_error_code,
                file_size = file_size,
                unknownFields = buildUnknownFields()
        )
    }

    // Holds the single ADAPTER shared by all messages of this type. The class passes it to Message
    // through its constructor, so serialization of any instance runs through it.
    companion object {
        /**
         * LENGTH_DELIMITED means that when this message is nested inside another, it is written as
         * a length-prefixed block of bytes. The type URL names the message when it is packed into
         * google.protobuf.Any. PROTO_2 records the proto2 syntax, which matches the nullable
         * optional fields above.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InterestingCtxIDs> = object : ProtoAdapter<InterestingCtxIDs>(
                FieldEncoding.LENGTH_DELIMITED,
                InterestingCtxIDs::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.filereperrorfeed.InterestingCtxIDs",
                Syntax.PROTO_2,
                null
        ) {
            // Returns the exact number of bytes encode will write. That is the unknown bytes plus,
            // for each non-null field, its tag key, any length prefix and its payload; null fields
            // count 0. It must cover the same fields, tags and adapters as encode, because a
            // parent message writes this number as the length prefix before calling encode.
            override fun encodedSize(value: InterestingCtxIDs): Int {
                // Unknown fields are already encoded bytes, so their length counts as it is.
                var size = value.unknownFields.size
                // Worked example: referrer = "abc" with tag 5 costs 1 key byte ((5 shl 3) or 2 =
                // 42 fits in one varint byte), 1 length byte and 3 UTF-8 bytes, 5 bytes in all.
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.referrer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.source)
                // Tag 25 already needs a two-byte key, since (25 shl 3) or 2 = 202 is above 127.
                // Every tag from 16 to 2047, including all the 1000-range tags here, costs two key
                // bytes.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(25, value.file_sha256)
                // UINT32 size depends on the value: 0 to 127 take one byte and larger values take
                // up to five. A negative Int counts as five bytes because it is written as a large
                // unsigned number.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(48, value.deepscreen_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.file_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(1033, value.process_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(1034, value.autosandbox_reason)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1035, value.file_hash_sha256)
                size += ProtoAdapter.STRING.encodedSizeWithTag(1036, value.filter_names)
                // Worked example: frs_prevalence = 300 with tag 1040 costs 2 key bytes plus 2
                // varint bytes (300 needs 9 bits and a varint byte carries 7), so 4 bytes.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1040, value.frs_prevalence)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1041, value.frs_emergence)
                size += ProtoAdapter.STRING.encodedSizeWithTag(1042, value.dyna_names)
                size += ProtoAdapter.STRING.encodedSizeWithTag(1043, value.snxscan_type)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1046, value.frs_last_status)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1047, value.frs_get_status)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1062, value.mde_blob)
                size += ProtoAdapter.STRING.encodedSizeWithTag(1072, value.snxscan_infection)
                // BOOL is always one payload byte after its two key bytes, so 3 bytes in all when
                // set.
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1081, value.snxlog_classif_result)
                // DOUBLE has a fixed 8-byte payload, so this field adds 10 bytes whenever it is
                // not null, whatever the number.
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1082, value.path_classif_result)
                // Tags 1095 and 1094 appear out of numeric order here, matching the order encode
                // writes them in. The sizes add up the same either way.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1095, value.snxscan_dump_counter)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1094, value.snxscan_dump_infected)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1098, value.frs_snx_prevalence)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1099, value.snxscan_runtime_error)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1100, value.snxscan_counters)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1143, value.mde_classif_retval)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1144, value.mde_classif_request_time_ms)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1145, value.snx_classif_retval)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1146, value.snx_classif_request_time_ms)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1147, value.domainrep_virus)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1149, value.snx_final_report_only)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1150, value.snx_run_time_ms)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1151, value.snx_scan_time_ms)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1152, value.cpu_virtualized)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1154, value.snx_unwated_report)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1155, value.domainrep_retval)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1156, value.domainrep_request_time_ms)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1166, value.domainrep_prevalence)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1167, value.domainrep_down_prevalence)
                // A byte field costs its key, a varint length and the raw bytes. For example, a
                // 200-byte histogram with tag 1168 adds 2 + 2 + 200 = 204 bytes.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1168, value.snxscan_api_histogram)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1169, value.meta_classif_request_time_ms)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1170, value.meta_classif_retval)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1171, value.meta_classif_result)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1174, value.ctx_level_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1180, value.frs_request_time_ms)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1181, value.frs_retval)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1197, value.frs_error_code)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1200, value.file_size)
                // The total covers only this message's own bytes. Any outer tag and length for a
                // nested copy are added by the caller.
                return size
            }

            // Writes each non-null field as its tag key, optional length and payload, in
            // declaration order, then appends the unknown bytes. encodeWithTag skips null values.
            // For a given message the output is the same on each call, and its length equals
            // encodedSize(value).
            override fun encode(writer: ProtoWriter, value: InterestingCtxIDs) {
                // Fields are written in declaration order, not tag order. Protobuf readers,
                // including decode below, accept fields in any order.
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.referrer)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.source)
                ProtoAdapter.BYTES.encodeWithTag(writer, 25, value.file_sha256)
                // A null Int is skipped entirely, while 0 is written as a key plus one zero byte.
                // A field set to zero is therefore still visible to readers.
                ProtoAdapter.UINT32.encodeWithTag(writer, 48, value.deepscreen_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 100, value.file_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 1033, value.process_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 1034, value.autosandbox_reason)
                ProtoAdapter.BYTES.encodeWithTag(writer, 1035, value.file_hash_sha256)
                ProtoAdapter.STRING.encodeWithTag(writer, 1036, value.filter_names)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1040, value.frs_prevalence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1041, value.frs_emergence)
                ProtoAdapter.STRING.encodeWithTag(writer, 1042, value.dyna_names)
                ProtoAdapter.STRING.encodeWithTag(writer, 1043, value.snxscan_type)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1046, value.frs_last_status)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1047, value.frs_get_status)
                ProtoAdapter.BYTES.encodeWithTag(writer, 1062, value.mde_blob)
                ProtoAdapter.STRING.encodeWithTag(writer, 1072, value.snxscan_infection)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1081, value.snxlog_classif_result)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 1082, value.path_classif_result)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1095, value.snxscan_dump_counter)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1094, value.snxscan_dump_infected)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1098, value.frs_snx_prevalence)
                ProtoAdapter.BYTES.encodeWithTag(writer, 1099, value.snxscan_runtime_error)
                ProtoAdapter.BYTES.encodeWithTag(writer, 1100, value.snxscan_counters)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1143, value.mde_classif_retval)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1144, value.mde_classif_request_time_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1145, value.snx_classif_retval)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1146, value.snx_classif_request_time_ms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1147, value.domainrep_virus)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1149, value.snx_final_report_only)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1150, value.snx_run_time_ms)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1151, value.snx_scan_time_ms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1152, value.cpu_virtualized)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1154, value.snx_unwated_report)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1155, value.domainrep_retval)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1156, value.domainrep_request_time_ms)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1166, value.domainrep_prevalence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1167, value.domainrep_down_prevalence)
                ProtoAdapter.BYTES.encodeWithTag(writer, 1168, value.snxscan_api_histogram)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1169, value.meta_classif_request_time_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1170, value.meta_classif_retval)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1171, value.meta_classif_result)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1174, value.ctx_level_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1180, value.frs_request_time_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1181, value.frs_retval)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1197, value.frs_error_code)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1200, value.file_size)
                // Unknown bytes go last and unchanged. If the input mixed extra tags in between
                // known fields, re-encoding moves them all to the end.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one message. Every field starts null, tags are read until the reader reports
            // the end, and each known tag is assigned to its local variable with the matching
            // adapter. Other tags are kept as unknown bytes, and the message is built from the
            // locals. A field missing from the input stays null. A tag that appears more than once
            // keeps the last value read, strings and bytes included, because each case simply
            // assigns.
            override fun decode(reader: ProtoReader): InterestingCtxIDs {
                // The locals mirror the fields one to one, and a tag that arrives again overwrites
                // the earlier value held here.
                var referrer: String? = null
                var source: String? = null
                var file_sha256: ByteString? = null
                var deepscreen_version: Int? = null
                var file_name: String? = null
                var process_path: String? = null
                var autosandbox_reason: String? = null
                var file_hash_sha256: ByteString? = null
                var filter_names: String? = null
                var frs_prevalence: Long? = null
                var frs_emergence: Long? = null
                var dyna_names: String? = null
                var snxscan_type: String? = null
                var frs_last_status: Int? = null
                var frs_get_status: Int? = null
                var mde_blob: ByteString? = null
                var snxscan_infection: String? = null
                var snxlog_classif_result: Boolean? = null
                var path_classif_result: Double? = null
                var snxscan_dump_counter: Int? = null
                var snxscan_dump_infected: Int? = null
                var frs_snx_prevalence: Long? = null
                var snxscan_runtime_error: ByteString? = null
                var snxscan_counters: ByteString? = null
                var mde_classif_retval: Int? = null
                var mde_classif_request_time_ms: Long? = null
                var snx_classif_retval: Int? = null
                var snx_classif_request_time_ms: Long? = null
                var domainrep_virus: Boolean? = null
                var snx_final_report_only: Boolean? = null
                var snx_run_time_ms: Long? = null
                var snx_scan_time_ms: Long? = null
                var cpu_virtualized: Boolean? = null
                var snx_unwated_report: Boolean? = null
                var domainrep_retval: Int? = null
                var domainrep_request_time_ms: Long? = null
                var domainrep_prevalence: Long? = null
                var domainrep_down_prevalence: Long? = null
                var snxscan_api_histogram: ByteString? = null
                var meta_classif_request_time_ms: Long? = null
                var meta_classif_retval: Int? = null
                var meta_classif_result: Int? = null
                var ctx_level_count: Int? = null
                var frs_request_time_ms: Long? = null
                var frs_retval: Int? = null
                var frs_error_code: Int? = null
                var file_size: Long? = null
                // beginMessage returns a token that must be passed to
                // endMessageAndGetUnknownFields below. Together the two calls bracket the bytes of
                // this one message, including when it is nested inside another.
                val token = reader.beginMessage()
                // Loops until nextTag returns -1, the reader's signal that this message's bytes
                // are used up.
                while (true) {
                    // The when dispatches on the field number alone. Each branch consumes exactly
                    // one field value from the reader, so the next nextTag call lands on the
                    // following key.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // STRING decodes the length-prefixed payload as UTF-8 text.
                        5 -> referrer = ProtoAdapter.STRING.decode(reader)
                        12 -> source = ProtoAdapter.STRING.decode(reader)
                        25 -> file_sha256 = ProtoAdapter.BYTES.decode(reader)
                        // UINT32 values above Int.MAX_VALUE arrive as negative Ints; for example,
                        // 4294967295 becomes -1. Treat them as unsigned when comparing or
                        // printing.
                        48 -> deepscreen_version = ProtoAdapter.UINT32.decode(reader)
                        100 -> file_name = ProtoAdapter.STRING.decode(reader)
                        1033 -> process_path = ProtoAdapter.STRING.decode(reader)
                        1034 -> autosandbox_reason = ProtoAdapter.STRING.decode(reader)
                        1035 -> file_hash_sha256 = ProtoAdapter.BYTES.decode(reader)
                        1036 -> filter_names = ProtoAdapter.STRING.decode(reader)
                        // UINT64 values from 2^63 up arrive as negative Longs. toULong gives back
                        // the unsigned value.
                        1040 -> frs_prevalence = ProtoAdapter.UINT64.decode(reader)
                        1041 -> frs_emergence = ProtoAdapter.UINT64.decode(reader)
                        1042 -> dyna_names = ProtoAdapter.STRING.decode(reader)
                        1043 -> snxscan_type = ProtoAdapter.STRING.decode(reader)
                        1046 -> frs_last_status = ProtoAdapter.UINT32.decode(reader)
                        1047 -> frs_get_status = ProtoAdapter.UINT32.decode(reader)
                        // BYTES returns the payload as a ByteString of exactly the length given in
                        // its prefix.
                        1062 -> mde_blob = ProtoAdapter.BYTES.decode(reader)
                        1072 -> snxscan_infection = ProtoAdapter.STRING.decode(reader)
                        1081 -> snxlog_classif_result = ProtoAdapter.BOOL.decode(reader)
                        // DOUBLE reads exactly 8 bytes, matching the fixed size counted in
                        // encodedSize.
                        1082 -> path_classif_result = ProtoAdapter.DOUBLE.decode(reader)
                        // Tags 1095 and 1094 are each handled whatever order they arrive in.
                        1095 -> snxscan_dump_counter = ProtoAdapter.UINT32.decode(reader)
                        1094 -> snxscan_dump_infected = ProtoAdapter.UINT32.decode(reader)
                        1098 -> frs_snx_prevalence = ProtoAdapter.UINT64.decode(reader)
                        1099 -> snxscan_runtime_error = ProtoAdapter.BYTES.decode(reader)
                        1100 -> snxscan_counters = ProtoAdapter.BYTES.decode(reader)
                        1143 -> mde_classif_retval = ProtoAdapter.UINT32.decode(reader)
                        1144 -> mde_classif_request_time_ms = ProtoAdapter.UINT64.decode(reader)
                        1145 -> snx_classif_retval = ProtoAdapter.UINT32.decode(reader)
                        1146 -> snx_classif_request_time_ms = ProtoAdapter.UINT64.decode(reader)
                        // BOOL decodes a varint holding 0 or 1 into false or true.
                        1147 -> domainrep_virus = ProtoAdapter.BOOL.decode(reader)
                        1149 -> snx_final_report_only = ProtoAdapter.BOOL.decode(reader)
                        1150 -> snx_run_time_ms = ProtoAdapter.UINT64.decode(reader)
                        1151 -> snx_scan_time_ms = ProtoAdapter.UINT64.decode(reader)
                        1152 -> cpu_virtualized = ProtoAdapter.BOOL.decode(reader)
                        1154 -> snx_unwated_report = ProtoAdapter.BOOL.decode(reader)
                        1155 -> domainrep_retval = ProtoAdapter.UINT32.decode(reader)
                        1156 -> domainrep_request_time_ms = ProtoAdapter.UINT64.decode(reader)
                        1166 -> domainrep_prevalence = ProtoAdapter.UINT64.decode(reader)
                        1167 -> domainrep_down_prevalence = ProtoAdapter.UINT64.decode(reader)
                        1168 -> snxscan_api_histogram = ProtoAdapter.BYTES.decode(reader)
                        1169 -> meta_classif_request_time_ms = ProtoAdapter.UINT64.decode(reader)
                        1170 -> meta_classif_retval = ProtoAdapter.UINT32.decode(reader)
                        1171 -> meta_classif_result = ProtoAdapter.UINT32.decode(reader)
                        1174 -> ctx_level_count = ProtoAdapter.UINT32.decode(reader)
                        1180 -> frs_request_time_ms = ProtoAdapter.UINT64.decode(reader)
                        1181 -> frs_retval = ProtoAdapter.UINT32.decode(reader)
                        1197 -> frs_error_code = ProtoAdapter.UINT32.decode(reader)
                        // Any tag not listed above falls to readUnknownField, which keeps its raw
                        // bytes in the reader instead of assigning it to a field.
                        1200 -> file_size = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message opened by beginMessage and returns the raw bytes of each
                // unknown tag seen, in input order. It must run after the loop ends.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // Fields never seen stay null, and the unknown bytes are attached so that encode
                // can write them back.
                return InterestingCtxIDs(
                    referrer = referrer,
                    source = source,
                    file_sha256 = file_sha256,
                    deepscreen_version = deepscreen_version,
                    file_name = file_name,
                    process_path = process_path,
                    autosandbox_reason = autosandbox_reason,
                    file_hash_sha256 = file_hash_sha256,
                    filter_names = filter_names,
                    frs_prevalence = frs_prevalence,
                    frs_emergence = frs_emergence,
                    dyna_names = dyna_names,
                    snxscan_type = snxscan_type,
                    frs_last_status = frs_last_status,
                    frs_get_status = frs_get_status,
                    mde_blob = mde_blob,
                    snxscan_infection = snxscan_infection,
                    snxlog_classif_result = snxlog_classif_result,
                    path_classif_result = path_classif_result,
                    snxscan_dump_counter = snxscan_dump_counter,
                    snxscan_dump_infected = snxscan_dump_infected,
                    frs_snx_prevalence = frs_snx_prevalence,
                    snxscan_runtime_error = snxscan_runtime_error,
                    snxscan_counters = snxscan_counters,
                    mde_classif_retval = mde_classif_retval,
                    mde_classif_request_time_ms = mde_classif_request_time_ms,
                    snx_classif_retval = snx_classif_retval,
                    snx_classif_request_time_ms = snx_classif_request_time_ms,
                    domainrep_virus = domainrep_virus,
                    snx_final_report_only = snx_final_report_only,
                    snx_run_time_ms = snx_run_time_ms,
                    snx_scan_time_ms = snx_scan_time_ms,
                    cpu_virtualized = cpu_virtualized,
                    snx_unwated_report = snx_unwated_report,
                    domainrep_retval = domainrep_retval,
                    domainrep_request_time_ms = domainrep_request_time_ms,
                    domainrep_prevalence = domainrep_prevalence,
                    domainrep_down_prevalence = domainrep_down_prevalence,
                    snxscan_api_histogram = snxscan_api_histogram,
                    meta_classif_request_time_ms = meta_classif_request_time_ms,
                    meta_classif_retval = meta_classif_retval,
                    meta_classif_result = meta_classif_result,
                    ctx_level_count = ctx_level_count,
                    frs_request_time_ms = frs_request_time_ms,
                    frs_retval = frs_retval,
                    frs_error_code = frs_error_code,
                    file_size = file_size,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with the unknown bytes dropped and every known field kept, because
            // none of the fields is marked redacted. A redacted message still shows referrer, file
            // names and paths in toString and still carries them in encode.
            override fun redact(value: InterestingCtxIDs): InterestingCtxIDs = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Version id used by Java serialization of this class. Changing it makes instances
         * serialized under the old value unreadable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
