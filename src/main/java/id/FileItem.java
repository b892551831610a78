/*
 * Record of one scanned file, filled by assigning its public fields. recoverPath and
 * file_parent_name have no getters and are read as fields.
 */
package id;

/**
 * One scanned document; its list time is the file's date.
 */
public class FileItem implements RecordItem {

    public String recoverPath;
    public String name;
    public String type;
    public String path;
    public String file_parent_name;
    public long size;
    /**
     * Read as epoch milliseconds, since getTime hands it out as the RecordItem time.
     */
    public long date;

    @Override
    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public long getDate() {
        return date;
    }

    public long getSize() {
        return size;
    }

    @Override
    public long getTime() {
        return date;
    }
}
