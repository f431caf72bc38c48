package commonbinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the common message-only error view (common_view_net_error3) as the screens that
 * include it see it.
 */
public abstract class CommonViewNetError3Binding extends ViewDataBinding {
    @Nullable
    protected String mMessage;

    protected CommonViewNetError3Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMessage(@Nullable String message);
}
