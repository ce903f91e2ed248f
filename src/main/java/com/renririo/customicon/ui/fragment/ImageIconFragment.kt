/*
 * Shows the installed apps in a snapping list that can be filtered by search text, and opens the
 * image customization screen for a tapped app when the device is online. initView binds the search
 * layout, starts loading through the shared view model and feeds each emitted list to the adapter.
 * doWork sends every text change to the adapter's filter. Taps come back through callBackItem.
 * doWork reads searchBinding, which initView assigns, so initView must run first.
 */
package com.renririo.customicon.ui.fragment

import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.api.WifiService
import com.renririo.customicon.data.model.AppInstalled
import com.renririo.customicon.databinding.FragmentImageIconBinding
import com.renririo.customicon.databinding.LayoutSearchBinding
import com.renririo.customicon.extensions.interfaces.ICallBack
import com.renririo.customicon.extensions.utils.AppUtils
import com.renririo.customicon.ui.activity.ImageCustomActivity
import com.renririo.customicon.ui.adapter.AppInstallAdapter
import com.renririo.customicon.ui.base.BaseFragment

class ImageIconFragment : BaseFragment<FragmentImageIconBinding>(), ICallBack {
    private lateinit var searchBinding: LayoutSearchBinding
    private var adapter: AppInstallAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_icon
    }

    override fun initView() {
        // The search views are looked up inside this fragment's own root.
        searchBinding = LayoutSearchBinding.bind(binding.root)
        // The View setter for nested scrolling exists only from API 21, so older versions go
        // through ViewCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.rcvImageIcon.isNestedScrollingEnabled = false
        } else {
            ViewCompat.setNestedScrollingEnabled(binding.rcvImageIcon, false)
        }
        // Loading can finish before the observer below is attached, because LiveData still
        // delivers its latest value once the observer becomes active.
        App.iconViewModel.loadListAppInstalled(requireContext())
        // Passing this as the ICallBack routes item taps to callBackItem.
        adapter = AppInstallAdapter(requireContext(), this, 0)
        binding.rcvImageIcon.adapter = adapter
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rcvImageIcon)
        // Tying the observer to the view lifecycle removes it when the view is destroyed. Each
        // emission hides the spinner and replaces the adapter's data.
        App.iconViewModel.listApp.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            adapter?.setData(it)
        }
    }

    override fun doWork() {
        searchBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke filters on the whole current text, not only the changed part.
                adapter?.filter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun callBackItem(item: Any) {
        // The cast throws if the adapter passes anything other than an AppInstalled.
        val appInstalled = item as AppInstalled
        // When offline, a dialog offers the system settings screen instead of opening the editor.
        if (!WifiService.instance.isOnline()) {
            AppUtils.showDialog(
                requireContext(),
                getString(R.string.text_permissions_2),
                Settings.ACTION_SETTINGS
            )
        } else {
            ImageCustomActivity.launch(requireContext(), appInstalled)
        }
    }

    override fun onResume() {
        super.onResume()
        // The settings dialog is closed whenever the fragment resumes, for example after returning
        // from settings.
        AppUtils.hideDialog()
    }

}
