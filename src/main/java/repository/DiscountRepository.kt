package repository

import app.sku.api.DiscountApi
import com.lorsato.common.net.HttpResponse
import com.lorsato.exhibition.sku.bean.DiscountBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** The increase-purchase goods of a goods item; answers arrive on the main thread. */
class DiscountRepository(private val api: DiscountApi) {

    fun fetchPitems(exhibitionId: Long, pitemId: Long): Observable<HttpResponse<DiscountBean>> =
        api.fetchDiscountPitems(hashMapOf("exhibitionId" to exhibitionId, "pitemId" to pitemId))
            .observeOn(AndroidSchedulers.mainThread())
}
