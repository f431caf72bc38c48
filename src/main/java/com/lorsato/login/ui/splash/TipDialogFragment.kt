package com.lorsato.login.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lorsato.common.R

/**
 * The privacy tip shown at first start: links to the service agreement and the privacy policy,
 * and the choice to exit or to agree. It can only be left through those buttons; the host acts
 * on them through [EventListener].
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
        setStyle(STYLE_NO_TITLE, R.style.CommonDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.common_dialog_privacy_tip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_service_protocol).setOnClickListener { eventListener?.onServiceProtocolClick() }
        view.findViewById<View>(R.id.tv_privacy_protocol).setOnClickListener { eventListener?.onPrivacyProtocolClick() }
        view.findViewById<View>(R.id.tv_exit).setOnClickListener { eventListener?.onExit() }
        view.findViewById<View>(R.id.tv_agree).setOnClickListener { eventListener?.onAgree() }
    }

    companion object {
        fun newInstance() = TipDialogFragment()
    }
}
