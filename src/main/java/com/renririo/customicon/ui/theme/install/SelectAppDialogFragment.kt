/*
 * Shows a dialog listing installed apps from the activity-scoped IconViewModel, filters the list
 * as the user types, and passes the tapped app to the callback given to newInstance before
 * closing. onViewCreated builds the adapter before it sets up the observer and the search
 * listener, since both write into that adapter.
 */
package com.renririo.customicon.ui.theme.install

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renririo.customicon.data.model.theme.InstalledApp
import com.renririo.customicon.databinding.LayoutSelectAppBinding
import com.renririo.customicon.ui.theme.adpter.SelectAppAdapter
import com.renririo.customicon.ui.viewmodel.IconViewModel
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SelectAppDialogFragment : Hilt_SelectAppDialogFragment() {
    private lateinit var binding: LayoutSelectAppBinding
    private lateinit var selectAppAdapter: SelectAppAdapter
    /**
     * Scoped to the host activity, so the dialog observes the same installedAppsLiveData instance
     * that the activity holds.
     */
    private val iconViewModel: IconViewModel by activityViewModels()

    // Held by this dialog only, so no other host replaces it and none is kept past its dialog. A
    // dialog the system recreates has none: picking an app then only dismisses.
    private var onCallbackSelect: ((InstalledApp) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(onCallbackSelect: (InstalledApp) -> Unit): SelectAppDialogFragment {
            return SelectAppDialogFragment().also { it.onCallbackSelect = onCallbackSelect }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutSelectAppBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: the next two calls read the lateinit selectAppAdapter and would throw
        // UninitializedPropertyAccessException before it is set.
        initView()
        observerData()
        searchDataApp()
    }

    private fun initView() {
        selectAppAdapter = SelectAppAdapter {
            onCallbackSelect?.invoke(it)
            dismiss()
        }
        binding.run {
            rcvSelectApp.layoutManager = LinearLayoutManager(root.context)
            rcvSelectApp.adapter = selectAppAdapter

            ivClose.setSingleClick {
                dismiss()
            }
        }
    }

    private fun observerData() {
        // Tied to the view's lifecycle, so the observer is removed in onDestroyView and not
        // stacked when the view is rebuilt.
        iconViewModel.installedAppsLiveData.observe(viewLifecycleOwner) {
            // A null value is skipped, leaving the loading animation visible until a non-null list
            // arrives.
            it?.run {
                selectAppAdapter.setList(this)
                binding.animationLoad.gone()
            }
        }
    }
    private fun searchDataApp() {
        // With no attached activity, the search view is left without searchable info or a query
        // listener.
        activity?.let {
            val searchManager = it.getSystemService(Context.SEARCH_SERVICE) as SearchManager
            binding.search.setSearchableInfo(searchManager.getSearchableInfo(it.componentName))
            binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Filters on every keystroke. If the adapter returns no filter, typing leaves
                    // the list unchanged.
                    selectAppAdapter.filter?.filter(newText)
                    return false
                }
            })
        }
    }
}
