/*
 * Holds a protobuf (proto2) message whose twelve optional fields each carry an AppFeature, and
 * converts it to and from its wire form through the Wire library. Instances are immutable. Changes
 * go through copy() or through newBuilder(), setters and build(). The companion ADAPTER writes the
 * fields in ascending tag order and reads them in any order. Any tag it does not map, including
 * tag 8, is kept as raw bytes in unknownFields so that a decode-then-encode round trip keeps them.
 * hashCode is cached in the base class after the first nonzero result.
 */
package com.avast.analytics.proto.blob.burger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Metainformation about app's features
 */
public class AppFeatures(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val charging_screen: AppFeature? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val app_locking: AppFeature? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val data_usage: AppFeature? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val antitheft: AppFeature? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val photo_vault: AppFeature? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val call_blocker: AppFeature? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val firewall: AppFeature? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val account_login: AppFeature? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val app_insights: AppFeature? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val hack_alerts: AppFeature? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val webshield2: AppFeature? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeature#ADAPTER"
  )
  @JvmField
  public val scam_protection: AppFeature? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AppFeatures, AppFeatures.Builder>(ADAPTER, unknownFields) {
  // Loads a fresh Builder with every current field and the raw unknown bytes, so calling build()
  // at once yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.charging_screen = charging_screen
    builder.app_locking = app_locking
    builder.data_usage = data_usage
    builder.antitheft = antitheft
    builder.photo_vault = photo_vault
    builder.call_blocker = call_blocker
    builder.firewall = firewall
    builder.account_login = account_login
    builder.app_insights = app_insights
    builder.hack_alerts = hack_alerts
    builder.webshield2 = webshield2
    builder.scam_protection = scam_protection
    // Without this step the builder would drop unrecognised tags, and the rebuilt message would
    // differ in equals, hashCode and encoded bytes.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if their unknown bytes and all twelve fields match. Fields are
  // compared with their own equals, and null matches only null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppFeatures) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (charging_screen != other.charging_screen) return false
    if (app_locking != other.app_locking) return false
    if (data_usage != other.data_usage) return false
    if (antitheft != other.antitheft) return false
    if (photo_vault != other.photo_vault) return false
    if (call_blocker != other.call_blocker) return false
    if (firewall != other.firewall) return false
    if (account_login != other.account_login) return false
    if (app_insights != other.app_insights) return false
    if (hack_alerts != other.hack_alerts) return false
    if (webshield2 != other.webshield2) return false
    if (scam_protection != other.scam_protection) return false
    return true
  }

  // Mixes the unknown-bytes hash and each field hash with the multiplier 37, using 0 for a null
  // field. Int overflow simply wraps. For example, with unknown hash h and only scam_protection
  // set to a value hashing to s, the result is h·37^12 + s.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means no hash is cached yet. A message whose computed hash really is 0 is recomputed on
    // every call, which is still correct because the fields never change.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (charging_screen?.hashCode() ?: 0)
      result = result * 37 + (app_locking?.hashCode() ?: 0)
      result = result * 37 + (data_usage?.hashCode() ?: 0)
      result = result * 37 + (antitheft?.hashCode() ?: 0)
      result = result * 37 + (photo_vault?.hashCode() ?: 0)
      result = result * 37 + (call_blocker?.hashCode() ?: 0)
      result = result * 37 + (firewall?.hashCode() ?: 0)
      result = result * 37 + (account_login?.hashCode() ?: 0)
      result = result * 37 + (app_insights?.hashCode() ?: 0)
      result = result * 37 + (hack_alerts?.hashCode() ?: 0)
      result = result * 37 + (webshield2?.hashCode() ?: 0)
      result = result * 37 + (scam_protection?.hashCode() ?: 0)
      // Stores the result in the base class's cached slot, so later calls skip the recomputation.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, as name=value pairs. Unknown bytes are never
  // shown, so a message with no fields set prints as AppFeatures{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (charging_screen != null) result += """charging_screen=$charging_screen"""
    if (app_locking != null) result += """app_locking=$app_locking"""
    if (data_usage != null) result += """data_usage=$data_usage"""
    if (antitheft != null) result += """antitheft=$antitheft"""
    if (photo_vault != null) result += """photo_vault=$photo_vault"""
    if (call_blocker != null) result += """call_blocker=$call_blocker"""
    if (firewall != null) result += """firewall=$firewall"""
    if (account_login != null) result += """account_login=$account_login"""
    if (app_insights != null) result += """app_insights=$app_insights"""
    if (hack_alerts != null) result += """hack_alerts=$hack_alerts"""
    if (webshield2 != null) result += """webshield2=$webshield2"""
    if (scam_protection != null) result += """scam_protection=$scam_protection"""
    // joinToString adds the braces even when the list is empty.
    return result.joinToString(prefix = "AppFeatures{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what changes. Passing null
  // explicitly clears a field. The unknown bytes carry over unless replaced.
  public fun copy(
    charging_screen: AppFeature? = this.charging_screen,
    app_locking: AppFeature? = this.app_locking,
    data_usage: AppFeature? = this.data_usage,
    antitheft: AppFeature? = this.antitheft,
    photo_vault: AppFeature? = this.photo_vault,
    call_blocker: AppFeature? = this.call_blocker,
    firewall: AppFeature? = this.firewall,
    account_login: AppFeature? = this.account_login,
    app_insights: AppFeature? = this.app_insights,
    hack_alerts: AppFeature? = this.hack_alerts,
    webshield2: AppFeature? = this.webshield2,
    scam_protection: AppFeature? = this.scam_protection,
    unknownFields: ByteString = this.unknownFields,
  ): AppFeatures = AppFeatures(charging_screen, app_locking, data_usage, antitheft, photo_vault,
      call_blocker, firewall, account_login, app_insights, hack_alerts, webshield2, scam_protection,
      unknownFields)

  // Mutable counterpart of the message. Each field starts as null, and each setter assigns its
  // field and returns the same builder, so calls can be chained before build().
  public class Builder : Message.Builder<AppFeatures, Builder>() {
    @JvmField
    public var charging_screen: AppFeature? = null

    @JvmField
    public var app_locking: AppFeature? = null

    @JvmField
    public var data_usage: AppFeature? = null

    @JvmField
    public var antitheft: AppFeature? = null

    @JvmField
    public var photo_vault: AppFeature? = null

    @JvmField
    public var call_blocker: AppFeature? = null

    @JvmField
    public var firewall: AppFeature? = null

    @JvmField
    public var account_login: AppFeature? = null

    @JvmField
    public var app_insights: AppFeature? = null

    @JvmField
    public var hack_alerts: AppFeature? = null

    @JvmField
    public var webshield2: AppFeature? = null

    @JvmField
    public var scam_protection: AppFeature? = null

    public fun charging_screen(charging_screen: AppFeature?): Builder {
      this.charging_screen = charging_screen
      return this
    }

    public fun app_locking(app_locking: AppFeature?): Builder {
      this.app_locking = app_locking
      return this
    }

    public fun data_usage(data_usage: AppFeature?): Builder {
      this.data_usage = data_usage
      return this
    }

    public fun antitheft(antitheft: AppFeature?): Builder {
      this.antitheft = antitheft
      return this
    }

    public fun photo_vault(photo_vault: AppFeature?): Builder {
      this.photo_vault = photo_vault
      return this
    }

    public fun call_blocker(call_blocker: AppFeature?): Builder {
      this.call_blocker = call_blocker
      return this
    }

    public fun firewall(firewall: AppFeature?): Builder {
      this.firewall = firewall
      return this
    }

    public fun account_login(account_login: AppFeature?): Builder {
      this.account_login = account_login
      return this
    }

    public fun app_insights(app_insights: AppFeature?): Builder {
      this.app_insights = app_insights
      return this
    }

    public fun hack_alerts(hack_alerts: AppFeature?): Builder {
      this.hack_alerts = hack_alerts
      return this
    }

    public fun webshield2(webshield2: AppFeature?): Builder {
      this.webshield2 = webshield2
      return this
    }

    public fun scam_protection(scam_protection: AppFeature?): Builder {
      this.scam_protection = scam_protection
      return this
    }

    // Creates an immutable message from the builder's current fields. buildUnknownFields()
    // supplies whatever raw bytes were added with addUnknownFields, for example by newBuilder().
    public override fun build(): AppFeatures = AppFeatures(
      charging_screen = charging_screen,
      app_locking = app_locking,
      data_usage = data_usage,
      antitheft = antitheft,
      photo_vault = photo_vault,
      call_blocker = call_blocker,
      firewall = firewall,
      account_login = account_login,
      app_insights = app_insights,
      hack_alerts = hack_alerts,
      webshield2 = webshield2,
      scam_protection = scam_protection,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The one codec used for this type, both by the base Message and by outer messages that embed
     * it. LENGTH_DELIMITED means that, when nested, the message is written with a byte-length
     * prefix. The string is the type URL under which it can be packed as an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AppFeatures> = object : ProtoAdapter<AppFeatures>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppFeatures::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.burger.AppFeatures", 
      Syntax.PROTO_2, 
      null
    ) {
      // Predicts the exact byte count that encode will produce. encodedSizeWithTag adds nothing
      // for a null field, so an empty message with no unknown bytes has size 0. This sum must stay
      // in step with encode, because writers rely on it for length prefixes.
      public override fun encodedSize(`value`: AppFeatures): Int {
        // Unknown bytes are counted verbatim, since encode copies them back unchanged.
        var size = value.unknownFields.size
        size += AppFeature.ADAPTER.encodedSizeWithTag(1, value.charging_screen)
        size += AppFeature.ADAPTER.encodedSizeWithTag(2, value.app_locking)
        size += AppFeature.ADAPTER.encodedSizeWithTag(3, value.data_usage)
        size += AppFeature.ADAPTER.encodedSizeWithTag(4, value.antitheft)
        size += AppFeature.ADAPTER.encodedSizeWithTag(5, value.photo_vault)
        size += AppFeature.ADAPTER.encodedSizeWithTag(6, value.call_blocker)
        size += AppFeature.ADAPTER.encodedSizeWithTag(7, value.firewall)
        // Tag 7 is followed directly by tag 9. Tag 8 has no field here, and any tag-8 data a
        // sender writes is counted within the unknown bytes above.
        size += AppFeature.ADAPTER.encodedSizeWithTag(9, value.account_login)
        size += AppFeature.ADAPTER.encodedSizeWithTag(10, value.app_insights)
        size += AppFeature.ADAPTER.encodedSizeWithTag(11, value.hack_alerts)
        size += AppFeature.ADAPTER.encodedSizeWithTag(12, value.webshield2)
        size += AppFeature.ADAPTER.encodedSizeWithTag(13, value.scam_protection)
        return size
      }

      // Writes the known fields in ascending tag order and skips each null one. The raw unknown
      // bytes go last, so a decoded message whose unknown tag sat between known tags is re-emitted
      // with that tag moved to the end.
      public override fun encode(writer: ProtoWriter, `value`: AppFeatures): Unit {
        AppFeature.ADAPTER.encodeWithTag(writer, 1, value.charging_screen)
        AppFeature.ADAPTER.encodeWithTag(writer, 2, value.app_locking)
        AppFeature.ADAPTER.encodeWithTag(writer, 3, value.data_usage)
        AppFeature.ADAPTER.encodeWithTag(writer, 4, value.antitheft)
        AppFeature.ADAPTER.encodeWithTag(writer, 5, value.photo_vault)
        AppFeature.ADAPTER.encodeWithTag(writer, 6, value.call_blocker)
        AppFeature.ADAPTER.encodeWithTag(writer, 7, value.firewall)
        AppFeature.ADAPTER.encodeWithTag(writer, 9, value.account_login)
        AppFeature.ADAPTER.encodeWithTag(writer, 10, value.app_insights)
        AppFeature.ADAPTER.encodeWithTag(writer, 11, value.hack_alerts)
        AppFeature.ADAPTER.encodeWithTag(writer, 12, value.webshield2)
        AppFeature.ADAPTER.encodeWithTag(writer, 13, value.scam_protection)
        // Writing the retained bytes unchanged keeps data from tags this class does not map when a
        // message is passed along.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null, so a tag that never appears leaves its field unset rather than
      // holding a default value.
      public override fun decode(reader: ProtoReader): AppFeatures {
        var charging_screen: AppFeature? = null
        var app_locking: AppFeature? = null
        var data_usage: AppFeature? = null
        var antitheft: AppFeature? = null
        var photo_vault: AppFeature? = null
        var call_blocker: AppFeature? = null
        var firewall: AppFeature? = null
        var account_login: AppFeature? = null
        var app_insights: AppFeature? = null
        var hack_alerts: AppFeature? = null
        var webshield2: AppFeature? = null
        var scam_protection: AppFeature? = null
        // forEachTag walks each field of the current message until its end and returns the bytes
        // gathered by readUnknownField. If a known tag appears twice, the later decode overwrites
        // the earlier value, so only the last occurrence survives.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> charging_screen = AppFeature.ADAPTER.decode(reader)
            2 -> app_locking = AppFeature.ADAPTER.decode(reader)
            3 -> data_usage = AppFeature.ADAPTER.decode(reader)
            4 -> antitheft = AppFeature.ADAPTER.decode(reader)
            5 -> photo_vault = AppFeature.ADAPTER.decode(reader)
            6 -> call_blocker = AppFeature.ADAPTER.decode(reader)
            7 -> firewall = AppFeature.ADAPTER.decode(reader)
            9 -> account_login = AppFeature.ADAPTER.decode(reader)
            10 -> app_insights = AppFeature.ADAPTER.decode(reader)
            11 -> hack_alerts = AppFeature.ADAPTER.decode(reader)
            12 -> webshield2 = AppFeature.ADAPTER.decode(reader)
            13 -> scam_protection = AppFeature.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message only after the whole input is consumed. Unknown tags are carried in
        // their original relative order, and the known fields come from the loop above.
        return AppFeatures(
          charging_screen = charging_screen,
          app_locking = app_locking,
          data_usage = data_usage,
          antitheft = antitheft,
          photo_vault = photo_vault,
          call_blocker = call_blocker,
          firewall = firewall,
          account_login = account_login,
          app_insights = app_insights,
          hack_alerts = hack_alerts,
          webshield2 = webshield2,
          scam_protection = scam_protection,
          unknownFields = unknownFields
        )
      }

      // Runs AppFeature's own redaction on each present field, leaves null fields null and empties
      // the unknown bytes entirely. Unrecognised data is dropped rather than inspected, because
      // its contents cannot be checked.
      public override fun redact(`value`: AppFeatures): AppFeatures = value.copy(
        charging_screen = value.charging_screen?.let(AppFeature.ADAPTER::redact),
        app_locking = value.app_locking?.let(AppFeature.ADAPTER::redact),
        data_usage = value.data_usage?.let(AppFeature.ADAPTER::redact),
        antitheft = value.antitheft?.let(AppFeature.ADAPTER::redact),
        photo_vault = value.photo_vault?.let(AppFeature.ADAPTER::redact),
        call_blocker = value.call_blocker?.let(AppFeature.ADAPTER::redact),
        firewall = value.firewall?.let(AppFeature.ADAPTER::redact),
        account_login = value.account_login?.let(AppFeature.ADAPTER::redact),
        app_insights = value.app_insights?.let(AppFeature.ADAPTER::redact),
        hack_alerts = value.hack_alerts?.let(AppFeature.ADAPTER::redact),
        webshield2 = value.webshield2?.let(AppFeature.ADAPTER::redact),
        scam_protection = value.scam_protection?.let(AppFeature.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
