package data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts per record name; adding to a name that is already there adds up the counts.
 */
public class RecordTable {
  private final Map<String, Long> counts = new LinkedHashMap<>();

  public void add(String name, long count) {
    counts.merge(name, count, Long::sum);
  }

  public long get(String name) {
    Long count = counts.get(name);
    return count == null ? 0 : count;
  }

  public void writeTo(MessageWriter writer) throws IOException {
    for(Map.Entry<String, Long> entry : counts.entrySet())
      writer.writeRecord(entry.getKey(), entry.getValue());
  }
}
