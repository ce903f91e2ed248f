package com.renririo.customicon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renririo.customicon.databinding.ActivityInstallThemeBindingImpl;
import com.renririo.customicon.databinding.ActivityViewOnFlashBindingImpl;
import com.renririo.customicon.databinding.ActivityWidgetUseSetBindingImpl;
import com.renririo.customicon.databinding.FragmentDetailThemeBindingImpl;
import com.renririo.customicon.databinding.ItemWallpaperBindingImpl;
import com.renririo.customicon.databinding.LayoutImagePreviewThemeBindingImpl;
import com.renririo.customicon.databinding.LayoutInstallThemeBindingImpl;
import com.renririo.customicon.databinding.LayoutPreviewThemeFragmentBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY_INSTALL_THEME = 1;

  private static final int LAYOUT_ACTIVITY_VIEW_ON_FLASH = 2;

  private static final int LAYOUT_ACTIVITY_WIDGET_USE_SET = 3;

  private static final int LAYOUT_FRAGMENT_DETAIL_THEME = 4;

  private static final int LAYOUT_ITEM_WALLPAPER = 5;

  private static final int LAYOUT_LAYOUT_IMAGE_PREVIEW_THEME = 6;

  private static final int LAYOUT_LAYOUT_INSTALL_THEME = 7;

  private static final int LAYOUT_LAYOUT_PREVIEW_THEME_FRAGMENT = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.activity_install_theme, LAYOUT_ACTIVITY_INSTALL_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.activity_view_on_flash, LAYOUT_ACTIVITY_VIEW_ON_FLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.activity_widget_use_set, LAYOUT_ACTIVITY_WIDGET_USE_SET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.fragment_detail_theme, LAYOUT_FRAGMENT_DETAIL_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.item_wallpaper, LAYOUT_ITEM_WALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.layout_image_preview_theme, LAYOUT_LAYOUT_IMAGE_PREVIEW_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.layout_install_theme, LAYOUT_LAYOUT_INSTALL_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.layout_preview_theme_fragment, LAYOUT_LAYOUT_PREVIEW_THEME_FRAGMENT);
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
        case  LAYOUT_ACTIVITY_INSTALL_THEME: {
          if ("layout/activity_install_theme_0".equals(tag)) {
            return new ActivityInstallThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_install_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VIEW_ON_FLASH: {
          if ("layout/activity_view_on_flash_0".equals(tag)) {
            return new ActivityViewOnFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_on_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WIDGET_USE_SET: {
          if ("layout/activity_widget_use_set_0".equals(tag)) {
            return new ActivityWidgetUseSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_use_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_DETAIL_THEME: {
          if ("layout/fragment_detail_theme_0".equals(tag)) {
            return new FragmentDetailThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WALLPAPER: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_IMAGE_PREVIEW_THEME: {
          if ("layout/layout_image_preview_theme_0".equals(tag)) {
            return new LayoutImagePreviewThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_preview_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_INSTALL_THEME: {
          if ("layout/layout_install_theme_0".equals(tag)) {
            return new LayoutInstallThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_install_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_PREVIEW_THEME_FRAGMENT: {
          if ("layout/layout_preview_theme_fragment_0".equals(tag)) {
            return new LayoutPreviewThemeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preview_theme_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_install_theme_0", com.renririo.customicon.R.layout.activity_install_theme);
      sKeys.put("layout/activity_view_on_flash_0", com.renririo.customicon.R.layout.activity_view_on_flash);
      sKeys.put("layout/activity_widget_use_set_0", com.renririo.customicon.R.layout.activity_widget_use_set);
      sKeys.put("layout/fragment_detail_theme_0", com.renririo.customicon.R.layout.fragment_detail_theme);
      sKeys.put("layout/item_wallpaper_0", com.renririo.customicon.R.layout.item_wallpaper);
      sKeys.put("layout/layout_image_preview_theme_0", com.renririo.customicon.R.layout.layout_image_preview_theme);
      sKeys.put("layout/layout_install_theme_0", com.renririo.customicon.R.layout.layout_install_theme);
      sKeys.put("layout/layout_preview_theme_fragment_0", com.renririo.customicon.R.layout.layout_preview_theme_fragment);
    }
  }
}
