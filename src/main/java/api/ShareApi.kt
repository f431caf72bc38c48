package api

import com.lorsato.common.net.HttpResponse
import com.lorsato.share.bean.ShareBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The share module's backend call: the /ark share call that answers a poster or card (ShareBean)
 * for one share-parameter map.
 */
interface ShareApi {
    @POST("/ark/share/shareToMoments")
    fun loadShare(@Body params: HashMap<String, Any>): Observable<HttpResponse<ShareBean>>
}
