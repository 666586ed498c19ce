package cx.ujet.android.markdown.tags.ol

/**
 * Marks where an ordered item opens; number is the one shown before it.
 */
class NumberListItem(var number: Int)
