package listener

/** The back button of a settings page's title bar. */
interface SettingListener {
    fun onBack()
}
