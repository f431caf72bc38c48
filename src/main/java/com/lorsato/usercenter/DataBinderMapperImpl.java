package com.lorsato.usercenter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.FragmentMineBinding;

/**
 * Data-binding mapper of the user-centre module: its layouts to their binding classes, after
 * checking the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_mine) {
            if ("layout/fragment_mine_0".equals(tag)) return new FragmentMineBinding(bindingComponent, view);
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_mine_0".equals(tag)) return R.layout.fragment_mine;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
