/*
 * Holds the model value for a generated layout binding in a protected field that subclasses can
 * assign, and returns it through getModel; the constructor only passes its arguments on to
 * ViewDataBinding.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link BbxCustomEmojiTitleBinding}: the variables model.
 */
public abstract class BbxCustomEmojiTitleBindingBase extends ViewDataBinding {
    /**
     * Null until assigned, so callers of getModel must handle null.
     */
    @Nullable
    protected com.lorsato.platform.jlbbx.model.BbxCustomEmojiTitleVhModel model;

    protected BbxCustomEmojiTitleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.BbxCustomEmojiTitleVhModel getModel() {
        return model;
    }
}
