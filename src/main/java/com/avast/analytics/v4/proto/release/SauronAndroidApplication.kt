/*
 * Holds one proto2 record made of a package name, a numeric internal version, a marketing version
 * string, a flavor and a repeated list of AndroidDependency entries, and converts it to and from
 * the protobuf wire format through the companion ADAPTER. Instances are immutable, and
 * newBuilder() and copy() both produce fresh instances through the constructor, so the results
 * list always passes through immutableCopyOf. Tags the decoder does not recognise are kept as
 * unknownFields bytes, and encode writes them back after the known fields. redact empties those
 * bytes and redacts every nested dependency.
 */
package com.avast.analytics.v4.proto.release

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every scalar field is nullable and defaults to null, meaning absent on the wire; results and
 * unknownFields are plain parameters rather than properties, handed to the body below and to the
 * Message base.
 */
class SauronAndroidApplication(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val packageName: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val internalVersion: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val marketingVersion: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val flavor: String? = null,
  results: List<AndroidDependency> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SauronAndroidApplication, SauronAndroidApplication.Builder>(ADAPTER, unknownFields) {
  /**
   * Being REPEATED, each list element is written as its own tag-5 entry, and decoding appends
   * every tag-5 occurrence in arrival order.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.release.AndroidDependency#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val results: List<AndroidDependency> = immutableCopyOf("results", results)

  /**
   * The builder receives the same results list reference, so changing entries means assigning a
   * new list on the builder.
   */
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.packageName = packageName
    builder.internalVersion = internalVersion
    builder.marketingVersion = marketingVersion
    builder.flavor = flavor
    builder.results = results
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SauronAndroidApplication) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (packageName != other.packageName) return false
    if (internalVersion != other.internalVersion) return false
    if (marketingVersion != other.marketingVersion) return false
    if (flavor != other.flavor) return false
    if (results != other.results) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 counts as not yet computed, so a message whose hash really comes out as
    // 0 is recomputed on every call; e.g. all-null fields with an empty list give
    // unknownFields.hashCode() folded with 0 four times and then results.hashCode().
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (packageName?.hashCode() ?: 0)
      result = result * 37 + (internalVersion?.hashCode() ?: 0)
      result = result * 37 + (marketingVersion?.hashCode() ?: 0)
      result = result * 37 + (flavor?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize while internalVersion is printed as is; null fields and an
    // empty list are left out, so an empty message prints as "SauronAndroidApplication{}".
    if (packageName != null) result += """packageName=${sanitize(packageName)}"""
    if (internalVersion != null) result += """internalVersion=$internalVersion"""
    if (marketingVersion != null) result += """marketingVersion=${sanitize(marketingVersion)}"""
    if (flavor != null) result += """flavor=${sanitize(flavor)}"""
    if (results.isNotEmpty()) result += """results=$results"""
    return result.joinToString(prefix = "SauronAndroidApplication{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change.
   */
  fun copy(
    packageName: String? = this.packageName,
    internalVersion: Long? = this.internalVersion,
    marketingVersion: String? = this.marketingVersion,
    flavor: String? = this.flavor,
    results: List<AndroidDependency> = this.results,
    unknownFields: ByteString = this.unknownFields,
  ): SauronAndroidApplication = SauronAndroidApplication(packageName, internalVersion,
      marketingVersion, flavor, results, unknownFields)

  class Builder : Message.Builder<SauronAndroidApplication, Builder>() {
    @JvmField
    var packageName: String? = null

    @JvmField
    var internalVersion: Long? = null

    @JvmField
    var marketingVersion: String? = null

    @JvmField
    var flavor: String? = null

    @JvmField
    var results: List<AndroidDependency> = emptyList()

    fun packageName(packageName: String?): Builder = apply {
      this.packageName = packageName
    }

    fun internalVersion(internalVersion: Long?): Builder = apply {
      this.internalVersion = internalVersion
    }

    fun marketingVersion(marketingVersion: String?): Builder = apply {
      this.marketingVersion = marketingVersion
    }

    fun flavor(flavor: String?): Builder = apply {
      this.flavor = flavor
    }

    fun results(results: List<AndroidDependency>): Builder = apply {
      // Null elements are rejected here before the list is stored; assigning the results field
      // directly skips this check until the constructor copies the list.
      checkElementsNotNull(results)
      this.results = results
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, including those carried
    // over by newBuilder().
    override fun build(): SauronAndroidApplication = SauronAndroidApplication(
      packageName = packageName,
      internalVersion = internalVersion,
      marketingVersion = marketingVersion,
      flavor = flavor,
      results = results,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SauronAndroidApplication> = object :
        ProtoAdapter<SauronAndroidApplication>(
      FieldEncoding.LENGTH_DELIMITED, 
      SauronAndroidApplication::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.release.SauronAndroidApplication", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: SauronAndroidApplication): Int {
        // Unknown fields are written verbatim, so their raw byte count is added as is;
        // encodedSizeWithTag contributes 0 for a null value.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.packageName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.internalVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.marketingVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.flavor)
        // Every element adds its own tag and length prefix, so an empty list adds nothing.
        size += AndroidDependency.ADAPTER.asRepeated().encodedSizeWithTag(5, value.results)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: SauronAndroidApplication) {
        // Fields are written in ascending tag order followed by the unknown bytes, and the total
        // must match encodedSize for any enclosing length prefix to be right.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.packageName)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.internalVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.marketingVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.flavor)
        AndroidDependency.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.results)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SauronAndroidApplication {
        var packageName: String? = null
        var internalVersion: Long? = null
        var marketingVersion: String? = null
        var flavor: String? = null
        val results = mutableListOf<AndroidDependency>()
        // forEachTag reads tags until the end of this message and returns the bytes collected by
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the last decoded value replaces the earlier
            // ones.
            1 -> packageName = ProtoAdapter.STRING.decode(reader)
            2 -> internalVersion = ProtoAdapter.INT64.decode(reader)
            3 -> marketingVersion = ProtoAdapter.STRING.decode(reader)
            4 -> flavor = ProtoAdapter.STRING.decode(reader)
            5 -> results.add(AndroidDependency.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SauronAndroidApplication(
          packageName = packageName,
          internalVersion = internalVersion,
          marketingVersion = marketingVersion,
          flavor = flavor,
          results = results,
          unknownFields = unknownFields
        )
      }

      // Scalar fields are kept unchanged; only the nested dependencies are redacted and the
      // unknown bytes dropped.
      override fun redact(`value`: SauronAndroidApplication): SauronAndroidApplication =
          value.copy(
        results = value.results.redactElements(AndroidDependency.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
