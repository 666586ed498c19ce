/*
 * Defines a proto2 message with eleven optional Int fields, each nullable, where null means the
 * field is absent from the wire bytes. Values come in through the constructor, the Builder or
 * ADAPTER.decode, and go out through ADAPTER.encode, with encodedSize computing the byte count in
 * advance. Each field's tag (1 to 11) appears in its WireField annotation and again in
 * encodedSize, encode and decode, and all four places must agree. Tags the decoder does not know
 * are kept as raw bytes in unknownFields and written back after the known fields, so a decode
 * followed by an encode does not lose them.
 */
package com.avast.analytics.proto.blob.doodlefeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Instances are immutable, and every field defaults to null, so Stats() is a valid message with
 * nothing set. A changed or added tag must be updated here, in the adapter's three methods, and in
 * newBuilder, equals, hashCode, toString and copy.
 */
class Stats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val virus_hits_ondemand: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val virus_hits_local: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val virus_hits_remote: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val ondemand_scans: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val boot_time_scans: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val ui_opened: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val help_opened: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val settings_opened: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val settings_altered: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val activity: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val tech_domains_visits: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Stats, Stats.Builder>(ADAPTER, unknownFields) {
  // Copies every field plus unknownFields into a fresh Builder, so newBuilder().build() gives a
  // message equal to this one. A field left out here would silently become null after a builder
  // round trip.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.virus_hits_ondemand = virus_hits_ondemand
    builder.virus_hits_local = virus_hits_local
    builder.virus_hits_remote = virus_hits_remote
    builder.ondemand_scans = ondemand_scans
    builder.boot_time_scans = boot_time_scans
    builder.ui_opened = ui_opened
    builder.help_opened = help_opened
    builder.settings_opened = settings_opened
    builder.settings_altered = settings_altered
    builder.activity = activity
    builder.tech_domains_visits = tech_domains_visits
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first, so two messages with identical known values but different
  // unrecognised bytes are not equal. Null equals only null, so an absent field never matches a
  // field set to 0.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Stats) return false
    if (unknownFields != other.unknownFields) return false
    if (virus_hits_ondemand != other.virus_hits_ondemand) return false
    if (virus_hits_local != other.virus_hits_local) return false
    if (virus_hits_remote != other.virus_hits_remote) return false
    if (ondemand_scans != other.ondemand_scans) return false
    if (boot_time_scans != other.boot_time_scans) return false
    if (ui_opened != other.ui_opened) return false
    if (help_opened != other.help_opened) return false
    if (settings_opened != other.settings_opened) return false
    if (settings_altered != other.settings_altered) return false
    if (activity != other.activity) return false
    if (tech_domains_visits != other.tech_domains_visits) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 marks it as not yet computed. A
  // message whose hash really comes out as 0 therefore recomputes it on every call. Each step
  // multiplies by 37 and adds the field's hash, with null adding 0. For example, if only
  // tech_domains_visits = 5 is set and unknownFields hashes to h, the result is h·37^11 + 5,
  // wrapped to Int.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (virus_hits_ondemand?.hashCode() ?: 0)
      result = result * 37 + (virus_hits_local?.hashCode() ?: 0)
      result = result * 37 + (virus_hits_remote?.hashCode() ?: 0)
      result = result * 37 + (ondemand_scans?.hashCode() ?: 0)
      result = result * 37 + (boot_time_scans?.hashCode() ?: 0)
      result = result * 37 + (ui_opened?.hashCode() ?: 0)
      result = result * 37 + (help_opened?.hashCode() ?: 0)
      result = result * 37 + (settings_opened?.hashCode() ?: 0)
      result = result * 37 + (settings_altered?.hashCode() ?: 0)
      result = result * 37 + (activity?.hashCode() ?: 0)
      result = result * 37 + (tech_domains_visits?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, and unknownFields is never shown. For example, ui_opened = 3
  // and activity = 1 give "Stats{ui_opened=3, activity=1}", and a message with nothing set gives
  // "Stats{}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (virus_hits_ondemand != null) result += """virus_hits_ondemand=$virus_hits_ondemand"""
    if (virus_hits_local != null) result += """virus_hits_local=$virus_hits_local"""
    if (virus_hits_remote != null) result += """virus_hits_remote=$virus_hits_remote"""
    if (ondemand_scans != null) result += """ondemand_scans=$ondemand_scans"""
    if (boot_time_scans != null) result += """boot_time_scans=$boot_time_scans"""
    if (ui_opened != null) result += """ui_opened=$ui_opened"""
    if (help_opened != null) result += """help_opened=$help_opened"""
    if (settings_opened != null) result += """settings_opened=$settings_opened"""
    if (settings_altered != null) result += """settings_altered=$settings_altered"""
    if (activity != null) result += """activity=$activity"""
    if (tech_domains_visits != null) result += """tech_domains_visits=$tech_domains_visits"""
    return result.joinToString(prefix = "Stats{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. Passing null
  // explicitly clears a field, and passing unknownFields = ByteString.EMPTY drops the unknown
  // bytes.
  fun copy(
    virus_hits_ondemand: Int? = this.virus_hits_ondemand,
    virus_hits_local: Int? = this.virus_hits_local,
    virus_hits_remote: Int? = this.virus_hits_remote,
    ondemand_scans: Int? = this.ondemand_scans,
    boot_time_scans: Int? = this.boot_time_scans,
    ui_opened: Int? = this.ui_opened,
    help_opened: Int? = this.help_opened,
    settings_opened: Int? = this.settings_opened,
    settings_altered: Int? = this.settings_altered,
    activity: Int? = this.activity,
    tech_domains_visits: Int? = this.tech_domains_visits,
    unknownFields: ByteString = this.unknownFields
  ): Stats = Stats(virus_hits_ondemand, virus_hits_local, virus_hits_remote, ondemand_scans,
      boot_time_scans, ui_opened, help_opened, settings_opened, settings_altered, activity,
      tech_domains_visits, unknownFields)

  // A mutable counterpart of Stats whose fields all start null. Each setter assigns one field and
  // returns the same Builder, so calls can be chained before build().
  class Builder : Message.Builder<Stats, Builder>() {
    @JvmField
    public var virus_hits_ondemand: Int? = null

    @JvmField
    public var virus_hits_local: Int? = null

    @JvmField
    public var virus_hits_remote: Int? = null

    @JvmField
    public var ondemand_scans: Int? = null

    @JvmField
    public var boot_time_scans: Int? = null

    @JvmField
    public var ui_opened: Int? = null

    @JvmField
    public var help_opened: Int? = null

    @JvmField
    public var settings_opened: Int? = null

    @JvmField
    public var settings_altered: Int? = null

    @JvmField
    public var activity: Int? = null

    @JvmField
    public var tech_domains_visits: Int? = null

    // Passing null clears the field, so the next build() leaves it absent from the encoding.
    public fun virus_hits_ondemand(virus_hits_ondemand: Int?): Builder {
      this.virus_hits_ondemand = virus_hits_ondemand
      return this
    }

    public fun virus_hits_local(virus_hits_local: Int?): Builder {
      this.virus_hits_local = virus_hits_local
      return this
    }

    public fun virus_hits_remote(virus_hits_remote: Int?): Builder {
      this.virus_hits_remote = virus_hits_remote
      return this
    }

    public fun ondemand_scans(ondemand_scans: Int?): Builder {
      this.ondemand_scans = ondemand_scans
      return this
    }

    public fun boot_time_scans(boot_time_scans: Int?): Builder {
      this.boot_time_scans = boot_time_scans
      return this
    }

    public fun ui_opened(ui_opened: Int?): Builder {
      this.ui_opened = ui_opened
      return this
    }

    public fun help_opened(help_opened: Int?): Builder {
      this.help_opened = help_opened
      return this
    }

    public fun settings_opened(settings_opened: Int?): Builder {
      this.settings_opened = settings_opened
      return this
    }

    public fun settings_altered(settings_altered: Int?): Builder {
      this.settings_altered = settings_altered
      return this
    }

    public fun activity(activity: Int?): Builder {
      this.activity = activity
      return this
    }

    public fun tech_domains_visits(tech_domains_visits: Int?): Builder {
      this.tech_domains_visits = tech_domains_visits
      return this
    }

    // buildUnknownFields() returns the bytes gathered by addUnknownFields, which newBuilder calls,
    // so unknown data survives a newBuilder().build() round trip.
    override fun build(): Stats = Stats(
      virus_hits_ondemand, virus_hits_local, virus_hits_remote, ondemand_scans, boot_time_scans,
          ui_opened, help_opened, settings_opened, settings_altered, activity, tech_domains_visits,
          buildUnknownFields())
  }

  public companion object {
    /**
     * The shared codec used by Message for encoding and decoding. LENGTH_DELIMITED is the wire
     * type the message takes when embedded in another message, and the type URL and PROTO_2
     * describe it for Wire's type lookup.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Stats> = object : ProtoAdapter<Stats>(
      FieldEncoding.LENGTH_DELIMITED, 
      Stats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.doodlefeed.Stats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match exactly what encode writes, because the writer sizes length prefixes from it. A
      // null field adds 0 bytes. For example, tag 1 holding 150 costs 1 tag byte plus 2 varint
      // bytes, 3 in total. A negative INT32 is written as a 10-byte varint, so −1 under tag 1
      // costs 11 bytes.
      override fun encodedSize(`value`: Stats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.virus_hits_ondemand)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.virus_hits_local)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.virus_hits_remote)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.ondemand_scans)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.boot_time_scans)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.ui_opened)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.help_opened)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.settings_opened)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.settings_altered)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.activity)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.tech_domains_visits)
        return size
      }

      // Fields are written in tag order and null fields are skipped, so an all-null message with
      // no unknown bytes encodes to zero bytes.
      override fun encode(writer: ProtoWriter, `value`: Stats) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.virus_hits_ondemand)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.virus_hits_local)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.virus_hits_remote)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ondemand_scans)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.boot_time_scans)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ui_opened)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.help_opened)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.settings_opened)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.settings_altered)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.activity)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.tech_domains_visits)
        // The preserved unrecognised bytes are copied verbatim after the known fields, with no
        // re-parsing or reordering.
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag missing from the input leaves its field absent rather
      // than 0. If the same tag appears more than once, the later assignment overwrites the
      // earlier one, so the last value wins.
      override fun decode(reader: ProtoReader): Stats {
        var virus_hits_ondemand: Int? = null
        var virus_hits_local: Int? = null
        var virus_hits_remote: Int? = null
        var ondemand_scans: Int? = null
        var boot_time_scans: Int? = null
        var ui_opened: Int? = null
        var help_opened: Int? = null
        var settings_opened: Int? = null
        var settings_altered: Int? = null
        var activity: Int? = null
        var tech_domains_visits: Int? = null
        // forEachTag calls the lambda once per field in the input and returns the bytes of every
        // tag sent to readUnknownField. Any tag outside 1 to 11 ends up in that result instead of
        // failing the decode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> virus_hits_ondemand = ProtoAdapter.INT32.decode(reader)
            2 -> virus_hits_local = ProtoAdapter.INT32.decode(reader)
            3 -> virus_hits_remote = ProtoAdapter.INT32.decode(reader)
            4 -> ondemand_scans = ProtoAdapter.INT32.decode(reader)
            5 -> boot_time_scans = ProtoAdapter.INT32.decode(reader)
            6 -> ui_opened = ProtoAdapter.INT32.decode(reader)
            7 -> help_opened = ProtoAdapter.INT32.decode(reader)
            8 -> settings_opened = ProtoAdapter.INT32.decode(reader)
            9 -> settings_altered = ProtoAdapter.INT32.decode(reader)
            10 -> activity = ProtoAdapter.INT32.decode(reader)
            11 -> tech_domains_visits = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Stats(
          virus_hits_ondemand = virus_hits_ondemand,
          virus_hits_local = virus_hits_local,
          virus_hits_remote = virus_hits_remote,
          ondemand_scans = ondemand_scans,
          boot_time_scans = boot_time_scans,
          ui_opened = ui_opened,
          help_opened = help_opened,
          settings_opened = settings_opened,
          settings_altered = settings_altered,
          activity = activity,
          tech_domains_visits = tech_domains_visits,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. No Int field here is marked for redaction, so every known
      // value passes through unchanged.
      override fun redact(`value`: Stats): Stats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
