/*
 * Observes one LiveData, the view model's start style, as local field 0, and keeps three dirty
 * bits for style data, listener and view model. Setting either variable, or a change in the
 * observed data, marks its bit and requests a rebind. executeBindings then re-reads the style and
 * updates only what the set bits touch. Both click handlers need a listener and a loaded style, so
 * until the style arrives the ad and the skip text ignore taps.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import bindingvars.BindingIds;
import com.lorsato.login.ui.splash.SplashActivity;
import com.lorsato.login.viewmodel.SplashViewModel;

/**
 * Binding of the login module's layout login_splash_activity (the splash's opening ad): the ad image
 * is the view model's start style drawable, a click on it tells the listener onAdClick, and the skip
 * text tells it onSkip.
 */
public class SplashBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView ivSplashAd;
    @NonNull
    public final TextView tvSkip;

    @Nullable
    private SplashActivity.SplashListener mListener;
    @Nullable
    private SplashViewModel mViewModel;

    // 0x1 viewModel.startStyleData, 0x2 listener, 0x4 viewModel
    private long mDirtyFlags = -1L;

    public SplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, ad image and skip text, all found by binding tags because there is no
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the startStyleData registration made in
        // executeBindings.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.ivSplashAd = (ImageView) bindings[1];
        this.ivSplashAd.setTag(null);
        this.tvSkip = (TextView) bindings[2];
        this.tvSkip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.listener == variableId) {
            setListener((SplashActivity.SplashListener) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setListener(@Nullable SplashActivity.SplashListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Nullable
    public SplashActivity.SplashListener getListener() {
        return mListener;
    }

    public void setViewModel(@Nullable SplashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true after marking 0x1 tells the library to schedule a rebind. No local field
        // other than 0 exists here.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SplashActivity.SplashListener listener = mListener;
        SplashViewModel viewModel = mViewModel;
        // Registration runs on every pass whatever bits are set, so a new or null view model swaps
        // or drops the observed LiveData. The style is read after registering, so it holds the
        // current value.
        LiveData<SplashViewModel.StartStyleModel> data = viewModel == null ? null : viewModel.getStartStyleData();
        updateLiveDataRegistration(0, data);
        final SplashViewModel.StartStyleModel style = data == null ? null : data.getValue();
        // 0x5 is the style data bit plus the view model bit, so a listener change alone leaves the
        // image untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivSplashAd.setImageDrawable(style == null ? null : style.getDrawable());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The lambdas capture style from this pass, so a click passes the style bound last.
            // For example, a listener with an empty LiveData leaves both handlers null, and the
            // skip text does nothing.
            boolean clickable = listener != null && style != null;
            this.ivSplashAd.setOnClickListener(clickable ? v -> listener.onAdClick(style) : null);
            this.tvSkip.setOnClickListener(clickable ? v -> listener.onSkip(style) : null);
        }
    }
}
