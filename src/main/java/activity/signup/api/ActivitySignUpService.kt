/*
 * Declares one Retrofit call that POSTs a caller-built map as the body and emits the wrapped
 * response as an Observable.
 */
package activity.signup.api

import com.lorsato.common.net.HttpResponse
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Observable
import java.util.HashMap

interface ActivitySignUpService {

    /**
     * 活动报名
     */
    @POST("/ark/activityCenter/activity/signUp")
    fun signUpActivity(@Body map: HashMap<String, Any>): Observable<HttpResponse<Any>>
}
