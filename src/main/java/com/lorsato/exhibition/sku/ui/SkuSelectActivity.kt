package com.lorsato.exhibition.sku.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.sku.api.SkuApi
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.formatPrice
import com.lorsato.common.utils.toJson
import com.lorsato.common_service.service.exhibition.IExhibitionService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import scheduler.TaskScheduler

/**
 * The SKU picker that IExhibitionService.selectSku opens for a result: lists the SKUs of goods
 * [KEY_PITEM_ID]; a tap returns that SKU (count 1) as [KEY_RESULT] (JSON list of SkuSelectedBean).
 */
class SkuSelectActivity : CBaseActivity() {

    companion object {
        const val KEY_PITEM_ID = "pitemId"
        const val KEY_RESULT = "skuSelected"
    }

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(list)
        val pitemId = intent.getLongExtra(KEY_PITEM_ID, 0L)
        disposable = RetrofitHelper.instance.createApiService(SkuApi::class.java)
            .fetchSkuInfo(hashMapOf("pitemId" to pitemId))
            .subscribeOn(TaskScheduler.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.entry?.skuList.orEmpty().forEach { sku ->
                    list.addView(TextView(this).apply {
                        text = "${sku.attr.orEmpty()}  ¥${sku.price.formatPrice()}"
                        gravity = Gravity.CENTER_VERTICAL
                        minHeight = (48 * resources.displayMetrics.density).toInt()
                        setOnClickListener {
                            val selected = IExhibitionService.SkuSelectedBean(pitemId, sku.skuId, sku.attr, null, 1, true)
                            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, listOf(selected).toJson()))
                            finish()
                        }
                    })
                }
            }, { })
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
