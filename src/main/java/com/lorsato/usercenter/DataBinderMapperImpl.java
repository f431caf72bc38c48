/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder looks up the
 * expected root tag with tagOf, rejects a view whose tag differs, then builds the binding with
 * create; getLayoutId goes the other way, scanning LAYOUTS for the layout whose tag equals a given
 * one. tagOf, create and LAYOUTS each cover the same eleven layouts, so a layout added to one must
 * be added to all three. Layouts outside that set give null or 0 rather than an error.
 */
package com.lorsato.usercenter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.FragmentMineBinding;
import databinding.FragmentSettingBinding;
import databinding.UsercenterSettingItemRouteBinding;
import databinding.UsercenterPushSettingFragmentBinding;
import databinding.PushSettingPromptBinding;
import databinding.UsercenterPushSettingItemBinding;
import ui.PushFragmentBinding;
import ui.PushListPageBinding;
import income.databinding.IncomeAccountBinding;
import income.databinding.IncomeAccountAllBinding;
import income.databinding.IncomeAccountMenuBinding;

/**
 * Data-binding mapper of the user-centre module: its layouts to their binding classes, after
 * checking the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The root tag expected on a layout's inflated view is "layout/" plus the layout name plus
     * "_0"; for example, fragment_setting gives "layout/fragment_setting_0". A layout of another
     * module gives null.
     */
    private static String tagOf(int layoutId) {
        if (layoutId == R.layout.fragment_mine) return "layout/fragment_mine_0";
        if (layoutId == R.layout.fragment_setting) return "layout/fragment_setting_0";
        if (layoutId == R.layout.usercenter_setting_item_route) return "layout/usercenter_setting_item_route_0";
        if (layoutId == R.layout.usercenter_push_setting_fragment) return "layout/usercenter_push_setting_fragment_0";
        if (layoutId == R.layout.usercenter_push_setting_prompt) return "layout/usercenter_push_setting_prompt_0";
        if (layoutId == R.layout.usercenter_push_setting_item) return "layout/usercenter_push_setting_item_0";
        if (layoutId == R.layout.usercenter_push_fragment) return "layout/usercenter_push_fragment_0";
        if (layoutId == R.layout.usercenter_push_list_page) return "layout/usercenter_push_list_page_0";
        if (layoutId == R.layout.usercenter_income_account) return "layout/usercenter_income_account_0";
        if (layoutId == R.layout.usercenter_income_account_all) return "layout/usercenter_income_account_all_0";
        if (layoutId == R.layout.usercenter_income_account_menu) return "layout/usercenter_income_account_menu_0";
        return null;
    }

    /**
     * Binding classes don't always share the layout's name (usercenter_push_fragment builds
     * PushFragmentBinding), so this table, not the name, decides the class.
     */
    private static ViewDataBinding create(int layoutId, DataBindingComponent component, View view) {
        if (layoutId == R.layout.fragment_mine) return new FragmentMineBinding(component, view);
        if (layoutId == R.layout.fragment_setting) return new FragmentSettingBinding(component, view);
        if (layoutId == R.layout.usercenter_setting_item_route) return new UsercenterSettingItemRouteBinding(component, view);
        if (layoutId == R.layout.usercenter_push_setting_fragment) return new UsercenterPushSettingFragmentBinding(component, view);
        if (layoutId == R.layout.usercenter_push_setting_prompt) return new PushSettingPromptBinding(component, view);
        if (layoutId == R.layout.usercenter_push_setting_item) return new UsercenterPushSettingItemBinding(component, view);
        if (layoutId == R.layout.usercenter_push_fragment) return new PushFragmentBinding(component, view);
        if (layoutId == R.layout.usercenter_push_list_page) return new PushListPageBinding(component, view);
        if (layoutId == R.layout.usercenter_income_account) return new IncomeAccountBinding(component, view);
        if (layoutId == R.layout.usercenter_income_account_all) return new IncomeAccountAllBinding(component, view);
        if (layoutId == R.layout.usercenter_income_account_menu) return new IncomeAccountMenuBinding(component, view);
        return null;
    }

    private static final int[] LAYOUTS = {R.layout.fragment_mine, R.layout.fragment_setting, R.layout.usercenter_setting_item_route, R.layout.usercenter_push_setting_fragment, R.layout.usercenter_push_setting_prompt, R.layout.usercenter_push_setting_item, R.layout.usercenter_push_fragment, R.layout.usercenter_push_list_page, R.layout.usercenter_income_account, R.layout.usercenter_income_account_all, R.layout.usercenter_income_account_menu};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String expected = tagOf(layoutId);
        // Null tells the caller this mapper doesn't know the layout, unlike a known layout with a
        // wrong tag, which throws below.
        if (expected == null) return null;
        Object tag = view.getTag();
        // For fragment_setting, a root tagged "layout/fragment_setting_0" gets a
        // FragmentSettingBinding; any other tag, null included, throws.
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        return create(layoutId, bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root views are never bound here: this mapper returns null for every layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // tagOf has an entry for each layout in LAYOUTS, so equals is never called on null.
        for (int layout : LAYOUTS) {
            if (tagOf(layout).equals(tag)) return layout;
        }
        // 0 means no layout of this module carries the tag, a null tag included.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable names are given here: every id maps to null.
        return null;
    }
}
