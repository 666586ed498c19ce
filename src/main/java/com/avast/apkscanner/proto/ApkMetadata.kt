/*
 * Defines an immutable proto2 message describing a scanned APK: five optional scalar fields (one
 * INT64, four strings) and two repeated string lists, serialized through Wire. The companion
 * ADAPTER writes fields in tag order 1 to 7 and then appends preserved unknown bytes. Decoding
 * fills local variables tag by tag and builds one message at the end. Builder, newBuilder and copy
 * move every field plus the unknown bytes between the message and its mutable form, and equals and
 * hashCode cover all seven fields and the unknown bytes.
 */
package com.avast.apkscanner.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Additional info about scanned APK file (such as file size, package name, signing certificate etc.)
 */
public class ApkMetadata(
  file_size: Long? = null,
  base_package: String? = null,
  manifest_sig_sha: String? = null,
  app_version: String? = null,
  app_version_name: String? = null,
  certificate_sha1: List<String> = emptyList(),
  permissions: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.Message<ApkMetadata, ApkMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Optional tag 1; null means absent, and Wire writes nothing and counts 0 bytes for a null
   * value.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val file_size: Long? = file_size

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val base_package: String? = base_package

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val manifest_sig_sha: String? = manifest_sig_sha

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val app_version: String? = app_version

  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val app_version_name: String? = app_version_name

  /**
   * Repeated tag 6: each certificate string becomes its own tag-6 record, and an empty list writes
   * nothing.
   */
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val certificate_sha1: List<String> = immutableCopyOf("certificate_sha1", certificate_sha1)

  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val permissions: List<String> = immutableCopyOf("permissions", permissions)

  /**
   * Copies each field into a fresh builder along with the unknown bytes, so build() on an
   * unchanged builder yields an equal message.
   */
  public override fun newBuilder(): Builder = Builder().also {
    it.file_size = file_size
    it.base_package = base_package
    it.manifest_sig_sha = manifest_sig_sha
    it.app_version = app_version
    it.app_version_name = app_version_name
    it.certificate_sha1 = certificate_sha1
    it.permissions = permissions
    it.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApkMetadata) return false
    // Unknown bytes are compared too, so messages decoded from inputs that differ only in
    // unrecognized tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (file_size != other.file_size) return false
    if (base_package != other.base_package) return false
    if (manifest_sig_sha != other.manifest_sig_sha) return false
    if (app_version != other.app_version) return false
    if (app_version_name != other.app_version_name) return false
    if (certificate_sha1 != other.certificate_sha1) return false
    if (permissions != other.permissions) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Folds fields in declaration order as result * 37 + fieldHash, with a null field adding 0;
      // e.g. from unknown-bytes hash h, a null file_size gives h * 37 before base_package is
      // folded in. A computed 0 is not cached and is recomputed each call.
      result = unknownFields.hashCode()
      result = result * 37 + (file_size?.hashCode() ?: 0)
      result = result * 37 + (base_package?.hashCode() ?: 0)
      result = result * 37 + (manifest_sig_sha?.hashCode() ?: 0)
      result = result * 37 + (app_version?.hashCode() ?: 0)
      result = result * 37 + (app_version_name?.hashCode() ?: 0)
      result = result * 37 + certificate_sha1.hashCode()
      result = result * 37 + permissions.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null scalars and empty lists are left out, so a message with nothing set prints
    // ApkMetadata{}; strings pass through sanitize first.
    val result = mutableListOf<String>()
    if (file_size != null) result += """file_size=$file_size"""
    if (base_package != null) result += """base_package=${sanitize(base_package)}"""
    if (manifest_sig_sha != null) result += """manifest_sig_sha=${sanitize(manifest_sig_sha)}"""
    if (app_version != null) result += """app_version=${sanitize(app_version)}"""
    if (app_version_name != null) result += """app_version_name=${sanitize(app_version_name)}"""
    if (certificate_sha1.isNotEmpty()) result +=
        """certificate_sha1=${sanitize(certificate_sha1)}"""
    if (permissions.isNotEmpty()) result += """permissions=${sanitize(permissions)}"""
    return result.joinToString(prefix = "ApkMetadata{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(file_size = 10) changes only file_size
   * and keeps the unknown bytes.
   */
  public fun copy(
    file_size: Long? = this.file_size,
    base_package: String? = this.base_package,
    manifest_sig_sha: String? = this.manifest_sig_sha,
    app_version: String? = this.app_version,
    app_version_name: String? = this.app_version_name,
    certificate_sha1: List<String> = this.certificate_sha1,
    permissions: List<String> = this.permissions,
    unknownFields: ByteString = this.unknownFields,
  ): ApkMetadata = ApkMetadata(file_size, base_package, manifest_sig_sha, app_version,
      app_version_name, certificate_sha1, permissions, unknownFields)

  public class Builder : Message.Builder<ApkMetadata, Builder>() {
    @JvmField
    public var file_size: Long? = null

    @JvmField
    public var base_package: String? = null

    @JvmField
    public var manifest_sig_sha: String? = null

    @JvmField
    public var app_version: String? = null

    @JvmField
    public var app_version_name: String? = null

    @JvmField
    public var certificate_sha1: List<String> = emptyList()

    @JvmField
    public var permissions: List<String> = emptyList()

    /**
     * APK file size in bytes
     */
    public fun file_size(file_size: Long?): Builder {
      this.file_size = file_size
      return this
    }

    /**
     * Package name of the app which should be scanned.
     */
    public fun base_package(base_package: String?): Builder {
      this.base_package = base_package
      return this
    }

    public fun manifest_sig_sha(manifest_sig_sha: String?): Builder {
      this.manifest_sig_sha = manifest_sig_sha
      return this
    }

    public fun app_version(app_version: String?): Builder {
      this.app_version = app_version
      return this
    }

    public fun app_version_name(app_version_name: String?): Builder {
      this.app_version_name = app_version_name
      return this
    }

    public fun certificate_sha1(certificate_sha1: List<String>): Builder {
      // This setter rejects null elements, as does permissions below; writing the public field
      // directly bypasses the check.
      checkElementsNotNull(certificate_sha1)
      this.certificate_sha1 = certificate_sha1
      return this
    }

    public fun permissions(permissions: List<String>): Builder {
      checkElementsNotNull(permissions)
      this.permissions = permissions
      return this
    }

    // Attaches the unknown bytes accumulated on the builder, such as those added by newBuilder.
    public override fun build(): ApkMetadata = ApkMetadata(
      file_size = file_size,
      base_package = base_package,
      manifest_sig_sha = manifest_sig_sha,
      app_version = app_version,
      app_version_name = app_version_name,
      certificate_sha1 = certificate_sha1,
      permissions = permissions,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApkMetadata> = object : ProtoAdapter<ApkMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApkMetadata::class, 
      "type.googleapis.com/com.avast.apkscanner.proto.ApkMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must cover the same fields and tags as encode, or the size Wire uses for an enclosing
      // length prefix will disagree with the bytes written; null optionals and empty lists add 0.
      public override fun encodedSize(value: ApkMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.file_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.base_package)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.manifest_sig_sha)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_version_name)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.certificate_sha1)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.permissions)
        return size
      }

      // Fields go out in tag order, then the preserved unknown bytes are appended unchanged.
      public override fun encode(writer: ProtoWriter, value: ApkMetadata) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.file_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.base_package)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manifest_sig_sha)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_version_name)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.certificate_sha1)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.permissions)
        writer.writeBytes(value.unknownFields)
      }

      // Tags 1 to 5 overwrite their variable, so if a tag appears twice the last value wins; tags
      // 6 and 7 append one element per occurrence.
      public override fun decode(reader: ProtoReader): ApkMetadata {
        var file_size: Long? = null
        var base_package: String? = null
        var manifest_sig_sha: String? = null
        var app_version: String? = null
        var app_version_name: String? = null
        val certificate_sha1 = mutableListOf<String>()
        val permissions = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> file_size = ProtoAdapter.INT64.decode(reader)
            2 -> base_package = ProtoAdapter.STRING.decode(reader)
            3 -> manifest_sig_sha = ProtoAdapter.STRING.decode(reader)
            4 -> app_version = ProtoAdapter.STRING.decode(reader)
            5 -> app_version_name = ProtoAdapter.STRING.decode(reader)
            6 -> certificate_sha1.add(ProtoAdapter.STRING.decode(reader))
            7 -> permissions.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ApkMetadata(
          file_size = file_size,
          base_package = base_package,
          manifest_sig_sha = manifest_sig_sha,
          app_version = app_version,
          app_version_name = app_version_name,
          certificate_sha1 = certificate_sha1,
          permissions = permissions,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are stripped; all seven known fields are kept as they are.
      public override fun redact(value: ApkMetadata): ApkMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
