/*
 * Declares the HTTP endpoints this app calls for materials, drafts, posters, follow and fan
 * relations, robot group tasks, sharing and brand pages, as a Retrofit interface with no logic or
 * state of its own. A caller builds a request, most often a HashMap, calls a method from a
 * coroutine, and gets the payload parsed into an HttpResponse around one bean type. The single
 * Observable method and the CoroutineResult methods are the exceptions to that plain suspend
 * shape. Several server paths are declared more than once with different request or response
 * types, so one endpoint can feed several models. Most calls carry a fixed gateway header, and the
 * robot, ark and sesame calls do not.
 */
package materialapi

import com.lorsato.jlbase.http.CoroutineResult
import com.lorsato.platform.jlbbx.bean.AddFollowUpEntryBean
import com.lorsato.platform.jlbbx.bean.AddOrUpdateGroupBean
import com.lorsato.platform.jlbbx.bean.AppletBarcodeBean
import com.lorsato.platform.jlbbx.bean.AssociateSearchKeyBean
import com.lorsato.platform.jlbbx.bean.AutoSyncMaterialEntryBean
import com.lorsato.platform.jlbbx.bean.BatchGeneratePosterBean
import com.lorsato.platform.jlbbx.bean.BbxBeeBindEntryBean
import com.lorsato.platform.jlbbx.bean.BbxCommandRouterEntryBean
import com.lorsato.platform.jlbbx.bean.BbxCustomEmojiEntryBean
import com.lorsato.platform.jlbbx.bean.BeUrgedEntryBean
import com.lorsato.platform.jlbbx.bean.BoolEntryBean
import com.lorsato.platform.jlbbx.bean.BrandMaterialExhibitionFilterEntryBean
import com.lorsato.platform.jlbbx.bean.BrandMaterialInfoEntryBean
import com.lorsato.platform.jlbbx.bean.BrandMaterialTabEntryBean
import com.lorsato.platform.jlbbx.bean.CopyHomeTextChangeOperationBean
import com.lorsato.platform.jlbbx.bean.CreateVideoBean
import com.lorsato.platform.jlbbx.bean.CustomEmojiInsertEntryBean
import com.lorsato.platform.jlbbx.bean.FansBean
import com.lorsato.platform.jlbbx.bean.FansDetailBean
import com.lorsato.platform.jlbbx.bean.FansGroupBean
import com.lorsato.platform.jlbbx.bean.FansNewBean
import com.lorsato.platform.jlbbx.bean.FollowBean
import com.lorsato.platform.jlbbx.bean.FollowUpEntryBean
import com.lorsato.platform.jlbbx.bean.FollowUpSwitchEntryBean
import com.lorsato.platform.jlbbx.bean.GoodsMaterialTabEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexAutoSaveEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexBatchCardEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexBean
import com.lorsato.platform.jlbbx.bean.TordaVexCardEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexCardListEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexClearDraftEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexCopyHomeworkEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexDirectUrlsBean
import com.lorsato.platform.jlbbx.bean.TordaVexDraftBean
import com.lorsato.platform.jlbbx.bean.TordaVexDraftCountBean
import com.lorsato.platform.jlbbx.bean.TordaVexDraftEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexFloorDayEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexFloorNumEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexGetSellGroupsBean
import com.lorsato.platform.jlbbx.bean.TordaVexGoodsMoreMaterialEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexRobotInfoBean
import com.lorsato.platform.jlbbx.bean.TordaVexRobotListBean
import com.lorsato.platform.jlbbx.bean.TordaVexRobotSelectedBean
import com.lorsato.platform.jlbbx.bean.TordaVexSaveEntryBean
import com.lorsato.platform.jlbbx.bean.TordaVexSearchEntryV2Bean
import com.lorsato.platform.jlbbx.bean.TordaVexSelectSendGroupingBean
import com.lorsato.platform.jlbbx.bean.GroupMemberBean
import com.lorsato.platform.jlbbx.bean.HYKShortLinkBean
import com.lorsato.platform.jlbbx.bean.HttpResponse
import com.lorsato.platform.jlbbx.bean.MaterialAddFansProgressBean
import com.lorsato.platform.jlbbx.bean.MaterialAppletCardEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialAssociateDetailEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialCenterEntranceEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialCommendInsertBean
import com.lorsato.platform.jlbbx.bean.MaterialCommentDeleteBean
import com.lorsato.platform.jlbbx.bean.MaterialDataBoardEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialDialogEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialEditorSaveBean
import com.lorsato.platform.jlbbx.bean.MaterialFollowListEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialHomeFollowStatusBean
import com.lorsato.platform.jlbbx.bean.MaterialHomeInfoEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialNoteEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialPosterEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialRelateLinkEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialRobotZeroBean
import com.lorsato.platform.jlbbx.bean.MaterialSearchBean
import com.lorsato.platform.jlbbx.bean.MaterialSearchEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialSearchHotKeyEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialSearchNumEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialShareEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialShareResourceEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialSuperBrandTabEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialUserInfoBean
import com.lorsato.platform.jlbbx.bean.MineVideoEntryBean
import com.lorsato.platform.jlbbx.bean.MyFollowBean
import com.lorsato.platform.jlbbx.bean.MyUserBean
import com.lorsato.platform.jlbbx.bean.QueryPosterBean
import com.lorsato.platform.jlbbx.bean.RecommendPersonEntryBean
import com.lorsato.platform.jlbbx.bean.RegisterBean
import com.lorsato.platform.jlbbx.bean.RemoveGroupBean
import com.lorsato.platform.jlbbx.bean.RobotPopListBean
import com.lorsato.platform.jlbbx.bean.SearchExhibitionParksBean
import com.lorsato.platform.jlbbx.bean.SearchPItemsBean
import com.lorsato.share.bean.ShareBean
import com.lorsato.platform.jlbbx.bean.ShortLinkBean
import com.lorsato.platform.jlbbx.bean.TextCheckBean
import com.lorsato.platform.jlbbx.bean.UrgeUpgradeEntryBean
import com.lorsato.platform.jlbbx.bean.UserSwitchBean
import com.lorsato.platform.jlbbx.bean.ValidAutoNotifyNumBean
import com.lorsato.platform.jlbbx.bean.request.RequestAddOrUpdateGroup
import com.lorsato.platform.jlbbx.bean.request.RequestBatchGeneratePoster
import com.lorsato.platform.jlbbx.bean.request.RequestQueryMyFans
import com.lorsato.platform.jlbbx.bean.request.RequestQueryMyFollower
import com.lorsato.platform.jlbbx.bean.request.RequestQueryPoster
import com.lorsato.platform.jlbbx.bean.request.RequestSaveMaterialEditor
import com.lorsato.platform.jlbbx.bean.request.RequestSearchExhibitionParks
import com.lorsato.platform.jlbbx.bean.request.RequestSearchPitems

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

import io.reactivex.Observable

/**
 * Retrofit builds the implementation of this interface from the annotations at runtime. Every path
 * starts with "/", so Retrofit resolves it against the host of the base URL and drops any path the
 * base URL carries. For example, with a base URL whose path is /api/, queryTordaVexCard still
 * goes to /materialplatform/tordaVexCard on that host. For suspend methods whose return type
 * is not Response, a non-2xx status is thrown as HttpException rather than returned.
 */
interface MaterialService {

    /**
     * The static header is sent with name gateway and value jlGateway, because Retrofit splits the
     * annotation text at its first colon and trims the value. Methods without this annotation,
     * such as the wx-robot, ark and sesame calls further down, get no such header from this
     * interface.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/tordaVexCard")
    suspend fun queryTordaVexCard(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexCardEntryBean>

    /**
     * The caller's map becomes the request body through whichever converter the Retrofit instance
     * registers. The parameter type Any puts no limit on the values, so each value must be a type
     * that converter can write, or the call fails before it is sent.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/tordaVexList")
    suspend fun queryTordaVexList(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexEntryBean>

    /**
     * The body is a free-form map here, while addOrUpdateGroup below takes a typed
     * RequestAddOrUpdateGroup, so the keys for this call are chosen by each caller and nothing
     * here checks them.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/removeGroup")
    suspend fun removeGroup(@Body requestParams: HashMap<String, Any>): HttpResponse<RemoveGroupBean>

    /**
     * The payload is read into BbxBeeBindEntryBean; this interface says nothing about what fields
     * that bean holds.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/isBindBee")
    suspend fun isBindBee(@Body requestParams: HashMap<String, Any>): HttpResponse<BbxBeeBindEntryBean>

    /**
     * This is a plain suspend call, so a non-2xx reply reaches the caller as an exception and not
     * as a RegisterBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/registerBBx")
    suspend fun registerBBx(@Body requestParams: HashMap<String, Any>): HttpResponse<RegisterBean>

    /**
     * With Void as the type argument, the payload has no usable type, so a caller can judge the
     * outcome only from the HttpResponse wrapper itself.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/tordaVex/delete")
    suspend fun deleteTordaVex(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The detail payload is read into TordaVexBean, the same bean type that tordaVex/delete above
     * leaves untyped.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/tordaVex/detail")
    suspend fun queryTordaVexDetail(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexBean>


    /**
     * The body is a typed RequestAddOrUpdateGroup rather than a map, so its field names come from
     * that class and its converter mapping, not from keys the caller picks at run time.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/addOrUpdateGroup")
    suspend fun addOrUpdateGroup(@Body requestParams: RequestAddOrUpdateGroup): HttpResponse<AddOrUpdateGroupBean>


    /**
     * Another call that returns HttpResponse<Void>, so only the wrapper tells the caller whether
     * it succeeded.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/urgeUpdate")
    suspend fun urgeUpdate(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The path is matched literally on the server, so the segment riskcontro must stay exactly as
     * written even though it differs from the method name.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/riskcontro/textCheck")
    suspend fun textCheck(@Body requestParams: HashMap<String, Any>): HttpResponse<TextCheckBean>

    /**
     * The list is read into BeUrgedEntryBean; urgeUpdate above posts to a related path but returns
     * no typed payload.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryBeUrgedList")
    suspend fun queryBeUrgedList(@Body requestParams: HashMap<String, Any>): HttpResponse<BeUrgedEntryBean>

    /**
     * The payload is read as a single Boolean rather than a bean, unlike focusOperation, which
     * reads a BoolEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/cancelFocus")
    suspend fun cancelFocus(@Body requestParams: HashMap<String, Any>): HttpResponse<Boolean>

    /**
     * The reply payload is Void, so nothing about the recorded share comes back to the caller
     * beyond the wrapper.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/recordShare")
    suspend fun recordShare(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * This save returns a CustomEmojiInsertEntryBean, while updateMaterialEmoji under the same
     * materialEmoji path returns Void, so only this call gives the caller data back.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/materialEmoji/saveMaterialEmoji")
    suspend fun saveMaterialEmoji(@Body requestParams: HashMap<String, Any>): HttpResponse<CustomEmojiInsertEntryBean>

    /**
     * The info payload is read into BbxCustomEmojiEntryBean, a different type from the one
     * saveMaterialEmoji returns.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/materialEmoji/getMaterialEmojiInfo")
    suspend fun getMaterialEmojiInfo(@Body requestParams: HashMap<String, Any>): HttpResponse<BbxCustomEmojiEntryBean>

    /**
     * The reply is read into UrgeUpgradeEntryBean, separate from the queryBeUrgedList and
     * urgeUpdate calls above.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/showUrgeUpdateEntrance")
    suspend fun showUrgeUpdateEntrance(@Body requestParams: HashMap<String, Any>): HttpResponse<UrgeUpgradeEntryBean>

    /**
     * One path serves both create and update, so the map the caller builds decides which happens;
     * the reply is read into MaterialCommendInsertBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/comment/createOrUpdate")
    suspend fun createOrUpdateComment(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialCommendInsertBean>


    /**
     * The reply to the delete is read into MaterialCommentDeleteBean rather than Void, so a caller
     * can read data back from it.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/comment/delete")
    suspend fun deleteMaterialComment(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialCommentDeleteBean>




    /**
     * This reads a count model, TordaVexFloorNumEntryBean, while the two rapidClimbFloor list
     * calls below read TordaVexFloorDayEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/rapidClimbFloor/queryDesignatedDateClimbFloorCount")
    suspend fun queryDesignatedDateClimbFloorCount(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexFloorNumEntryBean>

    /**
     * The body map is sent as is; what it must contain is decided by the server, not checked here.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/rapidClimbFloor/queryEditorClimbFloorList")
    suspend fun queryEditorClimbFloorList(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexFloorDayEntryBean>

    /**
     * This reads the same TordaVexFloorDayEntryBean as queryEditorClimbFloorList.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/rapidClimbFloor/rapidClimbFloorList")
    suspend fun queryRapidClimbFloorList(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexFloorDayEntryBean>



    /**
     * This call and queryMaterialAssociateDetailByProduct both parse into
     * MaterialAssociateDetailEntryBean, so a change to that bean reaches both.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryMaterialAssociateDetail")
    suspend fun queryMaterialAssociateDetail(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialAssociateDetailEntryBean>

    /**
     * The same reply model as queryMaterialAssociateDetail, reached through a separate path.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryMaterialAssociateDetailByProduct")
    suspend fun queryMaterialAssociateDetailByProduct(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialAssociateDetailEntryBean>

    /**
     * The body is a typed RequestSearchPitems, one of the few calls here not built from a map.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/searchPitems")
    suspend fun searchPitems(@Body requestParams: RequestSearchPitems): HttpResponse<SearchPItemsBean>

    /**
     * The body is a typed RequestSearchExhibitionParks, so its keys are fixed by that class rather
     * than by the caller.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/searchExhibitionParks")
    suspend fun searchExhibitionParks(@Body requestParams: RequestSearchExhibitionParks): HttpResponse<SearchExhibitionParksBean>

    /**
     * The hot keyword list is read into MaterialSearchHotKeyEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryHotSearchKeyWordList")
    suspend fun queryHotSearchKeyWordList(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialSearchHotKeyEntryBean>


    /**
     * This goes to a searchplatform path rather than materialplatform, yet carries the same
     * gateway header, so the header alone does not tie a call to one service path.
     */
    @Headers("gateway:jlGateway")
    @POST("/searchplatform/search/queryAssociateSearchKey")
    suspend fun queryAssociateSearchKey(@Body requestParams: HashMap<String, Any>): HttpResponse<AssociateSearchKeyBean>



    /**
     * The reply is read into MaterialHomeInfoEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryStatis")
    suspend fun queryStatis(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialHomeInfoEntryBean>

    /**
     * The reply is read into MaterialHomeFollowStatusBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryRelation")
    suspend fun queryRelation(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialHomeFollowStatusBean>

    /**
     * focusOperationResult below posts to this same foucusOpe path but reads the payload as
     * FollowBean inside CoroutineResult, while this one reads BoolEntryBean, so the two callers
     * see different models of one reply. The path is matched literally, so its spelling must stay
     * as written.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/foucusOpe")
    suspend fun focusOperation(@Body requestParams: HashMap<String, Any>): HttpResponse<BoolEntryBean>


    /**
     * The return type wraps HttpResponse in CoroutineResult, so callers unwrap one more layer than
     * with focusOperation, and Retrofit can only build it through a call adapter or converter able
     * to produce that type.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/foucusOpe")
    suspend fun focusOperationResult(@Body requestParams: HashMap<String, Any>): CoroutineResult<HttpResponse<FollowBean>>


    /**
     * queryMyFollower is declared three times: this map version reads MyFollowBean,
     * queryMyFollowerPage takes RequestQueryMyFollower and reads MyUserBean, and
     * queryMyFollowerResult reads MyFollowBean inside CoroutineResult.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryMyFollower")
    suspend fun queryMyFollowerList(@Body requestParams: HashMap<String, Any>): HttpResponse<MyFollowBean>


    /**
     * This call and querySpecialFollowListV2 both read MaterialFollowListEntryBean, so a change to
     * that bean reaches both lists.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/officialNumberList")
    suspend fun queryOfficialNumberList(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialFollowListEntryBean>

    /**
     * The same reply model as queryOfficialNumberList, reached through a separate path.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/querySpecialFollowListV2")
    suspend fun querySpecialFollowListV2(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialFollowListEntryBean>

    /**
     * The reply payload is Void, so the new order is not echoed back; a caller that needs it must
     * query the list again.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/sortAllSpecialFollow")
    suspend fun sortAllSpecialFollow(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The tab list is read into MaterialSuperBrandTabEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/superBrandTabList")
    suspend fun querySuperBrandTabList(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialSuperBrandTabEntryBean>


    /**
     * queryMyFans is declared twice: this typed-body version reads MyUserBean, and
     * queryMyFansResult sends a map and reads FansBean inside CoroutineResult.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryMyFans")
    suspend fun queryMyFansPage(@Body requestParams: RequestQueryMyFans): HttpResponse<MyUserBean>

    /**
     * The same server path as queryMyFansPage, but with a map body and a different reply model, so
     * the two methods cannot stand in for each other.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryMyFans")
    suspend fun queryMyFansResult(@Body requestParams: HashMap<String, Any>): CoroutineResult<HttpResponse<FansBean>>

    /**
     * The reply payload is Void, as it is for addSpecialFollow and cancelSpecialFollow below.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/addFollowAndSpecialFollow")
    suspend fun addFollowAndSpecialFollow(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The reply payload is Void, so only the wrapper reports whether the follow was added.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/addSpecialFollow")
    suspend fun addSpecialFollow(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The reply payload is Void, so only the wrapper reports whether the follow was cancelled.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/cancelSpecialFollow")
    suspend fun cancelSpecialFollow(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * This takes a typed RequestQueryMyFollower and reads MyUserBean, the same pairing
     * queryMyFansPage uses for its own path.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryMyFollower")
    suspend fun queryMyFollowerPage(@Body requestParams: RequestQueryMyFollower): HttpResponse<MyUserBean>

    /**
     * This reads the same MyFollowBean as queryMyFollowerList but wrapped in CoroutineResult.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryMyFollower")
    suspend fun queryMyFollowerResult(@Body requestParams: HashMap<String, Any>): CoroutineResult<HttpResponse<MyFollowBean>>

    /**
     * HttpResponse<Any> leaves the payload untyped, so a caller that needs fields from it must
     * inspect whatever object the converter produced.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/deleteFans")
    suspend fun deleteFans(@Body requestParams: HashMap<String, Any>): CoroutineResult<HttpResponse<Any>>

    /**
     * This returns the same untyped CoroutineResult<HttpResponse<Any>> shape as deleteFans.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/addOrRemoveGroupFan")
    suspend fun addOrRemoveGroupFanResult(@Body requestParams: HashMap<String, Any>): CoroutineResult<HttpResponse<Any>>

    /**
     * queryGroup is declared twice, here wrapped in CoroutineResult and below as a plain
     * HttpResponse; both read FansGroupBean, so a change to that bean reaches both.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryGroup")
    suspend fun queryGroupResult(@Body requestParams: HashMap<String, Any>): CoroutineResult<HttpResponse<FansGroupBean>>

    /**
     * The plain suspend twin of queryGroupResult: a non-2xx reply is thrown here rather than
     * wrapped.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryGroup")
    suspend fun queryGroup(@Body requestParams: HashMap<String, Any>): HttpResponse<FansGroupBean>

    /**
     * The payload is untyped Any inside CoroutineResult, so the wrapper carries the outcome.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/setRemark")
    suspend fun setRemark(@Body requestParams: HashMap<String, Any>): CoroutineResult<HttpResponse<Any>>

    /**
     * Reads FansDetailBean inside CoroutineResult from the queryFanGroup path, which is separate
     * from queryGroup.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryFanGroup")
    suspend fun queryFanGroup(@Body requestParams: HashMap<String, Any>): CoroutineResult<HttpResponse<FansDetailBean>>

    /**
     * The reply is read into RecommendPersonEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryRecommendUser")
    suspend fun queryRecommendUser(@Body requestParams: HashMap<String, Any>): HttpResponse<RecommendPersonEntryBean>

    /**
     * The payload is untyped Any inside CoroutineResult, as for setRemark and deleteFans.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/auditApply")
    suspend fun auditApply(@Body requestParams: HashMap<String, Any>): CoroutineResult<HttpResponse<Any>>

    /**
     * The apply records are read into FansNewBean inside CoroutineResult.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/listApplyRecord")
    suspend fun listApplyRecordResult(@Body requestParams: HashMap<String, Any>): CoroutineResult<HttpResponse<FansNewBean>>

    /**
     * The task progress is read into MaterialAddFansProgressBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryAutoAddFansTask")
    suspend fun queryAutoAddFansTask(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialAddFansProgressBean>
    //==================================================================================================================================

    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryGroupMember")
    suspend fun queryGroupMember(@Body requestParams: HashMap<String, Any>): HttpResponse<GroupMemberBean>

    /**
     * The batchGeneratePoster path is posted from two methods: this one with a typed
     * RequestBatchGeneratePoster body reading BatchGeneratePosterBean, and
     * batchGeneratePosterEntries with a map body reading MaterialPosterEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/batchGeneratePoster")
    suspend fun batchGeneratePoster(@Body requestParams: RequestBatchGeneratePoster): HttpResponse<BatchGeneratePosterBean>

    /**
     * The body is a typed RequestQueryPoster and the reply is read into QueryPosterBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryPoster")
    suspend fun queryPoster(@Body requestParams: RequestQueryPoster): HttpResponse<QueryPosterBean>

    /**
     * The reply payload is Void, so no file or link comes back through this call's typed result.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/posterBatchDownload")
    suspend fun posterBatchDownload(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The draft list is read into TordaVexDraftEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/drafts/list")
    suspend fun listDrafts(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexDraftEntryBean>

    /**
     * The reply payload is Void, unlike refreshDraftContent below, which returns a
     * TordaVexDraftBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/drafts/deleteContent")
    suspend fun deleteDraftContent(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * MaterialSearchEntryBean is also the response model for queryCopyHomeList,
     * getProductRealShotMaterialList, getGoodsMaterialList, getCircleMaterialList and
     * pageBrandTordaVexList. A field change in it reaches all six calls.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/pitemDetailCircleList")
    suspend fun queryPitemDetailCircleList(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialSearchEntryBean>

    /**
     * This call, queryMaterialStructureDetailToc and queryBrandCreditDetailInfo all read
     * MaterialShareEntryBean, so a change to that bean reaches all three.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryWaterfallMaterialDetail")
    suspend fun queryWaterfallMaterialDetail(@Body params: HashMap<String, Any>): HttpResponse<MaterialShareEntryBean>
    //==================================================================================================================================

    @Headers("gateway:jlGateway")
    @POST("/materialplatform/findMaterialStructureDetailToc")
    suspend fun queryMaterialStructureDetailToc(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialShareEntryBean>

    /**
     * A third path that parses into MaterialShareEntryBean, here under the brandcredit segment.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/brandcredit/queryBrandCreditDetailInfo")
    suspend fun queryBrandCreditDetailInfo(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialShareEntryBean>

    /**
     * The reply to the edit is read into CopyHomeTextChangeOperationBean; queryCopyHomeTextContent
     * reads the matching getCallCopyInfo path.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/editCallCopyInfo")
    suspend fun editCallCopyInfo(@Body requestParams: HashMap<String, Any>): HttpResponse<CopyHomeTextChangeOperationBean>


    /**
     * The search results are read into TordaVexSearchEntryV2Bean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/groupMaterialSearchListV2")
    suspend fun queryTordaVexSearchListV2(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexSearchEntryV2Bean>

    /**
     * The user info is read into MaterialUserInfoBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryUserInfoAtBusinessApp")
    suspend fun queryUserInfoAtBusinessApp(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialUserInfoBean>


    /**
     * This is a GET, so the map is sent as query parameters, not a body: a map of page to 1 and
     * size to 20 gives page=1&size=20, in HashMap iteration order, with each value turned to a
     * string. Retrofit rejects a null key or value in a QueryMap with an exception before sending.
     */
    @GET("/wx-robot/addUserPopRecord")
    suspend fun addUserPopRecord(@QueryMap requestParams: HashMap<String, Any>): HttpResponse<Any>

    /**
     * Like the other wx-robot calls this has no gateway header, but unlike most of them it is a
     * POST with a body map.
     */
    @POST("/wx-robot/tordaVex/addGroupTask")
    suspend fun addGroupTask(@Body requestParams: HashMap<String, Any>): HttpResponse<Any>

    /**
     * A POST with a body map and an untyped Any payload, the same shape as addGroupTask.
     */
    @POST("/wx-robot/tordaVex/addCopyTask")
    suspend fun addCopyTask(@Body requestParams: HashMap<String, Any>): HttpResponse<Any>

    /**
     * This takes no parameters at all, so every call sends the same request.
     */
    @GET("/wx-robot/tordaVex/getDirectUrlList")
    suspend fun getDirectUrlList(): HttpResponse<TordaVexDirectUrlsBean>


    /**
     * The map becomes query parameters, under the same QueryMap rules as addUserPopRecord.
     */
    @GET("/wx-robot/tordaVex/getRobotList")
    suspend fun getRobotList(@QueryMap requestParams: HashMap<String, Any>): HttpResponse<TordaVexRobotListBean>



    // 获取群素材机器人详情
    @GET("/wx-robot/tordaVex/getRobotInfo")
    suspend fun getRobotInfo(@QueryMap params: HashMap<String, Any>): HttpResponse<TordaVexRobotInfoBean>

    // 群素材机器人切换
    @GET("/wx-robot/tordaVex/switchRobot")
    suspend fun switchRobot(@QueryMap params: HashMap<String, Any>): HttpResponse<Any>


    /**
     * The map becomes query parameters, and the reply is read into TordaVexGetSellGroupsBean.
     */
    @GET("/wx-robot/tordaVex/getSellGroupList")
    suspend fun getSellGroupList(@QueryMap params: HashMap<String, Any>): HttpResponse<TordaVexGetSellGroupsBean>


    /**
     * This sends its change as a GET with query parameters and returns an untyped Any payload.
     */
    @GET("/wx-robot/tordaVex/updateFollowLink")
    suspend fun updateFollowLink(@QueryMap params: HashMap<String, Any>): HttpResponse<Any>

    /**
     * The only method here that is not a suspend function. It returns Observable directly, so Retrofit
     * needs a call adapter for that type, and callers cannot await it the way they await the other
     * methods.
     */
    @GET("/wx-robot/tordaVex/selectSendGrouping")
    fun selectSendGrouping(): Observable<HttpResponse<TordaVexSelectSendGroupingBean>>


    //==================================================================================================================================

    @Headers("gateway:jlGateway")
    @POST("/materialplatform/front/getMaterialDetailInfo")
    suspend fun getMaterialDetailInfo(@Body parmas: HashMap<String, Any>): HttpResponse<MaterialSearchBean>

    /**
     * getMaterialDetailInfo above posts to this same path with the same body and reply types, so
     * the two methods send identical requests and differ only in name.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/front/getMaterialDetailInfo")
    suspend fun queryMaterialDetailInfo(@Body params: HashMap<String, Any>): HttpResponse<MaterialSearchBean>

    /**
     * The reply is read into CreateVideoBean; the list and delete calls for the same
     * autoGenerateVideo path are further down.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/front/autoGenerateVideo/save")
    suspend fun saveAutoGenerateVideo(@Body requestParam: HashMap<String, Any>):HttpResponse<CreateVideoBean>

    /**
     * The body is a typed RequestSaveMaterialEditor, and the reply is read into
     * MaterialEditorSaveBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/front/materialEditor/save")
    suspend fun saveMaterialEditor(@Body requestParam: RequestSaveMaterialEditor):HttpResponse<MaterialEditorSaveBean>

    /**
     * shareNotesSave reads MaterialNoteEntryBean while shareNotes below reads
     * MaterialAppletCardEntryBean, so the two paths return different models.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/shareNotesSave")
    suspend fun shareFxbNoteSave(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialNoteEntryBean>

    /**
     * The reply is read into MaterialAppletCardEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/shareNotes")
    suspend fun shareFxbNote(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialAppletCardEntryBean>

    /**
     * This reads the config into UserSwitchBean, while setUserConfig below returns an untyped Any
     * payload.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/queryUserConfig")
    suspend fun queryUserConfig(@Body requestParams: HashMap<String, Any>): HttpResponse<UserSwitchBean>

    /**
     * The reply payload is Any, so no typed config comes back; a caller that needs the new state
     * must call queryUserConfig again.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/setUserConfig")
    suspend fun setUserConfig(@Body requestParams: HashMap<String, Any>): HttpResponse<Any>

    /**
     * The reply is read as a single Boolean, as for deleteMaterialEditor below.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/front/autoGenerateVideo/delete")
    suspend fun deleteAutoGenerateVideo(@Body requestParams: HashMap<String, Any>): HttpResponse<Boolean>

    /**
     * The reply is read as a single Boolean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/front/materialEditor/delete")
    suspend fun deleteMaterialEditor(@Body requestParams: HashMap<String, Any>): HttpResponse<Boolean>

    /**
     * The reply payload is Void.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/front/materialEditor/modifyPublishTime")
    suspend fun modifyPublishTime(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>


    //==================================================================================================================================

    @Headers("gateway:jlGateway")
    @POST("/materialplatform/drafts/collectionWholeMaterial")
    suspend fun collectionWholeMaterial(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The reply payload is Void, as for the other drafts collection calls here.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/drafts/collectionMultilineContent")
    suspend fun collectionMultilineContent(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>


    /**
     * The reply payload is Void.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/drafts/collectionContentToDrafts")
    suspend fun collectionContentToDrafts(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The count is read into TordaVexDraftCountBean, separate from the per-group counts of
     * queryDraftsGroupCount.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/drafts/draftsCount")
    suspend fun queryDraftsCount(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexDraftCountBean>

    /**
     * The reply payload is Void.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/drafts/deleteByGroup")
    suspend fun deleteDraftsByGroup(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The group counts are read into TordaVexClearDraftEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/drafts/groupCount")
    suspend fun queryDraftsGroupCount(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexClearDraftEntryBean>

    /**
     * Unlike the other drafts writes here, this returns content, read into TordaVexDraftBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/drafts/refreshDraftContent")
    suspend fun refreshDraftContent(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexDraftBean>

    /**
     * The cards are read into TordaVexBatchCardEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/batchGenerateCard")
    suspend fun batchGenerateCard(@Body params: HashMap<String, Any>): HttpResponse<TordaVexBatchCardEntryBean>

    /**
     * This shares TordaVexCardListEntryBean with getSpecialFocusList.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/getGroupAndDraftsList")
    suspend fun queryGroupAndDraftsList(@Body params: HashMap<String, Any>): HttpResponse<TordaVexCardListEntryBean>

    @Headers("gateway:jlGateway")
    @POST("/materialplatform/getSpecialFocusList")
    suspend fun getSpecialFocusList(@Body params: HashMap<String, Any>): HttpResponse<TordaVexCardListEntryBean>

    /**
     * The reply payload is Void.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/clickToReadTipBubble")
    suspend fun clickToReadTipBubble(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The reply payload is Void, unlike saveMaterialEmoji, which returns data.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/materialEmoji/updateMaterialEmoji")
    suspend fun updateMaterialEmoji(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The save result is read into TordaVexSaveEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/tordaVex/shopkeeperSave")
    suspend fun shopkeeperSave(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexSaveEntryBean>


    /**
     * moreGoodsMaterial reads the same TordaVexGoodsMoreMaterialEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/tordaVex/moreMaterials")
    suspend fun moreMaterials(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexGoodsMoreMaterialEntryBean>

    @Headers("gateway:jlGateway")
    @POST("/materialplatform/tordaVex/moreGoodsMaterial")
    suspend fun moreGoodsMaterial(@Body requestParams: HashMap<String, Any>): HttpResponse<TordaVexGoodsMoreMaterialEntryBean>

    /**
     * The reply payload is Void.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/tordaVex/deleteShareTordaVex")
    suspend fun deleteShareTordaVex(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>


    /**
     * The reply is read into AddFollowUpEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/addBhPlan")
    suspend fun addBhPlan(@Body params: HashMap<String, Any>): HttpResponse<AddFollowUpEntryBean>


    /**
     * The reply is read into FollowUpSwitchEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/shareOnOff")
    suspend fun shareOnOff(@Body requestParams: HashMap<String, Any>): HttpResponse<FollowUpSwitchEntryBean>


    /**
     * The follower list is read into FollowUpEntryBean; addFollower and deleteFollower below
     * return Void.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/broadcast/follow/followerList")
    suspend fun followerList(@Body requestParams: HashMap<String, Any>): HttpResponse<FollowUpEntryBean>

    /**
     * The reply payload is Void.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/broadcast/follow/deleteFollower")
    suspend fun deleteFollower(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    /**
     * The reply payload is Void, so a caller that needs the updated list must call followerList
     * again.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/broadcast/follow/addFollower")
    suspend fun addFollower(@Body requestParams: HashMap<String, Any>): HttpResponse<Void>

    //批量生成海报
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/batchGeneratePoster")
    suspend fun batchGeneratePosterEntries(@Body params: HashMap<String, Any>): HttpResponse<MaterialPosterEntryBean>

    /**
     * This posts through the gateway header to materialplatform and reads AppletBarcodeBean, while
     * arkShareToMoments below posts to an ark path without that header.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/shareToMoment")
    suspend fun shareToMoment(@Body requestParams: HashMap<String, Any>):HttpResponse<AppletBarcodeBean>

    /**
     * The reply is read into ShareBean, which is imported from a share package rather than the
     * jlbbx bean package the other models here come from.
     */
    @POST("/ark/share/shareToMoments")
    suspend fun arkShareToMoments(@Body requestParams: HashMap<String, Any>): HttpResponse<ShareBean>


    /**
     * The popups are read into MaterialDialogEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/popupList")
    suspend fun queryPopupList(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialDialogEntryBean>

    /**
     * The share info is read into AutoSyncMaterialEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/getTordaVexShareInfo")
    suspend fun getTordaVexShareInfo(@Body requestParams: HashMap<String, Any>): HttpResponse<AutoSyncMaterialEntryBean>

    /**
     * The count is read into ValidAutoNotifyNumBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/getValidAutoNotifyNum")
    suspend fun getValidAutoNotifyNum(@Body requestParams: HashMap<String, Any>): HttpResponse<ValidAutoNotifyNumBean>

    /**
     * The user list is read into TordaVexAutoSaveEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/autoSaveTargetUserList")
    suspend fun querySaveTargetUserList(@Body params: HashMap<String, Any>): HttpResponse<TordaVexAutoSaveEntryBean>


    /**
     * The link payload is read into MaterialRelateLinkEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/front/getFxjShortLinkRouter")
    suspend fun getFxjShortLinkRouter(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialRelateLinkEntryBean>


    /**
     * This reads the getCallCopyInfo path, whose edits go through editCallCopyInfo above.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/getCallCopyInfo")
    suspend fun queryCopyHomeTextContent(@Body params: HashMap<String, Any>): HttpResponse<TordaVexCopyHomeworkEntryBean>

    /**
     * The stats are read into MaterialSearchNumEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/materialSearchStat")
    suspend fun queryMaterialSearchStat(@Body jsonObject: HashMap<String, Any>): HttpResponse<MaterialSearchNumEntryBean>

    /**
     * This reads the same BoolEntryBean model as focusOperation.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/materialToUp")
    suspend fun materialToUp(@Body params: HashMap<String, Any>): HttpResponse<BoolEntryBean>

    /**
     * The style payload is read into MaterialCenterEntranceEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/materialCenterEntranceStyle")
    suspend fun queryMaterialCenterEntranceStyle(@Body params: HashMap<String, Any>): HttpResponse<MaterialCenterEntranceEntryBean>

    /**
     * The overview is read into MaterialDataBoardEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/data/overview")
    suspend fun queryDataOverview(@Body params: HashMap<String, Any>): HttpResponse<MaterialDataBoardEntryBean>

    /**
     * The list is read into MaterialShareResourceEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/querySpuMaterialWindowListV2")
    suspend fun querySpuMaterialWindowListV2(@Body params: HashMap<String, Any>): HttpResponse<MaterialShareResourceEntryBean>


    /**
     * This takes no parameters and has no gateway header.
     */
    @GET("/wx-robot/tordaVex/getPopList")
    suspend fun getPopList(): HttpResponse<RobotPopListBean>

    /**
     * The map becomes query parameters, under the same QueryMap rules as addUserPopRecord.
     */
    @GET("/wx-robot/tordaVex/robotSelected")
    suspend fun getRobotSelected(@QueryMap params: HashMap<String, Any>): HttpResponse<TordaVexRobotSelectedBean>

    /**
     * Annotation order does not matter to Retrofit, so this call carries the same POST and gateway
     * header as the others even though they are listed the other way round.
     */
    @POST("/materialplatform/front/autoGenerateVideo/list")
    @Headers("gateway:jlGateway")
    suspend fun getVideoList(@Body requestParams: HashMap<String, Any>): HttpResponse<MineVideoEntryBean>

    /**
     * The reply is read into MaterialRobotZeroBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/checkRobotZeroBuy")
    suspend fun checkRobotZeroBuy(@Body requestParams: HashMap<String, Any>): HttpResponse<MaterialRobotZeroBean>

    /**
     * The route is read into BbxCommandRouterEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/getRouterByCommand")
    suspend fun getRouterByCommand(@Body params: HashMap<String, Any>): HttpResponse<BbxCommandRouterEntryBean>

    @Headers("gateway:jlGateway")
    @POST("/materialplatform/front/searchList")
    suspend fun queryCopyHomeList(@Body body: HashMap<String, Any>): HttpResponse<MaterialSearchEntryBean>

    /**
     * This has no gateway header and reads HYKShortLinkBean, while getShortLink below reads
     * ShortLinkBean from an ark path.
     */
    @POST("/sesame/broadcast/shorturl/generate")
    suspend fun generateShortUrl(@Body params: HashMap<String, Any>): HttpResponse<HYKShortLinkBean>

   /**
    * The reply is read into ShortLinkBean, and no gateway header is sent.
    */
   @POST("/ark/share/getShortLink")
   suspend fun getShortLink(@Body params: HashMap<String, Any>): HttpResponse<ShortLinkBean>

    /**
     * This goes to a shopplatform path with the gateway header and reads the result as a single
     * Boolean.
     */
    @Headers("gateway:jlGateway")
    @POST("/shopplatform/supplierBrandShop/subscribeBrandShopV2")
    suspend fun subscribeBrandShopV2(@Body params: HashMap<String, Any>): HttpResponse<Boolean>

    /**
     * The body map goes to a product path; the reply model is MaterialSearchEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/product/getProductRealShotMaterialList")
    suspend fun getProductRealShotMaterialList(@Body params: HashMap<String, Any>): HttpResponse<MaterialSearchEntryBean>

    /**
     * The body map goes to a brandPersonalHome path; the reply model is MaterialSearchEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/brandPersonalHome/getGoodsMaterialList")
    suspend fun getGoodsMaterialList(@Body params: HashMap<String, Any>): HttpResponse<MaterialSearchEntryBean>

    /**
     * The body map goes to a brandPersonalHome path; the reply model is MaterialSearchEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/brandPersonalHome/getCircleMaterialList")
    suspend fun getCircleMaterialList(@Body params: HashMap<String, Any>): HttpResponse<MaterialSearchEntryBean>

    /**
     * The brand counts are read into BrandMaterialTabEntryBean, while the product counts of
     * getMaterialCount below use GoodsMaterialTabEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/brandPersonalHome/getBrandPersonalMaterialCount")
    suspend fun getBrandPersonalMaterialCount(@Body params: HashMap<String, Any>): HttpResponse<BrandMaterialTabEntryBean>

    /**
     * The body map goes to a brandPersonalHome path; the reply model is MaterialSearchEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/brandPersonalHome/pageBrandTordaVexList")
    suspend fun pageBrandTordaVexList(@Body params: HashMap<String, Any>): HttpResponse<MaterialSearchEntryBean>

    /**
     * The counts are read into GoodsMaterialTabEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/product/getMaterialCount")
    suspend fun getMaterialCount(@Body params: HashMap<String, Any>): HttpResponse<GoodsMaterialTabEntryBean>

    /**
     * The brand info is read into BrandMaterialInfoEntryBean.
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/brandPersonalHome/getBrandInfo")
    suspend fun getBrandInfo(@Body params: HashMap<String, Any>): HttpResponse<BrandMaterialInfoEntryBean>

    /**
     * This goes to a rubik path with the gateway header and reads
     * BrandMaterialExhibitionFilterEntryBean, a separate model from getBrandInfo above.
     */
    @Headers("gateway:jlGateway")
    @POST("/rubik/exhibition/brandInfo")
    suspend fun queryExhibitionBrandInfo(@Body params: HashMap<String, Any>): HttpResponse<BrandMaterialExhibitionFilterEntryBean>
}
