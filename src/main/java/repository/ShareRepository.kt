package repository

import api.ShareApi

/** Share posters and cards from [ShareApi]. */
class ShareRepository(private val api: ShareApi) {
    fun loadShare(params: HashMap<String, Any>) = api.loadShare(params)
}
