/*
 * Defines a protobuf message that groups seven optional sub-messages about the app's runtime
 * context, together with its Wire builder and binary adapter. Callers build instances through the
 * constructor, `copy` or `Builder`, and `ADAPTER` turns them into wire bytes and back. Each field
 * has a fixed tag from 1 to 7, and `encodedSize`, `encode` and `decode` must agree on it. Bytes
 * with tags the adapter does not recognise are kept in `unknownFields`, so they survive a decode
 * followed by an encode. Instances are immutable; changes go through `newBuilder` or `copy`.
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
import kotlin.jvm.JvmField

/**
 * Every field is nullable and defaults to null, which means "absent on the wire". The `adapter`
 * string in each `WireField` names the companion adapter that Wire uses for that tag when it works
 * through reflection.
 */
public class UserContext(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.burger.Charging#ADAPTER"
  )
  @JvmField
  public val charging: Charging? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.burger.OtherAvastApps#ADAPTER"
  )
  @JvmField
  public val avast_apps: OtherAvastApps? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.burger.AppFeatures#ADAPTER"
  )
  @JvmField
  public val features: AppFeatures? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.burger.AppNotifications#ADAPTER"
  )
  @JvmField
  public val notifications: AppNotifications? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.burger.AppPermissions#ADAPTER"
  )
  @JvmField
  public val permissions: AppPermissions? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.burger.AppSettings#ADAPTER"
  )
  @JvmField
  public val settings: AppSettings? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.burger.AppState#ADAPTER"
  )
  @JvmField
  public val app_state: AppState? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserContext, UserContext.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all seven fields and the preserved unknown bytes into a new builder, so that
   * `newBuilder().build()` yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.charging = charging
    builder.avast_apps = avast_apps
    builder.features = features
    builder.notifications = notifications
    builder.permissions = permissions
    builder.settings = settings
    builder.app_state = app_state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserContext) return false
    if (unknownFields != other.unknownFields) return false
    if (charging != other.charging) return false
    if (avast_apps != other.avast_apps) return false
    if (features != other.features) return false
    if (notifications != other.notifications) return false
    if (permissions != other.permissions) return false
    if (settings != other.settings) return false
    if (app_state != other.app_state) return false
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` field, with 0 meaning "not yet computed". A
   * hash that really works out to 0 is therefore recomputed on every call, though the value stays
   * the same. Each step multiplies by 37 and adds the field's hash, or 0 for a null field, so the
   * order of the fields affects the result.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (charging?.hashCode() ?: 0)
      result = result * 37 + (avast_apps?.hashCode() ?: 0)
      result = result * 37 + (features?.hashCode() ?: 0)
      result = result * 37 + (notifications?.hashCode() ?: 0)
      result = result * 37 + (permissions?.hashCode() ?: 0)
      result = result * 37 + (settings?.hashCode() ?: 0)
      result = result * 37 + (app_state?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed. A message with just `settings` set prints as
   * `UserContext{settings=...}`, and one with nothing set prints `UserContext{}`. Unknown fields
   * are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (charging != null) result += """charging=$charging"""
    if (avast_apps != null) result += """avast_apps=$avast_apps"""
    if (features != null) result += """features=$features"""
    if (notifications != null) result += """notifications=$notifications"""
    if (permissions != null) result += """permissions=$permissions"""
    if (settings != null) result += """settings=$settings"""
    if (app_state != null) result += """app_state=$app_state"""
    return result.joinToString(prefix = "UserContext{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including the unknown bytes. `redact` relies on
   * this to replace only the fields it names.
   */
  public fun copy(
    charging: Charging? = this.charging,
    avast_apps: OtherAvastApps? = this.avast_apps,
    features: AppFeatures? = this.features,
    notifications: AppNotifications? = this.notifications,
    permissions: AppPermissions? = this.permissions,
    settings: AppSettings? = this.settings,
    app_state: AppState? = this.app_state,
    unknownFields: ByteString = this.unknownFields
  ): UserContext = UserContext(charging, avast_apps, features, notifications, permissions,
      settings, app_state, unknownFields)

  /**
   * A mutable counterpart of the message. Its public fields can be set directly or through the
   * chaining setters below, and unknown fields are collected through the base class.
   */
  public class Builder : Message.Builder<UserContext, Builder>() {
    @JvmField
    public var charging: Charging? = null

    @JvmField
    public var avast_apps: OtherAvastApps? = null

    @JvmField
    public var features: AppFeatures? = null

    @JvmField
    public var notifications: AppNotifications? = null

    @JvmField
    public var permissions: AppPermissions? = null

    @JvmField
    public var settings: AppSettings? = null

    @JvmField
    public var app_state: AppState? = null

    // Each setter returns the same builder so that calls can be chained. Passing null clears the
    // field.
    public fun charging(charging: Charging?): Builder {
      this.charging = charging
      return this
    }

    public fun avast_apps(avast_apps: OtherAvastApps?): Builder {
      this.avast_apps = avast_apps
      return this
    }

    public fun features(features: AppFeatures?): Builder {
      this.features = features
      return this
    }

    public fun notifications(notifications: AppNotifications?): Builder {
      this.notifications = notifications
      return this
    }

    public fun permissions(permissions: AppPermissions?): Builder {
      this.permissions = permissions
      return this
    }

    public fun settings(settings: AppSettings?): Builder {
      this.settings = settings
      return this
    }

    public fun app_state(app_state: AppState?): Builder {
      this.app_state = app_state
      return this
    }

    // No field is required, so building never fails for missing values. An empty builder gives a
    // message with every field null.
    public override fun build(): UserContext = UserContext(
      charging,
      avast_apps,
      features,
      notifications,
      permissions,
      settings,
      app_state,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Uses the length-delimited encoding because the message is written as a nested byte block.
     * The type URL and proto2 syntax are passed to the Wire base adapter.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<UserContext> = object : ProtoAdapter<UserContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserContext::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.burger.UserContext", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the size of the raw unknown bytes to the tagged size of each field. A null field adds
      // 0 because Wire's `encodedSizeWithTag` skips null values. This total has to match what
      // `encode` writes.
      public override fun encodedSize(value: UserContext): Int {
        var size = value.unknownFields.size
        size += Charging.ADAPTER.encodedSizeWithTag(1, value.charging)
        size += OtherAvastApps.ADAPTER.encodedSizeWithTag(2, value.avast_apps)
        size += AppFeatures.ADAPTER.encodedSizeWithTag(3, value.features)
        size += AppNotifications.ADAPTER.encodedSizeWithTag(4, value.notifications)
        size += AppPermissions.ADAPTER.encodedSizeWithTag(5, value.permissions)
        size += AppSettings.ADAPTER.encodedSizeWithTag(6, value.settings)
        size += AppState.ADAPTER.encodedSizeWithTag(7, value.app_state)
        return size
      }

      // Writes the known fields in tag order and then appends the unknown bytes unchanged. Null
      // fields write nothing.
      public override fun encode(writer: ProtoWriter, value: UserContext) {
        Charging.ADAPTER.encodeWithTag(writer, 1, value.charging)
        OtherAvastApps.ADAPTER.encodeWithTag(writer, 2, value.avast_apps)
        AppFeatures.ADAPTER.encodeWithTag(writer, 3, value.features)
        AppNotifications.ADAPTER.encodeWithTag(writer, 4, value.notifications)
        AppPermissions.ADAPTER.encodeWithTag(writer, 5, value.permissions)
        AppSettings.ADAPTER.encodeWithTag(writer, 6, value.settings)
        AppState.ADAPTER.encodeWithTag(writer, 7, value.app_state)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null and stays null unless its tag appears in the input.
      public override fun decode(reader: ProtoReader): UserContext {
        var charging: Charging? = null
        var avast_apps: OtherAvastApps? = null
        var features: AppFeatures? = null
        var notifications: AppNotifications? = null
        var permissions: AppPermissions? = null
        var settings: AppSettings? = null
        var app_state: AppState? = null
        // `forEachTag` reads tag by tag until the end of this message. It returns the bytes of
        // every field that was routed to `readUnknownField`.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each occurrence is assigned again, so the last one
            // wins and earlier ones are not merged in.
            1 -> charging = Charging.ADAPTER.decode(reader)
            2 -> avast_apps = OtherAvastApps.ADAPTER.decode(reader)
            3 -> features = AppFeatures.ADAPTER.decode(reader)
            4 -> notifications = AppNotifications.ADAPTER.decode(reader)
            5 -> permissions = AppPermissions.ADAPTER.decode(reader)
            6 -> settings = AppSettings.ADAPTER.decode(reader)
            7 -> app_state = AppState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserContext(
          charging = charging,
          avast_apps = avast_apps,
          features = features,
          notifications = notifications,
          permissions = permissions,
          settings = settings,
          app_state = app_state,
          unknownFields = unknownFields
        )
      }

      // Redacts each present sub-message through its own adapter, leaves null fields as null and
      // drops all unknown bytes, since their contents cannot be inspected.
      public override fun redact(value: UserContext): UserContext = value.copy(
        charging = value.charging?.let(Charging.ADAPTER::redact),
        avast_apps = value.avast_apps?.let(OtherAvastApps.ADAPTER::redact),
        features = value.features?.let(AppFeatures.ADAPTER::redact),
        notifications = value.notifications?.let(AppNotifications.ADAPTER::redact),
        permissions = value.permissions?.let(AppPermissions.ADAPTER::redact),
        settings = value.settings?.let(AppSettings.ADAPTER::redact),
        app_state = value.app_state?.let(AppState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for the Java-serializable message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
