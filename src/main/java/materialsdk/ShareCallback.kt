package materialsdk

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * What the material SDK asks of its host: open pages and routes, show share posters.
 */
interface ShareCallback {
    fun openPage(url: String, fromPage: String)

    fun openRouter(router: String, fromPage: String, context: Context?, jumpType: Int): Boolean

    fun showSharePosters(
        activity: FragmentActivity,
        posters: ArrayList<HashMap<String, Any>>,
        cards: ArrayList<HashMap<String, Any>>
    )
}
