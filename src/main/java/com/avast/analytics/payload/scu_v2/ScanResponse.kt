/*
 * Models a protobuf (proto2) scan reply as a tree of immutable Wire messages: a ScanResponse holds
 * a repeated list of SoftwareInfo entries, and each entry holds optional scalars, enum values, one
 * nested GamingModeResponse and a repeated list of MissingInformationType. Every message class has
 * a mutable Builder that newBuilder fills from the message and build turns back into a message.
 * Every message class also has a companion ProtoAdapter that sizes, encodes, decodes and redacts
 * it. Encoding and decoding run top-down: each adapter hands nested values to the child adapter.
 * Bytes for tags a decoder does not recognise are kept in unknownFields, so re-encoding writes
 * them back unchanged.
 */
package com.avast.analytics.payload.scu_v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level reply message. Its only field is the repeated software list. Every constructor path
 * (decode, build, copy) goes through this constructor, so the list is always snapshotted below.
 */
class ScanResponse(
  software: List<SoftwareInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScanResponse, ScanResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.scu_v2.ScanResponse${'$'}SoftwareInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf takes an immutable copy, so later changes to the caller's list, such as the
   * decoder's mutable list, do not alter this message. The field name is passed for the error
   * message it raises on a null element.
   */
  @JvmField
  val software: List<SoftwareInfo> = immutableCopyOf("software", software)

  /**
   * Hands the current list and unknown bytes to a fresh Builder. Changing the builder and calling
   * build yields a new message and leaves this one untouched.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.software = software
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality. Two replies with the same software list but different
   * unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (software != other.software) return false
    return true
  }

  /**
   * The hash is cached in the base class field, and 0 means not yet computed. A message whose real
   * hash is 0 is recomputed on every call. With unknown-bytes hash u and list hash s, the result
   * is u * 37 + s.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + software.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a reply with no software prints as ScanResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (software.isNotEmpty()) result += """software=$software"""
    return result.joinToString(prefix = "ScanResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. The result goes back through the constructor, so
   * a list passed here is copied again.
   */
  fun copy(
    software: List<SoftwareInfo> = this.software,
    unknownFields: ByteString = this.unknownFields
  ): ScanResponse = ScanResponse(software, unknownFields)

  /**
   * Mutable builder for ScanResponse. Nothing is checked until build, apart from the null-element
   * check in the setter.
   */
  class Builder : Message.Builder<ScanResponse, Builder>() {
    @JvmField
    var software: List<SoftwareInfo> = emptyList()

    // checkElementsNotNull rejects a list holding null elements, which Java callers can pass
    // despite the non-null Kotlin type. The list itself is stored as given and only copied when
    // build runs the constructor.
    fun software(software: List<SoftwareInfo>): Builder {
      checkElementsNotNull(software)
      this.software = software
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder.
    public override fun build(): ScanResponse = ScanResponse(
      software = software,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * One software entry of the reply. In proto2 every scalar field is optional, and null means the
   * tag was absent on the wire. Tags 1 to 9 are constructor properties. Tag 10 is the repeated
   * list declared in the body, so that it can be copied first.
   */
  class SoftwareInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hash_sha256: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val rating: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val hide: Boolean? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val pre_script_id: Int? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val post_script_id: Int? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.avast.analytics.payload.scu_v2.SoftwareCategory#ADAPTER"
    )
    @JvmField
    val category: SoftwareCategory? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.payload.scu_v2.ScanResponse${'$'}SoftwareInfo${'$'}GamingModeResponse#ADAPTER"
    )
    @JvmField
    val gaming_mode: GamingModeResponse? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val typicality_score: Double? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.avast.analytics.payload.scu_v2.SoftwareRecommendation#ADAPTER"
    )
    @JvmField
    val recommendation: SoftwareRecommendation? = null,
    missing_information_type: List<MissingInformationType> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SoftwareInfo, SoftwareInfo.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 10,
      adapter = "com.avast.analytics.payload.scu_v2.ScanResponse${'$'}SoftwareInfo${'$'}MissingInformationType#ADAPTER",
      label = WireField.Label.REPEATED
    )
    // Snapshot of the repeated tag 10 list, with the same copy rule as ScanResponse.software.
    @JvmField
    val missing_information_type: List<MissingInformationType> =
        immutableCopyOf("missing_information_type", missing_information_type)

    // Copies all ten fields and the unknown bytes into a new Builder, so build on an unchanged
    // builder gives an equal message.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.hash_sha256 = hash_sha256
      builder.rating = rating
      builder.hide = hide
      builder.pre_script_id = pre_script_id
      builder.post_script_id = post_script_id
      builder.category = category
      builder.gaming_mode = gaming_mode
      builder.typicality_score = typicality_score
      builder.recommendation = recommendation
      builder.missing_information_type = missing_information_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares unknown bytes first, then each field in tag order. Nullable fields compare with
    // Kotlin ==, so two nulls are equal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SoftwareInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (hash_sha256 != other.hash_sha256) return false
      if (rating != other.rating) return false
      if (hide != other.hide) return false
      if (pre_script_id != other.pre_script_id) return false
      if (post_script_id != other.post_script_id) return false
      if (category != other.category) return false
      if (gaming_mode != other.gaming_mode) return false
      if (typicality_score != other.typicality_score) return false
      if (recommendation != other.recommendation) return false
      if (missing_information_type != other.missing_information_type) return false
      return true
    }

    // Kotlin hashCode on a null value is 0, so absent fields still add a term. The terms are
    // folded with factor 37 in tag order, and the result is cached in the base class field as in
    // ScanResponse.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + hash_sha256.hashCode()
        result = result * 37 + rating.hashCode()
        result = result * 37 + hide.hashCode()
        result = result * 37 + pre_script_id.hashCode()
        result = result * 37 + post_script_id.hashCode()
        result = result * 37 + category.hashCode()
        result = result * 37 + gaming_mode.hashCode()
        result = result * 37 + typicality_score.hashCode()
        result = result * 37 + recommendation.hashCode()
        result = result * 37 + missing_information_type.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Only fields that are set or non-empty are listed. String fields go through sanitize before
    // being printed, while numbers and enums are printed as they are.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (hash_sha256 != null) result += """hash_sha256=${sanitize(hash_sha256)}"""
      if (rating != null) result += """rating=$rating"""
      if (hide != null) result += """hide=$hide"""
      if (pre_script_id != null) result += """pre_script_id=$pre_script_id"""
      if (post_script_id != null) result += """post_script_id=$post_script_id"""
      if (category != null) result += """category=$category"""
      if (gaming_mode != null) result += """gaming_mode=$gaming_mode"""
      if (typicality_score != null) result += """typicality_score=$typicality_score"""
      if (recommendation != null) result += """recommendation=$recommendation"""
      if (missing_information_type.isNotEmpty()) result +=
          """missing_information_type=$missing_information_type"""
      return result.joinToString(prefix = "SoftwareInfo{", separator = ", ", postfix = "}")
    }

    // Named-argument copy. Any field left out keeps its current value, including the unknown
    // bytes.
    fun copy(
      hash_sha256: String? = this.hash_sha256,
      rating: Int? = this.rating,
      hide: Boolean? = this.hide,
      pre_script_id: Int? = this.pre_script_id,
      post_script_id: Int? = this.post_script_id,
      category: SoftwareCategory? = this.category,
      gaming_mode: GamingModeResponse? = this.gaming_mode,
      typicality_score: Double? = this.typicality_score,
      recommendation: SoftwareRecommendation? = this.recommendation,
      missing_information_type: List<MissingInformationType> = this.missing_information_type,
      unknownFields: ByteString = this.unknownFields
    ): SoftwareInfo = SoftwareInfo(hash_sha256, rating, hide, pre_script_id, post_script_id, category,
        gaming_mode, typicality_score, recommendation, missing_information_type, unknownFields)

    // Mutable builder for SoftwareInfo. Each setter returns the same builder so calls can be
    // chained.
    class Builder : Message.Builder<SoftwareInfo, Builder>() {
      @JvmField
      var hash_sha256: String? = null

      @JvmField
      var rating: Int? = null

      @JvmField
      var hide: Boolean? = null

      @JvmField
      var pre_script_id: Int? = null

      @JvmField
      var post_script_id: Int? = null

      @JvmField
      var category: SoftwareCategory? = null

      @JvmField
      var gaming_mode: GamingModeResponse? = null

      @JvmField
      var typicality_score: Double? = null

      @JvmField
      var recommendation: SoftwareRecommendation? = null

      @JvmField
      var missing_information_type: List<MissingInformationType> = emptyList()

      fun hash_sha256(hash_sha256: String?): Builder {
        this.hash_sha256 = hash_sha256
        return this
      }

      fun rating(rating: Int?): Builder {
        this.rating = rating
        return this
      }

      fun hide(hide: Boolean?): Builder {
        this.hide = hide
        return this
      }

      fun pre_script_id(pre_script_id: Int?): Builder {
        this.pre_script_id = pre_script_id
        return this
      }

      fun post_script_id(post_script_id: Int?): Builder {
        this.post_script_id = post_script_id
        return this
      }

      fun category(category: SoftwareCategory?): Builder {
        this.category = category
        return this
      }

      fun gaming_mode(gaming_mode: GamingModeResponse?): Builder {
        this.gaming_mode = gaming_mode
        return this
      }

      fun typicality_score(typicality_score: Double?): Builder {
        this.typicality_score = typicality_score
        return this
      }

      fun recommendation(recommendation: SoftwareRecommendation?): Builder {
        this.recommendation = recommendation
        return this
      }

      // Rejects null elements up front. The list is stored by reference until build copies it.
      fun missing_information_type(missing_information_type: List<MissingInformationType>): Builder
          {
        checkElementsNotNull(missing_information_type)
        this.missing_information_type = missing_information_type
        return this
      }

      // Passes every builder field to the constructor, so the resulting message owns its own copy
      // of missing_information_type.
      public override fun build(): SoftwareInfo = SoftwareInfo(
        hash_sha256 = hash_sha256,
        rating = rating,
        hide = hide,
        pre_script_id = pre_script_id,
        post_script_id = post_script_id,
        category = category,
        gaming_mode = gaming_mode,
        typicality_score = typicality_score,
        recommendation = recommendation,
        missing_information_type = missing_information_type,
        unknownFields = buildUnknownFields()
      )
    }

    // Nested message under tag 7 of SoftwareInfo. It holds an optional flag, an optional name and
    // a repeated list of names.
    class GamingModeResponse(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      @JvmField
      val is_enabled: Boolean? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val renamed_name: String? = null,
      executable_name: List<String> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<GamingModeResponse, GamingModeResponse.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      /**
       * Immutable snapshot of the repeated tag 3 strings, so the decoder's mutable list cannot
       * change the message afterwards.
       */
      @JvmField
      val executable_name: List<String> = immutableCopyOf("executable_name", executable_name)

      /**
       * Copies the three fields and the unknown bytes into a new Builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.is_enabled = is_enabled
        builder.renamed_name = renamed_name
        builder.executable_name = executable_name
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Unknown bytes take part in equality, as in the outer messages.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GamingModeResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (is_enabled != other.is_enabled) return false
        if (renamed_name != other.renamed_name) return false
        if (executable_name != other.executable_name) return false
        return true
      }

      /**
       * Cached hash built from the unknown bytes and the three fields with factor 37. A null field
       * contributes 0.
       */
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + is_enabled.hashCode()
          result = result * 37 + renamed_name.hashCode()
          result = result * 37 + executable_name.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * The name and the list of names are passed through sanitize. A message with nothing set
       * prints as GamingModeResponse{}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (is_enabled != null) result += """is_enabled=$is_enabled"""
        if (renamed_name != null) result += """renamed_name=${sanitize(renamed_name)}"""
        if (executable_name.isNotEmpty()) result += """executable_name=${sanitize(executable_name)}"""
        return result.joinToString(prefix = "GamingModeResponse{", separator = ", ", postfix = "}")
      }

      /**
       * Any argument left out keeps its current value. The result goes back through the
       * constructor, so a list passed here is copied.
       */
      fun copy(
        is_enabled: Boolean? = this.is_enabled,
        renamed_name: String? = this.renamed_name,
        executable_name: List<String> = this.executable_name,
        unknownFields: ByteString = this.unknownFields
      ): GamingModeResponse = GamingModeResponse(is_enabled, renamed_name, executable_name,
          unknownFields)

      class Builder : Message.Builder<GamingModeResponse, Builder>() {
        @JvmField
        var is_enabled: Boolean? = null

        @JvmField
        var renamed_name: String? = null

        @JvmField
        var executable_name: List<String> = emptyList()

        fun is_enabled(is_enabled: Boolean?): Builder {
          this.is_enabled = is_enabled
          return this
        }

        fun renamed_name(renamed_name: String?): Builder {
          this.renamed_name = renamed_name
          return this
        }

        // Rejects null elements. The list is stored by reference until build.
        fun executable_name(executable_name: List<String>): Builder {
          checkElementsNotNull(executable_name)
          this.executable_name = executable_name
          return this
        }

        // Builds the message from the builder's fields plus the unknown bytes gathered on this
        // builder.
        public override fun build(): GamingModeResponse = GamingModeResponse(
          is_enabled = is_enabled,
          renamed_name = renamed_name,
          executable_name = executable_name,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * Wire adapter for GamingModeResponse. It is written as length-delimited because it is a
         * message type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GamingModeResponse> = object : ProtoAdapter<GamingModeResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          GamingModeResponse::class, 
          "type.googleapis.com/com.avast.analytics.payload.scu_v2.ScanResponse.SoftwareInfo.GamingModeResponse", 
          PROTO_2, 
          null
        ) {
          // Must agree byte for byte with encode, because a parent adapter writes this size as the
          // length prefix before calling encode. A null field adds nothing. Each element of the
          // repeated field adds its own tag and length.
          public override fun encodedSize(`value`: GamingModeResponse): Int {
            var size = value.unknownFields.size
            size += BOOL.encodedSizeWithTag(1, value.is_enabled)
            size += STRING.encodedSizeWithTag(2, value.renamed_name)
            size += STRING.asRepeated().encodedSizeWithTag(3, value.executable_name)
            return size
          }

          // Writes the fields in tag order and appends the unknown bytes last. Unknown tags
          // therefore come after the known ones on re-encoding, whatever order they arrived in.
          public override fun encode(writer: ProtoWriter, `value`: GamingModeResponse) {
            BOOL.encodeWithTag(writer, 1, value.is_enabled)
            STRING.encodeWithTag(writer, 2, value.renamed_name)
            STRING.asRepeated().encodeWithTag(writer, 3, value.executable_name)
            writer.writeBytes(value.unknownFields)
          }

          // Fields start as absent. Each occurrence of tag 3 appends to the list, while a repeated
          // tag 1 or 2 overwrites the earlier value, so the last one wins.
          public override fun decode(reader: ProtoReader): GamingModeResponse {
            var is_enabled: Boolean? = null
            var renamed_name: String? = null
            val executable_name = mutableListOf<String>()
            // forEachTag reads tags until this message's bytes end. It returns the bytes of every
            // tag passed to readUnknownField, and these become unknownFields.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> is_enabled = BOOL.decode(reader)
                2 -> renamed_name = STRING.decode(reader)
                3 -> executable_name.add(STRING.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return GamingModeResponse(
              is_enabled = is_enabled,
              renamed_name = renamed_name,
              executable_name = executable_name,
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are dropped. No field here is marked redacted, so all known
          // values stay.
          public override fun redact(`value`: GamingModeResponse): GamingModeResponse = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    // Nested message in the repeated tag 10 list of SoftwareInfo. It holds an optional enum type,
    // a reason string and an error code.
    class MissingInformationType(
      @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.scu_v2.InformationType#ADAPTER"
      )
      @JvmField
      val type: InformationType? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val reason: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      @JvmField
      val error_code: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<MissingInformationType, MissingInformationType.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the three fields and the unknown bytes into a new Builder.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.reason = reason
        builder.error_code = error_code
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal only when the unknown bytes and all three fields match.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MissingInformationType) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (reason != other.reason) return false
        if (error_code != other.error_code) return false
        return true
      }

      /**
       * Cached hash over the unknown bytes and the three fields. Null fields contribute 0.
       */
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + type.hashCode()
          result = result * 37 + reason.hashCode()
          result = result * 37 + error_code.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Only the reason string is sanitized. If no field is set, the output is
       * MissingInformationType{}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=$type"""
        if (reason != null) result += """reason=${sanitize(reason)}"""
        if (error_code != null) result += """error_code=$error_code"""
        return result.joinToString(prefix = "MissingInformationType{", separator = ", ", postfix =
            "}")
      }

      /**
       * Any argument left out keeps its current value.
       */
      fun copy(
        type: InformationType? = this.type,
        reason: String? = this.reason,
        error_code: Int? = this.error_code,
        unknownFields: ByteString = this.unknownFields
      ): MissingInformationType = MissingInformationType(type, reason, error_code, unknownFields)

      class Builder : Message.Builder<MissingInformationType, Builder>() {
        @JvmField
        var type: InformationType? = null

        @JvmField
        var reason: String? = null

        @JvmField
        var error_code: Int? = null

        fun type(type: InformationType?): Builder {
          this.type = type
          return this
        }

        fun reason(reason: String?): Builder {
          this.reason = reason
          return this
        }

        fun error_code(error_code: Int?): Builder {
          this.error_code = error_code
          return this
        }

        // Builds a new message from the builder's values and the gathered unknown bytes.
        public override fun build(): MissingInformationType = MissingInformationType(
          type = type,
          reason = reason,
          error_code = error_code,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * Wire adapter for MissingInformationType. SoftwareInfo.ADAPTER calls it once for each
         * list element.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MissingInformationType> = object :
            ProtoAdapter<MissingInformationType>(
          FieldEncoding.LENGTH_DELIMITED, 
          MissingInformationType::class, 
          "type.googleapis.com/com.avast.analytics.payload.scu_v2.ScanResponse.SoftwareInfo.MissingInformationType", 
          PROTO_2, 
          null
        ) {
          // Sums the unknown bytes and each field that is set. This must match encode, because the
          // parent uses it as the length prefix.
          public override fun encodedSize(`value`: MissingInformationType): Int {
            var size = value.unknownFields.size
            size += InformationType.ADAPTER.encodedSizeWithTag(1, value.type)
            size += STRING.encodedSizeWithTag(2, value.reason)
            size += INT32.encodedSizeWithTag(3, value.error_code)
            return size
          }

          // Writes in tag order, then appends the unknown bytes.
          public override fun encode(writer: ProtoWriter, `value`: MissingInformationType) {
            InformationType.ADAPTER.encodeWithTag(writer, 1, value.type)
            STRING.encodeWithTag(writer, 2, value.reason)
            INT32.encodeWithTag(writer, 3, value.error_code)
            writer.writeBytes(value.unknownFields)
          }

          // Decodes one element. If tag 1 holds a number that InformationType does not define,
          // type stays null and the number is kept in the unknown bytes.
          public override fun decode(reader: ProtoReader): MissingInformationType {
            var type: InformationType? = null
            var reason: String? = null
            var error_code: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> try {
                  type = InformationType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // The unrecognised enum number is stored as a varint unknown field under tag 1.
                  // Re-encoding therefore still writes it, even though type reads as null.
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> reason = STRING.decode(reader)
                3 -> error_code = INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return MissingInformationType(
              type = type,
              reason = reason,
              error_code = error_code,
              unknownFields = unknownFields
            )
          }

          // Clears only the unknown bytes. The type, reason and error code are kept.
          public override fun redact(`value`: MissingInformationType): MissingInformationType =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Wire adapter for SoftwareInfo. It delegates nested values to the GamingModeResponse,
       * MissingInformationType and enum adapters.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SoftwareInfo> = object : ProtoAdapter<SoftwareInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        SoftwareInfo::class, 
        "type.googleapis.com/com.avast.analytics.payload.scu_v2.ScanResponse.SoftwareInfo", 
        PROTO_2, 
        null
      ) {
        // Total encoded size: the unknown bytes plus each field that is set, with its tag. A null
        // field adds 0. This must equal what encode writes, because ScanResponse's adapter uses it
        // as each element's length prefix.
        public override fun encodedSize(`value`: SoftwareInfo): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(1, value.hash_sha256)
          size += INT32.encodedSizeWithTag(2, value.rating)
          size += BOOL.encodedSizeWithTag(3, value.hide)
          size += INT32.encodedSizeWithTag(4, value.pre_script_id)
          size += INT32.encodedSizeWithTag(5, value.post_script_id)
          size += SoftwareCategory.ADAPTER.encodedSizeWithTag(6, value.category)
          size += GamingModeResponse.ADAPTER.encodedSizeWithTag(7, value.gaming_mode)
          size += DOUBLE.encodedSizeWithTag(8, value.typicality_score)
          size += SoftwareRecommendation.ADAPTER.encodedSizeWithTag(9, value.recommendation)
          // asRepeated sizes each list element as a separate tag 10 record with its own length
          // prefix. An empty list adds nothing.
          size +=
              MissingInformationType.ADAPTER.asRepeated().encodedSizeWithTag(10,
              value.missing_information_type)
          return size
        }

        // Writes tags 1 to 10 in order and appends the unknown bytes at the end. If fields are
        // added, this method and encodedSize must change together.
        public override fun encode(writer: ProtoWriter, `value`: SoftwareInfo) {
          STRING.encodeWithTag(writer, 1, value.hash_sha256)
          INT32.encodeWithTag(writer, 2, value.rating)
          BOOL.encodeWithTag(writer, 3, value.hide)
          INT32.encodeWithTag(writer, 4, value.pre_script_id)
          INT32.encodeWithTag(writer, 5, value.post_script_id)
          SoftwareCategory.ADAPTER.encodeWithTag(writer, 6, value.category)
          GamingModeResponse.ADAPTER.encodeWithTag(writer, 7, value.gaming_mode)
          DOUBLE.encodeWithTag(writer, 8, value.typicality_score)
          SoftwareRecommendation.ADAPTER.encodeWithTag(writer, 9, value.recommendation)
          MissingInformationType.ADAPTER.asRepeated().encodeWithTag(writer, 10,
              value.missing_information_type)
          writer.writeBytes(value.unknownFields)
        }

        // Collects the fields in local variables while reading and builds the immutable message
        // only once the bytes of this element are used up.
        public override fun decode(reader: ProtoReader): SoftwareInfo {
          var hash_sha256: String? = null
          var rating: Int? = null
          var hide: Boolean? = null
          var pre_script_id: Int? = null
          var post_script_id: Int? = null
          var category: SoftwareCategory? = null
          var gaming_mode: GamingModeResponse? = null
          var typicality_score: Double? = null
          var recommendation: SoftwareRecommendation? = null
          val missing_information_type = mutableListOf<MissingInformationType>()
          // Each known tag is read with its matching adapter. Any other tag is passed to
          // readUnknownField and ends up in the returned unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> hash_sha256 = STRING.decode(reader)
              2 -> rating = INT32.decode(reader)
              3 -> hide = BOOL.decode(reader)
              4 -> pre_script_id = INT32.decode(reader)
              5 -> post_script_id = INT32.decode(reader)
              // An unrecognised category number leaves category null and keeps the number as a
              // varint unknown field, so a round trip does not lose it.
              6 -> try {
                category = SoftwareCategory.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // If tag 7 occurs more than once, the later message replaces the earlier one rather
              // than being merged with it.
              7 -> gaming_mode = GamingModeResponse.ADAPTER.decode(reader)
              8 -> typicality_score = DOUBLE.decode(reader)
              // Handles enum numbers outside SoftwareRecommendation the same way as the tag 6
              // case.
              9 -> try {
                recommendation = SoftwareRecommendation.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Each tag 10 record adds one element, so the list keeps wire order. If there are
              // none, the list stays empty rather than null.
              10 -> missing_information_type.add(MissingInformationType.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return SoftwareInfo(
            hash_sha256 = hash_sha256,
            rating = rating,
            hide = hide,
            pre_script_id = pre_script_id,
            post_script_id = post_script_id,
            category = category,
            gaming_mode = gaming_mode,
            typicality_score = typicality_score,
            recommendation = recommendation,
            missing_information_type = missing_information_type,
            unknownFields = unknownFields
          )
        }

        // Redaction works down the tree. The nested gaming message, if any, and each list element
        // are redacted by their own adapters, and this entry's unknown bytes are cleared. The
        // scalar fields stay as they are.
        public override fun redact(`value`: SoftwareInfo): SoftwareInfo = value.copy(
          gaming_mode = value.gaming_mode?.let(GamingModeResponse.ADAPTER::redact),
          missing_information_type = value.missing_information_type.redactElements(MissingInformationType.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial number for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Wire adapter for the top-level reply. Its type URL and PROTO_2 syntax identify the schema
     * type the adapter serves.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScanResponse> = object : ProtoAdapter<ScanResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanResponse::class, 
      "type.googleapis.com/com.avast.analytics.payload.scu_v2.ScanResponse", 
      PROTO_2, 
      null
    ) {
      // Each software entry costs its tag, its length prefix and the entry's own encodedSize. The
      // unknown bytes are added on top.
      public override fun encodedSize(`value`: ScanResponse): Int {
        var size = value.unknownFields.size
        size += SoftwareInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.software)
        return size
      }

      // Writes each entry as a separate tag 1 record in list order, then appends the unknown
      // bytes.
      public override fun encode(writer: ProtoWriter, `value`: ScanResponse) {
        SoftwareInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.software)
        writer.writeBytes(value.unknownFields)
      }

      // Every tag 1 record becomes one more list element, so an input with no tag 1 yields an
      // empty list. Other tags are kept as unknown bytes.
      public override fun decode(reader: ProtoReader): ScanResponse {
        val software = mutableListOf<SoftwareInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> software.add(SoftwareInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanResponse(
          software = software,
          unknownFields = unknownFields
        )
      }

      // Redacts each SoftwareInfo, which in turn redacts its nested messages, and clears this
      // level's unknown bytes.
      public override fun redact(`value`: ScanResponse): ScanResponse = value.copy(
        software = value.software.redactElements(SoftwareInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
