/*
 * Activity-scoped main-screen state; MainActivity puts an empty MainInfo into mainInfoLiveData
 * during onCreate.
 */
package com.elrania.mshk.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

    val mainInfoLiveData = MutableLiveData<MainInfo>()

    val homeFragmentPositionLiveData = MutableLiveData<Int>()
}
