package listener

/** The back button of a page's title bar. */
interface OnBackListener {
    fun onBack()
}
