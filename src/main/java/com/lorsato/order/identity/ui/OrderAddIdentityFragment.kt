/*
 * A page where the user types a real name and card number to add an identity. When the view is
 * created it loads a description text; submit checks both fields, sends them for verification, and
 * on success passes the returned identity as JSON to the target fragment under
 * OrderIdentityListFragment.KEY_IDENTITY, then pops itself. Requests run on io and answer on the
 * main thread, and every subscription sits in one CompositeDisposable cleared with the view.
 */
package com.lorsato.order.identity.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.identity.IdentityRepository
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.toJson
import com.lorsato.order.R
import identity.api.IdentityApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The order module's page that adds a buyer identity; the result goes to its target fragment. */
class OrderAddIdentityFragment : CBaseFragment() {

    companion object {
        fun newInstance(): OrderAddIdentityFragment = OrderAddIdentityFragment()
    }

    /**
     * Built on first use, so the API service is created only when the page first asks for data.
     */
    private val repository by lazy {
        IdentityRepository(RetrofitHelper.instance.createApiService(IdentityApi::class.java))
    }

    /**
     * clear, unlike dispose, leaves the container usable for a view created again later.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.order_identity_add, container, false)

    /** Shows the verification description; submit sends the name and card number, both required. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and content go on two lines, with null parts shown as empty; a null entry
        // leaves the text as the layout had it.
        disposables.add(repository.getVerifyDescription()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.entry?.let { view.findViewById<TextView>(R.id.tv_description).text = "${it.title.orEmpty()}\n${it.content.orEmpty()}" }
            }, { showToast(it.message) }))
        view.findViewById<View>(R.id.tv_submit).setOnClickListener {
            val name = view.findViewById<EditText>(R.id.et_name).text.toString().trim()
            val card = view.findViewById<EditText>(R.id.et_card).text.toString().trim()
            // Both fields are trimmed first, so input of spaces only counts as empty and nothing
            // is sent.
            if (name.isEmpty() || card.isEmpty()) return@setOnClickListener showToast(R.string.order_identity_empty)
            submit(name, card)
        }
    }

    /** A verified identity goes back to the target fragment and the page closes; a refusal shows the server's message. */
    private fun submit(name: String, card: String) {
        // Every showLoading here is matched by hideLoading in both the success and the error
        // branch.
        showLoading()
        disposables.add(repository.verifyIdentity(name, card)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideLoading()
                // On a refusal the page stays open, so the user can correct the fields and submit
                // again.
                if (!response.status) return@subscribe showToast(response.message)
                // The result reaches the target by a direct call of its onActivityResult with its
                // own request code; with no target set nothing is delivered, but the page still
                // pops.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                    Intent().putExtra(OrderIdentityListFragment.KEY_IDENTITY, response.entry.toJson()))
                parentFragmentManager.popBackStack()
            }, {
                hideLoading()
                showToast(it.message)
            }))
    }

    override fun onDestroyView() {
        // Clearing drops pending answers, so none of them reach a destroyed view.
        disposables.clear()
        super.onDestroyView()
    }
}
