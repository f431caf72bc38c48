/*
 * Maps the home module's layout ids to their binding classes, and root tags back to layout ids.
 * For a known layout, getDataBinder accepts the view only when its tag is that layout's
 * "layout/<name>_0" tag; otherwise it throws IllegalArgumentException. An unknown layout id gives
 * null. getLayoutId is the reverse lookup and returns 0 for unknown tags. Multi-view roots and BR
 * id names are not mapped.
 */
package com.lorsato.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.databinding.HomeItemCategoryBinding;

import databinding.HomeRvBinding;
import databinding.RankCommonItemBinding;
import databinding.RankTypeItemBinding;
import databinding.ReactNativeBinding;
import databinding.ToastBinding;
import home.main.binding.HomeMainBinding;

/**
 * Data-binding mapper of the home module: its layouts to their binding classes, after checking the
 * root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Read once and compared with each branch's expected tag; a null tag fails every equals
        // check.
        Object tag = view.getTag();
        // In each branch, a known layout with a wrong tag throws, with the received tag in the
        // message, instead of falling through to null.
        if (layoutId == R.layout.home_main) {
            if ("layout/home_main_0".equals(tag)) return new HomeMainBinding(bindingComponent, view);
            throw new IllegalArgumentException("The tag for home_main is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_item_category) {
            if ("layout/home_item_category_0".equals(tag)) return new HomeItemCategoryBinding(bindingComponent, view);
            throw new IllegalArgumentException("The tag for home_item_category is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_rank_item_common) {
            if ("layout/home_rank_item_common_0".equals(tag)) return new RankCommonItemBinding(bindingComponent, view);
            throw new IllegalArgumentException("The tag for home_rank_item_common is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_rank_item_type) {
            if ("layout/home_rank_item_type_0".equals(tag)) return new RankTypeItemBinding(bindingComponent, view);
            throw new IllegalArgumentException("The tag for home_rank_item_type is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_toast) {
            if ("layout/home_toast_0".equals(tag)) return new ToastBinding(bindingComponent, view);
            throw new IllegalArgumentException("The tag for home_toast is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_react_native) {
            if ("layout/home_react_native_0".equals(tag)) return new ReactNativeBinding(bindingComponent, view);
            throw new IllegalArgumentException("The tag for home_react_native is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_rv) {
            if ("layout/home_rv_0".equals(tag)) return new HomeRvBinding(bindingComponent, view);
            throw new IllegalArgumentException("The tag for home_rv is invalid. Received: " + tag);
        }
        // The layout id belongs to none of the branches above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Roots made of several views are not mapped; the result is always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Inverse of getDataBinder's tag checks: each tag maps to the layout whose branch accepts
        // it.
        if ("layout/home_main_0".equals(tag)) return R.layout.home_main;
        if ("layout/home_item_category_0".equals(tag)) return R.layout.home_item_category;
        if ("layout/home_rank_item_common_0".equals(tag)) return R.layout.home_rank_item_common;
        if ("layout/home_rank_item_type_0".equals(tag)) return R.layout.home_rank_item_type;
        if ("layout/home_toast_0".equals(tag)) return R.layout.home_toast;
        if ("layout/home_react_native_0".equals(tag)) return R.layout.home_react_native;
        if ("layout/home_rv_0".equals(tag)) return R.layout.home_rv;
        // 0 marks a tag this module does not know.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are named here; the result is always null.
        return null;
    }
}
