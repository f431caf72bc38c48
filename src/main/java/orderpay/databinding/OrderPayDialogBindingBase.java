/*
 * Abstract holder for the cashier bottom sheet's binding. The constructor stores views that a
 * concrete subclass resolves. The subclass implements the two setters, which fill the protected
 * variable fields that the getters here read back.
 */
package orderpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.order.R;
import com.lorsato.order.ui.pay.OrderPayDialogFragment;
import com.lorsato.order.viewmodel.OrderPayViewModel;

/**
 * Base of the binding of layout order_pay_dialog (the cashier bottom sheet): its views with ids
 * and the variables viewModel and listener; {@link OrderPayDialogBinding} binds them.
 */
public abstract class OrderPayDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final LinearLayout llBalanceInfo;
    @NonNull
    public final LinearLayout llPayType;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final TextView tvWechatTitle;
    @NonNull
    public final TextView tvAlipayTitle;
    @NonNull
    public final View vDivider;

    /**
     * Protected so the subclass setters can store into them; the getters below return whatever was
     * last stored here, or null before that.
     */
    @Nullable
    protected OrderPayDialogFragment.PayListener mListener;
    @Nullable
    protected OrderPayViewModel mViewModel;

    /**
     * localFieldCount comes from the subclass and sizes the base class's table of observed fields;
     * the views are only stored here, not looked up.
     */
    protected OrderPayDialogBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivIcon1, ImageView ivIcon2, LinearLayout llBalanceInfo, LinearLayout llPayType,
            TextView tvPay, TextView tvAmount, AppCompatTextView tvTitle, TextView tvWechatTitle,
            TextView tvAlipayTitle, View vDivider) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.llBalanceInfo = llBalanceInfo;
        this.llPayType = llPayType;
        this.tvPay = tvPay;
        this.tvAmount = tvAmount;
        this.tvTitle = tvTitle;
        this.tvWechatTitle = tvWechatTitle;
        this.tvAlipayTitle = tvAlipayTitle;
        this.vDivider = vDivider;
    }

    /**
     * Abstract: the subclass decides what a change to either variable rebinds.
     */
    public abstract void setListener(@Nullable OrderPayDialogFragment.PayListener listener);

    public abstract void setViewModel(@Nullable OrderPayViewModel viewModel);

    @Nullable
    public OrderPayDialogFragment.PayListener getListener() {
        return mListener;
    }

    @Nullable
    public OrderPayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * DataBindingUtil picks the generated binding for order_pay_dialog, so the returned object is
     * a concrete subclass even though the declared type is this base.
     */
    @NonNull
    public static OrderPayDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.order_pay_dialog, root, attachToRoot);
    }
}
