/*
 * Defines a Protocol Buffers (proto2) message for Wire, made of an outer Attributes record and
 * three nested records: Prevalence, Flags and FileInfo. Each message is an immutable value with a
 * mutable Builder, so callers change a copy through newBuilder() or copy() and then build() again.
 * Each companion ADAPTER turns an instance into bytes and back. Attributes' adapter hands its
 * nested fields to the nested adapters, so encoding, decoding and redaction go down the tree.
 * Field tags the decoder does not know are kept as raw bytes in unknownFields and written back out
 * after the known fields, so they survive a round trip.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field is optional and nullable, and a null field is left out of the encoded bytes.
 * emergence and the Prevalence counters are read as unsigned 64-bit numbers but held in a signed
 * Long, so a value above Long.MAX_VALUE shows up here as a negative number.
 */
public class Attributes(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.filerep.Attributes${'$'}Flags#ADAPTER"
  )
  @JvmField
  public val flags: Flags? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val emergence: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.filerep.Attributes${'$'}Prevalence#ADAPTER"
  )
  @JvmField
  public val prevalence: Prevalence? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.filerep.Attributes${'$'}FileInfo#ADAPTER"
  )
  @JvmField
  public val file_info: FileInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Attributes, Attributes.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into a new Builder, so calling build() at
   * once gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flags = flags
    builder.emergence = emergence
    builder.prevalence = prevalence
    builder.file_info = file_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages with the same known fields but different retained unknown bytes are not equal,
   * because unknownFields is compared first. Nested messages are compared with their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Attributes) return false
    if (unknownFields != other.unknownFields) return false
    if (flags != other.flags) return false
    if (emergence != other.emergence) return false
    if (prevalence != other.prevalence) return false
    if (file_info != other.file_info) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, and 0 marks it as not yet computed. A
   * message whose real hash works out to 0 is recomputed on every call, which still gives the same
   * answer. The 37 multiplier mixes each field in order, and a null field adds 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (flags?.hashCode() ?: 0)
      result = result * 37 + (emergence?.hashCode() ?: 0)
      result = result * 37 + (prevalence?.hashCode() ?: 0)
      result = result * 37 + (file_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an empty message prints as Attributes{}. Nested messages print
   * through their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (flags != null) result += """flags=$flags"""
    if (emergence != null) result += """emergence=$emergence"""
    if (prevalence != null) result += """prevalence=$prevalence"""
    if (file_info != null) result += """file_info=$file_info"""
    return result.joinToString(prefix = "Attributes{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(emergence = 5L) keeps flags, prevalence,
   * file_info and the unknown bytes and changes only emergence. The nested messages are shared,
   * not rebuilt.
   */
  public fun copy(
    flags: Flags? = this.flags,
    emergence: Long? = this.emergence,
    prevalence: Prevalence? = this.prevalence,
    file_info: FileInfo? = this.file_info,
    unknownFields: ByteString = this.unknownFields,
  ): Attributes = Attributes(flags, emergence, prevalence, file_info, unknownFields)

  /**
   * Mutable holder whose fields can be set directly or through the chained setters, which return
   * the same Builder. Nothing is checked, because every Attributes field is optional.
   */
  public class Builder : Message.Builder<Attributes, Builder>() {
    @JvmField
    public var flags: Flags? = null

    @JvmField
    public var emergence: Long? = null

    @JvmField
    public var prevalence: Prevalence? = null

    @JvmField
    public var file_info: FileInfo? = null

    public fun flags(flags: Flags?): Builder {
      this.flags = flags
      return this
    }

    public fun emergence(emergence: Long?): Builder {
      this.emergence = emergence
      return this
    }

    public fun prevalence(prevalence: Prevalence?): Builder {
      this.prevalence = prevalence
      return this
    }

    public fun file_info(file_info: FileInfo?): Builder {
      this.file_info = file_info
      return this
    }

    // Gathers the unknown bytes added through addUnknownFields, for example those copied in by
    // newBuilder(), into the new message.
    public override fun build(): Attributes = Attributes(
      flags = flags,
      emergence = emergence,
      prevalence = prevalence,
      file_info = file_info,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Five optional unsigned 64-bit counters, tags 1 to 5. Each has the same null-means-absent rule
   * as the outer message.
   */
  public class Prevalence(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val users: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val users_clean: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val users_malware: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val files: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val last_update_time: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Prevalence, Prevalence.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.users = users
      builder.users_clean = users_clean
      builder.users_malware = users_malware
      builder.files = files
      builder.last_update_time = last_update_time
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Prevalence) return false
      if (unknownFields != other.unknownFields) return false
      if (users != other.users) return false
      if (users_clean != other.users_clean) return false
      if (users_malware != other.users_malware) return false
      if (files != other.files) return false
      if (last_update_time != other.last_update_time) return false
      return true
    }

    /**
     * Same cached-hash scheme as Attributes: the hash is computed once, then kept unless it comes
     * out as 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (users?.hashCode() ?: 0)
        result = result * 37 + (users_clean?.hashCode() ?: 0)
        result = result * 37 + (users_malware?.hashCode() ?: 0)
        result = result * 37 + (files?.hashCode() ?: 0)
        result = result * 37 + (last_update_time?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Omits null counters, so Prevalence(users = 3) prints as Prevalence{users=3}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (users != null) result += """users=$users"""
      if (users_clean != null) result += """users_clean=$users_clean"""
      if (users_malware != null) result += """users_malware=$users_malware"""
      if (files != null) result += """files=$files"""
      if (last_update_time != null) result += """last_update_time=$last_update_time"""
      return result.joinToString(prefix = "Prevalence{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new Prevalence in which only the named arguments differ. The unknown bytes are
     * kept unless unknownFields is passed.
     */
    public fun copy(
      users: Long? = this.users,
      users_clean: Long? = this.users_clean,
      users_malware: Long? = this.users_malware,
      files: Long? = this.files,
      last_update_time: Long? = this.last_update_time,
      unknownFields: ByteString = this.unknownFields,
    ): Prevalence = Prevalence(users, users_clean, users_malware, files, last_update_time,
        unknownFields)

    /**
     * Setters accept null, which clears a counter so that it is not encoded.
     */
    public class Builder : Message.Builder<Prevalence, Builder>() {
      @JvmField
      public var users: Long? = null

      @JvmField
      public var users_clean: Long? = null

      @JvmField
      public var users_malware: Long? = null

      @JvmField
      public var files: Long? = null

      @JvmField
      public var last_update_time: Long? = null

      public fun users(users: Long?): Builder {
        this.users = users
        return this
      }

      public fun users_clean(users_clean: Long?): Builder {
        this.users_clean = users_clean
        return this
      }

      public fun users_malware(users_malware: Long?): Builder {
        this.users_malware = users_malware
        return this
      }

      public fun files(files: Long?): Builder {
        this.files = files
        return this
      }

      public fun last_update_time(last_update_time: Long?): Builder {
        this.last_update_time = last_update_time
        return this
      }

      // Never throws, because none of the five counters is required.
      public override fun build(): Prevalence = Prevalence(
        users = users,
        users_clean = users_clean,
        users_malware = users_malware,
        files = files,
        last_update_time = last_update_time,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Encodes Prevalence as a length-delimited proto2 message whose type URL ends in
       * Attributes.Prevalence.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Prevalence> = object : ProtoAdapter<Prevalence>(
        FieldEncoding.LENGTH_DELIMITED, 
        Prevalence::class, 
        "type.googleapis.com/com.avast.analytics.payload.filerep.Attributes.Prevalence", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must add up exactly the bytes that encode writes, or the length prefix written by an
        // enclosing message would be wrong. For example, users = 300 costs one key byte (tag 1,
        // varint) plus two varint bytes, so 3. A null field adds 0, and a negative Long takes the
        // full 10 varint bytes.
        public override fun encodedSize(`value`: Prevalence): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.users)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.users_clean)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.users_malware)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.files)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.last_update_time)
          return size
        }

        // Writes the known fields in tag order and appends the retained unknown bytes unchanged at
        // the end.
        public override fun encode(writer: ProtoWriter, `value`: Prevalence) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.users)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.users_clean)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.users_malware)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.files)
          ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.last_update_time)
          writer.writeBytes(value.unknownFields)
        }

        // Each counter starts as null and stays null if its tag never appears. If a tag repeats,
        // the later value replaces the earlier one, because each branch assigns.
        public override fun decode(reader: ProtoReader): Prevalence {
          var users: Long? = null
          var users_clean: Long? = null
          var users_malware: Long? = null
          var files: Long? = null
          var last_update_time: Long? = null
          // forEachTag reads tags until the end of this message and returns the bytes gathered by
          // readUnknownField for tags other than 1 to 5. These bytes are stored so they can be
          // encoded again later.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> users = ProtoAdapter.UINT64.decode(reader)
              2 -> users_clean = ProtoAdapter.UINT64.decode(reader)
              3 -> users_malware = ProtoAdapter.UINT64.decode(reader)
              4 -> files = ProtoAdapter.UINT64.decode(reader)
              5 -> last_update_time = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Prevalence(
            users = users,
            users_clean = users_clean,
            users_malware = users_malware,
            files = files,
            last_update_time = last_update_time,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes. All five counters pass through as they are.
        public override fun redact(`value`: Prevalence): Prevalence = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixes the Java serialization version of Prevalence.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Both fields are required in proto2, so they are plain Long rather than nullable. A Flags
   * instance therefore always carries both numbers, and the Builder and the decoder refuse to
   * produce one without them.
   */
  public class Flags(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val `value`: Long,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val last_update_time: Long,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Flags, Flags.Builder>(ADAPTER, unknownFields) {
    /**
     * The Builder's fields are nullable, but copying from a built Flags always fills both.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.value = value
      builder.last_update_time = last_update_time
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Flags) return false
      if (unknownFields != other.unknownFields) return false
      if (value != other.value) return false
      if (last_update_time != other.last_update_time) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + value.hashCode()
        result = result * 37 + last_update_time.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints both fields every time, since neither can be null.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """value=$value"""
      result += """last_update_time=$last_update_time"""
      return result.joinToString(prefix = "Flags{", separator = ", ", postfix = "}")
    }

    public fun copy(
      value: Long = this.value,
      last_update_time: Long = this.last_update_time,
      unknownFields: ByteString = this.unknownFields,
    ): Flags = Flags(value, last_update_time, unknownFields)

    /**
     * Holds value and last_update_time as nullable, so that build() can tell "never set" apart
     * from 0.
     */
    public class Builder : Message.Builder<Flags, Builder>() {
      @JvmField
      public var value: Long? = null

      @JvmField
      public var last_update_time: Long? = null

      // Takes a non-null Long. The only way to clear the field again is to assign the public field
      // to null directly.
      public fun value(`value`: Long): Builder {
        this.value = value
        return this
      }

      public fun last_update_time(last_update_time: Long): Builder {
        this.last_update_time = last_update_time
        return this
      }

      // Throws if either required field is unset. When both are missing, only value is named,
      // because its check comes first and throws. The casts after the checks cannot fail.
      public override fun build(): Flags {
        if (value == null) {
          throw missingRequiredFields(value, "value")
        }
        if (last_update_time == null) {
          throw missingRequiredFields(last_update_time, "last_update_time")
        }
        return Flags(
          value = value as Long,
          last_update_time = last_update_time as Long,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Named bit values 1, 2 and 4. Each is a distinct power of two, so any combination of them can
     * be ORed into one number without overlap.
     */
    public enum class Bit(
      override val `value`: Int,
    ) : WireEnum {
      snx(1),
      clean(2),
      kill(4);

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Bit> = object : EnumAdapter<Bit>(
          Bit::class,
          Syntax.PROTO_2,
          null
        ) {
          // Lets the enum adapter map a wire number back to a constant. An unlisted number gives
          // null, and the adapter then reports it as an unknown constant.
          public override fun fromValue(`value`: Int): Bit? = Bit.fromValue(value)
        }

        /**
         * Only the exact numbers 1, 2 and 4 match. A combined value such as 3 returns null,
         * because this matches single numbers, not bitmasks.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): Bit? = when (value) {
          1 -> snx
          2 -> clean
          4 -> kill
          else -> null
        }
      }
    }

    public companion object {
      /**
       * Encodes Flags as a length-delimited proto2 message whose type URL ends in
       * Attributes.Flags.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Flags> = object : ProtoAdapter<Flags>(
        FieldEncoding.LENGTH_DELIMITED, 
        Flags::class, 
        "type.googleapis.com/com.avast.analytics.payload.filerep.Attributes.Flags", 
        Syntax.PROTO_2, 
        null
      ) {
        // Both fields are always present, so both always add to the size. For example, value = 5
        // and last_update_time = 1 give 2 + 2 = 4 bytes before any unknown bytes.
        public override fun encodedSize(`value`: Flags): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.value)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.last_update_time)
          return size
        }

        // Writes tag 1, then tag 2, then the retained unknown bytes, in the same order that
        // encodedSize counts them.
        public override fun encode(writer: ProtoWriter, `value`: Flags) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.value)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.last_update_time)
          writer.writeBytes(value.unknownFields)
        }

        // The local is named value_ so that it does not clash with the value parameter used by
        // encode and redact. The unknown bytes are gathered in full before the required-field
        // checks run.
        public override fun decode(reader: ProtoReader): Flags {
          var value_: Long? = null
          var last_update_time: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> value_ = ProtoAdapter.UINT64.decode(reader)
              2 -> last_update_time = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A message missing tag 1 or tag 2 fails here with the missing-field exception instead
          // of returning a partial Flags. If both are absent, the value check runs first.
          return Flags(
            value = value_ ?: throw missingRequiredFields(value_, "value"),
            last_update_time = last_update_time ?: throw missingRequiredFields(last_update_time,
                "last_update_time"),
            unknownFields = unknownFields
          )
        }

        // Keeps both required numbers and drops only the unknown bytes, so the redacted Flags
        // still meets its required-field rule.
        public override fun redact(`value`: Flags): Flags = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds an optional Type enum and an optional unsigned size. An enum number this build does not
   * list is kept as an unknown field instead of being lost.
   */
  public class FileInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.payload.filerep.Attributes${'$'}FileInfo${'$'}Type#ADAPTER"
    )
    @JvmField
    public val type: Type? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val size: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<FileInfo, FileInfo.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.size = size
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FileInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (size != other.size) return false
      return true
    }

    /**
     * Type contributes its enum hashCode, and a null field contributes 0. The result is cached in
     * the same way as in the other messages.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (size?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (size != null) result += """size=$size"""
      return result.joinToString(prefix = "FileInfo{", separator = ", ", postfix = "}")
    }

    public fun copy(
      type: Type? = this.type,
      size: Long? = this.size,
      unknownFields: ByteString = this.unknownFields,
    ): FileInfo = FileInfo(type, size, unknownFields)

    /**
     * Plain optional setters. build() never fails.
     */
    public class Builder : Message.Builder<FileInfo, Builder>() {
      @JvmField
      public var type: Type? = null

      @JvmField
      public var size: Long? = null

      public fun type(type: Type?): Builder {
        this.type = type
        return this
      }

      public fun size(size: Long?): Builder {
        this.size = size
        return this
      }

      public override fun build(): FileInfo = FileInfo(
        type = type,
        size = size,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The numbers are sparse and grouped: 2 to 10 are top-level kinds, and the 300s, 400s, 600 and
     * 700s are subkinds that share the leading digit of a top-level kind. For example, 301 sits
     * under file_executable (3). Numbers such as 1 and 11 have no constant.
     */
    public enum class Type(
      override val `value`: Int,
    ) : WireEnum {
      unknown(0),
      file_chunk(2),
      file_executable(3),
      file_media(4),
      file_archive(5),
      file_doc(6),
      file_text(7),
      detection_name(8),
      certificate(9),
      url(10),
      file_executable_windows_pe(301),
      file_executable_linux_elf(302),
      file_executable_android_dex(303),
      file_executable_android_apk(304),
      file_executable_apple_mach(305),
      file_executable_java(306),
      file_media_audio(401),
      file_media_video(402),
      file_media_image(403),
      file_doc_pdf(600),
      file_text_javascript(701),
      file_text_vbscript(702),
      file_text_html(703);

      public companion object {
        /**
         * Type.unknown is passed to the adapter as its identity value, where the Bit adapter
         * passes null.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
          Type::class,
          Syntax.PROTO_2,
          Type.unknown
        ) {
          public override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
        }

        /**
         * Each listed number maps to exactly one constant. Anything else, for example 300, gives
         * null, which the adapter turns into EnumConstantNotFoundException during decoding.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): Type? = when (value) {
          0 -> unknown
          2 -> file_chunk
          3 -> file_executable
          4 -> file_media
          5 -> file_archive
          6 -> file_doc
          7 -> file_text
          8 -> detection_name
          9 -> certificate
          10 -> url
          301 -> file_executable_windows_pe
          302 -> file_executable_linux_elf
          303 -> file_executable_android_dex
          304 -> file_executable_android_apk
          305 -> file_executable_apple_mach
          306 -> file_executable_java
          401 -> file_media_audio
          402 -> file_media_video
          403 -> file_media_image
          600 -> file_doc_pdf
          701 -> file_text_javascript
          702 -> file_text_vbscript
          703 -> file_text_html
          else -> null
        }
      }
    }

    public companion object {
      /**
       * Encodes FileInfo as a length-delimited proto2 message whose type URL ends in
       * Attributes.FileInfo.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<FileInfo> = object : ProtoAdapter<FileInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        FileInfo::class, 
        "type.googleapis.com/com.avast.analytics.payload.filerep.Attributes.FileInfo", 
        Syntax.PROTO_2, 
        null
      ) {
        // The type is sized as a varint of its number, so file_doc_pdf (600) costs one key byte
        // plus two value bytes, 3 in all.
        public override fun encodedSize(`value`: FileInfo): Int {
          var size = value.unknownFields.size
          size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.size)
          return size
        }

        // A null type or size writes nothing. The unknown bytes, including any enum number that
        // could not be mapped, are written last.
        public override fun encode(writer: ProtoWriter, `value`: FileInfo) {
          Type.ADAPTER.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.size)
          writer.writeBytes(value.unknownFields)
        }

        // type stays null when tag 1 is absent or when its number has no constant.
        public override fun decode(reader: ProtoReader): FileInfo {
          var type: Type? = null
          var size: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unlisted enum number does not fail the decode. It is caught here so that the
              // rest of the message still decodes.
              1 -> try {
                type = Type.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Puts the raw number back as an unknown varint under tag 1. Decoding 500, for
                // example, leaves type null but keeps 500 in unknownFields, so re-encoding writes
                // it again.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> size = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return FileInfo(
            type = type,
            size = size,
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: FileInfo): FileInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Encodes Attributes itself. Its encodedSize, encode and decode call the nested adapters for
     * tags 1, 3 and 4 and UINT64 for tag 2.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Attributes> = object : ProtoAdapter<Attributes>(
      FieldEncoding.LENGTH_DELIMITED, 
      Attributes::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.Attributes", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each nested message adds its key, its length prefix and its own encodedSize. For example,
      // a Flags of 4 body bytes costs 1 + 1 + 4 = 6 here, and a null nested field costs 0.
      public override fun encodedSize(`value`: Attributes): Int {
        var size = value.unknownFields.size
        size += Flags.ADAPTER.encodedSizeWithTag(1, value.flags)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.emergence)
        size += Prevalence.ADAPTER.encodedSizeWithTag(3, value.prevalence)
        size += FileInfo.ADAPTER.encodedSizeWithTag(4, value.file_info)
        return size
      }

      // Nested messages are written through their adapters, each with a length prefix taken from
      // its encodedSize, so both methods of each nested adapter must agree.
      public override fun encode(writer: ProtoWriter, `value`: Attributes) {
        Flags.ADAPTER.encodeWithTag(writer, 1, value.flags)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.emergence)
        Prevalence.ADAPTER.encodeWithTag(writer, 3, value.prevalence)
        FileInfo.ADAPTER.encodeWithTag(writer, 4, value.file_info)
        writer.writeBytes(value.unknownFields)
      }

      // Any nested message that is absent stays null. A nested Flags missing a required field
      // makes this whole decode throw.
      public override fun decode(reader: ProtoReader): Attributes {
        var flags: Flags? = null
        var emergence: Long? = null
        var prevalence: Prevalence? = null
        var file_info: FileInfo? = null
        // Each nested adapter reads only its own length-delimited slice. Unknown top-level tags
        // are kept as bytes here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the Flags decoded earlier instead of combining with it, and
            // tags 3 and 4 behave the same way.
            1 -> flags = Flags.ADAPTER.decode(reader)
            2 -> emergence = ProtoAdapter.UINT64.decode(reader)
            3 -> prevalence = Prevalence.ADAPTER.decode(reader)
            4 -> file_info = FileInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Attributes(
          flags = flags,
          emergence = emergence,
          prevalence = prevalence,
          file_info = file_info,
          unknownFields = unknownFields
        )
      }

      // Goes into each nested message that is present, stripping its unknown bytes, then strips
      // the outer ones. emergence and every known field pass through unchanged.
      public override fun redact(`value`: Attributes): Attributes = value.copy(
        flags = value.flags?.let(Flags.ADAPTER::redact),
        prevalence = value.prevalence?.let(Prevalence.ADAPTER::redact),
        file_info = value.file_info?.let(FileInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of Attributes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
