/*
 * Gives typed access to the six child views of the recurring transaction header layout, whose root
 * is a ConstraintLayout: a shapeable image, an image view and four text views. Callers get an
 * instance either by inflating the layout with an inflate overload or by binding a view that is
 * already inflated; both paths end in bind. bind fetches the children in a fixed order and stops
 * at the first missing one, turning its id into a resource name for the exception message. Every
 * field is final and non-null once construction succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.weldera.memberapp.R;

/**
 * {@link ViewBinding} for {@code recurring_transaction_details_header.xml}
 */
@SuppressWarnings("unused")
public final class RecurringTransactionDetailsHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView recurringBillImage;

    @NonNull
    public final TextView recurringBillLastPaidTv;

    @NonNull
    public final TextView recurringBillLetterTv;

    @NonNull
    public final TextView recurringBillTitleTv;

    @NonNull
    public final TextView recurringBillTypeTv;

    @NonNull
    public final ImageView recurringIv;

    /**
     * Only bind calls this, and only after all six lookups returned a view, which is why each
     * parameter can be marked non-null.
     */
    private RecurringTransactionDetailsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView recurringBillImage, @NonNull TextView recurringBillLastPaidTv, @NonNull TextView recurringBillLetterTv, @NonNull TextView recurringBillTitleTv, @NonNull TextView recurringBillTypeTv, @NonNull ImageView recurringIv) {
        this.rootView = rootView;
        this.recurringBillImage = recurringBillImage;
        this.recurringBillLastPaidTv = recurringBillLastPaidTv;
        this.recurringBillLetterTv = recurringBillLetterTv;
        this.recurringBillTitleTv = recurringBillTitleTv;
        this.recurringBillTypeTv = recurringBillTypeTv;
        this.recurringIv = recurringIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecurringTransactionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-specific layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecurringTransactionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false because inflating with attach true would return parent instead of
        // the new root. Attaching by hand below keeps the root available for bind.
        View root = inflater.inflate(R.layout.recurring_transaction_details_header, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecurringTransactionDetailsHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each failed lookup breaks out of this block with id already set to the view it was
        // looking for, so the code after the block knows which one failed.
        missingId:
        {
            id = R.id.recurring_bill_image;
            // The search covers rootView's children, not rootView itself. A view found with this
            // id but of another type fails the implicit cast with a ClassCastException rather than
            // yielding null.
            ShapeableImageView recurringBillImage = ViewBindings.findChildViewById(rootView, id);
            if (recurringBillImage == null) {
                break missingId;
            }

            id = R.id.recurring_bill_last_paid_tv;
            TextView recurringBillLastPaidTv = ViewBindings.findChildViewById(rootView, id);
            if (recurringBillLastPaidTv == null) {
                break missingId;
            }

            id = R.id.recurring_bill_letter_tv;
            TextView recurringBillLetterTv = ViewBindings.findChildViewById(rootView, id);
            if (recurringBillLetterTv == null) {
                break missingId;
            }

            id = R.id.recurring_bill_title_tv;
            TextView recurringBillTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (recurringBillTitleTv == null) {
                break missingId;
            }

            id = R.id.recurring_bill_type_tv;
            TextView recurringBillTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (recurringBillTypeTv == null) {
                break missingId;
            }

            id = R.id.recurring_iv;
            ImageView recurringIv = ViewBindings.findChildViewById(rootView, id);
            if (recurringIv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new RecurringTransactionDetailsHeaderBinding((ConstraintLayout) rootView, recurringBillImage, recurringBillLastPaidTv, recurringBillLetterTv, recurringBillTitleTv, recurringBillTypeTv, recurringIv);
        }
        // getResourceName yields the package-qualified name of the id. For example, when only the
        // last lookup failed, the message names recurring_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
