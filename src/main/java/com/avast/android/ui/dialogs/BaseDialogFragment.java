package com.avast.android.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.avast.android.ui.dialogs.builder.BaseDialogBuilder;
import com.avast.android.ui.dialogs.interfaces.ICancelDialogListener;
import com.avast.android.ui.dialogs.interfaces.ICheckedChangeDialogListener;
import com.avast.android.ui.dialogs.interfaces.ICustomViewDialogListener;
import com.avast.android.ui.dialogs.interfaces.INegativeButtonDialogListener;
import com.avast.android.ui.dialogs.interfaces.IPositiveButtonDialogListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base for dialog fragments configured through their arguments bundle. Listeners are looked up on
 * the target fragment and the hosting activity, and each call passes mRequestCode.
 */
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    protected int mRequestCode;

    /**
     * @param dialog The dialog to be setup.
     * @param style  Style constant.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, final int style) {
        super.setupDialog(dialog, style);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key reads as false, so touching outside does not cancel unless the builder
            // asked for it. With no arguments at all, the dialog keeps its own default.
            final boolean oto = arguments.getBoolean("cancelable_oto");
            dialog.setCanceledOnTouchOutside(oto);
        }
    }

    /**
     * Sets the request code from the target fragment or, if there is none, from the arguments. To be called by
     * concrete implementations of the dialog fragment when the dialog is created.
     */
    protected void onCreateDialog() {
        // The target fragment's request code wins over the "request_code" argument. With neither,
        // mRequestCode keeps its previous value, which starts at 0.
        if (getTargetFragment() != null) {
            mRequestCode = getTargetRequestCode();
        } else {
            final Bundle arguments = getArguments();
            if (arguments != null) {
                mRequestCode = arguments.getInt("request_code", 0);
            }
        }
    }

    /**
     * Clears the dismiss message of a retained dialog before its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        // Only retained instances outlive their view. For them, the dismiss message is cleared
        // before the superclass tears the view down, so the teardown does not deliver it.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Adds the dialog using {@link FragmentTransaction#commitAllowingStateLoss()}, so it can be shown even after
     * <code>onSaveInstanceState()</code>.
     *
     * @param manager The FragmentManager this fragment will be added to.
     * @param tag     The tag for this fragment, as per {@link FragmentTransaction#add(Fragment, String)}.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Any state lost this way is not restored, so the dialog may not come back after the
        // activity is recreated.
        ft.commitAllowingStateLoss();
    }

    /**
     * Default implementation that notifies all cancel listeners {@link ICancelDialogListener} on the dialog cancel
     * event.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // super runs first, then every cancel listener is told. The target fragment is notified
        // before the activity.
        List<ICancelDialogListener> listeners = getCancelListeners();
        for (ICancelDialogListener listener : listeners) {
            listener.onCancelled(mRequestCode);
        }
    }

    // These getters dereference getArguments() directly, so they need a fragment built with
    // arguments; they throw otherwise. A missing key reads as null.
    @Nullable
    protected Bundle getBundle() {
        return getArguments().getBundle("extra_bundle");
    }

    @Nullable
    protected CharSequence getMessage() {
        return getArguments().getCharSequence("message");
    }


    @Nullable
    protected CharSequence getMessageContentDescription() {
        return getArguments().getCharSequence("message_description");
    }

    @Nullable
    protected CharSequence getTitle() {
        return getArguments().getCharSequence("title");
    }

    @Nullable
    protected CharSequence getTitleContentDescription() {
        return getArguments().getCharSequence("title_description");
    }

    @Nullable
    protected CharSequence getPositiveButtonText() {
        return getArguments().getCharSequence("positive_button");
    }

    @Nullable
    protected CharSequence getNegativeButtonText() {
        return getArguments().getCharSequence("negative_button");
    }

    @NonNull
    protected List<ICancelDialogListener> getCancelListeners() {
        return getDialogListeners(ICancelDialogListener.class);
    }

    @NonNull
    protected List<IPositiveButtonDialogListener> getPositiveButtonDialogListeners() {
        return getDialogListeners(IPositiveButtonDialogListener.class);
    }

    @NonNull
    protected List<INegativeButtonDialogListener> getNegativeButtonDialogListeners() {
        return getDialogListeners(INegativeButtonDialogListener.class);
    }

    @NonNull
    protected List<ICheckedChangeDialogListener> getCheckedChangeDialogListeners() {
        return getDialogListeners(ICheckedChangeDialogListener.class);
    }

    @NonNull
    protected List<ICustomViewDialogListener> getCustomViewDialogListeners() {
        return getDialogListeners(ICustomViewDialogListener.class);
    }

    /**
     * Default implementation that obtains all dialog listeners from target fragment and parent activity. To be
     * overridden in order to customize obtaining of dialog listeners.
     */
    protected <T> List<T> getDialogListeners(Class<T> listenerClass) {
        Fragment targetFragment = getTargetFragment();

        // The list holds at most two entries: the target fragment first, then the activity. It is
        // empty when neither implements the interface.
        List<T> listeners = new ArrayList<>(2);

        if (targetFragment != null && listenerClass.isAssignableFrom(targetFragment.getClass())) {
            listeners.add((T) targetFragment);
        }
        if (getActivity() != null && listenerClass.isAssignableFrom(getActivity().getClass())) {
            listeners.add((T) getActivity());
        }

        return Collections.unmodifiableList(listeners);
    }

    /**
     * Implement {@link ICustomViewDialogListener} in your activity/fragment to return
     * a custom view to be shown.
     * This action shall be performed using {@link ICustomViewDialogListener#onCreateCustomView(int)}.
     *
     * @return A custom view.
     */
    @Nullable
    protected View getCustomDialogView() {
        // The first listener that returns a non-null view wins, and later listeners are not asked.
        // The target fragment is asked before the activity.
        final List<ICustomViewDialogListener> listeners = getCustomViewDialogListeners();
        if (!listeners.isEmpty()) {
            for (ICustomViewDialogListener listener : listeners) {
                final View view = listener.onCreateCustomView(mRequestCode);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * A method which allows to do further modifications with dialog fragment created by {@link BaseDialogBuilder}
     *
     * @param builderBase The builder that created the dialog fragment.
     */
    public abstract void onBuild(BaseDialogBuilder builderBase);
}
