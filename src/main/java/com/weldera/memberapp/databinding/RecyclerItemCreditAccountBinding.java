/*
 * Holds typed references to the views of the credit-account list item layout, so callers can read
 * and update them without repeated ID lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind resolves each required child by ID in a fixed order and hands them
 * all to the private constructor. bind succeeds only when every listed ID is found under the root;
 * the first absent one aborts with a NullPointerException naming that ID.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.CircularProgress;

/**
 * Implements ViewBinding so generic code can get the inflated root through getRoot(). Because the
 * constructor is private, instances come only from bind, either called directly or reached through
 * inflate.
 */
public final class RecyclerItemCreditAccountBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot(). bind passes the same object again as
     * rowCl, so the two fields refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountBalanceTv;

    /**
     * A nested ConstraintLayout found by ID under the root and distinct from rootView.
     * paymentHistoryCl and utilizationCl are resolved the same way.
     */
    @NonNull
    public final ConstraintLayout accountDetailsCl;

    @NonNull
    public final TextView accountDetailsTv;

    @NonNull
    public final TextView accountNumberTv;

    @NonNull
    public final TextView accountStatusTv;

    @NonNull
    public final TextView accountTypeTv;

    @NonNull
    public final TextView addressLine1Tv;

    @NonNull
    public final TextView addressLine2Tv;

    @NonNull
    public final TextView availableCreditLabel;

    @NonNull
    public final TextView availableCreditTv;

    @NonNull
    public final TextView balanceLabel;

    @NonNull
    public final TextView balanceTv;

    @NonNull
    public final TextView contactNameTv;

    @NonNull
    public final TextView contactPhoneTv;

    @NonNull
    public final TextView contactTv;

    @NonNull
    public final TextView creditLimitLabel;

    @NonNull
    public final TextView creditLimitTv;

    @NonNull
    public final TextView creditorNameTv;

    @NonNull
    public final TextView dateOfLastActivityTv;

    @NonNull
    public final TextView dateOpenedTv;

    @NonNull
    public final ImageView expandArrowIv;

    /**
     * Held as a plain View, so a view of any type with this ID satisfies bind, and callers get no
     * widget-specific methods. itemSeparator is declared the same way.
     */
    @NonNull
    public final View expandView;

    @NonNull
    public final TextView historySinceTv;

    @NonNull
    public final View itemSeparator;

    @NonNull
    public final TextView lastPaymentDateTv;

    /**
     * A ConstraintLayout Guideline positions other children and draws nothing, yet bind still
     * requires it to be present.
     */
    @NonNull
    public final Guideline meterGuideline;

    @NonNull
    public final TextView minimumMonthlyPaymentTv;

    @NonNull
    public final TextView onTimeCountTv;

    @NonNull
    public final TextView onTimePaymentsLabel;

    @NonNull
    public final TextView pastDueCountTv;

    @NonNull
    public final TextView pastDuePaymentsLabel;

    @NonNull
    public final TextView pastDueTv;

    @NonNull
    public final ConstraintLayout paymentHistoryCl;

    @NonNull
    public final TextView paymentHistoryLabel;

    @NonNull
    public final TextView percentageUsedTv;

    /**
     * Declared as MaterialButton, so the layout element with this ID must be a MaterialButton or a
     * subclass of it.
     */
    @NonNull
    public final MaterialButton reportInaccuracyTv;

    /**
     * Not looked up by ID: bind casts the root view itself, so this is the same instance as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout rowCl;

    @NonNull
    public final ConstraintLayout utilizationCl;

    /**
     * A custom CircularProgress view from the app's ui.customview package; bind requires it just
     * like the stock widgets.
     */
    @NonNull
    public final CircularProgress utilizationMeter;

    @NonNull
    public final TextView utilizationTv;

    @NonNull
    public final TextView viewPaymentHistoryTv;

    /**
     * Private, so it only receives references that bind has already checked for null; it stores
     * them without further checks.
     */
    private RecyclerItemCreditAccountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView accountBalanceTv,
            @NonNull ConstraintLayout accountDetailsCl,
            @NonNull TextView accountDetailsTv,
            @NonNull TextView accountNumberTv,
            @NonNull TextView accountStatusTv,
            @NonNull TextView accountTypeTv,
            @NonNull TextView addressLine1Tv,
            @NonNull TextView addressLine2Tv,
            @NonNull TextView availableCreditLabel,
            @NonNull TextView availableCreditTv,
            @NonNull TextView balanceLabel,
            @NonNull TextView balanceTv,
            @NonNull TextView contactNameTv,
            @NonNull TextView contactPhoneTv,
            @NonNull TextView contactTv,
            @NonNull TextView creditLimitLabel,
            @NonNull TextView creditLimitTv,
            @NonNull TextView creditorNameTv,
            @NonNull TextView dateOfLastActivityTv,
            @NonNull TextView dateOpenedTv,
            @NonNull ImageView expandArrowIv,
            @NonNull View expandView,
            @NonNull TextView historySinceTv,
            @NonNull View itemSeparator,
            @NonNull TextView lastPaymentDateTv,
            @NonNull Guideline meterGuideline,
            @NonNull TextView minimumMonthlyPaymentTv,
            @NonNull TextView onTimeCountTv,
            @NonNull TextView onTimePaymentsLabel,
            @NonNull TextView pastDueCountTv,
            @NonNull TextView pastDuePaymentsLabel,
            @NonNull TextView pastDueTv,
            @NonNull ConstraintLayout paymentHistoryCl,
            @NonNull TextView paymentHistoryLabel,
            @NonNull TextView percentageUsedTv,
            @NonNull MaterialButton reportInaccuracyTv,
            @NonNull ConstraintLayout rowCl,
            @NonNull ConstraintLayout utilizationCl,
            @NonNull CircularProgress utilizationMeter,
            @NonNull TextView utilizationTv,
            @NonNull TextView viewPaymentHistoryTv) {
        // Assignments follow parameter order. Adding a view means extending the field list, this
        // parameter list, bind's lookups and bind's constructor call together, in the same order.
        this.rootView = rootView;
        this.accountBalanceTv = accountBalanceTv;
        this.accountDetailsCl = accountDetailsCl;
        this.accountDetailsTv = accountDetailsTv;
        this.accountNumberTv = accountNumberTv;
        this.accountStatusTv = accountStatusTv;
        this.accountTypeTv = accountTypeTv;
        this.addressLine1Tv = addressLine1Tv;
        this.addressLine2Tv = addressLine2Tv;
        this.availableCreditLabel = availableCreditLabel;
        this.availableCreditTv = availableCreditTv;
        this.balanceLabel = balanceLabel;
        this.balanceTv = balanceTv;
        this.contactNameTv = contactNameTv;
        this.contactPhoneTv = contactPhoneTv;
        this.contactTv = contactTv;
        this.creditLimitLabel = creditLimitLabel;
        this.creditLimitTv = creditLimitTv;
        this.creditorNameTv = creditorNameTv;
        this.dateOfLastActivityTv = dateOfLastActivityTv;
        this.dateOpenedTv = dateOpenedTv;
        this.expandArrowIv = expandArrowIv;
        this.expandView = expandView;
        this.historySinceTv = historySinceTv;
        this.itemSeparator = itemSeparator;
        this.lastPaymentDateTv = lastPaymentDateTv;
        this.meterGuideline = meterGuideline;
        this.minimumMonthlyPaymentTv = minimumMonthlyPaymentTv;
        this.onTimeCountTv = onTimeCountTv;
        this.onTimePaymentsLabel = onTimePaymentsLabel;
        this.pastDueCountTv = pastDueCountTv;
        this.pastDuePaymentsLabel = pastDuePaymentsLabel;
        this.pastDueTv = pastDueTv;
        this.paymentHistoryCl = paymentHistoryCl;
        this.paymentHistoryLabel = paymentHistoryLabel;
        this.percentageUsedTv = percentageUsedTv;
        this.reportInaccuracyTv = reportInaccuracyTv;
        this.rowCl = rowCl;
        this.utilizationCl = utilizationCl;
        this.utilizationMeter = utilizationMeter;
        this.utilizationTv = utilizationTv;
        this.viewPaymentHistoryTv = viewPaymentHistoryTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the instance passed in as rootView and does not query the view hierarchy again.
        return rootView;
    }

    @NonNull
    public static RecyclerItemCreditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes, and
        // the root stays detached until the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCreditAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. parent is then used
        // only to build layout params for the root, and the returned View is the layout root
        // rather than the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.recycler_item_credit_account, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The view is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves all ID resolution to bind, so both inflate overloads fail exactly as bind does.
        return bind(root);
    }

    /**
     * Resolves each required view beneath rootView by ID. A complete pass returns from inside the
     * labeled block; any failed lookup breaks out to a single error path after it.
     */
    @NonNull
    public static RecyclerItemCreditAccountBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a break happens it still holds the ID that was not
        // found. Every break follows an assignment, so Java's definite-assignment rules allow its
        // use after the block.
        int id;
        // Label for the block below: break missingId skips the constructor call and lands on the
        // exception code. The String given the same name later does not clash, since Java keeps
        // labels and variables in separate namespaces.
        missingId:
        {
            id = R.id.account_balance_tv;
            // findChildViewById returns null when no view with the ID exists under rootView. Its
            // generic return type lets the result be assigned to the declared widget type without
            // a written cast.
            TextView accountBalanceTv = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceTv == null) {
                // Example: if this first lookup fails, id still equals R.id.account_balance_tv,
                // and none of the later lookups run.
                break missingId;
            }

            id = R.id.account_details_cl;
            ConstraintLayout accountDetailsCl = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsCl == null) {
                break missingId;
            }

            id = R.id.account_details_tv;
            TextView accountDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsTv == null) {
                break missingId;
            }

            id = R.id.account_number_tv;
            TextView accountNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberTv == null) {
                break missingId;
            }

            id = R.id.account_status_tv;
            TextView accountStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (accountStatusTv == null) {
                break missingId;
            }

            id = R.id.account_type_tv;
            TextView accountTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeTv == null) {
                break missingId;
            }

            id = R.id.address_line1_tv;
            TextView addressLine1Tv = ViewBindings.findChildViewById(rootView, id);
            if (addressLine1Tv == null) {
                break missingId;
            }

            id = R.id.address_line2_tv;
            TextView addressLine2Tv = ViewBindings.findChildViewById(rootView, id);
            if (addressLine2Tv == null) {
                break missingId;
            }

            id = R.id.available_credit_label;
            TextView availableCreditLabel = ViewBindings.findChildViewById(rootView, id);
            if (availableCreditLabel == null) {
                break missingId;
            }

            id = R.id.available_credit_tv;
            TextView availableCreditTv = ViewBindings.findChildViewById(rootView, id);
            if (availableCreditTv == null) {
                break missingId;
            }

            id = R.id.balance_label;
            TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (balanceLabel == null) {
                break missingId;
            }

            id = R.id.balance_tv;
            TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
            if (balanceTv == null) {
                break missingId;
            }

            id = R.id.contact_name_tv;
            TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
            if (contactNameTv == null) {
                break missingId;
            }

            id = R.id.contact_phone_tv;
            TextView contactPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (contactPhoneTv == null) {
                break missingId;
            }

            id = R.id.contact_tv;
            TextView contactTv = ViewBindings.findChildViewById(rootView, id);
            if (contactTv == null) {
                break missingId;
            }

            id = R.id.credit_limit_label;
            TextView creditLimitLabel = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitLabel == null) {
                break missingId;
            }

            id = R.id.credit_limit_tv;
            TextView creditLimitTv = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitTv == null) {
                break missingId;
            }

            id = R.id.creditor_name_tv;
            TextView creditorNameTv = ViewBindings.findChildViewById(rootView, id);
            if (creditorNameTv == null) {
                break missingId;
            }

            id = R.id.date_of_last_activity_tv;
            TextView dateOfLastActivityTv = ViewBindings.findChildViewById(rootView, id);
            if (dateOfLastActivityTv == null) {
                break missingId;
            }

            id = R.id.date_opened_tv;
            TextView dateOpenedTv = ViewBindings.findChildViewById(rootView, id);
            if (dateOpenedTv == null) {
                break missingId;
            }

            id = R.id.expand_arrow_iv;
            ImageView expandArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (expandArrowIv == null) {
                break missingId;
            }

            id = R.id.expand_view;
            View expandView = ViewBindings.findChildViewById(rootView, id);
            if (expandView == null) {
                break missingId;
            }

            id = R.id.history_since_tv;
            TextView historySinceTv = ViewBindings.findChildViewById(rootView, id);
            if (historySinceTv == null) {
                break missingId;
            }

            id = R.id.item_separator;
            View itemSeparator = ViewBindings.findChildViewById(rootView, id);
            if (itemSeparator == null) {
                break missingId;
            }

            id = R.id.last_payment_date_tv;
            TextView lastPaymentDateTv = ViewBindings.findChildViewById(rootView, id);
            if (lastPaymentDateTv == null) {
                break missingId;
            }

            id = R.id.meter_guideline;
            Guideline meterGuideline = ViewBindings.findChildViewById(rootView, id);
            if (meterGuideline == null) {
                break missingId;
            }

            id = R.id.minimum_monthly_payment_tv;
            TextView minimumMonthlyPaymentTv = ViewBindings.findChildViewById(rootView, id);
            if (minimumMonthlyPaymentTv == null) {
                break missingId;
            }

            id = R.id.on_time_count_tv;
            TextView onTimeCountTv = ViewBindings.findChildViewById(rootView, id);
            if (onTimeCountTv == null) {
                break missingId;
            }

            id = R.id.on_time_payments_label;
            TextView onTimePaymentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (onTimePaymentsLabel == null) {
                break missingId;
            }

            id = R.id.past_due_count_tv;
            TextView pastDueCountTv = ViewBindings.findChildViewById(rootView, id);
            if (pastDueCountTv == null) {
                break missingId;
            }

            id = R.id.past_due_payments_label;
            TextView pastDuePaymentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (pastDuePaymentsLabel == null) {
                break missingId;
            }

            id = R.id.past_due_tv;
            TextView pastDueTv = ViewBindings.findChildViewById(rootView, id);
            if (pastDueTv == null) {
                break missingId;
            }

            id = R.id.payment_history_cl;
            ConstraintLayout paymentHistoryCl = ViewBindings.findChildViewById(rootView, id);
            if (paymentHistoryCl == null) {
                break missingId;
            }

            id = R.id.payment_history_label;
            TextView paymentHistoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentHistoryLabel == null) {
                break missingId;
            }

            id = R.id.percentage_used_tv;
            TextView percentageUsedTv = ViewBindings.findChildViewById(rootView, id);
            if (percentageUsedTv == null) {
                break missingId;
            }

            id = R.id.report_inaccuracy_tv;
            // If the view with this ID is not a MaterialButton, the implicit cast on this
            // assignment throws ClassCastException instead of taking the missingId path.
            MaterialButton reportInaccuracyTv = ViewBindings.findChildViewById(rootView, id);
            if (reportInaccuracyTv == null) {
                break missingId;
            }

            // The row container is the root itself, so it needs no lookup or null check. The cast
            // throws ClassCastException if the layout's root is not a ConstraintLayout, and it
            // runs only after every earlier lookup has succeeded.
            ConstraintLayout rowCl = (ConstraintLayout) rootView;

            // The remaining lookups follow the same pattern, and each failure still stops the pass
            // at that ID.
            id = R.id.utilization_cl;
            ConstraintLayout utilizationCl = ViewBindings.findChildViewById(rootView, id);
            if (utilizationCl == null) {
                break missingId;
            }

            id = R.id.utilization_meter;
            CircularProgress utilizationMeter = ViewBindings.findChildViewById(rootView, id);
            if (utilizationMeter == null) {
                break missingId;
            }

            id = R.id.utilization_tv;
            TextView utilizationTv = ViewBindings.findChildViewById(rootView, id);
            if (utilizationTv == null) {
                break missingId;
            }

            id = R.id.view_payment_history_tv;
            TextView viewPaymentHistoryTv = ViewBindings.findChildViewById(rootView, id);
            if (viewPaymentHistoryTv == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. rootView is cast again for the first
            // argument, so rootView and rowCl receive the same object.
            return new RecyclerItemCreditAccountBinding(
                    (ConstraintLayout) rootView,
                    accountBalanceTv,
                    accountDetailsCl,
                    accountDetailsTv,
                    accountNumberTv,
                    accountStatusTv,
                    accountTypeTv,
                    addressLine1Tv,
                    addressLine2Tv,
                    availableCreditLabel,
                    availableCreditTv,
                    balanceLabel,
                    balanceTv,
                    contactNameTv,
                    contactPhoneTv,
                    contactTv,
                    creditLimitLabel,
                    creditLimitTv,
                    creditorNameTv,
                    dateOfLastActivityTv,
                    dateOpenedTv,
                    expandArrowIv,
                    expandView,
                    historySinceTv,
                    itemSeparator,
                    lastPaymentDateTv,
                    meterGuideline,
                    minimumMonthlyPaymentTv,
                    onTimeCountTv,
                    onTimePaymentsLabel,
                    pastDueCountTv,
                    pastDuePaymentsLabel,
                    pastDueTv,
                    paymentHistoryCl,
                    paymentHistoryLabel,
                    percentageUsedTv,
                    reportInaccuracyTv,
                    rowCl,
                    utilizationCl,
                    utilizationMeter,
                    utilizationTv,
                    viewPaymentHistoryTv);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name; for example, a missing account_details_cl gives a name ending
        // in id/account_details_cl.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing view, because lookups stop at the first failure
        // even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
