/*
 * Models a proto2 message of nine optional fields as an immutable value, with a mutable Builder
 * for step-by-step construction and a companion ADAPTER that converts it to and from the protobuf
 * wire format. Builder setters fill fields, build() creates the message, and newBuilder() copies a
 * message back into a fresh Builder. On decode, tags are read into local variables and then passed
 * to the constructor. On encode, the fields are written in tag order. Tags this class does not
 * recognise are carried in unknownFields, so they survive a decode and re-encode round trip.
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

/**
 * Every field is nullable, and null means the field is absent from the wire form. unknownFields
 * holds the raw bytes of unrecognised tags and defaults to empty.
 */
class HeartbeatWinAV(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WinAVGSMainStatus#ADAPTER"
  )
  @JvmField
  val gs_main_status: WinAVGSMainStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val silent: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val passive_mode: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val community_iq: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val gs_main_status_int: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vps_version: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vps_guid: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val setup_version: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val setup_bundle_guid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatWinAV, HeartbeatWinAV.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every known field and the retained unknown bytes, so calling build() on the unchanged
   * builder yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.gs_main_status = gs_main_status
    builder.silent = silent
    builder.passive_mode = passive_mode
    builder.community_iq = community_iq
    builder.gs_main_status_int = gs_main_status_int
    builder.vps_version = vps_version
    builder.vps_guid = vps_guid
    builder.setup_version = setup_version
    builder.setup_bundle_guid = setup_bundle_guid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in the comparison, so two messages with identical known fields but
   * different retained unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeartbeatWinAV) return false
    if (unknownFields != other.unknownFields) return false
    if (gs_main_status != other.gs_main_status) return false
    if (silent != other.silent) return false
    if (passive_mode != other.passive_mode) return false
    if (community_iq != other.community_iq) return false
    if (gs_main_status_int != other.gs_main_status_int) return false
    if (vps_version != other.vps_version) return false
    if (vps_guid != other.vps_guid) return false
    if (setup_version != other.setup_version) return false
    if (setup_bundle_guid != other.setup_bundle_guid) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A message
   * whose real hash is 0 is therefore recomputed on each call. Example: with only silent = true
   * set and unknown-bytes hash u, the result is u*37^9 + 1231*37^7, because Boolean true hashes to
   * 1231 and is followed by seven more multiplications. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (gs_main_status?.hashCode() ?: 0)
      result = result * 37 + (silent?.hashCode() ?: 0)
      result = result * 37 + (passive_mode?.hashCode() ?: 0)
      result = result * 37 + (community_iq?.hashCode() ?: 0)
      result = result * 37 + (gs_main_status_int?.hashCode() ?: 0)
      result = result * 37 + (vps_version?.hashCode() ?: 0)
      result = result * 37 + (vps_guid?.hashCode() ?: 0)
      result = result * 37 + (setup_version?.hashCode() ?: 0)
      result = result * 37 + (setup_bundle_guid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and string values pass through sanitize. An empty message
   * prints as HeartbeatWinAV{}. unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (gs_main_status != null) result += """gs_main_status=$gs_main_status"""
    if (silent != null) result += """silent=$silent"""
    if (passive_mode != null) result += """passive_mode=$passive_mode"""
    if (community_iq != null) result += """community_iq=$community_iq"""
    if (gs_main_status_int != null) result += """gs_main_status_int=$gs_main_status_int"""
    if (vps_version != null) result += """vps_version=${sanitize(vps_version)}"""
    if (vps_guid != null) result += """vps_guid=${sanitize(vps_guid)}"""
    if (setup_version != null) result += """setup_version=${sanitize(setup_version)}"""
    if (setup_bundle_guid != null)
    result += """setup_bundle_guid=${sanitize(setup_bundle_guid)}"""
    return result.joinToString(prefix = "HeartbeatWinAV{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change. Passing null
   * explicitly clears a field. The result is a new instance and this message is left untouched.
   */
  fun copy(
    gs_main_status: WinAVGSMainStatus? = this.gs_main_status,
    silent: Boolean? = this.silent,
    passive_mode: Boolean? = this.passive_mode,
    community_iq: Boolean? = this.community_iq,
    gs_main_status_int: Int? = this.gs_main_status_int,
    vps_version: String? = this.vps_version,
    vps_guid: String? = this.vps_guid,
    setup_version: String? = this.setup_version,
    setup_bundle_guid: String? = this.setup_bundle_guid,
    unknownFields: ByteString = this.unknownFields
  ): HeartbeatWinAV = HeartbeatWinAV(gs_main_status, silent, passive_mode, community_iq,
      gs_main_status_int, vps_version, vps_guid, setup_version, setup_bundle_guid, unknownFields)

  class Builder : Message.Builder<HeartbeatWinAV, Builder>() {
    @JvmField
    var gs_main_status: WinAVGSMainStatus? = null

    @JvmField
    var silent: Boolean? = null

    @JvmField
    var passive_mode: Boolean? = null

    @JvmField
    var community_iq: Boolean? = null

    @JvmField
    var gs_main_status_int: Int? = null

    @JvmField
    var vps_version: String? = null

    @JvmField
    var vps_guid: String? = null

    @JvmField
    var setup_version: String? = null

    @JvmField
    var setup_bundle_guid: String? = null

    fun gs_main_status(gs_main_status: WinAVGSMainStatus?): Builder {
      this.gs_main_status = gs_main_status
      return this
    }

    fun silent(silent: Boolean?): Builder {
      this.silent = silent
      return this
    }

    fun passive_mode(passive_mode: Boolean?): Builder {
      this.passive_mode = passive_mode
      return this
    }

    fun community_iq(community_iq: Boolean?): Builder {
      this.community_iq = community_iq
      return this
    }

    fun gs_main_status_int(gs_main_status_int: Int?): Builder {
      this.gs_main_status_int = gs_main_status_int
      return this
    }

    fun vps_version(vps_version: String?): Builder {
      this.vps_version = vps_version
      return this
    }

    fun vps_guid(vps_guid: String?): Builder {
      this.vps_guid = vps_guid
      return this
    }

    fun setup_version(setup_version: String?): Builder {
      this.setup_version = setup_version
      return this
    }

    fun setup_bundle_guid(setup_bundle_guid: String?): Builder {
      this.setup_bundle_guid = setup_bundle_guid
      return this
    }

    // No field is required, so build() performs no presence checks. The unknown bytes come from
    // whatever was added to the builder, for example by newBuilder().
    public override fun build(): HeartbeatWinAV = HeartbeatWinAV(
      gs_main_status = gs_main_status,
      silent = silent,
      passive_mode = passive_mode,
      community_iq = community_iq,
      gs_main_status_int = gs_main_status_int,
      vps_version = vps_version,
      vps_guid = vps_guid,
      setup_version = setup_version,
      setup_bundle_guid = setup_bundle_guid,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another. The type
     * URL and PROTO_2 syntax identify the message to Wire's runtime.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HeartbeatWinAV> = object : ProtoAdapter<HeartbeatWinAV>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeartbeatWinAV::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HeartbeatWinAV", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must match exactly what encode writes, because enclosing messages use it as a
      // length prefix. Null fields add 0. Example: with only silent = true set, the size is 2
      // bytes, one key byte (2<<3 = 16) and one varint byte for the value.
      override fun encodedSize(value: HeartbeatWinAV): Int {
        var size = value.unknownFields.size
        size += WinAVGSMainStatus.ADAPTER.encodedSizeWithTag(1, value.gs_main_status)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.silent)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.passive_mode)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.community_iq)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.gs_main_status_int)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.vps_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.vps_guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.setup_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.setup_bundle_guid)
        return size
      }

      // Known fields are written in ascending tag order and the unknown bytes are appended last. A
      // decoded message whose unknown tags were interleaved is therefore re-emitted with those
      // tags moved to the end.
      override fun encode(writer: ProtoWriter, value: HeartbeatWinAV) {
        WinAVGSMainStatus.ADAPTER.encodeWithTag(writer, 1, value.gs_main_status)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.silent)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.passive_mode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.community_iq)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.gs_main_status_int)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vps_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.vps_guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.setup_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.setup_bundle_guid)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag absent from the input leaves its field null. If a tag
      // appears more than once, the last value read wins. forEachTag returns the bytes collected
      // for every unrecognised tag.
      override fun decode(reader: ProtoReader): HeartbeatWinAV {
        var gs_main_status: WinAVGSMainStatus? = null
        var silent: Boolean? = null
        var passive_mode: Boolean? = null
        var community_iq: Boolean? = null
        var gs_main_status_int: Int? = null
        var vps_version: String? = null
        var vps_guid: String? = null
        var setup_version: String? = null
        var setup_bundle_guid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When the enum adapter meets a number it has no constant for, that number is kept as
            // an unknown varint under tag 1 instead of failing the decode. gs_main_status keeps
            // its previous value, which is null unless an earlier tag 1 was recognised, and the
            // raw number is still written out on re-encode.
            1 -> try {
              gs_main_status = WinAVGSMainStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> silent = ProtoAdapter.BOOL.decode(reader)
            3 -> passive_mode = ProtoAdapter.BOOL.decode(reader)
            4 -> community_iq = ProtoAdapter.BOOL.decode(reader)
            5 -> gs_main_status_int = ProtoAdapter.INT32.decode(reader)
            6 -> vps_version = ProtoAdapter.STRING.decode(reader)
            7 -> vps_guid = ProtoAdapter.STRING.decode(reader)
            8 -> setup_version = ProtoAdapter.STRING.decode(reader)
            9 -> setup_bundle_guid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HeartbeatWinAV(
          gs_main_status = gs_main_status,
          silent = silent,
          passive_mode = passive_mode,
          community_iq = community_iq,
          gs_main_status_int = gs_main_status_int,
          vps_version = vps_version,
          vps_guid = vps_guid,
          setup_version = setup_version,
          setup_bundle_guid = setup_bundle_guid,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes. No known field is treated as sensitive, so all
      // nine fields are kept unchanged.
      override fun redact(value: HeartbeatWinAV): HeartbeatWinAV = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialVersionUID keeps Java serialization of this message stable.
     */
    private const val serialVersionUID: Long = 0L
  }
}
