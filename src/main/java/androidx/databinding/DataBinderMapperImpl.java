/*
 * Maps a layout id to its binding for DataBindingUtil. Only activity_login gets a binding, built
 * over the given root view; multi-root layouts, tag lookups and variable-id names have no entries,
 * so they yield null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.cv.media.aar.R;
import com.cv.mobile.m.account.databinding.ActivityLoginBinding;

/** The layout-to-binding map DataBindingUtil loads, as the data binding compiler writes it. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return layoutId == R.layout.activity_login ? new ActivityLoginBinding(bindingComponent, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
