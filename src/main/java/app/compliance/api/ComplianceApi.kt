package app.compliance.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.compliance.bean.IncomeDetailBean
import com.lorsato.usercenter.compliance.bean.IncomeListBean
import com.lorsato.usercenter.compliance.bean.JztIncomeThisMonthBean
import com.lorsato.usercenter.compliance.bean.JztInfoBean
import com.lorsato.usercenter.mine.bean.ResignBean
import java.util.HashMap
import oj.Body
import oj.GET
import oj.POST
import oj.QueryMap
import rh.m_2

internal interface ComplianceApi {

    @GET("/shopkeeper/precisePush/reSign")
    fun reSign(@QueryMap params: HashMap<String, Any>): m_2<HttpResponse<ResignBean>>

    @POST("/shopkeeper/precisePush/incomeList")
    fun incomeList(@Body params: HashMap<String, Any>): m_2<HttpResponse<IncomeListBean>>

    @GET("/shopkeeper/precisePush/income")
    fun income(@QueryMap params: HashMap<String, Any>): m_2<HttpResponse<JztInfoBean>>

    @POST("/shopkeeper/precisePush/incomeDetail")
    fun incomeDetail(@Body params: HashMap<String, Any>): m_2<HttpResponse<IncomeDetailBean>>

    @GET("/shopkeeper/precisePush/thisMonthPreIncome")
    fun thisMonthPreIncome(@QueryMap params: HashMap<String, Any>): m_2<HttpResponse<JztIncomeThisMonthBean>>

}
