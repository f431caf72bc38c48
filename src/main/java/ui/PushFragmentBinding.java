/*
 * Builds the push page's views from usercenter_push_fragment and keeps them in step with a
 * PushViewModel. executeBindings registers four of the view model's observables: title, income
 * growth, fans growth and the error flag. A change in any of them, like setVm or invalidateAll,
 * sets the single mDirty flag and asks for a rebind, and the next pass re-applies every bound
 * view. Clicks on back, the two headers and the error row are wired once in the constructor and
 * reach whichever listener is set at click time.
 */
package ui;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.push.model.PushFansUpModel;
import com.lorsato.usercenter.push.model.PushIncomeUpModel;
import com.lorsato.usercenter.push.ui.PushFragment;
import com.lorsato.usercenter.push.viewmodel.PushViewModel;

/**
 * Binding of the push page (layout usercenter_push_fragment): the title, the income-growth or
 * fans-growth header and the error row follow the view model's observables; back, the headers and
 * the error row go to the listener.
 */
public class PushFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Order matters: each id's slot in the mapBindings array is its index plus one, so iv_back
        // gets 1 and view_pager gets 13, matching the casts in the constructor. Slot 0 is the
        // root, hence the array size of 14.
        int[] ids = {R.id.iv_back, R.id.tv_title, R.id.ll_income, R.id.tv_income_sum, R.id.tv_income_today,
                R.id.tv_income_latest, R.id.ll_fans, R.id.tv_fans_sum, R.id.tv_fans_today, R.id.tv_fans_latest,
                R.id.tv_error, R.id.tab_layout, R.id.view_pager};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    private final TextView tvTitle;
    private final View llIncome;
    private final TextView tvIncomeSum;
    private final TextView tvIncomeToday;
    private final TextView tvIncomeLatest;
    private final View llFans;
    private final TextView tvFansSum;
    private final TextView tvFansToday;
    private final TextView tvFansLatest;
    private final View tvError;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    private PushViewModel mVm;
    @Nullable
    private PushFragment.PushFragmentListener mListener;
    private boolean mDirty = true;

    public PushFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PushFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // 4 is the number of observable slots, one each for the title, income, fans and error
        // observables registered in executeBindings.
        super(bindingComponent, root, 4);
        // The back view is kept only by its click lambda, not as a field.
        View back = (View) b[1];
        tvTitle = (TextView) b[2];
        llIncome = (View) b[3];
        tvIncomeSum = (TextView) b[4];
        tvIncomeToday = (TextView) b[5];
        tvIncomeLatest = (TextView) b[6];
        llFans = (View) b[7];
        tvFansSum = (TextView) b[8];
        tvFansToday = (TextView) b[9];
        tvFansLatest = (TextView) b[10];
        tvError = (View) b[11];
        tabLayout = (SlidingTabLayout) b[12];
        viewPager = (ViewPager) b[13];
        setRootTag(root);
        // The lambdas read mListener at click time, so setListener takes effect with no rebind,
        // and clicks before a listener is set do nothing.
        back.setOnClickListener(v -> { if (mListener != null) mListener.onBackClick(); });
        llIncome.setOnClickListener(v -> { if (mListener != null) mListener.goIncome(); });
        llFans.setOnClickListener(v -> { if (mListener != null) mListener.goFans(); });
        tvError.setOnClickListener(v -> { if (mListener != null) mListener.onErrorRefreshClick(); });
        invalidateAll();
    }

    @NonNull
    public static PushFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.usercenter_push_fragment, null, false);
    }

    public void setVm(@Nullable PushViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Sets no dirty flag and requests no rebind, because no bound value reads the listener.
     */
    public void setListener(@Nullable PushFragment.PushFragmentListener listener) {
        mListener = listener;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((PushViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((PushFragment.PushFragmentListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any registered observable marks the whole binding dirty; with one flag there
        // is no per-view tracking, so the next pass re-applies every view.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // A null vm yields null observables. The registrations below are then dropped, the title
        // is cleared, and both headers and the error row are hidden.
        PushViewModel vm = mVm;
        ObservableField<String> title = vm != null ? vm.getTitle() : null;
        ObservableField<PushIncomeUpModel> incomeUp = vm != null ? vm.getIncomeUp() : null;
        ObservableField<PushFansUpModel> fansUp = vm != null ? vm.getFansUp() : null;
        ObservableBoolean hasError = vm != null ? vm.getHasError() : null;
        // Registering on every pass moves the listening from an old vm's observables to the new
        // one's after setVm.
        updateRegistration(0, title);
        updateRegistration(1, incomeUp);
        updateRegistration(2, fansUp);
        updateRegistration(3, hasError);
        tvTitle.setText(title != null ? title.get() : null);
        PushIncomeUpModel income = incomeUp != null ? incomeUp.get() : null;
        // The income header shows only when a model is present and its showIncome is true; a model
        // with showIncome false hides the row, though its texts are still filled below.
        llIncome.setVisibility(income != null && income.getShowIncome() ? View.VISIBLE : View.GONE);
        // With a null model, the income texts keep whatever an earlier pass wrote, since only the
        // visibility is reset.
        if (income != null) {
            tvIncomeSum.setText(tvIncomeSum.getResources().getString(R.string.usercenter_push_income_sum, income.getSumIncome()));
            tvIncomeToday.setText(tvIncomeToday.getResources().getString(R.string.usercenter_push_income_today, income.getTodayCommission()));
            // Name, commission and time are joined with single spaces; for example, "a", 12 and
            // "09:30" give "a 12 09:30".
            tvIncomeLatest.setText(income.getName() + " " + income.getCommission() + " " + income.getTime());
        }
        PushFansUpModel fans = fansUp != null ? fansUp.get() : null;
        llFans.setVisibility(fans != null && fans.getShowFans() ? View.VISIBLE : View.GONE);
        if (fans != null) {
            tvFansSum.setText(tvFansSum.getResources().getString(R.string.usercenter_push_fans_sum, fans.getSumFansNum()));
            tvFansToday.setText(tvFansToday.getResources().getString(R.string.usercenter_push_fans_today, fans.getTodayFansNum()));
            // Unlike the income line, the latest fans line carries only the name and the time.
            tvFansLatest.setText(fans.getName() + " " + fans.getTime());
        }
        // The error row shows only while hasError holds true, and stays hidden when there is no
        // vm.
        tvError.setVisibility(hasError != null && hasError.get() ? View.VISIBLE : View.GONE);
    }
}
