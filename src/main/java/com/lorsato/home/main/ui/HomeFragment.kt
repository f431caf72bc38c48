package com.lorsato.home.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeApi
import app.home.facade.HomeRepository
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.LogUtil
import com.lorsato.home.main.bean.HomeTableListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import router.IntentParams

/**
 * A page of the home tab's pager: the feed (exhibitions) of one category; a row opens its route.
 */
class HomeFragment : Fragment() {

    private var request: Disposable? = null
    private val items = ArrayList<HomeTableListBean.Exhibition>()

    companion object {
        private const val KEY_CATEGORY = "marketCategoryId"
        private const val PAGE_SIZE = 20

        fun newInstance(marketCategoryId: Long): HomeFragment =
            HomeFragment().apply { arguments = Bundle().apply { putLong(KEY_CATEGORY, marketCategoryId) } }
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val density = parent.resources.displayMetrics.density
            val tv = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (64 * density).toInt())
                setPadding((12 * density).toInt(), 0, 0, 0)
                gravity = android.view.Gravity.CENTER_VERTICAL
                textSize = 15f
            }
            return object : RecyclerView.ViewHolder(tv) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = "${item.exhibitionParkName.orEmpty()}  ${item.brandName.orEmpty()}"
            holder.itemView.setOnClickListener { IntentParams.navigate(viewLifecycleOwner, item.route, javaClass.name, context) }
        }

        override fun getItemCount(): Int = items.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = HomeRepository(RetrofitHelper.instance.createApiService(HomeApi::class.java))
        request = repository.fetchHomeTableList(8, 1, PAGE_SIZE, arguments?.getLong(KEY_CATEGORY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                items.clear()
                items.addAll(it.entry?.list.orEmpty())
                adapter.notifyDataSetChanged()
            }, { LogUtil.e(it) })
    }

    override fun onDestroyView() {
        request?.dispose()
        super.onDestroyView()
    }
}
