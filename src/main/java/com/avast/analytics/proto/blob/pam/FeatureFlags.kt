/*
 * Holds a proto2 message of nine optional values (eight booleans and one 32-bit integer) and
 * converts it to and from the protobuf wire format with the Wire runtime. The companion ADAPTER
 * does the byte work: encodedSize and encode write each non-null field under its tag and then
 * append unknownFields, while decode accepts tags in any order and keeps the bytes of unrecognised
 * tags. A re-encode therefore carries those bytes forward. Instances are immutable: changes go
 * through copy, or through newBuilder, whose mutable Builder is filled field by field and turned
 * back into a message by build.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null field means the tag was absent on the wire, which differs from an explicit false or 0.
 * unknownFields holds the raw bytes of tags this class does not model and is passed to the Message
 * base class along with ADAPTER.
 */
class FeatureFlags(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val delete_vault_enabled: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val delete_browser_passwords_in_onboarding: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val optional_master_password: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val track_browser_launch_to_ga: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val show_extension_activation_toaster: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val smartscan_onboarding_skip_extension: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val credit_cards: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val standalone_ui: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val suppressed_new_backup_creation: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FeatureFlags, FeatureFlags.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so building it again without
  // changes gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.delete_vault_enabled = delete_vault_enabled
    builder.delete_browser_passwords_in_onboarding =
        delete_browser_passwords_in_onboarding
    builder.optional_master_password = optional_master_password
    builder.track_browser_launch_to_ga = track_browser_launch_to_ga
    builder.show_extension_activation_toaster = show_extension_activation_toaster
    builder.smartscan_onboarding_skip_extension = smartscan_onboarding_skip_extension
    builder.credit_cards = credit_cards
    builder.standalone_ui = standalone_ui
    builder.suppressed_new_backup_creation = suppressed_new_backup_creation
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Fields are compared as nullable values, so a null flag never equals false and a null
  // standalone_ui never equals 0.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeatureFlags) return false
    // Unknown bytes take part in equality, so two messages with identical known fields are unequal
    // if one was decoded with extra unrecognised tags.
    if (unknownFields != other.unknownFields) return false
    if (delete_vault_enabled != other.delete_vault_enabled) return false
    if (delete_browser_passwords_in_onboarding !=
        other.delete_browser_passwords_in_onboarding) return false
    if (optional_master_password != other.optional_master_password) return false
    if (track_browser_launch_to_ga != other.track_browser_launch_to_ga) return false
    if (show_extension_activation_toaster != other.show_extension_activation_toaster) return false
    if (smartscan_onboarding_skip_extension != other.smartscan_onboarding_skip_extension) return false
    if (credit_cards != other.credit_cards) return false
    if (standalone_ui != other.standalone_ui) return false
    if (suppressed_new_backup_creation != other.suppressed_new_backup_creation) return false
    return true
  }

  // The result is cached in the base class's hashCode field, with 0 meaning not yet computed. A
  // hash that truly works out to 0 is simply recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, so field order matters. A null
      // field adds 0, and true and false add the Java Boolean hashes 1231 and 1237.
      result = result * 37 + delete_vault_enabled.hashCode()
      result = result * 37 + delete_browser_passwords_in_onboarding.hashCode()
      result = result * 37 + optional_master_password.hashCode()
      result = result * 37 + track_browser_launch_to_ga.hashCode()
      result = result * 37 + show_extension_activation_toaster.hashCode()
      result = result * 37 + smartscan_onboarding_skip_extension.hashCode()
      result = result * 37 + credit_cards.hashCode()
      result = result * 37 + standalone_ui.hashCode()
      result = result * 37 + suppressed_new_backup_creation.hashCode()
      // Storing the result is safe to repeat because the message is immutable, so every call
      // computes the same value.
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, in tag order, and unknownFields is never shown. For example,
  // credit_cards=true with standalone_ui=2 and the rest null prints
  // FeatureFlags{credit_cards=true, standalone_ui=2}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (delete_vault_enabled != null)
      result += """delete_vault_enabled=$delete_vault_enabled"""
    if (delete_browser_passwords_in_onboarding != null)
      result +=
          """delete_browser_passwords_in_onboarding=$delete_browser_passwords_in_onboarding"""
    if (optional_master_password != null)
      result += """optional_master_password=$optional_master_password"""
    if (track_browser_launch_to_ga != null)
      result += """track_browser_launch_to_ga=$track_browser_launch_to_ga"""
    if (show_extension_activation_toaster != null)
      result += """show_extension_activation_toaster=$show_extension_activation_toaster"""
    if (smartscan_onboarding_skip_extension != null)
      result += """smartscan_onboarding_skip_extension=$smartscan_onboarding_skip_extension"""
    if (credit_cards != null) result += """credit_cards=$credit_cards"""
    if (standalone_ui != null) result += """standalone_ui=$standalone_ui"""
    if (suppressed_new_backup_creation != null)
      result += """suppressed_new_backup_creation=$suppressed_new_backup_creation"""
    // With every field null, the list is empty and the result is FeatureFlags{}.
    return result.joinToString(prefix = "FeatureFlags{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's current value, so only the named arguments change.
  // Passing null explicitly clears a field rather than keeping it.
  fun copy(
    delete_vault_enabled: Boolean? = this.delete_vault_enabled,
    delete_browser_passwords_in_onboarding: Boolean? =
        this.delete_browser_passwords_in_onboarding,
    optional_master_password: Boolean? = this.optional_master_password,
    track_browser_launch_to_ga: Boolean? = this.track_browser_launch_to_ga,
    show_extension_activation_toaster: Boolean? = this.show_extension_activation_toaster,
    smartscan_onboarding_skip_extension: Boolean? = this.smartscan_onboarding_skip_extension,
    credit_cards: Boolean? = this.credit_cards,
    standalone_ui: Int? = this.standalone_ui,
    suppressed_new_backup_creation: Boolean? = this.suppressed_new_backup_creation,
    unknownFields: ByteString = this.unknownFields
  ): FeatureFlags = FeatureFlags(delete_vault_enabled, delete_browser_passwords_in_onboarding,
      optional_master_password, track_browser_launch_to_ga, show_extension_activation_toaster,
      smartscan_onboarding_skip_extension, credit_cards, standalone_ui,
      suppressed_new_backup_creation, unknownFields)

  // A mutable, unsynchronised staging area. Fields can be set directly through the JvmField vars
  // or through the chaining setters below, and each setter returns the same Builder.
  class Builder : Message.Builder<FeatureFlags, Builder>() {
    @JvmField
    var delete_vault_enabled: Boolean? = null

    @JvmField
    var delete_browser_passwords_in_onboarding: Boolean? = null

    @JvmField
    var optional_master_password: Boolean? = null

    @JvmField
    var track_browser_launch_to_ga: Boolean? = null

    @JvmField
    var show_extension_activation_toaster: Boolean? = null

    @JvmField
    var smartscan_onboarding_skip_extension: Boolean? = null

    @JvmField
    var credit_cards: Boolean? = null

    @JvmField
    var standalone_ui: Int? = null

    @JvmField
    var suppressed_new_backup_creation: Boolean? = null

    fun delete_vault_enabled(delete_vault_enabled: Boolean?): Builder {
      this.delete_vault_enabled = delete_vault_enabled
      return this
    }

    fun delete_browser_passwords_in_onboarding(delete_browser_passwords_in_onboarding: Boolean?):
        Builder {
      this.delete_browser_passwords_in_onboarding = delete_browser_passwords_in_onboarding
      return this
    }

    fun optional_master_password(optional_master_password: Boolean?): Builder {
      this.optional_master_password = optional_master_password
      return this
    }

    fun track_browser_launch_to_ga(track_browser_launch_to_ga: Boolean?): Builder {
      this.track_browser_launch_to_ga = track_browser_launch_to_ga
      return this
    }

    fun show_extension_activation_toaster(show_extension_activation_toaster: Boolean?): Builder {
      this.show_extension_activation_toaster = show_extension_activation_toaster
      return this
    }

    fun smartscan_onboarding_skip_extension(smartscan_onboarding_skip_extension: Boolean?):
        Builder {
      this.smartscan_onboarding_skip_extension = smartscan_onboarding_skip_extension
      return this
    }

    fun credit_cards(credit_cards: Boolean?): Builder {
      this.credit_cards = credit_cards
      return this
    }

    fun standalone_ui(standalone_ui: Int?): Builder {
      this.standalone_ui = standalone_ui
      return this
    }

    fun suppressed_new_backup_creation(suppressed_new_backup_creation: Boolean?): Builder {
      this.suppressed_new_backup_creation = suppressed_new_backup_creation
      return this
    }

    // Unknown bytes come from buildUnknownFields, which holds whatever newBuilder or
    // addUnknownFields placed in this Builder. Values are copied at call time, so later changes to
    // the Builder do not affect the built message.
    override fun build(): FeatureFlags = FeatureFlags(delete_vault_enabled,
        delete_browser_passwords_in_onboarding, optional_master_password,
        track_browser_launch_to_ga, show_extension_activation_toaster,
        smartscan_onboarding_skip_extension, credit_cards, standalone_ui,
        suppressed_new_backup_creation, buildUnknownFields())
  }

  companion object {
    /**
     * A single shared adapter for the class, declared as LENGTH_DELIMITED because a nested message
     * is written as a length prefix followed by its bytes. The type URL and PROTO_2 syntax
     * identify it, for example when it is packed inside an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FeatureFlags> = object : ProtoAdapter<FeatureFlags>(
      FieldEncoding.LENGTH_DELIMITED, 
      FeatureFlags::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.FeatureFlags", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, since writers use it to size the length prefix. A
      // null field contributes 0, and a true flag under tag 1 costs 2 bytes: one for the tag and
      // one for the value.
      override fun encodedSize(value: FeatureFlags): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.delete_vault_enabled)
        size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.delete_browser_passwords_in_onboarding)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.optional_master_password)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.track_browser_launch_to_ga)
        size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.show_extension_activation_toaster)
        size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(6,
            value.smartscan_onboarding_skip_extension)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.credit_cards)
        // An INT32 is a varint, so 300 under tag 8 costs 3 bytes (one tag byte and two value
        // bytes). A negative value is sign-extended and costs 11 bytes: one for the tag and ten
        // for the value.
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.standalone_ui)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.suppressed_new_backup_creation)
        return size
      }

      // Fields are written in ascending tag order and null fields are skipped entirely. The order
      // matches encodedSize, though readers accept any order.
      override fun encode(writer: ProtoWriter, value: FeatureFlags) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.delete_vault_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.delete_browser_passwords_in_onboarding)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.optional_master_password)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.track_browser_launch_to_ga)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_extension_activation_toaster)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.smartscan_onboarding_skip_extension)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.credit_cards)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.standalone_ui)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.suppressed_new_backup_creation)
        // Unrecognised bytes go after all known fields, so a message decoded from a newer schema
        // keeps its extra tags when re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as null so that any tag missing from the input stays null in the result,
      // matching proto2 presence semantics.
      override fun decode(reader: ProtoReader): FeatureFlags {
        var delete_vault_enabled: Boolean? = null
        var delete_browser_passwords_in_onboarding: Boolean? = null
        var optional_master_password: Boolean? = null
        var track_browser_launch_to_ga: Boolean? = null
        var show_extension_activation_toaster: Boolean? = null
        var smartscan_onboarding_skip_extension: Boolean? = null
        var credit_cards: Boolean? = null
        var standalone_ui: Int? = null
        var suppressed_new_backup_creation: Boolean? = null
        // forEachTag loops until the end of this message's bytes, and its return value is the
        // ByteString of every field passed to readUnknownField. If a tag repeats, the last value
        // read overwrites the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> delete_vault_enabled = ProtoAdapter.BOOL.decode(reader)
            2 -> delete_browser_passwords_in_onboarding = ProtoAdapter.BOOL.decode(reader)
            3 -> optional_master_password = ProtoAdapter.BOOL.decode(reader)
            4 -> track_browser_launch_to_ga = ProtoAdapter.BOOL.decode(reader)
            5 -> show_extension_activation_toaster = ProtoAdapter.BOOL.decode(reader)
            6 -> smartscan_onboarding_skip_extension = ProtoAdapter.BOOL.decode(reader)
            7 -> credit_cards = ProtoAdapter.BOOL.decode(reader)
            8 -> standalone_ui = ProtoAdapter.INT32.decode(reader)
            9 -> suppressed_new_backup_creation = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments bind each decoded local to its constructor parameter, so the order of
        // the constructor parameters cannot cause a mix-up.
        return FeatureFlags(
          delete_vault_enabled = delete_vault_enabled,
          delete_browser_passwords_in_onboarding = delete_browser_passwords_in_onboarding,
          optional_master_password = optional_master_password,
          track_browser_launch_to_ga = track_browser_launch_to_ga,
          show_extension_activation_toaster = show_extension_activation_toaster,
          smartscan_onboarding_skip_extension = smartscan_onboarding_skip_extension,
          credit_cards = credit_cards,
          standalone_ui = standalone_ui,
          suppressed_new_backup_creation = suppressed_new_backup_creation,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so every known value is kept and only the
      // unrecognised bytes are dropped.
      override fun redact(value: FeatureFlags): FeatureFlags = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
