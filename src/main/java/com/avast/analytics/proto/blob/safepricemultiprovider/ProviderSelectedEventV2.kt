/*
 * Holds an immutable proto2 message, built on the Wire runtime, with two optional nested messages
 * (DomainInfoRequest and DomainInfoResponse, the latter nesting ProviderSpecificResult,
 * VoucherResponse and RedirectResponse) and three optional string fields, where null means the
 * field is absent. Each message class pairs read-only properties with a mutable Builder, and
 * newBuilder, build and copy move values between the two forms. The companion ADAPTER of each
 * class turns values into protobuf bytes and back, calling the adapters of the nested types for
 * message fields. Tags the decoder does not recognise are kept as unknownFields, written back
 * after the known fields on encode, and cleared by redact. The tag numbers in the field
 * annotations, encodedSize, encode and decode of each class must stay in step, or bytes will be
 * mis-sized or read into the wrong field.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message; the constructor takes every field with a null default, so
 * ProviderSelectedEventV2() is a valid empty message that encodes to zero bytes apart from any
 * unknownFields passed in. The ADAPTER handed to Message is the companion adapter declared at the
 * end of the class, and unknownFields keeps raw bytes of tags that decode did not match.
 */
public class ProviderSelectedEventV2(
  domainInfo_request: DomainInfoRequest? = null,
  domainInfo_response: DomainInfoResponse? = null,
  selected_offer_rule_id: String? = null,
  selected_voucher_rule_id: String? = null,
  selected_redirect_rule_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProviderSelectedEventV2, ProviderSelectedEventV2.Builder>(ADAPTER, unknownFields) {
  /**
   * The adapter string names the nested class's companion ADAPTER, using the JVM binary name where
   * '$' separates the outer and inner class; Wire resolves this string by reflection, so renaming
   * or moving the nested class without updating it breaks reflective encoding.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2${'$'}DomainInfoRequest#ADAPTER"
  )
  public val domainInfo_request: DomainInfoRequest? = domainInfo_request

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2${'$'}DomainInfoResponse#ADAPTER"
  )
  public val domainInfo_response: DomainInfoResponse? = domainInfo_response

  /**
   * Tags 3 to 5 are plain optional strings; on the wire each present value costs one key byte, a
   * varint length and the UTF-8 bytes, while null writes nothing.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val selected_offer_rule_id: String? = selected_offer_rule_id

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val selected_voucher_rule_id: String? = selected_voucher_rule_id

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val selected_redirect_rule_id: String? = selected_redirect_rule_id

  /**
   * Returns a Builder preloaded with the current values so a caller can change a few fields and
   * build a new message; the original instance is never modified.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.domainInfo_request = domainInfo_request
    builder.domainInfo_response = domainInfo_response
    builder.selected_offer_rule_id = selected_offer_rule_id
    builder.selected_voucher_rule_id = selected_voucher_rule_id
    builder.selected_redirect_rule_id = selected_redirect_rule_id
    // Carries the unknown-field bytes into the builder so that build() (via buildUnknownFields)
    // re-attaches them and a round trip through the builder does not lose tags the decoder did not
    // recognise.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Value equality over all five fields plus unknownFields, so two messages with the same known
   * fields but different unrecognised bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProviderSelectedEventV2) return false
    // The unknown bytes are compared first as a cheap ByteString comparison; nested messages are
    // then compared through their own equals, which recurse in the same way.
    if (unknownFields != other.unknownFields) return false
    if (domainInfo_request != other.domainInfo_request) return false
    if (domainInfo_response != other.domainInfo_response) return false
    if (selected_offer_rule_id != other.selected_offer_rule_id) return false
    if (selected_voucher_rule_id != other.selected_voucher_rule_id) return false
    if (selected_redirect_rule_id != other.selected_redirect_rule_id) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the hashCode property inherited from Message; this is
   * sound only because every property is a val and the nested messages are immutable too.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    // Zero serves as the "not yet computed" marker, so a message whose combined hash truly comes
    // out as 0 is simply recomputed on each call, with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode() on a null reference yields 0, so absent fields still shift the result;
      // with all five fields null and unknownFields hashing to h, the result is h multiplied by 37
      // five times, with Int overflow wrapping silently.
      result = result * 37 + domainInfo_request.hashCode()
      result = result * 37 + domainInfo_response.hashCode()
      result = result * 37 + selected_offer_rule_id.hashCode()
      result = result * 37 + selected_voucher_rule_id.hashCode()
      result = result * 37 + selected_redirect_rule_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set, so a message with every field null prints as
   * ProviderSelectedEventV2{} and nested messages appear through their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (domainInfo_request != null) result += """domainInfo_request=$domainInfo_request"""
    if (domainInfo_response != null) result += """domainInfo_response=$domainInfo_response"""
    if (selected_offer_rule_id != null)
        // String values pass through Wire's sanitize, which escapes characters that would make the
        // printed form ambiguous; nested message fields above are printed as they are.
        result += """selected_offer_rule_id=${sanitize(selected_offer_rule_id)}"""
    if (selected_voucher_rule_id != null)
        result += """selected_voucher_rule_id=${sanitize(selected_voucher_rule_id)}"""
    if (selected_redirect_rule_id != null)
        result += """selected_redirect_rule_id=${sanitize(selected_redirect_rule_id)}"""
    // joinToString puts ", " between entries and wraps them in the type name and braces; an empty
    // list yields just the prefix and postfix.
    return result.joinToString(prefix = "ProviderSelectedEventV2{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(selected_offer_rule_id = null) keeps the
   * other fields and unknownFields and clears only that one; redact in the companion adapter
   * relies on this to replace selected fields.
   */
  public fun copy(
    domainInfo_request: DomainInfoRequest? = this.domainInfo_request,
    domainInfo_response: DomainInfoResponse? = this.domainInfo_response,
    selected_offer_rule_id: String? = this.selected_offer_rule_id,
    selected_voucher_rule_id: String? = this.selected_voucher_rule_id,
    selected_redirect_rule_id: String? = this.selected_redirect_rule_id,
    unknownFields: ByteString = this.unknownFields,
  ): ProviderSelectedEventV2 = ProviderSelectedEventV2(domainInfo_request, domainInfo_response,
      selected_offer_rule_id, selected_voucher_rule_id, selected_redirect_rule_id, unknownFields)

  /**
   * Nested message with a client descriptor (ClientInfo), a URL string, a BarState and a boolean,
   * all optional; its ADAPTER is what tag 1 of the outer message uses.
   */
  public class DomainInfoRequest(
    client_info: ClientInfo? = null,
    url: String? = null,
    bar_state: BarState? = null,
    is_affiliate: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DomainInfoRequest, DomainInfoRequest.Builder>(ADAPTER, unknownFields) {
    // Tag 1 holds a ClientInfo sub-message encoded by ClientInfo.ADAPTER; tag 3 below likewise
    // delegates to BarState.ADAPTER, and both are recursed into by redact.
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
    )
    public val client_info: ClientInfo? = client_info

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val url: String? = url

    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.BarState#ADAPTER"
    )
    public val bar_state: BarState? = bar_state

    // Optional proto2 bool: null means unset, which differs from false, so a stored false is still
    // written and still shown by toString.
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public val is_affiliate: Boolean? = is_affiliate

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.client_info = client_info
      builder.url = url
      builder.bar_state = bar_state
      builder.is_affiliate = is_affiliate
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DomainInfoRequest) return false
      if (unknownFields != other.unknownFields) return false
      if (client_info != other.client_info) return false
      if (url != other.url) return false
      if (bar_state != other.bar_state) return false
      if (is_affiliate != other.is_affiliate) return false
      return true
    }

    // Same cached-hash scheme as the outer class over four fields; for example, with url and
    // is_affiliate null and the other terms known, each null term contributes 0 after the previous
    // total is multiplied by 37.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + client_info.hashCode()
        result = result * 37 + url.hashCode()
        result = result * 37 + bar_state.hashCode()
        result = result * 37 + is_affiliate.hashCode()
        hashCode = result
      }
      return result
    }

    // Only url is a string and so goes through sanitize; client_info and bar_state print through
    // their own toString and is_affiliate prints as true or false.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (client_info != null) result += """client_info=$client_info"""
      if (url != null) result += """url=${sanitize(url)}"""
      if (bar_state != null) result += """bar_state=$bar_state"""
      if (is_affiliate != null) result += """is_affiliate=$is_affiliate"""
      return result.joinToString(prefix = "DomainInfoRequest{", separator = ", ", postfix = "}")
    }

    // Default arguments copy the existing values, so copy() with no arguments gives an equal but
    // distinct instance.
    public fun copy(
      client_info: ClientInfo? = this.client_info,
      url: String? = this.url,
      bar_state: BarState? = this.bar_state,
      is_affiliate: Boolean? = this.is_affiliate,
      unknownFields: ByteString = this.unknownFields,
    ): DomainInfoRequest = DomainInfoRequest(client_info, url, bar_state, is_affiliate, unknownFields)

    // Mutable builder; fields start null and are only gathered into an immutable DomainInfoRequest
    // when build() is called, so a builder can be reused after build.
    public class Builder : Message.Builder<DomainInfoRequest, Builder>() {
      // @JvmField exposes the var as a plain public Java field, so Java callers may assign it
      // directly instead of through the fluent setter below.
      @JvmField
      public var client_info: ClientInfo? = null

      @JvmField
      public var url: String? = null

      @JvmField
      public var bar_state: BarState? = null

      @JvmField
      public var is_affiliate: Boolean? = null

      // Fluent setters return the same builder via apply, allowing chains such as
      // Builder().url(u).is_affiliate(true).build().
      public fun client_info(client_info: ClientInfo?): Builder = apply {
        this.client_info = client_info
      }

      public fun url(url: String?): Builder = apply {
        this.url = url
      }

      public fun bar_state(bar_state: BarState?): Builder = apply {
        this.bar_state = bar_state
      }

      public fun is_affiliate(is_affiliate: Boolean?): Builder = apply {
        this.is_affiliate = is_affiliate
      }

      // buildUnknownFields collects whatever addUnknownFields put into the builder, so a builder
      // made by newBuilder() keeps the source message's unknown bytes.
      public override fun build(): DomainInfoRequest = DomainInfoRequest(
          client_info = client_info,
          url = url,
          bar_state = bar_state,
          is_affiliate = is_affiliate,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The adapter reads and writes DomainInfoRequest as a length-delimited value, which is how
       * it is framed when embedded under tag 1 of the outer message; the type URL string
       * identifies the message if it is packed into a google.protobuf.Any.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<DomainInfoRequest> = object :
          ProtoAdapter<DomainInfoRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        DomainInfoRequest::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2.DomainInfoRequest",
        PROTO_2, 
        null
      ) {
        // Must report exactly the byte count encode will write, because the enclosing message's
        // length prefix is taken from this value; encodedSizeWithTag returns 0 for a null field,
        // matching encode's skipping of it.
        public override fun encodedSize(`value`: DomainInfoRequest): Int {
          var size = value.unknownFields.size
          size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info)
          // Example: url = "abc" costs 5 bytes, one key byte (tag 2 with length-delimited wire
          // type), one length byte for 3 and the three UTF-8 bytes.
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          size += BarState.ADAPTER.encodedSizeWithTag(3, value.bar_state)
          // A present bool costs 2 bytes: one key byte for tag 4 and one varint byte for 0 or 1.
          size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_affiliate)
          return size
        }

        // Writes known fields in ascending tag order and skips nulls; each nested message is
        // written with its own length prefix computed by its adapter's encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: DomainInfoRequest) {
          ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
          BarState.ADAPTER.encodeWithTag(writer, 3, value.bar_state)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_affiliate)
          // Unknown bytes are appended verbatim after the known fields, so tags this class cannot
          // read still reach whoever decodes the output.
          writer.writeBytes(value.unknownFields)
        }

        // Starts every field as null, so a field absent from the input stays null in the result
        // instead of taking a proto default.
        public override fun decode(reader: ProtoReader): DomainInfoRequest {
          var client_info: ClientInfo? = null
          var url: String? = null
          var bar_state: BarState? = null
          var is_affiliate: Boolean? = null
          // forEachTag walks every field in the current message's bytes, calls the lambda with
          // each tag number and finally returns the bytes gathered by readUnknownField calls as a
          // ByteString.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each occurrence of a singular tag assigns the variable, so if tag 1 appears twice
              // the later ClientInfo replaces the earlier one rather than being merged with it.
              1 -> client_info = ClientInfo.ADAPTER.decode(reader)
              2 -> url = ProtoAdapter.STRING.decode(reader)
              3 -> bar_state = BarState.ADAPTER.decode(reader)
              4 -> is_affiliate = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DomainInfoRequest(
            client_info = client_info,
            url = url,
            bar_state = bar_state,
            is_affiliate = is_affiliate,
            unknownFields = unknownFields
          )
        }

        // Produces a copy with nested ClientInfo and BarState redacted by their own adapters and
        // unknownFields cleared; url and is_affiliate are kept unchanged, and the null-safe let
        // leaves absent sub-messages null.
        public override fun redact(`value`: DomainInfoRequest): DomainInfoRequest = value.copy(
          client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
          bar_state = value.bar_state?.let(BarState.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixes the Java serialization version of the companion's enclosing type at 0 so that
       * serialized forms stay compatible while the field set is unchanged.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Nested response message with three optional sub-messages, a country string, a boolean and two
   * repeated fields; repeated fields are never null and use an empty list for "no elements".
   */
  public class DomainInfoResponse(
    provider_specific_result: ProviderSpecificResult? = null,
    ui_adaption_rule: List<String> = emptyList(),
    country: String? = null,
    voucher: VoucherResponse? = null,
    redirect: RedirectResponse? = null,
    coupon_deep_integration: List<DeepIntegrationResponse> = emptyList(),
    suppress_x_timeout: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DomainInfoResponse, DomainInfoResponse.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2${'$'}DomainInfoResponse${'$'}ProviderSpecificResult#ADAPTER"
    )
    public val provider_specific_result: ProviderSpecificResult? = provider_specific_result

    /**
     * Repeated string field: on the wire each element is its own tag 2 entry, and decode appends
     * them in the order read.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = Label.REPEATED
    )
    /**
     * immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list cannot
     * alter this message, and it rejects lists containing null by throwing with the field name in
     * the message.
     */
    public val ui_adaption_rule: List<String> = immutableCopyOf("ui_adaption_rule", ui_adaption_rule)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val country: String? = country

    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2${'$'}DomainInfoResponse${'$'}VoucherResponse#ADAPTER"
    )
    public val voucher: VoucherResponse? = voucher

    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2${'$'}DomainInfoResponse${'$'}RedirectResponse#ADAPTER"
    )
    public val redirect: RedirectResponse? = redirect

    @field:WireField(
      tag = 6,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.DeepIntegrationResponse#ADAPTER",
      label = Label.REPEATED
    )
    /**
     * Same copy-and-null-check rule as ui_adaption_rule, applied to the list of
     * DeepIntegrationResponse sub-messages under tag 6.
     */
    public val coupon_deep_integration: List<DeepIntegrationResponse> =
        immutableCopyOf("coupon_deep_integration", coupon_deep_integration)

    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    /**
     * Tri-state flag: null (absent), false or true, and only a non-null value is encoded under tag
     * 7.
     */
    public val suppress_x_timeout: Boolean? = suppress_x_timeout

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.provider_specific_result = provider_specific_result
      // The builder receives the message's own immutable list; the builder setter replaces the
      // list rather than mutating it, so the message is not affected.
      builder.ui_adaption_rule = ui_adaption_rule
      builder.country = country
      builder.voucher = voucher
      builder.redirect = redirect
      builder.coupon_deep_integration = coupon_deep_integration
      builder.suppress_x_timeout = suppress_x_timeout
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DomainInfoResponse) return false
      if (unknownFields != other.unknownFields) return false
      if (provider_specific_result != other.provider_specific_result) return false
      // List equality is by element and order, so the same rules in a different order make two
      // responses unequal.
      if (ui_adaption_rule != other.ui_adaption_rule) return false
      if (country != other.country) return false
      if (voucher != other.voucher) return false
      if (redirect != other.redirect) return false
      if (coupon_deep_integration != other.coupon_deep_integration) return false
      if (suppress_x_timeout != other.suppress_x_timeout) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + provider_specific_result.hashCode()
        // List.hashCode depends on element order and content, matching the order-sensitive equals
        // above; an empty list still contributes a fixed value rather than 0.
        result = result * 37 + ui_adaption_rule.hashCode()
        result = result * 37 + country.hashCode()
        result = result * 37 + voucher.hashCode()
        result = result * 37 + redirect.hashCode()
        result = result * 37 + coupon_deep_integration.hashCode()
        result = result * 37 + suppress_x_timeout.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (provider_specific_result != null)
          result += """provider_specific_result=$provider_specific_result"""
      // Repeated fields are tested for emptiness instead of null; the list of strings is passed
      // whole to sanitize, which escapes each element.
      if (ui_adaption_rule.isNotEmpty())
          result += """ui_adaption_rule=${sanitize(ui_adaption_rule)}"""
      if (country != null) result += """country=${sanitize(country)}"""
      if (voucher != null) result += """voucher=$voucher"""
      if (redirect != null) result += """redirect=$redirect"""
      if (coupon_deep_integration.isNotEmpty())
          result += """coupon_deep_integration=$coupon_deep_integration"""
      if (suppress_x_timeout != null) result += """suppress_x_timeout=$suppress_x_timeout"""
      return result.joinToString(prefix = "DomainInfoResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
      provider_specific_result: ProviderSpecificResult? = this.provider_specific_result,
      ui_adaption_rule: List<String> = this.ui_adaption_rule,
      country: String? = this.country,
      voucher: VoucherResponse? = this.voucher,
      redirect: RedirectResponse? = this.redirect,
      coupon_deep_integration: List<DeepIntegrationResponse> = this.coupon_deep_integration,
      suppress_x_timeout: Boolean? = this.suppress_x_timeout,
      unknownFields: ByteString = this.unknownFields,
    ): DomainInfoResponse = DomainInfoResponse(provider_specific_result, ui_adaption_rule, country,
        voucher, redirect, coupon_deep_integration, suppress_x_timeout, unknownFields)

    /**
     * Builder for DomainInfoResponse; its list fields default to empty lists so build() never
     * passes null lists to the constructor.
     */
    public class Builder : Message.Builder<DomainInfoResponse, Builder>() {
      @JvmField
      public var provider_specific_result: ProviderSpecificResult? = null

      // Assigning this @JvmField directly skips checkElementsNotNull in the setter, leaving the
      // constructor's immutableCopyOf to reject null elements at build time.
      @JvmField
      public var ui_adaption_rule: List<String> = emptyList()

      @JvmField
      public var country: String? = null

      @JvmField
      public var voucher: VoucherResponse? = null

      @JvmField
      public var redirect: RedirectResponse? = null

      @JvmField
      public var coupon_deep_integration: List<DeepIntegrationResponse> = emptyList()

      @JvmField
      public var suppress_x_timeout: Boolean? = null

      public fun provider_specific_result(provider_specific_result: ProviderSpecificResult?):
          Builder = apply {
        this.provider_specific_result = provider_specific_result
      }

      // checkElementsNotNull throws as soon as a list with a null element is passed, so the
      // failure points at the caller instead of surfacing later in build().
      public fun ui_adaption_rule(ui_adaption_rule: List<String>): Builder = apply {
        checkElementsNotNull(ui_adaption_rule)
        this.ui_adaption_rule = ui_adaption_rule
      }

      public fun country(country: String?): Builder = apply {
        this.country = country
      }

      public fun voucher(voucher: VoucherResponse?): Builder = apply {
        this.voucher = voucher
      }

      public fun redirect(redirect: RedirectResponse?): Builder = apply {
        this.redirect = redirect
      }

      public fun coupon_deep_integration(coupon_deep_integration: List<DeepIntegrationResponse>):
          Builder = apply {
        checkElementsNotNull(coupon_deep_integration)
        this.coupon_deep_integration = coupon_deep_integration
      }

      public fun suppress_x_timeout(suppress_x_timeout: Boolean?): Builder = apply {
        this.suppress_x_timeout = suppress_x_timeout
      }

      public override fun build(): DomainInfoResponse = DomainInfoResponse(
          provider_specific_result = provider_specific_result,
          ui_adaption_rule = ui_adaption_rule,
          country = country,
          voucher = voucher,
          redirect = redirect,
          coupon_deep_integration = coupon_deep_integration,
          suppress_x_timeout = suppress_x_timeout,
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Provider result sub-message with three optional strings under tags 1, 2 and 4; no field uses
     * tag 3.
     */
    public class ProviderSpecificResult(
      provider_id: String? = null,
      provider_name: String? = null,
      scraper_script: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ProviderSpecificResult, ProviderSpecificResult.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public val provider_id: String? = provider_id

      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public val provider_name: String? = provider_name

      /**
       * Tag 4, not 3; input that carries tag 3 is not matched by decode and is kept in
       * unknownFields.
       */
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public val scraper_script: String? = scraper_script

      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.provider_id = provider_id
        builder.provider_name = provider_name
        builder.scraper_script = scraper_script
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProviderSpecificResult) return false
        if (unknownFields != other.unknownFields) return false
        if (provider_id != other.provider_id) return false
        if (provider_name != other.provider_name) return false
        if (scraper_script != other.scraper_script) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // Three string terms folded with the multiplier 37 after the unknownFields hash; a null
          // string contributes 0.
          result = result * 37 + provider_id.hashCode()
          result = result * 37 + provider_name.hashCode()
          result = result * 37 + scraper_script.hashCode()
          hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
        if (provider_name != null) result += """provider_name=${sanitize(provider_name)}"""
        if (scraper_script != null) result += """scraper_script=${sanitize(scraper_script)}"""
        return result.joinToString(prefix = "ProviderSpecificResult{", separator = ", ", postfix =
            "}")
      }

      public fun copy(
        provider_id: String? = this.provider_id,
        provider_name: String? = this.provider_name,
        scraper_script: String? = this.scraper_script,
        unknownFields: ByteString = this.unknownFields,
      ): ProviderSpecificResult = ProviderSpecificResult(provider_id, provider_name, scraper_script,
          unknownFields)

      /**
       * Plain builder with three nullable strings; no setter validates content, so any string or
       * null is accepted.
       */
      public class Builder : Message.Builder<ProviderSpecificResult, Builder>() {
        @JvmField
        public var provider_id: String? = null

        @JvmField
        public var provider_name: String? = null

        @JvmField
        public var scraper_script: String? = null

        public fun provider_id(provider_id: String?): Builder = apply {
          this.provider_id = provider_id
        }

        public fun provider_name(provider_name: String?): Builder = apply {
          this.provider_name = provider_name
        }

        public fun scraper_script(scraper_script: String?): Builder = apply {
          this.scraper_script = scraper_script
        }

        public override fun build(): ProviderSpecificResult = ProviderSpecificResult(
            provider_id = provider_id,
            provider_name = provider_name,
            scraper_script = scraper_script,
            unknownFields = buildUnknownFields()
        )
      }

      /**
       * Adapter for ProviderSpecificResult, used by DomainInfoResponse for its tag 1 and recursed
       * into by that message's redact.
       */
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ProviderSpecificResult> = object :
            ProtoAdapter<ProviderSpecificResult>(
          FieldEncoding.LENGTH_DELIMITED, 
          ProviderSpecificResult::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2.DomainInfoResponse.ProviderSpecificResult",
          PROTO_2, 
          null
        ) {
          public override fun encodedSize(`value`: ProviderSpecificResult): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.provider_id)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.provider_name)
            // Sizes the tag 4 value to match encode below; a scraper_script of 200 ASCII
            // characters costs 1 key byte, 2 length bytes (200 needs a two-byte varint) and 200
            // data bytes, 203 in total.
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.scraper_script)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: ProviderSpecificResult) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.provider_id)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.provider_name)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.scraper_script)
            writer.writeBytes(value.unknownFields)
          }

          public override fun decode(reader: ProtoReader): ProviderSpecificResult {
            var provider_id: String? = null
            var provider_name: String? = null
            var scraper_script: String? = null
            // Only tags 1, 2 and 4 are recognised; any other tag, including 3, is read by
            // readUnknownField and ends up in the returned unknownFields.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> provider_id = ProtoAdapter.STRING.decode(reader)
                2 -> provider_name = ProtoAdapter.STRING.decode(reader)
                4 -> scraper_script = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ProviderSpecificResult(
              provider_id = provider_id,
              provider_name = provider_name,
              scraper_script = scraper_script,
              unknownFields = unknownFields
            )
          }

          // No field here holds a sub-message, so redaction only clears unknownFields and all
          // three strings are kept as they are.
          public override fun redact(`value`: ProviderSpecificResult): ProviderSpecificResult =
              value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Voucher response sub-message with two optional strings and a repeated list of Voucher
     * sub-messages under tag 3.
     */
    public class VoucherResponse(
      provider_id: String? = null,
      provider_name: String? = null,
      voucher: List<Voucher> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<VoucherResponse, VoucherResponse.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public val provider_id: String? = provider_id

      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public val provider_name: String? = provider_name

      @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Voucher#ADAPTER",
        label = Label.REPEATED
      )
      /**
       * The list is copied into an immutable form here, so both the constructor and copy() go
       * through the same null-element check.
       */
      public val voucher: List<Voucher> = immutableCopyOf("voucher", voucher)

      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.provider_id = provider_id
        builder.provider_name = provider_name
        builder.voucher = voucher
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VoucherResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (provider_id != other.provider_id) return false
        if (provider_name != other.provider_name) return false
        if (voucher != other.voucher) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + provider_id.hashCode()
          result = result * 37 + provider_name.hashCode()
          result = result * 37 + voucher.hashCode()
          hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
        if (provider_name != null) result += """provider_name=${sanitize(provider_name)}"""
        // The voucher list is printed with the list's toString, which calls each Voucher's
        // toString; an empty list is left out entirely.
        if (voucher.isNotEmpty()) result += """voucher=$voucher"""
        return result.joinToString(prefix = "VoucherResponse{", separator = ", ", postfix = "}")
      }

      public fun copy(
        provider_id: String? = this.provider_id,
        provider_name: String? = this.provider_name,
        voucher: List<Voucher> = this.voucher,
        unknownFields: ByteString = this.unknownFields,
      ): VoucherResponse = VoucherResponse(provider_id, provider_name, voucher, unknownFields)

      public class Builder : Message.Builder<VoucherResponse, Builder>() {
        @JvmField
        public var provider_id: String? = null

        @JvmField
        public var provider_name: String? = null

        @JvmField
        public var voucher: List<Voucher> = emptyList()

        public fun provider_id(provider_id: String?): Builder = apply {
          this.provider_id = provider_id
        }

        public fun provider_name(provider_name: String?): Builder = apply {
          this.provider_name = provider_name
        }

        // Rejects null elements at once; the builder keeps the list as passed until build() copies
        // it.
        public fun voucher(voucher: List<Voucher>): Builder = apply {
          checkElementsNotNull(voucher)
          this.voucher = voucher
        }

        public override fun build(): VoucherResponse = VoucherResponse(
            provider_id = provider_id,
            provider_name = provider_name,
            voucher = voucher,
            unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VoucherResponse> = object :
            ProtoAdapter<VoucherResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          VoucherResponse::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2.DomainInfoResponse.VoucherResponse",
          PROTO_2, 
          null
        ) {
          public override fun encodedSize(`value`: VoucherResponse): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.provider_id)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.provider_name)
            // asRepeated() sizes each element as its own tag 3 entry with a length prefix and sums
            // them; an empty list adds 0.
            size += Voucher.ADAPTER.asRepeated().encodedSizeWithTag(3, value.voucher)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: VoucherResponse) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.provider_id)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.provider_name)
            // Writes each voucher in list order as a separate tag 3 field, which is why decode can
            // rebuild the list in the same order.
            Voucher.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.voucher)
            writer.writeBytes(value.unknownFields)
          }

          public override fun decode(reader: ProtoReader): VoucherResponse {
            var provider_id: String? = null
            var provider_name: String? = null
            // The list starts empty and is filled as tag 3 entries arrive; with no tag 3 in the
            // input the message gets an empty list, never null.
            val voucher = mutableListOf<Voucher>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> provider_id = ProtoAdapter.STRING.decode(reader)
                2 -> provider_name = ProtoAdapter.STRING.decode(reader)
                // Appends each voucher in arrival order, so tag 3 entries interleaved with other
                // tags still come out in byte order.
                3 -> voucher.add(Voucher.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return VoucherResponse(
              provider_id = provider_id,
              provider_name = provider_name,
              voucher = voucher,
              unknownFields = unknownFields
            )
          }

          // redactElements applies Voucher.ADAPTER.redact to every element, giving a new list of
          // the same length; the provider strings are kept.
          public override fun redact(`value`: VoucherResponse): VoucherResponse = value.copy(
            voucher = value.voucher.redactElements(Voucher.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Redirect response sub-message, shaped like VoucherResponse but holding a repeated list of
     * Redirect sub-messages under tag 3.
     */
    public class RedirectResponse(
      provider_id: String? = null,
      provider_name: String? = null,
      redirect: List<Redirect> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<RedirectResponse, RedirectResponse.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public val provider_id: String? = provider_id

      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public val provider_name: String? = provider_name

      @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Redirect#ADAPTER",
        label = Label.REPEATED
      )
      /**
       * Immutable copy with null-element check, so the stored list cannot be changed through the
       * caller's reference.
       */
      public val redirect: List<Redirect> = immutableCopyOf("redirect", redirect)

      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.provider_id = provider_id
        builder.provider_name = provider_name
        builder.redirect = redirect
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RedirectResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (provider_id != other.provider_id) return false
        if (provider_name != other.provider_name) return false
        if (redirect != other.redirect) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + provider_id.hashCode()
          result = result * 37 + provider_name.hashCode()
          result = result * 37 + redirect.hashCode()
          hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
        if (provider_name != null) result += """provider_name=${sanitize(provider_name)}"""
        if (redirect.isNotEmpty()) result += """redirect=$redirect"""
        return result.joinToString(prefix = "RedirectResponse{", separator = ", ", postfix = "}")
      }

      public fun copy(
        provider_id: String? = this.provider_id,
        provider_name: String? = this.provider_name,
        redirect: List<Redirect> = this.redirect,
        unknownFields: ByteString = this.unknownFields,
      ): RedirectResponse = RedirectResponse(provider_id, provider_name, redirect, unknownFields)

      public class Builder : Message.Builder<RedirectResponse, Builder>() {
        @JvmField
        public var provider_id: String? = null

        @JvmField
        public var provider_name: String? = null

        @JvmField
        public var redirect: List<Redirect> = emptyList()

        public fun provider_id(provider_id: String?): Builder = apply {
          this.provider_id = provider_id
        }

        public fun provider_name(provider_name: String?): Builder = apply {
          this.provider_name = provider_name
        }

        // Same fail-fast null check as the other list setters before storing the list.
        public fun redirect(redirect: List<Redirect>): Builder = apply {
          checkElementsNotNull(redirect)
          this.redirect = redirect
        }

        public override fun build(): RedirectResponse = RedirectResponse(
            provider_id = provider_id,
            provider_name = provider_name,
            redirect = redirect,
            unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RedirectResponse> = object :
            ProtoAdapter<RedirectResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          RedirectResponse::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2.DomainInfoResponse.RedirectResponse",
          PROTO_2, 
          null
        ) {
          public override fun encodedSize(`value`: RedirectResponse): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.provider_id)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.provider_name)
            // Each Redirect adds its key byte, its length varint and its own encoded size; two
            // redirects of 10 bytes each add (1+1+10)*2 = 24 bytes.
            size += Redirect.ADAPTER.asRepeated().encodedSizeWithTag(3, value.redirect)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: RedirectResponse) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.provider_id)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.provider_name)
            Redirect.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.redirect)
            writer.writeBytes(value.unknownFields)
          }

          public override fun decode(reader: ProtoReader): RedirectResponse {
            var provider_id: String? = null
            var provider_name: String? = null
            val redirect = mutableListOf<Redirect>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> provider_id = ProtoAdapter.STRING.decode(reader)
                2 -> provider_name = ProtoAdapter.STRING.decode(reader)
                // Appends in wire order; repeated tag 3 entries accumulate instead of replacing
                // each other, unlike the singular tags 1 and 2.
                3 -> redirect.add(Redirect.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return RedirectResponse(
              provider_id = provider_id,
              provider_name = provider_name,
              redirect = redirect,
              unknownFields = unknownFields
            )
          }

          // Recursively redacts each Redirect through its adapter and clears this level's
          // unknownFields, keeping provider_id and provider_name.
          public override fun redact(`value`: RedirectResponse): RedirectResponse = value.copy(
            redirect = value.redirect.redactElements(Redirect.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Adapter for DomainInfoResponse; it calls the three nested adapters above plus those of
     * DeepIntegrationResponse and the built-in STRING and BOOL adapters.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DomainInfoResponse> = object :
          ProtoAdapter<DomainInfoResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        DomainInfoResponse::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2.DomainInfoResponse",
        PROTO_2, 
        null
      ) {
        // Adds the size of every present field to the unknown bytes' length; it must cover the
        // same seven tags that encode writes, in any order, since only the total matters.
        public override fun encodedSize(`value`: DomainInfoResponse): Int {
          var size = value.unknownFields.size
          size += ProviderSpecificResult.ADAPTER.encodedSizeWithTag(1, value.provider_specific_result)
          // Repeated strings are not packed: ["ab", "c"] costs (1+1+2)+(1+1+1) = 7 bytes, one key
          // and one length per element.
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.ui_adaption_rule)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
          size += VoucherResponse.ADAPTER.encodedSizeWithTag(4, value.voucher)
          size += RedirectResponse.ADAPTER.encodedSizeWithTag(5, value.redirect)
          size += DeepIntegrationResponse.ADAPTER.asRepeated().encodedSizeWithTag(6,
              value.coupon_deep_integration)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.suppress_x_timeout)
          return size
        }

        // Emits tags 1 to 7 in ascending order, nested messages each with a length prefix sized by
        // their adapter, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: DomainInfoResponse) {
          ProviderSpecificResult.ADAPTER.encodeWithTag(writer, 1, value.provider_specific_result)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.ui_adaption_rule)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
          VoucherResponse.ADAPTER.encodeWithTag(writer, 4, value.voucher)
          RedirectResponse.ADAPTER.encodeWithTag(writer, 5, value.redirect)
          DeepIntegrationResponse.ADAPTER.asRepeated().encodeWithTag(writer, 6,
              value.coupon_deep_integration)
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.suppress_x_timeout)
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): DomainInfoResponse {
          var provider_specific_result: ProviderSpecificResult? = null
          // Repeated fields are built in mutable lists during decoding; the constructor then makes
          // immutable copies of them.
          val ui_adaption_rule = mutableListOf<String>()
          var country: String? = null
          var voucher: VoucherResponse? = null
          var redirect: RedirectResponse? = null
          val coupon_deep_integration = mutableListOf<DeepIntegrationResponse>()
          var suppress_x_timeout: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> provider_specific_result = ProviderSpecificResult.ADAPTER.decode(reader)
              // Each tag 2 entry adds one string, so the list length equals the number of tag 2
              // fields in the input.
              2 -> ui_adaption_rule.add(ProtoAdapter.STRING.decode(reader))
              3 -> country = ProtoAdapter.STRING.decode(reader)
              4 -> voucher = VoucherResponse.ADAPTER.decode(reader)
              5 -> redirect = RedirectResponse.ADAPTER.decode(reader)
              // Each tag 6 entry is decoded as a whole DeepIntegrationResponse and appended in
              // order.
              6 -> coupon_deep_integration.add(DeepIntegrationResponse.ADAPTER.decode(reader))
              7 -> suppress_x_timeout = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DomainInfoResponse(
            provider_specific_result = provider_specific_result,
            ui_adaption_rule = ui_adaption_rule,
            country = country,
            voucher = voucher,
            redirect = redirect,
            coupon_deep_integration = coupon_deep_integration,
            suppress_x_timeout = suppress_x_timeout,
            unknownFields = unknownFields
          )
        }

        // Redacts each sub-message through its own adapter, redacting provider_specific_result,
        // voucher and redirect only when present, and maps every deep-integration element;
        // ui_adaption_rule, country and suppress_x_timeout are kept unchanged.
        public override fun redact(`value`: DomainInfoResponse): DomainInfoResponse =
            value.copy(
          provider_specific_result = value.provider_specific_result?.let(ProviderSpecificResult.ADAPTER::redact),
          voucher = value.voucher?.let(VoucherResponse.ADAPTER::redact),
          redirect = value.redirect?.let(RedirectResponse.ADAPTER::redact),
          coupon_deep_integration = value.coupon_deep_integration.redactElements(DeepIntegrationResponse.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Builder for the top-level message; it holds the two nested messages as finished immutable
   * values, so changing them means building new sub-messages and setting them here.
   */
  public class Builder : Message.Builder<ProviderSelectedEventV2, Builder>() {
    @JvmField
    public var domainInfo_request: DomainInfoRequest? = null

    @JvmField
    public var domainInfo_response: DomainInfoResponse? = null

    @JvmField
    public var selected_offer_rule_id: String? = null

    @JvmField
    public var selected_voucher_rule_id: String? = null

    @JvmField
    public var selected_redirect_rule_id: String? = null

    /**
     * Accepts null to clear the field, which then encodes as absent.
     */
    public fun domainInfo_request(domainInfo_request: DomainInfoRequest?): Builder = apply {
      this.domainInfo_request = domainInfo_request
    }

    public fun domainInfo_response(domainInfo_response: DomainInfoResponse?): Builder = apply {
      this.domainInfo_response = domainInfo_response
    }

    public fun selected_offer_rule_id(selected_offer_rule_id: String?): Builder = apply {
      this.selected_offer_rule_id = selected_offer_rule_id
    }

    public fun selected_voucher_rule_id(selected_voucher_rule_id: String?): Builder = apply {
      this.selected_voucher_rule_id = selected_voucher_rule_id
    }

    public fun selected_redirect_rule_id(selected_redirect_rule_id: String?): Builder = apply {
      this.selected_redirect_rule_id = selected_redirect_rule_id
    }

    /**
     * Builds a new immutable message from the current builder fields plus any unknown bytes added
     * through addUnknownFields.
     */
    public override fun build(): ProviderSelectedEventV2 = ProviderSelectedEventV2(
        domainInfo_request = domainInfo_request,
        domainInfo_response = domainInfo_response,
        selected_offer_rule_id = selected_offer_rule_id,
        selected_voucher_rule_id = selected_voucher_rule_id,
        selected_redirect_rule_id = selected_redirect_rule_id,
        unknownFields = buildUnknownFields()
    )
  }

  /**
   * Holds the adapter that is the entry point for turning a ProviderSelectedEventV2 into bytes and
   * back; it calls the nested classes' adapters for tags 1 and 2.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProviderSelectedEventV2> = object :
        ProtoAdapter<ProviderSelectedEventV2>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProviderSelectedEventV2::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ProviderSelectedEventV2",
      PROTO_2, 
      null
    ) {
      // Total size is the unknown bytes plus each present field; for a message holding only
      // selected_voucher_rule_id = "abc", this gives 0 + 5 = 5 bytes when unknownFields is empty.
      public override fun encodedSize(`value`: ProviderSelectedEventV2): Int {
        var size = value.unknownFields.size
        size += DomainInfoRequest.ADAPTER.encodedSizeWithTag(1, value.domainInfo_request)
        size += DomainInfoResponse.ADAPTER.encodedSizeWithTag(2, value.domainInfo_response)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.selected_offer_rule_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.selected_voucher_rule_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.selected_redirect_rule_id)
        return size
      }

      // Writes the two nested messages first, then the three rule-id strings, each skipped when
      // null, and finally the unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: ProviderSelectedEventV2) {
        DomainInfoRequest.ADAPTER.encodeWithTag(writer, 1, value.domainInfo_request)
        DomainInfoResponse.ADAPTER.encodeWithTag(writer, 2, value.domainInfo_response)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.selected_offer_rule_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.selected_voucher_rule_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.selected_redirect_rule_id)
        writer.writeBytes(value.unknownFields)
      }

      // Decodes into local variables first and constructs the immutable message only once every
      // tag has been read.
      public override fun decode(reader: ProtoReader): ProviderSelectedEventV2 {
        var domainInfo_request: DomainInfoRequest? = null
        var domainInfo_response: DomainInfoResponse? = null
        var selected_offer_rule_id: String? = null
        var selected_voucher_rule_id: String? = null
        var selected_redirect_rule_id: String? = null
        // Tags 1 and 2 hand the reader to the nested adapters, which consume exactly their
        // length-delimited payload before control returns to this loop; a later duplicate of
        // either tag replaces the earlier nested message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domainInfo_request = DomainInfoRequest.ADAPTER.decode(reader)
            2 -> domainInfo_response = DomainInfoResponse.ADAPTER.decode(reader)
            3 -> selected_offer_rule_id = ProtoAdapter.STRING.decode(reader)
            4 -> selected_voucher_rule_id = ProtoAdapter.STRING.decode(reader)
            5 -> selected_redirect_rule_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProviderSelectedEventV2(
          domainInfo_request = domainInfo_request,
          domainInfo_response = domainInfo_response,
          selected_offer_rule_id = selected_offer_rule_id,
          selected_voucher_rule_id = selected_voucher_rule_id,
          selected_redirect_rule_id = selected_redirect_rule_id,
          unknownFields = unknownFields
        )
      }

      // Redacts only the two nested messages, each through its own adapter, and clears
      // unknownFields; the three rule-id strings are kept as they are.
      public override fun redact(`value`: ProviderSelectedEventV2): ProviderSelectedEventV2 =
          value.copy(
        domainInfo_request = value.domainInfo_request?.let(DomainInfoRequest.ADAPTER::redact),
        domainInfo_response = value.domainInfo_response?.let(DomainInfoResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version of the companion's enclosing type at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
