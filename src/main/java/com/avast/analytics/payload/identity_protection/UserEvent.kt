/*
 * Defines a protocol-buffers (proto2) message made of four optional nested messages (tags 1–4) and
 * four repeated lists (tags 5–8), using the Wire runtime. Bytes for tags this code does not
 * recognise are kept as unknownFields, so they survive a decode and re-encode. ADAPTER turns wire
 * bytes into an instance and back: decode collects each field into locals and then calls the
 * constructor, while encodedSize and encode walk the fields in tag order. Builder is the mutable
 * way to assemble an instance, and newBuilder and copy start from an existing one. redact strips
 * the nested data and all unknown bytes.
 */
package com.avast.analytics.payload.identity_protection

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import java.io.IOException
import okio.ByteString
import kotlin.jvm.JvmField

class UserEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.identity_protection.UserDetails#ADAPTER"
  )
  @JvmField
  val user_details: UserDetails? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.identity_protection.ApplicationDetails#ADAPTER"
  )
  @JvmField
  val application_details: ApplicationDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.identity_protection.LicenseDetails#ADAPTER"
  )
  @JvmField
  val license_details: LicenseDetails? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.identity_protection.EventDetails#ADAPTER"
  )
  @JvmField
  val event_details: EventDetails? = null,
  articles: List<Article> = emptyList(),
  brokers: List<Broker> = emptyList(),
  authorizations: List<Authorization> = emptyList(),
  breaches: List<Breach> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserEvent, UserEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor takes each repeated field as a plain parameter, and the property stores Wire's
   * unmodifiable copy of it, so a caller who later changes the list it passed in does not change
   * this message. The same holds for brokers, authorizations and breaches below.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.identity_protection.Article#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val articles: List<Article> = immutableCopyOf("articles", articles)

  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.payload.identity_protection.Broker#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val brokers: List<Broker> = immutableCopyOf("brokers", brokers)

  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.identity_protection.Authorization#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val authorizations: List<Authorization> = immutableCopyOf("authorizations", authorizations)

  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.payload.identity_protection.Breach#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val breaches: List<Breach> = immutableCopyOf("breaches", breaches)

  /**
   * The new builder shares the already-immutable lists rather than copying them. addUnknownFields
   * carries the unrecognised bytes across, so build() on an unchanged builder yields an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_details = user_details
    builder.application_details = application_details
    builder.license_details = license_details
    builder.event_details = event_details
    builder.articles = articles
    builder.brokers = brokers
    builder.authorizations = authorizations
    builder.breaches = breaches
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two events with the same known fields are still
   * unequal if one carried extra unrecognised tags when it was decoded.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (user_details != other.user_details) return false
    if (application_details != other.application_details) return false
    if (license_details != other.license_details) return false
    if (event_details != other.event_details) return false
    if (articles != other.articles) return false
    if (brokers != other.brokers) return false
    if (authorizations != other.authorizations) return false
    if (breaches != other.breaches) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode field, and 0 means "not yet computed". A
   * combination that really sums to 0 is therefore recomputed on every call. Each step multiplies
   * by 37 and adds the next field: an unknownFields hash of 1 followed by a user_details hash of 5
   * gives 1*37+5 = 42. Null fields add 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user_details?.hashCode() ?: 0)
      result = result * 37 + (application_details?.hashCode() ?: 0)
      result = result * 37 + (license_details?.hashCode() ?: 0)
      result = result * 37 + (event_details?.hashCode() ?: 0)
      result = result * 37 + articles.hashCode()
      result = result * 37 + brokers.hashCode()
      result = result * 37 + authorizations.hashCode()
      result = result * 37 + breaches.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null messages and empty lists are left out, so an event holding only brokers prints as
   * UserEvent{brokers=[...]}, and an entirely empty one prints as UserEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_details != null) result += """user_details=$user_details"""
    if (application_details != null) result += """application_details=$application_details"""
    if (license_details != null) result += """license_details=$license_details"""
    if (event_details != null) result += """event_details=$event_details"""
    if (articles.isNotEmpty()) result += """articles=$articles"""
    if (brokers.isNotEmpty()) result += """brokers=$brokers"""
    if (authorizations.isNotEmpty()) result += """authorizations=$authorizations"""
    if (breaches.isNotEmpty()) result += """breaches=$breaches"""
    return result.joinToString(prefix = "UserEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Every value goes back through the primary constructor, so any lists passed here are copied and
   * wrapped again just like at construction.
   */
  fun copy(
    user_details: UserDetails? = this.user_details,
    application_details: ApplicationDetails? = this.application_details,
    license_details: LicenseDetails? = this.license_details,
    event_details: EventDetails? = this.event_details,
    articles: List<Article> = this.articles,
    brokers: List<Broker> = this.brokers,
    authorizations: List<Authorization> = this.authorizations,
    breaches: List<Breach> = this.breaches,
    unknownFields: ByteString = this.unknownFields
  ): UserEvent = UserEvent(user_details, application_details, license_details, event_details,
      articles, brokers, authorizations, breaches, unknownFields)

  class Builder : Message.Builder<UserEvent, Builder>() {
    @JvmField
    var user_details: UserDetails? = null

    @JvmField
    var application_details: ApplicationDetails? = null

    @JvmField
    var license_details: LicenseDetails? = null

    @JvmField
    var event_details: EventDetails? = null

    @JvmField
    var articles: List<Article> = emptyList()

    @JvmField
    var brokers: List<Broker> = emptyList()

    @JvmField
    var authorizations: List<Authorization> = emptyList()

    @JvmField
    var breaches: List<Breach> = emptyList()

    fun user_details(user_details: UserDetails?): Builder {
      this.user_details = user_details
      return this
    }

    fun application_details(application_details: ApplicationDetails?): Builder {
      this.application_details = application_details
      return this
    }

    fun license_details(license_details: LicenseDetails?): Builder {
      this.license_details = license_details
      return this
    }

    fun event_details(event_details: EventDetails?): Builder {
      this.event_details = event_details
      return this
    }

    // checkElementsNotNull throws if the list holds a null element. This matters because the
    // declared element type cannot stop Java callers from passing nulls.
    fun articles(articles: List<Article>): Builder {
      checkElementsNotNull(articles)
      this.articles = articles
      return this
    }

    fun brokers(brokers: List<Broker>): Builder {
      checkElementsNotNull(brokers)
      this.brokers = brokers
      return this
    }

    fun authorizations(authorizations: List<Authorization>): Builder {
      checkElementsNotNull(authorizations)
      this.authorizations = authorizations
      return this
    }

    fun breaches(breaches: List<Breach>): Builder {
      checkElementsNotNull(breaches)
      this.breaches = breaches
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): UserEvent = UserEvent(
      user_details = user_details,
      application_details = application_details,
      license_details = license_details,
      event_details = event_details,
      articles = articles,
      brokers = brokers,
      authorizations = authorizations,
      breaches = breaches,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter is registered as LENGTH_DELIMITED under its type URL with proto2 syntax. Nested
     * UserEvent values are therefore framed with a length prefix.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UserEvent> = object : ProtoAdapter<UserEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.identity_protection.UserEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must count exactly the bytes that encode writes, because the writer relies on it for
      // length prefixes. Wire returns 0 for a null optional field and for an empty repeated list,
      // so absent fields cost nothing.
      override fun encodedSize(value: UserEvent): Int {
        var size = value.unknownFields.size
        size += UserDetails.ADAPTER.encodedSizeWithTag(1, value.user_details)
        size += ApplicationDetails.ADAPTER.encodedSizeWithTag(2, value.application_details)
        size += LicenseDetails.ADAPTER.encodedSizeWithTag(3, value.license_details)
        size += EventDetails.ADAPTER.encodedSizeWithTag(4, value.event_details)
        size += Article.ADAPTER.asRepeated().encodedSizeWithTag(5, value.articles)
        size += Broker.ADAPTER.asRepeated().encodedSizeWithTag(6, value.brokers)
        size += Authorization.ADAPTER.asRepeated().encodedSizeWithTag(7, value.authorizations)
        size += Breach.ADAPTER.asRepeated().encodedSizeWithTag(8, value.breaches)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: UserEvent) {
        UserDetails.ADAPTER.encodeWithTag(writer, 1, value.user_details)
        ApplicationDetails.ADAPTER.encodeWithTag(writer, 2, value.application_details)
        LicenseDetails.ADAPTER.encodeWithTag(writer, 3, value.license_details)
        EventDetails.ADAPTER.encodeWithTag(writer, 4, value.event_details)
        Article.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.articles)
        Broker.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.brokers)
        Authorization.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.authorizations)
        Breach.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.breaches)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): UserEvent {
        var user_details: UserDetails? = null
        var application_details: ApplicationDetails? = null
        var license_details: LicenseDetails? = null
        var event_details: EventDetails? = null
        val articles = mutableListOf<Article>()
        val brokers = mutableListOf<Broker>()
        val authorizations = mutableListOf<Authorization>()
        val breaches = mutableListOf<Breach>()
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once the message's bytes are used up, which ends the loop.
          when (val tag = reader.nextTag()) {
            // If tags 1–4 appear more than once, each decode replaces the earlier value, so the
            // last occurrence wins and the nested messages are not merged.
            1 -> user_details = UserDetails.ADAPTER.decode(reader)
            2 -> application_details = ApplicationDetails.ADAPTER.decode(reader)
            3 -> license_details = LicenseDetails.ADAPTER.decode(reader)
            4 -> event_details = EventDetails.ADAPTER.decode(reader)
            // Repeated tags append in the order they are read, so three tag-5 entries give a
            // three-element articles list in stream order, even when other tags come between them.
            5 -> articles.add(Article.ADAPTER.decode(reader))
            6 -> brokers.add(Broker.ADAPTER.decode(reader))
            7 -> authorizations.add(Authorization.ADAPTER.decode(reader))
            8 -> breaches.add(Breach.ADAPTER.decode(reader))
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which stores its own unmodifiable
        // copies of them.
        return UserEvent(
          user_details = user_details,
          application_details = application_details,
          license_details = license_details,
          event_details = event_details,
          articles = articles,
          brokers = brokers,
          authorizations = authorizations,
          breaches = breaches,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each present nested message and every list element goes through its own adapter's redact,
      // and null optionals stay null. unknownFields are replaced with empty bytes because their
      // contents cannot be inspected.
      override fun redact(value: UserEvent): UserEvent = value.copy(
        user_details = value.user_details?.let(UserDetails.ADAPTER::redact),
        application_details = value.application_details?.let(ApplicationDetails.ADAPTER::redact),
        license_details = value.license_details?.let(LicenseDetails.ADAPTER::redact),
        event_details = value.event_details?.let(EventDetails.ADAPTER::redact),
        articles = value.articles.redactElements(Article.ADAPTER),
        brokers = value.brokers.redactElements(Broker.ADAPTER),
        authorizations = value.authorizations.redactElements(Authorization.ADAPTER),
        breaches = value.breaches.redactElements(Breach.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so that the serialised form of this class keeps a stable version id.
     */
    private const val serialVersionUID: Long = 0L
  }
}
