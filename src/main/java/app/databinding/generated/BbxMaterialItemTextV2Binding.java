/*
 * Binds the layout bbx_material_item_text_v2 to one MaterialTextVhModel variable, item. The
 * layout's nickname, content and time values appear in three TextViews held as public fields.
 * setItem, or setVariable with BindingIds.item, stores the model, sets dirty bit 0x2, notifies
 * listeners and schedules a rebind. executeBindings then clears the flags and copies the model's
 * three values into the views. A null item blanks all three.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bindingvars.BindingIds;

/**
 * Binding of the material module's layout bbx_material_item_text_v2 (views nickname, content, time; variables item).
 */
public class BbxMaterialItemTextV2Binding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each child view id to its slot in the bindings array: nickname goes to 1, content to 2
     * and time to 3. Slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.nickname, 1);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.content, 2);
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.time, 3);
    }

    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView time;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.MaterialTextVhModel item;

    private long mDirtyFlags = -1L;

    public BbxMaterialItemTextV2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root plus the three TextViews listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BbxMaterialItemTextV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.nickname = (android.widget.TextView) bindings[1];
        this.content = (android.widget.TextView) bindings[2];
        this.time = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BbxMaterialItemTextV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_material_item_text_v2, parent, attachToParent);
    }

    @NonNull
    public static BbxMaterialItemTextV2Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lorsato.platform.jlbbx.R.layout.bbx_material_item_text_v2, null, false);
    }

    public static BbxMaterialItemTextV2Binding bind(@NonNull View view) {
        return (BbxMaterialItemTextV2Binding) DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.lorsato.platform.jlbbx.model.MaterialTextVhModel item) {
        // The field is assigned before the flag is set and the rebind requested, so the scheduled
        // executeBindings reads the new model.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.MaterialTextVhModel getItem() {
        return item;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits such as 0x2 are replaced by 0x1. The flags
            // stay non-zero, and the rebind still writes every view.
            mDirtyFlags = 0x1L;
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
        if (BindingIds.item == variableId) {
            // A value of another type under this id fails the cast with ClassCastException before
            // any state changes.
            setItem((com.lorsato.platform.jlbbx.model.MaterialTextVhModel) variable);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every flag value leads to the same full update. For example, after construction and
        // setItem the flags are 0x1 | 0x2 = 0x3; one pass resets them to 0 and sets all three
        // texts.
        if (item != null) {
            nickname.setText(item.getNickname());
            content.setText(item.getContent());
            time.setText(item.getTime());
        } else {
            nickname.setText(null);
            content.setText(null);
            time.setText(null);
        }
    }
}
