/*
 * Defines the Attributes protocol buffer message and its nested Flags, Prevalence and FileInfo
 * messages as immutable Wire types, each with a Builder and a ProtoAdapter. Each message's
 * companion ADAPTER does encoding and decoding: it writes known fields in tag order and then
 * appends any unknown bytes, and when reading it sends each tag either to a field or to the
 * unknown-field buffer. Attributes holds the three nested messages by tag, and its adapter hands
 * their bytes to each nested ADAPTER. Builders gather nullable values and check required fields
 * only in build(). Redaction strips unknown bytes at every level.
 */
package com.avast.filerep.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field is optional and defaults to null, so an empty Attributes encodes to no bytes and
 * prints as "Attributes{}". Unknown fields read from the wire are kept here and written back out
 * on encode.
 */
class Attributes(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.filerep.proto.Attributes${'$'}Flags#ADAPTER"
  )
  @JvmField
  val flags: Attributes.Flags? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val emergence: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.filerep.proto.Attributes${'$'}Prevalence#ADAPTER"
  )
  @JvmField
  val prevalence: Attributes.Prevalence? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.filerep.proto.Attributes${'$'}FileInfo#ADAPTER"
  )
  @JvmField
  val file_info: Attributes.FileInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Attributes, Attributes.Builder>(ADAPTER, unknownFields) {
  /**
   * Each parameter defaults to the current value, so copy(emergence = 5) replaces only emergence
   * and keeps the other fields and the unknown bytes.
   */
  fun copy(
    flags: Attributes.Flags? = this.flags,
    emergence: Long? = this.emergence,
    prevalence: Attributes.Prevalence? = this.prevalence,
    file_info: Attributes.FileInfo? = this.file_info,
    unknownFields: ByteString = this.unknownFields
  ): Attributes = Attributes(flags, emergence, prevalence, file_info, unknownFields)

  /**
   * Copies every field and the unknown bytes into a new Builder, so calling build() on it
   * unchanged gives an object equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flags = flags
    builder.emergence = emergence
    builder.prevalence = prevalence
    builder.file_info = file_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are part of equality. Two messages with the same known fields but different
   * unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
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
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * message whose real hash is 0 is therefore recomputed on every call, but the result is still
   * correct. A null field adds 0, so with unknownFields hash u and only emergence = 5 set, the
   * result is ((u*37)*37 + 5.hashCode())*37*37.
   */
  override fun hashCode(): Int {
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
   * Lists only non-null fields, in tag order, for example "Attributes{emergence=5}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (flags != null) result += """flags=$flags"""
    if (emergence != null) result += """emergence=$emergence"""
    if (prevalence != null) result += """prevalence=$prevalence"""
    if (file_info != null) result += """file_info=$file_info"""
    return result.joinToString(prefix = "Attributes{", separator = ", ", postfix = "}")
  }

  /**
   * Both fields are required. The constructor takes non-null Longs, and the Builder and decoder
   * throw before construction if either is absent.
   */
  class Flags(
    value: Long,
    last_update_time: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Flags, Flags.Builder>(ADAPTER, unknownFields) {
    /**
     * Encoded as uint64 and held in a signed Long, so wire values above Long.MAX_VALUE show up as
     * negative numbers; 2^64-1 reads as -1.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val value: Long = value

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val last_update_time: Long = last_update_time

    /**
     * Because both fields are non-null Longs, a copy is always a valid Flags and never needs a
     * required-field check.
     */
    fun copy(
      value: Long = this.value,
      last_update_time: Long = this.last_update_time,
      unknownFields: ByteString = this.unknownFields
    ): Flags = Flags(value, last_update_time, unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.value = value
      builder.last_update_time = last_update_time
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Flags) return false
      if (unknownFields != other.unknownFields) return false
      if (value != other.value) return false
      if (last_update_time != other.last_update_time) return false
      return true
    }

    /**
     * Unlike the optional messages, no null fallback is needed, because both fields are always
     * present.
     */
    override fun hashCode(): Int {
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
     * Both fields are always printed because neither can be null, for example "Flags{value=3,
     * last_update_time=10}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """value=$value"""
      result += """last_update_time=$last_update_time"""
      return result.joinToString(prefix = "Flags{", separator = ", ", postfix = "}")
    }

    /**
     * Enum whose values 1, 2 and 4 are distinct powers of two, so each occupies its own bit.
     * Nothing in this file reads or writes it.
     */
    enum class Bit(
      override val value: Int
    ) : WireEnum {
      snx(1),
      clean(2),
      kill(4);

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Bit> = object : EnumAdapter<Bit>(
          Bit::class,
          PROTO_2,
          null
        ) {
          // Delegates to the companion's fromValue, so the adapter and Java callers share one
          // mapping.
          override fun fromValue(value: Int): Bit? = Bit.fromValue(value)
        }

        /**
         * Only the exact values 1, 2 and 4 map to a constant. A combined value such as 3 returns
         * null, not a set of bits.
         */
        @JvmStatic
        fun fromValue(value: Int): Bit? = when (value) {
          1 -> snx
          2 -> clean
          4 -> kill
          else -> null
        }
      }
    }

    /**
     * Fields start as null so that build() can tell an unset required field from an explicit 0.
     */
    class Builder : Message.Builder<Flags, Builder>() {
      @JvmField
      var value: Long? = null

      @JvmField
      var last_update_time: Long? = null

      fun value(value: Long): Builder {
        this.value = value
        return this
      }

      fun last_update_time(last_update_time: Long): Builder {
        this.last_update_time = last_update_time
        return this
      }

      override fun build(): Flags {
        // Checks value first, so when both fields are unset the exception names "value". The
        // required check happens here rather than in the setters, so the fields can be set in any
        // order.
        val value = this.value ?: throw missingRequiredFields(this.value, "value")
        val last_update_time = this.last_update_time ?: throw
            missingRequiredFields(this.last_update_time, "last_update_time")
        return Flags(value, last_update_time, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Adapter used when Flags is embedded as tag 1 of Attributes. LENGTH_DELIMITED means the
       * parent writes it as a length prefix followed by these bytes.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Flags> = object : ProtoAdapter<Flags>(
        FieldEncoding.LENGTH_DELIMITED, 
        Flags::class, 
        "type.googleapis.com/com.avast.filerep.proto.Attributes.Flags", 
        PROTO_2, 
        null
      ) {
        // Must add up exactly what encode writes, because the parent uses this size as the length
        // prefix. Adding a field to one method without the other would corrupt the framing.
        override fun encodedSize(value: Flags): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.value)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.last_update_time)
          return size
        }

        // Fields are written in tag order and the kept unknown bytes come last, so a
        // decode-then-encode round trip keeps unknown data but may move it after the known fields.
        override fun encode(writer: ProtoWriter, value: Flags) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.value)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.last_update_time)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Flags {
          var value: Long? = null
          var last_update_time: Long? = null
          // forEachTag reads every tag inside this message's length and returns the bytes passed
          // to readUnknownField as the unknownFields value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, the later assignment wins. Each decode call reads
              // exactly one varint.
              1 -> value = ProtoAdapter.UINT64.decode(reader)
              2 -> last_update_time = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input with only tag 1 gets past the first check and throws for "last_update_time".
          // Such input never produces a partly filled Flags.
          return Flags(
            value = value ?: throw missingRequiredFields(value, "value"),
            last_update_time = last_update_time ?: throw
                missingRequiredFields(last_update_time, "last_update_time"),
            unknownFields = unknownFields
          )
        }

        // Keeps both known values and drops only the unknown bytes, since no field here is marked
        // for redaction.
        override fun redact(value: Flags): Flags = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * All five uint64 counters are optional. A null value is omitted on the wire, which differs from
   * an explicit 0; 0 is still encoded.
   */
  class Prevalence(
    users: Long? = null,
    users_clean: Long? = null,
    users_malware: Long? = null,
    files: Long? = null,
    last_update_time: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Prevalence, Prevalence.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val users: Long? = users

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val users_clean: Long? = users_clean

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val users_malware: Long? = users_malware

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val files: Long? = files

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val last_update_time: Long? = last_update_time

    /**
     * Passing null for a parameter clears that field in the copy, because null is a valid value
     * here and not the default marker.
     */
    fun copy(
      users: Long? = this.users,
      users_clean: Long? = this.users_clean,
      users_malware: Long? = this.users_malware,
      files: Long? = this.files,
      last_update_time: Long? = this.last_update_time,
      unknownFields: ByteString = this.unknownFields
    ): Prevalence = Prevalence(users, users_clean, users_malware, files, last_update_time,
        unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.users = users
      builder.users_clean = users_clean
      builder.users_malware = users_malware
      builder.files = files
      builder.last_update_time = last_update_time
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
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
     * Same caching scheme as the outer hashCode. Each null counter adds 0 before the next multiply
     * by 37.
     */
    override fun hashCode(): Int {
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
     * Skips null counters but prints zeros, so Prevalence(users = 0) shows as
     * "Prevalence{users=0}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (users != null) result += """users=$users"""
      if (users_clean != null) result += """users_clean=$users_clean"""
      if (users_malware != null) result += """users_malware=$users_malware"""
      if (files != null) result += """files=$files"""
      if (last_update_time != null) result += """last_update_time=$last_update_time"""
      return result.joinToString(prefix = "Prevalence{", separator = ", ", postfix = "}")
    }

    /**
     * The setters take nullable values, so a field can be cleared on a Builder made by
     * newBuilder().
     */
    class Builder : Message.Builder<Prevalence, Builder>() {
      @JvmField
      var users: Long? = null

      @JvmField
      var users_clean: Long? = null

      @JvmField
      var users_malware: Long? = null

      @JvmField
      var files: Long? = null

      @JvmField
      var last_update_time: Long? = null

      fun users(users: Long?): Builder {
        this.users = users
        return this
      }

      fun users_clean(users_clean: Long?): Builder {
        this.users_clean = users_clean
        return this
      }

      fun users_malware(users_malware: Long?): Builder {
        this.users_malware = users_malware
        return this
      }

      fun files(files: Long?): Builder {
        this.files = files
        return this
      }

      fun last_update_time(last_update_time: Long?): Builder {
        this.last_update_time = last_update_time
        return this
      }

      /**
       * Never throws, because every field is optional. Unset fields stay null in the result.
       */
      override fun build(): Prevalence = Prevalence(users, users_clean, users_malware, files,
          last_update_time, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Prevalence> = object :
          ProtoAdapter<Prevalence>(
        FieldEncoding.LENGTH_DELIMITED, 
        Prevalence::class, 
        "type.googleapis.com/com.avast.filerep.proto.Attributes.Prevalence", 
        PROTO_2, 
        null
      ) {
        // A null field adds nothing to the size, so a Prevalence with only files set costs one tag
        // byte plus the varint length of files.
        override fun encodedSize(value: Prevalence): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.users)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.users_clean)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.users_malware)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.files)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.last_update_time)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Prevalence) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.users)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.users_clean)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.users_malware)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.files)
          ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.last_update_time)
          writer.writeBytes(value.unknownFields)
        }

        // Tags 1 to 5 fill counters; any other tag, including one from a newer schema, is kept as
        // unknown bytes instead of causing a failure.
        override fun decode(reader: ProtoReader): Prevalence {
          var users: Long? = null
          var users_clean: Long? = null
          var users_malware: Long? = null
          var files: Long? = null
          var last_update_time: Long? = null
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
          // Fields absent from the input stay null, not 0, so the caller can tell that a value was
          // never sent.
          return Prevalence(
            users = users,
            users_clean = users_clean,
            users_malware = users_malware,
            files = files,
            last_update_time = last_update_time,
            unknownFields = unknownFields
          )
        }

        // Keeps every counter and drops only the unknown bytes.
        override fun redact(value: Prevalence): Prevalence = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Both fields are optional. type holds only numbers this enum knows; other numbers read from the
   * wire are kept in unknownFields instead.
   */
  class FileInfo(
    type: Attributes.FileInfo.Type? = null,
    size: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<FileInfo, FileInfo.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.avast.filerep.proto.Attributes${'$'}FileInfo${'$'}Type#ADAPTER"
    )
    @JvmField
    val type: Attributes.FileInfo.Type? = type

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val size: Long? = size

    fun copy(
      type: Attributes.FileInfo.Type? = this.type,
      size: Long? = this.size,
      unknownFields: ByteString = this.unknownFields
    ): FileInfo = FileInfo(type, size, unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.size = size
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FileInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (size != other.size) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (size?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (size != null) result += """size=$size"""
      return result.joinToString(prefix = "FileInfo{", separator = ", ", postfix = "}")
    }

    /**
     * The numbers are not contiguous. Gaps such as 1, 11 to 300 and 307 to 400 have no constant,
     * so fromValue returns null for them.
     */
    enum class Type(
      override val value: Int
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

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
          Type::class,
          PROTO_2,
          unknown
        ) {
          override fun fromValue(value: Int): Type? = Type.fromValue(value)
        }

        /**
         * Exact lookup only: 0 gives unknown, 303 gives file_executable_android_dex, and 1 or
         * 304000 give null.
         */
        @JvmStatic
        fun fromValue(value: Int): Type? = when (value) {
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

    /**
     * Same nullable-field pattern as the Prevalence Builder. Passing null clears a field.
     */
    class Builder : Message.Builder<FileInfo, Builder>() {
      @JvmField
      var type: Attributes.FileInfo.Type? = null

      @JvmField
      var size: Long? = null

      fun type(type: Attributes.FileInfo.Type?): Builder {
        this.type = type
        return this
      }

      fun size(size: Long?): Builder {
        this.size = size
        return this
      }

      /**
       * Never throws. The unknown bytes added through newBuilder() are carried into the result.
       */
      override fun build(): FileInfo = FileInfo(type, size, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FileInfo> = object : ProtoAdapter<FileInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        FileInfo::class, 
        "type.googleapis.com/com.avast.filerep.proto.Attributes.FileInfo", 
        PROTO_2, 
        null
      ) {
        // A null type adds nothing. A known type adds its tag plus the varint of its number, so
        // file_doc_pdf (600) costs one tag byte plus two varint bytes.
        override fun encodedSize(value: FileInfo): Int {
          var size = value.unknownFields.size
          size += Attributes.FileInfo.Type.ADAPTER.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.size)
          return size
        }

        override fun encode(writer: ProtoWriter, value: FileInfo) {
          Attributes.FileInfo.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.size)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): FileInfo {
          var type: Attributes.FileInfo.Type? = null
          var size: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The Type adapter throws when the number has no constant, and that exception
              // carries the number read.
              1 -> try {
                type = Attributes.FileInfo.Type.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // keep values this enum does not know as unknown fields
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> size = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // If the number was not recognised, type stays null here while the raw value sits in
          // unknownFields, so equals treats it as an unknown field rather than a known type.
          return FileInfo(
            type = type,
            size = size,
            unknownFields = unknownFields
          )
        }

        // Dropping unknown bytes also discards any unrecognised type number kept during decode.
        override fun redact(value: FileInfo): FileInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Builder for the outer message. Each setter replaces the whole nested message; nothing is
   * merged.
   */
  class Builder : Message.Builder<Attributes, Builder>() {
    @JvmField
    var flags: Attributes.Flags? = null

    @JvmField
    var emergence: Long? = null

    @JvmField
    var prevalence: Attributes.Prevalence? = null

    @JvmField
    var file_info: Attributes.FileInfo? = null

    fun flags(flags: Attributes.Flags?): Builder {
      this.flags = flags
      return this
    }

    fun emergence(emergence: Long?): Builder {
      this.emergence = emergence
      return this
    }

    fun prevalence(prevalence: Attributes.Prevalence?): Builder {
      this.prevalence = prevalence
      return this
    }

    fun file_info(file_info: Attributes.FileInfo?): Builder {
      this.file_info = file_info
      return this
    }

    /**
     * Never throws, because nested messages are already built, and any required checks on them ran
     * when they were created.
     */
    override fun build(): Attributes = Attributes(flags, emergence, prevalence, file_info,
        buildUnknownFields())
  }

  /**
   * Holds the ADAPTER that every Attributes instance passes to Message, so all encoding of this
   * type goes through it.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Attributes> = object : ProtoAdapter<Attributes>(
      FieldEncoding.LENGTH_DELIMITED, 
      Attributes::class, 
      "type.googleapis.com/com.avast.filerep.proto.Attributes", 
      PROTO_2, 
      null
    ) {
      // Each nested message's share includes its tag, length prefix and body, and a null nested
      // message adds nothing.
      override fun encodedSize(value: Attributes): Int {
        var size = value.unknownFields.size
        size += Attributes.Flags.ADAPTER.encodedSizeWithTag(1, value.flags)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.emergence)
        size += Attributes.Prevalence.ADAPTER.encodedSizeWithTag(3, value.prevalence)
        size += Attributes.FileInfo.ADAPTER.encodedSizeWithTag(4, value.file_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Attributes) {
        Attributes.Flags.ADAPTER.encodeWithTag(writer, 1, value.flags)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.emergence)
        Attributes.Prevalence.ADAPTER.encodeWithTag(writer, 3, value.prevalence)
        Attributes.FileInfo.ADAPTER.encodeWithTag(writer, 4, value.file_info)
        writer.writeBytes(value.unknownFields)
      }

      // Nested decoders run inline. A Flags missing a required field therefore throws out of this
      // call, and the whole Attributes fails to decode.
      override fun decode(reader: ProtoReader): Attributes {
        var flags: Attributes.Flags? = null
        var emergence: Long? = null
        var prevalence: Attributes.Prevalence? = null
        var file_info: Attributes.FileInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the second Flags replaces the first entirely; the two are
            // not merged field by field.
            1 -> flags = Attributes.Flags.ADAPTER.decode(reader)
            2 -> emergence = ProtoAdapter.UINT64.decode(reader)
            3 -> prevalence = Attributes.Prevalence.ADAPTER.decode(reader)
            4 -> file_info = Attributes.FileInfo.ADAPTER.decode(reader)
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

      // Redacts each non-null nested message through its own adapter and then clears this level's
      // unknown bytes. emergence is kept unchanged, and null nested fields stay null.
      override fun redact(value: Attributes): Attributes = value.copy(
        flags = value.flags?.let(Attributes.Flags.ADAPTER::redact),
        prevalence = value.prevalence?.let(Attributes.Prevalence.ADAPTER::redact),
        file_info = value.file_info?.let(Attributes.FileInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this Message subclass, matching the nested classes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
