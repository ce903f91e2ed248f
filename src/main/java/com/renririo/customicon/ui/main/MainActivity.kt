/*
 * Hosts the main screen: a banner, a bottom navigation bar and four fragments that are added once
 * to the same container and then switched by hiding one and showing another. activeFragment tracks
 * the visible fragment, and each bottom-menu selection hides it, shows the target and stores the
 * target as active. onCreate must inflate the binding before the later steps, which all use it,
 * and setupFragment runs before setupBottomMenu so the fragments exist when the first selection
 * shows discover. It also requests an in-app review and may show a dialog suggesting an update.
 */
package com.renririo.customicon.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.App
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.renririo.customicon.databinding.ActivityMainBinding
import com.renririo.customicon.extensions.utils.openApp
import com.renririo.customicon.ui.custom.CustomIconActivity
import com.renririo.customicon.ui.discover.DiscoverFragment
import com.renririo.customicon.ui.icon.OwnerFragment
import com.renririo.customicon.ui.settings.SettingsFragment
import com.renririo.customicon.ui.theme.ThemeFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.renririo.customicon.extensions.utils.getLogInstance
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * The lambda gets a selected item: Constant.ITEM_OWNER opens CustomIconActivity with null,
     * Constant.ITEM_THEME switches to the theme tab, and other values are ignored. userClickTheme
     * is declared below but is read only when the lambda runs, after construction.
     */
    private var discoverFragment = DiscoverFragment.newInstance {
        when (it) {
            Constant.ITEM_OWNER -> {
                CustomIconActivity.launch(this, null)
            }
            Constant.ITEM_THEME -> {
                userClickTheme.invoke()
            }
            else -> {
            }
        }
    }
    private var ownerFragment = OwnerFragment.newInstance()
    private var themeFragment = ThemeFragment.newInstance()
    private var settingsFragment = SettingsFragment.newInstance()
    /**
     * Starts as discover, which matches the item selected at the end of setupBottomMenu.
     */
    private var activeFragment: Fragment = discoverFragment
    /**
     * Shows the theme fragment and then moves the bar selection, and that change also runs the
     * listener, which hides and re-shows the already active theme fragment.
     */
    private val userClickTheme = {
        themeFragment()
        binding.bnDirectMain.selectedItemId = R.id.themeFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadBanner()
        setupFragment()
        setupBottomMenu()
        initReview()
        checkUnsupportedVersion()
    }

    private fun loadBanner() {
        CemAdManager.getInstance(this)
            .loadBannerAndShowByActivity(this, binding.fragmentBanner, Constant.BANNER_HOME)
            .loadNativeCallback(this, Constant.NATIVE_ADS)
    }

    private fun setupBottomMenu() {
        // A null tint list keeps the menu icons in their own colours instead of tinting them.
        binding.bnDirectMain.itemIconTintList = null
        binding.bnDirectMain.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.discoverFragment -> {
                    discoverFragment()
                }

                R.id.iconFragment -> {
                    ownerFragment()
                }

                R.id.themeFragment -> {
                    themeFragment()
                }

                R.id.settingsFragment -> {
                    settingsFragment()
                }

                else -> {
                    discoverFragment()
                }
            }
            // Returning true lets the bar mark the tapped item as selected.
            return@setOnItemSelectedListener true
        }

        // Runs the listener once, which hides the active fragment and shows discover, so discover
        // ends up visible.
        binding.bnDirectMain.selectedItemId = R.id.discoverFragment
        binding.bnDirectMain.menu.getItem(0).isChecked = true
    }

    private fun discoverFragment() {
        showFragment(activeFragment, discoverFragment)
        activeFragment = discoverFragment
    }

    private fun ownerFragment() {
        showFragment(activeFragment, ownerFragment)
        activeFragment = ownerFragment
    }

    private fun themeFragment() {
        showFragment(activeFragment, themeFragment)
        activeFragment = themeFragment
    }

    private fun settingsFragment() {
        showFragment(activeFragment, settingsFragment)
        activeFragment = settingsFragment
    }

    /**
     * The parameter shadows the field, and callers pass the field's current value. The isDestroyed
     * check skips the transaction once the manager is torn down, because a commit is not allowed
     * at that point.
     */
    private fun showFragment(activeFragment: Fragment, targetFragment: Fragment) {
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction().hide(activeFragment)
                .show(targetFragment)
                .commit()
        }
    }

    private fun setupFragment() {
        // After a recreation the manager has restored the four fragments under these tags: those
        // are used (the discover one gets its callback again) instead of adding a second set.
        (supportFragmentManager.findFragmentByTag(discoverFragment.javaClass.simpleName) as? DiscoverFragment)?.let {
            it.onMoreFragment = discoverFragment.onMoreFragment
            discoverFragment = it
            ownerFragment = supportFragmentManager.findFragmentByTag(ownerFragment.javaClass.simpleName) as OwnerFragment
            themeFragment = supportFragmentManager.findFragmentByTag(themeFragment.javaClass.simpleName) as ThemeFragment
            settingsFragment = supportFragmentManager.findFragmentByTag(settingsFragment.javaClass.simpleName) as SettingsFragment
            // The visible fragment becomes active again, and if the other three are hidden it
            // falls back to discover.
            activeFragment = listOf(ownerFragment, themeFragment, settingsFragment)
                .firstOrNull { f -> !f.isHidden } ?: discoverFragment
            return
        }
        // On a first launch all four fragments are added to fragmentLayout under their class
        // simple names, which the lookups above later use. Each starts hidden until the bottom
        // menu shows one.
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.fragmentLayout, discoverFragment, discoverFragment.javaClass.simpleName
            ).hide(discoverFragment)
            add(
                R.id.fragmentLayout, ownerFragment, ownerFragment.javaClass.simpleName,
            ).hide(ownerFragment)
            add(
                R.id.fragmentLayout, themeFragment, themeFragment.javaClass.simpleName,
            ).hide(themeFragment)
            add(
                R.id.fragmentLayout, settingsFragment, settingsFragment.javaClass.simpleName,
            ).hide(settingsFragment)
            commit()
        }
    }

    /**
     * Launches the review flow only if the request for review info succeeds. The final listener
     * only logs and never checks the outcome.
     */
    private fun initReview() {
        // Create the ReviewManager instance
        val reviewManager = ReviewManagerFactory.create(this)
        // Request the review flow
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    getLogInstance().d("review success ....")
                }
            }
        }
    }

    // Suggest an update when this version is listed as unsupported in the remote config
    private fun checkUnsupportedVersion() {
        // An empty list skips the check. Otherwise the dialog is shown only when an entry equals
        // the literal "4.6.1".
        val listUnSupportedVersion = App.getRemoteConfigViewModel().listUnSupportedVersion
        if(listUnSupportedVersion.isNotEmpty()) {
            val isSuggest = listUnSupportedVersion.firstOrNull { it == "4.6.1" }
            isSuggest?.let {
                showDialogSuggestUpdateApp()
            }
        }
    }

    private fun showDialogSuggestUpdateApp() {
        val dialog = SuggestUpdateDialog()
        // Both buttons finish the activity after their action: confirm first calls openApp with
        // this package name, and cancel first dismisses the dialog.
        dialog.onClickConfirm = {
            openApp(packageName)
            finish()
        }
        dialog.onClickCancel = {
            dialog.dismiss()
            finish()
        }
        dialog.show(supportFragmentManager, "")
    }
}
