package media;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A protected file: a row of protect_file. protectPath is the copy in the protected folder,
 * originalPath where the file was; fileType is 0 document, 1 photo, 2 video.
 */
@Entity(tableName = "protect_file")
public class MediaFile implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "protect_path")
    public String protectPath;

    @ColumnInfo(name = "original_path")
    public String originalPath;

    @ColumnInfo(name = "file_name")
    public String fileName;

    @ColumnInfo(name = "file_size")
    public long fileSize;

    @ColumnInfo(name = "file_type")
    public int fileType;

    @ColumnInfo(name = "mime_type")
    public String mimeType;

    @ColumnInfo(name = "delete_time")
    public long deleteTime;

    /** Selection in the recycle-bin list; not stored. */
    @Ignore
    public boolean selected;

    public String getProtectPath() {
        return protectPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
