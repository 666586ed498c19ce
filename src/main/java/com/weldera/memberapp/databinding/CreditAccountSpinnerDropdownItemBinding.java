/*
 * Wraps the credit_account_spinner_dropdown_item layout, whose root is itself a CheckedTextView,
 * so there are no child lookups. bind just casts the root and stores it twice. inflate creates
 * that single view and, when asked, adds it to parent before binding.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class CreditAccountSpinnerDropdownItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;
    /**
     * This is the same CheckedTextView object as rootView, exposed under a public name for
     * callers.
     */
    @NonNull
    public final CheckedTextView text1;

    private CreditAccountSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CheckedTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CreditAccountSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditAccountSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.credit_account_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditAccountSpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // With no children to find, the only check is that rootView is non-null. A null root
        // throws a NullPointerException named rootView, and a root of another type fails on the
        // cast.
        if (rootView != null) {
            CheckedTextView checkedTextView = (CheckedTextView) rootView;
            return new CreditAccountSpinnerDropdownItemBinding(checkedTextView, checkedTextView);
        }
        throw new NullPointerException("rootView");
    }
}
