/*
 * View binding for the fragment_theme layout: a ConstraintLayout root holding an included toolbar
 * layout, a TabLayout and a ViewPager2. Both inflate overloads end in bind, which finds each
 * required id in turn, wraps the include in its own ToolbarDetailBinding and throws on the first
 * id it cannot find. The object only holds the views found, and getRoot returns the root passed to
 * bind.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renririo.customicon.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentThemeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a ToolbarDetailBinding instead of a raw View, so the included layout's views are reached
   * through this nested binding.
   */
  @NonNull
  public final ToolbarDetailBinding included;

  /**
   * The TabLayout from the view with id tabMenu, fixed once the binding is built.
   */
  @NonNull
  public final TabLayout tabMenu;

  /**
   * The ViewPager2 from the view with id viewPager2, fixed once the binding is built.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, after all three lookups succeed.
   */
  private FragmentThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarDetailBinding included, @NonNull TabLayout tabMenu, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.included = included;
    this.tabMenu = tabMenu;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so layout parameters can come from the parent while
    // adding the view stays a separate step.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional add, so a missing id throws even if the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed; for
    // example, if the included layout is found but tabMenu is not, id equals R.id.tabMenu.
    missingId: {
      id = R.id.included;
      // Looked up as a plain View because the include's root type is decided by its own layout and
      // checked by ToolbarDetailBinding.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs before tabMenu is searched, so errors inside the included layout come from
      // ToolbarDetailBinding.bind before this method checks its own remaining ids.
      ToolbarDetailBinding binding_included = ToolbarDetailBinding.bind(included);

      id = R.id.tabMenu;
      TabLayout tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentThemeBinding((ConstraintLayout) rootView, binding_included, tabMenu, viewPager2);
    }
    // Converts the id that failed into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which callers cannot tell apart from
    // other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
