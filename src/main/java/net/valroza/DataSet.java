/*
 * Holds one record table and one field table and moves both to and from streams. Reading gives
 * these same two table objects to a MessageReader to fill. Writing sends the records first and
 * then the fields through a MessageWriter. The file methods close their stream whether or not the
 * operation succeeds.
 */
package net.valroza;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import data.FieldTable;
import data.MessageReader;
import data.MessageWriter;
import data.RecordTable;

public class DataSet {
  public final RecordTable recordTable = new RecordTable();
  public final FieldTable fieldTable = new FieldTable();

  public FieldTable getFieldTable() {
    return fieldTable;
  }

  public RecordTable getRecordTable() {
    return recordTable;
  }

  public void readFile(File file) throws IOException {
    InputStream inputStream = new FileInputStream(file);
    try {
      read(inputStream);
    } finally {
      inputStream.close();
    }
  }

  public void read(InputStream inputStream) throws IOException {
    MessageReader messageReader = new MessageReader(new BufferedInputStream(inputStream));
    messageReader.fieldTable = fieldTable;
    messageReader.recordTable = recordTable;
    messageReader.read();
  }

  public void writeFile(File file, boolean append) throws IOException {
    // getParentFile is null for a bare file name, which resolves against the current directory. If
    // mkdirs fails, the FileOutputStream constructor reports it as FileNotFoundException.
    File dir = file.getParentFile();
    if(dir != null)
      dir.mkdirs();
    FileOutputStream fileOutputStream = new FileOutputStream(file, append);
    OutputStream outputStream = new BufferedOutputStream(fileOutputStream);
    try {
      // The lock guards against other processes and is released when closing the stream closes the
      // channel. A second overlapping lock from this same JVM throws OverlappingFileLockException.
      fileOutputStream.getChannel().lock();    // Exclusive lock.
      write(outputStream);
    } finally {
      outputStream.close();
    }
  }

  public void write(OutputStream outputStream) throws IOException {
    MessageWriter messageWriter = new MessageWriter(outputStream);
    recordTable.writeTo(messageWriter);
    fieldTable.writeTo(messageWriter);
  }
}
