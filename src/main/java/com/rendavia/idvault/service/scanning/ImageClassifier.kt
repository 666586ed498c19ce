/*
 * Sorts an image into an ID category with a confidence level using ML Kit. categorizeImage loads
 * the content URI as an InputImage under a 1.5-second timeout, and textRecognizer runs on-device
 * text recognition. categorizeText scores the recognized blocks against the per-country feature
 * scores, and category-specific checks then adjust the confidence: a Luhn test on payment cards, a
 * SIN test on Canadian national ID fronts, and face detection on licenses, passports and national
 * ID fronts. One mutable VaultImage is filled in along this path, and shouldShortListImageForVault
 * reads the result afterwards.
 */
package com.rendavia.idvault.service.scanning

import android.content.Context
import android.net.Uri

import com.rendavia.idvault.scanning.ConfidenceLevel
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.idvault.scanning.VaultImage
import com.rendavia.idvault.scanning.DocumentKt
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.AvastLog
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Categorize ids,passports,cards via partial text recognition
 */
class ImageClassifier {
    /**
     * Set by every categorizeImage call, but read only when textRecognizer is first built.
     */
    private var subscriptionCountry : Country? = null
    /**
     * Built lazily on first use, so the country from the first categorizeImage call picks the
     * Japanese or the default Latin client, and later calls reuse that client whatever country
     * they pass.
     */
    private val textRecognizer: TextRecognizer by lazy {
        if (subscriptionCountry == Country.JAPAN){
            TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
        }else{
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        }
    }
    private val faceDetector: FaceDetector = FaceDetection.getClient()


    /**
     * Starts from a default result of LOW confidence and Unknown category, which comes back
     * unchanged if the timeout fires first. Results with the Unknown category are never
     * shortlisted, whatever their confidence.
     */
    suspend fun categorizeImage(context: Context, uri: Uri, subscriptionCountry: Country): VaultImage {
        this.subscriptionCountry = subscriptionCountry
        val vaultImage = VaultImage(ConfidenceLevel.LOW, IDCategories.Unknown, uri)
        // Skip images that are not content URIs
        if (!uri.toString().startsWith("content://")) {
            return VaultImage(ConfidenceLevel.HIGH, IDCategories.Unknown, Uri.EMPTY)
        }

        return try {
            // TIMEOUT_DURATION covers image loading, text recognition and face detection together.
            // Exceeding it throws TimeoutCancellationException, which is caught below.
            withTimeout(TIMEOUT_DURATION) {
                val imageForMlKit = try {
                    InputImage.fromFilePath(context, uri)
                } catch (e: Exception) {
                    AvastLog.app.e("Error creating InputImage from URI: $uri ${e.message}")
                    // An unreadable image ends as Unknown with HIGH confidence, the same result
                    // textRecognizer gives when no category scores.
                    vaultImage.confidenceLevel = ConfidenceLevel.HIGH
                    return@withTimeout vaultImage
                }

                textRecognizer(vaultImage, imageForMlKit)
            }

        } catch (e: TimeoutCancellationException) {
            AvastLog.app.e("Timeout occurred while categorizing image: $uri")
            vaultImage // Return the default VaultImage in case of a timeout
        }
    }

    private suspend fun textRecognizer(
        vaultImage: VaultImage,
        imageForMlKit: InputImage
    ): VaultImage =
        suspendCancellableCoroutine { continuation ->
            textRecognizer.process(imageForMlKit)
                .addOnSuccessListener { visionText ->

                    val (category, confidenceLevel, detectedCountry) =
                        categorizeText(visionText.textBlocks.map { block -> block.text })
                    vaultImage.category = category
                    vaultImage.confidenceLevel = confidenceLevel

                    // Unknown is returned at once with HIGH confidence, and no card, SIN or face
                    // checks run.
                    if (vaultImage.category == IDCategories.Unknown) {
                        vaultImage.confidenceLevel = ConfidenceLevel.HIGH
                        continuation.resume(vaultImage)
                        return@addOnSuccessListener
                    }

                    if (vaultImage.category == IDCategories.PaymentCards) {
                        // Every block is checked in order, and later blocks override earlier ones.
                        // A valid card number sets HIGH, a block over 100 characters sets LOW, and
                        // other blocks leave the level as scored.
                        visionText.textBlocks.forEach { block ->
                            if (isValidCreditCardNumber(block.text)) {
                                vaultImage.confidenceLevel = ConfidenceLevel.HIGH
                            } else if (block.text.length > 100) {
                                vaultImage.confidenceLevel = ConfidenceLevel.LOW
                            }
                        }
                        continuation.resume(vaultImage)
                        return@addOnSuccessListener
                    }

                    // Canadian national IDs keep high confidence only when a valid SIN is found
                    if (detectedCountry == Country.CANADA && vaultImage.category == IDCategories.NationalID_Front) {
                        // Each block without a valid SIN sets LOW, until a block with a valid SIN
                        // sets HIGH and stops the loop. With no blocks, the scored level stays.
                        for (block in visionText.textBlocks) {
                            if (isValidSIN(block.text)) {
                                vaultImage.confidenceLevel = ConfidenceLevel.HIGH
                                break
                            } else {
                                vaultImage.confidenceLevel = ConfidenceLevel.LOW
                            }
                        }
                        continuation.resume(vaultImage)
                        return@addOnSuccessListener
                    }

                    // Trigger face detection only for certain categories
                    if (vaultImage.category == IDCategories.DriverLicense ||
                        vaultImage.category == IDCategories.Passport ||
                        vaultImage.category == IDCategories.NationalID_Front
                    ) {
                        // Face detection reuses the same InputImage. In this branch the
                        // continuation resumes only from its listeners.
                        faceDetector.process(imageForMlKit)
                            .addOnSuccessListener { faces ->
                                AvastLog.app.d("Faces found: ${faces.size} in category of image ${vaultImage.category}")

                                // Exactly one face is expected, except that Canadian IDs may show several
                                if (faces.size != 1 && (faces.isEmpty() || detectedCountry != Country.CANADA)) {
                                    // Reached with zero faces, or with several faces outside
                                    // Canada. A non-Canadian result at or above MEDIUM's level is
                                    // capped to MEDIUM, and anything else drops to LOW.
                                    if (vaultImage.confidenceLevel.level >= ConfidenceLevel.MEDIUM.level && detectedCountry != Country.CANADA) {
                                        vaultImage.confidenceLevel = ConfidenceLevel.MEDIUM
                                        continuation.resume(vaultImage)
                                    } else {
                                        vaultImage.confidenceLevel = ConfidenceLevel.LOW
                                        continuation.resume(vaultImage)
                                    }
                                } else {
                                    // With one face, or several faces on a Canadian document,
                                    // licenses and passports rise to HIGH while national ID fronts
                                    // keep the scored level.
                                    if (vaultImage.category == IDCategories.DriverLicense
                                        || vaultImage.category == IDCategories.Passport
                                    ) {
                                        vaultImage.confidenceLevel = ConfidenceLevel.HIGH
                                    }
                                    continuation.resume(vaultImage)
                                }
                            }
                            .addOnFailureListener { e ->
                                AvastLog.app.e("Final Error processing image for face detection", e)
                                // A face detection failure yields MEDIUM regardless of the scored
                                // level.
                                vaultImage.confidenceLevel = ConfidenceLevel.MEDIUM
                                continuation.resume(vaultImage)
                            }
                    } else {
                        continuation.resume(vaultImage)
                    }
                }
                .addOnFailureListener { e ->
                    AvastLog.app.e("Error processing image: ${e.message}")
                    // After a text recognition failure, confidence stays at the default LOW.
                    vaultImage.category = IDCategories.Unknown
                    continuation.resume(vaultImage)
                }
        }

    private fun categorizeText(visionText: List<String>): Triple<IDCategories, ConfidenceLevel, Country?> {
        val countryCategoryScoreMap: MutableMap<Country, MutableMap<IDCategories, Int>> = mutableMapOf()
        // lookupMap points at the score map of the country currently being filled. Its initial
        // value is replaced before the first write whenever any feature score exists.
        var lookupMap = IDCategories.values.associateWith { 0 }.toMutableMap()
        var lastCountry : Country? = null

        DocumentKt.getFeaturesScoresMap().forEach { featuresScore ->
            if (lastCountry != featuresScore.country){
                // getOrPut reuses a country's map when its entries reappear later, so non-adjacent
                // entries still land together. A later entry for the same country and category
                // overwrites the earlier score.
                countryCategoryScoreMap.getOrPut(featuresScore.country) {
                    IDCategories.values.associateWith { 0 }.toMutableMap()
                }.apply {
                    lookupMap = this
                }
                lastCountry = featuresScore.country
            }
            lookupMap[featuresScore.category] = featuresScore.getScore(visionText)
        }

        // Find the category with the highest score across all countries
        val bestCategoryEntry = countryCategoryScoreMap.flatMap { it.value.entries }.maxByOrNull { it.value }
        // A best score of 0 returns Unknown with HIGH confidence. With no feature scores at all,
        // the entry is null and the code falls through to Unknown with LOW.
        if (bestCategoryEntry?.value == 0) {
            return Triple (IDCategories.Unknown, ConfidenceLevel.HIGH,  lastCountry)
        }

        val bestCategory = bestCategoryEntry?.key ?: IDCategories.Unknown
        val highestScore = bestCategoryEntry?.value ?: 0

        // Based on Score , calculate confidence
        val confidenceLevel = if (highestScore >= 210) {
            ConfidenceLevel.LOW
        } else if (highestScore >= 70) {
            ConfidenceLevel.HIGH
        } else if (highestScore >= 40) {
            ConfidenceLevel.MEDIUM
        } else {
            ConfidenceLevel.LOW
        }

        AvastLog.app.d("bestCategory: $bestCategory score = $highestScore confidenceLevel: $confidenceLevel")
        return Triple(bestCategory, confidenceLevel, lastCountry)
    }

    private fun isValidCreditCardNumber(text: String): Boolean {
        // matches needs the whole block to be 13 to 19 digits, so a number printed in spaced
        // groups does not qualify. This also keeps non-digits out of validateLuhnAlgorithm.
        if (!Regex("""\d{13,19}""").matches(text)) return false
        return validateLuhnAlgorithm(text)
    }

    private fun isValidSIN(text: String): Boolean {
        // Matches three groups of three digits with at most one non-digit between them, and only
        // the first match is checked. For example, 123-456-789 becomes 123456789.
        val sinPattern = """(\d{3})\D?(\d{3})\D?(\d{3})""".toRegex()
        val matchResult = sinPattern.find(text)
        matchResult?.groupValues?.drop(1)?.joinToString("")?.let { possibleSIN ->
            if (validateLuhnAlgorithm(possibleSIN)) {
                return true
            }
        }
        return false
    }

    private fun validateLuhnAlgorithm(number: String): Boolean {
        // Expects digits only, since any other character makes toInt throw.
        val digits = number.map { it.toString().toInt() }.reversed()
        // Doubles every second digit counting from the right. Example 79927398713: reversed, it is
        // 3,1,7,8,9,3,7,2,9,9,7. The doubled positions 1,8,3,2,9 give 2,7,6,4,9 (sum 28), the rest
        // sum to 42, and the total of 70 passes.
        val mappedDigits = digits.mapIndexed { index, digit ->
            if (index % 2 == 1) {
                val doubled = digit * 2
                if (doubled > 9) doubled - 9 else doubled
            } else {
                digit
            }
        }
        return mappedDigits.sum() % 10 == 0
    }

    /**
     * Shortlists only images with a known category and MEDIUM or HIGH confidence.
     */
    fun shouldShortListImageForVault(vaultImage: VaultImage) : Boolean {
        if(vaultImage.category != IDCategories.Unknown
            && (vaultImage.confidenceLevel == ConfidenceLevel.MEDIUM || vaultImage.confidenceLevel == ConfidenceLevel.HIGH)){
            AvastLog.app.d("IDVaultScanningService Image shortlisted for vault: ${vaultImage.category}")
            return true
        }
        return false
    }

    companion object {
        const val TIMEOUT_DURATION = 1500L //1.5 seconds
    }
}
