/*
 * Creates ShareInfoLabelViewModel for ViewModelProvider, building the chain from data source to
 * repository to use case around the given activity. Each link is built lazily and at most once per
 * factory instance. Because LazyThreadSafetyMode.NONE is used, there is no locking, so the factory
 * should be used from a single thread.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource.ShareInfoLabelDataSource
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import us.zoom.proguard.ShareInfoLabelRepository

/**
 * 创建ViewModel 实例
 */
class ShareInfoLabelViewModelFactory(
    fragmentActivity: FragmentActivity
): ViewModelProvider.Factory {

    private val shareInfoLabelDataSource: ShareInfoLabelDataSource by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelDataSource(fragmentActivity)
    }

    private val shareInfoLabelRepository: ShareInfoLabelRepository by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelRepository(shareInfoLabelDataSource)
    }

    private val shareInfoLabelUseCase: ShareInfoLabelUseCase by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelUseCase(shareInfoLabelRepository)
    }

    /**
     * ViewModelProvider.get会调用到这个方法
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The result is always a ShareInfoLabelViewModel, whatever modelClass asks for.
        @Suppress("UNCHECKED_CAST")
        return ShareInfoLabelViewModel(shareInfoLabelUseCase) as T
    }

    /**
     * The extras overload delegates to the interface default, which ends up in the one-argument
     * create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }
}
