/*
 * Converts leaderboard response beans into view-holder models for the rank screen, replacing null
 * strings with empty ones and building image URLs and formatted prices through common utilities.
 * mapRankList appends to a list the caller owns, so calling it twice duplicates entries, whereas
 * fillRankTypes clears and refills one type model in place.
 */
package app.rank.mapper

import com.lorsato.common.utils.toImageUrl
import com.lorsato.common.utils.formatPrice
import com.lorsato.common.utils.getString
import com.lorsato.home.R
import com.lorsato.home.rank.bean.RankListBean
import com.lorsato.home.rank.bean.TypeRankListBean
import com.lorsato.home.rank.model.IRankModel
import com.lorsato.home.rank.model.RankCommonVhModel
import com.lorsato.home.rank.model.RankGoodsVhModel
import com.lorsato.home.rank.model.RankTypeGoodsVhModel
import com.lorsato.home.rank.model.RankTypeVhModel

internal class RankModelMapper {

    /**
     * Each bean becomes one RankCommonVhModel holding its items; a null pitemList adds no goods.
     */
    fun mapRankList(modelList: ArrayList<IRankModel>, beans: List<RankListBean>) {
        beans.forEach { bean ->
            modelList.add(RankCommonVhModel().apply {
                title = bean.title ?: ""
                flag1 = bean.leftDesc ?: ""
                flag2 = bean.saleNum ?: ""
                flag3 = bean.rightDesc ?: ""
                route = bean.route ?: ""
                bean.pitemList?.forEach {
                    goodsList.add(RankGoodsVhModel().apply {
                        topIconUrl = (it.rankImg ?: "").toImageUrl()
                        imageUrl =  (it.image ?: "").toImageUrl()
                        name = it.pitemName ?: ""
                        price = it.price.formatPrice()
                        originPrice = it.originPrice.formatPrice()
                        actionDesc = it.hotSaleNum ?: ""
                        // Each item takes the parent bean's route rather than one of its own, so
                        // every item in a rank opens the same route.
                        route = bean.route ?: ""
                    })
                }
            })
        }
    }

    fun fillRankTypes(rankType: RankTypeVhModel, beans: List<TypeRankListBean>) {
        rankType.goodsList.clear()
        rankType.title = R.string.home_rank_type_title.getString()
        beans.forEach {bean ->
            rankType.goodsList.add(RankTypeGoodsVhModel().apply {
                imageUrl = (bean.rankPicture ?: "").toImageUrl()
                name = bean.rankName ?: ""
                actionDesc = bean.hotSaleNum ?: ""
                wxhcCategoryId = bean.wxhcCategoryId
                route = bean.route ?: ""
            })
        }
    }

}
