package scrolltab

/** A page hosting a tab strip that scrolls away with its content (the home tab). */
interface ScrollTabLayoutHost {
    fun initScrollTabAppbarOffset()

    fun showScrollTabLayout(expanded: Boolean)
}
