/*
 * Keeps an invite code screen in step with seven LiveData values of its view model and forwards
 * user actions to the listener. Setting vm or listener, or a change in any observed LiveData,
 * marks a dirty bit and requests a rebind. executeBindings then re-registers all seven LiveData
 * and reapplies every view. Text typed into the code field flows back through the TextWatcher into
 * verifyHint. Both directions compare before writing, so an edit is not echoed back and forth.
 */
package cg;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingvars.BindingIds;
import com.bumptech.glide.Glide;
import com.lorsato.login.model.DeliveryGuideModel;
import com.lorsato.login.ui.login.InviteCodeFragment;
import com.lorsato.login.viewmodel.InviteCodeViewModel;

/**
 * Binding of the login module's layout fragment_invite_code: the invite code field is two-way bound
 * to the view model's verifyHint (and every edit goes to the listener's onInputChanged); the inviter
 * row, the commit button's state and the delivery guide follow the view model; the clicks go to the
 * listener.
 */
public class FragmentInviteCodeBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final EditText etInviteCode;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final ImageView mboundView8;

    @Nullable
    private InviteCodeViewModel mVm;
    @Nullable
    private InviteCodeFragment.InviteCodeListener mListener;

    // 0x1..0x40 the view model's live data (local fields 0..6), 0x80 vm, 0x100 listener
    private long mDirtyFlags = -1L;

    public FragmentInviteCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight bound views at 1 to 8, all found by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentInviteCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, 0 to 6, that executeBindings registers and
        // onFieldChange maps to dirty bits.
        super(bindingComponent, root, 7);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.etInviteCode = (EditText) bindings[2];
        this.etInviteCode.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // The inverse of the two-way binding: each edit is written back to vm.verifyHint.
        this.etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                InviteCodeViewModel vm = mVm;
                // Writing only when the text differs stops a loop. After a user types "AB",
                // verifyHint becomes "AB"; the rebind then finds the field already holds "AB" and
                // skips setText.
                if (vm != null && !s.toString().equals(vm.getVerifyHint().getValue())) {
                    vm.getVerifyHint().setValue(s.toString());
                }
                // The listener hears every change, including those caused by setText in
                // executeBindings, not only keystrokes.
                InviteCodeFragment.InviteCodeListener listener = mListener;
                if (listener != null) {
                    listener.onInputChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.lorsato.login.R.layout.fragment_invite_code, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1ff sets all nine bits: the seven LiveData slots plus vm and listener.
            mDirtyFlags = 0x1ffL;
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
            setVm((InviteCodeViewModel) variable);
        } else if (BindingIds.listener == variableId) {
            setListener((InviteCodeFragment.InviteCodeListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable InviteCodeViewModel vm) {
        this.mVm = vm;
        markDirty(0x80L, BindingIds.vm);
    }

    @Nullable
    public InviteCodeViewModel getVm() {
        return mVm;
    }

    public void setListener(@Nullable InviteCodeFragment.InviteCodeListener listener) {
        this.mListener = listener;
        markDirty(0x100L, BindingIds.listener);
    }

    @Nullable
    public InviteCodeFragment.InviteCodeListener getListener() {
        return mListener;
    }

    /**
     * Shared by both setters. The flag is set under the lock, then observers of the variable id
     * are notified and a rebind is requested.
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
        // Each local field sets its own bit, 1 shifted left by its id; for example, commitEnabled
        // is slot 4 and sets 0x10. Returning true lets the library schedule the rebind.
        if (localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but never tested, so each pass rebinds all eight views and calls
        // loadImage for both images again. The bits only decide whether a pass happens at all.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        final InviteCodeFragment.InviteCodeListener listener = mListener;
        InviteCodeViewModel vm = mVm;
        MutableLiveData<String> verifyHint = vm == null ? null : vm.getVerifyHint();
        MutableLiveData<Boolean> inviterVisible = vm == null ? null : vm.getInviterVisible();
        MutableLiveData<String> inviterAvatar = vm == null ? null : vm.getInviterAvatar();
        MutableLiveData<String> inviterNickname = vm == null ? null : vm.getInviterNickname();
        MutableLiveData<Boolean> commitEnabled = vm == null ? null : vm.getCommitEnabled();
        MutableLiveData<Boolean> guideVisible = vm == null ? null : vm.getGuideVisible();
        MutableLiveData<DeliveryGuideModel> deliveryGuide = vm == null ? null : vm.getDeliveryGuide();
        // Slot numbers must match the bit layout noted on mDirtyFlags. With a null vm, every slot
        // is registered with null, which stops observing it.
        updateLiveDataRegistration(0, verifyHint);
        updateLiveDataRegistration(1, inviterVisible);
        updateLiveDataRegistration(2, inviterAvatar);
        updateLiveDataRegistration(3, inviterNickname);
        updateLiveDataRegistration(4, commitEnabled);
        updateLiveDataRegistration(5, guideVisible);
        updateLiveDataRegistration(6, deliveryGuide);

        String code = value(verifyHint);
        // A null verifyHint leaves the field's text as it is instead of clearing it.
        if (code != null && !code.equals(this.etInviteCode.getText().toString())) {
            this.etInviteCode.setText(code);
        }
        // Boolean.TRUE.equals treats null like false, so a missing value hides the view or
        // disables the commit button.
        this.mboundView4.setVisibility(Boolean.TRUE.equals(value(inviterVisible)) ? View.VISIBLE : View.GONE);
        loadImage(this.mboundView5, value(inviterAvatar));
        this.mboundView6.setText(value(inviterNickname));
        this.mboundView7.setEnabled(Boolean.TRUE.equals(value(commitEnabled)));
        this.mboundView8.setVisibility(Boolean.TRUE.equals(value(guideVisible)) ? View.VISIBLE : View.GONE);
        final DeliveryGuideModel guide = value(deliveryGuide);
        loadImage(this.mboundView8, guide == null ? null : guide.getImageUrl());

        // A null listener removes every click handler. The guide image also needs a guide, which
        // its lambda captures from this pass.
        this.mboundView1.setOnClickListener(listener == null ? null : v -> listener.onBackClick());
        this.mboundView3.setOnClickListener(listener == null ? null : v -> listener.onQueryInviterClick());
        this.mboundView7.setOnClickListener(listener == null ? null : v -> listener.onCommitClick());
        this.mboundView8.setOnClickListener(listener == null || guide == null ? null : v -> listener.onGuideClick(guide));
    }

    /**
     * Null-safe read used for every LiveData, since each one is null when vm is.
     */
    @Nullable
    private static <T> T value(@Nullable LiveData<T> data) {
        return data == null ? null : data.getValue();
    }

    private static void loadImage(ImageView view, @Nullable String url) {
        // A null or empty url clears the image, so the previous picture is not left showing; any
        // other url is loaded by Glide into the same view.
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(null);
        } else {
            Glide.with(view).load(url).into(view);
        }
    }
}
