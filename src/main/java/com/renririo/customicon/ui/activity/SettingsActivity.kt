/*
 * Shows one of two help screens chosen by the text extra that launch puts in the intent. If the
 * text equals R.string.term_content, the terms are rendered as HTML in a scroll view. Otherwise a
 * three-page image guide with tabs is shown. Callers pass the localized string itself, so the
 * screen choice depends on that exact string match.
 */
package com.renririo.customicon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import com.renririo.customicon.R
import com.renririo.customicon.databinding.DialogSettingsBinding
import com.renririo.customicon.ui.adapter.ViewPagerAdapter
import com.renririo.customicon.ui.base.BaseActivity
import com.renririo.customicon.ui.fragment.FullImageFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SettingsActivity : BaseActivity<DialogSettingsBinding>() {
    companion object {
        private const val EXTRA = "extra"
        fun launch(context: Context, text: String) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(EXTRA, text)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_settings
    }

    /**
     * Lazy, so the extra is read on first use in initView rather than at construction.
     */
    private val text: String? by lazy {
        intent.getStringExtra(EXTRA)
    }

    override fun initView() {
        val mAdapter = ViewPagerAdapter(this)
        // Any other text, including a null extra, falls into the guide branch.
        if(text==getString(R.string.term_content)) {
            binding.textView.text = Html.fromHtml(text)
            binding.tvToolBar.text = getString(R.string.term)
            binding.tabTheme.visibility = View.GONE
            binding.viewpager.visibility = View.GONE
        }else{
            binding.tvToolBar.text = getString(R.string.how_to_use)
            binding.nestedScroll.visibility = View.GONE
            val drawables: ArrayList<Int> = arrayListOf(R.drawable.how_to_use_1, R.drawable.how_to_use_2,
                R.drawable.how_to_use_3)
            for (drawableId in drawables) {
                val fullImageFragment = FullImageFragment()
                val args = Bundle()
                // The drawable resource id is stored as its decimal string under the key image.
                args.putString("image", drawableId.toString())
                fullImageFragment.arguments = args
                // An empty title leaves every guide tab without text.
                mAdapter.addFragment(fullImageFragment, "")
            }
            // Keeps all three guide pages created.
            binding.viewpager.offscreenPageLimit = drawables.size
            binding.viewpager.adapter = mAdapter
            val mediator =
                TabLayoutMediator(
                    binding.tabTheme, binding.viewpager,
                    TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                        tab.text = mAdapter.getTitle(
                            position
                        )
                        binding.viewpager.setCurrentItem(
                            tab.position,
                            true
                        )
                    })
            mediator.attach()
        }


        binding.imvToolBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun doWork() {
        
    }
}
