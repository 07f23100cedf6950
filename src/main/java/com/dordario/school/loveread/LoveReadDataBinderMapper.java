/*
 * Maps layout resource ids and root-view tags to binding objects for the data binding runtime, and
 * it only handles the book-sell details layout. The static lookup turns
 * R.layout.activity_book_sell_details into the local index 1. getDataBinder switches on that
 * index, checks the root view's tag and builds a BookSellDetailsBindingImpl. getLayoutId maps a
 * tag back to the layout id. collectDependencies adds the base adapters mapper, so ids this class
 * doesn't know can be resolved there.
 */
package com.dordario.school.loveread;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.dordario.school.loveread.databinding.BookSellDetailsBindingImpl;

public class LoveReadDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBOOKSELLDETAILS = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and 0 means the
   * layout isn't handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_sell_details, LAYOUT_ACTIVITYBOOKSELLDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKSELLDETAILS: {
          // Only this exact tag string is accepted; any other tag on a matching layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_book_sell_details_0".equals(tag)) {
            return new BookSellDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_sell_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Multi-root variant: it only checks that the first view carries a tag, and it returns null in
    // every case.
    if(view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_book_sell_details_0".equals(tag) ? R.layout.activity_book_sell_details : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 9 is known; it matches the variable id accepted by
    // BookSellDetailsBindingImpl.setVariable.
    return localId == 9 ? "item" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
