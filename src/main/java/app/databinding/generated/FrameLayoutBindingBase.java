package app.databinding.generated;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link FrameLayoutBinding}: a bare FrameLayout root with no variables.
 */
public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    protected FrameLayoutBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
