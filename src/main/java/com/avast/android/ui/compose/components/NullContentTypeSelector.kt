/*
 * Content-type selector that gives every item a null content type.
 */
package com.avast.android.ui.compose.components

private object NullContentTypeSelector : (Any) -> Any? {
    override fun invoke(item: Any): Nothing? = null
}
