package com.renririo.customicon.data.flow

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of a StateData: loading, success with data, or error with a message. Posts may come
 * from any thread; currentState changes at once, before the posted value reaches observers.
 */
class MutableStateLiveData<T> : MutableLiveData<StateData<T>>() {

    @Volatile
    var currentState: StateData.DataStatus = StateData.DataStatus.CREATED
        private set

    fun postLoading() = post(StateData<T>().loading())

    fun postSuccess(data: T) = post(StateData<T>().success(data))

    fun postError(message: String?) = post(StateData<T>().error(message.toString()))

    private fun post(state: StateData<T>) {
        currentState = state.status
        postValue(state)
    }
}
