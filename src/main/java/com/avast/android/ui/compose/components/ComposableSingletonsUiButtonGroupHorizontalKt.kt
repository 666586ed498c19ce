/*
 * Holds twelve composable lambdas that each lay out a set of buttons or a theme selector. Most
 * emit three or four UiIconButton items with empty click handlers, and they vary the hierarchy,
 * the icon, and whether the last button is disabled. Lambdas 6 and 12 connect a ThemeSelector to
 * the screen-reader options taken from ButtonScopeScreenReader.current. The selector's output goes
 * to option1.outgoingValue, option1.incomingValue is fed back in as messageIn, and
 * option2.incomingValue is shown as text. The lambdas share no state with each other.
 */
package com.avast.android.ui.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.avast.android.ui.compose.utils.LazyString

/**
 * Each lambda is a val of a Kotlin object, so it is built once when the object is first used and
 * the same instance is handed out every time.
 */
object `ComposableSingletons$UiButtonGroupHorizontalKt` {
  /**
   * Four enabled PLUS buttons with ids option01 to option04, which keep the ids distinct within
   * the group.
   */
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option01", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option02", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option03", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {},
        embeddedIcon = UiIconType.PLUS,
        id = "option04", label = LazyString.Str(value = "Label"))
  }

  /**
   * The same four buttons, but the last has enabled = false, so one disabled button sits beside
   * enabled ones.
   */
  internal val `lambda-2`: @Composable () -> Unit = @Composable {
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option01", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option02", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option03", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option04", label = LazyString.Str(value = "Label"),
        enabled = false)
  }

  /**
   * A three-button set, with every button enabled.
   */
  internal val `lambda-3`: @Composable () -> Unit = @Composable {
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option01", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option02", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option03", label = LazyString.Str(value = "Label"))
  }

  /**
   * A three-button set in which only option03 is disabled.
   */
  internal val `lambda-4`: @Composable () -> Unit = @Composable {
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option01", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLUS, id = "option02", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {},
        embeddedIcon = UiIconType.PLUS,
        id = "option03", label = LazyString.Str(value = "Label"), enabled = false)
  }

  /**
   * The icons differ per button, and only option01 is PRIMARY; the other two keep UiIconButton's
   * default hierarchy.
   */
  internal val `lambda-5`: @Composable () -> Unit = @Composable {
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.PLAY, hierarchy = UiButtonHierarchy.PRIMARY, id = "option01",
        label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.WARNING, id = "option02", label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, embeddedIcon = UiIconType.BACK, id = "option03", label = LazyString.Str(value = "Label"))
  }

  internal val `lambda-6`: @Composable () -> Unit = @Composable {
    // The option is looked up by the id "option1", and the same id gives the same channel for
    // writing and reading back.
    val option1 = ButtonScopeScreenReader.current.option(id = "option1")
    // Every selection is pushed out through option1.outgoingValue, and whatever arrives on
    // option1.incomingValue is passed back to the selector as messageIn.
    ThemeSelector(selectedOption = 0, messageOut = { value ->
      option1.outgoingValue = value
    }, messageIn = option1.incomingValue)
    // The value received on option2 is only displayed and never written from this lambda.
    val option2 = ButtonScopeScreenReader.current.option(id = "option2")
    Text(text = option2.incomingValue,
        style = AvastTheme.appearance.textAppearance.bodyS)
  }

  /**
   * The same layout as lambda-1, but every button is PRIMARY.
   */
  internal val `lambda-7`: @Composable () -> Unit = @Composable {
    UiIconButton(onClick = {
    }, hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.PLUS, id = "option01",
        label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.PLUS, id = "option02",
        label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.PLUS, id = "option03",
        label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {},
        hierarchy = UiButtonHierarchy.PRIMARY,
        embeddedIcon = UiIconType.PLUS,
        id = "option04", label = LazyString.Str(value = "Label"))
  }

  internal val `lambda-8`: @Composable () -> Unit = @Composable {
    UiIconButton(onClick = {
    }, hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.PLUS, id = "option01",
        label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.PLUS, id = "option02",
        label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.PLUS, id = "option03",
        label = LazyString.Str(value = "Label"))
  }

  /**
   * A three-button PRIMARY set in which option03 is disabled.
   */
  internal val `lambda-9`: @Composable () -> Unit = @Composable {
    UiIconButton(onClick = {
    }, hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.PLUS, id = "option01",
        label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {
    }, hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.PLUS, id = "option02",
        label = LazyString.Str(value = "Label"))
    UiIconButton(onClick = {}, hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.PLUS,
        id = "option03", label = LazyString.Str(value = "Label"), enabled = false)
  }

  /**
   * No onClick is passed, so each button relies on UiIconButton's default for it.
   */
  internal val `lambda-10`: @Composable () -> Unit = @Composable {
    UiIconButton(hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.PLAY,
        label = LazyString.Str(value = "Label"), id = "option01")
    UiIconButton(hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.WARNING,
        label = LazyString.Str(value = "Label"), id = "option02")
    UiIconButton(hierarchy = UiButtonHierarchy.PRIMARY, embeddedIcon = UiIconType.BACK,
        label = LazyString.Str(value = "Label"), id = "option03")
  }

  internal val `lambda-11`: @Composable () -> Unit = @Composable {
    // Uses only messageOut with an empty handler, so selections go nowhere and no messageIn is
    // supplied.
    ThemeSelector(selectedOption = 0, messageOut = {})
  }

  internal val `lambda-12`: @Composable () -> Unit = @Composable {
    val option1 = ButtonScopeScreenReader.current.option(id = "option1")
    // remember keeps this counter across recompositions, and the text shows 0 until the first
    // message arrives.
    var state: MutableState<Int> = remember { mutableIntStateOf(value = 0) }
    // The local state is updated before the message is forwarded to option1, so the text and the
    // outgoing channel see the same value.
    ThemeSelector(selectedOption = 0, messageOut = { message ->
      state.value = message
      option1.outgoingValue = message
    }, messageIn = option1.incomingValue)
    val option2 = ButtonScopeScreenReader.current.option(id = "option2")
    // For example, after the selector emits 2 the text begins "currentSelectionStep: 2", followed
    // by whatever option2 last received.
    Text(text = "currentSelectionStep: ${state.value}, currentMessageOut: ${option2.incomingValue}",
        style = AvastTheme.appearance.textAppearance.bodyS)
  }
}
