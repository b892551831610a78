/*
 * Moves protected media out of safe storage. Recovering copies the file at protectPath back to
 * originalPath and drops its row only when the copy succeeds. Deleting removes the protected file
 * and then its row. The bulk methods handle items one at a time in list order.
 */
package com.game.humpbackwhale.recover.master.GpveRepository

import android.app.Application
import androidx.lifecycle.LiveData
import common.CopyHelper
import com.blankj.utilcode.util.FileUtils
import com.whale.restore.room.MediaRestoreDatabase
import media.MediaFile
import storage.StorageDirs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class GpveRestoreMediaRepository(
  private val application: Application
) {

  /**
   * The database and DAO are looked up on first use, not when the repository is built.
   */
  private val dao by lazy {
    val database = MediaRestoreDatabase.getInstance(application)
    database.protectFileDao()
  }

  suspend fun getProtectFilesPageSuspend(page: Int, pageSize: Int): List<MediaFile> {
    return dao.getProtectFilesPage(page,pageSize)
  }

  /**
   * 分页观察保护文件（返回 LiveData）
   *
   * @param page 页码，从 1 开始
   * @param pageSize 每页数量
   * @return LiveData<List<MediaFile>>
   */
  fun observeProtectFilesPage(page: Int, pageSize: Int): LiveData<List<MediaFile>> {
    return dao.observeProtectFilesPage(page, pageSize)
  }

  suspend fun recoverFile(recoverItem: MediaFile): Boolean =
    withContext(Dispatchers.IO) {
      val sourcePath = recoverItem.protectPath
      val destinationPath = recoverItem.originalPath
      val isRecover = CopyHelper.copyFile(
        application, sourcePath, destinationPath
      )

      if (isRecover) {
        // 拷贝成功删除
        dao.deleteById(recoverItem.id)
      }
      return@withContext isRecover
    }

  suspend fun deleteFile(
    deleteItem: MediaFile
  ) {
    val protectPath = deleteItem.protectPath
    val protectFile = File(protectPath)


    // The row is deleted even when the protected file is already gone.
    if (protectFile.exists()) {
      FileUtils.delete(protectFile)
    }

    dao.deleteById(deleteItem.id)
  }

  /**
   * Items are tried one after another. With 5 items and 2 failed copies, this returns 3. An
   * exception thrown by one item ends the loop.
   */
  suspend fun recoverFiles(recoverItems: List<MediaFile>): Int {
    var successfulRecovers = 0
    for (recoverItem in recoverItems) {
      if (recoverFile(recoverItem)) {
        successfulRecovers++
      }
    }
    return successfulRecovers
  }

  suspend fun deleteProtectFiles(
    deleteItems: List<MediaFile>
  ) {
    for (file in deleteItems) {
      deleteFile(file)
    }
  }

  //删除所有数据
  suspend fun deleteProtectFileAll() {
    // Rows are cleared before the files. If clearing the directory fails, the rows are already
    // gone.
    dao.deleteAll()
    FileUtils.deleteAllInDir(StorageDirs.protectDir(application))
  }

}
