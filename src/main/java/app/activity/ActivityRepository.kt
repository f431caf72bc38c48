package app.activity

import activity.signup.api.ActivitySignUpService
import com.lorsato.common.net.HttpResponse
import rh.m_2

class ActivityRepository(private val api: ActivitySignUpService) {


    /**
     * activityId is always sent as an empty string; callers cannot pass one.
     */
    fun queryActivityInfo():m_2<HttpResponse<Any>> {
        return api.signUpActivity(hashMapOf(
            "activityId" to "",
        ))
    }

    companion object{}
}
