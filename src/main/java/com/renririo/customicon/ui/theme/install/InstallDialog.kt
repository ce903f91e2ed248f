/*
 * Shows a dialog that loads an app icon as a bitmap with Glide, displays it and keeps it in a
 * CreateIconModel for later saving. Each button runs the caller's callback and then dismisses the
 * dialog. typeView picks the behavior: 1 means the suggest button shares and remove does not save.
 * Any other value, null included, makes both buttons save, and 0 also swaps the suggest image to
 * the save icon.
 */
package com.renririo.customicon.ui.theme.install

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renririo.customicon.R
import com.renririo.customicon.base.BaseDialog
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.data.model.theme.AppIcon
import com.renririo.customicon.databinding.DialogInstallBinding

class InstallDialog(
    context: Context,
    var item: AppIcon,
    var onRemove: () -> Unit,
    var onInstall: () -> Unit,
    var typeView: Int? = 1,
    var onSave: ((CreateIconModel) -> Unit)? = null,
    var onShare: (() -> Unit)? = null
) : BaseDialog<DialogInstallBinding>(context) {
    /**
     * Stays null until Glide delivers the bitmap, so a tap before the icon loads skips the save
     * callback.
     */
    var createIconModel: CreateIconModel? = null

    override fun initView() {
        binding?.root?.context?.let {
            Glide.with(it).asBitmap().load(item.icon).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    createIconModel =
                        CreateIconModel(0, resource, item.label, item.pkg)
                    binding!!.imvIcon.setImageBitmap(resource)
                }

                // Left empty, so the bitmap stays set on imvIcon and in createIconModel after the
                // request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}

            })
        }

        binding?.btnInstall?.setOnClickListener {
            onInstall.invoke()
            dismiss()
        }

        binding?.btnRemove?.setOnClickListener {
            onRemove.invoke()
            // With typeView 0, 2 or null, removing also saves the loaded icon; with 1 it only
            // removes.
            if (typeView != 1) {
                createIconModel?.let {
                    onSave?.invoke(it)
                }
            }
            dismiss()
        }
        if (typeView == 0) {
            binding?.imvSuggest?.setImageResource(R.drawable.ic_save_icon)
        }

        binding?.imvBack?.setOnClickListener {
            dismiss()
        }

        binding?.imvSuggest?.setOnClickListener {
            if (typeView == 1) {
                onShare?.invoke()
            } else {
                createIconModel?.let {
                    onSave?.invoke(it)
                }
            }
            dismiss()
        }
    }

    override fun binding(): DialogInstallBinding = DialogInstallBinding.inflate(layoutInflater)
}
