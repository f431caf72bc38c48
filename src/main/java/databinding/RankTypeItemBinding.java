/*
 * Binds one type-rank row in two steps. setModel records the RankTypeVhModel, ORs in dirty bit
 * 0x1, fires a property change for BindingIds.model and queues a rebind; executeBindings later
 * copies the title into tvTitle and hands the goods list to the RecyclerView's adapter. Only an
 * adapter already attached as a RankTypeAdapter receives the list, so it has to be set before the
 * rebind or the list for that bind is lost.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RankTypeAdapter;
import bindingvars.BindingIds;
import com.lorsato.home.R;
import com.lorsato.home.rank.model.RankTypeVhModel;

/**
 * Binding of the home layout home_rank_item_type (a rank row): the variable {@code model} (RankTypeVhModel) gives the
 * title and hands its goods to the row's RankTypeAdapter, which the row's binder puts into {@link #recyclerView}.
 */
public class RankTypeItemBinding extends androidx.databinding.ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private RankTypeVhModel mModel;
    /**
     * -1 means everything is dirty until the constructor's invalidateAll sets exactly 0x1; this
     * layout uses only that bit.
     */
    private long mDirtyFlags = -1L;

    public RankTypeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RankTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable RankTypeVhModel model) {
        this.mModel = model;
        synchronized(this) {
            // OR keeps a bit that is already pending set rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Nullable
    public RankTypeVhModel getModel() {
        return mModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BindingIds.model is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (BindingIds.model == variableId) {
            setModel((RankTypeVhModel) variable);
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankTypeVhModel model = mModel;
        // Without a model nothing is cleared: the previous title and goods stay until a non-null
        // model is bound.
        if ((dirtyFlags & 0x1L) != 0 && model != null) {
            tvTitle.setText(model.getTitle());
            // A missing adapter also fails instanceof, so the list is simply not delivered.
            if (recyclerView.getAdapter() instanceof RankTypeAdapter) {
                ((RankTypeAdapter) recyclerView.getAdapter()).setData(model.getGoodsList());
            }
        }
    }
}
