/*
 * Maps the user-centre answer beans onto the mine page's row models. The apply functions overwrite
 * fields of a model the caller already holds, so each model keeps its defaults until its answer
 * arrives. The build functions return new models instead. Money values go through formatMoney,
 * image URLs through fixUrl, and most null strings become empty strings.
 */
package com.lorsato.usercenter.mine.viewmodel

import com.lorsato.common.resourcesposition.bean.ResourcePositionItemBean
import com.lorsato.common.utils.fixUrl
import com.lorsato.common.utils.formatMoney
import com.lorsato.order.bean.ToBePayOrderBean
import com.lorsato.usercenter.mine.bean.AccountInfoBean
import com.lorsato.login.bean.InviterBean
import com.lorsato.usercenter.mine.bean.JztSignBean
import com.lorsato.usercenter.mine.bean.MyIncomeBean
import com.lorsato.usercenter.mine.bean.MySaleBean
import com.lorsato.usercenter.mine.bean.OrderManagerBean
import com.lorsato.usercenter.mine.bean.ProgressBean
import com.lorsato.usercenter.mine.bean.ServiceBean
import com.lorsato.usercenter.mine.bean.ShopKeeperListBean
import com.lorsato.usercenter.mine.bean.UserInfoBean
import com.lorsato.usercenter.mine.bean.UserSignInfoBean
import com.lorsato.usercenter.mine.bean.UserTaskInfoBean
import com.lorsato.usercenter.mine.bean.VisitorListBean
import com.lorsato.usercenter.mine.constant.MineServiceClickType
import com.lorsato.usercenter.mine.constant.MineTaskType
import com.lorsato.usercenter.mine.model.AccountVhModel
import com.lorsato.usercenter.mine.model.BannerVhModel
import com.lorsato.usercenter.mine.model.FansVhModel
import com.lorsato.usercenter.mine.model.IMineVhModel
import com.lorsato.usercenter.mine.model.IncomeVhModel
import com.lorsato.usercenter.mine.model.InviterVhModel
import com.lorsato.usercenter.mine.model.JztSignEntryVhModel
import com.lorsato.usercenter.mine.model.MySaleVhModel
import com.lorsato.usercenter.mine.model.OrderItemVhModel
import com.lorsato.usercenter.mine.model.OrderVhModel
import com.lorsato.usercenter.mine.model.ProgressPracticeVhModel
import com.lorsato.usercenter.mine.model.ServiceItemVhModel
import com.lorsato.usercenter.mine.model.ServiceVhModel
import com.lorsato.usercenter.mine.model.ToBePayOrderModel
import com.lorsato.usercenter.mine.model.UserInfoVhModel
import com.lorsato.usercenter.mine.model.VisitorVhModel

/** Fills the mine page's row models from the user-centre answers (MineViewModel's loaders). */
object MineConverter {

    fun applyUserInfo(model: UserInfoVhModel, bean: UserInfoBean) {
        model.userId = bean.cuserId
        model.name = bean.nickname ?: ""
        model.avatar = bean.avatar.fixUrl()
        // VIP is true only for vipLevel 1 or 2. A null vipInfo compares null with 1 and 2, which
        // gives false.
        model.vip = bean.vipInfo?.vipLevel == 1 || bean.vipInfo?.vipLevel == 2
        model.vipRoute = bean.vipInfo?.route ?: ""
    }

    /**
     * A null sign bean resets the row to not signed with 0 days, rather than keeping the old
     * values.
     */
    fun applyUserSignInfo(model: UserInfoVhModel, bean: UserSignInfoBean?) {
        model.signed = bean?.signed ?: false
        model.signDays = bean?.days ?: 0
    }

    /** The customer's progress as the header; [role] is the user's role. */
    fun applyProgressPractice(bean: ProgressBean, role: Int): IMineVhModel = ProgressPracticeVhModel().apply {
        // MineTaskType.of maps an unknown taskType, for example 0, to THIRD_ORDER.
        currentTaskType = MineTaskType.of(bean.taskType)
        current = bean.current
        total = bean.total
    }

    /** The intern's task header. */
    fun buildProgressPractice(bean: UserTaskInfoBean): ProgressPracticeVhModel = ProgressPracticeVhModel().apply {
        currentTaskType = MineTaskType.of(bean.taskType)
        buttonRoute = bean.buttonRoute ?: ""
        // ruleParams stays null when the answer has no rule text.
        ruleParams = bean.ruleDesc
        // Both task objects are always created, even when classUrl or tutorRoute is null, so a
        // header from this builder has non-null fastCourse and addTutor.
        fastCourse = ProgressPracticeVhModel.FastCourse(bean.classUrl)
        addTutor = ProgressPracticeVhModel.AddTutor(bean.tutorRoute)
    }

    /**
     * Only switches the current task and leaves every other field of the header as it was.
     */
    fun applyTaskType(model: ProgressPracticeVhModel, type: MineTaskType) {
        model.currentTaskType = type
    }

    fun applyAccountInfo(model: AccountVhModel, bean: AccountInfoBean) {
        model.balance = bean.balance.formatMoney()
        model.canUse = bean.canUse.formatMoney()
        model.frozen = bean.frozen.formatMoney()
        model.route = bean.route ?: ""
    }

    /**
     * Sets only the amounts, the tip and the three routes. needResign, resignRoute and the
     * activity list are left as they were.
     */
    fun applyIncome(model: IncomeVhModel, bean: MyIncomeBean) {
        model.totalIncome = bean.totalIncome.formatMoney()
        model.todayIncome = bean.todayIncome.formatMoney()
        model.monthIncome = bean.monthIncome.formatMoney()
        model.totalIncomeTip = bean.totalIncomeTip ?: ""
        model.platformIncomeRoute = bean.platformIncomeRoute ?: ""
        model.jztIncomeRoute = bean.jztIncomeRoute ?: ""
        model.actIncomeRoute = bean.actIncomeRoute ?: ""
    }

    /** Null when the user has no inviter. */
    fun applyInviter(bean: InviterBean): InviterVhModel? =
        bean.nickname?.takeIf { it.isNotEmpty() }?.let { InviterVhModel(it, bean.avatar.fixUrl()) }

    fun applyMySale(model: MySaleVhModel, bean: MySaleBean) {
        model.todaySale = bean.todaySale.formatMoney()
        model.monthSale = bean.monthSale.formatMoney()
        model.brandSalesRoute = bean.brandSalesRoute ?: ""
    }

    fun applyOrders(model: OrderVhModel, bean: OrderManagerBean) {
        model.route = bean.route ?: ""
        // The three state counts always appear in this fixed order, each with an empty route. Only
        // the card itself keeps a route.
        model.items = listOf(
            OrderItemVhModel("待付款", bean.toBePaidCount, ""),
            OrderItemVhModel("待发货", bean.toBeShippedCount, ""),
            OrderItemVhModel("已发货", bean.shippedCount, "")
        )
    }

    fun applyToBePayOrders(model: OrderVhModel, list: List<ToBePayOrderBean>?) {
        // A null list yields no orders and replaces any earlier list. payEndTime is passed
        // unchanged as the absolute deadline.
        model.toBePayOrders = list.orEmpty().map {
            ToBePayOrderModel(it.bizOrderId ?: "", it.totalAmount.formatMoney(), it.thirdPayType, it.payEndTime, it.route)
        }
    }

    fun applyShopKeepers(model: FansVhModel, bean: ShopKeeperListBean) {
        // show is set to true on every answer and never cleared here, so the card stays visible
        // after later loads.
        model.show = true
        // Both items share the answer's single route.
        model.items = listOf(
            FansVhModel.Item("今日新增", bean.todayCount, bean.route ?: ""),
            FansVhModel.Item("累计店主", bean.totalCount, bean.route ?: "")
        )
    }

    fun applyVisitorList(model: VisitorVhModel, bean: VisitorListBean) {
        model.show = true
        // The ranking link and both counts use the same route, so a null route empties all three.
        model.customerRankingRoute = bean.route ?: ""
        model.items = listOf(
            VisitorVhModel.Item("今日访客", bean.todayCount, bean.route ?: ""),
            VisitorVhModel.Item("累计访客", bean.totalCount, bean.route ?: "")
        )
    }

    fun applyService(model: ServiceVhModel, bean: ServiceBean) {
        // A null list gives an empty service card. A clickType matching no entry, for example 3,
        // yields a null click type.
        model.items = bean.list.orEmpty().map {
            ServiceItemVhModel(it.title ?: "", it.image.fixUrl(), MineServiceClickType.of(it.clickType), it.clickValue ?: "")
        }
    }

    fun buildJztSign(bean: JztSignBean): JztSignEntryVhModel = JztSignEntryVhModel(bean.route ?: "")

    /**
     * Builds three parallel lists, one pass each over the input, so index i of the images, routes
     * and ids refers to the same item. An empty input gives an empty banner.
     */
    fun buildBanner(list: List<ResourcePositionItemBean>): BannerVhModel =
        BannerVhModel(list.map { it.image.fixUrl() }, list.map { it.linkUrl ?: "" }, list.map { it.id })
}
