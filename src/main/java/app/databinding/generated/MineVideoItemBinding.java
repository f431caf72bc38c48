/*
 * Binds one video item in a list. It shows avatar and cover images, the nickname, publish time and
 * text content, plus status overlays and action buttons whose visibility each comes from a boolean
 * on the model. setModel and setListener store their values, mark a dirty bit and request a
 * rebind; executeBindings reads every model property in one pass when the model bit or the
 * full-rebind bit is set. Five click wrappers and one long-click wrapper, each tagged with its own
 * callback id, route back into onClick and onLongClick, which choose the listener method by that
 * id and pass the current model. The wrappers and the mask's corner background are applied only on
 * a full rebind.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import variables.BR;

@SuppressWarnings("unchecked")
public class MineVideoItemBinding extends MineVideoItemBindingBase implements com.lorsato.platform.jlbbx.generated.callback.OnLongClickListener.Listener, com.lorsato.platform.jlbbx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike the tagged views, the operation container is found by its resource id and placed
        // at index 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsato.platform.jlbbx.R.id.ll_operation, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.view.View grayMask;
    @NonNull
    private final android.widget.TextView creatingStyle;
    @NonNull
    private final android.widget.TextView createError;
    // listeners
    private final android.view.View.OnLongClickListener longClickListener;
    private final android.view.View.OnClickListener downloadListener;
    private final android.view.View.OnClickListener deleteListener;
    private final android.view.View.OnClickListener coverListener;
    private final android.view.View.OnClickListener createListener;
    private final android.view.View.OnClickListener shareListener;

    // dirty bits: 0x1 model, 0x2 listener, 0x4 full rebind
    private long dirtyFlags = -1L;
    public MineVideoItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 15 covers indices 0 to 14; index 14 is the container mapped by id, and the rest
        // are tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views it exposes as fields. The argument order must match
        // its constructor, since each argument is cast from a fixed index in bindings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1], (android.widget.ImageView) bindings[5], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4], (android.widget.LinearLayout) bindings[14], (com.lorsato.jl_emoji.EmojiExpandTextView) bindings[3], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[9]
            );
        // Every located view has its binding tag cleared once it is stored, including the views
        // held in superclass fields.
        this.avatarView.setTag(null);
        this.playStyleView.setTag(null);
        this.coverView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Views used only inside this class are kept privately: index 6 is the gray mask, 7 the
        // creating label and 8 the error label.
        this.grayMask = (android.view.View) bindings[6];
        this.grayMask.setTag(null);
        this.creatingStyle = (android.widget.TextView) bindings[7];
        this.creatingStyle.setTag(null);
        this.createError = (android.widget.TextView) bindings[8];
        this.createError.setTag(null);
        this.textContentView.setTag(null);
        this.reCreateBtn.setTag(null);
        this.deleteBtn.setTag(null);
        this.downloadBtn.setTag(null);
        this.nicknameView.setTag(null);
        this.shareBtn.setTag(null);
        this.publishTimeView.setTag(null);
        setRootTag(root);
        // listeners
        longClickListener = new com.lorsato.platform.jlbbx.generated.callback.OnLongClickListener(this, 1);
        downloadListener = new com.lorsato.platform.jlbbx.generated.callback.OnClickListener(this, 3);
        deleteListener = new com.lorsato.platform.jlbbx.generated.callback.OnClickListener(this, 5);
        coverListener = new com.lorsato.platform.jlbbx.generated.callback.OnClickListener(this, 2);
        createListener = new com.lorsato.platform.jlbbx.generated.callback.OnClickListener(this, 4);
        shareListener = new com.lorsato.platform.jlbbx.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which falls in both masks of executeBindings, so the
                // first pass loads all model data and attaches all listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsato.platform.jlbbx.model.MineVideoModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.platform.jlbbx.model.MineVideoModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener Listener) {
        // 0x2 is tested by neither mask, because the callbacks read the listener field when the
        // event arrives.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock: a setter on another thread that runs after the clear
        // sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local starts as null or false, and those values are what the views receive whenever
        // the model is null.
        com.lorsato.platform.jlbbx.model.MineVideoModel model = this.model;
        java.lang.String modelCover = null;
        boolean modelPlayStyleVisible = false;
        java.lang.String modelTextContent = null;
        boolean modelCreateErrorStyleVisible = false;
        java.lang.String modelNickname = null;
        boolean modelGrayMaskVisible = false;
        java.lang.String modelAvatar = null;
        boolean modelDownloadBtnVisible = false;
        boolean modelDeleteBtnVisible = false;
        boolean modelTextContentVisible = false;
        java.lang.String modelPublishTimeStr = null;
        boolean modelReCreateBtnVisible = false;
        boolean modelCreatingStyleVisible = false;
        boolean modelShareBtnVisible = false;

        // 0x5 means model (0x1) or full rebind (0x4). With a null model every string stays null
        // and every visibility flag stays false. These defaults are still passed to the adapters
        // below rather than skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.avatar
                modelAvatar = model.getAvatar();
                // read model.downloadBtnVisible
                modelDownloadBtnVisible = model.getDownloadBtnVisible();
                // read model.textContent
                modelTextContent = model.getTextContent();
                // read model.reCreateBtnVisible
                modelReCreateBtnVisible = model.getReCreateBtnVisible();
                // read model.createErrorStyleVisible
                modelCreateErrorStyleVisible = model.getCreateErrorStyleVisible();
                // read model.nickname
                modelNickname = model.getNickname();
                // read model.grayMaskVisible
                modelGrayMaskVisible = model.getGrayMaskVisible();
                // read model.cover
                modelCover = model.getCover();
                // read model.shareBtnVisible
                modelShareBtnVisible = model.getShareBtnVisible();
                // read model.publishTimeStr
                modelPublishTimeStr = model.getPublishTimeStr();
                // read model.deleteBtnVisible
                modelDeleteBtnVisible = model.getDeleteBtnVisible();
                // read model.textContentVisible
                modelTextContentVisible = model.getTextContentVisible();
                // read model.creatingStyleVisible
                modelCreatingStyleVisible = model.getCreatingStyleVisible();
                // read model.playStyleVisible
                modelPlayStyleVisible = model.getPlayStyleVisible();
            }
        }
        // textContentView gets both its visibility and its text from the model. The three text
        // views receive their strings directly, and both images go through loadUrlImage with the
        // same fixed options.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.loadUrlImage(this.avatarView, modelAvatar, 0, false, null, false, false, null, false, false, null);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setVisibleFlag(this.playStyleView, modelPlayStyleVisible);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.loadUrlImage(this.coverView, modelCover, 0, false, null, false, false, null, false, false, null);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setVisibleFlag(this.grayMask, modelGrayMaskVisible);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setVisibleFlag(this.creatingStyle, modelCreatingStyleVisible);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setVisibleFlag(this.createError, modelCreateErrorStyleVisible);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setVisibleFlag(this.textContentView, modelTextContentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContentView, modelTextContent);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setVisibleFlag(this.reCreateBtn, modelReCreateBtnVisible);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setVisibleFlag(this.deleteBtn, modelDeleteBtnVisible);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setVisibleFlag(this.downloadBtn, modelDownloadBtnVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, modelNickname);
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setVisibleFlag(this.shareBtn, modelShareBtnVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeView, modelPublishTimeStr);
        }
        // Runs only on a full rebind: the wrappers are final fields and the mask's background does
        // not depend on the model, so a model change does not need to redo them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lorsato.autotrack.ViewListenerUtil.bindListener(this.coverView, this.coverListener);
            // The local serves both the adapter call and the lookup of the pt_4 corner size from
            // that view's own resources.
            android.view.View grayMask = this.grayMask;
            // translucent black background with rounded corners
            com.lorsato.platform.jlbbx.util.BindingAdaptersKt.setBackgroundCorner(grayMask, 1711276032, grayMask.getResources().getDimension(com.lorsato.platform.jlbbx.R.dimen.pt_4));
            // Only the text content uses the long-click wrapper, and it is attached with
            // setOnLongClickListener directly rather than through bindListener.
            this.textContentView.setOnLongClickListener(this.longClickListener);
            com.lorsato.autotrack.ViewListenerUtil.bindListener(this.reCreateBtn, this.createListener);
            com.lorsato.autotrack.ViewListenerUtil.bindListener(this.deleteBtn, this.deleteListener);
            com.lorsato.autotrack.ViewListenerUtil.bindListener(this.downloadBtn, this.downloadListener);
            com.lorsato.autotrack.ViewListenerUtil.bindListener(this.shareBtn, this.shareListener);
        }
    }

    @Override
    public final boolean onLongClick(int __internalCallbackViewId, android.view.View view) {
        com.lorsato.platform.jlbbx.model.MineVideoModel model = this.model;
        com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener listener = this.listener;
        // Returns false when no listener is set, which tells Android the long press was not
        // consumed; otherwise the listener's own result decides.
        return listener != null ? listener.onTextLongClick(model) : false;
    }

    @Override
    public final void onClick(int __internalCallbackViewId, android.view.View view) {
        // Each case reads model and listener again at click time; an id outside 2 to 6 matches no
        // case and does nothing.
        switch(__internalCallbackViewId) {
            case 3: {
                com.lorsato.platform.jlbbx.model.MineVideoModel model = this.model;
                com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener listener = this.listener;
                if (listener != null) {
                    listener.onDownloadClick(model);
                }
                break;
            }
            case 5: {
                com.lorsato.platform.jlbbx.model.MineVideoModel model = this.model;
                com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener listener = this.listener;
                if (listener != null) {
                    listener.onDeleteClick(model);
                }
                break;
            }
            // Id 2 is the cover wrapper, so a tap on the cover is reported as onVideoClick.
            case 2: {
                com.lorsato.platform.jlbbx.model.MineVideoModel model = this.model;
                com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener listener = this.listener;
                if (listener != null) {
                    listener.onVideoClick(model);
                }
                break;
            }
            // Id 4 belongs to reCreateBtn and is reported as onCreateClick.
            case 4: {
                com.lorsato.platform.jlbbx.model.MineVideoModel model = this.model;
                com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener listener = this.listener;
                if (listener != null) {
                    listener.onCreateClick(model);
                }
                break;
            }
            case 6: {
                com.lorsato.platform.jlbbx.model.MineVideoModel model = this.model;
                com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener listener = this.listener;
                if (listener != null) {
                    listener.onShareClick(model);
                }
                break;
            }
        }
    }
}
