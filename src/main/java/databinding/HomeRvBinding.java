/*
 * Binds the home feed page layout, which has no expressions, and owns the binding of its included
 * tab layout. The constructor builds that child binding from the view found inside llTab and
 * registers it. Invalidation, pending checks, binding passes and the lifecycle owner are all
 * forwarded to the child, so the pair behaves as one binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.home.R;

/**
 * Binding of the home layout home_rv, a page of the home feed: the list {@link #rv} and, over it,
 * the sticky tab {@link #llTab} holding the included home_rv_tab ({@link #include}). The layout
 * binds no expression; HomeRvUI drives it.
 */
public class HomeRvBinding extends androidx.databinding.ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
    }

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final HomeRvTabBinding include;

    private long mDirtyFlags = -1L;

    public HomeRvBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, rv and llTab. The include is not in the id table and is found
        // under llTab instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeRvBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rv = (RecyclerView) bindings[1];
        this.llTab = (LinearLayout) bindings[2];
        // The child is looked up under llTab, so the included layout must keep the id include and
        // stay inside ll_tab.
        this.include = new HomeRvTabBinding(bindingComponent, llTab.findViewById(R.id.include));
        setContainedBinding(this.include);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HomeRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.home_rv, root, attachToRoot);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as the page.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so one call refreshes both bindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the child counts as pending here.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Runs the child's pending pass as part of this one; this layout itself has nothing to
        // bind.
        executeBindingsOn(include);
    }
}
