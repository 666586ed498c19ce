/*
 * Defines an immutable proto2 message with thirty-three optional scalar fields (counters, sizes,
 * identifiers and flags), plus a mutable Builder and a Wire ProtoAdapter that converts it to and
 * from the protobuf wire format. Every field is nullable, and null means absent: such a field is
 * not written, not printed and stays null after decoding. Values come in through the constructor,
 * the Builder or ADAPTER.decode, and leave through ADAPTER.encode, which depends on encodedSize
 * producing the same byte count. Tags the adapter does not recognize are kept as raw bytes in
 * unknownFields. Those bytes are carried through newBuilder, copy, equals and hashCode, and
 * written back after the known fields; redact drops them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BackupLibStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val event_type: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val job_type: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val transaction_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val bucket_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val lib_version: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val node_threads: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val async_threads: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val async_high_watermark: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val protected_filecount: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val protected_filesize: Long? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val selected_filecount: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val selected_filesize: Long? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val success_filecount: Int? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val success_filesize: Long? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val skipped_filecount: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val skipped_filesize: Long? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val elapsed_time: Int? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val request_type_id: Int? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val URL: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val error_type: Int? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val custom_event_type: Int? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val custom_event_result: Int? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val files_modified: Int? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val audit_log_name: String? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val file_modified_during_backup: Int? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val nsp_migration_state: Int? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val gen_migration_state: Int? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val manual_proxy_configured: Boolean? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val pac_file_configured: Boolean? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val proxy_honored: Boolean? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val status_code: Int? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val nsp_engine_result: Int? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val proxy_fallback_enabled: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupLibStats, BackupLibStats.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown-field bytes into a fresh Builder, so newBuilder().build()
  // yields a message equal to this one. Later changes to the Builder never touch this instance,
  // because all its fields are vals. A field added to the class must also be copied here, or it
  // would be lost in such round trips.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.job_type = job_type
    builder.transaction_id = transaction_id
    builder.bucket_id = bucket_id
    builder.lib_version = lib_version
    builder.node_threads = node_threads
    builder.async_threads = async_threads
    builder.async_high_watermark = async_high_watermark
    builder.protected_filecount = protected_filecount
    builder.protected_filesize = protected_filesize
    builder.selected_filecount = selected_filecount
    builder.selected_filesize = selected_filesize
    builder.success_filecount = success_filecount
    builder.success_filesize = success_filesize
    builder.skipped_filecount = skipped_filecount
    builder.skipped_filesize = skipped_filesize
    builder.elapsed_time = elapsed_time
    builder.request_type_id = request_type_id
    builder.URL = URL
    builder.error_type = error_type
    builder.custom_event_type = custom_event_type
    builder.custom_event_result = custom_event_result
    builder.files_modified = files_modified
    builder.audit_log_name = audit_log_name
    builder.file_modified_during_backup = file_modified_during_backup
    builder.nsp_migration_state = nsp_migration_state
    builder.gen_migration_state = gen_migration_state
    builder.manual_proxy_configured = manual_proxy_configured
    builder.pac_file_configured = pac_file_configured
    builder.proxy_honored = proxy_honored
    builder.status_code = status_code
    builder.nsp_engine_result = nsp_engine_result
    builder.proxy_fallback_enabled = proxy_fallback_enabled
    // Without this step, unrecognized tags kept from decoding would vanish on rebuild. The rebuilt
    // message would then compare unequal, because equals checks unknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality over all thirty-three fields plus unknownFields. Nullable fields are compared
  // with equals, so null matches only null, and a field set to 0 or false differs from an unset
  // one.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Any object that is not a BackupLibStats is unequal, even another message type with the same
    // field values. After this check the smart cast gives typed access to other's fields.
    if (other !is BackupLibStats) return false
    // Checked first: two messages with identical known fields but different preserved unknown
    // bytes are not equal. This matches hashCode, which seeds its fold with unknownFields.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (job_type != other.job_type) return false
    if (transaction_id != other.transaction_id) return false
    if (bucket_id != other.bucket_id) return false
    if (lib_version != other.lib_version) return false
    if (node_threads != other.node_threads) return false
    if (async_threads != other.async_threads) return false
    if (async_high_watermark != other.async_high_watermark) return false
    if (protected_filecount != other.protected_filecount) return false
    if (protected_filesize != other.protected_filesize) return false
    if (selected_filecount != other.selected_filecount) return false
    if (selected_filesize != other.selected_filesize) return false
    if (success_filecount != other.success_filecount) return false
    if (success_filesize != other.success_filesize) return false
    if (skipped_filecount != other.skipped_filecount) return false
    if (skipped_filesize != other.skipped_filesize) return false
    if (elapsed_time != other.elapsed_time) return false
    if (request_type_id != other.request_type_id) return false
    if (URL != other.URL) return false
    if (error_type != other.error_type) return false
    if (custom_event_type != other.custom_event_type) return false
    if (custom_event_result != other.custom_event_result) return false
    if (files_modified != other.files_modified) return false
    if (audit_log_name != other.audit_log_name) return false
    if (file_modified_during_backup != other.file_modified_during_backup) return false
    if (nsp_migration_state != other.nsp_migration_state) return false
    if (gen_migration_state != other.gen_migration_state) return false
    if (manual_proxy_configured != other.manual_proxy_configured) return false
    if (pac_file_configured != other.pac_file_configured) return false
    if (proxy_honored != other.proxy_honored) return false
    if (status_code != other.status_code) return false
    if (nsp_engine_result != other.nsp_engine_result) return false
    if (proxy_fallback_enabled != other.proxy_fallback_enabled) return false
    return true
  }

  // Computes the hash lazily and caches it in the hashCode property inherited from Message;
  // caching is sound because every field is a val. Zero doubles as the "not yet computed" marker,
  // so a message whose hash really is 0 is recomputed on each call, giving the same value every
  // time.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Starts from the unknown bytes, then folds in each field in tag order as result * 37 +
      // fieldHash, using 0 for null. For example, a running value of 2 and an event_type of 5 give
      // 2 * 37 + 5 = 79. Int arithmetic wraps on overflow, which only scrambles the hash further.
      result = unknownFields.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (job_type?.hashCode() ?: 0)
      result = result * 37 + (transaction_id?.hashCode() ?: 0)
      result = result * 37 + (bucket_id?.hashCode() ?: 0)
      result = result * 37 + (lib_version?.hashCode() ?: 0)
      result = result * 37 + (node_threads?.hashCode() ?: 0)
      result = result * 37 + (async_threads?.hashCode() ?: 0)
      result = result * 37 + (async_high_watermark?.hashCode() ?: 0)
      result = result * 37 + (protected_filecount?.hashCode() ?: 0)
      result = result * 37 + (protected_filesize?.hashCode() ?: 0)
      result = result * 37 + (selected_filecount?.hashCode() ?: 0)
      result = result * 37 + (selected_filesize?.hashCode() ?: 0)
      result = result * 37 + (success_filecount?.hashCode() ?: 0)
      result = result * 37 + (success_filesize?.hashCode() ?: 0)
      result = result * 37 + (skipped_filecount?.hashCode() ?: 0)
      result = result * 37 + (skipped_filesize?.hashCode() ?: 0)
      result = result * 37 + (elapsed_time?.hashCode() ?: 0)
      result = result * 37 + (request_type_id?.hashCode() ?: 0)
      result = result * 37 + (URL?.hashCode() ?: 0)
      result = result * 37 + (error_type?.hashCode() ?: 0)
      result = result * 37 + (custom_event_type?.hashCode() ?: 0)
      result = result * 37 + (custom_event_result?.hashCode() ?: 0)
      result = result * 37 + (files_modified?.hashCode() ?: 0)
      result = result * 37 + (audit_log_name?.hashCode() ?: 0)
      result = result * 37 + (file_modified_during_backup?.hashCode() ?: 0)
      result = result * 37 + (nsp_migration_state?.hashCode() ?: 0)
      result = result * 37 + (gen_migration_state?.hashCode() ?: 0)
      result = result * 37 + (manual_proxy_configured?.hashCode() ?: 0)
      result = result * 37 + (pac_file_configured?.hashCode() ?: 0)
      result = result * 37 + (proxy_honored?.hashCode() ?: 0)
      result = result * 37 + (status_code?.hashCode() ?: 0)
      result = result * 37 + (nsp_engine_result?.hashCode() ?: 0)
      result = result * 37 + (proxy_fallback_enabled?.hashCode() ?: 0)
      // Stored only after the full fold. Two threads racing here would each compute and store the
      // same value.
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, as name=value pairs joined by a comma and space
  // inside BackupLibStats{...}; unknownFields are never shown. A message with only job_type 3
  // prints BackupLibStats{job_type=3}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (job_type != null) result += """job_type=$job_type"""
    // String fields pass through Wire's sanitize, which escapes backslashes, commas, brackets and
    // braces, so a value cannot be mistaken for this format's separators. Numbers and booleans
    // print as they are.
    if (transaction_id != null) result += """transaction_id=${sanitize(transaction_id)}"""
    if (bucket_id != null) result += """bucket_id=${sanitize(bucket_id)}"""
    if (lib_version != null) result += """lib_version=${sanitize(lib_version)}"""
    if (node_threads != null) result += """node_threads=$node_threads"""
    if (async_threads != null) result += """async_threads=$async_threads"""
    if (async_high_watermark != null) result += """async_high_watermark=$async_high_watermark"""
    if (protected_filecount != null) result += """protected_filecount=$protected_filecount"""
    if (protected_filesize != null) result += """protected_filesize=$protected_filesize"""
    if (selected_filecount != null) result += """selected_filecount=$selected_filecount"""
    if (selected_filesize != null) result += """selected_filesize=$selected_filesize"""
    if (success_filecount != null) result += """success_filecount=$success_filecount"""
    if (success_filesize != null) result += """success_filesize=$success_filesize"""
    if (skipped_filecount != null) result += """skipped_filecount=$skipped_filecount"""
    if (skipped_filesize != null) result += """skipped_filesize=$skipped_filesize"""
    if (elapsed_time != null) result += """elapsed_time=$elapsed_time"""
    if (request_type_id != null) result += """request_type_id=$request_type_id"""
    if (URL != null) result += """URL=${sanitize(URL)}"""
    if (error_type != null) result += """error_type=$error_type"""
    if (custom_event_type != null) result += """custom_event_type=$custom_event_type"""
    if (custom_event_result != null) result += """custom_event_result=$custom_event_result"""
    if (files_modified != null) result += """files_modified=$files_modified"""
    if (audit_log_name != null) result += """audit_log_name=${sanitize(audit_log_name)}"""
    if (file_modified_during_backup != null) result += """file_modified_during_backup=$file_modified_during_backup"""
    if (nsp_migration_state != null) result += """nsp_migration_state=$nsp_migration_state"""
    if (gen_migration_state != null) result += """gen_migration_state=$gen_migration_state"""
    if (manual_proxy_configured != null) result += """manual_proxy_configured=$manual_proxy_configured"""
    if (pac_file_configured != null) result += """pac_file_configured=$pac_file_configured"""
    if (proxy_honored != null) result += """proxy_honored=$proxy_honored"""
    if (status_code != null) result += """status_code=$status_code"""
    if (nsp_engine_result != null) result += """nsp_engine_result=$nsp_engine_result"""
    if (proxy_fallback_enabled != null) result += """proxy_fallback_enabled=$proxy_fallback_enabled"""
    // The prefix and postfix are emitted even when the list is empty, so an all-null message
    // prints BackupLibStats{}.
    return result.joinToString(prefix = "BackupLibStats{", separator = ", ", postfix = "}")
  }

  // Returns a new message with any subset of fields replaced; each omitted parameter defaults to
  // the current value. Passing null explicitly clears a field, and unknownFields can be replaced
  // too, as redact does. The constructor call passes arguments by position, so their order must
  // match the primary constructor exactly. Swapping two fields of the same type would still
  // compile and silently mix their values.
  fun copy(
    event_type: Int? = this.event_type,
    job_type: Int? = this.job_type,
    transaction_id: String? = this.transaction_id,
    bucket_id: String? = this.bucket_id,
    lib_version: String? = this.lib_version,
    node_threads: Int? = this.node_threads,
    async_threads: Int? = this.async_threads,
    async_high_watermark: Int? = this.async_high_watermark,
    protected_filecount: Int? = this.protected_filecount,
    protected_filesize: Long? = this.protected_filesize,
    selected_filecount: Int? = this.selected_filecount,
    selected_filesize: Long? = this.selected_filesize,
    success_filecount: Int? = this.success_filecount,
    success_filesize: Long? = this.success_filesize,
    skipped_filecount: Int? = this.skipped_filecount,
    skipped_filesize: Long? = this.skipped_filesize,
    elapsed_time: Int? = this.elapsed_time,
    request_type_id: Int? = this.request_type_id,
    URL: String? = this.URL,
    error_type: Int? = this.error_type,
    custom_event_type: Int? = this.custom_event_type,
    custom_event_result: Int? = this.custom_event_result,
    files_modified: Int? = this.files_modified,
    audit_log_name: String? = this.audit_log_name,
    file_modified_during_backup: Int? = this.file_modified_during_backup,
    nsp_migration_state: Int? = this.nsp_migration_state,
    gen_migration_state: Int? = this.gen_migration_state,
    manual_proxy_configured: Boolean? = this.manual_proxy_configured,
    pac_file_configured: Boolean? = this.pac_file_configured,
    proxy_honored: Boolean? = this.proxy_honored,
    status_code: Int? = this.status_code,
    nsp_engine_result: Int? = this.nsp_engine_result,
    proxy_fallback_enabled: Boolean? = this.proxy_fallback_enabled,
    unknownFields: ByteString = this.unknownFields
  ): BackupLibStats = BackupLibStats(event_type, job_type, transaction_id, bucket_id, lib_version,
      node_threads, async_threads, async_high_watermark, protected_filecount, protected_filesize,
      selected_filecount, selected_filesize, success_filecount, success_filesize,
      skipped_filecount, skipped_filesize, elapsed_time, request_type_id, URL, error_type,
      custom_event_type, custom_event_result, files_modified, audit_log_name,
      file_modified_during_backup, nsp_migration_state, gen_migration_state,
      manual_proxy_configured, pac_file_configured, proxy_honored, status_code, nsp_engine_result,
      proxy_fallback_enabled, unknownFields)

  // Mutable counterpart for assembling a message field by field. Fields start null and are public
  // for direct assignment, and each setter stores its argument (null included) and returns this
  // for chaining. Nothing is validated. The unknown-field buffer comes from Message.Builder and is
  // filled by addUnknownFields in newBuilder.
  class Builder : Message.Builder<BackupLibStats, Builder>() {
    // Each Builder field has the same name, type and null default as the matching message
    // property, because build passes it straight through.
    @JvmField
    var event_type: Int? = null

    @JvmField
    var job_type: Int? = null

    @JvmField
    var transaction_id: String? = null

    @JvmField
    var bucket_id: String? = null

    @JvmField
    var lib_version: String? = null

    @JvmField
    var node_threads: Int? = null

    @JvmField
    var async_threads: Int? = null

    @JvmField
    var async_high_watermark: Int? = null

    @JvmField
    var protected_filecount: Int? = null

    @JvmField
    var protected_filesize: Long? = null

    @JvmField
    var selected_filecount: Int? = null

    @JvmField
    var selected_filesize: Long? = null

    @JvmField
    var success_filecount: Int? = null

    @JvmField
    var success_filesize: Long? = null

    @JvmField
    var skipped_filecount: Int? = null

    @JvmField
    var skipped_filesize: Long? = null

    @JvmField
    var elapsed_time: Int? = null

    @JvmField
    var request_type_id: Int? = null

    @JvmField
    var URL: String? = null

    @JvmField
    var error_type: Int? = null

    @JvmField
    var custom_event_type: Int? = null

    @JvmField
    var custom_event_result: Int? = null

    @JvmField
    var files_modified: Int? = null

    @JvmField
    var audit_log_name: String? = null

    @JvmField
    var file_modified_during_backup: Int? = null

    @JvmField
    var nsp_migration_state: Int? = null

    @JvmField
    var gen_migration_state: Int? = null

    @JvmField
    var manual_proxy_configured: Boolean? = null

    @JvmField
    var pac_file_configured: Boolean? = null

    @JvmField
    var proxy_honored: Boolean? = null

    @JvmField
    var status_code: Int? = null

    @JvmField
    var nsp_engine_result: Int? = null

    @JvmField
    var proxy_fallback_enabled: Boolean? = null

    // Fluent setter: Builder().event_type(1).job_type(2).build() sets two fields and leaves the
    // other thirty-one null. Passing null resets the field, which is then left out of encoding.
    fun event_type(event_type: Int?): Builder {
      this.event_type = event_type
      return this
    }

    fun job_type(job_type: Int?): Builder {
      this.job_type = job_type
      return this
    }

    fun transaction_id(transaction_id: String?): Builder {
      this.transaction_id = transaction_id
      return this
    }

    fun bucket_id(bucket_id: String?): Builder {
      this.bucket_id = bucket_id
      return this
    }

    fun lib_version(lib_version: String?): Builder {
      this.lib_version = lib_version
      return this
    }

    fun node_threads(node_threads: Int?): Builder {
      this.node_threads = node_threads
      return this
    }

    fun async_threads(async_threads: Int?): Builder {
      this.async_threads = async_threads
      return this
    }

    fun async_high_watermark(async_high_watermark: Int?): Builder {
      this.async_high_watermark = async_high_watermark
      return this
    }

    fun protected_filecount(protected_filecount: Int?): Builder {
      this.protected_filecount = protected_filecount
      return this
    }

    // Size fields are Long and use INT64, so a negative value is not rejected; it is written as a
    // ten-byte varint.
    fun protected_filesize(protected_filesize: Long?): Builder {
      this.protected_filesize = protected_filesize
      return this
    }

    fun selected_filecount(selected_filecount: Int?): Builder {
      this.selected_filecount = selected_filecount
      return this
    }

    fun selected_filesize(selected_filesize: Long?): Builder {
      this.selected_filesize = selected_filesize
      return this
    }

    fun success_filecount(success_filecount: Int?): Builder {
      this.success_filecount = success_filecount
      return this
    }

    fun success_filesize(success_filesize: Long?): Builder {
      this.success_filesize = success_filesize
      return this
    }

    fun skipped_filecount(skipped_filecount: Int?): Builder {
      this.skipped_filecount = skipped_filecount
      return this
    }

    fun skipped_filesize(skipped_filesize: Long?): Builder {
      this.skipped_filesize = skipped_filesize
      return this
    }

    fun elapsed_time(elapsed_time: Int?): Builder {
      this.elapsed_time = elapsed_time
      return this
    }

    fun request_type_id(request_type_id: Int?): Builder {
      this.request_type_id = request_type_id
      return this
    }

    // Named after its upper-case property, so Java callers see both a URL field and a URL(String)
    // method on the Builder.
    fun URL(URL: String?): Builder {
      this.URL = URL
      return this
    }

    fun error_type(error_type: Int?): Builder {
      this.error_type = error_type
      return this
    }

    fun custom_event_type(custom_event_type: Int?): Builder {
      this.custom_event_type = custom_event_type
      return this
    }

    fun custom_event_result(custom_event_result: Int?): Builder {
      this.custom_event_result = custom_event_result
      return this
    }

    fun files_modified(files_modified: Int?): Builder {
      this.files_modified = files_modified
      return this
    }

    fun audit_log_name(audit_log_name: String?): Builder {
      this.audit_log_name = audit_log_name
      return this
    }

    fun file_modified_during_backup(file_modified_during_backup: Int?): Builder {
      this.file_modified_during_backup = file_modified_during_backup
      return this
    }

    fun nsp_migration_state(nsp_migration_state: Int?): Builder {
      this.nsp_migration_state = nsp_migration_state
      return this
    }

    fun gen_migration_state(gen_migration_state: Int?): Builder {
      this.gen_migration_state = gen_migration_state
      return this
    }

    // Boolean setters take Boolean?, so false and null stay distinct: false is encoded with its
    // tag, while null is left out.
    fun manual_proxy_configured(manual_proxy_configured: Boolean?): Builder {
      this.manual_proxy_configured = manual_proxy_configured
      return this
    }

    fun pac_file_configured(pac_file_configured: Boolean?): Builder {
      this.pac_file_configured = pac_file_configured
      return this
    }

    fun proxy_honored(proxy_honored: Boolean?): Builder {
      this.proxy_honored = proxy_honored
      return this
    }

    fun status_code(status_code: Int?): Builder {
      this.status_code = status_code
      return this
    }

    fun nsp_engine_result(nsp_engine_result: Int?): Builder {
      this.nsp_engine_result = nsp_engine_result
      return this
    }

    fun proxy_fallback_enabled(proxy_fallback_enabled: Boolean?): Builder {
      this.proxy_fallback_enabled = proxy_fallback_enabled
      return this
    }

    // Creates an independent immutable message from the current field values. The Builder can be
    // changed or built again afterwards without affecting messages already built. unknownFields
    // comes from buildUnknownFields, which returns whatever addUnknownFields collected.
    override fun build(): BackupLibStats = BackupLibStats(
        event_type = event_type,
        job_type = job_type,
        transaction_id = transaction_id,
        bucket_id = bucket_id,
        lib_version = lib_version,
        node_threads = node_threads,
        async_threads = async_threads,
        async_high_watermark = async_high_watermark,
        protected_filecount = protected_filecount,
        protected_filesize = protected_filesize,
        selected_filecount = selected_filecount,
        selected_filesize = selected_filesize,
        success_filecount = success_filecount,
        success_filesize = success_filesize,
        skipped_filecount = skipped_filecount,
        skipped_filesize = skipped_filesize,
        elapsed_time = elapsed_time,
        request_type_id = request_type_id,
        URL = URL,
        error_type = error_type,
        custom_event_type = custom_event_type,
        custom_event_result = custom_event_result,
        files_modified = files_modified,
        audit_log_name = audit_log_name,
        file_modified_during_backup = file_modified_during_backup,
        nsp_migration_state = nsp_migration_state,
        gen_migration_state = gen_migration_state,
        manual_proxy_configured = manual_proxy_configured,
        pac_file_configured = pac_file_configured,
        proxy_honored = proxy_honored,
        status_code = status_code,
        nsp_engine_result = nsp_engine_result,
        proxy_fallback_enabled = proxy_fallback_enabled,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The single shared adapter, handed to the Message constructor and used for all encoding,
     * decoding and sizing. LENGTH_DELIMITED means the message is written with a length prefix when
     * embedded in another message. Under proto2 syntax, null means absent, but 0 or false is still
     * written with its tag. The string is the type URL used when the message is packed into an
     * Any, and the trailing null is the source-file argument.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BackupLibStats> = object : ProtoAdapter<BackupLibStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupLibStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupLibStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, because the writer relies on it for
      // length prefixes. Each encodedSizeWithTag returns 0 for null; otherwise it returns key plus
      // payload. For example, event_type 1 costs a one-byte key (1 << 3 = 8) and a one-byte
      // varint, 2 bytes in all. Tags 16 to 33 need a two-byte key, because 16 << 3 = 128 no longer
      // fits in one varint byte.
      override fun encodedSize(value: BackupLibStats): Int {
        // Preserved unknown bytes are counted as they are, because encode copies them verbatim at
        // the end.
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.job_type)
        // A string costs its key, a length varint and its UTF-8 bytes: transaction_id "abc" takes
        // 1 + 1 + 3 = 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.transaction_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.bucket_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.lib_version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.node_threads)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.async_threads)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.async_high_watermark)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.protected_filecount)
        // INT64 payloads are varints of the Long: 1000 needs 10 bits and so 2 bytes, while any
        // negative size takes 10 bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.protected_filesize)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.selected_filecount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.selected_filesize)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.success_filecount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.success_filesize)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.skipped_filecount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.skipped_filesize)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(17, value.elapsed_time)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(18, value.request_type_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.URL)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(20, value.error_type)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(21, value.custom_event_type)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(22, value.custom_event_result)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(23, value.files_modified)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.audit_log_name)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(25, value.file_modified_during_backup)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(26, value.nsp_migration_state)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(27, value.gen_migration_state)
        // A BOOL payload is always one byte, so a non-null flag at tag 28 costs a two-byte key (28
        // << 3 = 224) plus one, 3 bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(28, value.manual_proxy_configured)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(29, value.pac_file_configured)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(30, value.proxy_honored)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(31, value.status_code)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(32, value.nsp_engine_result)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(33, value.proxy_fallback_enabled)
        return size
      }

      // Writes the non-null fields in ascending tag order, skipping nulls, then appends the
      // unknown bytes. A decoded message therefore re-encodes with its unknown fields after the
      // known ones, even if they arrived in between. Each field's adapter here must match the one
      // in encodedSize and decode, or sizes and round trips would diverge.
      override fun encode(writer: ProtoWriter, value: BackupLibStats) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.job_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bucket_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lib_version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.node_threads)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.async_threads)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.async_high_watermark)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.protected_filecount)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.protected_filesize)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.selected_filecount)
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.selected_filesize)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.success_filecount)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.success_filesize)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.skipped_filecount)
        ProtoAdapter.INT64.encodeWithTag(writer, 16, value.skipped_filesize)
        ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.elapsed_time)
        ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.request_type_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.URL)
        ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.error_type)
        ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.custom_event_type)
        ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.custom_event_result)
        ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.files_modified)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.audit_log_name)
        ProtoAdapter.UINT32.encodeWithTag(writer, 25, value.file_modified_during_backup)
        ProtoAdapter.UINT32.encodeWithTag(writer, 26, value.nsp_migration_state)
        ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.gen_migration_state)
        ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.manual_proxy_configured)
        ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.pac_file_configured)
        ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.proxy_honored)
        ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.status_code)
        ProtoAdapter.UINT32.encodeWithTag(writer, 32, value.nsp_engine_result)
        ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.proxy_fallback_enabled)
        // Written last and unchanged, so data for tags this class does not define survives a
        // decode and encode cycle intact.
        writer.writeBytes(value.unknownFields)
      }

      // Reads fields until the end of the message into locals that start null, so any field absent
      // from the input stays null in the result. A tag that appears twice keeps its last value,
      // because each match simply reassigns the local. Any exception from the reader propagates,
      // and no partial message is returned.
      override fun decode(reader: ProtoReader): BackupLibStats {
        var event_type: Int? = null
        var job_type: Int? = null
        var transaction_id: String? = null
        var bucket_id: String? = null
        var lib_version: String? = null
        var node_threads: Int? = null
        var async_threads: Int? = null
        var async_high_watermark: Int? = null
        var protected_filecount: Int? = null
        var protected_filesize: Long? = null
        var selected_filecount: Int? = null
        var selected_filesize: Long? = null
        var success_filecount: Int? = null
        var success_filesize: Long? = null
        var skipped_filecount: Int? = null
        var skipped_filesize: Long? = null
        var elapsed_time: Int? = null
        var request_type_id: Int? = null
        var URL: String? = null
        var error_type: Int? = null
        var custom_event_type: Int? = null
        var custom_event_result: Int? = null
        var files_modified: Int? = null
        var audit_log_name: String? = null
        var file_modified_during_backup: Int? = null
        var nsp_migration_state: Int? = null
        var gen_migration_state: Int? = null
        var manual_proxy_configured: Boolean? = null
        var pac_file_configured: Boolean? = null
        var proxy_honored: Boolean? = null
        var status_code: Int? = null
        var nsp_engine_result: Int? = null
        var proxy_fallback_enabled: Boolean? = null
        // forEachTag runs the lambda once per field key and returns the bytes gathered by
        // readUnknownField, which become the new message's unknownFields. Through the else branch,
        // a tag such as 40 is kept as raw bytes instead of being lost.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 decodes a varint into an Int, so a wire value above Int.MAX_VALUE comes back
            // negative: 4294967295 becomes -1.
            1 -> event_type = ProtoAdapter.UINT32.decode(reader)
            2 -> job_type = ProtoAdapter.UINT32.decode(reader)
            3 -> transaction_id = ProtoAdapter.STRING.decode(reader)
            4 -> bucket_id = ProtoAdapter.STRING.decode(reader)
            5 -> lib_version = ProtoAdapter.STRING.decode(reader)
            6 -> node_threads = ProtoAdapter.UINT32.decode(reader)
            7 -> async_threads = ProtoAdapter.UINT32.decode(reader)
            8 -> async_high_watermark = ProtoAdapter.UINT32.decode(reader)
            9 -> protected_filecount = ProtoAdapter.UINT32.decode(reader)
            10 -> protected_filesize = ProtoAdapter.INT64.decode(reader)
            11 -> selected_filecount = ProtoAdapter.UINT32.decode(reader)
            12 -> selected_filesize = ProtoAdapter.INT64.decode(reader)
            13 -> success_filecount = ProtoAdapter.UINT32.decode(reader)
            14 -> success_filesize = ProtoAdapter.INT64.decode(reader)
            15 -> skipped_filecount = ProtoAdapter.UINT32.decode(reader)
            16 -> skipped_filesize = ProtoAdapter.INT64.decode(reader)
            17 -> elapsed_time = ProtoAdapter.UINT32.decode(reader)
            18 -> request_type_id = ProtoAdapter.UINT32.decode(reader)
            19 -> URL = ProtoAdapter.STRING.decode(reader)
            20 -> error_type = ProtoAdapter.UINT32.decode(reader)
            21 -> custom_event_type = ProtoAdapter.UINT32.decode(reader)
            22 -> custom_event_result = ProtoAdapter.UINT32.decode(reader)
            23 -> files_modified = ProtoAdapter.UINT32.decode(reader)
            24 -> audit_log_name = ProtoAdapter.STRING.decode(reader)
            25 -> file_modified_during_backup = ProtoAdapter.UINT32.decode(reader)
            26 -> nsp_migration_state = ProtoAdapter.UINT32.decode(reader)
            27 -> gen_migration_state = ProtoAdapter.UINT32.decode(reader)
            28 -> manual_proxy_configured = ProtoAdapter.BOOL.decode(reader)
            29 -> pac_file_configured = ProtoAdapter.BOOL.decode(reader)
            30 -> proxy_honored = ProtoAdapter.BOOL.decode(reader)
            31 -> status_code = ProtoAdapter.UINT32.decode(reader)
            32 -> nsp_engine_result = ProtoAdapter.UINT32.decode(reader)
            // Tags 1 to 33 are all handled without gaps, so only tags outside that range reach the
            // else branch.
            33 -> proxy_fallback_enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the immutable message directly from the locals, without a Builder. Named
        // arguments keep this call independent of parameter order.
        return BackupLibStats(
          event_type = event_type,
          job_type = job_type,
          transaction_id = transaction_id,
          bucket_id = bucket_id,
          lib_version = lib_version,
          node_threads = node_threads,
          async_threads = async_threads,
          async_high_watermark = async_high_watermark,
          protected_filecount = protected_filecount,
          protected_filesize = protected_filesize,
          selected_filecount = selected_filecount,
          selected_filesize = selected_filesize,
          success_filecount = success_filecount,
          success_filesize = success_filesize,
          skipped_filecount = skipped_filecount,
          skipped_filesize = skipped_filesize,
          elapsed_time = elapsed_time,
          request_type_id = request_type_id,
          URL = URL,
          error_type = error_type,
          custom_event_type = custom_event_type,
          custom_event_result = custom_event_result,
          files_modified = files_modified,
          audit_log_name = audit_log_name,
          file_modified_during_backup = file_modified_during_backup,
          nsp_migration_state = nsp_migration_state,
          gen_migration_state = gen_migration_state,
          manual_proxy_configured = manual_proxy_configured,
          pac_file_configured = pac_file_configured,
          proxy_honored = proxy_honored,
          status_code = status_code,
          nsp_engine_result = nsp_engine_result,
          proxy_fallback_enabled = proxy_fallback_enabled,
          unknownFields = unknownFields
        )
      }

      // Returns a copy for cases where a redacted form is requested. No field here is marked
      // redacted, so every known field is kept. Only the unknown bytes are cleared, since their
      // meaning is not known to this class.
      override fun redact(value: BackupLibStats): BackupLibStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version ID used by Java serialization for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
