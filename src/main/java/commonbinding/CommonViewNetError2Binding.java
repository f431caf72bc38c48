package commonbinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.widget.PageEventListener;

/**
 * Binding of the common net-error view with a retry button (common_view_net_error2) as the screens
 * that include it see it.
 */
public abstract class CommonViewNetError2Binding extends ViewDataBinding {
    @Nullable
    protected PageEventListener mListener;
    @Nullable
    protected String mMessage;

    protected CommonViewNetError2Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setListener(@Nullable PageEventListener listener);

    public abstract void setMessage(@Nullable String message);
}
