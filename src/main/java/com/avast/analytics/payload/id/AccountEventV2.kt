/*
 * Defines a proto2 account-event message on the Wire runtime: an immutable value class with
 * nullable optional fields and one repeated string list, a mutable Builder, and a companion
 * ADAPTER that reads and writes the protobuf binary format. Instances come from the constructor,
 * from Builder setters followed by build(), from copy(), or from ADAPTER.decode, and each of these
 * paths ends in the same constructor, so the list wrapping there always runs. ADAPTER.encodedSize
 * and ADAPTER.encode walk the 22 fields in tag order and must agree on every field they cover.
 * Tags the decoder does not recognise, and enum numbers it cannot map, are kept as raw bytes in
 * unknownFields and written back after the known fields. equals and hashCode cover all 22 fields
 * plus those unknown bytes, while toString lists only the known fields that are set.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Message representing user account event.
 *
 * Next ID:23
 */
class AccountEventV2(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.id.EventType#ADAPTER"
  )
  @JvmField
  public val event_type: EventType? = null,
  event_timestamp: Long? = null,
  source: SourceIdentification? = null,
  create_type: CreateType? = null,
  update_type: UpdateType? = null,
  uuid: String? = null,
  brand: Brand? = null,
  brand_id: String? = null,
  p_email: String? = null,
  locale: String? = null,
  verified: Boolean? = null,
  version: Long? = null,
  verified_emails: List<String> = emptyList(),
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.payload.id.BreachCheckResult#ADAPTER"
  )
  @JvmField
  public val credentials_brc: BreachCheckResult? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val is_testing: Boolean? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val shadow: Boolean? = null,
  enabled: Boolean? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val has_password: Boolean? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val has_facebook: Boolean? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val has_google: Boolean? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val has_apple: Boolean? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val has_tfa: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AccountEventV2, AccountEventV2.Builder>(ADAPTER, unknownFields) {
  // Constructor parameters declared without val are turned into properties here in the class body;
  // the tag in each WireField annotation, not the order of declaration, decides where the value
  // goes on the wire.
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val event_timestamp: Long? = event_timestamp

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.id.SourceIdentification#ADAPTER"
  )
  @JvmField
  public val source: SourceIdentification? = source

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.id.CreateType#ADAPTER"
  )
  @JvmField
  public val create_type: CreateType? = create_type

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.id.UpdateType#ADAPTER"
  )
  @JvmField
  public val update_type: UpdateType? = update_type

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val uuid: String? = uuid

  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.id.Brand#ADAPTER"
  )
  @JvmField
  public val brand: Brand? = brand

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val brand_id: String? = brand_id

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val p_email: String? = p_email

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val locale: String? = locale

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val verified: Boolean? = verified

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val version: Long? = version

  // Tag 17 is declared before tag 13 here, but ADAPTER still encodes and sizes it in numeric tag
  // order, so this placement has no effect on the bytes.
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val enabled: Boolean? = enabled

  // REPEATED means each list element is written as its own tag-13 field, and an empty list writes
  // nothing at all.
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  // Wire's immutableCopyOf stores the caller's list as a read-only list, so the message's contents
  // cannot be changed through this property after construction.
  @JvmField
  public val verified_emails: List<String> = immutableCopyOf("verified_emails", verified_emails)

  // Copies every field and the unknown bytes into a fresh Builder, so build() on an untouched
  // builder yields a message equal to this one; the list is handed over as the read-only list, so
  // callers replace it through the setter rather than mutate it.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.event_timestamp = event_timestamp
    builder.source = source
    builder.create_type = create_type
    builder.update_type = update_type
    builder.uuid = uuid
    builder.brand = brand
    builder.brand_id = brand_id
    builder.p_email = p_email
    builder.locale = locale
    builder.verified = verified
    builder.version = version
    builder.verified_emails = verified_emails
    builder.credentials_brc = credentials_brc
    builder.is_testing = is_testing
    builder.shadow = shadow
    builder.enabled = enabled
    builder.has_password = has_password
    builder.has_facebook = has_facebook
    builder.has_google = has_google
    builder.has_apple = has_apple
    builder.has_tfa = has_tfa
    // Without this, a message decoded with unknown tags would lose those bytes when rebuilt
    // through newBuilder().build(), and it would no longer compare equal to the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if every one of the 22 fields matches and their unknown bytes
  // match as well.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccountEventV2) return false
    // Comparing unknownFields first means that two messages with identical known fields, where one
    // was decoded from bytes carrying an extra unknown tag, are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (event_timestamp != other.event_timestamp) return false
    if (source != other.source) return false
    if (create_type != other.create_type) return false
    if (update_type != other.update_type) return false
    if (uuid != other.uuid) return false
    if (brand != other.brand) return false
    if (brand_id != other.brand_id) return false
    if (p_email != other.p_email) return false
    if (locale != other.locale) return false
    if (verified != other.verified) return false
    if (version != other.version) return false
    // List equality is element by element and order-sensitive, so ["a","b"] and ["b","a"] make two
    // messages unequal.
    if (verified_emails != other.verified_emails) return false
    if (credentials_brc != other.credentials_brc) return false
    if (is_testing != other.is_testing) return false
    if (shadow != other.shadow) return false
    if (enabled != other.enabled) return false
    if (has_password != other.has_password) return false
    if (has_facebook != other.has_facebook) return false
    if (has_google != other.has_google) return false
    if (has_apple != other.has_apple) return false
    if (has_tfa != other.has_tfa) return false
    return true
  }

  // The hash is computed once and cached in the inherited hashCode field; this is valid because
  // every property is a val and the list is read-only.
  public override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the value as not yet computed, so if the folded hash itself comes out as 0 it is
    // recomputed on every call, which gives the same result each time but without the cache.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with a multiplier of 37, and a null field adds 0; that keeps null
      // apart from false, since a Boolean false hashes to 1237 and true to 1231.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (event_timestamp?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (create_type?.hashCode() ?: 0)
      result = result * 37 + (update_type?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (brand_id?.hashCode() ?: 0)
      result = result * 37 + (p_email?.hashCode() ?: 0)
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (verified?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      // The list is never null, so its own hashCode is used directly; an empty list contributes 1,
      // following the java.util.List hashing contract.
      result = result * 37 + verified_emails.hashCode()
      result = result * 37 + (credentials_brc?.hashCode() ?: 0)
      result = result * 37 + (is_testing?.hashCode() ?: 0)
      result = result * 37 + (shadow?.hashCode() ?: 0)
      result = result * 37 + (enabled?.hashCode() ?: 0)
      result = result * 37 + (has_password?.hashCode() ?: 0)
      result = result * 37 + (has_facebook?.hashCode() ?: 0)
      result = result * 37 + (has_google?.hashCode() ?: 0)
      result = result * 37 + (has_apple?.hashCode() ?: 0)
      result = result * 37 + (has_tfa?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Builds a readable form that lists only the set fields, in tag order except that enabled
  // follows shadow; unknown fields are never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    if (source != null) result += """source=$source"""
    if (create_type != null) result += """create_type=$create_type"""
    if (update_type != null) result += """update_type=$update_type"""
    // String values pass through Wire's sanitize before they are inserted into the output, while
    // enums, numbers, booleans and nested messages are printed with their own toString.
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (brand != null) result += """brand=$brand"""
    if (brand_id != null) result += """brand_id=${sanitize(brand_id)}"""
    if (p_email != null) result += """p_email=${sanitize(p_email)}"""
    if (locale != null) result += """locale=${sanitize(locale)}"""
    if (verified != null) result += """verified=$verified"""
    if (version != null) result += """version=$version"""
    // An empty list is left out of the output, in the same way that null scalar fields are
    // skipped.
    if (verified_emails.isNotEmpty()) result += """verified_emails=${sanitize(verified_emails)}"""
    if (credentials_brc != null) result += """credentials_brc=$credentials_brc"""
    if (is_testing != null) result += """is_testing=$is_testing"""
    if (shadow != null) result += """shadow=$shadow"""
    if (enabled != null) result += """enabled=$enabled"""
    if (has_password != null) result += """has_password=$has_password"""
    if (has_facebook != null) result += """has_facebook=$has_facebook"""
    if (has_google != null) result += """has_google=$has_google"""
    if (has_apple != null) result += """has_apple=$has_apple"""
    if (has_tfa != null) result += """has_tfa=$has_tfa"""
    // For example, a message with only event_timestamp = 5 and has_tfa = true prints as
    // AccountEventV2{event_timestamp=5, has_tfa=true}, and a message with nothing set prints as
    // AccountEventV2{}.
    return result.joinToString(prefix = "AccountEventV2{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(uuid = "x") changes only uuid and keeps
  // the unknown bytes; the result goes through the constructor, so the list is wrapped again.
  public fun copy(
    event_type: EventType? = this.event_type,
    event_timestamp: Long? = this.event_timestamp,
    source: SourceIdentification? = this.source,
    create_type: CreateType? = this.create_type,
    update_type: UpdateType? = this.update_type,
    uuid: String? = this.uuid,
    brand: Brand? = this.brand,
    brand_id: String? = this.brand_id,
    p_email: String? = this.p_email,
    locale: String? = this.locale,
    verified: Boolean? = this.verified,
    version: Long? = this.version,
    verified_emails: List<String> = this.verified_emails,
    credentials_brc: BreachCheckResult? = this.credentials_brc,
    is_testing: Boolean? = this.is_testing,
    shadow: Boolean? = this.shadow,
    enabled: Boolean? = this.enabled,
    has_password: Boolean? = this.has_password,
    has_facebook: Boolean? = this.has_facebook,
    has_google: Boolean? = this.has_google,
    has_apple: Boolean? = this.has_apple,
    has_tfa: Boolean? = this.has_tfa,
    unknownFields: ByteString = this.unknownFields,
  ): AccountEventV2 = AccountEventV2(event_type, event_timestamp, source, create_type, update_type,
      uuid, brand, brand_id, p_email, locale, verified, version, verified_emails, credentials_brc,
      is_testing, shadow, enabled, has_password, has_facebook, has_google, has_apple, has_tfa,
      unknownFields)

  // A mutable staging area whose public fields can be assigned directly or through the chained
  // setters; nothing is checked until build() calls the message constructor.
  public class Builder : Message.Builder<AccountEventV2, Builder>() {
    @JvmField
    public var event_type: EventType? = null

    @JvmField
    public var event_timestamp: Long? = null

    @JvmField
    public var source: SourceIdentification? = null

    @JvmField
    public var create_type: CreateType? = null

    @JvmField
    public var update_type: UpdateType? = null

    @JvmField
    public var uuid: String? = null

    @JvmField
    public var brand: Brand? = null

    @JvmField
    public var brand_id: String? = null

    @JvmField
    public var p_email: String? = null

    @JvmField
    public var locale: String? = null

    @JvmField
    public var verified: Boolean? = null

    @JvmField
    public var version: Long? = null

    // Starts as an empty list rather than null, which matches the non-null list type on the
    // message.
    @JvmField
    public var verified_emails: List<String> = emptyList()

    @JvmField
    public var credentials_brc: BreachCheckResult? = null

    @JvmField
    public var is_testing: Boolean? = null

    @JvmField
    public var shadow: Boolean? = null

    @JvmField
    public var enabled: Boolean? = null

    @JvmField
    public var has_password: Boolean? = null

    @JvmField
    public var has_facebook: Boolean? = null

    @JvmField
    public var has_google: Boolean? = null

    @JvmField
    public var has_apple: Boolean? = null

    @JvmField
    public var has_tfa: Boolean? = null

    public fun event_type(event_type: EventType?): Builder = apply {
      this.event_type = event_type
    }

    public fun event_timestamp(event_timestamp: Long?): Builder = apply {
      this.event_timestamp = event_timestamp
    }

    public fun source(source: SourceIdentification?): Builder = apply {
      this.source = source
    }

    public fun create_type(create_type: CreateType?): Builder = apply {
      this.create_type = create_type
    }

    public fun update_type(update_type: UpdateType?): Builder = apply {
      this.update_type = update_type
    }

    public fun uuid(uuid: String?): Builder = apply {
      this.uuid = uuid
    }

    public fun brand(brand: Brand?): Builder = apply {
      this.brand = brand
    }

    public fun brand_id(brand_id: String?): Builder = apply {
      this.brand_id = brand_id
    }

    public fun p_email(p_email: String?): Builder = apply {
      this.p_email = p_email
    }

    public fun locale(locale: String?): Builder = apply {
      this.locale = locale
    }

    public fun verified(verified: Boolean?): Builder = apply {
      this.verified = verified
    }

    public fun version(version: Long?): Builder = apply {
      this.version = version
    }

    // Rejects a list that contains null elements before storing it; assigning the public field
    // directly skips this check.
    public fun verified_emails(verified_emails: List<String>): Builder = apply {
      checkElementsNotNull(verified_emails)
      this.verified_emails = verified_emails
    }

    public fun credentials_brc(credentials_brc: BreachCheckResult?): Builder = apply {
      this.credentials_brc = credentials_brc
    }

    public fun is_testing(is_testing: Boolean?): Builder = apply {
      this.is_testing = is_testing
    }

    public fun shadow(shadow: Boolean?): Builder = apply {
      this.shadow = shadow
    }

    public fun enabled(enabled: Boolean?): Builder = apply {
      this.enabled = enabled
    }

    public fun has_password(has_password: Boolean?): Builder = apply {
      this.has_password = has_password
    }

    public fun has_facebook(has_facebook: Boolean?): Builder = apply {
      this.has_facebook = has_facebook
    }

    public fun has_google(has_google: Boolean?): Builder = apply {
      this.has_google = has_google
    }

    public fun has_apple(has_apple: Boolean?): Builder = apply {
      this.has_apple = has_apple
    }

    public fun has_tfa(has_tfa: Boolean?): Builder = apply {
      this.has_tfa = has_tfa
    }

    // Passes the current field values and the accumulated unknown bytes to the constructor, so the
    // builder can keep being changed and built again.
    public override fun build(): AccountEventV2 = AccountEventV2(
      event_type,
      event_timestamp,
      source,
      create_type,
      update_type,
      uuid,
      brand,
      brand_id,
      p_email,
      locale,
      verified,
      version,
      verified_emails,
      credentials_brc,
      is_testing,
      shadow,
      enabled,
      has_password,
      has_facebook,
      has_google,
      has_apple,
      has_tfa,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Declared with LENGTH_DELIMITED encoding because a message embedded in another is written as
     * a length prefix followed by its bytes; the type URL and PROTO_2 syntax identify the schema.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AccountEventV2> = object : ProtoAdapter<AccountEventV2>(
      FieldEncoding.LENGTH_DELIMITED, 
      AccountEventV2::class, 
      "type.googleapis.com/com.avast.analytics.payload.id.AccountEventV2", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the bytes that encode will write: a null field adds 0, and each set field adds its
      // tag key plus its value, with unknown bytes counted at their raw size.
      public override fun encodedSize(`value`: AccountEventV2): Int {
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.event_timestamp)
        size += SourceIdentification.ADAPTER.encodedSizeWithTag(3, value.source)
        size += CreateType.ADAPTER.encodedSizeWithTag(4, value.create_type)
        size += UpdateType.ADAPTER.encodedSizeWithTag(5, value.update_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.uuid)
        size += Brand.ADAPTER.encodedSizeWithTag(7, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.brand_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.p_email)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.locale)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.verified)
        size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.version)
        // A repeated string is sized per element, each with its own key and length prefix, so an
        // empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.verified_emails)
        size += BreachCheckResult.ADAPTER.encodedSizeWithTag(14, value.credentials_brc)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.is_testing)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.shadow)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(17, value.enabled)
        // Keys for tags 16 and above take two bytes, because (18 << 3) = 144 exceeds 127, so a set
        // has_password costs 3 bytes, while is_testing at tag 15 gives (15 << 3) = 120 and costs 2
        // bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.has_password)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.has_facebook)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.has_google)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.has_apple)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(22, value.has_tfa)
        return size
      }

      // Writes the fields in ascending tag order and skips the null ones; each line here must
      // match the corresponding line in encodedSize, or length prefixes computed from that size
      // will not match the bytes that are written.
      public override fun encode(writer: ProtoWriter, `value`: AccountEventV2) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.event_timestamp)
        SourceIdentification.ADAPTER.encodeWithTag(writer, 3, value.source)
        CreateType.ADAPTER.encodeWithTag(writer, 4, value.create_type)
        UpdateType.ADAPTER.encodeWithTag(writer, 5, value.update_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.uuid)
        Brand.ADAPTER.encodeWithTag(writer, 7, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.brand_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.p_email)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.locale)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.verified)
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.version)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.verified_emails)
        BreachCheckResult.ADAPTER.encodeWithTag(writer, 14, value.credentials_brc)
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.is_testing)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.shadow)
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.has_password)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.has_facebook)
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.has_google)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.has_apple)
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.has_tfa)
        // Unknown bytes kept from decoding are written after all the known fields, so a round trip
        // keeps them but may move them relative to where they first appeared.
        writer.writeBytes(value.unknownFields)
      }

      // Reads fields in whatever order they arrive, then builds the message once at the end; a
      // field that never appears stays null, with no proto2 default filled in.
      public override fun decode(reader: ProtoReader): AccountEventV2 {
        var event_type: EventType? = null
        var event_timestamp: Long? = null
        var source: SourceIdentification? = null
        var create_type: CreateType? = null
        var update_type: UpdateType? = null
        var uuid: String? = null
        var brand: Brand? = null
        var brand_id: String? = null
        var p_email: String? = null
        var locale: String? = null
        var verified: Boolean? = null
        var version: Long? = null
        // A mutable list collects tag-13 values during the loop; the constructor then stores it as
        // a read-only list.
        val verified_emails = mutableListOf<String>()
        var credentials_brc: BreachCheckResult? = null
        var is_testing: Boolean? = null
        var shadow: Boolean? = null
        var enabled: Boolean? = null
        var has_password: Boolean? = null
        var has_facebook: Boolean? = null
        var has_google: Boolean? = null
        var has_apple: Boolean? = null
        var has_tfa: Boolean? = null
        // forEachTag runs the block once per field in the input and returns the bytes of every
        // field passed to addUnknownField or readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that EventType.ADAPTER cannot map is kept as an unknown varint under
            // tag 1 instead of failing the whole decode, and event_type keeps whatever value it
            // had before; tags 4, 5, 7 and 14 are handled the same way.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a scalar tag appears more than once, each assignment overwrites the previous one,
            // so the last value read wins.
            2 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> source = SourceIdentification.ADAPTER.decode(reader)
            4 -> try {
              create_type = CreateType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> try {
              update_type = UpdateType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> uuid = ProtoAdapter.STRING.decode(reader)
            7 -> try {
              brand = Brand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> brand_id = ProtoAdapter.STRING.decode(reader)
            9 -> p_email = ProtoAdapter.STRING.decode(reader)
            10 -> locale = ProtoAdapter.STRING.decode(reader)
            11 -> verified = ProtoAdapter.BOOL.decode(reader)
            12 -> version = ProtoAdapter.INT64.decode(reader)
            // Each tag-13 occurrence appends to the list, so the values keep the order in which
            // they appeared in the input.
            13 -> verified_emails.add(ProtoAdapter.STRING.decode(reader))
            14 -> try {
              credentials_brc = BreachCheckResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            15 -> is_testing = ProtoAdapter.BOOL.decode(reader)
            16 -> shadow = ProtoAdapter.BOOL.decode(reader)
            17 -> enabled = ProtoAdapter.BOOL.decode(reader)
            18 -> has_password = ProtoAdapter.BOOL.decode(reader)
            19 -> has_facebook = ProtoAdapter.BOOL.decode(reader)
            20 -> has_google = ProtoAdapter.BOOL.decode(reader)
            21 -> has_apple = ProtoAdapter.BOOL.decode(reader)
            22 -> has_tfa = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its constructor parameter, so a reordered
        // constructor signature cannot silently swap fields that share a type.
        return AccountEventV2(
          event_type = event_type,
          event_timestamp = event_timestamp,
          source = source,
          create_type = create_type,
          update_type = update_type,
          uuid = uuid,
          brand = brand,
          brand_id = brand_id,
          p_email = p_email,
          locale = locale,
          verified = verified,
          version = version,
          verified_emails = verified_emails,
          credentials_brc = credentials_brc,
          is_testing = is_testing,
          shadow = shadow,
          enabled = enabled,
          has_password = has_password,
          has_facebook = has_facebook,
          has_google = has_google,
          has_apple = has_apple,
          has_tfa = has_tfa,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which only source is passed through its own adapter's redact and the
      // unknown bytes are dropped; every other field, including the strings, is carried over
      // unchanged.
      public override fun redact(`value`: AccountEventV2): AccountEventV2 = value.copy(
        source = value.source?.let(SourceIdentification.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the serializable message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
