/*
 * Room DAO for the protect_file table of MediaFile rows, offering the same operations as suspend,
 * blocking, RxJava and LiveData calls. Inserts replace conflicting rows. The two paged queries
 * sort by delete_time, newest first, and skip (page - 1) * pageSize rows, so page 3 with pageSize
 * 20 skips 40 rows and returns rows 41 to 60.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import media.MediaFile

@Dao
interface ProtectFileDao {

    /**
     * REPLACE deletes any row that clashes on a key or unique constraint and then inserts the new
     * one; the returned Long is the new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuspend(enity: MediaFile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(enity: MediaFile): Long

    @Query("SELECT * FROM protect_file")
    suspend fun getAll(): List<MediaFile>

    @Query("SELECT * FROM protect_file")
    fun getAllNow(): List<MediaFile>

    // 删除单个文件（按 id）
    @Query("DELETE FROM protect_file WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM protect_file")
    suspend fun deleteAll()

    /**
     * Reads only the protect_path column and emits it once as a list, which is empty if the table
     * has no rows.
     */
    @Query("SELECT protect_path FROM protect_file")
    fun getProtectPaths(): Single<List<String>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCompletable(entity: MediaFile): Completable

    @Query("DELETE FROM protect_file WHERE id = :id")
    fun deleteByIdCompletable(id: Long): Completable

    /**
     * 分页查询保护文件（按删除时间降序）
     *
     * @param page 页码，从 1 开始
     * @param pageSize 每页数量
     * @return 分页后的保护文件列表
     */
    @Query("SELECT * FROM protect_file ORDER BY delete_time DESC LIMIT ((:page - 1) * :pageSize), :pageSize")
    suspend fun getProtectFilesPage(page: Int, pageSize: Int): List<MediaFile>

    /**
     * 分页观察保护文件（返回 LiveData）
     *
     * @param page 页码，从 1 开始
     * @param pageSize 每页数量
     * @return LiveData<List<MediaFile>>
     */
    @Query("SELECT * FROM protect_file ORDER BY delete_time DESC LIMIT ((:page - 1) * :pageSize), :pageSize")
    fun observeProtectFilesPage(page: Int, pageSize: Int): LiveData<List<MediaFile>>
}
