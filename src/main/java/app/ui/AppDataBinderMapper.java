/*
 * Maps layout resource ids to the binding classes for four layouts. A lookup table turns each
 * resource id into a small local code, and getDataBinder switches on that code, checks the root
 * view's tag and builds the matching Impl binding. The static block fills the table once, before
 * either getDataBinder overload reads it. A layout outside the table yields null rather than an
 * error.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentCashoutBindingImpl;
import app.ui.binding.ItemAnnouncementBindingImpl;
import app.ui.binding.ItemCashoutBindingImpl;
import app.ui.binding.ItemCashoutGridBindingImpl;

import com.dorvilio.android.funvideo.R;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCASHOUT = 1;

  private static final int LAYOUT_ITEMANNOUNCEMENTS = 2;

  private static final int LAYOUT_ITEMCASHOUT = 3;

  private static final int LAYOUT_ITEMCASHOUTGRID = 4;

  /**
   * Keys are R.layout ids and values are the local codes 1 to 4. A missing key reads back as 0,
   * which is why the lookups below test for a value above 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.fragment_cashout, LAYOUT_FRAGMENTCASHOUT);
    layoutIds.put(R.layout.item_announcements, LAYOUT_ITEMANNOUNCEMENTS);
    layoutIds.put(R.layout.item_cashout, LAYOUT_ITEMCASHOUT);
    layoutIds.put(R.layout.item_cashout_grid, LAYOUT_ITEMCASHOUTGRID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry: the data binding library's base adapters mapper is the only
    // dependency declared.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: passing R.layout.item_cashout gives 3, so the LAYOUT_ITEMCASHOUT case runs and
    // needs the tag "layout/item_cashout_0". Any id outside the table gives 0, and the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCASHOUT: {
          // Only the tag with suffix _0 is accepted. Any other tag for this layout throws
          // IllegalArgumentException naming the tag received.
          if("layout/fragment_cashout_0".equals(tag)) {
            return new FragmentCashoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOUNCEMENTS: {
          if("layout/item_announcements_0".equals(tag)) {
            return new ItemAnnouncementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUT: {
          if("layout/item_cashout_0".equals(tag)) {
            return new ItemCashoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cashout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTGRID: {
          if("layout/item_cashout_grid_0".equals(tag)) {
            return new ItemCashoutGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cashout_grid is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted. Otherwise only the first
    // view's tag is examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
