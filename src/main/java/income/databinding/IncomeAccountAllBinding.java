/*
 * Shows the three amounts of an IncomeAccountTotalModel (total, available and frozen) in three
 * TextViews. setModel, or setVariable with BR.model, stores the model, marks the binding dirty and
 * requests a rebind. executeBindings then clears the flag and copies the model's values into the
 * views. The mDirty flag is read and written under the binding's own lock, and hasPendingBindings
 * reports it.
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
import com.lorsato.usercenter.income.model.IncomeAccountTotalModel;

/** Binding of the income account's amounts (layout usercenter_income_account_all). */
public class IncomeAccountAllBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The constructor reads
     * slots 1 to 3 with fixed casts, so the ids, the indices and the casts must stay in step.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_income_total, 1);
        sViewsWithIds.put(R.id.tv_income_available, 2);
        sViewsWithIds.put(R.id.tv_income_frozen, 3);
    }

    @NonNull
    public final TextView tvIncomeTotal;
    @NonNull
    public final TextView tvIncomeAvailable;
    @NonNull
    public final TextView tvIncomeFrozen;
    @Nullable
    private IncomeAccountTotalModel mModel;
    private boolean mDirty = true;

    public IncomeAccountAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots. Slot 0 is not read here, so the highest index, 3, needs a size of
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IncomeAccountAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvIncomeTotal = (TextView) bindings[1];
        tvIncomeAvailable = (TextView) bindings[2];
        tvIncomeFrozen = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty before any model is set, so the first pass writes null, which a
        // TextView shows as empty text.
        invalidateAll();
    }

    public void setModel(@Nullable IncomeAccountTotalModel model) {
        mModel = model;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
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
            setModel((IncomeAccountTotalModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so a change inside the model
        // does not refresh the views until setModel runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        IncomeAccountTotalModel model = mModel;
        tvIncomeTotal.setText(model != null ? model.getTotal() : null);
        tvIncomeAvailable.setText(model != null ? model.getAvailable() : null);
        tvIncomeFrozen.setText(model != null ? model.getFrozen() : null);
    }
}
