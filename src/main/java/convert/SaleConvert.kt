package convert

import com.lorsato.common.utils.formatMoney
import com.lorsato.usercenter.sale.bean.SaleDataBean
import com.lorsato.usercenter.sale.bean.SaleRankBean
import com.lorsato.usercenter.sale.bean.ShareDetailRecordBean
import com.lorsato.usercenter.sale.constant.SaleType
import com.lorsato.usercenter.sale.model.ISaleModel
import com.lorsato.usercenter.sale.model.SaleDataVhModel
import com.lorsato.usercenter.sale.model.SaleRankVhModel
import com.lorsato.usercenter.sale.model.SaleShareRecordVhModel

/** Fills the sales page's state models in place from SaleService answers (SaleViewModel). */
class SaleConvert {

    fun convertSaleData(model: SaleDataVhModel, bean: SaleDataBean) {
        model.saleAmount = bean.saleAmount.formatMoney()
        model.orderCount = bean.orderCount
        model.dataDesc = "销售额${model.saleAmount}元，${bean.orderCount}单"
    }

    /** The rank shows when it has goods; an empty own rank is marked so the platform rank is used. */
    fun convertRank(timeType: Int, saleType: SaleType, model: SaleRankVhModel, bean: SaleRankBean) {
        val list = bean.list.orEmpty()
        model.saleType = saleType.type
        model.items = list.map { "${it.rank}. ${it.pitemName ?: ""}" }
        model.show = list.isNotEmpty()
        model.showMySaleEmptyText = saleType == SaleType.MY_SALE && list.isEmpty()
    }

    /** Appends one page of records. */
    fun convertShareRecords(records: ArrayList<ISaleModel>, bean: ShareDetailRecordBean) {
        bean.list.orEmpty().forEach {
            records.add(SaleShareRecordVhModel(it.shareId, it.pitemName ?: "", it.visitCount, it.orderCount))
        }
    }
}
