/*
 * Binds two flow tabs, income and withdraw, to an IncomeAccountMenuModel and an
 * IncomeAccountFragment.Callback. The constructor wires both clicks once to onTab, which passes
 * the tab's flow type to whatever listener is set when the tab is tapped. setModel marks the
 * binding dirty and requests a rebind. executeBindings then sets the selected state of the two
 * tabs from the model's flow type.
 */
package income.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.income.model.IncomeAccountMenuModel;
import com.lorsato.usercenter.income.ui.IncomeAccountFragment;

/**
 * Binding of the income account's flow tabs (layout usercenter_income_account_menu): the selected
 * tab is marked, a tap hands its flow type to the listener.
 */
public class IncomeAccountMenuBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_menu_income, 1);
        sViewsWithIds.put(R.id.tv_menu_withdraw, 2);
    }

    @NonNull
    public final TextView tvMenuIncome;
    @NonNull
    public final TextView tvMenuWithdraw;
    @Nullable
    private IncomeAccountMenuModel mModel;
    @Nullable
    private IncomeAccountFragment.Callback mListener;
    private boolean mDirty = true;

    public IncomeAccountMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots. The two tabs sit at slots 1 and 2, as mapped in
        // sViewsWithIds, and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncomeAccountMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvMenuIncome = (TextView) bindings[1];
        tvMenuWithdraw = (TextView) bindings[2];
        setRootTag(root);
        // The click listeners are set once here rather than in executeBindings, so rebinds do not
        // set them again on each model change.
        tvMenuIncome.setOnClickListener(v -> onTab(IncomeAccountMenuModel.FLOW_INCOME));
        tvMenuWithdraw.setOnClickListener(v -> onTab(IncomeAccountMenuModel.FLOW_WITHDRAW));
        invalidateAll();
    }

    private void onTab(int flowType) {
        // The listener is read into a local when the tab is tapped. A tap before setListener, or
        // after setListener(null), does nothing.
        IncomeAccountFragment.Callback listener = mListener;
        if (listener != null) listener.onFlowTypeClick(flowType);
    }

    public void setModel(@Nullable IncomeAccountMenuModel model) {
        mModel = model;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * No dirty flag and no rebind are needed, because executeBindings does not read the listener;
     * only onTab reads it.
     */
    public void setListener(@Nullable IncomeAccountFragment.Callback listener) {
        mListener = listener;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((IncomeAccountMenuModel) variable);
        } else if (BR.listener == variableId) {
            setListener((IncomeAccountFragment.Callback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        IncomeAccountMenuModel model = mModel;
        // A null model falls back to FLOW_INCOME. For example, a flow type of FLOW_WITHDRAW
        // selects tvMenuWithdraw and deselects tvMenuIncome. A value equal to neither constant
        // leaves both tabs unselected.
        int flowType = model != null ? model.getFlowType() : IncomeAccountMenuModel.FLOW_INCOME;
        tvMenuIncome.setSelected(flowType == IncomeAccountMenuModel.FLOW_INCOME);
        tvMenuWithdraw.setSelected(flowType == IncomeAccountMenuModel.FLOW_WITHDRAW);
    }
}
