/*
 * Holds one scan telemetry record as an immutable proto2 message for the Wire runtime: ten
 * unsigned 64-bit values, an enum status, a signed failure code, four flags, three strings and a
 * repeated list of nested detection messages. Instances come from the constructor, Builder.build,
 * copy or ADAPTER.decode, and every one of these paths ends in the same constructor. newBuilder
 * and copy carry the current values back out, so a caller can change some fields and get a new
 * record. ADAPTER's encodedSize and encode walk tags 1 to 20 in the same order and write any
 * unknown bytes last, so data that was read but not understood is written out again on
 * re-encoding.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every scalar field is nullable with a null default, and that is how proto2 presence shows here:
 * null means the tag was absent, while an explicit 0 or false is a set value that encode writes
 * out. The detection list defaults to empty instead of null, and unknownFields defaults to
 * ByteString.EMPTY. The superclass receives ADAPTER and the unknown bytes.
 */
class OpswatScanTelemetry(
  total_detections: Long? = null,
  auto_updatable_apps_count: Long? = null,
  windows_patches_count: Long? = null,
  ignored_per_user_count: Long? = null,
  ignored_per_machine_count: Long? = null,
  manual_updatable_count: Long? = null,
  scan_error_count: Long? = null,
  up_to_date_apps_count: Long? = null,
  eol_apps_count: Long? = null,
  windows_update_enabled: Boolean? = null,
  scan_time_seconds: Long? = null,
  scan_status: OpswatScanStatus? = null,
  scan_failure_code: Int? = null,
  auto_update_enabled: Boolean? = null,
  scan_session_id: String? = null,
  launcher: String? = null,
  sdk_version: String? = null,
  add_manual_update_required_apps: Boolean? = null,
  include_patches: Boolean? = null,
  detections_list: List<OpswatDetection> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OpswatScanTelemetry, OpswatScanTelemetry.Builder>(ADAPTER, unknownFields) {
  /**
   * Tags 1 to 9 and 11 use the UINT64 adapter but hold a signed Long, so an unsigned wire value
   * above Long.MAX_VALUE reads back as negative. For example, 2^63 arrives as Long.MIN_VALUE, and
   * encoding that Long writes the same 64 bits again.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val total_detections: Long? = total_detections

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val auto_updatable_apps_count: Long? = auto_updatable_apps_count

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val windows_patches_count: Long? = windows_patches_count

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val ignored_per_user_count: Long? = ignored_per_user_count

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val ignored_per_machine_count: Long? = ignored_per_machine_count

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val manual_updatable_count: Long? = manual_updatable_count

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val scan_error_count: Long? = scan_error_count

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val up_to_date_apps_count: Long? = up_to_date_apps_count

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val eol_apps_count: Long? = eol_apps_count

  /**
   * The BOOL fields have three states: null when the tag never appeared, and true or false when it
   * did, so false is not the same as unset.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val windows_update_enabled: Boolean? = windows_update_enabled

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val scan_time_seconds: Long? = scan_time_seconds

  /**
   * The enum adapter decodes only the numbers that OpswatScanStatus defines. An unknown number
   * found during decode is kept among the unknown fields under tag 12 and does not set this
   * property.
   */
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.v4.proto.OpswatScanStatus#ADAPTER",
  )
  @JvmField
  val scan_status: OpswatScanStatus? = scan_status

  /**
   * INT32 is a plain varint, so a negative failure code takes the full ten-byte protobuf encoding
   * rather than a zigzag form. Switching this to SINT32 would change the bytes that other readers
   * of this field expect.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val scan_failure_code: Int? = scan_failure_code

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val auto_update_enabled: Boolean? = auto_update_enabled

  /**
   * The string fields travel as length-delimited UTF-8. toString passes all three through sanitize
   * instead of printing them raw.
   */
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val scan_session_id: String? = scan_session_id

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val launcher: String? = launcher

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val sdk_version: String? = sdk_version

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val add_manual_update_required_apps: Boolean? = add_manual_update_required_apps

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val include_patches: Boolean? = include_patches

  /**
   * Tag 20 is repeated and never null: an absent tag gives an empty list. The constructor stores
   * whatever immutableCopyOf returns for the argument, so equals, hashCode and encode all work on
   * that stored list.
   */
  @field:WireField(
    tag = 20,
    adapter = "com.avast.analytics.v4.proto.OpswatDetection#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val detections_list: List<OpswatDetection> = immutableCopyOf("detections_list", detections_list)

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so building an unchanged
   * builder gives a message equal to this one. A new field has to be added here and in build,
   * copy, equals, hashCode, toString and every ADAPTER method, or one of those paths will drop it
   * silently.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total_detections = total_detections
    builder.auto_updatable_apps_count = auto_updatable_apps_count
    builder.windows_patches_count = windows_patches_count
    builder.ignored_per_user_count = ignored_per_user_count
    builder.ignored_per_machine_count = ignored_per_machine_count
    builder.manual_updatable_count = manual_updatable_count
    builder.scan_error_count = scan_error_count
    builder.up_to_date_apps_count = up_to_date_apps_count
    builder.eol_apps_count = eol_apps_count
    builder.windows_update_enabled = windows_update_enabled
    builder.scan_time_seconds = scan_time_seconds
    builder.scan_status = scan_status
    builder.scan_failure_code = scan_failure_code
    builder.auto_update_enabled = auto_update_enabled
    builder.scan_session_id = scan_session_id
    builder.launcher = launcher
    builder.sdk_version = sdk_version
    builder.add_manual_update_required_apps = add_manual_update_required_apps
    builder.include_patches = include_patches
    builder.detections_list = detections_list
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares field by field, and unknownFields is checked first: two records with identical known
   * values are unequal if one of them carried extra unrecognized bytes from decoding. The
   * detection lists are compared in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpswatScanTelemetry) return false
    if (unknownFields != other.unknownFields) return false
    if (total_detections != other.total_detections) return false
    if (auto_updatable_apps_count != other.auto_updatable_apps_count) return false
    if (windows_patches_count != other.windows_patches_count) return false
    if (ignored_per_user_count != other.ignored_per_user_count) return false
    if (ignored_per_machine_count != other.ignored_per_machine_count) return false
    if (manual_updatable_count != other.manual_updatable_count) return false
    if (scan_error_count != other.scan_error_count) return false
    if (up_to_date_apps_count != other.up_to_date_apps_count) return false
    if (eol_apps_count != other.eol_apps_count) return false
    if (windows_update_enabled != other.windows_update_enabled) return false
    if (scan_time_seconds != other.scan_time_seconds) return false
    if (scan_status != other.scan_status) return false
    if (scan_failure_code != other.scan_failure_code) return false
    if (auto_update_enabled != other.auto_update_enabled) return false
    if (scan_session_id != other.scan_session_id) return false
    if (launcher != other.launcher) return false
    if (sdk_version != other.sdk_version) return false
    if (add_manual_update_required_apps != other.add_manual_update_required_apps) return false
    if (include_patches != other.include_patches) return false
    if (detections_list != other.detections_list) return false
    return true
  }

  /**
   * The hash is cached in the superclass slot, where 0 means not yet computed. On the first call
   * it folds unknownFields and then each field in tag order as result*37 + h, using 0 for a null
   * field and letting Int overflow wrap. For example, from a running value r, a scan_failure_code
   * of 5 gives r*37 + 5, and a null one gives r*37. If the final hash is 0, it is recomputed on
   * every call. The cache relies on every field being a val.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (total_detections?.hashCode() ?: 0)
      result = result * 37 + (auto_updatable_apps_count?.hashCode() ?: 0)
      result = result * 37 + (windows_patches_count?.hashCode() ?: 0)
      result = result * 37 + (ignored_per_user_count?.hashCode() ?: 0)
      result = result * 37 + (ignored_per_machine_count?.hashCode() ?: 0)
      result = result * 37 + (manual_updatable_count?.hashCode() ?: 0)
      result = result * 37 + (scan_error_count?.hashCode() ?: 0)
      result = result * 37 + (up_to_date_apps_count?.hashCode() ?: 0)
      result = result * 37 + (eol_apps_count?.hashCode() ?: 0)
      result = result * 37 + (windows_update_enabled?.hashCode() ?: 0)
      result = result * 37 + (scan_time_seconds?.hashCode() ?: 0)
      result = result * 37 + (scan_status?.hashCode() ?: 0)
      result = result * 37 + (scan_failure_code?.hashCode() ?: 0)
      result = result * 37 + (auto_update_enabled?.hashCode() ?: 0)
      result = result * 37 + (scan_session_id?.hashCode() ?: 0)
      result = result * 37 + (launcher?.hashCode() ?: 0)
      result = result * 37 + (sdk_version?.hashCode() ?: 0)
      result = result * 37 + (add_manual_update_required_apps?.hashCode() ?: 0)
      result = result * 37 + (include_patches?.hashCode() ?: 0)
      result = result * 37 + detections_list.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the set fields, in tag order. An empty record prints as OpswatScanTelemetry{}, and
   * one with only total_detections = 3 prints as OpswatScanTelemetry{total_detections=3}. The
   * detection list is shown only when it is non-empty, and unknownFields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (total_detections != null) result += """total_detections=$total_detections"""
    if (auto_updatable_apps_count != null) result += """auto_updatable_apps_count=$auto_updatable_apps_count"""
    if (windows_patches_count != null) result += """windows_patches_count=$windows_patches_count"""
    if (ignored_per_user_count != null) result += """ignored_per_user_count=$ignored_per_user_count"""
    if (ignored_per_machine_count != null) result += """ignored_per_machine_count=$ignored_per_machine_count"""
    if (manual_updatable_count != null) result += """manual_updatable_count=$manual_updatable_count"""
    if (scan_error_count != null) result += """scan_error_count=$scan_error_count"""
    if (up_to_date_apps_count != null) result += """up_to_date_apps_count=$up_to_date_apps_count"""
    if (eol_apps_count != null) result += """eol_apps_count=$eol_apps_count"""
    if (windows_update_enabled != null) result += """windows_update_enabled=$windows_update_enabled"""
    if (scan_time_seconds != null) result += """scan_time_seconds=$scan_time_seconds"""
    if (scan_status != null) result += """scan_status=$scan_status"""
    if (scan_failure_code != null) result += """scan_failure_code=$scan_failure_code"""
    if (auto_update_enabled != null) result += """auto_update_enabled=$auto_update_enabled"""
    if (scan_session_id != null) result += """scan_session_id=${sanitize(scan_session_id)}"""
    if (launcher != null) result += """launcher=${sanitize(launcher)}"""
    if (sdk_version != null) result += """sdk_version=${sanitize(sdk_version)}"""
    if (add_manual_update_required_apps != null) result +=
        """add_manual_update_required_apps=$add_manual_update_required_apps"""
    if (include_patches != null) result += """include_patches=$include_patches"""
    if (detections_list.isNotEmpty()) result += """detections_list=$detections_list"""
    return result.joinToString(prefix = "OpswatScanTelemetry{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(scan_status = null) clears that one
   * field and keeps the rest, including unknownFields. The result goes through the constructor, so
   * the detection list passes through immutableCopyOf again.
   */
  fun copy(
    total_detections: Long? = this.total_detections,
    auto_updatable_apps_count: Long? = this.auto_updatable_apps_count,
    windows_patches_count: Long? = this.windows_patches_count,
    ignored_per_user_count: Long? = this.ignored_per_user_count,
    ignored_per_machine_count: Long? = this.ignored_per_machine_count,
    manual_updatable_count: Long? = this.manual_updatable_count,
    scan_error_count: Long? = this.scan_error_count,
    up_to_date_apps_count: Long? = this.up_to_date_apps_count,
    eol_apps_count: Long? = this.eol_apps_count,
    windows_update_enabled: Boolean? = this.windows_update_enabled,
    scan_time_seconds: Long? = this.scan_time_seconds,
    scan_status: OpswatScanStatus? = this.scan_status,
    scan_failure_code: Int? = this.scan_failure_code,
    auto_update_enabled: Boolean? = this.auto_update_enabled,
    scan_session_id: String? = this.scan_session_id,
    launcher: String? = this.launcher,
    sdk_version: String? = this.sdk_version,
    add_manual_update_required_apps: Boolean? = this.add_manual_update_required_apps,
    include_patches: Boolean? = this.include_patches,
    detections_list: List<OpswatDetection> = this.detections_list,
    unknownFields: ByteString = this.unknownFields,
  ): OpswatScanTelemetry = OpswatScanTelemetry(
    total_detections = total_detections,
    auto_updatable_apps_count = auto_updatable_apps_count,
    windows_patches_count = windows_patches_count,
    ignored_per_user_count = ignored_per_user_count,
    ignored_per_machine_count = ignored_per_machine_count,
    manual_updatable_count = manual_updatable_count,
    scan_error_count = scan_error_count,
    up_to_date_apps_count = up_to_date_apps_count,
    eol_apps_count = eol_apps_count,
    windows_update_enabled = windows_update_enabled,
    scan_time_seconds = scan_time_seconds,
    scan_status = scan_status,
    scan_failure_code = scan_failure_code,
    auto_update_enabled = auto_update_enabled,
    scan_session_id = scan_session_id,
    launcher = launcher,
    sdk_version = sdk_version,
    add_manual_update_required_apps = add_manual_update_required_apps,
    include_patches = include_patches,
    detections_list = detections_list,
    unknownFields = unknownFields
  )

  /**
   * Mutable counterpart of the message for building it step by step. Its public fields and its
   * chained setters write the same state, and build turns that state into a new immutable message.
   */
  class Builder : Message.Builder<OpswatScanTelemetry, Builder>() {
    @JvmField
    var total_detections: Long? = null

    @JvmField
    var auto_updatable_apps_count: Long? = null

    @JvmField
    var windows_patches_count: Long? = null

    @JvmField
    var ignored_per_user_count: Long? = null

    @JvmField
    var ignored_per_machine_count: Long? = null

    @JvmField
    var manual_updatable_count: Long? = null

    @JvmField
    var scan_error_count: Long? = null

    @JvmField
    var up_to_date_apps_count: Long? = null

    @JvmField
    var eol_apps_count: Long? = null

    @JvmField
    var windows_update_enabled: Boolean? = null

    @JvmField
    var scan_time_seconds: Long? = null

    @JvmField
    var scan_status: OpswatScanStatus? = null

    @JvmField
    var scan_failure_code: Int? = null

    @JvmField
    var auto_update_enabled: Boolean? = null

    @JvmField
    var scan_session_id: String? = null

    @JvmField
    var launcher: String? = null

    @JvmField
    var sdk_version: String? = null

    @JvmField
    var add_manual_update_required_apps: Boolean? = null

    @JvmField
    var include_patches: Boolean? = null

    // Defaults to empty, matching the message. Assigning this field directly bypasses the
    // null-element check that the detections_list setter performs.
    @JvmField
    var detections_list: List<OpswatDetection> = listOf()

    // Each scalar setter assigns one property and returns the same builder so calls can be
    // chained. Passing null clears the value, so the tag is absent from the encoded bytes.
    fun total_detections(total_detections: Long?): Builder {
      this.total_detections = total_detections
      return this
    }

    fun auto_updatable_apps_count(auto_updatable_apps_count: Long?): Builder {
      this.auto_updatable_apps_count = auto_updatable_apps_count
      return this
    }

    fun windows_patches_count(windows_patches_count: Long?): Builder {
      this.windows_patches_count = windows_patches_count
      return this
    }

    fun ignored_per_user_count(ignored_per_user_count: Long?): Builder {
      this.ignored_per_user_count = ignored_per_user_count
      return this
    }

    fun ignored_per_machine_count(ignored_per_machine_count: Long?): Builder {
      this.ignored_per_machine_count = ignored_per_machine_count
      return this
    }

    fun manual_updatable_count(manual_updatable_count: Long?): Builder {
      this.manual_updatable_count = manual_updatable_count
      return this
    }

    fun scan_error_count(scan_error_count: Long?): Builder {
      this.scan_error_count = scan_error_count
      return this
    }

    fun up_to_date_apps_count(up_to_date_apps_count: Long?): Builder {
      this.up_to_date_apps_count = up_to_date_apps_count
      return this
    }

    fun eol_apps_count(eol_apps_count: Long?): Builder {
      this.eol_apps_count = eol_apps_count
      return this
    }

    fun windows_update_enabled(windows_update_enabled: Boolean?): Builder {
      this.windows_update_enabled = windows_update_enabled
      return this
    }

    fun scan_time_seconds(scan_time_seconds: Long?): Builder {
      this.scan_time_seconds = scan_time_seconds
      return this
    }

    fun scan_status(scan_status: OpswatScanStatus?): Builder {
      this.scan_status = scan_status
      return this
    }

    fun scan_failure_code(scan_failure_code: Int?): Builder {
      this.scan_failure_code = scan_failure_code
      return this
    }

    fun auto_update_enabled(auto_update_enabled: Boolean?): Builder {
      this.auto_update_enabled = auto_update_enabled
      return this
    }

    fun scan_session_id(scan_session_id: String?): Builder {
      this.scan_session_id = scan_session_id
      return this
    }

    fun launcher(launcher: String?): Builder {
      this.launcher = launcher
      return this
    }

    fun sdk_version(sdk_version: String?): Builder {
      this.sdk_version = sdk_version
      return this
    }

    fun add_manual_update_required_apps(add_manual_update_required_apps: Boolean?): Builder {
      this.add_manual_update_required_apps = add_manual_update_required_apps
      return this
    }

    fun include_patches(include_patches: Boolean?): Builder {
      this.include_patches = include_patches
      return this
    }

    // checkElementsNotNull rejects a list with a null entry, so the error shows up at this setter
    // call rather than being stored in the builder.
    fun detections_list(detections_list: List<OpswatDetection>): Builder {
      checkElementsNotNull(detections_list)
      this.detections_list = detections_list
      return this
    }

    // Passes the current values to the constructor and attaches the unknown bytes gathered through
    // addUnknownFields, such as those that newBuilder copied from an existing message.
    override fun build(): OpswatScanTelemetry = OpswatScanTelemetry(
      total_detections = total_detections,
      auto_updatable_apps_count = auto_updatable_apps_count,
      windows_patches_count = windows_patches_count,
      ignored_per_user_count = ignored_per_user_count,
      ignored_per_machine_count = ignored_per_machine_count,
      manual_updatable_count = manual_updatable_count,
      scan_error_count = scan_error_count,
      up_to_date_apps_count = up_to_date_apps_count,
      eol_apps_count = eol_apps_count,
      windows_update_enabled = windows_update_enabled,
      scan_time_seconds = scan_time_seconds,
      scan_status = scan_status,
      scan_failure_code = scan_failure_code,
      auto_update_enabled = auto_update_enabled,
      scan_session_id = scan_session_id,
      launcher = launcher,
      sdk_version = sdk_version,
      add_manual_update_required_apps = add_manual_update_required_apps,
      include_patches = include_patches,
      detections_list = detections_list,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixes the Java serialization version of the class at 0, so it does not depend on a computed
     * default.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * One adapter is shared by the message, its field annotations and any message that embeds this
     * one. LENGTH_DELIMITED is the wire type used when the record is nested, PROTO_2 selects
     * proto2 presence rules, and the string is the type URL used to pack the record into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OpswatScanTelemetry> = object : ProtoAdapter<OpswatScanTelemetry>(
      FieldEncoding.LENGTH_DELIMITED,
      OpswatScanTelemetry::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.OpswatScanTelemetry",
      PROTO_2,
      null
    ) {
      // Must agree byte for byte with encode, because an enclosing message writes this size as the
      // length prefix before it calls encode. Each encodedSizeWithTag adds the tag plus the value
      // length and adds 0 for a null field. The repeated adapter sums one tagged entry per
      // detection, so an empty list adds nothing.
      override fun encodedSize(value: OpswatScanTelemetry): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.total_detections)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.auto_updatable_apps_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.windows_patches_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.ignored_per_user_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.ignored_per_machine_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.manual_updatable_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.scan_error_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.up_to_date_apps_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.eol_apps_count)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.windows_update_enabled)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.scan_time_seconds)
        size += OpswatScanStatus.ADAPTER.encodedSizeWithTag(12, value.scan_status)
        size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.scan_failure_code)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.auto_update_enabled)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.scan_session_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.launcher)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.sdk_version)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.add_manual_update_required_apps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.include_patches)
        size += OpswatDetection.ADAPTER.asRepeated().encodedSizeWithTag(20, value.detections_list)
        return size
      }

      // Writes the set fields in ascending tag order and skips nulls, then appends the saved
      // unknown bytes unchanged. Unrecognized data, including an unknown status number kept under
      // tag 12, therefore comes out again after the known fields.
      override fun encode(writer: ProtoWriter, `value`: OpswatScanTelemetry) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.total_detections)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.auto_updatable_apps_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.windows_patches_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.ignored_per_user_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.ignored_per_machine_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.manual_updatable_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.scan_error_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.up_to_date_apps_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.eol_apps_count)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.windows_update_enabled)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.scan_time_seconds)
        OpswatScanStatus.ADAPTER.encodeWithTag(writer, 12, value.scan_status)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.scan_failure_code)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.auto_update_enabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.scan_session_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.launcher)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.sdk_version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.add_manual_update_required_apps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.include_patches)
        OpswatDetection.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.detections_list)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null or empty and lets forEachTag drive the loop. Tags may arrive in
      // any order: a scalar tag seen twice keeps its last value, while each tag 20 appends one
      // detection.
      override fun decode(reader: ProtoReader): OpswatScanTelemetry {
        var total_detections: Long? = null
        var auto_updatable_apps_count: Long? = null
        var windows_patches_count: Long? = null
        var ignored_per_user_count: Long? = null
        var ignored_per_machine_count: Long? = null
        var manual_updatable_count: Long? = null
        var scan_error_count: Long? = null
        var up_to_date_apps_count: Long? = null
        var eol_apps_count: Long? = null
        var windows_update_enabled: Boolean? = null
        var scan_time_seconds: Long? = null
        var scan_status: OpswatScanStatus? = null
        var scan_failure_code: Int? = null
        var auto_update_enabled: Boolean? = null
        var scan_session_id: String? = null
        var launcher: String? = null
        var sdk_version: String? = null
        var add_manual_update_required_apps: Boolean? = null
        var include_patches: Boolean? = null
        val detections_list = mutableListOf<OpswatDetection>()
        // forEachTag passes each tag number to the when block and returns the bytes collected by
        // readUnknownField and addUnknownField, and those bytes become the new message's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total_detections = ProtoAdapter.UINT64.decode(reader)
            2 -> auto_updatable_apps_count = ProtoAdapter.UINT64.decode(reader)
            3 -> windows_patches_count = ProtoAdapter.UINT64.decode(reader)
            4 -> ignored_per_user_count = ProtoAdapter.UINT64.decode(reader)
            5 -> ignored_per_machine_count = ProtoAdapter.UINT64.decode(reader)
            6 -> manual_updatable_count = ProtoAdapter.UINT64.decode(reader)
            7 -> scan_error_count = ProtoAdapter.UINT64.decode(reader)
            8 -> up_to_date_apps_count = ProtoAdapter.UINT64.decode(reader)
            9 -> eol_apps_count = ProtoAdapter.UINT64.decode(reader)
            10 -> windows_update_enabled = ProtoAdapter.BOOL.decode(reader)
            11 -> scan_time_seconds = ProtoAdapter.UINT64.decode(reader)
            // A status number the enum does not define raises EnumConstantNotFoundException.
            // Catching it lets decoding continue instead of failing the whole record.
            12 -> try {
              scan_status = OpswatScanStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is kept as a varint unknown field under tag 12, so encode writes it
              // back and a reader that knows that status still sees it. This occurrence leaves
              // scan_status unset.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> scan_failure_code = ProtoAdapter.INT32.decode(reader)
            14 -> auto_update_enabled = ProtoAdapter.BOOL.decode(reader)
            15 -> scan_session_id = ProtoAdapter.STRING.decode(reader)
            16 -> launcher = ProtoAdapter.STRING.decode(reader)
            17 -> sdk_version = ProtoAdapter.STRING.decode(reader)
            18 -> add_manual_update_required_apps = ProtoAdapter.BOOL.decode(reader)
            19 -> include_patches = ProtoAdapter.BOOL.decode(reader)
            // Each tag 20 carries one nested detection, decoded by its own adapter, so the list
            // grows in wire order. The mutable list is later handed to the constructor, which runs
            // it through immutableCopyOf.
            20 -> detections_list.add(OpswatDetection.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result through the main constructor, so decoded messages get the same list
        // handling as hand-built ones.
        return OpswatScanTelemetry(
          total_detections = total_detections,
          auto_updatable_apps_count = auto_updatable_apps_count,
          windows_patches_count = windows_patches_count,
          ignored_per_user_count = ignored_per_user_count,
          ignored_per_machine_count = ignored_per_machine_count,
          manual_updatable_count = manual_updatable_count,
          scan_error_count = scan_error_count,
          up_to_date_apps_count = up_to_date_apps_count,
          eol_apps_count = eol_apps_count,
          windows_update_enabled = windows_update_enabled,
          scan_time_seconds = scan_time_seconds,
          scan_status = scan_status,
          scan_failure_code = scan_failure_code,
          auto_update_enabled = auto_update_enabled,
          scan_session_id = scan_session_id,
          launcher = launcher,
          sdk_version = sdk_version,
          add_manual_update_required_apps = add_manual_update_required_apps,
          include_patches = include_patches,
          detections_list = detections_list,
          unknownFields = unknownFields
        )
      }

      // Keeps every scalar and string value as it is, since no field annotation here is marked
      // redacted. It redacts each detection with that message's own adapter and drops all unknown
      // bytes, whose meaning this adapter cannot inspect.
      override fun redact(`value`: OpswatScanTelemetry): OpswatScanTelemetry = value.copy(
        detections_list =
            value.detections_list.redactElements(OpswatDetection.ADAPTER), unknownFields =
            ByteString.EMPTY)
    }
  }
}
