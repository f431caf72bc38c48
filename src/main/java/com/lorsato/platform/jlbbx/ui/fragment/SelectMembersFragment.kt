/*
 * Shows a paged list of members that the user can select, set up by a parcelable argument object.
 * newInstance stores a SelectMembersArgs under KEY_ARGS, and onViewCreated reads it back and
 * passes it to the view model. It then wires a paging adapter with a retry footer and
 * pull-to-refresh, and feeds the view model's paging data into that adapter. The adapter's refresh
 * load state drives the refresh layout, the view model's errorState and the loading indicator.
 * Item clicks toggle members in the view model; confirming commits the selection and finishes the
 * activity, after a confirmation dialog when the mode is EditRemove.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.databinding.generated.BbxFragmentSelectMembersBinding as FragmentSelectMembersBinding
import app.tordavex.PlainItemBinder
import app.tordavex.SelectMembersAdapter
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseFragment
import com.lorsato.platform.jlbbx.model.SelectMembersItemVhModel
import com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.SelectMembersArgs.SelectMode
import com.lorsato.platform.jlbbx.viewmodel.SelectMembersViewModel
import com.lorsato.common.widget.CommonDialog
import com.lorsato.platform.jlbbx.widget.ErrorViewListener
import common.loadstate.adapter.LoadStateFooterAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SelectMembersFragment : BbxBaseFragment() {
    /**
     * Created on first access, so the listener and onViewCreated share one view model instance.
     */
    val vm by lazy {
        getViewModel(SelectMembersViewModel::class.java)
    }

    /**
     * maxSelectCount falls back to Int.MAX_VALUE when the caller gives no value.
     */
    data class SelectMembersArgs(
        val list: List<Member>,
        val selectMode: SelectMode,
        val maxSelectCount: Int = Int.MAX_VALUE,
    ) : Parcelable {

        data class Member(
            val ltUserId: Long,
            val nickName: String,
            val avatar: String,
            val remarkName: String,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The write order (one long, then three strings) must match the read order in
             * createFromParcel, or the fields are read back shifted.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(ltUserId)
                dest.writeString(nickName)
                dest.writeString(avatar)
                dest.writeString(remarkName)
            }

            companion object CREATOR : Parcelable.Creator<Member> {
                override fun createFromParcel(parcel: Parcel): Member {
                    return Member(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Member?> {
                    return arrayOfNulls(size)
                }
            }

        }


        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a count prefix, then each member inline, then the mode name and the max count;
         * for two members that is the int 2, two member records, one string and one int, which
         * createFromParcel reads back in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
            // The mode is stored by name, so renaming an enum constant makes valueOf throw
            // IllegalArgumentException when older parcels are read.
            dest.writeString(selectMode.name)
            dest.writeInt(maxSelectCount)
        }

        companion object CREATOR : Parcelable.Creator<SelectMembersArgs> {
            override fun createFromParcel(parcel: Parcel): SelectMembersArgs {
                val count = parcel.readInt()
                // The capacity is taken from the count prefix so the list never grows while it is
                // filled.
                val list = ArrayList<Member>(count)
                for (i in 0 until count) {
                    list.add(Member.CREATOR.createFromParcel(parcel))
                }
                return SelectMembersArgs(
                    list,
                    SelectMode.valueOf(parcel.readString()!!),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SelectMembersArgs?> {
                return arrayOfNulls(size)
            }
        }

        enum class SelectMode {
            EditAdd,
            EditRemove,
            SpecialFocus,
            AutoSave,
            ;
        }
    }

    interface Listener : ErrorViewListener, SelectMembersItemVhModel.SelectMembersItemVhModelListener {
        /**
         * 确认
         */
        fun onConfirm()

        /**
         * 取消
         */
        fun onBack()
    }

    /**
     * One handler instance is given to both the data binding and the adapter, so layout buttons
     * and item clicks end up in the same methods.
     */
    private val listener = object : Listener {
        override fun onEmptyClick() {
        }

        override fun onConfirm() {
            // Only EditRemove asks for confirmation; every other mode commits at once.
            if (vm.selectMode == SelectMode.EditRemove) {
                showDeleteFansDialog()
            } else {
                vm.confirmSelection()
                activity?.finish()
            }
        }

        override fun onBack() {
            activity?.finish()
        }

        override fun onErrorRefreshClick() {
            // The loading indicator shown here is hidden again by the NotLoading or Error branch
            // of the load-state collector.
            showLoading()
            // The adapter is null until onViewCreated has run, and in that case this refresh does
            // nothing.
            selectMembersAdapter?.refresh()
        }

        override fun onMemberItemClick(item: SelectMembersItemVhModel) {
            vm.toggleMember(item)
        }

    }

    private fun showDeleteFansDialog() {
        // If the fragment is detached there is no host for the dialog, so nothing happens.
        val activity = this.activity ?: return
        val dialog = CommonDialog(activity)
        dialog.setContent(getString(R.string.bbx_fans_group_edit_delete_fans_dialog_message))
        dialog.setCancelText(R.string.bbx_fans_group_edit_delete_fans_dialog_left)
        dialog.setConfirmText(R.string.bbx_fans_group_edit_delete_fans_dialog_right)
        dialog.setConfirmTextColor(R.color.bbx_theme_color)
        // Cancelling only closes the dialog and leaves the selection as it is.
        dialog.setOnCancelClickListener {
            dialog.dismiss()
        }
        // Dismisses first, then commits and closes the screen, the same order as the non-dialog
        // path in onConfirm.
        dialog.setOnConfirmClickListener {
            dialog.dismiss()
            vm.confirmSelection()
            this.activity?.finish()
        }
        dialog.show()
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSelectMembersBinding
    private var selectMembersAdapter: SelectMembersAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSelectMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Unbinds before super so the binding stops observing before the view is torn down.
        binding.unbind()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view lifecycle makes LiveData-backed expressions stop when the view is
        // destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.listener = listener
        // With no arguments the setup ends here: the lists get no adapters and no paging data is
        // observed.
        val args = arguments?.getParcelable<SelectMembersArgs>(KEY_ARGS) ?: return
        vm.setArgs(args)
        // Pull-to-refresh is on only for SpecialFocus and EditAdd; EditRemove and AutoSave turn it
        // off.
        binding.refreshLayout.setEnableRefresh(
            arrayOf(
                SelectMode.SpecialFocus,
                SelectMode.EditAdd
            ).contains(args.selectMode)
        )

        binding.headerRecyclerView.adapter = PlainItemBinder()
        val selectMembersAdapter = SelectMembersAdapter(view.context, viewLifecycleOwner, listener)
        this.selectMembersAdapter = selectMembersAdapter
        // The footer's retry calls the adapter's own retry, which repeats the failed load.
        binding.recyclerView.adapter = selectMembersAdapter.withLoadStateFooter(LoadStateFooterAdapter {
            selectMembersAdapter.retry()
        })
        binding.refreshLayout.setOnRefreshListener {
            selectMembersAdapter.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is watched, and repeats of the same state are dropped, so
            // append loads do not touch the refresh layout.
            selectMembersAdapter.loadStateFlow.map { it.refresh }.distinctUntilChanged().collectLatest {
                when (it) {
                    is LoadState.Loading -> {
                    }
                    is LoadState.NotLoading -> {
                        binding.refreshLayout.finishRefresh(true)
                        // When endOfPaginationReached is true, the layout is told there is nothing
                        // more to load.
                        binding.refreshLayout.setNoMoreData(it.endOfPaginationReached)
                        // After each completed refresh, a non-empty list jumps back to the first
                        // item.
                        binding.recyclerView.layoutManager?.let { lm ->
                            if (lm.itemCount > 0) {
                                lm.scrollToPosition(0)
                            }
                        }
                        vm.errorState.value = false
                        hideLoading()
                    }
                    is LoadState.Error -> {
                        // Passing false marks the pull-to-refresh as failed, and errorState is set
                        // to true for the bound layout.
                        binding.refreshLayout.finishRefresh(false)
                        vm.errorState.value = true
                        hideLoading()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Completes after the first Loading refresh state, so showLoading runs only for the
            // initial load; later refreshes rely on the refresh layout's own indicator.
            selectMembersAdapter.loadStateFlow.map { it.refresh }.filterIsInstance<LoadState.Loading>()
                .distinctUntilChanged().firstOrNull()
                ?.run {
                    showLoading()
                }
        }

        // Each new PagingData emission replaces the data the adapter is showing.
        vm.pagingData.observe(viewLifecycleOwner) {
            selectMembersAdapter.submitData(lifecycle, it)
        }
    }

    companion object {
        const val KEY_ARGS = "args"
        /**
         * The arguments put in this bundle are the ones onViewCreated reads back with the same
         * KEY_ARGS key.
         */
        fun newInstance(args: SelectMembersArgs): Fragment {
            return SelectMembersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ARGS, args)
                }
            }
        }
    }
}
