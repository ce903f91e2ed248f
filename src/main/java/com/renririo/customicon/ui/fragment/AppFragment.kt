/*
 * Lists the installed apps. initView asks the shared view model to load them, builds the adapter
 * with the host activity as its callback, and pushes every update of listApp into that adapter.
 */
package com.renririo.customicon.ui.fragment

import androidx.lifecycle.Observer
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.databinding.FragmentAppBinding
import com.renririo.customicon.extensions.interfaces.ICallBack
import com.renririo.customicon.ui.adapter.AppInstallAdapter
import com.renririo.customicon.ui.base.BaseFragment

class AppFragment : BaseFragment<FragmentAppBinding>() {
    // Read from the host, so that a fragment the system recreates reaches the new activity.
    private val callback get() = requireActivity() as ICallBack

    private var adapter: AppInstallAdapter? = null

    override fun initView() {
        App.iconViewModel.loadListAppInstalled(requireContext())
        adapter = AppInstallAdapter(requireContext(), callback, 0)

        // The activity is the lifecycle owner, so this observer stays active for as long as the
        // activity does, not only as long as this fragment's view.
        App.iconViewModel.listApp.observe(requireActivity(), Observer {
            adapter?.setData(it)
        })

        binding.rcvApp.adapter = adapter

    }

    override fun onResume() {
        super.onResume()
        // Asks for a fresh layout pass of the fragment's view each time it resumes.
        binding.root.requestLayout()
    }

    override fun doWork() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_app
    }
}
