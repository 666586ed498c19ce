/*
 * On devices at or below Android 12L whose default locale is French (Canada), formatCurrency
 * removes every "CA" from the formatted text. Everywhere else it returns the format output
 * unchanged.
 */
package com.weldera.memberapp.utility

import android.os.Build

import androidx.annotation.VisibleForTesting

import java.text.NumberFormat
import java.util.Locale

fun NumberFormat.formatCurrency(number: Double) =
    if(isFrCaAndroidSV2andBelow()) {
        this.format(number).replace("CA","")
    } else {
       this.format(number)
    }

@VisibleForTesting
fun isFrCaAndroidSV2andBelow() : Boolean =
    Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 &&
            Locale.getDefault().language == Locale.CANADA_FRENCH.language &&
            Locale.getDefault().country == Locale.CANADA_FRENCH.country
