/*
 * Lists the SKUs of one goods item as tappable rows above a count bar pinned to the bottom, and
 * returns the tapped SKU with the chosen count to the caller. onCreate builds the list and the
 * bar. It then requests the SKU info on the io scheduler and adds one row per SKU on the main
 * thread. Each row reads the shared count field when it is tapped, so changes made on the bar
 * after loading are included. The request's subscription is kept so onDestroy can dispose it.
 */
package com.lorsato.exhibition.sku.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import io.reactivex.schedulers.Schedulers

/**
 * The SKU picker that IExhibitionService.selectSku opens for a result: lists the SKUs of goods
 * [KEY_PITEM_ID]; a tap returns that SKU, with the count set on the bottom bar (at least 1), as
 * [KEY_RESULT] (JSON list of SkuSelectedBean).
 */
class SkuSelectActivity : CBaseActivity() {

    companion object {
        const val KEY_PITEM_ID = "pitemId"
        const val KEY_RESULT = "skuSelected"
    }

    private var disposable: Disposable? = null

    /**
     * Starts at 1 and is changed only by the bar's buttons, which keep it at least 1.
     */
    private var count = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 48 dp in pixels; for example, density 2.0 gives 96 px. It is the bar's height, the
        // list's bottom padding, each row's minimum height and each bar cell's minimum width.
        val rowHeight = (48 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Bottom padding equal to the bar's height keeps the last rows from lying under the
            // bar, which is laid over the content.
            setPadding(0, 0, 0, rowHeight)
        }
        setContentView(list)
        // addContentView places the bar over the list rather than inside it, anchored to the
        // bottom edge.
        addContentView(countBar(rowHeight), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight, Gravity.BOTTOM))
        // A missing extra gives 0L, which is still sent as the request's pitemId.
        val pitemId = intent.getLongExtra(KEY_PITEM_ID, 0L)
        // Kept so onDestroy can cancel the request, whose callbacks add views to this activity.
        disposable = RetrofitHelper.instance.createApiService(SkuApi::class.java)
            .fetchSkuInfo(hashMapOf("pitemId" to pitemId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.entry?.skuList.orEmpty().forEach { sku ->
                    list.addView(TextView(this).apply {
                        // A null attr shows as empty text before the price.
                        text = "${sku.attr.orEmpty()}  ¥${sku.price.formatPrice()}"
                        gravity = Gravity.CENTER_VERTICAL
                        minHeight = rowHeight
                        setOnClickListener {
                            // Built from the goods id, the tapped SKU's id and attr, null, the
                            // count at tap time and true.
                            val selected = IExhibitionService.SkuSelectedBean(pitemId, sku.skuId, sku.attr, null, count, true)
                            // The result is a one-element list serialized to JSON under
                            // KEY_RESULT.
                            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, listOf(selected).toJson()))
                            finish()
                        }
                    })
                }
            }, { showToast(it.message) })
    }

    /** The bottom bar: "-" and "+" around the count, which stays at least 1. */
    private fun countBar(width: Int): View {
        // The count label, updated by both step buttons.
        val countView = TextView(this).apply {
            text = count.toString()
            gravity = Gravity.CENTER
            minWidth = width
        }
        // Each button adds delta and clamps the count at 1: with count 1, "-" leaves it at 1; with
        // count 3, "+" makes it 4.
        fun step(label: String, delta: Int) = TextView(this).apply {
            text = label
            gravity = Gravity.CENTER
            minWidth = width
            setOnClickListener {
                count = maxOf(1, count + delta)
                countView.text = count.toString()
            }
        }
        // Added in order "-", count, "+", so they sit left to right, centred in the bar.
        return LinearLayout(this).apply {
            gravity = Gravity.CENTER
            addView(step("-", -1), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(countView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(step("+", 1), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroy() {
        // Disposes the request before the activity is torn down.
        disposable?.dispose()
        super.onDestroy()
    }
}
