/*
 * Inflates main_dialog_center itself instead of extending ViewDataBinding. The poster and close
 * clicks are wired once in the constructor and read the listener and shown model only when a click
 * happens. Observation of the view model's current-dialog LiveData starts once both a lifecycle
 * owner and a view model are set, in either order. Each delivered model resizes the poster and
 * loads its image through Glide.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.lorsato.main.R;
import com.lorsato.main.dialog.DialogCenterFragment;
import com.lorsato.main.dialog.model.DialogModel;
import com.lorsato.main.dialog.vm.DialogCenterViewModel;

/**
 * Binding of main_dialog_center: the poster of vm.currentDialog at its size (dp) with a close
 * button; clicks go to the listener with the poster shown.
 */
public class DialogCenterBinding {

    @NonNull
    private final View root;
    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final ImageView ivClose;

    @Nullable
    private LifecycleOwner lifecycleOwner;
    @Nullable
    private DialogCenterFragment.DialogListener listener;
    @Nullable
    private DialogCenterViewModel vm;
    /**
     * Last model delivered by the LiveData. Both click handlers need it, so clicks do nothing
     * until a non-null model has arrived.
     */
    @Nullable
    private DialogModel shown;

    private DialogCenterBinding(@NonNull View root) {
        this.root = root;
        this.ivPoster = root.findViewById(R.id.iv_poster);
        this.ivClose = root.findViewById(R.id.iv_close);
        ivPoster.setOnClickListener(v -> {
            // The fields are read at click time, so setListener may be called before or after
            // inflation without rewiring.
            if (listener != null && shown != null) listener.onPosterClick(shown);
        });
        ivClose.setOnClickListener(v -> {
            if (listener != null && shown != null) listener.onCloseClick(shown);
        });
    }

    @NonNull
    public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached. The caller must place getRoot() into its own
        // container.
        return new DialogCenterBinding(inflater.inflate(R.layout.main_dialog_center, null, false));
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        // Observation starts only when the other of the two setters has already run.
        observe();
    }

    @Nullable
    public DialogCenterFragment.DialogListener getListener() {
        return listener;
    }

    public void setListener(@Nullable DialogCenterFragment.DialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    public DialogCenterViewModel getVm() {
        return vm;
    }

    public void setVm(@Nullable DialogCenterViewModel vm) {
        this.vm = vm;
        observe();
    }

    private void observe() {
        // Returns quietly until both are present. Whichever setter runs second starts the
        // observation.
        if (lifecycleOwner == null || vm == null) return;
        vm.getCurrentDialog().observe(lifecycleOwner, this::bindDialog);
    }

    private void bindDialog(@Nullable DialogModel model) {
        // Stored before the null check, so a null model also clears shown and disables both
        // clicks.
        shown = model;
        if (model == null) return;
        float density = root.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = ivPoster.getLayoutParams();
        // The sizes are in dp and are converted with the screen density. For example, width 300 at
        // density 2.75 gives round(825.0) = 825 px. Zero or a negative size falls back to
        // WRAP_CONTENT.
        params.width = model.getWidth() > 0 ? Math.round(model.getWidth() * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = model.getHeight() > 0 ? Math.round(model.getHeight() * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
        ivPoster.setLayoutParams(params);
        // An empty URL clears the image instead of leaving the previous poster visible. getUrl()
        // must not return null here.
        if (model.getUrl().isEmpty()) {
            ivPoster.setImageDrawable(null);
        } else {
            Glide.with(ivPoster).load(model.getUrl()).into(ivPoster);
        }
    }
}
