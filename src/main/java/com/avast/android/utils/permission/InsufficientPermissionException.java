/*
 * Unchecked exception recording which kind of permission or privilege was missing, plus an
 * optional detail string, next to the usual message and cause. The four constructors that take a
 * detail set both fields and hand the message or cause to RuntimeException; the four without one
 * delegate to them with a null detail. The getters return the stored values unchanged, and
 * PermissionUtils.hasPermissionOrThrow throws this with RUNTIME_PERMISSION and the permission name
 * as the detail.
 */
package com.avast.android.utils.permission;

import androidx.annotation.NonNull;

public class InsufficientPermissionException extends RuntimeException {

    private final PermissionType mMissingPermissionType;
    /**
     * Free-form detail such as a permission name; null whenever a constructor without the detail
     * parameter was used.
     */
    private final String mMissingPermissionDetail;

    public InsufficientPermissionException(@NonNull PermissionType missingPermissionType, String missingPermissionDetail) {
        super();
        mMissingPermissionType = missingPermissionType;
        mMissingPermissionDetail = missingPermissionDetail;
    }

    public InsufficientPermissionException(String detailMessage, @NonNull PermissionType missingPermissionType,
            String missingPermissionDetail) {
        super(detailMessage);
        mMissingPermissionType = missingPermissionType;
        mMissingPermissionDetail = missingPermissionDetail;
    }

    public InsufficientPermissionException(String detailMessage, Throwable throwable,
            @NonNull PermissionType missingPermissionType, String missingPermissionDetail) {
        super(detailMessage, throwable);
        mMissingPermissionType = missingPermissionType;
        mMissingPermissionDetail = missingPermissionDetail;
    }

    public InsufficientPermissionException(Throwable throwable,
            @NonNull PermissionType missingPermissionType, String missingPermissionDetail) {
        super(throwable);
        mMissingPermissionType = missingPermissionType;
        mMissingPermissionDetail = missingPermissionDetail;
    }


    /**
     * Resolves to the (PermissionType, String) constructor, which calls super(), so both the
     * message and the cause stay null.
     */
    public InsufficientPermissionException(PermissionType missingPermissionType) {
        this(missingPermissionType, null);
    }

    public InsufficientPermissionException(String detailMessage, PermissionType missingPermissionType) {
        this(detailMessage, missingPermissionType, null);
    }

    public InsufficientPermissionException(String detailMessage, Throwable throwable,
            PermissionType missingPermissionType) {
        this(detailMessage, throwable, missingPermissionType, null);
    }

    public InsufficientPermissionException(Throwable throwable,
            PermissionType missingPermissionType) {
        this(throwable, missingPermissionType, null);
    }

    public PermissionType getMissingPermissionType() {
        return mMissingPermissionType;
    }

    public String getMissingPermissionDetail() {
        return mMissingPermissionDetail;
    }


    /**
     * Categories of missing access; the shown code only ever passes RUNTIME_PERMISSION.
     */
    public enum PermissionType {
        MANIFEST_PERMISSION,
        RUNTIME_PERMISSION,
        ROOT,
        SYSTEM_PRIVILEGE,
        DEVICE_ADMIN,
        OTHER_PRIVILEGE_PROBLEM
    }

}
