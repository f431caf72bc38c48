/*
 * Connects the image dialog's two views to a listener and to a view model whose LiveData holds the
 * dialog's model. Setters and LiveData changes set bits in a dirty mask and request a rebind.
 * executeBindings then rewires the clicks when the listener or view model changed. When the view
 * model or its data changed, it re-registers the LiveData and reloads the image with Glide.
 */
package qg;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.lorsato.order.BR;
import com.lorsato.order.R;
import com.lorsato.order.dialog.IImgShowDialog;
import com.lorsato.order.dialog.model.ImgDialogAttrModel;
import com.lorsato.order.dialog.vm.ImgShowDialogViewModel;

/**
 * Binding of layout order_dialog_img_show (the order module's full-screen image dialog): the
 * view model's image, a tap on it going to the listener's onRouteClick, and close.
 */
public class ImgShowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final View ivClose;

    @Nullable
    private IImgShowDialog.Callback2 mListener;
    @Nullable
    private ImgShowDialogViewModel mVm;

    // 0x1 listener, 0x2 vm, 0x4 the model LiveData changed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings resolves three tagged views, which the constructor reads as the root, the image
     * and the close view.
     */
    public ImgShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImgShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 watches the view model's LiveData.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        ivImage = (ImageView) bindings[1];
        ivImage.setTag(null);
        ivClose = (View) bindings[2];
        ivClose.setTag(null);
        setRootTag(root);
        // Sets all three bits so the first executeBindings both wires the clicks and loads the
        // image.
        invalidateAll();
    }

    @NonNull
    public static ImgShowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.order_dialog_img_show, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.listener == variableId) {
            setListener((IImgShowDialog.Callback2) variable);
        } else if (BR.vm == variableId) {
            setVm((ImgShowDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Nullable
    public IImgShowDialog.Callback2 getListener() {
        return mListener;
    }

    public void setListener(@Nullable IImgShowDialog.Callback2 listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public ImgShowDialogViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable ImgShowDialogViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change reported with any id other than BR._all is ignored; otherwise the data
        // bit 0x4 is set, and returning true lets the base class schedule the rebind.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving while bindings run
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final IImgShowDialog.Callback2 listener = mListener;
        final ImgShowDialogViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            ivClose.setOnClickListener(listener == null ? null : v -> listener.onClose());
            // The image click is wired only when both the listener and the view model exist. It
            // reads the LiveData value at click time, so a tap before the model arrives does
            // nothing.
            ivImage.setOnClickListener(listener == null || vm == null ? null : v -> {
                ImgDialogAttrModel model = vm.getAttrLiveData().getValue();
                if (model != null) listener.onRouteClick(model);
            });
        }
        // Bits 0x2 and 0x4 mean a new view model or a LiveData change. For example, setting only
        // the listener gives 0x1, which rewires the clicks but skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            MutableLiveData<ImgDialogAttrModel> data = vm == null ? null : vm.getAttrLiveData();
            // Moves slot 0 to the current LiveData, or to none when vm is null; in the
            // data-binding library, its changes are observed only while a lifecycle owner is set
            // on the binding.
            updateLiveDataRegistration(0, data);
            ImgDialogAttrModel model = data == null ? null : data.getValue();
            // With no model or an empty URL, nothing is loaded and the image keeps whatever it
            // showed before.
            if (model != null && !model.getImageUrl().isEmpty()) {
                Glide.with(ivImage).load(model.getImageUrl()).into(ivImage);
            }
        }
    }
}
