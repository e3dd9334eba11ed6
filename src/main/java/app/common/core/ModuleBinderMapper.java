/*
 * Data-binding mapper for two spinner row layouts. getDataBinder maps an Android layout id to a
 * small local id through a lookup table. It then checks the root view's tag before creating the
 * binding. getLayoutId does the reverse, from tag to layout id. Null or 0 results mean the layout
 * is not this mapper's, so a merged mapper can ask others. collectDependencies adds the
 * base-adapters mapper.
 */
package app.common.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;

import app.ui.roles.SimpleSpinnerItemBindingImpl;
import app.ui.roles.SpinnerItemViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the common module, which the auth, property and search modules all depend on. It binds
 * the spinner rows that the auth module's spinner adapters inflate (app.ui.roles), which no other
 * mapper lists.
 */
public class ModuleBinderMapper extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. Zero therefore
     * means the layout is not known here.
     */
    private static final int LAYOUT_SIMPLESPINNERITEM = 1;

    private static final int LAYOUT_SPINNERITEMVIEW = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_item, LAYOUT_SIMPLESPINNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item_view, LAYOUT_SPINNERITEMVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For example, an unknown layout id yields 0, and the method falls through to return null.
        if(localizedLayoutId > 0) {
            // A binding layout's inflated root carries a tag like "layout/<name>_0". A view
            // without one was not inflated from a binding layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SIMPLESPINNERITEM: {
                    // The tag must match exactly; a matching layout id with another tag throws
                    // instead of returning null.
                    if ("layout/simple_spinner_item_0".equals(tag)) {
                        return new SimpleSpinnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_spinner_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SPINNERITEMVIEW: {
                    if ("layout/spinner_item_view_0".equals(tag)) {
                        return new SpinnerItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spinner_item_view is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper does not bind the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The inverse of the tag checks in getDataBinder. An unmatched or null tag yields 0.
        if ("layout/simple_spinner_item_0".equals(tag)) {
            return R.layout.simple_spinner_item;
        }
        if ("layout/spinner_item_view_0".equals(tag)) {
            return R.layout.spinner_item_view;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module's variables are named by the mappers that depend on it.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper is returned so that whoever collects dependencies also adds it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
