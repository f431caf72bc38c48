/*
 * Maps the root, the close, go and timeout views by binding tag and the countdown by id, and holds
 * a listener and a view model. The listener setter sets bit 0x1, the view model setter sets 0x2,
 * and a change in the view model's model LiveData, observed in slot 0, sets 0x4 through
 * onFieldChange. executeBindings takes and clears the flags, rewires both clicks when the listener
 * or view model changed, and re-registers the LiveData and updates the timeout note when the view
 * model or its data changed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.order.BR;
import com.lorsato.order.R;
import com.lorsato.order.dialog.ToBePayShowDialog;
import com.lorsato.order.dialog.model.ToBePayPopupModel;
import com.lorsato.order.dialog.vm.ToBePayPopupViewModel;
import com.lorsato.widget.textcountdown.JlTextCountDown;

/**
 * Binding of layout dialog_to_be_pay_show (the to-be-paid popup): the countdown view, the timeout
 * note of the view model's order, close and "go pay" going to the dialog's ActionListener.
 */
public class DialogToBePayShowBinding extends ViewDataBinding {

    @NonNull
    public final JlTextCountDown countDown;
    @NonNull
    private final View ivClose;
    @NonNull
    private final View tvGo;
    @NonNull
    private final TextView tvTimeout;

    @Nullable
    private ToBePayShowDialog.ActionListener mListener;
    @Nullable
    private ToBePayPopupViewModel mVm;

    // 0x1 listener, 0x2 vm, 0x4 the model LiveData changed
    private long mDirtyFlags = -1L;

    public DialogToBePayShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three tagged views at 1 to 3 and countDown at 4, found
        // through ids().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, ids()));
    }

    /**
     * Builds a new map on each construction. countDown is the only view located by id.
     */
    private static android.util.SparseIntArray ids() {
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        ids.put(R.id.count_down, 4);
        return ids;
    }

    private DialogToBePayShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used in executeBindings for the model LiveData.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        ivClose = (View) bindings[1];
        ivClose.setTag(null);
        tvGo = (View) bindings[2];
        tvGo.setTag(null);
        tvTimeout = (TextView) bindings[3];
        tvTimeout.setTag(null);
        // No tag is cleared here because countDown is found by id.
        countDown = (JlTextCountDown) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogToBePayShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent or attachment, so the caller decides where the root goes.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_to_be_pay_show, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets the listener, view model and data bits, so the first pass wires both clicks
            // and registers the LiveData.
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

    /**
     * The casts are unchecked: a wrong value type for either id throws ClassCastException. An
     * unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.listener == variableId) {
            setListener((ToBePayShowDialog.ActionListener) variable);
        } else if (BR.vm == variableId) {
            setVm((ToBePayPopupViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setListener(@Nullable ToBePayShowDialog.ActionListener listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public ToBePayShowDialog.ActionListener getListener() {
        return mListener;
    }

    @Nullable
    public ToBePayPopupViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable ToBePayPopupViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported for BR._all mark the data bit. Any other field id returns false,
        // so no rebind is requested for it.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ToBePayShowDialog.ActionListener listener = mListener;
        final ToBePayPopupViewModel vm = mVm;
        // 0x3 means the listener or view model changed. With only bit 0x4 set, the clicks are left
        // as they are and only the visibility below is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            ivClose.setOnClickListener(listener == null ? null : v -> listener.onCloseClick());
            // Go needs both the listener and the view model, since its click reads the model when
            // it happens.
            tvGo.setOnClickListener(listener == null || vm == null ? null : v -> {
                ToBePayPopupModel model = vm.modelLiveData().getValue();
                // A null model at click time makes the click do nothing.
                if (model != null) listener.onGoActionClick(model);
            });
        }
        // 0x6 means the view model was replaced or its LiveData changed. Registering null when
        // there is no view model stops observing the old data.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.lifecycle.MutableLiveData<ToBePayPopupModel> data = vm == null ? null : vm.modelLiveData();
            updateLiveDataRegistration(0, data);
            ToBePayPopupModel model = data == null ? null : data.getValue();
            // A missing model counts as not timed out, so the note is hidden until a model reports
            // a timeout.
            BindingAdaptersKt.bindVisible(tvTimeout, model != null && model.isTimeout());
        }
    }
}
