/*
 * Lists the user's identities, marks the one whose id was passed in, and in single-select mode
 * lets a tap return one. newInstance puts the id and the mode into the arguments; the add button
 * asks OrderActivity to open the add page with REQUEST_ADD, and that page's result comes back
 * through onActivityResult, which loads the list again. pick sends the chosen identity as JSON to
 * the target fragment and pops the page. Requests run on io, answer on the main thread and are
 * cleared with the view.
 */
package com.lorsato.order.identity.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.identity.IdentityRepository
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.toJson
import com.lorsato.order.OrderActivity
import com.lorsato.order.R
import com.lorsato.order.identity.bean.IdentityBean
import identity.api.IdentityApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The order module's list of buyer identities (for customs), to pick one ([isSingleSelected]) or manage them. */
class OrderIdentityListFragment : CBaseFragment() {

    companion object {
        private const val KEY_IDENTITY_ID = "identityId"
        private const val KEY_SINGLE = "isSingleSelected"
        private const val REQUEST_ADD = 1
        private const val PAGE_SIZE = 20

        /** The result extra of a pick: the picked [IdentityBean] as JSON. */
        const val KEY_IDENTITY = "identity"

        fun newInstance(identityId: Long?, isSingleSelected: Boolean): OrderIdentityListFragment =
            OrderIdentityListFragment().apply {
                // A Bundle long cannot be null, so a null id is stored as -1L; then a row is
                // marked only if an identity's id is -1.
                arguments = bundleOf(KEY_IDENTITY_ID to (identityId ?: -1L), KEY_SINGLE to isSingleSelected)
            }
    }

    private val repository by lazy {
        IdentityRepository(RetrofitHelper.instance.createApiService(IdentityApi::class.java))
    }

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.order_identity_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside an OrderActivity the cast gives null and the button does nothing.
        view.findViewById<View>(R.id.tv_add).setOnClickListener {
            (activity as? OrderActivity)?.addIdentity(this, REQUEST_ADD)
        }
        load()
    }

    /** An identity added on the add page: the list is read again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful add reloads, and only while the view exists, since load writes into
        // the view's rows.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK && view != null) load()
    }

    /** The first page of identities; the current one is marked, and in single select a click returns it to the target fragment. */
    private fun load() {
        // Only the first page is asked for, so at most 20 identities are shown.
        disposables.add(repository.getIdentityList(1, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!response.status) return@subscribe showToast(response.message)
                // An answer that arrives after the view is gone is dropped.
                val rows = view?.findViewById<LinearLayout>(R.id.ll_identities) ?: return@subscribe
                // Old rows are removed first, so a reload after an add replaces the list instead
                // of adding duplicates.
                rows.removeAllViews()
                response.entry?.list.orEmpty().forEach { identity ->
                    val row = layoutInflater.inflate(R.layout.order_item_text, rows, false) as TextView
                    row.text = getString(R.string.order_identity_row, identity.realName.orEmpty(), identity.identifyCard.orEmpty())
                    // getLong gives 0 when the key is absent, so without arguments an identity
                    // with id 0 would be marked.
                    row.isSelected = identity.identifyId == arguments?.getLong(KEY_IDENTITY_ID)
                    // In manage mode rows get no click listener, so tapping one does nothing.
                    if (arguments?.getBoolean(KEY_SINGLE) == true) row.setOnClickListener { pick(identity) }
                    rows.addView(row)
                }
            }, { showToast(it.message) }))
    }

    private fun pick(identity: IdentityBean) {
        // The picked identity travels as JSON under KEY_IDENTITY through a direct call of the
        // target's onActivityResult; with no target the page only pops.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(KEY_IDENTITY, identity.toJson()))
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        // Clearing drops pending answers, so none of them reach a destroyed view.
        disposables.clear()
        super.onDestroyView()
    }
}
