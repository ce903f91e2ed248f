/*
 * Lets the user pick a saved design for a home-screen widget. It reads the widget id and size code
 * from the launching intent, asks WidgetViewModel for designs of that size, and lists them in a
 * grid. The observer on widgetLiveData toggles the loading view and fills the adapter. Tapping an
 * item pushes its image to the widget through BaseWidget.updateWidget, records the choice in the
 * view model and closes the screen. currentSize is only set inside isChooseWidget.
 */
package com.renririo.customicon.ui.widget

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.renririo.customicon.R
import com.renririo.customicon.base.BaseWidget
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.enum_.SizeWidget
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.data.model.widget.WidgetLocal
import com.renririo.customicon.databinding.ActivityWidgetUseSetBinding
import com.renririo.customicon.ui.adapter.UseWidgetAdapter
import com.renririo.customicon.ui.viewmodel.WidgetViewModel
import com.priberio.mytools.customview.DefaultWidgetDecorator
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetUseSetActivity : Hilt_WidgetUseSetActivity() {
    private lateinit var binding: ActivityWidgetUseSetBinding
    /**
     * Read once on first access; -1 means the intent carried no widget id, which isChooseWidget
     * treats as the no-preset case.
     */
    private val idWidget: Int by lazy {
        intent.getIntExtra(Constant.WIDGET_ID, -1)
    }
    /**
     * Null until isChooseWidget maps the size extra; setWidget uses it with a non-null assertion.
     */
    private var currentSize: SizeWidget? = null
    private val widgetViewModel: WidgetViewModel by viewModels()

    private lateinit var widgetAdapter: UseWidgetAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetUseSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: initRecyclerView creates widgetAdapter, which the observer set up by
        // observerData uses on each SUCCESS.
        initView()
        initRecyclerView()
        observerData()
    }

    private fun initView() {
        binding.included.apply {
            imvToolBack.setImageResource(R.drawable.ic_arow_back)
            imvToolBack.setSingleClick { onBackPressed() }
        }
    }

    private fun initRecyclerView() {
        // A size code outside 0..2, or an exception while reading it, stops setup here before any
        // adapter is created.
        if (!isChooseWidget()) return
        // When no widget id was given, currentSize is still null, so no data request is made from
        // here.
        currentSize?.let { widgetViewModel.getDataBySize(it.ordinal) }

        // Each branch sets the toolbar title, an adapter bound to that size, and the column count:
        // two for 2x2, one for the wider sizes. A null currentSize lands in else and gets the 4x4
        // setup.
        when (currentSize) {
            SizeWidget.w2x2 -> {
                binding.included.tvToolBar.text = getString(R.string.small_2x2)
                widgetAdapter = UseWidgetAdapter(SizeWidget.w2x2)
                widgetAdapter.onCallback = {
                    setWidget(it)
                }
                val layoutManager = GridLayoutManager(this, 2)
                // The guard keeps repeated setup from stacking spacing decorations on the same
                // RecyclerView.
                if (binding.rcView.itemDecorationCount == 0)
                    binding.rcView.addItemDecoration(DefaultWidgetDecorator(10, 10))
                binding.rcView.layoutManager = layoutManager
            }
            SizeWidget.w4x2 -> {
                binding.included.tvToolBar.text = getString(R.string.medium_4x2)
                widgetAdapter = UseWidgetAdapter(SizeWidget.w4x2)
                widgetAdapter.onCallback = {
                    setWidget(it)
                }
                val layoutManager = GridLayoutManager(this, 1)
                if (binding.rcView.itemDecorationCount == 0)
                    binding.rcView.addItemDecoration(DefaultWidgetDecorator(10, 10))
                binding.rcView.layoutManager = layoutManager
            }
            else -> {
                binding.included.tvToolBar.text = getString(R.string.big_4x4)
                widgetAdapter = UseWidgetAdapter(SizeWidget.w4x4)
                widgetAdapter.onCallback = {
                    setWidget(it)
                }
                val layoutManager = GridLayoutManager(this, 1)
                if (binding.rcView.itemDecorationCount == 0)
                    binding.rcView.addItemDecoration(DefaultWidgetDecorator(10, 10))
                binding.rcView.layoutManager = layoutManager
            }
        }
        binding.rcView.adapter = widgetAdapter
    }

    private fun setWidget(widget: WidgetLocal) {
        // The home-screen widget is updated with the chosen image before the view model records
        // the design for this widget id; finish then closes this screen.
        BaseWidget.updateWidget(this, idWidget, widget.imagePath, currentSize!!)
        widgetViewModel.requireSetWidget(widget, idWidget)
        finish()
    }


    private fun observerData() {

        widgetViewModel.widgetLiveData.observe(this) {
            when (it.status) {
                StateData.DataStatus.SUCCESS -> {
                    binding.animationLayout.gone()
                    // A null or empty result swaps the list for the empty-state stub, but a
                    // non-null empty list is still submitted below.
                    if (it.data.isNullOrEmpty()) {
                        binding.emptyViewStub.viewStub?.visible()
                        binding.rcView.gone()
                    }
                    it.data?.let { item ->
                        widgetAdapter.submitList(item)
                    }
                }
                // On error only the loader hides; the list keeps whatever it last showed.
                StateData.DataStatus.ERROR -> {
                    binding.animationLayout.gone()
                }
                StateData.DataStatus.LOADING -> {
                    binding.animationLayout.visible()
                }
                else -> {}
            }
        }
    }

    private fun isChooseWidget(): Boolean {
        // No widget id given: show the list without a preset size
        if (idWidget < 0)
            return true
        try {
            // Codes map by value: 0 gives w2x2, 1 gives w4x2 and 2 gives w4x4. For example, an
            // extra of 1 sets w4x2 and returns true, while 5 or a missing extra (-1) returns false
            // and leaves currentSize unchanged.
            currentSize = when (intent.getIntExtra(Constant.WIDGET_SIZE, -1)) {
                0 -> {
                    SizeWidget.w2x2
                }
                1 -> {
                    SizeWidget.w4x2
                }
                2 -> {
                    SizeWidget.w4x4
                }
                else -> return false
            }
            return true
        } catch (exception: Exception) {
            return false
        }
    }
}
