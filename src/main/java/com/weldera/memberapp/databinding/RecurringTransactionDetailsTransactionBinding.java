/*
 * Binds the row layout for one recurring transaction entry: a ConstraintLayout holding a divider,
 * an image, and text views for account, amount, date, letter and pending status. inflate creates
 * the layout and hands its root to bind; bind can also be called directly on a row view that is
 * already inflated. bind gathers the children in declaration order, reusing the root itself as the
 * background field, and throws naming the first id it cannot find. rootView and
 * recurringBackground therefore refer to one object.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.weldera.memberapp.R;

/**
 * {@link ViewBinding} for {@code recurring_transaction_details_transaction.xml}
 */
@SuppressWarnings("unused")
public final class RecurringTransactionDetailsTransactionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Held as a plain View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * Same object as rootView; bind fills it from the root rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout recurringBackground;

    @NonNull
    public final TextView recurringBillAccountTv;

    @NonNull
    public final TextView recurringBillAmountTv;

    @NonNull
    public final TextView recurringBillDateTv;

    @NonNull
    public final ShapeableImageView recurringBillImage;

    @NonNull
    public final TextView recurringBillLetterTv;

    @NonNull
    public final TextView transactionStatusPending;

    /**
     * Private; the only caller is bind, after every required view was found.
     */
    private RecurringTransactionDetailsTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull ConstraintLayout recurringBackground, @NonNull TextView recurringBillAccountTv, @NonNull TextView recurringBillAmountTv, @NonNull TextView recurringBillDateTv, @NonNull ShapeableImageView recurringBillImage, @NonNull TextView recurringBillLetterTv, @NonNull TextView transactionStatusPending) {
        this.rootView = rootView;
        this.divider = divider;
        this.recurringBackground = recurringBackground;
        this.recurringBillAccountTv = recurringBillAccountTv;
        this.recurringBillAmountTv = recurringBillAmountTv;
        this.recurringBillDateTv = recurringBillDateTv;
        this.recurringBillImage = recurringBillImage;
        this.recurringBillLetterTv = recurringBillLetterTv;
        this.transactionStatusPending = transactionStatusPending;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecurringTransactionDetailsTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; callers that later add the root to a container must
        // attach it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecurringTransactionDetailsTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the new root rather than parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.recurring_transaction_details_transaction, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecurringTransactionDetailsTransactionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Control reaches the code after this block only through a break, because the block's last
        // statement is a return.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The background is the root itself, and the child search does not examine rootView,
            // so a lookup by id could not return it; the cast is used instead. The cast runs after
            // the divider check but before the later lookups, so a root of another type throws
            // ClassCastException here even when a later view is also missing.
            ConstraintLayout recurringBackground = (ConstraintLayout) rootView;

            id = R.id.recurring_bill_account_tv;
            TextView recurringBillAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (recurringBillAccountTv == null) {
                break missingId;
            }

            id = R.id.recurring_bill_amount_tv;
            TextView recurringBillAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (recurringBillAmountTv == null) {
                break missingId;
            }

            id = R.id.recurring_bill_date_tv;
            TextView recurringBillDateTv = ViewBindings.findChildViewById(rootView, id);
            if (recurringBillDateTv == null) {
                break missingId;
            }

            id = R.id.recurring_bill_image;
            ShapeableImageView recurringBillImage = ViewBindings.findChildViewById(rootView, id);
            if (recurringBillImage == null) {
                break missingId;
            }

            id = R.id.recurring_bill_letter_tv;
            TextView recurringBillLetterTv = ViewBindings.findChildViewById(rootView, id);
            if (recurringBillLetterTv == null) {
                break missingId;
            }

            id = R.id.transaction_status_pending;
            // Last lookup: if only the pending label is missing, the exception names
            // transaction_status_pending.
            TextView transactionStatusPending = ViewBindings.findChildViewById(rootView, id);
            if (transactionStatusPending == null) {
                break missingId;
            }

            return new RecurringTransactionDetailsTransactionBinding((ConstraintLayout) rootView, divider, recurringBackground, recurringBillAccountTv, recurringBillAmountTv, recurringBillDateTv, recurringBillImage, recurringBillLetterTv, transactionStatusPending);
        }
        // id holds the first failed lookup, resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
