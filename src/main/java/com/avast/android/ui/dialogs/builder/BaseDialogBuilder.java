/*
 * Gathers the common dialog settings through chained setters, then create turns them into a
 * fragment. The subclass supplies the starting argument bundle, and the shared values are added to
 * it under fixed keys. The fragment is then instantiated with those arguments, and onBuild
 * receives the builder for anything a bundle cannot carry. show and showAllowingStateLoss call
 * create and show the result in the stored fragment manager under the current tag.
 */
package com.avast.android.ui.dialogs.builder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.avast.android.ui.dialogs.BaseDialogFragment;

/**
 * Builds a {@link BaseDialogFragment}: the common arguments (the keys BaseDialogFragment reads)
 * plus the subclass's {@link #prepareArguments()}, then {@link BaseDialogFragment#onBuild}.
 */
public abstract class BaseDialogBuilder<T extends BaseDialogBuilder<T>> {

    /**
     * The tag used when setTag is never called.
     */
    public static final String DEFAULT_TAG = "dialog";

    protected final Context mContext;
    protected final FragmentManager mFragmentManager;
    protected final Class<? extends BaseDialogFragment> mDialogFragmentClass;

    private CharSequence mTitle;
    private CharSequence mTitleContentDescription;
    private CharSequence mMessage;
    private CharSequence mMessageContentDescription;
    private CharSequence mPositiveButtonText;
    private CharSequence mNegativeButtonText;
    private Bundle mBundle;
    private Fragment mTargetFragment;
    private int mRequestCode = 0;
    private boolean mCancelable = true;
    private boolean mCancelableOnTouchOutside = true;
    private String mTag = DEFAULT_TAG;
    private View mCustomView;

    public BaseDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> dialogFragmentClass) {
        // Only the application context is kept. The resource-id setters resolve their text with it
        // at the moment they are called, not when the dialog is shown.
        mContext = context.getApplicationContext();
        mFragmentManager = fragmentManager;
        mDialogFragmentClass = dialogFragmentClass;
    }

    /**
     * Returns the concrete builder type, so every setter can end with it and chained calls keep
     * the subclass's methods available.
     */
    protected abstract T self();

    /**
     * Called first in create. It must return a non-null bundle, because the shared keys are
     * written into it, and any key the subclass also used is overwritten.
     */
    protected abstract Bundle prepareArguments();

    public T setTitle(@StringRes int titleResourceId) {
        mTitle = mContext.getText(titleResourceId);
        return self();
    }

    public T setTitle(CharSequence title) {
        mTitle = title;
        return self();
    }

    public T setTitleContentDescription(CharSequence description) {
        mTitleContentDescription = description;
        return self();
    }

    public T setMessage(@StringRes int messageResourceId) {
        mMessage = mContext.getText(messageResourceId);
        return self();
    }

    public T setMessage(CharSequence message) {
        mMessage = message;
        return self();
    }

    public T setMessageContentDescription(CharSequence description) {
        mMessageContentDescription = description;
        return self();
    }

    public T setPositiveButtonText(@StringRes int textResourceId) {
        mPositiveButtonText = mContext.getText(textResourceId);
        return self();
    }

    public T setPositiveButtonText(CharSequence text) {
        mPositiveButtonText = text;
        return self();
    }

    public T setNegativeButtonText(@StringRes int textResourceId) {
        mNegativeButtonText = mContext.getText(textResourceId);
        return self();
    }

    public T setNegativeButtonText(CharSequence text) {
        mNegativeButtonText = text;
        return self();
    }

    public T setBundle(Bundle bundle) {
        mBundle = bundle;
        return self();
    }

    public T setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return self();
    }

    public T setCancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        // Only true forces mCancelable; false leaves it unchanged. For example,
        // setCancelable(false) followed by setCancelableOnTouchOutside(true) gives a cancelable
        // fragment. The reverse order gives cancelable false with cancelable_oto still true.
        if (cancelable) {
            mCancelable = true;
        }
        return self();
    }

    /**
     * A later setRequestCode call replaces the code given here.
     */
    public T setTargetFragment(Fragment fragment, int requestCode) {
        mTargetFragment = fragment;
        mRequestCode = requestCode;
        return self();
    }

    public T setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return self();
    }

    public View getCustomView() {
        return mCustomView;
    }

    /**
     * The view is never put into the arguments. It stays on this builder, which create passes to
     * onBuild.
     */
    public T setCustomView(View customView) {
        mCustomView = customView;
        return self();
    }

    public T setTag(String tag) {
        mTag = tag;
        return self();
    }

    @NonNull
    public BaseDialogFragment create() {
        final Bundle args = prepareArguments();
        args.putCharSequence("title", mTitle);
        args.putCharSequence("title_description", mTitleContentDescription);
        args.putCharSequence("message", mMessage);
        args.putCharSequence("message_description", mMessageContentDescription);
        args.putCharSequence("positive_button", mPositiveButtonText);
        args.putCharSequence("negative_button", mNegativeButtonText);
        args.putBundle("extra_bundle", mBundle);
        args.putBoolean("cancelable_oto", mCancelableOnTouchOutside);
        // With a target fragment, the code travels through setTargetFragment instead and
        // request_code is left out of the arguments. Without one, request_code is stored and
        // defaults to 0.
        if (mTargetFragment == null) {
            args.putInt("request_code", mRequestCode);
        }
        // Fragment.instantiate creates the class by name and attaches args, so the dialog class
        // needs a public no-argument constructor.
        final BaseDialogFragment fragment = (BaseDialogFragment) Fragment.instantiate(mContext, mDialogFragmentClass.getName(), args);
        if (mTargetFragment != null) {
            fragment.setTargetFragment(mTargetFragment, mRequestCode);
        }
        // Cancelability is set on the fragment directly, not through the arguments.
        fragment.setCancelable(mCancelable);
        // onBuild runs once arguments, target and cancelability are all set, but before the
        // fragment is shown.
        fragment.onBuild(this);
        return fragment;
    }

    public BaseDialogFragment show() {
        final BaseDialogFragment fragment = create();
        // Every call goes through create, so calling show twice builds and shows two separate
        // fragments under the same tag.
        fragment.show(mFragmentManager, mTag);
        return fragment;
    }

    public BaseDialogFragment showAllowingStateLoss() {
        final BaseDialogFragment fragment = create();
        // Same as show, except that showing goes through the fragment's showAllowingStateLoss.
        fragment.showAllowingStateLoss(mFragmentManager, mTag);
        return fragment;
    }
}
