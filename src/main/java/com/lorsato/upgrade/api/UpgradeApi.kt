package com.lorsato.upgrade.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.upgrade.entity.VersionInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The upgrade server: the newest version offered to this platform. */
interface UpgradeApi {

    @GET("/app/version/latest")
    fun latestVersion(@Query("platform") platform: String, @Query("versionCode") versionCode: Int):
        Observable<HttpResponse<VersionInfo>>
}
