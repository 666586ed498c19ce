/*
 * Builds the content for a set of scam-support screens as plain data objects, holding
 * moko-resources string and image references rather than resolved text, so the caller resolves
 * wording against its own locale at display time. Each public function returns the model for one
 * screen and builds it fresh on every call. There is no shared mutable state and no required call
 * order; the only values the functions share are the two coverage amount constants. Two flags
 * shape the output: isBestPlan chooses which amount is put into formatted descriptions, and
 * isAgentCallAvailable switches the home screen between a layout with an AI assistant option and
 * one without.
 */
package com.rendavia.scamsupport.model.support

import com.rendavia.scamsupport.model.resources.MR

import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Holds nothing but two constant strings, so repeated calls with the same arguments produce equal
 * content and no setup or teardown is needed before use.
 */
object ScamSupportDataFactory {
    /**
     * Preformatted display text rather than a number, passed as a format argument, so it appears
     * exactly as written in every locale; in Kotlin a "$" followed by a digit does not start a
     * template, so it stays a literal dollar sign.
     */
    private const val COVERAGE_AMOUNT_TEN_THOUSAND = "$10,000"
    /**
     * Both constants feed five formatted descriptions across four screens, so changing an amount
     * here changes all of them at once.
     */
    private const val COVERAGE_AMOUNT_FIVE_THOUSAND = "$5,000"

    /**
     * 主页
     */
    fun getScamSupportData(
        isBestPlan: Boolean = true,
        isAgentCallAvailable: Boolean = false
    ): ScamSupportHomeScreenData {
        // Both flags have defaults, so calling getScamSupportData() gives the best-plan amount and
        // no AI assistant; for example, the subtitle is formatted with "$10,000" and
        // aiAssistantButton is null.
        return ScamSupportHomeScreenData(
            illustration = MR.images.scam_support_expert_help,
            header = StringDesc.Resource(MR.strings.scamsupport_main_headline),
            checkScamSection = CheckScamSection(
                title = StringDesc.Resource(MR.strings.scamsupport_check_scam_title),
                suspiciousText = if (isAgentCallAvailable) {
                    // The wording variant with the "_with_ai" key is chosen only when the AI
                    // assistant block below is also filled in, so the description and the buttons
                    // shown stay consistent.
                    StringDesc.Resource(MR.strings.scamsupport_check_scam_suspicious_description_with_ai)
                } else {
                    // With the flag false, the plain description is used and none of the four
                    // AI-related fields below is set.
                    StringDesc.Resource(MR.strings.scamsupport_check_scam_suspicious_description)
                },
                speakWithLiveAgentText = StringDesc.Resource(MR.strings.scamsupport_check_scam_speak_with_live_agent_description),
                callAgentCard = CallAgentCard(
                    button = ActionButton(
                        text = StringDesc.Resource(MR.strings.scamsupport_call_agent_button),
                        icon = MR.images.scam_support_phone_icon,
                        isEnabled = true
                    ),
                    phoneNumber = StringDesc.Resource(MR.strings.scamsupport_phone_number)
                ),
                howSupportWorksLink = NavigationLink(
                    text = StringDesc.Resource(MR.strings.scamsupport_how_support_works_link),
                    icon = MR.images.scam_support_info
                ),
                aiAssistantButton = if (isAgentCallAvailable) {
                    // This and the next three fields are all gated by the same flag, so they are
                    // either all set or all null; a renderer has to treat null as "do not show",
                    // and any new AI-related field should be gated the same way to keep that rule.
                    ActionButton(
                        text = StringDesc.Resource(MR.strings.scamsupport_ai_assistant_button),
                        icon = MR.images.scam_support_ai_assistant,
                        isEnabled = true
                    )
                } else null,
                aiAssistantDescription = if (isAgentCallAvailable) {
                    // Null when the flag is false, matching aiAssistantButton above.
                    StringDesc.Resource(MR.strings.scamsupport_check_scam_ai_assistant_description)
                } else null,
                recommendedText = if (isAgentCallAvailable) {
                    // Null when the flag is false, matching aiAssistantButton above.
                    StringDesc.Resource(MR.strings.scamsupport_recommended_text)
                } else null,
                orText = if (isAgentCallAvailable) {
                    // Null when the flag is false, matching aiAssistantButton above.
                    StringDesc.Resource(MR.strings.scamsupport_or_text)
                } else null
            ),
            postScamHelpSection = PostScamHelpSection(
                title = StringDesc.Resource(MR.strings.scamsupport_post_scam_help_title),
                subTitle = StringDesc.ResourceFormatted(
                    MR.strings.scamsupport_post_scam_help_description,
                    if (isBestPlan) {
                        // The chosen amount is the only format argument, so the subtitle template
                        // must take exactly one string placeholder; with isBestPlan true it
                        // receives "$10,000".
                        COVERAGE_AMOUNT_TEN_THOUSAND
                    } else {
                        // With isBestPlan false, the same template receives "$5,000" instead.
                        COVERAGE_AMOUNT_FIVE_THOUSAND
                    }
                ),
                getHelpButton = ActionButton(
                    text = StringDesc.Resource(MR.strings.scamsupport_get_help_button),
                    isEnabled = true
                ),
                financialProtectionLink = NavigationLink(
                    text = StringDesc.Resource(MR.strings.scamsupport_financial_protection_details_link),
                    icon = MR.images.scam_support_chevron_right
                )
            ),
            footer = StringDesc.Resource(MR.strings.scamsupport_coverage_disclaimer)
        )
    }

    /**
     * 诈骗赔付流程页面
     */
    fun getScamReimbursementScreenData(
        agentNumber: String,
        isBestPlan: Boolean = true
    ): ScamReimbursementScreenData {
        // agentNumber has no default and is passed unchanged as the format argument of the first
        // claim step's description; it is not checked, so an empty string is inserted as nothing.
        // The three steps are shown in list order, and only the first one sets actionButton; the
        // other two leave it to the default that ClaimProcessStep declares.
        return ScamReimbursementScreenData(
            header = ScamReimbursementHeader(
                title = StringDesc.Resource(MR.strings.scamsupport_reimbursement_main_headline),
                subtitle = StringDesc.Resource(MR.strings.scamsupport_reimbursement_subtitle)
            ),
            reimbursementSection = ReimbursementInfoSection(
                title = StringDesc.Resource(MR.strings.scamsupport_reimbursement_title),
                description = StringDesc.ResourceFormatted(
                    MR.strings.scamsupport_reimbursement_plan_includes_description,
                    if (isBestPlan) {
                        // Uses the same amount rule as the home screen subtitle, so a given plan
                        // shows the same figure on both screens.
                        COVERAGE_AMOUNT_TEN_THOUSAND
                    } else {
                        // With isBestPlan false, the description receives "$5,000".
                        COVERAGE_AMOUNT_FIVE_THOUSAND
                    }
                ),
                financialProtectionLink = NavigationLink(
                    text = StringDesc.Resource(MR.strings.scamsupport_financial_protection_details_link),
                    icon = MR.images.scam_support_chevron_right
                )
            ),
            claimProcessSteps = listOf(
                ClaimProcessStep(
                    stepLabel = StringDesc.Resource(MR.strings.scamsupport_step_1_label),
                    icon = MR.images.scam_support_start_claim_report,
                    title = StringDesc.Resource(MR.strings.scamsupport_claim_step_1_title),
                    description = StringDesc.ResourceFormatted(
                        MR.strings.scamsupport_claim_step_1_description,
                        agentNumber
                    ),
                    actionButton = ActionButton(
                        text = StringDesc.Resource(MR.strings.scamsupport_claim_call_us_button),
                        icon = MR.images.scam_support_phone_icon,
                        isEnabled = true
                    )
                ),
                ClaimProcessStep(
                    stepLabel = StringDesc.Resource(MR.strings.scamsupport_step_2_label),
                    icon = MR.images.scam_support_start_claim_file,
                    title = StringDesc.Resource(MR.strings.scamsupport_claim_step_2_title),
                    description = StringDesc.Resource(MR.strings.scamsupport_claim_step_2_description)
                ),
                ClaimProcessStep(
                    stepLabel = StringDesc.Resource(MR.strings.scamsupport_step_3_label),
                    icon = MR.images.scam_support_start_claim_followup,
                    title = StringDesc.Resource(MR.strings.scamsupport_claim_step_3_title),
                    description = StringDesc.Resource(MR.strings.scamsupport_claim_step_3_description)
                )
            ),
            doneButton = ActionButton(
                text = StringDesc.Resource(MR.strings.scamsupport_done_button),
                isEnabled = true
            )
        )
    }

    /**
     * 支持流程说明页面
     */
    fun getHowSupportWorksData(): HowSupportWorksData {
        // Takes no arguments, so its content never varies. The title reuses the string key of the
        // home screen's "how support works" link, so the link label and this screen's title always
        // match. The step labels reuse the step_N_label keys that the reimbursement claim steps
        // also use. Steps 1 and 2 use the shared scamsupport_step_N title and description keys,
        // while step 3 uses separate how_it_works keys, so editing the shared step 1 and 2 strings
        // affects more than this screen.
        return HowSupportWorksData(
            title = StringDesc.Resource(MR.strings.scamsupport_how_support_works_link),
            steps = listOf(
                SupportStep(
                    title = StringDesc.Resource(MR.strings.scamsupport_step_1_title),
                    subTitle = StringDesc.Resource(MR.strings.scamsupport_step_1_description),
                    illustration = MR.images.scam_support_step1_call_agent,
                    stepText = StringDesc.Resource(MR.strings.scamsupport_step_1_label)
                ),
                SupportStep(
                    title = StringDesc.Resource(MR.strings.scamsupport_step_2_title),
                    subTitle = StringDesc.Resource(MR.strings.scamsupport_step_2_description),
                    illustration = MR.images.scam_support_step2_describe_the_scam,
                    stepText = StringDesc.Resource(MR.strings.scamsupport_step_2_label)
                ),
                SupportStep(
                    title = StringDesc.Resource(MR.strings.scamsupport_how_it_works_step_3_title),
                    subTitle = StringDesc.Resource(MR.strings.scamsupport_how_it_works_step_3_description),
                    illustration = MR.images.scam_support_step3_peace_of_mind,
                    stepText = StringDesc.Resource(MR.strings.scamsupport_step_3_label)
                )
            )
        )
    }

    /**
     * 金融保护详情页面
     */
    fun getFinancialProtectionDetailsData(isBestPlan: Boolean = true): FinancialProtectionDetailsData {
        // isBestPlan changes only the first two protection items; the expert help item and all the
        // key detail text are the same for both plans. The expand and collapse labels and the
        // bullet string are given once on KeyDetailsSection and apply to all four expandable
        // sections, which hold 3, 2, 3 and 2 items in that order. descriptionTemplate is a plain
        // resource with no format argument, and the link text is supplied separately.
        return FinancialProtectionDetailsData(
            title = StringDesc.Resource(MR.strings.scamsupport_financial_protection_screen_title),
            introText = StringDesc.Resource(MR.strings.scamsupport_financial_protection_description),
            protections = listOf(
                ProtectionItem(
                    title = StringDesc.Resource(MR.strings.scamsupport_online_fraud_protection_title),
                    description = StringDesc.ResourceFormatted(
                        MR.strings.scamsupport_online_fraud_protection_description,
                        if (isBestPlan) {
                            // Both formatted protection items take their amount from the same
                            // flag, so for a given call they always show the same figure; with
                            // isBestPlan true both show "$10,000".
                            COVERAGE_AMOUNT_TEN_THOUSAND
                        } else {
                            // With isBestPlan false, this item receives "$5,000".
                            COVERAGE_AMOUNT_FIVE_THOUSAND
                        }
                    )
                ),
                ProtectionItem(
                    title = StringDesc.Resource(MR.strings.scamsupport_ransomware_assistance_title),
                    description = StringDesc.ResourceFormatted(
                        MR.strings.scamsupport_ransomware_assistance_description,
                        if (isBestPlan) {
                            // Same choice as the online fraud item above; the two have to change
                            // together if plans ever carry different limits per protection.
                            COVERAGE_AMOUNT_TEN_THOUSAND
                        } else {
                            // With isBestPlan false, this item receives "$5,000".
                            COVERAGE_AMOUNT_FIVE_THOUSAND
                        }
                    )
                ),
                ProtectionItem(
                    title = StringDesc.Resource(MR.strings.scamsupport_expert_help_title),
                    description = StringDesc.Resource(MR.strings.scamsupport_expert_help_description)
                )
            ),
            fullDetailsSection = FullDetailsSection(
                title = StringDesc.Resource(MR.strings.scamsupport_full_details_title),
                descriptionTemplate = StringDesc.Resource(MR.strings.scamsupport_full_details_description),
                clickableLinkText = StringDesc.Resource(MR.strings.scamsupport_summary_of_benefits)
            ),
            keyDetailsSection = KeyDetailsSection(
                title = StringDesc.Resource(MR.strings.scamsupport_key_details_title),
                expandLabel = StringDesc.Resource(MR.strings.scamsupport_expand_section),
                collapseLabel = StringDesc.Resource(MR.strings.scamsupport_collapse_section),
                bulletPoint = StringDesc.Resource(MR.strings.scamsupport_bullet_point),
                sections = listOf(
                    ExpandableDetailSection(
                        title = StringDesc.Resource(MR.strings.scamsupport_coverage_terms_title),
                        items = listOf(
                            StringDesc.Resource(MR.strings.scamsupport_coverage_terms_deductible),
                            StringDesc.Resource(MR.strings.scamsupport_coverage_terms_filing_period),
                            StringDesc.Resource(MR.strings.scamsupport_coverage_terms_ineligible_claims)
                        )
                    ),
                    ExpandableDetailSection(
                        title = StringDesc.Resource(MR.strings.scamsupport_eligibility_title),
                        items = listOf(
                            StringDesc.Resource(MR.strings.scamsupport_eligibility_customer_status),
                            StringDesc.Resource(MR.strings.scamsupport_eligibility_us_residents)
                        )
                    ),
                    ExpandableDetailSection(
                        title = StringDesc.Resource(MR.strings.scamsupport_exclusions_title),
                        items = listOf(
                            StringDesc.Resource(MR.strings.scamsupport_exclusions_advance_fee),
                            StringDesc.Resource(MR.strings.scamsupport_exclusions_family_fraud),
                            StringDesc.Resource(MR.strings.scamsupport_exclusions_gambling_disputes)
                        )
                    ),
                    ExpandableDetailSection(
                        title = StringDesc.Resource(MR.strings.scamsupport_additional_info_title),
                        items = listOf(
                            StringDesc.Resource(MR.strings.scamsupport_additional_info_claims_limit),
                            StringDesc.Resource(MR.strings.scamsupport_additional_info_after_filing)
                        )
                    )
                )
            )
        )
    }

    /**
     * 获取帮助页面 (Get Help Screen)
     */
    fun getGetHelpScreenData(isBestPlan: Boolean = true): GetHelpScreenData {
        // The three recovery steps are shown in list order, each with its own illustration. The
        // reimbursement section title reuses the key used on the reimbursement screen, so changing
        // that string changes both screens. Its description is built from a different template
        // from the reimbursement screen's description, but it is filled with the same amount rule.
        return GetHelpScreenData(
            headerSection = GetHelpHeaderSection(
                title = StringDesc.Resource(MR.strings.scamsupport_get_help_header_title),
                subtitle = StringDesc.Resource(MR.strings.scamsupport_get_help_header_subtitle)
            ),
            recoverySteps = listOf(
                RecoveryStep(
                    illustration = MR.images.scam_support_get_help_img1,
                    title = StringDesc.Resource(MR.strings.scamsupport_get_help_step_1_title),
                    description = StringDesc.Resource(MR.strings.scamsupport_get_help_step_1_description)
                ),
                RecoveryStep(
                    illustration = MR.images.scam_support_get_help_img2,
                    title = StringDesc.Resource(MR.strings.scamsupport_get_help_step_2_title),
                    description = StringDesc.Resource(MR.strings.scamsupport_get_help_step_2_description)
                ),
                RecoveryStep(
                    illustration = MR.images.scam_support_get_help_img3,
                    title = StringDesc.Resource(MR.strings.scamsupport_get_help_step_3_title),
                    description = StringDesc.Resource(MR.strings.scamsupport_get_help_step_3_description)
                )
            ),
            reimbursementSection = ReimbursementSection(
                title = StringDesc.Resource(MR.strings.scamsupport_reimbursement_title),
                description = StringDesc.ResourceFormatted(
                    MR.strings.scamsupport_reimbursement_description,
                    if (isBestPlan) {
                        // With isBestPlan true, "$10,000" is the single format argument of the
                        // reimbursement description.
                        COVERAGE_AMOUNT_TEN_THOUSAND
                    } else {
                        // With isBestPlan false, the description receives "$5,000".
                        COVERAGE_AMOUNT_FIVE_THOUSAND
                    }
                ),
                recoveryButton = ActionButton(
                    text = StringDesc.Resource(MR.strings.scamsupport_get_started_recovery_button),
                    isEnabled = true
                )
            )
        )
    }

    /**
     * 获取诈骗恢复页面数据 (Scam Recovery Screen)
     */
    fun getScamRecoveryScreenData(): ScamRecoveryScreenData {
        // Takes no arguments and formats no strings, so every call returns equal content. The four
        // detailed steps appear in list order, each pairing an icon with a title and a
        // description. The claim section holds only a prompt and an enabled start button, so the
        // screen that shows it decides what pressing the button does.
        return ScamRecoveryScreenData(
            header = ScamRecoveryHeader(
                title = StringDesc.Resource(MR.strings.scamsupport_recovery_main_headline),
                subtitle = StringDesc.Resource(MR.strings.scamsupport_recovery_subtitle)
            ),
            recoverySteps = listOf(
                DetailedRecoveryStep(
                    icon = MR.images.scam_support_bank_icon,
                    title = StringDesc.Resource(MR.strings.scamsupport_recovery_contact_financial_title),
                    description = StringDesc.Resource(MR.strings.scamsupport_recovery_contact_financial_description)
                ),
                DetailedRecoveryStep(
                    icon = MR.images.scam_support_block_report,
                    title = StringDesc.Resource(MR.strings.scamsupport_recovery_block_scammer_title),
                    description = StringDesc.Resource(MR.strings.scamsupport_recovery_block_scammer_description)
                ),
                DetailedRecoveryStep(
                    icon = MR.images.scam_support_flag_scam,
                    title = StringDesc.Resource(MR.strings.scamsupport_recovery_report_authorities_title),
                    description = StringDesc.Resource(MR.strings.scamsupport_recovery_report_authorities_description)
                ),
                DetailedRecoveryStep(
                    icon = MR.images.scam_support_document,
                    title = StringDesc.Resource(MR.strings.scamsupport_recovery_monitor_accounts_title),
                    description = StringDesc.Resource(MR.strings.scamsupport_recovery_monitor_accounts_description)
                )
            ),
            claimSection = ClaimSection(
                promptText = StringDesc.Resource(MR.strings.scamsupport_recovery_claim_prompt),
                startClaimButton = ActionButton(
                    text = StringDesc.Resource(MR.strings.scamsupport_start_my_claim_button),
                    isEnabled = true
                )
            )
        )
    }
}
