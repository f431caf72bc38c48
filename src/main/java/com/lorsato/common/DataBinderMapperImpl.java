/*
 * Resolves the binding class for each layout in this module and checks view tags, for use by the
 * data-binding runtime. A layout resource id is turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that constant builds the matching binding once the
 * root view's tag string matches. LayoutTags maps those same tag strings back to resource ids, and
 * BrIds maps bindable ids to property names. collectDependencies lists the mappers of other
 * modules that handle layouts this one does not know. All of these tables are static, filled once
 * in static initializers, and only read afterwards.
 */
package com.lorsato.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActionBarBinding;
import databinding.SuggestionsPopLayoutBinding;
import databinding.MenuDialogBinding;
import databinding.NetErrorGuideActivityBinding;
import databinding.MenuDialogItemBinding;
import databinding.PopupTipBinding;
import databinding.BasicLoadStateLayoutBinding;
import databinding.PopupTipRightBinding;
import databinding.DialogBottomSheetBinding;
import databinding.ViewCommissionRatio81ptBinding;
import databinding.DialogBottomTipBinding;
import databinding.ViewCommissionRatioBinding;
import databinding.DialogImageBinding;
import databinding.ViewEmptyContentBinding;
import databinding.DialogProgressBinding;
import databinding.ViewNetError2Binding;
import databinding.DialogUpgradeBinding;
import databinding.ViewNetError3Binding;
import databinding.DialogUpgradeProgressBinding;
import databinding.ViewNetErrorBinding;
import databinding.HtmlDialogBinding;
import databinding.ItemBottomActionBinding;
import databinding.ViewNetErrorContentBinding;
import databinding.WantsSellBinding;
import databinding.ItemBottomDisabledActionBinding;
import databinding.VideoActivityBinding;
import databinding.ItemBottomTitleBinding;

/**
 * Four tables must agree for every layout: the local constant, its INTERNAL_LAYOUT_ID_LOOKUP
 * entry, its switch case with the expected tag string, and its LayoutTags entry. Adding a layout
 * without all four makes lookups fail or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 and run without gaps to 27, because 0 is what a SparseIntArray lookup
     * returns for a missing key. A constant of 0 would make its layout look unknown.
     */
    private static final int LAYOUT_COMMONACTIONBAR = 1;

    private static final int LAYOUT_COMMONACTIVITYNETERRORGUIDE = 2;

    private static final int LAYOUT_COMMONACTIVITYVIDEO = 3;

    private static final int LAYOUT_COMMONBASICLOADSTATELAYOUT = 4;

    private static final int LAYOUT_COMMONDIALOGBOTTOMSHEET = 5;

    private static final int LAYOUT_COMMONDIALOGBOTTOMTIP = 6;

    private static final int LAYOUT_COMMONDIALOGIMAGE = 7;

    private static final int LAYOUT_COMMONDIALOGPROGRESS = 8;

    private static final int LAYOUT_COMMONDIALOGUPGRADE = 9;

    private static final int LAYOUT_COMMONDIALOGUPGRADEPROGRESS = 10;

    private static final int LAYOUT_COMMONHTMLDIALOG = 11;

    private static final int LAYOUT_COMMONITEMBOTTOMACTION = 12;

    private static final int LAYOUT_COMMONITEMBOTTOMDISABLEDACTION = 13;

    private static final int LAYOUT_COMMONITEMBOTTOMTITLE = 14;

    private static final int LAYOUT_COMMONMENUDIALOG = 15;

    private static final int LAYOUT_COMMONMENUDIALOGITEM = 16;

    private static final int LAYOUT_COMMONPOPUPTIP = 17;

    private static final int LAYOUT_COMMONPOPUPTIPRIGHT = 18;

    private static final int LAYOUT_COMMONVIEWCOMMISSIONRATIO = 19;

    private static final int LAYOUT_COMMONVIEWCOMMISSIONRATIO81PT = 20;

    private static final int LAYOUT_COMMONVIEWEMPTYCONTENT = 21;

    private static final int LAYOUT_COMMONVIEWNETERROR = 22;

    private static final int LAYOUT_COMMONVIEWNETERROR2 = 23;

    private static final int LAYOUT_COMMONVIEWNETERROR3 = 24;

    private static final int LAYOUT_COMMONVIEWNETERRORCONTENT = 25;

    private static final int LAYOUT_COMMONWANTSSELL = 26;

    /**
     * The highest constant equals the number of layouts, 27, which is also the capacity given to
     * both lookup tables below.
     */
    private static final int LAYOUT_SUGGESTIONSPOPLAYOUT = 27;

    /**
     * Capacity 27 holds all entries without growing. The keys are generated resource ids, so the
     * array keeps them sorted for a binary-search get.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Each put ties one R.layout id to its local constant. The resource id is only known when
        // the R class is built, so the switch cannot use it directly and works on the small
        // constant instead.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_actionbar, LAYOUT_COMMONACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_net_error_guide, LAYOUT_COMMONACTIVITYNETERRORGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_video, LAYOUT_COMMONACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_basic_load_state_layout, LAYOUT_COMMONBASICLOADSTATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_bottom_sheet, LAYOUT_COMMONDIALOGBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_bottom_tip, LAYOUT_COMMONDIALOGBOTTOMTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_image, LAYOUT_COMMONDIALOGIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_progress, LAYOUT_COMMONDIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_upgrade, LAYOUT_COMMONDIALOGUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_upgrade_progress, LAYOUT_COMMONDIALOGUPGRADEPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_html_dialog, LAYOUT_COMMONHTMLDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_bottom_action, LAYOUT_COMMONITEMBOTTOMACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_bottom_disabled_action, LAYOUT_COMMONITEMBOTTOMDISABLEDACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_bottom_title, LAYOUT_COMMONITEMBOTTOMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_menu_dialog, LAYOUT_COMMONMENUDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_menu_dialog_item, LAYOUT_COMMONMENUDIALOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup_tip, LAYOUT_COMMONPOPUPTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup_tip_right, LAYOUT_COMMONPOPUPTIPRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_commission_ratio, LAYOUT_COMMONVIEWCOMMISSIONRATIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_commission_ratio_81pt, LAYOUT_COMMONVIEWCOMMISSIONRATIO81PT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_empty_content, LAYOUT_COMMONVIEWEMPTYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_net_error, LAYOUT_COMMONVIEWNETERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_net_error2, LAYOUT_COMMONVIEWNETERROR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_net_error3, LAYOUT_COMMONVIEWNETERROR3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_net_error_content, LAYOUT_COMMONVIEWNETERRORCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_wantssell, LAYOUT_COMMONWANTSSELL);
        // This final entry is the only layout here whose name has no common_ prefix. Its tag and
        // LayoutTags key follow the same pattern anyway.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestions_pop_layout, LAYOUT_SUGGESTIONSPOPLAYOUT);
    }

    /**
     * Builds a new list on every call, holding eleven mapper instances from other packages. Each
     * one covers its own module's layouts and bindable ids, so a lookup that returns null or 0
     * here can be answered by one of them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the number of add calls below, so the list does not resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        // The first entry is the data-binding library's base-adapters mapper. The remaining
        // entries are the project's own modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lorsato.base.DataBinderMapperImpl());
        result.add(new com.lorsato.common_service.DataBinderMapperImpl());
        result.add(new com.lorsato.jl_doodle.DataBinderMapperImpl());
        result.add(new com.lorsato.jl_emoji.DataBinderMapperImpl());
        result.add(new com.lorsato.jladapter.DataBinderMapperImpl());
        result.add(new com.lorsato.jlcommon.DataBinderMapperImpl());
        result.add(new com.lorsato.video_player.DataBinderMapperImpl());
        result.add(new com.lorsato.webview.DataBinderMapperImpl());
        result.add(new com.lorsato.widget.horizontalprogressbar.DataBinderMapperImpl());
        result.add(new com.lorsato.widget.regionimageview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the property name for a bindable id, for example 24 gives "model" and 0 gives
     * "_all". An id outside 0..32 is not in BrIds, so SparseArray.get returns null and that null
     * is passed back.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Reading BrIds here triggers its static initializer on first use, so the table is filled
        // before any lookup.
        String tmpBrId = BrIds.namesById.get(localId);
        return tmpBrId;
    }

    /**
     * Creates the binding for a single root view. The result depends on both the layout id and the
     * tag on the view. Example: R.layout.common_dialog_progress gives local 8, the tag
     * "layout/common_dialog_progress_0" passes the check, and a DialogProgressBinding is built
     * over the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // A layout id from another module is not in the table, so get returns 0 and the method
        // skips to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive value is one of the 27 constants. The tag checks below are skipped for
        // layouts this mapper does not own.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views from other
            // modules are never required to carry one.
            final Object tag = view.getTag();
            // A view of a known layout with no tag cannot be matched to a binding at all, so this
            // is reported separately from a tag that is present but wrong.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with a fixed literal by calling equals on the literal, so
            // a tag that is not a String simply fails the match and does not cause a
            // ClassCastException.
            switch(localizedLayoutId) {
                // The binding class names here do not follow the layout names, for example
                // common_actionbar gives ActionBarBinding. Each pairing is fixed in its case and
                // cannot be worked out from the file name.
                case  LAYOUT_COMMONACTIONBAR: {
                    // The match is exact and case-sensitive, including the layout/ prefix and the
                    // _0 suffix. A tag such as "layout/common_actionbar_1" falls through to the
                    // exception.
                    if ("layout/common_actionbar_0".equals(tag)) {
                        return new ActionBarBinding(bindingComponent, view);
                    }
                    // A wrong tag throws instead of returning null, so a mismatch stops here and
                    // is not handed on to another mapper. The message includes the received tag
                    // for diagnosis.
                    throw new IllegalArgumentException("The tag for common_actionbar is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONACTIVITYNETERRORGUIDE: {
                    if ("layout/common_activity_net_error_guide_0".equals(tag)) {
                        return new NetErrorGuideActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_net_error_guide is invalid. Received: " + tag);
                }
                // Here too the class name is reordered from the layout name: common_activity_video
                // gives VideoActivityBinding, not an ActivityVideo name.
                case  LAYOUT_COMMONACTIVITYVIDEO: {
                    if ("layout/common_activity_video_0".equals(tag)) {
                        return new VideoActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_video is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONBASICLOADSTATELAYOUT: {
                    if ("layout/common_basic_load_state_layout_0".equals(tag)) {
                        return new BasicLoadStateLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_basic_load_state_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGBOTTOMSHEET: {
                    if ("layout/common_dialog_bottom_sheet_0".equals(tag)) {
                        return new DialogBottomSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGBOTTOMTIP: {
                    if ("layout/common_dialog_bottom_tip_0".equals(tag)) {
                        return new DialogBottomTipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_bottom_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGIMAGE: {
                    if ("layout/common_dialog_image_0".equals(tag)) {
                        return new DialogImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_image is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGPROGRESS: {
                    if ("layout/common_dialog_progress_0".equals(tag)) {
                        return new DialogProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGUPGRADE: {
                    if ("layout/common_dialog_upgrade_0".equals(tag)) {
                        return new DialogUpgradeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_upgrade is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGUPGRADEPROGRESS: {
                    if ("layout/common_dialog_upgrade_progress_0".equals(tag)) {
                        return new DialogUpgradeProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_upgrade_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONHTMLDIALOG: {
                    if ("layout/common_html_dialog_0".equals(tag)) {
                        return new HtmlDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_html_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONITEMBOTTOMACTION: {
                    if ("layout/common_item_bottom_action_0".equals(tag)) {
                        return new ItemBottomActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_bottom_action is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONITEMBOTTOMDISABLEDACTION: {
                    if ("layout/common_item_bottom_disabled_action_0".equals(tag)) {
                        return new ItemBottomDisabledActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_bottom_disabled_action is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONITEMBOTTOMTITLE: {
                    if ("layout/common_item_bottom_title_0".equals(tag)) {
                        return new ItemBottomTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_bottom_title is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONMENUDIALOG: {
                    if ("layout/common_menu_dialog_0".equals(tag)) {
                        return new MenuDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_menu_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONMENUDIALOGITEM: {
                    if ("layout/common_menu_dialog_item_0".equals(tag)) {
                        return new MenuDialogItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_menu_dialog_item is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONPOPUPTIP: {
                    if ("layout/common_popup_tip_0".equals(tag)) {
                        return new PopupTipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_popup_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONPOPUPTIPRIGHT: {
                    if ("layout/common_popup_tip_right_0".equals(tag)) {
                        return new PopupTipRightBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_popup_tip_right is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONVIEWCOMMISSIONRATIO: {
                    if ("layout/common_view_commission_ratio_0".equals(tag)) {
                        return new ViewCommissionRatioBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_view_commission_ratio is invalid. Received: " + tag);
                }
                // This layout and common_view_commission_ratio are separate entries with separate
                // binding classes. The shorter tag string is not a prefix match for this one,
                // because equals compares whole strings.
                case  LAYOUT_COMMONVIEWCOMMISSIONRATIO81PT: {
                    if ("layout/common_view_commission_ratio_81pt_0".equals(tag)) {
                        return new ViewCommissionRatio81ptBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_view_commission_ratio_81pt is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONVIEWEMPTYCONTENT: {
                    if ("layout/common_view_empty_content_0".equals(tag)) {
                        return new ViewEmptyContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_view_empty_content is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONVIEWNETERROR: {
                    if ("layout/common_view_net_error_0".equals(tag)) {
                        return new ViewNetErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_view_net_error is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONVIEWNETERROR2: {
                    if ("layout/common_view_net_error2_0".equals(tag)) {
                        return new ViewNetError2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_view_net_error2 is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONVIEWNETERROR3: {
                    if ("layout/common_view_net_error3_0".equals(tag)) {
                        return new ViewNetError3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_view_net_error3 is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONVIEWNETERRORCONTENT: {
                    if ("layout/common_view_net_error_content_0".equals(tag)) {
                        return new ViewNetErrorContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_view_net_error_content is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONWANTSSELL: {
                    if ("layout/common_wantssell_0".equals(tag)) {
                        return new WantsSellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_wantssell is invalid. Received: " + tag);
                }
                // This is the last case. A local constant with no case would drop out of the
                // switch and reach the return null below without throwing.
                case  LAYOUT_SUGGESTIONSPOPLAYOUT: {
                    if ("layout/suggestions_pop_layout_0".equals(tag)) {
                        return new SuggestionsPopLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for suggestions_pop_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
        // caller that this mapper does not own the layout.
        return null;
    }

    /**
     * Turns a tag string back into its layout resource id, the reverse of the tag check in
     * getDataBinder. For example, "layout/common_wantssell_0" gives R.layout.common_wantssell.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is read. HashMap would accept a null key, but 0 is
        // the agreed "unknown" value.
        if (tag == null) {
            return 0;
        }
        // Reading LayoutTags here triggers its static initializer the first time this method is
        // called.
        Integer tmpVal = LayoutTags.idsByTag.get(tag);
        // The null check comes before unboxing, so an unknown tag gives 0 and does not cause a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Handles a binding spread over several root views. For layouts in this module, every path
     * that does not throw returns null, so no binding is created here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        // No merge layouts here: only the tag of a known layout is validated.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The same positive-value test as in the single-view method, so an unknown layout id skips
        // the tag check entirely.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other elements of the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for an unknown layout, and also for a known layout whose first view has a tag.
        return null;
    }

    /**
     * Holds the table of bindable ids in a nested class, so it is built only when
     * convertBrIdToString first reads it.
     */
    private static class BrIds {
        /**
         * Capacity 33 covers ids 0 through 32. Keys are put in rising order, so each put appends
         * at the end and the array does not have to shift entries.
         */
        static final SparseArray<String> namesById = new SparseArray<String>(33);
        static {
            // Id 0 is the entry named "_all". The named properties follow from 1 upward in
            // alphabetical order of their names.
            namesById.put(0, "_all");
            namesById.put(1, "args");
            namesById.put(2, "barColor");
            namesById.put(3, "blackStyle");
            namesById.put(4, "btnContent");
            namesById.put(5, "clickHandler");
            namesById.put(6, "clickListener");
            namesById.put(7, "disabled");
            namesById.put(8, "earnRatio");
            namesById.put(9, "emptyActionDesc");
            namesById.put(10, "emptyDesc");
            namesById.put(11, "emptyListener");
            namesById.put(12, "errorDesc");
            namesById.put(13, "errorListener");
            namesById.put(14, "errorTitle");
            namesById.put(15, "gone");
            namesById.put(16, "hideActionBar");
            namesById.put(17, "hideBackBt");
            namesById.put(18, "hideRefresh");
            namesById.put(19, "htmlContent");
            namesById.put(20, "isError");
            namesById.put(21, "item");
            namesById.put(22, "leftDrawable");
            namesById.put(23, "listener");
            namesById.put(24, "model");
            namesById.put(25, "price");
            namesById.put(26, "rightContent");
            namesById.put(27, "rightDrawable");
            namesById.put(28, "showAction");
            namesById.put(29, "state");
            namesById.put(30, "str");
            namesById.put(31, "title");
            // The last id is 32, one less than the table capacity. A new property needs the next
            // id and a larger capacity to avoid a resize.
            namesById.put(32, "upgradeModel");
        }
    }

    /**
     * Holds the tag-to-id map in its own nested class, so it is built only on the first
     * getLayoutId call and is not loaded by getDataBinder.
     */
    private static class LayoutTags {
        /**
         * The keys must be exactly the literals used in the getDataBinder switch. A key that
         * differs even in its suffix breaks the round trip from tag to id to binding.
         */
        static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(27);
        static {
            // Every value is a layout resource id that is also a key in INTERNAL_LAYOUT_ID_LOOKUP.
            // That is what lets an id from getLayoutId be passed straight to getDataBinder.
            idsByTag.put("layout/common_actionbar_0", R.layout.common_actionbar);
            idsByTag.put("layout/common_activity_net_error_guide_0", R.layout.common_activity_net_error_guide);
            idsByTag.put("layout/common_activity_video_0", R.layout.common_activity_video);
            idsByTag.put("layout/common_basic_load_state_layout_0", R.layout.common_basic_load_state_layout);
            idsByTag.put("layout/common_dialog_bottom_sheet_0", R.layout.common_dialog_bottom_sheet);
            idsByTag.put("layout/common_dialog_bottom_tip_0", R.layout.common_dialog_bottom_tip);
            idsByTag.put("layout/common_dialog_image_0", R.layout.common_dialog_image);
            idsByTag.put("layout/common_dialog_progress_0", R.layout.common_dialog_progress);
            idsByTag.put("layout/common_dialog_upgrade_0", R.layout.common_dialog_upgrade);
            idsByTag.put("layout/common_dialog_upgrade_progress_0", R.layout.common_dialog_upgrade_progress);
            idsByTag.put("layout/common_html_dialog_0", R.layout.common_html_dialog);
            idsByTag.put("layout/common_item_bottom_action_0", R.layout.common_item_bottom_action);
            idsByTag.put("layout/common_item_bottom_disabled_action_0", R.layout.common_item_bottom_disabled_action);
            idsByTag.put("layout/common_item_bottom_title_0", R.layout.common_item_bottom_title);
            idsByTag.put("layout/common_menu_dialog_0", R.layout.common_menu_dialog);
            idsByTag.put("layout/common_menu_dialog_item_0", R.layout.common_menu_dialog_item);
            idsByTag.put("layout/common_popup_tip_0", R.layout.common_popup_tip);
            idsByTag.put("layout/common_popup_tip_right_0", R.layout.common_popup_tip_right);
            idsByTag.put("layout/common_view_commission_ratio_0", R.layout.common_view_commission_ratio);
            idsByTag.put("layout/common_view_commission_ratio_81pt_0", R.layout.common_view_commission_ratio_81pt);
            idsByTag.put("layout/common_view_empty_content_0", R.layout.common_view_empty_content);
            idsByTag.put("layout/common_view_net_error_0", R.layout.common_view_net_error);
            idsByTag.put("layout/common_view_net_error2_0", R.layout.common_view_net_error2);
            idsByTag.put("layout/common_view_net_error3_0", R.layout.common_view_net_error3);
            idsByTag.put("layout/common_view_net_error_content_0", R.layout.common_view_net_error_content);
            idsByTag.put("layout/common_wantssell_0", R.layout.common_wantssell);
            // This is the 27th entry, matching both the map's initial capacity and the count of
            // local layout constants.
            idsByTag.put("layout/suggestions_pop_layout_0", R.layout.suggestions_pop_layout);
        }
    }
}
