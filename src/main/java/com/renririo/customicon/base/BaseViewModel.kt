/*
 * Holds a loading flag and a message text as LiveData that subclasses set with postValue, so they
 * can be called from any thread.
 */
package com.renririo.customicon.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    var showMessageLiveData: MutableLiveData<String> = MutableLiveData()


    protected fun showLoading(isShow: Boolean) {
        isLoading.postValue(isShow)
    }


    protected fun showMessage(message: String) {
        showMessageLiveData.postValue(message)
    }
}
