package com.lorsato.exhibition.common.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorsato.common.utils.LogUtil
import com.lorsato.common_service.service.exhibition.SubscribeScene
import com.lorsato.exhibition.R
import router.IntentParams
import service.ServiceManager

/**
 * The prompt to follow the official account after an action of a subscribe scene (e.g. following
 * a brand); "follow" opens the account's guide route.
 */
class OfficialAccountsFragment : DialogFragment() {

    interface OnSubscribeListener {
        fun alreadyFollowed()
        fun onIgnoreFloating()
    }

    /** Whether the prompt was shown, and whether the account is already followed. */
    class SubscribeResult(val showDialog: Boolean, val subscribe: Boolean)

    private var listener: OnSubscribeListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(args.getString(KEY_MSG))
            .setPositiveButton(R.string.exhibition_official_accounts_follow) { _, _ -> IntentParams.openRoute(args.getString(KEY_ROUTE)) }
            .setNegativeButton(R.string.exhibition_official_accounts_ignore) { _, _ -> listener?.onIgnoreFloating() }
            .create()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MSG = "msg"
        private const val KEY_ROUTE = "route"

        /**
         * Asks the exhibition service for the scene's guide: already followed tells the listener
         * and shows nothing; not followed shows the prompt in [floatingManager]; no guide shows nothing.
         */
        suspend fun showSubscribe(
            floatingManager: FragmentManager,
            title: String,
            msg: String,
            subscribeScene: SubscribeScene,
            listener: OnSubscribeListener
        ): SubscribeResult {
            val info = try {
                ServiceManager.getExhibitionService()?.getGuideSubscribeInfo(subscribeScene)
            } catch (e: Exception) {
                LogUtil.handleError(e)
                null
            }
            if (info?.subscribed == true) {
                listener.alreadyFollowed()
                return SubscribeResult(showDialog = false, subscribe = true)
            }
            if (info == null) return SubscribeResult(showDialog = false, subscribe = false)
            OfficialAccountsFragment().apply {
                this.listener = listener
                arguments = bundleOf(KEY_TITLE to title, KEY_MSG to msg, KEY_ROUTE to info.route)
            }.show(floatingManager, "officialAccounts")
            return SubscribeResult(showDialog = true, subscribe = false)
        }
    }
}
