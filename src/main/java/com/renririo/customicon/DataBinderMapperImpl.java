/*
 * Maps the app's layout ids to their binding classes for the data binding library. A static
 * SparseIntArray turns each R.layout id into an internal number from 1 to 25, and getDataBinder
 * switches on that number, checks the root view's tag and constructs the binding class for that
 * layout. getLayoutId runs the reverse path, from a tag string back to an R.layout id, through a
 * HashMap loaded the first time it is used, and convertBrIdToString names variable ids from a
 * one-entry table. collectDependencies adds the base-adapters mapper alongside this one.
 */
package com.renririo.customicon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renririo.customicon.databinding.ActivityIconDetailBindingImpl;
import com.renririo.customicon.databinding.ActivityImageCustomBindingImpl;
import com.renririo.customicon.databinding.ActivityInstallThemeBindingImpl;
import com.renririo.customicon.databinding.ActivityMainBindingImpl;
import com.renririo.customicon.databinding.ActivityTextCustomBindingImpl;
import com.renririo.customicon.databinding.ActivityViewOnFlashBindingImpl;
import com.renririo.customicon.databinding.ActivityWidgetUseSetBindingImpl;
import com.renririo.customicon.databinding.DialogSettingsBindingImpl;
import com.renririo.customicon.databinding.FragmentAppBindingImpl;
import com.renririo.customicon.databinding.FragmentDetailThemeBindingImpl;
import com.renririo.customicon.databinding.FragmentFontBindingImpl;
import com.renririo.customicon.databinding.FragmentFontColorBindingImpl;
import com.renririo.customicon.databinding.FragmentFullImageBindingImpl;
import com.renririo.customicon.databinding.FragmentImageIconBindingImpl;
import com.renririo.customicon.databinding.FragmentLibraryBindingImpl;
import com.renririo.customicon.databinding.FragmentPhotoBindingImpl;
import com.renririo.customicon.databinding.FragmentTextIconBindingImpl;
import com.renririo.customicon.databinding.ItemAppBindingImpl;
import com.renririo.customicon.databinding.ItemIconBindingImpl;
import com.renririo.customicon.databinding.ItemListIconBindingImpl;
import com.renririo.customicon.databinding.ItemWallpaperBindingImpl;
import com.renririo.customicon.databinding.ItemYourCustomBindingImpl;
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
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here; the constants follow the layouts' names in alphabetical order.
   */
  private static final int LAYOUT_ACTIVITY_ICON_DETAIL = 1;

  private static final int LAYOUT_ACTIVITY_IMAGE_CUSTOM = 2;

  private static final int LAYOUT_ACTIVITY_INSTALL_THEME = 3;

  private static final int LAYOUT_ACTIVITY_MAIN = 4;

  private static final int LAYOUT_ACTIVITY_TEXT_CUSTOM = 5;

  private static final int LAYOUT_ACTIVITY_VIEW_ON_FLASH = 6;

  private static final int LAYOUT_ACTIVITY_WIDGET_USE_SET = 7;

  private static final int LAYOUT_DIALOG_SETTINGS = 8;

  private static final int LAYOUT_FRAGMENT_APP = 9;

  private static final int LAYOUT_FRAGMENT_DETAIL_THEME = 10;

  private static final int LAYOUT_FRAGMENT_FONT = 11;

  private static final int LAYOUT_FRAGMENT_FONT_COLOR = 12;

  private static final int LAYOUT_FRAGMENT_FULL_IMAGE = 13;

  private static final int LAYOUT_FRAGMENT_IMAGE_ICON = 14;

  private static final int LAYOUT_FRAGMENT_LIBRARY = 15;

  private static final int LAYOUT_FRAGMENT_PHOTO = 16;

  private static final int LAYOUT_FRAGMENT_TEXT_ICON = 17;

  private static final int LAYOUT_ITEM_APP = 18;

  private static final int LAYOUT_ITEM_ICON = 19;

  private static final int LAYOUT_ITEM_LIST_ICON = 20;

  private static final int LAYOUT_ITEM_WALLPAPER = 21;

  private static final int LAYOUT_ITEM_YOUR_CUSTOM = 22;

  private static final int LAYOUT_LAYOUT_IMAGE_PREVIEW_THEME = 23;

  private static final int LAYOUT_LAYOUT_INSTALL_THEME = 24;

  private static final int LAYOUT_LAYOUT_PREVIEW_THEME_FRAGMENT = 25;

  /**
   * Sized for the 25 layouts; keys are R.layout ids, values the internal numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs when the class is initialized; the ids come from the R class aapt writes under the app
    // package, so a layout dropped from res makes this line fail to compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.activity_icon_detail, LAYOUT_ACTIVITY_ICON_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.activity_image_custom, LAYOUT_ACTIVITY_IMAGE_CUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.activity_install_theme, LAYOUT_ACTIVITY_INSTALL_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.activity_text_custom, LAYOUT_ACTIVITY_TEXT_CUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.activity_view_on_flash, LAYOUT_ACTIVITY_VIEW_ON_FLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.activity_widget_use_set, LAYOUT_ACTIVITY_WIDGET_USE_SET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.dialog_settings, LAYOUT_DIALOG_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.fragment_app, LAYOUT_FRAGMENT_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.fragment_detail_theme, LAYOUT_FRAGMENT_DETAIL_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.fragment_font, LAYOUT_FRAGMENT_FONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.fragment_font_color, LAYOUT_FRAGMENT_FONT_COLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.fragment_full_image, LAYOUT_FRAGMENT_FULL_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.fragment_image_icon, LAYOUT_FRAGMENT_IMAGE_ICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.fragment_library, LAYOUT_FRAGMENT_LIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.fragment_photo, LAYOUT_FRAGMENT_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.fragment_text_icon, LAYOUT_FRAGMENT_TEXT_ICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.item_app, LAYOUT_ITEM_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.item_icon, LAYOUT_ITEM_ICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.item_list_icon, LAYOUT_ITEM_LIST_ICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.item_wallpaper, LAYOUT_ITEM_WALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.item_your_custom, LAYOUT_ITEM_YOUR_CUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.layout_image_preview_theme, LAYOUT_LAYOUT_IMAGE_PREVIEW_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.layout_install_theme, LAYOUT_LAYOUT_INSTALL_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renririo.customicon.R.layout.layout_preview_theme_fragment, LAYOUT_LAYOUT_PREVIEW_THEME_FRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view, or returns null when this mapper does
   * not handle the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.item_app gives 18; an id from another module's layout gives 0 and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so an untagged view of an
      // unhandled layout still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its layout; equals on the literal also lets a
      // non-String tag reach the exception, whose message shows the tag's string form.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_ICON_DETAIL: {
          if ("layout/activity_icon_detail_0".equals(tag)) {
            return new ActivityIconDetailBindingImpl(component, view);
          }
          // E.g. a tag "layout/activity_icon_detail_1" or "layout-land/activity_icon_detail_0"
          // ends here, since only the exact default tag matches.
          throw new IllegalArgumentException("The tag for activity_icon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_IMAGE_CUSTOM: {
          if ("layout/activity_image_custom_0".equals(tag)) {
            return new ActivityImageCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_INSTALL_THEME: {
          if ("layout/activity_install_theme_0".equals(tag)) {
            return new ActivityInstallThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_install_theme is invalid. Received: " + tag);
        }
        // activity_main follows the same rule: constructing its binding needs the tag
        // "layout/activity_main_0" on the root view passed in.
        case  LAYOUT_ACTIVITY_MAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TEXT_CUSTOM: {
          if ("layout/activity_text_custom_0".equals(tag)) {
            return new ActivityTextCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_custom is invalid. Received: " + tag);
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
        // Adding a layout needs four matching edits: a constant, an INTERNAL_LAYOUT_ID_LOOKUP
        // entry, a case here and an InnerLayoutIdLookup entry; a case without its lookup entry is
        // never reached, and an entry without a case falls through to return null.
        case  LAYOUT_DIALOG_SETTINGS: {
          if ("layout/dialog_settings_0".equals(tag)) {
            return new DialogSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settings is invalid. Received: " + tag);
        }
        // Numbers 9 to 17 cover the fragment_ layouts in the same alphabetical order as the
        // constants.
        case  LAYOUT_FRAGMENT_APP: {
          if ("layout/fragment_app_0".equals(tag)) {
            return new FragmentAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_DETAIL_THEME: {
          if ("layout/fragment_detail_theme_0".equals(tag)) {
            return new FragmentDetailThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FONT: {
          if ("layout/fragment_font_0".equals(tag)) {
            return new FragmentFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FONT_COLOR: {
          if ("layout/fragment_font_color_0".equals(tag)) {
            return new FragmentFontColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FULL_IMAGE: {
          if ("layout/fragment_full_image_0".equals(tag)) {
            return new FragmentFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_IMAGE_ICON: {
          if ("layout/fragment_image_icon_0".equals(tag)) {
            return new FragmentImageIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TEXT_ICON: {
          if ("layout/fragment_text_icon_0".equals(tag)) {
            return new FragmentTextIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_icon is invalid. Received: " + tag);
        }
        // Numbers 18 to 22 cover the item_ layouts; each still needs its own tag, e.g.
        // "layout/item_app_0".
        case  LAYOUT_ITEM_APP: {
          if ("layout/item_app_0".equals(tag)) {
            return new ItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LIST_ICON: {
          if ("layout/item_list_icon_0".equals(tag)) {
            return new ItemListIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WALLPAPER: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_YOUR_CUSTOM: {
          if ("layout/item_your_custom_0".equals(tag)) {
            return new ItemYourCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_your_custom is invalid. Received: " + tag);
        }
        // Numbers 23 to 25 cover the layout_ layouts, whose names give the doubled LAYOUT_LAYOUT_
        // prefix in the constants.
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
        // The last case: 25 matches the SparseIntArray's capacity and the number of put calls
        // above.
        case  LAYOUT_LAYOUT_PREVIEW_THEME_FRAGMENT: {
          if ("layout/layout_preview_theme_fragment_0".equals(tag)) {
            return new LayoutPreviewThemeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preview_theme_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids outside the table and for table ids whose switch has no case.
    return null;
  }

  /**
   * Overload for a layout with several root views; the first view carries the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any handled layout this overload returns null once the tag
      // check passes, and throws when views[0] has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its R.layout id, returning 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without loading the InnerLayoutIdLookup class.
    if (tag == null) {
      return 0;
    }
    // E.g. "layout/fragment_font_0" gives R.layout.fragment_font, while "layout/fragment_font"
    // without the suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id from the binding's id table; only 0 is known.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call; the base-adapters mapper is the only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class loaded on the first convertBrIdToString call, so its table is built only when
   * needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag. Its keys are the tag strings
   * getDataBinder accepts and its values the R.layout ids of INTERNAL_LAYOUT_ID_LOOKUP, so an id
   * from getLayoutId passed back to getDataBinder reaches its case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // E.g. "layout/activity_icon_detail_0" gives R.layout.activity_icon_detail, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_icon_detail_0", com.renririo.customicon.R.layout.activity_icon_detail);
      sKeys.put("layout/activity_image_custom_0", com.renririo.customicon.R.layout.activity_image_custom);
      sKeys.put("layout/activity_install_theme_0", com.renririo.customicon.R.layout.activity_install_theme);
      sKeys.put("layout/activity_main_0", com.renririo.customicon.R.layout.activity_main);
      sKeys.put("layout/activity_text_custom_0", com.renririo.customicon.R.layout.activity_text_custom);
      sKeys.put("layout/activity_view_on_flash_0", com.renririo.customicon.R.layout.activity_view_on_flash);
      sKeys.put("layout/activity_widget_use_set_0", com.renririo.customicon.R.layout.activity_widget_use_set);
      sKeys.put("layout/dialog_settings_0", com.renririo.customicon.R.layout.dialog_settings);
      sKeys.put("layout/fragment_app_0", com.renririo.customicon.R.layout.fragment_app);
      sKeys.put("layout/fragment_detail_theme_0", com.renririo.customicon.R.layout.fragment_detail_theme);
      sKeys.put("layout/fragment_font_0", com.renririo.customicon.R.layout.fragment_font);
      sKeys.put("layout/fragment_font_color_0", com.renririo.customicon.R.layout.fragment_font_color);
      sKeys.put("layout/fragment_full_image_0", com.renririo.customicon.R.layout.fragment_full_image);
      sKeys.put("layout/fragment_image_icon_0", com.renririo.customicon.R.layout.fragment_image_icon);
      sKeys.put("layout/fragment_library_0", com.renririo.customicon.R.layout.fragment_library);
      sKeys.put("layout/fragment_photo_0", com.renririo.customicon.R.layout.fragment_photo);
      sKeys.put("layout/fragment_text_icon_0", com.renririo.customicon.R.layout.fragment_text_icon);
      sKeys.put("layout/item_app_0", com.renririo.customicon.R.layout.item_app);
      sKeys.put("layout/item_icon_0", com.renririo.customicon.R.layout.item_icon);
      sKeys.put("layout/item_list_icon_0", com.renririo.customicon.R.layout.item_list_icon);
      sKeys.put("layout/item_wallpaper_0", com.renririo.customicon.R.layout.item_wallpaper);
      sKeys.put("layout/item_your_custom_0", com.renririo.customicon.R.layout.item_your_custom);
      sKeys.put("layout/layout_image_preview_theme_0", com.renririo.customicon.R.layout.layout_image_preview_theme);
      sKeys.put("layout/layout_install_theme_0", com.renririo.customicon.R.layout.layout_install_theme);
      // The 25th entry, matching the HashMap's initial capacity and the number of layouts in the
      // switch.
      sKeys.put("layout/layout_preview_theme_fragment_0", com.renririo.customicon.R.layout.layout_preview_theme_fragment);
    }
  }
}
