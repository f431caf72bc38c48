/*
 * Binds one settings route row, whose root is itself the title TextView, to a SettingRouteVhModel.
 * setItem marks the item bit and schedules a rebind that copies the item's title into the view.
 * The click handler reads mItem and mListener at click time and calls onRouteClick only when both
 * are set.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.about.model.SettingRouteVhModel;
import com.lorsato.usercenter.setting.ui.RouteListAdapter;

/**
 * Binding of a settings route row (layout usercenter_setting_item_route): shows the item's title,
 * a tap hands the item to the listener.
 */
public class UsercenterSettingItemRouteBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRouteTitle;
    @Nullable
    private SettingRouteVhModel mItem;
    @Nullable
    private RouteListAdapter.RouteClickListener mListener;
    /**
     * Bits: 0x1 item set, 0x2 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public UsercenterSettingItemRouteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No view-id table: the only bound view is the root, which lands in slot 0 of a one-slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private UsercenterSettingItemRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the item is read as a plain object, so a title changed inside it
        // shows only after setItem or invalidateAll.
        super(bindingComponent, root, 0);
        tvRouteTitle = (TextView) bindings[0];
        tvRouteTitle.setTag(null);
        setRootTag(root);
        tvRouteTitle.setOnClickListener(v -> {
            RouteListAdapter.RouteClickListener listener = mListener;
            SettingRouteVhModel item = mItem;
            if (listener != null && item != null) {
                listener.onRouteClick(item);
            }
        });
        invalidateAll();
    }

    public void setItem(@Nullable SettingRouteVhModel item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setListener(@Nullable RouteListAdapter.RouteClickListener listener) {
        // Stored without a dirty bit or rebind, as nothing drawn depends on the listener.
        mListener = listener;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Returns true for the item and listener ids and false for any other, so a caller setting
        // an unknown variable gets false back.
        if (BR.item == variableId) {
            setItem((SettingRouteVhModel) variable);
        } else if (BR.listener == variableId) {
            setListener((RouteListAdapter.RouteClickListener) variable);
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
        // Either bit, 0x1 or 0x2, re-reads the title; a null item clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            SettingRouteVhModel item = mItem;
            tvRouteTitle.setText(item != null ? item.getTitle() : null);
        }
    }
}
