package com.rendavia.financialmonitoring.model.transactions.repository.datasource

import com.rendavia.financialmonitoring.model.transactions.model.Tag
import com.rendavia.financialmonitoring.model.transactions.model.TransactionBaseType
import com.rendavia.financialmonitoring.model.transactions.model.TransactionResponse
import com.rendavia.financialmonitoring.model.transactions.model.TransactionStatus
import com.rendavia.financialmonitoring.model.transactions.model.TransactionType
import com.rendavia.financialmonitoring.model.transactions.model.formattedTransactionAmount
import com.rendavia.financialmonitoring.model.transactions.viewmodel.TransactionsUiData
import com.rendavia.financialmonitoring.network.client.member.generated.model.FinanceTransactionsResponse
import com.rendavia.financialmonitoring.network.client.member.generated.model.Label
import com.rendavia.financialmonitoring.network.client.member.generated.model.Transaction

class TransactionsMapper() {

    fun mapTransactionResponse(transactionResponse: FinanceTransactionsResponse): TransactionResponse {
        return TransactionResponse(
            pastTxnCountByPeriod = transactionResponse.pastTxnCountByPeriod,
            total = transactionResponse.total,
            transactions = transactionResponse.transactions.map { toDomainTransaction(it) }
        )
    }

    /**
     * Null label or tag lists stay null rather than becoming empty lists. Every other field is
     * copied unchanged apart from the three parsed enum values.
     */
    fun toDomainTransaction(transaction: Transaction): com.rendavia.financialmonitoring.model.transactions.model.Transaction {
        return com.rendavia.financialmonitoring.model.transactions.model.Transaction(
            id = transaction.id,
            accountId = transaction.accountId,
            accountName = transaction.accountName,
            accountDisplayName = transaction.accountDisplayName,
            accountNumber = transaction.accountNumber,
            accountType = transaction.accountType,
            amount = transaction.amount,
            baseType = TransactionBaseType.fromString(transaction.baseType),
            currency = transaction.currency,
            expenseGroup = transaction.expenseGroup,
            category = transaction.category,
            description = transaction.description,
            institutionName = transaction.institutionName,
            labels = transaction.labels?.map { toDomainLabel(it) },
            merchantName = transaction.merchantName,
            merchantLogoUrl = transaction.merchantLogoUrl,
            transactionDate = transaction.transactionDate,
            postedDate = transaction.postedDate,
            status = TransactionStatus.fromString(transaction.status),
            comments = transaction.comments,
            tags = transaction.tags?.map { toDomainTag(it) },
            transactionType = TransactionType.fromString(transaction.transactionType)
        )
    }

    fun toDomainLabel(label: Label): com.rendavia.financialmonitoring.model.transactions.model.Label {
        return com.rendavia.financialmonitoring.model.transactions.model.Label(
            name = label.name,
            color = label.color,
            id = label.id,
            createdAt = label.createdAt,
            lastUpdatedAt = label.lastUpdatedAt
        )
    }

    fun toDomainTag(tag: com.rendavia.financialmonitoring.network.client.member.generated.model.Tag): Tag {
        return Tag(
            pattern = tag.pattern,
            type = tag.type
        )
    }

    /**
     * The title is merchantName when it is neither null nor empty, otherwise description,
     * otherwise "". For example, merchantName "" with description "Rent" gives "Rent". The amount
     * text comes from the formattedTransactionAmount extension.
     */
    fun toTransactionItem(transaction: com.rendavia.financialmonitoring.model.transactions.model.Transaction): TransactionsUiData.TransactionListItem {
        return TransactionsUiData.TransactionListItem(
            title = if (!transaction.merchantName.isNullOrEmpty()) transaction.merchantName!! else transaction.description ?: "",
            subTitle = subTitle(transaction.accountNumber, transaction.accountName),
            amount = transaction.formattedTransactionAmount
        )
    }


    // Account name followed by the last four digits of the account number, if any
    private fun subTitle(accountNumber: String?, accountName: String?): String {
        // Turning null into "" lets one length check cover both a null and an empty account
        // number.
        val number = accountNumber ?: ""
        val name = accountName ?: ""
        // For example, name "Checking" with number "123456789" gives "Checking....6789". A number
        // shorter than four characters is kept whole: "12" gives "Checking....12". A null name
        // with "1234" gives "....1234".
        return if (number.length > 0)
            "${name}....${number.takeLast(4)}"
        else
            name
    }

}
