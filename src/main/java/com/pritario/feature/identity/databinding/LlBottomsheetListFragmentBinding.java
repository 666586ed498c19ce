/*
 * Binds the bottom-sheet list screen. Its RelativeLayout root also serves as llBottomSheet and
 * holds an app bar with a toolbar, a close button, a title, a plain separator view and a
 * BottomSheetListView. inflate builds it from R.layout.ll_bottomsheet_list_fragment and calls
 * bind. bind checks six children in a fixed order and throws for the first one it cannot find.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.BottomSheetListView;

public final class LlBottomsheetListFragmentBinding
implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout llBottomSheet;
    @NonNull
    public final AppBarLayout llBttomsheetAppbar;
    @NonNull
    public final ImageButton llBttomsheetCloseButton;
    @NonNull
    public final View llBttomsheetItemSeparator;
    @NonNull
    public final BottomSheetListView llBttomsheetListView;
    @NonNull
    public final TextView llBttomsheetTitleTv;
    @NonNull
    public final Toolbar llBttomsheetToolbar;

    private LlBottomsheetListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llBottomSheet, @NonNull AppBarLayout llBttomsheetAppbar, @NonNull ImageButton llBttomsheetCloseButton, @NonNull View llBttomsheetItemSeparator, @NonNull BottomSheetListView llBttomsheetListView, @NonNull TextView llBttomsheetTitleTv, @NonNull Toolbar llBttomsheetToolbar) {
        this.rootView = rootView;
        this.llBottomSheet = llBottomSheet;
        this.llBttomsheetAppbar = llBttomsheetAppbar;
        this.llBttomsheetCloseButton = llBttomsheetCloseButton;
        this.llBttomsheetItemSeparator = llBttomsheetItemSeparator;
        this.llBttomsheetListView = llBttomsheetListView;
        this.llBttomsheetTitleTv = llBttomsheetTitleTv;
        this.llBttomsheetToolbar = llBttomsheetToolbar;
    }

    @NonNull
    public static LlBottomsheetListFragmentBinding bind(@NonNull View view) {
        // Unlike the other bindings here, the root is cast before any lookup. A root that is not a
        // RelativeLayout fails with a ClassCastException even when every child is present.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = R.id.ll_bttomsheet_appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.ll_bttomsheet_close_button;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (imageButton != null) {
                id = R.id.ll_bttomsheet_item_separator;
                // The separator is kept as a plain View, so a view of any type carrying this ID is
                // accepted.
                View separator = ViewBindings.findChildViewById(view, id);
                if (separator != null) {
                    id = R.id.ll_bttomsheet_listView;
                    BottomSheetListView bottomSheetListView = (BottomSheetListView) ViewBindings.findChildViewById(view, id);
                    if (bottomSheetListView != null) {
                        id = R.id.ll_bttomsheet_title_tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.ll_bttomsheet_toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                // relativeLayout fills both rootView and llBottomSheet, so
                                // getRoot() and llBottomSheet return the same object.
                                return new LlBottomsheetListFragmentBinding(relativeLayout, relativeLayout, appBarLayout, imageButton, separator, bottomSheetListView, textView, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // id names the first child not found. For example, if the app bar and close button exist
        // but ll_bttomsheet_item_separator does not, the message names the separator, and the list
        // view, title and toolbar are not searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LlBottomsheetListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root has no parent-derived layout params and is left
        // detached.
        return LlBottomsheetListFragmentBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LlBottomsheetListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; this call never
        // attaches. attachToParent true needs a non-null viewGroup, because addView is called on
        // it directly.
        View view = layoutInflater.inflate(R.layout.ll_bottomsheet_list_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LlBottomsheetListFragmentBinding.bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
