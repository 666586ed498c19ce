/*
 * Models a three-level proto2 record. MsOfficeSettings holds an optional user_id and an ordered
 * list of OfficeApp entries. Each OfficeApp holds an OfficeAppData enum value, an optional int and
 * an optional OfficeFields of seventeen optional int32 values. Every message is immutable, is
 * changed only by copying it or by taking a Builder from newBuilder and calling build, and is
 * turned to and from wire bytes by the ADAPTER in its companion object. The outer adapter hands
 * each list element to OfficeApp.ADAPTER, which in turn hands tag 1 to OfficeAppData.ADAPTER and
 * tag 3 to OfficeFields.ADAPTER. Tags a decoder does not know are kept as unknownFields bytes and
 * written back after the known fields, while redact drops them at every level.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level message. The ADAPTER passed to the Message base class is the companion object's
 * adapter, so Message's own encoding and decoding entry points route through the encodedSize,
 * encode and decode defined at the end of this class.
 */
class MsOfficeSettings(
  user_id: Int? = null,
  office_app: List<OfficeApp> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MsOfficeSettings, MsOfficeSettings.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  /**
   * Tag 1. Null means the field is absent: the INT32 adapter's WithTag methods add no bytes and
   * write nothing for null, so an absent user_id costs zero bytes on the wire.
   */
  val user_id: Int? = user_id

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.MsOfficeSettings${'$'}OfficeApp#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Tag 2. The list keeps the order in which entries were given or decoded, and every element is
   * encoded as a separate tag-2 record. An empty list is the absent state, and it adds nothing to
   * the output.
   */
  val office_app: List<OfficeApp> = immutableCopyOf("office_app", office_app)

  /**
   * Produces an editable snapshot. The builder receives the same list and the retained unknown
   * bytes, so calling build without any change gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_id = user_id
    builder.office_app = office_app
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before the known fields. Two messages with identical user_id and
   * office_app are therefore unequal if one of them was decoded with extra tags that the other
   * lacks. Lists compare element by element, using OfficeApp.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MsOfficeSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (office_app != other.office_app) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode field, and 0 means it has not been computed
   * yet. A message whose hash happens to come out as 0 is rehashed on every call. With
   * unknown-field hash u, user_id 5 and an empty list (whose List hash is 1), the result is (u*37
   * + 5)*37 + 1, with Int overflow wrapping.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user_id?.hashCode() ?: 0)
      result = result * 37 + office_app.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are present and never prints unknownFields. For example, user_id 7
   * with an empty list gives MsOfficeSettings{user_id=7}, and a fully empty message gives
   * MsOfficeSettings{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_id != null) result += """user_id=$user_id"""
    if (office_app.isNotEmpty()) result += """office_app=$office_app"""
    return result.joinToString(prefix = "MsOfficeSettings{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value. The result is built through the primary
   * constructor, so the list passes through immutableCopyOf again.
   */
  fun copy(
    user_id: Int? = this.user_id,
    office_app: List<OfficeApp> = this.office_app,
    unknownFields: ByteString = this.unknownFields
  ): MsOfficeSettings = MsOfficeSettings(user_id, office_app, unknownFields)

  /**
   * Mutable counterpart of MsOfficeSettings. Its fields are public JVM fields, so Java callers can
   * assign them directly. A direct assignment to office_app skips the null-element check that the
   * office_app setter performs.
   */
  class Builder : Message.Builder<MsOfficeSettings, Builder>() {
    @JvmField
    var user_id: Int? = null

    @JvmField
    var office_app: List<OfficeApp> = emptyList()

    // Passing null clears the field. The setter returns the same builder so that calls can be
    // chained.
    fun user_id(user_id: Int?): Builder {
      this.user_id = user_id
      return this
    }

    // checkElementsNotNull rejects a list that holds a null before the builder stores it. This
    // means the later build cannot be handed a null element through this path.
    fun office_app(office_app: List<OfficeApp>): Builder {
      checkElementsNotNull(office_app)
      this.office_app = office_app
      return this
    }

    // buildUnknownFields returns the bytes gathered by addUnknownFields, for example those copied
    // in by newBuilder. A builder that never received any gives an empty ByteString.
    override fun build(): MsOfficeSettings = MsOfficeSettings(
      user_id,
      office_app,
      buildUnknownFields()
    )
  }

  /**
   * One entry of the office_app list. Its three optional fields are independent, and any
   * combination of them may be absent.
   */
  class OfficeApp(
    office_app_type: OfficeAppData? = null,
    office_app_major: Int? = null,
    fields: OfficeFields? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OfficeApp, OfficeApp.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.v4.proto.MsOfficeSettings${'$'}OfficeApp${'$'}OfficeAppData#ADAPTER"
    )
    /**
     * Tag 1, encoded as a varint through OfficeAppData.ADAPTER. A number on the wire that
     * fromValue does not map leaves this field null; its raw value is then kept in unknownFields
     * by the decoder below.
     */
    val office_app_type: OfficeAppData? = office_app_type

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    /**
     * Tag 2, a plain optional int32. Null means absent.
     */
    val office_app_major: Int? = office_app_major

    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.v4.proto.MsOfficeSettings${'$'}OfficeApp${'$'}OfficeFields#ADAPTER"
    )
    /**
     * Tag 3, a nested message. It is written with a length prefix and is absent when null.
     */
    val fields: OfficeFields? = fields

    /**
     * The nested OfficeFields instance is shared rather than rebuilt. This is harmless because it
     * has no mutable state.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.office_app_type = office_app_type
      builder.office_app_major = office_app_major
      builder.fields = fields
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The comparison is deep: fields is compared through OfficeFields.equals, which in turn
     * compares that message's unknown bytes as well.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OfficeApp) return false
      if (unknownFields != other.unknownFields) return false
      if (office_app_type != other.office_app_type) return false
      if (office_app_major != other.office_app_major) return false
      if (fields != other.fields) return false
      return true
    }

    /**
     * Same cached 37-multiplier fold as the outer message. The order of terms is fixed, so
     * swapping two fields' values changes the hash. Any absent field contributes 0 at its step.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (office_app_type?.hashCode() ?: 0)
        result = result * 37 + (office_app_major?.hashCode() ?: 0)
        result = result * 37 + (fields?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Nested values print through their own toString, and an enum prints its constant name. For
     * example: OfficeApp{office_app_type=EXCEL, fields=OfficeFields{vba_warnings=2}}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (office_app_type != null) result += """office_app_type=$office_app_type"""
      if (office_app_major != null) result += """office_app_major=$office_app_major"""
      if (fields != null) result += """fields=$fields"""
      return result.joinToString(prefix = "OfficeApp{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new OfficeApp with only the named arguments replaced. The nested fields object is
     * passed through as is.
     */
    fun copy(
      office_app_type: OfficeAppData? = this.office_app_type,
      office_app_major: Int? = this.office_app_major,
      fields: OfficeFields? = this.fields,
      unknownFields: ByteString = this.unknownFields
    ): OfficeApp = OfficeApp(office_app_type, office_app_major, fields, unknownFields)

    /**
     * Mutable counterpart of OfficeApp. All three fields start null, so build on a fresh builder
     * gives an entry with nothing set.
     */
    class Builder : Message.Builder<OfficeApp, Builder>() {
      @JvmField
      var office_app_type: OfficeAppData? = null

      @JvmField
      var office_app_major: Int? = null

      @JvmField
      var fields: OfficeFields? = null

      // Each setter here stores its argument, including null, and returns the same builder for
      // chaining.
      fun office_app_type(office_app_type: OfficeAppData?): Builder {
        this.office_app_type = office_app_type
        return this
      }

      fun office_app_major(office_app_major: Int?): Builder {
        this.office_app_major = office_app_major
        return this
      }

      fun fields(fields: OfficeFields?): Builder {
        this.fields = fields
        return this
      }

      // Collects the three fields plus any unknown bytes into an immutable OfficeApp.
      override fun build(): OfficeApp = OfficeApp(
        office_app_type,
        office_app_major,
        fields,
        buildUnknownFields()
      )
    }

    /**
     * Enum carried in OfficeApp tag 1. The value property is the number written to and read from
     * the wire. The constants use 1 through 5 and no constant has 0.
     */
    enum class OfficeAppData(
      override val value: Int
    ) : WireEnum {
      POWERPOINT(1),
      EXCEL(2),
      WORD(3),
      OFFICE(4),
      OUTLOOK(5);

      companion object {
        /**
         * Enum adapter for proto2 with a null identity value. Because of that null identity, every
         * present constant is written, and none is skipped as a default. When fromValue returns
         * null, the adapter throws EnumConstantNotFoundException, which OfficeApp's decoder
         * catches.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OfficeAppData> = object :
            EnumAdapter<OfficeAppData>(OfficeAppData::class, PROTO_2, null) {
          override fun fromValue(`value`: Int): OfficeAppData? = OfficeAppData.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): OfficeAppData? = when (value) {
           1 -> POWERPOINT
           2 -> EXCEL
           3 -> WORD
           4 -> OFFICE
           5 -> OUTLOOK
          else -> null
        }
      }
    }

    /**
     * The nested settings block. It holds seventeen optional int32 values on tags 1 through 17, in
     * the order they are declared. No field depends on another, and each one is absent when null.
     */
    class OfficeFields(
      access_vbom: Int? = null,
      block_content_execution_from_internet: Int? = null,
      enable_dep: Int? = null,
      data_connection_warnings: Int? = null,
      disable_attachments_in_pv: Int? = null,
      disable_dde_server_launch: Int? = null,
      disable_internet_files_in_pv: Int? = null,
      disable_unsafe_locations_in_pv: Int? = null,
      enable_block_unsecure_query_files: Int? = null,
      enable_database_file_protected_view: Int? = null,
      enable_foreign_text_file_protected_view: Int? = null,
      require_addin_sig: Int? = null,
      rich_data_connection_warnings: Int? = null,
      vba_warnings: Int? = null,
      workbook_link_warnings: Int? = null,
      disable_all_activex: Int? = null,
      ufci_controls: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OfficeFields, OfficeFields.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      /**
       * Tag 1. Every field of this class follows the same pattern: a nullable Int encoded as an
       * INT32 varint. The tag number written here must match the one used in encodedSize, encode
       * and decode in the adapter below.
       */
      val access_vbom: Int? = access_vbom

      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val block_content_execution_from_internet: Int? = block_content_execution_from_internet

      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val enable_dep: Int? = enable_dep

      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val data_connection_warnings: Int? = data_connection_warnings

      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val disable_attachments_in_pv: Int? = disable_attachments_in_pv

      @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val disable_dde_server_launch: Int? = disable_dde_server_launch

      @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val disable_internet_files_in_pv: Int? = disable_internet_files_in_pv

      @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val disable_unsafe_locations_in_pv: Int? = disable_unsafe_locations_in_pv

      @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val enable_block_unsecure_query_files: Int? = enable_block_unsecure_query_files

      @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val enable_database_file_protected_view: Int? = enable_database_file_protected_view

      @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val enable_foreign_text_file_protected_view: Int? = enable_foreign_text_file_protected_view

      @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val require_addin_sig: Int? = require_addin_sig

      @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val rich_data_connection_warnings: Int? = rich_data_connection_warnings

      @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val vba_warnings: Int? = vba_warnings

      @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val workbook_link_warnings: Int? = workbook_link_warnings

      @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val disable_all_activex: Int? = disable_all_activex

      @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      /**
       * Tag 17 is the highest tag in this message. Any tag above 17 that appears on the wire is
       * kept as unknown bytes.
       */
      val ufci_controls: Int? = ufci_controls

      /**
       * Copies all seventeen values and the unknown bytes. As a result, build on the returned
       * builder reproduces an equal message.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.access_vbom = access_vbom
        builder.block_content_execution_from_internet = block_content_execution_from_internet
        builder.enable_dep = enable_dep
        builder.data_connection_warnings = data_connection_warnings
        builder.disable_attachments_in_pv = disable_attachments_in_pv
        builder.disable_dde_server_launch = disable_dde_server_launch
        builder.disable_internet_files_in_pv = disable_internet_files_in_pv
        builder.disable_unsafe_locations_in_pv = disable_unsafe_locations_in_pv
        builder.enable_block_unsecure_query_files = enable_block_unsecure_query_files
        builder.enable_database_file_protected_view = enable_database_file_protected_view
        builder.enable_foreign_text_file_protected_view = enable_foreign_text_file_protected_view
        builder.require_addin_sig = require_addin_sig
        builder.rich_data_connection_warnings = rich_data_connection_warnings
        builder.vba_warnings = vba_warnings
        builder.workbook_link_warnings = workbook_link_warnings
        builder.disable_all_activex = disable_all_activex
        builder.ufci_controls = ufci_controls
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Returns false at the first difference it finds, checking the unknown bytes first and then
       * the fields in tag order.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OfficeFields) return false
        if (unknownFields != other.unknownFields) return false
        if (access_vbom != other.access_vbom) return false
        if (block_content_execution_from_internet != other.block_content_execution_from_internet)
            return false
        if (enable_dep != other.enable_dep) return false
        if (data_connection_warnings != other.data_connection_warnings) return false
        if (disable_attachments_in_pv != other.disable_attachments_in_pv) return false
        if (disable_dde_server_launch != other.disable_dde_server_launch) return false
        if (disable_internet_files_in_pv != other.disable_internet_files_in_pv) return false
        if (disable_unsafe_locations_in_pv != other.disable_unsafe_locations_in_pv) return false
        if (enable_block_unsecure_query_files != other.enable_block_unsecure_query_files)
            return false
        if (enable_database_file_protected_view != other.enable_database_file_protected_view)
            return false
        if (enable_foreign_text_file_protected_view !=
            other.enable_foreign_text_file_protected_view) return false
        if (require_addin_sig != other.require_addin_sig) return false
        if (rich_data_connection_warnings != other.rich_data_connection_warnings) return false
        if (vba_warnings != other.vba_warnings) return false
        if (workbook_link_warnings != other.workbook_link_warnings) return false
        if (disable_all_activex != other.disable_all_activex) return false
        if (ufci_controls != other.ufci_controls) return false
        return true
      }

      /**
       * Folds eighteen terms: the unknown bytes, then each field in tag order, each step
       * multiplying by 37. For example, if only ufci_controls is 1 and the unknown-field hash is
       * u, the result is u*37^17 + 1, which wraps on Int overflow.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (access_vbom?.hashCode() ?: 0)
          result = result * 37 + (block_content_execution_from_internet?.hashCode() ?: 0)
          result = result * 37 + (enable_dep?.hashCode() ?: 0)
          result = result * 37 + (data_connection_warnings?.hashCode() ?: 0)
          result = result * 37 + (disable_attachments_in_pv?.hashCode() ?: 0)
          result = result * 37 + (disable_dde_server_launch?.hashCode() ?: 0)
          result = result * 37 + (disable_internet_files_in_pv?.hashCode() ?: 0)
          result = result * 37 + (disable_unsafe_locations_in_pv?.hashCode() ?: 0)
          result = result * 37 + (enable_block_unsecure_query_files?.hashCode() ?: 0)
          result = result * 37 + (enable_database_file_protected_view?.hashCode() ?: 0)
          result = result * 37 + (enable_foreign_text_file_protected_view?.hashCode() ?: 0)
          result = result * 37 + (require_addin_sig?.hashCode() ?: 0)
          result = result * 37 + (rich_data_connection_warnings?.hashCode() ?: 0)
          result = result * 37 + (vba_warnings?.hashCode() ?: 0)
          result = result * 37 + (workbook_link_warnings?.hashCode() ?: 0)
          result = result * 37 + (disable_all_activex?.hashCode() ?: 0)
          result = result * 37 + (ufci_controls?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Omits every null field, so a message with nothing set prints OfficeFields{}. Unknown bytes
       * are never printed.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (access_vbom != null) result += """access_vbom=$access_vbom"""
        if (block_content_execution_from_internet != null) result +=
            """block_content_execution_from_internet=$block_content_execution_from_internet"""
        if (enable_dep != null) result += """enable_dep=$enable_dep"""
        if (data_connection_warnings != null) result +=
            """data_connection_warnings=$data_connection_warnings"""
        if (disable_attachments_in_pv != null) result +=
            """disable_attachments_in_pv=$disable_attachments_in_pv"""
        if (disable_dde_server_launch != null) result +=
            """disable_dde_server_launch=$disable_dde_server_launch"""
        if (disable_internet_files_in_pv != null) result +=
            """disable_internet_files_in_pv=$disable_internet_files_in_pv"""
        if (disable_unsafe_locations_in_pv != null) result +=
            """disable_unsafe_locations_in_pv=$disable_unsafe_locations_in_pv"""
        if (enable_block_unsecure_query_files != null) result +=
            """enable_block_unsecure_query_files=$enable_block_unsecure_query_files"""
        if (enable_database_file_protected_view != null) result +=
            """enable_database_file_protected_view=$enable_database_file_protected_view"""
        if (enable_foreign_text_file_protected_view != null) result +=
            """enable_foreign_text_file_protected_view=$enable_foreign_text_file_protected_view"""
        if (require_addin_sig != null) result += """require_addin_sig=$require_addin_sig"""
        if (rich_data_connection_warnings != null) result +=
            """rich_data_connection_warnings=$rich_data_connection_warnings"""
        if (vba_warnings != null) result += """vba_warnings=$vba_warnings"""
        if (workbook_link_warnings != null) result +=
            """workbook_link_warnings=$workbook_link_warnings"""
        if (disable_all_activex != null) result += """disable_all_activex=$disable_all_activex"""
        if (ufci_controls != null) result += """ufci_controls=$ufci_controls"""
        return result.joinToString(prefix = "OfficeFields{", separator = ", ", postfix = "}")
      }

      /**
       * Copy with named overrides. Passing null for a parameter clears that field in the copy, and
       * parameters left out keep this message's values.
       */
      fun copy(
        access_vbom: Int? = this.access_vbom,
        block_content_execution_from_internet: Int? = this.block_content_execution_from_internet,
        enable_dep: Int? = this.enable_dep,
        data_connection_warnings: Int? = this.data_connection_warnings,
        disable_attachments_in_pv: Int? = this.disable_attachments_in_pv,
        disable_dde_server_launch: Int? = this.disable_dde_server_launch,
        disable_internet_files_in_pv: Int? = this.disable_internet_files_in_pv,
        disable_unsafe_locations_in_pv: Int? = this.disable_unsafe_locations_in_pv,
        enable_block_unsecure_query_files: Int? = this.enable_block_unsecure_query_files,
        enable_database_file_protected_view: Int? = this.enable_database_file_protected_view,
        enable_foreign_text_file_protected_view: Int? = this.enable_foreign_text_file_protected_view,
        require_addin_sig: Int? = this.require_addin_sig,
        rich_data_connection_warnings: Int? = this.rich_data_connection_warnings,
        vba_warnings: Int? = this.vba_warnings,
        workbook_link_warnings: Int? = this.workbook_link_warnings,
        disable_all_activex: Int? = this.disable_all_activex,
        ufci_controls: Int? = this.ufci_controls,
        unknownFields: ByteString = this.unknownFields
      ): OfficeFields = OfficeFields(access_vbom, block_content_execution_from_internet, enable_dep,
          data_connection_warnings, disable_attachments_in_pv, disable_dde_server_launch,
          disable_internet_files_in_pv, disable_unsafe_locations_in_pv,
          enable_block_unsecure_query_files, enable_database_file_protected_view,
          enable_foreign_text_file_protected_view, require_addin_sig,
          rich_data_connection_warnings, vba_warnings, workbook_link_warnings, disable_all_activex,
          ufci_controls, unknownFields)

      /**
       * Mutable counterpart of OfficeFields. All seventeen fields start null, and each one is a
       * public JVM field as well as having a chaining setter.
       */
      class Builder : Message.Builder<OfficeFields, Builder>() {
        @JvmField
        var access_vbom: Int? = null

        @JvmField
        var block_content_execution_from_internet: Int? = null

        @JvmField
        var enable_dep: Int? = null

        @JvmField
        var data_connection_warnings: Int? = null

        @JvmField
        var disable_attachments_in_pv: Int? = null

        @JvmField
        var disable_dde_server_launch: Int? = null

        @JvmField
        var disable_internet_files_in_pv: Int? = null

        @JvmField
        var disable_unsafe_locations_in_pv: Int? = null

        @JvmField
        var enable_block_unsecure_query_files: Int? = null

        @JvmField
        var enable_database_file_protected_view: Int? = null

        @JvmField
        var enable_foreign_text_file_protected_view: Int? = null

        @JvmField
        var require_addin_sig: Int? = null

        @JvmField
        var rich_data_connection_warnings: Int? = null

        @JvmField
        var vba_warnings: Int? = null

        @JvmField
        var workbook_link_warnings: Int? = null

        @JvmField
        var disable_all_activex: Int? = null

        @JvmField
        var ufci_controls: Int? = null

        // The setters below store their argument unchanged, including null or negative numbers,
        // and return the same builder.
        fun access_vbom(access_vbom: Int?): Builder {
          this.access_vbom = access_vbom
          return this
        }

        fun block_content_execution_from_internet(block_content_execution_from_internet: Int?):
            Builder {
          this.block_content_execution_from_internet = block_content_execution_from_internet
          return this
        }

        fun enable_dep(enable_dep: Int?): Builder {
          this.enable_dep = enable_dep
          return this
        }

        fun data_connection_warnings(data_connection_warnings: Int?): Builder {
          this.data_connection_warnings = data_connection_warnings
          return this
        }

        fun disable_attachments_in_pv(disable_attachments_in_pv: Int?): Builder {
          this.disable_attachments_in_pv = disable_attachments_in_pv
          return this
        }

        fun disable_dde_server_launch(disable_dde_server_launch: Int?): Builder {
          this.disable_dde_server_launch = disable_dde_server_launch
          return this
        }

        fun disable_internet_files_in_pv(disable_internet_files_in_pv: Int?): Builder {
          this.disable_internet_files_in_pv = disable_internet_files_in_pv
          return this
        }

        fun disable_unsafe_locations_in_pv(disable_unsafe_locations_in_pv: Int?): Builder {
          this.disable_unsafe_locations_in_pv = disable_unsafe_locations_in_pv
          return this
        }

        fun enable_block_unsecure_query_files(enable_block_unsecure_query_files: Int?): Builder {
          this.enable_block_unsecure_query_files = enable_block_unsecure_query_files
          return this
        }

        fun enable_database_file_protected_view(enable_database_file_protected_view: Int?):
            Builder {
          this.enable_database_file_protected_view = enable_database_file_protected_view
          return this
        }

        fun enable_foreign_text_file_protected_view(enable_foreign_text_file_protected_view: Int?):
            Builder {
          this.enable_foreign_text_file_protected_view = enable_foreign_text_file_protected_view
          return this
        }

        fun require_addin_sig(require_addin_sig: Int?): Builder {
          this.require_addin_sig = require_addin_sig
          return this
        }

        fun rich_data_connection_warnings(rich_data_connection_warnings: Int?): Builder {
          this.rich_data_connection_warnings = rich_data_connection_warnings
          return this
        }

        fun vba_warnings(vba_warnings: Int?): Builder {
          this.vba_warnings = vba_warnings
          return this
        }

        fun workbook_link_warnings(workbook_link_warnings: Int?): Builder {
          this.workbook_link_warnings = workbook_link_warnings
          return this
        }

        fun disable_all_activex(disable_all_activex: Int?): Builder {
          this.disable_all_activex = disable_all_activex
          return this
        }

        fun ufci_controls(ufci_controls: Int?): Builder {
          this.ufci_controls = ufci_controls
          return this
        }

        // Passes the seventeen builder fields to the constructor in tag order, followed by any
        // collected unknown bytes.
        override fun build(): OfficeFields = OfficeFields(
          access_vbom,
          block_content_execution_from_internet,
          enable_dep,
          data_connection_warnings,
          disable_attachments_in_pv,
          disable_dde_server_launch,
          disable_internet_files_in_pv,
          disable_unsafe_locations_in_pv,
          enable_block_unsecure_query_files,
          enable_database_file_protected_view,
          enable_foreign_text_file_protected_view,
          require_addin_sig,
          rich_data_connection_warnings,
          vba_warnings,
          workbook_link_warnings,
          disable_all_activex,
          ufci_controls,
          buildUnknownFields()
        )
      }

      companion object {
        /**
         * Message adapter, length-delimited because OfficeFields is nested inside OfficeApp. The
         * string argument is the type URL that identifies this message type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OfficeFields> = object : ProtoAdapter<OfficeFields>(
          FieldEncoding.LENGTH_DELIMITED, 
          OfficeFields::class, 
          "type.googleapis.com/com.avast.analytics.v4.proto.MsOfficeSettings.OfficeApp.OfficeFields", 
          PROTO_2, 
          null
        ) {
          // Adds the retained unknown bytes to the size of each present field, where each field
          // costs its key varint plus its value varint. For example, vba_warnings=2 alone costs 2
          // bytes (key 14<<3 fits in one byte). disable_all_activex=1 alone costs 3 bytes, because
          // the key 16<<3 = 128 needs two bytes. A negative int32 value takes 10 bytes by itself.
          override fun encodedSize(`value`: OfficeFields): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.access_vbom)
            size += ProtoAdapter.INT32.encodedSizeWithTag(2,
                value.block_content_execution_from_internet)
            size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.enable_dep)
            size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.data_connection_warnings)
            size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.disable_attachments_in_pv)
            size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.disable_dde_server_launch)
            size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.disable_internet_files_in_pv)
            size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.disable_unsafe_locations_in_pv)
            size += ProtoAdapter.INT32.encodedSizeWithTag(9,
                value.enable_block_unsecure_query_files)
            size += ProtoAdapter.INT32.encodedSizeWithTag(10,
                value.enable_database_file_protected_view)
            size += ProtoAdapter.INT32.encodedSizeWithTag(11,
                value.enable_foreign_text_file_protected_view)
            size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.require_addin_sig)
            size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.rich_data_connection_warnings)
            size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.vba_warnings)
            size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.workbook_link_warnings)
            size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.disable_all_activex)
            size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.ufci_controls)
            return size
          }

          // Writes the present fields in tag order, then the unknown bytes last. This must agree
          // byte for byte with encodedSize, which supplies the length prefix when this message is
          // written inside OfficeApp.
          override fun encode(writer: ProtoWriter, `value`: OfficeFields) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.access_vbom)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.block_content_execution_from_internet)
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.enable_dep)
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.data_connection_warnings)
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.disable_attachments_in_pv)
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.disable_dde_server_launch)
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.disable_internet_files_in_pv)
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.disable_unsafe_locations_in_pv)
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.enable_block_unsecure_query_files)
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.enable_database_file_protected_view)
            ProtoAdapter.INT32.encodeWithTag(writer, 11,
                value.enable_foreign_text_file_protected_view)
            ProtoAdapter.INT32.encodeWithTag(writer, 12, value.require_addin_sig)
            ProtoAdapter.INT32.encodeWithTag(writer, 13, value.rich_data_connection_warnings)
            ProtoAdapter.INT32.encodeWithTag(writer, 14, value.vba_warnings)
            ProtoAdapter.INT32.encodeWithTag(writer, 15, value.workbook_link_warnings)
            ProtoAdapter.INT32.encodeWithTag(writer, 16, value.disable_all_activex)
            ProtoAdapter.INT32.encodeWithTag(writer, 17, value.ufci_controls)
            writer.writeBytes(value.unknownFields)
          }

          // All locals start null, so any tag missing from the input stays absent in the result.
          override fun decode(reader: ProtoReader): OfficeFields {
            var access_vbom: Int? = null
            var block_content_execution_from_internet: Int? = null
            var enable_dep: Int? = null
            var data_connection_warnings: Int? = null
            var disable_attachments_in_pv: Int? = null
            var disable_dde_server_launch: Int? = null
            var disable_internet_files_in_pv: Int? = null
            var disable_unsafe_locations_in_pv: Int? = null
            var enable_block_unsecure_query_files: Int? = null
            var enable_database_file_protected_view: Int? = null
            var enable_foreign_text_file_protected_view: Int? = null
            var require_addin_sig: Int? = null
            var rich_data_connection_warnings: Int? = null
            var vba_warnings: Int? = null
            var workbook_link_warnings: Int? = null
            var disable_all_activex: Int? = null
            var ufci_controls: Int? = null
            // forEachTag reads tags until the end of this message and returns the bytes collected
            // for unrecognized tags. If the same tag appears twice, the later value overwrites the
            // earlier one. For example, tag 14 read with 1 and then 3 gives vba_warnings=3.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> access_vbom = ProtoAdapter.INT32.decode(reader)
                2 -> block_content_execution_from_internet = ProtoAdapter.INT32.decode(reader)
                3 -> enable_dep = ProtoAdapter.INT32.decode(reader)
                4 -> data_connection_warnings = ProtoAdapter.INT32.decode(reader)
                5 -> disable_attachments_in_pv = ProtoAdapter.INT32.decode(reader)
                6 -> disable_dde_server_launch = ProtoAdapter.INT32.decode(reader)
                7 -> disable_internet_files_in_pv = ProtoAdapter.INT32.decode(reader)
                8 -> disable_unsafe_locations_in_pv = ProtoAdapter.INT32.decode(reader)
                9 -> enable_block_unsecure_query_files = ProtoAdapter.INT32.decode(reader)
                10 -> enable_database_file_protected_view = ProtoAdapter.INT32.decode(reader)
                11 -> enable_foreign_text_file_protected_view = ProtoAdapter.INT32.decode(reader)
                12 -> require_addin_sig = ProtoAdapter.INT32.decode(reader)
                13 -> rich_data_connection_warnings = ProtoAdapter.INT32.decode(reader)
                14 -> vba_warnings = ProtoAdapter.INT32.decode(reader)
                15 -> workbook_link_warnings = ProtoAdapter.INT32.decode(reader)
                16 -> disable_all_activex = ProtoAdapter.INT32.decode(reader)
                17 -> ufci_controls = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Named arguments tie each decoded local to its constructor parameter. This means a
            // reordering of constructor parameters cannot silently swap two values.
            return OfficeFields(
              access_vbom = access_vbom,
              block_content_execution_from_internet = block_content_execution_from_internet,
              enable_dep = enable_dep,
              data_connection_warnings = data_connection_warnings,
              disable_attachments_in_pv = disable_attachments_in_pv,
              disable_dde_server_launch = disable_dde_server_launch,
              disable_internet_files_in_pv = disable_internet_files_in_pv,
              disable_unsafe_locations_in_pv = disable_unsafe_locations_in_pv,
              enable_block_unsecure_query_files = enable_block_unsecure_query_files,
              enable_database_file_protected_view = enable_database_file_protected_view,
              enable_foreign_text_file_protected_view = enable_foreign_text_file_protected_view,
              require_addin_sig = require_addin_sig,
              rich_data_connection_warnings = rich_data_connection_warnings,
              vba_warnings = vba_warnings,
              workbook_link_warnings = workbook_link_warnings,
              disable_all_activex = disable_all_activex,
              ufci_controls = ufci_controls,
              unknownFields = unknownFields
            )
          }

          // Keeps all seventeen values, because none is marked as redacted, and discards only the
          // unknown bytes.
          override fun redact(`value`: OfficeFields): OfficeFields = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Adapter for OfficeApp. It delegates its enum field and its nested-message field to their
       * own adapters, so their size and encoding rules apply unchanged.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OfficeApp> = object : ProtoAdapter<OfficeApp>(
        FieldEncoding.LENGTH_DELIMITED, 
        OfficeApp::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.MsOfficeSettings.OfficeApp", 
        PROTO_2, 
        null
      ) {
        // The fields term includes the key, a length varint and the nested body. For example, an
        // OfficeFields holding only vba_warnings=2 has a 2-byte body, so tag 3 costs 1 + 1 + 2 = 4
        // bytes.
        override fun encodedSize(`value`: OfficeApp): Int {
          var size = value.unknownFields.size
          size += OfficeAppData.ADAPTER.encodedSizeWithTag(1, value.office_app_type)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.office_app_major)
          size += OfficeFields.ADAPTER.encodedSizeWithTag(3, value.fields)
          return size
        }

        // Same tag order as encodedSize, with unknown bytes last. OfficeFields.ADAPTER computes
        // the nested length prefix from its own encodedSize.
        override fun encode(writer: ProtoWriter, `value`: OfficeApp) {
          OfficeAppData.ADAPTER.encodeWithTag(writer, 1, value.office_app_type)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.office_app_major)
          OfficeFields.ADAPTER.encodeWithTag(writer, 3, value.fields)
          writer.writeBytes(value.unknownFields)
        }

        // Locals start null, and for each tag the last value read wins.
        override fun decode(reader: ProtoReader): OfficeApp {
          var office_app_type: OfficeAppData? = null
          var office_app_major: Int? = null
          var fields: OfficeFields? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number that fromValue does not know is not dropped. It is re-added as an
              // unknown varint field under tag 1, and office_app_type stays null. For example, the
              // wire value 9 gives a null type plus unknown bytes for tag 1 with value 9, and
              // those bytes are written back on re-encoding.
              1 -> try {
                office_app_type = OfficeAppData.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> office_app_major = ProtoAdapter.INT32.decode(reader)
              // Decodes the nested body through its own adapter. If tag 3 appears more than once,
              // the last record read is the one kept.
              3 -> fields = OfficeFields.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OfficeApp(
            office_app_type = office_app_type,
            office_app_major = office_app_major,
            fields = fields,
            unknownFields = unknownFields
          )
        }

        // Recurses into the nested message so that its unknown bytes are removed too. A null
        // fields value stays null.
        override fun redact(`value`: OfficeApp): OfficeApp = value.copy(
          fields = value.fields?.let(OfficeFields.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the top-level message. Nested entries are encoded and decoded through
     * OfficeApp.ADAPTER.asRepeated, which applies the entry adapter once per list element.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MsOfficeSettings> = object : ProtoAdapter<MsOfficeSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      MsOfficeSettings::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MsOfficeSettings", 
      PROTO_2, 
      null
    ) {
      // asRepeated sums the size of each element, each counted with its own key and length prefix.
      // An empty list adds 0. For example, two entries with 4-byte bodies cost (1 + 1 + 4) * 2 =
      // 12 bytes.
      override fun encodedSize(`value`: MsOfficeSettings): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.user_id)
        size += OfficeApp.ADAPTER.asRepeated().encodedSizeWithTag(2, value.office_app)
        return size
      }

      // Writes user_id, then one tag-2 record per entry in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: MsOfficeSettings) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.user_id)
        OfficeApp.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.office_app)
        writer.writeBytes(value.unknownFields)
      }

      // Entries are appended in the order they are read, so tag-2 records that are interleaved
      // with other tags still build a single list. If user_id appears more than once, the last
      // value is kept.
      override fun decode(reader: ProtoReader): MsOfficeSettings {
        var user_id: Int? = null
        val office_app = mutableListOf<OfficeApp>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_id = ProtoAdapter.INT32.decode(reader)
            2 -> office_app.add(OfficeApp.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built during decoding is handed to the constructor, where it is wrapped
        // by immutableCopyOf.
        return MsOfficeSettings(
          user_id = user_id,
          office_app = office_app,
          unknownFields = unknownFields
        )
      }

      // redactElements applies OfficeApp.ADAPTER.redact to each entry. This strips unknown bytes
      // from every entry and every nested OfficeFields, while user_id is kept.
      override fun redact(`value`: MsOfficeSettings): MsOfficeSettings = value.copy(
        office_app = value.office_app.redactElements(OfficeApp.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
