package com.lorsato.login.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import com.lorsato.common.base.CBaseFragment
import com.lorsato.login.R
import com.lorsato.login.viewmodel.LoginViewModel

/**
 * The phone page of the login page: a phone, the SMS code sent to it, and a login with both. In bind
 * mode (a WeChat login whose account has no phone) it binds the phone to that account instead and
 * then finishes the WeChat login.
 */
class PhoneLoginFragment : CBaseFragment() {

    private val vm by lazy {
        getViewModelOfActivity(LoginViewModel::class.java)
    }

    private val bindMode get() = arguments?.getBoolean(KEY_BIND) == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.login_phone_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phone = view.findViewById<EditText>(R.id.et_phone)
        val code = view.findViewById<EditText>(R.id.et_code)
        val submit = view.findViewById<Button>(R.id.btn_phone_submit)
        if (bindMode) submit.setText(R.string.login_bind_phone)

        view.findViewById<View>(R.id.btn_send_code).setOnClickListener {
            val number = phone.text.toString().trim()
            if (number.isEmpty()) showToast(R.string.login_phone_hint) else vm.sendAuthCode(number)
        }
        submit.setOnClickListener {
            val number = phone.text.toString().trim()
            val verifyCode = code.text.toString().trim()
            when {
                number.isEmpty() -> showToast(R.string.login_phone_hint)
                verifyCode.isEmpty() -> showToast(R.string.login_code_hint)
                bindMode -> vm.bindMobile(number, verifyCode) { (activity as? LoginResultHost)?.onLoginSuccess(it) }
                else -> vm.phoneLogin(number, verifyCode, { (activity as? LoginResultHost)?.onLoginSuccess(it) }) { errCode, _ ->
                    // No account for this phone yet: the invite-code step logs in with phone and code and makes one.
                    if (errCode == 20003) {
                        (activity as? LoginActivity)?.showStep(InviteCodeFragment.createFragment("", number, verifyCode, true))
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_BIND = "key_bind"

        /** The phone page; with [bind] it binds the phone to the WeChat login kept by the page's view model. */
        fun createFragment(bind: Boolean): PhoneLoginFragment = PhoneLoginFragment().apply {
            arguments = bundleOf(KEY_BIND to bind)
        }
    }
}
