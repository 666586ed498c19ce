/*
 * Binds a banner made of one image and two text views. Unlike the other bindings here, it has no
 * root of its own: inflate adds the layout's contents into a required parent, and bind treats
 * whatever view it receives as the root. getRoot therefore returns that parent when the binding
 * came from inflate.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlBannerViewBinding
implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView llBannerImage;
    @NonNull
    public final AppCompatTextView llBannerSubtext;
    @NonNull
    public final AppCompatTextView llBannerTitle;

    private LlBannerViewBinding(@NonNull View rootView, @NonNull AppCompatImageView llBannerImage, @NonNull AppCompatTextView llBannerSubtext, @NonNull AppCompatTextView llBannerTitle) {
        this.rootView = rootView;
        this.llBannerImage = llBannerImage;
        this.llBannerSubtext = llBannerSubtext;
        this.llBannerTitle = llBannerTitle;
    }

    @NonNull
    public static LlBannerViewBinding bind(@NonNull View view) {
        int id = R.id.ll_banner_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.ll_banner_subtext;
            AppCompatTextView llBannerSubtext = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (llBannerSubtext != null) {
                id = R.id.ll_banner_title;
                AppCompatTextView llBannerTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (llBannerTitle != null) {
                    // view is stored uncast as a plain View, so bind accepts a root of any type as
                    // long as the three IDs are found below it.
                    return new LlBannerViewBinding(view, appCompatImageView, llBannerSubtext, llBannerTitle);
                }
            }
        }
        // id names the first of ll_banner_image, ll_banner_subtext and ll_banner_title that was
        // not found, in that order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only a parent-taking overload exists. The explicit check turns a null parent into a
     * NullPointerException labelled parent before any inflating happens.
     */
    @NonNull
    public static LlBannerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to viewGroup, so bind is called on
        // viewGroup itself and searches for the three IDs among its children.
        layoutInflater.inflate(R.layout.ll_banner_view, viewGroup);
        return LlBannerViewBinding.bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
