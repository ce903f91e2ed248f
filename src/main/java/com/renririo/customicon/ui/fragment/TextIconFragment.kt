/*
 * Lists the user's saved custom icons from the app database in a RecyclerView, or shows
 * placeholder text when there are none, and opens TextCustomActivity to create more. The list is
 * reloaded on every onResume, so icons saved in that activity appear on return.
 * IconYourCustomAdapter reports deletions through deleteIcon, which updates the in-memory list,
 * the adapter and the database row.
 */
package com.renririo.customicon.ui.fragment

import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.renririo.customicon.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.renririo.customicon.R
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.databinding.FragmentTextIconBinding
import com.renririo.customicon.extensions.interfaces.YourIconCallBack
import com.renririo.customicon.ui.activity.TextCustomActivity
import com.renririo.customicon.ui.adapter.IconYourCustomAdapter
import com.renririo.customicon.ui.base.BaseFragment

class TextIconFragment : BaseFragment<FragmentTextIconBinding>(), YourIconCallBack {

    private var listIcon: MutableList<CreateIconModel> = mutableListOf()

    private var adapter: IconYourCustomAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_icon
    }

    override fun initView() {
        // The adapter is created once here but is attached to the RecyclerView only in onResume,
        // and only when there is data.
        adapter = IconYourCustomAdapter(this)
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.rcvTextIcon.isNestedScrollingEnabled = false
        } else {
            ViewCompat.setNestedScrollingEnabled(binding.rcvTextIcon, false)
        }
    }

    override fun doWork() {
        binding.btnAdd.setOnClickListener {
            TextCustomActivity.launch(requireContext())
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            // runBlocking with first() takes one snapshot of the flow on the main thread, blocking
            // until the DAO emits.
            listIcon = runBlocking { App.getDB().dataMainDao().getAllData().first() }.toMutableList()
            if (listIcon.isEmpty()) {
                binding.rcvTextIcon.visibility = View.GONE
                binding.textData.visibility = View.VISIBLE
            } else {
                binding.rcvTextIcon.visibility = View.VISIBLE
                binding.textData.visibility = View.GONE
                adapter?.setData(listIcon)
                binding.rcvTextIcon.adapter = adapter
                val snapHelper: SnapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(binding.rcvTextIcon)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * position must be a valid index into listIcon. The list and adapter are updated before the
     * database row for item.id is removed.
     */
    override fun deleteIcon(item: CreateIconModel, position: Int) {
        if (listIcon.isNotEmpty()) {
            listIcon.removeAt(position)
            adapter?.setData(listIcon)
            Toast.makeText(requireContext(), "Delete successful", Toast.LENGTH_SHORT).show()
            App.getDB().dataMainDao().deleteIcon(item.id)
        }
    }
}
