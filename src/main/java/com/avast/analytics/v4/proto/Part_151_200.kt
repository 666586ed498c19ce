/*
 * Defines an immutable proto2 message with thirteen optional fields (three INT64 and ten STRING,
 * tags 159 to 187), plus a mutable Builder and a ProtoAdapter that moves it to and from the wire
 * format. Values enter through the constructor, copy() or Builder.build(), and newBuilder() turns
 * an instance back into a Builder with the same contents. ADAPTER.decode reads tags into local
 * variables and keeps any unrecognised tags as raw bytes. encode writes the known fields and then
 * those saved bytes, so unknown data survives a decode and re-encode round trip. hashCode caches
 * its result in the base class's hashCode slot.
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
import kotlin.jvm.JvmField
import okio.ByteString

class Part_151_200(
  @field:WireField(
    tag = 159,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val WindowsBootTime: Long? = null,
  @field:WireField(
    tag = 161,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val GfScoring: Long? = null,
  @field:WireField(
    tag = 163,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val SetClientIp: String? = null,
  @field:WireField(
    tag = 169,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val SecureLineResetFupDaysRemaining: Long? = null,
  @field:WireField(
    tag = 170,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val OmnitureSiteCatalystVar6: String? = null,
  @field:WireField(
    tag = 171,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val OmnitureSiteCatalystVar24: String? = null,
  @field:WireField(
    tag = 172,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val OmnitureSiteCatalystVar25: String? = null,
  @field:WireField(
    tag = 173,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val OmnitureSiteCatalystVar42: String? = null,
  @field:WireField(
    tag = 174,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val OmnitureSiteCatalystVar53: String? = null,
  @field:WireField(
    tag = 175,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val OmnitureSiteCatalystVar55: String? = null,
  @field:WireField(
    tag = 176,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val OmnitureSiteCatalystDlsource: String? = null,
  @field:WireField(
    tag = 177,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val OmnitureSiteCatalystCampaignID: String? = null,
  @field:WireField(
    tag = 187,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val Referer: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_151_200, Part_151_200.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the saved unknown bytes into a fresh Builder, so newBuilder().build()
  // yields a message equal to this one. Changes made to the Builder never touch this instance.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.WindowsBootTime = WindowsBootTime
    builder.GfScoring = GfScoring
    builder.SetClientIp = SetClientIp
    builder.SecureLineResetFupDaysRemaining = SecureLineResetFupDaysRemaining
    builder.OmnitureSiteCatalystVar6 = OmnitureSiteCatalystVar6
    builder.OmnitureSiteCatalystVar24 = OmnitureSiteCatalystVar24
    builder.OmnitureSiteCatalystVar25 = OmnitureSiteCatalystVar25
    builder.OmnitureSiteCatalystVar42 = OmnitureSiteCatalystVar42
    builder.OmnitureSiteCatalystVar53 = OmnitureSiteCatalystVar53
    builder.OmnitureSiteCatalystVar55 = OmnitureSiteCatalystVar55
    builder.OmnitureSiteCatalystDlsource = OmnitureSiteCatalystDlsource
    builder.OmnitureSiteCatalystCampaignID = OmnitureSiteCatalystCampaignID
    builder.Referer = Referer
    // Without this step, unrecognised data kept by decode would be lost when a message is rebuilt
    // through its Builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if the raw unknown bytes and all thirteen fields match. A field
  // that is null on one side and set on the other counts as a difference.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Part_151_200) return false
    // Unknown fields are compared first, so two messages that differ only in unrecognised wire
    // data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (WindowsBootTime != other.WindowsBootTime) return false
    if (GfScoring != other.GfScoring) return false
    if (SetClientIp != other.SetClientIp) return false
    if (SecureLineResetFupDaysRemaining != other.SecureLineResetFupDaysRemaining) return false
    if (OmnitureSiteCatalystVar6 != other.OmnitureSiteCatalystVar6) return false
    if (OmnitureSiteCatalystVar24 != other.OmnitureSiteCatalystVar24) return false
    if (OmnitureSiteCatalystVar25 != other.OmnitureSiteCatalystVar25) return false
    if (OmnitureSiteCatalystVar42 != other.OmnitureSiteCatalystVar42) return false
    if (OmnitureSiteCatalystVar53 != other.OmnitureSiteCatalystVar53) return false
    if (OmnitureSiteCatalystVar55 != other.OmnitureSiteCatalystVar55) return false
    if (OmnitureSiteCatalystDlsource != other.OmnitureSiteCatalystDlsource) return false
    if (OmnitureSiteCatalystCampaignID != other.OmnitureSiteCatalystCampaignID) return false
    if (Referer != other.Referer) return false
    return true
  }

  // Builds the hash lazily and stores it in the base class, so it is computed once per instance.
  // This is sound because every property is a val.
  public override fun hashCode(): Int {
    // Zero means "not computed yet". A message whose real hash works out to 0 is therefore
    // recomputed on every call, which gives the same result, only more slowly.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, and a
      // null field adds 0. Even so, a field set to a value whose hash is 0, such as GfScoring =
      // 0L, still shifts later terms the same way as null. Overflow wraps silently in Int
      // arithmetic.
      result = result * 37 + (WindowsBootTime?.hashCode() ?: 0)
      result = result * 37 + (GfScoring?.hashCode() ?: 0)
      result = result * 37 + (SetClientIp?.hashCode() ?: 0)
      result = result * 37 + (SecureLineResetFupDaysRemaining?.hashCode() ?: 0)
      result = result * 37 + (OmnitureSiteCatalystVar6?.hashCode() ?: 0)
      result = result * 37 + (OmnitureSiteCatalystVar24?.hashCode() ?: 0)
      result = result * 37 + (OmnitureSiteCatalystVar25?.hashCode() ?: 0)
      result = result * 37 + (OmnitureSiteCatalystVar42?.hashCode() ?: 0)
      result = result * 37 + (OmnitureSiteCatalystVar53?.hashCode() ?: 0)
      result = result * 37 + (OmnitureSiteCatalystVar55?.hashCode() ?: 0)
      result = result * 37 + (OmnitureSiteCatalystDlsource?.hashCode() ?: 0)
      result = result * 37 + (OmnitureSiteCatalystCampaignID?.hashCode() ?: 0)
      result = result * 37 + (Referer?.hashCode() ?: 0)
      // Stored here so the next call takes the early path above. Fields hashed in a different
      // order would give a different, though still consistent, value.
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order, and leaves out the unknown bytes. An empty
  // message prints as Part_151_200{}. With only GfScoring = 5 set, the output is
  // Part_151_200{GfScoring=5}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (WindowsBootTime != null) result += """WindowsBootTime=$WindowsBootTime"""
    if (GfScoring != null) result += """GfScoring=$GfScoring"""
    // String values pass through sanitize before they are printed. Numeric fields are printed as
    // they are.
    if (SetClientIp != null) result += """SetClientIp=${sanitize(SetClientIp)}"""
    if (SecureLineResetFupDaysRemaining != null) result +=
        """SecureLineResetFupDaysRemaining=$SecureLineResetFupDaysRemaining"""
    if (OmnitureSiteCatalystVar6 != null) result +=
        """OmnitureSiteCatalystVar6=${sanitize(OmnitureSiteCatalystVar6)}"""
    if (OmnitureSiteCatalystVar24 != null) result +=
        """OmnitureSiteCatalystVar24=${sanitize(OmnitureSiteCatalystVar24)}"""
    if (OmnitureSiteCatalystVar25 != null) result +=
        """OmnitureSiteCatalystVar25=${sanitize(OmnitureSiteCatalystVar25)}"""
    if (OmnitureSiteCatalystVar42 != null) result +=
        """OmnitureSiteCatalystVar42=${sanitize(OmnitureSiteCatalystVar42)}"""
    if (OmnitureSiteCatalystVar53 != null) result +=
        """OmnitureSiteCatalystVar53=${sanitize(OmnitureSiteCatalystVar53)}"""
    if (OmnitureSiteCatalystVar55 != null) result +=
        """OmnitureSiteCatalystVar55=${sanitize(OmnitureSiteCatalystVar55)}"""
    if (OmnitureSiteCatalystDlsource != null) result +=
        """OmnitureSiteCatalystDlsource=${sanitize(OmnitureSiteCatalystDlsource)}"""
    if (OmnitureSiteCatalystCampaignID != null) result +=
        """OmnitureSiteCatalystCampaignID=${sanitize(OmnitureSiteCatalystCampaignID)}"""
    if (Referer != null) result += """Referer=${sanitize(Referer)}"""
    return result.joinToString(prefix = "Part_151_200{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so callers name only the fields they want to
  // change. Passing null explicitly clears a field. redact in the adapter relies on this to
  // replace just unknownFields.
  public fun copy(
    WindowsBootTime: Long? = this.WindowsBootTime,
    GfScoring: Long? = this.GfScoring,
    SetClientIp: String? = this.SetClientIp,
    SecureLineResetFupDaysRemaining: Long? = this.SecureLineResetFupDaysRemaining,
    OmnitureSiteCatalystVar6: String? = this.OmnitureSiteCatalystVar6,
    OmnitureSiteCatalystVar24: String? = this.OmnitureSiteCatalystVar24,
    OmnitureSiteCatalystVar25: String? = this.OmnitureSiteCatalystVar25,
    OmnitureSiteCatalystVar42: String? = this.OmnitureSiteCatalystVar42,
    OmnitureSiteCatalystVar53: String? = this.OmnitureSiteCatalystVar53,
    OmnitureSiteCatalystVar55: String? = this.OmnitureSiteCatalystVar55,
    OmnitureSiteCatalystDlsource: String? = this.OmnitureSiteCatalystDlsource,
    OmnitureSiteCatalystCampaignID: String? = this.OmnitureSiteCatalystCampaignID,
    Referer: String? = this.Referer,
    unknownFields: ByteString = this.unknownFields
  ): Part_151_200 = Part_151_200(WindowsBootTime, GfScoring, SetClientIp,
      SecureLineResetFupDaysRemaining, OmnitureSiteCatalystVar6, OmnitureSiteCatalystVar24,
      OmnitureSiteCatalystVar25, OmnitureSiteCatalystVar42, OmnitureSiteCatalystVar53,
      OmnitureSiteCatalystVar55, OmnitureSiteCatalystDlsource, OmnitureSiteCatalystCampaignID,
      Referer, unknownFields)

  // Mutable counterpart of the message. Properties can be set directly or through the chaining
  // setters, and build() reads whatever values they hold at that moment, so one Builder can
  // produce several messages.
  public class Builder : Message.Builder<Part_151_200, Builder>() {
    // Each Builder property mirrors the constructor property of the same name and starts as null,
    // meaning unset.
    @JvmField
    public var WindowsBootTime: Long? = null

    @JvmField
    public var GfScoring: Long? = null

    @JvmField
    public var SetClientIp: String? = null

    @JvmField
    public var SecureLineResetFupDaysRemaining: Long? = null

    @JvmField
    public var OmnitureSiteCatalystVar6: String? = null

    @JvmField
    public var OmnitureSiteCatalystVar24: String? = null

    @JvmField
    public var OmnitureSiteCatalystVar25: String? = null

    @JvmField
    public var OmnitureSiteCatalystVar42: String? = null

    @JvmField
    public var OmnitureSiteCatalystVar53: String? = null

    @JvmField
    public var OmnitureSiteCatalystVar55: String? = null

    @JvmField
    public var OmnitureSiteCatalystDlsource: String? = null

    @JvmField
    public var OmnitureSiteCatalystCampaignID: String? = null

    @JvmField
    public var Referer: String? = null

    // Each setter assigns its argument and returns the same Builder for chaining. Passing null
    // clears the field.
    public fun WindowsBootTime(WindowsBootTime: Long?): Builder {
      this.WindowsBootTime = WindowsBootTime
      return this
    }

    public fun GfScoring(GfScoring: Long?): Builder {
      this.GfScoring = GfScoring
      return this
    }

    public fun SetClientIp(SetClientIp: String?): Builder {
      this.SetClientIp = SetClientIp
      return this
    }

    public fun SecureLineResetFupDaysRemaining(SecureLineResetFupDaysRemaining: Long?): Builder {
      this.SecureLineResetFupDaysRemaining = SecureLineResetFupDaysRemaining
      return this
    }

    public fun OmnitureSiteCatalystVar6(OmnitureSiteCatalystVar6: String?): Builder {
      this.OmnitureSiteCatalystVar6 = OmnitureSiteCatalystVar6
      return this
    }

    public fun OmnitureSiteCatalystVar24(OmnitureSiteCatalystVar24: String?): Builder {
      this.OmnitureSiteCatalystVar24 = OmnitureSiteCatalystVar24
      return this
    }

    public fun OmnitureSiteCatalystVar25(OmnitureSiteCatalystVar25: String?): Builder {
      this.OmnitureSiteCatalystVar25 = OmnitureSiteCatalystVar25
      return this
    }

    public fun OmnitureSiteCatalystVar42(OmnitureSiteCatalystVar42: String?): Builder {
      this.OmnitureSiteCatalystVar42 = OmnitureSiteCatalystVar42
      return this
    }

    public fun OmnitureSiteCatalystVar53(OmnitureSiteCatalystVar53: String?): Builder {
      this.OmnitureSiteCatalystVar53 = OmnitureSiteCatalystVar53
      return this
    }

    public fun OmnitureSiteCatalystVar55(OmnitureSiteCatalystVar55: String?): Builder {
      this.OmnitureSiteCatalystVar55 = OmnitureSiteCatalystVar55
      return this
    }

    public fun OmnitureSiteCatalystDlsource(OmnitureSiteCatalystDlsource: String?): Builder {
      this.OmnitureSiteCatalystDlsource = OmnitureSiteCatalystDlsource
      return this
    }

    public fun OmnitureSiteCatalystCampaignID(OmnitureSiteCatalystCampaignID: String?): Builder {
      this.OmnitureSiteCatalystCampaignID = OmnitureSiteCatalystCampaignID
      return this
    }

    public fun Referer(Referer: String?): Builder {
      this.Referer = Referer
      return this
    }

    // The thirteen values are passed by position, so they must stay in the same order as the
    // constructor parameters. Any bytes added through addUnknownFields are attached through
    // buildUnknownFields().
    public override fun build(): Part_151_200 = Part_151_200(
      WindowsBootTime,
      GfScoring,
      SetClientIp,
      SecureLineResetFupDaysRemaining,
      OmnitureSiteCatalystVar6,
      OmnitureSiteCatalystVar24,
      OmnitureSiteCatalystVar25,
      OmnitureSiteCatalystVar42,
      OmnitureSiteCatalystVar53,
      OmnitureSiteCatalystVar55,
      OmnitureSiteCatalystDlsource,
      OmnitureSiteCatalystCampaignID,
      Referer,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The single adapter used for sizing, writing, reading and redacting this type, and it is also
     * handed to the Message base class. LENGTH_DELIMITED means that when this message is nested in
     * another, it is written as a length-prefixed byte block under the type URL given here, with
     * proto2 rules.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Part_151_200> = object : ProtoAdapter<Part_151_200>(
      FieldEncoding.LENGTH_DELIMITED, 
      Part_151_200::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_151_200", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because callers size buffers and length prefixes
      // from it. A null field adds 0. For tag 159 the key is (159 << 3) | 0 = 1272, which needs a
      // 2-byte varint, so WindowsBootTime = 1 costs 2 + 1 = 3 bytes, while a negative INT64 value
      // always takes 10 value bytes.
      public override fun encodedSize(value: Part_151_200): Int {
        // Unknown fields are counted at their raw length because encode writes them back
        // unchanged.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(159, value.WindowsBootTime)
        size += ProtoAdapter.INT64.encodedSizeWithTag(161, value.GfScoring)
        size += ProtoAdapter.STRING.encodedSizeWithTag(163, value.SetClientIp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(169,
            value.SecureLineResetFupDaysRemaining)
        size += ProtoAdapter.STRING.encodedSizeWithTag(170, value.OmnitureSiteCatalystVar6)
        size += ProtoAdapter.STRING.encodedSizeWithTag(171, value.OmnitureSiteCatalystVar24)
        size += ProtoAdapter.STRING.encodedSizeWithTag(172, value.OmnitureSiteCatalystVar25)
        size += ProtoAdapter.STRING.encodedSizeWithTag(173, value.OmnitureSiteCatalystVar42)
        size += ProtoAdapter.STRING.encodedSizeWithTag(174, value.OmnitureSiteCatalystVar53)
        size += ProtoAdapter.STRING.encodedSizeWithTag(175, value.OmnitureSiteCatalystVar55)
        size += ProtoAdapter.STRING.encodedSizeWithTag(176, value.OmnitureSiteCatalystDlsource)
        size += ProtoAdapter.STRING.encodedSizeWithTag(177, value.OmnitureSiteCatalystCampaignID)
        size += ProtoAdapter.STRING.encodedSizeWithTag(187, value.Referer)
        return size
      }

      // Writes the known fields in ascending tag order, skipping null ones, and then appends the
      // saved unknown bytes as they are. After a round trip, unknown fields therefore come after
      // all known ones even if they were interleaved in the input.
      public override fun encode(writer: ProtoWriter, value: Part_151_200) {
        ProtoAdapter.INT64.encodeWithTag(writer, 159, value.WindowsBootTime)
        ProtoAdapter.INT64.encodeWithTag(writer, 161, value.GfScoring)
        ProtoAdapter.STRING.encodeWithTag(writer, 163, value.SetClientIp)
        ProtoAdapter.INT64.encodeWithTag(writer, 169, value.SecureLineResetFupDaysRemaining)
        ProtoAdapter.STRING.encodeWithTag(writer, 170, value.OmnitureSiteCatalystVar6)
        ProtoAdapter.STRING.encodeWithTag(writer, 171, value.OmnitureSiteCatalystVar24)
        ProtoAdapter.STRING.encodeWithTag(writer, 172, value.OmnitureSiteCatalystVar25)
        ProtoAdapter.STRING.encodeWithTag(writer, 173, value.OmnitureSiteCatalystVar42)
        ProtoAdapter.STRING.encodeWithTag(writer, 174, value.OmnitureSiteCatalystVar53)
        ProtoAdapter.STRING.encodeWithTag(writer, 175, value.OmnitureSiteCatalystVar55)
        ProtoAdapter.STRING.encodeWithTag(writer, 176, value.OmnitureSiteCatalystDlsource)
        ProtoAdapter.STRING.encodeWithTag(writer, 177, value.OmnitureSiteCatalystCampaignID)
        ProtoAdapter.STRING.encodeWithTag(writer, 187, value.Referer)
        // Writing these bytes keeps fields from newer schemas intact when a message passes through
        // code that does not know them.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null so that a tag missing from the input leaves that field absent.
      // An empty input yields a message with all fields null and no unknown bytes.
      public override fun decode(reader: ProtoReader): Part_151_200 {
        var WindowsBootTime: Long? = null
        var GfScoring: Long? = null
        var SetClientIp: String? = null
        var SecureLineResetFupDaysRemaining: Long? = null
        var OmnitureSiteCatalystVar6: String? = null
        var OmnitureSiteCatalystVar24: String? = null
        var OmnitureSiteCatalystVar25: String? = null
        var OmnitureSiteCatalystVar42: String? = null
        var OmnitureSiteCatalystVar53: String? = null
        var OmnitureSiteCatalystVar55: String? = null
        var OmnitureSiteCatalystDlsource: String? = null
        var OmnitureSiteCatalystCampaignID: String? = null
        var Referer: String? = null
        // forEachTag calls the lambda once for each tag until the message ends and returns the
        // bytes collected by readUnknownField. If a tag repeats, the last value read wins because
        // each branch simply reassigns its variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch must consume exactly the value for its tag using the matching adapter.
            // Reading a STRING tag with INT64, or the reverse, would desynchronise the reader for
            // the rest of the message.
            159 -> WindowsBootTime = ProtoAdapter.INT64.decode(reader)
            161 -> GfScoring = ProtoAdapter.INT64.decode(reader)
            163 -> SetClientIp = ProtoAdapter.STRING.decode(reader)
            169 -> SecureLineResetFupDaysRemaining = ProtoAdapter.INT64.decode(reader)
            170 -> OmnitureSiteCatalystVar6 = ProtoAdapter.STRING.decode(reader)
            171 -> OmnitureSiteCatalystVar24 = ProtoAdapter.STRING.decode(reader)
            172 -> OmnitureSiteCatalystVar25 = ProtoAdapter.STRING.decode(reader)
            173 -> OmnitureSiteCatalystVar42 = ProtoAdapter.STRING.decode(reader)
            174 -> OmnitureSiteCatalystVar53 = ProtoAdapter.STRING.decode(reader)
            175 -> OmnitureSiteCatalystVar55 = ProtoAdapter.STRING.decode(reader)
            176 -> OmnitureSiteCatalystDlsource = ProtoAdapter.STRING.decode(reader)
            177 -> OmnitureSiteCatalystCampaignID = ProtoAdapter.STRING.decode(reader)
            187 -> Referer = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its parameter, so reordering the constructor
        // cannot silently swap fields here.
        return Part_151_200(
          WindowsBootTime = WindowsBootTime,
          GfScoring = GfScoring,
          SetClientIp = SetClientIp,
          SecureLineResetFupDaysRemaining = SecureLineResetFupDaysRemaining,
          OmnitureSiteCatalystVar6 = OmnitureSiteCatalystVar6,
          OmnitureSiteCatalystVar24 = OmnitureSiteCatalystVar24,
          OmnitureSiteCatalystVar25 = OmnitureSiteCatalystVar25,
          OmnitureSiteCatalystVar42 = OmnitureSiteCatalystVar42,
          OmnitureSiteCatalystVar53 = OmnitureSiteCatalystVar53,
          OmnitureSiteCatalystVar55 = OmnitureSiteCatalystVar55,
          OmnitureSiteCatalystDlsource = OmnitureSiteCatalystDlsource,
          OmnitureSiteCatalystCampaignID = OmnitureSiteCatalystCampaignID,
          Referer = Referer,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes and keeps all thirteen known fields, because none of them is
      // marked for redaction. The result is a new instance built by copy().
      public override fun redact(value: Part_151_200): Part_151_200 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version number for the generated message class when it is serialised with Java
     * serialisation.
     */
    private const val serialVersionUID: Long = 0L
  }
}
