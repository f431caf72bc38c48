/*
 * Closed set of content variants: a resource id, a mutable, nullable drawable, or one of two
 * URL-holding kinds.
 */
package app.content

import android.graphics.drawable.Drawable

sealed class ContentItem {
    class ResourceItem(val resId : Int) : ContentItem()
    class DrawableItem() : ContentItem() {
        var drawable : Drawable ?= null
    }
    class LinkItem(val url : String) : ContentItem()
    class UrlItem(val url : String) : ContentItem()
}
