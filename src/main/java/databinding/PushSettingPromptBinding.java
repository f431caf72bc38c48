/*
 * Wraps the usercenter_push_setting_prompt layout: the root gets a click handler that forwards to
 * the PushSettingListener stored at click time, and the iv_arrow view is exposed. Because the
 * listener is read on each tap, setListener, called directly or through setVariable with
 * BR.listener, can change or clear it without a rebind. No dirty state is kept, so invalidateAll
 * and executeBindings do nothing and hasPendingBindings always reports false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.setting.ui.PushSettingFragment;

/**
 * Binding of the notification settings' explanation popup (layout usercenter_push_setting_prompt):
 * a tap on it dismisses it through the listener.
 */
public class PushSettingPromptBinding extends ViewDataBinding {

    /**
     * iv_arrow maps to slot 1 of the array mapBindings fills; slot 0 is the root, hence the count
     * of 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_arrow, 1);
    }

    @NonNull
    public final View ivArrow;
    @Nullable
    private PushSettingFragment.PushSettingListener mListener;

    public PushSettingPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PushSettingPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivArrow = (View) bindings[1];
        setRootTag(root);
        // Reads mListener only when tapped, so a listener set later is used and a null one makes
        // the tap do nothing.
        root.setOnClickListener(v -> {
            // The local copy keeps the null check and the call on the same reference.
            PushSettingFragment.PushSettingListener listener = mListener;
            if (listener != null) listener.dismissPopup();
        });
    }

    @NonNull
    public static PushSettingPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.usercenter_push_setting_prompt, root, attachToRoot);
    }

    public void setListener(@Nullable PushSettingFragment.PushSettingListener listener) {
        mListener = listener;
    }

    @Nullable
    public PushSettingFragment.PushSettingListener getListener() {
        return mListener;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.listener == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setListener((PushSettingFragment.PushSettingListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
