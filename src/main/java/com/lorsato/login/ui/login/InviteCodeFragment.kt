/*
 * Runs the invite-code step of login. It inflates a data-binding layout, gives it the view model
 * and a listener, and passes user actions from the layout on to the view model. The arguments
 * stored by createFragment are read back once and handed to the view model, which also starts the
 * delivery guide request. A successful login goes to the host activity, but only when that
 * activity implements LoginSuccessListener.
 */
package com.lorsato.login.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import cg.FragmentInviteCodeBinding
import com.lorsato.common.base.CBaseFragment
import com.lorsato.login.model.DeliveryGuideModel
import com.lorsato.login.viewmodel.InviteCodeViewModel
import router.IntentParams as PageRouter

class InviteCodeFragment: CBaseFragment() {

    private lateinit var binding: FragmentInviteCodeBinding

    /**
     * Created lazily on first access, which happens in onViewCreated; getViewModel comes from
     * CBaseFragment.
     */
    private val vm: InviteCodeViewModel by lazy {
        getViewModel(InviteCodeViewModel::class.java)
    }

    /**
     * Set as a binding variable in onViewCreated, so the layout calls these methods; each one
     * forwards the event to the view model or the activity.
     */
    private val listener = object : InviteCodeListener{
        override fun onBackClick() {
            activity?.onBackPressed()
        }

        override fun onQueryInviterClick() {
            // Reads the text field directly; the view model ignores the call unless commitEnabled,
            // which onInputChanged sets, is true.
            vm.queryInviter(binding.etInviteCode.text.toString())
        }

        override fun onCommitClick() {
            // Uses a safe cast, so when the activity does not implement LoginSuccessListener the
            // login result reaches no one.
            vm.commitLogin {
                (activity as? LoginSuccessListener)?.onLoginSuccess(it)
            }
        }

        override fun onInputChanged(input: CharSequence) {
            vm.onInputChanged(input)
        }

        override fun onGuideClick(model: DeliveryGuideModel) {
            // Navigates with the guide model's route, which is an empty string when the server
            // sent none.
            PageRouter.navigateTo(viewLifecycleOwner, model.route)
        }
    }

    private fun initVm() {
        // With no arguments the view model is never set up, so its credentials stay empty and the
        // guide request never starts.
        val bundle = arguments ?: return
        val authCode = bundle.getString(AUTH_CODE, "")
        val phoneNum = bundle.getString(PHONE_NUM, "")
        val verifyCode = bundle.getString(VERIFY_CODE, "")
        // getBoolean returns false when the key is absent.
        val newUser = bundle.getBoolean(KEY_NEW_USER)
        vm.setArguments(authCode, phoneNum, verifyCode, newUser)
    }

    /**
     * Evaluated once per fragment instance, so setArguments, with its delivery guide request,
     * runs only on the first onViewCreated.
     */
    private val initOnce by lazy {
        initVm()
    }

    ///// life cycle /////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes attachToParent false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentInviteCodeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the bound LiveData to the view's lifecycle, so updates stop when the view is
        // destroyed even if the fragment stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.listener = listener
        // Comes after the binding variables are set, so guide results posted by the view model
        // land on a layout that is already bound.
        initOnce
    }

    /**
     * Implemented only by the anonymous listener above; the layout reaches these methods through
     * the binding variable.
     */
    interface InviteCodeListener {
        fun onBackClick()
        fun onQueryInviterClick()
        fun onCommitClick()
        fun onInputChanged(input: CharSequence)
        fun onGuideClick(model: DeliveryGuideModel)
    }

    companion object {
        private const val KEY_NEW_USER = "key_new_user"
        private const val AUTH_CODE = "auth_code"
        private const val PHONE_NUM = "phone_num"
        private const val VERIFY_CODE = "verify_code"

        /**
         * The invite-code step of a login the server found no account for: by WeChat [authCode], or
         * (with an empty one) by [phoneNum] and its [verifyCode]; [newUser] shows the delivery guide.
         */
        fun createFragment(authCode: String, phoneNum: String, verifyCode: String, newUser: Boolean): InviteCodeFragment =
            InviteCodeFragment().apply {
                // The keys are the private constants that initVm reads back.
                arguments = bundleOf(AUTH_CODE to authCode, PHONE_NUM to phoneNum, VERIFY_CODE to verifyCode, KEY_NEW_USER to newUser)
            }
    }

}
