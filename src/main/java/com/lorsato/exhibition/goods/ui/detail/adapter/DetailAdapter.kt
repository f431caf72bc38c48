/*
 * Builds one flat list from the headers, then the items, then at most one extra row that hosts the
 * recommend adapter in a nested RecyclerView. View types are the layout ids the row models give,
 * so onCreateViewHolder inflates the type directly. Rows on the shared detail row layout get a
 * RowHolder, whose text and picture are filled by rowText and rowImage; other layouts get a
 * PlainHolder and only spacer sizing. Taps and long taps are routed by the model's type to the
 * fragment listener. Binding the pager row records it so ColorHelper can swap its picture until
 * onDestroy clears it.
 */
package com.lorsato.exhibition.goods.ui.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsato.common.utils.getString
import com.lorsato.common.utils.toImageUrl
import com.lorsato.exhibition.R
import com.lorsato.exhibition.common.model.CommonSpaceVhModel
import com.lorsato.exhibition.common.model.CommonTitleVhModel
import com.lorsato.exhibition.exh.model.ActivityInfoVhModel
import com.lorsato.exhibition.goods.model.BuyRecordItemVhModel
import com.lorsato.exhibition.goods.model.BuyRecordItemViewMoreVhModel
import com.lorsato.exhibition.goods.model.DetailActivityItemVhModel
import com.lorsato.exhibition.goods.model.DetailActivityVhModel
import com.lorsato.exhibition.goods.model.DetailAddressVhModel
import com.lorsato.exhibition.goods.model.DetailAuthorizeVhModel
import com.lorsato.exhibition.goods.model.DetailCertificateVhModel
import com.lorsato.exhibition.goods.model.DetailColorItemVhModel
import com.lorsato.exhibition.goods.model.DetailColorVhModel
import com.lorsato.exhibition.goods.model.DetailCouponVhModel
import com.lorsato.exhibition.goods.model.DetailDeliverVhModel
import com.lorsato.exhibition.goods.model.DetailEnsureVhModel
import com.lorsato.exhibition.goods.model.DetailExhibitionSecKillVhModel
import com.lorsato.exhibition.goods.model.DetailExhibitionVhModel
import com.lorsato.exhibition.goods.model.DetailImagePagerItemVhModel
import com.lorsato.exhibition.goods.model.DetailImagePagerVhModel
import com.lorsato.exhibition.goods.model.DetailImageVhModel
import com.lorsato.exhibition.goods.model.DetailImageWithMarginVhModel
import com.lorsato.exhibition.goods.model.DetailItemGoodsVhModel
import com.lorsato.exhibition.goods.model.DetailItemSecKillGoodsVhModel
import com.lorsato.exhibition.goods.model.DetailMaterialVhModel
import com.lorsato.exhibition.goods.model.DetailNameVhModel
import com.lorsato.exhibition.goods.model.DetailOnePictureVhModel
import com.lorsato.exhibition.goods.model.DetailParamsVhModel
import com.lorsato.exhibition.goods.model.DetailPriceVhModel
import com.lorsato.exhibition.goods.model.DetailPromotionPlatformVhModel
import com.lorsato.exhibition.goods.model.DetailPromotionVhModel
import com.lorsato.exhibition.goods.model.DetailSellPointVhModel
import com.lorsato.exhibition.goods.model.DetailSendCircleVhModel
import com.lorsato.exhibition.goods.model.DetailUpgradeVhModel
import com.lorsato.exhibition.goods.model.GoodsDetailMaterialContentVhModel
import com.lorsato.exhibition.goods.model.GoodsDetailMaterialVhModel
import com.lorsato.exhibition.goods.model.GoodsQuestionModel
import com.lorsato.exhibition.goods.model.GoodsSizeTableModel
import com.lorsato.exhibition.goods.model.MaterialContentItem
import com.lorsato.exhibition.goods.model.MaterialContentVhModel
import com.lorsato.exhibition.goods.model.NewcomerGoodsDetailPitemInfoModel
import com.lorsato.exhibition.goods.model.NewcomerGoodsDetailShopkeeperRealShotVhModel
import com.lorsato.exhibition.goods.model.NewcomerGoodsDetailTopVhModel
import com.lorsato.exhibition.goods.ui.detail.DetailFragment
import listadapter.ListItem
import listadapter.ListItemsAdapter

/**
 * The goods detail list: each row model of DetailAssemble as a row of exhibition_goods_detail_row
 * (its text, and its picture when it has one), dividers and spacers, and at the end the overdue
 * recommend goods once [setRecommendAdapter] gave their adapter. Taps go to [listener].
 */
class DetailAdapter(
    private val listener: DetailFragment.EventListener,
    private val onEntranceRouteClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DefaultLifecycleObserver, ListItemsAdapter {

    /** The row events of the detail list. */
    interface OnItemEventListener {
        /**
         * Called by a tap on an activity item row.
         */
        fun onActivityClick(model: DetailActivityItemVhModel)
        /**
         * Called by a tap on an activity info row.
         */
        fun onActivityInfoItemClick(item: ActivityInfoVhModel)
        /**
         * Called by a tap on the newcomer goods-info row.
         */
        fun onAddCart(model: NewcomerGoodsDetailPitemInfoModel)
        fun onAddressDeliverGoClick(item: DetailAddressVhModel)
        fun onAuthorizeImageClick(item: DetailAuthorizeVhModel)
        fun onBannerImageClick(item: DetailOnePictureVhModel)
        /**
         * Called when a certificate row is tapped while isShowBusiness is false; when it is true,
         * onCertificateClick gets the tap instead.
         */
        fun onBrandListenerClick(item: DetailCertificateVhModel)
        /**
         * Called by a plain tap on the name row; a long tap goes to onGoodsNameLongClick instead.
         */
        fun onBrandSubscribeClick(item: DetailNameVhModel)
        fun onBuyRecordItemClick(item: BuyRecordItemVhModel)
        fun onBuyRecordItemViewMoreClick(item: BuyRecordItemViewMoreVhModel)
        fun onCertificateClick(item: DetailCertificateVhModel)
        fun onClickQuestion(model: GoodsQuestionModel)
        fun onClickSizeHelper(model: GoodsSizeTableModel)
        fun onColorImageClick(item: DetailColorVhModel)
        fun onColorItemClick(item: DetailColorItemVhModel)
        fun onCommissionDescriptionClick(model: NewcomerGoodsDetailTopVhModel)
        /**
         * Called by a tap on any price row, including DetailPriceNormalVhModel.
         */
        fun onCommissionDetailClick(item: DetailPriceVhModel)
        fun onCopyCommodityNumber(item: DetailNameVhModel)
        fun onCopyGoodsName(item: DetailNameVhModel)
        fun onCountDownEnd(item: DetailPriceVhModel)
        fun onCouponClick(item: DetailCouponVhModel)
        fun onEnsureClick(item: DetailEnsureVhModel)
        /**
         * Two overloads share this name; the row's type picks between the seckill exhibition row
         * and the plain one.
         */
        fun onExhibitionSeeAllClick(item: DetailExhibitionSecKillVhModel)
        fun onExhibitionSeeAllClick(item: DetailExhibitionVhModel)
        /**
         * Called by a long tap on the name row; v is the row view. The adapter then consumes the
         * long tap.
         */
        fun onGoodsNameLongClick(item: DetailNameVhModel, v: View)
        fun onImageClick(item: DetailImageVhModel)
        fun onItemClick(item: DetailPromotionPlatformVhModel)
        fun onItemGoodsClick(item: DetailItemGoodsVhModel)
        fun onMaterialClick(model: GoodsDetailMaterialVhModel)
        /**
         * Overloaded like onExhibitionSeeAllClick: MaterialContentItem rows come here, and
         * MaterialContentVhModel rows go to the next method.
         */
        fun onMaterialContentItemClick(item: MaterialContentItem)
        fun onMaterialContentItemClick(item: MaterialContentVhModel)
        /**
         * Its result is passed back as the long-click result, so returning true consumes the long
         * tap.
         */
        fun onMaterialContentItemLongClick(item: MaterialContentVhModel): Boolean
        fun onMaterialDetailClick(item: DetailMaterialVhModel)
        fun onMaterialResourceClick(item: GoodsDetailMaterialContentVhModel)
        fun onMaterialSeeAllClick(item: DetailMaterialVhModel)
        fun onMaterialTitleClick(model: NewcomerGoodsDetailTopVhModel)
        /**
         * Receives the first pager image when the pager row is tapped.
         */
        fun onPagerImageClick(item: DetailImagePagerItemVhModel)
        fun onPagerImageSelected(position: Int)
        fun onParamsCopyCopywriting(item: DetailParamsVhModel)
        /**
         * Called by a tap on the params row; a long tap goes to onParamsCopyCopywriting and is
         * always consumed.
         */
        fun onParamsToggleClick(item: DetailParamsVhModel)
        fun onPitemInfoClick(model: NewcomerGoodsDetailPitemInfoModel)
        /**
         * Called by a tap on the newcomer top row.
         */
        fun onPitemInfoClick(model: NewcomerGoodsDetailTopVhModel)
        fun onPromotionClick(item: DetailPromotionVhModel)
        fun onQuestionClick(anchor: View, item: DetailPriceVhModel)
        fun onSecKillGoodsClick(model: DetailItemSecKillGoodsVhModel)
        fun onSellActivityClick(item: DetailActivityVhModel)
        fun onSellPointCopyClick(item: DetailSellPointVhModel)
        fun onSendCircleCopyClick(item: DetailSendCircleVhModel)
        fun onSendCircleToggleClick(item: DetailSendCircleVhModel)
        /**
         * Called by a tap on the shopkeeper real-shot row.
         */
        fun onShopkeeperRealShotClick(item: NewcomerGoodsDetailShopkeeperRealShotVhModel)
        fun onShopkeeperRealShotViewAll(item: NewcomerGoodsDetailShopkeeperRealShotVhModel)
        fun onSmartBroadcastClick()
        fun onSmartBroadcastGuideClick(view: View)
        fun onTaxClick(anchor: View, item: NewcomerGoodsDetailTopVhModel)
        fun onUpgradeClick(model: DetailUpgradeVhModel)
    }

    /** The image-pager row as bound: its picture view and its model. */
    class ImagePagerBinding(val image: ImageView, val model: DetailImagePagerVhModel?)

    /** Picks the pager colour: the chosen colour's picture is shown in the pager row. */
    class ColorHelper {
        /**
         * Marks the tapped item as selected in the pager's colour list, then loads that item's
         * picture into the pager view. If the pager row has no model, no flag changes, but the
         * picture still loads.
         */
        fun selectColor(pagerBinding: ImagePagerBinding, item: DetailColorItemVhModel) {
            // Identity, not equality, decides the selection: only the exact object tapped is
            // marked, even if another entry has equal fields.
            pagerBinding.model?.color?.colorList?.forEach { it.isSelect = it === item }
            loadImage(pagerBinding.image, item.imageUrl)
        }

        /**
         * Clears every flag in the given colour row and puts back the pager's first picture. If
         * there is no model or the first URL is empty, loadImage returns early and the colour
         * picture stays on screen.
         */
        fun resetColor(pagerBinding: ImagePagerBinding, color: DetailColorVhModel) {
            color.colorList.forEach { it.isSelect = false }
            loadImage(pagerBinding.image, pagerBinding.model?.imageUrl)
        }
    }

    /**
     * Used only for the shared detail row layout, which must contain both views, or building the
     * holder throws.
     */
    private class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivDetailRow)
        val text: TextView = view.findViewById(R.id.tvDetailRow)
    }

    /**
     * Hosts the recommend list and any layout other than the shared row; binding does nothing more
     * on it than size spacers.
     */
    private class PlainHolder(view: View) : RecyclerView.ViewHolder(view)

    /** Null until the pager row is bound. */
    var imagePagerBinding: ImagePagerBinding? = null
        private set
    /**
     * Made fresh each time the pager row binds, and cleared in onDestroy. It is null before the
     * pager row is first bound.
     */
    var colorHelper: ColorHelper? = null
        private set

    /**
     * Kept apart from items so that setHeaders and setItems each replace only their own part.
     */
    private val headers = ArrayList<ListItem>()
    private val items = ArrayList<ListItem>()
    /**
     * Once set, it adds one trailing row that hosts it.
     */
    private var recommendAdapter: RecyclerView.Adapter<*>? = null

    /** Headers, then items. */
    val dataList: List<Any> get() = headers + items

    /**
     * Replaces the items in place, and null just clears them. Either way the whole list is
     * redrawn.
     */
    override fun setItems(list: List<ListItem>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Same as setItems, but for the part shown before the items.
     */
    override fun setHeaders(list: List<ListItem>?) {
        headers.clear()
        list?.let { headers.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * From now on getItemCount adds one row at the end; calling this again swaps the adapter that
     * row shows.
     */
    fun setRecommendAdapter(adapter: RecyclerView.Adapter<*>) {
        recommendAdapter = adapter
        notifyDataSetChanged()
    }

    /**
     * For example, 2 headers, 5 items and a recommend adapter give 8 rows, with the recommend row
     * at position 7.
     */
    override fun getItemCount(): Int = dataList.size + if (recommendAdapter != null) 1 else 0

    /**
     * Any position at or past dataList's size can only be the recommend row; e.g. with 7 data
     * rows, position 7 gets TYPE_RECOMMEND. The cast holds because headers and items hold only
     * ListItems.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < dataList.size) (dataList[position] as ListItem).viewType else TYPE_RECOMMEND

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Checked before inflating, since -1 is no layout and cannot be inflated.
        if (viewType == TYPE_RECOMMEND) {
            // The nested list is built in code with full width and wrap-content height, and stacks
            // the recommend goods vertically.
            return PlainHolder(RecyclerView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = LinearLayoutManager(parent.context)
            })
        }
        // Any other type is inflated as a layout, so every row model's viewType must be a layout
        // resource id.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.exhibition_goods_detail_row) RowHolder(view) else PlainHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The last row only gets the recommend adapter attached; it has no model to bind.
        if (position >= dataList.size) {
            (holder.itemView as RecyclerView).adapter = recommendAdapter
            return
        }
        val item = dataList[position]
        // This runs before the RowHolder check, so spacers on any layout take their background and
        // height from the model.
        if (item is CommonSpaceVhModel) {
            holder.itemView.background = item.drawable
            // The params are changed in place and then set back, so the view requests a new layout
            // with the new height.
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply { height = item.height }
        }
        // Only rows on the shared layout get text, a picture and click handlers; other rows stay
        // as inflated.
        if (holder !is RowHolder) return
        holder.text.text = rowText(item)
        val imageUrl = rowImage(item)
        // The picture is hidden when the model has none, such as a name row, and loadImage then
        // skips loading.
        holder.image.visibility = if (imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        loadImage(holder.image, imageUrl)
        // Records the holder that shows the pager so that ColorHelper can reach its picture. When
        // that holder is rebound to another row, the record is dropped, because its image view no
        // longer shows the pager.
        if (item is DetailImagePagerVhModel) {
            imagePagerBinding = ImagePagerBinding(holder.image, item)
            colorHelper = ColorHelper()
        } else if (imagePagerBinding?.image === holder.image) {
            imagePagerBinding = null
        }
        // Set anew on each bind so that the handlers capture the current item, and a recycled view
        // does not keep the previous row's handler.
        holder.itemView.setOnClickListener { onRowClick(it, item) }
        holder.itemView.setOnLongClickListener { onRowLongClick(it, item) }
    }

    /**
     * Types not listed get an empty text. For example, a name row with brandName "B", an empty
     * name and spuId "S1" shows "B" and "S1" on two lines; ensure lines are joined by two spaces.
     */
    private fun rowText(item: Any): CharSequence = when (item) {
        is DetailNameVhModel -> listOf(item.brandName, item.name, item.spuId).filter { it.isNotEmpty() }.joinToString("\n")
        is DetailPriceVhModel -> item.priceText
        is DetailCouponVhModel -> item.text
        is DetailDeliverVhModel -> item.text
        is DetailActivityVhModel -> item.text
        is ActivityInfoVhModel -> item.text
        is DetailAddressVhModel -> item.address
        is DetailExhibitionVhModel -> item.exhibitionName
        is DetailParamsVhModel -> item.paramsAllList.joinToString("\n") { "${it.attrName.orEmpty()} ${it.attrValue.orEmpty()}" }
        is DetailSellPointVhModel -> item.comboText
        is DetailSendCircleVhModel -> item.comboText
        is CommonTitleVhModel -> item.title
        is BuyRecordItemVhModel -> "${item.nick} x${item.num}"
        is BuyRecordItemViewMoreVhModel -> getString(R.string.exhibition_buy_record_view_more)
        is DetailEnsureVhModel -> item.ensureList.joinToString("  ") { it.text }
        is MaterialContentVhModel -> if (item.contentType == 0) item.contentValue else ""
        else -> ""
    }

    /**
     * Only picture-bearing types give a URL. Material content gives one only when contentType is
     * 1, so contentType 0 shows text and any other value shows neither.
     */
    private fun rowImage(item: Any): String? = when (item) {
        is DetailImagePagerVhModel -> item.imageUrl
        is DetailImageVhModel -> item.imageUrl
        is DetailImageWithMarginVhModel -> item.imageUrl
        is DetailAuthorizeVhModel -> item.imageUrl
        is DetailOnePictureVhModel -> item.imageUrl
        is DetailColorItemVhModel -> item.imageUrl
        is MaterialContentVhModel -> if (item.contentType == 1) item.contentValue else null
        else -> null
    }

    /**
     * Types not listed, such as spacers and titles, ignore taps. A pager row with an empty image
     * list also ignores them.
     */
    private fun onRowClick(view: View, item: Any) {
        when (item) {
            is DetailImagePagerVhModel -> item.imageList.firstOrNull()?.let { listener.onPagerImageClick(it) }
            is DetailImageVhModel -> listener.onImageClick(item)
            is DetailAuthorizeVhModel -> listener.onAuthorizeImageClick(item)
            is DetailOnePictureVhModel -> listener.onBannerImageClick(item)
            is DetailColorVhModel -> listener.onColorImageClick(item)
            is DetailColorItemVhModel -> listener.onColorItemClick(item)
            is DetailNameVhModel -> listener.onBrandSubscribeClick(item)
            is DetailPriceVhModel -> listener.onCommissionDetailClick(item)
            is DetailCouponVhModel -> listener.onCouponClick(item)
            is DetailPromotionVhModel -> listener.onPromotionClick(item)
            is DetailPromotionPlatformVhModel -> listener.onItemClick(item)
            is DetailUpgradeVhModel -> listener.onUpgradeClick(item)
            is DetailActivityVhModel -> listener.onSellActivityClick(item)
            is DetailActivityItemVhModel -> listener.onActivityClick(item)
            is ActivityInfoVhModel -> listener.onActivityInfoItemClick(item)
            is DetailEnsureVhModel -> listener.onEnsureClick(item)
            is DetailAddressVhModel -> listener.onAddressDeliverGoClick(item)
            is DetailParamsVhModel -> listener.onParamsToggleClick(item)
            is DetailSellPointVhModel -> listener.onSellPointCopyClick(item)
            is DetailSendCircleVhModel -> listener.onSendCircleCopyClick(item)
            is DetailExhibitionVhModel -> listener.onExhibitionSeeAllClick(item)
            is DetailExhibitionSecKillVhModel -> listener.onExhibitionSeeAllClick(item)
            is DetailItemGoodsVhModel -> listener.onItemGoodsClick(item)
            is DetailItemSecKillGoodsVhModel -> listener.onSecKillGoodsClick(item)
            is DetailCertificateVhModel -> if (item.isShowBusiness) listener.onCertificateClick(item) else listener.onBrandListenerClick(item)
            is DetailMaterialVhModel -> listener.onMaterialDetailClick(item)
            is GoodsDetailMaterialVhModel -> listener.onMaterialClick(item)
            is GoodsDetailMaterialContentVhModel -> listener.onMaterialResourceClick(item)
            is MaterialContentVhModel -> listener.onMaterialContentItemClick(item)
            is MaterialContentItem -> listener.onMaterialContentItemClick(item)
            is GoodsSizeTableModel -> listener.onClickSizeHelper(item)
            is GoodsQuestionModel -> listener.onClickQuestion(item)
            is BuyRecordItemVhModel -> listener.onBuyRecordItemClick(item)
            is BuyRecordItemViewMoreVhModel -> listener.onBuyRecordItemViewMoreClick(item)
            is NewcomerGoodsDetailTopVhModel -> listener.onPitemInfoClick(item)
            is NewcomerGoodsDetailPitemInfoModel -> listener.onAddCart(item)
            is NewcomerGoodsDetailShopkeeperRealShotVhModel -> listener.onShopkeeperRealShotClick(item)
        }
    }

    /**
     * Consumes the long tap for name and params rows, lets the material content handler decide for
     * its rows, and returns false for all other rows so the long tap is not consumed.
     */
    private fun onRowLongClick(view: View, item: Any): Boolean = when (item) {
        is DetailNameVhModel -> {
            listener.onGoodsNameLongClick(item, view)
            true
        }
        is DetailParamsVhModel -> {
            listener.onParamsCopyCopywriting(item)
            true
        }
        is MaterialContentVhModel -> listener.onMaterialContentItemLongClick(item)
        else -> false
    }

    /**
     * Drops the pager record and the colour helper when the owner is destroyed, so they hold no
     * views past it. This runs only if the adapter was added as an observer of that lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        imagePagerBinding = null
        colorHelper = null
    }

    companion object {
        /**
         * -1 marks the single recommend row.
         */
        private const val TYPE_RECOMMEND = -1

        /**
         * A null or empty URL skips loading and leaves the view as it is; any other URL goes
         * through toImageUrl before Glide loads it into the view.
         */
        private fun loadImage(view: ImageView, url: String?) {
            if (url.isNullOrEmpty()) return
            Glide.with(view).load(url.toImageUrl()).into(view)
        }
    }
}
