/*
 * A FAQ dialog with a toolbar and four collapsible answers. The toolbar shows the FAQ title, and
 * its back icon dismisses the dialog. Each answer has an arrow icon that toggles its content
 * between visible and gone, and the arrow is swapped to match. The content's visibility is the
 * only record of whether a section is open. In the "why" answer, the text before its last
 * character is coloured, and tapping that text opens a how-to-use detail dialog. The binding is
 * created in onCreateView, and every setup step in onViewCreated depends on it.
 */
package com.renririo.customicon.ui.settings

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.renririo.customicon.R
import com.renririo.customicon.base.BaseDialogFragment
import com.renririo.customicon.databinding.LayoutFaqFragmentBinding
import com.renririo.customicon.ui.settings.htu.HowToUseDetailFragment
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible

class FaqDialogFragment: BaseDialogFragment() {
    companion object {

        @JvmStatic
        fun newInstance(): FaqDialogFragment {
            return FaqDialogFragment()
        }
    }

    private var _binding: LayoutFaqFragmentBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so it is only usable from
     * onCreateView onward.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is inflated only when none exists. Otherwise the existing one and its root
        // view are returned again.
        if (_binding == null) {
            _binding = LayoutFaqFragmentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolBar()

        userClickEnable()

        userClickHappens()

        userClickSecurity()

        userClickWhy()
    }

    private fun userClickWhy() {
        binding.imvWhy.setSingleClick {
            // The left arrow marks a collapsed section and the down chevron an open one. The
            // drawable is set on each tap, so it stays in step with the visibility it reflects.
            if (binding.linearWhy.isVisible) {
                binding.imvWhy.setImageResource(R.drawable.ic_next_left)
                binding.linearWhy.gone()
            } else {
                binding.imvWhy.setImageResource(R.drawable.ic_chervon_down)
                binding.linearWhy.visible()
            }
        }

        val remove = binding.root.context.getString(R.string.how_to_use_remove)
        val spannableContent = SpannableString(binding.root.context.getString(R.string.why_is_the_newly_content_1))
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.new_color_main))
        // The span covers the how_to_use_remove text when it sits right before the last character.
        // With content length 50 and remove length 6, it spans [43, 49), leaving the final
        // character uncoloured. If remove is longer than the content minus one, the start is
        // negative and setSpan throws IndexOutOfBoundsException.
        spannableContent.setSpan(colorSpan, spannableContent.length - remove.length - 1, spannableContent.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvWhyContent.text = spannableContent
        binding.tvWhyContent.setSingleClick {
            // The whole text view is clickable, not just its coloured part.
            showDialogFragment(HowToUseDetailFragment.newInstance(2))
        }
    }

    private fun userClickEnable() {
        binding.imvEnable.setSingleClick {
            // This section's content is an image view rather than text, but it toggles the same
            // way as the others.
            if (binding.imvContentPermission.isVisible) {
                binding.imvEnable.setImageResource(R.drawable.ic_next_left)
                binding.imvContentPermission.gone()
            } else {
                binding.imvEnable.setImageResource(R.drawable.ic_chervon_down)
                binding.imvContentPermission.visible()
            }
        }
    }

    private fun userClickSecurity() {
        binding.imvSecurity.setSingleClick {
            if (binding.tvYourSecurityContent.isVisible) {
                binding.imvSecurity.setImageResource(R.drawable.ic_next_left)
                binding.tvYourSecurityContent.gone()
            } else {
                binding.imvSecurity.setImageResource(R.drawable.ic_chervon_down)
                binding.tvYourSecurityContent.visible()
            }
        }
    }

    private fun userClickHappens() {
        binding.imvHappens.setSingleClick {
            if (binding.tvHappensContents.isVisible) {
                binding.imvHappens.setImageResource(R.drawable.ic_next_left)
                binding.tvHappensContents.gone()
            } else {
                binding.imvHappens.setImageResource(R.drawable.ic_chervon_down)
                binding.tvHappensContents.visible()
            }
        }
    }

    private fun setupToolBar() {
        binding.included.tvToolBar.text = binding.root.context.getString(R.string.faq)
        binding.included.imvToolBack.setImageResource(R.drawable.ic_arow_back)
        binding.included.imvToolBack.setSingleClick {
            // Closing through the back icon ends the whole FAQ dialog.
            dismiss()
        }
    }
}
