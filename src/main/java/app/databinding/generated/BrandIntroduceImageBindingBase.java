/*
 * Holds the model and listener variables of the layout bound by BrandIntroduceImageBinding as
 * protected nullable fields, each read back through a getter. Nothing here assigns them, so both
 * read as null until a subclass stores values.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link BrandIntroduceImageBinding}: the variables model, listener.
 */
public abstract class BrandIntroduceImageBindingBase extends ViewDataBinding {
    @Nullable
    protected com.lorsato.platform.jlbbx.model.BrandIntroduceImageModel model;
    @Nullable
    protected app.tordavex.MaterialItemActionListener listener;

    protected BrandIntroduceImageBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.BrandIntroduceImageModel getModel() {
        return model;
    }

    @Nullable
    public app.tordavex.MaterialItemActionListener getListener() {
        return listener;
    }
}
