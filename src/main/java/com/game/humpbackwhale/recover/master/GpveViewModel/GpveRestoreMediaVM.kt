/*
 * Runs restore-media operations for the UI: each method hands work to the repository inside the
 * inherited launch and posts the outcome to a LiveData field. Single and batch recovery share
 * recoverResult, so its Int means something different depending on which method posted it.
 */
package com.game.humpbackwhale.recover.master.GpveViewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.game.humpbackwhale.recover.master.GpveRepository.GpveRestoreMediaRepository
import media.MediaFile

class GpveRestoreMediaVM(application: Application) : GpveBasicViewModel(application) {
    /**
     * Created on first use, not when the view model is constructed.
     */
    private val repository by lazy { GpveRestoreMediaRepository(application) }
    @JvmField val protectFileList = MutableLiveData<List<MediaFile>>()
    @JvmField val recoverResult = MutableLiveData<Int>()
    @JvmField val deleteResult = MutableLiveData<Boolean>()

    /**
     * 加载防护文件列表
     */
    fun loadProtectFiles(page: Int, pageSize: Int) {
        launch {
            protectFileList.postValue(repository.getProtectFilesPageSuspend(page, pageSize))
        }
    }

    /**
     * 恢复文件
     */
    fun recoverFile(recoverItem: MediaFile) {
        launch {
            val result = repository.recoverFile(recoverItem) // 返回 Boolean

            recoverResult.postValue(if (result) 1 else 0) // Boolean 转成 Int
        }
    }


    /**
     * 恢复文件
     */
    fun recoverFiles(recoverItems: List<MediaFile>) {
        launch {
            // Posts the repository's Int unchanged, unlike the 1 or 0 that recoverFile posts into
            // the same field.
            recoverResult.postValue(repository.recoverFiles(recoverItems))
        }
    }

    /**
     * 删除防护文件
     */
    fun deleteProtectFiles(deleteItems: List<MediaFile>) {
        launch {
            repository.deleteProtectFiles(deleteItems)
            // Posted once the repository call returns; whatever that call did is not checked.
            deleteResult.postValue(true)
        }
    }

    /**
     * 删除防护文件
     */
    fun deleteProtectFile(deleteItem: MediaFile) {
        launch {
            repository.deleteFile(deleteItem)
            deleteResult.postValue(true)
        }
    }

    /**
     * 删除防护文件
     */
    fun deleteProtectFileAll() {
        launch {
            // Posts nothing to deleteResult, so observers get no signal when this finishes.
            repository.deleteProtectFileAll()
        }
    }
}
