/*
 * Binds a payment dialog layout to an OrderPayViewModel and a PayListener, and tracks what must be
 * redrawn in a long bit mask. Ten StateFlows read from the view model are observed in slots 0 to
 * 9. When one of them emits, onFieldChange sets that slot's bit. setViewModel, setListener and
 * invalidateAll set 0x400, 0x800 and 0x1000. executeBindings takes and clears the mask under the
 * lock, re-reads only the flows whose masks overlap it, then writes text, drawables, visibility
 * and check state to the views. Taps go through five callback objects into onClick, which forwards
 * each to whatever listener is current at that moment.
 */
package orderpay.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.ViewThrottleBindingAdapter;
import com.lorsato.order.BR;
import com.lorsato.order.R;
import com.lorsato.order.generated.callback.OnClickListener;
import com.lorsato.order.ui.pay.OrderPayDialogFragment;
import com.lorsato.order.viewmodel.OrderPayViewModel;

/**
 * Implements ClickHandler so the five OnClickListener objects built in the constructor can pass
 * each tap back into onClick together with the source id they were created with.
 */
public class OrderPayDialogBinding extends OrderPayDialogBindingBase implements OnClickListener.ClickHandler {

    /**
     * Null, so mapBindings is given no included-layout table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indexes 15 to 19 for views located by id rather than by binding tag;
     * these indexes must match the casts passed to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Views with no field in the base class are held here, each cast from a fixed index of the
     * bindings array; changing the layout's view order means changing these indexes too.
     */
    private final FrameLayout frameRoot;

    private final ConstraintLayout layoutRoot;

    private final ImageView ivIconAlipay;

    /**
     * Index 11 of the bindings array; tapping it fires source id 4 (onAlipayClick), and its
     * visibility follows getHasAlipayPay.
     */
    private final ConstraintLayout llBalance;

    /**
     * Shows the selected or unselected drawable chosen from isAlipaySelected, slot 1.
     */
    private final ImageView ivIconBalance;

    /**
     * Close button, tapped as source id 1, which calls onDismiss.
     */
    private final AppCompatImageView ivClose;

    /**
     * Shows canUseDesc of the balance value when getShowCanUse is true.
     */
    private final TextView tvBalanceLabel;
    /**
     * Shows usedDesc of the balance value when getShowUsed is true.
     */
    private final TextView tvWechatLabel;
    /**
     * Its checked, enabled and visible states all come from the same Balance snapshot read for
     * slot 2.
     */
    private final CheckBox cbBalance;
    /**
     * Tapped as source id 3 (onWechatClick); visibility follows getHasWechatPay, slot 9.
     */
    private final ConstraintLayout llWechat;
    /**
     * Each of the five callbacks is created once in the constructor and attached to its view only
     * on a pass that has 0x1000 set.
     */
    private final View.OnClickListener balanceClickListener;
    private final View.OnClickListener payClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener alipayClickListener;
    private final View.OnClickListener wechatClickListener;

    /**
     * Bits 0x1 to 0x200 are slots 0 to 9, 0x400 the view model, 0x800 the listener and 0x1000 a
     * full rebind. The starting value -1 is replaced with 0x1000 when the constructor calls
     * invalidateAll. Every read and write holds this binding's lock.
     */
    private long mDirtyFlags = -1L;
    static {
        // Null because the layout has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 15 to 19 follow the tagged views 0 to 14, which is why mapBindings is asked for
        // 20 slots.
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.v_divider, 16);
        sViewsWithIds.put(R.id.ll_pay_type, 17);
        sViewsWithIds.put(R.id.iv_icon1, 18);
        sViewsWithIds.put(R.id.iv_icon2, 19);
    }

    /**
     * Public entry point: resolves the views of root and delegates to the private constructor.
     */
    public OrderPayDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 20 views indexed by binding tag or
        // by the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderPayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the base class is the number of observed local fields, and it must
        // cover slots 0 to 9 used by onFieldChange and updateStateFlowRegistration. The remaining
        // arguments fill base-class view fields from fixed array indexes.
        super(bindingComponent, root, 10
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (View) bindings[16]
            );
        // Clears the tag mapBindings used to find this view; the same is done below for every
        // tagged view kept by this binding.
        this.llBalanceInfo.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.ivIconAlipay = (ImageView) bindings[10];
        this.ivIconAlipay.setTag(null);
        this.llBalance = (ConstraintLayout) bindings[11];
        this.llBalance.setTag(null);
        this.ivIconBalance = (ImageView) bindings[13];
        this.ivIconBalance.setTag(null);
        this.ivClose = (AppCompatImageView) bindings[2];
        this.ivClose.setTag(null);
        this.tvBalanceLabel = (TextView) bindings[5];
        this.tvBalanceLabel.setTag(null);
        this.tvWechatLabel = (TextView) bindings[6];
        this.tvWechatLabel.setTag(null);
        this.cbBalance = (CheckBox) bindings[7];
        this.cbBalance.setTag(null);
        this.llWechat = (ConstraintLayout) bindings[8];
        this.llWechat.setTag(null);
        this.tvPay.setTag(null);
        this.tvAmount.setTag(null);
        this.tvWechatTitle.setTag(null);
        this.tvAlipayTitle.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // The id given to each callback is the value onClick switches on: 1 close, 2
        // llBalanceInfo, 3 llWechat, 4 llBalance, 5 tvPay.
        this.balanceClickListener = new OnClickListener(this, 2);
        this.payClickListener = new OnClickListener(this, 5);
        this.closeClickListener = new OnClickListener(this, 1);
        this.alipayClickListener = new OnClickListener(this, 4);
        this.wechatClickListener = new OnClickListener(this, 3);
        // Schedules the first executeBindings with mask 0x1000, which binds every view, including
        // the one-time listeners and backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than OR-ing. 0x1000 is part of every mask tested in executeBindings,
        // so this bit alone makes every block run.
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made together are bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x800 from a listener change that redraws
            // nothing, until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.listener and BR.viewModel are accepted; any other id returns false and leaves
        // state untouched. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OrderPayDialogFragment.PayListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OrderPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OrderPayDialogFragment.PayListener Listener) {
        // The field is written first, and onClick reads mListener at tap time, so a new or null
        // listener takes effect even before any rebind runs.
        this.mListener = Listener;
        synchronized(this) {
            // 0x800 lies outside the 0x17ff mask, so a listener change on its own makes
            // executeBindings read and write nothing.
            mDirtyFlags |= 0x800L;
        }
        // ViewDataBinding is itself Observable, so anything observing this binding learns that
        // BR.listener changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderPayViewModel ViewModel) {
        // A new view model, or null, sets 0x400. That bit is in every per-flow mask, so on the
        // next pass every flow is fetched again from the new object and re-registered in its slot.
        // The 0x1000-only block for listeners and backgrounds is skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to flows as registered in executeBindings: 0 and 2 getBalanceInfo, 1
        // isAlipaySelected, 3 getAlipayPayInfo, 4 getHasAlipayPay, 5 getAmountText, 6
        // getPayButtonText, 7 isWechatSelected, 8 getWechatPayInfo, 9 getHasWechatPay.
        switch (localFieldId) {
            case 0 :
                return onChangePayState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeBalanceSelected((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangePayStateFlow((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangePayTypeInfo((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeButtonEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onChangeAmountText((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 6 :
                return onChangeTitleText((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 7 :
                return onChangeBalanceEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 8 :
                return onChangeSelectedPayInfo((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 9 :
                return onChangeLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Like every handler below, sets the slot's bit only for BR._all and returns true so a rebind
     * is scheduled; any other field id is ignored and returns false. Slot 0 sets 0x1, which drives
     * only llBalanceInfo visibility.
     */
    private boolean onChangePayState(kotlinx.coroutines.flow.MutableStateFlow<OrderPayViewModel.Balance> PayState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 observes the same getBalanceInfo flow as slot 0, registered a second time. Its bit
     * 0x4 drives the balance label texts and the checkbox, while 0x1 drives only llBalanceInfo.
     */
    private boolean onChangePayStateFlow(kotlinx.coroutines.flow.MutableStateFlow<OrderPayViewModel.Balance> PayStateFlow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, observes isAlipaySelected and selects the drawable on ivIconBalance.
     */
    private boolean onChangeBalanceSelected(kotlinx.coroutines.flow.StateFlow<Boolean> BalanceSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, observes getAmountText and updates tvAmount.
     */
    private boolean onChangeAmountText(kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> AmountText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, observes getPayButtonText and updates tvPay's text.
     */
    private boolean onChangeTitleText(kotlinx.coroutines.flow.StateFlow<java.lang.String> TitleText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, observes getHasAlipayPay and sets llBalance visibility.
     */
    private boolean onChangeButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ButtonEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, observes getWechatPayInfo and updates tvWechatTitle.
     */
    private boolean onChangeSelectedPayInfo(kotlinx.coroutines.flow.StateFlow<OrderPayViewModel.PayTypeModel> SelectedPayInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, observes getAlipayPayInfo and updates tvAlipayTitle.
     */
    private boolean onChangePayTypeInfo(kotlinx.coroutines.flow.StateFlow<OrderPayViewModel.PayTypeModel> PayTypeInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, observes isWechatSelected and selects the drawable on ivIconAlipay.
     */
    private boolean onChangeBalanceEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> BalanceEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, observes getHasWechatPay and sets llWechat visibility.
     */
    private boolean onChangeLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies mListener into a local before the null test, so a listener cleared
        // between taps turns the tap into a no-op instead of a NullPointerException.
        switch(sourceId) {
            case 2: {
                // listener
                OrderPayDialogFragment.PayListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Source id 2 is attached to llBalanceInfo.
                    listener.onBalanceClick();
                }
                break;
            }
            case 5: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                OrderPayDialogFragment.PayListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Source id 5 is tvPay, whose listener is attached through the throttle
                    // adapter rather than ViewListenerUtil.
                    listener.onPay();
                }
                break;
            }
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                OrderPayDialogFragment.PayListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Source id 1 is ivClose.
                    listener.onDismiss();
                }
                break;
            }
            case 4: {
                // listener
                OrderPayDialogFragment.PayListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Source id 4 is attached to llBalance.
                    listener.onAlipayClick();
                }
                break;
            }
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                OrderPayDialogFragment.PayListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Source id 3 is attached to llWechat.
                    listener.onWechatClick();
                }
                break;
            }
        }
    }
    /**
     * Runs in two phases. For each dirty group it fetches the flow from the view model,
     * re-registers it in its slot and reads its current value; it then writes those values to the
     * views whose mask matches. Groups with no dirty bit skip both phases, so their views keep
     * what they last showed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a flow that emits during this pass
        // sets a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.amountText
        kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> viewModelAmountText = null;
        // viewModel.balanceState.value, read for the balance details
        OrderPayViewModel.Balance viewModelBalanceStateView = null;
        // viewModel.balanceState.getChecked()
        boolean viewModelBalanceStateIsChecked = false;
        // viewModel.hasWechatPay
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasWechatPay = null;
        // viewModel.balanceState.canUseDesc
        java.lang.CharSequence viewModelBalanceStateCanUseDesc = null;
        // viewModel.balanceState.usedDesc
        java.lang.CharSequence viewModelBalanceStateUsedDesc = null;
        // viewModel.alipayPayInfo
        kotlinx.coroutines.flow.StateFlow<OrderPayViewModel.PayTypeModel> viewModelAlipayPayInfo = null;
        // viewModel
        OrderPayViewModel viewModel = mViewModel;
        // viewModel.alipaySelected
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelAlipaySelected = null;
        // viewModel.alipaySelected.value ? order_pay_ic_selected : order_pay_ic_unselect
        Drawable viewModelAlipaySelectedDrawable = null;
        // viewModel.balanceState.getEnabled()
        boolean viewModelBalanceStateEnabled = false;
        // viewModel.balanceState.getShow()
        boolean viewModelBalanceStateIsShow = false;
        // viewModel.balanceState.getShowCanUse()
        boolean viewModelBalanceStateIsShowCanUse = false;
        // viewModel.payButtonText
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPayButtonText = null;
        // viewModel.balanceState.getShowCheckBox()
        boolean viewModelBalanceStateIsShowCheckBox = false;
        // viewModel.wechatPayInfo
        kotlinx.coroutines.flow.StateFlow<OrderPayViewModel.PayTypeModel> viewModelWechatPayInfo = null;
        // viewModel.alipaySelected.value
        boolean viewModelAlipaySelectedValue = false;
        // viewModel.balanceState.getShowUsed()
        boolean viewModelBalanceStateIsShowUsed = false;
        // viewModel.wechatSelected.value
        boolean viewModelWechatSelectedValue = false;
        // viewModel.wechatSelected.value ? order_pay_ic_selected : order_pay_ic_unselect
        Drawable viewModelWechatSelectedDrawable = null;
        // viewModel.alipayAvailable
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelAlipayAvailable = null;
        // viewModel.wechatSelected
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelWechatSelected = null;
        // viewModel.balanceState
        kotlinx.coroutines.flow.MutableStateFlow<OrderPayViewModel.Balance> viewModelBalanceState = null;
        // viewModel.balanceState.value
        OrderPayViewModel.Balance viewModelBalanceStateValue = null;
        // viewModel.balanceState, read for the balance details
        kotlinx.coroutines.flow.MutableStateFlow<OrderPayViewModel.Balance> viewModelBalanceStateDetails = null;
        // !viewModel.balanceState.value.getShow()
        boolean viewModelBalanceStateIsShow1 = false;
        // viewModel.wechatSelected.value
        java.lang.Boolean viewModelWechatSelectedValue1 = null;
        // viewModel.alipayAvailable.value
        java.lang.Boolean viewModelAlipayAvailableValue = null;
        // safeUnbox(viewModel.alipayAvailable.value)
        boolean viewModelAlipayAvailableSafeUnbox = false;
        // viewModel.alipayPayInfo.value
        OrderPayViewModel.PayTypeModel viewModelAlipayPayInfoValue = null;
        // viewModel.alipayPayInfo.value.title
        java.lang.String viewModelAlipayPayInfoValueTitle = null;
        // viewModel.hasWechatPay.value
        java.lang.Boolean viewModelHasWechatPayValue = null;
        // safeUnbox(viewModel.hasWechatPay.value)
        boolean viewModelHasWechatPaySafeUnbox = false;
        // viewModel.wechatPayInfo.value
        OrderPayViewModel.PayTypeModel viewModelWechatPayInfoValue = null;
        // viewModel.wechatPayInfo.value.title
        java.lang.String viewModelWechatPayInfoValueTitle = null;
        // viewModel.payButtonText.value
        java.lang.String viewModelPayButtonTextValue = null;
        // viewModel.alipaySelected.value
        java.lang.Boolean viewModelAlipaySelectedValue1 = null;
        // viewModel.amountText.value
        java.lang.CharSequence viewModelAmountTextValue = null;

        // 0x17ff covers slots 0 to 9, the view model and a full rebind, but not 0x800, so a
        // listener-only change skips every read.
        if (((dirtyFlags & 0x17ffL) != 0)) {


            // Example with a null view model: getBalanceInfo is not called, slot 0 is registered
            // with null, the value stays null, getShow stays false, and the negation passes true
            // to bindGone for llBalanceInfo.
            if (((dirtyFlags & 0x1401L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.balanceState
                        viewModelBalanceState = viewModel.getBalanceInfo();
                    }
                    // Registering the current flow, or null, replaces whatever slot 0 observed
                    // before, so a previous view model's flow no longer triggers this binding.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBalanceState);


                    if (viewModelBalanceState != null) {
                        // read viewModel.balanceState.value
                        viewModelBalanceStateValue = viewModelBalanceState.getValue();
                    }
                    if (viewModelBalanceStateValue != null) {
                        // read viewModel.balanceState.value.getShow()
                        viewModelBalanceStateIsShow = viewModelBalanceStateValue.getShow();
                    }
                    // read !viewModel.balanceState.value.getShow()
                    viewModelBalanceStateIsShow1 = !viewModelBalanceStateIsShow;
            }
            // Example: isAlipaySelected emitting true sets 0x2; 0x2 AND 0x1402 is nonzero,
            // safeUnbox gives true, and ivIconBalance gets order_pay_ic_selected. A null flow or
            // null value unboxes to false and picks order_pay_ic_unselect.
            if ((dirtyFlags & 0x1402L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.alipaySelected
                        viewModelAlipaySelected = viewModel.isAlipaySelected();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAlipaySelected);


                    if (viewModelAlipaySelected != null) {
                        // read viewModel.alipaySelected.value
                        viewModelAlipaySelectedValue1 = viewModelAlipaySelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alipaySelected.value)
                    viewModelAlipaySelectedValue = ViewDataBinding.safeUnbox(viewModelAlipaySelectedValue1);
                if((dirtyFlags & 0x1402L) != 0) {
                    if(viewModelAlipaySelectedValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.alipaySelected.value ? @drawable/order_pay_ic_selected : @drawable/order_pay_ic_unselect
                    viewModelAlipaySelectedDrawable = AppCompatResources.getDrawable(this.ivIconBalance.getContext(), (viewModelAlipaySelectedValue) ? (R.drawable.order_pay_ic_selected) : (R.drawable.order_pay_ic_unselect));
            }
            // All seven balance values come from one snapshot of slot 2's flow. If the flow or its
            // value is null, they stay false or null, so the checkbox is unchecked and disabled,
            // and both label texts are set to null.
            if ((dirtyFlags & 0x1404L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.balanceState
                        viewModelBalanceStateDetails = viewModel.getBalanceInfo();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBalanceStateDetails);


                    if (viewModelBalanceStateDetails != null) {
                        // read viewModel.balanceState.value
                        viewModelBalanceStateView = viewModelBalanceStateDetails.getValue();
                    }


                    if (viewModelBalanceStateView != null) {
                        // read viewModel.balanceState.getChecked()
                        viewModelBalanceStateIsChecked = viewModelBalanceStateView.getChecked();
                        // read viewModel.balanceState.getShowCanUse()
                        viewModelBalanceStateIsShowCanUse = viewModelBalanceStateView.getShowCanUse();
                        // read viewModel.balanceState.canUseDesc
                        viewModelBalanceStateCanUseDesc = viewModelBalanceStateView.getCanUseDesc();
                        // read viewModel.balanceState.getEnabled()
                        viewModelBalanceStateEnabled = viewModelBalanceStateView.getEnabled();
                        // read viewModel.balanceState.getShowCheckBox()
                        viewModelBalanceStateIsShowCheckBox = viewModelBalanceStateView.getShowCheckBox();
                        // read viewModel.balanceState.usedDesc
                        viewModelBalanceStateUsedDesc = viewModelBalanceStateView.getUsedDesc();
                        // read viewModel.balanceState.getShowUsed()
                        viewModelBalanceStateIsShowUsed = viewModelBalanceStateView.getShowUsed();
                    }
            }
            // The title stays null when the flow or its value is null, and tvAlipayTitle's text is
            // then set to null.
            if ((dirtyFlags & 0x1408L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.alipayPayInfo
                        viewModelAlipayPayInfo = viewModel.getAlipayPayInfo();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAlipayPayInfo);


                    if (viewModelAlipayPayInfo != null) {
                        // read viewModel.alipayPayInfo.value
                        viewModelAlipayPayInfoValue = viewModelAlipayPayInfo.getValue();
                    }


                    if (viewModelAlipayPayInfoValue != null) {
                        // read viewModel.alipayPayInfo.value.title
                        viewModelAlipayPayInfoValueTitle = viewModelAlipayPayInfoValue.getTitle();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing flow or value passes false
            // to bindVisible for llBalance.
            if ((dirtyFlags & 0x1410L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.alipayAvailable
                        viewModelAlipayAvailable = viewModel.getHasAlipayPay();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAlipayAvailable);


                    if (viewModelAlipayAvailable != null) {
                        // read viewModel.alipayAvailable.value
                        viewModelAlipayAvailableValue = viewModelAlipayAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alipayAvailable.value)
                    viewModelAlipayAvailableSafeUnbox = ViewDataBinding.safeUnbox(viewModelAlipayAvailableValue);
            }
            // The amount is a CharSequence flow; its value is passed to tvAmount without
            // conversion.
            if ((dirtyFlags & 0x1420L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmountText = viewModel.getAmountText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelAmountText);


                    if (viewModelAmountText != null) {
                        // read viewModel.amountText.value
                        viewModelAmountTextValue = viewModelAmountText.getValue();
                    }
            }
            // A null flow or value leaves the text null, and tvPay's text is then set to null.
            if ((dirtyFlags & 0x1440L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.payButtonText
                        viewModelPayButtonText = viewModel.getPayButtonText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelPayButtonText);


                    if (viewModelPayButtonText != null) {
                        // read viewModel.payButtonText.value
                        viewModelPayButtonTextValue = viewModelPayButtonText.getValue();
                    }
            }
            // Same pattern as slot 1, but the drawable is loaded with ivIconAlipay's context and
            // later set on ivIconAlipay.
            if ((dirtyFlags & 0x1480L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.wechatSelected
                        viewModelWechatSelected = viewModel.isWechatSelected();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelWechatSelected);


                    if (viewModelWechatSelected != null) {
                        // read viewModel.wechatSelected.value
                        viewModelWechatSelectedValue1 = viewModelWechatSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wechatSelected.value)
                    viewModelWechatSelectedValue = ViewDataBinding.safeUnbox(viewModelWechatSelectedValue1);
                if((dirtyFlags & 0x1480L) != 0) {
                    if(viewModelWechatSelectedValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.wechatSelected.value ? @drawable/order_pay_ic_selected : @drawable/order_pay_ic_unselect
                    viewModelWechatSelectedDrawable = AppCompatResources.getDrawable(this.ivIconAlipay.getContext(), (viewModelWechatSelectedValue) ? (R.drawable.order_pay_ic_selected) : (R.drawable.order_pay_ic_unselect));
            }
            // The title is read only when both the flow and its value are non-null.
            if ((dirtyFlags & 0x1500L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wechatPayInfo
                        viewModelWechatPayInfo = viewModel.getWechatPayInfo();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelWechatPayInfo);


                    if (viewModelWechatPayInfo != null) {
                        // read viewModel.wechatPayInfo.value
                        viewModelWechatPayInfoValue = viewModelWechatPayInfo.getValue();
                    }


                    if (viewModelWechatPayInfoValue != null) {
                        // read viewModel.wechatPayInfo.value.title
                        viewModelWechatPayInfoValueTitle = viewModelWechatPayInfoValue.getTitle();
                    }
            }
            // A null flow or value unboxes to false before it reaches bindVisible for llWechat.
            if ((dirtyFlags & 0x1600L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasWechatPay
                        viewModelHasWechatPay = viewModel.getHasWechatPay();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelHasWechatPay);


                    if (viewModelHasWechatPay != null) {
                        // read viewModel.hasWechatPay.value
                        viewModelHasWechatPayValue = viewModelHasWechatPay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasWechatPay.value)
                    viewModelHasWechatPaySafeUnbox = ViewDataBinding.safeUnbox(viewModelHasWechatPayValue);
            }
        }
        // Each write block tests the same mask as the read block that produced its value, so no
        // view is given a default that was not computed in this pass.
        if ((dirtyFlags & 0x1401L) != 0) {

            BindingAdaptersKt.bindGone(this.llBalanceInfo, viewModelBalanceStateIsShow1);
        }
        // Only invalidateAll sets 0x1000, so these listeners and backgrounds are applied on the
        // first pass and after later invalidateAll calls, never on ordinary flow changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            ViewListenerUtil.setOnClickListener(this.llBalanceInfo, this.balanceClickListener);
            // Passes the white colour, two pt_12 radii and two zero radii to
            // bindCornersBackground.
            BindingAdaptersKt.bindCornersBackground(this.layoutRoot, getColorFromResource(this.layoutRoot, R.color.color_ffffff), this.layoutRoot.getResources().getDimension(R.dimen.pt_12), this.layoutRoot.getResources().getDimension(R.dimen.pt_12), 0.0f, 0.0f);
            ViewListenerUtil.setOnClickListener(this.llBalance, this.alipayClickListener);
            ViewListenerUtil.setOnClickListener(this.ivClose, this.closeClickListener);
            ViewListenerUtil.setOnClickListener(this.llWechat, this.wechatClickListener);
            BindingAdaptersKt.bindRoundBackground(this.tvPay, getColorFromResource(this.tvPay, R.color.themeColor), this.tvPay.getResources().getDimension(R.dimen.pt_24));
            // The pay callback goes through the throttle adapter with 2000L, while the other four
            // callbacks use ViewListenerUtil directly.
            ViewThrottleBindingAdapter.setThrottleClickListener(this.tvPay, this.payClickListener, 2000L);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // ivIconAlipay shows the drawable chosen from isWechatSelected, slot 7.
            ImageViewBindingAdapter.setImageDrawable(this.ivIconAlipay, viewModelWechatSelectedDrawable);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // llBalance visibility follows getHasAlipayPay, slot 4.
            BindingAdaptersKt.bindVisible(this.llBalance, viewModelAlipayAvailableSafeUnbox);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // ivIconBalance shows the drawable chosen from isAlipaySelected, slot 1.
            ImageViewBindingAdapter.setImageDrawable(this.ivIconBalance, viewModelAlipaySelectedDrawable);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // Each label's visibility and text come from separate Balance fields, so a label can
            // be hidden while still holding its text.
            BindingAdaptersKt.bindVisible(this.tvBalanceLabel, viewModelBalanceStateIsShowCanUse);
            TextViewBindingAdapter.setText(this.tvBalanceLabel, viewModelBalanceStateCanUseDesc);
            BindingAdaptersKt.bindVisible(this.tvWechatLabel, viewModelBalanceStateIsShowUsed);
            TextViewBindingAdapter.setText(this.tvWechatLabel, viewModelBalanceStateUsedDesc);
            BindingAdaptersKt.bindVisible(this.cbBalance, viewModelBalanceStateIsShowCheckBox);
            CompoundButtonBindingAdapter.setChecked(this.cbBalance, viewModelBalanceStateIsChecked);
            // The checkbox's enabled state follows BalanceState.getEnabled() and is re-applied
            // whenever slot 2 changes.
            this.cbBalance.setEnabled(viewModelBalanceStateEnabled);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // llWechat visibility follows getHasWechatPay, slot 9.
            BindingAdaptersKt.bindVisible(this.llWechat, viewModelHasWechatPaySafeUnbox);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            // tvPay's text follows getPayButtonText, slot 6.
            TextViewBindingAdapter.setText(this.tvPay, viewModelPayButtonTextValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // tvAmount follows getAmountText, slot 5.
            TextViewBindingAdapter.setText(this.tvAmount, viewModelAmountTextValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            // tvWechatTitle follows getWechatPayInfo's title, slot 8.
            TextViewBindingAdapter.setText(this.tvWechatTitle, viewModelWechatPayInfoValueTitle);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // tvAlipayTitle follows getAlipayPayInfo's title, slot 3.
            TextViewBindingAdapter.setText(this.tvAlipayTitle, viewModelAlipayPayInfoValueTitle);
        }
    }
}
