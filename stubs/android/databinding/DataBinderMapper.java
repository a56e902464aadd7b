/*
 * Stand-in for the data binding library's runtime: the map from a layout to its binding class.
 * The app's own com.<package>.DataBinderMapperImpl extends it.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
