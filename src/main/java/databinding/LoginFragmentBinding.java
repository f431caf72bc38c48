/*
 * Connects the login screen to a LoginViewModel and a LoginFragment.LoginActionListener. The
 * constructor maps three bound views (the WeChat and phone login views and the agreement check
 * box) plus two views found by id. executeBindings keeps the box in step with the view model's
 * protocolAgreed LiveData and routes the three clicks to the listener. The setters, invalidateAll
 * and LiveData changes reported through onFieldChange OR bits into mDirtyFlags, which
 * executeBindings reads and clears under the lock.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bindingvars.BindingIds;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorsato.login.ui.login.LoginFragment;
import com.lorsato.login.viewmodel.LoginViewModel;

/**
 * Binding of the login module's layout login_fragment: the panning background, the WeChat and phone
 * login buttons and the agreement box, whose clicks go to the listener; the box shows the view
 * model's agreement.
 */
public class LoginFragmentBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1-3 hold the bound views and are not listed here; the table covers only ivLoginBg and
     * tvProtocol, at slots 4 and 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsato.login.R.id.iv_login_bg, 4);
        sViewsWithIds.put(com.lorsato.login.R.id.tv_protocol, 5);
    }

    @NonNull
    public final SubsamplingScaleImageView ivLoginBg;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final CheckBox mboundView3;

    @Nullable
    private LoginViewModel mVm;
    @Nullable
    private LoginFragment.LoginActionListener mListener;

    // 0x1 vm.protocolAgreed, 0x2 vm, 0x4 listener
    private long mDirtyFlags = -1L;

    public LoginFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three bound views and two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for the protocolAgreed LiveData.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        // Each bound view's tag is cleared once it has been mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.ivLoginBg = (SubsamplingScaleImageView) bindings[4];
        this.tvProtocol = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.lorsato.login.R.layout.login_fragment, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets all three bits, so the next pass updates the box and every click listener.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.vm == variableId) {
            setVm((LoginViewModel) variable);
        } else if (BindingIds.listener == variableId) {
            setListener((LoginFragment.LoginActionListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable LoginViewModel vm) {
        this.mVm = vm;
        // Bit 0x2 hits only mask 0x3, so a new view model re-reads the agreement state and leaves
        // the listeners as they are.
        markDirty(0x2L, BindingIds.vm);
    }

    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    public void setListener(@Nullable LoginFragment.LoginActionListener listener) {
        this.mListener = listener;
        // Bit 0x4 hits only mask 0x4, so only the click listeners are reassigned.
        markDirty(0x4L, BindingIds.listener);
    }

    @Nullable
    public LoginFragment.LoginActionListener getListener() {
        return mListener;
    }

    /**
     * Shared by both setters: mark the bit under the lock, notify observers of the variable, then
     * request a pass.
     */
    private void markDirty(long flag, int variableId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the agreement LiveData; any change reported for it sets bit 0x1, whatever the
        // fieldId.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LoginFragment.LoginActionListener listener = mListener;
        LoginViewModel vm = mVm;
        // A null view model yields null here, which clears the slot-0 registration.
        androidx.lifecycle.MutableLiveData<Boolean> agreed = vm == null ? null : vm.getProtocolAgreed();
        // Registration runs on every pass, not only when the view model changed, so it always
        // follows the current LiveData.
        updateLiveDataRegistration(0, agreed);
        if ((dirtyFlags & 0x3L) != 0) {
            // A null LiveData, or a null or false value, leaves the box unchecked.
            boolean checked = agreed != null && Boolean.TRUE.equals(agreed.getValue());
            // Comparing first skips setChecked when the box already shows the value.
            if (this.mboundView3.isChecked() != checked) {
                this.mboundView3.setChecked(checked);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each lambda captures the listener read at the start of the pass; a null listener
            // clears all three click handlers.
            this.mboundView1.setOnClickListener(listener == null ? null : v -> listener.onWechatLogin());
            this.mboundView2.setOnClickListener(listener == null ? null : v -> listener.onPhoneLogin());
            this.mboundView3.setOnClickListener(listener == null ? null : v -> listener.onAgreeProtocol());
        }
    }
}
