/*
 * Resolves a layout id and its root view to the binding class of one of four order-module layouts,
 * and turns a root tag back into a layout id. getDataBinder asks tagOf for the layout's tag stem,
 * checks that the root view carries that stem plus "_0", then builds the binding for the id;
 * getLayoutId is the reverse lookup from the full tag. collectDependencies adds the common
 * module's mapper, so that module's layouts resolve as well.
 */
package com.lorsato.order;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.DialogToBePayShowBinding;
import orderpay.databinding.OrderPayBinding;
import qg.ImgShowBinding;
import orderpay.databinding.OrderPayDialogBinding;

/**
 * Maps the order module's data-binding layouts to their binding classes (checking each root
 * view's layout tag) and brings the common module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // tagOf gives null for any layout id outside this module's four, and the method then
        // returns null without touching the view.
        String name = tagOf(layoutId);
        if (name == null) return null;
        Object tag = view.getTag();
        // For R.layout.order_pay the stem is "layout/order_pay", so the root must be tagged
        // "layout/order_pay_0"; any other tag, null included, throws.
        if (!(name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.order_pay_dialog) return new OrderPayDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.dialog_to_be_pay_show) return new DialogToBePayShowBinding(bindingComponent, view);
        if (layoutId == R.layout.order_dialog_img_show) return new ImgShowBinding(bindingComponent, view);
        // Only order_pay reaches this line, because tagOf returned a stem and the other three ids
        // are matched above; a layout added to tagOf without its own branch here would get an
        // OrderPayBinding.
        return new OrderPayBinding(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts with several root views are not mapped: every id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/order_pay_dialog_0".equals(tag)) return R.layout.order_pay_dialog;
        if ("layout/order_pay_0".equals(tag)) return R.layout.order_pay;
        if ("layout/dialog_to_be_pay_show_0".equals(tag)) return R.layout.dialog_to_be_pay_show;
        if ("layout/order_dialog_img_show_0".equals(tag)) return R.layout.order_dialog_img_show;
        // 0 is not a valid resource id, so an unknown tag yields no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.lorsato.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Gives the tag stem without its "_0" suffix; these strings must stay in step with those in
     * getLayoutId.
     */
    private static String tagOf(int layoutId) {
        if (layoutId == R.layout.order_pay_dialog) return "layout/order_pay_dialog";
        if (layoutId == R.layout.order_pay) return "layout/order_pay";
        if (layoutId == R.layout.dialog_to_be_pay_show) return "layout/dialog_to_be_pay_show";
        if (layoutId == R.layout.order_dialog_img_show) return "layout/order_dialog_img_show";
        return null;
    }
}
