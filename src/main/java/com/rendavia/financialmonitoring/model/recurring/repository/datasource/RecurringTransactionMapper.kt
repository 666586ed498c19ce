/*
 * Turns recurring-transaction API responses into domain models, then into screen data in one of
 * two forms: a flat list of typed rows, or a structured model of header, graph and category
 * sections. Data enters through toRecurringDomainModel, which maps each API transaction with
 * mapApiModelToViewModel. The result then goes to one of the two format methods. Both format
 * methods show the header and graph only when some graph point is positive. Both keep only
 * categories that have a non-zero past-year amount or matching transactions, reading names and
 * amounts from getCategoryMessagesWithAmounts in its fixed category order.
 */
package com.rendavia.financialmonitoring.model.recurring.repository.datasource

import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.accounts.common.MultiTypeListItem
import com.rendavia.financialmonitoring.model.recurring.model.AllRecurringUiModel
import com.rendavia.financialmonitoring.model.recurring.model.CategoryHeaderUiData
import com.rendavia.financialmonitoring.model.recurring.model.CategoryWithTransactionsUiData
import com.rendavia.financialmonitoring.model.recurring.model.GraphUiData
import com.rendavia.financialmonitoring.model.recurring.model.HeaderUiData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringCategoryMessageData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringErrorMessageData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringHeaderMessageData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringLastPaidMessageData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionDomainModel
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionModel
import com.rendavia.financialmonitoring.model.recurring.model.RecurringYearlyTotalMessageData
import com.rendavia.financialmonitoring.model.recurring.model.TransactionUiData
import com.rendavia.financialmonitoring.model.recurring.viewmodel.AllRecurringTransactionsViewModel
import com.rendavia.financialmonitoring.model.resources.MR
import com.rendavia.financialmonitoring.model.transactions.model.TransactionType
import com.rendavia.financialmonitoring.network.client.member.model.PastData
import com.rendavia.financialmonitoring.network.client.member.model.RecurringTransactionApiModel
import com.rendavia.financialmonitoring.network.client.member.model.RecurringTransactionApiResponse
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import java.io.IOException

object RecurringTransactionMapper {
    /**
     * Row type codes stored in each MultiTypeListItem built by
     * formatRecurringTransactionModelForUI; a consumer tells rows apart only by these values, so
     * they must stay distinct.
     */
    const val TYPE_ALL_RECURRING_HEADER = 1
    const val TYPE_ALL_RECURRING_GRAPH = 2
    const val TYPE_ALL_RECURRING_CATEGORY_HEADER = 3
    const val TYPE_ALL_RECURRING_TRANSACTION = 4
    const val TYPE_ALL_RECURRING_TRANSACTION_LAST = 5
    const val TYPE_ALL_RECURRING_CATEGORY_HEADER_LAST = 6
    const val TYPE_ALL_RECURRING_CATEGORY_HEADER_TOP = 7

    /**
     * Builds one domain model from one API transaction, replacing missing amounts with 0.0 and
     * missing strings with "" so the result never carries a null amount or account label.
     */
    fun mapApiModelToViewModel(apiModel: RecurringTransactionApiModel): RecurringTransactionDomainModel {
        val currencyFormatter = Provider.getInstance().currencyFormatter
        val formattedAmount = currencyFormatter.formatConvertedAmount(
            apiModel.absoluteAmount?.toDouble() ?: 0.0, apiModel.currencyCode ?: ""
        )
        // Formats postedDate for the domainModel's formattedDate field. The domainModel's date
        // field, by contrast, prefers the API's own formattedDate.
        val date = DateFormatter.toFormattedDate(apiModel.postedDate)
        // The API-supplied formattedDate is used only when it is non-null and contains the
        // character "d"; in every other case the date formatted from postedDate is used.
        val formattedDate = if (apiModel.formattedDate?.contains("d") == true)
            apiModel.formattedDate
        else date
        val convertedAbsoluteAmount = apiModel.convertedAbsoluteAmount
        val convertedCurrencyCode = apiModel.convertedCurrencyCode
        // Both the converted value and its currency code must be present; if either is null the
        // converted amount is the empty string, not a formatted zero.
        val convertedAmount = if (convertedAbsoluteAmount != null && convertedCurrencyCode != null) {
            Provider.getInstance().currencyFormatter.formatConvertedAmount(
                convertedAbsoluteAmount.toDouble(),
                convertedCurrencyCode
            )
        } else {
            ""
        }
        // Merchant falls back to desc, then to "". Category defaults to "other". accountNumber has
        // every "xxxx" removed, so "xxxx1234" becomes "1234". isAlertEnabled is true only for an
        // explicit true.
        return RecurringTransactionDomainModel(
            merchant = apiModel.merchantName ?: apiModel.desc ?: "",
            desc = apiModel.desc ?: "",
            amount = formattedAmount,
            isRecurring = apiModel.isRecurring ?: false,
            frequency = apiModel.frequency,
            account = apiModel.siteName ?: "",
            formattedDate = date,
            absoluteAmount = apiModel.absoluteAmount?: 0.0,
            accountId = apiModel.accountId,
            accountNumber = apiModel.accountNumber?.replace("xxxx","") ?: "",
            id = apiModel.id,
            convertedAmount = convertedAmount,
            transactionBaseType = apiModel.transactionBaseType ?: "",
            transactionType = TransactionType.fromString(apiModel.transactionType ?: ""),
            category = apiModel.category ?: "other",
            fullDate = apiModel.postedDate,
            isAlertEnabled = apiModel.isAlertEnabled == true,
            merchantLogoUrl = apiModel.merchantLogoUrl,
            isBnpl = apiModel.isBnpl?: false,
            providerName = apiModel.providerName,
            date = formattedDate ?: "",
            recurringTagId = apiModel.recurringTagId,
            currencyCode = apiModel.currencyCode,
            type = apiModel.type,
            status = apiModel.status,
        )
    }

    /**
     * Maps every API transaction in list order and copies the counts, past-period data and graph
     * data through unchanged.
     */
    fun RecurringTransactionApiResponse.toRecurringDomainModel(): RecurringTransactionModel {
        return RecurringTransactionModel(
            recurringList = this.recurringTransactions.map { mapApiModelToViewModel(it) },
            last30DaysTransactionsCount = this.last30DaysTransactionsCount,
            pastMonthData = this.pastMonthData,
            pastYearData = this.pastYearData,
            graphData = this.graphData
        )
    }

    /**
     * Pairs the last-paid string resource with an already formatted date and amount; no formatting
     * happens here.
     */
    fun getLastPaidForMessage(formattedDate: String,
                                      amount: String) =
        RecurringLastPaidMessageData(
        message = StringDesc.Resource(MR.strings.fm_last_paid_for),
        date = formattedDate,
        amount = amount
    )

    fun getPaidLastYearMessage(formattedTotal: String) =
        RecurringYearlyTotalMessageData(
        message = StringDesc.Resource(MR.strings.fm_paid_last_year),
            amount = formattedTotal
   )

    fun getAllRecurringErrorMessage() =
        RecurringErrorMessageData(
            message = StringDesc.Resource(MR.strings.fm_all_recurring_error)
       )

    fun getRecurringHeaderMessage() =
        RecurringHeaderMessageData(
            title = StringDesc.Resource(MR.strings.fm_all_recurring_header_text)
        )

    /**
     * The when covers every RecurringCategory, so adding a category to the enum will not compile
     * until it gets a string here. The amount is passed through as given and may be null.
     */
    fun getCategoryMessage(
        category: AllRecurringTransactionsViewModel.RecurringCategory,
        subScription: String?
    ) =
        RecurringCategoryMessageData(
            name = StringDesc.Resource(
                when(category) {
                    AllRecurringTransactionsViewModel.RecurringCategory.SUBSCRIPTION -> MR.strings.fm_subscriptions
                    AllRecurringTransactionsViewModel.RecurringCategory.BILLS -> MR.strings.fm_bills_and_utilities
                    AllRecurringTransactionsViewModel.RecurringCategory.CREDIT -> MR.strings.fm_credit_card_payments
                    AllRecurringTransactionsViewModel.RecurringCategory.BUY_NOW_PAY_LATER -> MR.strings.fm_buy_now_pay_later
                    AllRecurringTransactionsViewModel.RecurringCategory.TRANSFERS -> MR.strings.fm_transfers
                    AllRecurringTransactionsViewModel.RecurringCategory.OTHER -> MR.strings.fm_other
                }),
            amount = subScription
       )

    /**
     * Emits rows in this order: header and graph (only when a graph point is positive), then for
     * each category a header followed by its transactions. The last row is retyped to
     * TRANSACTION_LAST when it is a transaction.
     */
    @Throws(IOException::class)
    fun formatRecurringTransactionModelForUI(transactionModel: RecurringTransactionModel): List<MultiTypeListItem> {
        val multiTypeListItems = mutableListOf<MultiTypeListItem>()
        val recurringPastYear = transactionModel.pastYearData
        val recurringList = transactionModel.recurringList
        // Records whether any row sits above the first category header; it decides between the TOP
        // and plain category header types.
        var addedHeader = false
        val subscriptionData = transactionModel.graphData.subscriptionGraphData
        val billsData = transactionModel.graphData.billsGraphData
        // Null graph values count as 0.0, so a graph whose points are all zero or null produces
        // neither header nor graph row.
        val hasNonZeroDataPoints = subscriptionData.any { (it.absoluteValue ?: 0.0) > 0.0 } ||
            billsData.any { (it.absoluteValue ?: 0.0) > 0.0 }
        val recurringPastYearMessages = getCategoryMessagesWithAmounts(recurringPastYear)
        if (hasNonZeroDataPoints) {
            multiTypeListItems.add(
                MultiTypeListItem(
                    TYPE_ALL_RECURRING_HEADER, getRecurringHeaderMessage()
                )
            )
            // The graph row's data is a Triple of subscription points, bills points, and the first
            // transaction's currency code, which is "" when there are no transactions and may be
            // null otherwise.
            multiTypeListItems.add(
                MultiTypeListItem(
                    TYPE_ALL_RECURRING_GRAPH, Triple(
                        transactionModel.graphData.subscriptionGraphData,
                        transactionModel.graphData.billsGraphData,
                        if(recurringList.isNotEmpty()) recurringList[0].currencyCode else ""
                    )
                )
            )
            addedHeader = true
        }

        recurringPastYearMessages.forEach cond@{ category ->
            // Only the digits of the formatted amount are kept to tell whether it is non-zero
            val amount = category.value.amount
            // For example, "$1,234.50" keeps "123450" and parses to 123450.0. Only whether the
            // result is above zero matters, and an empty or null amount counts as 0.0.
            val parsedAmount =
                if (amount?.isEmpty() == true) 0.0 else amount?.filter { it.isDigit() }?.toDouble() ?: 0.0
            // Category strings are compared exactly here, so case matters, unlike the unified
            // formatter below.
            val categoryDetailsList =
                recurringList.filter { it.category == category.key.category }
            // A category is dropped only when its past-year amount is zero and it has no
            // transactions; either one alone is enough to show it.
            if (!(parsedAmount > 0.0) && categoryDetailsList.isNullOrEmpty()
            ) return@cond

            // Only the first shown category can get the TOP type, and only when no header or graph
            // was added.
            if (addedHeader) {
                multiTypeListItems.add(
                    MultiTypeListItem(
                        TYPE_ALL_RECURRING_CATEGORY_HEADER,
                        category.value
                    )
                )
            } else {
                multiTypeListItems.add(
                    MultiTypeListItem(
                        TYPE_ALL_RECURRING_CATEGORY_HEADER_TOP,
                        category.value
                    )
                )
                addedHeader = true
            }

            // Transactions keep their order from recurringList and follow their category header
            // directly.
            categoryDetailsList.map { transaction ->
                MultiTypeListItem(
                    TYPE_ALL_RECURRING_TRANSACTION,
                    transaction
                )
            }.also(multiTypeListItems::addAll)
        }

        // If the list ends with a category that has no transactions, its header stays the last row
        // and nothing is retyped. A list ending [CATEGORY_HEADER, TRANSACTION] becomes
        // [CATEGORY_HEADER, TRANSACTION_LAST].
        if (multiTypeListItems.isNotEmpty()) {
            if (multiTypeListItems.last().type == TYPE_ALL_RECURRING_TRANSACTION)
                multiTypeListItems[multiTypeListItems.lastIndex] =
                    MultiTypeListItem(TYPE_ALL_RECURRING_TRANSACTION_LAST, multiTypeListItems.last().data)
        }

        return multiTypeListItems
    }

    /**
     * mapOf keeps insertion order, so both formatters walk categories as SUBSCRIPTION, BILLS,
     * CREDIT, BUY_NOW_PAY_LATER, TRANSFERS, OTHER. A null data gives every category a null amount,
     * leaving only transactions to decide whether a category shows.
     */
    fun getCategoryMessagesWithAmounts(
        data: PastData?
    ): Map<AllRecurringTransactionsViewModel.RecurringCategory, RecurringCategoryMessageData> {
        return mapOf(
            AllRecurringTransactionsViewModel.RecurringCategory.SUBSCRIPTION to
                getCategoryMessage(
                    AllRecurringTransactionsViewModel.RecurringCategory.SUBSCRIPTION,
                    data?.subscription
                ),
            AllRecurringTransactionsViewModel.RecurringCategory.BILLS to
                getCategoryMessage(
                    AllRecurringTransactionsViewModel.RecurringCategory.BILLS,
                    data?.bills
                ),
            AllRecurringTransactionsViewModel.RecurringCategory.CREDIT to
                getCategoryMessage(
                    AllRecurringTransactionsViewModel.RecurringCategory.CREDIT,
                    data?.creditCard
                ),
            AllRecurringTransactionsViewModel.RecurringCategory.BUY_NOW_PAY_LATER to
                getCategoryMessage(
                    AllRecurringTransactionsViewModel.RecurringCategory.BUY_NOW_PAY_LATER,
                    data?.buyNowPayLater
                ),
            AllRecurringTransactionsViewModel.RecurringCategory.TRANSFERS to
                getCategoryMessage(
                    AllRecurringTransactionsViewModel.RecurringCategory.TRANSFERS,
                    data?.transfers
                ),
            AllRecurringTransactionsViewModel.RecurringCategory.OTHER to
                getCategoryMessage(
                    AllRecurringTransactionsViewModel.RecurringCategory.OTHER,
                    data?.other
                )
        )
    }

    /**
     * Applies the same header, graph and category rules as the flat-list formatter but returns a
     * structured model. Position flags replace row types.
     */
    fun formatRecurringTransactionModelForUnifiedUI(
        transactionModel: RecurringTransactionModel
    ): AllRecurringUiModel {
        val recurringPastYear = transactionModel.pastYearData
        val recurringList = transactionModel.recurringList
        val subscriptionData = transactionModel.graphData.subscriptionGraphData
        val billsData = transactionModel.graphData.billsGraphData
        val hasNonZeroDataPoints = subscriptionData.any { (it.absoluteValue ?: 0.0) > 0.0 } ||
            billsData.any { (it.absoluteValue ?: 0.0) > 0.0 }

        val categoryMessagesWithAmounts = getCategoryMessagesWithAmounts(recurringPastYear)

        // The header and graph are either both present or both null, since both depend on the same
        // positive-point check.
        val headerUiData = if (hasNonZeroDataPoints) {
            HeaderUiData(
                headerTitle = getRecurringHeaderMessage().title
            )
        } else null

        // The currency code comes from the first transaction, and orEmpty turns a null code into
        // "".
        val graphUiData = if (hasNonZeroDataPoints) {
            GraphUiData(
                subscriptionData = transactionModel.graphData.subscriptionGraphData,
                billsData = transactionModel.graphData.billsGraphData,
                currencyCode = if(recurringList.isEmpty()) "" else recurringList[0].currencyCode.orEmpty()
            )
        } else null

        val categoriesWithTransactions: MutableList<CategoryWithTransactionsUiData> = mutableListOf()
        // Map.filter keeps the fixed category order, so sections appear in the same order as in
        // getCategoryMessagesWithAmounts.
        val filteredCategories = categoryMessagesWithAmounts.filter { (category, data) ->
            // Only the digits of the formatted amount are kept to tell whether it is non-zero
            val amountNonZero =
                (if (data.amount?.isEmpty() == true) 0.0
                else data.amount?.filter { it.isDigit() }?.toDouble() ?: 0.0) > 0.0
            // This check ignores case, as does the pick of transactions listed under a category (below).
            val hasTransactions = recurringList.any {
                it.category.lowercase() == category.category.lowercase()
            }
            amountNonZero || hasTransactions
        }

        var isFirstCategory = true
        // The destructured pair gives the category key, used to match transactions, and its
        // message, which supplies the header name and amount.
        filteredCategories.entries.forEachIndexed { categoryIndex, (category, categoryMessage) ->
            // Without the header and graph, the first category header is styled as the top of the list
            val shouldShowTopStyle = if (hasNonZeroDataPoints) {
                false
            } else {
                // also returns the current value before clearing the flag, so only the first
                // category iterated sees true.
                isFirstCategory.also { isFirstCategory = false }
            }
            // Last is measured against the filtered categories, not all six, so the flag lands on
            // the final section actually shown.
            val isLastCategory = categoryIndex == filteredCategories.size - 1
            val categoryHeaderUiData = CategoryHeaderUiData(
                name = categoryMessage.name,
                amount = categoryMessage.amount,
                isTopSection = shouldShowTopStyle
            )

            // Uses the same case-insensitive match as the filter above, so every kept category's
            // transactions are the ones that made it pass.
            val transactionDomainModelItems = recurringList.filter {
                it.category.lowercase() == category.category.lowercase()
            }
            // isLastTransaction is true only for the final transaction of the final category. When
            // that category has no transactions, no item is flagged.
            val recurringTransactionDomainModels: List<TransactionUiData> =
                transactionDomainModelItems.mapIndexed { transactionIndex, domainModel ->
                    TransactionUiData(
                        transaction = domainModel,
                        isLastTransaction = transactionIndex == transactionDomainModelItems.size - 1 && isLastCategory
                    )
                }

            categoriesWithTransactions.add(
                CategoryWithTransactionsUiData(
                    categoryHeader = categoryHeaderUiData,
                    transactions = recurringTransactionDomainModels
                )
            )
        }

        // The error message is always null on this path; getAllRecurringErrorMessage supplies
        // error text separately.
        return AllRecurringUiModel(
            header = headerUiData,
            graph = graphUiData,
            categoriesWithTransactions = categoriesWithTransactions,
            errorMessage = null
        )
    }
}
