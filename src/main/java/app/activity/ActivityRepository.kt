/*
 * Wraps ActivitySignUpService so callers get its sign-up call as an Observable, building a new
 * one-key request map on each call.
 */
package app.activity

import activity.signup.api.ActivitySignUpService
import com.lorsato.common.net.HttpResponse
import io.reactivex.Observable

class ActivityRepository(private val api: ActivitySignUpService) {


    fun queryActivityInfo():Observable<HttpResponse<Any>> {
        return api.signUpActivity(hashMapOf(
            "activityId" to "",
        ))
    }

    companion object{}
}
