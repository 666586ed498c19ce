/*
 * Holds one login event as an immutable protobuf (proto2) message and converts it to and from the
 * wire format through the Wire library. Instances come from the constructor, from Builder.build,
 * from copy, or from ADAPTER.decode; newBuilder and copy start from an existing event and change
 * only the fields you pass. ADAPTER's encodedSize, encode and decode must list the same tags with
 * the same adapters, and unknown or unrecognized data travels in unknownFields so it survives a
 * decode-then-encode round trip. Adding a field means touching the constructor, Builder,
 * newBuilder, equals, hashCode, toString, copy and all three adapter methods together.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Single login event.
 */
public class LoginEvent(
  /**
   * Event generation timestamp.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val event_timestamp: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.id.SourceIdentification#ADAPTER",
  )
  @JvmField
  public val source: SourceIdentification? = null,
  /**
   * Login type.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.id.LoginType#ADAPTER",
  )
  @JvmField
  public val login_type: LoginType? = null,
  /**
   * Credentials type.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.id.CredentialsType#ADAPTER",
  )
  @JvmField
  public val credentials_type: CredentialsType? = null,
  /**
   * Login result.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.id.LoginResult#ADAPTER",
  )
  @JvmField
  public val loginResult: LoginResult? = null,
  /**
   * UUID of a client where a user logs in.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val uuid: String? = null,
  /**
   * Brand used for login attempt.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.id.Brand#ADAPTER",
  )
  @JvmField
  public val brand: Brand? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val brand_id: String? = null,
  /**
   * Client's locale.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val locale: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val verified: Boolean? = null,
  /**
   * Breach check result of the credentials.
   */
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.payload.id.BreachCheckResult#ADAPTER",
  )
  @JvmField
  public val credentials_brc: BreachCheckResult? = null,
  /**
   * True if the login was done using test credentials/account.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val is_testing: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LoginEvent, LoginEvent.Builder>(ADAPTER, unknownFields) {
  // Copies every known field into a fresh Builder and re-attaches unknownFields, so building it
  // without changes yields an event equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_timestamp = event_timestamp
    builder.source = source
    builder.login_type = login_type
    builder.credentials_type = credentials_type
    builder.loginResult = loginResult
    builder.uuid = uuid
    builder.brand = brand
    builder.brand_id = brand_id
    builder.locale = locale
    builder.verified = verified
    builder.credentials_brc = credentials_brc
    builder.is_testing = is_testing
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Fields are compared with Kotlin structural equality, unknownFields included, so two events
  // with identical known fields but different preserved unknown bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoginEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event_timestamp != other.event_timestamp) return false
    if (source != other.source) return false
    if (login_type != other.login_type) return false
    if (credentials_type != other.credentials_type) return false
    if (loginResult != other.loginResult) return false
    if (uuid != other.uuid) return false
    if (brand != other.brand) return false
    if (brand_id != other.brand_id) return false
    if (locale != other.locale) return false
    if (verified != other.verified) return false
    if (credentials_brc != other.credentials_brc) return false
    if (is_testing != other.is_testing) return false
    return true
  }

  // The result is cached in the hashCode field inherited from Message; 0 means not yet computed,
  // so a message whose hash really is 0 recomputes it on every call. Each step multiplies by 37
  // and adds the next field's hash or 0 for null: with an unknownFields hash of 1 and
  // event_timestamp 5, the running value after two steps is 1 * 37 + 5 = 42.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_timestamp?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (login_type?.hashCode() ?: 0)
      result = result * 37 + (credentials_type?.hashCode() ?: 0)
      result = result * 37 + (loginResult?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (brand_id?.hashCode() ?: 0)
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (verified?.hashCode() ?: 0)
      result = result * 37 + (credentials_brc?.hashCode() ?: 0)
      result = result * 37 + (is_testing?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear, so an event with just verified = true and is_testing = false
  // prints as LoginEvent{verified=true, is_testing=false}. String fields go through sanitize,
  // which escapes characters that would otherwise blur the comma-separated field list.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    if (source != null) result += """source=$source"""
    if (login_type != null) result += """login_type=$login_type"""
    if (credentials_type != null) result += """credentials_type=$credentials_type"""
    if (loginResult != null) result += """loginResult=$loginResult"""
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (brand != null) result += """brand=$brand"""
    if (brand_id != null) result += """brand_id=${sanitize(brand_id)}"""
    if (locale != null) result += """locale=${sanitize(locale)}"""
    if (verified != null) result += """verified=$verified"""
    if (credentials_brc != null) result += """credentials_brc=$credentials_brc"""
    if (is_testing != null) result += """is_testing=$is_testing"""
    return result.joinToString(prefix = "LoginEvent{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(uuid = null) clears only uuid and keeps
  // the rest, unknownFields included.
  public fun copy(
    event_timestamp: Long? = this.event_timestamp,
    source: SourceIdentification? = this.source,
    login_type: LoginType? = this.login_type,
    credentials_type: CredentialsType? = this.credentials_type,
    loginResult: LoginResult? = this.loginResult,
    uuid: String? = this.uuid,
    brand: Brand? = this.brand,
    brand_id: String? = this.brand_id,
    locale: String? = this.locale,
    verified: Boolean? = this.verified,
    credentials_brc: BreachCheckResult? = this.credentials_brc,
    is_testing: Boolean? = this.is_testing,
    unknownFields: ByteString = this.unknownFields,
  ): LoginEvent = LoginEvent(event_timestamp, source, login_type, credentials_type, loginResult,
      uuid, brand, brand_id, locale, verified, credentials_brc, is_testing, unknownFields)

  // A mutable counterpart used by newBuilder and by Java callers; each setter returns this so
  // calls can be chained.
  public class Builder : Message.Builder<LoginEvent, Builder>() {
    // Every Builder field starts as null, which means the field is absent and is not written when
    // encoding.
    @JvmField
    public var event_timestamp: Long? = null

    @JvmField
    public var source: SourceIdentification? = null

    @JvmField
    public var login_type: LoginType? = null

    @JvmField
    public var credentials_type: CredentialsType? = null

    @JvmField
    public var loginResult: LoginResult? = null

    @JvmField
    public var uuid: String? = null

    @JvmField
    public var brand: Brand? = null

    @JvmField
    public var brand_id: String? = null

    @JvmField
    public var locale: String? = null

    @JvmField
    public var verified: Boolean? = null

    @JvmField
    public var credentials_brc: BreachCheckResult? = null

    @JvmField
    public var is_testing: Boolean? = null

    /**
     * Event generation timestamp.
     */
    public fun event_timestamp(event_timestamp: Long?): Builder {
      this.event_timestamp = event_timestamp
      return this
    }

    public fun source(source: SourceIdentification?): Builder {
      this.source = source
      return this
    }

    /**
     * Login type.
     */
    public fun login_type(login_type: LoginType?): Builder {
      this.login_type = login_type
      return this
    }

    /**
     * Credentials type.
     */
    public fun credentials_type(credentials_type: CredentialsType?): Builder {
      this.credentials_type = credentials_type
      return this
    }

    /**
     * Login result.
     */
    public fun loginResult(loginResult: LoginResult?): Builder {
      this.loginResult = loginResult
      return this
    }

    /**
     * UUID of a client where a user logs in.
     */
    public fun uuid(uuid: String?): Builder {
      this.uuid = uuid
      return this
    }

    /**
     * Brand used for login attempt.
     */
    public fun brand(brand: Brand?): Builder {
      this.brand = brand
      return this
    }

    public fun brand_id(brand_id: String?): Builder {
      this.brand_id = brand_id
      return this
    }

    /**
     * Client's locale.
     */
    public fun locale(locale: String?): Builder {
      this.locale = locale
      return this
    }

    public fun verified(verified: Boolean?): Builder {
      this.verified = verified
      return this
    }

    /**
     * Breach check result of the credentials.
     */
    public fun credentials_brc(credentials_brc: BreachCheckResult?): Builder {
      this.credentials_brc = credentials_brc
      return this
    }

    /**
     * True if the login was done using test credentials/account.
     */
    public fun is_testing(is_testing: Boolean?): Builder {
      this.is_testing = is_testing
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, such as the bytes
    // newBuilder carries over, so they are not lost when rebuilding.
    public override fun build(): LoginEvent = LoginEvent(
      event_timestamp = event_timestamp,
      source = source,
      login_type = login_type,
      credentials_type = credentials_type,
      loginResult = loginResult,
      uuid = uuid,
      brand = brand,
      brand_id = brand_id,
      locale = locale,
      verified = verified,
      credentials_brc = credentials_brc,
      is_testing = is_testing,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The single adapter that all encoding, decoding, sizing and redaction of LoginEvent goes
     * through; the constructor passes it to Message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LoginEvent> = object : ProtoAdapter<LoginEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoginEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.id.LoginEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must match exactly what encode writes, because Wire uses it to prefix nested
      // messages with their length. A null field costs 0 bytes because encodedSizeWithTag skips
      // nulls.
      public override fun encodedSize(`value`: LoginEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.event_timestamp)
        size += SourceIdentification.ADAPTER.encodedSizeWithTag(2, value.source)
        size += LoginType.ADAPTER.encodedSizeWithTag(3, value.login_type)
        size += CredentialsType.ADAPTER.encodedSizeWithTag(4, value.credentials_type)
        size += LoginResult.ADAPTER.encodedSizeWithTag(5, value.loginResult)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.uuid)
        size += Brand.ADAPTER.encodedSizeWithTag(7, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.brand_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.locale)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.verified)
        size += BreachCheckResult.ADAPTER.encodedSizeWithTag(12, value.credentials_brc)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_testing)
        return size
      }

      // Writes known fields in ascending tag order and skips nulls, then appends the preserved
      // unknown bytes unchanged at the end.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: LoginEvent): Unit {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.event_timestamp)
        SourceIdentification.ADAPTER.encodeWithTag(writer, 2, value.source)
        LoginType.ADAPTER.encodeWithTag(writer, 3, value.login_type)
        CredentialsType.ADAPTER.encodeWithTag(writer, 4, value.credentials_type)
        LoginResult.ADAPTER.encodeWithTag(writer, 5, value.loginResult)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.uuid)
        Brand.ADAPTER.encodeWithTag(writer, 7, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.brand_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.locale)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.verified)
        BreachCheckResult.ADAPTER.encodeWithTag(writer, 12, value.credentials_brc)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_testing)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags in whatever order they arrive; if a tag repeats, the later value overwrites the
      // earlier one because each case is a plain assignment.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): LoginEvent {
        // Locals start as null so a tag absent from the input leaves the matching field null
        // rather than at a proto default.
        var event_timestamp: Long? = null
        var source: SourceIdentification? = null
        var login_type: LoginType? = null
        var credentials_type: CredentialsType? = null
        var loginResult: LoginResult? = null
        var uuid: String? = null
        var brand: Brand? = null
        var brand_id: String? = null
        var locale: String? = null
        var verified: Boolean? = null
        var credentials_brc: BreachCheckResult? = null
        var is_testing: Boolean? = null
        // forEachTag loops until the message ends and returns the bytes recorded as unknown, which
        // become the event's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> source = SourceIdentification.ADAPTER.decode(reader)
            // An enum number this code does not know would throw; catching it keeps decoding going
            // and leaves login_type null.
            3 -> try {
              login_type = LoginType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The unrecognized number is stored back as a varint under the same tag, so
              // re-encoding the event writes it out again instead of dropping it. The same pattern
              // covers tags 4, 5, 7 and 12.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              credentials_type = CredentialsType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> try {
              loginResult = LoginResult.ADAPTER.decode(reader)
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
            // Tag 9 has no case and, like any other unlisted tag, falls to readUnknownField and
            // ends up in unknownFields.
            10 -> locale = ProtoAdapter.STRING.decode(reader)
            11 -> verified = ProtoAdapter.BOOL.decode(reader)
            12 -> try {
              credentials_brc = BreachCheckResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> is_testing = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The event is assembled only once the whole input has been read, so a decode that throws
        // partway yields no partial object.
        return LoginEvent(
          event_timestamp = event_timestamp,
          source = source,
          login_type = login_type,
          credentials_type = credentials_type,
          loginResult = loginResult,
          uuid = uuid,
          brand = brand,
          brand_id = brand_id,
          locale = locale,
          verified = verified,
          credentials_brc = credentials_brc,
          is_testing = is_testing,
          unknownFields = unknownFields
        )
      }

      // Only source is passed through its own adapter's redact, and all unknown bytes are
      // discarded. Every other field, uuid, brand_id and locale included, is copied unchanged.
      public override fun redact(`value`: LoginEvent): LoginEvent = value.copy(
        source = value.source?.let(SourceIdentification.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version identifier for this class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
