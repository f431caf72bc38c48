/*
 * Binds the income-account screen layout to an IncomeAccountViewModel and an
 * IncomeAccountFragment.Callback listener, and drives two nested bindings for the account summary
 * and the menu. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits, reads just the dirty LiveData values, subscribes
 * to them again, and pushes the results into views through binding adapters. Five click listeners
 * share one dispatcher that picks the Callback method by source id. The nested bindings get their
 * models, lifecycle owner, invalidation and execution through this class.
 */
package income.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.ViewThrottleBindingAdapter;
import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.bean.FocusData;
import com.lorsato.usercenter.generated.callback.OnClickListener;
import com.lorsato.usercenter.income.model.IncomeAccountMenuModel;
import com.lorsato.usercenter.income.model.IncomeAccountTotalModel;
import com.lorsato.usercenter.income.track.TrackIncomeFollowOfficialAccounts;
import com.lorsato.usercenter.income.ui.IncomeAccountFragment;
import com.lorsato.usercenter.income.viewmodel.IncomeAccountViewModel;
import com.lorsato.widget.JLFitView;

/**
 * Each click listener is built with this binding and a source id, so clicks come back through
 * _internalCallbackOnClick, which turns the id into a Callback method call.
 */
public class IncomeAccountBinding extends IncomeAccountBindingBase implements OnClickListener.Listener {

    /**
     * Says which binding slots hold included layouts rather than plain views, so mapBindings
     * creates child bindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id and take no expressions, so
     * the constructor clears no tag on them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 24-slot bindings array created by the public constructor; slot
        // indices run from 0 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The appBar container in slot 5 includes the account-summary layout, and its child
        // binding is stored in slot 18.
        sIncludes.setIncludes(5, 
            new String[] {"usercenter_income_account_all"},
            new int[] {18},
            new int[] {R.layout.usercenter_income_account_all});
        // The menuLayout container in slot 6 includes the menu layout, and its child binding is
        // stored in slot 19.
        sIncludes.setIncludes(6, 
            new String[] {"usercenter_income_account_menu"},
            new int[] {19},
            new int[] {R.layout.usercenter_income_account_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fv, 20);
        sViewsWithIds.put(R.id.fl_title, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.rv, 23);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout titleLayout;
    private final TextView titleText;
    private final ImageView arrowIcon;
    private final View dividerView;
    private final TextView tipText;
    private final ImageView backIcon;
    private final ImageView actionIcon;
    private final IncomeAccountAllBinding accountAllBinding;
    private final LinearLayout menuLayout;
    private final IncomeAccountMenuBinding accountMenuBinding;
    private final TextView totalText;
    private final ConstraintLayout accountLayout;
    // variables
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback29;
    /**
     * Holds the background-image URL from the previous bind pass, so bindImageUrl receives the old
     * and new URLs together.
     */
    private String cachedBgImg;

    /**
     * Builds the slot array from the inflated root, then hands it to the private constructor,
     * which picks views out by index.
     */
    public IncomeAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IncomeAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields, matching the twelve cases 0 to 11 in
        // onFieldChange and the registration ids used in executeBindings.
        super(bindingComponent, root, 12
            , (AppBarLayout) bindings[5]
            , (CardView) bindings[16]
            , (FrameLayout) bindings[21]
            , (JLFitView) bindings[20]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[23]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            );
        // Clears the marker tag that mapBindings used to find this view; the same is done for
        // every expression-bound view below.
        this.appBar.setTag(null);
        this.cardView.setTag(null);
        this.gradientImage.setTag(null);
        this.bgImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (LinearLayout) bindings[12];
        this.titleLayout.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        this.arrowIcon = (ImageView) bindings[14];
        this.arrowIcon.setTag(null);
        this.dividerView = (View) bindings[15];
        this.dividerView.setTag(null);
        this.tipText = (TextView) bindings[17];
        this.tipText.setTag(null);
        this.backIcon = (ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.actionIcon = (ImageView) bindings[3];
        this.actionIcon.setTag(null);
        // Included bindings are registered as contained bindings instead of having their tags
        // cleared, so the parent controls their lifecycle.
        this.accountAllBinding = (IncomeAccountAllBinding) bindings[18];
        setContainedBinding(this.accountAllBinding);
        this.menuLayout = (LinearLayout) bindings[6];
        this.menuLayout.setTag(null);
        this.accountMenuBinding = (IncomeAccountMenuBinding) bindings[19];
        setContainedBinding(this.accountMenuBinding);
        this.totalText = (TextView) bindings[7];
        this.totalText.setTag(null);
        this.accountLayout = (ConstraintLayout) bindings[8];
        this.accountLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.confirmText.setTag(null);
        this.focusText.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 5);
        // Source ids 1 to 5 correspond to back, action, account, settings and tip clicks in
        // _internalCallbackOnClick.
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        mCallback27 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 4);
        // Runs last so that every view and listener field is already assigned. It replaces the
        // all-ones starting value of mDirtyFlags with only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: the full-rebind bit 0x4000 is part of every mask in
        // executeBindings, so any other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Child bindings are invalidated as well, so the whole tree rebinds on the next pass.
        accountAllBinding.invalidateAll();
        accountMenuBinding.invalidateAll();
        // Schedules executeBindings; it does not bind synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set here or in either child binding, so a caller
        // waiting for a settled UI also waits for the nested layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountAllBinding.hasPendingBindings()) {
            return true;
        }
        if (accountMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than viewModel or listener, so an unknown id is
        // ignored instead of failing the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IncomeAccountViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((IncomeAccountFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(IncomeAccountViewModel ViewModel) {
        // Setting the view model raises bit 0x1000. Every read mask in executeBindings contains
        // that bit, so a new view model causes every LiveData to be read again and registered
        // again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(IncomeAccountFragment.Callback Listener) {
        // Bit 0x2000 is only in listenerDirty (0x6000), so a new listener rebinds the
        // click-dependent views without reading any LiveData again.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to both child bindings so that their own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        accountAllBinding.setLifecycleOwner(lifecycleOwner);
        accountMenuBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; each id 0
        // to 11 sets the matching single bit 0x1 to 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalModel((MutableLiveData<IncomeAccountTotalModel>) object, fieldId);
            case 1 :
                return onChangeFocusData((LiveData<FocusData>) object, fieldId);
            case 2 :
                return onChangeTopFlag((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeIconFlag((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeArrowFlag((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeRefreshEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeSwipeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeDividerVisible((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeCollapseFlag((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeEmptyFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        // Any other id is not a field this binding watches, so no rebind is requested.
        return false;
    }
    private boolean onChangeTotalModel(MutableLiveData<IncomeAccountTotalModel> TotalModel, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id marks the field dirty.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFocusData(LiveData<FocusData> FocusData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopFlag(LiveData<Boolean> TopFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconFlag(MutableLiveData<Boolean> IconFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArrowFlag(MutableLiveData<Boolean> ArrowFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshEnabled(MutableLiveData<Boolean> RefreshEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipeEnabled(MutableLiveData<Boolean> SwipeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividerVisible(LiveData<Boolean> DividerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollapseFlag(MutableLiveData<Boolean> CollapseFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlag(MutableLiveData<Boolean> EmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncomeAccountViewModel viewModel = mViewModel;
        IncomeAccountFragment.Callback listener = mListener;
        boolean viewModelFocusDataShow;
        boolean notEmptyFlag;
        Drawable arrowIconDrawable;
        TrackIncomeFollowOfficialAccounts viewModelAccounts;
        String viewModelFocusDataBgImg;
        String viewModelTitleValue;
        boolean notCollapseFlag;
        boolean dividerVisibleValue;
        boolean arrowFlagValue;
        String viewModelFocusDataText;
        boolean refreshEnabledValue;
        String viewModelSubtitle;
        boolean topFlagValue;
        IncomeAccountMenuModel viewModelTotalModelValueMenu;
        IncomeAccountTotalModel viewModelTotalModelValue;
        boolean swipeEnabledValue;

        // 0x5fff covers bits 0 to 12 plus full rebind, but not the listener bit 0x2000. A pass
        // caused only by setListener therefore skips every view-model read and uses the defaults
        // in the else branch.
        if ((dirtyFlags & 0x5fffL) != 0) {
            // Each mask is one field bit ORed with 0x1000 (view model) and 0x4000 (full rebind).
            // For example, 0x5001 means totalModel changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x5001L) != 0) {
                // read viewModel.totalModel.value
                LiveData<IncomeAccountTotalModel> totalModel = viewModel != null ? viewModel.getTotalModel() : null;
                // Re-registering with id 0 replaces any earlier observer. Passing null when there
                // is no view model removes the subscription.
                updateLiveDataRegistration(0, totalModel);
                viewModelTotalModelValue = totalModel != null ? totalModel.getValue() : null;
                // read viewModel.totalModel.value.menu
                viewModelTotalModelValueMenu = viewModelTotalModelValue != null ? viewModelTotalModelValue.getMenu() : null;
            } else {
                viewModelTotalModelValue = null;
                viewModelTotalModelValueMenu = null;
            }
            // A missing view model, a missing LiveData or a null FocusData all give no text, no
            // image URL and show set to false.
            if ((dirtyFlags & 0x5002L) != 0) {
                // read viewModel.focusData.value
                LiveData<FocusData> focusData = viewModel != null ? viewModel.getFocusData() : null;
                updateLiveDataRegistration(1, focusData);
                FocusData viewModelFocusDataValue = focusData != null ? focusData.getValue() : null;
                if (viewModelFocusDataValue != null) {
                    viewModelFocusDataText = viewModelFocusDataValue.getText();
                    viewModelFocusDataBgImg = viewModelFocusDataValue.getBgImg();
                    viewModelFocusDataShow = viewModelFocusDataValue.getShow();
                } else {
                    viewModelFocusDataShow = false;
                    viewModelFocusDataText = null;
                    viewModelFocusDataBgImg = null;
                }
            } else {
                viewModelFocusDataShow = false;
                viewModelFocusDataText = null;
                viewModelFocusDataBgImg = null;
            }
            // safeUnbox turns a null Boolean into false, so an unset topFlag leaves totalText's
            // visibility bound to false.
            if ((dirtyFlags & 0x5004L) != 0) {
                // read viewModel.topFlag.value
                LiveData<Boolean> topFlag = viewModel != null ? viewModel.getTopFlag() : null;
                updateLiveDataRegistration(2, topFlag);
                topFlagValue = ViewDataBinding.safeUnbox(topFlag != null ? topFlag.getValue() : null);
            } else {
                topFlagValue = false;
            }
            // The iconFlag value chooses the arrow drawable: true loads the up arrow and false or
            // null loads the down arrow.
            long iconFlagDirty = dirtyFlags & 0x5008L;
            if (iconFlagDirty != 0) {
                // read viewModel.iconFlag.value
                LiveData<Boolean> iconFlag = viewModel != null ? viewModel.getIconFlag() : null;
                updateLiveDataRegistration(3, iconFlag);
                boolean iconFlagValue = ViewDataBinding.safeUnbox(iconFlag != null ? iconFlag.getValue() : null);
                if (iconFlagDirty != 0) {
                    dirtyFlags |= iconFlagValue ? 0x10000L : 0x8000L;
                }
                // The drawable is resolved against arrowIcon's own context, so it follows that
                // view's theme.
                arrowIconDrawable = AppCompatResources.getDrawable(arrowIcon.getContext(),
                        iconFlagValue ? R.drawable.usercenter_income_ic_arrow_up
                        : R.drawable.usercenter_income_ic_arrow_down);
            } else {
                arrowIconDrawable = null;
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                // read viewModel.arrowFlag.value
                LiveData<Boolean> arrowFlag = viewModel != null ? viewModel.getArrowFlag() : null;
                updateLiveDataRegistration(4, arrowFlag);
                arrowFlagValue = ViewDataBinding.safeUnbox(arrowFlag != null ? arrowFlag.getValue() : null);
            } else {
                arrowFlagValue = false;
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                // read viewModel.refreshEnabled.value
                LiveData<Boolean> refreshEnabled = viewModel != null ? viewModel.getRefreshEnabled() : null;
                updateLiveDataRegistration(5, refreshEnabled);
                refreshEnabledValue = ViewDataBinding.safeUnbox(refreshEnabled != null ? refreshEnabled.getValue() : null);
            } else {
                refreshEnabledValue = false;
            }
            // The follow-accounts track object is not LiveData and has no bit of its own. It is
            // fetched again only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x5000L) != 0 && viewModel != null) {
                viewModelAccounts = viewModel.getFollowOfficialAccountsTrack();
            } else {
                viewModelAccounts = null;
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                // read viewModel.subtitle.value
                LiveData<String> subtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(6, subtitle);
                viewModelSubtitle = subtitle != null ? subtitle.getValue() : null;
            } else {
                viewModelSubtitle = null;
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                // read viewModel.title.value
                LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(7, title);
                viewModelTitleValue = title != null ? title.getValue() : null;
            } else {
                viewModelTitleValue = null;
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                // read viewModel.swipeEnabled.value
                LiveData<Boolean> swipeEnabled = viewModel != null ? viewModel.getSwipeEnabled() : null;
                updateLiveDataRegistration(8, swipeEnabled);
                swipeEnabledValue = ViewDataBinding.safeUnbox(swipeEnabled != null ? swipeEnabled.getValue() : null);
            } else {
                swipeEnabledValue = false;
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                // read viewModel.dividerVisible.value
                LiveData<Boolean> dividerVisible = viewModel != null ? viewModel.getDividerVisible() : null;
                updateLiveDataRegistration(9, dividerVisible);
                dividerVisibleValue = ViewDataBinding.safeUnbox(dividerVisible != null ? dividerVisible.getValue() : null);
            } else {
                dividerVisibleValue = false;
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                // read !viewModel.collapseFlag.value
                LiveData<Boolean> collapseFlag = viewModel != null ? viewModel.getCollapseFlag() : null;
                updateLiveDataRegistration(10, collapseFlag);
                // Inverts the unboxed value: a null collapseFlag becomes false and then true. For
                // example, with no value yet set, bindGone receives true for dividerView.
                notCollapseFlag = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(collapseFlag != null
                        ? collapseFlag.getValue() : null)));
            } else {
                notCollapseFlag = false;
            }
            if ((dirtyFlags & 0x5800L) != 0) {
                // read !viewModel.emptyFlag.value
                LiveData<Boolean> emptyFlag = viewModel != null ? viewModel.getEmptyFlag() : null;
                updateLiveDataRegistration(11, emptyFlag);
                // Same inversion for emptyFlag: a true value becomes false, and that is the value
                // bindGone receives for titleLayout.
                notEmptyFlag = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(emptyFlag != null
                        ? emptyFlag.getValue() : null)));
            } else {
                notEmptyFlag = false;
            }
        } else {
            // Nothing view-model related is dirty, so every local gets a default. The writes below
            // are guarded by the same bits and will not run with these defaults.
            notEmptyFlag = false;
            dividerVisibleValue = false;
            notCollapseFlag = false;
            viewModelSubtitle = null;
            viewModelFocusDataText = null;
            topFlagValue = false;
            viewModelTitleValue = null;
            viewModelTotalModelValue = null;
            viewModelTotalModelValueMenu = null;
            viewModelFocusDataShow = false;
            viewModelFocusDataBgImg = null;
            arrowIconDrawable = null;
            arrowFlagValue = false;
            refreshEnabledValue = false;
            swipeEnabledValue = false;
            viewModelAccounts = null;
        }
        // True when the listener was replaced or on a full rebind, and only then are the
        // listener-driven adapters run again.
        long listenerDirty = dirtyFlags & 0x6000L;
        // batch finished
        if ((dirtyFlags & 0x5200L) != 0) {
            BindingAdaptersKt.bindVisible(cardView, dividerVisibleValue);
        }
        // Static styling and click wiring depend on no variable, so they run only on a full
        // rebind, such as the first pass after construction.
        if ((dirtyFlags & 0x4000L) != 0) {
            int themeColor = R.color.themeColor;
            // Gradient from the theme color (given twice) to a second color resource at a 90 angle
            // argument.
            BindingAdaptersKt.bindGradientBackground(gradientImage, getColorFromResource(gradientImage, themeColor),
                    getColorFromResource(gradientImage, themeColor),
                    getColorFromResource(gradientImage, R.color.color_FFD500), 90);
            // titleLayout sends settings clicks (id 4). tipText sends tip clicks (id 5) and
            // backIcon sends back clicks (id 1), each through the tracking click helper.
            ViewListenerUtil.setOnClickListener(titleLayout, this.mCallback29);
            int pt6 = R.dimen.pt_6;
            BindingAdaptersKt.bindRoundBackground(titleLayout, getColorFromResource(titleLayout, R.color.color_F5F5F5),
                    titleLayout.getResources().getDimension(pt6));
            ViewListenerUtil.setOnClickListener(tipText, this.mCallback30);
            int color333333 = R.color.color_333333;
            BindingAdaptersKt.bindGradientTextColor(tipText, getColorFromResource(tipText, color333333),
                    getColorFromResource(tipText, color333333), 0);
            ViewListenerUtil.setOnClickListener(backIcon, this.mCallback26);
            // actionIcon (id 2) and accountLayout (id 3) use the throttled click adapter instead
            // of the plain one.
            ViewThrottleBindingAdapter.setThrottleClick(actionIcon, this.mCallback27);
            BindingAdaptersKt.bindRoundBackground(totalText, getColorFromResource(totalText, R.color.color_FFF7E6),
                    totalText.getResources().getDimension(pt6));
            ViewThrottleBindingAdapter.setThrottleClick(accountLayout, this.mCallback28);
            BindingAdaptersKt.bindRoundBackground(accountLayout, getColorFromResource(accountLayout, R.color.color_F8F8F8),
                    accountLayout.getResources().getDimension(pt6));
            BindingAdaptersKt.bindRefreshColor(refreshLayout, getColorFromResource(refreshLayout, R.color.white));
            BindingAdaptersKt.bindRoundBackground(confirmText, getColorFromResource(confirmText, themeColor),
                    confirmText.getResources().getDimension(R.dimen.pt_14));
        }
        // Saved once because the focusData bit controls both the view updates here and the
        // cachedBgImg update at the end of the pass.
        long focusDataDirty = dirtyFlags & 0x5002L;
        if (focusDataDirty != 0) {
            // Passes the URL bound last time together with the new one. cachedBgImg is only
            // updated after this call, so the adapter still sees the previous value.
            BindingAdaptersKt.bindImageUrl(bgImage, cachedBgImg, viewModelFocusDataBgImg);
            BindingAdaptersKt.bindVisible(accountLayout, viewModelFocusDataShow);
            TextViewBindingAdapter.setText(focusText, viewModelFocusDataText);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            // titleLayout is bound with the inverted emptyFlag, and dividerView below with the
            // inverted collapseFlag.
            BindingAdaptersKt.bindGone(titleLayout, notEmptyFlag);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            TextViewBindingAdapter.setText(titleText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            BindingAdaptersKt.bindImageDrawable(arrowIcon, arrowIconDrawable);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            BindingAdaptersKt.bindGone(dividerView, notCollapseFlag);
        }
        // Hands the whole total model to the summary child and its menu part to the menu child. A
        // null total model gives both children null.
        if ((dirtyFlags & 0x5001L) != 0) {
            accountAllBinding.setModel(viewModelTotalModelValue);
            accountMenuBinding.setModel(viewModelTotalModelValueMenu);
        }
        // The menu child binding and the refresh layout's refresh listener both receive the same
        // Callback object.
        if (listenerDirty != 0) {
            this.accountMenuBinding.setListener(listener);
            BindingAdaptersKt.bindRefreshListener(refreshLayout, listener);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            // totalText takes its visibility from topFlag and its text from subtitle. Each is
            // written only when its own bit is dirty.
            BindingAdaptersKt.bindVisible(totalText, topFlagValue);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            TextViewBindingAdapter.setText(totalText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // The exposure-track object is bound to accountLayout, the same view whose visibility
            // focusData.show controls.
            BindingAdaptersKt.bindExposureTrack(accountLayout, viewModelAccounts);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            // swipeEnabled is given to both the finish-refresh and finish-load-more adapters of
            // the refresh layout.
            BindingAdaptersKt.bindFinishRefresh(refreshLayout, swipeEnabledValue);
            BindingAdaptersKt.bindFinishLoadMore(refreshLayout, swipeEnabledValue);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            // refreshEnabled turns pull-to-refresh on or off, and arrowFlag below turns load-more
            // on or off.
            BindingAdaptersKt.bindEnableRefresh(refreshLayout, refreshEnabledValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            BindingAdaptersKt.bindEnableLoadMore(refreshLayout, arrowFlagValue);
        }
        // Stored only after bindImageUrl has run, so the next pass compares against the URL bound
        // in this pass.
        if (focusDataDirty != 0) {
                this.cachedBgImg = viewModelFocusDataBgImg;
        }
        // Children run after their models and listener are set above, so they bind the values from
        // this pass.
        executeBindingsOn(accountAllBinding);
        executeBindingsOn(accountMenuBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mListener at click time, so a listener set after binding is still used,
        // and a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                IncomeAccountFragment.Callback listener = mListener;
                if (listener != null) {
                    listener.onBackClick();
                }
                break;
            }
            case 2: {
                IncomeAccountFragment.Callback listener = mListener;
                if (listener != null) {
                    listener.onActionClick();
                }
                break;
            }
            case 3: {
                IncomeAccountViewModel viewModel = mViewModel;
                IncomeAccountFragment.Callback listener = mListener;
                // The account click needs both the listener and the view model. It passes the
                // current focusData value, which may be null.
                if ((listener != null) && (viewModel != null)) {
                    LiveData<FocusData> viewModelFocusData = viewModel.getFocusData();
                    if (viewModelFocusData != null) {
                        // listener.onAccountClick(viewModel.focusData.value)
                        listener.onAccountClick(viewModelFocusData.getValue());
                    }
                }
                break;
            }
            case 4: {
                IncomeAccountFragment.Callback listener = mListener;
                if (listener != null) {
                    // Only the settings callback receives the clicked view.
                    listener.onSettingsClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                IncomeAccountFragment.Callback listener = mListener;
                if (listener != null) {
                    listener.onTipClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-11 (0x1L-0x800L): totalModel, focusData, topFlag, iconFlag, arrowFlag, refreshEnabled,
            subtitle, title, swipeEnabled, dividerVisible, collapseFlag, emptyFlag
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): listener
        flag 14 (0x4000L): full rebind
    flag mapping end*/
}
