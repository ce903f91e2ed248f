/*
 * Mutable state holder for one result. It starts as CREATED, and each transition method sets the
 * status, sets or clears data and errorMsg, then returns the same instance so calls can be
 * chained. Only error(T) writes errorData, and none of the methods clears it.
 */
package com.renririo.customicon.data.flow

class StateData<T> {
    var status: DataStatus = DataStatus.CREATED
        private set
    var data: T? = null
        private set
    var errorData: T? = null
        private set
    var errorMsg: String? = null
        private set

    fun loading(): StateData<T> {
        this.status = DataStatus.LOADING
        this.data = null
        this.errorMsg = null
        return this
    }

    fun success(data: T): StateData<T> {
        this.status = DataStatus.SUCCESS
        this.data = data
        this.errorMsg = null
        return this
    }

    fun error(errorMsg: String): StateData<T> {
        this.status = DataStatus.ERROR
        this.data = null
        this.errorMsg = errorMsg
        return this
    }

    fun error(errorData: T): StateData<T> {
        this.status = DataStatus.ERROR
        this.data = null
        this.errorData = errorData
        return this
    }

    /**
     * CREATED is only the starting value; no method sets it again.
     */
    enum class DataStatus {
        CREATED, SUCCESS, ERROR, LOADING
    }
}
