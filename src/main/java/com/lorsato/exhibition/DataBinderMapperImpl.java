/*
 * Maps layouts to bindings by position in two parallel arrays. getDataBinder turns a layout id
 * into an index, checks the root view's tag for that index and builds the matching binding.
 * getLayoutId goes the other way, from a tag to a layout id. collectDependencies adds the common
 * module's mapper to the mappers data binding consults.
 */
package com.lorsato.exhibition;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.DetailPopupTaxBinding;
import databinding.DetailTitleBinding;
import exhibition.goods.detail.ExhibitionGoodsDetailBottomBinding;
import exhibition.goods.detail.ExhibitionGoodsOverdueBinding;
import exhibition.goods.detail.ExhibitionGoodsShelvesBinding;
import exhibition.goods.detail.ExhibitionGoodsSimilarBinding;
import exhibition.goods.detail.ExhibitionNewcomerGoodsDetailPurchaseRecordNoticeBinding;
import exhibition.goods.detail.FragmentGoodsDetailBinding;
import searchbinding.SearchRecommendItemTitleBinding;

/**
 * Maps the exhibition module's data-binding layouts (the goods detail page and what it includes,
 * with the search module's recommend title) to their binding classes, checking each root view's
 * layout tag, and brings the common module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * LAYOUTS and NAMES must keep the same length and order: entry i of one describes the same
     * layout as entry i of the other, and the switch in getDataBinder relies on these positions.
     */
    private static final int[] LAYOUTS = {
            R.layout.fragment_goods_detail,
            R.layout.exhibition_goods_detail_bottom,
            R.layout.exhibition_goods_similar,
            R.layout.exhibition_goods_shelves,
            R.layout.exhibition_goods_overdue,
            R.layout.exhibition_newcomer_goods_detail_purchase_record_notice,
            R.layout.search_recommend_item_title,
            R.layout.detail_title,
            R.layout.detail_popup_tax,
    };
    /**
     * Each name forms the tag the layout's root view carries, "layout/" + name + "_0", e.g.
     * "layout/detail_title_0" for index 7.
     */
    private static final String[] NAMES = {
            "fragment_goods_detail",
            "exhibition_goods_detail_bottom",
            "exhibition_goods_similar",
            "exhibition_goods_shelves",
            "exhibition_goods_overdue",
            "exhibition_newcomer_goods_detail_purchase_record_notice",
            "search_recommend_item_title",
            "detail_title",
            "detail_popup_tax",
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int index = indexOf(layoutId);
        // A layout id that is not in LAYOUTS gives null here.
        if (index < 0) return null;
        Object tag = view.getTag();
        // A missing tag, or a tag naming a different layout, throws instead of building a binding
        // on the wrong view.
        if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
        }
        // The cases follow LAYOUTS' positions. The default serves only index 8 (detail_popup_tax),
        // because negative indexes returned earlier and indexOf yields nothing above 8. A new
        // layout needs its own case ahead of the default.
        switch (index) {
            case 0: return new FragmentGoodsDetailBinding(bindingComponent, view);
            case 1: return new ExhibitionGoodsDetailBottomBinding(bindingComponent, view);
            case 2: return new ExhibitionGoodsSimilarBinding(bindingComponent, view);
            case 3: return new ExhibitionGoodsShelvesBinding(bindingComponent, view);
            case 4: return new ExhibitionGoodsOverdueBinding(bindingComponent, view);
            case 5: return new ExhibitionNewcomerGoodsDetailPurchaseRecordNoticeBinding(bindingComponent, view);
            case 6: return new SearchRecommendItemTitleBinding(bindingComponent, view);
            case 7: return new DetailTitleBinding(bindingComponent, view);
            default: return new DetailPopupTaxBinding(bindingComponent, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this form maps nothing.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
        }
        // A null tag or one matching no name gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Listed so the common module's layouts are also bound when this mapper is used.
        result.add(new com.lorsato.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Linear scan returning the first position of layoutId in LAYOUTS, or -1 when it is absent.
     */
    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) return i;
        }
        return -1;
    }
}
