package commonbinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.common.widget.ErrorPageListener;

/**
 * Binding of the common net-error view (common_view_net_error) as the screens that include it see
 * it: a message, its visibility, a retry button and the listener of that button.
 */
public abstract class NetErrorBinding extends ViewDataBinding {
    @Nullable
    protected ErrorPageListener mListener;
    @Nullable
    protected String mErrorMessage;
    @Nullable
    protected Boolean mErrorVisible;
    @Nullable
    protected Boolean mShowRetry;

    protected NetErrorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setListener(@Nullable ErrorPageListener listener);

    public abstract void setErrorMessage(@Nullable String errorMessage);

    public abstract void setErrorVisible(@Nullable Boolean errorVisible);

    public abstract void setShowRetry(@Nullable Boolean showRetry);
}
