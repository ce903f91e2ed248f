/*
 * Lets the user supply an image, either by taking a photo with the camera or by picking from the
 * gallery, and passes each resulting content URI to the host through PhotoCallBack. The click
 * listeners set in doWork start one of two external activities, and onActivityResult handles
 * whichever result comes back. For a capture, the camera writes into a temporary file made by
 * createImageFile and shared through a FileProvider URI. That file is held in photoFile between
 * launch and result, then rescaled, recompressed in place and shared again. Gallery results are
 * passed on unchanged.
 */
package com.renririo.customicon.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.renririo.customicon.R
import com.renririo.customicon.databinding.FragmentPhotoBinding
import com.renririo.customicon.extensions.constans.Const
import com.renririo.customicon.extensions.interfaces.PhotoCallBack
import com.renririo.customicon.ui.base.BaseFragment

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Passes chosen image URIs to callBack, the host activity. Request code 1 is the camera capture and
 * request code 2 is the gallery pick; onActivityResult tells them apart by these numbers.
 */
class PhotoFragment : BaseFragment<FragmentPhotoBinding>() {
    // Read from the host, so that a fragment the system recreates reaches the new activity.
    private val callBack get() = requireActivity() as PhotoCallBack
    /**
     * Set on each camera launch and read back in onActivityResult. It stays null if file creation
     * fails, and then no capture is started.
     */
    private var photoFile: File? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_photo
    }

    override fun initView() {

    }

    override fun doWork() {
        binding.linearCamera.setOnClickListener { takePicture() }

        binding.linearFolder.setOnClickListener {
            getPickImageIntent()
        }

    }


    /**
     * Nothing is started when createImageFile returns null. Any exception from getUriForFile or
     * startActivityForResult is only printed.
     */
    private fun takePicture() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            photoFile = createImageFile()
            photoFile?.also {
                val imageUri = FileProvider.getUriForFile(
                    requireContext(), "com.iconchanger.customizeapp.shortcut.provider", it
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                startActivityForResult(intent, Const.REQUEST_IMAGE_CAPTURE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    @SuppressLint("QueryPermissionsNeeded")
    private fun getPickImageIntent() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(
            intent, Const.PICK_IMAGES
        )
    }


    /**
     * createTempFile adds a generated number between prefix and suffix, so two captures in the
     * same millisecond still get distinct files. Returns null if creation throws.
     */
    private fun createImageFile(): File? {
        var imageFile: File? = null
        try {
            val imageFileName =
                "JPEG_" + System.currentTimeMillis()

            val storageDir =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return imageFile
    }

    @SuppressLint("NewApi") override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.REQUEST_IMAGE_CAPTURE) {
            if (null != photoFile) {
                try {
                    // If the file holds no decodable image, for example an empty file after a
                    // cancelled capture, decodeFile returns null and no callback is made.
                    val decodedImage = BitmapFactory.decodeFile(photoFile!!.path)
                    if (decodedImage != null) {
                        // Stretches the image to exactly 800 by 1000 pixels whatever the source
                        // aspect ratio; false turns off bilinear filtering.
                        val scaledBitmap =
                            Bitmap.createScaledBitmap(decodedImage, 800, 1000, false)

                        val byteArrayOutputStream = ByteArrayOutputStream()
                        scaledBitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            80,
                            byteArrayOutputStream
                        )
                        // The compressed bytes replace the original capture. createNewFile does
                        // nothing when the file exists, and FileOutputStream truncates it before
                        // writing.
                        photoFile!!.createNewFile()
                        val fos = FileOutputStream(photoFile)
                        fos.write(byteArrayOutputStream.toByteArray())
                        fos.close()

                        val imageUri = FileProvider.getUriForFile(
                            requireContext(), "com.iconchanger.customizeapp.shortcut.provider", photoFile!!
                        )
                        callBack.setData(imageUri)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        } else if (requestCode == Const.PICK_IMAGES) {
            // A multi-item result arrives in clipData and a single pick in data. Each URI triggers
            // its own setData call.
            if (data?.clipData != null) {
                val count = data.clipData!!.itemCount
                for (i in 0 until count) {
                    val imageUri = data.clipData!!.getItemAt(i).uri
                    callBack.setData(imageUri)
                }
            } else if (data?.data != null) {
                val imageUri = data.data
                if (imageUri != null) {
                    callBack.setData(imageUri)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()

    }
}
