package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * Response containing the ordering of an account's expense groups
 * @param id
 * @param accountId
 * @param expenseGroups - List of expense groups with their order properties
 */
@Serializable
public data class ExpenseGroupsOrderResponse(
    public val id: String,
    public val accountId: String,
    public val expenseGroups: List<ExpenseGroupsOrder>,
)
