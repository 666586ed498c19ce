package com.pritario.license.genrepo

import java.util.Base64
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * A parsed JSON Web Signature (RS256): its JOSE header, its Base64url payload, the bytes the
 * signature covers ("<protected header>.<payload>") and the signature. A header with an x5c
 * certificate chain gives a [CertPathJws]; without one the token is checked with a public key.
 * Parsing verifies nothing; [JwsVerifier] checks the signature before it reads the payload.
 */
sealed class Jws(
    val header: JoseHeader,
    val payload: String,
    val signedByteArray: ByteArray,
    val signatureByteArray: ByteArray,
) {
    class PublicKeyJws(header: JoseHeader, payload: String, signed: ByteArray, signature: ByteArray) :
        Jws(header, payload, signed, signature)

    class CertPathJws(
        header: JoseHeader,
        payload: String,
        signed: ByteArray,
        signature: ByteArray,
        val certificateChain: List<String>,
    ) : Jws(header, payload, signed, signature)

    inline fun <reified T> getPayload(): Result<T> = runCatching {
        payloadJson.decodeFromString<T>(Base64.getUrlDecoder().decode(payload).decodeToString())
    }

    companion object {
        val payloadJson = Json {
            coerceInputValues = true
            ignoreUnknownKeys = true
        }

        /** The compact form "<header>.<payload>.<signature>". */
        fun parseJwsCompact(jwsCompact: String): Result<Jws> = runCatching {
            val parts = jwsCompact.trim().split('.')
            require(parts.size == 3) { "not a compact JWS" }
            create(parts[0], parts[1], parts[2])
        }

        /** The general JSON form; its first signature is the one checked. */
        fun parseJwsGeneral(jwsGeneralJson: String): Result<Jws> = runCatching {
            val general = payloadJson.decodeFromString<JwsGeneral>(jwsGeneralJson)
            val signature = general.signatures.first()
            create(signature.`protected`, general.payload, signature.signature)
        }

        private fun create(protectedHeader: String, payload: String, signature: String): Jws {
            val header = JoseHeader.parse(Base64.getUrlDecoder().decode(protectedHeader).decodeToString()).getOrThrow()
            val signed = "$protectedHeader.$payload".encodeToByteArray()
            val signatureBytes = Base64.getUrlDecoder().decode(signature)
            return header.x5c?.let { CertPathJws(header, payload, signed, signatureBytes, it) }
                ?: PublicKeyJws(header, payload, signed, signatureBytes)
        }
    }
}
