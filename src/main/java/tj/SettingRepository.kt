package tj

import io.reactivex.schedulers.Schedulers
import rj.SettingApi

/** The settings module's data over [api]; calls run on the io scheduler. */
class SettingRepository(private val api: SettingApi) {

    fun bindWeChatNumber(weChatNumber: String) =
        api.bindWeChatNumber(hashMapOf("weChatNumber" to weChatNumber)).subscribeOn(Schedulers.io())
}
