/*
 * JunkData is an immutable proto2 message with eight optional fields, built on the Wire runtime.
 * Its companion ADAPTER turns bytes into instances and back again. decode gathers each tag into a
 * local variable and then calls the constructor once. encode writes the fields in tag order and
 * then the preserved unknown bytes. Builder offers a mutable path to the same constructor, and
 * newBuilder and copy start from an existing instance. hashCode is cached in a field inherited
 * from Message, and the instance is never mutated after construction, so the cached value stays
 * valid.
 */
package com.avast.analytics.proto.blob.cleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent on the wire. Tags 5 and 6 hold
 * unsigned 32-bit varints carried in a signed Kotlin Int. Bytes for tags this class does not know
 * end up in unknownFields and are written back by encode, so data from newer senders survives a
 * decode and re-encode round trip.
 */
class JunkData(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.cleanup.OperationTrigger#ADAPTER"
  )
  @JvmField
  val operation_trigger: OperationTrigger? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.cleanup.Issues#ADAPTER"
  )
  @JvmField
  val issues: Issues? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.cleanup.RegistryOptimize#ADAPTER"
  )
  @JvmField
  val registry_optimize: RegistryOptimize? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.cleanup.UninstallProtection#ADAPTER"
  )
  @JvmField
  val uninstall_protection: UninstallProtection? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val error_code: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val operation_source: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.cleanup.UserChanges#ADAPTER"
  )
  @JvmField
  val user_changes: UserChanges? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.cleanup.License#ADAPTER"
  )
  @JvmField
  val license: License? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<JunkData, JunkData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so building the returned Builder without changes
   * gives a message equal to this one. Setting fields on the builder never changes this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_trigger = operation_trigger
    builder.issues = issues
    builder.registry_optimize = registry_optimize
    builder.uninstall_protection = uninstall_protection
    builder.error_code = error_code
    builder.operation_source = operation_source
    builder.user_changes = user_changes
    builder.license = license
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknownFields check comes first. Two messages with identical known fields but different
   * unknown bytes are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JunkData) return false
    if (unknownFields != other.unknownFields) return false
    if (operation_trigger != other.operation_trigger) return false
    if (issues != other.issues) return false
    if (registry_optimize != other.registry_optimize) return false
    if (uninstall_protection != other.uninstall_protection) return false
    if (error_code != other.error_code) return false
    if (operation_source != other.operation_source) return false
    if (user_changes != other.user_changes) return false
    if (license != other.license) return false
    return true
  }

  /**
   * Each step multiplies the running value by 37 before adding the next field's hash, so field
   * order matters. For example, swapping which values sit in issues and registry_optimize changes
   * the result. Large messages wrap around on Int overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the cache as empty. A message whose computed hash really is 0 is recomputed on
    // every call, which still gives the same answer.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (operation_trigger?.hashCode() ?: 0)
      result = result * 37 + (issues?.hashCode() ?: 0)
      result = result * 37 + (registry_optimize?.hashCode() ?: 0)
      result = result * 37 + (uninstall_protection?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      result = result * 37 + (operation_source?.hashCode() ?: 0)
      result = result * 37 + (user_changes?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and unknownFields are left out. A message with no fields set prints as JunkData{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (operation_trigger != null) result += """operation_trigger=$operation_trigger"""
    if (issues != null) result += """issues=$issues"""
    if (registry_optimize != null) result += """registry_optimize=$registry_optimize"""
    if (uninstall_protection != null) result += """uninstall_protection=$uninstall_protection"""
    if (error_code != null) result += """error_code=$error_code"""
    if (operation_source != null) result += """operation_source=$operation_source"""
    if (user_changes != null) result += """user_changes=$user_changes"""
    if (license != null) result += """license=$license"""
    return result.joinToString(prefix = "JunkData{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields is carried over unless the caller passes a value for it. redact relies on this,
   * passing ByteString.EMPTY to drop them.
   */
  fun copy(
    operation_trigger: OperationTrigger? = this.operation_trigger,
    issues: Issues? = this.issues,
    registry_optimize: RegistryOptimize? = this.registry_optimize,
    uninstall_protection: UninstallProtection? = this.uninstall_protection,
    error_code: Int? = this.error_code,
    operation_source: Int? = this.operation_source,
    user_changes: UserChanges? = this.user_changes,
    license: License? = this.license,
    unknownFields: ByteString = this.unknownFields
  ): JunkData = JunkData(operation_trigger, issues, registry_optimize, uninstall_protection,
      error_code, operation_source, user_changes, license, unknownFields)

  /**
   * The fields are public and mutable, so Java callers can assign them directly instead of using
   * the chaining setters. Unknown fields added through addUnknownFields are gathered by
   * buildUnknownFields in build.
   */
  class Builder : Message.Builder<JunkData, Builder>() {
    @JvmField
    var operation_trigger: OperationTrigger? = null

    @JvmField
    var issues: Issues? = null

    @JvmField
    var registry_optimize: RegistryOptimize? = null

    @JvmField
    var uninstall_protection: UninstallProtection? = null

    @JvmField
    var error_code: Int? = null

    @JvmField
    var operation_source: Int? = null

    @JvmField
    var user_changes: UserChanges? = null

    @JvmField
    var license: License? = null

    fun operation_trigger(operation_trigger: OperationTrigger?): Builder {
      this.operation_trigger = operation_trigger
      return this
    }

    fun issues(issues: Issues?): Builder {
      this.issues = issues
      return this
    }

    fun registry_optimize(registry_optimize: RegistryOptimize?): Builder {
      this.registry_optimize = registry_optimize
      return this
    }

    fun uninstall_protection(uninstall_protection: UninstallProtection?): Builder {
      this.uninstall_protection = uninstall_protection
      return this
    }

    fun error_code(error_code: Int?): Builder {
      this.error_code = error_code
      return this
    }

    fun operation_source(operation_source: Int?): Builder {
      this.operation_source = operation_source
      return this
    }

    fun user_changes(user_changes: UserChanges?): Builder {
      this.user_changes = user_changes
      return this
    }

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    // No field is required, so build never rejects a builder. An untouched builder yields a
    // message with every field null.
    override fun build(): JunkData = JunkData(
      operation_trigger = operation_trigger,
      issues = issues,
      registry_optimize = registry_optimize,
      uninstall_protection = uninstall_protection,
      error_code = error_code,
      operation_source = operation_source,
      user_changes = user_changes,
      license = license,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is used because a message nested in another message is written as a
     * length-prefixed byte run. The type URL identifies this message when it is packed into a
     * protobuf Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<JunkData> = object : ProtoAdapter<JunkData>(
      FieldEncoding.LENGTH_DELIMITED,
      JunkData::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.JunkData",
      Syntax.PROTO_2,
      null
    ) {
      // Must return exactly the number of bytes encode writes, because a parent message writes
      // this value as the length prefix. encodedSizeWithTag returns 0 for a null value. For
      // example, a message holding only error_code = 5 costs one key byte, (5 shl 3) or 0 = 40,
      // plus one value byte, so the size is 2.
      override fun encodedSize(value: JunkData): Int {
        var size = value.unknownFields.size
        size += OperationTrigger.ADAPTER.encodedSizeWithTag(1, value.operation_trigger)
        size += Issues.ADAPTER.encodedSizeWithTag(2, value.issues)
        size += RegistryOptimize.ADAPTER.encodedSizeWithTag(3, value.registry_optimize)
        size += UninstallProtection.ADAPTER.encodedSizeWithTag(4, value.uninstall_protection)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.error_code)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.operation_source)
        size += UserChanges.ADAPTER.encodedSizeWithTag(7, value.user_changes)
        size += License.ADAPTER.encodedSizeWithTag(8, value.license)
        return size
      }

      // Unknown bytes are appended after all known fields. A re-encoded message can therefore
      // order its fields differently from the bytes it was decoded from.
      override fun encode(writer: ProtoWriter, value: JunkData) {
        OperationTrigger.ADAPTER.encodeWithTag(writer, 1, value.operation_trigger)
        Issues.ADAPTER.encodeWithTag(writer, 2, value.issues)
        RegistryOptimize.ADAPTER.encodeWithTag(writer, 3, value.registry_optimize)
        UninstallProtection.ADAPTER.encodeWithTag(writer, 4, value.uninstall_protection)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.error_code)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.operation_source)
        UserChanges.ADAPTER.encodeWithTag(writer, 7, value.user_changes)
        License.ADAPTER.encodeWithTag(writer, 8, value.license)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): JunkData {
        var operation_trigger: OperationTrigger? = null
        var issues: Issues? = null
        var registry_optimize: RegistryOptimize? = null
        var uninstall_protection: UninstallProtection? = null
        var error_code: Int? = null
        var operation_source: Int? = null
        var user_changes: UserChanges? = null
        var license: License? = null
        // forEachTag calls the block once per field in the input and returns the bytes recorded
        // through readUnknownField and addUnknownField. If a tag appears twice, the later
        // occurrence overwrites the local, so nested messages such as issues are replaced rather
        // than merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tag 1 is decoded through an enum adapter, which throws when the number on the wire
            // has no matching constant.
            1 -> try {
              operation_trigger = OperationTrigger.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The unmatched number is kept as a varint unknown field, so encode writes it back
              // out. operation_trigger keeps whatever value it held before, which is null unless
              // tag 1 appeared earlier.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> issues = Issues.ADAPTER.decode(reader)
            3 -> registry_optimize = RegistryOptimize.ADAPTER.decode(reader)
            4 -> uninstall_protection = UninstallProtection.ADAPTER.decode(reader)
            5 -> error_code = ProtoAdapter.UINT32.decode(reader)
            6 -> operation_source = ProtoAdapter.UINT32.decode(reader)
            7 -> user_changes = UserChanges.ADAPTER.decode(reader)
            8 -> license = License.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared stay null here, the same as their defaults in the
        // constructor.
        return JunkData(
          operation_trigger = operation_trigger,
          issues = issues,
          registry_optimize = registry_optimize,
          uninstall_protection = uninstall_protection,
          error_code = error_code,
          operation_source = operation_source,
          user_changes = user_changes,
          license = license,
          unknownFields = unknownFields
        )
      }

      // Each nested message is passed through its own adapter's redact. operation_trigger and the
      // two integer fields are kept as they are. Unknown bytes are always discarded.
      override fun redact(value: JunkData): JunkData = value.copy(
        operation_trigger = value.operation_trigger,
        issues = value.issues?.let(Issues.ADAPTER::redact),
        registry_optimize = value.registry_optimize?.let(RegistryOptimize.ADAPTER::redact),
        uninstall_protection = value.uninstall_protection?.let(UninstallProtection.ADAPTER::redact),
        error_code = value.error_code,
        operation_source = value.operation_source,
        user_changes = value.user_changes?.let(UserChanges.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message supports Java serialization, and this fixes the serialized form's version number for
     * JunkData.
     */
    private const val serialVersionUID: Long = 0L
  }
}
