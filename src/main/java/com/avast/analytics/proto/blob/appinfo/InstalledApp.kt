/*
 * Describes one installed app in protobuf form as a package name, a nested Resources message and a
 * source package, all optional. The companion ADAPTER encodes the strings with the standard string
 * adapter and hands tag 2 to Resources.ADAPTER when sizing, writing and reading, so changes to the
 * nested type flow through here. Tags other than 1 to 3 are kept as unknownFields and written back
 * after the known ones. Builder, copy and newBuilder move the same three fields plus the unknown
 * bytes between forms, and redact reaches into the nested message as well.
 */
package com.avast.analytics.proto.blob.appinfo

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

public class InstalledApp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val package_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.appinfo.Resources#ADAPTER",
  )
  public val resources: Resources? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val source_package: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstalledApp, InstalledApp.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin; Java callers get a Builder loaded with all three fields and the unknown
   * bytes.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder = Builder().apply {
    package_name = this@InstalledApp.package_name
    resources = this@InstalledApp.resources
    source_package = this@InstalledApp.source_package
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstalledApp) return false
    if (unknownFields != other.unknownFields) return false
    if (package_name != other.package_name) return false
    // The nested message is compared with its own equals, so equality also depends on Resources.
    if (resources != other.resources) return false
    if (source_package != other.source_package) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and stored in the inherited hashCode field, where 0 means not yet set. Each
    // field is folded in as result * 37 plus its hash, with 0 for null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (package_name?.hashCode() ?: 0)
      result = result * 37 + (resources?.hashCode() ?: 0)
      result = result * 37 + (source_package?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, and string values go through the library's sanitize before joining
   * while resources prints with its own toString, so a record with only package_name = a prints
   * InstalledApp{package_name=a}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (package_name != null) result += """package_name=${sanitize(package_name)}"""
    if (resources != null) result += """resources=$resources"""
    if (source_package != null) result += """source_package=${sanitize(source_package)}"""
    return result.joinToString(prefix = "InstalledApp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    package_name: String? = this.package_name,
    resources: Resources? = this.resources,
    source_package: String? = this.source_package,
    unknownFields: ByteString = this.unknownFields
  ): InstalledApp = InstalledApp(package_name, resources, source_package, unknownFields)

  public class Builder : Message.Builder<InstalledApp, Builder>() {
    @JvmField
    public var package_name: String? = null

    @JvmField
    public var resources: Resources? = null

    @JvmField
    public var source_package: String? = null

    public fun package_name(package_name: String?): Builder = apply {
      this.package_name = package_name
    }

    public fun resources(resources: Resources?): Builder = apply {
      this.resources = resources
    }

    public fun source_package(source_package: String?): Builder = apply {
      this.source_package = source_package
    }

    public override fun build(): InstalledApp = InstalledApp(
      package_name = package_name,
      resources = resources,
      source_package = source_package,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InstalledApp> = object : ProtoAdapter<InstalledApp>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstalledApp::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.InstalledApp", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size of tag 2 comes from Resources.ADAPTER and must agree with what encode writes
      // through the same adapter.
      public override fun encodedSize(`value`: InstalledApp): Int = value.unknownFields.size +
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name) +
          Resources.ADAPTER.encodedSizeWithTag(2, value.resources) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_package)

      public override fun encode(writer: ProtoWriter, `value`: InstalledApp): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
        Resources.ADAPTER.encodeWithTag(writer, 2, value.resources)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_package)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): InstalledApp {
        var package_name: String? = null
        var resources: Resources? = null
        var source_package: String? = null
        // Tag 2 is read as a whole nested message, so a second tag 2 replaces the first instead of
        // merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> package_name = ProtoAdapter.STRING.decode(reader)
            2 -> resources = Resources.ADAPTER.decode(reader)
            3 -> source_package = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstalledApp(
          package_name = package_name,
          resources = resources,
          source_package = source_package,
          unknownFields = unknownFields
        )
      }

      // The nested resources is redacted by its own adapter when present and the unknown bytes are
      // dropped, while both strings are kept.
      public override fun redact(`value`: InstalledApp): InstalledApp = value.copy(
        resources = value.resources?.let(Resources.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
