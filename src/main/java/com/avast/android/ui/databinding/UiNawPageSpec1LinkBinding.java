/*
 * Binds a layout whose root is a single Button, so the binding's root and its btn field are the
 * same object. No child lookup takes place; bind only null-checks and casts the given view.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.R;

public final class UiNawPageSpec1LinkBinding implements ViewBinding {

    @NonNull
    private final Button rootView;

    /**
     * Refers to the same Button as rootView; writes through either affect one view.
     */
    @NonNull
    public final Button btn;

    private UiNawPageSpec1LinkBinding(@NonNull Button rootView, @NonNull Button btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static UiNawPageSpec1LinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiNawPageSpec1LinkBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is the Button itself, since the layout contains nothing else.
        View root = inflater.inflate(R.layout.ui_naw_page_spec1_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiNawPageSpec1LinkBinding bind(@NonNull View rootView) {
        // Explicit guard so a null argument fails with the message "rootView" instead of at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-Button root fails here with ClassCastException.
        Button btn = (Button) rootView;

        // Both constructor arguments are the same reference, cast twice.
        return new UiNawPageSpec1LinkBinding((Button) rootView, btn);
    }
}
