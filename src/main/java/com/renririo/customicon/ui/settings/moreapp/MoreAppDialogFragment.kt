/*
 * Shows the ConfigMore list from App.remoteConfigViewModel in a dialog with a single-column
 * RecyclerView. onViewCreated sets up the toolbar, whose back icon dismisses the dialog, and then
 * attaches the adapter and starts observing remoteConfigMoreApp. Each non-null emission replaces
 * the adapter's rows, and a tapped download button passes the entry's linkStore to openDownload on
 * the host activity.
 */
package com.renririo.customicon.ui.settings.moreapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.base.BaseDialogFragment
import com.renririo.customicon.databinding.FragmentDetailThemeBinding
import com.renririo.customicon.extensions.openDownload
import com.priberio.mytools.tools.initItemDecoration
import com.priberio.mytools.tools.setSingleClick

class MoreAppDialogFragment : BaseDialogFragment() {

    private var _binding : FragmentDetailThemeBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!

    private val moreAppAdapter: MoreAppAdapter by lazy {
        MoreAppAdapter().apply {
            // Does nothing when the fragment has no activity at click time.
            onCallback = {
                activity?.openDownload(it.linkStore)
            }
        }
    }



    companion object {
        @JvmStatic
        fun newInstance() =
            MoreAppDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps an already inflated binding instead of inflating again.
        if (_binding == null){
            _binding = FragmentDetailThemeBinding.inflate(inflater,container,false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        getData()
    }

    private fun setupToolbar() {
        binding.included.apply {
            tvToolBar.text = getString(R.string.more_app)
            imvToolBack.setImageResource(R.drawable.ic_arow_back)
            imvToolBack.setSingleClick {
                dismiss()
            }
        }
    }
    private fun getData() {
        binding.rcView.layoutManager = GridLayoutManager(binding.root.context, 1)
        binding.rcView.adapter = moreAppAdapter
        binding.rcView.addItemDecoration(initItemDecoration())
        // Tied to viewLifecycleOwner, so updates stop with the view; null values are ignored and
        // the last list shown stays.
        App.remoteConfigViewModel.remoteConfigMoreApp.observe(viewLifecycleOwner) {
            it?.let { listMore ->
                moreAppAdapter.setData(listMore)
            }
        }
    }

}
