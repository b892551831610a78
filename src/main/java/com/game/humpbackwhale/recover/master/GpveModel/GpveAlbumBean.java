/*
 * Describes one scanned file. On construction it works out the file's extension from the file
 * itself and a readable size from its byte length. The id comes from the counter that GpveBean
 * shares with its other subclasses.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import app.common.FileClassifier;

import androidx.annotation.Nullable;

import java.util.List;

public class GpveAlbumBean extends GpveBean {
    private String extensionGpve;
    private int fileTypeGpve;
    private long lengthGpve;
    private float sizeGpve;
    private String unitGpve;
    public GpveAlbumBean(int type, String path, long date, String extension, long length) {
        idGpve = ids.incrementAndGet();
        pathGpve = path;
        dateGpve = date;
        // The image type is detected first. FileClassifier is consulted only when that gives null
        // or "unknown", and if both fail extensionGpve stays null.
        ImageUtils.ImageType imageType = ImageUtils.getImageType(path);
        FileClassifier.FileType classifyType = null;
        if(imageType == null ||imageType.getValue().equals("unknown")){
            classifyType = FileClassifier.classify(path);
        }
        if(imageType != null && !imageType.getValue().equals("unknown")){
            extensionGpve = imageType.getValue();
        }else if (classifyType != null){
            extensionGpve = classifyType.getValueGpve();
        }
        fileTypeGpve = type;
        lengthGpve  = length;
        // Above 1048576 bytes the size is in M, otherwise in KB. For example, 1572864 bytes gives
        // 1.5 M, exactly 1048576 gives 1024.0 KB, and 512 gives 0.5 KB.
        if(lengthGpve >1024*1024){
            sizeGpve = lengthGpve /(float)(1024*1024);
            unitGpve = "M";
        }else{
            sizeGpve = lengthGpve /(float)(1024);
            unitGpve = "KB";
        }
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getUnitGpve() {
        return unitGpve;
    }

    public String getExtensionGpve() {
        return extensionGpve;
    }

    public int getFileTypeGpve() {
        return fileTypeGpve;
    }

    @Override
    public long getIdGpve() {
        return idGpve;
    }

    public long getLengthGpve() {
        return lengthGpve;
    }

    public float getSizeGpve() {
        return sizeGpve;
    }
}
