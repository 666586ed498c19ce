/*
 * Holds a proto2 message describing password settings: a repeated list of local authentication
 * policies, two optional enum settings, an optional 32-bit integer, and any unrecognised fields
 * read from the wire. Instances are immutable, and changes go through newBuilder() or copy().
 * Builder.build() creates a new instance. The companion ADAPTER converts between instances and
 * bytes, keying each field by tags 1 to 4, while each nested enum has its own ADAPTER that maps
 * wire integers to constants. During decoding, enum numbers with no matching constant are kept as
 * unknown fields, so they survive re-encoding.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class PasswordSettings(
  local_authentication_policy: List<LocalAuthenticationPolicy> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.PasswordSettings${'$'}PasswordComplexitySettings#ADAPTER"
  )
  @JvmField
  public val password_complexity_setting: PasswordComplexitySettings? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.PasswordSettings${'$'}AndroidPasswordComplexity#ADAPTER"
  )
  @JvmField
  public val android_password_complexity: AndroidPasswordComplexity? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val osx_automatic_login: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PasswordSettings, PasswordSettings.Builder>(ADAPTER, unknownFields) {
  /**
   * The REPEATED label makes each list element go on the wire as its own tag-1 entry. The field is
   * declared in the body, not the constructor, so the incoming list can be copied first.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.PasswordSettings${'$'}LocalAuthenticationPolicy#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Stores an immutable copy, so later changes to the caller's list, such as the mutable list
   * built in decode, cannot reach this message. The string names the field in any error raised for
   * the list.
   */
  @JvmField
  public val local_authentication_policy: List<LocalAuthenticationPolicy> =
      immutableCopyOf("local_authentication_policy", local_authentication_policy)

  /**
   * The builder receives the same list reference, not a copy. build() passes it through the
   * constructor, which copies it again.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.local_authentication_policy = local_authentication_policy
    builder.password_complexity_setting = password_complexity_setting
    builder.android_password_complexity = android_password_complexity
    builder.osx_automatic_login = osx_automatic_login
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different retained unknown data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PasswordSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (local_authentication_policy != other.local_authentication_policy) return false
    if (password_complexity_setting != other.password_complexity_setting) return false
    if (android_password_complexity != other.android_password_complexity) return false
    if (osx_automatic_login != other.osx_automatic_login) return false
    return true
  }

  /**
   * The result is cached in the base class field, and 0 means not yet computed, so a message whose
   * hash works out to 0 recomputes it on every call. Example: if r is the unknownFields hash, an
   * empty list adds 1 (the hash of an empty List), giving r*37+1. Three null fields then give
   * ((r*37+1)*37)*37*37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + local_authentication_policy.hashCode()
      result = result * 37 + (password_complexity_setting?.hashCode() ?: 0)
      result = result * 37 + (android_password_complexity?.hashCode() ?: 0)
      result = result * 37 + (osx_automatic_login?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only present fields appear, so an instance with every field absent prints PasswordSettings{}.
   * Unknown fields are not printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (local_authentication_policy.isNotEmpty()) result +=
        """local_authentication_policy=$local_authentication_policy"""
    if (password_complexity_setting != null) result +=
        """password_complexity_setting=$password_complexity_setting"""
    if (android_password_complexity != null) result +=
        """android_password_complexity=$android_password_complexity"""
    if (osx_automatic_login != null) result += """osx_automatic_login=$osx_automatic_login"""
    return result.joinToString(prefix = "PasswordSettings{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. The list goes through the constructor and
   * is copied there.
   */
  public fun copy(
    local_authentication_policy: List<LocalAuthenticationPolicy> =
        this.local_authentication_policy,
    password_complexity_setting: PasswordComplexitySettings? = this.password_complexity_setting,
    android_password_complexity: AndroidPasswordComplexity? = this.android_password_complexity,
    osx_automatic_login: Int? = this.osx_automatic_login,
    unknownFields: ByteString = this.unknownFields
  ): PasswordSettings = PasswordSettings(local_authentication_policy, password_complexity_setting,
      android_password_complexity, osx_automatic_login, unknownFields)

  /**
   * Assigning the public fields directly skips the null-element check in the list setter. build()
   * still makes the constructor's immutable copy.
   */
  public class Builder : Message.Builder<PasswordSettings, Builder>() {
    @JvmField
    public var local_authentication_policy: List<LocalAuthenticationPolicy> = emptyList()

    @JvmField
    public var password_complexity_setting: PasswordComplexitySettings? = null

    @JvmField
    public var android_password_complexity: AndroidPasswordComplexity? = null

    @JvmField
    public var osx_automatic_login: Int? = null

    public fun local_authentication_policy(local_authentication_policy: List<LocalAuthenticationPolicy>): Builder {
      // Rejects a list containing null elements. The list is stored as given and is only copied
      // when build() runs.
      checkElementsNotNull(local_authentication_policy)
      this.local_authentication_policy = local_authentication_policy
      return this
    }

    public fun password_complexity_setting(password_complexity_setting: PasswordComplexitySettings?):
        Builder {
      this.password_complexity_setting = password_complexity_setting
      return this
    }

    public fun android_password_complexity(android_password_complexity: AndroidPasswordComplexity?):
        Builder {
      this.android_password_complexity = android_password_complexity
      return this
    }

    public fun osx_automatic_login(osx_automatic_login: Int?): Builder {
      this.osx_automatic_login = osx_automatic_login
      return this
    }

    // buildUnknownFields() gathers unknown data added through addUnknownFields, such as the data
    // carried over by newBuilder().
    public override fun build(): PasswordSettings = PasswordSettings(local_authentication_policy,
        password_complexity_setting, android_password_complexity, osx_automatic_login,
        buildUnknownFields())
  }

  /**
   * The integers are what is written on the wire, so renumbering a constant changes how existing
   * encoded data is read.
   */
  public enum class PasswordComplexitySettings(
    override val `value`: Int
  ) : WireEnum {
    UNDEFINED_PW_COMPLEXITY(0),
    ENABLED_PW_COMPLEXITY(1),
    DISABLED_PW_COMPLEXITY(2),
    ;

    public companion object {
      /**
       * EnumAdapter reads a varint and maps it through fromValue. A number with no constant makes
       * it throw EnumConstantNotFoundException, which decode below catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PasswordComplexitySettings> = object :
          EnumAdapter<PasswordComplexitySettings>(
          PasswordComplexitySettings::class,
          Syntax.PROTO_2,
          UNDEFINED_PW_COMPLEXITY
          ) {
        public override fun fromValue(`value`: Int): PasswordComplexitySettings? =
            PasswordComplexitySettings.fromValue(value)
      }

      /**
       * Returns null for any unmapped number, e.g. 5, instead of throwing. The adapter turns that
       * null into the exception.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): PasswordComplexitySettings? = when (value) {
        0 -> UNDEFINED_PW_COMPLEXITY
        1 -> ENABLED_PW_COMPLEXITY
        2 -> DISABLED_PW_COMPLEXITY
        else -> null
      }
    }
  }

  /**
   * Runs from 0 for none to 3 for high, and fromValue(4) returns null.
   */
  public enum class AndroidPasswordComplexity(
    override val `value`: Int
  ) : WireEnum {
    PW_COMPLEXITY_NONE(0),
    PW_COMPLEXITY_LOW(1),
    PW_COMPLEXITY_MEDIUM(2),
    PW_COMPLEXITY_HIGH(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AndroidPasswordComplexity> = object :
          EnumAdapter<AndroidPasswordComplexity>(
          AndroidPasswordComplexity::class,
          Syntax.PROTO_2,
          PW_COMPLEXITY_NONE
          ) {
        public override fun fromValue(`value`: Int): AndroidPasswordComplexity? =
            AndroidPasswordComplexity.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): AndroidPasswordComplexity? = when (value) {
        0 -> PW_COMPLEXITY_NONE
        1 -> PW_COMPLEXITY_LOW
        2 -> PW_COMPLEXITY_MEDIUM
        3 -> PW_COMPLEXITY_HIGH
        else -> null
      }
    }
  }

  /**
   * LENGTH_DELIMITED is how this message is written when nested inside another message. The type
   * URL identifies it when it is packed by type.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PasswordSettings> = object : ProtoAdapter<PasswordSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      PasswordSettings::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PasswordSettings", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. Null fields and an empty list add 0, because the
      // WithTag helpers skip them, and unknown fields count at their raw byte size.
      public override fun encodedSize(value: PasswordSettings): Int {
        var size = value.unknownFields.size
        size += LocalAuthenticationPolicy.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.local_authentication_policy)
        size += PasswordComplexitySettings.ADAPTER.encodedSizeWithTag(2,
            value.password_complexity_setting)
        size += AndroidPasswordComplexity.ADAPTER.encodedSizeWithTag(3,
            value.android_password_complexity)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.osx_automatic_login)
        return size
      }

      // Writes the known fields in tag order, then appends the retained unknown bytes verbatim. A
      // decoded message with unrecognised tags therefore re-encodes them after the known fields.
      public override fun encode(writer: ProtoWriter, value: PasswordSettings): Unit {
        LocalAuthenticationPolicy.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.local_authentication_policy)
        PasswordComplexitySettings.ADAPTER.encodeWithTag(writer, 2, value.password_complexity_setting)
        AndroidPasswordComplexity.ADAPTER.encodeWithTag(writer, 3,
            value.android_password_complexity)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.osx_automatic_login)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts absent. A repeated singular tag overwrites the earlier value, so if tag
      // 2 appears twice the later one wins, while tag 1 appends every occurrence.
      public override fun decode(reader: ProtoReader): PasswordSettings {
        val local_authentication_policy = mutableListOf<LocalAuthenticationPolicy>()
        var password_complexity_setting: PasswordComplexitySettings? = null
        var android_password_complexity: AndroidPasswordComplexity? = null
        var osx_automatic_login: Int? = null
        // forEachTag calls the lambda once per field in the stream. It returns the bytes of every
        // field saved through readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 ->
              try {
                local_authentication_policy.add(LocalAuthenticationPolicy.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An enum number with no constant, such as 7 under tag 1, is not dropped. It is
                // stored as an unknown varint under the same tag, which keeps the list free of
                // nulls and lets encode write it back.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            2 ->
              try {
                password_complexity_setting = PasswordComplexitySettings.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            3 ->
              try {
                android_password_complexity = AndroidPasswordComplexity.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            // Any 32-bit value is accepted as read, with no range check on this field.
            4 -> osx_automatic_login = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the mutable list is acceptable because the constructor makes an immutable copy.
        return PasswordSettings(
          local_authentication_policy = local_authentication_policy,
          password_complexity_setting = password_complexity_setting,
          android_password_complexity = android_password_complexity,
          osx_automatic_login = osx_automatic_login,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared. None of the field annotations here mark a field as
      // redacted, so all known values stay.
      public override fun redact(value: PasswordSettings): PasswordSettings =
          value.copy(unknownFields = ByteString.EMPTY)
    }
  }

  /**
   * Element type of the repeated tag-1 field, holding values 0 to 4 with NONE_LOCAL_AUTH_POLICY as
   * the adapter's default constant.
   */
  public enum class LocalAuthenticationPolicy(
    override val `value`: Int
  ) : WireEnum {
    NONE_LOCAL_AUTH_POLICY(0),
    PASSCODE(1),
    BIOMETRICS(2),
    NEARBY_TRUSTED_DEVICE(3),
    PIN(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LocalAuthenticationPolicy> = object :
          EnumAdapter<LocalAuthenticationPolicy>(
          LocalAuthenticationPolicy::class,
          Syntax.PROTO_2,
          NONE_LOCAL_AUTH_POLICY
          ) {
        public override fun fromValue(`value`: Int): LocalAuthenticationPolicy? =
            LocalAuthenticationPolicy.fromValue(value)
      }

      /**
       * Returns null for any number outside 0 to 4. decode then keeps that number as an unknown
       * field instead of adding it to the list.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): LocalAuthenticationPolicy? = when (value) {
        0 -> NONE_LOCAL_AUTH_POLICY
        1 -> PASSCODE
        2 -> BIOMETRICS
        3 -> NEARBY_TRUSTED_DEVICE
        4 -> PIN
        else -> null
      }
    }
  }
}
