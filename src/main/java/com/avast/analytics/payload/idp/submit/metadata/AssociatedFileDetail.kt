/*
 * Defines an immutable protobuf message holding details about one associated file: identifiers,
 * path, hash, size, characteristic codes, response codes, error and service-removal strings, and
 * nested registry entries. Values reach it through the constructor, through the Builder (started
 * empty or via newBuilder), or through ADAPTER.decode reading wire bytes. ADAPTER.encodedSize and
 * encode write fields in ascending tag order and append any unknown fields last, so the two must
 * stay in step. equals, hashCode, toString, copy, newBuilder and build each list every field by
 * hand, so adding a field means touching all of them plus the adapter's size, encode, decode and
 * redact code.
 */
package com.avast.analytics.payload.idp.submit.metadata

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
 * Each nullable constructor property is an optional proto2 field where null means absent; the
 * adapter then writes nothing for it. The three list parameters are plain constructor arguments
 * and are turned into the stored properties declared in the class body. unknownFields keeps bytes
 * for tags this class does not know, so they survive a decode and re-encode.
 */
public class AssociatedFileDetail(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val p_file_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.NormalizedFilePath#ADAPTER",
  )
  @JvmField
  public val path: NormalizedFilePath? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.Hash#ADAPTER",
  )
  @JvmField
  public val hash: Hash? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val file_not_exists: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val file_size: Long? = null,
  characteristics: List<Int> = emptyList(),
  prompt_characteristics: List<Int> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val node_id: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val response_type: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val response_match: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val response_action: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val verification_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val server_response_code: Long? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val is_lead_executable: Boolean? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val error_description: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val service_removed_description: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val service_removed_name: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val service_removed_display_name: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val archive_path: String? = null,
  registry_entries: List<RegistryDetail> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AssociatedFileDetail, AssociatedFileDetail.Builder>(ADAPTER, unknownFields) {
  // Repeated int32 field: its values go through immutableCopyOf, with the field name passed as a
  // label for that helper, instead of being stored straight from the constructor argument. Order
  // is kept and duplicates are allowed.
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val characteristics: List<Int> = immutableCopyOf("characteristics", characteristics)

  // Same handling as characteristics, under tag 7; the two lists are independent, and a value may
  // appear in both.
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val prompt_characteristics: List<Int> =
      immutableCopyOf("prompt_characteristics", prompt_characteristics)

  // Repeated nested message field under tag 20; each element is a full RegistryDetail message, and
  // the list order is the order the elements appear on the wire.
  @WireField(
    tag = 20,
    adapter = "com.avast.analytics.payload.idp.submit.metadata.RegistryDetail#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val registry_entries: List<RegistryDetail> =
      immutableCopyOf("registry_entries", registry_entries)

  // Starts a Builder that holds every current value, including the unknown field bytes, so build()
  // on an unchanged builder yields a message equal to this one. Lists are handed over as the same
  // references, which the builder only replaces, never edits.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.p_file_id = p_file_id
    builder.path = path
    builder.hash = hash
    builder.file_not_exists = file_not_exists
    builder.file_size = file_size
    builder.characteristics = characteristics
    builder.prompt_characteristics = prompt_characteristics
    builder.node_id = node_id
    builder.response_type = response_type
    builder.response_match = response_match
    builder.response_action = response_action
    builder.verification_id = verification_id
    builder.server_response_code = server_response_code
    builder.is_lead_executable = is_lead_executable
    builder.error_description = error_description
    builder.service_removed_description = service_removed_description
    builder.service_removed_name = service_removed_name
    builder.service_removed_display_name = service_removed_display_name
    builder.archive_path = archive_path
    builder.registry_entries = registry_entries
    // Without this step, fields this class does not know would be lost when a message is rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if all twenty fields and the unknown field bytes match. Lists
  // compare element by element in order, so [1, 2] and [2, 1] differ.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AssociatedFileDetail) return false
    // Unknown bytes are compared first, so a message decoded from data with an extra tag never
    // equals one built with the same known fields alone.
    if (unknownFields != other.unknownFields) return false
    if (p_file_id != other.p_file_id) return false
    if (path != other.path) return false
    if (hash != other.hash) return false
    if (file_not_exists != other.file_not_exists) return false
    if (file_size != other.file_size) return false
    if (characteristics != other.characteristics) return false
    if (prompt_characteristics != other.prompt_characteristics) return false
    if (node_id != other.node_id) return false
    if (response_type != other.response_type) return false
    if (response_match != other.response_match) return false
    if (response_action != other.response_action) return false
    if (verification_id != other.verification_id) return false
    if (server_response_code != other.server_response_code) return false
    if (is_lead_executable != other.is_lead_executable) return false
    if (error_description != other.error_description) return false
    if (service_removed_description != other.service_removed_description) return false
    if (service_removed_name != other.service_removed_name) return false
    if (service_removed_display_name != other.service_removed_display_name) return false
    if (archive_path != other.archive_path) return false
    if (registry_entries != other.registry_entries) return false
    return true
  }

  // Uses the hashCode property inherited from Message as a cache: 0 means not yet computed. A
  // result that really is 0 is therefore recomputed on every call, which is still correct. Fields
  // feed in the same order as in equals, and any field added to equals must be added here too.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash; an absent field adds 0. For
      // example, with unknown bytes hashing to h and only p_file_id set to a string with hash s,
      // this step gives h*37 + s, and each later absent field only multiplies again by 37.
      result = result * 37 + (p_file_id?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (hash?.hashCode() ?: 0)
      result = result * 37 + (file_not_exists?.hashCode() ?: 0)
      result = result * 37 + (file_size?.hashCode() ?: 0)
      result = result * 37 + characteristics.hashCode()
      result = result * 37 + prompt_characteristics.hashCode()
      result = result * 37 + (node_id?.hashCode() ?: 0)
      result = result * 37 + (response_type?.hashCode() ?: 0)
      result = result * 37 + (response_match?.hashCode() ?: 0)
      result = result * 37 + (response_action?.hashCode() ?: 0)
      result = result * 37 + (verification_id?.hashCode() ?: 0)
      result = result * 37 + (server_response_code?.hashCode() ?: 0)
      result = result * 37 + (is_lead_executable?.hashCode() ?: 0)
      result = result * 37 + (error_description?.hashCode() ?: 0)
      result = result * 37 + (service_removed_description?.hashCode() ?: 0)
      result = result * 37 + (service_removed_name?.hashCode() ?: 0)
      result = result * 37 + (service_removed_display_name?.hashCode() ?: 0)
      result = result * 37 + (archive_path?.hashCode() ?: 0)
      result = result * 37 + registry_entries.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set: non-null values and non-empty lists. A message with just
  // file_not_exists = true and file_size = 5 prints as AssociatedFileDetail{file_not_exists=true,
  // file_size=5}, and an empty one prints as AssociatedFileDetail{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through Wire's sanitize before being added, while numbers, booleans and
    // nested messages use their own toString.
    if (p_file_id != null) result += """p_file_id=${sanitize(p_file_id)}"""
    if (path != null) result += """path=$path"""
    if (hash != null) result += """hash=$hash"""
    if (file_not_exists != null) result += """file_not_exists=$file_not_exists"""
    if (file_size != null) result += """file_size=$file_size"""
    if (characteristics.isNotEmpty()) result += """characteristics=$characteristics"""
    if (prompt_characteristics.isNotEmpty()) result +=
        """prompt_characteristics=$prompt_characteristics"""
    if (node_id != null) result += """node_id=$node_id"""
    if (response_type != null) result += """response_type=$response_type"""
    if (response_match != null) result += """response_match=$response_match"""
    if (response_action != null) result += """response_action=$response_action"""
    if (verification_id != null) result += """verification_id=${sanitize(verification_id)}"""
    if (server_response_code != null) result += """server_response_code=$server_response_code"""
    if (is_lead_executable != null) result += """is_lead_executable=$is_lead_executable"""
    if (error_description != null) result += """error_description=${sanitize(error_description)}"""
    if (service_removed_description != null) result +=
        """service_removed_description=${sanitize(service_removed_description)}"""
    if (service_removed_name != null) result +=
        """service_removed_name=${sanitize(service_removed_name)}"""
    if (service_removed_display_name != null) result +=
        """service_removed_display_name=${sanitize(service_removed_display_name)}"""
    if (archive_path != null) result += """archive_path=${sanitize(archive_path)}"""
    if (registry_entries.isNotEmpty()) result += """registry_entries=$registry_entries"""
    // joinToString on an empty list still emits the prefix and postfix, so the braces are always
    // present.
    return result.joinToString(prefix = "AssociatedFileDetail{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so a caller names only what changes. The new
  // instance goes through the main constructor, so list arguments pass through immutableCopyOf
  // again. redact relies on this to replace a few fields at once.
  public fun copy(
    p_file_id: String? = this.p_file_id,
    path: NormalizedFilePath? = this.path,
    hash: Hash? = this.hash,
    file_not_exists: Boolean? = this.file_not_exists,
    file_size: Long? = this.file_size,
    characteristics: List<Int> = this.characteristics,
    prompt_characteristics: List<Int> = this.prompt_characteristics,
    node_id: Long? = this.node_id,
    response_type: Int? = this.response_type,
    response_match: Int? = this.response_match,
    response_action: Int? = this.response_action,
    verification_id: String? = this.verification_id,
    server_response_code: Long? = this.server_response_code,
    is_lead_executable: Boolean? = this.is_lead_executable,
    error_description: String? = this.error_description,
    service_removed_description: String? = this.service_removed_description,
    service_removed_name: String? = this.service_removed_name,
    service_removed_display_name: String? = this.service_removed_display_name,
    archive_path: String? = this.archive_path,
    registry_entries: List<RegistryDetail> = this.registry_entries,
    unknownFields: ByteString = this.unknownFields,
  ): AssociatedFileDetail = AssociatedFileDetail(p_file_id, path, hash, file_not_exists, file_size,
      characteristics, prompt_characteristics, node_id, response_type, response_match,
      response_action, verification_id, server_response_code, is_lead_executable, error_description,
      service_removed_description, service_removed_name, service_removed_display_name, archive_path,
      registry_entries, unknownFields)

  // Mutable counterpart of the message. Every field starts null or empty, so a fresh
  // Builder().build() gives a message with no fields set and no unknown bytes.
  public class Builder : Message.Builder<AssociatedFileDetail, Builder>() {
    @JvmField
    public var p_file_id: String? = null

    @JvmField
    public var path: NormalizedFilePath? = null

    @JvmField
    public var hash: Hash? = null

    @JvmField
    public var file_not_exists: Boolean? = null

    @JvmField
    public var file_size: Long? = null

    // Assigning this public field directly skips the null-element check that the characteristics()
    // setter does. build() still passes the list through immutableCopyOf.
    @JvmField
    public var characteristics: List<Int> = emptyList()

    @JvmField
    public var prompt_characteristics: List<Int> = emptyList()

    @JvmField
    public var node_id: Long? = null

    @JvmField
    public var response_type: Int? = null

    @JvmField
    public var response_match: Int? = null

    @JvmField
    public var response_action: Int? = null

    @JvmField
    public var verification_id: String? = null

    @JvmField
    public var server_response_code: Long? = null

    @JvmField
    public var is_lead_executable: Boolean? = null

    @JvmField
    public var error_description: String? = null

    @JvmField
    public var service_removed_description: String? = null

    @JvmField
    public var service_removed_name: String? = null

    @JvmField
    public var service_removed_display_name: String? = null

    @JvmField
    public var archive_path: String? = null

    // The same applies here: direct assignment bypasses the checkElementsNotNull call in
    // registry_entries().
    @JvmField
    public var registry_entries: List<RegistryDetail> = emptyList()

    // Each setter stores its value and returns this, so calls can be chained. Passing null clears
    // an optional field.
    public fun p_file_id(p_file_id: String?): Builder {
      this.p_file_id = p_file_id
      return this
    }

    public fun path(path: NormalizedFilePath?): Builder {
      this.path = path
      return this
    }

    public fun hash(hash: Hash?): Builder {
      this.hash = hash
      return this
    }

    public fun file_not_exists(file_not_exists: Boolean?): Builder {
      this.file_not_exists = file_not_exists
      return this
    }

    public fun file_size(file_size: Long?): Builder {
      this.file_size = file_size
      return this
    }

    // Rejects a list holding null elements before storing it. Kotlin's List<Int> type only lets
    // that happen through calls from Java.
    public fun characteristics(characteristics: List<Int>): Builder {
      checkElementsNotNull(characteristics)
      this.characteristics = characteristics
      return this
    }

    public fun prompt_characteristics(prompt_characteristics: List<Int>): Builder {
      checkElementsNotNull(prompt_characteristics)
      this.prompt_characteristics = prompt_characteristics
      return this
    }

    public fun node_id(node_id: Long?): Builder {
      this.node_id = node_id
      return this
    }

    public fun response_type(response_type: Int?): Builder {
      this.response_type = response_type
      return this
    }

    public fun response_match(response_match: Int?): Builder {
      this.response_match = response_match
      return this
    }

    public fun response_action(response_action: Int?): Builder {
      this.response_action = response_action
      return this
    }

    public fun verification_id(verification_id: String?): Builder {
      this.verification_id = verification_id
      return this
    }

    public fun server_response_code(server_response_code: Long?): Builder {
      this.server_response_code = server_response_code
      return this
    }

    public fun is_lead_executable(is_lead_executable: Boolean?): Builder {
      this.is_lead_executable = is_lead_executable
      return this
    }

    public fun error_description(error_description: String?): Builder {
      this.error_description = error_description
      return this
    }

    public fun service_removed_description(service_removed_description: String?): Builder {
      this.service_removed_description = service_removed_description
      return this
    }

    public fun service_removed_name(service_removed_name: String?): Builder {
      this.service_removed_name = service_removed_name
      return this
    }

    public fun service_removed_display_name(service_removed_display_name: String?): Builder {
      this.service_removed_display_name = service_removed_display_name
      return this
    }

    public fun archive_path(archive_path: String?): Builder {
      this.archive_path = archive_path
      return this
    }

    // The check runs before the assignment, so a rejected list leaves the earlier value in place.
    public fun registry_entries(registry_entries: List<RegistryDetail>): Builder {
      checkElementsNotNull(registry_entries)
      this.registry_entries = registry_entries
      return this
    }

    // Arguments are passed by position in the constructor's exact parameter order, so reordering
    // the constructor parameters would silently mix up same-typed fields here. buildUnknownFields
    // supplies whatever bytes were added through addUnknownFields.
    public override fun build(): AssociatedFileDetail = AssociatedFileDetail(
      p_file_id,
      path,
      hash,
      file_not_exists,
      file_size,
      characteristics,
      prompt_characteristics,
      node_id,
      response_type,
      response_match,
      response_action,
      verification_id,
      server_response_code,
      is_lead_executable,
      error_description,
      service_removed_description,
      service_removed_name,
      service_removed_display_name,
      archive_path,
      registry_entries,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Handles encoding, sizing, decoding and redaction for the message. It is declared
     * length-delimited, so when the message is nested it is written as a length prefix followed by
     * its bytes. The syntax is declared proto2, so repeated scalars are written one tagged element
     * at a time rather than packed.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AssociatedFileDetail> = object :
        ProtoAdapter<AssociatedFileDetail>(
      FieldEncoding.LENGTH_DELIMITED, 
      AssociatedFileDetail::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.AssociatedFileDetail", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the byte count that encode writes, because a parent message's length
      // prefix is taken from this value. Null fields and empty lists add 0.
      public override fun encodedSize(value: AssociatedFileDetail): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.p_file_id)
        size += NormalizedFilePath.ADAPTER.encodedSizeWithTag(2, value.path)
        size += Hash.ADAPTER.encodedSizeWithTag(3, value.hash)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.file_not_exists)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.file_size)
        // Unpacked repeated int32 costs a tag plus a varint per element. For example,
        // characteristics [1, 2] uses one byte for tag 6 and one byte for each small value, so 2 +
        // 2 = 4 bytes. A negative value takes ten varint bytes.
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.characteristics)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(7, value.prompt_characteristics)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.node_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.response_type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.response_match)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.response_action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.verification_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.server_response_code)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.is_lead_executable)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.error_description)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.service_removed_description)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.service_removed_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.service_removed_display_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.archive_path)
        // Each registry entry adds its tag, its length prefix and its own encoded size.
        size += RegistryDetail.ADAPTER.asRepeated().encodedSizeWithTag(20, value.registry_entries)
        return size
      }

      // Fields are written in ascending tag order, skipping absent ones, and the preserved unknown
      // bytes are appended last. A decoder that does not know them still sees them after the known
      // fields.
      public override fun encode(writer: ProtoWriter, value: AssociatedFileDetail):
          Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.p_file_id)
        NormalizedFilePath.ADAPTER.encodeWithTag(writer, 2, value.path)
        Hash.ADAPTER.encodeWithTag(writer, 3, value.hash)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.file_not_exists)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.file_size)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.characteristics)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 7, value.prompt_characteristics)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.node_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.response_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.response_match)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.response_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.verification_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.server_response_code)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_lead_executable)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.error_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.service_removed_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.service_removed_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.service_removed_display_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.archive_path)
        RegistryDetail.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.registry_entries)
        // Unknown bytes are copied through unchanged. This keeps round trips lossless, but their
        // tags may then appear after higher-numbered known tags.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the end of the message. A singular field that appears more than once
      // keeps its last value, while repeated tags append in arrival order. Any field never seen
      // stays null or empty.
      public override fun decode(reader: ProtoReader): AssociatedFileDetail {
        // Mutable lists are needed here because elements arrive one tag at a time. The constructor
        // then passes them through immutableCopyOf.
        val characteristics = mutableListOf<Int>()
        val prompt_characteristics = mutableListOf<Int>()
        val registry_entries = mutableListOf<RegistryDetail>()
        var p_file_id: String? = null
        var path: NormalizedFilePath? = null
        var hash: Hash? = null
        var file_not_exists: Boolean? = null
        var file_size: Long? = null
        var node_id: Long? = null
        var response_type: Int? = null
        var response_match: Int? = null
        var response_action: Int? = null
        var verification_id: String? = null
        var server_response_code: Long? = null
        var is_lead_executable: Boolean? = null
        var error_description: String? = null
        var service_removed_description: String? = null
        var service_removed_name: String? = null
        var service_removed_display_name: String? = null
        var archive_path: String? = null
        // forEachTag loops over each tag and returns the bytes gathered by readUnknownField for
        // tags not handled below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> p_file_id = ProtoAdapter.STRING.decode(reader)
            2 -> path = NormalizedFilePath.ADAPTER.decode(reader)
            3 -> hash = Hash.ADAPTER.decode(reader)
            4 -> file_not_exists = ProtoAdapter.BOOL.decode(reader)
            5 -> file_size = ProtoAdapter.INT64.decode(reader)
            // Each occurrence of tag 6 adds one element, so three separate tag-6 entries give a
            // three-element list.
            6 -> characteristics.add(ProtoAdapter.INT32.decode(reader))
            7 -> prompt_characteristics.add(ProtoAdapter.INT32.decode(reader))
            8 -> node_id = ProtoAdapter.INT64.decode(reader)
            9 -> response_type = ProtoAdapter.INT32.decode(reader)
            10 -> response_match = ProtoAdapter.INT32.decode(reader)
            11 -> response_action = ProtoAdapter.INT32.decode(reader)
            12 -> verification_id = ProtoAdapter.STRING.decode(reader)
            13 -> server_response_code = ProtoAdapter.INT64.decode(reader)
            14 -> is_lead_executable = ProtoAdapter.BOOL.decode(reader)
            15 -> error_description = ProtoAdapter.STRING.decode(reader)
            16 -> service_removed_description = ProtoAdapter.STRING.decode(reader)
            17 -> service_removed_name = ProtoAdapter.STRING.decode(reader)
            18 -> service_removed_display_name = ProtoAdapter.STRING.decode(reader)
            19 -> archive_path = ProtoAdapter.STRING.decode(reader)
            // Each tag-20 entry is a complete nested message, decoded by RegistryDetail.ADAPTER
            // and appended.
            20 -> registry_entries.add(RegistryDetail.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call correct even if constructor parameters are reordered,
        // unlike build().
        return AssociatedFileDetail(
          p_file_id = p_file_id,
          path = path,
          hash = hash,
          file_not_exists = file_not_exists,
          file_size = file_size,
          characteristics = characteristics,
          prompt_characteristics = prompt_characteristics,
          node_id = node_id,
          response_type = response_type,
          response_match = response_match,
          response_action = response_action,
          verification_id = verification_id,
          server_response_code = server_response_code,
          is_lead_executable = is_lead_executable,
          error_description = error_description,
          service_removed_description = service_removed_description,
          service_removed_name = service_removed_name,
          service_removed_display_name = service_removed_display_name,
          archive_path = archive_path,
          registry_entries = registry_entries,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the nested messages path and hash, and every registry entry, passed
      // through their own adapters' redact, and with unknown bytes dropped. All string, number and
      // boolean fields here are kept as they are. A null path or hash stays null because of the
      // safe call.
      public override fun redact(value: AssociatedFileDetail): AssociatedFileDetail = value.copy(
        path = value.path?.let(NormalizedFilePath.ADAPTER::redact),
        hash = value.hash?.let(Hash.ADAPTER::redact),
        registry_entries = value.registry_entries.redactElements(RegistryDetail.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version id for this class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
