/*
 * Base for the binding of a video list row. It keeps eleven of the row's views as public final
 * fields, so callers can reach them directly, and the item's model and click listener as protected
 * nullable variables read through getters. The views arrive already found through the constructor
 * and never change afterwards. The two variables are not assigned here, so they stay null until a
 * subclass sets them.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link MineVideoItemBinding}: the variables model, listener and the bound views.
 */
public abstract class MineVideoItemBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatarView;
    @NonNull
    public final android.widget.ImageView playStyleView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView coverView;
    @NonNull
    public final android.widget.LinearLayout llOperation;
    @NonNull
    public final com.lorsato.jl_emoji.EmojiExpandTextView textContentView;
    @NonNull
    public final android.widget.TextView reCreateBtn;
    @NonNull
    public final android.widget.TextView deleteBtn;
    @NonNull
    public final android.widget.TextView downloadBtn;
    @NonNull
    public final android.widget.TextView nicknameView;
    @NonNull
    public final android.widget.TextView shareBtn;
    @NonNull
    public final android.widget.TextView publishTimeView;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.MineVideoModel model;
    @Nullable
    protected com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener listener;

    /**
     * The arguments after localFieldCount are matched by position, so a caller must pass the views
     * in exactly this order. Two are ImageFilterView and several are TextView, so swapping two
     * views of the same type would still compile but bind the wrong view.
     */
    protected MineVideoItemBindingBase(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.utils.widget.ImageFilterView avatarView, android.widget.ImageView playStyleView, androidx.constraintlayout.utils.widget.ImageFilterView coverView, android.widget.LinearLayout llOperation, com.lorsato.jl_emoji.EmojiExpandTextView textContentView, android.widget.TextView reCreateBtn, android.widget.TextView deleteBtn, android.widget.TextView downloadBtn, android.widget.TextView nicknameView, android.widget.TextView shareBtn, android.widget.TextView publishTimeView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.playStyleView = playStyleView;
        this.coverView = coverView;
        this.llOperation = llOperation;
        this.textContentView = textContentView;
        this.reCreateBtn = reCreateBtn;
        this.deleteBtn = deleteBtn;
        this.downloadBtn = downloadBtn;
        this.nicknameView = nicknameView;
        this.shareBtn = shareBtn;
        this.publishTimeView = publishTimeView;
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.MineVideoModel getModel() {
        return model;
    }

    @Nullable
    public com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener getListener() {
        return listener;
    }
}
