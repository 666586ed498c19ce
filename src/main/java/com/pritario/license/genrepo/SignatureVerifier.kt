package com.pritario.license.genrepo

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertPath
import java.security.cert.CertPathValidator
import java.security.cert.CertificateFactory
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import java.security.spec.X509EncodedKeySpec
import java.time.Instant
import java.util.Date
import kotlin.io.encoding.Base64

/**
 * Both overloads report every outcome through Result and never throw: a bad key, a bad certificate
 * or a non-matching signature all become a failure wrapping AssertionError.
 */
class SignatureVerifier {

    /**
     * Verifies a SHA256withRSA signature against a Base64 encoded public key
     */
    fun verifyRS256(
        dataByteArray: ByteArray,
        signatureByteArray: ByteArray,
        publicKey: String,
    ): Result<Unit> {

        // runCatching turns malformed Base64, an invalid key spec or a provider error into a
        // failure, and its value is the Boolean from verify.
        val signatureIsCorrect = runCatching {
            /**
             * create pub key from Base64 of public Key
             */
            val x509encodedKeySpec = X509EncodedKeySpec(Base64.decode(publicKey))
            val pubKey: PublicKey = KeyFactory.getInstance("RSA").generatePublic(x509encodedKeySpec)

            /**
             * create signature object
             */
            val signature: Signature = Signature.getInstance("SHA256withRSA")
            signature.initVerify(pubKey)
            signature.update(dataByteArray)

            /**
             * prepare and verify signature
             */
            signature.verify(signatureByteArray)
        }

        /**
         * return result
         */
        return when {
            signatureIsCorrect.getOrNull() == true -> Result.success(Unit)
            // A well-formed but non-matching signature gives an AssertionError with no message;
            // the else branch carries the thrown exception's message instead.
            signatureIsCorrect.getOrNull() == false -> Result.failure(AssertionError())
            else -> Result.failure(AssertionError(signatureIsCorrect.exceptionOrNull()?.message))
        }
    }

    /**
     * Verifies a SHA256withRSA signature with the first certificate of a chain validated against a root certificate
     */
    fun verifyRS256(
        dataByteArray: ByteArray,
        signatureByteArray: ByteArray,
        certificateChain: List<String>,
        rootCertificate: String,
        utcTimestamp: Long? = null,
    ): Result<Unit> {

        val signatureIsCorrect = runCatching {
            /**
             * verify cert path and retrieve the signing certificate
             */
            val publicKey = verifyCertPath(certificateChain, rootCertificate, utcTimestamp).getOrThrow()

            /**
             * create signature object
             */
            val signature: Signature = Signature.getInstance("SHA256withRSA")
            signature.initVerify(publicKey)
            signature.update(dataByteArray)

            /**
             * prepare and verify signature
             */
            signature.verify(signatureByteArray)
        }

        /**
         * return result
         */
        return when {
            signatureIsCorrect.isSuccess -> Result.success(Unit)
            else -> Result.failure(AssertionError(signatureIsCorrect.exceptionOrNull()?.message))
        }
    }

    /**
     * The first chain entry must be the signing certificate, with each later entry issued by the
     * next and the root left out. An empty chain always ends in a failure.
     */
    private fun verifyCertPath(
        certificateChain: List<String>,
        rootCertificate: String,
        utcTimestamp: Long?,
    ): Result<X509Certificate> = runCatching {
        /**
         * prepare certificate factory
         */
        val cf = CertificateFactory.getInstance("X.509")

        /**
         * prepare intermediate certificates
         */
        val certChain = certificateChain.map {
            Base64.decode(it)
        }.map {
            it.toX509Certificate(cf)
        }

        /**
         * prepare root certificate
         */
        val rootCert = Base64.decode(rootCertificate).toX509Certificate(cf)

        /**
         * prepare certificate chain
         */
        val certPath: CertPath = cf.generateCertPath(certChain)
        val certPathValidator = CertPathValidator.getInstance("PKIX")

        /**
         * prepare validation parameters
         * set validation date from the given timestamp
         */
        val pkixParameters = PKIXParameters(setOf(TrustAnchor(rootCert, null)))
        // The timestamp is read as seconds since the epoch, not milliseconds. Null leaves the date
        // unset, so validation uses the current time.
        pkixParameters.date = utcTimestamp?.let { Date.from(Instant.ofEpochSecond(it)) }
        // No CRL or OCSP lookup is made. Only signatures, validity periods and constraints up to
        // the root are checked.
        pkixParameters.isRevocationEnabled = false

        /**
         * validate certificate, the rest is done for us
         */
        certPathValidator.validate(certPath, pkixParameters)

        /**
         *  return signature cert
         */
        certChain[0]
    }
}

private fun ByteArray.toX509Certificate(cf: CertificateFactory): X509Certificate =
    cf.generateCertificate(inputStream()) as X509Certificate
