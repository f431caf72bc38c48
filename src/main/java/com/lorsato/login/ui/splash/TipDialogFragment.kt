package com.lorsato.login.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lorsato.login.R

/**
 * The privacy dialog of the first start: the service agreement and privacy policy links, "agree" and
 * "disagree and exit"; it can't be dismissed otherwise. What each choice does is the listener's.
 */
class TipDialogFragment : DialogFragment() {

    interface EventListener {
        fun onExit()
        fun onServiceProtocolClick()
        fun onPrivacyProtocolClick()
        fun onAgree()
    }

    private var eventListener: EventListener? = null

    fun setEventListener(listener: EventListener) {
        eventListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.login_tip_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.login_tip_service).setOnClickListener { eventListener?.onServiceProtocolClick() }
        view.findViewById<View>(R.id.login_tip_privacy).setOnClickListener { eventListener?.onPrivacyProtocolClick() }
        view.findViewById<View>(R.id.login_tip_agree).setOnClickListener { eventListener?.onAgree() }
        view.findViewById<View>(R.id.login_tip_exit).setOnClickListener { eventListener?.onExit() }
    }

    companion object {
        fun newInstance(): TipDialogFragment = TipDialogFragment()
    }
}
