package app.rank.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.home.rank.bean.FxRankListBean
import com.lorsato.home.rank.bean.RankCategoryListBean
import com.lorsato.home.rank.bean.RankListBean
import com.lorsato.home.rank.bean.TypeRankListBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Observable

/**
 * Mixes two call styles: the first two return an Observable wrapper and are called without suspending,
 * while the last two are suspend functions returning the response directly.
 */
internal interface RankApi {

    @POST("/ark/leaderboard/category/hotList")
    fun hotCategoryList(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<TypeRankListBean>>>

    @GET("/ark/leaderboard/top")
    fun topRankList(): Observable<HttpResponse<List<RankListBean>>>

    @GET("/ark/leaderboard/categoryList")
    suspend fun categoryList(): HttpResponse<RankCategoryListBean>

    @POST("/ark/leaderboard/rankList")
    suspend fun rankList(@Body params: HashMap<String, Any>): HttpResponse<FxRankListBean>

}
