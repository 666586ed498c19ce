/*
 * Holds a display-ready copy of one transaction. mapApiModelToViewModel fills it from a
 * TransactionApiModel, replacing nulls with defaults and preformatting amounts, dates and the
 * account number, and after that the object is only read. It moves between Android components as a
 * Parcelable, so writeToParcel and the Parcel constructor have to handle the fields in the same
 * order. Helper getters build a signed amount string from the base type, and join an account or
 * provider name with the account number suffix. equals and hashCode use the same subset of fields.
 */
package com.weldera.memberapp.businesslogic.domain.txm;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.rendavia.weldera.util.DateUtil;
import com.rendavia.weldera.util.DateUtilKtKt;
import com.rendavia.weldera.util.ParcelableUtilKt;
import com.weldera.memberapp.apimiddletier.memapi.model.TransactionApiModel;

import java.util.Date;
import java.util.Objects;

import kotlinx.datetime.TimeZone;

public class TransactionViewModel implements Parcelable {
    private String merchant;
    private String desc;
    private String account;
    private String date;
    private boolean isRecurring;
    private boolean isBnpl;
    private String frequency;
    /**
     * Already formatted with the currency code by the mapper, and "0.0" is used when the API
     * amount is absent; the DEBIT sign is added later by getFormattedAmount.
     */
    private String amount;
    private String currencyCode;
    /**
     * Empty string unless the API supplied both a converted amount and a converted currency code.
     */
    private String convertedAmount;
    private String accountId;
    /**
     * The API value with every "xxxx" removed, or "" when the API had none; the joined-name
     * getters rely on this.
     */
    private String accountNumber;
    private TransactionBaseType transactionBaseType;
    private TransactionType transactionType;
    private Date fullDate;
    private String id;
    private String category;
    private boolean isAlertEnabled;
    private String merchantLogoUrl;
    private String providerName;
    /**
     * Either the API's own formatted date or the short form of the posted date; see
     * mapApiModelToViewModel.
     */
    private String formattedDate;
    /**
     * Numeric copy of the absolute amount, parsed from the API string, so the mapper never leaves
     * it null.
     */
    private Double absoluteAmount;
    private String recurringTagId;
    private String type;
    private String status;

    /**
     * Reached through mapApiModelToViewModel. The parameter order differs from the field
     * declaration order, so a new argument must be placed by this list, not by the fields.
     */
    private TransactionViewModel(String merchant,
            String desc,
            String amount,
            boolean isRecurring,
            String frequency,
            String account,
            String date,
            String accountId,
            Date fullDate,
            String accountNumber,
            String id,
            String convertedAmount,
            TransactionBaseType transactionBaseType,
            String category,
            boolean isAlertEnabled,
            String merchantLogoUrl,
            TransactionType transactionType,
            boolean isBnpl,
            String providerName,
            String formattedDate,
            Double absoluteAmount,
            String recurringTagId,
            String currencyCode,
            String type,
            String status
    ) {
        this.merchant = merchant;
        this.desc = desc;
        this.amount = amount;
        this.isRecurring = isRecurring;
        this.frequency = frequency;
        this.account = account;
        this.date = date;
        this.accountId = accountId;
        this.accountNumber = accountNumber;
        this.id = id;
        this.convertedAmount = convertedAmount;
        this.transactionBaseType = transactionBaseType;
        this.transactionType = transactionType;
        this.fullDate = fullDate;
        this.category = category;
        this.isAlertEnabled = isAlertEnabled;
        this.merchantLogoUrl = merchantLogoUrl;
        this.isBnpl = isBnpl;
        this.providerName = providerName;
        this.formattedDate = formattedDate;
        this.absoluteAmount = absoluteAmount;
        this.recurringTagId = recurringTagId;
        this.currencyCode = currencyCode;
        this.type = type;
        this.status = status;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on only one side shifts every later value into the wrong field. Each boolean goes
     * through the same ParcelableUtilKt helper on both sides, and the enums and the Date use Java
     * serialization.
     */
    protected TransactionViewModel(Parcel in) {
        merchant = in.readString();
        account = in.readString();
        amount = in.readString();
        date = in.readString();
        isRecurring = ParcelableUtilKt.readBooleanX(in);
        frequency = in.readString();
        isBnpl = ParcelableUtilKt.readBooleanX(in);
        convertedAmount = in.readString();
        accountId = in.readString();
        accountNumber = in.readString();
        category = in.readString();
        isAlertEnabled = ParcelableUtilKt.readBooleanX(in);
        merchantLogoUrl = in.readString();
        id = in.readString();
        providerName=in.readString();
        formattedDate=in.readString();
        // readDouble returns a primitive that is boxed here, so after a parcel round trip
        // absoluteAmount is never null.
        absoluteAmount=in.readDouble();
        recurringTagId = in.readString();
        currencyCode = in.readString();
        type = in.readString();
        status = in.readString();
        desc = in.readString();
        transactionBaseType = (TransactionBaseType) in.readSerializable();
        transactionType = (TransactionType) in.readSerializable();
        fullDate = (Date) in.readSerializable();
    }

    /**
     * Android's Parcelable machinery uses this static field to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<TransactionViewModel> CREATOR = new Creator<TransactionViewModel>() {
        @Override
        public TransactionViewModel createFromParcel(Parcel in) {
            return new TransactionViewModel(in);
        }

        @Override
        public TransactionViewModel[] newArray(int size) {
            return new TransactionViewModel[size];
        }
    };

    /**
     * The flags argument is ignored, and the order of these writes is the wire format that the
     * Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(merchant);
        parcel.writeString(account);
        parcel.writeString(amount);
        parcel.writeString(date);
        ParcelableUtilKt.writeBooleanX(parcel,isRecurring);
        parcel.writeString(frequency);
        ParcelableUtilKt.writeBooleanX(parcel,isBnpl);
        parcel.writeString(convertedAmount);
        parcel.writeString(accountId);
        parcel.writeString(accountNumber);
        parcel.writeString(category);
        ParcelableUtilKt.writeBooleanX(parcel,isAlertEnabled);
        parcel.writeString(merchantLogoUrl);
        parcel.writeString(id);
        parcel.writeString(providerName);
        parcel.writeString(formattedDate);
        // Unboxes absoluteAmount. The mapper always sets it from Double.parseDouble, and the
        // Parcel constructor from readDouble.
        parcel.writeDouble(absoluteAmount);
        parcel.writeString(recurringTagId);
        parcel.writeString(currencyCode);
        parcel.writeString(type);
        parcel.writeString(status);
        parcel.writeString(desc);
        parcel.writeSerializable(transactionBaseType);
        parcel.writeSerializable(transactionType);
        parcel.writeSerializable(fullDate);
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Object.equals is identity, so this only short-circuits the same instance.
        if (super.equals(obj)) {
            return true;
        }
        else if (obj instanceof TransactionViewModel) {
            final TransactionViewModel that = (TransactionViewModel) obj;
            // desc, frequency, fullDate and currencyCode are not compared, so two transactions
            // that differ only in those are equal. hashCode leaves out the same four, which keeps
            // equal objects hashing alike. Adding a field to one method means adding it to the
            // other.
            return Objects.equals(merchant, that.merchant)
                    && Objects.equals(amount, that.amount)
                    && Objects.equals(account, that.account)
                    && Objects.equals(date, that.date)
                    && Objects.equals(accountId, that.accountId)
                    && Objects.equals(accountNumber, that.accountNumber)
                    && Boolean.valueOf(isRecurring).equals(that.isRecurring)
                    && Objects.equals(id, that.id)
                    && Objects.equals(convertedAmount, that.convertedAmount)
                    && Objects.equals(transactionBaseType, that.transactionBaseType)
                    && Objects.equals(transactionType, that.transactionType)
                    && Objects.equals(category, that.category)
                    && Boolean.valueOf(isAlertEnabled).equals(that.isAlertEnabled)
                    && Objects.equals(merchantLogoUrl, that.merchantLogoUrl)
                    && Boolean.valueOf(isBnpl).equals(that.isBnpl)
                    && Objects.equals(providerName, that.providerName)
                    && Objects.equals(formattedDate, that.formattedDate)
                    && Objects.equals(absoluteAmount, that.absoluteAmount)
                    && Objects.equals(recurringTagId, that.recurringTagId)
                    && Objects.equals(type, that.type)
                    && Objects.equals(status, that.status);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(merchant, amount, account, date, accountId, accountNumber, isRecurring, id,
                convertedAmount, transactionBaseType, transactionType, category, isAlertEnabled,
                merchantLogoUrl, isBnpl, providerName, formattedDate, absoluteAmount, recurringTagId,
                type, status);
    }

    public static TransactionViewModel mapApiModelToViewModel(TransactionApiModel apiModel) {
        // A null API amount is formatted as "0.0" in the transaction's currency.
        String amountToDisplay = AccountViewModelKt.formatConvertedAmount(apiModel.getAbsoluteAmount() != null ? apiModel.getAbsoluteAmount() : "0.0", apiModel.getCurrencyCode());

        // The posted instant is converted to a java.util.Date using UTC, and a missing posted date
        // stays null.
        Date dateFormatted = apiModel.getPostedDate() != null ? DateUtilKtKt.toJavaDate(apiModel.getPostedDate(), TimeZone.Companion.getUTC()) : null;
        String date = DateUtil.INSTANCE.createShortFormatDate(dateFormatted);
        // The API's formatted date is kept only when it is non-null and contains a lowercase "d".
        // Otherwise, for example with "Now", the short date computed above is used.
        String formattedDate = (apiModel.getFormattedDate() != null && apiModel.getFormattedDate().contains("d")) ? apiModel.getFormattedDate() : date;

        String accountNumber = "";
        if (apiModel.getAccountNumber() != null) {
            // Removes every "xxxx" occurrence, so "xxxx1234" becomes "1234".
            accountNumber=apiModel.getAccountNumber().replace("xxxx", "");
        }

        // These nullable Booleans are checked before unboxing, so a missing flag becomes false
        // instead of throwing.
        boolean isRecurring=apiModel.isRecurring() == null ? false : apiModel.isRecurring();
        boolean isBnpl=apiModel.isBnpl() == null ? false : apiModel.isBnpl();
        boolean isAlertEnabled=apiModel.isAlertEnabled() != null ? apiModel.isAlertEnabled() : false;
        // Uses the same "0.0" default as amountToDisplay and is parsed into absoluteAmount below.
        // Text that is not numeric makes Double.parseDouble throw NumberFormatException.
        String absoluteAmountIntValue=apiModel.getAbsoluteAmount() != null ? apiModel.getAbsoluteAmount() : "0.0";

        String convertedAmount = "";
        // Both parts are required. If either is missing, convertedAmount stays "" and
        // getFormattedConvertedAmount yields "()" for a credit or "(- )" for a debit.
        if (apiModel.getConvertedAbsoluteAmount() != null && apiModel.getConvertedCurrencyCode() != null) {
            convertedAmount = AccountViewModelKt.formatConvertedAmount(apiModel.getConvertedAbsoluteAmount() ,apiModel.getConvertedCurrencyCode());
        }

        TransactionBaseType transactionBaseType= TransactionBaseType.of(apiModel.getTransactionBaseType());
        TransactionType transactionType= TransactionType.of(apiModel.getTransactionType());

        // A missing category is shown as "other".
        String category= apiModel.getCategory() == null ? "other" : apiModel.getCategory();
        // TextUtils.isEmpty is true for null or "", so the merchant falls back to the description
        // in either case, while desc is passed through unchanged. The account field receives the
        // site name.
        return new TransactionViewModel(TextUtils.isEmpty(apiModel.getMerchantName()) ? apiModel.getDesc() : apiModel.getMerchantName(),
                apiModel.getDesc(),
                amountToDisplay,
                isRecurring,
                apiModel.getFrequency(),
                apiModel.getSiteName(),
                date,
                apiModel.getAccountId(),
                dateFormatted,
                accountNumber,
                apiModel.getId(),
                convertedAmount,
                transactionBaseType,
                category,
                isAlertEnabled,
                apiModel.getMerchantLogoUrl(),
                transactionType,
                isBnpl,
                apiModel.getProviderName(),
                formattedDate,
                Double.parseDouble(absoluteAmountIntValue),
                apiModel.getRecurringTagId(),
                apiModel.getCurrencyCode(),
                apiModel.getType(),
                apiModel.getStatus()
        );
    }

    public String getFormattedAmount() {
        // For a DEBIT with amount "12.50" this returns "- 12.50", and for a CREDIT it returns
        // "12.50".
        return formatAmount(amount);
    }

    public String getFormattedConvertedAmount() {
        // The sign is placed inside the parentheses, so a debit converted amount "9.99" gives "(-
        // 9.99)".
        return "(" + formatAmount(convertedAmount) + ")";
    }

    /**
     * Only DEBIT gets the "- " prefix, and CREDIT and every other base type return the text
     * unchanged.
     */
    private String formatAmount(String localAmount) {
        switch(this.transactionBaseType) {
            case DEBIT:
                return "- " + localAmount;
            case CREDIT:
            default:
                return localAmount;
        }
    }

    public boolean isCredit() {
        return this.transactionBaseType == TransactionBaseType.CREDIT;
    }

    /**
     * Compares with ==, so the match is by identity with the stored type.
     */
    public boolean checkIsTransactionType(TransactionType transactionType) {
        return this.transactionType == transactionType;
    }

    public TransactionBaseType getTransactionBaseType() {
        return this.transactionBaseType;
    }

    public TransactionType getTransactionType() {
        return this.transactionType;
    }

    /**
     * With account "Checking" and number "1234" the result is "Checking....1234". An empty or null
     * number returns the account name alone.
     */
    public String getAccountAndNumber() {
        String accountAndNumber = account;
        if (this.accountNumber != null && !this.accountNumber.isEmpty()) {
            accountAndNumber += "...." + this.accountNumber;
        }
        return accountAndNumber;
    }
    public String getMerchant() {
        return this.merchant;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getAccount() {
        return this.account;
    }

    public String getFrequency() { return this.frequency; }

    public String getAmount() {
        return this.amount;
    }

    public Date getFullDate() {
        return fullDate;
    }

    public String getDate() {
        return this.date;
    }

    public boolean isRecurring() {
        return this.isRecurring;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getId() {
        return this.id;
    }

    public String getConvertedAmount() {
        return this.convertedAmount;
    }

    public String getCategory() {
        return category;
    }

    public boolean isAlertEnabled() {
        return isAlertEnabled;
    }

    public String getMerchantLogoUrl() {
        return merchantLogoUrl;
    }

    public boolean isBnpl() {
        return isBnpl;
    }

    /**
     * Uses the same joining rule as getAccountAndNumber, with the provider name in place of the
     * site name.
     */
    public String getProviderNameAndAccountNumber(){
        String providerNameAndAccountNumber = providerName;
        if (this.accountNumber != null && !this.accountNumber.isEmpty()) {
            providerNameAndAccountNumber += "...." + this.accountNumber;
        }
        return providerNameAndAccountNumber;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public Double getAbsoluteAmount() {
        return absoluteAmount;
    }
    public String getRecurringTagId() {
        return this.recurringTagId;
    }
    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
