/*
 * Holds typed references to the ten digit keys and the delete control of a PIN keypad layout, so
 * callers can reach them without repeated lookups. inflate adds the layout's views into a required
 * parent, and bind then searches that same parent, so the parent becomes the binding's root. bind
 * resolves each ID in a fixed order and builds an instance only when every view is found;
 * otherwise it throws, naming the first missing ID. Every field is final and set once in the
 * private constructor.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.pin.customview.PinButton;

public final class PinKeysGroupBinding implements ViewBinding {
    /**
     * The view the key lookups ran against; when created through inflate this is the parent that
     * was passed in, not a new child view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final PinButton key0;

    @NonNull
    public final PinButton key1;

    @NonNull
    public final PinButton key2;

    @NonNull
    public final PinButton key3;

    @NonNull
    public final PinButton key4;

    @NonNull
    public final PinButton key5;

    @NonNull
    public final PinButton key6;

    @NonNull
    public final PinButton key7;

    @NonNull
    public final PinButton key8;

    @NonNull
    public final PinButton key9;

    /**
     * The delete control is a RelativeLayout rather than a PinButton, so it is typed and looked up
     * separately from the digits.
     */
    @NonNull
    public final RelativeLayout keyDelete;

    private PinKeysGroupBinding(@NonNull View rootView, @NonNull PinButton key0,
                                @NonNull PinButton key1, @NonNull PinButton key2,
                                @NonNull PinButton key3, @NonNull PinButton key4,
                                @NonNull PinButton key5, @NonNull PinButton key6,
                                @NonNull PinButton key7, @NonNull PinButton key8,
                                @NonNull PinButton key9, @NonNull RelativeLayout keyDelete) {
        this.rootView = rootView;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyDelete = keyDelete;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PinKeysGroupBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root) {
        // A null parent is rejected up front with a NullPointerException whose message is parent,
        // because the inflated views must land in a container that bind can then search.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the layout to root, and its return value is ignored
        // because bind works from root directly.
        inflater.inflate(R.layout.pin_keys_group, root);
        return PinKeysGroupBinding.bind(root);
    }

    @NonNull
    public static PinKeysGroupBinding bind(@NonNull View view) {
        // id is set before each lookup so that, after a break out of the labeled block, it still
        // holds the resource ID of the view that was not found.
        int id;
        missingId:
        {
            id = R.id.key0;
            PinButton key0 = view.findViewById(id);
            if (key0 == null) {
                // Leaving the block skips construction and falls through to the exception below;
                // keys after this one are not looked up.
                break missingId;
            }

            id = R.id.key1;
            PinButton key1 = view.findViewById(id);
            if (key1 == null) {
                break missingId;
            }

            id = R.id.key2;
            PinButton key2 = view.findViewById(id);
            if (key2 == null) {
                break missingId;
            }

            id = R.id.key3;
            PinButton key3 = view.findViewById(id);
            if (key3 == null) {
                break missingId;
            }

            id = R.id.key4;
            PinButton key4 = view.findViewById(id);
            if (key4 == null) {
                break missingId;
            }

            id = R.id.key5;
            PinButton key5 = view.findViewById(id);
            if (key5 == null) {
                break missingId;
            }

            id = R.id.key6;
            PinButton key6 = view.findViewById(id);
            if (key6 == null) {
                break missingId;
            }

            id = R.id.key7;
            PinButton key7 = view.findViewById(id);
            if (key7 == null) {
                break missingId;
            }

            id = R.id.key8;
            PinButton key8 = view.findViewById(id);
            if (key8 == null) {
                break missingId;
            }

            id = R.id.key9;
            PinButton key9 = view.findViewById(id);
            if (key9 == null) {
                break missingId;
            }

            id = R.id.keyDelete;
            RelativeLayout keyDelete = view.findViewById(id);
            if (keyDelete == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null.
            return new PinKeysGroupBinding(view, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, keyDelete);
        }
        // getResourceName turns the numeric ID into its resource name so the message is readable;
        // for example, if key3 is absent, the message names the key3 entry instead of an integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
