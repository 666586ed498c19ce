/*
 * Binds the credit_card_offer_item_view layout, a MaterialCardView whose single required child is
 * a LinearLayoutCompat container exposed as creditCardOfferFragmentContainer. inflate creates the
 * card, attaches it to parent if asked, and passes it to bind. bind either returns the holder or
 * throws, naming credit_card_offer_fragment_container.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class CreditCardOfferItemViewBinding implements ViewBinding {
    /**
     * The binding only keeps a reference to this container; it adds nothing to it.
     */
    @NonNull
    public final LinearLayoutCompat creditCardOfferFragmentContainer;
    @NonNull
    private final MaterialCardView rootView;

    private CreditCardOfferItemViewBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayoutCompat creditCardOfferFragmentContainer) {
        this.rootView = rootView;
        this.creditCardOfferFragmentContainer = creditCardOfferFragmentContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CreditCardOfferItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardOfferItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.credit_card_offer_item_view, parent, false);
        // Attaching is done after inflation instead of by the inflater, so bind runs on the
        // returned card either way. A null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardOfferItemViewBinding bind(@NonNull View rootView) {
        int id = R.id.credit_card_offer_fragment_container;
        LinearLayoutCompat creditCardOfferFragmentContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (creditCardOfferFragmentContainer != null) {
            // The cast requires the layout's root element to be a MaterialCardView.
            return new CreditCardOfferItemViewBinding((MaterialCardView) rootView, creditCardOfferFragmentContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
