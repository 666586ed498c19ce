package cx.ujet.android.markdown.tags.ul

/**
 * Marks where a bullet item opens.
 */
class BulletListItem
