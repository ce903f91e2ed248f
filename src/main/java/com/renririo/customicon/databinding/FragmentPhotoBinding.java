/*
 * Abstract binding for the fragment_photo layout, exposing two LinearLayouts, linearCamera and
 * linearFolder. Both inflate overloads and bind pass the layout id and the default binding
 * component to ViewDataBinding, which creates the concrete subclass. The constructor takes
 * linearCamera before linearFolder, and because both have the same type only that order keeps them
 * apart.
 */
package com.renririo.customicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renririo.customicon.R;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
  /**
   * Comes from the view with id linearCamera; it is final, so the same layout keeps any click
   * handling attached to it.
   */
  @NonNull
  public final android.widget.LinearLayout linearCamera;

  /**
   * Comes from the view with id linearFolder and is fixed once built.
   */
  @NonNull
  public final android.widget.LinearLayout linearFolder;

  protected FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearCamera, android.widget.LinearLayout linearFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCamera = linearCamera;
    this.linearFolder = linearFolder;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast gives the caller this class instead of the
    // base type.
    return (FragmentPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo);
  }
}
