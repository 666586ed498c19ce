/*
 * Verifies and decodes JSON Web Signatures that carry app-config, license and product-instance
 * payloads. Each verifying method parses the JWS in compact or general form with Jws, checks an
 * RS256 signature through the injected SignatureVerifier, and only then decodes the payload. The
 * signature is checked either against a bare public key or against the x5c certificate chain up to
 * a root certificate. Every step rethrows inside runCatching, so the first failure becomes the
 * returned failed Result. The decode-only getters skip the signature check and return null on any
 * error.
 */
package com.pritario.license.genrepo

import com.pritario.license.genclient.model.LicenseInfo
import com.pritario.license.genclient.model.ProductInstance
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * JWS helpers:
 * - parse + verify + decode in one step
 * - decode-only helpers that skip signature validation
 */
class JwsVerifier(
    private val signatureVerifier: SignatureVerifier = Provider.getSignatureVerifier(),
) {

    /**
     * Decodes [commentData] as a `JwsZipFile` JSON string and verifies the compact JWS it carries
     * in `jwsCompactDotted` against [publicKey].
     */
    fun verifyAppConfig(commentData: String, publicKey: String = Provider.getAppConfigPublicKey()): Result<AppConfigPayload> = runCatching {
        // coerceInputValues lets nulls for non-nullable fields that have defaults, and unknown
        // enum values, fall back to defaults. ignoreUnknownKeys lets extra fields in the JSON pass
        // without failing the decode.
        val json = Json {
            coerceInputValues = true
            ignoreUnknownKeys = true
        }
        // Malformed JSON or missing required fields throw here, and runCatching turns that into a
        // failed Result.
        val appConfig = json.decodeFromString<JwsZipFile>(commentData)
        val jws = Jws.parseJwsCompact(appConfig.jwsCompactDotted).getOrThrow()

        // getOrThrow turns a failed verification into an exception, so the payload below is never
        // decoded from an unverified token.
        signatureVerifier.verifyRS256(
            jws.signedByteArray,
            jws.signatureByteArray,
            publicKey,
        ).getOrThrow()

        // The payload is decoded only after the signature check above has passed.
        val payload = jws.getPayload<AppConfigPayload>().getOrThrow()
        payload
    }

    /**
     * Generic compact-JWS verify using a direct public key.
     */
    internal inline fun <reified T> verifyJwsCompactPublicKey(
        jwsCompact: String,
        publicKey: String,
    ): Result<T> = runCatching {
        val parsed = Jws.parseJwsCompact(jwsCompact).getOrThrow()
        signatureVerifier.verifyRS256(
            parsed.signedByteArray,
            parsed.signatureByteArray,
            publicKey,
        ).getOrThrow()

        parsed.getPayload<T>().getOrThrow()
    }

    /**
     * Generic compact-JWS verify using x5c certificate-chain validation.
     */
    internal inline fun <reified T> verifyJwsCompactCertificateChain(
        jwsCompact: String,
        rootCertificate: String,
        date: Long? = null,
    ): Result<T> = runCatching {
        val parsed = Jws.parseJwsCompact(jwsCompact).getOrThrow()
        // Only a CertPathJws carries a certificate chain, so a token without x5c is rejected
        // before any verification. The smart cast makes certificateChain available below.
        if (parsed !is Jws.CertPathJws) throw IllegalArgumentException("missing x5c")
        // date is forwarded to the verifier unchanged, including when it is null.
        signatureVerifier.verifyRS256(
            parsed.signedByteArray,
            parsed.signatureByteArray,
            parsed.certificateChain,
            rootCertificate,
            date,
        ).getOrThrow()

        parsed.getPayload<T>().getOrThrow()
    }

    /**
     * Decode-only for a compact JWS license.
     * (No signature validation.)
     */
    fun getLicenseInfo(jwsCompact: String): LicenseInfo? {
        // Parse and decode errors both collapse into null, so callers cannot tell which step
        // failed.
        return runCatching {
            val parsed = Jws.parseJwsCompact(jwsCompact).getOrThrow()
            parsed.getPayload<LicenseInfo>().getOrThrow()
        }.getOrNull()
    }

    /**
     * Decode-only for a general-form JWS product instance.
     * (No signature validation.)
     */
    fun getProductInstance(jwsGeneralJson: String): ProductInstance? {
        return runCatching {
            val parsed = Jws.parseJwsGeneral(jwsGeneralJson).getOrThrow()
            parsed.getPayload<ProductInstance>().getOrThrow()
        }.getOrNull()
    }

    /**
     * Follows the same steps as verifyJwsCompactCertificateChain with LicenseInfo as the payload
     * type. The default root certificate comes from Provider.
     */
    fun verifyLicense(
        jwsCompact: String,
        rootCertificate: String = Provider.getLicenseRootCert(),
        date: Long? = null,
    ): Result<LicenseInfo> = runCatching {
        val parsed = Jws.parseJwsCompact(jwsCompact).getOrThrow()
        if (parsed !is Jws.CertPathJws) throw IllegalArgumentException("missing x5c")
        signatureVerifier.verifyRS256(
            parsed.signedByteArray,
            parsed.signatureByteArray,
            parsed.certificateChain,
            rootCertificate,
            date,
        ).getOrThrow()

        parsed.getPayload<LicenseInfo>().getOrThrow()
    }

    /**
     * The general-form counterpart of verifyLicense, decoding a ProductInstance after the chain
     * check.
     */
    fun verifyProductInstance(
        jwsGeneralJson: String,
        rootCertificate: String = Provider.getLicenseRootCert(),
        date: Long? = null,
    ): Result<ProductInstance> = runCatching {
        val parsed = Jws.parseJwsGeneral(jwsGeneralJson).getOrThrow()
        if (parsed !is Jws.CertPathJws) throw IllegalArgumentException("missing x5c")

        signatureVerifier.verifyRS256(
            parsed.signedByteArray,
            parsed.signatureByteArray,
            parsed.certificateChain,
            rootCertificate,
            date,
        ).getOrThrow()

        parsed.getPayload<ProductInstance>().getOrThrow()
    }

    /**
     * Generic general-form verify + decode using x5c chain validation.
     */
    internal inline fun <reified T> verifyJwsGeneralCertificateChain(
        jwsGeneralJson: String,
        rootCertificate: String,
        date: Long? = null,
    ): Result<T> = runCatching {
        // The general-form JSON is parsed here, then the same x5c requirement and chain
        // verification apply before decoding T.
        val parsed = Jws.parseJwsGeneral(jwsGeneralJson).getOrThrow()
        if (parsed !is Jws.CertPathJws) throw IllegalArgumentException("missing x5c")

        signatureVerifier.verifyRS256(
            parsed.signedByteArray,
            parsed.signatureByteArray,
            parsed.certificateChain,
            rootCertificate,
            date,
        ).getOrThrow()

        parsed.getPayload<T>().getOrThrow()
    }
}
