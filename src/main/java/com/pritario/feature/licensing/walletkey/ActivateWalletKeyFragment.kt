package com.pritario.feature.licensing.walletkey

import android.text.Spannable
import android.text.Spanned
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorInt
import com.google.android.material.textfield.TextInputLayout
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private const val LOCALE_DEFAULT_COUNTRY = "ww"

private const val STATUS_DELAY = 1500L

/**
 * Property delegate over an EditText's text. The view is fetched on every access, so the delegate
 * can be declared before the view exists. Null text reads as "".
 */
private fun inputText(view: () -> EditText) =
    object : ReadWriteProperty<Any, String> {
      override fun getValue(thisRef: Any, property: KProperty<*>): String = view().text?.toString() ?: ""

      override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = view().setText(value)
    }

/**
 * Same pattern for the TextInputLayout error; null means no error.
 */
private fun inputError(view: () -> TextInputLayout) =
    object : ReadWriteProperty<Any, String?> {
      override fun getValue(thisRef: Any, property: KProperty<*>): String? = view().error?.toString()

      override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        view().error = value
      }
    }

fun Spannable.applyClickableSpan(
  target: String,
  @ColorInt color: Int = 0,
  shouldShowUnderline: Boolean = false,
  listener: (View) -> Unit,
) {
  applyToTarget(this, target, ColorClickableSpan(color, shouldShowUnderline, listener))
}

/**
 * Only the first occurrence of target gets the span. Nothing happens if it is absent.
 */
private fun applyToTarget(spannable: Spannable, target: String, span: Any) {
  val startIndex = spannable.indexOf(target)
  if (startIndex >= 0) {
    spannable.setSpan(span, startIndex, startIndex + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
}
