/*
 * Holds a record of eight optional fields (three enums, two sint32 numbers and three strings) and
 * converts it to and from the protobuf proto2 wire format through the Wire library. Instances are
 * immutable: changes go through copy, or through newBuilder, whose Builder collects values and
 * unknown bytes and makes a new instance in build. The companion ADAPTER does all byte work.
 * encodedSize and encode write each non-null field under its tag, then any unknown bytes. decode
 * reads tags back and keeps unrecognised tags and unmatched enum numbers as unknown fields, so
 * they survive a round trip.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is nullable with a null default, and null means absent: the adapter writes nothing
 * for it, and decode leaves it null when its tag never appears; unknownFields carries bytes this
 * class does not model.
 */
public class BrowserExtInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.clickstream.ExtensionType#ADAPTER",
  )
  @JvmField
  public val extensionType: ExtensionType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
  )
  @JvmField
  public val extensionVersion: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.clickstream.BrowserType#ADAPTER",
  )
  @JvmField
  public val browserType: BrowserType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val browserVersion: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.clickstream.OS#ADAPTER",
  )
  @JvmField
  public val os: OS? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val osVersion: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
  )
  @JvmField
  public val dataVersion: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val avVersion: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BrowserExtInfo, BrowserExtInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a new Builder, so calling build() on an
   * untouched builder gives an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.extensionType = extensionType
    builder.extensionVersion = extensionVersion
    builder.browserType = browserType
    builder.browserVersion = browserVersion
    builder.os = os
    builder.osVersion = osVersion
    builder.dataVersion = dataVersion
    builder.avVersion = avVersion
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two instances with identical fields but different
   * preserved unknown data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrowserExtInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (extensionType != other.extensionType) return false
    if (extensionVersion != other.extensionVersion) return false
    if (browserType != other.browserType) return false
    if (browserVersion != other.browserVersion) return false
    if (os != other.os) return false
    if (osVersion != other.osVersion) return false
    if (dataVersion != other.dataVersion) return false
    if (avVersion != other.avVersion) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really comes out as 0 is recomputed on every call; with all fields null,
   * the result is the unknown bytes' hash times 37 to the eighth power, wrapping on Int overflow.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (extensionType?.hashCode() ?: 0)
      result = result * 37 + (extensionVersion?.hashCode() ?: 0)
      result = result * 37 + (browserType?.hashCode() ?: 0)
      result = result * 37 + (browserVersion?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (osVersion?.hashCode() ?: 0)
      result = result * 37 + (dataVersion?.hashCode() ?: 0)
      result = result * 37 + (avVersion?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields in declaration order, for example BrowserExtInfo{dataVersion=3}
   * when only dataVersion is set; string fields go through sanitize, while enums and ints print as
   * they are.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (extensionType != null) result += """extensionType=$extensionType"""
    if (extensionVersion != null) result += """extensionVersion=$extensionVersion"""
    if (browserType != null) result += """browserType=$browserType"""
    if (browserVersion != null) result += """browserVersion=${sanitize(browserVersion)}"""
    if (os != null) result += """os=$os"""
    if (osVersion != null) result += """osVersion=${sanitize(osVersion)}"""
    if (dataVersion != null) result += """dataVersion=$dataVersion"""
    if (avVersion != null) result += """avVersion=${sanitize(avVersion)}"""
    return result.joinToString(prefix = "BrowserExtInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(os = null) clears only that field and
   * keeps the unknown bytes unless unknownFields is passed as well.
   */
  public fun copy(
    extensionType: ExtensionType? = this.extensionType,
    extensionVersion: Int? = this.extensionVersion,
    browserType: BrowserType? = this.browserType,
    browserVersion: String? = this.browserVersion,
    os: OS? = this.os,
    osVersion: String? = this.osVersion,
    dataVersion: Int? = this.dataVersion,
    avVersion: String? = this.avVersion,
    unknownFields: ByteString = this.unknownFields,
  ): BrowserExtInfo = BrowserExtInfo(extensionType, extensionVersion, browserType, browserVersion,
      os, osVersion, dataVersion, avVersion, unknownFields)

  /**
   * Mutable counterpart for assembling an instance; fields can be set directly or through the
   * chaining setters, each of which returns this same builder.
   */
  public class Builder : Message.Builder<BrowserExtInfo, Builder>() {
    @JvmField
    public var extensionType: ExtensionType? = null

    @JvmField
    public var extensionVersion: Int? = null

    @JvmField
    public var browserType: BrowserType? = null

    @JvmField
    public var browserVersion: String? = null

    @JvmField
    public var os: OS? = null

    @JvmField
    public var osVersion: String? = null

    @JvmField
    public var dataVersion: Int? = null

    @JvmField
    public var avVersion: String? = null

    public fun extensionType(extensionType: ExtensionType?): Builder {
      this.extensionType = extensionType
      return this
    }

    public fun extensionVersion(extensionVersion: Int?): Builder {
      this.extensionVersion = extensionVersion
      return this
    }

    public fun browserType(browserType: BrowserType?): Builder {
      this.browserType = browserType
      return this
    }

    public fun browserVersion(browserVersion: String?): Builder {
      this.browserVersion = browserVersion
      return this
    }

    public fun os(os: OS?): Builder {
      this.os = os
      return this
    }

    public fun osVersion(osVersion: String?): Builder {
      this.osVersion = osVersion
      return this
    }

    public fun dataVersion(dataVersion: Int?): Builder {
      this.dataVersion = dataVersion
      return this
    }

    public fun avVersion(avVersion: String?): Builder {
      this.avVersion = avVersion
      return this
    }

    // The unknown bytes come from buildUnknownFields, which gathers whatever was added through
    // addUnknownFields, as newBuilder does.
    public override fun build(): BrowserExtInfo = BrowserExtInfo(
      extensionType = extensionType,
      extensionVersion = extensionVersion,
      browserType = browserType,
      browserVersion = browserVersion,
      os = os,
      osVersion = osVersion,
      dataVersion = dataVersion,
      avVersion = avVersion,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BrowserExtInfo> = object : ProtoAdapter<BrowserExtInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrowserExtInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.clickstream.BrowserExtInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes that encode writes, because a nested length-delimited message
      // takes its length prefix from this value; null fields add 0, and sint32 uses ZigZag, so
      // dataVersion = -1 becomes 1 and tag 7 costs one key byte (7 shl 3 = 56) plus one value
      // byte, 2 in all.
      public override fun encodedSize(`value`: BrowserExtInfo): Int {
        var size = value.unknownFields.size
        size += ExtensionType.ADAPTER.encodedSizeWithTag(1, value.extensionType)
        size += ProtoAdapter.SINT32.encodedSizeWithTag(2, value.extensionVersion)
        size += BrowserType.ADAPTER.encodedSizeWithTag(3, value.browserType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.browserVersion)
        size += OS.ADAPTER.encodedSizeWithTag(5, value.os)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.osVersion)
        size += ProtoAdapter.SINT32.encodedSizeWithTag(7, value.dataVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.avVersion)
        return size
      }

      // Writes fields in tag order, skipping nulls, then appends the preserved unknown bytes
      // unchanged, so decoding and re-encoding keeps data this class does not model.
      public override fun encode(writer: ProtoWriter, `value`: BrowserExtInfo): Unit {
        ExtensionType.ADAPTER.encodeWithTag(writer, 1, value.extensionType)
        ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.extensionVersion)
        BrowserType.ADAPTER.encodeWithTag(writer, 3, value.browserType)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.browserVersion)
        OS.ADAPTER.encodeWithTag(writer, 5, value.os)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.osVersion)
        ProtoAdapter.SINT32.encodeWithTag(writer, 7, value.dataVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.avVersion)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts null and is overwritten whenever its tag is read, so when a tag repeats,
      // the last occurrence wins.
      public override fun decode(reader: ProtoReader): BrowserExtInfo {
        var extensionType: ExtensionType? = null
        var extensionVersion: Int? = null
        var browserType: BrowserType? = null
        var browserVersion: String? = null
        var os: OS? = null
        var osVersion: String? = null
        var dataVersion: Int? = null
        var avVersion: String? = null
        // forEachTag runs the lambda once per tag and returns the bytes gathered by
        // readUnknownField and addUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant throws EnumConstantNotFoundException;
            // catching it stores the raw number as a varint unknown field under the same tag, so
            // the field stays null but the number is written again on encode.
            1 -> try {
              extensionType = ExtensionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> extensionVersion = ProtoAdapter.SINT32.decode(reader)
            // For example, value 99 on tag 3 has no BrowserType constant, so browserType stays
            // null and 99 is kept among the unknown fields.
            3 -> try {
              browserType = BrowserType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> browserVersion = ProtoAdapter.STRING.decode(reader)
            5 -> try {
              os = OS.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> osVersion = ProtoAdapter.STRING.decode(reader)
            7 -> dataVersion = ProtoAdapter.SINT32.decode(reader)
            8 -> avVersion = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BrowserExtInfo(
          extensionType = extensionType,
          extensionVersion = extensionVersion,
          browserType = browserType,
          browserVersion = browserVersion,
          os = os,
          osVersion = osVersion,
          dataVersion = dataVersion,
          avVersion = avVersion,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field and drops only the unknown bytes.
      public override fun redact(`value`: BrowserExtInfo): BrowserExtInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
