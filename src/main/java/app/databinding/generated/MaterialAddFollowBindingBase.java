/*
 * Holds the model, follow listener and followed variables of the layout bound by
 * MaterialAddFollowBinding as protected nullable fields, each exposed through a getter. followed
 * is a boxed Boolean, so besides true and false it may be null, a third state that callers must
 * handle. Nothing here assigns any of the three.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link MaterialAddFollowBinding}: the variables model, listener, followed.
 */
public abstract class MaterialAddFollowBindingBase extends ViewDataBinding {
    @Nullable
    protected com.lorsato.platform.jlbbx.model.MaterialAddFollowModel model;
    @Nullable
    protected follow.MaterialAddFollowListener listener;
    @Nullable
    protected java.lang.Boolean followed;

    protected MaterialAddFollowBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.MaterialAddFollowModel getModel() {
        return model;
    }

    @Nullable
    public follow.MaterialAddFollowListener getListener() {
        return listener;
    }

    @Nullable
    public java.lang.Boolean getFollowed() {
        return followed;
    }
}
