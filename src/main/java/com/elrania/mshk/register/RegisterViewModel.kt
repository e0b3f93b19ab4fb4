/*
 * Keeps registration state in one LiveData, empty until RegisterActivity assigns a RegisterInfo.
 */
package com.elrania.mshk.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RegisterViewModel : ViewModel() {
    val registerInfoLiveData = MutableLiveData<RegisterInfo>()
}
