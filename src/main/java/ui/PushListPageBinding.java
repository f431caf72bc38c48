/*
 * Data binding for a page whose layout root is the list itself. inflate goes through
 * DataBindingUtil with no parent and without attaching, and the constructor casts that root view
 * to the RecyclerView field.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.usercenter.R;

/** Binding of a push rank page (layout usercenter_push_list_page): just its list. */
public class PushListPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public PushListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed fields. The page declares no variables, so every hook
        // below does nothing, answers false or reports nothing pending.
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) root;
        // Tags the root with this binding so DataBindingUtil can hand the same binding back for
        // that view later.
        setRootTag(root);
    }

    @NonNull
    public static PushListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.usercenter_push_list_page, null, false);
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
