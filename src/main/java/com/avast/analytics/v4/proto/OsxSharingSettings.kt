/*
 * Defines a protobuf (proto2) message for the Wire library that carries eight optional int32
 * sharing settings, along with any bytes from tags it does not recognize. Instances are immutable.
 * They are created by the constructor, by copy, by the mutable Builder, or by ADAPTER.decode.
 * ADAPTER.encode writes the known fields in tag order and then appends the preserved unknown
 * bytes, so a decode followed by an encode keeps fields this class does not model. No field uses
 * tag 5, so a tag-5 field read from the wire is kept as unknown bytes rather than dropped.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * Each property is null when its tag was absent on the wire or never set, which is distinct from
 * an explicit 0. unknownFields holds the raw encoding of unrecognized tags.
 */
public class OsxSharingSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val screen_sharing: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val file_sharing: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val media_sharing: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val printer_sharing: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val remote_management: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val remote_apple_events: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val airdrop_visibility_everyone: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val remote_login: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OsxSharingSettings, OsxSharingSettings.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on the untouched builder yields a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.screen_sharing = screen_sharing
    builder.file_sharing = file_sharing
    builder.media_sharing = media_sharing
    builder.printer_sharing = printer_sharing
    builder.remote_management = remote_management
    builder.remote_apple_events = remote_apple_events
    builder.airdrop_visibility_everyone = airdrop_visibility_everyone
    builder.remote_login = remote_login
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with identical known values but different
   * preserved unknown tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OsxSharingSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (screen_sharing != other.screen_sharing) return false
    if (file_sharing != other.file_sharing) return false
    if (media_sharing != other.media_sharing) return false
    if (printer_sharing != other.printer_sharing) return false
    if (remote_management != other.remote_management) return false
    if (remote_apple_events != other.remote_apple_events) return false
    if (airdrop_visibility_everyone != other.airdrop_visibility_everyone) return false
    if (remote_login != other.remote_login) return false
    return true
  }

  /**
   * The hash is cached in the base class, where 0 means not yet computed. If the computed hash
   * happens to be 0, it is recomputed on every call. Each step multiplies by 37 and adds the
   * field's hash, with null adding 0. For example, if the running value is r and only remote_login
   * is 1, the last step gives r*37+1.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (screen_sharing?.hashCode() ?: 0)
      result = result * 37 + (file_sharing?.hashCode() ?: 0)
      result = result * 37 + (media_sharing?.hashCode() ?: 0)
      result = result * 37 + (printer_sharing?.hashCode() ?: 0)
      result = result * 37 + (remote_management?.hashCode() ?: 0)
      result = result * 37 + (remote_apple_events?.hashCode() ?: 0)
      result = result * 37 + (airdrop_visibility_everyone?.hashCode() ?: 0)
      result = result * 37 + (remote_login?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are omitted and unknown bytes are never shown. For example, screen_sharing=1 and
   * remote_login=0 print as OsxSharingSettings{screen_sharing=1, remote_login=0}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (screen_sharing != null) result += """screen_sharing=$screen_sharing"""
    if (file_sharing != null) result += """file_sharing=$file_sharing"""
    if (media_sharing != null) result += """media_sharing=$media_sharing"""
    if (printer_sharing != null) result += """printer_sharing=$printer_sharing"""
    if (remote_management != null) result += """remote_management=$remote_management"""
    if (remote_apple_events != null) result += """remote_apple_events=$remote_apple_events"""
    if (airdrop_visibility_everyone != null) result += """airdrop_visibility_everyone=$airdrop_visibility_everyone"""
    if (remote_login != null) result += """remote_login=$remote_login"""
    return result.joinToString(prefix = "OsxSharingSettings{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change. Passing null
   * explicitly clears that field.
   */
  public fun copy(
    screen_sharing: Int? = this.screen_sharing,
    file_sharing: Int? = this.file_sharing,
    media_sharing: Int? = this.media_sharing,
    printer_sharing: Int? = this.printer_sharing,
    remote_management: Int? = this.remote_management,
    remote_apple_events: Int? = this.remote_apple_events,
    airdrop_visibility_everyone: Int? = this.airdrop_visibility_everyone,
    remote_login: Int? = this.remote_login,
    unknownFields: ByteString = this.unknownFields,
  ): OsxSharingSettings = OsxSharingSettings(screen_sharing, file_sharing, media_sharing,
      printer_sharing, remote_management, remote_apple_events, airdrop_visibility_everyone,
      remote_login, unknownFields)

  /**
   * Mutable and not synchronized, so one builder should not be shared across threads while it is
   * being filled.
   */
  public class Builder : Message.Builder<OsxSharingSettings, Builder>() {
    @JvmField
    public var screen_sharing: Int? = null

    @JvmField
    public var file_sharing: Int? = null

    @JvmField
    public var media_sharing: Int? = null

    @JvmField
    public var printer_sharing: Int? = null

    @JvmField
    public var remote_management: Int? = null

    @JvmField
    public var remote_apple_events: Int? = null

    @JvmField
    public var airdrop_visibility_everyone: Int? = null

    @JvmField
    public var remote_login: Int? = null

    // Each setter assigns the field and returns the same builder so calls can be chained. Passing
    // null clears the field.
    public fun screen_sharing(screen_sharing: Int?): Builder {
      this.screen_sharing = screen_sharing
      return this
    }

    public fun file_sharing(file_sharing: Int?): Builder {
      this.file_sharing = file_sharing
      return this
    }

    public fun media_sharing(media_sharing: Int?): Builder {
      this.media_sharing = media_sharing
      return this
    }

    public fun printer_sharing(printer_sharing: Int?): Builder {
      this.printer_sharing = printer_sharing
      return this
    }

    public fun remote_management(remote_management: Int?): Builder {
      this.remote_management = remote_management
      return this
    }

    public fun remote_apple_events(remote_apple_events: Int?): Builder {
      this.remote_apple_events = remote_apple_events
      return this
    }

    public fun airdrop_visibility_everyone(airdrop_visibility_everyone: Int?): Builder {
      this.airdrop_visibility_everyone = airdrop_visibility_everyone
      return this
    }

    public fun remote_login(remote_login: Int?): Builder {
      this.remote_login = remote_login
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, which is how
    // newBuilder carries unknown tags into the rebuilt message.
    public override fun build(): OsxSharingSettings = OsxSharingSettings(
      screen_sharing = screen_sharing,
      file_sharing = file_sharing,
      media_sharing = media_sharing,
      printer_sharing = printer_sharing,
      remote_management = remote_management,
      remote_apple_events = remote_apple_events,
      airdrop_visibility_everyone = airdrop_visibility_everyone,
      remote_login = remote_login,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Uses LENGTH_DELIMITED because, when embedded in another message, the whole encoding is
     * written as a length-prefixed field. The type URL identifies this message, for example when
     * it is packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OsxSharingSettings> = object :
        ProtoAdapter<OsxSharingSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      OsxSharingSettings::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OsxSharingSettings", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the exact byte count that encode produces, since outer writers use it for
      // length prefixes. Null fields add 0. For example, screen_sharing=1 costs 1 tag byte plus 1
      // varint byte, which is 2. A negative int32 is sign-extended to a 10-byte varint, so it
      // costs 11.
      public override fun encodedSize(`value`: OsxSharingSettings): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.screen_sharing)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.file_sharing)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.media_sharing)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.printer_sharing)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.remote_management)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.remote_apple_events)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.airdrop_visibility_everyone)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.remote_login)
        return size
      }

      // Known fields are written in ascending tag order, and the unknown bytes are appended last
      // without change, so data from unrecognized tags survives a decode/encode round trip.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: OsxSharingSettings): Unit {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.screen_sharing)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.file_sharing)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.media_sharing)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.printer_sharing)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.remote_management)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.remote_apple_events)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.airdrop_visibility_everyone)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.remote_login)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as null, so any tag absent from the input stays null in the result. If a tag
      // appears more than once, the last value read wins because each occurrence overwrites the
      // local.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): OsxSharingSettings {
        var screen_sharing: Int? = null
        var file_sharing: Int? = null
        var media_sharing: Int? = null
        var printer_sharing: Int? = null
        var remote_management: Int? = null
        var remote_apple_events: Int? = null
        var airdrop_visibility_everyone: Int? = null
        var remote_login: Int? = null
        // forEachTag calls the lambda once per field in the input and returns the bytes that
        // readUnknownField collected for unmatched tags, including tag 5. Those bytes become the
        // message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> screen_sharing = ProtoAdapter.INT32.decode(reader)
            2 -> file_sharing = ProtoAdapter.INT32.decode(reader)
            3 -> media_sharing = ProtoAdapter.INT32.decode(reader)
            4 -> printer_sharing = ProtoAdapter.INT32.decode(reader)
            6 -> remote_management = ProtoAdapter.INT32.decode(reader)
            7 -> remote_apple_events = ProtoAdapter.INT32.decode(reader)
            8 -> airdrop_visibility_everyone = ProtoAdapter.INT32.decode(reader)
            9 -> remote_login = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OsxSharingSettings(
          screen_sharing = screen_sharing,
          file_sharing = file_sharing,
          media_sharing = media_sharing,
          printer_sharing = printer_sharing,
          remote_management = remote_management,
          remote_apple_events = remote_apple_events,
          airdrop_visibility_everyone = airdrop_visibility_everyone,
          remote_login = remote_login,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. All eight known fields are kept, since none of them is
      // treated as sensitive here.
      public override fun redact(`value`: OsxSharingSettings): OsxSharingSettings =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so the Java serialization identity does not change between builds of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
