/*
 * Defines an immutable Wire message holding eight optional uint32 counters, a mutable Builder for
 * assembling it, and a protobuf adapter that reads and writes it. Values move between forms:
 * newBuilder copies a message into a Builder, build makes a new message, copy changes chosen
 * fields, and ADAPTER encodes to and decodes from wire bytes. Each message and its Builder carry
 * unknown field bytes that are kept through decode, encode, newBuilder and copy, and are dropped
 * only by redact. A null field means the tag is absent: it is not written, it is skipped in
 * toString, and it counts as 0 in hashCode.
 */
package com.avast.analytics.v4.proto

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
 * Each counter is a Kotlin Int holding a uint32 wire value, so a value above 2147483647 shows up
 * here as a negative Int; the property name and tag number of each field must match the adapter's
 * encode and decode branches.
 */
class BreachGuardDwm(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val unverified_emails: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val verified_emails: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val subscribed_emails: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val unresolved_breaches: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val resolved_breaches: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val searches: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val searche_unique_emails: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val onboarding_breaches: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BreachGuardDwm, BreachGuardDwm.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes, so calling build on the result with no
   * changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.unverified_emails = unverified_emails
    builder.verified_emails = verified_emails
    builder.subscribed_emails = subscribed_emails
    builder.unresolved_breaches = unresolved_breaches
    builder.resolved_breaches = resolved_breaches
    builder.searches = searches
    builder.searche_unique_emails = searche_unique_emails
    builder.onboarding_breaches = onboarding_breaches
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachGuardDwm) return false
    // Unknown bytes take part in equality, so two messages with the same counters but different
    // unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (unverified_emails != other.unverified_emails) return false
    if (verified_emails != other.verified_emails) return false
    if (subscribed_emails != other.subscribed_emails) return false
    if (unresolved_breaches != other.unresolved_breaches) return false
    if (resolved_breaches != other.resolved_breaches) return false
    if (searches != other.searches) return false
    if (searche_unique_emails != other.searche_unique_emails) return false
    if (onboarding_breaches != other.onboarding_breaches) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field; a computed value of exactly 0 cannot be
   * told apart from "not yet computed", so it is worked out again on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with null as 0; e.g. with an
      // unknown-bytes hash of 1 and unverified_emails = 5, this line gives 1*37+5 = 42, and the
      // seven lines that follow each multiply by 37 again.
      result = result * 37 + (unverified_emails?.hashCode() ?: 0)
      result = result * 37 + (verified_emails?.hashCode() ?: 0)
      result = result * 37 + (subscribed_emails?.hashCode() ?: 0)
      result = result * 37 + (unresolved_breaches?.hashCode() ?: 0)
      result = result * 37 + (resolved_breaches?.hashCode() ?: 0)
      result = result * 37 + (searches?.hashCode() ?: 0)
      result = result * 37 + (searche_unique_emails?.hashCode() ?: 0)
      result = result * 37 + (onboarding_breaches?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields in tag order, e.g. a message with only searches = 3 prints as
   * BreachGuardDwm{searches=3}, and one with no fields set prints as BreachGuardDwm{}; unknown
   * bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (unverified_emails != null) result += """unverified_emails=$unverified_emails"""
    if (verified_emails != null) result += """verified_emails=$verified_emails"""
    if (subscribed_emails != null) result += """subscribed_emails=$subscribed_emails"""
    if (unresolved_breaches != null) result += """unresolved_breaches=$unresolved_breaches"""
    if (resolved_breaches != null) result += """resolved_breaches=$resolved_breaches"""
    if (searches != null) result += """searches=$searches"""
    if (searche_unique_emails != null) result +=
        """searche_unique_emails=$searche_unique_emails"""
    if (onboarding_breaches != null) result += """onboarding_breaches=$onboarding_breaches"""
    return result.joinToString(prefix = "BreachGuardDwm{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to this message's current value, so naming one field changes only
   * that field, and passing null for it clears it.
   */
  fun copy(
    unverified_emails: Int? = this.unverified_emails,
    verified_emails: Int? = this.verified_emails,
    subscribed_emails: Int? = this.subscribed_emails,
    unresolved_breaches: Int? = this.unresolved_breaches,
    resolved_breaches: Int? = this.resolved_breaches,
    searches: Int? = this.searches,
    searche_unique_emails: Int? = this.searche_unique_emails,
    onboarding_breaches: Int? = this.onboarding_breaches,
    unknownFields: ByteString = this.unknownFields,
  ): BreachGuardDwm = BreachGuardDwm(unverified_emails, verified_emails, subscribed_emails,
      unresolved_breaches, resolved_breaches, searches, searche_unique_emails,
      onboarding_breaches, unknownFields)

  /**
   * Mutable holder whose fields are public and can be set directly or through the chaining setters
   * below; it keeps no link to the message it was made from.
   */
  class Builder : Message.Builder<BreachGuardDwm, Builder>() {
    @JvmField
    var unverified_emails: Int? = null

    @JvmField
    var verified_emails: Int? = null

    @JvmField
    var subscribed_emails: Int? = null

    @JvmField
    var unresolved_breaches: Int? = null

    @JvmField
    var resolved_breaches: Int? = null

    @JvmField
    var searches: Int? = null

    @JvmField
    var searche_unique_emails: Int? = null

    @JvmField
    var onboarding_breaches: Int? = null

    // Each setter stores the given value as is, null included, and returns this same Builder so
    // calls can be chained.
    fun unverified_emails(unverified_emails: Int?): Builder {
      this.unverified_emails = unverified_emails
      return this
    }

    fun verified_emails(verified_emails: Int?): Builder {
      this.verified_emails = verified_emails
      return this
    }

    fun subscribed_emails(subscribed_emails: Int?): Builder {
      this.subscribed_emails = subscribed_emails
      return this
    }

    fun unresolved_breaches(unresolved_breaches: Int?): Builder {
      this.unresolved_breaches = unresolved_breaches
      return this
    }

    fun resolved_breaches(resolved_breaches: Int?): Builder {
      this.resolved_breaches = resolved_breaches
      return this
    }

    fun searches(searches: Int?): Builder {
      this.searches = searches
      return this
    }

    fun searche_unique_emails(searche_unique_emails: Int?): Builder {
      this.searche_unique_emails = searche_unique_emails
      return this
    }

    fun onboarding_breaches(onboarding_breaches: Int?): Builder {
      this.onboarding_breaches = onboarding_breaches
      return this
    }

    // Reads the Builder's fields at this moment, so later changes to the Builder do not affect a
    // message already built; buildUnknownFields supplies the bytes that were added with
    // addUnknownFields.
    override fun build(): BreachGuardDwm = BreachGuardDwm(unverified_emails, verified_emails,
        subscribed_emails, unresolved_breaches, resolved_breaches, searches, searche_unique_emails,
        onboarding_breaches, buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested inside another message,
     * and PROTO_2 makes every field optional, with null meaning absent.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BreachGuardDwm> = object : ProtoAdapter<BreachGuardDwm>(
      FieldEncoding.LENGTH_DELIMITED, 
      BreachGuardDwm::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BreachGuardDwm", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up the same parts that encode writes; the UINT32 adapter gives 0 for a null
      // value, so absent fields add nothing.
      override fun encodedSize(`value`: BreachGuardDwm): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.unverified_emails)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.verified_emails)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.subscribed_emails)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.unresolved_breaches)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.resolved_breaches)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.searches)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.searche_unique_emails)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.onboarding_breaches)
        return size
      }

      // Writes fields in tag order 1 to 8 and skips null ones, then appends the unknown bytes
      // exactly as received, so tags read earlier but not understood are sent on.
      override fun encode(writer: ProtoWriter, `value`: BreachGuardDwm) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.unverified_emails)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.verified_emails)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.subscribed_emails)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.unresolved_breaches)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.resolved_breaches)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.searches)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.searche_unique_emails)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.onboarding_breaches)
        writer.writeBytes(value.unknownFields)
      }

      // Fields that are not in the input stay null. If a tag appears more than once, the last
      // value read replaces the earlier ones.
      override fun decode(reader: ProtoReader): BreachGuardDwm {
        var unverified_emails: Int? = null
        var verified_emails: Int? = null
        var subscribed_emails: Int? = null
        var unresolved_breaches: Int? = null
        var resolved_breaches: Int? = null
        var searches: Int? = null
        var searche_unique_emails: Int? = null
        var onboarding_breaches: Int? = null
        // forEachTag loops over each tag until the end of this message and returns the bytes that
        // readUnknownField collected for tags not handled in this branch.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unverified_emails = ProtoAdapter.UINT32.decode(reader)
            2 -> verified_emails = ProtoAdapter.UINT32.decode(reader)
            3 -> subscribed_emails = ProtoAdapter.UINT32.decode(reader)
            4 -> unresolved_breaches = ProtoAdapter.UINT32.decode(reader)
            5 -> resolved_breaches = ProtoAdapter.UINT32.decode(reader)
            6 -> searches = ProtoAdapter.UINT32.decode(reader)
            7 -> searche_unique_emails = ProtoAdapter.UINT32.decode(reader)
            8 -> onboarding_breaches = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected unknown bytes are passed into the new message so that encoding it again
        // keeps them.
        return BreachGuardDwm(
          unverified_emails = unverified_emails,
          verified_emails = verified_emails,
          subscribed_emails = subscribed_emails,
          unresolved_breaches = unresolved_breaches,
          resolved_breaches = resolved_breaches,
          searches = searches,
          searche_unique_emails = searche_unique_emails,
          onboarding_breaches = onboarding_breaches,
          unknownFields = unknownFields
        )
      }

      // No counter is marked for redaction, so every value is kept and only the unknown bytes are
      // removed.
      override fun redact(`value`: BreachGuardDwm): BreachGuardDwm = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
