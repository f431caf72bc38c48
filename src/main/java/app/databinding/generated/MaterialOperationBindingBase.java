/*
 * Keeps the model and click listener variables of the layout bound by MaterialOperationBinding in
 * protected nullable fields and returns them through getters. This class never writes either
 * field, so a binding built on it sees null for both until its subclass stores values.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link MaterialOperationBinding}: the variables model, listener.
 */
public abstract class MaterialOperationBindingBase extends ViewDataBinding {
    @Nullable
    protected com.lorsato.platform.jlbbx.model.MaterialOperationVhModel model;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.OnMaterialOperationClickListener listener;

    protected MaterialOperationBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.MaterialOperationVhModel getModel() {
        return model;
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.OnMaterialOperationClickListener getListener() {
        return listener;
    }
}
