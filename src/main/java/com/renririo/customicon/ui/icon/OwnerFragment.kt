package com.renririo.customicon.ui.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.data.local.DataSave
import com.renririo.customicon.databinding.FragmentOwnerBinding
import com.renririo.customicon.extensions.toast
import com.renririo.customicon.ui.custom.CustomIconActivity
import com.renririo.customicon.ui.settings.htu.HowToUseFragment
import com.renririo.customicon.ui.viewmodel.IconViewModel
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OwnerFragment : Hilt_OwnerFragment() {
    private lateinit var binding: FragmentOwnerBinding
    private val iconViewModel by viewModels<IconViewModel>()
    private lateinit var iconLocalAdapter: IconLocalAdapter
    private var viewDelete = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOwnerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        getData()
        observerData()
        onClickCallback()
    }

    private fun setupToolBar(title: String, imgLef: Int? = null, imgRight: Int? = null) {
        binding.included.apply {
            tvToolBar.text = title
            if (imgLef != null) {
                imvToolBack.setImageResource(imgLef)
            }
            if (imgRight != null) {
                imvSuggest.setImageResource(imgRight)
            }
            imvToolBack.setSingleClick {
                buyProduct()
            }

            imvSuggest.setSingleClick {
                showDialogFragment(HowToUseFragment.newInstance())
            }
        }
    }

    private fun getData() {
        iconViewModel.getDataIcon()
        // The left toolbar icon is the purchase button (it calls buyProduct), so VIP users never
        // see it.
        binding.included.imvToolBack.visibility = if (DataSave.isVip()) View.GONE else View.VISIBLE

    }

    private fun onClickCallback() {
        binding.btnAddNewIcon.setSingleClick {
            activity?.let { CustomIconActivity.launch(it) }
        }
    }

    private fun observerData() {
        iconViewModel.iconLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                StateData.DataStatus.SUCCESS -> {
                    // A null list is treated as non-empty here, only an actual empty list shows the placeholder
                    if (it.data?.isEmpty() == true) {
                        binding.apply {
                            arrayOf(imvEmpty, tvEmpty).forEach { view -> view.visible() }
                        }
                        // Only the empty-list branch sets the title and the click handlers, with
                        // the right icon opening the how-to-use dialog.
                        setupToolBar(getString(R.string.owner_icon), R.drawable.ic_crown, R.drawable.ic_information)
                    } else {
                        binding.apply {
                            arrayOf(imvEmpty, tvEmpty).forEach { view -> view.gone() }
                        }
                        initImageViewDelete()
                    }
                    // A null list leaves the adapter's current items in place; an empty one clears
                    // them.
                    it.data?.let { icons ->
                        iconLocalAdapter.submitList(icons)
                    }
                }

                else -> {}
            }
        }
    }

    private fun initImageViewDelete() {
        binding.included.imvSuggest.apply {
            setImageResource(R.drawable.ic_delete_owner)
            // This plain listener replaces the single-click handler from setupToolBar, so once
            // icons exist the right icon toggles delete mode instead of opening the dialog.
            setOnClickListener {
                // Each tap flips the mode and pushes the new state to the adapter.
                viewDelete = !viewDelete
                iconLocalAdapter.setView(viewDelete)
            }
        }
    }

    private fun initRecyclerView() {
        iconLocalAdapter = IconLocalAdapter().apply {
            onCallbackDelete = {
                iconViewModel.deleteIconCreate(it)
            }
            onCallbackClick = { item ->
                activity?.let { CustomIconActivity.launch(it, item) }
            }
        }

        // Icons are laid out three per row.
        val glm = GridLayoutManager(binding.root.context, 3)
        binding.rcvOwner.apply {
            this.layoutManager = glm
            this.adapter = iconLocalAdapter
            // The guard keeps a second spacing decoration from being added to the same view, which
            // would double the gaps.
            if (itemDecorationCount == 0) {
                this.addItemDecoration(
                        SpaceItemDecorator(
                                spaceTop = 10,
                                spaceRight = 10,
                                spaceLeft = 10,
                                spaceBottom = 10
                        )
                )
            }
        }
    }

    override fun onPurchaseSuccess() {
        // Purchase callbacks may arrive on any thread, so the toast and view change are posted to
        // the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            // Nothing runs once the fragment is detached, including the VIP flag update.
            activity?.let {
                it.toast(getString(R.string.buy_premium_success))
                binding.included.imvToolBack.gone()
                CemAdManager.getInstance(it).setIsVip(true)
            }
        }
    }

    override fun onPurchaseFailed() {
        CoroutineScope(Dispatchers.Main).launch {
            activity?.toast(getString(R.string.buy_premium_fail))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = OwnerFragment()
    }
}
