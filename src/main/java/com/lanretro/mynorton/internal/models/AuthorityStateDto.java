/*
 * A parcelable account record holding five named fields, three strings and two ints, stored
 * through the base record's string and int accessors. getFields drives every conversion. The
 * Bundle constructor copies only the keys present, while writeToParcel writes toBundle() and the
 * Parcel constructor reads that bundle back field by field. Two comparison methods tell whether
 * another record differs in identity or state.
 */
package com.lanretro.mynorton.internal.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanretro.mynorton.MyNorton;

import java.util.Arrays;
import java.util.Collection;

public class AuthorityStateDto extends MyNorton.AccountRecord implements Parcelable {
    /**
     * Required by Parcelable so the system can rebuild instances from a parcel through the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AuthorityStateDto> CREATOR = new Parcelable.Creator<AuthorityStateDto>() {
        @Override
        public AuthorityStateDto createFromParcel(Parcel parcel) {
            return new AuthorityStateDto(parcel);
        }

        @Override
        public AuthorityStateDto[] newArray(int i) {
            return new AuthorityStateDto[i];
        }
    };

    public AuthorityStateDto(MyNorton.AccountRecord accountRecord) {
        copyFrom(accountRecord);
    }

    public AuthorityStateDto() {
    }

    public AuthorityStateDto(Bundle bundle) {
        for (FieldRecord.FieldSpec fieldSpec : getFields()) {
            // Keys missing from the bundle are left unset rather than written as null or 0.
            if (bundle.containsKey(fieldSpec.name)) {
                int i = fieldSpec.kind;
                if (i == 2) {
                    putString(fieldSpec.name, bundle.getString(fieldSpec.name));
                } else if (i == 3) {
                    putInt(fieldSpec.name, bundle.getInt(fieldSpec.name));
                }
            }
        }
    }

    private AuthorityStateDto(@NonNull Parcel parcel) {
        Bundle readBundle = parcel.readBundle(getClass().getClassLoader());
        // Unlike the Bundle constructor, this copies every field; Bundle returns null for an
        // absent string and 0 for an absent int.
        for (FieldRecord.FieldSpec fieldSpec : getFields()) {
            int i = fieldSpec.kind;
            if (i == 2) {
                putString(fieldSpec.name, readBundle.getString(fieldSpec.name));
            } else if (i == 3) {
                putInt(fieldSpec.name, readBundle.getInt(fieldSpec.name));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Field kind 2 holds a string, kind 3 an int
    @Override
    protected Collection<FieldRecord.FieldSpec> getFields() {
        // Builds a new list on each call; field order sets the order of every copy loop.
        return Arrays.asList(new FieldRecord.FieldSpec(2, "psn"), new FieldRecord.FieldSpec(2, "lcid"), new FieldRecord.FieldSpec(3, "tokenType"), new FieldRecord.FieldSpec(2, "tokenValue"), new FieldRecord.FieldSpec(3, "accountState"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (FieldRecord.FieldSpec fieldSpec : getFields()) {
            int i = fieldSpec.kind;
            if (i == 2) {
                bundle.putString(fieldSpec.name, getString(fieldSpec.name));
            } else if (i == 3) {
                bundle.putInt(fieldSpec.name, getInt(fieldSpec.name));
            }
        }
        return bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags are ignored; everything travels as one bundle.
        parcel.writeBundle(toBundle());
    }

    public String getPsn() {
        return getString("psn");
    }

    public String getLcid() {
        return getString("lcid");
    }

    public int getTokenType() {
        return getInt("tokenType");
    }

    public String getTokenValue() {
        return getString("tokenValue");
    }

    public int getAccountState() {
        return getInt("accountState");
    }

    /**
     * True when the psn values differ (two nulls count as equal) or this state is 1 while the
     * other is 2. With equal psn, this 1 and the other 2 gives true, but this 2 and the other 1
     * gives false.
     */
    public boolean isChangedFrom(@NonNull AuthorityStateDto authorityStateDto) {
        if (!TextUtils.equals(getPsn(), authorityStateDto.getPsn())) {
            return true;
        }
        return getAccountState() == 1 && authorityStateDto.getAccountState() == 2;
    }

    public boolean differsFrom(@NonNull AuthorityStateDto authorityStateDto) {
        // Compares psn, token type, lcid and account state; the token value is ignored, so a
        // changed token alone does not count as a difference.
        return !TextUtils.equals(getPsn(), authorityStateDto.getPsn()) || getTokenType() != authorityStateDto.getTokenType() || !TextUtils.equals(getLcid(), authorityStateDto.getLcid()) || getAccountState() != authorityStateDto.getAccountState();
    }

    public void setTokenValue(String str) {
        putString("tokenValue", str);
    }
}
