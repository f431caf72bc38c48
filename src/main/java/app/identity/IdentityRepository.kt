/*
 * Builds request parameter maps for identity endpoints and returns the API's RxJava Observables
 * unchanged. verifyIdentity encrypts the name and card number with ParamEncryptor and flags the
 * request as encrypted. The single lookup and the paged list share one endpoint and differ only in
 * which keys the map holds.
 */
package app.identity

import com.lorsato.common.net.HttpResponse
import com.lorsato.order.identity.bean.IdentityBean
import com.lorsato.order.identity.bean.IdentityListBean
import com.lorsato.order.identity.bean.VerifyDescriptionBean
import crypto.ParamEncryptor
import identity.api.IdentityApi
import io.reactivex.Observable

class IdentityRepository constructor(private val identityApi: IdentityApi) {

    fun verifyIdentity(
        realName: String,
        cardNumber: String
    ): Observable<HttpResponse<IdentityBean>> {
        val encryptedName = ParamEncryptor.encrypt("YOUR_ENCRYPTION_KEY", realName)
        val encryptedCard = ParamEncryptor.encrypt("YOUR_ENCRYPTION_KEY", cardNumber)
        val paramsMap = hashMapOf<String, Any?>()
        paramsMap.put("realName", encryptedName)
        paramsMap.put("identifyCard", encryptedCard)
        // Sent along with the two encrypted fields so that the request marks them as encrypted.
        paramsMap.put("paramsEncryptionFlag", true)
        return identityApi.submitIdentity(paramsMap)
    }

    fun fetchIdentity(identifyId: Long): Observable<HttpResponse<IdentityListBean>> {
        val paramsMap = hashMapOf<String, Int>()
        // This uses the same endpoint as getIdentityList, but only identifyId is sent, with no
        // paging keys.
        paramsMap.put("identifyId", identifyId.toInt())

        return identityApi.getIdentityList(paramsMap)
    }

    fun getIdentityList(pageNo: Int, pageSize: Int): Observable<HttpResponse<IdentityListBean>> {
        val paramsMap = hashMapOf<String, Int>()
        paramsMap.put("pageNo", pageNo)
        paramsMap.put("pageSize", pageSize)

        return identityApi.getIdentityList(paramsMap)
    }

    fun getVerifyDescription(): Observable<HttpResponse<VerifyDescriptionBean>> {
        return identityApi.getVerifyMessage()
    }

}
