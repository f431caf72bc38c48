/*
 * Holds the cashier page's views and two variables: a view model exposing state flows and a click
 * listener. One dirty mask records which of them changed. Setters and flow emissions set bits and
 * request a rebind. executeBindings then rewires the four click handlers when the listener
 * changed. When the view model or any observed flow changed, it re-reads every flow and
 * re-registers each in its own slot, so later emissions come back through onFieldChange.
 */
package orderpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.BR;
import com.lorsato.order.R;
import com.lorsato.order.ui.pay.OrderPayFragment;
import com.lorsato.order.viewmodel.OrderPayViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding of layout order_pay (the cashier page): amount, pay countdown, the WeChat and Alipay
 * rows with their selection and the pay button, from the view model's state flows; clicks go to
 * the page's {@link OrderPayFragment.PayClickListener}.
 */
public class OrderPayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final View llWechat;
    @NonNull
    public final TextView tvWechatTitle;
    @NonNull
    public final TextView tvWechatDesc;
    @NonNull
    public final ImageView ivWechatCheck;
    @NonNull
    public final View llAlipay;
    @NonNull
    public final TextView tvAlipayTitle;
    @NonNull
    public final TextView tvAlipayDesc;
    @NonNull
    public final ImageView ivAlipayCheck;
    @NonNull
    public final TextView tvPay;

    @Nullable
    private OrderPayViewModel mVm;
    @Nullable
    private OrderPayFragment.PayClickListener mListener;

    // 0x1 vm, 0x2 listener, 0x4 an observed flow changed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings resolves 13 tagged views: index 0 is the root, and 1 to 12 are the named views
     * assigned below.
     */
    public OrderPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private OrderPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field slots, one for each state flow observed in executeBindings (slots 0 to
        // 9).
        super(bindingComponent, root, 10);
        ((View) bindings[0]).setTag(null);
        // untag clears each view's binding tag after lookup; the indexes must match the order
        // mapBindings resolved, so for example index 11 is tvWechatDesc, not 6.
        ivBack = untag(bindings[1]);
        tvAmount = untag(bindings[2]);
        tvCountdown = untag(bindings[3]);
        llWechat = untag(bindings[4]);
        tvWechatTitle = untag(bindings[5]);
        ivWechatCheck = untag(bindings[6]);
        llAlipay = untag(bindings[7]);
        tvAlipayTitle = untag(bindings[8]);
        ivAlipayCheck = untag(bindings[9]);
        tvPay = untag(bindings[10]);
        tvWechatDesc = untag(bindings[11]);
        tvAlipayDesc = untag(bindings[12]);
        setRootTag(root);
        // Sets all three dirty bits so the first pass both wires the clicks and binds every value.
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T untag(Object view) {
        ((View) view).setTag(null);
        return (T) view;
    }

    @NonNull
    public static OrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.order_pay, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than vm and listener, telling the caller that
        // the id does not belong to this binding.
        if (BR.vm == variableId) {
            setVm((OrderPayViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((OrderPayFragment.PayClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x1 makes the next pass re-read every flow of the new view model, or blank the values
     * when vm is null, without rewiring clicks.
     */
    public void setVm(@Nullable OrderPayViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public OrderPayViewModel getVm() {
        return mVm;
    }

    /**
     * Bit 0x2 only rewires the click handlers; the displayed values are left as they are.
     */
    public void setListener(@Nullable OrderPayFragment.PayClickListener listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public OrderPayFragment.PayClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every flow emission lands here. The single bit 0x4 does not record which flow changed,
        // so the next pass rebinds all ten values; returning true lets the base class schedule
        // that rebind.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /** Registers [flow] in slot [slot] (so its changes rebind) and gives its value. */
    @Nullable
    private Object observe(int slot, @Nullable StateFlow<?> flow) {
        // Registration comes before the read, so the slot follows whichever flow the current view
        // model gives, including none when vm is null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, slot, flow);
        return flow == null ? null : flow.getValue();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderPayFragment.PayClickListener listener = mListener;
        // A null listener sets null handlers, so clicks no longer reach the previous listener.
        if ((dirtyFlags & 0x2L) != 0) {
            ivBack.setOnClickListener(listener == null ? null : v -> listener.onBackClick());
            llWechat.setOnClickListener(listener == null ? null : v -> listener.onWechatClick());
            llAlipay.setOnClickListener(listener == null ? null : v -> listener.onAlipayClick());
            tvPay.setOnClickListener(listener == null ? null : v -> listener.onPayClick());
        }
        // Mask 0x5 means a view-model or flow change. For example, if only setListener ran, the
        // flags are 0x2, 0x2 & 0x5 is 0, and the pass ends after the click handlers.
        if ((dirtyFlags & 0x5L) == 0) return;
        final OrderPayViewModel vm = mVm;
        TextViewBindingAdapter.setText(tvAmount, (CharSequence) observe(0, vm == null ? null : vm.getAmountText()));
        TextViewBindingAdapter.setText(tvCountdown, (String) observe(1, vm == null ? null : vm.getPayCountdownText()));
        // Boolean.TRUE.equals turns a null value or a missing view model into false, which hides
        // the countdown; the two pay-method rows and the check marks work the same way.
        BindingAdaptersKt.bindVisible(tvCountdown, Boolean.TRUE.equals(observe(9, vm == null ? null : vm.getPayCountdownActive())));
        BindingAdaptersKt.bindVisible(llWechat, Boolean.TRUE.equals(observe(2, vm == null ? null : vm.getHasWechatPay())));
        BindingAdaptersKt.bindVisible(llAlipay, Boolean.TRUE.equals(observe(3, vm == null ? null : vm.getHasAlipayPay())));
        // One read of each pay-method model feeds both its title and its description; a null model
        // clears both texts.
        OrderPayViewModel.PayTypeModel wechat = (OrderPayViewModel.PayTypeModel) observe(4, vm == null ? null : vm.getWechatPayInfo());
        TextViewBindingAdapter.setText(tvWechatTitle, wechat == null ? null : wechat.getTitle());
        TextViewBindingAdapter.setText(tvWechatDesc, wechat == null ? null : wechat.getDesc());
        OrderPayViewModel.PayTypeModel alipay = (OrderPayViewModel.PayTypeModel) observe(5, vm == null ? null : vm.getAlipayPayInfo());
        TextViewBindingAdapter.setText(tvAlipayTitle, alipay == null ? null : alipay.getTitle());
        TextViewBindingAdapter.setText(tvAlipayDesc, alipay == null ? null : alipay.getDesc());
        // Each row's check icon follows only its own selection flow.
        boolean wechatSelected = Boolean.TRUE.equals(observe(6, vm == null ? null : vm.isWechatSelected()));
        ivWechatCheck.setImageResource(wechatSelected ? R.drawable.order_pay_ic_selected : R.drawable.order_pay_ic_unselect);
        boolean alipaySelected = Boolean.TRUE.equals(observe(7, vm == null ? null : vm.isAlipaySelected()));
        ivAlipayCheck.setImageResource(alipaySelected ? R.drawable.order_pay_ic_selected : R.drawable.order_pay_ic_unselect);
        TextViewBindingAdapter.setText(tvPay, (String) observe(8, vm == null ? null : vm.getPayButtonText()));
    }
}
