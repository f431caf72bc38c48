/*
 * Keeps one helper per lifecycle owner and refreshes activity info from the network at most once a
 * day. getOrCreate creates a helper for an owner and registers it as that owner's lifecycle
 * observer. fetchIfStale compares a stored timestamp with the current time. When the timestamp is
 * stale, it subscribes on the io scheduler and stores the new time only for responses that pass
 * the check. onDestroy removes the owner's entry and disposes any pending request.
 */
package com.lorsato.main.activity.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import activity.signup.api.ActivitySignUpService
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.LogUtil
import com.lorsato.utils.data.SharedPreferencesUtil
import io.reactivex.disposables.Disposable
import app.activity.ActivityRepository
import io.reactivex.schedulers.Schedulers
import java.util.WeakHashMap

class ActivityHelper private constructor() : DefaultLifecycleObserver {

    private val repository by lazy { ActivityRepository(RetrofitHelper.instance.createApiService(ActivitySignUpService::class.java)) }

    private var disposable: Disposable? = null

    companion object {

        /**
         * The map's keys are weak, so it does not keep an owner alive on its own; onDestroy also
         * removes the entry explicitly.
         */
        private val helpers = WeakHashMap<LifecycleOwner, ActivityHelper>()

        private val ourIsSuccessful: (it: HttpResponse<Any>) -> Boolean = { LogUtil.checkResponse(it) }

        /**
         * The response body is ignored. Because the filter drops failed responses, the time is not
         * saved for them, and the next call fetches again.
         */
        private val ourSaveLastTime: (response: HttpResponse<Any>) -> Unit = {
            SharedPreferencesUtil.putLong(
                LorsatoApp.getContext(),
                "activity_lastTime",
                System.currentTimeMillis()
            )
        }

        private val ourLogError: (e: Throwable) -> Unit = { LogUtil.handleError(it) }

        /**
         * A second call with the same owner returns the cached helper, so the helper is only added
         * as an observer once.
         */
        fun getOrCreate(owner: LifecycleOwner): ActivityHelper {
            var helper = helpers[owner]
            if (helper == null) {
                helper = ActivityHelper()
                helpers[owner] = helper
                owner.lifecycle.addObserver(helper)
            }
            return helper
        }
    }

    /**
     * With no stored value the default 0 is always older than the cutoff, so the first call always
     * fetches. 86400000 ms is 24 × 60 × 60 × 1000.
     */
    fun fetchIfStale() {
        // Skip when the last successful fetch was less than one day ago
        if (SharedPreferencesUtil.getLong(
                LorsatoApp.getContext(),
                "activity_lastTime",
                0
            ) > System.currentTimeMillis() - 86400000
        ) return
        // Cancels any earlier subscription, so each helper has at most one request in flight.
        disposable?.dispose()

        disposable = repository.queryActivityInfo()
            .subscribeOn(Schedulers.io())
            .filter(ourIsSuccessful)
            .subscribe(ourSaveLastTime, ourLogError)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        helpers.remove(owner)
        disposable?.dispose()
    }
}
