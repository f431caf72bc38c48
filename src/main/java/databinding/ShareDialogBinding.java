/*
 * Drives the share sheet from a ShareViewModel and a ShareListener with three dirty bits: 0x1 for
 * a change of the observed shareUrl LiveData, 0x2 for a new vm, and 0x4 for a new listener.
 * Setters only set their bit and queue a rebind. executeBindings re-registers shareUrl as observed
 * field 0, loads its current value into ivPoster with Glide, and rewires the three click handlers.
 * A later shareUrl change reaches onFieldChange as field 0, which sets 0x1 so the poster reloads
 * without a new vm.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.lorsato.share.R;
import com.lorsato.share.ui.ShareDialogFragment;
import com.lorsato.share.viewmodel.ShareViewModel;

/**
 * Binding of share_dialog (the share sheet): the poster image from vm.shareUrl, and the WeChat
 * friend, save-poster and close buttons to the listener.
 */
public class ShareDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final TextView tvWechatFriend;
    @NonNull
    public final TextView tvSavePoster;
    @NonNull
    public final TextView tvClose;

    @Nullable
    private ShareViewModel mVm;
    @Nullable
    private ShareDialogFragment.ShareListener mListener;

    // 0x1 vm.shareUrl, 0x2 vm, 0x4 listener
    private long mDirtyFlags = -1L;

    private ShareDialogBinding(@NonNull View root) {
        // No id map is given, so the four bound views are found by their binding tags, which the
        // constructor then clears.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private ShareDialogBinding(View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, for shareUrl.
        super(null, root, 1);
        ((View) bindings[0]).setTag(null);
        this.ivPoster = (ImageView) bindings[1];
        this.ivPoster.setTag(null);
        this.tvWechatFriend = (TextView) bindings[2];
        this.tvWechatFriend.setTag(null);
        this.tvSavePoster = (TextView) bindings[3];
        this.tvSavePoster.setTag(null);
        this.tvClose = (TextView) bindings[4];
        this.tvClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ShareDialogBinding(inflater.inflate(R.layout.share_dialog, root, attachToRoot));
    }

    public void setVm(@Nullable ShareViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x2 alone is enough to reload the poster, since executeBindings tests the 0x3 mask.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public ShareViewModel getVm() {
        return mVm;
    }

    public void setListener(@Nullable ShareDialogFragment.ShareListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public ShareDialogFragment.ShareListener getListener() {
        return mListener;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 sets all three bits, so the first rebind loads the poster and wires every
            // button.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareViewModel vm = mVm;
        final ShareDialogFragment.ShareListener listener = mListener;
        if ((dirtyFlags & 0x3L) != 0) {
            LiveData<String> shareUrl = vm != null ? vm.getShareUrl() : null;
            // Switches observation to the current vm's LiveData, or drops it when the vm or its
            // shareUrl is null.
            updateLiveDataRegistration(0, shareUrl);
            String url = shareUrl != null ? shareUrl.getValue() : null;
            // A null URL leaves whatever ivPoster already showed.
            if (url != null) {
                Glide.with(ivPoster).load(url).into(ivPoster);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A null listener removes all three handlers; otherwise each lambda holds the listener
            // read at this bind. For example, dirty 0x4 alone skips the poster and only rewires
            // the clicks.
            tvWechatFriend.setOnClickListener(listener == null ? null : v -> listener.onWechatFriendClick());
            tvSavePoster.setOnClickListener(listener == null ? null : v -> listener.onActionClick());
            tvClose.setOnClickListener(listener == null ? null : v -> listener.onDismiss());
        }
    }
}
