/*
 * Lists recommended people and follows them all in one request. show hands the list in before
 * showing, onCreateView prints one line per person, and the follow button sends every person's ids
 * to the repository. On a true status, the registered listeners are told and the dialog closes. On
 * failure, the error is logged and toasted and the dialog stays open.
 */
package com.lorsato.platform.jlbbx.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.databinding.generated.BbxDialogRecommendPersonBinding
import com.lorsato.platform.jlbbx.bean.request.RequestRecommendPerson
import com.lorsato.platform.jlbbx.model.RecommendPersonModel
import com.lorsato.platform.jlbbx.viewmodel.MaterialRepositoryInitializer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Recommended material authors with a one-key follow; a successful follow is reported to the
 * listener so the page reloads its accounts.
 */
class RecommendPersonDialog : DialogFragment() {
    /**
     * Set by show before the dialog is shown, and read by onCreateView and followAll.
     */
    private var persons: List<RecommendPersonModel> = emptyList()
    private var onAddFollowListener: OnAddFollowListener? = null
    private var followCallbackListener: FollowCallbackListener? = null

    /**
     * The two overloads differ only in listener type, and each stores into its own field. So one
     * of each can be set, and both are called on success.
     */
    fun addFollowCallbackListener(listener: OnAddFollowListener): RecommendPersonDialog = apply { onAddFollowListener = listener }

    fun addFollowCallbackListener(listener: FollowCallbackListener): RecommendPersonDialog = apply { followCallbackListener = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BbxDialogRecommendPersonBinding.inflate(inflater, container, false)
        binding.personsText.text = persons.joinToString("\n") { "${it.nickname}  ${it.countDesc}" }
        binding.followButton.setText(com.lorsato.platform.jlbbx.R.string.bbx_material_circle_one_key_follow)
        binding.followButton.setOnClickListener { followAll() }
        return binding.root
    }

    private fun followAll() {
        // Each person becomes one request entry made of their material user id and business user
        // id, in list order.
        val ids = persons.map { RequestRecommendPerson(it.ltUserId, it.bizUserId) }
        lifecycleScope.launch {
            val repository = MaterialRepositoryInitializer()
            val resp = runCatching { repository.oneKeyFollow(ids) }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    Log.w("RecommendPersonDialog", "one-key follow failed", e)
                    // context is null once the dialog is detached, and the toast is then skipped.
                    context?.let { Toast.makeText(it, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show() }
                }
                .getOrNull()
            // A null response from a failure, or a false or null status, leaves the dialog open
            // with no further message.
            if (resp?.status == true) {
                onAddFollowListener?.onAddFollow()
                followCallbackListener?.onFollowed()
                dismissAllowingStateLoss()
            }
        }
    }

    interface OnAddFollowListener {
        fun onAddFollow()
    }

    interface FollowCallbackListener {
        fun onFollowed()
    }

    companion object {
        fun show(fm: FragmentManager, list: ArrayList<RecommendPersonModel>): RecommendPersonDialog =
            RecommendPersonDialog().apply {
                persons = list
                show(fm, "RecommendPersonDialog")
            }
    }
}
