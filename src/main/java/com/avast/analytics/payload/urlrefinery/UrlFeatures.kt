/*
 * Holds one set of URL measurements as an immutable protocol buffer message and converts it to and
 * from the proto2 wire format through the Wire library. Values reach an instance through the
 * constructor, copy, the nested Builder or ADAPTER.decode, and leave it through ADAPTER.encode,
 * whose output length encodedSize predicts. Each scalar is nullable, and null means the field is
 * absent from the encoded bytes; tld_category is a list that is empty when absent. The two nested
 * enums map wire numbers to constants, and their adapters let decode keep unrecognised numbers as
 * unknown fields instead of failing. Tags this class does not know travel in unknownFields, which
 * equals, hashCode, newBuilder and encode all carry along.
 */
package com.avast.analytics.payload.urlrefinery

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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Statistical features for a URL
 * These are computed features that provide insight into URL characteristics
 */
class UrlFeatures(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val fqdn_dashes: Int? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val fqdn_dots: Int? = null,
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val fqdn_length: Int? = null,
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val fqdn_punny_code: Int? = null,
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val domain_dashes: Int? = null,
    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val domain_length: Int? = null,
    @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val subdomain_dashes: Int? = null,
    @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val subdomain_dots: Int? = null,
    @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val subdomain_length: Int? = null,
    @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val path_dashes: Int? = null,
    @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val path_dots: Int? = null,
    @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val path_file_extension: String? = null,
    @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val path_slashes: Int? = null,
    @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val path_base64_length: Int? = null,
    @field:WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val full_url_length: Int? = null,
    @field:WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val full_url_unique_chars: Int? = null,
    @field:WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val full_url_special_chars: Int? = null,
    @field:WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val full_url_hex_encoded_chars: Int? = null,
    @field:WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val full_url_email_address: Boolean? = null,
    @field:WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val full_url_redirects_to: String? = null,
    @field:WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val domain_is_local_ip: Boolean? = null,
    @field:WireField(
            tag = 22,
            adapter = "com.avast.analytics.payload.urlrefinery.UrlFeatures${'$'}TLDType#ADAPTER"
    )
    @JvmField
    val tld_type: TLDType? = null,
    tld_category: List<TLDCategory> = emptyList(),
    @field:WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val path_length: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlFeatures, UrlFeatures.Builder>(ADAPTER, unknownFields) {
    // The repeated field is declared in the class body rather than in the constructor so that the
    // constructor argument can first be passed through immutableCopyOf; the annotation still tells
    // Wire that it is tag 23. Every path that creates a UrlFeatures, including copy, Builder.build
    // and decode, runs this initializer.
    @field:WireField(
            tag = 23,
            adapter = "com.avast.analytics.payload.urlrefinery.UrlFeatures${'$'}TLDCategory#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val tld_category: List<TLDCategory> = immutableCopyOf("tld_category", tld_category)

    // Gives a Builder preloaded with every field of this message, so a caller can change a few
    // values and call build to get a new message while this one stays as it is. tld_category is
    // handed over as the same list reference.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.fqdn_dashes = fqdn_dashes
        builder.fqdn_dots = fqdn_dots
        builder.fqdn_length = fqdn_length
        builder.fqdn_punny_code = fqdn_punny_code
        builder.domain_dashes = domain_dashes
        builder.domain_length = domain_length
        builder.subdomain_dashes = subdomain_dashes
        builder.subdomain_dots = subdomain_dots
        builder.subdomain_length = subdomain_length
        builder.path_dashes = path_dashes
        builder.path_dots = path_dots
        builder.path_file_extension = path_file_extension
        builder.path_slashes = path_slashes
        builder.path_base64_length = path_base64_length
        builder.full_url_length = full_url_length
        builder.full_url_unique_chars = full_url_unique_chars
        builder.full_url_special_chars = full_url_special_chars
        builder.full_url_hex_encoded_chars = full_url_hex_encoded_chars
        builder.full_url_email_address = full_url_email_address
        builder.full_url_redirects_to = full_url_redirects_to
        builder.domain_is_local_ip = domain_is_local_ip
        builder.tld_type = tld_type
        builder.tld_category = tld_category
        builder.path_length = path_length
        // Without this step a message holding tags from a newer schema would lose them on a round
        // trip through the builder, because build takes unknownFields only from
        // buildUnknownFields.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Structural equality over all 24 fields plus unknownFields, so two messages that differ only
    // in tags this class does not know are unequal. Numbers, booleans, strings and enum constants
    // compare by value, and tld_category compares element by element in order, so
    // [TLD_CATEGORY_COUNTRIES, TLD_CATEGORY_TRAVEL] does not equal the same two in reverse order.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UrlFeatures) return false
        return unknownFields == other.unknownFields
                && fqdn_dashes == other.fqdn_dashes
                && fqdn_dots == other.fqdn_dots
                && fqdn_length == other.fqdn_length
                && fqdn_punny_code == other.fqdn_punny_code
                && domain_dashes == other.domain_dashes
                && domain_length == other.domain_length
                && subdomain_dashes == other.subdomain_dashes
                && subdomain_dots == other.subdomain_dots
                && subdomain_length == other.subdomain_length
                && path_dashes == other.path_dashes
                && path_dots == other.path_dots
                && path_file_extension == other.path_file_extension
                && path_slashes == other.path_slashes
                && path_base64_length == other.path_base64_length
                && full_url_length == other.full_url_length
                && full_url_unique_chars == other.full_url_unique_chars
                && full_url_special_chars == other.full_url_special_chars
                && full_url_hex_encoded_chars == other.full_url_hex_encoded_chars
                && full_url_email_address == other.full_url_email_address
                && full_url_redirects_to == other.full_url_redirects_to
                && domain_is_local_ip == other.domain_is_local_ip
                && tld_type == other.tld_type
                && tld_category == other.tld_category
                && path_length == other.path_length
    }

    // Computes the hash once and keeps it in the hashCode field inherited from Message. This
    // relies on every field being a val that cannot be reassigned after construction.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cache as empty, so a message whose computed hash is exactly 0 is
        // recomputed on every call; the result is still correct, only not cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for a null field. For example, if unknownFields hashes to 1 and fqdn_dashes is 2,
            // result is 1 * 37 + 2 = 39 after this line; Int overflow simply wraps. Any field
            // compared in equals must also be folded in here, or equal messages could hash
            // differently.
            result = result * 37 + (fqdn_dashes?.hashCode() ?: 0)
            result = result * 37 + (fqdn_dots?.hashCode() ?: 0)
            result = result * 37 + (fqdn_length?.hashCode() ?: 0)
            result = result * 37 + (fqdn_punny_code?.hashCode() ?: 0)
            result = result * 37 + (domain_dashes?.hashCode() ?: 0)
            result = result * 37 + (domain_length?.hashCode() ?: 0)
            result = result * 37 + (subdomain_dashes?.hashCode() ?: 0)
            result = result * 37 + (subdomain_dots?.hashCode() ?: 0)
            result = result * 37 + (subdomain_length?.hashCode() ?: 0)
            result = result * 37 + (path_dashes?.hashCode() ?: 0)
            result = result * 37 + (path_dots?.hashCode() ?: 0)
            result = result * 37 + (path_file_extension?.hashCode() ?: 0)
            result = result * 37 + (path_slashes?.hashCode() ?: 0)
            result = result * 37 + (path_base64_length?.hashCode() ?: 0)
            result = result * 37 + (full_url_length?.hashCode() ?: 0)
            result = result * 37 + (full_url_unique_chars?.hashCode() ?: 0)
            result = result * 37 + (full_url_special_chars?.hashCode() ?: 0)
            result = result * 37 + (full_url_hex_encoded_chars?.hashCode() ?: 0)
            result = result * 37 + (full_url_email_address?.hashCode() ?: 0)
            result = result * 37 + (full_url_redirects_to?.hashCode() ?: 0)
            result = result * 37 + (domain_is_local_ip?.hashCode() ?: 0)
            result = result * 37 + (tld_type?.hashCode() ?: 0)
            // The list is never null, so its own hashCode is used directly; by the List contract
            // an empty list adds 1, not 0.
            result = result * 37 + tld_category.hashCode()
            result = result * 37 + (path_length?.hashCode() ?: 0)
            // Stored only after every field has been folded in, so the cache never holds a partial
            // result.
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, in tag order, and never prints unknownFields. For
    // example, a message with only fqdn_dots = 2 and tld_type = TLD_TYPE_GENERIC prints
    // UrlFeatures{fqdn_dots=2, tld_type=TLD_TYPE_GENERIC}, and an empty message prints
    // UrlFeatures{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (fqdn_dashes != null) result += """fqdn_dashes=$fqdn_dashes"""
        if (fqdn_dots != null) result += """fqdn_dots=$fqdn_dots"""
        if (fqdn_length != null) result += """fqdn_length=$fqdn_length"""
        if (fqdn_punny_code != null) result += """fqdn_punny_code=$fqdn_punny_code"""
        if (domain_dashes != null) result += """domain_dashes=$domain_dashes"""
        if (domain_length != null) result += """domain_length=$domain_length"""
        if (subdomain_dashes != null) result += """subdomain_dashes=$subdomain_dashes"""
        if (subdomain_dots != null) result += """subdomain_dots=$subdomain_dots"""
        if (subdomain_length != null) result += """subdomain_length=$subdomain_length"""
        if (path_dashes != null) result += """path_dashes=$path_dashes"""
        if (path_dots != null) result += """path_dots=$path_dots"""
        // path_file_extension and full_url_redirects_to are the only free-text values, and they
        // alone pass through sanitize before being placed between the ", " separators.
        if (path_file_extension != null) result += """path_file_extension=${sanitize(path_file_extension)}"""
        if (path_slashes != null) result += """path_slashes=$path_slashes"""
        if (path_base64_length != null) result += """path_base64_length=$path_base64_length"""
        if (full_url_length != null) result += """full_url_length=$full_url_length"""
        if (full_url_unique_chars != null) result += """full_url_unique_chars=$full_url_unique_chars"""
        if (full_url_special_chars != null) result += """full_url_special_chars=$full_url_special_chars"""
        if (full_url_hex_encoded_chars != null) result += """full_url_hex_encoded_chars=$full_url_hex_encoded_chars"""
        if (full_url_email_address != null) result += """full_url_email_address=$full_url_email_address"""
        if (full_url_redirects_to != null) result += """full_url_redirects_to=${sanitize(full_url_redirects_to)}"""
        if (domain_is_local_ip != null) result += """domain_is_local_ip=$domain_is_local_ip"""
        if (tld_type != null) result += """tld_type=$tld_type"""
        // Emptiness stands in for absence on the repeated field, so an empty list prints nothing
        // for tag 23, just as encode writes no tag 23 record for it.
        if (tld_category.isNotEmpty()) result += """tld_category=$tld_category"""
        if (path_length != null) result += """path_length=$path_length"""
        // Each entry is already in name=value form, so joinToString only adds the class-name
        // prefix, the ", " separator and the closing brace.
        return result.joinToString(prefix = "UrlFeatures{", separator = ", ", postfix = "}")
    }

    // Returns a new message in which every argument left out keeps this message's value,
    // unknownFields included, and the list passes through the constructor again. For example,
    // copy(path_length = 10) yields a message equal to this one except for tag 24. Passing null
    // for a scalar makes that field absent when encoded.
    fun copy(
        fqdn_dashes: Int? = this.fqdn_dashes,
        fqdn_dots: Int? = this.fqdn_dots,
        fqdn_length: Int? = this.fqdn_length,
        fqdn_punny_code: Int? = this.fqdn_punny_code,
        domain_dashes: Int? = this.domain_dashes,
        domain_length: Int? = this.domain_length,
        subdomain_dashes: Int? = this.subdomain_dashes,
        subdomain_dots: Int? = this.subdomain_dots,
        subdomain_length: Int? = this.subdomain_length,
        path_dashes: Int? = this.path_dashes,
        path_dots: Int? = this.path_dots,
        path_file_extension: String? = this.path_file_extension,
        path_slashes: Int? = this.path_slashes,
        path_base64_length: Int? = this.path_base64_length,
        full_url_length: Int? = this.full_url_length,
        full_url_unique_chars: Int? = this.full_url_unique_chars,
        full_url_special_chars: Int? = this.full_url_special_chars,
        full_url_hex_encoded_chars: Int? = this.full_url_hex_encoded_chars,
        full_url_email_address: Boolean? = this.full_url_email_address,
        full_url_redirects_to: String? = this.full_url_redirects_to,
        domain_is_local_ip: Boolean? = this.domain_is_local_ip,
        tld_type: TLDType? = this.tld_type,
        tld_category: List<TLDCategory> = this.tld_category,
        path_length: Int? = this.path_length,
        unknownFields: ByteString = this.unknownFields
    ): UrlFeatures = UrlFeatures(fqdn_dashes, fqdn_dots, fqdn_length, fqdn_punny_code, domain_dashes, domain_length,
            subdomain_dashes, subdomain_dots, subdomain_length, path_dashes, path_dots, path_file_extension, path_slashes,
            path_base64_length, full_url_length, full_url_unique_chars, full_url_special_chars, full_url_hex_encoded_chars,
            full_url_email_address, full_url_redirects_to, domain_is_local_ip, tld_type, tld_category, path_length,
            unknownFields)

    // Mutable, chainable counterpart of UrlFeatures: its public fields can be assigned directly,
    // or set through the methods of the same names, each of which returns this builder. Only the
    // tld_category method checks its input, and build reads the fields without resetting them, so
    // one builder can produce several messages.
    class Builder : Message.Builder<UrlFeatures, Builder>() {
        // Each field mirrors the message field of the same name and starts at null, meaning
        // absent, so a fresh builder builds a message equal to UrlFeatures().
        @JvmField
        var fqdn_dashes: Int? = null

        @JvmField
        var fqdn_dots: Int? = null

        @JvmField
        var fqdn_length: Int? = null

        @JvmField
        var fqdn_punny_code: Int? = null

        @JvmField
        var domain_dashes: Int? = null

        @JvmField
        var domain_length: Int? = null

        @JvmField
        var subdomain_dashes: Int? = null

        @JvmField
        var subdomain_dots: Int? = null

        @JvmField
        var subdomain_length: Int? = null

        @JvmField
        var path_dashes: Int? = null

        @JvmField
        var path_dots: Int? = null

        @JvmField
        var path_file_extension: String? = null

        @JvmField
        var path_slashes: Int? = null

        @JvmField
        var path_base64_length: Int? = null

        @JvmField
        var full_url_length: Int? = null

        @JvmField
        var full_url_unique_chars: Int? = null

        @JvmField
        var full_url_special_chars: Int? = null

        @JvmField
        var full_url_hex_encoded_chars: Int? = null

        @JvmField
        var full_url_email_address: Boolean? = null

        @JvmField
        var full_url_redirects_to: String? = null

        @JvmField
        var domain_is_local_ip: Boolean? = null

        @JvmField
        var tld_type: TLDType? = null

        // Starts as an empty list, so a builder never yields a null tld_category; build hands
        // whatever list is held here to the constructor.
        @JvmField
        var tld_category: List<TLDCategory> = emptyList()

        @JvmField
        var path_length: Int? = null

        /**
         * Nb of dashes in FQDN
         */
        fun fqdn_dashes(fqdn_dashes: Int?): Builder {
            this.fqdn_dashes = fqdn_dashes
            return this
        }

        /**
         * Nb of '.' in FQDN
         */
        fun fqdn_dots(fqdn_dots: Int?): Builder {
            this.fqdn_dots = fqdn_dots
            return this
        }

        /**
         * Length of FQDN
         */
        fun fqdn_length(fqdn_length: Int?): Builder {
            this.fqdn_length = fqdn_length
            return this
        }

        /**
         * Nb of punny code characters
         */
        fun fqdn_punny_code(fqdn_punny_code: Int?): Builder {
            this.fqdn_punny_code = fqdn_punny_code
            return this
        }

        /**
         * Nb of dashes in domain
         */
        fun domain_dashes(domain_dashes: Int?): Builder {
            this.domain_dashes = domain_dashes
            return this
        }

        /**
         * Domain length
         */
        fun domain_length(domain_length: Int?): Builder {
            this.domain_length = domain_length
            return this
        }

        /**
         * Nb of dashes in subdomain
         */
        fun subdomain_dashes(subdomain_dashes: Int?): Builder {
            this.subdomain_dashes = subdomain_dashes
            return this
        }

        /**
         * Nb of '.' in subdomain
         */
        fun subdomain_dots(subdomain_dots: Int?): Builder {
            this.subdomain_dots = subdomain_dots
            return this
        }

        /**
         * Length of subdomain
         */
        fun subdomain_length(subdomain_length: Int?): Builder {
            this.subdomain_length = subdomain_length
            return this
        }

        /**
         * Nb of dashes in path
         */
        fun path_dashes(path_dashes: Int?): Builder {
            this.path_dashes = path_dashes
            return this
        }

        /**
         * Nb of '.' in path
         */
        fun path_dots(path_dots: Int?): Builder {
            this.path_dots = path_dots
            return this
        }

        /**
         * File extension if any
         */
        fun path_file_extension(path_file_extension: String?): Builder {
            this.path_file_extension = path_file_extension
            return this
        }

        /**
         * Nb of slashes "/" in path
         */
        fun path_slashes(path_slashes: Int?): Builder {
            this.path_slashes = path_slashes
            return this
        }

        /**
         * Number of base64 encoded characters in path
         */
        fun path_base64_length(path_base64_length: Int?): Builder {
            this.path_base64_length = path_base64_length
            return this
        }

        /**
         * Full URL length
         */
        fun full_url_length(full_url_length: Int?): Builder {
            this.full_url_length = full_url_length
            return this
        }

        /**
         * Number of unique characters in the full URL
         */
        fun full_url_unique_chars(full_url_unique_chars: Int?): Builder {
            this.full_url_unique_chars = full_url_unique_chars
            return this
        }

        /**
         * Number of not alphanumerics in the full URL
         */
        fun full_url_special_chars(full_url_special_chars: Int?): Builder {
            this.full_url_special_chars = full_url_special_chars
            return this
        }

        /**
         * Number of HEX encoded characters (HEX: [A-F0-9]{2}) in full URL
         */
        fun full_url_hex_encoded_chars(full_url_hex_encoded_chars: Int?): Builder {
            this.full_url_hex_encoded_chars = full_url_hex_encoded_chars
            return this
        }

        /**
         * Is one of the email addresses present in URL?
         */
        fun full_url_email_address(full_url_email_address: Boolean?): Builder {
            this.full_url_email_address = full_url_email_address
            return this
        }

        /**
         * Where the URL redirects (if known)
         */
        fun full_url_redirects_to(full_url_redirects_to: String?): Builder {
            this.full_url_redirects_to = full_url_redirects_to
            return this
        }

        /**
         * Does the URL lead to a local IP address
         */
        fun domain_is_local_ip(domain_is_local_ip: Boolean?): Builder {
            this.domain_is_local_ip = domain_is_local_ip
            return this
        }

        /**
         * TLD type
         */
        fun tld_type(tld_type: TLDType?): Builder {
            this.tld_type = tld_type
            return this
        }

        // Replaces the list held before rather than appending to it, so adding one category means
        // passing the old elements together with the new one.
        fun tld_category(tld_category: List<TLDCategory>): Builder {
            // Rejects a list containing a null element, which Java callers can pass despite the
            // Kotlin type; the check runs when the list is set rather than at build time.
            checkElementsNotNull(tld_category)
            this.tld_category = tld_category
            return this
        }

        /**
         * Length of path
         */
        fun path_length(path_length: Int?): Builder {
            this.path_length = path_length
            return this
        }

        // Gathers the current field values into a new message; unknownFields come from
        // buildUnknownFields, which holds whatever addUnknownFields put into this builder. A list
        // assigned straight to the public tld_category field skips the null-element check that the
        // tld_category method makes.
        override fun build(): UrlFeatures = UrlFeatures(
                fqdn_dashes = fqdn_dashes,
                fqdn_dots = fqdn_dots,
                fqdn_length = fqdn_length,
                fqdn_punny_code = fqdn_punny_code,
                domain_dashes = domain_dashes,
                domain_length = domain_length,
                subdomain_dashes = subdomain_dashes,
                subdomain_dots = subdomain_dots,
                subdomain_length = subdomain_length,
                path_dashes = path_dashes,
                path_dots = path_dots,
                path_file_extension = path_file_extension,
                path_slashes = path_slashes,
                path_base64_length = path_base64_length,
                full_url_length = full_url_length,
                full_url_unique_chars = full_url_unique_chars,
                full_url_special_chars = full_url_special_chars,
                full_url_hex_encoded_chars = full_url_hex_encoded_chars,
                full_url_email_address = full_url_email_address,
                full_url_redirects_to = full_url_redirects_to,
                domain_is_local_ip = domain_is_local_ip,
                tld_type = tld_type,
                tld_category = tld_category,
                path_length = path_length,
                unknownFields = buildUnknownFields()
        )
    }

    // Kind of top-level domain carried in tag 22. Each constant's value is its wire number, and
    // that number, not the constant's position or name, is what encode writes; renumbering a
    // constant would make data encoded earlier decode to a different constant.
    enum class TLDType(
        override val value: Int
    ) : WireEnum {
        TLD_TYPE_UNSPECIFIED(0),

        TLD_TYPE_INFRASTRUCTURE(1),

        TLD_TYPE_GENERIC(2),

        TLD_TYPE_GENERIC_RESTRICTED(3),

        TLD_TYPE_COUNTRY_CODE(4),

        TLD_TYPE_SPONSORED(5),

        TLD_TYPE_TEST(6);

        companion object {
            /**
             * Delegates the number-to-constant lookup to fromValue. When that returns null for a
             * number such as 7, EnumAdapter throws EnumConstantNotFoundException, which the tag 22
             * branch of UrlFeatures decode catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<TLDType> = object : EnumAdapter<TLDType>(
                TLDType::class,
                Syntax.PROTO_2,
                TLD_TYPE_UNSPECIFIED
            ) {
                override fun fromValue(value: Int): TLDType? = TLDType.fromValue(value)
            }

            /**
             * Maps a wire number to its constant and returns null for anything outside 0 to 6,
             * negative numbers included. Each branch must match the constant's constructor
             * argument, or encode and decode would disagree.
             */
            @JvmStatic
            fun fromValue(value: Int): TLDType? = when (value) {
                0 -> TLD_TYPE_UNSPECIFIED
                1 -> TLD_TYPE_INFRASTRUCTURE
                2 -> TLD_TYPE_GENERIC
                3 -> TLD_TYPE_GENERIC_RESTRICTED
                4 -> TLD_TYPE_COUNTRY_CODE
                5 -> TLD_TYPE_SPONSORED
                6 -> TLD_TYPE_TEST
                else -> null
            }
        }
    }

    // Categories carried in tag 23, which is repeated so one message can hold several; the wire
    // numbers run from 0 to 27 without gaps.
    enum class TLDCategory(
        override val value: Int
    ) : WireEnum {
        TLD_CATEGORY_UNSPECIFIED(0),

        TLD_CATEGORY_COUNTRIES(1),

        TLD_CATEGORY_ORIGINAL_GENERIC(2),

        TLD_CATEGORY_INTERNET(3),

        TLD_CATEGORY_MISCELLANEOUS(4),

        TLD_CATEGORY_SOCIAL_LIFESTYLE(5),

        TLD_CATEGORY_SERVICES(6),

        TLD_CATEGORY_TECHNOLOGY(7),

        TLD_CATEGORY_MEDIA_ART_MUSIC(8),

        TLD_CATEGORY_ORGANIZATIONS(9),

        TLD_CATEGORY_COMMUNITY(10),

        TLD_CATEGORY_COMMERCE(11),

        TLD_CATEGORY_MONEY_FINANCE(12),

        TLD_CATEGORY_PROFESSIONAL(13),

        TLD_CATEGORY_BUSINESS(14),

        TLD_CATEGORY_PRODUCT_INDUSTRY(15),

        TLD_CATEGORY_SPORTS(16),

        TLD_CATEGORY_REGIONAL_CULTURAL(17),

        TLD_CATEGORY_FOOD_DRINK(18),

        TLD_CATEGORY_REAL_ESTATE(19),

        TLD_CATEGORY_TRAVEL(20),

        TLD_CATEGORY_EDUCATION(21),

        TLD_CATEGORY_MEDICAL_HEALTH(22),

        TLD_CATEGORY_CITIES(23),

        TLD_CATEGORY_ADULT(24),

        TLD_CATEGORY_GOVERNMENT(25),

        TLD_CATEGORY_RELIGION(26),

        /**
         * .test, .example, .invalid, .localhost - reserved for tests
         */
        TLD_CATEGORY_IANA_TEST_DOMAINS(27);

        companion object {
            /**
             * Works like the TLDType adapter: a number outside 0 to 27 makes decode throw
             * EnumConstantNotFoundException, which the tag 23 branch of UrlFeatures decode turns
             * into an unknown field.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<TLDCategory> = object : EnumAdapter<TLDCategory>(
                TLDCategory::class,
                Syntax.PROTO_2,
                TLD_CATEGORY_UNSPECIFIED
            ) {
                override fun fromValue(value: Int): TLDCategory? = TLDCategory.fromValue(value)
            }

            /**
             * Returns null for any number without a constant, so a new category needs both a
             * constant and a branch here, or its number will decode as an unknown field.
             */
            @JvmStatic
            fun fromValue(value: Int): TLDCategory? = when (value) {
                0 -> TLD_CATEGORY_UNSPECIFIED
                1 -> TLD_CATEGORY_COUNTRIES
                2 -> TLD_CATEGORY_ORIGINAL_GENERIC
                3 -> TLD_CATEGORY_INTERNET
                4 -> TLD_CATEGORY_MISCELLANEOUS
                5 -> TLD_CATEGORY_SOCIAL_LIFESTYLE
                6 -> TLD_CATEGORY_SERVICES
                7 -> TLD_CATEGORY_TECHNOLOGY
                8 -> TLD_CATEGORY_MEDIA_ART_MUSIC
                9 -> TLD_CATEGORY_ORGANIZATIONS
                10 -> TLD_CATEGORY_COMMUNITY
                11 -> TLD_CATEGORY_COMMERCE
                12 -> TLD_CATEGORY_MONEY_FINANCE
                13 -> TLD_CATEGORY_PROFESSIONAL
                14 -> TLD_CATEGORY_BUSINESS
                15 -> TLD_CATEGORY_PRODUCT_INDUSTRY
                16 -> TLD_CATEGORY_SPORTS
                17 -> TLD_CATEGORY_REGIONAL_CULTURAL
                18 -> TLD_CATEGORY_FOOD_DRINK
                19 -> TLD_CATEGORY_REAL_ESTATE
                20 -> TLD_CATEGORY_TRAVEL
                21 -> TLD_CATEGORY_EDUCATION
                22 -> TLD_CATEGORY_MEDICAL_HEALTH
                23 -> TLD_CATEGORY_CITIES
                24 -> TLD_CATEGORY_ADULT
                25 -> TLD_CATEGORY_GOVERNMENT
                26 -> TLD_CATEGORY_RELIGION
                27 -> TLD_CATEGORY_IANA_TEST_DOMAINS
                else -> null
            }
        }
    }

    companion object {
        /**
         * The single adapter passed to Message and shared by every instance. It declares the
         * message length-delimited for when it is nested in another message and marks it as
         * proto2.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UrlFeatures> = object : ProtoAdapter<UrlFeatures>(
            FieldEncoding.LENGTH_DELIMITED,
            UrlFeatures::class,
            "type.googleapis.com/com.avast.analytics.payload.urlrefinery.UrlFeatures",
            Syntax.PROTO_2,
            null
        ) {
            // Must return exactly the number of bytes encode writes, since this value becomes the
            // length prefix when the message is nested. A null field adds 0. For example,
            // fqdn_dashes = 5 adds 2 bytes: a one-byte key for tag 1 and a one-byte varint.
            // path_length = 5 adds 3, because (24 shl 3) = 192 exceeds 127 and so needs a two-byte
            // key.
            override fun encodedSize(value: UrlFeatures): Int {
                // Unknown fields count at their raw byte length, because encode writes them out
                // unchanged at the end.
                var size = value.unknownFields.size
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fqdn_dashes)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fqdn_dots)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fqdn_length)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.fqdn_punny_code)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.domain_dashes)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.domain_length)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.subdomain_dashes)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.subdomain_dots)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.subdomain_length)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.path_dashes)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.path_dots)
                     // A string adds its key, a length varint and its UTF-8 bytes, so
                     // path_file_extension = "exe" adds 1 + 1 + 3 = 5 bytes.
                     size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.path_file_extension)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.path_slashes)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.path_base64_length)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.full_url_length)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.full_url_unique_chars)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(17, value.full_url_special_chars)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(18, value.full_url_hex_encoded_chars)
                     size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.full_url_email_address)
                     size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.full_url_redirects_to)
                     size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.domain_is_local_ip)
                     size += TLDType.ADAPTER.encodedSizeWithTag(22, value.tld_type)
                     // Repeated but not packed: each element adds its own two-byte key for tag 23
                     // plus its varint, so [TLD_CATEGORY_COUNTRIES, TLD_CATEGORY_TRAVEL], numbers
                     // 1 and 20, adds (2 + 1) + (2 + 1) = 6 bytes, and an empty list adds 0.
                     size += TLDCategory.ADAPTER.asRepeated().encodedSizeWithTag(23, value.tld_category)
                     size += ProtoAdapter.UINT32.encodedSizeWithTag(24, value.path_length)
                return size
            }

            // Writes the set fields in ascending tag order, skips nulls, then appends the unknown
            // bytes. A field holding 0 or false is still written, because in proto2 presence is
            // marked by null, not by a default value.
            override fun encode(writer: ProtoWriter, value: UrlFeatures) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fqdn_dashes)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fqdn_dots)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fqdn_length)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.fqdn_punny_code)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.domain_dashes)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.domain_length)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.subdomain_dashes)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.subdomain_dots)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.subdomain_length)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.path_dashes)
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.path_dots)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.path_file_extension)
                ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.path_slashes)
                ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.path_base64_length)
                ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.full_url_length)
                ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.full_url_unique_chars)
                ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.full_url_special_chars)
                ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.full_url_hex_encoded_chars)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.full_url_email_address)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.full_url_redirects_to)
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.domain_is_local_ip)
                TLDType.ADAPTER.encodeWithTag(writer, 22, value.tld_type)
                // Each category becomes its own tag 23 record in list order, so the order survives
                // a round trip through decode.
                TLDCategory.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.tld_category)
                ProtoAdapter.UINT32.encodeWithTag(writer, 24, value.path_length)
                // Unknown bytes always go after all known tags, wherever they appeared in the
                // input that was decoded.
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until the message ends, filling one local per field. Each local starts at
            // null or an empty list, so a tag missing from the input leaves its field absent. When
            // a scalar tag appears more than once, the later value overwrites the earlier, while
            // tag 23 adds one element per occurrence.
            override fun decode(reader: ProtoReader): UrlFeatures {
                var fqdn_dashes: Int? = null
                var fqdn_dots: Int? = null
                var fqdn_length: Int? = null
                var fqdn_punny_code: Int? = null
                var domain_dashes: Int? = null
                var domain_length: Int? = null
                var subdomain_dashes: Int? = null
                var subdomain_dots: Int? = null
                var subdomain_length: Int? = null
                var path_dashes: Int? = null
                var path_dots: Int? = null
                var path_file_extension: String? = null
                var path_slashes: Int? = null
                var path_base64_length: Int? = null
                var full_url_length: Int? = null
                var full_url_unique_chars: Int? = null
                var full_url_special_chars: Int? = null
                var full_url_hex_encoded_chars: Int? = null
                var full_url_email_address: Boolean? = null
                var full_url_redirects_to: String? = null
                var domain_is_local_ip: Boolean? = null
                var tld_type: TLDType? = null
                // Mutable here because decode appends to it; the constructor then passes it
                // through immutableCopyOf.
                val tld_category = mutableListOf<TLDCategory>()
                var path_length: Int? = null
                // forEachTag calls the lambda once per tag and returns the bytes of every field
                // set aside by readUnknownField or addUnknownField. Tags not listed in the when
                // branch, such as 25, go to readUnknownField and end up in the message's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // UINT32 yields a Kotlin Int, so a wire value above Int.MAX_VALUE arrives
                        // as a negative number; 4294967295, for example, decodes to -1 and encodes
                        // back to the same bytes.
                        1 -> fqdn_dashes = ProtoAdapter.UINT32.decode(reader)
                        2 -> fqdn_dots = ProtoAdapter.UINT32.decode(reader)
                        3 -> fqdn_length = ProtoAdapter.UINT32.decode(reader)
                        4 -> fqdn_punny_code = ProtoAdapter.UINT32.decode(reader)
                        5 -> domain_dashes = ProtoAdapter.UINT32.decode(reader)
                        6 -> domain_length = ProtoAdapter.UINT32.decode(reader)
                        7 -> subdomain_dashes = ProtoAdapter.UINT32.decode(reader)
                        8 -> subdomain_dots = ProtoAdapter.UINT32.decode(reader)
                        9 -> subdomain_length = ProtoAdapter.UINT32.decode(reader)
                        10 -> path_dashes = ProtoAdapter.UINT32.decode(reader)
                        11 -> path_dots = ProtoAdapter.UINT32.decode(reader)
                        12 -> path_file_extension = ProtoAdapter.STRING.decode(reader)
                        13 -> path_slashes = ProtoAdapter.UINT32.decode(reader)
                        14 -> path_base64_length = ProtoAdapter.UINT32.decode(reader)
                        15 -> full_url_length = ProtoAdapter.UINT32.decode(reader)
                        16 -> full_url_unique_chars = ProtoAdapter.UINT32.decode(reader)
                        17 -> full_url_special_chars = ProtoAdapter.UINT32.decode(reader)
                        18 -> full_url_hex_encoded_chars = ProtoAdapter.UINT32.decode(reader)
                        19 -> full_url_email_address = ProtoAdapter.BOOL.decode(reader)
                        20 -> full_url_redirects_to = ProtoAdapter.STRING.decode(reader)
                        21 -> domain_is_local_ip = ProtoAdapter.BOOL.decode(reader)
                        // A tag 22 number with no TLDType constant, such as 9, is not dropped. The
                        // exception carries the number, which is stored back as a varint unknown
                        // field under tag 22, so tld_type stays null but re-encoding still emits
                        // tag 22 with 9.
                        22 -> try {
                            tld_type = TLDType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Handled per element: an unrecognised category becomes an unknown tag 23
                        // record while recognised ones in the same message still join the list, so
                        // the list can be shorter than the number of tag 23 records read.
                        23 -> try {
                            tld_category.add(TLDCategory.ADAPTER.decode(reader))
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        24 -> path_length = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Built through the primary constructor, so the decoded list goes through
                // immutableCopyOf just like a list from any other caller.
                return UrlFeatures(
                    fqdn_dashes = fqdn_dashes,
                    fqdn_dots = fqdn_dots,
                    fqdn_length = fqdn_length,
                    fqdn_punny_code = fqdn_punny_code,
                    domain_dashes = domain_dashes,
                    domain_length = domain_length,
                    subdomain_dashes = subdomain_dashes,
                    subdomain_dots = subdomain_dots,
                    subdomain_length = subdomain_length,
                    path_dashes = path_dashes,
                    path_dots = path_dots,
                    path_file_extension = path_file_extension,
                    path_slashes = path_slashes,
                    path_base64_length = path_base64_length,
                    full_url_length = full_url_length,
                    full_url_unique_chars = full_url_unique_chars,
                    full_url_special_chars = full_url_special_chars,
                    full_url_hex_encoded_chars = full_url_hex_encoded_chars,
                    full_url_email_address = full_url_email_address,
                    full_url_redirects_to = full_url_redirects_to,
                    domain_is_local_ip = domain_is_local_ip,
                    tld_type = tld_type,
                    tld_category = tld_category,
                    path_length = path_length,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes and keeps every known field, since no field here
            // carries the redacted flag; the result is equal to the input apart from
            // unknownFields.
            override fun redact(value: UrlFeatures): UrlFeatures = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of this class at 0, so serialized instances keep
         * reading back as long as the value stays unchanged.
         */
        private const val serialVersionUID: Long = 0L
    }
}
