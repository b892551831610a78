/*
 * Round-trips DataSet through files. sample() fills the record table with numbers and the field
 * table with strings, writeFile stores them, and readFile loads them into a new DataSet. Without
 * append, only the last write survives. With append, record values for the same name add up on
 * reading (3 + 3 = 6, 40 + 40 = 80), and every field entry is kept, three in all, with get
 * returning the last value for owner.
 */
package net.valroza;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataSetTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private static DataSet sample() {
    DataSet dataSet = new DataSet();
    dataSet.getRecordTable().add("alpha", 3);
    dataSet.getRecordTable().add("beta", 40);
    dataSet.getFieldTable().add("owner", "sample");
    return dataSet;
  }

  @Test
  public void writtenToAFileAndReadBack() throws IOException {
    // The sub directory is not created first, so writeFile has to create missing parent
    // directories.
    File file = new File(folder.getRoot(), "sub/data.bin");
    sample().writeFile(file, false);
    sample().writeFile(file, false);    // Without append the second write replaces the first.

    DataSet read = new DataSet();
    read.readFile(file);
    assertEquals(3, read.getRecordTable().get("alpha"));
    assertEquals(40, read.getRecordTable().get("beta"));
    assertEquals(1, read.getFieldTable().size());
    assertEquals("sample", read.getFieldTable().get("owner"));
  }

  @Test
  public void appendedTwiceBothTablesAccumulate() throws IOException {
    // newFile creates an empty file, so the first append starts from nothing.
    File file = folder.newFile("data.bin");
    sample().writeFile(file, true);
    DataSet second = sample();
    second.getFieldTable().add("owner", "second");
    second.writeFile(file, true);

    DataSet read = new DataSet();
    read.readFile(file);
    assertEquals(6, read.getRecordTable().get("alpha"));
    assertEquals(80, read.getRecordTable().get("beta"));
    assertEquals(3, read.getFieldTable().size());
    assertEquals("second", read.getFieldTable().get("owner"));
  }
}
