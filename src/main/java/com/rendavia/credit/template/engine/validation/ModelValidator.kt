/*
 * Checks lists of credit score and credit report models and throws TemplateEngineException with
 * SCORE_VALIDATION_ERROR or REPORT_VALIDATION_ERROR when a check fails. Each public entry point
 * rejects an empty list, then validates the models in list order. For each model, problems are
 * gathered into a local list of messages and thrown together as one comma-joined message. The
 * first invalid model therefore ends the run, but its message reports every problem found in that
 * model. Helpers append to the caller's mutable error list and receive a context path such as
 * accounts.revolving[2], so messages name the failing field, and the object keeps no state between
 * calls.
 */
package com.rendavia.credit.template.engine.validation

import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.model.Address
import com.rendavia.credit.template.engine.model.CreditReportAccount
import com.rendavia.credit.template.engine.model.CreditReportAccounts
import com.rendavia.credit.template.engine.model.PersonName
import com.rendavia.credit.template.engine.model.PersonalInformation
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel

/**
 * Comprehensive validation for Unified Credit Models with specific error codes.
 */
object ModelValidator {
    
    /**
     * Validates UCS score models with specific error codes.
     * 
     * @param scoreModels The score models to validate
     * @throws TemplateEngineException If validation fails (SCORE_VALIDATION_ERROR)
     */
    @Throws(TemplateEngineException::class)
    fun validateScoreModels(scoreModels: List<UnifiedCreditScoreModel>) {
        // An empty list is rejected up front, because the loop below would otherwise finish
        // without checking anything and let the call succeed.
        if (scoreModels.isEmpty()) {
            throw TemplateEngineException(
                TemplateErrorCode.SCORE_VALIDATION_ERROR,
                "Score model list cannot be empty"
            )
        }
        
        // The first model that fails throws out of this loop, so models after it are never
        // checked.
        scoreModels.forEachIndexed { index, model ->
            validateScoreModel(model, index)
        }
    }
    
    @Throws(TemplateEngineException::class)
    private fun validateScoreModel(model: UnifiedCreditScoreModel, index: Int = 0) {
        // Errors are collected instead of thrown one by one, so a single exception can report
        // every problem in this model.
        val errors = mutableListOf<String>()
        
        // Validate ucmVersion
        if (model.ucmVersion.isBlank()) {
            errors.add("ucmVersion cannot be blank")
        }
        
        // Validate provider
        if (model.provider == Provider.UNKNOWN) {
            errors.add("provider cannot be UNKNOWN - must be one of: EFX, TU, EXP, CATU")
        }
        
        // Validate scoreType
        if (model.scoreType.value.isBlank()) {
            errors.add("scoreType value cannot be blank")
        }
        
        // Validate currentScore
        if (model.currentScore < 0) {
            errors.add("currentScore cannot be negative")
        }
        // Both bounds are inclusive: scores of 0 and 1000 pass, while -1 and 1001 each add one
        // message, and no score can trigger both checks.
        if (model.currentScore > 1000) {
            errors.add("currentScore cannot exceed 1000")
        }
        
        // Validate scoreModel
        if (model.scoreModel.isBlank()) {
            errors.add("scoreModel cannot be blank")
        }
        
        // Validate generatedDate
        if (model.generatedDate.isBlank()) {
            errors.add("generatedDate cannot be blank")
        } else {
            try {
                // toLong accepts only an optional sign and decimal digits; a value such as
                // "1.7E12" or " 123" throws and falls into the catch below, while "0" parses and
                // then fails the positivity check.
                val timestamp = model.generatedDate.toLong()
                if (timestamp <= 0) {
                    errors.add("generatedDate must be a positive epoch time in milliseconds")
                }
            } catch (e: NumberFormatException) {
                errors.add("generatedDate must be a valid epoch time in milliseconds")
            }
        }
        
        if (errors.isNotEmpty()) {
            // Index 0 gets the same unindexed wording as a call that relies on the default index;
            // for example, index 3 with two failures gives "Validation failed for score model at
            // index 3: ucmVersion cannot be blank, scoreModel cannot be blank".
            val message = if (index > 0) {
                "Validation failed for score model at index $index: ${errors.joinToString(", ")}"
            } else {
                "Validation failed for score model: ${errors.joinToString(", ")}"
            }
            throw TemplateEngineException(TemplateErrorCode.SCORE_VALIDATION_ERROR, message)
        }
    }
    
    /**
     * A value of 0 counts as unset and is skipped; any other low must be 300 and any other high
     * 600. The rating is lowercased and has its spaces removed, so "Very Good" becomes "verygood"
     * and matches. Problems are appended to the caller's list, and nothing is thrown here.
     */
    private fun validateCurrentRange(model: UnifiedCreditScoreModel, errors: MutableList<String>) {
        val range = model.currentRange
        
        // Zero values are skipped
        if (range.low != 0 && range.low != 300) {
            errors.add("currentRange.low must be exactly 300")
        }
        if (range.high != 0 && range.high != 600) {
            errors.add("currentRange.high must be exactly 600")
        }
        
        if (range.rating.isNotBlank()) {
            val validRatings = setOf("poor", "fair", "good", "verygood", "excellent")
            val normalizedRating = range.rating.lowercase().replace(" ", "")
            if (normalizedRating !in validRatings) {
                errors.add("currentRange.rating must be one of: Poor, Fair, Good, Very Good, Excellent")
            }
        }
    }
    
    /**
     * Uses the same zero-means-unset rule as the current range, but the high bound must be 900
     * instead of 600.
     */
    private fun validateOverallRange(model: UnifiedCreditScoreModel, errors: MutableList<String>) {
        val range = model.overallRange
        
        // Zero values are skipped
        if (range.low != 0 && range.low != 300) {
            errors.add("overallRange.low must be exactly 300")
        }
        if (range.high != 0 && range.high != 900) {
            errors.add("overallRange.high must be exactly 900")
        }
    }
    
    /**
     * Each reason adds its own messages, tagged with its position in the list, so one reason
     * missing both code and description adds two entries.
     */
    private fun validateScoreReasons(model: UnifiedCreditScoreModel, errors: MutableList<String>) {
        model.scoreReasons.forEachIndexed { index, reason ->
            if (reason.code.isBlank()) {
                errors.add("scoreReasons[$index].code cannot be blank")
            }
            if (reason.description.isBlank()) {
                errors.add("scoreReasons[$index].description cannot be blank")
            }
            val validEffects = setOf("hurting", "helping", "negative")
            // The enum constant's name is lowercased before the set lookup, so the comparison
            // ignores case: a constant named NEGATIVE or Negative both match "negative".
            val normalizedEffect = reason.effect.name.lowercase()
            if (normalizedEffect !in validEffects) {
                errors.add("scoreReasons[$index].effect must be one of: HURTING, HELPING, Negative, but was ${reason.effect.name}")
            }
        }
    }
    
    /**
     * Validates UCR report models with specific error codes.
     * 
     * @param reportModels The report models to validate
     * @throws TemplateEngineException If validation fails (REPORT_VALIDATION_ERROR)
     */
    @Throws(TemplateEngineException::class)
    fun validateReportModels(reportModels: List<UnifiedCreditReportModel>) {
        // As with score models, an empty report list fails at once with its own error code.
        if (reportModels.isEmpty()) {
            throw TemplateEngineException(
                TemplateErrorCode.REPORT_VALIDATION_ERROR,
                "Report model list cannot be empty"
            )
        }
        
        // Reports are checked in order, and the first failing report stops the loop by throwing.
        reportModels.forEachIndexed { index, model ->
            validateReportModel(model, index)
        }
    }
    
    @Throws(TemplateEngineException::class)
    private fun validateReportModel(model: UnifiedCreditReportModel, index: Int = 0) {
        val errors = mutableListOf<String>()

        // Validate core required fields
        if (model.ucmVersion.isBlank()) {
            errors.add("ucmVersion cannot be blank")
        }
        
        if (model.provider == Provider.UNKNOWN) {
            errors.add("provider cannot be UNKNOWN")
        }
        
        if (model.reportId.isBlank()) {
            errors.add("reportId cannot be blank")
        }
        
        // Validate generatedDate format
        if (model.generatedDate.isBlank()) {
            errors.add("generatedDate cannot be blank")
        } else {
            try {
                // The parsed value is discarded; only parseability is checked here, so any value
                // that fits a Long passes, zero and negative values included.
                model.generatedDate.toLong()
            } catch (e: NumberFormatException) {
                errors.add("generatedDate must be a valid epoch time in milliseconds")
            }
        }
        
        // Validate accounts structure
        validateCreditReportAccounts(model.accounts, errors)
        
        // The message is built the same way as for score models, with index 0 left unnumbered.
        if (errors.isNotEmpty()) {
            val message = if (index > 0) {
                "Validation failed for report model at index $index: ${errors.joinToString(", ")}"
            } else {
                "Validation failed for report model: ${errors.joinToString(", ")}"
            }
            throw TemplateEngineException(TemplateErrorCode.REPORT_VALIDATION_ERROR, message)
        }
    }
    
    /**
     * Every address is passed on with a path such as personalInformation.addresses[1], so messages
     * identify which entry failed.
     */
    private fun validatePersonalInformation(info: PersonalInformation, errors: MutableList<String>) {
        if (info.dateOfBirth.isBlank()) {
            errors.add("personalInformation.dateOfBirth cannot be blank")
        }
        
        info.addresses.forEachIndexed { index, address ->
            validateAddress(address, "personalInformation.addresses[$index]", errors)
        }
    }
    
    private fun validatePersonName(name: PersonName, context: String, errors: MutableList<String>) {
        // A null or blank first or last name produces one combined message, not one message per
        // field.
        if (name.firstName.isNullOrBlank() || name.lastName.isNullOrBlank()) {
            errors.add("$context.firstName and $context.lastName cannot be blank")
        }
    }
        
    /**
     * The four fields are checked independently, so an address with all of them missing adds four
     * messages.
     */
    private fun validateAddress(address: Address, context: String, errors: MutableList<String>) {
        if (address.address1.isNullOrBlank()) {
            errors.add("$context.address1 cannot be blank")
        }
        if (address.city.isNullOrBlank()) {
            errors.add("$context.city cannot be blank")
        }
        if (address.state.isNullOrBlank()) {
            errors.add("$context.state cannot be blank")
        }
        if (address.zip.isNullOrBlank()) {
            errors.add("$context.zip cannot be blank")
        }
    }
    
    /**
     * A null category list is skipped through the safe call, and an empty one adds nothing. The
     * context prefix keeps each category's indices separate, so revolving[0] and mortgage[0] can
     * both be reported.
     */
    private fun validateCreditReportAccounts(accounts: CreditReportAccounts, errors: MutableList<String>) {
        // Validate every account in each provided account list
        accounts.revolving?.forEachIndexed { i, account ->
            validateCreditReportAccount(account, "accounts.revolving[$i]", errors)
        }
        accounts.mortgage?.forEachIndexed { i, account ->
            validateCreditReportAccount(account, "accounts.mortgage[$i]", errors)
        }
        accounts.instalment?.forEachIndexed { i, account ->
            validateCreditReportAccount(account, "accounts.instalment[$i]", errors)
        }
        accounts.bankingRecords?.forEachIndexed { i, account ->
            validateCreditReportAccount(account, "accounts.bankingRecords[$i]", errors)
        }
        accounts.otherAccounts?.forEachIndexed { i, account ->
            validateCreditReportAccount(account, "accounts.otherAccounts[$i]", errors)
        }
        accounts.collections?.forEachIndexed { i, account ->
            validateCreditReportAccount(account, "accounts.collections[$i]", errors)
        }
    }
    
    /**
     * Only accountName is checked; an account whose name is blank or whitespace adds one message
     * under its category path.
     */
    private fun validateCreditReportAccount(account: CreditReportAccount, context: String, errors: MutableList<String>) {
        if (account.accountName.isBlank()) {
            errors.add("$context.accountName cannot be blank")
        }
    }
}
