/*
 * Attaches click handlers to the settings page. One View.OnClickListener is shared by the eleven
 * views in ROW_IDS, and an OnBackListener drives the back icon. The constructor finds every view
 * through the id table built in the static block. executeBindings reassigns handlers when
 * setListener, setBackListener or invalidateAll have set their dirty bits. The view model is only
 * stored and returned; no binding reads it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.setting.viewmodel.SettingViewModel;

import listener.OnBackListener;

/**
 * Binding of the settings page (layout fragment_setting): every row's click goes to the listener,
 * the title bar's back button to the back listener.
 */
public class FragmentSettingBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Order matters: a row's index here fixes both its slot (4 + index) in the mapped array and
     * its place in rows.
     */
    private static final int[] ROW_IDS = {
            R.id.rv_address, R.id.rl_identity, R.id.rl_notification, R.id.rl_recommend, R.id.rv_check_update,
            R.id.rv_clear_cache, R.id.ll_user_protocol, R.id.ll_privacy_protocol, R.id.rl_about,
            R.id.rl_white_off, R.id.tv_log_out};

    static {
        // Slots 1-3 are the named views; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.switch_recommend, 2);
        sViewsWithIds.put(R.id.rv_route, 3);
        for (int i = 0; i < ROW_IDS.length; i++) {
            // With eleven row ids, the rows take slots 4 to 14.
            sViewsWithIds.put(ROW_IDS[i], 4 + i);
        }
    }

    @NonNull
    public final CompoundButton switchRecommend;
    @NonNull
    public final RecyclerView rvRoute;
    /**
     * The back icon stays private; callers reach it only through setBackListener.
     */
    private final View backView;
    private final View[] rows = new View[ROW_IDS.length];

    @Nullable
    private SettingViewModel mViewModel;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private OnBackListener mBackListener;
    private long mDirtyFlags = -1L;

    public FragmentSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 + 11 = 15 slots, enough for the root, the three named views and every row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4 + ROW_IDS.length, null, sViewsWithIds));
    }

    private FragmentSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing in this binding watches LiveData or observables.
        super(bindingComponent, root, 0);
        backView = (View) bindings[1];
        switchRecommend = (CompoundButton) bindings[2];
        rvRoute = (RecyclerView) bindings[3];
        for (int i = 0; i < ROW_IDS.length; i++) {
            rows[i] = (View) bindings[4 + i];
        }
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot);
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        // Sets no dirty bit and requests no rebind, since executeBindings never reads the view
        // model.
        mViewModel = viewModel;
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        mListener = listener;
        synchronized (this) {
            // Bit 0x1 is only in mask 0x5, so the next pass reassigns the row listeners and leaves
            // the back icon alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setBackListener(@Nullable OnBackListener backListener) {
        mBackListener = backListener;
        synchronized (this) {
            // Bit 0x2 is only in mask 0x6; unlike setListener, this raises no property-change
            // notification.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so the next pass resets both the rows and the back icon.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // The back listener has no variable id here; it can be set only through
            // setBackListener.
            setViewModel((SettingViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            View.OnClickListener listener = mListener;
            for (View row : rows) {
                // The same listener goes to every row, so telling rows apart is left to the
                // listener, for example by comparing the clicked view's id.
                row.setOnClickListener(listener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            final OnBackListener back = mBackListener;
            // The lambda captures the listener read at bind time; a null back listener clears the
            // icon's click handler.
            backView.setOnClickListener(back == null ? null : v -> back.onBack());
        }
    }
}
