/*
 * Holds the views of the income account page's layout usercenter_income_account, among them an
 * AppBarLayout, a CardView, a SmartRefreshLayout and a RecyclerView. It also holds the page's two
 * variables, an IncomeAccountViewModel and an IncomeAccountFragment.Callback. A concrete subclass
 * passes each view to the constructor, which keeps it in a public final field. The subclass also
 * implements the two abstract setters that fill the protected fields the getters return. inflate
 * builds the binding from the layout id through DataBindingUtil.
 */
package income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.income.ui.IncomeAccountFragment;
import com.lorsato.usercenter.income.viewmodel.IncomeAccountViewModel;
import com.lorsato.widget.JLFitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The generated base of the income account page's binding (layout usercenter_income_account):
 * its views with ids and the two variables; IncomeAccountBinding binds them.
 */
public abstract class IncomeAccountBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final JLFitView fv;
    @NonNull
    public final ImageView gradientImage;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView focusText;
    @NonNull
    public final TextView tvTitle;

    /**
     * This class only reads these fields. Their values come from the subclass's setters, and they
     * stay null until those run.
     */
    @Nullable
    protected IncomeAccountViewModel mViewModel;
    @Nullable
    protected IncomeAccountFragment.Callback mListener;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The eleven views are assigned by position, so swapping two of the same type, such as
     * confirmText and focusText or gradientImage and bgImage, compiles but binds the wrong views.
     */
    protected IncomeAccountBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CardView cardView, FrameLayout flTitle, JLFitView fv, ImageView gradientImage,
            ImageView bgImage, RecyclerView rv, SmartRefreshLayout refreshLayout, TextView confirmText,
            TextView focusText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cardView = cardView;
        this.flTitle = flTitle;
        this.fv = fv;
        this.gradientImage = gradientImage;
        this.bgImage = bgImage;
        this.rv = rv;
        this.refreshLayout = refreshLayout;
        this.confirmText = confirmText;
        this.focusText = focusText;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable IncomeAccountViewModel viewModel);

    @Nullable
    public IncomeAccountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable IncomeAccountFragment.Callback listener);

    @Nullable
    public IncomeAccountFragment.Callback getListener() {
        return mListener;
    }

    @NonNull
    public static IncomeAccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root gets layout params suited to root but is not added
        // to it, so the caller attaches binding.getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.usercenter_income_account, root, attachToRoot);
    }
}
